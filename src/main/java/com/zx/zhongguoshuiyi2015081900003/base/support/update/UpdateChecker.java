/*
 * Fetches version JSON on a new thread from serverUrl, using act=version and the subsite code, and
 * parses it into VersionInfo. It then compares that versionCode with the installed package's
 * versionCode. The outcome is posted to the main looper, so the FragmentCallback runs on the UI
 * thread, and the caller can then read getVersionInfo() to build a dialog. Each checkUpdate()
 * starts its own thread: versionInfo is written there and read on the main thread after the post.
 */
package com.zx.zhongguoshuiyi2015081900003.base.support.update;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zx.zhongguoshuiyi2015081900003.application.AppContext;
import com.zx.zhongguoshuiyi2015081900003.base.core.FragmentCallback;
import com.zx.zhongguoshuiyi2015081900003.entity.VersionInfo;

import java.net.URL;
import java.util.Scanner;

/**
 * Asks the backend for the latest version and reports whether it is newer than the installed one.
 */
public class UpdateChecker {

    private final FragmentCallback callback;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whatever thread built
     * this object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until a check has parsed a response. A later failing check leaves the previous value in
     * place.
     */
    private VersionInfo versionInfo;

    public UpdateChecker(FragmentCallback callback) {
        this.callback = callback;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void checkUpdate() {
        final AppContext app = AppContext.getInstance();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Try-with-resources closes the stream whether parsing succeeds or throws.
                try (Scanner scanner = new Scanner(new URL(app.serverUrl + "?act=version&subsiteCode=" + app.subsiteCode).openStream(), "UTF-8")) {
                    // The \A delimiter matches only at the start of input, so next() returns the
                    // whole body as one token. An empty body makes next() throw, which takes the
                    // failure branch.
                    versionInfo = new Gson().fromJson(scanner.useDelimiter("\\A").next(), VersionInfo.class);
                    // The test is strictly greater, so equal codes count as latest. For example,
                    // server 2 against installed 2 gives the toast, while server 2 against
                    // installed 1 reports 0.
                    final boolean newer = versionInfo.getVersionCode() > app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (newer) {
                                callback.onUpdateResult(0);
                            } else {
                                callback.onUpdateResult(1);
                                callback.showToast("已是最新版本", Toast.LENGTH_SHORT);
                            }
                        }
                    });
                } catch (Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.showToast("检查更新失败", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        }).start();
    }
}
