/*
 * Must be called right after startActivity or finish, because overridePendingTransition affects
 * only the transition pending at that moment.
 */
package com.zx.zhongguoshuiyi2015081900003.base.util;

import android.app.Activity;

public class ActivityTransitionUtil {

    /**
     * Animates the switch to the activity just started.
     */
    public static void applyTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
