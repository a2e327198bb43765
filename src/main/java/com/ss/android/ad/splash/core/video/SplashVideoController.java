package com.ss.android.ad.splash.core.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.ad.splash.R;
import com.ss.android.ad.splash.core.SplashAdConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays a splash video in the given frame and reports its end, skip and taps.
 */
public final class SplashVideoController implements SplashAdViewController.ViewCallback, VideoController.Listener {

    public interface PlayListener {
        void onPlayEnd(boolean skipped);

        void onVideoClick(int x, int y);
    }

    public PlayListener playListener;
    private final SplashAdViewController viewController;
    private final VideoController player;
    private long adId;
    private String logExtra;
    private boolean started;
    private boolean ended;

    public SplashVideoController(Context context, ViewGroup frame) {
        View root = LayoutInflater.from(context).inflate(R.layout.splash_ad_layout_video, frame, false);
        frame.addView(root);
        viewController = new SplashAdViewController(context, root);
        viewController.listener = this;
        player = new VideoController(this);
    }

    /**
     * Starts the stored video at path in a width x height area topMargin from the top; false when
     * there is nothing to play.
     */
    public final boolean play(String path, String videoId, long adId, int width, int height, List<String> urls,
                              String logExtra, int topMargin, boolean fullScreen, boolean skippable, int showExpected) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        this.adId = adId;
        this.logExtra = logExtra;
        FrameLayout.LayoutParams params = viewController.getLayoutParams();
        if (params != null && width > 0 && height > 0) {
            params.width = width;
            params.height = height;
            params.topMargin = topMargin;
            viewController.rootView.setLayoutParams(params);
        }
        viewController.setVideoVisibility(View.VISIBLE);
        viewController.jumpButton.setVisibility(skippable ? View.VISIBLE : View.GONE);
        viewController.wifiLoadedText.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        player.setDataSource(path);
        if (viewController.surfaceReady) {
            startPlayer(viewController.rootView.findViewById(R.id.video_surface) instanceof VideoSurface
                    ? ((VideoSurface) viewController.rootView.findViewById(R.id.video_surface)).getHolder() : null);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("video_id", videoId);
        map.put("show_expected", showExpected);
        SplashAdConfig.sendEvent(adId, "splash_ad", "play", logExtra, map);
        return true;
    }

    private void startPlayer(SurfaceHolder holder) {
        if (holder == null || started) {
            return;
        }
        started = true;
        player.setSurface(holder);
        player.start();
    }

    public final void release() {
        ended = true;
        player.release();
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        player.release();
        if (playListener != null) {
            playListener.onPlayEnd(skipped);
        }
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder holder) {
        startPlayer(holder);
    }

    @Override
    public final void onSurfaceChanged(int format, int width, int height) {
    }

    @Override
    public final void onSurfaceDestroyed() {
    }

    @Override
    public final void onRetry() {
        end(true);
    }

    @Override
    public final void onTouch(MotionEvent event) {
        if (playListener != null) {
            playListener.onVideoClick((int) event.getRawX(), (int) event.getRawY());
        }
    }

    @Override
    public final void onPrepared() {
        viewController.hideLoadingProgress();
    }

    @Override
    public final void onComplete() {
        SplashAdConfig.sendEvent(adId, "splash_ad", "play_over", logExtra, null);
        end(false);
    }

    @Override
    public final void onError() {
        end(false);
    }
}
