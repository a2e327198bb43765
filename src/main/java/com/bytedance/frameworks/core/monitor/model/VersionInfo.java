/*
 * Holds four version strings that cannot change. Once the report manager has one, it copies each
 * field into the header of every batch it sends, under its own JSON key.
 */
package com.bytedance.frameworks.core.monitor.model;

/**
 * The app version the stored logs belong to.
 */
public class VersionInfo {
    public final String versionCode;
    public final String versionName;
    public final String manifestVersionCode;
    public final String updateVersionCode;

    public VersionInfo(String versionCode, String versionName, String manifestVersionCode, String updateVersionCode) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.manifestVersionCode = manifestVersionCode;
        this.updateVersionCode = updateVersionCode;
    }
}
