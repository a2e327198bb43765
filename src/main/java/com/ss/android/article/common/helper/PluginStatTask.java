/*
 * A Runnable holding one delayed plugin status report. run passes the saved name, version, status
 * and message to PluginStatHelper.reportPluginStat with null extra JSON.
 */
package com.ss.android.article.common.helper;

final class PluginStatTask implements Runnable {

    private String pluginName;
    private int versionCode;
    private int status;
    private String message;

    PluginStatTask(String pluginName, int versionCode, int status,
            String message) {
        this.pluginName = pluginName;
        this.versionCode = versionCode;
        this.status = status;
        this.message = message;
    }

    @Override
    public final void run() {
        PluginStatHelper.reportPluginStat(pluginName, versionCode, status, null, message);
    }
}
