// Stand-in for the helper of the outside library that MoreFragment calls; only c() is called.
package com.beanu.arad.a.a;

import android.app.ActivityThread;
import android.app.Application;

public class a_3 {

    /**
     * The running app's versionName.
     */
    public static String c() {
        Application application = ActivityThread.currentApplication();
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
