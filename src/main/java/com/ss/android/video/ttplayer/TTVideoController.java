/*
 * Coordinates one video session between a playback engine, an IMediaLayout that draws the controls
 * and surfaces, and several event loggers, in both feed and detail modes. play(...) resets state
 * and calls tryPlay, which builds a fresh engine in initPlayer. playUrl then either starts at once
 * or queues a task in pendingActions until a surface callback arrives. Engine callbacks and
 * handler message 1, which repeats every 500 ms, write position, buffering and completion into
 * shared fields. onPlayFinished handles completion, end patch ads and next-video covers, and
 * releasePlayer reports break or over events before clearing most session fields.
 */
package com.ss.android.video.ttplayer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bytedance.article.common.utils.JsonBuilder;
import com.bytedance.article.common.utils.TraceLog;
import com.bytedance.article.common.utils.UrlChecker;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.polaris.depend.Polaris;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.ad.model.AdInfo;
import com.ss.android.ad.event.TrackInfo;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.article.base.feature.share.AutoPlayManager;
import com.ss.android.article.base.feature.detail2.DetailModelHolder;
import com.ss.android.article.base.feature.detail2.DetailRouter;
import com.ss.android.article.base.feature.download.downloader.AdDownloader;
import com.ss.android.article.base.feature.feed.FeedListHost;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.video.IMediaCallback;
import com.ss.android.article.base.feature.video.IMediaLayout;
import com.ss.android.article.base.feature.video.IMediaViewLayout;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.feature.video.IVideoFullscreen;
import com.ss.android.article.base.feature.video.MediaHelper;
import com.ss.android.article.base.feature.video.RelatedVideoItem;
import com.ss.android.article.base.feature.video.ThirdVideoPartnerData;
import com.ss.android.article.base.feature.video.VideoClarityHelper;
import com.ss.android.article.base.feature.video.cache.VideoCacheController;
import com.ss.android.article.base.feature.video.cache.VideoCacheManager;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.app.FragmentState;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.PackageUtils;
import com.ss.android.newmedia.MediaAppUtil;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.polaris.adapter.RewardTracker;
import com.ss.android.polaris.adapter.VideoRewardListener;
import com.ss.android.video.MediaViewLayout;
import com.ss.android.video.R;
import com.ss.android.video.VideoAdStats;
import com.ss.android.video.VideoStatistics;
import com.ss.android.video.diagnosis.VideoDiagnosisRequest;
import com.ss.android.video.ttplayer.endpatch.PatchAdFetcher;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.d_2;
import com.ss.ttvideoengine.e_2;
import com.ss.ttvideoengine.log.VideoEventManager;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TTVideoController implements WeakHandler.IHandler, IMediaCallback, IVideoController, d_2,
        com.ss.ttvideoengine.i, com.ss.ttvideoengine.j {
    /**
     * Built lazily by getInstance through the no-argument constructor, which leaves contextRef
     * null. resetInstance only drops this reference; it does not release the old controller's
     * engine.
     */
    private static TTVideoController instance;
    private WeakReference<View> relatedViewRef;
    private Object bindedTag;
    private VideoStatistics videoStats;
    private WeakReference<IVideoController.ICloseListener> closeListenerRef;
    private WeakReference<IVideoFullscreen> fullscreenRef;
    private WeakReference<IVideoController.IShareListener> shareListenerRef;
    /**
     * Start offset for the next start, where -1 means none. startPlayback applies it only when it
     * is above 0 and then sets it back to -1, so each value is used once. play, handleRetryClick,
     * handleClarityChange and restartPlayback fill or clear it.
     */
    private long startPosition;
    /**
     * Actions waiting for a surface. runOrQueue fills it while isSurfaceAvailable is false,
     * runPendingActions runs it when a surface arrives, and clearPendingActions empties it on
     * pause, release or engine rebuild. It is created on first use, so null means nothing was ever
     * queued.
     */
    private ArrayList<Runnable> pendingActions;
    /**
     * Set while runPendingActions iterates, so a nested call from a running task returns without
     * running the list a second time.
     */
    private boolean runningPending;
    private String refSource;
    /**
     * Last position reported by the engine or by the progress poll. getCurrentPlayPosition returns
     * -1 instead of this value unless the engine is playing or paused.
     */
    private long playPosition;
    /**
     * Duration of the current video. Both play methods set it to -1 until the engine reports a
     * duration, and several methods treat a value of 0 or less as unknown and then skip seeking or
     * scaling.
     */
    private long totalDuration;
    /**
     * Copy of totalDuration that updateProgress keeps, so the finished screen in onPlayFinished
     * can show a full time bar even after totalDuration was overwritten. releasePlayer clears it.
     */
    private long savedDuration;
    private ReshowEndCoverCallback reshowEndCoverCallback;
    private StopEndCoverCallback stopEndCoverCallback;
    /**
     * Current engine. initPlayer replaces it on every tryPlay, end patch start and replay rebuild,
     * and releasePlayer sets it to null, so every use checks it for null first.
     */
    e_2 player;
    private com.ss.ttvideoengine.c.g videoModel;
    /**
     * Play type that was passed to tryPlay, kept so handleRetryClick can call tryPlay again with
     * the same value.
     */
    private int playType;
    private AudioFocusListener audioFocusListener;
    private AutoRotateCallback autoRotateCallback;
    private TTPlayerInitializer playerInitializer;
    AdInfo adModel;
    /**
     * True while the engine plays an end patch ad video in place of the main video. It decides
     * which ad events pause, resume, release and render start send.
     */
    private boolean patchPlaying;
    /**
     * Allows one end patch ad request per session. Both play methods set it to true, and
     * onProgressChanged clears it when it starts the PatchAdFetcher.
     */
    private boolean patchFlag;
    private String adGoLandingUrl;
    private ThirdVideoPartnerData thirdPartnerData;
    private WeakReference<IVideoController.IThirdPartnerListner> thirdPartnerListenerRef;
    private Surface surface;
    private SurfaceHolder surfaceHolder;
    private long fromGid;
    private WeakReference<IVideoController.IPlayCompleteListener> playCompleteListenerRef;
    /**
     * Landing-page action held while fullscreen is being left. onConfigurationChanged posts it
     * once the new configuration reports portrait, and then clears it.
     */
    private Runnable pendingOrientationRunnable;
    private JSONObject logPb;
    private String searchQuery;
    private String searchSource;
    private com.ss.ttvideoengine.c.f videoInfoContainer;
    long adId;
    Article article;
    IMediaLayout mediaLayout;
    /**
     * Set when a playback run has finished. It changes the title visibility and the replay events,
     * and it decides whether releasePlayer and the detail play treat the session as finished or as
     * one to continue.
     */
    boolean completed;
    VideoAdStats statsReporter;
    private WeakReference<DetailModelHolder> detailListenerRef;
    private String logExtra;
    private JSONObject adLogExtra;
    private String category;
    private String videoId;
    private String sourceUrl;
    /**
     * Target of the last seek, in the same units as totalDuration. It is set from the seek bar or
     * from the touch gesture, and it is read again when the drag is logged.
     */
    private long seekTarget;
    private WeakReference<View> viewRef;
    /**
     * Handler for progress polling and delayed tasks. play(CellRef) removes message 1 and installs
     * a new WeakHandler, so messages posted to the previous handler no longer reach this
     * controller.
     */
    public WeakHandler handler = new WeakHandler(this);
    private boolean fullScreen = false;
    /**
     * Set by the engine error callback. onPlayFinished then shows an error text and releases the
     * player, and the related-video screen is skipped.
     */
    private boolean errorState = false;
    /**
     * Set by handleBackClick before releaseMedia, so that releasePlayer calls the close listener
     * with true in detail mode. It is cleared after use and on each new play.
     */
    private boolean closeRequested = false;
    private boolean prepared = false;
    /**
     * Checked in the prepared callback b(). Below API 17 that callback opens the watching span and
     * schedules the loading dismissal; on newer versions only the render-start callback c() opens
     * the span.
     */
    private boolean isApi17Plus = false;
    /**
     * Milliseconds of watching, summed over spans. A span is open while playStartTime is above 0,
     * and each pause, buffering start, seek or report adds now minus playStartTime to this total.
     * For example, a span opened at 10000 and paused at 14500 adds 4500.
     */
    private long playDurationTotal = 0L;
    /**
     * Wall-clock start of the open watching span, or 0 when no span is open.
     */
    private long playStartTime = 0L;
    /**
     * Buffers reused by getLocationInWindow in syncPosition; index 0 holds x and index 1 holds y.
     */
    private int[] containerLocation = new int[2];
    private int[] parentLocation = new int[2];
    private boolean relatedClicked = false;
    /**
     * Time of the last request for a non-landscape orientation. dismiss ignores any call that
     * comes within 2000 ms of it.
     */
    private long lastOrientationChangeTime = 0L;
    /**
     * Position shown by the horizontal drag gesture. It is clamped to 0..totalDuration, and
     * handleTouchUp seeks to it.
     */
    private long touchPosition = 0L;
    private int videoWidth = 0;
    private int videoHeight = 0;
    /**
     * Set by pauseAtList when the list scrolls the video away without releasing the session.
     * releaseWhenOnPause does nothing while this flag is set.
     */
    private boolean pausedFromList = false;
    /**
     * Marks a finished session that is being shown again. continuePlay then shows the cover
     * instead of queuing a reset, and textureViewCreated pauses instead of running the queued
     * actions.
     */
    private boolean resumeOnSurface = false;
    /**
     * surfaceCreatedPending means a surface callback has arrived and has not been destroyed yet.
     * surfaceReady means that surface was handed to the current engine. playUrl uses the first
     * flag to start at once, and the surface callbacks use the second so that a repeated callback
     * does not attach the surface twice.
     */
    private boolean surfaceCreatedPending = false;
    private boolean surfaceReady = false;
    /**
     * smallPlayTime is subtracted from playDurationTotal in the duration reports and is also sent
     * on its own as small_play_time. Both time fields are reset with the session.
     */
    private long smallPlayStartTime = 0L;
    private long smallPlayTime = 0L;
    private boolean receiverRegistered = false;
    private boolean directPlay = false;
    /**
     * False only for direct play in feed mode. In that case startPlayback mutes the engine and
     * gives up audio focus.
     */
    private boolean audioEnabled = true;
    private long dragStartPosition = 0L;
    private boolean enterDetailFlag = false;
    private boolean audioOnly = false;
    boolean live = false;
    private boolean cacheEnabled = false;
    /**
     * Set when the landing page is opened for an ad. The next releaseWhenOnPause then pauses at
     * the list instead of releasing the session, and clears this flag.
     */
    private boolean adJumpPending = false;
    /**
     * Scale for the horizontal drag: each unit of distance moves progressScaleMax /
     * progressScaleDivisor, which is 500, of position. A drag distance of 2 therefore moves the
     * position by 1000.
     */
    private int progressScaleMax = 5000;
    private int progressScaleDivisor = 10;
    private String statsTag = "";
    /**
     * Set by the detail play call from its audioOnly argument. canAutoRotate returns false while
     * this flag is set, and pauseVideo still shows the play icon in audio-only mode when it is
     * set.
     */
    private boolean keepFullScreen = false;
    private AutoPlayManager autoPlayHelper = AutoPlayManager.getInstance();
    /**
     * Receiver for connectivity changes. It is registered once per session and unregistered on
     * release, on pause at the list, and at the end of an end patch ad.
     */
    private final BroadcastReceiver connectivityReceiver = new NetworkChangeReceiver(this);
    private Runnable syncRunnable = new PositionSyncTask(this);
    /**
     * Non-zero only when the detail play call received a search_result_id. In that case sendAppLog
     * adds the search id, the query and the source.
     */
    private long searchResultId = 0L;
    private final Runnable hideToolbarRunnable = new HideToolBarRunnable(this);
    /**
     * Definition string of the track chosen last, sent as clarity_actual.
     */
    private String actualClarity = "";
    /**
     * Held weakly, so the controller, which may be a process-wide instance, does not keep the
     * activity alive. hasContext checks it before most work.
     */
    WeakReference<Context> contextRef;
    private ViewGroup containerGroup;
    /**
     * True for list playback and false for detail. play(CellRef) sets it to true and the detail
     * play call sets it to false, overriding whatever the constructor received.
     */
    public boolean feedMode;

    /**
     * Used only by getInstance. contextRef, containerGroup and mediaLayout stay unset until
     * initMediaView is called.
     */
    private TTVideoController() {
        this.initFields();
    }

    public TTVideoController(Context context, ViewGroup containerGroup, boolean isFeed) {
        this(context, containerGroup, isFeed, null);
    }

    /**
     * Sets contextRef and the container before building the layout, so the layout's callbacks can
     * reach both.
     */
    public TTVideoController(Context context, ViewGroup containerGroup, boolean isFeed,
                             EnumSet<IMediaViewLayout.CtrlFlag> controlFlags) {
        this.contextRef = new WeakReference<>(context);
        this.initFields();
        this.containerGroup = containerGroup;
        this.feedMode = isFeed;
        this.createMediaLayout(context, isFeed, controlFlags);
    }

    /**
     * Asks VideoClarityHelper for the preferred track among the supported ones, and falls back to
     * getVideoInfo(videoModel, 2) when that returns null. The result may still be null.
     */
    private static com.ss.ttvideoengine.model.MediaTrack selectVideoInfo(com.ss.ttvideoengine.c.g videoModel) {
        com.ss.ttvideoengine.model.MediaTrack info = VideoClarityHelper.getVideoInfoWithClarity(
                VideoClarityHelper.getSupportVideoInfos(videoModel));
        return info == null ? VideoClarityHelper.getVideoInfo(videoModel, 2) : info;
    }

    /**
     * Seeks the engine. The long position is cast to int, so values above Integer.MAX_VALUE would
     * wrap. The controller is stored in the engine's i field before a(time, false) is called, and
     * the toolbar hide timer restarts afterwards. Nothing happens without an engine.
     */
    private void seekToPosition(long position) {
        TraceLog.record("seekTo" + position);
        if (this.player != null) {
            e_2 engine = this.player;
            int time = (int) position;
            com.ss.ttvideoengine.error.DebugLog.log("TTVideoEngine", String.format("seek to time:%d", Integer.valueOf(time)));
            engine.i = this;
            engine.a(time, false);
            this.resetHideTimer();
        }
    }

    /**
     * Inflates media_play_layout with the application context's inflater, wraps it in a
     * MediaViewLayout with the given flags, and applies the night-mode theme. It then registers
     * this controller as the callback, which routes touch and surface events back into the
     * handle*, surface* and textureView* methods.
     */
    private void createMediaLayout(Context context, boolean isFeed,
                                   EnumSet<IMediaViewLayout.CtrlFlag> controlFlags) {
        this.mediaLayout = new MediaViewLayout(context,
                android.view.LayoutInflater.from(context.getApplicationContext())
                        .inflate(R.layout.media_play_layout, null, false), isFeed, controlFlags);
        IMediaLayout layout = this.mediaLayout;
        ArticleAppData.obtainInstance();
        layout.setTheme(ArticleAppData.isNightMode());
        this.mediaLayout.setCallback(this);
    }

    /**
     * Runs the action now when a surface holder or a valid surface exists. Otherwise it appends
     * the action to pendingActions, creating the list on first need, so that runPendingActions can
     * run it later in insertion order.
     */
    private void runOrQueue(Runnable action) {
        if (this.isSurfaceAvailable()) {
            action.run();
        } else {
            if (this.pendingActions == null) {
                this.pendingActions = new ArrayList<>();
            }
            this.pendingActions.add(action);
        }
    }

    /**
     * Sets up the controls for the current mode and starts or queues playback of an already
     * decoded source. Direct feed play hides the toolbar and title; audio-only hides them with the
     * audio flag; live hides the toolbar; any other mode shows the toolbar, and the title only in
     * feed mode outside fullscreen. Nothing happens without a context.
     */
    private void playUrl(String source) {
        if (this.hasContext()) {
            this.resumeOnSurface = false;
            this.sourceUrl = source;
            if (this.feedMode && this.isDirectPlay()) {
                this.mediaLayout.setDirectPlay(true);
                this.mediaLayout.dismissToolBar(false, false);
                this.mediaLayout.trySetTitleVisiable(false);
            } else if (this.audioOnly) {
                this.mediaLayout.dismissToolBar(false, true);
                this.mediaLayout.trySetTitleVisiable(false);
            } else if (this.live) {
                this.mediaLayout.dismissToolBar(false, false);
            } else {
                this.mediaLayout.setDirectPlay(false);
                this.mediaLayout.showToolBar(false);
                this.mediaLayout.trySetTitleVisiable(this.feedMode && !this.isFullScreen());
            }

            // The ad landing button is shown only for a detail ad, meaning adId above 0, that has
            // a landing URL.
            if (this.adId > 0L && !this.feedMode && !StringUtils.isEmpty(this.adGoLandingUrl)) {
                this.mediaLayout.setAdGoLanding(true);
            } else {
                this.mediaLayout.setAdGoLanding(false);
            }

            this.mediaLayout.dismissCover();
            this.mediaLayout.setPlayerSurfaceViewSize(!this.audioOnly);
            Logger.d("TTVideoController", "Get Video Source: " + this.sourceUrl);
            this.mediaLayout.setPlayIcon(false, false);
            // A surface has already arrived, so playback starts at once with skipTimer true, which
            // leaves the watching span for c() to open. Otherwise a ControllerAutoPlayTask waits
            // in pendingActions for the surface callback.
            if (this.surfaceCreatedPending) {
                this.surfaceReady = true;
                this.mediaLayout.setSurfaceViewVisible(View.GONE);
                this.mediaLayout.setSurfaceViewVisible(View.VISIBLE);
                this.startPlayback(true);
            } else {
                this.surfaceReady = false;
                this.surfaceCreatedPending = false;
                this.mediaLayout.setSurfaceViewVisible(View.GONE);
                this.mediaLayout.setSurfaceViewVisible(View.VISIBLE);
                this.runOrQueue(new ControllerAutoPlayTask(this));
            }
        }
    }

    /**
     * Forwards to sendAppLog; the result of NewMediaApplication.getInst() is not used.
     */
    private void logVideoEvent(String event, JSONObject json) {
        NewMediaApplication.getInst();
        this.sendAppLog(event, json);
    }

    /**
     * Adds clarity fields only when fetched video info with a model exists. In manual mode the
     * default clarity maps 0 to 720p, 1 to 480p and any other value to 360p. clarity_change_time
     * is timeToPercent of 0 over totalDuration. Any throwable is printed, and the json keeps the
     * keys that were already put.
     */
    private void appendClarityInfo(JSONObject json) {
        if (this.videoInfoContainer != null && this.videoInfoContainer.a != null) {
            try {
                json.put("clarity_num", this.mediaLayout.getClarityCount());
                if (VideoClarityHelper.isAutoMode()) {
                    json.put("clarity_choose", "AUTO");
                } else {
                    String choose;
                    switch (VideoClarityHelper.getDefaultVideoClarity()) {
                        case 0:
                            choose = "720p";
                            break;
                        case 1:
                            choose = "480p";
                            break;
                        default:
                            choose = "360p";
                            break;
                    }
                    json.put("clarity_choose", choose);
                }
                json.put("clarity_actual", this.actualClarity);
                json.put("clarity_change_time", "" + MediaHelper.timeToPercent(0L, this.totalDuration));
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Cache use is on when the article allows video preload or when the cache debug switch is on.
     */
    private static boolean isCacheEnabled(Article article) {
        return article.isVideoPreloadEnabled() || VideoCacheController.isDebugOpen();
    }

    private void setContainerSize(int width, int height) {
        if (this.mediaLayout != null) {
            this.mediaLayout.setContainerSize(width, height);
        }
    }

    /**
     * Stores position and duration and pushes them to the time text and the seek bar, except
     * during direct play in feed mode, whose toolbar playUrl dismisses. Afterwards it checks
     * whether a read reward can be requested for the current non-ad article.
     */
    private void updateProgress(long currentPosition, long duration) {
        if (!this.feedMode || !this.isDirectPlay()) {
            this.totalDuration = duration;
            this.playPosition = currentPosition;
            this.mediaLayout.setTimeDesc(currentPosition, duration);
            int percent = MediaHelper.timeToPercent(currentPosition, duration);
            this.mediaLayout.setSeekProgress(percent);
            this.savedDuration = this.totalDuration;
            // Worked case for the reward check below: prepared at 100000 ms, checked at 126000
            // with position 81000 of 100000. That passes both thresholds (26000 >= 25000 and 0.81
            // > 0.8). Storing rewardedGroupId then stops any repeat for that group until the
            // tracker holds a different group.
            if (this.isVideoPlaying() && this.adId <= 0L && this.article != null) {
                RewardTracker tracker = RewardTracker.getInstance();
                long groupId = this.article.mGroupId;
                IMediaLayout layout = this.mediaLayout;
                // request the read reward once per group after 25s and 80% of the video
                if (tracker.groupId > 0L && (tracker.settings.videoReadRewardEnabled && groupId == tracker.groupId
                        && tracker.rewardedGroupId != tracker.groupId
                        && System.currentTimeMillis() - tracker.prepareTime >= 25000L
                        && (float) currentPosition / duration > 0.8F)) {
                    // The bundle is passed to android.arch.lifecycle.b.a under read_reward_request
                    // before the award request, which gets a VideoRewardListener tied to this
                    // layout.
                    Bundle bundle = new Bundle();
                    bundle.putString("page_type", "video");
                    bundle.putString("reward_from", "detail");
                    android.arch.lifecycle.b.a("read_reward_request", bundle);
                    Polaris.requestReadAward(tracker.groupId, false, new VideoRewardListener(tracker, layout));
                    tracker.rewardedGroupId = tracker.groupId;
                }
            }
        }
    }

    /**
     * Builds an event only when the new app log setting is on. It adds ids from the article (0
     * without one), ad_id and log_pb, then enter_from and category_name derived from
     * getCategoryLabel("click"), then the caller's keys through putAll. The result is passed to
     * android.arch.lifecycle.b.a under key.
     */
    private void sendAppLog(String key, JSONObject jsonObject) {
        String enterFrom = this.getCategoryLabel("click");
        if (ArticleAppData.obtainInstance().getSettings().isAppLogNew()) {
            JsonBuilder logObject = new JsonBuilder();
            logObject.put("group_id", Long.valueOf(this.article != null ? this.article.mGroupId : 0L))
                    .put("item_id", Long.valueOf(this.article != null ? this.article.mItemId : 0L))
                    .put("aggr_type", Integer.valueOf(this.article != null ? this.article.mAggrType : 0))
                    .put("ad_id", Long.valueOf(this.adId))
                    .put("log_pb", this.logPb);
            if (this.article != null) {
                logObject.put("author_id", Long.valueOf(this.article.getAuthorUserId()));
            }

            // Examples: category video gives click_video, which is rewritten to click_category
            // with category_name video. Category __all__ gives click_headline with category_name
            // __all__. A detail refSource of click_related keeps enter_from click_related and
            // gives category_name related. With no category both stay click.
            String categoryName;
            if (enterFrom.equals("click_" + this.category)) {
                enterFrom = "click_category";
                categoryName = this.category;
            } else if (enterFrom.equals("click_headline")) {
                categoryName = this.category;
            } else {
                categoryName = enterFrom.replaceFirst("click_", "");
            }

            if (this.searchResultId != 0L) {
                logObject.put("search_result_id", Long.valueOf(this.searchResultId)).put("query", this.searchQuery)
                        .put("source", this.searchSource);
            }

            logObject.put("enter_from", enterFrom).put("category_name", categoryName);
            logObject.putAll(jsonObject);
            android.arch.lifecycle.b.a(key, logObject.json);
        }
    }

    /**
     * Ends the session. It stops pre-download caching, exits fullscreen unless auto-play-next
     * keeps it, clears the bound views, closes statistics, sends break and over events for an
     * unfinished video, notifies listeners and resets the session fields. In feed mode after a
     * related-video click, only the caching and screen flags change unless force is true.
     */
    private void releasePlayer(boolean force) {
        TraceLog.record("releaseMedia" + force);
        VideoCacheManager.inst().cancelPreDownload();
        if (this.mediaLayout != null) {
            this.mediaLayout.setKeepScreenOn(false);
            this.mediaLayout.disableAutoRotate();
        }

        if (this.hasContext() && (force || !this.feedMode || !this.relatedClicked)) {
            // A patch ad video cut off by the release counts as a break for that ad.
            if (this.patchPlaying && this.adModel != null && this.adModel.hasPageInfo() && this.statsReporter != null) {
                VideoAdStats.sendBreakOrOverEvent(this.adModel, true);
            }

            if (this.player != null) {
                // An unfinished video keeps its position in PlayPositionCache under videoId so a
                // later play can resume there. A position of 0 or -1 (not playing or paused) is
                // not stored.
                if (!this.completed) {
                    long savedPlayPosition = this.getCurrentPlayPosition();
                    if (savedPlayPosition > 0L && !StringUtils.isEmpty(this.videoId)) {
                        PlayPositionCache.putPosition(this.videoId, savedPlayPosition, this.feedMode);
                    }
                }
                this.player.g();
            }

            // In detail fullscreen with auto-play-next on and no page-info patch ad pending,
            // fullscreen is kept and only the volume overlay is dismissed. Otherwise fullscreen is
            // left, portrait is requested and the layout drops its player.
            if (!this.feedMode && !this.live && !this.hasPendingPatchAd() && this.autoPlayHelper != null
                    && this.autoPlayHelper.shouldAutoPlayNext(this.fullScreen, this.isAd(), this.thirdPartnerData)
                    && this.fullScreen) {
                AutoPlayManager.dismissVolume(this.mediaLayout);
            } else if (this.mediaLayout != null) {
                this.mediaLayout.dismissNoWifiNoticeDialog();
                if (this.fullScreen) {
                    this.fullScreen = !this.fullScreen;
                    this.mediaLayout.exitFullScreen(this.containerGroup);
                    this.requestOrienation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    IVideoFullscreen fullscreen = this.fullscreenRef != null ? this.fullscreenRef.get() : null;
                    if (fullscreen != null) {
                        fullscreen.onFullscreen(this.fullScreen);
                    }
                }
                this.mediaLayout.releaseMediaPlayer();
            }

            this.cancelHideTimer();
            if (this.viewRef != null) {
                this.viewRef.clear();
            }

            if (this.relatedViewRef != null) {
                View relatedView = this.relatedViewRef.get();
                if (relatedView != null && relatedView instanceof RelativeLayout) {
                    ((RelativeLayout) relatedView).removeAllViews();
                    relatedView.setVisibility(View.GONE);
                }
                this.relatedViewRef.clear();
            }

            this.bindedTag = null;
            // For an unfinished session, et is marked when vt was recorded, otherwise lt is marked
            // unless it already exists. finishStats then closes the statistics.
            if (this.videoStats != null && !StringUtils.isEmpty(this.videoId)) {
                VideoStatistics stats = this.videoStats;
                if (!this.completed) {
                    if (stats.hasValue("vt")) {
                        stats.markTime("et");
                    } else if (!stats.hasValue("lt")) {
                        stats.markTime("lt");
                    }
                }
                stats.finishStats();
            }

            // Break events go out for an unfinished video except during direct play in feed mode;
            // the condition reduces to !feedMode || !isDirectPlay().
            if (!this.completed && !StringUtils.isEmpty(this.videoId)
                    && (!this.feedMode || this.feedMode && !this.isDirectPlay())) {
                this.statsReporter.sendVideoEvent(this.feedMode ? "feed_break" : "detail_break");
            }

            JSONObject json = new JSONObject();
            try {
                // The open watching span is added in before duration is written. Example: 20000 ms
                // already summed, a span opened 5000 ms ago and smallPlayTime 0 give a duration of
                // 25000.
                if (this.playStartTime > 0L) {
                    this.playDurationTotal += System.currentTimeMillis() - this.playStartTime;
                    this.playStartTime = 0L;
                }
                json.put("duration", this.playDurationTotal - this.smallPlayTime);
                json.put("percent", MediaHelper.timeToPercent(this.playPosition, this.totalDuration));
                json.put("small_play_time", this.smallPlayTime);
                json.put("log_extra", this.logExtra);
                if (this.article != null && this.article.videoSubjectId > 0L) {
                    json.put("video_subject_id", this.article.videoSubjectId);
                }
            } catch (Exception ignored) {
            }

            // The ad break event reuses this json before the position and clarity keys are added
            // to it below.
            if (!this.completed && this.adId > 0L && !StringUtils.isEmpty(this.videoId)
                    && (!this.feedMode || this.feedMode && !this.isDirectPlay())) {
                AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad",
                        this.feedMode ? "feed_break" : "detail_break", this.adId, 0L, json, 0);
            }

            // Over reporting for an unfinished video. Direct feed play sends an auto-over ad
            // event, plus video_over only after the user entered detail. Other plays send
            // video_over unless auto-play-next is active, in which case the helper reports
            // instead.
            if (!this.completed && this.article != null) {
                try {
                    json.put("position", this.feedMode ? "list" : "detail");
                    json.put("item_id", this.article.mItemId);
                    json.put("aggr_type", this.article.mAggrType);
                    if (this.article.videoSubjectId > 0L) {
                        json.put("video_subject_id", this.article.videoSubjectId);
                    }
                    if (this.fromGid > 0L) {
                        json.put("from_gid", this.fromGid);
                    }
                    this.appendClarityInfo(json);
                } catch (JSONException ignored) {
                }

                if (this.directPlay && this.feedMode) {
                    JSONObject autoJson = new JSONObject();
                    try {
                        autoJson.put("duration", this.playDurationTotal);
                        autoJson.put("percent", MediaHelper.timeToPercent(this.playPosition, this.totalDuration));
                        autoJson.put("log_extra", this.logExtra);
                        autoJson.put("position", this.feedMode ? "list" : "detail");
                        autoJson.put("item_id", this.article.mItemId);
                        if (this.article.videoSubjectId > 0L) {
                            autoJson.put("video_subject_id", this.article.videoSubjectId);
                        }
                        this.appendClarityInfo(autoJson);
                    } catch (JSONException ignored) {
                    }

                    if (this.adId > 0L) {
                        AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", "feed_auto_over",
                                this.adId, 0L, autoJson, 2);
                    } else if (this.isAutoPlayNextEnabled() && !this.feedMode && this.autoPlayHelper != null) {
                        this.autoPlayHelper.reportVideoOver(this.contextRef == null ? null : this.contextRef.get(),
                                this.getCategoryLabel("click"), this.article.mGroupId, this.adId, json);
                    }

                    if (this.enterDetailFlag) {
                        this.logVideoEvent("video_over", json);
                    }
                } else if (!this.isAutoPlayNextEnabled()) {
                    this.logVideoEvent("video_over", json);
                } else if (!this.feedMode && this.autoPlayHelper != null) {
                    this.autoPlayHelper.reportVideoOver(this.contextRef == null ? null : this.contextRef.get(),
                            this.getCategoryLabel("click"), this.article.mGroupId, this.adId, json);
                }
            }

            // Only a detail close that handleBackClick requested reaches the listener here, with
            // true. The flag is read before the reset below clears it.
            IVideoController.ICloseListener listener = this.closeListenerRef != null ? this.closeListenerRef.get() : null;
            if (!this.feedMode && listener != null && this.closeRequested) {
                this.closeRequested = false;
                listener.onClose(true);
            }

            // Returns the controller to an idle state so the next play starts clean. adModel,
            // adId, logExtra, fromGid and the handler are left as they are, so play must set them
            // again.
            this.patchPlaying = false;
            this.player = null;
            this.directPlay = false;
            this.enterDetailFlag = false;
            this.adGoLandingUrl = null;
            this.category = null;
            this.playDurationTotal = 0L;
            this.playStartTime = 0L;
            this.playPosition = 0L;
            this.totalDuration = 0L;
            this.completed = false;
            this.prepared = false;
            this.errorState = false;
            this.seekTarget = 0L;
            this.sourceUrl = null;
            this.startPosition = -1L;
            this.videoHeight = 0;
            this.videoWidth = 0;
            this.videoId = null;
            this.videoInfoContainer = null;
            this.closeRequested = false;
            this.smallPlayTime = 0L;
            this.article = null;
            this.thirdPartnerListenerRef = null;
            this.thirdPartnerData = null;
            this.surfaceReady = false;
            this.audioOnly = false;
            this.live = false;
            this.savedDuration = 0L;
            this.keepFullScreen = false;
            // The receiver, the queued actions and audio focus go together with the engine, so
            // surface callbacks that come after release find nothing to run.
            this.unregisterConnectivityReceiver();
            this.clearPendingActions();
            this.abandonAudioFocus();
            if (this.mediaLayout != null) {
                this.mediaLayout.clearView();
            }

            this.cacheEnabled = false;
            if (this.playCompleteListenerRef != null) {
                IVideoController.IPlayCompleteListener completeListener = this.playCompleteListenerRef.get();
                if (completeListener != null) {
                    completeListener.onPlayerRelease();
                }
            }
        }
    }

    /**
     * Creates the shared instance on the first call, under a class lock. It has no context until
     * initMediaView is called.
     */
    public static TTVideoController getInstance() {
        if (instance == null) {
            synchronized (TTVideoController.class) {
                if (instance == null) {
                    instance = new TTVideoController();
                }
            }
        }
        return instance;
    }

    /**
     * Delegates the buffer check for percent to the layout.
     */
    private boolean isOutOfBuffer(int percent) {
        return this.mediaLayout.outOfBuffer(percent);
    }

    /**
     * Drops the shared instance so the next getInstance builds a new one. The old controller is
     * neither released nor unregistered here.
     */
    public static void resetInstance() {
        instance = null;
    }

    /**
     * Finishes a playback run. errorCode is 0 for normal completion and when the seek bar reaches
     * 100, 30001 or 30002 when called from onEndPatchEnd, and -10000 only selects a different
     * error suffix. It needs a FragmentState context that is not destroyed. It then restores the
     * normal screen, shows the finished UI, reports, handles errors, may start an end patch ad and
     * may show the next-video cover.
     */
    private void onPlayFinished(int errorCode) {
        // The video counts as finished, so its resume position is dropped before anything else.
        PlayPositionCache.removePosition(this.videoId);
        DetailModelHolder detailListener = this.detailListenerRef == null ? null : this.detailListenerRef.get();
        if (!this.feedMode && detailListener != null) {
            detailListener.setLoading(true);
        }

        if (this.hasContext()) {
            Context ctx = this.contextRef.get();
            if (ctx instanceof FragmentState && this.mediaLayout != null && !((FragmentState) ctx).isDestroyed()) {
                // 30001: end patch skipped, 30002: end patch finished
                if (this.patchPlaying && this.adModel != null && this.adModel.hasPageInfo() && this.statsReporter != null) {
                    if (errorCode == 30001) {
                        VideoAdStats.sendBreakOrOverEvent(this.adModel, true);
                    } else if (errorCode == 30002) {
                        VideoAdStats.sendBreakOrOverEvent(this.adModel, false);
                    }
                }

                // Fullscreen stays for detail auto-play-next. Otherwise it is left, unless a
                // page-info patch ad is about to play; third-party data forces the exit even then.
                if (!this.feedMode && !this.live && !this.hasPendingPatchAd() && this.autoPlayHelper != null
                        && this.autoPlayHelper.shouldAutoPlayNext(this.fullScreen, this.isAd(), this.thirdPartnerData)
                        && this.fullScreen) {
                    AutoPlayManager.dismissVolume(this.mediaLayout);
                } else if (this.fullScreen && (!this.hasPendingPatchAd() || this.thirdPartnerData != null)) {
                    this.fullScreen = false;
                    if (!this.feedMode && detailListener != null) {
                        detailListener.setVisible(this.fullScreen);
                    }

                    if (this.mediaLayout != null) {
                        this.mediaLayout.exitFullScreen(this.containerGroup);
                    }

                    this.requestOrienation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    IVideoFullscreen fullscreen = this.fullscreenRef != null ? this.fullscreenRef.get() : null;
                    if (fullscreen != null) {
                        fullscreen.onFullscreen(this.fullScreen);
                    }

                    if (this.statsReporter != null) {
                        this.statsReporter.sendVideoEvent(this.feedMode ? "feed_fullscreen_exit_normal" : "detail_fullscreen_exit_normal");
                    }
                }

                this.mediaLayout.disableAutoRotate();
                this.mediaLayout.setKeepScreenOn(false);
                this.cancelHideTimer();
                this.mediaLayout.setPlayIcon(true, this.live);
                // Direct feed play only drops the layout's player. Other modes show the finished
                // state: a full bar, the duration as both times, and a toolbar chosen by complete
                // third-party data, by audio-only, or the default one.
                if (this.feedMode && this.isDirectPlay()) {
                    this.mediaLayout.releaseMediaPlayer();
                } else {
                    this.mediaLayout.setSeekProgress(100);
                    this.mediaLayout.setTimeDesc(this.savedDuration, this.savedDuration);
                    this.mediaLayout.removeDismissToolBarMsg();
                    // When the partner app is installed, the open image and the player_show_jump
                    // event are used; otherwise the download image and player_show_download.
                    if (this.thirdPartnerData != null && !TextUtils.isEmpty(this.thirdPartnerData.packageName)
                            && !TextUtils.isEmpty(this.thirdPartnerData.androidOpenUrl)
                            && !TextUtils.isEmpty(this.thirdPartnerData.androidDownloadUrl)) {
                        boolean isInstalled;
                        if (PackageUtils.isAppInstalled(BaseApplication.getInst(), this.thirdPartnerData.packageName)) {
                            this.mediaLayout.setThirdImageUrl(this.thirdPartnerData.inBannerOpenImgUrl);
                            isInstalled = true;
                        } else {
                            this.mediaLayout.setThirdImageUrl(this.thirdPartnerData.inBannerDownloadImgUrl);
                            isInstalled = false;
                        }

                        if (this.thirdPartnerListenerRef != null) {
                            IVideoController.IThirdPartnerListner partnerListener = this.thirdPartnerListenerRef.get();
                            if (partnerListener != null) {
                                partnerListener.onShowEvent(isInstalled ? "player_show_jump" : "player_show_download");
                            }
                        }

                        this.mediaLayout.showToolBar(true, true, false);
                    } else if (this.audioOnly) {
                        this.mediaLayout.showToolBar(true, false, true);
                    } else {
                        this.mediaLayout.showToolBar(true);
                    }

                    this.mediaLayout.dismissLoading();
                    this.mediaLayout.trySetTitleVisiable(this.feedMode);
                }

                if (this.live) {
                    this.mediaLayout.showLiveError(ctx.getResources().getString(R.string.live_video_error_end), !this.feedMode);
                }

                // Related videos appear only when playback did not fail. The new cover also needs
                // the new finish UI setting and a non-ad, non-live video without partner data.
                if (!this.errorState && this.article != null && this.article.mGroupId > 0L) {
                    View relatedView = this.relatedViewRef == null ? null : this.relatedViewRef.get();
                    this.mediaLayout.showRelatedVideo(this.getBindedTag(), relatedView);
                    if (ArticleAppData.obtainInstance().getSettings().isUseVideoFinishNewUI() && this.adId <= 0L
                            && !this.live && this.thirdPartnerData == null) {
                        this.mediaLayout.showNewCover(this.article);
                    }
                }

                // completed is set here, so the over json below reports percent 100 unless the
                // release in the error branch clears the flag again.
                this.completed = true;
                JSONObject statsJson = null;
                if (this.videoStats != null) {
                    // When more than 2000 ms remained before the end, the statistics get br,
                    // provided vt exists. For example, stopping at 58000 of 62000 leaves 4000.
                    if (this.totalDuration - this.playPosition > 2000L) {
                        VideoStatistics stats = this.videoStats;
                        if (stats.statsJson != null) {
                            try {
                                if (stats.hasValue("vt")) {
                                    stats.statsJson.put("br", 1);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    statsJson = this.videoStats.finishStats();
                    if (statsJson != null && statsJson.has("vt")) {
                        try {
                            statsJson.getLong("vt");
                        } catch (Exception ignored) {
                        }
                    }
                }

                // On error the text suffix is -977 without a network, -976 for errorCode -10000,
                // and -975 otherwise. A cached video that failed is flagged, so tryPlay turns
                // caching off for it later. The text goes to e.a, diagnosis may start, and the
                // player is released, which also clears article for the reports below.
                if (this.errorState) {
                    if (!StringUtils.isEmpty(null)) {
                        if (this.prepared) {
                            int fixFlag = ArticleAppData.obtainInstance().getSettings().getVideoFixONLineQuestionFlage();
                            if (fixFlag == 1 || (fixFlag & 0x20) > 0) {
                                this.startPosition = this.getCurrentPlayPosition();
                            }
                        }

                        this.errorState = false;
                        this.cacheEnabled = false;
                        this.playUrl(MediaHelper.getVideoSource(null));
                        return;
                    }

                    String toastMsg;
                    if (!NetworkUtils.isNetworkAvailable(ctx)) {
                        toastMsg = ctx.getString(R.string.video_mobile_codec_error) + "-977";
                    } else if (errorCode == -10000) {
                        toastMsg = ctx.getString(R.string.video_mobile_codec_error) + "-976";
                    } else {
                        toastMsg = ctx.getString(R.string.video_mobile_codec_error) + "-975";
                    }

                    if (this.videoInfoContainer != null && !StringUtils.isEmpty(this.videoId) && this.cacheEnabled) {
                        this.cacheEnabled = false;
                        VideoCacheController.getInstance().setPlayFailFlag(this.videoId);
                    }

                    com.bytedance.common.utility.e.a(ctx, R.drawable.close_popup_textpage, toastMsg);
                    if (ArticleAppData.obtainInstance().getSettings().isVideoDiagnosisEnabled()) {
                        new VideoDiagnosisRequest(this.videoId, this.sourceUrl, toastMsg, statsJson).start();
                    }

                    this.releasePlayer(false);
                }

                // Detail plays and tapped feed plays send over events. Direct feed play sends
                // feed_over only after the user entered detail.
                if (this.statsReporter != null) {
                    if (!this.feedMode || this.feedMode && !this.isDirectPlay()) {
                        this.statsReporter.sendVideoEvent(this.feedMode ? "feed_over" : "detail_over");
                    }

                    if (this.feedMode && this.isDirectPlay() && this.enterDetailFlag) {
                        this.statsReporter.sendVideoEvent("feed_over");
                    }
                }

                // Over json: duration includes the open span and excludes smallPlayTime.
                JSONObject json = new JSONObject();
                try {
                    if (this.playStartTime > 0L) {
                        this.playDurationTotal += System.currentTimeMillis() - this.playStartTime;
                        this.playStartTime = 0L;
                    }

                    if (0L > 0L) {
                        this.smallPlayStartTime = System.currentTimeMillis();
                        this.smallPlayTime += this.smallPlayStartTime;
                    }

                    json.put("duration", this.playDurationTotal - this.smallPlayTime);
                    if (this.completed) {
                        json.put("percent", 100);
                    } else {
                        json.put("percent", MediaHelper.timeToPercent(this.playPosition, this.totalDuration));
                    }

                    json.put("small_play_time", this.smallPlayTime);
                    json.put("log_extra", this.logExtra);
                    if (this.article != null && this.article.videoSubjectId > 0L) {
                        json.put("video_subject_id", this.article.videoSubjectId);
                    }
                } catch (Exception ignored) {
                }

                // Ad over events follow the same split: non-direct plays send feed_over or
                // detail_over, and direct feed play sends feed_over only after entering detail.
                if (this.adId > 0L) {
                    if (!this.feedMode || this.feedMode && !this.isDirectPlay()) {
                        AdEventLogger.sendEvent(ctx, "embeded_ad", this.feedMode ? "feed_over" : "detail_over",
                                this.adId, 0L, json, 0);
                    }

                    if (this.feedMode && this.isDirectPlay() && this.enterDetailFlag) {
                        AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", "feed_over", this.adId,
                                0L, json, 0);
                    }
                }

                try {
                    json.put("position", this.feedMode ? "list" : "detail");
                    this.appendClarityInfo(json);
                } catch (JSONException ignored) {
                }

                // With an article, non-direct plays send video_over through sendAppLog, or through
                // the auto-play helper when auto-play-next is active. Direct plays of ads also
                // send a play-over event labelled feed_back_play_over after entering detail,
                // feed_play_over in the list, or auto_detail_play_over in detail.
                if (this.article != null) {
                    try {
                        json.put("item_id", this.article.mItemId);
                        json.put("aggr_type", this.article.mAggrType);
                        if (this.fromGid > 0L) {
                            json.put("from_gid", this.fromGid);
                        }
                    } catch (JSONException ignored) {
                    }

                    if (!this.feedMode || this.feedMode && !this.isDirectPlay()) {
                        if (!this.isAutoPlayNextEnabled()) {
                            this.sendAppLog("video_over", json);
                        } else if (!this.feedMode && this.autoPlayHelper != null) {
                            this.autoPlayHelper.reportVideoOver(this.contextRef == null ? null : this.contextRef.get(),
                                    this.getCategoryLabel("click"), this.article.mGroupId, this.adId, json);
                        }
                    }

                    if (this.directPlay) {
                        JSONObject extra = new JSONObject();
                        try {
                            extra.put("duration", this.playDurationTotal);
                            extra.put("percent", MediaHelper.timeToPercent(this.playPosition, this.totalDuration));
                            extra.put("log_extra", this.logExtra);
                            extra.put("position", this.feedMode ? "list" : "detail");
                            extra.put("item_id", this.article.mItemId);
                            if (this.article.videoSubjectId > 0L) {
                                extra.put("video_subject_id", this.article.videoSubjectId);
                            }
                            this.appendClarityInfo(extra);
                        } catch (Exception ignored) {
                        }

                        String label = this.feedMode
                                ? (this.enterDetailFlag ? "feed_back_play_over" : "feed_play_over")
                                : "auto_detail_play_over";
                        if (this.adId > 0L) {
                            AdEventLogger.sendEvent(ctx, "embeded_ad", label, this.adId, 0L, extra, 0);
                        }

                        if (this.feedMode && this.enterDetailFlag) {
                            this.sendAppLog("video_over", json);
                        }
                    }
                }

                // End patch choice. Nothing is shown off wifi or once the ad was shown. A
                // page-info ad gets a new engine fed by an endpatch VideoUrlProvider, and an
                // EndPatchTask is queued. An image ad is drawn by the layout and its show event is
                // sent. Any other ad is dropped. Marking the ad shown limits it to one showing.
                this.patchPlaying = false;
                boolean showEndPatch;
                if (!NetworkUtils.isWifi(NewMediaApplication.getInst())) {
                    showEndPatch = false;
                } else if (this.adModel != null && !this.adModel.shown) {
                    if (this.adModel.hasPageInfo()) {
                        AdInfo info = this.adModel;
                        if (info != null) {
                            this.patchPlaying = true;
                            this.cacheEnabled = false;
                            this.initPlayer();
                            if (this.player != null) {
                                this.player.f = new com.ss.android.video.ttplayer.endpatch.VideoUrlProvider(info);
                                if (info.pageInfo != null) {
                                    this.player.b(info.pageInfo.url);
                                }

                                if (this.mediaLayout != null) {
                                    IMediaLayout layout = this.mediaLayout;
                                    // Engine type for the layout: playerFlag 0 gives 21, 1 gives
                                    // 22, and 2 or no initializer gives 0. A true h() on the
                                    // engine also gives 0.
                                    int type = this.playerInitializer == null ? 2 : this.playerInitializer.playerFlag;
                                    int engineType;
                                    switch (this.player != null && this.player.h() ? 2 : type) {
                                        case 0:
                                            engineType = 21;
                                            break;
                                        case 1:
                                            engineType = 22;
                                            break;
                                        case 2:
                                            engineType = 0;
                                            break;
                                        default:
                                            engineType = 0;
                                            break;
                                    }
                                    layout.setEngineType(engineType);
                                }

                                // completed is cleared because the patch ad is now the active run.
                                this.completed = false;
                                this.runOrQueue(new EndPatchTask(this, info));
                            }
                        }

                        this.adModel.shown = true;
                        showEndPatch = true;
                    } else if (this.adModel.hasImage()) {
                        AdInfo info = this.adModel;
                        if (this.mediaLayout != null) {
                            this.mediaLayout.showEndPatchIfNeed(info, false, this.contextRef);
                        }

                        if (this.statsReporter != null) {
                            this.statsReporter.sendShowEvent(info);
                        }

                        this.updateWatermark();
                        this.adModel.shown = true;
                        showEndPatch = true;
                    } else {
                        this.adModel = null;
                        showEndPatch = false;
                    }
                } else {
                    showEndPatch = false;
                }

                // Without an end patch, any leftover patch view is removed and rotation is locked.
                if (!showEndPatch && this.mediaLayout != null) {
                    this.mediaLayout.removeEndPatchADIfNeed();
                    this.mediaLayout.disableAutoRotate();
                }

                // Direct feed play releases everything at the end of each run.
                if (this.isDirectPlay() && this.feedMode) {
                    this.releaseMedia();
                    this.playDurationTotal = 0L;
                    this.smallPlayTime = 0L;
                }

                this.playDurationTotal = 0L;
                this.smallPlayTime = 0L;
                // Next-video cover in detail. It needs a helper, no pending patch ad, detail mode,
                // not live, an article that android.arch.a.a.c.a accepts, no partner data and no
                // ad. With a detail item, the end cover shows when a next article exists and
                // either auto-play is off or the screen is not fullscreen and the detail auto-play
                // setting is on. Without an item, fullscreen is left and the new cover shows.
                // Without a holder, the helper continues when the setting allows.
                if (this.autoPlayHelper != null && !this.hasPendingPatchAd() && !this.feedMode && !this.live
                        && android.arch.a.a.c.a(this.article) && this.thirdPartnerData == null && !this.isAd()) {
                    AutoPlayManager helper = this.autoPlayHelper;
                    boolean isFullScreen = this.fullScreen;
                    if (this != null) {
                        Article endCoverData = null;
                        if (helper.detailRef != null) {
                            DetailModelHolder holder = helper.detailRef.get();
                            if (holder != null) {
                                endCoverData = holder.getDetailItem();
                                if (endCoverData != null) {
                                    IMediaLayout layout = this.getMediaViewLayout();
                                    if (helper.nextArticle != null && endCoverData != null && layout != null) {
                                        if (!helper.autoPlayEnabled) {
                                            layout.showEndCover(null, endCoverData);
                                        } else if (!isFullScreen
                                                && ArticleAppData.obtainInstance().getSettings().isDetailAutoPlayNext()) {
                                            layout.showEndCover(null, endCoverData);
                                        }
                                    }
                                } else {
                                    if (this.isFullScreen()) {
                                        this.handleFullScreenBackClick(null, null, false);
                                    }

                                    IMediaLayout layout = this.getMediaViewLayout();
                                    if (layout != null) {
                                        layout.showNewCover(helper.nextArticle);
                                    }
                                }
                            }
                        } else if (ArticleAppData.obtainInstance().getSettings().isDetailAutoPlayNext()) {
                            helper.onVideoCompleted(this);
                        }
                    }
                }

                // The completion listener is called last, after covers and patch ads have been set
                // up.
                if (this.playCompleteListenerRef != null) {
                    IVideoController.IPlayCompleteListener completeListener = this.playCompleteListenerRef.get();
                    if (completeListener != null) {
                        completeListener.onPlayComplete();
                    }
                }
            }
        }
    }

    /**
     * Rotation is allowed except during direct feed play or while keepFullScreen is set.
     */
    private boolean canAutoRotate() {
        return (!this.isDirectPlay() || !this.feedMode) && !this.keepFullScreen;
    }

    /**
     * Sends ad_resp_nodata with is_ad_event 1 under back_embeded_ad. It is static, so it needs no
     * controller.
     */
    public static void reportAdNoData() {
        JSONObject object = new JSONObject();
        try {
            object.put("is_ad_event", "1");
        } catch (Throwable ignored) {
        }
        android.arch.a.a.c.a(NewMediaApplication.getInst(), "back_embeded_ad", "ad_resp_nodata", 0L, 0L, object);
    }

    /**
     * Replays from the start. The bar is reset to 0 of the engine's c_3 value, which handleMsg
     * reads as the duration. If a page-info patch ad was shown, the engine had been switched to
     * the ad, so a new engine is built for videoId and a ControllerPlayTask is queued. Otherwise
     * the start offset is cleared and resumeVideo continues on the existing engine.
     */
    private void restartPlayback() {
        if (this.player != null) {
            this.setPlayProgress(0L, this.player.c_3);
        }

        if (this.mediaLayout != null) {
            this.mediaLayout.sendDismissToolBarMsg();
        }

        if (!this.isSurfaceAvailable() && this.mediaLayout != null) {
            this.mediaLayout.reattachSurface();
        }

        if (this.adModel != null && this.adModel.hasPageInfo() && this.adModel.shown) {
            if (this.mediaLayout != null) {
                this.mediaLayout.removeEndPatchADIfNeed();
            }

            this.initPlayer();
            if (this.article != null && this.player != null) {
                this.player.f = new VideoUrlProvider(this.videoId, this.article, this.category, this.adId);
                this.player.b(this.videoId);
                if (this.mediaLayout != null) {
                    this.mediaLayout.reattachSurface();
                }

                this.runOrQueue(new ControllerPlayTask(this));
            }
        } else {
            this.startPosition = -1L;
            this.resumeVideo();
            this.updateWatermark();
        }
    }

    /**
     * Shared by both constructors. It records whether the device runs API 17 or later and creates
     * the ad statistics reporter, which many methods use without a null check.
     */
    private void initFields() {
        this.isApi17Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
        this.statsReporter = new VideoAdStats();
    }

    /**
     * Registers on the application context at most once while the flag is clear. The flag is set
     * before registering, so a failed registration still counts as done, and the later unregister
     * fails quietly.
     */
    private void registerConnectivityReceiver() {
        if (!this.receiverRegistered) {
            Context context = NewMediaApplication.getInst();
            this.receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            try {
                context.registerReceiver(this.connectivityReceiver, filter);
            } catch (Exception ignored) {
            }
        }
    }

    private void unregisterConnectivityReceiver() {
        if (this.receiverRegistered) {
            Context context = NewMediaApplication.getInst();
            this.receiverRegistered = false;
            try {
                context.unregisterReceiver(this.connectivityReceiver);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Auto-play-next counts only in detail mode and only while the helper reports autoPlaying.
     */
    private boolean isAutoPlayNextEnabled() {
        return !this.feedMode && this.autoPlayHelper != null && this.autoPlayHelper.autoPlaying;
    }

    /**
     * Tells the close listener false, in contrast to the true that releasePlayer sends for a
     * back-button close. It logs an error when no listener is held.
     */
    private void notifyClose() {
        IVideoController.ICloseListener listener = this.closeListenerRef == null ? null : this.closeListenerRef.get();
        if (listener != null) {
            listener.onClose(false);
        } else {
            Logger.e("TTVideoController", "close listenerRef is null or empty");
        }
    }

    /**
     * A surface holder counts as present without any further check, while a raw Surface must also
     * still be valid.
     */
    private boolean isSurfaceAvailable() {
        return this.surfaceHolder != null || this.surface != null && this.surface.isValid();
    }

    /**
     * True only on wifi for an unshown ad that has page info; an image-only ad passes the first
     * test but fails the final page-info check. Example: on wifi, an unshown image-only ad gives
     * false, and the same ad with page info gives true.
     */
    private boolean hasPendingPatchAd() {
        boolean hasPatch;
        if (NetworkUtils.isWifi(NewMediaApplication.getInst())) {
            if (this.adModel == null || this.adModel.shown) {
                hasPatch = false;
            } else if (this.adModel.hasPageInfo() || this.adModel.hasImage()) {
                hasPatch = true;
            } else {
                hasPatch = false;
            }
        } else {
            hasPatch = false;
        }
        return hasPatch && this.adModel.hasPageInfo();
    }

    /**
     * Runs a copy of the queue, so tasks may add to or clear the list while it runs. It then
     * clears the real list, which also drops anything queued during the run.
     */
    private void runPendingActions() {
        if (!this.runningPending && this.pendingActions != null && !this.pendingActions.isEmpty()) {
            this.runningPending = true;
            for (Iterator<Runnable> iterator = new ArrayList<>(this.pendingActions).iterator(); iterator.hasNext(); ) {
                Runnable task = iterator.next();
                task.run();
            }
            this.pendingActions.clear();
            this.runningPending = false;
        }
    }

    private void clearPendingActions() {
        if (this.pendingActions != null && !this.pendingActions.isEmpty()) {
            this.pendingActions.clear();
        }
    }

    /**
     * Gives audio focus back and forgets the listener. Any error from the audio service is
     * ignored, so the release can continue.
     */
    private void abandonAudioFocus() {
        try {
            if (this.audioFocusListener != null) {
                ((AudioManager) AbsApplication.getInst().getSystemService(Context.AUDIO_SERVICE))
                        .abandonAudioFocus(this.audioFocusListener);
                this.audioFocusListener = null;
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a fresh engine for each run. Queued actions are dropped first because they target the
     * engine being replaced, and g() is called on that engine. The type follows two app settings:
     * TT player with IP on gives 1, TT player alone gives 0, and off gives 2. The current surface
     * is attached if one exists, a NetClient and the event uploader are set, and this controller
     * goes into the engine's h and g fields.
     */
    private void initPlayer() {
        if (this.player != null) {
            this.clearPendingActions();
            this.player.g();
        }

        if (this.playerInitializer == null) {
            this.playerInitializer = new TTPlayerInitializer();
        }

        TTPlayerInitializer initializer = this.playerInitializer;
        boolean ttPlayerEnabled = ArticleAppData.obtainInstance().isTtPlayerEnabled();
        boolean altEngineEnabled = ArticleAppData.obtainInstance().isTtPlayerIpEnabled();
        int type = 2;
        if (ttPlayerEnabled) {
            type = 0;
            if (altEngineEnabled) {
                type = 1;
            }
        }
        initializer.playerFlag = type;
        int playerType = initializer.playerFlag;
        this.player = new e_2(AbsApplication.getInst(), playerType);
        if (this.surface != null) {
            this.player.a(this.surface);
        } else if (this.surfaceHolder != null) {
            this.player.a(this.surfaceHolder);
        }

        this.player.e = new NetClient();
        VideoEventManager.instance.setListener(VideoEventUploader.getInstance());
        this.player.h = this;
        this.player.g = this;
    }

    /**
     * Prepare callback. For a non-ad article with a positive group id, it stores the group and the
     * current time in the reward tracker; updateProgress measures its 25-second threshold from
     * that time.
     */
    @Override
    public final void a() {
        Logger.d("TTVideoController", "onPrepare called.");
        TraceLog.record("onPrepare");
        if (this.adId <= 0L) {
            Article current = this.article;
            if (current != null) {
                RewardTracker tracker = RewardTracker.getInstance();
                long groupId = current.mGroupId;
                if (groupId > 0L) {
                    tracker.groupId = groupId;
                    tracker.prepareTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * State 1 starts progress polling through handler message 1; other states are ignored.
     */
    @Override
    public final void a(int state) {
        switch (state) {
            case 1:
                this.handler.sendEmptyMessage(1);
                break;
            default:
                break;
        }
    }

    /**
     * Size callback, which is only logged.
     */
    @Override
    public final void a(int width, int height) {
        Logger.d("TTVideoController", "onVideoSizeChanged called width:" + width + " height:" + height);
    }

    /**
     * Stores position and duration, saves the position in PlayPositionCache, and sets the bar to
     * position / duration * 100 computed in double. Example: 30000 of 120000 gives 25. A duration
     * of 0 gives NaN or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
     */
    public final void setPlayProgress(long position, long duration) {
        this.playPosition = position;
        this.totalDuration = duration;
        PlayPositionCache.putPosition(this.videoId, position, this.feedMode);
        int percent = (int) ((double) position / duration * 100.0);
        if (this.mediaLayout != null) {
            this.mediaLayout.setTimeDesc(position, duration);
            this.mediaLayout.setSeekProgress(percent);
        }
    }

    /**
     * Error callback. It marks the error, ends any patch ad play, gives up audio focus, shows
     * retry and drops the accumulated watch time. onPlayFinished later uses errorState to take its
     * error branch.
     */
    @Override
    public final void a(com.ss.ttvideoengine.error.PlayerError error) {
        this.errorState = true;
        this.patchPlaying = false;
        this.abandonAudioFocus();
        this.mediaLayout.dismissLoading();
        this.mediaLayout.showRetry();
        this.mediaLayout.setKeepScreenOn(false);
        this.playDurationTotal = 0L;
        TraceLog.record("onError" + (error != null ? error.code : 0));
    }

    /**
     * Starts or resumes the engine. skipTimer true leaves the watching span closed for a later
     * callback; false opens it unless a span is already open. Mute follows audioEnabled, which is
     * computed here, and audio focus is requested once or given up. A pending start offset is
     * written to the engine's m and to k_2.C, then cleared.
     */
    final void startPlayback(boolean skipTimer) {
        this.mediaLayout.setPlayIcon(false, this.live);
        this.audioEnabled = !this.directPlay || !this.feedMode;
        DetailModelHolder detailListener = this.detailListenerRef == null ? null : this.detailListenerRef.get();
        if (!this.feedMode && detailListener != null) {
            detailListener.setLoading(false);
        }

        this.mediaLayout.setVisibility(View.VISIBLE);
        if (this.isDirectPlay() && this.feedMode) {
            this.mediaLayout.disableAutoRotate();
        } else {
            this.mediaLayout.enableAutoRotate();
        }

        if (this.mediaLayout != null) {
            this.mediaLayout.setKeepScreenOn(true);
        }

        if (this.player != null) {
            // Without a usable surface the layout is asked to reattach one; otherwise the existing
            // holder or raw surface is attached again.
            if (!this.isSurfaceAvailable()) {
                if (this.mediaLayout != null) {
                    this.mediaLayout.reattachSurface();
                }
            } else if (this.surface != null) {
                this.player.a(this.surface);
            } else if (this.surfaceHolder != null) {
                this.player.a(this.surfaceHolder);
            }

            if (this.startPosition > 0L) {
                e_2 engine = this.player;
                int startTime = (int) this.startPosition;
                com.ss.ttvideoengine.error.DebugLog.log("TTVideoEngine", "setStartTime:" + startTime);
                engine.m = startTime;
                engine.k_2.C = engine.m;
            }

            e_2 engine = this.player;
            boolean mute = !this.audioEnabled;
            com.ss.ttvideoengine.error.DebugLog.log("TTVideoEngine", String.format("setIsMute:%s", Boolean.valueOf(mute)));
            engine.n = mute;
            engine.a(mute);
            if (this.audioEnabled) {
                try {
                    if (this.audioFocusListener == null) {
                        this.audioFocusListener = new AudioFocusListener();
                        ((AudioManager) AbsApplication.getInst().getSystemService(Context.AUDIO_SERVICE))
                                .requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    }
                } catch (Throwable ignored) {
                }
            } else {
                this.abandonAudioFocus();
            }

            this.player.e();
            // The rotate callback is registered whenever the layout allows rotation, and also
            // whenever one already exists from an earlier start.
            if (this.mediaLayout != null && this.mediaLayout.isAutoRotateEnabled()) {
                if (this.autoRotateCallback == null) {
                    this.autoRotateCallback = new AutoRotateCallback(this);
                }
                CallbackCenter.addCallback(BaseAppData.TYPE_POP_UI_SHOW_STATE_CHANGED, this.autoRotateCallback);
            } else if (this.autoRotateCallback != null) {
                CallbackCenter.addCallback(BaseAppData.TYPE_POP_UI_SHOW_STATE_CHANGED, this.autoRotateCallback);
            }

            this.startPosition = -1L;
            this.resetHideTimer();
            // A visible end patch image resumes its countdown together with playback.
            if (this.mediaLayout != null && this.mediaLayout.isEndPatchADShowing()) {
                this.mediaLayout.resumePatchTimer();
            }
        }

        this.completed = false;
        if (!skipTimer && this.playStartTime <= 0L) {
            this.playStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Video info callback. It stores the container and model, picks a track, updates the clarity
     * selector and the video size, and sets the engine resolution: 720p gives SuperHigh, 480p
     * gives High, and any other name gives Standard. It returns false in every case.
     */
    @Override
    public final boolean a(com.ss.ttvideoengine.c.f container) {
        TraceLog.record("onFetchedVideoInfo");
        if (container != null && container != null) {
            this.videoInfoContainer = container;
            this.videoModel = container.a;
            com.ss.ttvideoengine.model.MediaTrack info = selectVideoInfo(this.videoModel);
            if (info != null) {
                this.mediaLayout.restoreClaritySelectByCache(VideoClarityHelper.getDefinitionStr(info.definition),
                        VideoClarityHelper.getSupportVideoInfos(this.videoModel));
                this.mediaLayout.setSelectClarityItem(info, null);
                this.actualClarity = info.definition;
                this.mediaLayout.setVideoSize(info.width, info.height);
                this.mediaLayout.setPlayerSurfaceViewSize(true);
                this.videoWidth = info.width;
                this.videoHeight = info.height;
                if (this.player != null) {
                    e_2 engine = this.player;
                    String definition = VideoClarityHelper.getDefinitionStr(info.definition);
                    Resolution resolution;
                    if (TextUtils.equals(definition, "720p")) {
                        resolution = Resolution.SuperHigh;
                    } else if (TextUtils.equals(definition, "480p")) {
                        resolution = Resolution.High;
                    } else {
                        TextUtils.equals(definition, "360p");
                        resolution = Resolution.Standard;
                    }
                    engine.a(resolution);
                }
            }
        }
        return false;
    }

    /**
     * Prepared callback. Below API 17 it opens the watching span, sends the toolbar dismissal and
     * schedules a LoadingDismissTask after 1000 ms.
     */
    @Override
    public final void b() {
        Logger.d("TTVideoController", "onPrepared called.");
        TraceLog.record("onPrepared");
        this.prepared = true;
        if (this.handler != null && !this.isApi17Plus) {
            if (this.playStartTime <= 0L) {
                this.playStartTime = System.currentTimeMillis();
            }
            this.mediaLayout.sendDismissToolBarMsg();
            this.handler.postDelayed(new LoadingDismissTask(this), 1000L);
        }
    }

    /**
     * Load state 1 ends buffering: a new watching span opens and loading is hidden. State 2 starts
     * buffering: the open span is added to playDurationTotal and loading is shown. Example: a span
     * opened at 10000 with buffering at 13000 adds 3000.
     */
    @Override
    public final void b(int loadState) {
        Logger.d("TTVideoController", "onLoadStateChanged loadState:" + loadState);
        switch (loadState) {
            case 1:
                this.playStartTime = System.currentTimeMillis();
                this.mediaLayout.dismissLoading();
                this.mediaLayout.sendDismissToolBarMsg();
                TraceLog.record("onBufferEnd");
                break;
            case 2:
                if (this.playStartTime > 0L) {
                    this.playDurationTotal += System.currentTimeMillis() - this.playStartTime;
                    this.playStartTime = 0L;
                }
                this.mediaLayout.showLoading();
                TraceLog.record("onBufferStart");
                break;
            default:
                break;
        }
    }

    /**
     * Back key while the video is visible. It leaves fullscreen first; otherwise, in detail mode
     * outside a FeedListHost, it closes the video and notifies the close listener. Returns whether
     * either of these happened.
     */
    @Override
    public boolean backPress(Activity activity) {
        boolean handled = false;
        TraceLog.record("backPress");
        if (this.isVideoVisible()) {
            if (this.fullScreen) {
                this.fullScreen = !this.fullScreen;
                this.mediaLayout.exitFullScreen(this.containerGroup);
                this.mediaLayout.trySetTitleVisiable(this.feedMode && this.completed);
                this.requestOrienation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                this.statsReporter.sendVideoEvent(this.feedMode ? "fullscreen_exit_back_button_list" : "fullscreen_exit_back_button_detail");
                IVideoFullscreen fullscreen = this.fullscreenRef != null ? this.fullscreenRef.get() : null;
                if (fullscreen != null) {
                    fullscreen.onFullscreen(this.fullScreen);
                }
                handled = true;
            } else if (!(activity instanceof FeedListHost) && !this.feedMode && this.contextRef != null
                    && this.contextRef.get() != null) {
                this.statsReporter.sendVideoEvent("detail_video_close_key");
                this.releaseMedia();
                this.notifyClose();
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Render-start callback. It opens the watching span if none is open, hides loading and the
     * loading cover, and tells the layout when an end patch ad starts rendering.
     */
    @Override
    public final void c() {
        Logger.d("TTVideoController", "onRenderStart called.");
        TraceLog.record("onRenderStart");
        if (this.playStartTime <= 0L) {
            this.playStartTime = System.currentTimeMillis();
        }

        this.mediaLayout.dismissLoading();
        this.mediaLayout.dismissLoadingCover();
        if (this.mediaLayout != null && this.patchPlaying) {
            this.mediaLayout.onEndPatchRenderStart();
        }
    }

    /**
     * Buffer percent callback, shown as the secondary progress of the bar.
     */
    @Override
    public final void c(int percent) {
        this.mediaLayout.setSeekSecondaryProgress(percent);
    }

    @Override
    public void clearOnCloseListener() {
        this.closeListenerRef = null;
    }

    /**
     * Shows the existing session again without building a new engine. It resets the surface flags,
     * applies the direct play and ad landing settings again and repositions the layout. It then
     * queues a ControllerResetTask, unless resumeOnSurface is set; in that case rotation is locked
     * and the cover is shown.
     */
    @Override
    public void continuePlay(boolean isDirectPlay) {
        TraceLog.record("continuePlay");
        this.surfaceReady = false;
        this.surfaceCreatedPending = false;
        this.directPlay = isDirectPlay;
        this.pausedFromList = false;
        this.mediaLayout.showMediaPlayer(this.containerGroup);
        this.mediaLayout.setIsLiveVideo(this.live);
        if (this.contextRef != null && this.contextRef.get() instanceof FeedListHost && isDirectPlay
                && this.viewRef != null) {
            View view = this.viewRef.get();
            if (view != null) {
                this.setContainerSize(view.getWidth(), view.getHeight());
            }
        }

        this.mediaLayout.setSurfaceViewVisible(View.GONE);
        this.mediaLayout.setSurfaceViewVisible(View.VISIBLE);
        if (this.feedMode && this.isDirectPlay()) {
            this.mediaLayout.setDirectPlay(true);
            this.mediaLayout.dismissToolBar(false, false);
        } else {
            this.mediaLayout.setDirectPlay(false);
            this.mediaLayout.dismissToolBar(true, false);
        }

        if (this.adId > 0L && !this.feedMode && !StringUtils.isEmpty(this.adGoLandingUrl)) {
            this.mediaLayout.setAdGoLanding(true);
        } else {
            this.mediaLayout.setAdGoLanding(false);
        }

        this.mediaLayout.dismissLoading();
        this.mediaLayout.setPlayerSurfaceViewSize(!this.audioOnly);
        this.syncPosition(true);
        if (!this.resumeOnSurface) {
            this.runOrQueue(new ControllerResetTask(this));
        } else {
            this.mediaLayout.disableAutoRotate();
            if (this.article != null) {
                this.mediaLayout.showCover(this.article.largeImage, false);
            }
        }
    }

    /**
     * Completion callback. It stops polling, finishes the run with code 0, and releases the player
     * only after an error. completed is set again afterwards, even when onPlayFinished cleared it
     * to start a patch ad.
     */
    @Override
    public final void d() {
        TraceLog.record("onCompletion");
        this.handler.removeMessages(1);
        this.onPlayFinished(0);
        this.completed = true;
        if (this.errorState) {
            this.releasePlayer(false);
        }
        this.playDurationTotal = 0L;
    }

    /**
     * Status codes 3, 4, 20, 30, 40, 1000 and 1002 release the media; any other status is only
     * recorded.
     */
    @Override
    public final void d(int status) {
        TraceLog.record("onVideoStatusException" + status);
        switch (status) {
            case 3:
            case 4:
            case 20:
            case 30:
            case 1000:
                this.releaseMedia();
                break;
            case 40:
            case 1002:
                this.releaseMedia();
                break;
            default:
                break;
        }
    }

    /**
     * Releases unless a related-video click is pending; force overrides that check. Within 2000 ms
     * of a portrait request, or while fullscreen, nothing is released, so a dismiss 1500 ms after
     * leaving fullscreen is ignored. viewRef is cleared even then.
     */
    @Override
    public void dismiss(boolean force) {
        Logger.d("TTVideoController", "dismiss");
        TraceLog.record("dismiss");
        if (force || !this.relatedClicked) {
            if (this.viewRef != null) {
                this.viewRef.clear();
            }
            // ignore dismiss right after leaving fullscreen
            if (System.currentTimeMillis() - this.lastOrientationChangeTime >= 2000L && !this.fullScreen) {
                this.releasePlayer(force);
            }
        }
    }

    final boolean hasContext() {
        return this.contextRef != null && this.contextRef.get() != null;
    }

    /**
     * Returns null while fullscreen, otherwise the bound tag.
     */
    @Override
    public Object getBindedTag() {
        return this.fullScreen ? null : this.bindedTag;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    /**
     * Builds an event label. In detail mode a refSource from the six listed click sources replaces
     * it; category __all__ appends _headline; any other category appends _ plus the category; no
     * category leaves the label unchanged. Example: click with category video gives click_video.
     */
    @Override
    public String getCategoryLabel(String label) {
        if (!this.feedMode && !StringUtils.isEmpty(this.refSource) && ("click_related".equals(this.refSource)
                || "click_album".equals(this.refSource) || "click_search".equals(this.refSource)
                || "click_pgc".equals(this.refSource) || "click_subject".equals(this.refSource)
                || "click_favorite".equals(this.refSource))) {
            label = this.refSource;
        } else if ("__all__".equals(this.category)) {
            label = label + "_headline";
        } else if (!StringUtils.isEmpty(this.category)) {
            label = label + "_" + this.category;
        }
        return label;
    }

    @Override
    public int getContainerHeight() {
        return this.mediaLayout == null ? 0 : this.mediaLayout.getContainerHeight();
    }

    @Override
    public Context getContext() {
        return !this.hasContext() ? null : this.contextRef.get();
    }

    /**
     * Returns -1 unless the engine is playing or paused, so callers get -1 in place of a position
     * left over from an earlier state.
     */
    @Override
    public long getCurrentPlayPosition() {
        return !this.isVideoPlaying() && !this.isVideoPaused() ? -1L : this.playPosition;
    }

    @Override
    public DetailModelHolder getDetailPageListener() {
        return this.detailListenerRef != null ? this.detailListenerRef.get() : null;
    }

    @Override
    public long getGroupId() {
        return this.article != null ? this.article.mGroupId : 0L;
    }

    @Override
    public IMediaLayout getMediaViewLayout() {
        return this.mediaLayout;
    }

    @Override
    public int getPct() {
        return MediaHelper.timeToPercent(this.playPosition, this.totalDuration);
    }

    @Override
    public AutoPlayManager getVideoAutoPlayHelperDetail() {
        return this.autoPlayHelper;
    }

    @Override
    public String getVideoId() {
        return this.videoId;
    }

    /**
     * Restarts the 800 ms toolbar hide timer. The previous post is removed first, so only one
     * stays queued.
     */
    final void resetHideTimer() {
        this.cancelHideTimer();
        this.handler.postDelayed(this.hideToolbarRunnable, 800L);
    }

    /**
     * Opens the ad target. Outside fullscreen it runs an AdGoLandingRunnable at once. In
     * fullscreen it stores one, leaves fullscreen and requests portrait, and
     * onConfigurationChanged runs the stored action when the portrait configuration arrives. The
     * application context is used when the weak context is gone.
     */
    @Override
    public void handleAdGoLandingClick(boolean fromClick) {
        Context context = this.contextRef != null ? this.contextRef.get() : null;
        if (context == null) {
            context = NewMediaApplication.getInst();
        }

        this.pendingOrientationRunnable = null;
        if (this.mediaLayout != null) {
            this.mediaLayout.disableAutoRotate();
            if (this.isFullScreen()) {
                // open the landing page once the screen is back in portrait
                this.pendingOrientationRunnable = new AdGoLandingRunnable(context, fromClick);
                if (this.hasContext()) {
                    TraceLog.record("exitFullScreen");
                    this.fullScreen = !this.fullScreen;
                    DetailModelHolder detailListener = this.detailListenerRef != null ? this.detailListenerRef.get() : null;
                    if (!this.feedMode && detailListener != null) {
                        detailListener.setVisible(this.fullScreen);
                    }

                    // A context that is not an activity cannot change orientation. The method
                    // returns with the runnable still stored and fullScreen already toggled.
                    if (!(this.contextRef.get() instanceof Activity)) {
                        Logger.d("TTVideoController", "context is not activity, not support this function.");
                        return;
                    }

                    if (this.mediaLayout != null) {
                        this.mediaLayout.exitFullScreen(this.containerGroup);
                        this.mediaLayout.trySetTitleVisiable(this.feedMode && this.completed);
                    }

                    this.requestOrienation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    IVideoFullscreen fullscreen = this.fullscreenRef != null ? this.fullscreenRef.get() : null;
                    if (fullscreen != null) {
                        fullscreen.onFullscreen(this.fullScreen);
                        return;
                    }
                }
                return;
            }
        }

        new AdGoLandingRunnable(context, fromClick).run();
    }

    @Override
    public void handleAdJumpClick() {
    }

    @Override
    public void handleBackClick(IMediaLayout layout, View view) {
        if (this.fullScreen) {
            this.fullScreen = !this.fullScreen;
            this.mediaLayout.exitFullScreen(this.containerGroup);
            this.requestOrienation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.closeRequested = true;
            this.releaseMedia();
        }
    }

    /**
     * Switches clarity for a session that has fetched video info and an engine. It records the
     * chosen definition, takes the cached resume position as the start offset, and maps 360p, 480p
     * and 720p to the matching engine resolution; any other name leaves the resolution unchanged.
     */
    @Override
    public void handleClarityChange() {
        if (this.videoInfoContainer != null && this.videoInfoContainer.a != null && this.player != null) {
            com.ss.ttvideoengine.model.MediaTrack info = this.mediaLayout.getSelectClarity();
            if (info != null) {
                this.actualClarity = info.definition;
                MediaHelper.timeToPercent(this.playPosition, this.totalDuration);
            }

            Pair posInfo = PlayPositionCache.getPosition(this.videoId);
            if (posInfo != null) {
                this.startPosition = (Long) posInfo.first;
            }

            if ("360p".equals(this.actualClarity)) {
                this.player.a(Resolution.Standard);
            }

            if ("480p".equals(this.actualClarity)) {
                this.player.a(Resolution.High);
            }

            if ("720p".equals(this.actualClarity)) {
                this.player.a(Resolution.SuperHigh);
            }
        }
    }

    /**
     * Close button. It logs for detail, drops the layout's player, releases the session and tells
     * the close listener false.
     */
    @Override
    public void handleCloseClick(IMediaLayout layout, View view) {
        if (!this.feedMode) {
            this.statsReporter.sendVideoEvent("detail_video_close_button");
        }
        this.mediaLayout.releaseMediaPlayer();
        this.releaseMedia();
        this.notifyClose();
    }

    @Override
    public void handleFullScreenBackClick(IMediaLayout layout, View view) {
        this.handleFullScreenBackClick(layout, view, false);
    }

    /**
     * Toggles fullScreen; for an activity context it then exits fullscreen in the layout, requests
     * orientation 1 and notifies listeners. A gravity or back-button exit is logged with the item
     * ids. When both auto-play settings are on and the helper has counted plays, the count is
     * reported as toggle_fullscreen or toggle_fullscreen_exit for album (enterType 1) or detail,
     * and then reset to 0.
     */
    @Override
    public void handleFullScreenBackClick(IMediaLayout layout, View view, boolean isGravitySensing) {
        if (this.hasContext()) {
            TraceLog.record("handleFullScreenBackClick");
            this.fullScreen = !this.fullScreen;
            DetailModelHolder detailListener = this.detailListenerRef != null ? this.detailListenerRef.get() : null;
            if (!this.feedMode && detailListener != null) {
                detailListener.setVisible(this.fullScreen);
            }

            if (!(this.contextRef.get() instanceof Activity)) {
                Logger.d("TTVideoController", "context is not activity, not support this function.");
            } else {
                if (this.mediaLayout != null) {
                    this.mediaLayout.exitFullScreen(this.containerGroup);
                    this.mediaLayout.trySetTitleVisiable(this.feedMode && this.completed);
                }

                this.requestOrienation(1);
                IVideoFullscreen fullscreen = this.fullscreenRef != null ? this.fullscreenRef.get() : null;
                if (fullscreen != null) {
                    fullscreen.onFullscreen(this.fullScreen);
                }

                if (this.article != null) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("item_id", this.article.mItemId);
                        json.put("aggr_type", this.article.mAggrType);
                    } catch (JSONException ignored) {
                    }

                    if (isGravitySensing) {
                        android.arch.a.a.c.a(NewMediaApplication.getInst(), "video",
                                this.feedMode ? "feed_fullscreen_exit_gravity_sensing" : "detail_fullscreen_exit_gravity_sensing",
                                this.article.mGroupId, this.adId, json);
                    } else {
                        android.arch.a.a.c.a(NewMediaApplication.getInst(), "video",
                                this.feedMode ? "feed_fullscreen_exit_back_button" : "detail_fullscreen_exit_back_button",
                                this.article.mGroupId, this.adId, json);
                    }
                }

                if (this.autoPlayHelper != null) {
                    AutoPlayManager helper = this.autoPlayHelper;
                    Context context = this.contextRef == null ? null : this.contextRef.get();
                    boolean isFullScreen = this.fullScreen;
                    if (context != null && ArticleAppData.obtainInstance().getSettings().isDetailAutoPlayNext()
                            && ArticleAppData.obtainInstance().getSettings().isFullScreenAutoPlayNext()
                            && helper.autoPlaying && helper.autoPlayCount != 0) {
                        if (isFullScreen) {
                            if (helper.enterType == 1) {
                                AutoPlayManager.reportAutoPlay(context, "toggle_fullscreen", "album",
                                        helper.autoPlayCount, 0L, null);
                            } else {
                                AutoPlayManager.reportAutoPlay(context, "toggle_fullscreen", "detail",
                                        helper.autoPlayCount, 0L, null);
                            }
                            helper.autoPlayCount = 0;
                        } else {
                            if (helper.enterType == 1) {
                                AutoPlayManager.reportAutoPlay(context, "toggle_fullscreen_exit", "album",
                                        helper.autoPlayCount, 0L, null);
                            } else {
                                AutoPlayManager.reportAutoPlay(context, "toggle_fullscreen_exit", "detail",
                                        helper.autoPlayCount, 0L, null);
                            }
                            helper.autoPlayCount = 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void handleFullScreenClick(IMediaLayout layout, View view) {
        this.handleFullScreenClick(layout, view, false, false);
    }

    /**
     * Toggles fullscreen for an activity context. Entering hides the title and requests landscape,
     * or reverse landscape when landscapeReverse is set; leaving requests orientation 1. Each
     * direction logs a normal or gravity event, listeners are told, and entering on an ad also
     * sends an ad event. The flag is toggled even when the context is not an activity.
     */
    @Override
    public void handleFullScreenClick(IMediaLayout layout, View view, boolean landscapeReverse, boolean isGravitySensing) {
        if (this.hasContext()) {
            this.fullScreen = !this.fullScreen;
            if (!(this.contextRef.get() instanceof Activity)) {
                Logger.d("TTVideoController", "context is not activity, not support this function.");
            } else {
                TraceLog.record("handleFullScreenClick" + this.fullScreen);
                if (this.fullScreen) {
                    this.mediaLayout.enterFullScreen(this.containerGroup);
                    this.mediaLayout.trySetTitleVisiable(false);
                    this.requestOrienation(landscapeReverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    if (isGravitySensing) {
                        this.statsReporter.sendVideoEvent(this.feedMode ? "feed_fullscreen_gravity_sensing" : "detail_fullscreen_gravity_sensing");
                    } else {
                        this.statsReporter.sendVideoEvent(this.feedMode ? "feed_fullscreen" : "detail_fullscreen");
                    }
                } else {
                    this.mediaLayout.exitFullScreen(this.containerGroup);
                    this.mediaLayout.trySetTitleVisiable(this.feedMode && this.completed);
                    this.requestOrienation(1);
                    if (isGravitySensing) {
                        this.statsReporter.sendVideoEvent(this.feedMode ? "feed_fullscreen_exit_gravity_sensing" : "detail_fullscreen_exit_gravity_sensing");
                    } else {
                        this.statsReporter.sendVideoEvent(this.feedMode ? "feed_fullscreen_exit_normal" : "detail_fullscreen_exit_normal");
                    }
                }

                IVideoFullscreen fullscreen = this.fullscreenRef != null ? this.fullscreenRef.get() : null;
                if (fullscreen != null) {
                    fullscreen.onFullscreen(this.fullScreen);
                }

                if (this.fullScreen && this.adId > 0L) {
                    String label = this.feedMode ? "feed_fullscreen" : "detail_fullscreen";
                    AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", label, this.adId, 0L,
                            this.adLogExtra, 0);
                }
            }
        }
    }

    @Override
    public void handleFullScreenMoreClick(IMediaLayout layout, View view) {
        if (this.shareListenerRef != null) {
            IVideoController.IShareListener listener = this.shareListenerRef.get();
            if (listener != null) {
                listener.onFullScreenMoreClick();
            }
        }
    }

    @Override
    public void handleItemShareClick(int position) {
        if (this.playCompleteListenerRef != null) {
            IVideoController.IPlayCompleteListener listener = this.playCompleteListenerRef.get();
            if (listener != null) {
                listener.onItemShare(position);
            }
        }
    }

    /**
     * Handles handler messages only while the context and layout exist, and skips them when
     * android.arch.a.a.c.w returns true for the activity.
     */
    @Override
    public void handleMsg(Message msg) {
        if (this.hasContext()) {
            Context ctx = this.contextRef.get();
            if (this.mediaLayout != null && msg != null && !(ctx instanceof android.app.Activity && android.arch.a.a.c.w((android.app.Activity) ctx))) {
                switch (msg.what) {
                    case 1: {
                        // periodic progress update
                        if (this.player != null) {
                            // When obj holds a true Boolean, only positions under 500 update the
                            // bar. The stored position and duration follow the engine either way,
                            // and a duration of 0 skips the bar. The next poll is always scheduled
                            // 500 ms later, even without an engine.
                            boolean onlyEarly = msg.obj != null && ((Boolean) msg.obj).booleanValue();
                            int currentPosition = this.player.i();
                            int duration = this.player.c_3;
                            this.playPosition = currentPosition;
                            this.totalDuration = duration;
                            if (duration > 0 && (!onlyEarly || currentPosition < 500)) {
                                this.updateProgress((long) currentPosition, (long) duration);
                            }
                        }

                        Message message = this.handler.obtainMessage(1);
                        this.handler.sendMessageDelayed(message, 500L);
                        break;
                    }
                    case 10: {
                        View view = this.viewRef != null ? this.viewRef.get() : null;
                        // With the fix flag enabled (value 1 or bit 8), a feed video whose view is
                        // gone and that was not paused at the list is skipped. Otherwise at is
                        // marked when a video_id is present, and API errors are recorded.
                        int fixFlag = ArticleAppData.obtainInstance().getSettings().getVideoFixONLineQuestionFlage();
                        boolean fixEnabled = fixFlag == 1 || (fixFlag & 8) > 0;
                        if (!fixEnabled || view != null || !this.feedMode || this.isPauseFromList()) {
                            Bundle data = msg.getData();
                            if (!StringUtils.isEmpty(data.getString("video_id")) && this.videoStats != null) {
                                this.videoStats.markTime("at");
                            }

                            String error1 = data.getString("error1");
                            String dataError1 = data.getString("data_error1");
                            String url = data.getString("url");
                            if (this.videoStats != null && (!TextUtils.isEmpty(error1) || !TextUtils.isEmpty(dataError1))) {
                                this.videoStats.putApiError(url, error1, "", dataError1, "");
                            }
                        }
                        break;
                    }
                    // URL fetch failure. The suffix is -981 when either error is time out, -980
                    // for api fail, -979 for empty response, and -978 otherwise. Retry is shown,
                    // and statistics close with the API errors.
                    case 11: {
                        Bundle data = msg.getData();
                        String error1 = data.getString("error1");
                        String error2 = data.getString("error2");
                        String dataError1 = data.getString("data_error1");
                        String dataError2 = data.getString("data_error2");
                        if (!"time out".equals(error1) && !"time out".equals(error2)) {
                            if (!"api fail".equals(error1) && !"api fail".equals(error2)) {
                                if (!"empty response".equals(error1) && !"empty response".equals(error2)) {
                                    com.bytedance.common.utility.e.a(ctx, R.drawable.close_popup_textpage,
                                            ctx.getString(R.string.video_fetch_url_fail) + "-978");
                                } else {
                                    com.bytedance.common.utility.e.a(ctx, R.drawable.close_popup_textpage,
                                            ctx.getString(R.string.video_fetch_url_fail) + "-979");
                                }
                            } else {
                                com.bytedance.common.utility.e.a(ctx, R.drawable.close_popup_textpage,
                                        ctx.getString(R.string.video_fetch_url_fail) + "-980");
                            }
                        } else {
                            com.bytedance.common.utility.e.a(ctx, R.drawable.close_popup_textpage,
                                    ctx.getString(R.string.video_fetch_url_fail) + "-981");
                        }

                        String url = data.getString("url");
                        this.mediaLayout.dismissLoading();
                        this.mediaLayout.showRetry();
                        if (this.videoStats != null) {
                            this.videoStats.markPlayState();
                            this.videoStats.putApiError(url, error1, error2, dataError1, dataError2);
                            this.videoStats.finishStats();
                        }

                        VideoDiagnosisRequest.reportApiError(this.videoId);
                        break;
                    }
                    // Starts playback with the watching span opened, after an auto_play event for
                    // a held ad model.
                    case 1023:
                        if (this.statsReporter != null) {
                            AdInfo info = this.adModel;
                            if (info != null) {
                                VideoAdStats.sendEmbeddedAdEvent(info, "auto_play");
                            }
                        }
                        this.startPlayback(false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Cancelled network alert: logs net_alert_cancel with the group id and releases the session.
     */
    @Override
    public void handleNoWifiCancelClick() {
        android.arch.a.a.c.a(NewMediaApplication.getInst(), "video", "net_alert_cancel",
                this.article != null ? this.article.mGroupId : 0L, 0L);
        this.releaseMedia();
    }

    @Override
    public void handleNoWifiPositiveClick() {
        this.startPlayback(false);
        android.arch.a.a.c.a(NewMediaApplication.getInst(), "video", "net_alert_confirm",
                this.article != null ? this.article.mGroupId : 0L, 0L);
    }

    @Override
    public void handlePatchRootViewClick() {
        if (this.adModel != null && this.adModel.clickable) {
            this.handleAdGoLandingClick(false);
        }
    }

    /**
     * Toggles play. Pausing sends an ad pause event for ads. Playing restarts the toolbar timer,
     * starts with the watching span opened, and sends video_play with a list or detail position.
     * For ads it also sends a play event when the run was finished, and a continue event
     * otherwise.
     */
    @Override
    public void handlePlayClick(IMediaLayout layout, View view) {
        if (this.hasContext()) {
            if (this.isVideoPlaying()) {
                this.pauseVideo();
                if (this.adId > 0L) {
                    String label = this.feedMode ? "feed_pause" : "detail_pause";
                    android.arch.a.a.c.a(NewMediaApplication.getInst(), "embeded_ad", label, this.adId, 0L, this.adLogExtra);
                }
            } else {
                this.mediaLayout.sendDismissToolBarMsg();
                this.handler.removeMessages(1);
                if (this.isVideoPlaybackCompleted()) {
                    this.statsReporter.sendVideoEvent(this.feedMode ? "feed_play" : "detail_play");
                }

                this.startPlayback(false);
                this.mediaLayout.sendDismissToolBarMsg();
                this.cancelHideTimer();
                this.resetHideTimer();
                JSONObject json = null;
                try {
                    json = new JSONObject();
                    if (this.feedMode) {
                        json.put("position", "list");
                    } else {
                        json.put("position", "detail");
                    }
                    if (this.fromGid > 0L) {
                        json.put("from_gid", this.fromGid);
                    }
                } catch (JSONException ignored) {
                }

                this.logVideoEvent("video_play", json);
                if (this.adId > 0L) {
                    if (this.isVideoPlaybackCompleted()) {
                        AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad",
                                this.feedMode ? "feed_play" : "detail_play", this.adId, 0L, this.adLogExtra, 0);
                    } else {
                        android.arch.a.a.c.a(NewMediaApplication.getInst(), "embeded_ad",
                                this.feedMode ? "feed_continue" : "detail_continue", this.adId, 0L, this.adLogExtra);
                    }
                }
            }
        }
    }

    /**
     * A related item with an open URL opens that URL and sets relatedClicked. That flag makes
     * dismiss and the feed-mode releasePlayer keep the session until resumeMedia clears it.
     */
    @Override
    public void handleRelatedVideoClick(IMediaLayout layout, View view) {
        Object tag = view.getTag();
        if (tag instanceof RelatedVideoItem) {
            RelatedVideoItem item = (RelatedVideoItem) tag;
            if (!StringUtils.isEmpty(item.mOpenUrl)) {
                android.arch.a.a.c.a(view.getContext(), "video", "feed_click_related_video", 0L, 0L);
                AdsAppBaseActivity.startAdsAppActivity(view.getContext(), item.mOpenUrl, null);
                this.relatedClicked = true;
                ArticleUtils.sInitialized = true;
            }
        }
    }

    /**
     * Replay. The play complete listener may take over by returning true; otherwise
     * restartPlayback runs.
     */
    @Override
    public void handleReplayClick() {
        this.patchPlaying = false;
        this.completed = false;
        IVideoController.IPlayCompleteListener listener;
        boolean handled;
        if (this.playCompleteListenerRef != null && (listener = this.playCompleteListenerRef.get()) != null) {
            handled = listener.onReplay();
        } else {
            handled = false;
        }
        if (!handled) {
            this.restartPlayback();
        }
    }

    /**
     * Retry. It calls g() on the engine, rebuilds the layout's player, and keeps the last position
     * as the start offset when it is above 0. tryPlay then runs with an empty URL and the same
     * videoId and play type.
     */
    @Override
    public void handleRetryClick(IMediaLayout layout, View view) {
        TraceLog.record("handleRetryClick");
        if (this.player != null) {
            this.player.g();
        }

        if (this.mediaLayout != null) {
            this.mediaLayout.releaseMediaPlayer();
            this.mediaLayout.showMediaPlayer(this.containerGroup);
        }

        if (this.playPosition > 0L) {
            this.startPosition = this.playPosition;
        }

        this.tryPlay("", this.videoId, this.playType);
    }

    /**
     * Screen tap outside direct feed play. When asked, it shows the toolbar in the partner,
     * audio-only or default form. It re-arms the auto-dismiss only while playing, and logs the
     * tap.
     */
    @Override
    public void handleRootViewClick(IMediaLayout layout, View view, boolean showToolBar, boolean isFullscreen) {
        if (!this.feedMode || !this.isDirectPlay()) {
            if (showToolBar) {
                if (this.completed && this.thirdPartnerData != null
                        && !StringUtils.isEmpty(this.thirdPartnerData.androidOpenUrl)
                        && !StringUtils.isEmpty(this.thirdPartnerData.androidDownloadUrl)
                        && !StringUtils.isEmpty(this.thirdPartnerData.packageName)) {
                    this.mediaLayout.showToolBar(isFullscreen, true, false);
                } else if (this.audioOnly) {
                    this.mediaLayout.showToolBar(isFullscreen, false, true);
                } else {
                    this.mediaLayout.showToolBar(isFullscreen);
                }
            }

            if (this.isVideoPlaying()) {
                this.mediaLayout.removeDismissToolBarMsg();
                this.mediaLayout.sendDismissToolBarMsg();
            } else {
                this.mediaLayout.removeDismissToolBarMsg();
            }

            if (showToolBar && this.statsReporter != null) {
                this.statsReporter.sendVideoEvent(this.feedMode ? "feed_click_screen" : "detail_click_screen");
            }
        }
    }

    @Override
    public void handleShareClick() {
        if (this.playCompleteListenerRef != null) {
            IVideoController.IPlayCompleteListener listener = this.playCompleteListenerRef.get();
            if (listener != null) {
                listener.onShare();
            }
        }
    }

    @Override
    public void handleThirdPartnerClick() {
        if (this.thirdPartnerListenerRef != null) {
            IVideoController.IThirdPartnerListner listener = this.thirdPartnerListenerRef.get();
            if (listener != null) {
                listener.onClick();
            }
        }
    }

    @Override
    public void handleTopMoreClick(IMediaLayout layout, View view) {
        if (this.shareListenerRef != null) {
            IVideoController.IShareListener listener = this.shareListenerRef.get();
            if (listener != null) {
                listener.onTopMoreClick();
            }
        }
    }

    /**
     * Horizontal drag over a known duration. delta = distance / 10 * 5000, so 0.4 gives 200. The
     * drag moves touchPosition forward or back, clamped to 0..totalDuration. When
     * showTouchProgress returns true, touchPosition starts again from playPosition and a drag
     * event is logged.
     */
    @Override
    public void handleTouchProgress(float distance, boolean forward) {
        if (this.player != null && this.hasContext() && this.playPosition >= 0L && this.mediaLayout != null) {
            Context context = this.contextRef.get();
            int playState = this.player.b_3;
            if (this.totalDuration > 0L) {
                int delta = (int) (distance / this.progressScaleDivisor * this.progressScaleMax);
                if (forward) {
                    this.touchPosition = delta + this.touchPosition;
                } else {
                    this.touchPosition -= (long) delta;
                }

                if (this.touchPosition > this.totalDuration) {
                    this.touchPosition = this.totalDuration;
                }

                if (this.touchPosition < 0L) {
                    this.touchPosition = 0L;
                }

                if (this.mediaLayout.showTouchProgress(context, forward, this.touchPosition, this.totalDuration)) {
                    this.touchPosition = this.playPosition;
                    this.statsReporter.sendVideoEvent("fullscreen_drag_process");
                }
            }
        }
    }

    /**
     * Finger lifted. When the overlay was showing, it seeks to touchPosition in fullscreen if that
     * differs from the current position. A seek past the buffered part shows loading, adds the
     * open span and replaces the statistics session for the same video and URL.
     */
    @Override
    public void handleTouchUp() {
        if (this.mediaLayout != null) {
            if (this.mediaLayout.dismissTouchProgress()) {
                if (this.touchPosition == this.playPosition || !this.fullScreen || this.totalDuration <= 0L) {
                    return;
                }

                this.seekTarget = this.touchPosition;
                this.cancelHideTimer();
                this.seekToPosition(this.seekTarget);
                this.resetHideTimer();
                this.statsReporter.sendVideoEvent(this.feedMode ? "feed_move_bar" : "detail_move_bar");
                // The buffer check uses the position from before the seek as percent; for example,
                // 30000 of 120000 gives 25.
                if (this.isOutOfBuffer((int) (this.playPosition * 100L / this.totalDuration))) {
                    this.mediaLayout.showLoading();
                    if (this.playStartTime > 0L) {
                        this.playDurationTotal += System.currentTimeMillis() - this.playStartTime;
                        this.playStartTime = 0L;
                    }

                    if (this.videoStats != null) {
                        // close the current statistics session and start a new one for the seek
                        VideoStatistics stats = this.videoStats;
                        String currentVideoId = this.videoId;
                        String url = this.sourceUrl;
                        stats.markTime(stats.hasValue("vt") ? "et" : "lt");
                        if (stats.hasValue("vt") && stats.hasValue("et") && stats.stallCount > 0) {
                            stats.putTime("bc", stats.stallCount);
                        }
                        stats.finishStats();
                        // stallCount -1 and statsJson null are set before register, so the new
                        // session starts empty. "vu" is kept only for a valid URL.
                        stats.stallCount = -1;
                        stats.statsJson = null;
                        stats.register(currentVideoId);
                        stats.markTime("st");
                        if (UrlChecker.isValidUrl(url) && stats.statsJson != null) {
                            stats.putValue("vu", url);
                        }
                    }
                }
            }

            this.mediaLayout.sendDismissToolBarMsg();
        }
    }

    @Override
    public void handleTrySkipAdClick() {
        android.arch.a.a.c.a(NewMediaApplication.getInst(), "embeded_ad",
                this.feedMode ? "feed_try_skip" : "detail_try_skip", this.adId, 0L, this.adLogExtra);
    }

    /**
     * Cover tap: sends an ad click event for ads, then opens detail for the article through
     * DetailRouter.
     */
    @Override
    public void handleVideoCoverGodetail(IMediaLayout layout, View view) {
        if (this.hasContext()) {
            if (this.adId > 0L) {
                AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", "click", this.adId, 0L,
                        this.adLogExtra, 0);
            }

            if (this.article != null) {
                com.bytedance.frameworks.base.service.ServiceLocator.getService(DetailRouter.class)
                        .openDetail(NewMediaApplication.getInst(), this.article, this.adId, this.category);
            }
        }
    }

    /**
     * Cover replay: logs the feed or detail replay, sends video_play with item ids when an article
     * exists, and then restarts.
     */
    @Override
    public void handleVideoCoverReplay(IMediaLayout layout, View view) {
        android.arch.a.a.c.a(view.getContext(), "video", this.feedMode ? "feed_replay" : "detail_replay", 0L, 0L);
        try {
            JSONObject json = new JSONObject();
            if (this.feedMode) {
                json.put("position", "list");
            } else {
                json.put("position", "detail");
            }

            if (this.fromGid > 0L) {
                json.put("from_gid", this.fromGid);
            }

            if (this.article != null) {
                json.put("item_id", this.article.mItemId);
                json.put("aggr_type", this.article.mAggrType);
                this.logVideoEvent("video_play", json);
            }
        } catch (JSONException ignored) {
        }

        this.restartPlayback();
    }

    /**
     * Fullscreen volume drag. The maximum comes from the music stream through the engine's j
     * context, and a maximum of 0 stops here. A currentVolume of 0 or less is read back from the
     * stream as a percent. Example: max 15 and stream 6 give 40; deltaY 30 upward adds 10, giving
     * 50, so both channels get 50 * 15 / 100 = 7.5.
     */
    @Override
    public void handleVolume(float deltaY, boolean direction, int currentVolume) {
        if (this.fullScreen && this.player != null && this.mediaLayout != null) {
            Context context = this.contextRef.get();
            e_2 engine = this.player;
            float maxVolume;
            if (engine.j == null) {
                maxVolume = 0.0F;
            } else {
                AudioManager audioManager = (AudioManager) engine.j.getSystemService(Context.AUDIO_SERVICE);
                int streamMaxVolume;
                if (audioManager != null) {
                    streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                } else {
                    streamMaxVolume = 0;
                }
                maxVolume = streamMaxVolume < 0 ? 0 : streamMaxVolume;
            }

            if (!(maxVolume <= 0.0F)) {
                if (currentVolume <= 0) {
                    e_2 volumeEngine = this.player;
                    float streamVolumeValue;
                    if (volumeEngine.j == null) {
                        streamVolumeValue = 0.0F;
                    } else {
                        AudioManager audioManager = (AudioManager) volumeEngine.j.getSystemService(Context.AUDIO_SERVICE);
                        int streamVolume;
                        if (audioManager != null) {
                            streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        } else {
                            streamVolume = 0;
                        }
                        streamVolumeValue = streamVolume >= 0 ? streamVolume : 0;
                    }
                    currentVolume = (int) ((int) streamVolumeValue * 100 / maxVolume);
                }

                float step = deltaY / 3.0F;
                int volume;
                if (direction) {
                    volume = (int) (step + currentVolume);
                } else {
                    volume = (int) (currentVolume - step);
                }

                this.player.a(volume * maxVolume / 100.0F, maxVolume * volume / 100.0F);
                if (this.mediaLayout.showVolume(context, volume)) {
                    this.statsReporter.sendVideoEvent("fullscreen_drag_volume");
                }
            }
        }
    }

    /**
     * Removes only the hide-toolbar runnable; other handler messages stay queued.
     */
    final void cancelHideTimer() {
        this.handler.removeCallbacks(this.hideToolbarRunnable);
    }

    /**
     * Rebinds to a new context. Only a missing or different context rebuilds the layout, removing
     * the old view first; feedMode is always updated.
     */
    @Override
    public void initMediaView(Context context, ViewGroup containerGroup, boolean isFeed,
                              EnumSet<IMediaViewLayout.CtrlFlag> controlFlags) {
        this.feedMode = isFeed;
        if (this.contextRef == null || this.contextRef.get() != context) {
            this.contextRef = new WeakReference<>(context);
            this.containerGroup = containerGroup;
            if (this.mediaLayout != null) {
                this.mediaLayout.removeMediaView();
            }
            this.createMediaLayout(context, isFeed, controlFlags);
            this.closeRequested = false;
        }
    }

    @Override
    public boolean isAd() {
        return this.adId > 0L;
    }

    @Override
    public boolean isCurrentVideoAutoRotatable() {
        return true;
    }

    @Override
    public boolean isDirectPlay() {
        return this.directPlay;
    }

    @Override
    public boolean isFullScreen() {
        return this.fullScreen;
    }

    @Override
    public boolean isPatch() {
        // Counts an end patch image on screen as a patch as well as a playing patch video.
        return this.patchPlaying || this.mediaLayout != null && this.mediaLayout.isEndPatchADShowing();
    }

    @Override
    public boolean isPatchVideo() {
        return this.patchPlaying;
    }

    @Override
    public boolean isPauseFromList() {
        return this.pausedFromList;
    }

    @Override
    public boolean isPrepared() {
        return this.prepared;
    }

    /**
     * Engine state is read from b_3: these methods treat 2 as paused, 1 as playing, and 0 together
     * with completed as finished.
     */
    @Override
    public boolean isVideoPaused() {
        return this.player != null && this.player.b_3 == 2;
    }

    @Override
    public boolean isVideoPlaybackCompleted() {
        return this.player != null && this.player.b_3 == 0 && this.completed;
    }

    @Override
    public boolean isVideoPlaying() {
        return this.player != null && this.player.b_3 == 1;
    }

    @Override
    public boolean isVideoVisible() {
        return this.mediaLayout != null && this.mediaLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Playing callback: starts progress polling and hides loading.
     */
    @Override
    public final void j() {
        this.handler.sendEmptyMessage(1);
        if (this.mediaLayout != null) {
            this.mediaLayout.dismissLoading();
        }
    }

    /**
     * The watermark shows only for non-ad content with no patch ad.
     */
    protected final void updateWatermark() {
        if (this.mediaLayout != null) {
            this.mediaLayout.showOrHideWatermark(!this.isAd() && !this.isPatch());
        }
    }

    @Override
    public void onActivityDestroy() {
    }

    /**
     * Runs a stored landing action once the configuration becomes portrait. The runnable is
     * cleared even when there is no handler.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (this.pendingOrientationRunnable != null && newConfig != null && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (this.handler != null) {
                this.handler.post(this.pendingOrientationRunnable);
            }
            this.pendingOrientationRunnable = null;
        }
    }

    /**
     * End patch finished or skipped. It sends skip, and show_over once for image ads. Then, with
     * an ad model, it drops queued actions, finishes the run with 30001 or 30002, calls g() on the
     * engine, and sends the page info URLs when not skipped.
     */
    @Override
    public void onEndPatchEnd(boolean isSkipped) {
        if (this.mediaLayout != null) {
            this.mediaLayout.disableAutoRotate();
        }

        if (this.statsReporter != null) {
            if (isSkipped) {
                AdInfo info = this.adModel;
                if (info != null) {
                    VideoAdStats.sendEmbeddedAdEvent(info, "skip");
                }
            }

            if (this.adModel != null && !this.adModel.hasPageInfo() && this.adModel.hasImage()) {
                AdInfo info = this.adModel;
                // showOverSent limits show_over to one event per ad.
                if (info != null && info.shown && !info.showOverSent && !info.hasPageInfo() && info.hasImage()) {
                    info.showOverSent = true;
                    VideoAdStats.sendEmbeddedAdEvent(info, "show_over");
                }
            }
        }

        if (this.adModel != null) {
            this.clearPendingActions();
            this.abandonAudioFocus();
            this.onPlayFinished(isSkipped ? 30001 : 30002);
            if (this.player != null) {
                this.player.g();
            }

            if (!isSkipped && this.adModel != null && this.adModel.pageInfo != null) {
                MediaAppUtil.sendAdsStats(this.adModel.pageInfo.urlList, this.getContext(), this.adModel.adId,
                        this.adModel.logExtra, false);
            }
        }

        this.unregisterConnectivityReceiver();
    }

    /**
     * Logs a full_screen or resize_screen ad event only while an end patch image is showing.
     */
    @Override
    public void onEndPatchFullScreenBtnClicked(boolean isFullscreen) {
        if (this.statsReporter != null && this.mediaLayout != null && this.mediaLayout.isEndPatchADShowing()) {
            AdInfo info = this.adModel;
            if (info != null) {
                AdEventLogger.sendEventWithLogExtra(NewMediaApplication.getInst(), "embeded_ad",
                        isFullscreen ? "full_screen" : "resize_screen", info.adId, info.logExtra, 0);
            }
        }
    }

    /**
     * The user opened detail from feed auto-play. It sets enterDetailFlag, which later changes the
     * over reporting, adds the open span, and sends click_feed_auto_play as an ad event or as an
     * enter_detail event.
     */
    @Override
    public void onEnterDetailEvent() {
        this.enterDetailFlag = true;
        JSONObject json = new JSONObject();
        try {
            if (this.playStartTime > 0L) {
                this.playDurationTotal += System.currentTimeMillis() - this.playStartTime;
                this.playStartTime = 0L;
            }

            json.put("duration", this.playDurationTotal);
            json.put("percent", MediaHelper.timeToPercent(this.playPosition, this.totalDuration));
            json.put("log_extra", this.logExtra);
            json.put("position", this.feedMode ? "list" : "detail");
            if (this.article != null) {
                json.put("item_id", this.article.mItemId);
            }
        } catch (JSONException ignored) {
        }

        if (this.adId > 0L) {
            AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", "click_feed_auto_play", this.adId,
                    0L, json, 0);
        } else {
            android.arch.a.a.c.a(NewMediaApplication.getInst(), "enter_detail", "click_feed_auto_play",
                    this.article != null ? this.article.mGroupId : 0L, 0L, json);
        }
    }

    @Override
    public void onPagePause() {
        if (this.mediaLayout != null) {
            this.mediaLayout.onPagePause();
        }
    }

    @Override
    public void onPageResume() {
        if (this.mediaLayout != null) {
            this.mediaLayout.onPageResume();
        }
    }

    /**
     * Maps bar progress to seekTarget as progress * totalDuration / video_progress_max; with an
     * unknown duration the target is 0. It also requests the end patch ad, at most once per
     * session.
     */
    @Override
    public void onProgressChanged(IMediaLayout layout, SeekBar seekBar, int progress, boolean fromUser) {
        if (this.hasContext()) {
            Context ctx = this.contextRef.get();
            if (this.totalDuration > 0L) {
                this.seekTarget = (int) ((float) (progress * this.totalDuration)
                        / ctx.getResources().getInteger(R.integer.video_progress_max));
            } else {
                this.seekTarget = 0L;
            }

            // request the end patch ad once when 80% of the video is reached on wifi
            if (ArticleAppData.obtainInstance().getAdSettings().isEndPatchEnable() && !this.isAd()
                    && !this.isDirectPlay() && !this.live && progress >= 80 && this.patchFlag
                    && NetworkUtils.isWifi(ctx)) {
                this.patchFlag = false;
                HashMap<String, String> params = new HashMap<>(5);
                params.put("ad_from", this.feedMode ? "feed" : "textlink");
                params.put("group_id", String.valueOf(this.getGroupId()));
                params.put("item_id", String.valueOf(this.article == null ? 0L : this.article.mItemId));
                params.put("category", this.getCategory());
                params.put("concern_id", String.valueOf(this.article == null ? 0L : this.article.concernId));
                new PatchAdFetcher(new PatchAdFetcher.WeakPlayerHolder(this), params).start();
                if (this.statsReporter != null) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("is_ad_event", "1");
                    } catch (Throwable ignored) {
                    }
                    android.arch.a.a.c.a(NewMediaApplication.getInst(), "back_embeded_ad", "ad_resp", 0L, 0L, object);
                }
            }
        }
    }

    /**
     * Drag start. It stops the hide timer and keeps seekTarget as the drag origin for drag_pct.
     */
    @Override
    public void onStartTrackingTouch(IMediaLayout layout, SeekBar seekBar) {
        this.cancelHideTimer();
        this.dragStartPosition = this.seekTarget;
        this.mediaLayout.removeDismissToolBarMsg();
    }

    /**
     * Drag end. Progress 100 counts as the end of the video: queued actions are dropped, g() is
     * skipped only when an unshown page-info ad waits on wifi, and onPlayFinished(0) runs. Other
     * values seek. drag_pct and drag_time are then sent, positive forward and negative back;
     * origin 40000 and target 30000 of 100000 give -10 and -10000.
     */
    @Override
    public void onStopTrackingTouch(IMediaLayout layout, SeekBar seekBar) {
        this.handler.removeMessages(1);
        if (seekBar != null && seekBar.getProgress() == 100) {
            this.clearPendingActions();
            this.abandonAudioFocus();
            if ((!NetworkUtils.isWifi(NewMediaApplication.getInst())
                    || (this.adModel != null && !this.adModel.shown ? !this.adModel.hasPageInfo() : true))
                    && this.player != null) {
                this.player.g();
            }
            this.onPlayFinished(0);
            this.unregisterConnectivityReceiver();
        } else {
            this.seekToPosition(this.seekTarget);
        }

        this.mediaLayout.sendDismissToolBarMsg();
        this.statsReporter.sendVideoEvent(this.feedMode ? "feed_move_bar" : "detail_move_bar");
        JSONObject json = new JSONObject();
        try {
            // The open span is added in and reopened at now, so watching keeps counting after the
            // drag.
            if (this.playStartTime > 0L) {
                this.playDurationTotal += System.currentTimeMillis() - this.playStartTime;
                this.playStartTime = System.currentTimeMillis();
            }

            if (this.seekTarget - this.dragStartPosition > 0L) {
                json.put("drag_pct", MediaHelper.timeToPercent(this.seekTarget - this.dragStartPosition, this.totalDuration));
                json.put("drag_time", this.seekTarget - this.dragStartPosition);
            } else {
                json.put("drag_pct", MediaHelper.timeToPercent(this.dragStartPosition - this.seekTarget, this.totalDuration) * -1);
                json.put("drag_time", -1L * (this.dragStartPosition - this.seekTarget));
            }

            json.put("log_extra", TextUtils.isEmpty(this.logExtra) ? "" : this.logExtra);
            json.put("position", this.feedMode ? "list" : "detail");
            if (this.article != null) {
                json.put("item_id", this.article.mItemId);
            }
        } catch (JSONException ignored) {
        }

        android.arch.a.a.c.a(NewMediaApplication.getInst(), "drag_bar", "video_bar",
                this.article != null ? this.article.mGroupId : 0L, this.adId, json);
        if (this.isOutOfBuffer(seekBar.getProgress())) {
            this.mediaLayout.showLoading();
            if (this.playStartTime > 0L) {
                this.playDurationTotal += System.currentTimeMillis() - this.playStartTime;
                this.playStartTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Scrolled away in the list. It calls f() on the engine, hides the player and the related
     * view, and stops the receiver and the queue. Session fields are kept, so releaseWhenOnPause
     * and resumeMedia still find them.
     */
    @Override
    public void pauseAtList() {
        Logger.d("TTVideoController", "pauseAtList");
        TraceLog.record("pauseAtList");
        if (this.mediaLayout != null) {
            this.pausedFromList = true;
            if (this.player != null) {
                this.player.f();
            }

            this.mediaLayout.dismissNoWifiNoticeDialog();
            this.mediaLayout.setKeepScreenOn(false);
            this.mediaLayout.releaseMediaPlayer();
            this.cancelHideTimer();
            if (this.viewRef != null) {
                this.viewRef.clear();
            }

            if (this.relatedViewRef != null) {
                View relatedView = this.relatedViewRef.get();
                if (relatedView != null && relatedView instanceof RelativeLayout) {
                    ((RelativeLayout) relatedView).removeAllViews();
                    relatedView.setVisibility(View.GONE);
                }
                this.relatedViewRef.clear();
            }

            this.unregisterConnectivityReceiver();
            this.clearPendingActions();
        }
    }

    /**
     * Pause. It adds the open span, calls f() on the engine, and sends a pause event for a playing
     * page-info patch ad. It lets the screen sleep, drops queued actions and audio focus, and
     * shows the toolbar and play icon unless audio-only.
     */
    @Override
    public void pauseVideo() {
        Logger.d("TTVideoController", "pauseVideo");
        TraceLog.record("pauseVideo");
        if (this.playStartTime > 0L) {
            this.playDurationTotal += System.currentTimeMillis() - this.playStartTime;
            this.playStartTime = 0L;
        }

        if (this.player != null) {
            this.player.f();
        }

        if (this.statsReporter != null && this.adModel != null && this.adModel.hasPageInfo() && this.patchPlaying) {
            VideoAdStats.sendPauseOrContinueEvent(this.adModel, true);
        }

        this.mediaLayout.removeDismissToolBarMsg();
        this.mediaLayout.setKeepScreenOn(false);
        this.clearPendingActions();
        this.abandonAudioFocus();
        if (!this.audioOnly) {
            this.mediaLayout.showToolBar(true, false, this.audioOnly);
            this.mediaLayout.setPlayIcon(true, this.live);
        } else if (this.keepFullScreen) {
            this.mediaLayout.setPlayIcon(true, this.live);
        }
    }

    /**
     * Feed play for a cell. It checks the cell and its video id, force-releases a different video,
     * resumes from a cached position when one exists, resets ad and log state, replaces the
     * handler, binds the views, logs play events, builds statistics and calls tryPlay. Returns
     * false without a context, layout, cell, article or video id.
     */
    @Override
    public boolean play(CellRef cellRef, int width, int height, View parentView, View relatedView, boolean isDirectPlay) {
        if (this.getContext() != null && android.arch.a.a.c.m(this.getContext())) {
            Toast.makeText(this.getContext(), "ttvideoplayer", Toast.LENGTH_SHORT).show();
        }

        TraceLog.record("playList");
        VideoCacheManager.inst().cancelPreDownload();
        if (!this.hasContext() || this.mediaLayout == null) {
            return false;
        }

        if (cellRef == null) {
            this.releasePlayer(false);
            return false;
        }

        Article cellArticle = cellRef.article;
        if (cellArticle == null || StringUtils.isEmpty(cellArticle.videoId)) {
            this.releasePlayer(false);
            return false;
        }

        // Changing the video forces a release even after a related click. With the same video id,
        // the old session values stay until they are overwritten below.
        if (!StringUtils.isEmpty(this.videoId) && !this.videoId.equals(cellArticle.videoId)) {
            this.releasePlayer(true);
        }

        this.videoId = cellArticle.videoId;
        Pair posInfo = PlayPositionCache.getPosition(this.videoId);
        if (posInfo != null) {
            this.startPosition = (Long) posInfo.first;
        } else {
            this.startPosition = -1L;
        }

        this.mediaLayout.resetClaritySelectors();
        this.pausedFromList = false;
        this.patchPlaying = false;
        this.adModel = null;
        this.resumeOnSurface = false;
        this.refSource = null;
        this.adId = cellRef.getAdId();
        this.logPb = cellRef.logPb;
        this.directPlay = isDirectPlay;
        this.logExtra = cellRef.getLogExtra();
        this.adLogExtra = new JSONObject();
        try {
            if (!StringUtils.isEmpty(this.logExtra)) {
                this.adLogExtra.put("log_extra", this.logExtra);
            }
        } catch (JSONException ignored) {
        }

        this.cancelHideTimer();
        this.handler.removeMessages(1);
        this.handler = new WeakHandler(this);
        this.playDurationTotal = 0L;
        this.errorState = false;
        this.setBindedTag(cellArticle);
        this.viewRef = new WeakReference<>(parentView);
        this.relatedViewRef = new WeakReference<>(relatedView);
        this.category = cellRef.category;
        this.article = cellArticle;
        this.live = cellArticle.getLiveType() == 1;
        this.feedMode = true;
        if (this.patchPlaying) {
            if (this.adModel != null) {
                if (this.mediaLayout != null) {
                    this.mediaLayout.showEndPatchIfNeed(this.adModel, false, this.contextRef);
                }
                this.patchFlag = false;
            }
        } else {
            this.patchFlag = true;
            this.adModel = null;
            if (this.mediaLayout != null) {
                this.mediaLayout.removeEndPatchADIfNeed();
            }
        }

        this.mediaLayout.setOuterVideoCellType(cellRef.videoStyle);
        if (this.isAd()) {
            this.mediaLayout.showOrHideWatermark(false);
        } else {
            this.mediaLayout.showOrHideWatermark(true);
        }

        this.mediaLayout.showMediaPlayer(this.containerGroup);
        this.mediaLayout.setTitle(cellArticle.title);
        this.mediaLayout.setBtnAdInfo(cellArticle.videoButtonAd, this.contextRef);
        IMediaLayout layout = this.mediaLayout;
        ArticleAppData.obtainInstance();
        layout.setTheme(ArticleAppData.isNightMode());
        // The bar starts at the resume point over the article duration, which is given in seconds
        // and multiplied by 1000. totalDuration is then set to -1 until the engine reports one.
        this.updateProgress(this.startPosition > 0L ? this.startPosition : 0L, cellArticle.videoDuration * 1000);
        this.totalDuration = -1L;
        this.cacheEnabled = isCacheEnabled(cellArticle);
        if (this.live) {
            this.videoWidth = parentView.getWidth();
            this.videoHeight = parentView.getHeight();
        }

        if (this.article != null) {
            this.statsReporter.bind(this.article, this.feedMode, this.adId, this.logExtra);
        }

        // feedMode was set to true above, so this condition reduces to !isDirectPlay.
        if (!this.feedMode || this.feedMode && !isDirectPlay) {
            this.statsReporter.sendVideoEvent(this.feedMode ? "feed_play" : "detail_play");
        }

        if (this.adId > 0L) {
            if (this.feedMode && !isDirectPlay) {
                AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", "feed_play", this.adId, 0L,
                        this.adLogExtra, 2);
            }
            AppUtil.sendAdsStats(cellArticle.playTrackUrls, NewMediaApplication.getInst());
        }

        this.setContainerSize(parentView.getWidth(), parentView.getHeight());
        this.syncPosition(false);
        this.videoStats = new VideoStatistics(NewMediaApplication.getInst(), cellArticle.videoId);
        this.videoStats.setWid(this.statsTag);
        this.tryPlay("", cellArticle.videoId, cellArticle.getLiveType());
        String position = this.feedMode ? "list" : "detail";
        if (this.article != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("position", position);
                json.put("item_id", this.article.mItemId);
                json.put("aggr_type", this.article.mAggrType);
                json.put("log_extra", this.logExtra);
                if (this.fromGid > 0L) {
                    json.put("from_gid", this.fromGid);
                }
            } catch (JSONException ignored) {
            }

            if (isDirectPlay) {
                if (this.adId > 0L && !this.patchPlaying) {
                    AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", "feed_auto_play", this.adId,
                            0L, json, 2);
                }
            } else {
                this.logVideoEvent("video_play", json);
            }
        }

        this.registerConnectivityReceiver();
        this.closeRequested = false;
        return true;
    }

    /**
     * Forwards to the full detail play with audioOnly false.
     */
    @Override
    public boolean play(String url, String category, String title, long adId, Article article, String videoId,
                        int playType, int width, int height, List<String> adTrackUrls, long startPos,
                        String refSource, boolean isDirectPlay, String adGoLandingUrl, String logExtra,
                        JSONObject extraJson) {
        return this.play(url, category, title, adId, article, videoId, playType, width, height, adTrackUrls,
                startPos, refSource, isDirectPlay, adGoLandingUrl, false, logExtra, extraJson);
    }

    /**
     * Detail play. Returns false without a context, or when both the video id and the URL are
     * empty. It then either starts a new session or continues the current one, as decided by
     * startNew below.
     */
    @Override
    public boolean play(String url, String category, String title, long adId, Article article, String videoId,
                        int playType, int width, int height, List<String> adTrackUrls, long startPos,
                        String refSource, boolean isDirectPlay, String adGoLandingUrl, boolean audioOnly,
                        String logExtra, JSONObject extraJson) {
        if (this.getContext() != null && android.arch.a.a.c.m(this.getContext())) {
            Toast.makeText(this.getContext(), "ttvideoplayer", Toast.LENGTH_SHORT).show();
        }

        TraceLog.record("playDetail");
        VideoCacheManager.inst().cancelPreDownload();
        if (!this.hasContext()) {
            return false;
        }

        if (StringUtils.isEmpty(videoId) && StringUtils.isEmpty(url)) {
            Logger.e("TTVideoController", "No video info");
            return false;
        }

        // A different video is force-released only while the player is visible.
        if (!StringUtils.isEmpty(this.videoId) && !this.videoId.equals(videoId) && this.isVideoVisible()) {
            this.releasePlayer(true);
        }

        if (this.videoInfoContainer != null && this.videoInfoContainer.a != null
                && selectVideoInfo(this.videoInfoContainer.a) != null) {
            com.ss.ttvideoengine.c.g model = this.videoInfoContainer.a;
            com.ss.ttvideoengine.model.MediaTrack info = selectVideoInfo(model);
            if (this.mediaLayout != null) {
                this.mediaLayout.restoreClaritySelectByCache(VideoClarityHelper.getDefinitionStr(info.definition),
                        VideoClarityHelper.getSupportVideoInfos(model));
            }
        } else if (this.mediaLayout != null) {
            this.mediaLayout.resetClaritySelectors();
        }

        // A cached position is used only when the caller gave none, and every other case clears
        // the offset, a positive startPos included. startNew is false only for a positive startPos
        // without the cache. Example: cache 45000 with startPos 0 gives offset 45000 and a new
        // session. startPos 10000 continues the current session through continuePlay, as a
        // finished session does too.
        boolean resumedFromCache = false;
        this.startPosition = startPos;
        Pair posInfo = PlayPositionCache.getPosition(videoId);
        if (posInfo != null && startPos <= 0L) {
            this.startPosition = (Long) posInfo.first;
            android.arch.a.a.c.c(NewMediaApplication.getInst(),
                    ((Boolean) posInfo.second).booleanValue() ? "list_over" : "detail_over", "detail_continue");
            resumedFromCache = true;
        } else {
            this.startPosition = -1L;
        }

        boolean startNew = !resumedFromCache && startPos <= 0L ? true : resumedFromCache;
        this.pausedFromList = false;
        this.patchPlaying = false;
        this.adModel = null;
        this.resumeOnSurface = false;
        this.directPlay = isDirectPlay;
        if (extraJson != null) {
            this.logPb = extraJson.optJSONObject("log_pb");
            this.searchResultId = extraJson.optLong("search_result_id");
            this.searchSource = extraJson.optString("source");
            this.searchQuery = extraJson.optString("query");
        }

        this.article = article;
        this.live = article.getLiveType() == 1;
        this.errorState = false;
        this.category = category;
        if (this.patchPlaying) {
            if (this.adModel != null) {
                if (this.mediaLayout != null) {
                    this.mediaLayout.showEndPatchIfNeed(this.adModel, false, this.contextRef);
                }
                this.patchFlag = false;
            }
        } else {
            this.patchFlag = true;
            this.adModel = null;
            if (this.mediaLayout != null) {
                this.mediaLayout.removeEndPatchADIfNeed();
            }
        }

        if (this.mediaLayout != null) {
            this.mediaLayout.setVideoSize(width, height);
            this.mediaLayout.showMediaPlayer(this.containerGroup);
            this.mediaLayout.dismissNewCover();
            this.mediaLayout.dismissAllEndCover();
        }

        this.feedMode = false;
        this.totalDuration = -1L;
        this.cacheEnabled = isCacheEnabled(article);
        this.mediaLayout.setTitle(title);
        this.refSource = refSource;
        this.keepFullScreen = audioOnly;
        // Audio-only keeps the given width; otherwise the container gets width -1 with the given
        // height.
        if (audioOnly) {
            this.setContainerSize(width, height);
        } else {
            this.setContainerSize(-1, height);
        }

        // When the helper has auto-play off, the layout is put into kept fullscreen, and a
        // portrait activity is turned to landscape.
        if (this.autoPlayHelper != null) {
            AutoPlayManager helper = this.autoPlayHelper;
            IMediaLayout layout = this.mediaLayout;
            boolean isFeed = this.feedMode;
            ViewGroup container = this.containerGroup;
            if (!helper.autoPlayEnabled && layout != null && !isFeed) {
                layout.setDetailAutoPlayKeepFullScreen(true);
                layout.enterFullScreen(container);
            }

            if (!this.autoPlayHelper.autoPlayEnabled) {
                Context ctx = this.hasContext() ? this.contextRef.get() : null;
                if ((ctx instanceof Activity ? ((Activity) ctx).getRequestedOrientation() : 1) == 1) {
                    this.requestOrienation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }

        // New session. It stores the ad values, binds the reporter, sends play events and ad play
        // events with track URLs, builds statistics, reports video_play or an auto-play event, and
        // then calls tryPlay.
        if (startNew && !this.completed) {
            this.adGoLandingUrl = adGoLandingUrl;
            this.logExtra = logExtra;
            this.adId = adId;
            this.audioOnly = audioOnly;
            this.adLogExtra = new JSONObject();
            try {
                if (!StringUtils.isEmpty(this.logExtra)) {
                    this.adLogExtra.put("log_extra", this.logExtra);
                }
            } catch (JSONException ignored) {
            }

            if (this.article != null) {
                this.statsReporter.bind(this.article, this.feedMode, this.adId, logExtra);
            }

            this.statsReporter.sendVideoEvent(this.feedMode ? "feed_play" : "detail_play");
            if (this.adId > 0L) {
                AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", "detail_play", this.adId, 0L,
                        this.adLogExtra, 0);
                AppUtil.sendAdsStats(adTrackUrls, NewMediaApplication.getInst());
            }

            this.videoStats = new VideoStatistics(NewMediaApplication.getInst(), videoId);
            this.videoStats.setWid(this.statsTag);
            String position = this.feedMode ? "list" : "detail";
            JSONObject json = new JSONObject();
            if (this.article != null) {
                try {
                    json.put("position", position);
                    json.put("item_id", this.article.mItemId);
                    json.put("aggr_type", this.article.mAggrType);
                    if (this.fromGid > 0L) {
                        json.put("from_gid", this.fromGid);
                    }
                } catch (JSONException ignored) {
                }
            }

            if (!this.isAutoPlayNextEnabled()) {
                this.logVideoEvent("video_play", json);
            } else if (!this.feedMode) {
                try {
                    json.put("version_type", "high");
                } catch (JSONException ignored) {
                }
                AutoPlayManager.reportAutoPlay(this.contextRef == null ? null : this.contextRef.get(),
                        "video_play_auto", this.getCategoryLabel("click"), this.article.mGroupId, this.adId, json);
            }

            this.playDurationTotal = 0L;
            this.tryPlay(url, videoId, playType);
            if (this.isAd()) {
                this.mediaLayout.showOrHideWatermark(false);
            } else {
                this.mediaLayout.showOrHideWatermark(true);
            }

            this.registerConnectivityReceiver();
            this.closeRequested = false;
            return true;
        } else {
            // Continuing. The stored video size is restored, and resumeOnSurface is set for a
            // finished non-direct session, so continuePlay shows the cover instead of restarting.
            this.mediaLayout.setVideoSize(this.videoWidth, this.videoHeight);
            this.resumeOnSurface = this.completed && !this.directPlay;
            if (this.directPlay && this.article != null) {
                JSONObject json = new JSONObject();
                try {
                    json.put("position", "detail");
                    json.put("item_id", this.article.mItemId);
                    json.put("aggr_type", this.article.mAggrType);
                    if (this.fromGid > 0L) {
                        json.put("from_gid", this.fromGid);
                    }
                } catch (JSONException ignored) {
                }

                this.logVideoEvent("video_play", json);
                if (this.adId > 0L) {
                    AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", "detail_play", this.adId,
                            0L, this.adLogExtra, 0);
                }
            }

            this.continuePlay(this.directPlay);
            this.registerConnectivityReceiver();
            if (this.isAd()) {
                this.mediaLayout.showOrHideWatermark(false);
            } else {
                this.mediaLayout.showOrHideWatermark(true);
            }
            return true;
        }
    }

    /**
     * Each call builds a new callback and overwrites the field, so the unregister method removes
     * only the latest one.
     */
    @Override
    public void registerReshowEndCoverCallback() {
        this.reshowEndCoverCallback = new ReshowEndCoverCallback(this);
        if (this.reshowEndCoverCallback != null) {
            CallbackCenter.addCallback(IVideoController.RESHOW_END_COVER, this.reshowEndCoverCallback);
        }
    }

    @Override
    public void registerStopEndCoverCallback() {
        this.stopEndCoverCallback = new StopEndCoverCallback(this);
        if (this.stopEndCoverCallback != null) {
            CallbackCenter.addCallback(IVideoController.STOP_END_COVER, this.stopEndCoverCallback);
        }
    }

    /**
     * Full release that also clears the list-pause and resume-on-surface flags, so later lifecycle
     * calls find the controller idle.
     */
    @Override
    public void releaseMedia() {
        this.pausedFromList = false;
        this.resumeOnSurface = false;
        this.releasePlayer(false);
    }

    /**
     * Page pause. Nothing happens when already paused at the list. After an ad jump it pauses at
     * the list and keeps the session; otherwise it releases.
     */
    @Override
    public void releaseWhenOnPause() {
        if (!this.pausedFromList) {
            if (this.adJumpPending) {
                this.adJumpPending = false;
                this.pauseAtList();
            } else {
                this.releaseMedia();
            }
        }
    }

    /**
     * Requests the orientation on an activity context, hides the volume and drag overlays, and
     * sets or clears the window fullscreen flag. Every non-landscape request stores its time for
     * the 2000 ms window in dismiss.
     */
    @Override
    public void requestOrienation(int orientation) {
        if (this.hasContext()) {
            boolean landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            Context context = this.contextRef.get();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                try {
                    activity.setRequestedOrientation(orientation);
                } catch (Throwable ignored) {
                }

                if (this.mediaLayout != null) {
                    this.mediaLayout.dismissVolume();
                    this.mediaLayout.dismissTouchProgress();
                }

                if (landscape) {
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    this.lastOrientationChangeTime = System.currentTimeMillis();
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        }
    }

    @Override
    public void resetShareFinishLayout() {
        if (this.mediaLayout != null) {
            this.mediaLayout.resetShareFinishLayout();
        }
    }

    /**
     * Rebinds the list views. They are always replaced unless a related click is pending; in that
     * case they are set only when the old view is gone. The flag is cleared either way.
     */
    @Override
    public void resumeMedia(View parentView, View relatedView) {
        Logger.d("TTVideoController", "resumeMedia");
        TraceLog.record("resumeMedia");
        if (this.viewRef == null || this.viewRef.get() == null) {
            this.viewRef = new WeakReference<>(parentView);
            this.relatedViewRef = new WeakReference<>(relatedView);
        }

        if (!this.relatedClicked) {
            this.viewRef = new WeakReference<>(parentView);
            this.relatedViewRef = new WeakReference<>(relatedView);
            this.mediaLayout.setVisibility(View.VISIBLE);
        }

        this.relatedClicked = false;
    }

    /**
     * Queues a ControllerResumeTask and clears completed. For a patch ad video it also shows the
     * patch UI again and sends its continue event.
     */
    @Override
    public void resumeVideo() {
        TraceLog.record("resumeVideo");
        this.runOrQueue(new ControllerResumeTask(this));
        this.completed = false;
        if (this.patchPlaying) {
            if (this.mediaLayout != null) {
                this.mediaLayout.showEndPatchIfNeed(this.adModel, true, this.contextRef);
            }

            if (this.statsReporter != null) {
                VideoAdStats.sendPauseOrContinueEvent(this.adModel, false);
            }
        }
    }

    @Override
    public void setBindedTag(Object tag) {
        this.bindedTag = tag;
    }

    @Override
    public void setDetailPageListener(DetailModelHolder listener) {
        this.detailListenerRef = new WeakReference<>(listener);
        if (this.autoPlayHelper != null) {
            this.autoPlayHelper.detailRef = new WeakReference<>(listener);
        }
    }

    @Override
    public void setFullScreenListener(IVideoFullscreen listener) {
        this.fullscreenRef = new WeakReference<>(listener);
    }

    @Override
    public void setOnCloseListener(IVideoController.ICloseListener listener) {
        this.closeListenerRef = new WeakReference<>(listener);
    }

    @Override
    public void setPlayCompleteListener(IVideoController.IPlayCompleteListener listener) {
        this.playCompleteListenerRef = new WeakReference<>(listener);
    }

    @Override
    public void setShareListener(IVideoController.IShareListener listener) {
        this.shareListenerRef = new WeakReference<>(listener);
    }

    /**
     * Stores the URL and turns the button on for a detail ad; this method never turns it off.
     */
    @Override
    public void showAdGoLanding(String goLandingUrl) {
        this.adGoLandingUrl = goLandingUrl;
        if (this.adId > 0L && !this.feedMode && !StringUtils.isEmpty(this.adGoLandingUrl)) {
            this.mediaLayout.setAdGoLanding(true);
        }
    }

    /**
     * Returns true without using any of its arguments.
     */
    @Override
    public boolean showBackwardVideo(Article backwardArticle, long backwardAdId, String backwardCategory, int width,
                                     int height, String backwardVideoId, String url, long startPos,
                                     String backwardLogExtra) {
        return true;
    }

    @Override
    public void showNewCover(Article coverArticle) {
        if (this.mediaLayout != null) {
            this.mediaLayout.showNewCover(coverArticle);
        }
    }

    /**
     * Stores partner data for the finished screen and the toolbar; releasePlayer clears both
     * fields.
     */
    @Override
    public void showThirdPartnerGuide(ThirdVideoPartnerData data, IVideoController.IThirdPartnerListner listener) {
        this.thirdPartnerData = data;
        this.thirdPartnerListenerRef = new WeakReference<>(listener);
    }

    @Override
    public void stopAutoPlayAnimation() {
        if (this.mediaLayout != null) {
            this.mediaLayout.stopAutoPlayEndCover();
        }
    }

    @Override
    public void surfaceChanged(IMediaLayout layout, SurfaceHolder holder, int format, int width, int height) {
        Logger.d("TTVideoController", "surfaceChanged, format = " + format + ", width = " + width + ", height = " + height);
    }

    /**
     * First surface for this run. It stores the holder, drops any raw surface, hands the holder to
     * the engine and runs queued actions. Without an engine only surfaceCreatedPending is set, so
     * the next playUrl starts at once.
     */
    @Override
    public void surfaceCreated(IMediaLayout layout, SurfaceHolder holder) {
        Logger.d("TTVideoController", "surfaceCreated");
        TraceLog.record("surfaceCreated");
        if (!this.surfaceReady) {
            this.surfaceCreatedPending = true;
            if (this.player != null && this.hasContext()) {
                this.surfaceHolder = holder;
                this.surface = null;
                this.player.a(holder);
                this.surfaceReady = true;
                this.runPendingActions();
            }
        }
    }

    /**
     * Clears the surface flags and the holder and detaches the engine's surface, so later starts
     * queue until a new surface arrives.
     */
    @Override
    public void surfaceDestroyed(IMediaLayout layout, SurfaceHolder holder) {
        Logger.d("TTVideoController", "surfaceDestroyed");
        TraceLog.record("surfaceDestoryed");
        this.surfaceCreatedPending = false;
        this.surfaceReady = false;
        this.surfaceHolder = null;
        if (this.player != null) {
            this.player.a((Surface) null);
        }
    }

    /**
     * Places the layout over the list item, outside fullscreen and in feed mode with FrameLayout
     * params. Example: an item at (16, 600) in the window and the container at y 200 give
     * leftMargin 16 and topMargin 400. On reset, or when the container's y is 0, PositionSyncTask
     * is posted instead.
     */
    @Override
    public void syncPosition(boolean reset) {
        if (!this.fullScreen) {
            View view = this.viewRef != null ? this.viewRef.get() : null;
            if (view != null && this.feedMode) {
                view.getLocationInWindow(this.containerLocation);
                if (this.mediaLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    this.containerGroup.getLocationInWindow(this.parentLocation);
                    if (!reset && this.parentLocation[1] != 0) {
                        FrameLayout.LayoutParams lp = this.mediaLayout.getLayoutParams();
                        if (lp != null) {
                            lp.topMargin = this.containerLocation[1] - this.parentLocation[1];
                            lp.leftMargin = this.containerLocation[0];
                            lp.gravity = Gravity.LEFT | Gravity.TOP;
                            this.mediaLayout.setLayoutParams(lp);
                        }
                    } else {
                        this.handler.post(this.syncRunnable);
                    }
                }
            }
        }
    }

    /**
     * A texture surface arrived. surfaceCreatedPending is set even when a surface is already
     * attached. If none is attached and an engine exists, the surface is attached, the holder is
     * dropped, and the session is paused when resumeOnSurface is set; otherwise the queued actions
     * run.
     */
    @Override
    public void textureViewCreated(IMediaLayout layout, Surface surfaceInst) {
        Logger.d("TTVideoController", "textureViewCreated");
        TraceLog.record("textureViewCreated");
        this.surfaceCreatedPending = true;
        if (!this.surfaceReady && this.player != null) {
            this.surface = surfaceInst;
            this.player.a(this.surface);
            this.surfaceHolder = null;
            this.surfaceReady = true;
            if (this.resumeOnSurface) {
                this.pauseVideo();
            } else {
                this.runPendingActions();
            }
        }
    }

    /**
     * The engine is detached before the Surface is released, so it is not left holding a released
     * surface.
     */
    @Override
    public void textureViewDestroyed(IMediaLayout layout, Surface surfaceInst) {
        Logger.d("TTVideoController", "textureViewDestroyed");
        TraceLog.record("textureViewDestroyed");
        this.surfaceCreatedPending = false;
        this.surfaceReady = false;
        if (this.player != null) {
            this.player.a((Surface) null);
        }

        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
    }

    /**
     * Starts a run. It stores the id and type, builds a new engine, sets the controls for direct,
     * audio-only or live play, and shows loading. It takes cached video info, turns caching off
     * for a video that failed before, sets a VideoUrlProvider and attaches the surface before
     * passing the decoded URL to playUrl.
     */
    @Override
    public void tryPlay(String url, String videoId, int playType) {
        TraceLog.record("tryPlay");
        this.videoId = videoId;
        this.playType = playType;
        this.initPlayer();
        if (this.isDirectPlay()) {
            this.mediaLayout.setDirectPlay(true);
            this.mediaLayout.dismissToolBar(false, false);
            this.mediaLayout.trySetTitleVisiable(false);
        } else if (this.audioOnly) {
            this.mediaLayout.dismissToolBar(false, true);
            this.mediaLayout.trySetTitleVisiable(false);
        } else if (this.live) {
            this.mediaLayout.dismissToolBar(false, false);
        }

        if (this.live) {
            android.arch.a.a.c.a(NewMediaApplication.getInst(), "live", "loading",
                    this.article != null ? this.article.mGroupId : 0L, 0L);
        }

        if (this.article != null && this.article.largeImage != null) {
            this.mediaLayout.showLoadingCover(this.article.largeImage);
        }

        this.mediaLayout.showLoading();
        VideoCacheController.getInstance().parseUrlFromArticleIfNeed(this.article);
        com.ss.ttvideoengine.c.f dataContainer = VideoCacheController.getInstance().getDataContainer(videoId);
        if (dataContainer != null) {
            this.videoInfoContainer = dataContainer;
            if (this.cacheEnabled && VideoCacheController.getInstance().hasFailed(videoId)) {
                this.cacheEnabled = false;
            }
        }

        com.ss.ttvideoengine.error.DebugLog.enableLog();
        if (this.player != null) {
            this.player.f = new VideoUrlProvider(this.videoId, this.article, this.category, this.adId);
            this.player.b(this.videoId);
            if (this.surface != null) {
                this.player.a(this.surface);
            } else if (this.surfaceHolder != null) {
                this.player.a(this.surfaceHolder);
            }

            // The URL is decoded as UTF-8 before playUrl; an encoding error skips playUrl
            // entirely. An empty URL reaches playUrl as an empty string.
            if (!TextUtils.isEmpty(url)) {
                try {
                    this.playUrl(URLDecoder.decode(url, "UTF-8"));
                } catch (UnsupportedEncodingException ignored) {
                }
            } else {
                try {
                    this.playUrl(!StringUtils.isEmpty(url) ? URLDecoder.decode(url, "UTF-8") : "");
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void unRegisterReceiver() {
        this.unregisterConnectivityReceiver();
    }

    @Override
    public void unregisterReshowEndCoverCallback() {
        if (this.reshowEndCoverCallback != null) {
            CallbackCenter.removeCallback(IVideoController.RESHOW_END_COVER, this.reshowEndCoverCallback);
        }
    }

    @Override
    public void unregisterStopEndCoverCallback() {
        if (this.stopEndCoverCallback != null) {
            CallbackCenter.removeCallback(IVideoController.STOP_END_COVER, this.stopEndCoverCallback);
        }
    }

    /**
     * Kept across sessions, since releasePlayer does not reset it, and added as from_gid to play
     * and over events when above 0.
     */
    @Override
    public void updateFromGid(long fromGid) {
        this.fromGid = fromGid;
    }

    /**
     * Reacts to pop-up UI state. A shown pop-up locks rotation; a hidden one unlocks it only for
     * an unfinished video that canAutoRotate allows. The controller is held weakly.
     */
    static final class AutoRotateCallback implements SSCallback {
        private WeakReference<TTVideoController> controllerRef;

        AutoRotateCallback(TTVideoController controller) {
            this.controllerRef = new WeakReference<>(controller);
        }

        @Override
        public final Object onCallback(Object... args) {
            if (args != null && args.length > 0 && args[0] instanceof Boolean) {
                boolean popUiShown = (Boolean) args[0];
                TTVideoController controller = this.controllerRef.get();
                if (controller != null && controller.mediaLayout != null && controller.isVideoVisible()) {
                    if (popUiShown) {
                        controller.mediaLayout.disableAutoRotate();
                    } else if (!controller.completed && controller.canAutoRotate()) {
                        controller.mediaLayout.enableAutoRotate();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Listener passed to requestAudioFocus and abandonAudioFocus; focus changes are ignored.
     */
    static final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        private AudioFocusListener() {
        }

        @Override
        public final void onAudioFocusChange(int focusChange) {
        }
    }

    /**
     * On a STOP_END_COVER callback it stops the end cover animation, if the controller still
     * exists.
     */
    static final class StopEndCoverCallback implements SSCallback {
        private WeakReference<TTVideoController> controllerRef;

        StopEndCoverCallback(TTVideoController controller) {
            this.controllerRef = new WeakReference<>(controller);
        }

        @Override
        public final Object onCallback(Object... args) {
            TTVideoController controller;
            if (this.controllerRef != null) {
                controller = this.controllerRef.get();
            } else {
                controller = null;
            }

            if (controller != null) {
                controller.stopAutoPlayAnimation();
            }
            return null;
        }
    }

    /**
     * On a RESHOW_END_COVER callback it asks the layout to show its end cover again.
     */
    static final class ReshowEndCoverCallback implements SSCallback {
        private WeakReference<TTVideoController> controllerRef;

        ReshowEndCoverCallback(TTVideoController controller) {
            this.controllerRef = new WeakReference<>(controller);
        }

        @Override
        public final Object onCallback(Object... args) {
            TTVideoController controller;
            if (this.controllerRef != null) {
                controller = this.controllerRef.get();
            } else {
                controller = null;
            }

            if (controller != null && controller.getMediaViewLayout() != null) {
                controller.getMediaViewLayout().reshowEndCover();
            }
            return null;
        }
    }

    /**
     * Opens the ad target. With a valid ad model, openUrl is preferred over webUrl: a valid URL on
     * an app download ad starts the download, and anything else goes through AdActionModel.openAd;
     * ad_click or click_screen and the track URLs are then sent. Otherwise adGoLandingUrl opens
     * through startAdsAppActivity after an ad_click. Both paths set adJumpPending, the first one
     * only for page-info ads.
     */
    final class AdGoLandingRunnable implements Runnable {
        private Context context;
        private boolean fromClick;

        AdGoLandingRunnable(Context context, boolean fromClick) {
            this.context = context;
            this.fromClick = fromClick;
        }

        @Override
        public final void run() {
            if (adModel != null && adModel.isValid()) {
                String landingUrl;
                if (TextUtils.isEmpty(adModel.openUrl)) {
                    landingUrl = adModel.webUrl;
                } else {
                    landingUrl = adModel.openUrl;
                }

                if (!TextUtils.isEmpty(landingUrl)) {
                    if (adModel.hasPageInfo()) {
                        adJumpPending = true;
                    }

                    if (UrlChecker.isValidUrl(landingUrl) && adModel.isAppDownload()) {
                        String label = feedMode ? "feed_download_ad" : "detail_download_ad";
                        AdDownloader.getInstance().download(adModel.createDownloadModel(), 1,
                                android.arch.a.a.c.h("embeded_ad", label), android.arch.a.a.c.a(adModel));
                    } else {
                        String openUrl = adModel.openUrl != null ? adModel.openUrl : "";
                        String webUrl = adModel.webUrl != null ? adModel.webUrl : "";
                        TrackInfo trackInfo = new TrackInfo(adModel.adId, adModel.logExtra, adModel.trackUrls);
                        AdActionModel.AdClickOptions.AdClickOptionsBuilder builder =
                                new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
                        builder.context = getContext();
                        builder.tag = "embeded_ad";
                        builder.label = "click";
                        builder.adId = trackInfo.adId;
                        builder.logExtra = trackInfo.logExtra;
                        builder.interceptFlag = adModel.interceptFlag;
                        builder.source = adModel.source;
                        builder.disableDownloadDialog = adModel.disableDialog;
                        AdActionModel.AdClickOptions options = builder.build();
                        try {
                            AdActionModel.openAd(this.context, openUrl, webUrl, adModel.source, 1, options);
                        } catch (Throwable ignored) {
                        }
                    }

                    if (statsReporter != null) {
                        AdInfo ad = adModel;
                        boolean isFromClick = this.fromClick;
                        if (ad != null) {
                            AbsApplication app = NewMediaApplication.getInst();
                            AdEventLogger.sendEventWithLogExtra(app, "embeded_ad",
                                    isFromClick ? "ad_click" : "click_screen", ad.adId, ad.logExtra, 0);
                            AppUtil.sendAdsStats(ad.trackUrls, app, ad.adId, ad.logExtra, true);
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(adGoLandingUrl)) {
                if (statsReporter != null) {
                    VideoAdStats reporter = statsReporter;
                    String goLandingUrl = adGoLandingUrl;
                    if (reporter.adId > 0L) {
                        AdEventLogger.sendEvent(NewMediaApplication.getInst(), "embeded_ad", "ad_click",
                                reporter.adId, 0L, reporter.logExtra, 0);
                        AppUtil.sendAdsStats(goLandingUrl, NewMediaApplication.getInst(), true);
                    }
                }

                adJumpPending = true;
                AdsAppActivity.startAdsAppActivity(this.context, adGoLandingUrl, null, logExtra, adId);
            }
        }
    }
}
