/*
 * Waits for a shake, then fetches a text message from the backend's shake action on a new thread.
 * It returns the message to the caller as the "result" extra with RESULT_OK and finishes. The
 * accelerometer listener is registered only between onResume and onPause. Sensor events arrive on
 * the UI thread by default, so the fetching flag is read and written only there.
 */
package com.zx.zhongguoshuiyi2015081900003.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.zhongguoshuiyi2015081900003.application.AppContext;
import com.zx.zhongguoshuiyi2015081900003.base.util.ToastUtil;

import java.net.URL;
import java.util.Scanner;

//摇一摇: a shake fetches a message from the backend and returns it in the "result" extra
public class MoreShakeActivity extends Activity implements SensorEventListener {

    /**
     * The magnitude includes gravity, so a phone at rest reads about 9.8 and stays under the
     * roughly 19.6 threshold. A reading of (25, 5, 9.8) gives about 27.3 and triggers.
     */
    private static final double SHAKE_THRESHOLD = 2 * SensorManager.GRAVITY_EARTH;

    private SensorManager sensorManager;
    /**
     * True while a request is out, so that the many events of one shake send only one.
     */
    private boolean fetching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hintText = new TextView(this);
        hintText.setText("摇一摇手机");
        setContentView(hintText);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and removed on pause, so a screen in the background neither
        // receives events nor starts fetches.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (fetching || Math.sqrt(x * x + y * y + z * z) < SHAKE_THRESHOLD) {
            return;
        }
        // Set before the thread starts, so the further events of the same shake return at the
        // check above.
        fetching = true;
        final AppContext app = AppContext.getInstance();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Scanner scanner = new Scanner(new URL(app.serverUrl + "?act=shake&subsiteCode=" + app.subsiteCode).openStream(), "UTF-8")) {
                    // Takes the whole body through the \A delimiter; an empty body makes next()
                    // throw and counts as a failure.
                    final String message = scanner.useDelimiter("\\A").next();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // fetching stays true on success, since the activity is finishing and
                            // must not fetch again.
                            setResult(RESULT_OK, new Intent().putExtra("result", message));
                            finish();
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(MoreShakeActivity.this, "获取信息失败，请再摇一次");
                            // Cleared only after a failure, so the user can shake again.
                            fetching = false;
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Required by SensorEventListener; accuracy changes need no handling here.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
