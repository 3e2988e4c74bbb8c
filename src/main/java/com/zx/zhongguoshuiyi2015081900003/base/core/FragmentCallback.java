/*
 * Lets UpdateChecker hand its results back to a page, and UpdateChecker calls both methods on the
 * main thread.
 */
package com.zx.zhongguoshuiyi2015081900003.base.core;

/**
 * What a background job such as UpdateChecker reports to its page.
 */
public interface FragmentCallback {

    /**
     * 0: a newer version is available; 1: this version is the latest.
     */
    void onUpdateResult(int resultCode);

    void showToast(String message, int duration);
}
