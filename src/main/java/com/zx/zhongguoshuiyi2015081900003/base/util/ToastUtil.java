/*
 * Shows a short toast. Callers on background threads reach it through runOnUiThread, as the shake
 * screen does.
 */
package com.zx.zhongguoshuiyi2015081900003.base.util;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
