/*
 * Robolectric tests that drive the app from the launcher screen through the more page's entries.
 * Each test starts a local backend on a free port and points AppContext.serverUrl at it. The
 * helpers chain like navigation: click() returns the intent a click started, open() checks that
 * intent's target class and builds that activity, and waitFor() polls while draining the main
 * looper so callbacks posted by worker threads run. Results between activities are forwarded by
 * hand with receiveResult.
 */
package com.zx.zhongguoshuiyi2015081900003.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.CaptureActivity;
import com.sun.net.httpserver.HttpServer;
import com.zx.zhongguoshuiyi2015081900003.R;
import com.zx.zhongguoshuiyi2015081900003.application.AppContext;
import com.zx.zhongguoshuiyi2015081900003.base.common.HomeIntentActivity;
import com.zx.zhongguoshuiyi2015081900003.base.common.ProgressWebViewActivity;
import com.zx.zhongguoshuiyi2015081900003.entity.ModuleSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    /**
     * Each test gets a freshly created AppContext, so tests change its fields without restoring
     * them.
     */
    private AppContext app;
    private HttpServer server;

    @Before
    public void startBackend() throws Exception {
        // Port 0 asks for any free port, and the real port is read back from the server's address.
        server = BackendServer.start(0);
        app = AppContext.getInstance();
        // Overwrites the value read from settings.json, so every request in the test goes to the
        // local server.
        app.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/mobile.do";
    }

    @After
    public void stopBackend() {
        // A delay of 0 closes the server without waiting for open exchanges.
        server.stop(0);
    }

    private static HomeIntentActivity launch() {
        // setup() runs the activity through create, start and resume, so the first fragment's view
        // and title bar exist on return.
        return Robolectric.buildActivity(HomeIntentActivity.class).setup().get();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails fast when a click started a different screen than expected; a null intent throws
        // here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, which the empty-keyword search check relies
        // on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, each followed by running posted
        // main-looper tasks. The final assert reports a timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String loadedUrl(Activity activity) {
        // Robolectric's WebView records the URL instead of loading it, so the tests compare
        // addresses only.
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private static String shownMessage(Intent moreMessageShow) {
        // The message activity's TextView is the only child of its content view.
        ViewGroup content = open(moreMessageShow, MoreMessageShowActivity.class).findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void startShowsMoreScreenAndShares() {
        HomeIntentActivity home = launch();
        // Launching without extras hosts MoreFragment, which sets the title.
        assertEquals("更多", ((TextView) home.findViewById(R.id.title_text)).getText().toString());
        assertEquals("当前版本：1.0", ((TextView) home.findViewById(R.id.more_version)).getText().toString());
        // Back stays hidden here and shows in the next test only after backEnabled is set, so this
        // relies on the settings file's value being false.
        assertEquals(View.GONE, home.findViewById(R.id.title_back).getVisibility());
        // The share button yields a chooser whose wrapped send intent carries the download text.
        Intent chooser = click(home, R.id.title_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("中国睡衣下载地址：" + app.downloadUrl, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backButtonFollowsSetting() {
        // Set before launch, because MyFragment applies button visibility only in onViewCreated.
        app.backEnabled = true;
        HomeIntentActivity home = launch();
        assertEquals(View.VISIBLE, home.findViewById(R.id.title_back).getVisibility());
        home.findViewById(R.id.title_back).performClick();
        // Back finishes the host activity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void moduleEntriesFillSlotsAndOpenTheirPages() {
        // Unquoted keys pass because Gson's fromJson parses leniently; every other module stays
        // false.
        app.moduleSettings = new Gson().fromJson("{module_contact_us: true, module_agent_join: true, module_help: true, module_shop: true}", ModuleSettings.class);
        HomeIntentActivity home = launch();
        // Four switches are on, but only three slots after textView_1 fill, and module_shop leaves
        // textView_5 hidden.
        int[] slots = {R.id.textView_2, R.id.textView_3, R.id.textView_4};
        String[] titles = {"联系我们", "代理加盟", "帮助"};
        for (int i = 0; i < slots.length; i++) {
            TextView slot = home.findViewById(slots[i]);
            assertEquals(titles[i], slot.getText().toString());
            // Index 1 is the top compound drawable, so each slot shows an icon above its text.
            assertNotNull(slot.getCompoundDrawables()[1]);
        }
        assertEquals(View.GONE, home.findViewById(R.id.textView_5).getVisibility());
        assertEquals(MoreContactUsActivity.class.getName(), click(home, R.id.textView_2).getComponent().getClassName());
        Intent help = click(home, R.id.textView_4);
        // Help is a fragment page, so the click starts HomeIntentActivity with its class name
        // instead of a page activity.
        assertEquals(MoreHelpFragment.class.getName(), help.getStringExtra("className"));
        HomeIntentActivity helpHost = open(help, HomeIntentActivity.class);
        assertEquals("帮助", ((TextView) helpHost.findViewById(R.id.title_text)).getText().toString());
        assertTrue(loadedUrl(helpHost).endsWith("alias=help&subsiteCode=" + app.subsiteCode));
    }

    @Test
    public void scanShowsTheCodeAndCancelShowsNothing() {
        HomeIntentActivity home = launch();
        Intent scan = click(home, R.id.more_scan_relativelayout);
        // The capture screen takes a typed code in android.R.id.edit and returns it when button1
        // is clicked.
        CaptureActivity capture = open(scan, CaptureActivity.class);
        ((EditText) capture.findViewById(android.R.id.edit)).setText("6901234567892");
        capture.findViewById(android.R.id.button1).performClick();
        // Forwarding the result by hand makes the more page start MoreMessageShowActivity with the
        // code.
        shadowOf(home).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("6901234567892", shownMessage(shadowOf(home).getNextStartedActivity()));
        // A canceled scan with no data must start nothing.
        shadowOf(home).receiveResult(click(home, R.id.more_scan_relativelayout), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void shakeShowsAMessageFromTheBackend() throws Exception {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer is added before launch, so getDefaultSensor finds one when the shake
        // screen resumes.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        HomeIntentActivity home = launch();
        Intent shake = click(home, R.id.more_shake_relativelayout);
        final MoreShakeActivity shakeActivity = open(shake, MoreShakeActivity.class);
        // Gravity alone has magnitude 9.8, which is below twice GRAVITY_EARTH, so nothing is
        // fetched.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9.8f}).setTimestamp(1).build());
        assertFalse(shakeActivity.isFinishing());
        // (25, 5, 9.8) has magnitude about 27.3, over the threshold, which starts the request.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {25, 5, 9.8f}).setTimestamp(2).build());
        waitFor(shakeActivity::isFinishing);
        shadowOf(home).receiveResult(shake, shadowOf(shakeActivity).getResultCode(), shadowOf(shakeActivity).getResultIntent());
        String message = shownMessage(shadowOf(home).getNextStartedActivity());
        // The message must equal one of the lines of stubs/server/shake.txt, so the test checks
        // membership rather than one fixed value.
        assertTrue(message, Files.readAllLines(Paths.get("stubs/server/shake.txt")).contains(message));
    }

    @Test
    public void checkUpdateShowsDialogForNewerVersion() throws Exception {
        HomeIntentActivity home = launch();
        // textView_1 starts the update check. The dialog appears only after the worker's result
        // has been posted and handled.
        home.findViewById(R.id.textView_1).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title carries versionName, so 1.1 is the name the local backend returns.
        assertTrue(shadowOf(dialog).getTitle().toString().contains("1.1"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted startActivity before the intent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://mobile.example/download/2015081900003.apk", download.getDataString());
    }

    @Test
    public void checkUpdateToastsWhenLatestOrFailed() throws Exception {
        // Raises the installed versionCode to 2, so the test relies on the backend reporting a
        // code of at most 2, since only a strictly greater code counts as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        HomeIntentActivity home = launch();
        home.findViewById(R.id.textView_1).performClick();
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // With the server stopped the connection fails, which takes the toast-only failure path.
        server.stop(0);
        home.findViewById(R.id.textView_1).performClick();
        waitFor(() -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the latest nor the failure path shows the update dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void faqLoadsItsPageUnderProgressBar() {
        // With the settings file's modules, textView_4 opens the FAQ page in
        // ProgressWebViewActivity. When help is on, as in moduleEntriesFillSlotsAndOpenTheirPages,
        // the same slot opens help instead.
        ProgressWebViewActivity faq = open(click(launch(), R.id.textView_4), ProgressWebViewActivity.class);
        assertTrue(loadedUrl(faq).endsWith("alias=FAQ&subsiteCode=" + app.subsiteCode));
        View progressBar = faq.findViewById(R.id.webview_progress);
        WebView webView = faq.findViewById(R.id.webview);
        // Calls the chrome client directly to drive the bar: 40 keeps it visible and 100 hides it.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void contactUsAndAgentJoinShowTheirPages() {
        HomeIntentActivity home = launch();
        String base = app.serverUrl + "?act=sysConfigView&content=content&alias=";
        // With the settings file's modules, contact us and agent join are expected in slots
        // textView_2 and textView_3.
        assertEquals(base + "contactUs&subsiteCode=" + app.subsiteCode, loadedUrl(open(click(home, R.id.textView_2), MoreContactUsActivity.class)));
        assertEquals(base + "agentJoin&subsiteCode=" + app.subsiteCode, loadedUrl(open(click(home, R.id.textView_3), MoreAgentActivity.class)));
    }

    @Test
    public void searchOpensResultsAndRefusesEmptyKeyword() {
        MoreSearchActivity search = open(click(launch(), R.id.more_search_relativelayout), MoreSearchActivity.class);
        Intent results = click(search, R.id.search_button);
        // The empty keyword starts nothing and only shows a toast.
        assertNull(results);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_keyword)).setText("睡衣");
        results = click(search, R.id.search_button);
        // The expected URL fixes the parameter order: act, then the encoded keyword, then
        // subsiteCode.
        assertEquals(app.serverUrl + "?act=search&keyword=%E7%9D%A1%E8%A1%A3&subsiteCode=" + app.subsiteCode, results.getStringExtra("url"));
        assertEquals(ProgressWebViewActivity.class.getName(), results.getComponent().getClassName());
    }

    @Test
    public void nearbyOpensPageForLastLocationOrToasts() {
        HomeIntentActivity home = launch();
        MoreNearbyActivity nearby = open(click(home, R.id.more_nearby_relativelayout), MoreNearbyActivity.class);
        // No location has been set yet, so the screen shows a toast and finishes without starting
        // a page.
        assertNull(shadowOf(nearby).getNextStartedActivity());
        assertEquals("无法获取当前位置", ShadowToast.getTextOfLatestToast());
        assertTrue(nearby.isFinishing());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.5);
        location.setLongitude(120.25);
        // Storing a fix on the shared LocationManager lets the next nearby screen find it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        nearby = open(click(home, R.id.more_nearby_relativelayout), MoreNearbyActivity.class);
        Intent page = shadowOf(nearby).getNextStartedActivity();
        // The doubles 31.5 and 120.25 appear in the URL exactly as written.
        assertEquals(app.serverUrl + "?act=nearby&lat=31.5&lng=120.25&subsiteCode=" + app.subsiteCode, page.getStringExtra("url"));
    }
}
