/*
 * Implemented by the controller behind a media layout. The layout calls these methods when its
 * surface or texture view changes or when a control, seek bar or gesture is used, and it also asks
 * them for facts such as whether the video is prepared or is an ad. Many event methods pass the
 * calling IMediaLayout, so one controller can tell which layout reported.
 */
package com.ss.android.article.base.feature.video;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;

import com.ss.android.article.base.feature.share.AutoPlayManager;

/**
 * What a media layout asks of the controller that drives it: surface events, clicks on its
 * controls and facts about the video playing.
 */
public interface IMediaCallback {
    String getCategoryLabel(String label);

    long getGroupId();

    AutoPlayManager getVideoAutoPlayHelperDetail();

    void handleAdGoLandingClick(boolean fromClick);

    void handleClarityChange();

    void handleCloseClick(IMediaLayout layout, View view);

    void handleFullScreenBackClick(IMediaLayout layout, View view);

    /**
     * Overload that adds an isGravitySensing flag to the layout and view.
     */
    void handleFullScreenBackClick(IMediaLayout layout, View view, boolean isGravitySensing);

    void handleFullScreenClick(IMediaLayout layout, View view);

    /**
     * Adds landscapeReverse and isGravitySensing flags to the plain full-screen click.
     */
    void handleFullScreenClick(IMediaLayout layout, View view, boolean landscapeReverse, boolean isGravitySensing);

    void handleReplayClick();

    void handleVideoCoverReplay(IMediaLayout layout, View view);

    boolean isAd();

    boolean isCurrentVideoAutoRotatable();

    boolean isPrepared();

    void registerReshowEndCoverCallback();

    void registerStopEndCoverCallback();

    void requestOrienation(int orientation);

    /**
     * The SurfaceHolder callbacks carry the layout whose surface changed, and the texture-view
     * pair below hands over a Surface instead.
     */
    void surfaceChanged(IMediaLayout layout, SurfaceHolder holder, int format, int width, int height);

    void surfaceCreated(IMediaLayout layout, SurfaceHolder holder);

    void surfaceDestroyed(IMediaLayout layout, SurfaceHolder holder);

    void textureViewCreated(IMediaLayout layout, Surface surfaceInst);

    void textureViewDestroyed(IMediaLayout layout, Surface surfaceInst);

    void unregisterReshowEndCoverCallback();

    void unregisterStopEndCoverCallback();

    void handleAdJumpClick();

    void handleBackClick(IMediaLayout layout, View view);

    void handleFullScreenMoreClick(IMediaLayout layout, View view);

    void handleItemShareClick(int position);

    void handleNoWifiCancelClick();

    void handleNoWifiPositiveClick();

    void handlePlayClick(IMediaLayout layout, View view);

    void handleRelatedVideoClick(IMediaLayout layout, View view);

    void handleRetryClick(IMediaLayout layout, View view);

    void handleRootViewClick(IMediaLayout layout, View view, boolean showToolBar, boolean isFullscreen);

    void handleShareClick();

    void handleThirdPartnerClick();

    void handleTopMoreClick(IMediaLayout layout, View view);

    /**
     * handleTouchProgress gets a distance and a forward flag; handleVolume gets a vertical delta,
     * a direction flag and the current volume.
     */
    void handleTouchProgress(float distance, boolean forward);

    void handleTouchUp();

    void handleTrySkipAdClick();

    void handleVideoCoverGodetail(IMediaLayout layout, View view);

    void handleVolume(float deltaY, boolean direction, int currentVolume);

    void onEndPatchEnd(boolean isSkipped);

    void onEndPatchFullScreenBtnClicked(boolean isFullscreen);

    /**
     * These are the same three steps as SeekBar.OnSeekBarChangeListener, each with the layout that
     * owns the bar; fromUser separates user drags from programmatic updates.
     */
    void onProgressChanged(IMediaLayout layout, SeekBar seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(IMediaLayout layout, SeekBar seekBar);

    void onStopTrackingTouch(IMediaLayout layout, SeekBar seekBar);

    void showAdGoLanding(String goLandingUrl);
}
