/*
 * Runs one answer page inside NewAnswerDetailActivity. onCreate takes the article and detail
 * extras from the host. onCreateView wires a web view and a comment list inside a scroll layout.
 * onActivityCreated loads the answer's HTML or URL and asks the host's loader for article info and
 * the first comment page. Loaded data comes back through the DetailPageView callbacks, which fill
 * contentHolder and rebind the comment adapter. Comment paging lives in
 * contentHolder.commentState, which is created lazily and keeps an offset for each tab that grows
 * on every successful load.
 */
package com.ss.android.wenda.answer.detail2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionManager;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.impression.ImpressionListAdapter;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.article.base.feature.detail.model.WendaNextPage;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail.presenter.TabCommentInfo;
import com.ss.android.article.base.feature.detail.presenter.TabCommentListData;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.base.feature.detail.view.DetailScrollView;
import com.ss.android.article.base.feature.detail2.DetailPageView;
import com.ss.android.article.base.feature.detail2.article.holder.ArticleContentHolder;
import com.ss.android.article.base.feature.detail2.article.model.ArticleDetail;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.ItemStats;
import com.ss.android.article.base.feature.video.IVideoFullscreen;
import com.ss.android.article.base.ui.ScrollNotifyWebView;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.web.CachedWebResponse;

import org.json.JSONObject;

import java.util.List;

/**
 * The answer detail page inside NewAnswerDetailActivity: the answer's content in a web view above
 * its comments, with the like, favour, report and comment actions.
 */
public class AnswerDetailFragment extends AbsFragment implements DetailPageView {
    public static final String TAG = "AnswerDetailFragment";

    /**
     * Told when the comment list footer is tapped.
     */
    public interface CommentFooterHolder {
        void handleClick();
    }

    /**
     * Reading progress of the shown answer.
     */
    public static final class PageProgress {
        public int maxScrollHeight;
    }

    public Context context;
    public ArticleAppData appConfig;
    public AccountSession accountUser;
    public DetailHelper detailHelper;
    public ArticleContentHolder contentHolder;
    public Article currentItem;
    public ArticleDetailExtra detailInfo;
    public long groupId;
    public String logExtra;
    public View rootView;
    public View centerProgress;
    public View nextAnswerView;
    public WendaNextPage wendaNextPage;
    public ImpressionListAdapter commentLoader;
    /**
     * Handler given to DetailHelper. Its pending messages are cleared in onDestroyView.
     */
    public final WeakHandler weakHandler = new WeakHandler(this);
    public final Runnable delayedBackTask = new DelayedRefreshRunnable(this);
    /**
     * Visible area handed to the header layout by reportRelatedArticleShow. Nothing happens while
     * it is null.
     */
    public int[] headerSpace;
    /**
     * Deepest scroll position seen so far. Only refreshPanelScroll raises it.
     */
    public int lastProgress;
    /**
     * -1 means no reply is selected, and resetQuery puts it back to that value.
     */
    public int replyIndex = -1;
    public long pageStartTime;
    public boolean pageFinished;
    public boolean backFromDetail;
    public boolean commentVisible;
    public boolean jumpCommentFlag;
    public boolean nextPageShown;
    public boolean pgcLayoutVisible;
    public boolean pgcShown;
    /**
     * Once onSecondaryListShown sets this, nothing here clears it, so no further comment_show
     * events are sent.
     */
    public boolean restoredFlag;
    /**
     * Single record returned by getCurrentPageRecord. Nothing in this class writes to it.
     */
    private final PageProgress pageProgress = new PageProgress();
    /**
     * Receives the web view's page-finished and progress events and also serves
     * onArticleInfoLoaded.
     */
    private final ArticleWebCallback webCallback = new ArticleWebCallback(this);
    /**
     * Created in onCreate. The like and favour actions use it, so they must not run before
     * onCreate.
     */
    private ActionManager actionManager;

