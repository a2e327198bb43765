/*
 * Application entry point of the lite video app. It wires app-wide services into the base
 * application and runs startup in a fixed order, with AppStartStats recording timing points along
 * the way. Services and factories are registered before super.onCreate(), and account and network
 * setup follows it. Plugin init then runs in every process, but only the main process goes on to
 * the bridge preload, leak tracking, the kill receiver and the start reports. The other overrides
 * hand app data, plugin info and a debug flag to the base class.
 */
package com.ss.android.article.video.lite;

import android.content.Context;

import com.bytedance.article.common.launchcrash.LaunchCrashInstaller;
import com.bytedance.article.common.launchcrash.LaunchCrashRecognizer;
import com.bytedance.common.plugin.interfaces.pushmanager.app.ShutPushType;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.frameworks.base.service.ServiceManager;
import com.bytedance.frameworks.plugin.Mira;
import com.bytedance.ttstat.AppStartStats;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.BrowserDepend;
import com.ss.android.account.authtoken.AuthTokenManager;
import com.ss.android.account.v2.AccountService;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.account.v2.LoginService;
import com.ss.android.article.base.app.AppLogConfigImpl;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.app.BrowserClientFactory;
import com.ss.android.article.base.app.ConfirmWelcomeDialog;
import com.ss.android.article.base.app.PullToRefreshLayoutFactory;
import com.ss.android.article.base.app.account.AccountDialogTextProvider;
import com.ss.android.article.base.feature.detail2.DetailActivityRouter;
import com.ss.android.article.base.feature.detail2.DetailRouter;
import com.ss.android.article.common.helper.SaveuHelper;
import com.ss.android.article.common.helper.SaveuNetworkAdapter;
import com.ss.android.article.video.lite.app.ArticleAppProvider;
import com.ss.android.article.video.lite.jsbridge.JsBridgePreloader;
import com.ss.android.article.video.lite.plugin.init.AntiCheatPluginInitHelper;
import com.ss.android.article.video.lite.plugin.init.CronetPluginInitHelper;
import com.ss.android.article.video.lite.plugin.init.LitePluginInitHelper;
import com.ss.android.article.video.lite.plugin.init.LiveDetectorPluginInitHelper;
import com.ss.android.article.video.lite.plugin.init.NewUgcPluginInitHelper;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.ConfirmWelcomeType;
import com.ss.android.newmedia.TypedSupplier;
import com.ss.android.newmedia.bridge.LeakCanaryInitializer;
import com.ss.android.newmedia.config.ApiConfig;
import com.ss.android.polaris.adapter.PolarisInitializer;

public class ArticleApplication extends BaseApplication {

    /**
     * Android builds the application before attachBaseContext and onCreate, so the two timing
     * points recorded here mark the earliest stage of startup.
     */
    public ArticleApplication() {
        super("video_article_lite", "1631", "video_article_lite", 1631);
        AppStartStats.recordBeforeInitEnd(this);
        AppStartStats.recordAppInitEnd(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached first, before Mira.init receives this application.
        super.attachBaseContext(base);
        AppStartStats.recordAppStart(this);
        Mira.init(this);
    }

    @Override
    public void onCreate() {
        // Timing and the crash installer come first, so every later step of onCreate runs with the
        // installer already in place.
        AppStartStats.recordAppCreate(this);
        LaunchCrashInstaller.install(this, new LaunchCrashRecognizer.LaunchCrashConfig());
        // These registrations precede super.onCreate(), so any lookup of these services during the
        // base setup finds them.
        ServiceLocator.registerService(TypedSupplier.class, new ArticleAppProvider());
        ServiceLocator.registerService(DetailRouter.class, new DetailActivityRouter());
        ServiceLocator.registerService(LoginService.class, LoginManagerImpl.getInstance());
        ServiceLocator.registerService(ApiConfig.class, new AppLogConfigImpl());
        ServiceLocator.registerService(BrowserDepend.class, new BrowserClientFactory());
        PullToRefreshBase.setLoadingLayoutFactory(new PullToRefreshLayoutFactory());
        new ConfirmWelcomeDialog(ConfirmWelcomeType.FULL_SCREEN_WELCOME, ShutPushType.BACK_CONTROL);
        super.onCreate();
        // Runs after super.onCreate(), so the base setup is complete before account info, auth
        // tokens and the rest are set up.
        LoginManagerImpl.getInstance().setAccountInfo(new AccountDialogTextProvider(this));
        ServiceManager.registerService(AccountService.class, LoginManagerImpl.getInstance());
        AuthTokenManager.init(true, true);
        PolarisInitializer.init();
        SaveuNetworkAdapter.register();
        AppStartStats.recordAppOnCreate(this);
        // Read once and passed to every plugin helper and timing call below, so they all act on
        // the same answer.
        boolean isMainProcess = IntentUtils.isMainProcess(this);
        AppStartStats.recordBeforePluginInit(this, isMainProcess);
        SaveuHelper.init(this);
        SaveuHelper.initPluginSettings(IntentUtils.getCurProcessName(this));
        // These plugin helpers run in every process, before the main-process check below.
        LitePluginInitHelper.postInit(this, this, isMainProcess, IntentUtils.getCurProcessName(this));
        CronetPluginInitHelper.postInit(isMainProcess);
        AntiCheatPluginInitHelper.postInit(isMainProcess);
        LiveDetectorPluginInitHelper.postInit(isMainProcess);
        NewUgcPluginInitHelper.postInit(isMainProcess);
        AppStartStats.recordPluginInitEnd(this, isMainProcess);
        // Secondary processes stop here, after plugin init; nothing below runs outside the main
        // process.
        if (!isMainProcess) {
            return;
        }
        JsBridgePreloader.preloadJsBridge();
        LeakCanaryInitializer.init();
        registerKillApplicationReceiver();
        AppStartStats.registerStartCallbacks(this, new AppStartStats.VersionProvider(this));
        AppStartStats.reportPluginToEnd(this);
        AppStartStats.reportArticleApplication(this);
    }

    @Override
    public BaseAppData getAppData() {
        return ArticleAppData.obtainInstance();
    }

    @Override
    public String getPluginInfo() {
        return SaveuHelper.getInstalledPluginsJson();
    }

    /**
     * Always false here, regardless of how the app was built.
     */
    @Override
    public boolean isBuildDebug() {
        return false;
    }

    @Override
    public void reportPluginsInfo() {
        // Delegates to SaveuHelper, the same helper that supplies getPluginInfo.
        SaveuHelper.reportInstalledPlugins();
    }
}
