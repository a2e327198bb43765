/*
 * Base splash screen that shows a splash ad and then opens the screen built by a subclass.
 * onCreate starts uptime timers and registers a one-shot lifecycle callback. When the next
 * activity is created, that callback runs the deferred initialization or hands a ContextHolder to
 * a feed host. startSplash shows the ad while splashPending is set, and a handled login or binding
 * result clears that flag and may store an auth value. getNextIntent forwards that value and any
 * view-update request. Accepting the welcome advances counters in ArticleAppData, and the root
 * timer group stops while the activity is paused or a dialog is shown.
 */
package com.ss.android.article.base.feature.splash;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.ttstat.AppStartStats;
import com.ss.android.account.AccountSession;
import com.ss.android.ad.splash.SplashAdViewFactory;
import com.ss.android.ad.splash.SplashAds;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feed.FeedListHost;
import com.ss.android.article.base.feature.shrink.extend.ArticleBaseExtendManager;
import com.ss.android.article.base.utils.UptimeTimer;
import com.ss.android.common.ad.IsSplash;
import com.ss.android.newmedia.activity.AbsSplashActivity;
import com.ss.android.timer.DBTimer;

@IsSplash
public abstract class SplashBaseActivity extends AbsSplashActivity {

    /**
     * Set in onSplashStart from the incoming view_update extra, and passed on by getNextIntent.
     */
    private boolean viewUpdateRequested = false;

    /**
     * Holds the last positive auth_ext_value from a login result; 0 means none, and zero or
     * missing values never overwrite it.
     */
    private int authExtValue = 0;

    /**
     * Cleared by the first handled login result; while it is true, startSplash creates the ad
     * view.
     */
    boolean splashPending = true;

    /**
     * Registered after super.onCreate, so this activity's own creation is not seen; the first
     * activity created afterwards triggers it.
     */
    static final class SplashLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Unregistered before anything else, so it acts for one activity only, even if the
            // code below throws.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            // A feed host gets a ContextHolder instead of running initAfterSplash at this point.
            if (activity instanceof FeedListHost) {
                ((FeedListHost) activity).addHolderListener(new FeedListHost.ContextHolder(activity));
            } else {
                initAfterSplash(activity);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
        }

        @Override
        public final void onActivityPaused(Activity activity) {
        }

        @Override
        public final void onActivityResumed(Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public final void onActivityStarted(Activity activity) {
        }

        @Override
        public final void onActivityStopped(Activity activity) {
        }
    }

    /**
     * Appsee starts only when enabled, and device registration only when allowRegistDeviceManager is
     * positive. Google ad init always runs.
     */
    public static void initAfterSplash(Activity activity) {
        // DBTimer is flushed before the deferred steps and recorded after them.
        DBTimer.flush();
        if (ArticleAppData.obtainInstance().getAppseeEnable()) {
            ArticleBaseExtendManager.getInstance().initAppsee();
        }

        // Zero or negative values skip device registration.
        if (ArticleAppData.obtainInstance().allowRegistDeviceManager > 0) {
            ArticleBaseExtendManager.getInstance().initRegistDevice();
        }

        ArticleBaseExtendManager.getInstance().initGoogleAd();

        ArticleAppData.obtainInstance().checkLocationChange(activity);
        new StringBuilder("SplayDelayIn").append(activity.getClass().getSimpleName());
        DBTimer.record();
    }

    // 供广告回调设置父类的 pendingGoToMain
    void markPendingGoToMain() {
        // pendingGoToMain belongs to AbsSplashActivity; this setter lets the ad listener in the
        // same package set it.
        pendingGoToMain = true;
    }

    @Override
    public final void onWelcomeAccepted() {
        // Nothing is counted once the views are no longer valid.
        if (!isViewValid()) {
            return;
        }

        ArticleAppData appData = ArticleAppData.obtainInstance();

        // Both values are read before super.onWelcomeAccepted. For example, launchShowCount 3 gives
        // welcomeShowed true and launchLoginCount 2, while launchShowCount 0 gives false and 1.
        boolean welcomeShowed = appData.launchShowCount > 0;
        int launchLoginCount = welcomeShowed ? appData.launchShowCount - 1 : 1;

        super.onWelcomeAccepted();

        // The introduction counter only increments while it is at most 1, so it stops at 2. The
        // launch login counter keeps pace with launchShowCount - 1.
        if (!welcomeShowed && appData.showIntroductionCount <= 1) {
            appData.showIntroductionCount++;
            appData.mNeedSaveData = true;
        } else {
            if (welcomeShowed && appData.showLaunchLoginCount <= launchLoginCount) {
                appData.showLaunchLoginCount++;
                appData.mNeedSaveData = true;
            }
        }
    }

    @Override
    public final void onDialogVisibilityChanged(DialogInterface dialog, boolean isShow) {
        // The superclass is told first; the root uptime group then stops while a dialog is visible
        // and restarts when it closes, so dialog time is not measured.
        super.onDialogVisibilityChanged(dialog, isShow);
        if (isShow) {
            UptimeTimer.pauseRootGroup();
        } else {
            UptimeTimer.resumeRootGroup();
        }
    }

    /**
     * Subclasses build the destination; a null return makes getNextIntent return null with no
     * extras added.
     */
    public abstract Intent buildNextIntent();

    @Override
    public final Intent getNextIntent() {
        Intent intent = buildNextIntent();
        if (intent != null) {
            if (viewUpdateRequested) {
                intent.putExtra("view_update", true);
            }
            // Only a positive auth value is forwarded; 0 means no login result supplied one.
            if (authExtValue > 0) {
                intent.putExtra("sso_auth_ext_value", authExtValue);
            }
        }
        return intent;
    }

