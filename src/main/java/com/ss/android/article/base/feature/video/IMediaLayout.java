/*
 * Implemented by the view layer of a video player and driven by its controller. It shows and hides
 * the tool bar, the covers, loading, retry and the no-Wi-Fi notice, switches between inline and
 * full screen, and holds the surface and the clarity selection. User actions go back through the
 * IMediaCallback given to setCallback.
 */
package com.ss.android.article.base.feature.video;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.ad.model.AdInfo;
import com.ss.android.ad.model.BaseCommonAd;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.image.model.ImageInfo;
import com.ss.ttvideoengine.model.MediaTrack;

import java.lang.ref.WeakReference;

/**
 * The view side of a video player: surface, tool bar, covers, clarity choice, loading and the
 * screens shown around a play.
 */
public interface IMediaLayout {
    void clearView();

    void disableAutoRotate();

    void dismissAllEndCover();

    void dismissCover();

    void dismissLoading();

    void dismissLoadingCover();

    void dismissNewCover();

    /**
     * Unlike the other dismiss methods, dismissNoWifiNoticeDialog, dismissTouchProgress and
     * dismissVolume return a boolean; they pair with showNoWifiNoticeDialog, showTouchProgress and
     * showVolume.
     */
    boolean dismissNoWifiNoticeDialog();

    void dismissToolBar();

    /**
     * Overload that adds the isVisibleProgressBar and hideCoverBack flags to the plain tool-bar
     * dismiss.
     */
    void dismissToolBar(boolean isVisibleProgressBar, boolean hideCoverBack);

    boolean dismissTouchProgress();

    boolean dismissVolume();

    void enableAutoRotate();

    /**
     * Entering and leaving full screen each receive a ViewGroup, and isFullScreen reports the
     * current mode.
     */
    void enterFullScreen(ViewGroup viewGroup);

    void exitFullScreen(ViewGroup videoContainer);

    int getClarityCount();

    int getContainerHeight();

    FrameLayout.LayoutParams getLayoutParams();

    MediaTrack getSelectClarity();

    int getVisibility();

    boolean isAutoRotateEnabled();

    boolean isEndPatchADShowing();

    boolean isNoWifiDialogShowing();

    void onEndPatchRenderStart();

    void onPagePause();

    void onPageResume();

    boolean outOfBuffer(int position);

    void reattachSurface();

    void releaseMediaPlayer();

    void removeDismissToolBarMsg();

    void removeEndPatchADIfNeed();

    void removeMediaView();

    void resetClaritySelectors();

    void resetShareFinishLayout();

    void reshowEndCover();

    /**
     * Receives a cached track string along with the available MediaTrack entries in a SparseArray;
     * getSelectClarity and getClarityCount read the current choice and count back.
     */
    void restoreClaritySelectByCache(String cacheMediaTrack, SparseArray<MediaTrack> videoInfoList);

    void resumePatchTimer();

    void sendDismissToolBarMsg();

    void setAdGoLanding(boolean isVisible);

    /**
     * Links the layout to the controller whose IMediaCallback methods receive its clicks, seeks
     * and surface events.
     */
    void setCallback(IMediaCallback cb);

    void setContainerSize(int newWidth, int newHeight);

    void setDetailAutoPlayKeepFullScreen(boolean isKeepFullScreen);

    void setDirectPlay(boolean directPlay);

    void setEngineType(int engineType);

    void setIsLiveVideo(boolean liveVideo);

    void setKeepScreenOn(boolean keepScreenOn);

    void setLayoutParams(FrameLayout.LayoutParams lp);

    void setOuterVideoCellType(int outerCellType);

    void setPlayIcon(boolean isResume, boolean playIcon);

    void setPlayerSurfaceViewSize(boolean isVisibleOrChanged);

    void setSeekProgress(int progress);

    void setSeekSecondaryProgress(int secondaryProgress);

    void setSelectClarityItem(MediaTrack item, View itemView);

    void setSurfaceViewVisible(int isVisible);

    void setTheme(boolean isNight);

    /**
     * Receives both the current and the total time; setSeekProgress and setSeekSecondaryProgress
     * set the bar's main and secondary levels.
     */
    void setTimeDesc(long currentTime, long totalTime);

    void setTitle(String title);

    void setVideoSize(int width, int height);

    void setVisibility(int visibility);

    void showCover(ImageInfo url, boolean isAd);

    /**
     * The context arrives only inside a WeakReference, here and in setBtnAdInfo, so the layout is
     * never handed a strong reference to it.
     */
    void showEndPatchIfNeed(AdInfo adInfo, boolean isCellMode, WeakReference<Context> reference);

    void showLoading();

    void showMediaPlayer(ViewGroup viewGroup);

    void showNewCover(Article article);

    boolean showNoWifiNoticeDialog(Context context);

    void showOrHideWatermark(boolean isShow);

    void showRelatedVideo(Object relatedVideo, View autoPlayView);

    void showRetry();

    void showToolBar(boolean winFocus);

    void showToolBar(boolean winFocus, boolean hidebottomToolbar, boolean hideThirdPartyImage);

    /**
     * showTouchProgress gets the forward and total progress plus an isVolumeUp flag; showVolume
     * gets a single progress level.
     */
    boolean showTouchProgress(Context context, boolean isVolumeUp, long forwardProgress, long totalProgress);

    boolean showVolume(Context context, int progress);

    void stopAutoPlayEndCover();

    void trySetTitleVisiable(boolean enable);

    void dismissMediaPlayer();

    void dismissRetry();

    void handleBtnAdShowOrHide(Boolean isShow);

    boolean isCellType();

    boolean isEndCoverLayoutVisible();

    boolean isFullScreen();

    boolean isSurfaceViewValid();

    void onAccountRefresh(boolean isLogin);

    void setBtnAdInfo(BaseCommonAd ad, WeakReference<Context> reference);

    void setContainerLayoutParams(int w, int h);

    void setIsPatchVideo(boolean isPatchVideo, boolean isShowAD);

    void setThirdImageUrl(String url);

    void showAwardToast(String awardStr);

    /**
     * End covers come from a CellRef with an Article, from an Article on resume, or through
     * reshowEndCover, and dismissAllEndCover clears them.
     */
    void showEndCover(CellRef model, Article article);

    void showEndCoverOnResume(Article article);

    void showHideBottomLayout(boolean show);

    void showLiveError(String text, boolean hasBack);

    void showLoadingCover(ImageInfo url);

    void showPatchRelativeView(boolean isShow);

    void showPlayBtn(boolean show);

    void updateAdLeftTime(int leftTime, int jumpTime);

    void updateAdPatchVideoPanel(boolean show);
}
