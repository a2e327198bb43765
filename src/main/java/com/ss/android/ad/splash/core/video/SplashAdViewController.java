/*
 * Binds the splash ad layout's views, styles them from SplashAdConfig, and relays surface,
 * jump-button and touch events to one ViewCallback. It registers itself as the video surface's
 * listener and uses surfaceReady to track whether that surface currently exists. Each surface
 * event is forwarded only when the holder is the surface's own. Jump taps go through
 * JumpClickListener and root-view touches through SplashTouchListener, and both read the listener
 * field directly.
 */
package com.ss.android.ad.splash.core.video;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ad.splash.R;
import com.ss.android.ad.splash.core.SplashAdConfig;
import com.ss.android.ad.splash.utils.ViewUtils;

public final class SplashAdViewController implements VideoSurfaceListener {
    /**
     * May be null; every forward checks hasListener first.
     */
    ViewCallback listener;
    Context context;

    public TextView jumpButton;
    public ImageView logoView;
    public TextView wifiLoadedText;
    public ImageView loadingView;
    public FrameLayout ignoreLayout;

    private VideoSurface videoSurface;

    int loadState;
    int playState;
    /**
     * True between the surface's created and destroyed events.
     */
    boolean surfaceReady;

    View rootView;
    View loadingProgress;

    private View.OnTouchListener touchListener = new SplashTouchListener(this);

    SplashAdViewController(Context context, View rootView) {
        this.rootView = rootView;
        // Uses rootView, so it must follow the assignment above.
        setRootViewOffset(8);
        this.context = context;

        // With a null rootView none of the view fields are bound, and they stay null.
        if (rootView != null) {
            jumpButton = (TextView) rootView.findViewById(R.id.ad_splash_jump_btn);
            SplashAdConfig.applyJumpStyle();
            jumpButton.setText(R.string.splash_ad_ignore);

            ignoreLayout = (FrameLayout) rootView.findViewById(R.id.ad_splash_ignore);

            wifiLoadedText = (TextView) rootView.findViewById(R.id.ad_splash_has_wifi_loaded_text);
            SplashAdConfig.applyWifiStyle();
            wifiLoadedText.setText(R.string.splash_ad_wifi_loaded_default);

            logoView = (ImageView) rootView.findViewById(R.id.ad_splash_logo);
            // A resource id of 0 keeps whatever image the layout defines.
            if (SplashAdConfig.getLogoResId() != 0) {
                logoView.setImageResource(SplashAdConfig.getLogoResId());
            }
            loadingView = (ImageView) rootView.findViewById(R.id.ad_splash_skip_loading);
            SplashAdConfig.applyLoadingStyle();
            loadingView.setImageResource(R.drawable.splash_ad_loading);

            // The layout's video_surface view must implement VideoSurface, or this cast throws.
            videoSurface = (VideoSurface) rootView.findViewById(R.id.video_surface);
            videoSurface.setListener(this);

            loadingProgress = rootView.findViewById(R.id.video_loading_progress);
            ignoreLayout.setWillNotDraw(false);
            jumpButton.setOnClickListener(new JumpClickListener(this));
        }

        this.rootView = rootView;
        if (this.rootView != null) {
            this.rootView.setOnTouchListener(touchListener);
        }
    }

    public final FrameLayout.LayoutParams getLayoutParams() {
        // Returns null when the root view's params are of any other type.
        return rootView.getLayoutParams() instanceof FrameLayout.LayoutParams ? (FrameLayout
                .LayoutParams) rootView.getLayoutParams() : null;
    }

    public final void setVideoVisibility(int visibility) {
        // The root view is made visible whatever value is passed; only the surface takes the given
        // visibility.
        rootView.setVisibility(View.VISIBLE);
        if (videoSurface != null) {
            videoSurface.setVisibility(visibility);
        }
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder holder) {
        // Events for other holders are ignored. This relies on videoSurface having been bound,
        // which happens only with a non-null rootView.
        if (holder == videoSurface.getHolder()) {
            this.surfaceReady = true;
            if (hasListener()) {
                listener.onSurfaceCreated(holder);
            }
        }
    }

    @Override
    public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder == videoSurface.getHolder()) {
            if (hasListener()) {
                listener.onSurfaceChanged(format, width, height);
            }
        }
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        if (holder == videoSurface.getHolder()) {
            this.surfaceReady = false;
            if (hasListener()) {
                listener.onSurfaceDestroyed();
            }
        }
    }

    public final void hideLoadingProgress() {
        loadingProgress.setVisibility(View.GONE);
    }

    public final void setRootViewOffset(int offset) {
        ViewUtils.setOffset(rootView, offset);
    }

    final boolean hasListener() {
        return listener != null;
    }

    /**
     * Implemented by whoever sets listener. It receives surface lifecycle events, retry requests
     * from the jump button and ACTION_DOWN touches on the root view.
     */
    interface ViewCallback {
        void onSurfaceCreated(SurfaceHolder holder);

        void onSurfaceChanged(int format, int width, int height);

        void onSurfaceDestroyed();

        void onRetry();

        void onTouch(MotionEvent event);
    }
}
