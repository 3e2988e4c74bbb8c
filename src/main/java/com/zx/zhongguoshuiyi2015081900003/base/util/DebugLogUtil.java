/*
 * Sends messages to Logcat at debug level under the fixed tag DebugLogUtil.
 */
package com.zx.zhongguoshuiyi2015081900003.base.util;

import android.util.Log;

public class DebugLogUtil {

    public static void log(String message) {
        Log.d("DebugLogUtil", message);
    }
}
