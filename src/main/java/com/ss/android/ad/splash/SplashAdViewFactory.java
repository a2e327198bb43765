/*
 * Builds the splash view for the ad held by SplashAdRepository. createView needs listener set
 * first, then checks the ad and configures the view by adType: 0 and 4 show an image, 2 plays a
 * video, and 3 plays a video sized against an image. On success it clamps the display time and
 * increments the stored show count. If the ad is missing or invalid, or rendering fails, it
 * returns null and notifies SplashAdHelper that no ad was shown.
 */
package com.ss.android.ad.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ss.android.ad.splash.core.BannerTouchListener;
import com.ss.android.ad.splash.core.ClickAreaTouchListener;
import com.ss.android.ad.splash.core.OpenAppAreaRunnable;
import com.ss.android.ad.splash.core.OpenAppTouchListener;
import com.ss.android.ad.splash.core.SplashAdConfig;
import com.ss.android.ad.splash.core.SplashAdEnv;
import com.ss.android.ad.splash.core.SplashAdHelper;
import com.ss.android.ad.splash.core.SplashAdRepository;
import com.ss.android.ad.splash.core.SplashAdView;
import com.ss.android.ad.splash.core.SplashTouchListener;
import com.ss.android.ad.splash.core.model.SplashAdModel;
import com.ss.android.ad.splash.core.model.SplashVideoInfo;
import com.ss.android.ad.splash.core.video.SplashVideoController;
import com.ss.android.ad.splash.utils.SplashAdUtils;

import java.util.HashMap;
import java.util.Map;

public final class SplashAdViewFactory {

    /**
     * Passed to SplashTouchListener for interaction callbacks; it must be non-null before
     * createView, or createView throws IllegalStateException.
     */
    public SplashAdCallback listener;

