/*
 * Video detail fragment that takes its article, ids and entry source from the host activity's
 * DetailPresenter, then builds a single ListView: an info header, a related-videos header, comment
 * rows and a load-more footer. After the views exist, onActivityCreated starts two loads: the
 * article detail and the first page of tab 0 comments. A finished detail load runs onDetailLoaded,
 * which fills the header, requests the article info (related videos, author, ad, partner) and
 * calls startPlay. startPlay may show a mobile-network dialog before playCurrentVideo creates the
 * player lazily in the top container. The shared state lives in videoViews and its TabCommentInfo,
 * plus currentArticle, which the detail result replaces; callbacks registered in onCreate are
 * removed in onDestroy, where the player is also released.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.account.v2.LoginService;
import com.ss.android.action.ActionManager;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.detail.ArticleCommentListener;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail.presenter.TabCommentInfo;
import com.ss.android.article.base.feature.detail.presenter.TabCommentListData;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail2.DetailBottomBarCallback;
import com.ss.android.article.base.feature.detail2.DetailPageView;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.detail2.helper.RelatedConfig;
import com.ss.android.article.base.feature.detail2.presenter.DetailPresenter;
import com.ss.android.article.base.feature.detail2.video.related.DetailVideoViews;
import com.ss.android.article.base.feature.detail2.video.related.VideoDetailHeader;
import com.ss.android.article.base.feature.detail2.video.related.VideoDetailRelatedView;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.ItemStats;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.feature.video.IVideoFullscreen;
import com.ss.android.article.base.feature.video.ThirdVideoPartnerData;
import com.ss.android.article.common.module.VideoDependManager;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.detail.R;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.app.BrowserFragment;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.app.LoadMoreFooter;
import com.ss.android.newmedia.web.CachedWebResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The detail page of a video article: the player on top, then the header (title, digg, author),
 * the related videos and the comments in one list. Hosted by NewVideoDetailActivity.
 */
