/*
 * Wraps a plain-text ACTION_SEND intent in a system chooser, using the title both as the chooser
 * heading and as the subject.
 */
package com.zx.zhongguoshuiyi2015081900003.base.util;

import android.app.Activity;
import android.content.Intent;

public class ShareUtil {

    /**
     * Lets the user pick an app to send text with.
     */
    public static void share(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
