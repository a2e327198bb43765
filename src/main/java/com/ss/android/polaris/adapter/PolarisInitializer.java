package com.ss.android.polaris.adapter;

import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.j;
import com.ss.android.LoginSettingsListener;
import com.ss.android.article.base.app.ArticleAppData;

/**
 * init() does not set initialized. PolarisLifecycleCallback.onAccountRefresh sets it on its first
 * call.
 */
public final class PolarisInitializer {
    private static LoginSettingsListener lifecycleCallback = new PolarisLifecycleCallback();
    static boolean initialized = false;

    public static void init() {
        com.bytedance.frameworks.base.service.ServiceLocator.registerService(LoginSettingsListener.class, lifecycleCallback);

        j.a builder = new j.a(ArticleAppData.obtainInstance().getApp());
        // The same adapter instance fills both the foundation and business slots.
        builder.b = PolarisDependAdapter.getInstance();
        builder.c = PolarisDependAdapter.getInstance();
        builder.d = WeChatShareHelper.getInstance();
        builder.e = com.bytedance.polaris.depend.m.a;
        j.a(builder.a, "context");
        j.a(builder.b, "foundationDepend");
        j.a(builder.c, "businessDepend");
        j.a(builder.d, "shareDepend");
        j.a(builder.e, "urlConfig");
        Polaris.a(new j(builder.a, builder.b, builder.c, builder.d, builder.e, (byte) 0));
    }
}
