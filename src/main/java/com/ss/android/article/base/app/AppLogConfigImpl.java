package com.ss.android.article.base.app;

import com.ss.android.newmedia.config.ApiConfig;

public final class AppLogConfigImpl implements ApiConfig {

    @Override
    public int getWapMonitorSeconds() {
        return ArticleAppData.obtainInstance().getAppSettings().getWapMonitorSeconds();
    }

    @Override
    public boolean isAppLogOld() {
        return ArticleAppData.obtainInstance().getFeatureSwitches().isAppLogOld();
    }

    @Override
    public boolean isAppLogNew() {
        return ArticleAppData.obtainInstance().getFeatureSwitches().isAppLogNew();
    }

    @Override
    public boolean isApplogStaging() {
        return ArticleAppData.obtainInstance().getFeatureSwitches().isApplogStaging();
    }

    @Override
    public boolean isTopShare() {
        return ArticleAppData.obtainInstance().getFeatureSwitches().isTopShare();
    }
}
