/*
 * Asks a config server which plugins and patches apply, and hands the reply to PluginSettings. run
 * builds a JSON request from the settings flags, posts it gzip-compressed through NetworkApi, and,
 * when the reply passes isValid, copies its data arrays into a ConfigData that goes to
 * PluginSettings.applyConfig. A thrown error counts as a failed attempt, with at most two
 * attempts. A missing network ends the run, and so does any request that completes, even when its
 * reply is empty or invalid.
 */
package com.ss.android.saveu;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PluginConfigTask extends com.ss.android.common.AbsApiThread {
    /**
     * Supplies the context and the needPlugin, needPatch, debug and releaseBuild flags, and is the
     * target that applyConfig updates.
     */
    private PluginSettings settings;

    public PluginConfigTask(PluginSettings settings, String location, IRequest.Priority priority) {
        super(location, priority);
        this.settings = settings;
    }

    @Override
    public final void run() {
        // Only thrown errors use up an attempt: one throw sends the request again, and a second
        // throw ends the loop with nothing applied.
        int retryLimit = 2;
        int attempt = 0;
        while (attempt < retryLimit) {
            try {
                // Checked on each attempt, so with no network the task stops at once instead of
                // retrying.
                if (!NetworkUtils.isNetworkAvailable(this.settings.context)) {
                    return;
                }
                JSONObject jsonData = new JSONObject();
                if (this.settings.needPlugin) {
                    JSONArray pluginArray = PluginSettings.loadPluginArray();
                    // A null stored list becomes an empty array, so "plugin" is always sent when
                    // needPlugin is set.
                    if (pluginArray == null) {
                        pluginArray = new JSONArray();
                    }
                    jsonData.put("plugin", pluginArray);
                }
                if (this.settings.needPatch) {
                    jsonData.put("patch", new JSONArray());
                }
                jsonData.put("debug", this.settings.isDebug() ? 1 : 0);
                jsonData.put("releaseBuild", this.settings.releaseBuild);
                String url = NetworkApi.getInstance().get("https://plugin-config.example/api/plugin/config/v1/", true);
                String body = jsonData.toString();
                String response = NetworkApi.getInstance().post(33554432, url, body.getBytes(), NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
                Logger.e("saveu", "server response " + response);
                if (!StringUtils.isEmpty(response)) {
                    JSONObject result = new JSONObject(response);
                    if (NetworkApi.getInstance().isValid(result)) {
                        // getJSONObject throws when "data" is absent, which the catch counts as a
                        // failed attempt; optJSONArray leaves patch or plugin null when that key
                        // is missing.
                        JSONObject data = result.getJSONObject("data");
                        PluginSettings.ConfigData configData = new PluginSettings.ConfigData();
                        configData.patch = data.optJSONArray("patch");
                        configData.plugin = data.optJSONArray("plugin");
                        PluginSettings.applyConfig(this.settings, configData);
                    }
                }
                // Any request that does not throw ends the task here, whether or not anything was
                // applied.
                return;
            } catch (Throwable e) {
                Logger.e("saveu", "Request plugin config failed!!!", e);
                attempt++;
            }
        }
    }
}
