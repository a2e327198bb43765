/*
 * Forwards broadcasts for added or replaced packages to InstallReporter, with the package name.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ss.android.downloadlib.addownload.install.InstallReporter;

/**
 * Hears installs of downloaded apps and reports them.
 */
public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Package broadcasts carry the package in their data, so one without data is ignored.
        if (intent == null || intent.getData() == null) {
            return;
        }
        String action = intent.getAction();
        if ("android.intent.action.PACKAGE_ADDED".equals(action) || "android.intent.action.PACKAGE_REPLACED".equals(action)) {
            // The data uri has the form "package:<name>", so its scheme-specific part is the bare
            // package name.
            InstallReporter.getInstance().onPackageAdded(intent.getData().getSchemeSpecificPart());
        }
    }
}