    /**
     * The cast assumes the host is a NewAnswerDetailActivity. Any other host throws
     * ClassCastException.
     */
    static NewAnswerDetailActivity getDetailActivity(AnswerDetailFragment fragment) {
        return (NewAnswerDetailActivity) fragment.getActivity();
    }

    static void onDomReady() {
    }

    static void updateReadProgress() {
    }

    static void reportClickEvent(AnswerDetailFragment fragment, String label) {
        fragment.logDetailEvent(label);
    }

    /**
     * Does nothing when there is no holder or no scroll layout.
     */
    static void resetCommentPanel(ArticleContentHolder holder) {
        if (holder != null && holder.scrollLayout != null) {
            holder.scrollLayout.setListAtTop(true);
        }
    }

    static void setPgcLayoutVisible(AnswerDetailFragment fragment, boolean visible) {
        fragment.pgcLayoutVisible = visible;
        // Keeps the flag and the title bar in step: true shows the pgc layout and false sets it to
        // GONE.
        getDetailActivity(fragment).titleBar.setPgcLayoutVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only sets the flag. Unlike the instance openComment, it does not scroll.
     */
    static void openComment(AnswerDetailFragment fragment) {
        fragment.commentVisible = true;
    }

    static void refreshDetailState(AnswerDetailFragment fragment) {
        fragment.pageFinished = true;
        fragment.refreshView();
    }

    static void applyLikeState(AnswerDetailFragment fragment, boolean liked) {
        ArticleDetail detail = fragment.contentHolder != null ? fragment.contentHolder.detailModel : null;
        // Does nothing until the detail's article info and the current item are both loaded.
        if (detail == null || detail.articleInfo == null || fragment.currentItem == null) {
            return;
        }
        detail.articleInfo.setLiked(liked);
        // A like adds one to both the info's count and the item's count. An unlike changes only
        // the flags.
        if (liked) {
            detail.articleInfo.increaseLikeCount();
            fragment.currentItem.mLikeCount++;
        }
        fragment.currentItem.mUserLike = liked;
        fragment.actionManager.performAction(18, fragment.currentItem, 0L);
    }

    static void loadGroupDetail(AnswerDetailFragment fragment, long groupId, String title) {
        NewAnswerDetailActivity.shareAnswer(getDetailActivity(fragment), groupId, title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        appConfig = ArticleAppData.obtainInstance();
        accountUser = AccountSession.getInstance();
        NewAnswerDetailActivity host = getDetailActivity(this);
        currentItem = host.article;
        detailInfo = host.detailInfo;
        Bundle args = getArguments();
        // When arguments exist, a missing group_id gives 0 rather than the host's id. The host's
        // id is used only when there are no arguments at all.
        groupId = args != null ? args.getLong("group_id", 0) : host.groupId;
        logExtra = args != null ? args.getString("bundle_download_app_extra") : null;
        actionManager = new ActionManager(context);
        detailHelper = new DetailHelper(getActivity(), ItemType.ARTICLE, weakHandler, actionManager, "detail");
        detailHelper.init();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.ss.android.detail.R.layout.new_article_detail_fragment, container, false);
        contentHolder = new ArticleContentHolder();
        contentHolder.scrollLayout = (DetailScrollView) rootView.findViewById(R.id.detail_page);
        contentHolder.webView = (ScrollNotifyWebView) rootView.findViewById(R.id.detail_webview);
        ListView listView = (ListView) rootView.findViewById(R.id.detail_listview);
        contentHolder.contentView = listView;
        contentHolder.commentAdapter = new CommentAdapter(context, this, null, true, null);
        contentHolder.detailModel = new ArticleDetail();
        contentHolder.detailModel.detailExtra = detailInfo;
        contentHolder.headerLayout = new ArticleContentHolder.HeaderLayout();
        contentHolder.headerLayout.articleDetail = contentHolder.detailModel;
        listView.setAdapter(contentHolder.commentAdapter);
        listView.setOnScrollListener(new ListScrollListener(this));
        // Reacts after each global layout of the comment list.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutMeasureListener(this));
        contentHolder.scrollLayout.setScrollCallback(new DetailScrollListener(this, contentHolder));
        contentHolder.webView.setDownloadListener(new DownloadStartListener(this));
        // The page-finished event and the load progress both go through webCallback.
        contentHolder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webCallback.onDomReady(view);
            }
        });
        contentHolder.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webCallback.onProgressChanged(newProgress);
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The detail's title field holds the page HTML and is loaded against the bundled article
        // assets. The article URL is used only when that field is empty.
        if (detailInfo != null && !StringUtils.isEmpty(detailInfo.title)) {
            contentHolder.webView.loadDataWithBaseURL("file:///android_asset/article/", detailInfo.title,
                    "text/html", "utf-8", null);
        } else if (currentItem != null && !StringUtils.isEmpty(currentItem.articleUrl)) {
            contentHolder.webView.loadUrl(currentItem.articleUrl);
        }
        // Article info and the first page of tab 0 are requested only when the host supplied an
        // article.
        if (currentItem != null) {
            getDetailActivity(this).detailLoader.infoLoader.load(currentItem.getItemKey(), currentItem,
                    buildEventParams().optString("scope"), null);
            loadMoreComments(0);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending messages are dropped before the web view is destroyed, so none of them reach a
        // destroyed view.
        weakHandler.removeCallbacksAndMessages(null);
        if (contentHolder != null && contentHolder.webView != null) {
            contentHolder.webView.destroy();
        }
        super.onDestroyView();
    }

    public boolean isActivityGone() {
        // Also true once the view is no longer valid, so callbacks that arrive after onDestroyView
        // stop early.
        return getActivity() == null || getActivity().isFinishing() || !isViewValid();
    }

    public void hideLoadingBar() {
        UIUtils.setViewVisibility(centerProgress, View.GONE);
        // Marks the page as finished, which lets onArticleInfoLoaded push data to the script at
        // once.
        pageFinished = true;
    }

    public boolean isSimpleStrategy() {
        // Strategy 0 from the AB settings counts as the simple strategy.
        return appConfig.getAbSettings().getRelatedStrategy() == 0;
    }

    public boolean isCommentLoadBlocked() {
        // Also true while no item is loaded.
        return currentItem == null || currentItem.mBanComment;
    }

    public void loadMoreComments(int tabIndex) {
        if (currentItem == null || contentHolder == null) {
            return;
        }
        if (contentHolder.commentState == null) {
            contentHolder.commentState = new TabCommentInfo(currentItem.mGroupId);
        }
        TabCommentInfo info = contentHolder.commentState;
        // tabIndex must be a valid index into the tab arrays, or this line throws.
        TabCommentListData data = info.mTabCommentList[tabIndex];
        // Marks the tab as busy until onCommentsLoaded clears the flag.
        info.mLoadingComments[tabIndex] = true;
        // Requests 20 comments from the tab's current offset under a fresh request id. The result
        // arrives in onCommentsLoaded.
        TabCommentQueryObj queryObj = new TabCommentQueryObj(data.increaseAndGetRequestId(), currentItem, tabIndex,
                data.offset, 20, 0L);
        getDetailActivity(this).detailLoader.loadComments(queryObj.getKey(), queryObj);
    }

    @Override
    public void onCommentsLoaded(TabCommentQueryObj queryObj, boolean loadSuccess) {
        // A late answer after the view is gone, or one that comes with no comment state, is
        // ignored.
        if (isActivityGone() || queryObj == null || contentHolder == null || contentHolder.commentState == null) {
            return;
        }
        TabCommentInfo info = contentHolder.commentState;
        // The busy flag is cleared even when the load failed, and the list is rebound either way.
        info.mLoadingComments[queryObj.tabIndex] = false;
        if (loadSuccess && queryObj.listData != null) {
            TabCommentListData data = info.mTabCommentList[queryObj.tabIndex];
            data.merge(queryObj.listData, -1);
            // The offset grows by the number of comments fetched. At offset 0 with 20 fetched, the
            // next call starts from 20.
            data.offset += queryObj.fetchedCount;
        }
        bindComments();
    }

    private void bindComments() {
        // Callers make sure commentState is set before this runs. It shows the list of the
        // selected tab.
        TabCommentInfo info = contentHolder.commentState;
        contentHolder.commentAdapter.setSpipeItem(currentItem);
        contentHolder.commentAdapter.setList(info.mTabCommentList[info.mTabIndex].mList);
        contentHolder.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentAdded(CommentItem item) {
        if (item == null || contentHolder == null) {
            return;
        }
        // A comment can arrive before any load, so the state is created here from the fragment's
        // groupId.
        if (contentHolder.commentState == null) {
            contentHolder.commentState = new TabCommentInfo(groupId);
        }
        for (TabCommentListData data : contentHolder.commentState.mTabCommentList) {
            // The new comment goes to the top of every tab. A negative total is left as it is, and
            // any other total grows by one.
            data.mList.add(0, CommentCell.fromComment(item));
            if (data.mTotalNumber >= 0) {
                data.mTotalNumber++;
            }
        }
        if (currentItem != null) {
            currentItem.mCommentCount++;
        }
        bindComments();
    }

    public void deleteComment(CommentItem item) {
        if (item == null || contentHolder == null || contentHolder.commentState == null) {
            return;
        }
        // Counts change only when the state reports a removal, and the comment count never drops
        // below zero.
        if (contentHolder.commentState.removeComment(1, item.mId)) {
            if (currentItem != null && currentItem.mCommentCount > 0) {
                currentItem.mCommentCount--;
            }
            bindComments();
        }
    }

    public void refreshPanelLayout(ArticleContentHolder holder) {
        if (holder.scrollLayout != null && holder.contentView != null) {
            // The list counts as being at its top when it cannot scroll any further up.
            holder.scrollLayout.setListAtTop(!holder.contentView.canScrollVertically(-1));
        }
    }

    public void refreshPanelScroll(ArticleContentHolder holder) {
        // Keeps the largest value seen. Scrolling to 500 and then back to 200 leaves 500.
        lastProgress = Math.max(lastProgress, holder.scrollLayout != null ? holder.scrollLayout.getScrollY() : 0);
    }

    public void refreshPanelVisibility(ArticleContentHolder holder) {
        // Comments count as visible as soon as the outer layout has scrolled past 0.
        commentVisible = holder.scrollLayout != null && holder.scrollLayout.getScrollY() > 0;
    }

    public void reportRelatedArticleShow(ArticleContentHolder holder) {
        if (holder.headerLayout != null && headerSpace != null) {
            holder.headerLayout.updateVisibleArea(headerSpace);
        }
    }

    public void tryReportCommentShown(ArticleContentHolder holder) {
        // Logs only while comments are visible and no secondary list has been shown.
        if (commentVisible && !restoredFlag) {
            logDetailEvent("comment_show");
        }
    }

    public void onSecondaryListShown() {
        restoredFlag = true;
    }

    public void setCommentVisible(boolean visible) {
        commentVisible = visible;
    }

    public void openComment() {
        if (contentHolder != null && contentHolder.scrollLayout != null) {
            // Scrolls the outer layout to its maximum. The flag is set at once, before the scroll
            // finishes.
            contentHolder.scrollLayout.smoothScrollTo(0, contentHolder.scrollLayout.getMaxScroll());
        }
        commentVisible = true;
    }

    public void retryLoad() {
        NewAnswerDetailActivity host = getDetailActivity(this);
        if (currentItem != null) {
            host.detailLoader.loadArticle(currentItem.getItemKey(), currentItem, currentItem);
        }
    }

    public void resetQuery(String query) {
        // The query is ignored and only the reply selection is reset.
        replyIndex = -1;
    }

    public void reportArticle() {
        if (currentItem != null) {
            detailHelper.startReportActivity(currentItem, null, 0L);
        }
    }

    public void toggleFavorite() {
        if (currentItem != null) {
            // The flag is flipped first, so the action code and the icon follow the new state:
            // action 4 when the item is now favoured, 5 when it is not.
            currentItem.mUserRepin = !currentItem.mUserRepin;
            actionManager.performAction(currentItem.mUserRepin ? 4 : 5, currentItem, 0L);
            getDetailActivity(this).setFavorIconSelected(currentItem.mUserRepin);
        }
    }

    public void logDetailEvent(String label) {
        android.arch.a.a.c.c(context, "detail", label);
    }

    public void logItemEvent(String label, Article article) {
        // Items without a positive group id log nothing.
        if (article != null && article.mGroupId > 0) {
            JSONObject extra = new JSONObject();
            try {
                extra.put("item_id", article.mItemId);
                // A failed put is swallowed, and the event is still sent with whatever fields were
                // added.
                extra.put("aggr_type", article.mAggrType);
            } catch (Exception e) {
            }
            android.arch.a.a.c.a(context, "detail", label, article.mGroupId, 0L, extra);
        }
    }

    public JSONObject buildEventParams() {
        JSONObject params = new JSONObject();
        Bundle args = getArguments();
        String gdExtJson = args != null ? args.getString("gd_ext_json") : null;
        try {
            // The argument JSON is the starting point. If it does not parse, the exception also
            // skips the group_id put and an empty object is returned.
            if (!StringUtils.isEmpty(gdExtJson)) {
                params = new JSONObject(gdExtJson);
            }
            params.put("group_id", groupId);
        } catch (Exception e) {
        }
        return params;
    }

    public String buildWendaListSchema() {
        return Uri.parse("sslocal://wenda_list").buildUpon()
                .appendQueryParameter("qid", detailInfo != null ? detailInfo.qid : "")
                .appendQueryParameter("gd_ext_json", buildEventParams().toString())
                .build().toString();
    }

    public String getFontSize(int mode) {
        // Modes 1 to 3 map to s, l and xl. Mode 0 and any other mode give m.
        switch (mode) {
            case 1:
                return "s";
            case 2:
                return "l";
            case 3:
                return "xl";
            default:
                return "m";
        }
    }

    public void applyFontSize(String scaleName, int mode) {
        // The mode is stored even when there is no web view to apply it to.
        appConfig.fontSizePref = mode;
        if (contentHolder != null && contentHolder.webView != null) {
            // The script calls setFontSize only if the page defines it, so a page without it
            // ignores the call.
            contentHolder.webView.loadUrl("javascript:window.setFontSize && setFontSize('" + scaleName + "')");
        }
    }

    public String getItemKeyForUrl(String url) {
        // With an item, the url is prefixed by the item's key. Without one, the url comes back
        // unchanged.
        return currentItem == null ? url : currentItem.getItemKey() + url;
    }

    public int getContentHeight() {
        if (contentHolder == null || contentHolder.webView == null) {
            return 0;
        }
        // Multiplies the content height by the view's scale and truncates the result: 1000 at
        // scale 1.5 gives 1500.
        return (int) (contentHolder.webView.getContentHeight() * contentHolder.webView.getScale());
    }

    public PageProgress getCurrentPageRecord() {
        return pageProgress;
    }

    public void startDownload(String url, String userAgent, String mimeType) {
        // Empty urls are ignored. The user agent and mime type are not used.
        if (!StringUtils.isEmpty(url)) {
            android.arch.lifecycle.b.a(getActivity(), url, null);
        }
    }

    public void exitFullscreen() {
        getDetailActivity(this).setBottomBarVisible(true);
    }

    public void onSwipeBackStart() {
        backFromDetail = true;
    }

    public void closePage() {
        getDetailActivity(this).finishPage("back_gesture");
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public long getCurrentAdId() {
        return 0;
    }

    @Override
    public int getCurrentDisplayType() {
        return 0;
    }

    @Override
    public SpipeItem getCurrentItem() {
        return currentItem;
    }

    @Override
    public void sendModeEvent() {
        // The event name follows isSdkReady, the same test the action handler uses for its mode
        // events.
        logDetailEvent(ArticleAppData.isSdkReady() ? "click_to_night" : "click_to_day");
    }

    @Override
    public void onDetailWithItemLoaded(Article article, SpipeItem item, ArticleDetailExtra detailExtra) {
        onDetailLoaded(article, detailExtra);
    }

    @Override
    public void onDetailLoaded(Article article, ArticleDetailExtra detailExtra) {
        // Ignored when no extras came or the page is gone. Otherwise the new HTML replaces what
        // the web view showed.
        if (detailExtra != null && !isActivityGone()) {
            detailInfo = detailExtra;
            contentHolder.detailModel.detailExtra = detailExtra;
            contentHolder.webView.loadDataWithBaseURL("file:///android_asset/article/", detailExtra.title,
                    "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDetailWithUrlLoaded(String itemKey, Article article, ArticleDetailExtra detailExtra) {
        onDetailLoaded(article, detailExtra);
    }

    @Override
    public void onArticleInfoLoaded(Article article, ArticleInfo articleInfo) {
        if (contentHolder != null) {
            contentHolder.detailModel.articleInfo = articleInfo;
            // The answer's wenda_data (digg and bury state) goes to the page's script, at once
            // when the page has already finished, else when it does.
            if (articleInfo != null && articleInfo.wendaData != null) {
                contentHolder.detailModel.webInfo = new ArticleDetail.WebInfo();
                contentHolder.detailModel.webInfo.infoJson = articleInfo.wendaData.rawJson;
                if (pageFinished) {
                    webCallback.onDomReady(contentHolder.webView);
                }
            }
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
        return false;
    }

    @Override
    public boolean canShowItemAt(Article article, int displayStyle) {
        return false;
    }

    @Override
    public void onCommentClick() {
        openComment();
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
        // Goes through the host's more-action path with id 2.
        getDetailActivity(this).handleMoreAction(2);
    }

    @Override
    public void onReportClick() {
        reportArticle();
    }

    @Override
    public void onTabSelected(int lastTab) {
        // Only tabs 0 and 1 are accepted. Any other index leaves the selection as it was.
        if (contentHolder != null && contentHolder.commentState != null && lastTab >= 0 && lastTab < 2) {
            contentHolder.commentState.mTabIndex = lastTab;
            bindComments();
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
        refreshView();
    }

    @Override
    public void refreshView() {
        if (contentHolder != null && contentHolder.commentAdapter != null) {
            contentHolder.commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key and the close button finish the page with different labels.
        getDetailActivity(this).finishPage("page_close_key");
    }

    @Override
    public void onBackClicked() {
        getDetailActivity(this).finishPage("page_close_button");
    }

    @Override
    public void onMoreClicked() {
        logDetailEvent("click_more");
    }

    @Override
    public void onInfoBackClicked() {
        if (contentHolder != null && contentHolder.scrollLayout != null) {
            // Scrolls the outer layout back to position 0.
            contentHolder.scrollLayout.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onCloseAllWebpageClicked() {
        getDetailActivity(this).finishPage("page_close_button");
    }

    @Override
    public void onRepostClicked() {
        // Opens comment writing with empty text and an id of 0.
        detailHelper.writeComment("", 0L, true);
    }

    @Override
    public void onShareClicked() {
        // Runs the same favourite toggle as handleFavorAction.
        toggleFavorite();
    }

    @Override
    public void onRelatedVideoClicked() {
    }

    @Override
    public void onViewCommentClicked() {
        openComment();
    }

    @Override
    public void handleFavorAction() {
        toggleFavorite();
    }
}
