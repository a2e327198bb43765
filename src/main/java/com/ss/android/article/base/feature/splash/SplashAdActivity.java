/*
 * Full-screen activity that hosts a splash ad on its own. onCreate goes on only when BaseAppData
 * reports a positive activity pause time and an intent is present. It finishes at once otherwise,
 * and also when the ad factory gives no view. The listener finishes the activity when the ad is
 * dismissed or acted on. A result for REQUEST_SHOW_AD is routed through the weak handler to
 * onBackPressed.
 */
package com.ss.android.article.base.feature.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ttstat.AppStartStats;
import com.ss.android.ad.splash.SplashAdViewFactory;
import com.ss.android.ad.splash.SplashAds;
import com.ss.android.article.base.R;
import com.ss.android.common.ad.IsSplash;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.activity.SSActivity;

@IsSplash
public class SplashAdActivity extends SSActivity implements WeakHandler.IHandler {
    /**
     * Serves both as the request code for the browser launch and as the handler message that
     * closes this activity.
     */
    public static final int REQUEST_SHOW_AD = 103;

    private WeakHandler  handler        = new WeakHandler(this);
    /**
     * Stays -1 until onCreate copies the app-wide pause time; only whether it is above zero is
     * checked.
     */
    private long         pauseTime      = -1;

    // ui
    private RelativeLayout rootLayout;

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        ImmersedStatusBarHelper.ImmersedStatusBarConfig config =
                new ImmersedStatusBarHelper.ImmersedStatusBarConfig()
                        .setColor(R.color.transparent);
        config.translucent = false;
        config.showStatusBar = false;
        config.fullScreen = true;
        return config;
    }

    @Override
    public void handleMsg(Message msg) {
        // Messages that arrive after the views are no longer valid are dropped.
        if (isViewValid()) {
            switch (msg.what) {
            case REQUEST_SHOW_AD:
                onBackPressed();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SHOW_AD) {
            // Posted through the handler instead of closing inline, so the close runs after
            // onActivityResult has returned.
            handler.sendEmptyMessage(REQUEST_SHOW_AD);
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The isFinishing guard makes repeated calls from onCreate and the handler harmless.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartStats.recordSplashStop(this);

        super.onCreate(savedInstanceState);

        pauseTime = BaseAppData.inst().getActivityPauseTime();

        // 当前app还没有pause过, 直接结束
        if (pauseTime <= 0) {
            onBackPressed();
        }
        else {
            setContentView(R.layout.splash_activity);
            rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

            if (getIntent() == null) {
                onBackPressed();
            }
            else {
                // 创建广告view
                SplashAdViewFactory adFactory = SplashAds.getSplashAdBuilder(getApplicationContext()).getAdViewFactory();
                adFactory.listener = new SplashActivityAdListener(this);
                // A null view means no ad to show, so the activity finishes with nothing added to
                // the layout.
                ViewGroup adView = adFactory.createView(getBaseContext());
                if (adView != null) {
                    rootLayout.addView(adView);
                }
                else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Recorded on every stop, not only when an ad view was added.
        AppStartStats.recordSplashAdShow(this);
        super.onStop();
    }
}
