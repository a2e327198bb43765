/*
 * Registers the Polaris lifecycle listener with the service locator, then initializes Polaris with
 * a config whose context, dependencies and URL set come from the host app.
 */
package com.ss.android.polaris.adapter;

import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisConfig;
import com.ss.android.LoginSettingsListener;
import com.ss.android.article.base.app.ArticleAppData;

/**
 * init() does not set initialized. PolarisLifecycleCallback.onAccountRefresh sets it on its first
 * call.
 */
public final class PolarisInitializer {
    /**
     * One listener instance per process. Every init call passes this same object to
     * registerService.
     */
    private static LoginSettingsListener lifecycleCallback = new PolarisLifecycleCallback();
    static boolean initialized = false;

    public static void init() {
        com.bytedance.frameworks.base.service.ServiceLocator.registerService(LoginSettingsListener.class, lifecycleCallback);

        // The builder's fields are set directly. Each one is then passed to
        // PolarisConfig.requireNonNull with its name before the config is constructed.
        PolarisConfig.Builder builder = new PolarisConfig.Builder(ArticleAppData.obtainInstance().getApp());
        // One adapter singleton fills both dependency roles.
        builder.foundationDepend = PolarisDependAdapter.getInstance();
        builder.businessDepend = PolarisDependAdapter.getInstance();
        builder.shareDepend = WeChatShareHelper.getInstance();
        builder.urlConfig = com.bytedance.polaris.depend.PolarisUrlConfig.DEFAULT;
        PolarisConfig.requireNonNull(builder.context, "context");
        PolarisConfig.requireNonNull(builder.foundationDepend, "foundationDepend");
        PolarisConfig.requireNonNull(builder.businessDepend, "businessDepend");
        PolarisConfig.requireNonNull(builder.shareDepend, "shareDepend");
        PolarisConfig.requireNonNull(builder.urlConfig, "urlConfig");
        Polaris.init(new PolarisConfig(builder.context, builder.foundationDepend, builder.businessDepend, builder.shareDepend, builder.urlConfig, (byte) 0));
    }
}
