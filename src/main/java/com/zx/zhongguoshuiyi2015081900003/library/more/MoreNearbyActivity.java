/*
 * Has no screen of its own. onCreate reads the GPS provider's last known fix, then either starts
 * ProgressWebViewActivity with the nearby URL or shows a toast, and finishes in both cases.
 */
package com.zx.zhongguoshuiyi2015081900003.library.more;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.zx.zhongguoshuiyi2015081900003.application.AppContext;
import com.zx.zhongguoshuiyi2015081900003.base.common.ProgressWebViewActivity;
import com.zx.zhongguoshuiyi2015081900003.base.util.ToastUtil;

//附近: opens the nearby page for the last known location, then closes
public class MoreNearbyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the cached GPS fix is used and no update is requested, so with no stored fix the
        // user always gets the toast.
        Location location = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            ToastUtil.show(this, "无法获取当前位置");
        } else {
            Intent intent = new Intent(this, ProgressWebViewActivity.class);
            // Coordinates use Java's double formatting; for example, 31.5 and 120.25 give
            // lat=31.5&lng=120.25.
            intent.putExtra("url", AppContext.getInstance().serverUrl + "?act=nearby&lat=" + location.getLatitude() + "&lng=" + location.getLongitude() + "&subsiteCode=" + AppContext.getInstance().subsiteCode);
            startActivity(intent);
        }
        // Called on both branches, so leaving the web page returns to the screen before this one.
        finish();
    }
}