public class VideoDetailFragment extends AbsFragment implements DetailPageView, DetailBottomBarCallback,
        ArticleCommentListener {

    /**
     * Footer of the comment list: tapping it loads the next page of the shown tab.
     */
    public final class CommentFooterHolder extends LoadMoreFooter {
        public CommentFooterHolder(View root) {
            super(root);
        }

        /**
         * Routes a footer tap through onRefresh, so a tap and an explicit refresh take the same
         * path.
         */
        @Override
        protected void onLoadMore() {
            onRefresh();
        }

        /**
         * Does nothing until loadComments has created tabCommentInfo. After that it requests the
         * next page of the currently selected tab (mTabIndex), starting from the offset stored for
         * that tab.
         */
        public void onRefresh() {
            if (videoViews != null && videoViews.tabCommentInfo != null) {
                loadComments(videoViews.tabCommentInfo.mTabIndex);
            }
        }
    }

    /**
     * Sends the share events of the page, with the section and extra JSON last set on it.
     */
    public final class ShareEventSender {
        public String section;
        private JSONObject extraJson;

        public void setExtraJson(JSONObject extraJson) {
            this.extraJson = extraJson;
        }

        public void sendShareEvent(int shareType, Article article) {
            // When extra JSON has been set, that same object is filled in place, so the keys below
            // are added to it and stay on it for later events. Without it, each event gets a fresh
            // object.
            JSONObject params = extraJson != null ? extraJson : new JSONObject();
            try {
                params.put("group_id", article.mGroupId);
                params.put("item_id", article.mItemId);
                params.put("share_platform", shareType);
                params.put("section", section);
            } catch (JSONException ignored) {
            }
            // The event is sent even if a put failed, carrying whatever keys were added.
            AppLog.onEventV3("rt_share_to_platform", params);
        }
    }

    /**
     * Logs the clicks of the header's centre buttons.
     */
    public final class HeaderLogHelper {
        /**
         * Prefix of the click event name. For example, flags "video" sends "video_click"; null
         * falls back to "detail_click".
         */
        public String flags;

        public void logEvent(JSONObject params) {
            AppLog.onEventV3(flags != null ? flags + "_click" : "detail_click", params);
        }

        /**
         * The position is appended to the label, so position 2 gives "centre_button_2".
         */
        public void reportCentreButton(int position, Article article) {
            android.arch.a.a.c.a(context, "detail", "centre_button_" + position, article.mGroupId, article.mItemId);
        }
    }

    /**
     * Tells the player that the user scrolled the page.
     */
    public final class VideoScrollLogger {
        /**
         * Logs only while a controller exists and reports playing, so scrolling before playback or
         * while paused sends nothing. The event uses the page groupId, not the article's id.
         */
        public void onScrollStart() {
            if (videoController != null && videoController.isVideoPlaying()) {
                AppLog.onEvent(context, "video", "detail_scroll_when_play", null, groupId, 0L);
            }
        }
    }

    public Context context;
    /**
     * Its getAllowPlay decides whether startPlay must ask before playing on a mobile network.
     */
    public ArticleAppData appData;
    /**
     * Starts as the presenter's article and is replaced by a non-null article that comes back with
     * the detail. While it is null, loadArticle, loadComments and playCurrentVideo all return
     * early.
     */
    public Article currentArticle;
    /**
     * Keeps the article the page opened with; unlike currentArticle, onDetailLoaded does not
     * replace it.
     */
    public Article stayItem;
    public ArticleInfo articleInfo;
    /**
     * Read from the presenter params at creation and used for logging and by onCommentAdded.
     * loadComments instead keys its tab info by currentArticle.mGroupId.
     */
    public long groupId;
    public long adId;
    public String downloadExtra;
    public String rewardsOpenUrl;
    public DetailHelper detailHelper;
    public LoginService accountManager;
    public DetailVideoViews videoViews;
    public IVideoController videoController;
    public IVideoFullscreen fullscreenListener;
    public ShareEventSender eventSender;
    public HeaderLogHelper logHelper = new HeaderLogHelper();
    public VideoScrollLogger videoLogger = new VideoScrollLogger();
    public RelatedConfig pageState = new RelatedConfig();
    public ThirdVideoPartnerData partnerData;
    public View extendView;
    public Fragment extendWebFragment;
    public int[] visibleRegion;
    public int firstVisiblePosition;
    public int firstChildTop;
    /**
     * 0 when stopped or there is no player, 1 when playing, 2 when completed, as derived in
     * updatePlayState.
     */
    public int playState;
    /**
     * Set when fullscreen or an extend link hides the bottom bar. showExtendLink checks it so the
     * bar is hidden only once.
     */
    public boolean bottomBarHidden;
    public boolean commentsExpanded;
    /**
     * Becomes true once a detail result has been applied in onDetailLoaded.
     */
    public boolean detailReady;
    public boolean fromAlbum;
    public boolean notJumpToComment;
    public boolean pageReady;
    public boolean videoFinished;
    public boolean videoPrepared;
    public final WeakHandler handler = new WeakHandler(this);
    private DetailPresenter presenter;
    private ActionManager actionManager;
    private VideoDetailHeader header;
    private AlertDialog netAlertDialog;
    /**
     * These two callbacks are kept in fields so that onDestroy removes the same instances it
     * registered in onCreate, under the same keys.
     */
    private final CommentAddCallback commentAddCallback = new CommentAddCallback(this);
    private final FollowCallback followCallback = new FollowCallback(this);

    /**
     * The host must be a NewDetailActivity, because the presenter is taken from it by a cast. Its
     * params supply the article, ids and entry source before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        appData = ArticleAppData.obtainInstance();
        accountManager = LoginManagerImpl.getInstance();
        presenter = ((NewDetailActivity) getActivity()).getDetailPresenter();
        currentArticle = presenter.params.article;
        stayItem = currentArticle;
        groupId = presenter.params.groupId;
        adId = presenter.params.adId;
        downloadExtra = presenter.params.adLogExtra;
        notJumpToComment = presenter.params.jumpComment;
        // True only when enterFrom is exactly "video_album". A null enterFrom gives false, since
        // equals is called on the literal.
        fromAlbum = "video_album".equals(presenter.params.enterFrom);
        actionManager = new ActionManager(getActivity());
        // The helper is built with the fragment's handler and action manager, and init runs before
        // any comment or report action can use it.
        detailHelper = new DetailHelper(getActivity(), ItemType.ARTICLE, handler, actionManager, "detail");
        detailHelper.init();
        eventSender = new ShareEventSender();
        CallbackCenter.addCallback(BaseAppData.TYPE_ADD_ARTICLE_COMMENT_FROM_UPDATE, commentAddCallback);
        CallbackCenter.addCallback(BaseAppData.TYPE_VIDEO_SUB_OR_UNSUB, followCallback);
    }

    /**
     * Builds one list holding, in order, the info header, the related-videos header, the
     * CommentAdapter rows and the load-more footer. Headers and the footer are added before
     * setAdapter, which older platform versions require.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.video_detail_fragment, container, false);
        videoViews = new DetailVideoViews(this);
        videoViews.container = (FrameLayout) root.findViewById(R.id.top_video_holder);
        videoViews.listView = (ListView) root.findViewById(R.id.detail_listview);
        videoViews.loadingView = root.findViewById(R.id.loading_view);
        extendView = root.findViewById(R.id.video_detail_web_extend_webview_container);
        View headerView = inflater.inflate(R.layout.new_video_detail_info_first_header, videoViews.listView, false);
        // Both this header and the related view get their own PlaybackPauseListener on this
        // fragment.
        header = new VideoDetailHeader(getActivity(), headerView, null, null, actionManager, null, new PlaybackPauseListener(this));
        header.clickHandler = new VideoDetailHeader.ActionHandler(this);
        videoViews.adapter = header;
        videoViews.listView.addHeaderView(headerView);
        LinearLayout relatedHeader = (LinearLayout) inflater.inflate(R.layout.new_article_detail_info_second_header,
                videoViews.listView, false);
        videoViews.listView.addHeaderView(relatedHeader);
        // One image loader is shared by all three image slots of the related view, sized to the
        // feed item image dimensions.
        ImageViewLoader imageLoader = new ImageViewLoader(context, new CancelSignal(), 16, 20, 2,
                new ImageCacheManager(context), FeedDimens.itemImageWidth, FeedDimens.itemImageHeight);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        videoViews.relatedView = new VideoDetailRelatedView(getActivity(), new NetworkMonitor(context), inflater,
                relatedHeader, relatedHeader, imageLoader, imageLoader, imageLoader, FeedDimens.itemImageWidth,
                FeedDimens.itemImageHeight, metrics.widthPixels, metrics.heightPixels, metrics.widthPixels,
                new PlaybackPauseListener(this));
        View footer = inflater.inflate(com.ss.android.article.base.R.layout.list_footer_content, videoViews.listView, false);
        // The footer holder becomes the bottom bar whose loading, load-more, no-more and text
        // states the comment methods switch between.
        videoViews.bottomBar = new CommentFooterHolder(footer);
        videoViews.listView.addFooterView(footer);
        videoViews.commentManager = new CommentAdapter(getActivity(), this, null, true, null);
        videoViews.commentManager.setArticleCommentListener(this);
        videoViews.listView.setAdapter(videoViews.commentManager);
        videoViews.listView.setOnScrollListener(new VideoListScrollListener(this));
        // The layout listener is added to the list's tree observer, so it fires on every global
        // layout of the list.
        videoViews.listView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoLayoutListener(this));
        return root;
    }

    /**
     * Both loads start here rather than in onCreate because they need videoViews, which only
     * exists after onCreateView. The detail load then chains article info and playback, while tab
     * 0 comments load in parallel.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadArticle();
        if (currentArticle != null) {
            loadComments(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded only once a player exists; before the first
        // playCurrentVideo there is nothing to pause or resume.
        if (videoController != null) {
            videoController.onPageResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoController != null) {
            videoController.onPagePause();
        }
    }

    /**
     * Unregisters the callbacks first so no later event reaches a fragment being torn down. It
     * then releases media before telling the controller the page is destroyed, and dismisses an
     * open network dialog so it does not outlive the page.
     */
    @Override
    public void onDestroy() {
        CallbackCenter.removeCallback(BaseAppData.TYPE_ADD_ARTICLE_COMMENT_FROM_UPDATE, commentAddCallback);
        CallbackCenter.removeCallback(BaseAppData.TYPE_VIDEO_SUB_OR_UNSUB, followCallback);
        if (videoController != null) {
            videoController.releaseMedia();
            videoController.onActivityDestroy();
        }
        if (netAlertDialog != null) {
            netAlertDialog.dismiss();
        }
        super.onDestroy();
    }

    public IVideoController getVideoController() {
        return videoController;
    }

    /**
     * Async results check this before touching views: it is true when the fragment is detached,
     * the activity is finishing, or the view is no longer valid.
     */
    public boolean isActivityGone() {
        return getActivity() == null || getActivity().isFinishing() || !isViewValid();
    }

    public String getEnterFrom() {
        return presenter.params.enterFrom;
    }

    /**
     * Falls back to "click_" plus the category when enterFrom is empty. For example, category
     * "video" gives "click_video", and a null category gives "click_null" by string concatenation.
     */
    public String getEnterFromSource() {
        return !StringUtils.isEmpty(presenter.params.enterFrom) ? presenter.params.enterFrom : "click_" + presenter.params.category;
    }

    /**
     * A missing article counts as comments allowed.
     */
    public boolean isCommentDisabled() {
        return currentArticle != null && currentArticle.mBanComment;
    }

    /**
     * Loads the article detail, then its info (related videos, ads, partner) and plays it.
     */
    public void loadArticle() {
        if (currentArticle == null) {
            return;
        }
        UIUtils.setViewVisibility(videoViews.loadingView, View.VISIBLE);
        ArticleDetailExtra detail = presenter.params.detailResult;
        // A detail already fetched by the presenter is reused synchronously with no request. Since
        // onDetailLoaded stores every result in params.detailResult, a later call also takes this
        // path.
        if (detail != null) {
            onDetailLoaded(currentArticle, detail);
            return;
        }
        presenter.loader.loadDetail(currentArticle.getItemKey(), currentArticle, currentArticle, false,
                new DetailLoader.ResultCallback<Article, ArticleDetailExtra>() {
                    @Override
                    public void onResult(Article article, ArticleDetailExtra extra) {
                        onDetailLoaded(article, extra);
                    }
                });
    }

    /**
     * Requests 20 comments for the given tab, starting at that tab's stored offset. tabIndex must
     * index mTabCommentList, or the array access throws.
     */
    public void loadComments(int tabIndex) {
        if (currentArticle == null || videoViews == null) {
            return;
        }
        if (videoViews.tabCommentInfo == null) {
            // Created lazily and keyed by the article's group id. onCommentAdded may create it
            // first, using the page groupId instead.
            videoViews.tabCommentInfo = new TabCommentInfo(currentArticle.mGroupId);
        }
        TabCommentInfo info = videoViews.tabCommentInfo;
        TabCommentListData data = info.mTabCommentList[tabIndex];
        // Marks the tab as loading; onCommentsLoaded clears this flag whatever the outcome.
        info.mLoadingComments[tabIndex] = true;
        videoViews.bottomBar.showLoading();
        // Each request gets a fresh id from the tab's data. On the first page the offset is 0, so
        // comments 0 to 19 are asked for.
        TabCommentQueryObj queryObj = new TabCommentQueryObj(data.increaseAndGetRequestId(), currentArticle, tabIndex,
                data.offset, 20, 0L);
        // The loader holds a single comment callback, replaced on every call, so results are
        // always delivered to onCommentsLoaded with the query that was sent.
        presenter.loader.tabCommentCallback = new DetailLoader.ResultCallback<TabCommentQueryObj, Boolean>() {
            @Override
            public void onResult(TabCommentQueryObj obj, Boolean success) {
                onCommentsLoaded(obj, success);
            }
        };
        presenter.loader.commentPresenter.loadComments(queryObj.getKey(), queryObj);
    }

    @Override
    public void onCommentsLoaded(TabCommentQueryObj queryObj, boolean loadSuccess) {
        // Results that arrive after the page is gone, or before tab info exists, are dropped
        // without touching any flag.
        if (isActivityGone() || queryObj == null || videoViews == null || videoViews.tabCommentInfo == null) {
            return;
        }
        TabCommentInfo info = videoViews.tabCommentInfo;
        info.mLoadingComments[queryObj.tabIndex] = false;
        // On failure nothing is merged and the offset stays the same, so the next footer tap
        // retries the same page. The list is still redrawn below so the footer leaves its loading
        // state.
        if (loadSuccess && queryObj.listData != null) {
            TabCommentListData data = info.mTabCommentList[queryObj.tabIndex];
            data.merge(queryObj.listData, -1);
            // Advances by the number actually fetched. For example, offset 20 plus 20 fetched
            // gives 40 for the next page.
            data.offset += queryObj.fetchedCount;
        }
        // Redraws the selected tab, which may differ from queryObj.tabIndex, so a result for a
        // hidden tab only refreshes the visible one.
        updateCommentList(videoViews, info);
    }

    /**
     * Shows the selected tab's list and picks the footer state: load-more while mHasMore is true;
     * the empty hint when there is no more and the list is empty; otherwise no-more.
     */
    public void updateCommentList(DetailVideoViews views, TabCommentInfo info) {
        if (views == null || info == null) {
            return;
        }
        TabCommentListData data = info.mTabCommentList[info.mTabIndex];
        views.commentManager.setSpipeItem(currentArticle);
        views.commentManager.setList(data.mList);
        views.commentManager.notifyDataSetChanged();
        if (data.mHasMore) {
            views.bottomBar.showLoadMore();
        } else if (data.mList.isEmpty()) {
            views.bottomBar.showText(R.string.empty_comment_hint);
        } else {
            views.bottomBar.showNoMore();
        }
    }

    /**
     * Only updates the count when the host activity and its toolbar exist, showing the article's
     * current mCommentCount.
     */
    public void updateCommentButtons(Article article) {
        NewDetailActivity activity = (NewDetailActivity) getActivity();
        if (activity != null && activity.toolBar != null && article != null) {
            activity.toolBar.updateCommentCount(article.mCommentCount);
        }
    }

    /**
     * Inserts the new comment at the top of every tab's list, so it appears first whichever tab is
     * shown. mTotalNumber rises only when it is 0 or more, so -1 stays -1.
     */
    @Override
    public void onCommentAdded(CommentItem item) {
        if (item == null || videoViews == null) {
            return;
        }
        if (videoViews.tabCommentInfo == null) {
            videoViews.tabCommentInfo = new TabCommentInfo(groupId);
        }
        for (TabCommentListData data : videoViews.tabCommentInfo.mTabCommentList) {
            data.mList.add(0, CommentCell.fromComment(item));
            if (data.mTotalNumber >= 0) {
                data.mTotalNumber++;
            }
        }
        if (currentArticle != null) {
            // The article's own count is bumped as well, and the toolbar is refreshed from it.
            currentArticle.mCommentCount++;
            updateCommentButtons(currentArticle);
        }
        updateCommentList(videoViews, videoViews.tabCommentInfo);
    }

    /**
     * Comments count as visible once the last visible position exceeds the header count. With the
     * two headers added in onCreateView, position 3 on screen gives true and position 2 gives
     * false. The activity is told only when the value changes.
     */
    public void checkCommentVisible(DetailVideoViews views) {
        if (views == null || views.listView == null) {
            return;
        }
        boolean visible = views.listView.getLastVisiblePosition() > views.listView.getHeaderViewsCount();
        if (visible != views.isVisible) {
            views.isVisible = visible;
            NewDetailActivity activity = (NewDetailActivity) getActivity();
            if (activity != null) {
                activity.onCommentsVisibleChanged(visible);
            }
        }
    }

    /**
     * Fires at most once per views object, because isShared stays true afterwards; it also needs
     * the comments to be visible.
     */
    public void reportItemShow(DetailVideoViews views) {
        if (views != null && views.isVisible && !views.isShared && currentArticle != null) {
            views.isShared = true;
            android.arch.a.a.c.a(context, "detail", "comment_list_show", currentArticle.mGroupId, currentArticle.mItemId);
        }
    }

    /**
     * Posting queues the restore behind pending work, so it runs after a setSelection issued just
     * before it.
     */
    public void scheduleScroll() {
        if (videoViews != null && videoViews.listView != null) {
            videoViews.listView.post(new ScrollRestoreRunnable(this));
        }
    }

    public void scrollToComments() {
        if (videoViews != null && videoViews.listView != null) {
            // Selecting the first position after the headers brings the first comment row to the
            // top.
            videoViews.listView.setSelection(videoViews.listView.getHeaderViewsCount());
            scheduleScroll();
        }
    }

    /**
     * Stops the animation only while playing and once the scroll passes the container height. For
     * example, with a 300 px container, an offset of 350 stops it and 250 does not.
     */
    public void updateAutoPlay(int scrollOffset) {
        if (videoController != null && videoViews != null && videoViews.container != null
                && scrollOffset > videoViews.container.getHeight() && videoController.isVideoPlaying()) {
            videoController.stopAutoPlayAnimation();
        }
    }

    public void sendAdShowEvent(BaseAd ad) {
        BaseAd.sendShowAdEvent(context, "detail_ad", ad, 1);
    }

    @Override
    public void setClicked(boolean clicked) {
        // The bottom bar is shown when clicked is false and hidden when it is true.
        updateDetailActions(!clicked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        updateDetailActions(!enabled);
    }

    public void updateDetailActions(boolean show) {
        NewDetailActivity activity = (NewDetailActivity) getActivity();
        if (activity != null) {
            activity.setBottomBarVisible(show);
        }
    }

    /**
     * Playing is checked before completed, so a controller reporting both gives 1; without a
     * controller the result is 0.
     */
    public void updatePlayState() {
        playState = videoController == null ? 0 : videoController.isVideoPlaying() ? 1
                : videoController.isVideoPlaybackCompleted() ? 2 : 0;
    }

    public void updatePlayback(int state, DetailVideoViews views) {
        playState = state;
        // Only state 1 starts playback; any other state is just recorded.
        if (state == 1) {
            playCurrentVideo();
        }
    }

    public void hideBottomBarIfNeeded() {
        // Hides the bar only in fullscreen and notes this in bottomBarHidden.
        if (videoController != null && videoController.isFullScreen()) {
            bottomBarHidden = true;
            updateDetailActions(false);
        }
    }

    public void startPlay() {
        // Asks first only on an available non-Wi-Fi network when mobile play is not yet allowed.
        // With no network at all, or on Wi-Fi, it plays at once. Both buttons get item id 0 when
        // there is no article.
        if (!NetworkUtils.isWifi(context) && !appData.getAllowPlay() && NetworkUtils.isNetworkAvailable(context)) {
            netAlertDialog = new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.video_mobile_play_dlg_content)
                    .setPositiveButton(R.string.video_mobile_play, new NetAlertConfirmListener(this, context, groupId,
                            currentArticle != null ? currentArticle.mItemId : 0L))
                    .setNegativeButton(R.string.video_mobile_stop, new NetAlertCancelListener(context, groupId,
                            currentArticle != null ? currentArticle.mItemId : 0L))
                    .create();
            // The dialog is kept in a field so onDestroy can dismiss it while it is still open.
            netAlertDialog.setOnDismissListener(new DismissListener(this));
            netAlertDialog.show();
            return;
        }
        playCurrentVideo();
    }

    /**
     * Plays the article's video in the top container, creating the player on first use.
     */
    public void playCurrentVideo() {
        // Returns early when the page is gone, there is no article, or the top container is
        // missing.
        if (isActivityGone() || currentArticle == null || videoViews.container == null) {
            return;
        }
        if (videoController == null) {
            // The player is created on first use into the top container. If the factory returns
            // null, this call gives up and the next call tries again.
            videoController = VideoDependManager.getInstance().createNew(getActivity(), videoViews.container, false);
            if (videoController == null) {
                return;
            }
            videoController.setFullScreenListener(new FullscreenListener(this));
            videoController.setPlayCompleteListener(new PlayCompleteListener(this));
            videoController.setOnCloseListener(new VideoCloseListener(this));
        }
        // A paused video resumes where it stopped. Otherwise play starts anew with the container's
        // current width and height, which are 0 before layout.
        if (videoController.isVideoPaused()) {
            videoController.resumeVideo();
        } else {
            videoController.play(null, presenter.params.category, currentArticle.title, adId, currentArticle,
                    currentArticle.videoId, 0, videoViews.container.getWidth(), videoViews.container.getHeight(),
                    null, 0L, null, true, null, false, downloadExtra, null);
        }
        playState = 1;
        // The partner guide is offered here and in onArticleInfoLoaded, since the player and the
        // partner data can arrive in either order.
        if (partnerData != null) {
            videoController.showThirdPartnerGuide(partnerData, new ThirdPartnerListener(this));
        }
    }

    public void handleBack() {
        // When backPress returns true the controller has consumed the press and the page stays
        // open.
        if (videoController != null && videoController.backPress(getActivity())) {
            return;
        }
        closePage();
    }

    public void closePage() {
        NewDetailActivity activity = (NewDetailActivity) getActivity();
        if (activity != null) {
            activity.finishDetail();
        }
    }

    public void showExtendLink(ArticleInfo.VideoExtendLink link) {
        // Does nothing without a link, a container or a URL.
        if (link == null || extendView == null || StringUtils.isEmpty(link.url)) {
            return;
        }
        extendWebFragment = new BrowserFragment();
        Bundle args = new Bundle();
        args.putString("bundle_url", link.url);
        args.putString("bundle_download_app_log_extra", downloadExtra);
        extendWebFragment.setArguments(args);
        // replace swaps out any earlier extend page in the same container. commitAllowingStateLoss
        // lets the commit happen even after state has been saved, at the cost of it not being
        // restored.
        getChildFragmentManager().beginTransaction().replace(extendView.getId(), extendWebFragment).commitAllowingStateLoss();
        UIUtils.setViewVisibility(extendView, View.VISIBLE);
        if (videoViews != null && videoViews.container != null) {
            videoViews.container.getViewTreeObserver().addOnGlobalLayoutListener(
                    new TopMarginLayoutListener(this, videoViews.container));
        }
        // Hides the bottom bar once, unless something else has already hidden it.
        if (!bottomBarHidden) {
            bottomBarHidden = true;
            updateDetailActions(false);
        }
        // The close button gets a listener built with this link.
        extendView.findViewById(R.id.video_detail_web_extend_close)
                .setOnClickListener(new ExtendLinkCloseListener(this, link));
    }

    public void hideExtendLink() {
        if (extendView == null) {
            return;
        }
        android.view.animation.Animation animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
        // DetailAnimationListener receives the slide-out animation's callbacks.
        animation.setAnimationListener(new DetailAnimationListener(this));
        extendView.startAnimation(animation);
        UIUtils.setViewVisibility(extendView, View.GONE);
    }

    public void onThirdPartnerClick(boolean fromPlayer) {
        openThirdPartner(fromPlayer);
    }

    /**
     * Opens the partner's app when it is installed, else downloads it once storage may be written.
     */
    public void openThirdPartner(boolean fromPlayer) {
        // Nothing happens until article info has supplied partner data.
        if (partnerData == null) {
            return;
        }
        // Opens the partner app only when its package has a launch intent and an open URL is
        // given. If either is missing, it takes the download path, which first requests
        // write-storage permission.
        if (context.getPackageManager().getLaunchIntentForPackage(partnerData.packageName) != null && !StringUtils.isEmpty(partnerData.androidOpenUrl)) {
            logBannerClick(fromPlayer ? "player_click_jump" : "subscribe_click_jump");
            com.ss.android.newmedia.util.AppUtil.startAdsAppActivity(getActivity(), partnerData.androidOpenUrl);
        } else {
            com.ss.android.common.app.permission.PermissionsManager.getInstance().requestPermissions(getActivity(),
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new DownloadPermissionListener(this, fromPlayer));
        }
    }

    /**
     * Same arguments as logBannerClick except the second, "detail" instead of "video". A missing
     * article sends item id 0.
     */
    public void logPageEvent(String label) {
        android.arch.a.a.c.a(context, "detail", label, groupId, currentArticle != null ? currentArticle.mItemId : 0L);
    }

    public void logBannerClick(String label) {
        android.arch.a.a.c.a(context, "video", label, groupId, currentArticle != null ? currentArticle.mItemId : 0L);
    }

    public void logEventValue(String label, long value) {
        // Passes the label and value with a fixed "extend_link" tag and the page groupId;
        // logAdLanding below sends the link id in the same position.
        AppLog.onEvent(context, "detail", "extend_link", label, value, groupId);
    }

    public void logAdLanding(String label, long linkId) {
        AppLog.onEvent(context, "detail", "extend_link", label, linkId, groupId);
    }

    /**
     * Builds a fresh object each call with the page group id and getEnterFromSource, so the
     * referrer falls back to the click_ category form.
     */
    public static void logLandingPageEvent(VideoDetailFragment fragment, String event) {
        JSONObject params = new JSONObject();
        try {
            params.put("group_id", fragment.groupId);
            params.put("enter_from", fragment.getEnterFromSource());
        } catch (JSONException ignored) {
        }
        AppLog.onEventV3(event, params);
    }

    /**
     * Fills the caller's extra object in place, so extra must not be null, and the object keeps
     * these keys afterwards. Any group_id or enter_from already in it is overwritten.
     */
    public static void logFollowEvent(VideoDetailFragment fragment, String event, JSONObject extra, Article item) {
        try {
            extra.put("group_id", fragment.groupId);
            if (item != null) {
                extra.put("item_id", item.mItemId);
            }
            extra.put("enter_from", fragment.getEnterFromSource());
        } catch (JSONException ignored) {
        }
        AppLog.onEventV3(event, extra);
    }

    public void logFavorAction(String label, Article article) {
        // Skipped for a null article or a group id of 0 or less. The group id goes as its own
        // argument with 0 after it, and the item id goes inside extra.
        if (article != null && article.mGroupId > 0) {
            JSONObject extra = new JSONObject();
            try {
                extra.put("item_id", article.mItemId);
                extra.put("aggr_type", article.mAggrType);
            } catch (JSONException ignored) {
            }
            android.arch.a.a.c.a(context, "detail", label, article.mGroupId, 0L, extra);
        }
    }

    /**
     * Static so that code outside the fragment can clear the dialog field once the dialog is gone.
     */
    public static void onDialogDismissed(VideoDetailFragment fragment) {
        fragment.netAlertDialog = null;
    }

    public void toggleFavorite() {
        presenter.favorPresenter.handleFavorClick();
    }

    @Override
    public void handleFavorAction() {
        if (currentArticle != null) {
            // The flag flips first, so the action code follows the new state: 4 when the article
            // is now favoured, 5 when it is not.
            currentArticle.mUserRepin = !currentArticle.mUserRepin;
            actionManager.performAction(currentArticle.mUserRepin ? 4 : 5, currentArticle, adId);
        }
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public long getCurrentAdId() {
        return adId;
    }

    @Override
    public int getCurrentDisplayType() {
        return 0;
    }

    @Override
    public SpipeItem getCurrentItem() {
        return currentArticle;
    }

    @Override
    public void sendModeEvent() {
        // The label depends only on ArticleAppData.isSdkReady at the moment of the call.
        logPageEvent(ArticleAppData.isSdkReady() ? "click_to_night" : "click_to_day");
    }

    @Override
    public void onDetailWithItemLoaded(Article article, SpipeItem item, ArticleDetailExtra detailExtra) {
        onDetailLoaded(article, detailExtra);
    }

    @Override
    public void onDetailLoaded(Article article, ArticleDetailExtra detailExtra) {
        // A null result is ignored, which leaves the loading view showing.
        if (isActivityGone() || detailExtra == null) {
            return;
        }
        // Stored so that a later loadArticle reuses this result instead of requesting it again.
        presenter.params.detailResult = detailExtra;
        if (article != null) {
            currentArticle = article;
        }
        UIUtils.setViewVisibility(videoViews.loadingView, View.GONE);
        ((NewDetailActivity) getActivity()).hideLoading();
        // The header is bound to currentArticle, which is the returned article when one came back
        // and otherwise the original.
        header.videoItem = currentArticle;
        header.titleView.setText(currentArticle.title);
        updateCommentButtons(currentArticle);
        // The related videos come as typed cards only in this parse of the information.
        presenter.loader.commentPresenter.forceRefresh = true;
        presenter.loader.loadArticleInfo(presenter.params.category, currentArticle, presenter.params.enterFrom,
                new DetailLoader.ResultCallback<Article, ArticleInfo>() {
                    @Override
                    public void onResult(Article result, ArticleInfo info) {
                        onArticleInfoLoaded(result, info);
                    }
                });
        // detailReady is set before the resume runnable is posted and before playback starts.
        detailReady = true;
        // Posted to the list's queue so it runs after the work already pending, including layout
        // from the header changes above.
        videoViews.listView.post(new ResumeDetailRunnable(this));
        // Playback starts right away without waiting for the article info, so the partner guide
        // may be attached later.
        startPlay();
    }

    @Override
    public void onDetailWithUrlLoaded(String itemKey, Article article, ArticleDetailExtra detailExtra) {
        onDetailLoaded(article, detailExtra);
    }

    @Override
    public void onArticleInfoLoaded(Article article, ArticleInfo info) {
        // Dropped if the page is gone or the info is null, leaving the header and related view as
        // they were.
        if (isActivityGone() || info == null) {
            return;
        }
        articleInfo = info;
        // The related view is bound to currentArticle, not to the article argument.
        videoViews.relatedView.detailItem = currentArticle;
        videoViews.relatedView.bindArticle(info);
        partnerData = info.partnerVideo;
        header.pgcInfo = info.mediaUser;
        header.updatePgcVisibility();
        header.bindAdButton(info.adButton, info.adVideoInfo);
        // The extend link shows only when the info carries one and the header layout has its text
        // view.
        if (info.videoExtendLink != null && header.extendLinkText != null) {
            header.extendLinkText.setText(info.videoExtendLink.name);
            header.extendLinkText.setOnClickListener(new ExtendLinkClickListener(this, info.videoExtendLink));
            UIUtils.setViewVisibility(header.extendLinkText, View.VISIBLE);
        }
        // Shown here only if the player already exists; otherwise playCurrentVideo shows it when
        // it creates the player.
        if (partnerData != null && videoController != null) {
            videoController.showThirdPartnerGuide(partnerData, new ThirdPartnerListener(this));
        }
    }

    @Override
    public void onVideoLoaded(String url, long videoId, CachedWebResponse response) {
    }

    @Override
    public void onArticleListLoaded(ItemStats stats, List<ArticleInfo.RelatedNews> list) {
    }

    @Override
    public void setVideoFullscreen(IVideoFullscreen fullscreen) {
        fullscreenListener = fullscreen;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    @Override
    public boolean canShowItem(Article article) {
        return article != null && article.isVideoArticle();
    }

    @Override
    public boolean canShowItemAt(Article article, int displayStyle) {
        // Requires a video article and display style 0.
        return canShowItem(article) && displayStyle == 0;
    }

    @Override
    public void onCommentClick() {
        if (detailHelper != null) {
            // Opens the writer with empty text and id 0, as a fresh comment on the article rather
            // than a reply.
            detailHelper.writeComment("", 0L, true);
        }
    }

    @Override
    public void onClickCommentBtn(CommentItem item) {
        detailHelper.replyComment(item);
    }

    @Override
    public void onClickDeleteBtn(CommentItem item) {
        // Only the comment's author, as judged by checkCanDelete on its user id, gets the delete
        // dialog.
        if (item != null && UpdateItemManager.getInstance(context).checkCanDelete(item.mUserId)) {
            UpdateItemManager.showDeleteDialog(context, new DeleteCommentListener(this, item));
        }
    }

    @Override
    public void onEvent(String tag, JSONObject data) {
        AppLog.onEventV3(tag, data);
    }

    @Override
    public void onEventExtra(String tag, JSONObject data) {
        AppLog.onEventV3(tag, data);
    }

    @Override
    public void onEventLite(String tag, JSONObject data) {
        AppLog.onEventV3(tag, data);
    }

    @Override
    public void onShareClick() {
        ((NewDetailActivity) getActivity()).showShareDialog();
    }

    @Override
    public void onReportClick() {
        if (currentArticle != null) {
            detailHelper.startReportActivity(currentArticle, null, adId);
        }
    }

    @Override
    public void onTabSelected(int lastTab) {
        // Accepts only tabs 0 and 1. Switching just redraws from the cached list without loading,
        // so a tab never loaded shows the footer state its empty data gives.
        if (videoViews != null && videoViews.tabCommentInfo != null && lastTab >= 0 && lastTab < 2) {
            videoViews.tabCommentInfo.mTabIndex = lastTab;
            updateCommentList(videoViews, videoViews.tabCommentInfo);
        }
    }

    @Override
    public void onLikeFailed() {
    }

    @Override
    public void onLikeSucceeded() {
    }

    @Override
    public void onAdmireShown() {
    }

    @Override
    public void onAdmireHidden() {
    }

    @Override
    public void onDiggAnimationEnd() {
    }

    @Override
    public void onDataChanged(String categoryId, int kind) {
        // The category and kind are ignored; any change just redraws the comment rows.
        refreshView();
    }

    @Override
    public void refreshView() {
        if (videoViews != null && videoViews.commentManager != null) {
            videoViews.commentManager.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onBackClicked() {
        handleBack();
    }

    @Override
    public void onMoreClicked() {
        // Delegates to the presenter with true; nothing on this page changes here.
        presenter.updateDisplayState(true);
    }

    @Override
    public void onInfoBackClicked() {
        hideExtendLink();
    }

    @Override
    public void onCloseAllWebpageClicked() {
        closePage();
    }

    @Override
    public void onRepostClicked() {
        onShareClick();
    }

    @Override
    public void onShareClicked() {
        onShareClick();
    }

    @Override
    public void onRelatedVideoClicked() {
        scrollToComments();
    }

    @Override
    public void onViewCommentClicked() {
        // Unlike onRelatedVideoClicked, this clears notJumpToComment before scrolling to the
        // comments.
        notJumpToComment = false;
        scrollToComments();
    }
}
