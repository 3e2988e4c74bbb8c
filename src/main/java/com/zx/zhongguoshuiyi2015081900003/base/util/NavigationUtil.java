/*
 * Reads backEnabled from AppContext on every call, so a change to that field affects pages built
 * afterwards.
 */
package com.zx.zhongguoshuiyi2015081900003.base.util;

import com.zx.zhongguoshuiyi2015081900003.application.AppContext;

public class NavigationUtil {

    /**
     * Whether pages offer a back button, as the settings file says.
     */
    public static boolean isBackEnabled() {
        return AppContext.getInstance().backEnabled;
    }
}
