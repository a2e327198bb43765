/*
 * Encodes crash upload URLs. When the anti-cheat plugin is installed, it asks the plugin for a URL
 * built from the original URL and the body, using the owning thread's app context. Otherwise it
 * returns the URL unchanged.
 */
package com.ss.android.article.base.app;

import com.bytedance.article.common.launchcrash.BodyEncoder;
import com.bytedance.common.plugin.proxy.AntiCheatProxy;

final class CrashUrlFilter implements BodyEncoder {

    @Override
    public final String encode(String url, byte[] body) {
        if (AntiCheatProxy.getInstance().isPluginInstalled()) {
            return AntiCheatProxy.getInstance().tryGetSafeUrl(crashLogThread.appData.mContext, url, true, new Object[]{
                    body});
        } else {
            return url;
        }
    }

    CrashUrlFilter(CrashLogThread crashLogThread) {
        this.crashLogThread = crashLogThread;
    }

    /**
     * Held only to reach appData's context.
     */
    private CrashLogThread crashLogThread;

}