    @Override
    public boolean isAdReady() {
        // True only when the launching intent carries quick_launch set to true; a missing intent
        // or extra counts as false.
        Intent intent = getIntent();
        return (intent != null && intent.getBooleanExtra("quick_launch", false));
    }

    @Override
    public final void initViews() {
        super.initViews();
    }

    @Override
    public final void onSplashStart() {
        super.onSplashStart();
        Intent intent = getIntent();
        // Only a true extra sets the flag, and nothing here resets it.
        if (intent != null && intent.getBooleanExtra("view_update", false)) {
            viewUpdateRequested = true;
        }

        ArticleAppData.obtainInstance().tryInit(this);
    }

    @Override
    public final void startSplash() {
        // Once a login result has cleared splashPending, no ad view is created and no message is
        // posted.
        if (splashPending) {
            // 发射splash ad view
            SplashAdViewFactory adFactory = SplashAds.getSplashAdBuilder(getApplicationContext()).getAdViewFactory();
            // The listener reports back through handler message 100 and markPendingGoToMain.
            adFactory.listener = new BaseSplashAdListener(this);
            ViewGroup adView = adFactory.createView(getBaseContext());
            if (adView == null) {
                // 没有闪屏
                AppStartStats.markAppResume();
                // This is the same message 100 that BaseSplashAdListener posts when no ad is
                // shown.
                handler.sendEmptyMessage(100);
            } else {
                rootLayout.addView(adView);
            }
        }
    }

    @Override
    protected boolean getScreenSwitch() {
        return super.getScreenSwitch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 109 goes straight to main without touching splashPending or the auth value.
        if (requestCode == 109) {

            jumpToMain();

        } else if (requestCode == 102 || requestCode == 103
                || requestCode == 104 || requestCode == 105
                || requestCode == 106 || requestCode == 107
                || requestCode == 108 || requestCode == 110
                || requestCode == 110 + 1) {

            // Request 107 skips the platform checks and the auth value; it only clears
            // splashPending.
            if (requestCode != 107) {
                // Each request code is paired with one platform key, and a success event is logged
                // only when the code matches and that platform is now logged in.
                AccountSession session = AccountSession.getInstance();
                if (session != null) {
                    if (requestCode == 102
                            && session.isPlatformLoggedIn("sina_weibo")) {
                        android.arch.a.a.c.c(SplashBaseActivity.this, "new_tab", "recommend_login_sina_success");
                    }

                    if (requestCode == 103
                            && session.isPlatformLoggedIn("qq_weibo")) {
                        android.arch.a.a.c.c(SplashBaseActivity.this, "new_tab", "recommend_login_qq_success");
                    }

                    if (requestCode == 104
                            && session.isPlatformLoggedIn("qzone_sns")) {
                        android.arch.a.a.c.c(SplashBaseActivity.this, "new_tab", "recommend_login_qzone_success");
                    }

                    if (requestCode == 105
                            && session.isPlatformLoggedIn("renren_sns")) {
                        android.arch.a.a.c.c(SplashBaseActivity.this, "new_tab", "recommend_login_renren_success");
                    }

                    if (requestCode == 106
                            && session.isPlatformLoggedIn("kaixin_sns")) {
                        android.arch.a.a.c.c(SplashBaseActivity.this, "new_tab", "recommend_login_kaixin_success");
                    }

                    if (requestCode == 108
                            && session.isPlatformLoggedIn("weixin")) {
                        android.arch.a.a.c.c(SplashBaseActivity.this, "new_tab", "login_weixin_success");
                    }

                    if (requestCode == 110
                            && session.isPlatformLoggedIn("flyme")) {
                        android.arch.a.a.c.c(SplashBaseActivity.this, "new_tab", "login_flyme_success");
                    }

                    // 111 is the code accepted above as 110 + 1.
                    if (requestCode == 111
                            && session.isPlatformLoggedIn("huawei")) {
                        android.arch.a.a.c.c(SplashBaseActivity.this, "new_tab", "login_huawei_success");
                    }
                }

                int bindFrom = 0;
                // Only an OK result with data can supply the value; a missing extra reads as 0.
                if (resultCode == RESULT_OK && data != null) {
                    bindFrom = data.getIntExtra("auth_ext_value", 0);
                }
                // A later result without a value keeps any earlier positive one, so a 5 followed
                // by a 0 leaves authExtValue at 5.
                if (bindFrom > 0) {
                    this.authExtValue = bindFrom;
                }
            }

            // Cleared for every handled login code, including 107, so later startSplash calls
            // create no ad.
            if (splashPending) {
                splashPending = false;
            }
        } else {
            // Every other request code, including 101 from the browser launch, is passed to the
            // superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppStartStats.recordActivityCreate(this);
        // Both timers start before super.onCreate; 10004 is stopped in onPostCreate and again in
        // onResume.
        UptimeTimer.startTiming(10002);
        UptimeTimer.startTiming(10004);
        DBTimer.record();
        super.onCreate(savedInstanceState);
        // Each onCreate registers a new callback object, so a recreated splash adds another
        // one-shot listener.
        getApplication().registerActivityLifecycleCallbacks(new SplashLifecycleCallbacks());
        DBTimer.record();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UptimeTimer.pauseRootGroup();
    }

    @Override
    public void onPause() {
        // Paused before super.onPause and resumed before super.onResume, so time in the background
        // is not counted.
        UptimeTimer.pauseRootGroup();
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        UptimeTimer.stopTiming(10004);
    }

    @Override
    public void onResume() {
        UptimeTimer.resumeRootGroup();
        super.onResume();
        UptimeTimer.stopTiming(10004);

        AppStartStats.reportAppHotStart(this);
    }
}
