/*
 * Reads settings.json from the app's assets once, when the process starts, and exposes its values
 * as public fields on the one Application object that getInstance() returns. Gson binds the whole
 * JSON object to ModuleSettings, and four top-level keys are read one by one. Other classes read
 * these fields directly, and the tests overwrite them.
 */
package com.zx.zhongguoshuiyi2015081900003.application;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zx.zhongguoshuiyi2015081900003.entity.ModuleSettings;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * The application: holds what the settings file in assets says.
 */
public class AppContext extends Application {

    private static AppContext instance;

    public ModuleSettings moduleSettings;
    public String subsiteCode;
    public String downloadUrl;
    public String serverUrl;
    public boolean backEnabled;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the file is read, so getInstance() is non-null from this point on. It stays
        // null until the framework runs this method.
        instance = this;
        try (Reader reader = new InputStreamReader(getAssets().open("settings.json"), "UTF-8")) {
            Gson gson = new Gson();
            JsonObject settings = gson.fromJson(reader, JsonObject.class);
            // The same parsed tree feeds ModuleSettings, and any module key it lacks stays false
            // there.
            moduleSettings = gson.fromJson(settings, ModuleSettings.class);
            // Each of these four keys must be present. JsonObject.get returns null for a missing
            // key, so the getAs call would throw and stop the app at start.
            subsiteCode = settings.get("subsiteCode").getAsString();
            downloadUrl = settings.get("downloadUrl").getAsString();
            serverUrl = settings.get("serverUrl").getAsString();
            backEnabled = settings.get("backEnabled").getAsBoolean();
        } catch (IOException e) {
            // An unreadable asset becomes an unchecked exception, so the process fails at once
            // instead of running without settings.
            throw new RuntimeException(e);
        }
    }
}