    /**
     * Returns the configured view, or null when the ad is absent, invalid, of an unhandled adType,
     * or fails to render; only a non-null result raises the show count.
     */
    @Nullable
    public ViewGroup createView(Context context) {
        if (listener == null) {
            throw new IllegalStateException("SplashAdActionListener为空! 请在SplashAdNative中设置！");
        }

        SplashAdModel ad = SplashAdRepository.getInstance().getSplashAd();
        SplashAdView view;
        // 检查数据合法性
        if (ad != null && ad.isValid()) {
            view = new SplashAdView(context);
            view.setSplashAdInteraction(new SplashTouchListener(listener));
            // Stays false for any adType other than 0, 2, 3 or 4, so such ads take the null path.
            boolean showSuccess = false;
            switch (ad.adType) {
                case 0:
                    view.setImageTouchListener(ad);
                    // If the image cannot be shown, the branch stops before any click or skip
                    // setup and the view is discarded.
                    if (!view.showSplashImage(ad)) {
                        showSuccess = false;
                        break;
                    }
                    // clickType 2 exposes the click area, and 3 shows the open-app button only
                    // when the ad enables it. Any other value hides the click area.
                    switch (ad.clickType) {
                        case 2:
                            view.clickAreaView.setVisibility(View.VISIBLE);
                            view.clickAreaView.setOnTouchListener(new ClickAreaTouchListener(view, ad));
                            break;
                        case 3:
                            if (ad.isOpenAppEnabled()) {
                                view.openAppArea.setVisibility(View.VISIBLE);
                                view.openAppArea.setOnTouchListener(new OpenAppTouchListener(view, ad));
                                // The ad's own openAppText is used when c.u returns false for it;
                                // otherwise the built-in button text is used.
                                if (!android.arch.a.a.c.u(ad.openAppText)) {
                                    view.openAppText.setText(ad.openAppText);
                                } else {
                                    SplashAdConfig.getContext();
                                    view.openAppText.setText(R.string.splash_ad_app_button_text);
                                }
                                // view.post queues the runnable on the UI thread, so it runs after
                                // createView has returned.
                                view.openAppArea.post(new OpenAppAreaRunnable(view, ad));
                            }
                            break;
                        default:
                            view.clickAreaView.setVisibility(View.GONE);
                            break;
                    }
                    // Only skipType 1 shows the skip button and attaches its click listener.
                    switch (ad.skipType) {
                        case 1:
                            view.skipView.setVisibility(View.VISIBLE);
                            view.setSkipClickListener(ad);
                            break;
                        default:
                            view.skipView.setVisibility(View.GONE);
                            break;
                    }
                    view.setSplashInfoStyle(ad);
                    view.startShow();
                    showSuccess = true;
                    break;
                case 2: {
                    // Without video info the branch fails before the video layout is made visible.
                    if (ad.videoInfo == null) {
                        showSuccess = false;
                        break;
                    }
                    view.videoLayout.setVisibility(View.VISIBLE);
                    view.videoController = new SplashVideoController(view.getContext(), view.videoFrame);
                    view.setSplashAdListener(ad);
                    SplashVideoInfo videoInfo = ad.videoInfo;
                    boolean skippable = ad.skipType == 1;
                    String videoPath = SplashAdUtils.getVideoPath(videoInfo);
                    // When c.u flags the path, play is never called and the branch fails;
                    // otherwise success is play's result. The 0 sits where the banner branch
                    // passes its computed offset.
                    showSuccess = android.arch.a.a.c.u(videoPath) ? false
                            : view.videoController.play(videoPath, videoInfo.videoId, ad.id, view.videoLayout.getWidth(),
                            view.videoLayout.getHeight(), videoInfo.urls, ad.logExtra, 0, true, skippable,
                            ad.showExpected);
                    break;
                }
                case 3:
                    // Both video and image info are needed, because the image height sets the
                    // scale for the video.
                    if (ad.videoInfo != null && ad.imageInfo != null) {
                        view.videoLayout.setVisibility(View.VISIBLE);
                        // Assumes videoLayout sits in a RelativeLayout; any other params type
                        // makes this cast throw ClassCastException.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.videoLayout.getLayoutParams();
                        // The video layout fills its parent in both directions.
                        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                        view.videoLayout.setLayoutParams(layoutParams);
                        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
                        // Starts from the full screen height. With the open-app bar, the bar's
                        // height is subtracted and the banner spacer is hidden; otherwise the
                        // spacer is shown.
                        int heightPixels = displayMetrics.heightPixels;
                        if (ad.isOpenAppEnabled()) {
                            heightPixels -= SplashAdUtils.getOpenAppAreaHeight();
                            view.bannerSpace.setVisibility(View.GONE);
                        } else {
                            view.bannerSpace.setVisibility(View.VISIBLE);
                        }
                        SplashVideoInfo videoInfo = ad.videoInfo;
                        int imageHeight = ad.imageInfo.height;
                        int videoHeight = videoInfo.height;
                        // Guards the scaling division below; if either height is 0, the branch
                        // fails without showing anything.
                        if (imageHeight != 0 && videoHeight != 0) {
                            boolean imageShown = view.showSplashImage(ad);
                            // 视频高度按图片与屏幕的比例缩放
                            int scaledVideoHeight = (int) ((float) heightPixels / imageHeight * videoHeight);
                            // Example: a 1920 px screen with a 160 px open-app bar gives
                            // heightPixels 1760. With image height 1760 and video height 990,
                            // scaledVideoHeight is 1760 / 1760 * 990 = 990, and play receives half
                            // the leftover, (1760 - 990) / 2 = 385. The int cast truncates any
                            // fraction.
                            view.videoController = new SplashVideoController(view.getContext(), view.videoFrame);
                            view.setSplashAdListener(ad);
                            String videoPath = SplashAdUtils.getVideoPath(videoInfo);
                            if (android.arch.a.a.c.u(videoPath)) {
                                showSuccess = false;
                            } else {
                                // play runs even when the image failed, because imageShown is
                                // checked after it; both must be true for success.
                                showSuccess = view.videoController.play(videoPath, videoInfo.videoId, ad.id,
                                        displayMetrics.widthPixels, scaledVideoHeight, videoInfo.urls, ad.logExtra,
                                        (heightPixels - scaledVideoHeight) / 2, false, false, ad.showExpected)
                                        && imageShown;
                                // Unlike the image branches, the skip listener below is attached
                                // whatever skipType is; for values other than 1 the skip view and
                                // skip area are hidden.
                                if (ad.skipType == 1) {
                                    view.skipView.setVisibility(View.VISIBLE);
                                } else {
                                    view.skipView.setVisibility(View.GONE);
                                    view.hideSkipArea();
                                }
                                // The tip view is only ever made visible here, never hidden.
                                if (SplashAdConfig.isTipVisible()) {
                                    view.tipView.setVisibility(View.VISIBLE);
                                }
                                view.setSkipClickListener(ad);
                                // Touches anywhere on the view go to BannerTouchListener.
                                view.setOnTouchListener(new BannerTouchListener(view, ad));
                                // startShow and the banner_show event happen only on success; the
                                // event carries show_expected in its extra map.
                                if (showSuccess) {
                                    view.startShow();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("show_expected", ad.showExpected);
                                    SplashAdConfig.sendEvent(ad.id, "splash_ad", "banner_show", ad.logExtra, map);
                                }
                            }
                        } else {
                            showSuccess = false;
                        }
                    } else {
                        showSuccess = false;
                    }
                    break;
                case 4:
                    // Same as the adType 0 image path, except that clickType is ignored and the
                    // click area is always hidden.
                    view.setImageTouchListener(ad);
                    if (!view.showSplashImage(ad)) {
                        showSuccess = false;
                        break;
                    }
                    view.clickAreaView.setVisibility(View.GONE);
                    switch (ad.skipType) {
                        case 1:
                            view.skipView.setVisibility(View.VISIBLE);
                            view.setSkipClickListener(ad);
                            break;
                        default:
                            view.skipView.setVisibility(View.GONE);
                            break;
                    }
                    view.setSplashInfoStyle(ad);
                    view.startShow();
                    showSuccess = true;
                    break;
                default:
                    break;
            }

            // 展示Splash
            if (showSuccess) {
                view.adShown = true;
                // 展示时长限制在1000到10000毫秒之间
                long duration = ad.displayTime;
                // Example: a displayTime of 500 becomes 1000, 15000 becomes 10000, and 3000 stays
                // 3000.
                if (duration < 1000L) {
                    duration = 1000L;
                } else if (duration > 10000L) {
                    duration = 10000L;
                }
                view.displayDuration = duration;
            } else {
                // A view that failed to render is dropped, so the caller gets null.
                view = null;
            }

            if (view != null) {
                // The show count is stored only for a view that will be returned. The editor is
                // created once and kept on SplashAdEnv for reuse, and the incremented count is
                // then handed to applyChanges.
                SplashAdEnv s = SplashAdEnv.getInstance();
                if (s.editor == null) {
                    s.editor = s.preferences.edit();
                }
                SharedPreferences.Editor editor = s.editor;
                editor.putInt("splash_ad_show_count", s.getShowCount() + 1);
                s.applyChanges();
            }
        } else {
            view = null;
        }

        if (view == null) {
            // Both helper calls run for every null result, including a missing or invalid ad.
            SplashAdHelper.prepare();
            SplashAdHelper.onAdNotShown();
        }
        return view;
    }
}
