/*
 * Receives plugin framework callbacks. An install result is logged when debug logging is on, then
 * posted to the main-thread handler as an InstallResultTask, so SaveuHelper.onInstallResult runs
 * on the UI thread. A load event is only logged.
 */
package com.ss.android.article.common.helper;

import android.os.Handler;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.plugin.MiraPluginEventListener;

final class PluginEventListener implements MiraPluginEventListener {

    @Override
    public final void onPluginInstallResult(String packageName, boolean isSucceed) {
        if (Logger.debug()) {
            Logger.d("saveu", "SaveuHelper.onPluginInstallResult:" + packageName + ", success = "
                    + isSucceed);
        }
        Handler mainHandler = SaveuHelper.getMainHandler();
        mainHandler.post(new InstallResultTask(isSucceed));
    }

    @Override
    public final void onPluginLoaded(String packageName) {
        if (Logger.debug()) {
            Logger.d("saveu", "SaveuHelper.onPluginLoaded:" + packageName);
        }
    }
}
