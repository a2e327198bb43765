/*
 * Inflates the splash layout and exposes its child views as public fields for the code that fills
 * them. The setters bind the ad and route taps, skips and video end through the shared
 * SplashTouchListener, which passes a click or dismissal to the host once. startShow records the
 * view in SplashAdHelper and logs the show; dismiss cancels the timer, releases the video and ends
 * the interaction. The timer is posted on attach and removed on detach.
 */
package com.ss.android.ad.splash.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.android.ad.splash.R;
import com.ss.android.ad.splash.core.model.SplashAdModel;
import com.ss.android.ad.splash.core.video.SplashVideoController;
import com.ss.android.ad.splash.utils.SplashAdUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The splash view: the ad's image or video with skip, click and open-app areas. It ends itself
 * after displayDuration.
 */
public final class SplashAdView extends RelativeLayout {

    public SplashAdImageView imageView;
    public View clickAreaView;
    public View openAppArea;
    public TextView openAppText;
    public TextView skipView;
    public View tipView;
    public View bannerSpace;
    public View videoLayout;
    public ViewGroup videoFrame;
    public SplashVideoController videoController;
    /**
     * Together with displayDuration, decides whether attaching the view posts the dismiss timer,
     * so both must be set before the view is attached.
     */
    public boolean adShown;
    public long displayDuration;
    /**
     * Must be set through setSplashAdInteraction before any listener below fires, since they call
     * it without a null check.
     */
    SplashTouchListener interaction;
    private SplashAdModel ad;
    private final Runnable dismissTask = new SplashDismissTask();

    public SplashAdView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.splash_ad_view, this, true);
        imageView = (SplashAdImageView) findViewById(R.id.splash_view);
        clickAreaView = findViewById(R.id.ad_small_click_image);
        openAppArea = findViewById(R.id.splash_open_app_area);
        openAppText = (TextView) findViewById(R.id.splash_open_app_text);
        skipView = (TextView) findViewById(R.id.ad_skip_text);
        tipView = findViewById(R.id.ad_splash_has_wifi_loaded_text);
        bannerSpace = findViewById(R.id.banner_space);
        videoLayout = findViewById(R.id.splash_video_layout);
        videoFrame = (ViewGroup) findViewById(R.id.splash_video_frame);
    }

    public static SplashTouchListener getInteraction(SplashAdView view) {
        return view.interaction;
    }

    public final void setSplashAdInteraction(SplashTouchListener interaction) {
        this.interaction = interaction;
    }

    public final void setImageTouchListener(final SplashAdModel ad) {
        this.ad = ad;
        imageView.adInfo = ad;
        imageView.setInteraction(interaction);
        // Ads with interaction type 4 get no click listener on the image, so taps there are not
        // turned into clicks here.
        if (ad.interactionType != 4) {
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This click carries area -1 and coordinates 0, 0, unlike the touch listeners,
                    // which pass raw screen positions.
                    interaction.onAdClick(ad, -1, 0, 0);
                }
            });
        }
    }

    /**
     * Shows the ad's stored image; false when it can't be read.
     */
    public final boolean showSplashImage(SplashAdModel ad) {
        this.ad = ad;
        if (ad.imageInfo == null) {
            return false;
        }
        String path = SplashAdUtils.getFilePath(ad.imageInfo.url);
        // A missing local file and an undecodable one both give a null bitmap and a false result,
        // leaving the image view unchanged.
        Bitmap bitmap = path != null ? BitmapFactory.decodeFile(path) : null;
        if (bitmap == null) {
            return false;
        }
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        return true;
    }

    public final void setSkipClickListener(final SplashAdModel ad) {
        skipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashAdConfig.sendEvent(ad.id, "splash_ad", "skip", ad.logExtra, null);
                dismiss();
            }
        });
    }

    public final void setSplashInfoStyle(SplashAdModel ad) {
        skipView.setText(R.string.splash_ad_ignore);
    }

    public final void hideSkipArea() {
        skipView.setVisibility(View.GONE);
    }

    /**
     * Ends the splash when the video ends or is skipped, and opens the ad when it is tapped.
     */
    public final void setSplashAdListener(final SplashAdModel ad) {
        this.ad = ad;
        // Replaces any earlier play listener; videoController must be set before this call.
        videoController.playListener = new SplashVideoController.PlayListener() {
            @Override
            public void onPlayEnd(boolean skipped) {
                // Only a skipped video logs skip; a video that plays to its end dismisses without
                // an event.
                if (skipped) {
                    SplashAdConfig.sendEvent(ad.id, "splash_ad", "skip", ad.logExtra, null);
                }
                dismiss();
            }

            @Override
            public void onVideoClick(int x, int y) {
                interaction.onAdClick(ad, -1, x, y);
            }
        };
    }

    public final void startShow() {
        // Stores this view weakly for handleDismiss and saves the show time.
        SplashAdHelper.onShow(this);
        // ad is set only by one of the setters above; without it the show event is not sent.
        if (ad != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("show_expected", ad.showExpected);
            SplashAdConfig.sendEvent(ad.id, "splash_ad", "show", ad.logExtra, map);
        }
    }

    final void dismiss() {
        // Cancels the pending timer so it cannot fire after a skip or a click has already ended
        // the splash.
        removeCallbacks(dismissTask);
        if (videoController != null) {
            videoController.release();
        }
        if (interaction != null) {
            interaction.dismiss();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adShown && displayDuration > 0) {
            // The timer counts from attachment; for example displayDuration 3000 dismisses 3 s
            // after the view enters the window.
            postDelayed(dismissTask, displayDuration);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels the timer and frees the video, so a removed view never dismisses
        // later.
        removeCallbacks(dismissTask);
        if (videoController != null) {
            videoController.release();
        }
    }
}
