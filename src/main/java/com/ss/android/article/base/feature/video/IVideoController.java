/*
 * Declares the contract for a video player hosted in a page container. A page sets up the player's
 * view with initMediaView, starts playback through a play overload, tryPlay or showBackwardVideo,
 * and forwards its lifecycle through onPagePause, onPageResume, onConfigurationChanged and
 * onActivityDestroy. It gets events back through the nested listener interfaces and
 * IVideoFullscreen. The two CallbackCenter types are constants shared by every implementation. No
 * implementation appears here, so what each call does is up to the implementing class.
 */
package com.ss.android.article.base.feature.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.article.base.feature.detail2.DetailModelHolder;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.common.callback.CallbackCenter;

import org.json.JSONObject;

import java.util.EnumSet;
import java.util.List;

/**
 * A video player in a container of a page: plays a feed cell or a detail video, follows the page's
 * life and tells its listeners of full screen, completion, sharing and closing.
 */
public interface IVideoController {
    /** Hides the end cover while a pop-up covers the video. */
    CallbackCenter.TYPE STOP_END_COVER = new CallbackCenter.TYPE("__TYPE_VIDEO_STOP_END_COVER__");
    /** Shows the end cover again. */
    CallbackCenter.TYPE RESHOW_END_COVER = new CallbackCenter.TYPE("__TYPE_VIDEO_RESHOW_END_COVER__");

    /**
     * The Activity is passed in so the player can act on the page that received the back press.
     * The boolean result goes back to that caller.
     */
    boolean backPress(Activity activity);

    void continuePlay(boolean isDirectPlay);

    void dismiss(boolean force);

    Object getBindedTag();

    String getCategory();

    Context getContext();

    long getCurrentPlayPosition();

    IMediaLayout getMediaViewLayout();

    String getVideoId();

    void handlePatchRootViewClick();

    /**
     * Both the feed and detail cases go through this one method and are told apart only by isFeed.
     * controlFlags picks which IMediaViewLayout controls apply, and an empty EnumSet is a valid
     * value.
     */
    void initMediaView(Context context, ViewGroup containerGroup, boolean isFeed, EnumSet<IMediaViewLayout.CtrlFlag> controlFlags);

    boolean isFullScreen();

    boolean isPatch();

    boolean isPatchVideo();

    boolean isPauseFromList();

    boolean isVideoPlaybackCompleted();

    boolean isVideoPlaying();

    boolean isVideoVisible();

    void onActivityDestroy();

    void onConfigurationChanged(Configuration newConfig);

    void onEnterDetailEvent();

    void onPagePause();

    void onPageResume();

    void pauseAtList();

    /**
     * The feed-cell entry point: the video comes from the CellRef instead of the long parameter
     * list of the other overloads.
     */
    boolean play(CellRef cellRef, int width, int height, View parentView, View relatedView, boolean isDirectPlay);

    /**
     * This overload and the next take the same arguments except audioOnly. Callers that do not
     * choose an audio-only mode use the shorter one.
     */
    boolean play(String url, String category, String title, long adId, Article article, String videoId, int playType, int width, int height, List<String> adTrackUrls, long startPos, String refSource, boolean isDirectPlay, String adGoLandingUrl, boolean audioOnly, String logExtra, JSONObject extraJson);

    boolean play(String url, String category, String title, long adId, Article article, String videoId, int playType, int width, int height, List<String> adTrackUrls, long startPos, String refSource, boolean isDirectPlay, String adGoLandingUrl, String logExtra, JSONObject extraJson);

    void releaseMedia();

    void releaseWhenOnPause();

    void resetShareFinishLayout();

    void resumeMedia(View parentView, View relatedView);

    void setFullScreenListener(IVideoFullscreen listener);

    void setPlayCompleteListener(IVideoController.IPlayCompleteListener listener);

    void setShareListener(IVideoController.IShareListener listener);

    void syncPosition(boolean reset);

    /**
     * A single boolean reaches the close callback, so the listener is told only whether to play
     * the next item.
     */
    interface ICloseListener {
        void onClose(boolean playNext);
    }

    /**
     * onReplay is the only callback here that returns a value; the others only notify. onItemShare
     * gets the share type as an int.
     */
    interface IPlayCompleteListener {
        boolean onReplay();

        void onPlayComplete();

        void onShare();

        void onItemShare(int shareType);

        void onPlayerRelease();
    }

    interface IThirdPartnerListner {
        void onClick();

        void onShowEvent(String event);
    }

    interface IShareListener {
        void onFullScreenMoreClick();

        void onTopMoreClick();
    }

    /**
     * Clears whatever setOnCloseListener registered; the other listener setters have no matching
     * clear method in this interface.
     */
    void clearOnCloseListener();

    int getContainerHeight();

    DetailModelHolder getDetailPageListener();

    int getPct();

    boolean isDirectPlay();

    boolean isVideoPaused();

    void pauseVideo();

    void resumeVideo();

    void setBindedTag(Object tag);

    void setDetailPageListener(DetailModelHolder listener);

    void setOnCloseListener(IVideoController.ICloseListener listener);

    /**
     * Takes its own article, ad id, category, size, video id, url, start position and log extra,
     * separate from those given to play.
     */
    boolean showBackwardVideo(Article backwardArticle, long backwardAdId, String backwardCategory, int width, int height, String backwardVideoId, String url, long startPos, String backwardLogExtra);

    void showNewCover(Article coverArticle);

    void showThirdPartnerGuide(ThirdVideoPartnerData data, IVideoController.IThirdPartnerListner listener);

    void stopAutoPlayAnimation();

    /**
     * The lightest play entry: a url, a video id and a play type, with no article, size or views.
     */
    void tryPlay(String url, String videoId, int playType);

    void unRegisterReceiver();

    void updateFromGid(long fromGid);
}
