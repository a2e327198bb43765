package com.ss.android.common;

import android.content.Context;

/**
 * What the app tells about itself: its context, names, versions and channel.
 */
public interface AppContext {
    Context getContext();

    String getAppName();

    String getStringAppName();

    String getVersion();

    int getVersionCode();

    int getUpdateVersionCode();

    String getManifestVersion();

    int getManifestVersionCode();

    int getAid();

    String getChannel();

    String getTweakedChannel();

    String getFeedbackAppKey();

    String getAbClient();

    String getAbGroup();

    long getAbFlag();

    String getAbFeature();

    String getAbVersion();
}
