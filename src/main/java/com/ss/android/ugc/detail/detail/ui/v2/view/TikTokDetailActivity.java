/*
 * Hosts the detail page fragment full screen and inspects raw touches before the views receive
 * them. On each down press it records the start point and the current page. On a move it flags a
 * leftward swipe past the last page when no more can load. On the first clear vertical move of a
 * gesture it may open comments or the profile panel. On release it shows a toast if the flag was
 * set. It also routes a login result to the comment flow, logs back presses, and on the first
 * resume and first focus reports timings based on the entry time in the intent extras.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.bytedance.common.utility.Logger;
import com.bytedance.polaris.feature.FeatureManager;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.utils.ShortVideoPerfReporter;
import com.ss.android.article.common.StayTaskActivity;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.comment.args.Marker;
import com.ss.android.ugc.detail.detail.CommentDraftStore;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.ui.DetailConfigManager;
import com.ss.android.ugc.detail.detail.ui.ShortVideoDetailErrorLayout;
import com.ss.android.ugc.detail.detail.ui.ShortVideoUiFlags;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

import org.json.JSONObject;

public class TikTokDetailActivity extends StayTaskActivity {
    /**
     * The page under the finger, taken on each down press and replaced when the profile panel
     * opens.
     */
    private DetailViewController currentPage;
    DetailPageFragment detailFragment;
    /**
     * Never reassigned here; its mode and type feed the last-page check and it is passed to every
     * log call.
     */
    private DetailBarState detailParams = new DetailBarState();
    /**
     * Start point of the current gesture; each move is measured from it.
     */
    private float downX = 0.0f;
    private float downY = 0.0f;
    private boolean firstResume = true;
    /**
     * Set during a move, then turned into a toast and cleared on the next release.
     */
    private boolean noMoreVideos = false;
    /**
     * Lets the vertical-swipe block run at most once per gesture; cleared on release.
     */
    private boolean swipeUpTriggered;

    @Override
    public final void prepareIntent(Intent intent) {
        super.prepareIntent(intent);
        // Only when the page was opened from a notification is a launch setting from the AB
        // settings added to the intent.
        if (this.detailFragment != null && this.detailFragment.isFromNotification) {
            intent.putExtra("push_launch_tiktok_tab", ArticleAppData.obtainInstance().getAbSettings().getTtHuoShanPushLaunchConfig());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // getAction is compared without masking, so multi-touch pointer actions fall through to
        // the default branch.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.currentPage = this.detailFragment.getCurrentPageView();
                break;
            case MotionEvent.ACTION_UP:
                this.swipeUpTriggered = false;
                if (this.noMoreVideos) {
                    this.noMoreVideos = false;
                    ToastUtils.showToast(getApplicationContext(), "暂无更多视频");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Offsets from the down point; a negative f is leftward and a negative f2 is
                // upward.
                float f = x - this.downX;
                float f2 = y - this.downY;
                ShortVideoDetailErrorLayout errorLayout = this.detailFragment.getErrorLayout();
                // horizontal swipe to the left on the last page when nothing more can be loaded
                if (f <= ((float) (ViewConfiguration.get(this).getScaledTouchSlop() * -2)) && Math.abs(f) >= 2.0f * Math.abs(f2) && this.detailParams.mode == this.detailFragment.pageAdapter.getCount() - 1 && this.detailFragment.canLoadMore(this.detailParams.type) && !this.detailFragment.hasMore()) {
                    // With a touch slop of 8, f = -20 and f2 = 5 pass the test (-20 <= -16 and 20
                    // >= 10). If the error layout shows an error, the break leaves the switch,
                    // which skips the vertical-swipe check as well.
                    if (errorLayout != null && errorLayout.hasError()) {
                        break;
                    }
                    this.noMoreVideos = true;
                }
                // When this setting is off, the swipe-up handling is skipped and the move event goes
                // on to child views.
                if (!AppSettingsStore.isHuoshanEnabled()) {
                    break;
                }
                // Needs a positive swipe option and a vertical move beyond the touch slop. Once
                // triggered, later moves in the gesture skip this block even when no action was
                // taken.
                if (!this.swipeUpTriggered && DetailConfigManager.getInstance().appSettings.getAppSettings().getDetailSwipeUpOption() > 0 && Math.abs(f2) > ((float) ViewConfiguration.get(this).getScaledTouchSlop())) {
                    this.swipeUpTriggered = true;
                    // Counts as upward only when the vertical offset is more than twice the
                    // horizontal: f2 = -50 with f = 20 counts (-50 < -40), while f = 30 does not.
                    boolean isSwipeUp = f2 < ((float) (-2)) * Math.abs(f);
                    boolean z = errorLayout != null && errorLayout.isRetryShown();
                    if (isSwipeUp && this.currentPage != null) {
                        boolean z2 = DetailConfigManager.getInstance().appSettings.getAppSettings().getDetailSwipeUpOption() == 2;
                        // Option 2 opens comments. Any other positive option opens the profile
                        // panel, and only when swipe-up is enabled and no retry is shown.
                        if (z2) {
                            this.detailParams.bottomBarSource = "draw_bottom";
                            DetailLogger.logCustomEvent(this.detailParams.detailModel, this.detailParams, "enter_comment", "draw_bottom");
                            this.currentPage.showComments();
                            // Returning true consumes the move, so the views below never receive
                            // it.
                            return true;
                        } else if (DetailConfigManager.getInstance().isSwipeUpEnabled() && !z) {
                            DetailLogger.logCustomEvent(this.detailParams.detailModel, this.detailParams, "draw_profile", "draw_bottom");
                            this.currentPage = this.detailFragment.refreshCurrentPageView();
                            // Ad image pages get no panel, but the event is still consumed.
                            if (!(this.currentPage == null || (this.currentPage instanceof AdImageDetailFragment))) {
                                this.detailFragment.ensureFloatLayer();
                                this.detailFragment.showContentView(this.currentPage.getPanelView());
                            }
                            return true;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        if (android.arch.a.a.c.q(this)) {
            // Colour 0 is fully transparent; the config asks for a light, full-screen immersed
            // bar.
            getWindow().setStatusBarColor(0);
            ImmersedStatusBarHelper.ImmersedStatusBarConfig immersedStatusBarConfig = new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.transparent);
            immersedStatusBarConfig.lightMode = true;
            immersedStatusBarConfig.fullScreen = true;
            return immersedStatusBarConfig;
        }
        return super.getImmersedStatusBarConfig();
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 1 is handled. When logged in, a Marker event is posted; otherwise the
        // draft store's submitting flag is cleared.
        if (i != 1) {
            return;
        }
        if (AccountSession.getInstance().isLogin) {
            BusProvider.post(new Marker());
        } else {
            CommentDraftStore.setSubmitting(false);
        }
    }

    @Override
    public void onBackPressed() {
        // The current page is refreshed before the back event is logged and the fragment closes
        // the activity.
        this.detailFragment.updateCurrentPage();
        this.currentPage = this.detailFragment.getCurrentPageView();
        android.arch.a.a.c.a(this.detailParams);
        DetailLogger.logDetailBack(this.detailParams.detailModel, this.detailParams, "android_back_button");
        this.detailFragment.closeActivity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses the same check as getImmersedStatusBarConfig; when it fails, the window is made
        // full screen by flag instead.
        if (!android.arch.a.a.c.q(this)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.fragment_container);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The intent's extras get enter position 1 and become the fragment's arguments.
            // Without extras, the activity reports the problem and finishes.
            extras.putInt("detail_enter_position", 1);
            this.detailFragment = new DetailPageFragment();
            this.detailFragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, this.detailFragment).commit();
        } else {
            android.arch.a.a.c.a("tt_short_video_plugin_check_params", 0, (JSONObject) null);
            android.arch.a.a.c.a("TikTokDetailActivity finish due to check data wrong");
            finish();
        }
        this.mActivityAnimType = 1;
        superOverridePendingTransition(0, 0);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only on the first resume of this instance, and timing also needs showTitleBar,
        // which is cleared so it is read at most once.
        if (this.firstResume) {
            ShortVideoUiFlags slideGuideHelper = this.detailFragment.getSlideGuideHelper();
            Intent intent = getIntent();
            if (slideGuideHelper.showTitleBar) {
                slideGuideHelper.showTitleBar = false;
                if (!(intent == null || intent.getExtras() == null)) {
                    Bundle extras = intent.getExtras();
                    AppSettingsStore.clearShortVideoFailFlag();
                    // Entry timestamp in milliseconds; a missing key or a value of 0 skips all
                    // timing.
                    long j = extras.getLong("go_detail_time", 0);
                    if (j > 0) {
                        AppSettingsStore.setGoShortVideoCount(AppSettingsStore.getGoShortVideoCount() + 1);
                        long endShortVideoTime = AppSettingsStore.getEndShortVideoTime();
                        // Adds to the running total entry time: entered at 1000 and resumed at
                        // 1400 adds 400 ms.
                        AppSettingsStore.setEndShortVideoTime(endShortVideoTime + (System.currentTimeMillis() - j));
                        long lastShortVideoMonitorTime = AppSettingsStore.getLastShortVideoMonitorTime();
                        // report the average entry time after five entries or once an hour
                        if (AppSettingsStore.getGoShortVideoCount() >= 5 || System.currentTimeMillis() - lastShortVideoMonitorTime > 3600000) {
                            // Reports the average: 5 entries totalling 2000 ms report 400. The
                            // count and total are then reset, and the monitor time moves to now.
                            ShortVideoPerfReporter.reportPluginTime(AppSettingsStore.getGoShortVideoCount() != 0 ? AppSettingsStore.getEndShortVideoTime() / ((long) AppSettingsStore.getGoShortVideoCount()) : AppSettingsStore.getEndShortVideoTime(), extras);
                            AppSettingsStore.setLastShortVideoMonitorTime(System.currentTimeMillis());
                            AppSettingsStore.setEndShortVideoTime(0L);
                            AppSettingsStore.setGoShortVideoCount(0);
                        }
                    }
                }
            }
            this.firstResume = false;
        }
        // These two steps run on every resume, not only the first.
        AppSettingsStore.getInstance().clearRefluxGuideNeedShow();
        FeatureManager.getInstance().loading = true;
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        ShortVideoUiFlags slideGuideHelper = this.detailFragment.getSlideGuideHelper();
        Intent intent = getIntent();
        // Only on gaining focus while showBottomBar is set; the flag is cleared so this block runs
        // once per setting of it.
        if (z && slideGuideHelper.showBottomBar) {
            slideGuideHelper.showBottomBar = false;
            // sVersion is static, so the first-frame time is reported only when the shared counter
            // is a multiple of 5, such as 0, 5 or 10.
            if (ShortVideoUiFlags.sVersion % 5 == 0 && intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    long j = extras.getLong("go_detail_time", 0);
                    if (j > 0) {
                        // Time from the entry timestamp to this focused window, in milliseconds.
                        long elapsed = System.currentTimeMillis() - j;
                        Logger.debug();
                        ShortVideoPerfReporter.reportFirstFrameTime(elapsed, extras);
                    }
                }
            }
            // Advances on every qualifying focus, whether or not a report was sent.
            ShortVideoUiFlags.sVersion++;
        }
    }
}
