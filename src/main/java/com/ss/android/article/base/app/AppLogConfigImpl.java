/*
 * Exposes the app's settings and feature switches through the ApiConfig interface. Each method
 * looks up the ArticleAppData singleton again on every call, so callers always see the current
 * value and nothing is cached here.
 */
package com.ss.android.article.base.app;

import com.ss.android.newmedia.config.ApiConfig;

public final class AppLogConfigImpl implements ApiConfig {

    @Override
    public int getWapStatTimeoutSeconds() {
        return ArticleAppData.obtainInstance().getAppSettings().getWapMonitorSeconds();
    }

    @Override
    public boolean shouldSendMessageLog() {
        return ArticleAppData.obtainInstance().getFeatureSwitches().isAppLogOld();
    }

    @Override
    public boolean shouldTrackClickPush() {
        return ArticleAppData.obtainInstance().getFeatureSwitches().isAppLogNew();
    }

    @Override
    public boolean isStagingEnv() {
        return ArticleAppData.obtainInstance().getFeatureSwitches().isApplogStaging();
    }

    @Override
    public boolean isQzoneDisabled() {
        // The answer comes straight from the top-share switch, so toggling that switch changes
        // this flag.
        return ArticleAppData.obtainInstance().getFeatureSwitches().isTopShare();
    }
}
