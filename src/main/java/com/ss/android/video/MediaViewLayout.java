/*
 * Runs the controls and overlays of a video player. It binds the player container's child views,
 * caching them in a ViewHolder stored as the container's tag, and attaches the click, touch and
 * seek listeners. It then exposes show and hide operations that the IMediaCallback owner calls as
 * playback moves through loading, playing, ad patches, end covers, live errors and retry.
 * Full-screen entry saves the container geometry, text styles, bar heights and window brightness
 * into fields, and exit writes them back, so enterFullScreen has to run before exitFullScreen. A
 * WeakHandler runs the delayed work: hiding the toolbar, debounced auto-rotation and the award
 * toast fade. Render view surface callbacks keep surfaceValid current and are passed on to the
 * callback.
 */
package com.ss.android.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.ad.model.AdInfo;
import com.ss.android.ad.model.BaseCommonAd;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.VideoButtonAd;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.feature.share.AutoPlayManager;
import com.ss.android.article.base.feature.video.DialogShowHelper;
import com.ss.android.article.base.feature.video.IMediaCallback;
import com.ss.android.article.base.feature.video.IMediaLayout;
import com.ss.android.article.base.feature.video.IMediaViewLayout;
import com.ss.android.article.base.ui.AdButtonLayout;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.OrientationHelper;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.ui.view.AlphaImageView;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.video.renderview.RenderView;
import com.ss.android.video.renderview.RenderViewListener;
import com.ss.android.video.renderview.SSRenderSurfaceView;
import com.ss.android.video.renderview.SSRenderTextureView;
import com.ss.android.video.ttplayer.endpatch.EndPatchAdLayout;
import com.ss.ttvideoengine.model.MediaTrack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.EnumSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaViewLayout implements WeakHandler.IHandler, IMediaLayout, IMediaViewLayout,
        OrientationHelper.OrientationCallback, RenderViewListener {
    /**
     * Text written back to both time labels on release. It matches formatTime(0), which pads zero
     * minutes and zero seconds to two digits each.
     */
    private static final String DEFAULT_TIME = "00:00";

    /**
     * Milliseconds before MSG_DISMISS_TOOLBAR hides the controls. sendDismissToolBarMsg drops any
     * pending message before posting, so the delay counts from the latest call.
     */
    private static final int TOOLBAR_SHOW_TIME = 2000;

    /**
     * Engine type values compared against the value stored by setEngineType. In showEndPatchIfNeed
     * the render view zoom is scheduled for either type, or for any type below API 17.
     */
    final static int ENGINE_TYPE_SYSTEM = 1;

    final static int ENGINE_TYPE_TT = 2;

    /**
     * Message codes dispatched in handleMsg: toolbar auto-hide, a debounced orientation change,
     * and the award toast fade-out.
     */
    private static final int MSG_DISMISS_TOOLBAR = 1;
    private static final int MSG_ORIENTATION_CHANGED = 2;
    static final int MSG_HIDE_AWARD = 3;

    /**
     * Debounce window for rotation. A change that arrives within this many milliseconds of the
     * previous rotation-related event is posted with this delay instead of immediately.
     * onSurfaceChanged re-posts a still-queued rotation with the same delay.
     */
    private static final long ORIENTATION_CHANGED_DELAY = 500L;

    /**
     * API level read once, so that setSystemUiVisible can pick the strongest system UI flags the
     * device supports.
     */
    private static int sdkVersion = Build.VERSION.SDK_INT;

    float touchDownX;
    float touchDownY;
    int seekStartPosition;
    int volumeStartLevel;
    Article endCoverModel;
    private ImageView watermarkView;
    private TextView backButton;
    private ImageView closeButton;
    private ImageView playButton;
    private ImageView topMoreButton;
    private ImageView fullscreenMoreButton;
    private ImageView topGradientView;
    private SeekBar seekBar;
    private ProgressBar progressBar;
    private TextView timeLeftText;
    /**
     * Either the texture-backed or the surface-backed render view, chosen in bindViews from the
     * video settings. Its surface and texture callbacks come back through RenderViewListener, and
     * setPlayerSurfaceViewSize sizes it.
     */
    public RenderView mainRenderView;
    private AdButtonLayout largeAdButton;
    private RelativeLayout loadingCoverLayout;
    private AsyncImageView loadingCoverImage;
    private View autoplayEndCover;
    private TextView autoplayTitle;
    private AsyncImageView autoplayImage;
    private TextView autoplayCancel;
    private View fullscreenAutoplayCover;
    private TextView fullscreenAutoplayTitle;
    private AsyncImageView fullscreenAutoplayImage;
    private TextView fullscreenAutoplayCancel;
    Dialog volumeDialog;
    ProgressBar volumeProgress;
    TextView volumeText;
    ImageView volumeIcon;
    private Dialog touchProgressDialog;
    private ProgressBar durationProgress;
    private ImageView durationIcon;
    private TextView currentTimeText;
    private TextView durationText;
    private TextView adLeftTimeText;
    private TextView adJumpButton;
    private View adLeftJumpLine;
    private View adPatchBottomLayout;
    private View adGoDetailBottom;
    private ImageView adFullScreenButton;
    private TextView playTimeText;
    private ImageView fullScreenButton;
    AsyncImageView thirdPartyImage;
    private TextView titleText;
    private DrawableButton followReplayButton;
    private DrawableButton followShareButton;
    private AsyncImageView finishCoverImage;
    private TextView coverTitle;
    private DrawableButton finishTimeButton;
    View finishShareLayout;
    private AlphaImageView wechatButton;
    private AlphaImageView momentButton;
    private AlphaImageView qqButton;
    private AlphaImageView qzoneButton;
    private ImageView shareLeftLine;
    private ImageView shareRightLine;
    private View bannerReplayContainer;
    private ImageView fullscreenBackButton;
    private View loadingProgressView;
    private View retryLayout;
    private ImageView retryButton;
    private TextView retryDesText;
    private ImageView coverImage;
    private TextView coverGoDetail;
    private ImageView coverReplayButton;
    private TextView adGoDetailButton;
    View bottomBar;
    /**
     * Text styles, alpha values and margins captured by applyFullScreenStyle(true) and written
     * back by applyFullScreenStyle(false). They are meaningful only after a full-screen style has
     * been applied once.
     */
    private float savedTimeLeftAlpha;
    private ColorStateList savedTopTitleColors;
    private float savedTopTitleAlpha;
    /**
     * Last resume flag given to setPlayIcon. applyFullScreenStyle reuses it to redraw the icon
     * when the full-screen state changes the drawable.
     */
    private boolean playing;
    /**
     * True from surface or texture creation until it is destroyed; isSurfaceViewValid reports it.
     */
    private boolean surfaceValid;
    /**
     * Last value passed to setVisibility. getVisibility returns it even when the
     * alwayShowMediaView flag keeps the container itself visible.
     */
    private int visibilityState;
    private String thirdImageUrl;
    /**
     * Kept so that bindListeners can unregister the previous global layout listener before adding
     * a new one when the views are bound again.
     */
    private SlideOutLayoutListener globalLayoutListener;
    private View liveBottomLayout;
    private DrawableButton liveTipButton;
    private ImageView liveFullScreenButton;
    private View liveCoverContainer;
    private TextView liveStatusText;
    View awardToastLayout;
    private TextView awardToastText;
    private View coverBackButton;
    private View liveCoverBackButton;
    /**
     * Player box size from setContainerSize and video frame size from setVideoSize.
     * setPlayerSurfaceViewSize fits the video into the box, and it does nothing while either video
     * size is 0.
     */
    private int containerWidth;
    private int containerHeight;
    private int videoWidth;
    private int videoHeight;
    private float savedPlayTimeTextSize;
    private ColorStateList savedPlayTimeColors;
    private float savedPlayTimeAlpha;
    private float savedTimeLeftTextSize;
    private ColorStateList savedTimeLeftColors;
    View topBar;
    boolean endCoverHandled;
    /**
     * Uptime in milliseconds of the last rotation-related event. onOrientationChanged compares the
     * time since then with ORIENTATION_CHANGED_DELAY to choose between no delay and a 500 ms
     * delay.
     */
    private long lastRotateTime;
    /**
     * Ad behind the current end patch. triggerAdLanding checks its page info, and
     * removeEndPatchADIfNeed clears it.
     */
    private AdInfo endPatchAd;
    /**
     * End-patch ad view, created by showEndPatchIfNeed and added to the container. While it is
     * non-null, showEndPatchIfNeed refuses to create another one.
     */
    private EndPatchAdLayout endPatchView;
    private int engineType;
    TextView topTitleText;
    TextView currentTimeView;
    ImageView batteryLevelView;
    View newCoverLayout;
    View loadingLayout;
    RelativeLayout coverLayout;
    RelativeLayout endCoverLayout;
    TextView autoplayTimeTip;
    TextView fullscreenTimeTip;
    View adActionLayout;
    TextView clarityButton;
    ViewGroup clarityContainer;
    public IMediaCallback callback;
    /**
     * Latest no-Wi-Fi dialog built by showNoWifiNoticeDialog; each call replaces it.
     */
    private Dialog noWifiDialog = null;
    /**
     * Number of clarity items currently in clarityContainer. It is sent with the clarity show and
     * select events.
     */
    int clarityCount = 0;
    /**
     * Handler that holds this layout weakly and delivers messages to handleMsg. It also runs the
     * end-cover countdown runnable, so removeMessages and removeCallbacks are how pending work
     * gets cancelled.
     */
    WeakHandler handler = new WeakHandler(this);
    /**
     * Set first thing in enterFullScreen and cleared in exitFullScreen. The sizing, style and
     * visibility rules all read it through isFullScreen.
     */
    public boolean fullScreen = false;
    /**
     * True when the player sits in a list cell, false on a detail page. Close, back, end-cover and
     * sizing rules branch on it throughout.
     */
    boolean cellMode = true;
    boolean theme = false;
    /**
     * Container margins, size and BELOW rule saved by enterFullScreen and restored by
     * exitFullScreen. Entry skips saving the container values while keepFullScreenOnDetail is set,
     * so the earlier small-screen values survive a repeated entry.
     */
    private int savedMarginTop = 0;
    private int savedMarginLeft = 0;
    private int savedWidth = 0;
    private int savedHeight = 0;
    private int savedRuleBelow = 0;
    private Rect savedGroupMargins = new Rect();
    BroadcastReceiver batteryReceiver = null;
    private Rect savedPlayTimeMargins = new Rect();
    private Rect savedTimeLeftMargins = new Rect();
    private int savedBottomHeight = 0;
    private Rect savedTopTitleMargins = new Rect();
    private int savedTopHeight = 0;
    /**
     * Screen short and long sides, fixed in the constructor. In full screen,
     * setPlayerSurfaceViewSize uses screenHeight as the box width and screenWidth as its height,
     * which gives a landscape box.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Cell style set by setOuterVideoCellType. In cell mode, values 2 and 5 keep the title hidden
     * in trySetTitleVisiable.
     */
    private int outerCellType = 3;
    boolean gestureEnabled = true;
    boolean seeking = false;
    boolean volumeAdjusting = false;
    /**
     * When true, the cover, play button, bottom bar and thin progress bar are kept hidden.
     */
    boolean directPlay = false;
    /**
     * Force the next showVolume or showTouchProgress call to inflate a fresh dialog. Both are set
     * in the constructor and cleared once the dialog is built.
     */
    private boolean volumeDialogNew = false;
    private boolean touchDialogNew = false;
    /**
     * True while an ad patch plays or an end patch is attached. It hides the titles, skips time
     * updates and hides the progress bar.
     */
    boolean patchVideo = false;
    boolean liveVideo = false;
    /**
     * Cleared when a VideoButtonAd is set, after which showRelatedVideo hides the cover's
     * go-detail link. releaseMediaPlayer sets it back to true.
     */
    private boolean allowAutoplayCancel = true;
    /**
     * Set by setDetailAutoPlayKeepFullScreen. It makes the next enterFullScreen keep the saved
     * geometry and skip the style change, and both entry and exit clear it.
     */
    private boolean keepFullScreenOnDetail = false;
    /**
     * Set when full screen is left while the full-screen end cover is showing. The next
     * showCellAutoplayCover call then cancels the running countdown and clears this flag.
     */
    private boolean endCoverPending = false;
    int lastSeekPosition = 0;
    int lastVolumeLevel = 0;
    /**
     * Seconds left before the next video plays. Each new end cover starts it at 5, and 0 means
     * stopped, which switches the tip text to the will-play-next string.
     */
    int autoplayCountdown = 5;
    /**
     * Next article shown on the end covers. showEndCover sets it in detail mode only.
     */
    Article endCoverCell = null;
    Window window = null;
    WeakReference<Context> contextRef = null;
    /**
     * Window brightness at full-screen entry, scaled to 0..255. A window that follows the system
     * brightness gives a negative value. exitFullScreen divides it by 255 and writes it back.
     */
    private float savedScreenBrightness = 0.0F;
    boolean brightnessAdjusting = false;
    boolean progressAdjusting = false;
    private View.OnTouchListener rootTouchListener = new GestureTouchListener(this);
    private View.OnLayoutChangeListener layoutChangeListener = new LayoutChangeListener(this);
    /**
     * Starts true. disableAutoRotate and enableAutoRotate flip it and unregister or register with
     * OrientationHelper, and the check on this flag makes repeated calls no-ops.
     */
    private boolean autoRotateEnabled = true;
    /**
     * Orientation of the last queued rotation; onSurfaceChanged re-posts it once and then resets
     * it to -1. Field initializers run before the constructor body sets windowManager, so this
     * starts at -1.
     */
    private int lastOrientation = getCurrentOrientation();
    private Runnable endCoverCountdown = new EndCoverCountdownRunnable(this);
    /**
     * True once the end-patch video has started rendering. It lets triggerAdLanding go ahead even
     * when the patch ad has page info.
     */
    private boolean endPatchRendering = false;
    final OrientationHelper orientationHelper;
    private WindowManager windowManager;
    Context appContext;
    private View mediaViewRoot;
    private View playerContainer;
    private ImageViewLoader imageLoader;
    /**
     * Caller-supplied flags such as hideCloseBtn, alwayShowBackBtn, alwayShowMediaView and
     * fixedSize, checked by the visibility and sizing rules.
     */
    private EnumSet<IMediaViewLayout.CtrlFlag> controlFlags;

    public MediaViewLayout(Context context, View liveContainer, boolean isList,
                           EnumSet<IMediaViewLayout.CtrlFlag> flags) {
        Window activityWindow = null;
        // The caller's context is held only weakly. Anything that must outlive it uses appContext,
        // which comes from the application.
        this.contextRef = new WeakReference<>(context);
        this.orientationHelper = new OrientationHelper(context);
        // Window and window manager exist only for an Activity context. With any other context
        // both stay null, orientation reads return -1, and the brightness helpers skip their work.
        windowManager = context instanceof Activity ? ((Activity) context).getWindowManager() : null;
        window = context instanceof Activity ? ((Activity) context).getWindow() : activityWindow;
        appContext = BaseApplication.getInst();
        mediaViewRoot = liveContainer;
        playerContainer = mediaViewRoot;
        cellMode = isList;
        appContext.getResources().getDisplayMetrics();
        // Screen sides are fixed here; later rotation does not update them.
        screenWidth = ScreenSizeUtils.getShortSide(context);
        screenHeight = ScreenSizeUtils.getLongSide(context);

        // Loader for the cover images; releaseMediaPlayer stops it and showMediaPlayer resumes it.
        imageLoader = new ImageViewLoader(context, new CancelSignal(), 16, 20, 2,
                new ImageCacheManager(context), screenWidth, screenHeight);

        // A null flag set becomes an empty set, so the later contains() checks need no null test.
        controlFlags = flags == null ? EnumSet
                .noneOf(IMediaViewLayout.CtrlFlag.class) : flags;
        volumeDialogNew = true;
        touchDialogNew = true;
        new PorterDuffColorFilter(Color.parseColor("#CACACA"), PorterDuff.Mode.SRC_IN);
        // Starts hidden. This call has to come after controlFlags is assigned, because
        // setVisibility reads the flags.
        setVisibility(View.GONE);

        // Views are bound before listeners, because bindListeners dereferences the fields that
        // bindViews fills.
        bindViews(playerContainer);
        bindListeners();

        // Window focus listeners exist from API 18 on. When focus is gained, the render view's
        // view is asked to lay out again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            playerContainer.getViewTreeObserver().addOnWindowFocusChangeListener(
                    new WindowFocusListener(mainRenderView));
        }

        mainRenderView.setWindowVisibilityChangedListener(new RenderView.WindowVisibilityHandler(this));
    }

    /**
     * Formats milliseconds as zero-padded mm:ss. Minutes are not capped at 59, so hours fold into
     * them: 65,000 ms gives 01:05 and 3,725,000 ms gives 62:05. Seconds come from the remainder
     * within the current minute.
     */
    private static String formatTime(long milliSeconds) {
        StringBuilder b = new StringBuilder();
        long minute = milliSeconds / 60000;
        long second = (milliSeconds % 3600000) % 60000 / 1000;
        if (minute >= 10) {
            b.append(minute);
        } else if (minute > 0) {
            b.append(0);
            b.append(minute);
        } else {
            b.append(0);
            b.append(0);
        }
        b.append(":");
        if (second >= 10) {
            b.append(second);
        } else if (second > 0) {
            b.append(0);
            b.append(second);
        } else {
            b.append(0);
            b.append(0);
        }
        return b.toString();
    }

    /**
     * Looks up every child view once per container and stores the references in a ViewHolder set
     * as the container's tag. Later binds of the same container reuse the tag and only copy the
     * references into fields. The cast to ViewHolder means the tag slot of the container belongs
     * to this class.
     */
    private void bindViews(View mediaView) {
        ViewHolder holder;
        if (mediaView.getTag() == null) {
            holder = new ViewHolder();
            // The render view type is chosen from the settings only on the first bind of a
            // container; a cached holder keeps whatever was chosen then.
            if (ArticleAppData.obtainInstance().getVideoSettings().isUseVideoTextureView()) {
                holder.renderView = (RenderView) mediaView.findViewById(R.id.video_texture);
            } else {
                holder.renderView = (RenderView) mediaView.findViewById(R.id.video_surface);
            }
            holder.backButton = (TextView) mediaView.findViewById(R.id.video_back);
            holder.watermarkView = (ImageView) mediaView.findViewById(R.id.video_watermark);
            holder.closeButton = (ImageView) mediaView.findViewById(R.id.video_close);
            holder.topLayout = mediaView.findViewById(R.id.video_top_layout);
            holder.fullscreenBack = (ImageView) mediaView.findViewById(R.id.video_fullscreen_back);
            holder.title = (TextView) mediaView.findViewById(R.id.video_title);
            holder.topTitle = (TextView) mediaView.findViewById(R.id.video_top_title);
            holder.currentTime = (TextView) mediaView.findViewById(R.id.video_current_time);
            holder.batteryLevel = (ImageView) mediaView.findViewById(R.id.battery_level);
            holder.bottomLayout = mediaView.findViewById(R.id.video_bottom_layout);
            holder.playButton = (ImageView) mediaView.findViewById(R.id.video_play);
            holder.topMore = (ImageView) mediaView.findViewById(R.id.video_top_more);
            holder.fullscreenMore = (ImageView) mediaView.findViewById(R.id.video_fullsereen_more);
            holder.topGradient = (ImageView) mediaView.findViewById(R.id.video_top_gradient_bg);
            holder.seekBar = (SeekBar) mediaView.findViewById(R.id.video_seekbar);
            holder.thirdParty = (AsyncImageView) mediaView.findViewById(R.id.media_third_party);
            holder.progressBar = (ProgressBar) mediaView.findViewById(R.id.video_progress);
            holder.timeLeft = (TextView) mediaView.findViewById(R.id.video_time_left_time);
            holder.timePlay = (TextView) mediaView.findViewById(R.id.video_time_play);
            holder.retryLayout = mediaView.findViewById(R.id.video_loading_retry_layout);
            holder.fullScreen = (ImageView) mediaView.findViewById(R.id.video_full_screen);
            holder.loadingProgress = mediaView.findViewById(R.id.video_loading_progress);
            holder.loadingRetry = mediaView.findViewById(R.id.video_loading_retry);
            holder.retryButton = (ImageView) mediaView.findViewById(R.id.video_retry);
            holder.retryDes = (TextView) mediaView.findViewById(R.id.video_retry_des);

            holder.coverContainer = (RelativeLayout) mediaView.findViewById(R.id.video_cover_container);
            holder.coverImage = (ImageView) mediaView.findViewById(R.id.video_cover_image);
            holder.coverGoDetail = (TextView) mediaView.findViewById(R.id.video_cover_godetail);
            holder.coverReplay = (ImageView) mediaView.findViewById(R.id.video_cover_replay);
            holder.adGoDetail = (TextView) mediaView.findViewById(R.id.video_ad_godetail);

            holder.loadingCover = (RelativeLayout) mediaView.findViewById(R.id.video_loading_cover);
            holder.loadingCoverImage = (AsyncImageView) mediaView.findViewById(R.id.video_loading_cover_image);

            holder.endCover = (RelativeLayout) mediaView.findViewById(R.id.video_end_cover);
            mediaView.findViewById(R.id.will_play_text);
            mediaView.findViewById(R.id.next_video_title);
            mediaView.findViewById(R.id.video_end_cover_image);
            mediaView.findViewById(R.id.will_play_animation);
            mediaView.findViewById(R.id.cancel_play);

            holder.autoplayEndCover = mediaView.findViewById(R.id.video_autoplay_end_cover);
            // These lookups are scoped to the autoplay cover, so the same ids inside the
            // full-screen cover below resolve to separate views.
            holder.timeTip = (TextView) holder.autoplayEndCover.findViewById(R.id.time_tip);
            holder.autoplayTitle = (TextView) holder.autoplayEndCover.findViewById(R.id.video_title);
            holder.autoplayImage = (AsyncImageView) holder.autoplayEndCover.findViewById(R.id.video_image);
            holder.cancelPlay = (TextView) holder.autoplayEndCover.findViewById(R.id.cancel_play);
            holder.autoplayEndCover.findViewById(R.id.video_play_btn);

            holder.fullscreenAutoplayEndCover = mediaView.findViewById(R.id.video_autoplay_end_cover_fullscreen);
            holder.fullscreenTimeTip = (TextView) holder.fullscreenAutoplayEndCover.findViewById(R.id.time_tip);
            holder.fullscreenAutoplayTitle = (TextView) holder.fullscreenAutoplayEndCover.findViewById(R.id.video_title);
            holder.fullscreenAutoplayImage = (AsyncImageView) holder.fullscreenAutoplayEndCover.findViewById(R.id.video_image);
            holder.fullscreenCancelPlay = (TextView) holder.fullscreenAutoplayEndCover.findViewById(R.id.cancel_play);
            holder.fullscreenAutoplayEndCover.findViewById(R.id.video_play_btn);

            holder.finishInfoLayout = mediaView.findViewById(R.id.finish_info_layout);
            holder.followReplay = (DrawableButton) mediaView.findViewById(R.id.video_follow_complete_replay);
            holder.followShare = (DrawableButton) mediaView.findViewById(R.id.video_follow_complete_share);
            holder.finishCoverImage = (AsyncImageView) mediaView.findViewById(R.id.video_finish_cover_image);

            // set a color overlay for finish cover image
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.finishCoverImage.setImageTintMode(PorterDuff.Mode.SRC_OVER);
            }

            holder.coverTitle = (TextView) mediaView.findViewById(R.id.cover_title);
            holder.finishTime = (DrawableButton) mediaView.findViewById(R.id.video_time);
            holder.finishShareLayout = mediaView.findViewById(R.id.finish_share_layout);
            holder.wechatButton = (AlphaImageView) mediaView.findViewById(R.id.wechat_btn);
            holder.momentButton = (AlphaImageView) mediaView.findViewById(R.id.moment_btn);
            holder.qqButton = (AlphaImageView) mediaView.findViewById(R.id.qq_btn);
            holder.qzoneButton = (AlphaImageView) mediaView.findViewById(R.id.qzone_btn);
            holder.shareLeftLine = (ImageView) mediaView.findViewById(R.id.share_left_line);
            holder.shareRightLine = (ImageView) mediaView.findViewById(R.id.share_right_line);

            // When the share-limit flag is on, the second share button is removed and the row is
            // tightened: 10 dp side margins on the third button and 32 dp divider lines.
            // resetShareFinishLayout applies the same layout later and can undo it.
            AppSettingsStore.getInstance();
            if (AppSettingsStore.isWxLimitTimelineShare()) {
                UIUtils.setViewVisibility(holder.momentButton, View.GONE);
                ViewGroup.LayoutParams lParams = holder.qqButton.getLayoutParams();
                ViewGroup.MarginLayoutParams mParams;
                if (lParams instanceof ViewGroup.MarginLayoutParams) {
                    mParams = (ViewGroup.MarginLayoutParams) lParams;
                } else {
                    // Layout params without margins are wrapped so that setMargins can be applied.
                    mParams = new ViewGroup.MarginLayoutParams(lParams);
                }
                int padding = (int) UIUtils.dipToPx(appContext, 10f);
                mParams.setMargins(padding, 0, padding, 0);
                holder.qqButton.setLayoutParams(mParams);

                int lineWidth = (int) UIUtils.dipToPx(appContext, 32f);
                ViewGroup.LayoutParams lparams = holder.shareLeftLine.getLayoutParams();
                lparams.width = lineWidth;
                ViewGroup.LayoutParams rparams = holder.shareRightLine.getLayoutParams();
                rparams.width = lineWidth;
                holder.shareLeftLine.setLayoutParams(lparams);
                holder.shareRightLine.setLayoutParams(rparams);
            }

            holder.bannerReplayContainer = mediaView.findViewById(R.id.banner_replay_container);
            holder.adActionLayout = mediaView.findViewById(R.id.ad_action_layout);
            holder.adLeftTime = (TextView) mediaView.findViewById(R.id.ad_left_time);
            holder.adJumpButton = (TextView) mediaView.findViewById(R.id.ad_jump_btn);
            holder.adLeftJumpLine = mediaView.findViewById(R.id.ad_left_jump_line);
            holder.adBottomLayout = mediaView.findViewById(R.id.video_ad_bottom_layout);
            holder.adGoDetailBottom = mediaView.findViewById(R.id.video_ad_godetail_bottom);
            holder.adFullScreen = (ImageView) mediaView.findViewById(R.id.video_ad_full_screen);
            holder.largeAdButton = (AdButtonLayout) mediaView.findViewById(R.id.large_button_ad);

            holder.liveBottomLayout = mediaView.findViewById(R.id.video_live_bottom_layout);
            holder.liveTip = (DrawableButton) mediaView.findViewById(R.id.video_live_tip);
            holder.liveFullScreen = (ImageView) mediaView.findViewById(R.id.video_live_full_screen);
            holder.liveCoverContainer = mediaView.findViewById(R.id.video_live_cover_container);
            holder.liveStatus = (TextView) mediaView.findViewById(R.id.live_video_status);
            holder.coverBack = mediaView.findViewById(R.id.video_cover_back);
            holder.liveCoverBack = mediaView.findViewById(R.id.video_live_cover_back);
            holder.actionAreaRight = (TextView) mediaView.findViewById(R.id.video_action_control_area_right);
            holder.areaRight = (ViewGroup) mediaView.findViewById(R.id.video_area_right);
            holder.awardToastLayout = mediaView.findViewById(R.id.video_award_toast_layout);
            holder.awardToastText = (TextView) mediaView.findViewById(R.id.video_award_toast_text);

            mediaView.setTag(holder);
        } else {
            holder = (ViewHolder) mediaView.getTag();
        }

        // From here on, the fields are refreshed from the holder on every call, including the
        // rebind in releaseMediaPlayer, so every field points at the current container's views.
        this.mainRenderView = holder.renderView;

        this.backButton = holder.backButton;
        this.watermarkView = holder.watermarkView;
        this.closeButton = holder.closeButton;
        this.topBar = holder.topLayout;
        this.fullscreenBackButton = holder.fullscreenBack;
        this.titleText = holder.title;
        this.topTitleText = holder.topTitle;
        this.currentTimeView = holder.currentTime;
        this.batteryLevelView = holder.batteryLevel;
        this.bottomBar = holder.bottomLayout;
        this.playButton = holder.playButton;
        this.topMoreButton = holder.topMore;
        this.fullscreenMoreButton = holder.fullscreenMore;
        this.topGradientView = holder.topGradient;
        this.seekBar = holder.seekBar;
        this.progressBar = holder.progressBar;
        this.timeLeftText = holder.timeLeft;
        this.playTimeText = holder.timePlay;
        this.thirdPartyImage = holder.thirdParty;
        this.loadingLayout = holder.retryLayout;
        this.fullScreenButton = holder.fullScreen;
        this.loadingProgressView = holder.loadingProgress;
        this.retryLayout = holder.loadingRetry;
        this.retryButton = holder.retryButton;
        this.retryDesText = holder.retryDes;
        this.coverLayout = holder.coverContainer;
        this.coverImage = holder.coverImage;
        this.coverGoDetail = holder.coverGoDetail;
        this.coverReplayButton = holder.coverReplay;
        this.adGoDetailButton = holder.adGoDetail;
        this.loadingCoverLayout = holder.loadingCover;
        this.loadingCoverImage = holder.loadingCoverImage;
        this.endCoverLayout = holder.endCover;

        this.autoplayEndCover = holder.autoplayEndCover;
        this.autoplayTimeTip = holder.timeTip;
        this.autoplayTitle = holder.autoplayTitle;
        this.autoplayImage = holder.autoplayImage;
        this.autoplayCancel = holder.cancelPlay;

        this.fullscreenAutoplayCover = holder.fullscreenAutoplayEndCover;
        this.fullscreenTimeTip = holder.fullscreenTimeTip;
        this.fullscreenAutoplayTitle = holder.fullscreenAutoplayTitle;
        this.fullscreenAutoplayImage = holder.fullscreenAutoplayImage;
        this.fullscreenAutoplayCancel = holder.fullscreenCancelPlay;

        this.newCoverLayout = holder.finishInfoLayout;
        this.followReplayButton = holder.followReplay;
        this.followShareButton = holder.followShare;
        this.finishCoverImage = holder.finishCoverImage;
        this.coverTitle = holder.coverTitle;
        this.finishTimeButton = holder.finishTime;
        this.finishShareLayout = holder.finishShareLayout;
        this.wechatButton = holder.wechatButton;
        this.momentButton = holder.momentButton;
        this.qqButton = holder.qqButton;
        this.qzoneButton = holder.qzoneButton;
        this.shareLeftLine = holder.shareLeftLine;
        this.shareRightLine = holder.shareRightLine;
        this.bannerReplayContainer = holder.bannerReplayContainer;

        this.adActionLayout = holder.adActionLayout;
        this.adLeftTimeText = holder.adLeftTime;
        this.adJumpButton = holder.adJumpButton;
        this.adLeftJumpLine = holder.adLeftJumpLine;
        this.adPatchBottomLayout = holder.adBottomLayout;
        this.adGoDetailBottom = holder.adGoDetailBottom;
        this.adFullScreenButton = holder.adFullScreen;
        this.largeAdButton = holder.largeAdButton;

        this.liveBottomLayout = holder.liveBottomLayout;
        this.liveTipButton = holder.liveTip;
        liveTipButton.resetGravity();
        this.liveFullScreenButton = holder.liveFullScreen;
        this.liveCoverContainer = holder.liveCoverContainer;
        this.liveStatusText = holder.liveStatus;
        this.coverBackButton = holder.coverBack;
        this.liveCoverBackButton = holder.liveCoverBack;
        this.clarityButton = holder.actionAreaRight;
        this.clarityContainer = holder.areaRight;
        this.awardToastLayout = holder.awardToastLayout;
        this.awardToastText = holder.awardToastText;
    }

    /**
     * Animates translationX from its current value to fromXValue when isVisible is true, or back
     * to 0 when it is false, over 200 ms. hideClarityPanel uses the first form to slide the panel
     * out by its own width.
     */
    static void animateTranslationX(View des, float fromXValue, boolean isVisible) {
        ObjectAnimator.ofFloat(des, "translationX", isVisible ? fromXValue : 0.f)
                .setDuration(200L).start();
    }

    /**
     * Only positive sizes are applied, so passing 0 or a negative value keeps that dimension.
     * Nothing happens if the view has no layout params yet.
     */
    private static void setImageSize(ImageView imageView, int width, int height) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp != null) {
            if (width > 0) {
                lp.width = width;
            }
            if (height > 0) {
                lp.height = height;
            }
            imageView.setLayoutParams(lp);
        }
    }

    /**
     * Shows the small end cover for article. If an end cover is pending from leaving full screen,
     * cell mode only cancels the countdown, hides back and returns. Detail mode cancels the
     * countdown, sets it to 0, and still goes on to draw the cover. The cover itself is drawn only
     * in detail mode or while in full screen.
     */
    void showCellAutoplayCover(Article article) {
        if (hasCallback() && appContext != null && article != null) {
            if (endCoverPending && cellMode) {
                handler.removeCallbacks(endCoverCountdown);
                UIUtils.setViewVisibility(backButton, View.GONE);
                endCoverPending = false;
            } else {
                if (endCoverPending && !cellMode) {
                    endCoverPending = false;
                    handler.removeCallbacks(endCoverCountdown);
                    autoplayCountdown = 0;
                }
                if (!cellMode || isFullScreen()) {
                    // Rotation follows the setting for playing the next video in full screen. It
                    // is disabled when that setting is off, and enabled when the setting is on and
                    // the current video allows rotation.
                    if (!ArticleAppData.obtainInstance().getVideoSettings().isFullScreenAutoPlayNext()) {
                        disableAutoRotate();
                    } else if (callback.isCurrentVideoAutoRotatable()) {
                        enableAutoRotate();
                    }

                    // Passing false and true hides the thin progress bar together with the close
                    // and back buttons.
                    UIUtils.setViewVisibility(coverLayout, View.GONE);
                    dismissToolBar(false, true);

                    if (cellMode) {
                        UIUtils.setViewVisibility(backButton, View.GONE);
                    } else {
                        UIUtils.setViewVisibility(backButton, View.VISIBLE);
                    }
                    UIUtils.setViewVisibility(fullscreenAutoplayCover, View.GONE);
                    UIUtils.setViewVisibility(autoplayEndCover, View.VISIBLE);

                    if (article != null) {
                        ImageInfo autoplayCoverImg = article.detailVideoLargeImage != null
                                ? article.detailVideoLargeImage : null;

                        // Thumbnail width is one third of the shorter screen side minus the item
                        // padding, with a 16:9 height. For a 1080 px short side and 30 px padding:
                        // (1080 - 30) / 3 = 350 wide and 350 * 9 / 16 = 196 high.
                        final int deviceWidth = appContext.getResources().getDisplayMetrics().widthPixels;
                        final int deviceHeight = appContext.getResources().getDisplayMetrics().heightPixels;
                        final int singleImageWidth = ((deviceWidth <= deviceHeight ? deviceWidth : deviceHeight) -
                                appContext.getResources().getDimensionPixelOffset(R.dimen.item_image_total_padding)) / 3;
                        final int singleImageHeight = singleImageWidth * 9 / 16;
                        setImageSize(autoplayImage, singleImageWidth, singleImageHeight);
                        android.arch.a.a.c.a(autoplayImage, autoplayCoverImg, null);

                        String autoplayCoverTitle = article.title;
                        UIUtils.setText(autoplayTitle, autoplayCoverTitle);

                        // The tip is the countdown number followed by the suffix string, or the
                        // will-play-next string once the countdown reaches 0.
                        String timeTip = autoplayCountdown + appContext.getString(R.string.autoplay_time_tip);
                        if (autoplayCountdown == 0) {
                            timeTip = appContext.getString(R.string.will_play_next);
                        }

                        int length = timeTip.length();
                        SpannableStringBuilder message = new SpannableStringBuilder(timeTip);

                        ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(appContext
                                .getResources().getColor(R.color.ssxinzi4));
                        ForegroundColorSpan colorSpan9 = new ForegroundColorSpan(appContext
                                .getResources().getColor(R.color.ssxinzi9));

                        // the leading countdown digit gets its own color
                        if (autoplayCountdown == 0) {
                            message.setSpan(colorSpan9, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            // The span 0..1 covers one character, which fits the countdown since
                            // it starts at 5.
                            message.setSpan(colorSpan4, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            message.setSpan(colorSpan9, 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        UIUtils.setText(autoplayTimeTip, message);

                        UIUtils.setText(autoplayCancel, appContext.getString(R.string.cancel_play_next));
                    }
                }
            }
        }
    }

    /**
     * Steps the window brightness by about 10 % per call, and only in full screen with a window. A
     * negative screenBrightness means the window follows the system, so the system setting
     * (0..255) is the starting point. A negative delta multiplies by 1.1, jumping from 0 to 20; a
     * positive delta multiplies by 0.9. The result is capped at 255, and anything under 0.1
     * becomes 0. Example: system brightness 100 with delta -5 gives 110, stored as 110 / 255,
     * about 0.43.
     */
    static void adjustBrightness(MediaViewLayout layout, float delta) {
        float brightness = 0.0F;
        if (layout.window != null && layout.fullScreen) {
            WindowManager.LayoutParams attributes = layout.window.getAttributes();
            float current = attributes.screenBrightness * 255.0F;
            if (current < 0.0F) {
                current = Settings.System.getInt(layout.appContext.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS, 0);
            }
            if (delta < 0.0F) {
                if (current == 0.0F) {
                    current = 20.0F;
                } else {
                    current *= 1.1F;
                }
            } else if (delta > 0.0F) {
                current *= 0.9F;
            }
            if (current > 255.0F) {
                brightness = 255.0F;
            } else if (!(current < 0.1F)) {
                brightness = current;
            }
            attributes.screenBrightness = brightness / 255.0F;
            layout.window.setAttributes(attributes);
        }
    }

    /**
     * Static entry point for the nested listeners; it forwards only when a callback is set.
     */
    public static void onFullScreenBackClick(MediaViewLayout mediaViewLayout, View v) {
        if (mediaViewLayout.hasCallback()) {
            mediaViewLayout.callback.handleFullScreenBackClick(mediaViewLayout, v);
        }
    }

    /**
     * true shows the system bars. false hides them with the strongest flags the API level allows:
     * immersive with hidden navigation from KitKat on, low profile plus fullscreen from Jelly
     * Bean, and low profile alone before that.
     */
    private void setSystemUiVisible(Boolean visible) {
        if (visible) {
            playerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            playerContainer.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            playerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            playerContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    /**
     * The three known definition strings get fixed labels on the clarity button; any other value,
     * null included, gets the generic label.
     */
    private void setClarityText(String definition) {
        if (TextUtils.equals(definition, "720p")) {
            clarityButton.setText("超清");
        } else if (TextUtils.equals(definition, "480p")) {
            clarityButton.setText("高清");
        } else if (TextUtils.equals(definition, "360p")) {
            clarityButton.setText("标清");
        } else {
            clarityButton.setText("画质");
        }
    }

    /**
     * Only a DOWN event can count. It is near the edge when its raw position lies within 1 % of
     * any screen border; on a 1080x1920 screen that means x ≤ 10.8 or ≥ 1069.2, or y ≤ 19.2 or ≥
     * 1900.8.
     */
    static boolean isTouchNearScreenEdge(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int width = UIUtils.getScreenWidth(NewMediaApplication.getInst());
            int height = UIUtils.getScreenHeight(NewMediaApplication.getInst());
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            if (rawX <= width * 0.01F || rawX >= width * 0.99F || rawY <= height * 0.01F || rawY >= height * 0.99F) {
                return true;
            }
        }
        return false;
    }

    /**
     * Java precedence groups the condition as (both share settings off) || cell mode. In that case
     * the top more button and its gradient are always hidden; otherwise they take the requested
     * visibility.
     */
    private void setShareVisibility(int visibility) {
        if (!ArticleAppData.obtainInstance().getVideoSettings().isVideoFragmentShare() &&
                !ArticleAppData.obtainInstance().getVideoSettings().isBottomShare() || isCellType()) {
            topMoreButton.setVisibility(View.GONE);
            topGradientView.setVisibility(View.GONE);
        } else {
            topMoreButton.setVisibility(visibility);
            topGradientView.setVisibility(visibility);
        }
    }

    /**
     * Full-screen counterpart of showCellAutoplayCover. It enables rotation when the video allows
     * it, swaps the small cover for the full-screen one, and shows back. With a null article only
     * those visibility changes happen.
     */
    void showFullScreenAutoplayCover(Article article) {
        if (hasCallback() && appContext != null) {
            if (callback.isCurrentVideoAutoRotatable()) {
                enableAutoRotate();
            }

            UIUtils.setViewVisibility(coverLayout, View.GONE);
            dismissToolBar(false, true);

            UIUtils.setViewVisibility(autoplayEndCover, View.GONE);
            UIUtils.setViewVisibility(fullscreenAutoplayCover, View.VISIBLE);

            UIUtils.setViewVisibility(backButton, View.VISIBLE);
            if (article != null) {
                ImageInfo autoplayCoverImg = article.detailVideoLargeImage != null
                        ? article.detailVideoLargeImage : null;

                final int deviceWidth = appContext.getResources().getDisplayMetrics().widthPixels;
                final int deviceHeight = appContext.getResources().getDisplayMetrics().heightPixels;
                final int singleImageWidth = ((deviceWidth <= deviceHeight ? deviceWidth : deviceHeight) -
                        appContext.getResources().getDimensionPixelOffset(R.dimen.item_image_total_padding)) / 3;
                int singleImageHeight = singleImageWidth * 9 / 16;
                // Shifting by 1 doubles each side, so 350x196 becomes 700x392.
                setImageSize(fullscreenAutoplayImage, singleImageWidth << 1, singleImageHeight << 1);
                android.arch.a.a.c.a(fullscreenAutoplayImage, autoplayCoverImg, null);

                String autoplayCoverTitle = article.title;
                UIUtils.setText(fullscreenAutoplayTitle, autoplayCoverTitle);

                String timeTip = autoplayCountdown + appContext.getString(R.string.autoplay_time_tip);
                if (autoplayCountdown == 0) {
                    timeTip = appContext.getString(R.string.will_play_next);
                }

                int length = timeTip.length();
                SpannableStringBuilder message = new SpannableStringBuilder(timeTip);

                ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(appContext
                        .getResources().getColor(R.color.ssxinzi4));
                ForegroundColorSpan colorSpan9 = new ForegroundColorSpan(appContext
                        .getResources().getColor(R.color.ssxinzi9));

                if (autoplayCountdown == 0) {
                    message.setSpan(colorSpan9, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    message.setSpan(colorSpan4, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    message.setSpan(colorSpan9, 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                UIUtils.setText(fullscreenTimeTip, message);

                UIUtils.setText(fullscreenAutoplayCancel, appContext.getString(R.string.cancel_play_next));
            }
        }
    }

    /**
     * With accelerometer rotation on and the sensor reporting reverse landscape, the four-argument
     * handler is called with true and false; every other case uses the two-argument handler.
     */
    public static void onFullScreenClick(MediaViewLayout mediaViewLayout, View v) {
        if (mediaViewLayout.hasCallback()) {
            if (ArticleAppData.obtainInstance().isVideoAccelerometerRotation()) {
                int orientation = OrientationHelper.AdDisplayUtils.
                        getOrientation(mediaViewLayout.orientationHelper.orientationListener);
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                    mediaViewLayout.callback.handleFullScreenClick(mediaViewLayout, v, true, false);
                } else {
                    mediaViewLayout.callback.handleFullScreenClick(mediaViewLayout, v);
                }
            } else {
                mediaViewLayout.callback.handleFullScreenClick(mediaViewLayout, v);
            }
        }
    }

    /**
     * Switches the control styling between full-screen and normal. The true branch saves each
     * attribute it changes (text size in px, colors, alpha, margins, bar heights) into the saved*
     * fields before overwriting it. The false branch writes those saved values back, so it relies
     * on an earlier true branch.
     */
    private void applyFullScreenStyle(boolean isFullScreen) {
        if (isFullScreen) {
            final DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
            setFullscreenMoreVisibility(View.VISIBLE);
            setShareVisibility(View.GONE);

            if (playTimeText != null) {
                // getTextSize returns pixels, which is why the restore path sets the size with
                // COMPLEX_UNIT_PX.
                savedPlayTimeTextSize = playTimeText.getTextSize();
                playTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                savedPlayTimeColors = playTimeText.getTextColors();
                if (savedPlayTimeColors != null) {
                    playTimeText.setTextColor(appContext.getResources().getColor(R.color.ssxinzi15));
                }
                savedPlayTimeAlpha = playTimeText.getAlpha();
                playTimeText.setAlpha(0.85f);

                ViewGroup.LayoutParams vlp = playTimeText.getLayoutParams();
                if (vlp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams tlp = (ViewGroup.MarginLayoutParams) vlp;
                    savedPlayTimeMargins.set(tlp.leftMargin, tlp.topMargin, tlp.rightMargin,
                            tlp.bottomMargin);
                    // Left and right margins become 16 dp; top and bottom keep their saved values.
                    UIUtils.setMargins(playTimeText,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm),
                            savedPlayTimeMargins.top,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm),
                            savedPlayTimeMargins.bottom);
                }
            }
            if (timeLeftText != null) {
                savedTimeLeftTextSize = timeLeftText.getTextSize();
                timeLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                savedTimeLeftColors = timeLeftText.getTextColors();
                if (savedTimeLeftColors != null) {
                    timeLeftText.setTextColor(appContext.getResources().getColor(R.color.ssxinzi15));
                }
                savedTimeLeftAlpha = timeLeftText.getAlpha();
                timeLeftText.setAlpha(0.85f);

                ViewGroup.LayoutParams vlp = timeLeftText.getLayoutParams();
                if (vlp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams tlp = (ViewGroup.MarginLayoutParams) vlp;
                    savedTimeLeftMargins.set(tlp.leftMargin, tlp.topMargin, tlp.rightMargin, tlp.bottomMargin);
                    UIUtils.setMargins(timeLeftText,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm),
                            savedTimeLeftMargins.top,
                            savedTimeLeftMargins.right,
                            savedTimeLeftMargins.bottom);
                }
            }
            if (fullScreenButton != null) {
                fullScreenButton.setImageResource(R.drawable.shrink_fullscreen);
            }
            if (adFullScreenButton != null) {
                adFullScreenButton.setImageResource(R.drawable.shrink_fullscreen);
            }
            if (liveFullScreenButton != null) {
                liveFullScreenButton.setImageResource(R.drawable.shrink_fullscreen);
            }
            if (watermarkView != null) {
                // The watermark moves to a 35 dp top and 20 dp right margin in full screen, and
                // back to 20 dp and 15 dp in normal mode.
                UIUtils.setMargins(watermarkView, -3,
                        (int) UIUtils.dipToPx(appContext, 35.0F),
                        (int) UIUtils.dipToPx(appContext, 20.0F),
                        -3);
            }

            // Both bars grow to 49 dp in full screen; their previous heights are saved for the way
            // back.
            if (bottomBar != null) {
                ViewGroup.LayoutParams vlp = bottomBar.getLayoutParams();
                savedBottomHeight = vlp.height;
                vlp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, dm);
                bottomBar.setLayoutParams(vlp);
                bottomBar.setBackgroundResource(R.drawable.shadow_fullscreen);
            }

            if (topTitleText != null) {
                savedTopTitleColors = topTitleText.getTextColors();
                if (savedTopTitleColors != null) {
                    topTitleText.setTextColor(appContext.getResources().getColor(R.color.ssxinzi15));
                }
                savedTopTitleAlpha = topTitleText.getAlpha();
                topTitleText.setAlpha(0.85f);

                ViewGroup.LayoutParams vlp = topTitleText.getLayoutParams();
                if (vlp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams tlp = (ViewGroup.MarginLayoutParams) vlp;
                    savedTopTitleMargins.set(tlp.leftMargin, tlp.topMargin, tlp.rightMargin,
                            tlp.bottomMargin);
                    UIUtils.setMargins(topTitleText,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm),
                            savedTopTitleMargins.top,
                            savedTopTitleMargins.right,
                            savedTopTitleMargins.bottom);
                }
            }

            if (topBar != null) {
                ViewGroup.LayoutParams vlp = topBar.getLayoutParams();
                savedTopHeight = vlp.height;
                vlp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, dm);
                topBar.setLayoutParams(vlp);
                topBar.setBackgroundResource(R.drawable.shadow_fullscreen_top);
            }

            // The play icon drawable depends on fullScreen, so it is redrawn with the remembered
            // state.
            setPlayIcon(playing, liveVideo);
        } else {
            setFullscreenMoreVisibility(View.GONE);
            setShareVisibility(View.VISIBLE);

            if (playTimeText != null) {
                playTimeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, savedPlayTimeTextSize);
                if (savedPlayTimeColors != null) {
                    playTimeText.setTextColor(savedPlayTimeColors);
                }
                playTimeText.setAlpha(savedPlayTimeAlpha);
                UIUtils.setMargins(playTimeText,
                        savedPlayTimeMargins.left,
                        savedPlayTimeMargins.top,
                        savedPlayTimeMargins.right,
                        savedPlayTimeMargins.bottom);
            }

            if (timeLeftText != null) {
                timeLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, savedTimeLeftTextSize);
                if (savedTimeLeftColors != null) {
                    timeLeftText.setTextColor(savedTimeLeftColors);
                }
                timeLeftText.setAlpha(savedTimeLeftAlpha);
                UIUtils.setMargins(timeLeftText,
                        savedTimeLeftMargins.left,
                        savedTimeLeftMargins.top,
                        savedTimeLeftMargins.right,
                        savedTimeLeftMargins.bottom);
            }

            if (fullScreenButton != null) {
                fullScreenButton.setImageResource(R.drawable.enlarge_video);
            }
            if (adFullScreenButton != null) {
                adFullScreenButton.setImageResource(R.drawable.enlarge_video);
            }
            if (liveFullScreenButton != null) {
                liveFullScreenButton.setImageResource(R.drawable.enlarge_video);
            }

            if (bottomBar != null) {
                ViewGroup.LayoutParams vlp = bottomBar.getLayoutParams();
                vlp.height = savedBottomHeight;
                bottomBar.setLayoutParams(vlp);
                bottomBar.setBackgroundResource(R.color.video_player_bottom_bg_color);
            }

            if (topTitleText != null) {
                if (savedTopTitleColors != null) {
                    topTitleText.setTextColor(savedTopTitleColors);
                }
                topTitleText.setAlpha(savedTopTitleAlpha);
                UIUtils.setMargins(topTitleText,
                        savedTopTitleMargins.left,
                        savedTopTitleMargins.top,
                        savedTopTitleMargins.right,
                        savedTopTitleMargins.bottom);
            }
            if (watermarkView != null) {
                UIUtils.setMargins(watermarkView, -3,
                        (int) UIUtils.dipToPx(appContext, 20.0F),
                        (int) UIUtils.dipToPx(appContext, 15.0F),
                        -3);
            }

            if (topBar != null) {
                ViewGroup.LayoutParams vlp = topBar.getLayoutParams();
                vlp.height = savedTopHeight;
                topBar.setLayoutParams(vlp);
                topBar.setBackgroundResource(R.drawable.black_desc_gradient);
            }

            setPlayIcon(playing, liveVideo);

            // leaving full screen while the full screen end cover is shown: switch to the small one
            if (isFullscreenCoverVisible()) {
                UIUtils.setViewVisibility(fullscreenAutoplayCover, View.GONE);
                // The pending flag makes the next showCellAutoplayCover cancel the countdown. In
                // cell mode the finish cover replaces the end cover. In detail mode the small end
                // cover is drawn with a stopped countdown.
                endCoverPending = true;
                if (cellMode) {
                    disableAutoRotate();
                    showNewCover(endCoverModel);
                }
                showCellAutoplayCover(endCoverCell);
            }
        }
    }

    /**
     * True only for a DOWN event whose raw x is at or left of the screen's midpoint, for example x
     * ≤ 540 on a 1080 px wide screen.
     */
    static boolean isTouchOnLeftHalf(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int width = UIUtils.getScreenWidth(NewMediaApplication.getInst());
            if (event.getRawX() <= width * 0.5F) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like setShareVisibility but without the cell-mode condition: hidden when both share settings
     * are off, otherwise the requested visibility.
     */
    private void setFullscreenMoreVisibility(int visibility) {
        if (!ArticleAppData.obtainInstance().getVideoSettings().isVideoFragmentShare() &&
                !ArticleAppData.obtainInstance().getVideoSettings().isBottomShare()) {
            fullscreenMoreButton.setVisibility(View.GONE);
        } else {
            fullscreenMoreButton.setVisibility(visibility);
        }
    }

    /**
     * Shows the current window brightness as a percentage in the dialog shared with showVolume,
     * building it on first use. The text is clamped to 0..100, so a brightness of 0.5 reads 50%.
     * The icon is switched to the brightness drawable.
     */
    static void showBrightness(MediaViewLayout layout) {
        if (layout.window != null) {
            int progress = (int) (layout.window.getAttributes().screenBrightness * 100.0F);
            Context context = layout.contextRef.get();
            if (layout.volumeDialog == null && context != null) {
                View view = LayoutInflater.from(context).inflate(R.layout.video_volume_dialog, null);
                layout.volumeProgress = (ProgressBar) view.findViewById(R.id.volume_progressbar);
                layout.volumeText = (TextView) view.findViewById(R.id.tv_volume);
                layout.volumeIcon = (ImageView) view.findViewById(R.id.volume_image_tip);
                layout.volumeProgress.setMax(100);
                layout.volumeDialog = new Dialog(context, R.style.volume_dialog);
                layout.volumeDialog.setContentView(view);
                // Not focusable, not touch-modal and not touchable, so the gesture that opened the
                // dialog keeps reaching the player underneath.
                layout.volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                layout.volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                layout.volumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                layout.volumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams attributes = layout.volumeDialog.getWindow().getAttributes();
                attributes.gravity = Gravity.CENTER;
                layout.volumeDialog.getWindow().setAttributes(attributes);
            }
            if (layout.volumeProgress != null) {
                layout.volumeProgress.setProgress(progress);
            }
            if (layout.volumeText != null) {
                if (progress > 100) {
                    progress = 100;
                }
                int percent = progress < 0 ? 0 : progress;
                layout.volumeText.setText(percent + "%");
            }
            if (layout.volumeIcon != null) {
                layout.volumeIcon.setBackgroundResource(R.drawable.brightness_video);
            }
            // show() can fail once the owning window is gone; the failure is ignored.
            try {
                if (!layout.volumeDialog.isShowing()) {
                    layout.volumeDialog.show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Attaches this layout as render listener, the gesture listener to the container, and click
     * listeners to every control, and sets the first visibility of close, back and share. It runs
     * again after bindViews rebinds a container. The clarity panel's global layout listener is
     * removed before a new one is added, because ViewTreeObserver keeps every registration.
     */
    private void bindListeners() {
        mainRenderView.setRenderViewListener(this);
        // Layout change tracking is added only when the setting asks for it and that multi-window
        // mode is active.
        if (ArticleAppData.obtainInstance().getVideoSettings().isPersistVivoMultiWindow() && isVivoMultiWindow()) {
            playerContainer.addOnLayoutChangeListener(layoutChangeListener);
        }
        playerContainer.setOnTouchListener(rootTouchListener);

        backButton.setVisibility(View.VISIBLE);
        bottomBar.setClickable(true);

        // The close button shows only in detail mode, and not when hideCloseBtn is set.
        closeButton.setVisibility(!cellMode && !controlFlags
                .contains(IMediaViewLayout.CtrlFlag.hideCloseBtn) ? View.VISIBLE : View.GONE);

        setShareVisibility(View.GONE);
        setFullscreenMoreVisibility(View.GONE);

        closeButton.setOnClickListener(new CloseClickListener(this));
        // The back button shows in detail mode, or in cell mode when alwayShowBackBtn is set.
        backButton.setVisibility(!cellMode ||
                controlFlags.contains(IMediaViewLayout.CtrlFlag.alwayShowBackBtn) ? View.VISIBLE : View.GONE);
        backButton.setOnClickListener(new BackPressClickListener(this));

        fullscreenBackButton.setOnClickListener(new FullScreenBackClickListener(this));
        playButton.setOnClickListener(new PlayClickListener(this));

        topMoreButton.setOnClickListener(new TopMoreClickListener(this));
        fullscreenMoreButton.setOnClickListener(new FullscreenMoreClickListener(this));

        retryButton.setOnClickListener(new RetryClickListener(this));
        adGoDetailButton.setOnClickListener(new AdLandingClickListener(this));
        fullScreenButton.setOnClickListener(new FullScreenToggleListener(this));

        adFullScreenButton.setOnClickListener(new FullScreenTapListener(this));
        adGoDetailBottom.setOnClickListener(new AdLandingClickListener(this));
        liveFullScreenButton.setOnClickListener(new FullScreenTapListener(this));

        seekBar.setOnSeekBarChangeListener(new ControllerSeekBarListener(this));

        coverGoDetail.setOnClickListener(new CoverGodetailClickListener(this));
        coverReplayButton.setOnClickListener(new CoverReplayClickListener(this));
        thirdPartyImage.setOnClickListener(new ThirdPartnerClickListener(this));
        thirdPartyImage.setOnTouchListener(new ThirdPartyTouchListener());

        if (globalLayoutListener != null) {
            // removeOnGlobalLayoutListener exists from API 16; older levels use the deprecated
            // name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                clarityContainer.getViewTreeObserver().
                        removeOnGlobalLayoutListener(globalLayoutListener);
            } else {
                clarityContainer.getViewTreeObserver().
                        removeGlobalOnLayoutListener(globalLayoutListener);
            }
        }
        // The new listener shifts the clarity panel off to the right once it has a width, so the
        // panel starts hidden.
        globalLayoutListener = new SlideOutLayoutListener(clarityContainer);
        clarityContainer.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        clarityButton.setClickable(true);
        clarityButton.setOnClickListener(new ClarityButtonClickListener(this));

        adActionLayout.setOnClickListener(new AdSkipClickListener(this));

        followReplayButton.setOnClickListener(new ReplayClickListener(this));
        bannerReplayContainer.setOnClickListener(new ReplayWithStatsClickListener(this));

        wechatButton.setOnClickListener(new FirstShareClickListener(this));
        momentButton.setOnClickListener(new SecondShareClickListener(this));
        qqButton.setOnClickListener(new ItemShareTypeThreeListener(this));
        qzoneButton.setOnClickListener(new ItemShareTypeFourListener(this));
        followShareButton.setOnClickListener(new ShareOverClickListener(this));

        autoplayImage.setOnClickListener(new AutoPlayNextClickListener(this));
        fullscreenAutoplayImage.setOnClickListener(new NextEpisodeClickListener(this));

        autoplayCancel.setOnTouchListener(new AutoPlayTouchListener(this));
        fullscreenAutoplayCancel.setOnClickListener(new EndCoverClickListener(this));
    }

    /**
     * Drops the shared dialog and its views so that the next showBrightness or showVolume builds
     * them again.
     */
    static void dismissBrightness(MediaViewLayout layout) {
        if (layout.volumeDialog != null) {
            layout.volumeProgress = null;
            layout.volumeText = null;
            layout.volumeIcon = null;
            layout.volumeDialog.dismiss();
            layout.volumeDialog = null;
        }
    }

    /**
     * The result is cached in ArticleAppData as -1 unknown, 1 yes, 0 no. The first call runs
     * getprop for two system properties and returns true only when both read exactly "true". An
     * exception leaves the cache at -1 and returns false, so the check runs again next time. The
     * finally block closes the reader and destroys both processes.
     */
    private static boolean isVivoMultiWindow() {
        if (ArticleAppData.obtainInstance().isVivoMultiwindow != -1) {
            return ArticleAppData.obtainInstance().isVivoMultiwindow == 1;
        }
        BufferedReader bufferedReader = null;
        Process p1 = null;
        Process p2 = null;
        try {
            p1 = Runtime.getRuntime().exec("getprop persist.vivo.multiwindow");
            p2 = Runtime.getRuntime().exec("getprop persist.vivo.multiwindow_active");
            bufferedReader = new BufferedReader(new InputStreamReader(p1
                    .getInputStream()), 1024);
            String multiwindowStr = bufferedReader.readLine();
            bufferedReader.close();
            bufferedReader = new BufferedReader(new InputStreamReader(p2
                    .getInputStream()), 1024);
            String multiwindowActiveStr = bufferedReader.readLine();
            bufferedReader.close();
            if (multiwindowStr != null && multiwindowActiveStr != null && StringUtils.equal(multiwindowStr, "true")
                    && StringUtils.equal(multiwindowActiveStr, "true")) {
                ArticleAppData.obtainInstance().setVivoMultiwindow(1);
                return true;
            } else {
                ArticleAppData.obtainInstance().setVivoMultiwindow(0);
            }
        } catch (Throwable t) {

        } finally {
            try {
                if (null != bufferedReader)
                    bufferedReader.close();
            } catch (Exception e) {
            }
            if (p1 != null) {
                p1.destroy();
            }
            if (p2 != null) {
                p2.destroy();
            }
        }
        return false;
    }

    /**
     * Maps the display rotation to ActivityInfo orientation constants. It returns -1 without a
     * window manager or for an unexpected rotation.
     */
    private int getCurrentOrientation() {
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_0:
                    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                case Surface.ROTATION_90:
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                case Surface.ROTATION_180:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                case Surface.ROTATION_270:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                default:
                    break;
            }
        }
        return -1;
    }

    public static ImageView getFullscreenBackButton(MediaViewLayout viewLayout) {
        return viewLayout.fullscreenBackButton;
    }

    public static TextView getBackButton(MediaViewLayout viewLayout) {
        return viewLayout.backButton;
    }

    public static EndPatchAdLayout getEndPatchView(MediaViewLayout viewLayout) {
        return viewLayout.endPatchView;
    }

    /**
     * Sensor callback from OrientationHelper, active only while the accelerometer setting and
     * auto-rotate are both on. A -1 or reverse-portrait reading cancels any queued rotation, and
     * so does a reading equal to the current orientation. A different orientation is queued when
     * system auto-rotate is on, or when both the current and new orientations are landscape
     * variants.
     */
    @Override
    public final void onOrientationChanged(int orientation) {
        if (ArticleAppData.obtainInstance().isVideoAccelerometerRotation() && autoRotateEnabled) {
            if (orientation != -1 && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                int currentOrientation = getCurrentOrientation();
                if (orientation == currentOrientation) {
                    handler.removeMessages(MSG_ORIENTATION_CHANGED);
                } else if (Settings.System.getInt(orientationHelper.context.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION, 0) == 1
                        || (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || currentOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
                        && (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)) {
                    handler.removeMessages(MSG_ORIENTATION_CHANGED);
                    // The delay is 0 when the last rotation was at least 500 ms ago. For example,
                    // 800 ms ago gives 0 and 200 ms ago gives 500.
                    long delay = SystemClock.uptimeMillis() - lastRotateTime >= ORIENTATION_CHANGED_DELAY
                            ? 0L : ORIENTATION_CHANGED_DELAY;
                    lastRotateTime = SystemClock.uptimeMillis();
                    handler.sendMessageDelayed(Message.obtain(handler,
                            MSG_ORIENTATION_CHANGED, orientation, 0), delay);
                    // Remembered so that onSurfaceChanged can re-post this rotation if it is still
                    // pending.
                    lastOrientation = orientation;
                }
            } else {
                handler.removeMessages(MSG_ORIENTATION_CHANGED);
            }
        }
    }

    /**
     * Each call wraps the texture in a new Surface for the callback.
     */
    @Override
    public final void onTextureAvailable(SurfaceTexture surfaceTexture) {
        surfaceValid = true;
        if (hasCallback()) {
            callback.textureViewCreated(this, new Surface(surfaceTexture));
        }
    }

    /**
     * A new surface cancels any queued rotation. Creation is reported only for the main render
     * view's holder.
     */
    @Override
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        handler.removeMessages(MSG_ORIENTATION_CHANGED);
        if (surfaceHolder == mainRenderView.getHolder()) {
            surfaceValid = true;
            if (hasCallback()) {
                callback.surfaceCreated(this, surfaceHolder);
            }
        }
    }

    /**
     * A surface change counts as a rotation event for debouncing. If a rotation is still queued,
     * it is replaced by one for lastOrientation 500 ms later, and lastOrientation is reset so this
     * happens once per queued value.
     */
    @Override
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h) {
        lastRotateTime = SystemClock.uptimeMillis();
        if (handler.hasMessages(MSG_ORIENTATION_CHANGED)) {
            handler.removeMessages(MSG_ORIENTATION_CHANGED);
            if (lastOrientation != -1) {
                handler.sendMessageDelayed(Message.obtain(handler, MSG_ORIENTATION_CHANGED,
                        lastOrientation, 0), ORIENTATION_CHANGED_DELAY);
                lastOrientation = -1;
            }
        }
        if (surfaceHolder == mainRenderView.getHolder() && hasCallback()) {
            callback.surfaceChanged(this, surfaceHolder, format, w, h);
        }
    }

    /**
     * Slides the panel right by its width only when it is not already shifted (translationX ≤ 0).
     * animate picks the 200 ms animation over an immediate jump.
     */
    final void hideClarityPanel(boolean animate) {
        if (clarityContainer.getTranslationX() <= 0.0F) {
            if (animate) {
                animateTranslationX(clarityContainer, clarityContainer.getWidth(), true);
            } else {
                clarityContainer.setTranslationX(clarityContainer.getWidth());
            }
        }
    }

    /**
     * Logs an error when no callback is set, so that callers can skip forwarding quietly.
     */
    public final boolean hasCallback() {
        if (callback == null) {
            Logger.e("MediaViewLayout", "callback is null");
            return false;
        }
        return true;
    }

    /**
     * -1 when the volume dialog has not been built.
     */
    public final int getVolumeProgress() {
        return volumeProgress != null ? volumeProgress.getProgress() : -1;
    }

    /**
     * Unregisters the battery receiver if one is set. If unregistering throws, the error is
     * printed and the field stays set. Destruction is reported only for the main holder.
     */
    @Override
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        handler.removeMessages(MSG_ORIENTATION_CHANGED);
        if (batteryReceiver != null) {
            try {
                appContext.unregisterReceiver(batteryReceiver);
                batteryReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (surfaceHolder == mainRenderView.getHolder()) {
            surfaceValid = false;
            if (hasCallback()) {
                callback.surfaceDestroyed(this, surfaceHolder);
            }
        }
    }

    /**
     * Returning true tells TextureView that the SurfaceTexture may be released. keep-screen-on is
     * dropped first.
     */
    @Override
    public final boolean onTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceValid = false;
        setKeepScreenOn(false);
        if (hasCallback()) {
            callback.textureViewDestroyed(this, new Surface(surfaceTexture));
        }
        return true;
    }

    final boolean isAutoplayCoverVisible() {
        return autoplayEndCover != null && autoplayEndCover.getVisibility() == View.VISIBLE;
    }

    /**
     * Forgets the dialogs and their views without dismissing them, so the next show call builds
     * them again.
     */
    @Override
    public final void clearView() {
        volumeDialog = null;
        volumeProgress = null;
        touchProgressDialog = null;
        durationProgress = null;
        durationIcon = null;
        currentTimeText = null;
        durationText = null;
        noWifiDialog = null;
    }

    final boolean isFullscreenCoverVisible() {
        return fullscreenAutoplayCover != null && fullscreenAutoplayCover.getVisibility() == View.VISIBLE;
    }

    /**
     * Stops the sensor listener and unregisters from OrientationHelper, cancelling any queued
     * rotation. The autoRotateEnabled guard makes repeated calls do nothing.
     */
    @Override
    public final void disableAutoRotate() {
        if (autoRotateEnabled) {
            autoRotateEnabled = false;
            handler.removeMessages(MSG_ORIENTATION_CHANGED);
            orientationHelper.orientationListener.disable();
            orientationHelper.updateState();

            OrientationHelper helper = orientationHelper;
            if (this != null) {
                helper.listeners.remove(this);
            }
        }
    }

    /**
     * Stops the countdown by zeroing it and removing the runnable, disables rotation, and hides
     * both end covers. The back button is hidden only in cell mode.
     */
    @Override
    public final void dismissAllEndCover() {
        autoplayCountdown = 0;
        handler.removeCallbacks(endCoverCountdown);
        disableAutoRotate();
        if (cellMode) {
            UIUtils.setViewVisibility(backButton, View.GONE);
        }
        UIUtils.setViewVisibility(autoplayEndCover, View.GONE);
        UIUtils.setViewVisibility(fullscreenAutoplayCover, View.GONE);
    }

    @Override
    public final void dismissCover() {
        UIUtils.setViewVisibility(coverLayout, View.GONE);
    }

    @Override
    public final void dismissLoading() {
        loadingLayout.setVisibility(View.GONE);
        loadingProgressView.setVisibility(View.GONE);
    }

    @Override
    public final void dismissLoadingCover() {
        UIUtils.setViewVisibility(loadingCoverLayout, View.GONE);
    }

    @Override
    public final void dismissMediaPlayer() {
        setVisibility(View.GONE);
    }

    /**
     * Hides whichever finish cover the style setting selects, and the third-party image with it.
     */
    @Override
    public final void dismissNewCover() {
        if (ArticleAppData.obtainInstance().getStyleSettings().getIsShowNewVideoStyle()) {
            UIUtils.setViewVisibility(finishShareLayout, View.GONE);
        } else {
            UIUtils.setViewVisibility(newCoverLayout, View.GONE);
        }
        UIUtils.setViewVisibility(thirdPartyImage, View.GONE);
    }

    /**
     * Returns true only when a dialog that was showing got dismissed.
     */
    @Override
    public final boolean dismissNoWifiNoticeDialog() {
        try {
            if (noWifiDialog != null && noWifiDialog.isShowing()) {
                noWifiDialog.dismiss();
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public final void dismissRetry() {
        loadingLayout.setVisibility(View.GONE);
        retryLayout.setVisibility(View.GONE);
    }

    /**
     * The no-argument form keeps the thin progress bar visible and leaves the back button to the
     * normal rules.
     */
    @Override
    public final void dismissToolBar() {
        dismissToolBar(true, false);
    }

    /**
     * In direct play only the bottom bar and progress bar are hidden. Otherwise full screen also
     * hides the system bars, every bar and the play button go, and the thin progress bar shows
     * when isVisibleProgressBar is true. Detail mode outside full screen hides close, and back
     * unless alwayShowBackBtn is set; hideCoverBack hides both in every mode.
     */
    @Override
    public final void dismissToolBar(boolean isVisibleProgressBar, boolean hideCoverBack) {
        if (directPlay) {
            bottomBar.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            if (isFullScreen()) {
                setSystemUiVisible(Boolean.valueOf(false));
            }
            liveBottomLayout.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
            setShareVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            progressBar.setVisibility(isVisibleProgressBar ? View.VISIBLE : View.GONE);
            playButton.setVisibility(View.GONE);
            if (!cellMode && !fullScreen) {
                closeButton.setVisibility(View.GONE);
                if (!controlFlags.contains(IMediaViewLayout.CtrlFlag.alwayShowBackBtn)) {
                    backButton.setVisibility(View.GONE);
                }
            } else if (controlFlags.contains(IMediaViewLayout.CtrlFlag.hideCloseBtn)) {
                UIUtils.setViewVisibility(closeButton, View.GONE);
            }
            if (hideCoverBack) {
                UIUtils.setViewVisibility(closeButton, View.GONE);
                UIUtils.setViewVisibility(backButton, View.GONE);
            }
            trySetTitleVisiable(false);
        }
    }

    /**
     * Returns true only when a showing dialog was dismissed; failures give false.
     */
    @Override
    public final boolean dismissTouchProgress() {
        try {
            if (touchProgressDialog != null && touchProgressDialog.isShowing()) {
                touchProgressDialog.dismiss();
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public final boolean dismissVolume() {
        try {
            if (volumeDialog != null && volumeDialog.isShowing()) {
                volumeDialog.dismiss();
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 0 when no callback is set.
     */
    final long getMediaGroupId() {
        return callback != null ? callback.getGroupId() : 0L;
    }

    /**
     * Acts only while rotation is disabled and the accelerometer setting is on. It registers with
     * the helper before enabling the sensor listener.
     */
    @Override
    public final void enableAutoRotate() {
        if (!autoRotateEnabled && ArticleAppData.obtainInstance().isVideoAccelerometerRotation()) {
            autoRotateEnabled = true;
            OrientationHelper helper = orientationHelper;
            if (this != null) {
                helper.listeners.add(this);
            }
            orientationHelper.updateState();
            orientationHelper.orientationListener.enable();
        }
    }

    /**
     * Expands the container to MATCH_PARENT with zero margins, and frees viewGroup from its BELOW
     * rule and margins, saving everything for exitFullScreen. It then resizes the render view,
     * saves brightness, hides the system bars, applies the full-screen style and sets the close,
     * back and clarity controls. Only fullScreen = true happens when the container's params are
     * not MarginLayoutParams.
     */
    @Override
    public final void enterFullScreen(ViewGroup viewGroup) {
        fullScreen = true;

        if (playerContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            if (endPatchView != null) {
                endPatchView.setFullScreenIcon(true);
            }

            ViewGroup.MarginLayoutParams vlp = (ViewGroup.MarginLayoutParams) playerContainer
                    .getLayoutParams();

            // While keepFullScreenOnDetail is set the saved geometry is left alone, so the
            // original small-screen values survive; the flag is cleared near the end.
            if (!keepFullScreenOnDetail) {
                savedMarginLeft = vlp.leftMargin;
                savedMarginTop = vlp.topMargin;
                savedWidth = vlp.width;
                savedHeight = vlp.height;
            }

            vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            vlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            vlp.topMargin = 0;
            vlp.leftMargin = 0;

            playerContainer.setLayoutParams(vlp);

            ViewGroup.LayoutParams lp = viewGroup.getLayoutParams();
            if (lp instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
                int[] rules = rlp.getRules();
                // Saves the BELOW anchor id, 0 meaning none, then clears it so the group can fill
                // its parent.
                savedRuleBelow = rules.length > 0 ? rules[RelativeLayout.BELOW] : 0;
                rlp.addRule(RelativeLayout.BELOW, 0);
                viewGroup.setLayoutParams(rlp);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams glp = (ViewGroup.MarginLayoutParams) lp;
                savedGroupMargins.set(glp.leftMargin, glp.topMargin, glp.rightMargin,
                        glp.bottomMargin);
                UIUtils.setMargins(viewGroup, 0, 0, 0, 0);
            }

            // Has to run after fullScreen = true, because the size calculation switches to the
            // screen sides in full screen.
            setPlayerSurfaceViewSize(true);

            // Saved on a 0..255 scale; exitFullScreen divides by 255 to restore it.
            savedScreenBrightness = window.getAttributes().screenBrightness * 255.0f;

            fullScreenButton.setImageResource(R.drawable.shrink_video);
            adFullScreenButton.setImageResource(R.drawable.shrink_video);
            liveFullScreenButton.setImageResource(R.drawable.shrink_video);

            setSystemUiVisible(Boolean.valueOf(false));

            if (!keepFullScreenOnDetail) {
                applyFullScreenStyle(fullScreen);
            }

            topBar.setVisibility(View.GONE);
            if (!cellMode) {
                closeButton.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
            } else if (controlFlags.contains(IMediaViewLayout.CtrlFlag.hideCloseBtn)) {
                UIUtils.setViewVisibility(closeButton, View.GONE);
            }

            // With multi-resolution enabled, the clarity button and its show event appear only for
            // non-ad videos.
            if (ArticleAppData.obtainInstance().getVideoSettings().isVideoMultiResolutionEnabled()) {
                if (!callback.isAd()) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("num", clarityCount);
                        android.arch.a.a.c.a(appContext,
                                "video", "clarity_show", getMediaGroupId(), 0L, json);
                    } catch (JSONException e1) {
                    }
                    clarityButton.setVisibility(View.VISIBLE);
                } else {
                    clarityButton.setVisibility(View.GONE);
                }
            }
            keepFullScreenOnDetail = false;

            if (hasCallback()) {
                AutoPlayManager autoPlayManager = callback.getVideoAutoPlayHelperDetail();
                if (autoPlayManager != null) {
                    autoPlayManager.updateAutoPlayState(fullScreen, cellMode, liveVideo);
                }
            }
        }
    }

    /**
     * Reverses enterFullScreen: saved container size and margins, the BELOW rule and group
     * margins, the render size, window brightness, system bars and normal style. Close and back
     * reappear in detail mode only while the bottom bar is showing. Nothing happens when the
     * container has no margin params.
     */
    @Override
    public final void exitFullScreen(ViewGroup videoContainer) {
        if (playerContainer == null ||
                !(playerContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        keepFullScreenOnDetail = false;

        hideClarityPanel(false);
        fullScreen = false;

        if (endPatchView != null) {
            endPatchView.setFullScreenIcon(false);
        }

        ViewGroup.MarginLayoutParams vlp = (ViewGroup.MarginLayoutParams) playerContainer.getLayoutParams();
        vlp.width = savedWidth;
        vlp.height = savedHeight;
        vlp.leftMargin = savedMarginLeft;
        vlp.topMargin = savedMarginTop;
        if (ArticleAppData.obtainInstance().getVideoSettings().isPersistVivoMultiWindow() && isVivoMultiWindow()) {
            WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int w = display.getWidth();
            int h = display.getHeight();
            // Compares areas, so the same screen rotated (1080x2340 against 2340x1080) counts as
            // equal, while a split window with half the height does not; in that case width
            // becomes the short side.
            if (h * w != screenWidth * screenHeight) {
                vlp.width = screenWidth;
            }
        }

        playerContainer.setLayoutParams(vlp);

        ViewGroup.LayoutParams lp = videoContainer.getLayoutParams();
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
            rlp.addRule(RelativeLayout.BELOW, savedRuleBelow);
            videoContainer.setLayoutParams(rlp);
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            UIUtils.setMargins(videoContainer, savedGroupMargins.left, savedGroupMargins.top,
                    savedGroupMargins.right, savedGroupMargins.bottom);
        }

        setPlayerSurfaceViewSize(true);

        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.screenBrightness = savedScreenBrightness / 255.0f;
        window.setAttributes(windowLayoutParams);

        fullScreenButton.setImageResource(R.drawable.enlarge_video);
        adFullScreenButton.setImageResource(R.drawable.enlarge_video);
        liveFullScreenButton.setImageResource(R.drawable.enlarge_video);

        setSystemUiVisible(Boolean.valueOf(true));

        applyFullScreenStyle(fullScreen);

        topBar.setVisibility(View.GONE);
        if (!cellMode && bottomBar != null && bottomBar.getVisibility() == View.VISIBLE) {
            if (!controlFlags.contains(IMediaViewLayout.CtrlFlag.hideCloseBtn)) {
                closeButton.setVisibility(View.VISIBLE);
            }
            backButton.setVisibility(View.VISIBLE);
        }
        if (controlFlags.contains(IMediaViewLayout.CtrlFlag.alwayShowBackBtn)) {
            backButton.setVisibility(View.VISIBLE);
        }
        clarityButton.setVisibility(View.GONE);

        if (hasCallback()) {
            AutoPlayManager autoPlayManager = callback.getVideoAutoPlayHelperDetail();
            if (autoPlayManager != null) {
                autoPlayManager.updateAutoPlayState(fullScreen, cellMode, liveVideo);
            }
        }
    }

    /**
     * Asks the callback to open the ad landing page unless an end-patch ad with page info is
     * attached and its video has not started rendering.
     */
    final void triggerAdLanding() {
        if ((endPatchAd == null || !endPatchAd.hasPageInfo() || endPatchRendering) && hasCallback()) {
            callback.handleAdGoLandingClick(false);
        }
    }

    @Override
    public final int getClarityCount() {
        return clarityCount;
    }

    @Override
    public final int getContainerHeight() {
        return containerHeight;
    }

    /**
     * null when the container's params are not FrameLayout params.
     */
    @Override
    public final FrameLayout.LayoutParams getLayoutParams() {
        if (playerContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) playerContainer.getLayoutParams();
        }
        return null;
    }

    /**
     * Returns the MediaTrack tag of the first selected child that carries one, or null.
     */
    @Override
    public final MediaTrack getSelectClarity() {
        for (int i = 0; i < clarityContainer.getChildCount(); ++i) {
            View v = clarityContainer.getChildAt(i);
            if (!v.isSelected() || !(v.getTag() instanceof MediaTrack)) {
                continue;
            }
            return (MediaTrack) v.getTag();
        }

        return null;
    }

    @Override
    public final int getVisibility() {
        return visibilityState;
    }

    @Override
    public final void handleBtnAdShowOrHide(Boolean isShow) {
        if (largeAdButton != null) {
            if (isShow) {
                largeAdButton.setTextVisible(true);
            } else {
                largeAdButton.setTextVisible(false);
            }
        }
    }

    /**
     * A queued rotation is checked again when it fires: it is dropped if rotation was disabled
     * meanwhile, the device already matches, or the value is -1. Portrait leaves full screen
     * through the back handler. Landscape either requests that orientation while in full screen or
     * enters full screen, reversed for reverse landscape. MSG_HIDE_AWARD fades the toast over 300
     * ms when it is showing.
     */
    @Override
    public final void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_DISMISS_TOOLBAR:
                dismissToolBar();
                break;
            case MSG_ORIENTATION_CHANGED: {
                int orientation = msg.arg1;
                if (autoRotateEnabled && orientation != getCurrentOrientation() && orientation != -1) {
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        if (isFullScreen() && hasCallback()) {
                            callback.handleFullScreenBackClick(this, null, true);
                        }
                        lastRotateTime = SystemClock.uptimeMillis();
                        break;
                    }
                    if (hasCallback()) {
                        if (isFullScreen()) {
                            callback.requestOrienation(orientation);
                        } else {
                            callback.handleFullScreenClick(this, null,
                                    orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, true);
                        }
                    }
                    lastRotateTime = SystemClock.uptimeMillis();
                }
                break;
            }
            case MSG_HIDE_AWARD:
                if (awardToastLayout != null && awardToastText != null
                        && awardToastLayout.getVisibility() != View.GONE) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(awardToastLayout, "alpha", 1.0f, 0f);
                    animator.setDuration(300L);
                    animator.addListener(new AwardToastHideListener(this));
                    animator.start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean isAutoRotateEnabled() {
        return autoRotateEnabled;
    }

    @Override
    public final boolean isCellType() {
        return cellMode;
    }

    @Override
    public final boolean isEndCoverLayoutVisible() {
        return autoplayEndCover != null && autoplayEndCover.getVisibility() == View.VISIBLE;
    }

    /**
     * Delegates to UIUtils.isAvailable on the end-patch view.
     */
    @Override
    public final boolean isEndPatchADShowing() {
        return UIUtils.isAvailable(endPatchView);
    }

    @Override
    public final boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public final boolean isNoWifiDialogShowing() {
        return noWifiDialog != null && noWifiDialog.isShowing();
    }

    @Override
    public final boolean isSurfaceViewValid() {
        return surfaceValid;
    }

    @Override
    public final void onAccountRefresh(boolean isLogin) {

    }

    /**
     * Marks the patch as rendering, which lets triggerAdLanding go ahead, and zooms the render
     * view from 105 % to 100 % over 800 ms.
     */
    @Override
    public final void onEndPatchRenderStart() {
        endPatchRendering = true;
        View renderView;
        if (mainRenderView instanceof SSRenderTextureView) {
            renderView = (SSRenderTextureView) mainRenderView;
        } else {
            renderView = (SSRenderSurfaceView) mainRenderView;
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(renderView, "scaleX", 1.05f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(renderView, "scaleY", 1.05f, 1f);
        scaleX.setDuration(800L);
        scaleY.setDuration(800L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    /**
     * Unbinds the end-patch download and stops its countdown; onPageResume binds and starts them
     * again.
     */
    @Override
    public final void onPagePause() {
        if (endPatchView != null) {
            EndPatchAdLayout patchView = endPatchView;
            patchView.unbindDownload();
            patchView.stopCountDown();
        }
    }

    @Override
    public final void onPageResume() {
        if (endPatchView != null) {
            EndPatchAdLayout patchView = endPatchView;
            patchView.bindDownload();
            patchView.startCountDown();
        }
    }

    /**
     * True when the position lies past the seek bar's secondary progress, compared in the seek
     * bar's own units.
     */
    @Override
    public final boolean outOfBuffer(int position) {
        return seekBar != null && position > seekBar.getSecondaryProgress();
    }

    /**
     * Forces the render view to show again. A TextureView child is removed and re-added at the
     * same index, which attaches it to the window again. Any child is then toggled GONE and
     * VISIBLE.
     */
    @Override
    public final void reattachSurface() {
        UIUtils.setViewVisibility(playerContainer, View.VISIBLE);
        if (mainRenderView != null) {
            View child = mainRenderView.getView();
            if (child instanceof TextureView) {
                final ViewParent parent = child.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup parentView = (ViewGroup) parent;
                    final int index = parentView.indexOfChild(child);
                    parentView.removeView(child);
                    parentView.addView(child, index);
                }
            }
            child.setVisibility(View.GONE);
            child.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the layout to idle. It drops keep-screen-on and rotation, zeros both bars, hides the
     * container, covers and ad views, stops the image loader, resets the time labels, clears the
     * cover images and resets the play mode flags.
     */
    @Override
    public final void releaseMediaPlayer() {
        setKeepScreenOn(false);
        disableAutoRotate();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        setVisibility(View.GONE);
        // The render view stays visible when alwayShowMediaView is set.
        if (!controlFlags.contains(IMediaViewLayout.CtrlFlag.alwayShowMediaView)) {
            mainRenderView.setVisibility(View.GONE);
        }
        coverLayout.setVisibility(View.GONE);
        if (ArticleAppData.obtainInstance().getStyleSettings().getIsShowNewVideoStyle()) {
            finishShareLayout.setVisibility(View.GONE);
        } else {
            newCoverLayout.setVisibility(View.GONE);
        }
        adGoDetailButton.setVisibility(View.GONE);
        liveCoverContainer.setVisibility(View.GONE);
        imageLoader.stop();

        timeLeftText.setText(DEFAULT_TIME);
        playTimeText.setText(DEFAULT_TIME);

        if (coverImage != null) {
            coverImage.setImageDrawable(null);
        }
        if (loadingCoverImage != null) {
            loadingCoverImage.setImageDrawable(null);
        }

        // When another container was swapped in, switch back and rebind views and listeners so
        // that the fields point at the original views.
        if (playerContainer != mediaViewRoot) {
            playerContainer = mediaViewRoot;
            bindViews(playerContainer);
            bindListeners();
        }

        setVisibility(View.GONE);
        adActionLayout.setVisibility(View.GONE);
        adPatchBottomLayout.setVisibility(View.GONE);
        handler.removeMessages(MSG_HIDE_AWARD);
        UIUtils.setViewVisibility(awardToastLayout, View.GONE);

        patchVideo = false;
        directPlay = false;
        liveVideo = false;
        allowAutoplayCancel = true;
        patchVideo = false;
    }

    @Override
    public final void removeDismissToolBarMsg() {
        handler.removeMessages(MSG_DISMISS_TOOLBAR);
    }

    /**
     * endPatchView is cleared only when it had a parent. Patch mode and the stored ad are reset in
     * every case.
     */
    @Override
    public final void removeEndPatchADIfNeed() {
        if (endPatchView != null && endPatchView.getParent() != null) {
            ((ViewGroup) endPatchView.getParent()).removeView(endPatchView);
            endPatchView = null;
        }

        setIsPatchVideo(false, false);
        endPatchAd = null;
    }

    @Override
    public final void removeMediaView() {
        if (mediaViewRoot != null && mediaViewRoot.getParent() != null) {
            ((ViewGroup) mediaViewRoot.getParent()).removeView(mediaViewRoot);
        }
    }

    @Override
    public final void resetClaritySelectors() {
        clarityContainer.removeAllViews();
        clarityCount = 0;
    }

    /**
     * Reapplies the share row for the current limit flag, but only when the second button is not
     * already in the wanted state. Limited means the button is gone, 10 dp margins and 32 dp
     * lines; unlimited means it is visible, zero margins and 60 dp lines.
     */
    @Override
    public final void resetShareFinishLayout() {
        AppSettingsStore.getInstance();
        if (AppSettingsStore.isWxLimitTimelineShare()) {
            if (momentButton.getVisibility() != View.GONE) {
                UIUtils.setViewVisibility(momentButton, View.GONE);
                ViewGroup.LayoutParams lParams = qqButton.getLayoutParams();
                ViewGroup.MarginLayoutParams mParams;
                if (lParams instanceof ViewGroup.MarginLayoutParams) {
                    mParams = (ViewGroup.MarginLayoutParams) lParams;
                } else {
                    mParams = new ViewGroup.MarginLayoutParams(lParams);
                }
                int padding = (int) UIUtils.dipToPx(appContext, 10f);
                mParams.setMargins(padding, 0, padding, 0);
                qqButton.setLayoutParams(mParams);

                int lineWidth = (int) UIUtils.dipToPx(appContext, 32f);
                ViewGroup.LayoutParams lParams2 = shareLeftLine.getLayoutParams();
                lParams2.width = lineWidth;
                ViewGroup.LayoutParams rParams2 = shareRightLine.getLayoutParams();
                rParams2.width = lineWidth;
                shareLeftLine.setLayoutParams(lParams2);
                shareRightLine.setLayoutParams(rParams2);
            }
        } else if (momentButton.getVisibility() != View.VISIBLE) {
            UIUtils.setViewVisibility(momentButton, View.VISIBLE);
            ViewGroup.LayoutParams lParams = qqButton.getLayoutParams();
            ViewGroup.MarginLayoutParams mParams;
            if (lParams instanceof ViewGroup.MarginLayoutParams) {
                mParams = (ViewGroup.MarginLayoutParams) lParams;
            } else {
                mParams = new ViewGroup.MarginLayoutParams(lParams);
            }
            mParams.setMargins(0, 0, 0, 0);
            qqButton.setLayoutParams(mParams);

            int lineWidth = (int) UIUtils.dipToPx(appContext, 60f);
            ViewGroup.LayoutParams lParams2 = shareLeftLine.getLayoutParams();
            lParams2.width = lineWidth;
            ViewGroup.LayoutParams rParams2 = shareRightLine.getLayoutParams();
            rParams2.width = lineWidth;
            shareLeftLine.setLayoutParams(lParams2);
            shareRightLine.setLayoutParams(rParams2);
        }
    }

    /**
     * Restarts a stopped countdown from 5 when an end cover is showing in detail mode, redraws the
     * matching cover, and posts the first tick one second later.
     */
    @Override
    public final void reshowEndCover() {
        boolean isEndVisible = autoplayEndCover != null && autoplayEndCover.getVisibility() == View.VISIBLE;
        isEndVisible = isFullscreenCoverVisible() ? true : isEndVisible;

        if (isEndVisible && autoplayCountdown <= 0 && !cellMode) {
            autoplayCountdown = 5;
            if (isFullScreen()) {
                showFullScreenAutoplayCover(endCoverCell);
            } else {
                showCellAutoplayCover(endCoverCell);
            }
            handler.postDelayed(endCoverCountdown, 1000L);
        }
    }

    /**
     * Builds up to three clarity items from keys 0, 1 and 2 of videoInfoList, skipping missing
     * keys. Each item is labelled like setClarityText, except that unknown definitions show their
     * raw text. It is tagged with its track and selected when its definition equals
     * cacheMediaTrack. An empty cache value leaves the panel unchanged.
     */
    @Override
    public final void restoreClaritySelectByCache(String cacheMediaTrack,
                                                  SparseArray<MediaTrack> videoInfoList) {
        if (!TextUtils.isEmpty(cacheMediaTrack)) {
            if (clarityContainer.getChildCount() > 0) {
                clarityContainer.removeAllViews();
            }

            if (videoInfoList.size() > 0) {
                clarityCount = 0;
                for (int i = 0; i < 3; i++) {
                    MediaTrack track = videoInfoList.get(i);
                    if (track != null) {
                        final ViewGroup parent = clarityContainer;
                        TextView v = (TextView)
                                LayoutInflater.from(appContext).inflate(
                                        R.layout.video_clarity_item, parent, false);

                        // The first item added gets zero margins.
                        if (parent.getChildCount() <= 0) {
                            UIUtils.setMargins(v, 0, 0, 0, 0);
                        }
                        v.setSelected(false);

                        if (TextUtils.equals(track.definition, "720p")) {
                            v.setText("超清");
                        } else if (TextUtils.equals(track.definition, "480p")) {
                            v.setText("高清");
                        } else if (TextUtils.equals(track.definition, "360p")) {
                            v.setText("标清");
                        } else {
                            v.setText(track.definition);
                        }
                        v.setTag(track);
                        // The click listener receives the visible label, not the raw definition.
                        final String definition = v.getText().toString();
                        v.setOnClickListener(new ClarityClickListener(this, definition));
                        parent.addView(v);
                        // The matching item is selected and the button label is updated to its
                        // definition.
                        v.setSelected(TextUtils.equals(cacheMediaTrack, track.definition));
                        if (TextUtils.equals(cacheMediaTrack, track.definition)) {
                            setClarityText(cacheMediaTrack);
                        }
                        clarityCount++;
                    }
                }
            }
        }
    }

    @Override
    public final void resumePatchTimer() {
        if (isEndPatchADShowing()) {
            endPatchView.startCountDown();
        }
    }

    /**
     * Restarts the 2 s auto-hide; the earlier message is dropped first so that only the latest
     * call counts.
     */
    @Override
    public final void sendDismissToolBarMsg() {
        handler.removeMessages(MSG_DISMISS_TOOLBAR);
        Message msg = handler.obtainMessage(MSG_DISMISS_TOOLBAR);
        handler.sendMessageDelayed(msg, TOOLBAR_SHOW_TIME);
    }

    @Override
    public final void setAdGoLanding(boolean isVisible) {
        adGoDetailButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Both branches reset the button; only a VideoButtonAd also clears allowAutoplayCancel.
     */
    @Override
    public final void setBtnAdInfo(BaseCommonAd ad, WeakReference<Context> reference) {
        if (largeAdButton != null) {
            largeAdButton.setContextRef(reference);
            if (!(ad instanceof VideoButtonAd)) {
                largeAdButton.resetView();
            } else {
                largeAdButton.resetView();
                allowAutoplayCancel = false;
            }
        }
    }

    @Override
    public final void setCallback(IMediaCallback cb) {
        callback = cb;
    }

    /**
     * Each axis accepts MATCH_PARENT (-1), WRAP_CONTENT (-2) or a positive pixel size; 0 or any
     * other negative value leaves that axis unchanged.
     */
    @Override
    public final void setContainerLayoutParams(int w, int h) {
        ViewGroup.LayoutParams lp = playerContainer.getLayoutParams();
        if (w == -1 || w == -2 || w > 0) {
            lp.width = w;
        }
        if (h == -1 || h == -2 || h > 0) {
            lp.height = h;
        }
        playerContainer.setLayoutParams(lp);
    }

    /**
     * A width of -1 means the display width, and a width that is still 0 or less changes nothing.
     * In detail mode without fixedSize the height is derived from the video and the passed height
     * is ignored.
     */
    @Override
    public final void setContainerSize(int newWidth, int newHeight) {
        if (newWidth == -1) {
            newWidth = appContext.getResources().getDisplayMetrics().widthPixels;
        }
        if (newWidth > 0) {
            this.containerWidth = newWidth;
            if (!isCellType() && !isFullScreen() &&
                    !controlFlags.contains(IMediaViewLayout.CtrlFlag.fixedSize)) {
                if (videoWidth > 0 && videoHeight > 0) {
                    newHeight = appContext.getResources()
                            .getDimensionPixelSize(R.dimen.video_container_maxheight);
                    int minHeight = appContext.getResources()
                            .getDimensionPixelSize(R.dimen.video_container_minheight);
                    // stretch to the video's aspect ratio, clamped between min and max height
                    int h = (int) ((float) newWidth / videoWidth * videoHeight);
                    // Example: width 1080 and a 1280x720 video give 607. With a max of 800 and a
                    // min of 300 that stands. Anything over the max stays at the max, and a height
                    // of 0 is used while the video size is unknown.
                    if (h <= newHeight) {
                        if (h < minHeight) {
                            newHeight = minHeight;
                        } else {
                            newHeight = h;
                        }
                    }
                } else {
                    newHeight = 0;
                }
            }
            this.containerHeight = newHeight;
            setContainerLayoutParams(this.containerWidth, this.containerHeight);
        }
    }

    @Override
    public final void setDetailAutoPlayKeepFullScreen(boolean isKeepFullScreen) {
        this.keepFullScreenOnDetail = isKeepFullScreen;
    }

    @Override
    public final void setDirectPlay(boolean directPlay) {
        this.directPlay = directPlay;
    }

    @Override
    public final void setEngineType(int engineType) {
        this.engineType = engineType;
    }

    /**
     * Also relabels the live tip button with its icon and text.
     */
    @Override
    public final void setIsLiveVideo(boolean liveVideo) {
        this.liveVideo = liveVideo;
        liveTipButton.setDrawableLeft(ContextCompat.getDrawable(appContext, R.drawable.live_video_tip), true);
        liveTipButton.setText(appContext.getString(R.string.live_video_tip), true);
    }

    /**
     * In patch mode the bottom bar hides, and the skip button and its divider show only when
     * isShowAD is false. Leaving patch mode hides both ad panels.
     */
    @Override
    public final void setIsPatchVideo(boolean isPatchVideo, boolean isShowAD) {
        patchVideo = isPatchVideo;
        if (isPatchVideo) {
            bottomBar.setVisibility(View.GONE);
            adJumpButton.setVisibility(isShowAD ? View.GONE : View.VISIBLE);
            adLeftJumpLine.setVisibility(!isShowAD ? View.VISIBLE : View.GONE);
        } else {
            adActionLayout.setVisibility(View.GONE);
            adPatchBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only a TextureView child receives the keep-screen-on flag.
     */
    @Override
    public final void setKeepScreenOn(boolean keepScreenOn) {
        if (mainRenderView != null) {
            View child = mainRenderView.getView();
            if (child instanceof TextureView) {
                child.setKeepScreenOn(keepScreenOn);
            }
        }
    }

    @Override
    public final void setLayoutParams(FrameLayout.LayoutParams lp) {
        playerContainer.setLayoutParams(lp);
    }

    @Override
    public final void setOuterVideoCellType(int outerCellType) {
        this.outerCellType = outerCellType;
    }

    /**
     * Direct play, and patch play when poster clicks are enabled, hide the cover and play button
     * first. isResume true picks a play drawable: the live one when playIcon is set, the
     * full-screen one, or the default. isResume false picks the full-screen pause drawable for
     * non-live full screen and the default otherwise.
     */
    @Override
    public final void setPlayIcon(boolean isResume, boolean playIcon) {
        if (directPlay) {
            coverLayout.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        }
        if (patchVideo && ArticleAppData.obtainInstance().isPosterAdClickEnabled()) {
            coverLayout.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        }
        this.playing = isResume;
        if (playButton != null) {
            if (isResume) {
                if (playIcon) {
                    playButton.setImageResource(R.drawable.playicon_volcanolivw_selector);
                } else if (fullScreen) {
                    playButton.setImageResource(R.drawable.new_play_video);
                } else {
                    playButton.setImageResource(R.drawable.play_movebar_textpage);
                }
            } else if (!playIcon && fullScreen) {
                playButton.setImageResource(R.drawable.new_pause_video);
            } else {
                playButton.setImageResource(R.drawable.stop_movebar_textpage);
            }
        }
    }

    /**
     * Fits the video into a box and hands the size to the render view. Full screen uses the long
     * side as width; otherwise the container, with height capped in detail mode without fixedSize.
     * For full screen 1920x1080 and a 640x480 video: height 1920 / 640 * 480 = 1440 exceeds 1080,
     * so width becomes 1080 / 480 * 640 = 1440, giving 1440x1080.
     */
    @Override
    public final void setPlayerSurfaceViewSize(boolean isVisibleOrChanged) {
        int maxWidth = isFullScreen() ? screenHeight : containerWidth;
        int maxHeight = isFullScreen() ? screenWidth : containerHeight;

        if (videoHeight > 0 && videoWidth > 0 && maxWidth > 0) {
            if (!isCellType() && !isFullScreen() &&
                    !controlFlags.contains(IMediaViewLayout.CtrlFlag.fixedSize)) {
                maxHeight = appContext.getResources()
                        .getDimensionPixelSize(R.dimen.video_container_maxheight);
            }
            int h = (int) ((float) maxWidth / videoWidth * videoHeight);
            if (h > maxHeight) {
                maxWidth = (int) ((float) maxHeight / videoHeight * videoWidth);
            } else {
                maxHeight = h;
            }
            // Outside full screen with isVisibleOrChanged false, the plain container size replaces
            // the fitted one.
            if (!isVisibleOrChanged && !isFullScreen()) {
                maxWidth = containerWidth;
                maxHeight = containerHeight;
            }

            // In that multi-window mode, full screen fits the video into a portrait frame of short
            // x long sides. A 1280x720 video has ratio 0.5625, and a 1080x1920 screen has ratio
            // 1.78, which is larger, so the result is 1080x607. Outside full screen only the width
            // becomes the short side.
            if (ArticleAppData.obtainInstance().getVideoSettings().isPersistVivoMultiWindow() &&
                    isVivoMultiWindow()) {
                if (isFullScreen()) {
                    double videoSize = videoWidth != 0 ? (double) videoHeight / videoWidth : 0.0;
                    double screenSize = screenWidth != 0 ? (double) screenHeight / screenWidth : 0.0;
                    if (screenSize >= videoSize) {
                        maxWidth = screenWidth;
                        maxHeight = (int) (videoSize * screenWidth);
                    } else {
                        if (videoSize > 0.0) {
                            maxWidth = (int) (screenHeight / videoSize);
                        }
                        maxHeight = screenHeight;
                    }
                } else {
                    maxWidth = screenWidth;
                }
            }

            mainRenderView.setVideoViewSize(maxWidth, maxHeight);
        }
    }

    /**
     * The thin progress bar shows only when play is neither direct nor patch and the bottom bar is
     * hidden. Only in that case are the seek bar and progress values updated.
     */
    @Override
    public final void setSeekProgress(int progress) {
        if (directPlay || patchVideo) {
            progressBar.setVisibility(View.GONE);
        } else if (bottomBar != null && bottomBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            seekBar.setProgress(progress);
            progressBar.setProgress(progress);
        }
    }

    @Override
    public final void setSeekSecondaryProgress(int secondaryProgress) {
        if (directPlay || patchVideo) {
            progressBar.setVisibility(View.GONE);
        } else if (bottomBar != null && bottomBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            seekBar.setSecondaryProgress(secondaryProgress);
            progressBar.setSecondaryProgress(secondaryProgress);
        }
    }

    /**
     * Selects the child whose definition equals item's and relabels the button. A non-null
     * itemView means a user pick: an event is logged, the callback hears of a change from the
     * previous definition, and the panel slides away. A null itemView selects silently, and a null
     * item does nothing.
     */
    @Override
    public final void setSelectClarityItem(MediaTrack item, View itemView) {
        if (item == null) {
            return;
        }

        if (itemView != null) {
            try {
                JSONObject evt = new JSONObject();
                evt.put("num", clarityCount);
                evt.put("definition", item.definition);
                android.arch.a.a.c.a(appContext,
                        "video", "clarity_select", getMediaGroupId(), 0L, evt);
                MonitorReporter.reportEvent("video_clarity", 1, null);
            } catch (JSONException e) {
            }
        }

        MediaTrack oldClarity = getSelectClarity();
        for (int i = 0; i < clarityContainer.getChildCount(); ++i) {
            View v = clarityContainer.getChildAt(i);
            if (!(v.getTag() instanceof MediaTrack)) {
                continue;
            }
            MediaTrack videoInfo = (MediaTrack) v.getTag();
            boolean isSelect = TextUtils.equals(videoInfo.definition, item.definition);
            v.setSelected(isSelect);
            if (isSelect) {
                setClarityText(videoInfo.definition);
            }
        }

        if (oldClarity != null && itemView != null && !TextUtils.equals(oldClarity.definition,
                item.definition)) {
            callback.handleClarityChange();
        }

        if (itemView != null) {
            hideClarityPanel(true);
        }
    }

    @Override
    public final void setSurfaceViewVisible(int isVisible) {
        playerContainer.setVisibility(View.VISIBLE);
        if (mainRenderView != null) {
            mainRenderView.setVisibility(isVisible);
        }
    }

    /**
     * Acts only when the night flag changes. The colors and icons applied are the same in both
     * directions; only largeAdButton receives the flag itself.
     */
    @Override
    public final void setTheme(boolean isNight) {
        if (this.theme != isNight) {
            this.theme = isNight;
            titleText.setTextColor(appContext.getResources().getColor(R.color.video_player_text));
            playTimeText.setTextColor(appContext.getResources().getColor(R.color.video_player_text));
            timeLeftText.setTextColor(appContext.getResources().getColor(R.color.video_player_text));
            setPlayIcon(true, false);
            fullScreenButton.setImageResource(R.drawable.enlarge_video);
            retryButton.setImageResource(R.drawable.refreshing_video_textpage);
            retryDesText.setTextColor(appContext.getResources().getColor(R.color.video_time_color));
            backButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shadow_btn_back, 0, 0, 0);
            fullscreenBackButton.setImageResource(R.drawable.leftbackbutton_titlebar_photo_preview);
            closeButton.setImageResource(R.drawable.close_move_detail);
            largeAdButton.setNightMode(isNight);
        }
    }

    /**
     * An empty url is ignored, so an earlier one is kept. showToolBar shows the image only when a
     * url is stored.
     */
    @Override
    public final void setThirdImageUrl(String url) {
        if (!StringUtils.isEmpty(url)) {
            thirdImageUrl = url;
            if (thirdPartyImage != null) {
                thirdPartyImage.setUrl(thirdImageUrl);
            }
        }
    }

    /**
     * Skipped for patch video. The seek bar gets the percentage played: 30,000 of 120,000 ms gives
     * 25, and a total of 0 gives 0.
     */
    @Override
    public final void setTimeDesc(long currentTime, long totalTime) {
        if (!patchVideo) {
            timeLeftText.setText(formatTime(totalTime));
            playTimeText.setText(formatTime(currentTime));
            int progress = totalTime > 0 ? (int) ((double) currentTime / totalTime * 100.0) : 0;
            seekBar.setProgress(progress);
        }
    }

    /**
     * Patch video hides both titles instead of setting them.
     */
    @Override
    public final void setTitle(String title) {
        if (patchVideo) {
            titleText.setVisibility(View.GONE);
            topTitleText.setVisibility(View.GONE);
        } else {
            if (titleText != null) {
                titleText.setText(title);
            }
            if (topTitleText != null) {
                topTitleText.setText(title);
            }
        }
    }

    @Override
    public final void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    /**
     * The state is always recorded, but alwayShowMediaView leaves the container's own visibility
     * untouched.
     */
    @Override
    public final void setVisibility(int visibility) {
        visibilityState = visibility;
        if (!controlFlags.contains(IMediaViewLayout.CtrlFlag.alwayShowMediaView)) {
            UIUtils.setViewVisibility(playerContainer, visibility);
        }
    }

    /**
     * Fades the toast in over 300 ms, with AwardToastShowListener attached to the animation.
     */
    @Override
    public final void showAwardToast(String awardStr) {
        if (awardToastLayout != null && awardToastText != null) {
            awardToastText.setText(awardStr);
            ObjectAnimator animator = ObjectAnimator.ofFloat(awardToastLayout, "alpha", 0f, 1.0f);
            animator.setDuration(300L);
            animator.addListener(new AwardToastShowListener(this));
            animator.start();
        }
    }

    /**
     * The go-detail link shows only for ads outside full screen, and the cover back button only
     * for non-ads.
     */
    @Override
    public final void showCover(ImageInfo url, boolean isAd) {
        coverLayout.setVisibility(View.VISIBLE);
        imageLoader.bindImage(coverImage, url, false);
        coverGoDetail.setVisibility(isAd && !fullScreen ? View.VISIBLE : View.GONE);
        UIUtils.setViewVisibility(coverBackButton, isAd ? View.GONE : View.VISIBLE);
    }

    /**
     * Starts the end-of-video cover with a 5 s countdown. It hides the finish cover and registers
     * the stop and reshow callbacks again. The matching cover is shown, detail mode reports the
     * related-video impression, and the first tick is posted after 1 s in detail mode or full
     * screen.
     */
    @Override
    public final void showEndCover(CellRef model, Article article) {
        if (hasCallback()) {
            dismissNewCover();
            callback.unregisterStopEndCoverCallback();
            callback.unregisterReshowEndCoverCallback();
            autoplayCountdown = 5;
            if (!cellMode) {
                endCoverCell = article;
                AutoPlayManager videoAutoPlayHelper = callback.getVideoAutoPlayHelperDetail();
                if (videoAutoPlayHelper != null) {
                    ArticleShareHelper host = null;
                    if (videoAutoPlayHelper.callbackRef != null) {
                        host = videoAutoPlayHelper.callbackRef.get();
                    }
                    // a dialog is in front: show the cover without counting down
                    if ((host != null && host.dialogShowing || DialogShowHelper.getInst().isDlgShow())
                            && !isFullScreen()) {
                        // Frozen countdown: the cover is shown with 0 and no tick is posted, and
                        // the impression is reported with false.
                        autoplayCountdown = 0;
                        callback.registerStopEndCoverCallback();
                        callback.registerReshowEndCoverCallback();
                        showCellAutoplayCover(endCoverCell);
                        videoAutoPlayHelper.reportShowRelated(appContext, fullScreen, false);
                        return;
                    }
                }
            }

            callback.registerStopEndCoverCallback();
            callback.registerReshowEndCoverCallback();
            if (isFullScreen()) {
                showFullScreenAutoplayCover(endCoverCell);
            } else {
                showCellAutoplayCover(endCoverCell);
            }
            if (!cellMode) {
                AutoPlayManager videoAutoPlayHelper = callback.getVideoAutoPlayHelperDetail();
                if (videoAutoPlayHelper != null) {
                    videoAutoPlayHelper.reportShowRelated(appContext, fullScreen, true);
                }
            }
            if (!cellMode || isFullScreen()) {
                handler.postDelayed(endCoverCountdown, 1000L);
            }
        }
    }

    /**
     * Redraws the small cover with a stopped countdown, only in detail mode outside full screen.
     */
    @Override
    public final void showEndCoverOnResume(Article article) {
        autoplayCountdown = 0;
        if (!cellMode && !isFullScreen()) {
            showCellAutoplayCover(article);
        }
    }

    /**
     * Adds one end-patch ad over the player; a call while one exists is ignored. The view fills
     * the container and gets the touch listener unless both cellMode and page info are set. With
     * isCellMode false the back button shows in detail mode or full screen, and the view animates
     * in.
     */
    @Override
    public final void showEndPatchIfNeed(AdInfo adInfo, boolean isCellMode, WeakReference<Context> reference) {
        if (adInfo != null && endPatchView == null) {
            endPatchAd = adInfo;
            setIsPatchVideo(true, false);
            Context context = appContext;
            endPatchView = new EndPatchAdLayout(context, adInfo, cellMode, isFullScreen(), reference);
            endPatchView.setInfoListener(new EndPatchAdLayout.PlayerHolder(this));
            if (adInfo != null && endPatchView != null && (!cellMode || !adInfo.hasPageInfo())) {
                int maxClickSlop = ViewConfiguration.get(appContext).getScaledTouchSlop();
                endPatchView.setOnTouchListener(new EndPatchTouchListener(this, maxClickSlop));
            }
            if (isCellMode) {
                if (playerContainer != null) {
                    ((ViewGroup) playerContainer).addView(endPatchView,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } else {
                if (playerContainer != null && endPatchView != null) {
                    ((ViewGroup) playerContainer).addView(endPatchView,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                    // Back is shown in detail mode or full screen.
                    boolean show = !cellMode || fullScreen;
                    UIUtils.setViewVisibility(endPatchView.backButton, show ? View.VISIBLE : View.GONE);
                }

                // Cubic curve with control points (0.14, 1) and (0.34, 1): a fast start with a
                // long settle.
                Interpolator interpolator = PathInterpolatorCompat.create(0.14f, 1.0f, 0.34f, 1.0f);

                if (adInfo.hasImage()) {
                    dismissNewCover();
                    ObjectAnimator scale = ObjectAnimator.ofFloat(endPatchView, "scale", 1.05f, 1f);
                    scale.setInterpolator(interpolator);
                    scale.setDuration(800L);
                    scale.start();
                } else {
                    dismissNewCover();
                    endPatchRendering = false;
                    // The render view zoom from 105 % is scheduled 500 ms later, and
                    // endPatchRendering is reset so that landing clicks wait for
                    // onEndPatchRenderStart.
                    if (engineType == ENGINE_TYPE_TT || engineType == ENGINE_TYPE_SYSTEM ||
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        View renderView;
                        if (mainRenderView instanceof SSRenderTextureView) {
                            renderView = (SSRenderTextureView) mainRenderView;
                        } else {
                            renderView = (SSRenderSurfaceView) mainRenderView;
                        }
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(renderView, "scaleX", 1.05f, 1f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(renderView, "scaleY", 1.05f, 1f);
                        scaleX.setInterpolator(interpolator);
                        scaleY.setInterpolator(interpolator);
                        scaleX.setDuration(800L);
                        scaleY.setDuration(800L);
                        AnimatorSet animatorSet = new AnimatorSet();
                        handler.postDelayed(new ScaleAnimationRunnable(animatorSet, scaleX, scaleY), 500L);
                    }
                }
            }
        }
    }

    @Override
    public final void showHideBottomLayout(boolean show) {
    }

    @Override
    public final void showLiveError(String text, boolean hasBack) {
        liveCoverContainer.setVisibility(View.VISIBLE);
        liveStatusText.setText(text);
        UIUtils.setViewVisibility(liveCoverBackButton, hasBack ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the spinner, hides retry, and hides the play button and bottom bar while loading.
     */
    @Override
    public final void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        loadingProgressView.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        setShareVisibility(View.GONE);
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }
        if (bottomBar.getVisibility() == View.VISIBLE) {
            bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showLoadingCover(ImageInfo url) {
        loadingCoverLayout.setVisibility(View.VISIBLE);
        android.arch.a.a.c.a(loadingCoverImage, url, null);
    }

    /**
     * A view can have only one parent, so the container is removed from any previous one before
     * being added to viewGroup. It is then made visible and image loading resumes.
     */
    @Override
    public final void showMediaPlayer(ViewGroup viewGroup) {
        if (playerContainer.getParent() != null) {
            ((ViewGroup) playerContainer.getParent()).removeView(playerContainer);
        }
        viewGroup.addView(playerContainer);
        setVisibility(View.VISIBLE);
        coverLayout.setVisibility(View.GONE);
        imageLoader.resume();
    }

    /**
     * Shows the finish cover. With a callback it logs replay and share impressions for a list or
     * detail position. It hides the toolbar and cover, picks the large, then detail-large, then
     * middle image, and sets title and duration. Detail mode hides title and duration and shows
     * back. The article is stored even when null.
     */
    @Override
    public final void showNewCover(Article article) {
        endCoverModel = article;
        if (hasCallback() && article != null) {
            final String category = callback.getCategoryLabel("show");
            final JSONObject extJson = new JSONObject();
            try {
                if (cellMode) {
                    extJson.put("position", "list_video_over");
                } else {
                    extJson.put("position", "detail_video_over");
                }
            } catch (Exception e) {
            }
            android.arch.a.a.c.a(appContext, "replay", category, article.mGroupId, 0L, extJson);
            android.arch.a.a.c.a(appContext, "share", category, article.mGroupId, 0L, extJson);
        }
        UIUtils.setViewVisibility(coverLayout, View.GONE);
        dismissToolBar(false, true);

        if (article != null) {
            if (article.largeImage != null) {
                android.arch.a.a.c.a(finishCoverImage, article.largeImage, null);
            } else if (article.detailVideoLargeImage != null) {
                android.arch.a.a.c.a(finishCoverImage, article.detailVideoLargeImage, null);
            } else if (article.middleImage != null) {
                android.arch.a.a.c.a(finishCoverImage, article.middleImage, null);
            }
            UIUtils.setText(coverTitle, article.title);
            finishTimeButton.setText(ArticleUtils.formatDuration(article.videoDuration), false);
        }

        if (!cellMode) {
            UIUtils.setViewVisibility(coverTitle, View.GONE);
            UIUtils.setViewVisibility(finishTimeButton, View.GONE);
            UIUtils.setViewVisibility(backButton, View.VISIBLE);
        }

        UIUtils.setViewVisibility(playButton, View.GONE);
        setShareVisibility(View.GONE);
        if (ArticleAppData.obtainInstance().getStyleSettings().getIsShowNewVideoStyle()) {
            UIUtils.setViewVisibility(finishShareLayout, View.VISIBLE);
        } else {
            UIUtils.setViewVisibility(newCoverLayout, View.VISIBLE);
        }
    }

    /**
     * Builds a new non-cancelable dialog with continue and stop buttons on each call, replacing
     * the stored one. It returns true only when the dialog was shown.
     */
    @Override
    public final boolean showNoWifiNoticeDialog(Context context) {
        boolean shown = false;
        if (context != null) {
            AlertDialog.Builder builder = ArticleAppData.obtainInstance().getThemedAlertDlgBuilder(context);
            builder.setMessage(R.string.video_mobile_play_dlg_content);
            builder.setPositiveButton(R.string.video_mobile_play, new NoWifiPositiveListener(this));
            builder.setNegativeButton(R.string.video_mobile_stop, new NoWifiCancelListener(this));
            builder.setCancelable(false);

            try {
                noWifiDialog = builder.create();
                if (noWifiDialog != null && !noWifiDialog.isShowing()) {
                    noWifiDialog.show();
                    shown = true;
                }
            } catch (Exception e) {

            }
        }
        return shown;
    }

    @Override
    public final void showOrHideWatermark(boolean isShow) {
        // The watermark stays hidden whenever the setting is off, whatever isShow says.
        if (ArticleAppData.obtainInstance().getVideoSettings().isShowWaterMark()) {
            if (isShow) {
                UIUtils.setViewVisibility(watermarkView, View.VISIBLE);
            } else {
                UIUtils.setViewVisibility(watermarkView, View.GONE);
            }
        } else {
            UIUtils.setViewVisibility(watermarkView, View.GONE);
        }
    }

    @Override
    public final void showPatchRelativeView(boolean isShow) {
        adPatchBottomLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        adActionLayout.setVisibility(!isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void showPlayBtn(boolean show) {
        playButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Only for a non-patch Article: shows its large image as the cover. The go-detail link is
     * hidden in direct play or when autoplay cancel is not allowed.
     */
    @Override
    public final void showRelatedVideo(Object relatedVideo, View autoPlayView) {
        if (relatedVideo instanceof Article && !patchVideo) {
            coverLayout.setVisibility(View.VISIBLE);
            Article article = (Article) relatedVideo;
            imageLoader.bindImage(coverImage, article.largeImage, false);
            coverGoDetail.setVisibility(directPlay ? View.GONE : View.VISIBLE);
            if (!allowAutoplayCancel) {
                UIUtils.setViewVisibility(coverGoDetail, View.GONE);
            }
            UIUtils.setViewVisibility(coverBackButton, View.GONE);
        }
    }

    @Override
    public final void showRetry() {
        loadingLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.VISIBLE);
        loadingProgressView.setVisibility(View.GONE);
    }

    @Override
    public final void showToolBar(boolean winFocus) {
        showToolBar(winFocus, false, false);
    }

    /**
     * Shows the controls. The bottom bar needs on-demand play that is not direct, patch or live,
     * no third-party image mode, and no unprepared loading. hidebottomToolbar hides the seek bar,
     * time labels, fullscreen button and share, and with a stored url shows the third-party image
     * and finish cover instead.
     */
    @Override
    public final void showToolBar(boolean winFocus, boolean hidebottomToolbar,
                                  boolean hideThirdPartyImage) {
        boolean isShowfinishView = false;
        if (callback != null) {
            // Unprepared with the spinner visible counts as still loading.
            isShowfinishView = !callback.isPrepared() && loadingProgressView.getVisibility() == View.VISIBLE;
        }

        if (!directPlay && !hideThirdPartyImage && !patchVideo && !liveVideo && !isShowfinishView) {
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
        }

        liveBottomLayout.setVisibility(liveVideo ? View.VISIBLE : View.GONE);

        seekBar.setVisibility(hidebottomToolbar ? View.GONE : View.VISIBLE);
        setShareVisibility(fullScreen ? View.GONE : hidebottomToolbar ? View.GONE : View.VISIBLE);
        timeLeftText.setVisibility(hidebottomToolbar ? View.GONE : View.VISIBLE);
        playTimeText.setVisibility(hidebottomToolbar ? View.GONE : View.VISIBLE);
        fullScreenButton.setVisibility(hidebottomToolbar ? View.GONE : View.VISIBLE);

        if (hidebottomToolbar && !StringUtils.isEmpty(thirdImageUrl)) {
            thirdPartyImage.setVisibility(View.VISIBLE);
            if (ArticleAppData.obtainInstance().getStyleSettings().getIsShowNewVideoStyle() &&
                    finishShareLayout.getVisibility() != View.VISIBLE) {
                UIUtils.setViewVisibility(finishShareLayout, View.VISIBLE);
            } else if (!ArticleAppData.obtainInstance().getStyleSettings().getIsShowNewVideoStyle() &&
                    newCoverLayout.getVisibility() != View.VISIBLE) {
                UIUtils.setViewVisibility(newCoverLayout, View.VISIBLE);
                if (!cellMode) {
                    UIUtils.setViewVisibility(finishTimeButton, View.GONE);
                }
            }
        } else {
            thirdPartyImage.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);

        if (fullScreen) {
            topBar.setVisibility(View.VISIBLE);
            if (patchVideo) {
                topTitleText.setVisibility(View.GONE);
            } else {
                topTitleText.setVisibility(View.VISIBLE);
            }
        } else if (hideThirdPartyImage) {
            topBar.setVisibility(View.GONE);
        }

        if (ArticleAppData.obtainInstance().isPosterAdClickEnabled()) {
            // The play button needs window focus and no loading layout; with poster clicks on,
            // patch video hides it too.
            playButton.setVisibility(winFocus && !patchVideo && loadingLayout
                    .getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            playButton.setVisibility(winFocus && loadingLayout
                    .getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        }

        // Detail mode outside full screen restores close (unless hideCloseBtn) and back, both
        // hidden in third-party image mode.
        if (!cellMode && !fullScreen) {
            if (!controlFlags.contains(IMediaViewLayout.CtrlFlag.hideCloseBtn) && !hideThirdPartyImage) {
                closeButton.setVisibility(View.VISIBLE);
            }
            backButton.setVisibility(!hideThirdPartyImage ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Seek preview during a drag. The bar gets forward * 100 / total, so 45,000 of 180,000 ms
     * gives 25, and the labels show mm:ss. isVolumeUp picks the forward or back icon. Nothing
     * happens when total is 0 or less; it returns true only when the dialog went from hidden to
     * shown.
     */
    @Override
    public final boolean showTouchProgress(Context context, boolean isVolumeUp,
                                           long forwardProgress, long totalProgress) {
        if (context != null && totalProgress > 0) {
            if (touchProgressDialog == null || touchDialogNew) {
                touchDialogNew = false;
                View view = LayoutInflater.from(context).inflate(
                        R.layout.video_progress_dialog, null);
                durationProgress = (ProgressBar) view
                        .findViewById(R.id.duration_progressbar);
                currentTimeText = (TextView) view.findViewById(R.id.tv_current);
                durationText = (TextView) view.findViewById(R.id.tv_duration);
                durationIcon = (ImageView) view.findViewById(R.id.duration_image_tip);
                touchProgressDialog = new Dialog(context, R.style.volume_dialog);
                touchProgressDialog.setContentView(view);
                touchProgressDialog.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                touchProgressDialog.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                touchProgressDialog.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                touchProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams params = touchProgressDialog.getWindow()
                        .getAttributes();
                params.gravity = Gravity.CENTER;
                touchProgressDialog.getWindow().setAttributes(params);
            }
            if (durationProgress != null) {
                int p = (int) (forwardProgress * 100 / totalProgress);
                durationProgress.setProgress(p);
            }

            if (currentTimeText != null) {
                currentTimeText.setText(formatTime(forwardProgress));
            }
            if (durationText != null) {
                durationText.setText(" / " + formatTime(totalProgress));
            }

            if (durationIcon != null) {
                if (isVolumeUp) {
                    durationIcon.setBackgroundResource(R.drawable.forward_video);
                } else {
                    durationIcon.setBackgroundResource(R.drawable.back_video);
                }
            }

            try {
                if (!touchProgressDialog.isShowing()) {
                    touchProgressDialog.show();
                    return true;
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    /**
     * Same dialog pattern for volume. The bar gets the raw value, the text is clamped to 0..100,
     * and the icon shows muted at 0. Returns true only when the dialog was newly shown.
     */
    @Override
    public final boolean showVolume(Context context, int progress) {
        boolean shown = false;
        if (context != null) {
            if (volumeDialog == null || volumeDialogNew) {
                volumeDialogNew = false;
                View view = LayoutInflater.from(context).inflate(
                        R.layout.video_volume_dialog, null);
                volumeProgress = (ProgressBar) view
                        .findViewById(R.id.volume_progressbar);
                volumeText = (TextView) view.findViewById(R.id.tv_volume);
                volumeIcon = (ImageView) view.findViewById(R.id.volume_image_tip);
                volumeDialog = new Dialog(context, R.style.volume_dialog);
                volumeDialog.setContentView(view);
                volumeDialog.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                volumeDialog.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                volumeDialog.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                volumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams params = volumeDialog.getWindow()
                        .getAttributes();
                params.gravity = Gravity.CENTER;
                volumeDialog.getWindow().setAttributes(params);
            }
            if (volumeProgress != null) {
                volumeProgress.setProgress(progress);
            }
            if (volumeText != null) {
                progress = progress > 100 ? 100 : progress;
                progress = progress < 0 ? 0 : progress;
                volumeText.setText(progress + "%");
            }

            if (volumeIcon != null) {
                if (progress > 0) {
                    volumeIcon.setBackgroundResource(R.drawable.addvolume_video);
                } else {
                    volumeIcon.setBackgroundResource(R.drawable.closevolume_video);
                }
            }

            try {
                if (volumeDialog != null && !volumeDialog.isShowing()) {
                    volumeDialog.show();
                    shown = true;
                }
            } catch (Exception e) {

            }
        }
        return shown;
    }

    /**
     * Freezes a visible countdown and puts the will-play-next text, in one color, on both tips.
     */
    @Override
    public final void stopAutoPlayEndCover() {
        if (isFullscreenCoverVisible() || isAutoplayCoverVisible()) {
            String text = appContext.getString(R.string.will_play_next);
            handler.removeCallbacks(endCoverCountdown);
            autoplayCountdown = 0;

            int length = text.length();
            SpannableStringBuilder message = new SpannableStringBuilder(text);
            message.setSpan(new ForegroundColorSpan(appContext.getResources().getColor(R.color.ssxinzi9)),
                    0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            UIUtils.setText(fullscreenTimeTip, message);
            UIUtils.setText(autoplayTimeTip, message);
        }
    }

    /**
     * Patch video always hides the title. In cell mode outer types 2 and 5 keep it hidden;
     * otherwise enable decides.
     */
    @Override
    public final void trySetTitleVisiable(boolean enable) {
        if (patchVideo) {
            titleText.setVisibility(View.GONE);
        } else if (titleText != null) {
            titleText.setVisibility(
                    (cellMode && (outerCellType == 2 || outerCellType == 5))
                            ? View.GONE : enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * jumpTime is stored as the action layout's tag. A negative leftTime shows 0. With jumpTime >
     * 0 the skip text shows the smaller of the two, so left 3 and jump 5 shows 3; otherwise the
     * plain skip text with its icon.
     */
    @Override
    public final void updateAdLeftTime(int leftTime, int jumpTime) {
        if (leftTime < 0) {
            leftTime = 0;
        }
        adActionLayout.setTag(Integer.valueOf(jumpTime));
        adLeftTimeText.setText(String.valueOf(leftTime));
        if (jumpTime > 0) {
            adJumpButton.setText(appContext.getResources().getString(R.string.video_skip_ad_left_time,
                    Integer.valueOf(jumpTime > leftTime ? leftTime : jumpTime)));
            adJumpButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            adJumpButton.setText(appContext.getResources().getString(R.string.video_skip_ad));
            adJumpButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.skipicon_ad_video, 0);
            adJumpButton.setCompoundDrawablePadding(10);
        }
    }

    @Override
    public final void updateAdPatchVideoPanel(boolean show) {
        if (show) {
            adPatchBottomLayout.setVisibility(View.VISIBLE);
            adActionLayout.setVisibility(View.VISIBLE);
        } else {
            adPatchBottomLayout.setVisibility(View.GONE);
            adActionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * View references stored as the container's tag by bindViews, so that binding the same
     * container again skips the lookups.
     */
    static final class ViewHolder {
        RenderView renderView;
        TextView backButton;
        ImageView watermarkView;
        ImageView closeButton;
        View topLayout;
        ImageView fullscreenBack;
        TextView title;
        TextView topTitle;
        TextView currentTime;
        ImageView batteryLevel;
        View bottomLayout;
        ImageView playButton;
        ImageView topMore;
        ImageView fullscreenMore;
        ImageView topGradient;
        SeekBar seekBar;
        ProgressBar progressBar;
        TextView timeLeft;
        TextView timePlay;
        AsyncImageView thirdParty;
        View retryLayout;
        ImageView fullScreen;
        View loadingProgress;
        View loadingRetry;
        ImageView retryButton;
        TextView retryDes;
        RelativeLayout coverContainer;
        ImageView coverImage;
        TextView coverGoDetail;
        ImageView coverReplay;
        TextView adGoDetail;
        RelativeLayout loadingCover;
        AsyncImageView loadingCoverImage;
        RelativeLayout endCover;
        View autoplayEndCover;
        TextView timeTip;
        TextView autoplayTitle;
        AsyncImageView autoplayImage;
        TextView cancelPlay;
        View fullscreenAutoplayEndCover;
        TextView fullscreenTimeTip;
        TextView fullscreenAutoplayTitle;
        AsyncImageView fullscreenAutoplayImage;
        TextView fullscreenCancelPlay;
        View finishInfoLayout;
        DrawableButton followReplay;
        DrawableButton followShare;
        AsyncImageView finishCoverImage;
        TextView coverTitle;
        DrawableButton finishTime;
        View finishShareLayout;
        AlphaImageView wechatButton;
        AlphaImageView momentButton;
        AlphaImageView qqButton;
        AlphaImageView qzoneButton;
        ImageView shareLeftLine;
        ImageView shareRightLine;
        View bannerReplayContainer;
        View adActionLayout;
        TextView adLeftTime;
        TextView adJumpButton;
        View adLeftJumpLine;
        View adBottomLayout;
        ImageView adFullScreen;
        View adGoDetailBottom;
        View liveBottomLayout;
        DrawableButton liveTip;
        ImageView liveFullScreen;
        AdButtonLayout largeAdButton;
        View liveCoverContainer;
        TextView liveStatus;
        View coverBack;
        View liveCoverBack;
        TextView actionAreaRight;
        ViewGroup areaRight;
        View awardToastLayout;
        TextView awardToastText;
    }

    /**
     * Picks a battery icon from level * 100 / scale. The bands are 100, 80–99, 60–79, 40–59, 10–39
     * and under 10, so level 45 of scale 50 gives 90 and the 80–99 icon. It does nothing while
     * layoutRef is unset or the layout is gone.
     */
    static final class BatteryReceiver extends BroadcastReceiver {
        WeakReference<MediaViewLayout> layoutRef;

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (layoutRef != null) {
                MediaViewLayout mediaViewLayout = layoutRef.get();
                if (mediaViewLayout != null) {
                    ImageView batteryLevelV = mediaViewLayout.batteryLevelView;
                    if (batteryLevelV != null) {
                        boolean theme = mediaViewLayout.theme;
                        int rate = intent.getExtras().getInt("level") * 100 / intent.getExtras().getInt("scale");
                        if (rate == 100) {
                            batteryLevelV.setImageResource(R.drawable.battery_level_100);
                        } else if (rate < 100 && rate >= 80) {
                            batteryLevelV.setImageResource(R.drawable.battery_level_90);
                        } else if (rate < 80 && rate >= 60) {
                            batteryLevelV.setImageResource(R.drawable.battery_level_70);
                        } else if (rate < 60 && rate >= 40) {
                            batteryLevelV.setImageResource(R.drawable.battery_level_50);
                        } else if (rate < 40 && rate >= 10) {
                            batteryLevelV.setImageResource(R.drawable.battery_level_30);
                        } else if (rate < 10) {
                            batteryLevelV.setImageResource(R.drawable.battery_level_10);
                        }
                        Logger.d("MediaViewLayout", "battery:" + rate);
                    }
                }
            }
        }
    }

    /**
     * Moves the view out to the right once it has been laid out.
     */
    static final class SlideOutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Weak, so the panel is not kept alive. onGlobalLayout waits for a positive width, shifts
         * the view right by that width and unregisters itself, so it runs once.
         */
        private WeakReference<View> viewRef;

        SlideOutLayoutListener(View view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public final void onGlobalLayout() {
            View view = viewRef.get();
            if (view != null && view.getWidth() > 0) {
                view.setTranslationX(view.getWidth());
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }

    /**
     * On gaining window focus, asks the weakly held render view's view to lay out again.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    static final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
        private WeakReference<RenderView> rendererRef;

        WindowFocusListener(RenderView renderView) {
            rendererRef = new WeakReference<>(renderView);
        }

        @Override
        public final void onWindowFocusChanged(boolean hasFocus) {
            RenderView renderView = rendererRef.get();
            if (renderView != null && hasFocus && renderView != null && renderView.getView() != null) {
                renderView.getView().requestLayout();
            }
        }
    }
}
