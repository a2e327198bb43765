/*
 * Drives one page of the short-video detail pager. It reads the item id and type from its
 * arguments into the presenter's DetailBarState, looks the item up in DetailManager, and binds it
 * to the title bar, the bottom action bar, the description and an optional gallery panel. Most
 * handlers read and write that one shared DetailBarState, reached through getDetailState(). Item
 * data arrives at initViews from the DetailManager cache, or later through onLoaded or onError,
 * and each of these paths rebinds impressions, the player controller tag and the parent
 * DetailPageFragment. Clicks and gestures mostly post BusEvent codes or forward to the presenter,
 * and onResume rebinds the views each time the page comes back.
 */
package com.ss.android.ugc.detail.detailv2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.base.BaseFragment;
import com.bytedance.article.common.impression.ImpressionView;
import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.DetailHelper;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detail.CommentDraftStore;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.adapter.VideoPlayerController;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.event.EventCallback;
import com.ss.android.ugc.detail.detail.helper.DetailDataHelper;
import com.ss.android.ugc.detail.detail.loadmore.DetailCallback;
import com.ss.android.ugc.detail.detail.model.DetailInitDataEntity;
import com.ss.android.ugc.detail.detail.model.ItemStatistics;
import com.ss.android.ugc.detail.detail.model.Margins;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.TTCoverInfo;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.ui.DetailConfigManager;
import com.ss.android.ugc.detail.detail.ui.ShortVideoAdView;
import com.ss.android.ugc.detail.detail.ui.ShortVideoBottomBarView;
import com.ss.android.ugc.detail.detail.ui.ShortVideoTitleBar;
import com.ss.android.ugc.detail.detail.ui.ToolBarCallback;
import com.ss.android.ugc.detail.detail.ui.v2.CommentPanel;
import com.ss.android.ugc.detail.detail.ui.v2.UserInfoPanel;
import com.ss.android.ugc.detail.detail.ui.v2.presenter.TikTokDetailFragmentPresenter;
import com.ss.android.ugc.detail.detail.ui.v2.view.DetailTitleBarView;
import com.ss.android.ugc.detail.detail.ui.v2.view.DetailViewController;
import com.ss.android.ugc.detail.detail.widget.SwipeFlingScaleLayout;
import com.ss.android.ugc.detail.holder.ActivityHolder;
import com.ss.android.ugc.detail.holder.ValueHolder;
import com.ss.android.ugc.detail.video.VideoPlayerManager;

import org.json.JSONObject;

/**
 * Implements many callback interfaces, so the presenter, the video controller, the title and
 * bottom bars, the swipe-to-close layout and the parent page can all call back into this one
 * fragment. The parent is always reached by casting getParentFragment() to DetailPageFragment, so
 * hosting it under any other parent type throws ClassCastException wherever a non-null parent is
 * cast.
 */
public final class TikTokDetailFragment extends BaseFragment implements LeakCanaryCallback, EventCallback, DetailCallback, ShortVideoTitleBar.TitleBarCallback, DetailTitleBarView, DetailViewController, ToolBarCallback, SwipeFlingScaleLayout.ScaleListener, DetailPageCallback, DetailPanelCallback, com.ss.android.ugc.detail.detailv2.DetailCallback {
    private ImpressionView impressionView;
    private ViewGroup detailLayout;
    private View contentView;
    private VideoPlayerController detailController;
    /**
     * Counts like toggles made on this page. isLoading increments it on every toggle,
     * updatePosition sends it with the item event, and it is shown as the like number only when
     * the item has no stats object.
     */
    private int likeCount = 0;
    /**
     * Handed to reportImpressions when setUserVisibleHint(false) arrives. Nothing in this class
     * writes it beyond the initial 0.
     */
    public int impressionPosition = 0;
    private View videoInfoLayout;
    private ShortVideoTitleBar titleBar;
    private View bottomLayout;
    private ShortVideoBottomBarView actionLayout;
    private TextView descView;
    private UserInfoPanel userInfoLayer;
    private CommentPanel commentLayer;
    private ShortVideoAdView playerPanel;
    /**
     * Posted 1500 ms after data is ready, in onLoaded and onViewReady. Each post is preceded by
     * removeCallbacks, so at most one copy is pending. onError cancels it without posting it
     * again.
     */
    private final Runnable hideControlsRunnable = new IdleQueueRunnable(this);
    /**
     * All delayed work goes through this main-looper handler, so onDestroyView can drop every
     * pending runnable with one removeCallbacksAndMessages(null).
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Lets the count-driven delayed action in onResume run only on the first resume of this
     * fragment instance. It is never set back to true.
     */
    private boolean firstResume = true;
    /**
     * Pixel size read from resources in initViews and passed to loadAvatar in bindDetailState.
     */
    private int avatarWidth;
    private View rootView;
    /**
     * Posted 800 ms after a new like when the config enables the share icon after digg. It is
     * removed first, so repeated likes restart the delay instead of queuing several copies.
     */
    private Runnable hideTitleRunnable = new DelayedActionRunnable(this);
    MessageQueue.IdleHandler idleHandler;
    /**
     * Passed to the gallery panel in bindDetailState instead of this fragment, so the panel's
     * title bar events go through TitleBarListener.
     */
    private ShortVideoTitleBar.TitleBarCallback titleBarCallback = new TitleBarListener(this);

