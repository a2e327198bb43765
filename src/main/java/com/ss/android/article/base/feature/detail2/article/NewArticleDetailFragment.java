/*
 * Runs the article detail page. onCreate takes the params, article and group id from the
 * DetailPresenter of the host NewDetailActivity. onCreateView wires the scroll view, web view and
 * comment list into one CommentListPanel, and onActivityCreated then starts loadDetailData.
 * Content comes from a cached detail result, the article URL or the presenter's DetailLoader.
 * Comments are paged per tab in TabCommentInfo and rebound into the adapter chosen by flagChecker.
 * Many methods cast getActivity() to NewDetailActivity, so the fragment only works inside that
 * activity.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.action.ActionManager;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.app.impression.ImpressionListAdapter;
import com.ss.android.article.base.feature.detail.ArticleCommentListener;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.article.base.feature.detail.model.DetailAdInfo;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail.presenter.TabCommentInfo;
import com.ss.android.article.base.feature.detail.presenter.TabCommentListData;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.base.feature.detail.view.DetailScrollView;
import com.ss.android.article.base.feature.detail.view.MyListViewV9;
import com.ss.android.article.base.feature.detail.view.MyWebViewV9;
import com.ss.android.article.base.feature.detail2.DetailComponent;
import com.ss.android.article.base.feature.detail2.DetailPageView;
import com.ss.android.article.base.feature.detail2.article.sections.ArticleSectionHolder;
import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.detail2.data.DetailParams;
import com.ss.android.article.base.feature.detail2.presenter.DetailPresenter;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.detail2.widget.CatalogClickListener;
import com.ss.android.article.base.feature.detail2.widget.NextGroupClickListener;
import com.ss.android.article.base.feature.detail2.widget.PreGroupClickListener;
import com.ss.android.article.base.feature.detail2.widget.SerialCatalogView;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.ItemStats;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.feature.video.IVideoFullscreen;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.web.CachedWebResponse;

import org.json.JSONObject;

import java.util.List;

/**
 * The article detail page: the content web view above the comment list in one DetailScrollView,
 * with the comment, like and report actions of the page.
 */
