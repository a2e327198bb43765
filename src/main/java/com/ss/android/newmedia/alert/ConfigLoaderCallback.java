/*
 * Runs partner configuration fetches for PartnerConfigManager's AsyncLoader. doInBackground
 * performs the network fetch off the calling thread. onLoaded then stores a successful result in
 * the manager's configCache and passes the outcome to WebJsBridge.
 */
package com.ss.android.newmedia.alert;

import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.newmedia.config.PartnerConfig;

final class ConfigLoaderCallback implements AsyncLoader.LoaderProxy {

    private PartnerConfigManager manager;

    ConfigLoaderCallback(PartnerConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object doInBackground(Object key, Object param, Object extra) {
        // Passes param and extra to fetchConfig as its first and second arguments; a null return
        // means the fetch failed or was skipped.
        return PartnerConfigManager.fetchConfig((String) param, (String) extra);
    }

    @Override
    public final void onLoaded(Object key, Object param,
            Object extra, Object result) {
        String domain = (String) key;
        String partnerId = (String) param;
        PartnerConfig configuration = (PartnerConfig) result;
        PartnerConfigManager manager = this.manager;
        // Results with a null key are dropped entirely. A null configuration is not cached, but
        // the bridge is still told, so it can react to a failed fetch.
        if (domain != null) {
            if (configuration != null) {
                // The timestamp records when this config was loaded.
                configuration.fetchTime = System.currentTimeMillis();
                manager.configCache.put(domain, configuration);
            }

            WebJsBridge.onJsConfigLoaded(domain, configuration, partnerId);
        }
    }
}