    /**
     * Group source 16 is image style and 19 is live style. bindDetailState passes the same numbers to
     * updateVideoTopType, with 21 for everything else.
     */
    private boolean isImageStyle() {
        DetailBarState detailState = getDetailState();
        // A null model counts as neither style, so it falls through to the default type.
        return detailState.detailModel != null && detailState.detailModel.getGroupSource() == 16;
    }

    /**
     * Same check as isImageStyle but for group source 19. Both read the current state on each
     * call, so they reflect a model swapped in by onLoaded or onError.
     */
    private boolean isLiveStyle() {
        DetailBarState detailState = getDetailState();
        return detailState.detailModel != null && detailState.detailModel.getGroupSource() == 19;
    }

    /**
     * The name misleads: this shows the avatar and hides only the close view. It
     * is called after every rebind and view creation.
     */
    private void hideTitleBar() {
        // Does nothing when called before initViews has found the title bar.
        if (titleBar != null) {
            ShortVideoTitleBar shortVideoTitleBar = titleBar;
            shortVideoTitleBar.showAvatar();
            UIUtils.setViewVisibility(shortVideoTitleBar.closeView, View.GONE);
        }
    }

    /**
     * Returns the presenter's detailParams object itself, so writes through it (itemId,
     * detailModel, bottomBarSource) are seen by the presenter and by the controller that was built
     * on it. The cast relies on the presenter that createPresenter builds.
     */
    final DetailBarState getDetailState() {
        return ((TikTokDetailFragmentPresenter) presenter).detailParams;
    }