public class NewArticleDetailFragment extends AbsFragment implements DetailPageView, DetailComponent,
        ArticleCommentListener {

    /**
     * Told when the comment list footer is tapped.
     */
    public interface FooterClickCallback {
        void onFooterClick();
    }

    /**
     * Told when the comment list header is tapped.
     */
    public interface HeaderClickCallback {
        void onHeaderClick();
    }

    /**
     * A scroll position observer of the page.
     */
    public interface ScrollNotifier {
        void notifyScroll();
    }

    /**
     * Told once the reader has scrolled through the content.
     */
    public interface ReadListener {
        void onReadComplete(long groupId, JSONObject extra);
    }

    /**
     * Whether the comments are shown in the page's own list below the content, rather than in a
     * separate sliding panel.
     */
    public static final class FlagChecker {
        /**
         * Starts true, so bindCommentData fills detailCommentController unless this flag is
         * changed.
         */
        boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }

    /**
     * Whether the page is scrolled to its comments.
     */
    public final class CommentToggle {
        public boolean isShowingComment() {
            // True only when the scroll view has reached getMaxScroll, the same target
            // scrollToComment moves to. A missing panel or scroll view counts as not showing
            // comments.
            return commentPanel != null && commentPanel.scrollView != null
                    && commentPanel.scrollView.getScrollY() >= commentPanel.scrollView.getMaxScroll();
        }
    }

    /**
     * How far the content has been read.
     */
    public static final class ReadRecord {
        public int maxScrollY;
    }

    public Context context;
    public Article article;
    public long groupId;
    public DetailParams detailParams;
    /**
     * Cleared in onDestroyView, so nothing posted to it runs after the view is gone; handleMsg
     * ignores every message.
     */
    public final WeakHandler handler = new WeakHandler(this);
    public CommentListPanel commentPanel;
    public View contentView;
    public View stickyView;
    public int stickyOffset;
    public boolean stickyShown;
    public boolean titleLocked;
    public boolean titleBarVisible;
    public boolean titleHidden;
    public boolean contentVisible;
    public boolean notifiedDataChanged;
    public boolean refreshed;
    public boolean closedBySwipe;
    public long lastRefreshTime;
    public final Runnable refreshTask = new ArticleRefreshTask(this);
    public ScrollNotifier scrollListener;
    public ScrollNotifier scrollStateHandler;
    /**
     * Filled with the window x and y of the comment list by updateCommentPanel.
     */
    public final int[] visibleArea = new int[2];
    /**
     * Stays null until set, and updateAdPosition reports nothing while it is null.
     */
    public int[] scrollViewBounds;
    public final FlagChecker flagChecker = new FlagChecker();
    public final CommentToggle commentToggle = new CommentToggle();
    public View gestureTarget;
    public int animationState;
    public String fromSource;
    public IVideoFullscreen videoFullscreenListener;
    public IVideoController videoPlayer;
    public ActionManager itemActionHelper;
    public DetailHelper reportHelper;
    public int webScrollY;
    public ImpressionListAdapter impressionAdapter;
    public ReadListener readListener;
    public JSONObject extraParams;
    public DetailAdInfo downloadData;
    /**
     * getReadPercent divides by the scaled content height using maxScrollY from this record.
     */
    private final ReadRecord readRecord = new ReadRecord();
    private GestureDetector gestureDetector;
    private ArticleInfo articleInfo;
    /**
     * Set once in onDestroyView and never reset.
     */
    private boolean viewDestroyed;

    public static void resetPanelScroll(CommentListPanel panel) {
        if (panel != null && panel.commentListView != null) {
            // Position 0 is the info header added in onCreateView, so this jumps the list back to
            // its very first row.
            panel.commentListView.setSelection(0);
        }
    }

    public static void syncPanelLayout(CommentListPanel panel) {
        if (panel != null && panel.scrollView != null && panel.commentListView != null) {
            // canScrollVertically(-1) is false only when the list cannot move further up, meaning
            // its first row is fully shown.
            panel.scrollView.setListAtTop(!panel.commentListView.canScrollVertically(-1));
        }
    }

    static void onPopupDismiss(NewArticleDetailFragment fragment) {
        fragment.titleLocked = false;
    }

    /**
     * Any exception from the two puts, a null param included, is swallowed, and the event is still
     * passed on with whatever was put.
     */
    static void sendFollowEvent(NewArticleDetailFragment fragment, String event, JSONObject param, String source) {
        try {
            param.put("enter_from", source);
            param.put("group_id", fragment.groupId);
        } catch (Exception e) {
        }
        android.arch.lifecycle.b.a(event, param);
    }

    private DetailPresenter getDetailPresenter() {
        // Throws ClassCastException if the host activity is not a NewDetailActivity, and
        // NullPointerException once the fragment is detached.
        return ((NewDetailActivity) getActivity()).getDetailPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The params object is shared with the presenter, so detailResult written here later is
        // visible to it as well.
        detailParams = getDetailPresenter().params;
        article = detailParams.article;
        groupId = detailParams.groupId;
        fromSource = detailParams.resolveDetailSource();
        extraParams = detailParams.toJson();
        itemActionHelper = new ActionManager(context);
        // The helper gets this fragment's handler and action manager; init must run before
        // writeComment or replyComment are used.
        reportHelper = new DetailHelper(getActivity(), ItemType.ARTICLE, handler, itemActionHelper, "detail");
        reportHelper.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.ss.android.detail.R.layout.new_article_detail_fragment, container, false);
        contentView = root;
        gestureTarget = root;
        commentPanel = new CommentListPanel(this);
        commentPanel.scrollView = (DetailScrollView) root.findViewById(R.id.detail_page);
        commentPanel.webView = (MyWebViewV9) root.findViewById(R.id.detail_webview);
        commentPanel.commentListView = (MyListViewV9) root.findViewById(R.id.detail_listview);
        commentPanel.scrollView.setScrollCallback(new ArticleDetailScrollCallback(this));
        commentPanel.webView.setOnScrollChangeListener(new ScrollListener(this));
        commentPanel.webView.setDownloadListener(new DownloadStartListener(this));
        // Inflated against the list only for layout params, with attachToRoot false, because
        // addHeaderView attaches it as the list's first row.
        View infoHeader = inflater.inflate(com.ss.android.detail.R.layout.new_article_detail_info_second_header,
                commentPanel.commentListView, false);
        commentPanel.commentListView.addHeaderView(infoHeader);
        // The section holder receives the header's contents_wrapper and renders article info into
        // it; like and report listeners are attached later, in onArticleInfoLoaded.
        commentPanel.clickHandler = new ArticleSectionHolder(getActivity(),
                (LinearLayout) infoHeader.findViewById(R.id.contents_wrapper), infoHeader, new NetworkMonitor(context),
                new ImageViewLoader(context, new CancelSignal(), 16, 20, 2, new ImageCacheManager(context),
                        FeedDimens.itemImageWidth, FeedDimens.itemImageHeight),
                FeedDimens.itemImageWidth, FeedDimens.itemImageHeight, new TTImpressionManager(),
                new ArticleImpressionGroup(this));
        commentPanel.detailCommentController = new CommentAdapter(context, this, null, true, null);
        commentPanel.detailCommentController.setArticleCommentListener(this);
        commentPanel.commentListView.setAdapter(commentPanel.detailCommentController);
        // On MyListViewV9 this only stores the listener; the forwarder installed by its
        // constructor delivers the events.
        commentPanel.commentListView.setOnScrollListener(new ArticleScrollListener(this));
        commentPanel.commentListView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWatcher(this));
        root.setOnTouchListener(new ArticleTouchListener(this));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs only after onCreateView, because loadDetailData uses commentPanel.webView and
        // contentView from there.
        loadDetailData();
    }

    @Override
    public void onDestroyView() {
        // The flag is set and pending handler work removed before the web view is destroyed, so
        // late callbacks see a dead view rather than a destroyed web view.
        viewDestroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (commentPanel != null && commentPanel.webView != null) {
            commentPanel.webView.destroy();
        }
        super.onDestroyView();
    }

    public boolean isViewDestroyed() {
        return viewDestroyed;
    }

    public boolean isStateInvalid() {
        // Checks the fragment's view, a detached activity and a finishing activity; async
        // callbacks test this before touching views.
        return !isViewValid() || getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Shows the loaded content, or loads the detail first when nothing is held yet, and asks for
     * the first page of comments.
     */
    public void loadDetailData() {
        lastRefreshTime = System.currentTimeMillis();
        ArticleDetailExtra detail = detailParams.detailResult;
        // Order of preference: a cached detail with a non-empty title is rendered as HTML,
        // otherwise a non-empty article URL is loaded as is, otherwise the detail is fetched. With
        // no detail and no article, nothing loads and no comments are requested.
        if (detail != null && !StringUtils.isEmpty(detail.title)) {
            showDetail(detail);
        } else if (article != null && !StringUtils.isEmpty(article.articleUrl)) {
            commentPanel.webView.loadUrl(article.articleUrl);
            showContent();
        } else if (article != null) {
            DetailLoader loader = getDetailPresenter().loader;
            loader.loadDetail(article.getItemKey(), article, article, false, new DetailLoader.ResultCallback<Article, ArticleDetailExtra>() {
                @Override
                public void onResult(Article result, ArticleDetailExtra extra) {
                    // The result may arrive after the page is gone, so it is dropped then. When
                    // used, it is cached in detailParams, so a later loadDetailData renders it
                    // without fetching again.
                    if (!isStateInvalid() && extra != null) {
                        detailParams.detailResult = extra;
                        showDetail(extra);
                    }
                }
            });
        }
        if (article != null) {
            // Tab 0 is requested whichever content branch ran above.
            loadMoreComments(0);
        }
    }

    private void showDetail(ArticleDetailExtra detail) {
        // An article carried by the detail is adopted only when none was passed in.
        if (detail.itemKey != null && article == null) {
            article = detail.itemKey;
        }
        // The page HTML passed in is detail.title; relative paths in it resolve against the
        // article folder of the app assets.
        commentPanel.webView.loadDataWithBaseURL("file:///android_asset/article/", detail.title,
                "text/html", "utf-8", null);
        // Null makes updateTitle fall back to the article's own title.
        updateTitle(null);
        showContent();
        // A ViewStub replaces itself on inflate, so a second showDetail finds no stub and skips
        // the catalog instead of inflating it twice.
        ViewStub catalogStub = (ViewStub) contentView.findViewById(com.ss.android.detail.R.id.serial_catalog_view_stub);
        if (detail.novelData != null && catalogStub != null) {
            showSerialCatalog((SerialCatalogView) catalogStub.inflate(), detail.novelData);
        }
        getDetailPresenter().loader.loadArticleInfo(detailParams.category, article, detailParams.enterFrom,
                new DetailLoader.ResultCallback<Article, ArticleInfo>() {
                    @Override
                    public void onResult(Article result, ArticleInfo info) {
                        onArticleInfoLoaded(result, info);
                    }
                });
    }

    private void showSerialCatalog(SerialCatalogView bar, ArticleDetailExtra.NovelData novel) {
        // Falls back to 0 when no article is known.
        long itemId = article != null ? article.mItemId : 0;
        bar.txtPreChapter.setOnClickListener(new PreGroupClickListener(bar, novel, groupId, itemId));
        bar.txtNextChapter.setOnClickListener(new NextGroupClickListener(bar, novel, groupId, itemId));
        bar.txtCatalog.setOnClickListener(new CatalogClickListener(bar, novel, groupId, itemId));
        // Each of the three buttons is hidden when its URL is empty; for example, a first chapter
        // with no previous URL shows only next and catalog.
        UIUtils.setViewVisibility(bar.txtPreChapter, StringUtils.isEmpty(novel.prevGroupUrl) ? View.GONE : View.VISIBLE);
        UIUtils.setViewVisibility(bar.txtNextChapter, StringUtils.isEmpty(novel.nextGroupUrl) ? View.GONE : View.VISIBLE);
        UIUtils.setViewVisibility(bar.txtCatalog, StringUtils.isEmpty(novel.url) ? View.GONE : View.VISIBLE);
    }

    public void showContent() {
        UIUtils.setViewVisibility(contentView, View.VISIBLE);
        ((NewDetailActivity) getActivity()).hideLoading();
    }

    public void updateTitle(String title) {
        NewDetailActivity activity = (NewDetailActivity) getActivity();
        if (activity == null || activity.titleBar == null) {
            return;
        }
        // An empty title, null included, is replaced by the article title when there is an
        // article. With neither, the empty value is still set.
        if (StringUtils.isEmpty(title) && article != null) {
            title = article.title;
        }
        activity.titleBar.setInfoTitle(title);
    }

    public void updateTitleText(String title) {
        updateTitle(title);
    }

    public void setTitleBarVisible(boolean visible) {
        titleBarVisible = visible;
        NewDetailActivity activity = (NewDetailActivity) getActivity();
        if (activity != null && activity.titleBar != null) {
            activity.titleBar.setInfoTitleBarVisibility(visible);
        }
    }

    /**
     * Returns -1 when there is no comment state, when the current tab is already loading or when
     * it has no more pages. Otherwise it returns the current tab index; for example, tab 1 idle
     * with mHasMore true gives 1.
     */
    public int findLoadMoreIndex(CommentListPanel panel) {
        TabCommentInfo info = panel.tabCommentInfo;
        if (info == null || info.mLoadingComments[info.mTabIndex]) {
            return -1;
        }
        TabCommentListData data = info.mTabCommentList[info.mTabIndex];
        return data.mHasMore ? info.mTabIndex : -1;
    }

    public void loadMoreComments(int tabIndex) {
        if (article == null || commentPanel == null) {
            return;
        }
        if (commentPanel.tabCommentInfo == null) {
            // Created lazily and keyed by the article's mGroupId; addComment instead keys a new
            // one by the groupId field.
            commentPanel.tabCommentInfo = new TabCommentInfo(article.mGroupId);
        }
        TabCommentInfo info = commentPanel.tabCommentInfo;
        TabCommentListData data = info.mTabCommentList[tabIndex];
        // Marked before the request, so findLoadMoreIndex returns -1 for this tab until
        // onCommentsLoaded clears the flag.
        info.mLoadingComments[tabIndex] = true;
        // A new request id is taken each time, and the page starts at the tab's current offset
        // with 20 comments.
        TabCommentQueryObj queryObj = new TabCommentQueryObj(data.increaseAndGetRequestId(), article, tabIndex,
                data.offset, 20, 0L);
        DetailLoader loader = getDetailPresenter().loader;
        // The loader holds a single callback, and each call replaces it with one that reports back
        // to this fragment.
        loader.tabCommentCallback = new DetailLoader.ResultCallback<TabCommentQueryObj, Boolean>() {
            @Override
            public void onResult(TabCommentQueryObj obj, Boolean success) {
                onCommentsLoaded(obj, success);
            }
        };
        loader.commentPresenter.loadComments(queryObj.getKey(), queryObj);
    }

    @Override
    public void onCommentsLoaded(TabCommentQueryObj queryObj, boolean loadSuccess) {
        // Results after the page is gone, or before any comment state exists, are dropped without
        // clearing the loading flag.
        if (isStateInvalid() || queryObj == null || commentPanel == null || commentPanel.tabCommentInfo == null) {
            return;
        }
        TabCommentInfo info = commentPanel.tabCommentInfo;
        // Cleared on failure too, so the same tab can be requested again.
        info.mLoadingComments[queryObj.tabIndex] = false;
        if (loadSuccess && queryObj.listData != null) {
            TabCommentListData data = info.mTabCommentList[queryObj.tabIndex];
            data.merge(queryObj.listData, -1);
            // The offset advances by what the server returned, not by the page size asked for; for
            // example, an offset of 20 with 15 fetched becomes 35.
            data.offset += queryObj.fetchedCount;
        }
        // Rebinds even on failure, so the adapter always shows the tab's current list.
        bindCommentData(commentPanel, info);
    }

    public void bindCommentData(CommentListPanel panel, TabCommentInfo info) {
        if (panel == null || info == null) {
            return;
        }
        // Only one of the two adapters is filled, chosen by flagChecker.
        CommentAdapter adapter = flagChecker.isEnabled() ? panel.detailCommentController : panel.commentController;
        if (adapter != null) {
            adapter.setSpipeItem(article);
            adapter.setList(info.mTabCommentList[info.mTabIndex].mList);
            adapter.notifyDataSetChanged();
        }
        // Both values come from the selected tab, so they change when onTabSelected switches tabs.
        panel.commentCount = info.mTabCommentList[info.mTabIndex].mTotalNumber;
        panel.hasComments = !info.mTabCommentList[info.mTabIndex].mList.isEmpty();
    }

    public void addComment(CommentItem comment) {
        if (comment == null || commentPanel == null) {
            return;
        }
        if (commentPanel.tabCommentInfo == null) {
            commentPanel.tabCommentInfo = new TabCommentInfo(groupId);
        }
        // The new comment is put at the top of every tab's list. Totals are raised only when
        // non-negative, so a total of 5 becomes 6 while a negative total stays as it is.
        for (TabCommentListData data : commentPanel.tabCommentInfo.mTabCommentList) {
            data.mList.add(0, CommentCell.fromComment(comment));
            if (data.mTotalNumber >= 0) {
                data.mTotalNumber++;
            }
        }
        if (article != null) {
            // Bumps the article's own count and pushes it to the toolbar before rebinding the
            // list.
            article.mCommentCount++;
            updateArticleInfo(article);
        }
        bindCommentData(commentPanel, commentPanel.tabCommentInfo);
    }

    @Override
    public void onCommentAdded(CommentItem item) {
        addComment(item);
    }

    public void updateArticleInfo(Article article) {
        NewDetailActivity activity = (NewDetailActivity) getActivity();
        if (activity != null && activity.toolBar != null && article != null) {
            activity.toolBar.updateCommentCount(article.mCommentCount);
        }
    }

    public void updateCommentLayout(CommentListPanel panel) {
        syncPanelLayout(panel);
    }

    public void updateCommentPanel(CommentListPanel panel) {
        if (panel.commentListView != null) {
            // Overwrites visibleArea in place with the list's window x and y.
            panel.commentListView.getLocationInWindow(visibleArea);
        }
    }

    public void updateInfoPanel(CommentListPanel panel) {
        if (panel.clickHandler != null) {
            panel.clickHandler.refreshLikeNum();
        }
    }

    public void refreshPanelStats(CommentListPanel panel) {
        if (panel.tabCommentInfo != null) {
            // Uses only the selected tab's total; hasComments is not touched here.
            panel.commentCount = panel.tabCommentInfo.mTabCommentList[panel.tabCommentInfo.mTabIndex].mTotalNumber;
        }
    }

    public void updateAdPosition(CommentListPanel panel) {
        if (panel.clickHandler != null && scrollViewBounds != null) {
            panel.clickHandler.reportVisibleItems(scrollViewBounds);
        }
    }

    public GestureDetector getGestureHelper(View target) {
        // Created once from the first target's context; later calls return the same detector
        // whatever target they pass.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(target.getContext(), new GestureDetector.SimpleOnGestureListener());
        }
        return gestureDetector;
    }

    public void scrollToComment() {
        if (commentPanel != null && commentPanel.scrollView != null) {
            // Scrolls to getMaxScroll, the point at which CommentToggle reports comments as
            // showing.
            commentPanel.scrollView.smoothScrollTo(0, commentPanel.scrollView.getMaxScroll());
        }
    }

    public void scrollToCommentPanel() {
        scrollToComment();
    }

    public void onCommentPanelShown() {
        if (commentPanel != null) {
            commentPanel.pendingHide = false;
        }
    }

    public void backToContent() {
        if (commentPanel != null && commentPanel.scrollView != null) {
            // The list is reset before scrolling up, so going back to the comments later starts at
            // the info header.
            resetPanelScroll(commentPanel);
            commentPanel.scrollView.smoothScrollTo(0, 0);
        }
    }

    public void openCommentInput() {
        if (reportHelper != null) {
            reportHelper.writeComment(null, 0, true);
        }
    }

    public void startDownload(String url, String userAgent, String mimeType) {
        if (!StringUtils.isEmpty(url)) {
            // Empty or null URLs are ignored; userAgent and mimeType are not passed on.
            android.arch.lifecycle.b.a(getActivity(), url, null);
        }
    }

    public void exitFullscreen() {
        if (videoFullscreenListener != null) {
            videoFullscreenListener.onFullscreen(false);
        }
    }

    public IVideoController getVideoController() {
        return videoPlayer;
    }

    public void startPlayback(String url) {
        if (videoPlayer != null && article != null) {
            // Plays the article's video from position 0; nothing happens without a player or an
            // article.
            videoPlayer.tryPlay(url, article.videoId, 0);
        }
    }

    public void handleVideoClose() {
        if (videoPlayer != null) {
            videoPlayer.releaseMedia();
        }
        // Runs even without a player, so the sticky view is hidden in every case.
        onVideoReleased();
    }

    public void onVideoReleased() {
        UIUtils.setViewVisibility(stickyView, View.GONE);
    }

    public void logTitleBarClick(String event) {
        sendEvent(event);
    }

    public void sendEvent(String label) {
        android.arch.a.a.c.c(context, "detail", label);
    }

    public void showToast(int iconId, int textId) {
        if (!isStateInvalid()) {
            // The argument order differs from this method's: ToastUtils takes the text before the
            // icon. Nothing is shown once the page is invalid.
            ToastUtils.showToast(context, textId, iconId);
        }
    }

    public void handleBack() {
        Activity activity = getActivity();
        if (activity instanceof NewDetailActivity) {
            ((NewDetailActivity) activity).finishDetail();
        }
    }

    public int getContentHeight() {
        if (commentPanel == null || commentPanel.webView == null) {
            return 0;
        }
        // The web view's content height times its scale, in view pixels; unlike
        // MyWebViewV9.getContentRange, the view height is not subtracted.
        return (int) (commentPanel.webView.getContentHeight() * commentPanel.webView.getScale());
    }

    public ReadRecord getReadRecord() {
        return readRecord;
    }

    public int getReadPercent() {
        int height = getContentHeight();
        if (height <= 0 || commentPanel.webView == null) {
            return 0;
        }
        // Counts the bottom of the deepest view position as read. For example, maxScrollY 1000
        // with an 800px view over 3600px of content gives 1800 * 100 / 3600 = 50, and the result
        // is capped at 100.
        return Math.min(100, (readRecord.maxScrollY + commentPanel.webView.getHeight()) * 100 / height);
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public long getCurrentAdId() {
        // Falls back to 0 when no params are held yet.
        return detailParams != null ? detailParams.adId : 0;
    }

    @Override
    public int getCurrentDisplayType() {
        return 0;
    }

    @Override
    public SpipeItem getCurrentItem() {
        return article;
    }

    @Override
    public void sendModeEvent() {
        // The event name depends only on ArticleAppData.isSdkReady().
        sendEvent(ArticleAppData.isSdkReady() ? "click_to_night" : "click_to_day");
    }

    @Override
    public void onDetailWithItemLoaded(Article article, SpipeItem item, ArticleDetailExtra detailExtra) {
        onDetailLoaded(article, detailExtra);
    }

    @Override
    public void onDetailLoaded(Article article, ArticleDetailExtra detailExtra) {
        // Follows the same path as the loader callback in loadDetailData: cache the detail in the
        // params, then render it.
        if (detailExtra != null && !isStateInvalid()) {
            detailParams.detailResult = detailExtra;
            showDetail(detailExtra);
        }
    }

    @Override
    public void onDetailWithUrlLoaded(String itemKey, Article article, ArticleDetailExtra detailExtra) {
        onDetailLoaded(article, detailExtra);
    }

    @Override
    public void onArticleInfoLoaded(Article article, ArticleInfo articleInfo) {
        // Stored even when the page is invalid, but the header is bound only while the page is
        // live.
        this.articleInfo = articleInfo;
        if (commentPanel != null && commentPanel.clickHandler != null && !isStateInvalid()) {
            commentPanel.clickHandler.setArticle(article);
            commentPanel.clickHandler.bindArticleInfo(articleInfo, new LikeClickListener(this),
                    new ReportClickListener(this));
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
        this.videoFullscreenListener = fullscreen;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    @Override
    public boolean canShowItem(Article article) {
        // Only articles whose gallery type is 0 can be shown here.
        return article != null && article.getGalleryType() == 0;
    }

    @Override
    public boolean canShowItemAt(Article article, int displayStyle) {
        return canShowItem(article) && displayStyle == 0;
    }

    @Override
    public void onCommentClick() {
        openCommentInput();
    }

    @Override
    public void onClickCommentBtn(CommentItem item) {
        reportHelper.replyComment(item);
    }

    @Override
    public void onClickDeleteBtn(CommentItem item) {
        // The delete dialog opens only when UpdateItemManager allows deleting comments by that
        // comment's author.
        if (item != null && UpdateItemManager.getInstance(context).checkCanDelete(item.mUserId)) {
            UpdateItemManager.showDeleteDialog(context, new CommentDeleteListener(this, item));
        }
    }

    @Override
    public void onEvent(String tag, JSONObject data) {
        android.arch.lifecycle.b.a(tag, data);
    }

    @Override
    public void onEventExtra(String tag, JSONObject data) {
        android.arch.lifecycle.b.a(tag, data);
    }

    @Override
    public void onEventLite(String tag, JSONObject data) {
        android.arch.lifecycle.b.a(tag, data);
    }

    @Override
    public void onShareClick() {
        ((NewDetailActivity) getActivity()).showShareDialog();
    }

    @Override
    public void onReportClick() {
        new ReportClickListener(this).onClick(contentView);
    }

    @Override
    public void onTabSelected(int lastTab) {
        // Only tabs 0 and 1 are accepted; any other index leaves the selection and the list
        // unchanged.
        if (commentPanel != null && commentPanel.tabCommentInfo != null && lastTab >= 0 && lastTab < 2) {
            commentPanel.tabCommentInfo.mTabIndex = lastTab;
            bindCommentData(commentPanel, commentPanel.tabCommentInfo);
        }
    }

    @Override
    public void onLikeFailed() {
        // Icon id 0 is passed with the digg hint text.
        showToast(0, R.string.ss_hint_digg);
    }

    @Override
    public void onLikeSucceeded() {
        updateInfoPanel(commentPanel);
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
        refreshView();
    }

    @Override
    public void refreshView() {
        if (commentPanel != null && commentPanel.detailCommentController != null) {
            commentPanel.detailCommentController.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // While the comments are on screen, back returns to the content instead of leaving the
        // page.
        if (commentToggle.isShowingComment()) {
            backToContent();
        } else {
            handleBack();
        }
    }

    @Override
    public void onBackClicked() {
        handleBack();
    }

    @Override
    public void onMoreClicked() {
        // Passes true to the presenter's updateDisplayState.
        getDetailPresenter().updateDisplayState(true);
    }

    @Override
    public void onInfoBackClicked() {
        backToContent();
    }

    @Override
    public void onCloseAllWebpageClicked() {
        handleBack();
    }

    @Override
    public void onRepostClicked() {
        onShareClick();
    }

    @Override
    public void onShareClicked() {
        getDetailPresenter().favorPresenter.handleFavorClick();
    }

    @Override
    public void onRelatedVideoClicked() {
    }

    @Override
    public void onViewCommentClicked() {
        // Acts as a toggle: it returns to the content when comments are showing and scrolls to
        // them otherwise.
        if (commentToggle.isShowingComment()) {
            backToContent();
        } else {
            scrollToComment();
        }
    }

    @Override
    public void handleFavorAction() {
    }
}
