/*
 * Gson fills these four fields from the version response by matching JSON keys to field names.
 * Being Serializable lets UpdateDialogHelper carry it in fragment arguments.
 */
package com.zx.zhongguoshuiyi2015081900003.entity;

import java.io.Serializable;

/**
 * The latest version as the backend reports it.
 */
public class VersionInfo implements Serializable {

    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String description;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDescription() {
        return description;
    }
}