    /**
     * Builds the comment panel lazily, at most once per view lifetime. It inflates into the
     * parent's float container with attachToRoot false, so the panel's root is not added to that
     * container here. With no parent it does nothing, so callers must null-check commentLayer
     * afterwards.
     */
    final void ensureCommentLayer() {
        if (this.commentLayer == null && (DetailPageFragment) getParentFragment() != null) {
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.comment_layer_layout, ((DetailPageFragment) getParentFragment()).getFloatContainer(), false);
            this.commentLayer = new CommentPanel(viewGroup, (DetailPageFragment) getParentFragment(), this, (DetailPageFragment) getParentFragment(), getDetailState());
        }
    }

    /**
     * Same lazy, parent-dependent creation as ensureCommentLayer, for the user info panel.
     * getPanelView is the caller that hands its root view out.
     */
    final void ensureUserInfoLayer() {
        if (this.userInfoLayer == null && (DetailPageFragment) getParentFragment() != null) {
            ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.user_info_float_layer_layout, ((DetailPageFragment) getParentFragment()).getFloatContainer(), false);
            this.userInfoLayer = new UserInfoPanel(viewGroup, (DetailPageFragment) getParentFragment(), (DetailPageFragment) getParentFragment(), ((TikTokDetailFragmentPresenter) this.presenter).detailParams);
        }
    }

    // Runs once storage permission is granted; loads the item if needed and saves its video.
    private void saveVideo() {
        // The parent decides whether this item id may be saved. With no parent, nothing happens.
        if ((DetailPageFragment) getParentFragment() != null && ((DetailPageFragment) getParentFragment()).canSaveMedia(((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId)) {
            // If the page was never bound, the item is fetched from the DetailManager cache by
            // type and item id and stored back into the shared state, so later binds see it as
            // well.
            if (((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel == null) {
                ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel = DetailManager.getInstance().getMedia(((TikTokDetailFragmentPresenter) this.presenter).detailParams.type, ((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId);
            }
            // A cache miss, or an item without video, ends quietly with no feedback.
            if (((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel != null && ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel.video != null) {
                TikTokDetailFragmentPresenter.playVideoModel(((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel.video);
            }
        }
    }

    /**
     * Runs only once an item is bound, and is called after each bind in initViews, onLoaded and
     * onError. It passes the type and the whole shared state object to applyMutableFields. The
     * result of getHelper is discarded.
     */
    private void logDetailShow() {
        if (((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel != null) {
            DetailDataHelper.Companion companion = DetailDataHelper.Companion;
            DetailDataHelper.SingletonHolder.INSTANCE.getHelper();
            companion.applyMutableFields(((TikTokDetailFragmentPresenter) this.presenter).detailParams.type, ((TikTokDetailFragmentPresenter) this.presenter).detailParams);
        }
    }

    /**
     * Pushes the current item into the views: the title bar top type, the like and comment counts,
     * the like state, the description, the avatar and the gallery panel. It returns at once when
     * no item is loaded. It is rerun on every onResume and after onLoaded, so each step must be
     * safe to repeat on the same item.
     */
    private void bindDetailState(DetailBarState detailState) {
        if (detailState.detailModel != null) {
            // The top type is updated only when the item also has urlInfo. Without it, the title
            // bar keeps whatever type it already showed.
            if (detailState.detailModel != null && detailState.urlInfo != null) {
                if (!isLiveStyle()) {
                    if (isImageStyle()) {
                        if (this.titleBar != null) {
                        }
                    } else if (this.titleBar != null) {
                        this.titleBar.updateVideoTopType(21);
                    }
                } else if (this.titleBar != null) {
                }
                // Final mapping from group source to top type: 19 gives 19, 16 gives 16, and any
                // other value gives 21. For example, an item with source 0 is shown as type 21.
                if (this.titleBar != null) {
                    if (isLiveStyle()) {
                        this.titleBar.updateVideoTopType(19);
                    } else if (isImageStyle()) {
                        this.titleBar.updateVideoTopType(16);
                    } else {
                        this.titleBar.updateVideoTopType(21);
                    }
                }
            }
            ItemStatistics itemStatistics = detailState.detailModel.stats;
            if (itemStatistics != null) {
                // A like by the current user with a zero or negative server count is shown as 1,
                // and the stats object is corrected in place. For example, diggCount 0 with
                // userDigg 1 becomes 1 and stays 1 on later rebinds.
                if (itemStatistics.diggCount <= 0 && detailState.detailModel.getUserDigg() == 1) {
                    itemStatistics.diggCount = 1;
                }
                if (this.actionLayout != null) {
                    this.actionLayout.setLikeNum(itemStatistics.diggCount);
                    this.actionLayout.setCommentNum(itemStatistics.commentCount);
                }
            }
            if (this.actionLayout != null) {
                // A rebind passes false here, where isLoading passes true after a user tap.
                this.actionLayout.setLikeSelected(detailState.detailModel.getUserDigg() == 1, false);
            }
            ((TikTokDetailFragmentPresenter) this.presenter).checkMediaParams();
            // The presenter's videoTitle is read after checkMediaParams. Only a trimmed copy
            // decides visibility, while the untrimmed text is what gets shown. A title made only
            // of spaces trims to empty and hides the view.
            String title = ((TikTokDetailFragmentPresenter) this.presenter).videoTitle;
            if (!TextUtils.isEmpty(title)) {
                title = title.trim();
            }
            if (!StringUtils.isEmpty(title)) {
                this.descView.setText(((TikTokDetailFragmentPresenter) this.presenter).videoTitle);
                this.descView.getText();
                UIUtils.setViewVisibility(this.descView, View.VISIBLE);
            } else {
                UIUtils.setViewVisibility(this.descView, View.GONE);
            }
            if (detailState.detailModel != null) {
                long userId = detailState.detailModel.getUserId();
                SpipeUser spipeUser = null;
                // Only a positive user id leads to an avatar load. An id of 0 or below leaves the
                // avatar as it was.
                if (userId > 0) {
                    boolean isFollowing = detailState.detailModel.getFollowStatus() == 1;
                    SpipeUser user = new SpipeUser(userId);
                    user.setIsFollowing(isFollowing);
                    spipeUser = user;
                }
                if (!(spipeUser == null || this.titleBar == null)) {
                    this.titleBar.loadAvatar(detailState.detailModel.getAvatarUrl(), this.avatarWidth);
                }
            }
            // Shows the avatar again. The gallery branch below may hide it, so this call has to
            // come first.
            hideTitleBar();
            // Gallery items get a full-size ShortVideoAdView, added to detailLayout once and
            // rebound on each call. The video info panel and the avatar are hidden for them.
            if (detailState.hasGallery()) {
                if (this.playerPanel == null) {
                    this.playerPanel = new ShortVideoAdView(getContext(), false);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    detailLayout.addView(this.playerPanel, layoutParams);
                }
                this.playerPanel.bindData(detailState.detailModel, this.titleBarCallback);
                // setPanelState ignores VISIBLE for gallery items, so this GONE keeps the info
                // layout hidden until the item changes kind.
                setPanelState(View.GONE);
                if (this.titleBar != null) {
                    this.titleBar.hideAvatar();
                }
                // Only for type 15, the panel title gets a top margin equal to the status bar
                // height.
                if (((DetailPageFragment) getParentFragment()).detailParams.type == 15L) {
                    this.playerPanel.setTitleTopMargin(ImmersedStatusBarHelper.getStatusBarHeight(getContext(), true));
                }
            } else {
                // Non-gallery items drop any panel left from an earlier bind, so a later gallery
                // bind creates a fresh one.
                detailLayout.removeView(this.playerPanel);
                this.playerPanel = null;
            }
        }
    }

    /**
     * Drops the post, rather than queuing it, when the runnable is null, the delay is negative,
     * the view is invalid or the fragment is destroyed. It is used for the digg share-icon delay
     * and the first-resume actions.
     */
    private void postDelayedSafely(Runnable runnable, long delayMillis) {
        if (runnable != null && delayMillis >= 0 && isViewValid() && !isDestroyed()) {
            this.mainHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * The bundle becomes the arguments that initViews later reads for DetailInitDataEntity and
     * image_info.
     */
    public static TikTokDetailFragment newInstance(Bundle bundle) {
        TikTokDetailFragment detailFragment = new TikTokDetailFragment();
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    public final boolean isPlaying() {
        return true;
    }

    @Override
    public final View getPanelView() {
        // Creates the user info panel on demand. Returns null when there is no parent to build it
        // against.
        ensureUserInfoLayer();
        return this.userInfoLayer != null ? this.userInfoLayer.rootView : null;
    }

    @Override
    public final void dismissPanel() {
        // Bottom bar visibility follows the item kind: gallery items keep it GONE, and others
        // restore VISIBLE, which undoes the hiding done by onScaleStart.
        if (getDetailState().hasGallery()) {
            UIUtils.setViewVisibility(this.bottomLayout, View.GONE);
            if (this.actionLayout != null) {
                this.actionLayout.setVisible(View.GONE);
            }
        } else {
            UIUtils.setViewVisibility(this.bottomLayout, View.VISIBLE);
            if (this.actionLayout != null) {
                this.actionLayout.setVisible(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onDetailExit() {
        // Needs both a context and a presenter. The presenter opens the media detail with that
        // context.
        if (!(getContext() == null || this.presenter == null)) {
            ((TikTokDetailFragmentPresenter) this.presenter).openMediaDetail(getContext());
        }
    }

    @Override
    public final Margins getNotDoubleClickCoordinate() {
        // Starts from the bottom bar's margins and overwrites two of them with screen coordinates:
        // right takes the top of the visible description, and bottom takes the bottom of the
        // visible title bar. For example, a description whose visible rect starts at y=1500 sets
        // right to 1500. actionLayout is read without a null check, so initViews must have run.
        ShortVideoBottomBarView bottomBar = this.actionLayout;
        Margins margins = bottomBar.getNotDoubleClickCoordinate();
        if (UIUtils.isViewVisible(this.descView)) {
            Rect rect = new Rect();
            this.descView.getGlobalVisibleRect(rect);
            margins.right = rect.top;
        }
        if (UIUtils.isViewVisible(this.titleBar)) {
            Rect titleBarRect = new Rect();
            this.titleBar.getGlobalVisibleRect(titleBarRect);
            margins.bottom = titleBarRect.bottom;
        }
        return margins;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.tiktok_detail_fragment;
    }

    @Override
    @NonNull
    protected final MvpPresenter createPresenter(Context context) {
        return new TikTokDetailFragmentPresenter(context);
    }

    @Override
    public final void setPanelState(int visibility) {
        // Gallery items never show the video info layout: a VISIBLE request is dropped, while GONE
        // and INVISIBLE still apply.
        if (getDetailState().hasGallery() && visibility == View.VISIBLE) {
            return;
        }
        UIUtils.setViewVisibility(videoInfoLayout, visibility);
    }

    @Override
    public final void showVideoInfo(long mediaId) {
        // Refreshes only when mediaId matches the bound item, so updates for another page in the
        // pager are ignored. Panels not yet created are skipped.
        if (((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel != null && ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel.getMediaId() == mediaId) {
            if (this.commentLayer != null) {
                this.commentLayer.updateCommentTitle(mediaId);
            }
            if (this.userInfoLayer != null) {
                this.userInfoLayer.updateCounter(mediaId, "comment");
            }
        }
    }

    @Override
    public final void updatePosition(long mediaId, int position) {
        // Sends likeCount with the id and position. onMoreClick calls it with the state's item id
        // and index.
        if (this.presenter != null) {
            ((TikTokDetailFragmentPresenter) this.presenter).sendItemEvent(this.likeCount, mediaId, position);
        }
    }

    @Override
    protected final void initViews(View view) {
        this.rootView = view;
        // The root view must itself be an ImpressionView, or this cast throws.
        this.impressionView = (ImpressionView) view;
        this.contentView = view.findViewById(R.id.detail_view);
        this.detailLayout = (ViewGroup) view.findViewById(R.id.fragment_detail_layout);
        this.videoInfoLayout = view.findViewById(R.id.video_info_layout);
        this.titleBar = (ShortVideoTitleBar) view.findViewById(R.id.title_layout);
        this.bottomLayout = view.findViewById(R.id.detail_bottom_layout);
        this.actionLayout = (ShortVideoBottomBarView) view.findViewById(R.id.action_layout);
        // The digg animation view is added to detailLayout, so detailLayout must already be found
        // at this point.
        this.actionLayout.setDiggAnimationView(DiggAnimationView.addDiggAnimationView(this.detailLayout));
        this.actionLayout.setToolBarCallback(this);
        this.actionLayout.resetViews();
        this.descView = (TextView) view.findViewById(R.id.video_desc);
        this.descView.getPaint().setFakeBoldText(true);
        this.avatarWidth = getResources().getDimensionPixelSize(R.dimen.detail_avatar_width_new);
        // The title bar gets zero top padding when the check on the context is true, and otherwise
        // padding equal to the status bar height.
        if (android.arch.a.a.c.q(getContext())) {
            this.titleBar.setPadding(0, 0, 0, 0);
        } else {
            this.titleBar.setPadding(0, ImmersedStatusBarHelper.getStatusBarHeight(getContext(), true), 0, 0);
        }
        TTCoverInfo tTCoverInfo = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only a present DetailInitDataEntity is forwarded to initParams. A missing one is not
            // treated as an error here.
            DetailInitDataEntity serializable = (DetailInitDataEntity) arguments.getSerializable(DetailInitDataEntity.DETAIL_INIT_DATA);
            if (serializable != null) {
                ((TikTokDetailFragmentPresenter) this.presenter).initParams(serializable);
            }
        }
        if (arguments != null) {
            // Malformed image_info JSON is printed and ignored, which leaves tTCoverInfo null.
            try {
                String string = arguments.getString("image_info", "");
                if (!StringUtils.isEmpty(string)) {
                    tTCoverInfo = JsonManager.getInstance().fromJson(string, TTCoverInfo.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A negative item id or type finishes the activity, but execution still continues through
        // the rest of initViews.
        if (((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId < 0 || ((TikTokDetailFragmentPresenter) this.presenter).detailParams.type < 0) {
            android.arch.a.a.c.a("tt_short_video_plugin_check_params", 3, (JSONObject) null);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel = DetailManager.getInstance().getMedia(((TikTokDetailFragmentPresenter) this.presenter).detailParams.type, ((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId);
            // On a cache hit, the parsed cover replaces the item's coverInfo, and becomes null
            // when image_info was absent or unparsable.
            if (((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel != null) {
                ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel.coverInfo = tTCoverInfo;
            }
            // The result is written back to the cache even when the lookup returned null.
            DetailManager.getInstance().upsertMedia(((TikTokDetailFragmentPresenter) this.presenter).detailParams.type, ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel);
        }
        ((TikTokDetailFragmentPresenter) this.presenter).initImpression();
        // The controller gets the same DetailBarState object, so model swaps made later by
        // onLoaded or onError are visible to it.
        this.detailController = new VideoPlayerController(this.contentView, this, ((TikTokDetailFragmentPresenter) this.presenter).detailParams);
        this.detailController.refreshSurface();
        logDetailShow();
        // Impressions are bound only when an item, an impression manager and an impression group
        // all exist.
        if (!(((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel == null || ((TikTokDetailFragmentPresenter) this.presenter).impressionManager == null || ((TikTokDetailFragmentPresenter) this.presenter).impressionGroup == null)) {
            ((TikTokDetailFragmentPresenter) this.presenter).impressionManager.bindImpression(((TikTokDetailFragmentPresenter) this.presenter).impressionGroup, ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel, this.impressionView);
        }
        if (this.rootView != null) {
            // The same tag is set again in onLoaded and onError after each model change.
            this.rootView.setTag(this.detailController);
        }
    }

    @Override
    public final void onBusEvent(BusEvent busEvent) {
        ((TikTokDetailFragmentPresenter) this.presenter).onEvent(busEvent);
    }

    @Override
    public final void onLoaded(MediaItem mediaItem) {
        // Results that arrive after the view or the activity is gone, or a null item, are dropped.
        if (getActivity() != null && isViewValid() && mediaItem != null) {
            // The fresh item replaces the cache entry and the shared state's model before any view
            // refresh reads it.
            DetailManager.getInstance().upsertMedia(((TikTokDetailFragmentPresenter) this.presenter).detailParams.type, mediaItem);
            ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel = mediaItem;
            // Event 14 carries the media id to other bus subscribers.
            BusProvider.post(new BusEvent(14, Long.valueOf(mediaItem.getMediaId())));
            if (!(((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel == null || ((TikTokDetailFragmentPresenter) this.presenter).impressionManager == null || ((TikTokDetailFragmentPresenter) this.presenter).impressionGroup == null)) {
                ((TikTokDetailFragmentPresenter) this.presenter).impressionManager.bindImpression(((TikTokDetailFragmentPresenter) this.presenter).impressionGroup, ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel, this.impressionView);
            }
            this.detailController.updateCover();
            bindDetailState(getDetailState());
            logDetailShow();
            if (this.rootView != null) {
                this.rootView.setTag(this.detailController);
            }
            // Only the page the user is currently looking at tells the parent that its data is
            // loaded.
            if ((DetailPageFragment) getParentFragment() != null && getUserVisibleHint()) {
                ((DetailPageFragment) getParentFragment()).onDataLoaded();
            }
            // Removing the callback first restarts the 1500 ms delay instead of stacking a second
            // post.
            this.mainHandler.removeCallbacks(this.hideControlsRunnable);
            this.mainHandler.postDelayed(this.hideControlsRunnable, 1500);
        }
    }

    @Override
    public final void onFinish(boolean isPullUp) {
        // A pull-up posts an ActivityHolder tagged pull and leaves the activity open. Any other
        // finish closes the activity if there is one.
        if (isPullUp) {
            BusProvider.post(new ActivityHolder("pull", getActivity()));
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            } else {
                android.arch.a.a.c.a("tt_short_video_plugin_check_params", 4, (JSONObject) null);
            }
        }
    }

    @Override
    protected final void initData() {
    }

    @Override
    public final void onItemDeleted(long itemId) {
        DetailBarState detailState = getDetailState();
        if (detailState != null && detailState.detailModel != null && detailState.detailModel.getMediaId() == itemId) {
            ItemStatistics itemStatistics = detailState.detailModel.stats;
            if (itemStatistics != null && this.actionLayout != null) {
                this.actionLayout.setCommentNum(itemStatistics.commentCount);
            }
        }
    }

    @Override
    protected final void onViewReady(View view) {
        // Three branches: an already loaded item only schedules the control hide. When mediaId
        // equals DetailHelper.articleType, the parent preloads more. Otherwise the presenter
        // fetches this item itself.
        if (((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel != null && ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel.hasCover()) {
            if ((DetailPageFragment) getParentFragment() != null && getUserVisibleHint()) {
                ((DetailPageFragment) getParentFragment()).onDataLoaded();
            }
            this.mainHandler.removeCallbacks(this.hideControlsRunnable);
            this.mainHandler.postDelayed(this.hideControlsRunnable, 1500);
        } else if (((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId == DetailHelper.articleType) {
            if ((DetailPageFragment) getParentFragment() != null) {
                ((DetailPageFragment) getParentFragment()).preloadMore();
            }
        } else {
            ((TikTokDetailFragmentPresenter) this.presenter).updateBottomBar(((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId);
        }
        // These two steps run after every branch above: the top type stub is set up and the avatar
        // is shown.
        if (this.titleBar != null) {
            this.titleBar.initTopTypeStub();
        }
        hideTitleBar();
    }

    @Override
    public final void onError(Exception exc) {
        android.arch.a.a.c.a("TikTokDetailFragment.onQueryDetailFailed(): " + exc.getMessage() + " gid=" + getCurrentPosition());
        if (isViewValid() && getActivity() != null) {
            // Items with no cached title get only a generic 2000 ms error toast and stay unbound.
            if (TextUtils.isEmpty(DetailManager.getInstance().getItemTitle(((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId))) {
                ToastUtils.showToastWithDuration(AbsApplication.getInst(), AbsApplication.getInst().getResources().getString(R.string.ss_error_unknown), 2000);
                return;
            }
            // With a cached title and no model yet, a placeholder MediaItem is built from the item
            // id with group source 21, then cached and bound so the page can still show. An
            // existing model is left untouched, and nothing else happens.
            if (((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel == null) {
                MediaItem fallbackItem = new MediaItem();
                fallbackItem.fallbackId = ((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId;
                fallbackItem.fallbackGroupSource = 21;
                DetailManager.getInstance().upsertMedia(((TikTokDetailFragmentPresenter) this.presenter).detailParams.type, fallbackItem);
                ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel = fallbackItem;
                BusProvider.post(new BusEvent(14, Long.valueOf(fallbackItem.getMediaId())));
                if (!(((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel == null || ((TikTokDetailFragmentPresenter) this.presenter).impressionManager == null || ((TikTokDetailFragmentPresenter) this.presenter).impressionGroup == null)) {
                    ((TikTokDetailFragmentPresenter) this.presenter).impressionManager.bindImpression(((TikTokDetailFragmentPresenter) this.presenter).impressionGroup, ((TikTokDetailFragmentPresenter) this.presenter).detailParams.detailModel, this.impressionView);
                }
                // Unlike onLoaded, the controller is refreshed rather than having its cover
                // updated, and bindDetailState is not called here.
                this.detailController.refresh();
                logDetailShow();
                this.rootView.setTag(this.detailController);
                if ((DetailPageFragment) getParentFragment() != null && getUserVisibleHint()) {
                    ((DetailPageFragment) getParentFragment()).onDataLoaded();
                }
                // The pending hide is cancelled and, unlike in onLoaded, not posted again.
                this.mainHandler.removeCallbacks(this.hideControlsRunnable);
            }
        }
    }

    @Override
    protected final void initActions(View view) {
        // The fragment itself becomes the title bar's callback, while the gallery panel gets
        // titleBarCallback instead.
        this.titleBar.setCallback(this);
    }

    @Override
    public final void onViewClick(View view) {
        // Null views are ignored. Every other view is routed to the presenter's click handling.
        if (view != null) {
            ((TikTokDetailFragmentPresenter) this.presenter).onClick(view);
        }
    }

    @Override
    public final void onMoreClick() {
        // Sends the item event with the current id and index, logs a back action tagged btn_close,
        // and then posts event 65.
        long itemId = getDetailState().itemId;
        int index = getDetailState().index;
        getDetailState();
        updatePosition(itemId, index);
        DetailLogger.logDetailBack(getDetailState().detailModel, getDetailState(), "btn_close");
        android.arch.a.a.c.a(getDetailState());
        BusProvider.post(new BusEvent(65));
    }

    @Override
    public final void onAvatarClick() {
    }

    @Override
    public final void onTopTypeClick() {
        // Like the other share and top-type handlers below, this only posts an event code. The bus
        // subscribers decide the action.
        BusProvider.post(new BusEvent(64));
    }

    @Override
    public final void onWeixinShareClick() {
        // The two share handlers post codes 68 and 67, each carrying false as the payload.
        BusProvider.post(new BusEvent(68, Boolean.valueOf(false)));
    }

    @Override
    public final void onTimelineShareClick() {
        BusProvider.post(new BusEvent(67, Boolean.valueOf(false)));
    }

    @Override
    public final void onCommentTextClick() {
        // bottomBarSource is written before logging, so this log and any later comment_list_show
        // log report detail_bottom_bar.
        getDetailState().bottomBarSource = "detail_bottom_bar";
        BusProvider.post(new BusEvent(63, Boolean.valueOf(false)));
        if ((DetailPageFragment) getParentFragment() != null) {
            DetailLogger.logCustomEvent(getDetailState().detailModel, getDetailState(), "comment_write_button", getDetailState().bottomBarSource);
        }
        // The comment dialog opens only if the panel could be created, which requires a parent.
        ensureCommentLayer();
        if (this.commentLayer != null) {
            this.commentLayer.showCommentDialog();
        }
    }

    @Override
    public final void onCommentClick() {
        // Uses the same source tagging as onCommentTextClick, but opens the comment list through
        // showComments instead of the write dialog.
        getDetailState().bottomBarSource = "detail_bottom_bar";
        ((TikTokDetailFragmentPresenter) this.presenter).openCommentPanel();
        BusProvider.post(new BusEvent(63, Boolean.valueOf(false)));
        if ((DetailPageFragment) getParentFragment() != null) {
            showComments();
        }
    }

    @Override
    public final void onTurnVideoClick() {
        BusProvider.post(new BusEvent(66));
    }

    @Override
    public final void onDiggClick() {
        DetailBarState detailState = getDetailState();
        // Taps on a missing or deleted item are ignored.
        if (detailState.detailModel != null && !detailState.detailModel.isDeleted()) {
            // The log calls read getUserDigg before isLoading flips it. The logged flag is
            // therefore the new state: an already-liked item logs false (unlike), an unliked one
            // logs true.
            if (detailState.detailModel.getUserDigg() == 1) {
                DetailLogger.logLikeToggle(detailState.detailModel, detailState, "detail_bottom_bar", false);
                ((TikTokDetailFragmentPresenter) this.presenter).updateVideoProgress(detailState.detailModel.getMediaId());
            } else {
                DetailLogger.logLikeToggle(detailState.detailModel, detailState, "detail_bottom_bar", true);
                // Only a new like, and only when the config enables it, schedules the 800 ms title
                // runnable.
                if (DetailConfigManager.getInstance().isShareIconAfterDigg()) {
                    this.mainHandler.removeCallbacks(this.hideTitleRunnable);
                    postDelayedSafely(this.hideTitleRunnable, 800);
                }
                ((TikTokDetailFragmentPresenter) this.presenter).updateCommentCount(detailState.detailModel.getMediaId());
            }
            // isLoading performs the actual toggle, the count update and the bus post, after the
            // logs above.
            isLoading();
        }
    }

    @Override
    @Nullable
    public final DetailPageFragment getDetailContext() {
        return (DetailPageFragment) getParentFragment();
    }

    @Override
    public final void showLoading() {
        if (getActivity() != null) {
            // Result 0 is PackageManager.PERMISSION_GRANTED, so saving starts at once when the
            // permission is held. Otherwise the request is made only when no rationale is due;
            // when one is due, nothing happens. Request code 0 ties the answer to
            // onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                saveVideo();
            } else if (getActivity() != null && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            }
        }
    }

    @Override
    @Nullable
    public final UserInfoPanel getTitleBarCallback() {
        // Returns null until getPanelView has created the panel, and again after onDestroyView.
        return this.userInfoLayer;
    }

    @Override
    public final void onDestroyView() {
        // Teardown runs in this order: both panels are released and nulled, every pending handler
        // post is dropped, the player controller is released, and then the draft store and the
        // shared params are reset. Because detailParams is reset, a new view has to fill it from
        // the arguments again in initViews.
        super.onDestroyView();
        if (this.commentLayer != null) {
            this.commentLayer.onDestroy();
            this.commentLayer = null;
        }
        if (this.userInfoLayer != null) {
            this.userInfoLayer.release();
            this.userInfoLayer = null;
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        // The controller is released only when a parent fragment exists. Otherwise it is kept.
        if (!(this.detailController == null || (DetailPageFragment) getParentFragment() == null)) {
            ((DetailPageFragment) getParentFragment()).isDestroyed();
            this.detailController.release();
            this.detailController = null;
        }
        CommentDraftStore.reset();
        ((TikTokDetailFragmentPresenter) this.presenter).detailParams.reset();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.playerPanel != null) {
            this.playerPanel.onResume();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 0 matches the request made in showLoading. Only a single granted result starts the
        // save, and any other request code goes to the superclass.
        if (requestCode == 0) {
            if (grantResults.length == 1 && grantResults[0] == 0) {
                saveVideo();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume records the item id in CommentDraftStore and rebinds from the shared state,
        // so changes made while paused show up.
        CommentDraftStore.setMediaId(((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId);
        bindDetailState(((TikTokDetailFragmentPresenter) this.presenter).detailParams);
        // On the first resume only, a count of 1 schedules EnterCommentRunnable and 2 schedules
        // DelayedInitRunnable, each after 500 ms. Any other count schedules nothing. The flag is
        // cleared even if postDelayedSafely dropped the post.
        if (this.firstResume) {
            switch (getDetailState().count) {
                case 1:
                    postDelayedSafely(new EnterCommentRunnable(this), 500);
                    break;
                case 2:
                    postDelayedSafely(new DelayedInitRunnable(this), 500);
                    break;
            }
            this.firstResume = false;
        }
        // For gallery items, cancelOpenApp runs on every resume, not only the first.
        if (this.playerPanel != null) {
            this.playerPanel.cancelOpenApp();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.playerPanel != null) {
            this.playerPanel.onPause();
        }
    }

    @Override
    public final void hideLoading() {
        // Shows the generic 2000 ms error toast, but only while the view is still valid.
        if (isViewValid()) {
            ToastUtils.showToastWithDuration(AbsApplication.getInst(), AbsApplication.getInst().getResources().getString(R.string.ss_error_unknown), 2000);
        }
    }

    @Override
    public final void onPageResume() {
        if (!isViewValid()) {
        }
    }

    @Override
    public final DetailBarState getDetailParams() {
        // Returns the same live object as getDetailState, not a snapshot.
        return getDetailState();
    }

    @Override
    public final void showPanel() {
        // Does nothing once onDestroyView has nulled the controller.
        if (this.detailController != null) {
            this.detailController.setVideoVisible(true);
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming hidden reports impressions at impressionPosition, and becoming visible resumes
        // them. Both need the presenter's impression manager. Before the presenter exists, only
        // the superclass call runs.
        super.setUserVisibleHint(isVisibleToUser);
        if (this.presenter != null) {
            if (!isVisibleToUser && ((TikTokDetailFragmentPresenter) this.presenter).impressionManager != null) {
                ((TikTokDetailFragmentPresenter) this.presenter).reportImpressions(this.impressionPosition);
            } else if (isVisibleToUser && ((TikTokDetailFragmentPresenter) this.presenter).impressionManager != null) {
                ((TikTokDetailFragmentPresenter) this.presenter).impressionManager.resumeImpressions();
            }
        }
    }

    @Override
    public final void hidePanel() {
        // Only the bottom bar is reset. No other view changes.
        if (this.actionLayout != null) {
            this.actionLayout.reset();
        }
    }

    @Override
    public final void showComments() {
        // The parent decides whether to show the comment panel's view, and a null view is still
        // passed when the panel could not be made. Only when the parent returns true are the
        // counters refreshed and comment_list_show logged.
        ensureCommentLayer();
        View view = this.commentLayer != null ? this.commentLayer.rootView : null;
        if ((DetailPageFragment) getParentFragment() != null && ((DetailPageFragment) getParentFragment()).showContentViewAndRefresh(view)) {
            if ((DetailPageFragment) getParentFragment() != null) {
                // The item id is passed as the media id, so showVideoInfo refreshes only if it
                // equals the bound item's media id.
                showVideoInfo(((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId);
            }
            DetailLogger.logCustomEvent(getDetailState().detailModel, getDetailState(), "comment_list_show", getDetailState().bottomBarSource);
        }
    }

    @Override
    public final boolean isShowing() {
        // False when no comment panel has been created yet.
        return this.commentLayer != null && this.commentLayer.isCommentDialogShowing();
    }

    @Override
    public final void onScaleStart() {
        // During a scale gesture, gallery pages hide the bottom layout and the action bar, while
        // other pages only make the action bar invisible. The title bar goes invisible in both
        // cases.
        if (getDetailState().hasGallery()) {
            UIUtils.setViewVisibility(this.bottomLayout, View.GONE);
            if (this.actionLayout != null) {
                this.actionLayout.setVisible(View.GONE);
            }
        } else if (this.actionLayout != null) {
            this.actionLayout.setVisible(View.INVISIBLE);
        }
        UIUtils.setViewVisibility(this.titleBar, View.INVISIBLE);
    }

    @Override
    public final boolean isLoading() {
        // Toggles the bound item's like: userDigg 1 becomes 0, and any other value becomes 1. With
        // stats, the count is recomputed from the new state and the old count and written back.
        // Without stats, the running likeCount is shown instead, so a first tap on such an item
        // shows 1. Returns false only when no item is bound.
        DetailBarState detailState = getDetailState();
        if (detailState.detailModel == null) {
            return false;
        }
        boolean nowLiked = !(detailState.detailModel.getUserDigg() == 1);
        detailState.detailModel.setUserDigg(nowLiked ? 1 : 0);
        this.likeCount++;
        if (detailState.detailModel.stats != null) {
            int adjustCount = android.arch.a.a.c.a(nowLiked, detailState.detailModel.stats.diggCount);
            detailState.detailModel.stats.diggCount = adjustCount;
            if (this.actionLayout != null) {
                this.actionLayout.setLikeNum(adjustCount);
            }
        } else if (this.actionLayout != null) {
            this.actionLayout.setLikeNum(this.likeCount);
        }
        if (this.actionLayout != null) {
            this.actionLayout.setLikeSelected(nowLiked, true);
        }
        // A ValueHolder with the media id is posted after the views are updated.
        BusProvider.post(new ValueHolder(detailState.detailModel.getMediaId()));
        return true;
    }

    @Override
    public final void onScaleReset() {
        // Restores what onScaleStart hid for normal pages. Gallery pages keep the bottom layout
        // GONE, and their title bar stays INVISIBLE.
        if (getDetailState().hasGallery()) {
            UIUtils.setViewVisibility(this.bottomLayout, View.GONE);
            if (this.actionLayout != null) {
                this.actionLayout.setVisible(View.GONE);
            }
        } else {
            UIUtils.setViewVisibility(this.titleBar, View.VISIBLE);
            if (this.actionLayout != null) {
                this.actionLayout.setVisible(View.VISIBLE);
            }
        }
    }

    @Override
    public final void resetPanel() {
        // Gallery pages never get the share icons back.
        if (!getDetailState().hasGallery() && this.actionLayout != null) {
            this.actionLayout.showShareIcons();
        }
    }

    @Override
    public final void onScaleCancel() {
        // The shared player pause runs even when the controller is already gone.
        if (this.detailController != null) {
            this.detailController.hideVideoView();
        }
        VideoPlayerManager.getInstance().pause();
    }

    @Override
    public final long getCurrentPosition() {
        // Returns the item id rather than a playback position, or -1 when no presenter exists.
        // onError puts this value into its message as gid.
        return !(this.presenter != null) ? -1 : ((TikTokDetailFragmentPresenter) this.presenter).detailParams.itemId;
    }

    @Override
    public final void onScaleEnd() {
        // Completing the scale gesture posts an ActivityHolder tagged gesture and then closes the
        // activity. The post happens even when getActivity() is null.
        BusProvider.post(new ActivityHolder("gesture", getActivity()));
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        } else {
            android.arch.a.a.c.a("tt_short_video_plugin_check_params", 5, (JSONObject) null);
        }
    }

    @Override
    public final MediaItem getCurrentItem() {
        // Null until an item is bound.
        return getDetailState().detailModel;
    }
}
