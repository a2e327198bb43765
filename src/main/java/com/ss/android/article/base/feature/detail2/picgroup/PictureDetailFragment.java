/*
 * Drives the picture gallery detail page. onCreate takes the article, group id and ad id from the
 * host activity's DetailPresenter. onCreateView builds a PictureDetailState holding the comment
 * list, its adapter and the comment controller that owns the gallery layout. onActivityCreated
 * applies an already loaded detail or requests one, then asks for the first comment page. Loaded
 * details arrive in onDetailLoaded, which fills the gallery pager, and comment pages in
 * onCommentsLoaded, which merges them and refreshes the adapter through refreshCommentState; the
 * other methods map toolbar, menu and back actions onto the presenter, DetailHelper and the
 * activity.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.account.v2.LoginService;
import com.ss.android.action.ActionManager;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.ArticleCommentListener;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail.presenter.TabCommentInfo;
import com.ss.android.article.base.feature.detail.presenter.TabCommentListData;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.base.feature.detail2.DetailPageListener;
import com.ss.android.article.base.feature.detail2.DetailPageView;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.detail2.picgroup.comment.PictureCommentController;
import com.ss.android.article.base.feature.detail2.picgroup.comment.PictureDetailState;
import com.ss.android.article.base.feature.detail2.picgroup.view.PictureDetailLayout;
import com.ss.android.article.base.feature.detail2.picgroup.view.PictureDetailPageChangeListener;
import com.ss.android.article.base.feature.detail2.presenter.DetailPresenter;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.ItemStats;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.touch.ClickDetector;
import com.ss.android.article.base.feature.video.IVideoFullscreen;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.web.CachedWebResponse;

import org.json.JSONObject;

import java.util.List;

/**
 * The picture gallery detail page: the gallery layout, with its comments in a panel over it.
 */
public class PictureDetailFragment extends AbsFragment implements DetailPageView, DetailPageListener,
        PictureDetailLayout.Callback2, ArticleCommentListener {

    /**
     * Told when the comment list footer is tapped.
     */
    public interface CommentFooterHolder {
        void onFooterClick();
    }

    /**
     * Reading state of the shown page.
     */
    public static final class PageState {
        /**
         * Largest scroll position seen so far; onWebScroll only raises it, so it records how far
         * the reader got, not where they are now.
         */
        public int maxScrollPosition;
    }

    public Context appContext;
    public ArticleAppData appData;
    public Article article;
    /**
     * Taken from the params in onCreate; onCommentAdded uses it for a new TabCommentInfo, while
     * loadMoreComments uses article.mGroupId instead.
     */
    public long groupId;
    public DetailHelper actionHandler;
    /**
     * The ad id from the params; sent with favourite actions and reports, and returned by
     * getCurrentAdId.
     */
    public long reportExtra;
    public LoginService loginHelper;
    /**
     * Reset to 0 whenever writeComment opens the comment input.
     */
    public int commentInputMode;
    public View contentContainer;
    public int contentTop;
    public boolean dragLocked;
    /**
     * Created in onCreateView, so it is null until the view exists; most methods below check it
     * before use.
     */
    public PictureDetailState detailState;
    /**
     * Given to DetailHelper with this fragment as its target; handleMsg ignores every message.
     */
    public final WeakHandler handler = new WeakHandler(this);
    public boolean hasScrolledPastHeader;
    public boolean headerNotified;
    public View pendingHideView;
    private final PageState pageState = new PageState();
    private ActionManager actionManager;
    private DetailPresenter presenter;
    /**
     * Created by getDownloadController on first request, so it stays null until something asks for
     * it.
     */
    private ClickDetector downloadController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context outlives the activity and is used for the UpdateItemManager
        // lookup when deleting comments.
        appContext = getActivity().getApplicationContext();
        appData = ArticleAppData.obtainInstance();
        loginHelper = LoginManagerImpl.getInstance();
        // The cast requires the host to be a NewDetailActivity; any other host throws
        // ClassCastException here. Its presenter's params supply the article, group id and ad id.
        presenter = ((NewDetailActivity) getActivity()).getDetailPresenter();
        article = presenter.params.article;
        groupId = presenter.params.groupId;
        reportExtra = presenter.params.adId;
        actionManager = new ActionManager(getActivity());
        actionHandler = new DetailHelper(getActivity(), ItemType.ARTICLE, handler, actionManager, "detail");
        actionHandler.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, as a fragment's root view must be; the fragment
        // manager attaches it to the container.
        View root = inflater.inflate(com.ss.android.detail.R.layout.new_picture_detail_layout, container, false);
        contentContainer = root;
        detailState = new PictureDetailState();
        detailState.commentView = root.findViewById(R.id.bottom_listview_layout);
        detailState.listView = (ListView) root.findViewById(R.id.bottom_comment_listview);
        detailState.commentManager = new CommentAdapter(getActivity(), this, null, true, null);
        detailState.commentManager.setArticleCommentListener(this);
        detailState.listView.setAdapter(detailState.commentManager);
        // The scroll listener gets the fragment itself, so it can call back into this page as the
        // list scrolls.
        detailState.listView.setOnScrollListener(new CommentScrollListener(this));
        detailState.commentController = new PictureCommentController(this, getResources(), root,
                detailState.commentView, new ToolbarClickListener(this));
        // Later code reaches the gallery layout only through
        // detailState.commentController.detailLayout, so it is set here before the callback and
        // the pager listener are attached.
        detailState.commentController.detailLayout = (PictureDetailLayout) root.findViewById(R.id.picture_detail_layout);
        detailState.commentController.detailLayout.setCallback(this);
        detailState.commentController.detailLayout.viewPager.addOnPageChangeListener(
                new PictureDetailPageChangeListener(detailState.commentController.detailLayout));
        // Runs last, once the controller, the layout and its pager listener are all in place.
        detailState.commentController.initListeners();
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArticleDetailExtra detail = presenter.params.detailResult;
        // A detail already held by the presenter is applied right away without a load; otherwise
        // loadDetail fetches it and its callback calls onDetailLoaded later.
        if (detail != null) {
            onDetailLoaded(article, detail);
        } else {
            loadDetail();
        }
        // The first page of tab 0 is requested only when an article is known; an article that
        // arrives later with the detail starts no comment load here.
        if (article != null) {
            loadMoreComments(0);
        }
    }

    private void loadDetail() {
        // Without an article there is no item key to load by, so nothing happens and the page
        // keeps its current state.
        if (article != null) {
            presenter.loader.loadDetail(article.getItemKey(), article, article, false,
                    new DetailLoader.ResultCallback<Article, ArticleDetailExtra>() {
                        @Override
                        public void onResult(Article result, ArticleDetailExtra extra) {
                            onDetailLoaded(result, extra);
                        }
                    });
        }
    }

    /**
     * The gallery's retry was tapped: the detail is loaded again.
     */
    @Override
    public void onShow() {
        // The retry is hidden before the load starts so it cannot be tapped twice while waiting.
        detailState.commentController.detailLayout.setRetryVisible(false);
        loadDetail();
    }

    /**
     * The gallery reached its last page, which the comment panel gives way to.
     */
    @Override
    public void onHide() {
        // Only an open comment panel is closed; otherwise nothing happens.
        if (detailState.commentController.isShown) {
            restoreUiState();
        }
    }

    /**
     * The page's tap tracker; TouchForwarder feeds it the touches it sees.
     */
    public ClickDetector getDownloadController() {
        // Built once and reused, so every caller feeds the same tracker.
        if (downloadController == null) {
            downloadController = new ClickDetector(getActivity());
        }
        return downloadController;
    }

    public boolean isActivityGone() {
        // Late callbacks use this to drop results when the fragment is detached, the activity is
        // finishing or the view is gone.
        return getActivity() == null || getActivity().isFinishing() || !isViewValid();
    }

    public boolean isGalleryMode() {
        // Any gallery type other than 0 counts as gallery mode; with no article the type reads as
        // 0, so a missing article counts as article mode.
        return getCurrentDisplayType() != 0;
    }

    public boolean isArticleMode() {
        return !isGalleryMode();
    }

    public boolean isNonFeedDisplayType() {
        return getCurrentDisplayType() == 2;
    }

    public boolean canHandleArticleState(PictureDetailState state) {
        // Like canHandlePictureState, but also needs the gallery layout, which onCreateView sets
        // after the controller.
        return state != null && state.commentController != null && state.commentController.detailLayout != null;
    }

    public boolean canHandlePictureState(PictureDetailState state) {
        return state != null && state.commentController != null;
    }

    public PageState getCurrentPageState() {
        return pageState;
    }

    public void onWebScroll(int position) {
        // For positions 300, 120 and 450 in turn, maxScrollPosition ends at 450.
        pageState.maxScrollPosition = Math.max(pageState.maxScrollPosition, position);
    }

    public String getItemTabKey(String tab) {
        // The tab name is prefixed with the article's item key so tabs of different articles get
        // different keys; with no article the bare tab name comes back.
        return article == null ? tab : article.getItemKey() + tab;
    }

    public void applyFontSize(String scaleName, int sizeType) {
        // The size type is stored in the shared app data even when the gallery layout is missing;
        // only the text refresh depends on the layout.
        appData.fontSizePref = sizeType;
        if (detailState != null && detailState.commentController.detailLayout != null) {
            detailState.commentController.detailLayout.updateContentText();
        }
    }

    public void loadMoreComments(int tabIndex) {
        if (article == null || detailState == null) {
            return;
        }
        // Created on first need and keyed by the article's group id.
        if (detailState.tabCommentInfo == null) {
            detailState.tabCommentInfo = new TabCommentInfo(article.mGroupId);
        }
        TabCommentInfo info = detailState.tabCommentInfo;
        // tabIndex indexes mTabCommentList directly, with no range check here.
        TabCommentListData data = info.mTabCommentList[tabIndex];
        // Marked loading before the request; onCommentsLoaded clears the flag for the tab carried
        // back in the query.
        info.mLoadingComments[tabIndex] = true;
        // Each request takes a fresh id from the tab's list data and asks for 20 comments starting
        // at the tab's current offset.
        TabCommentQueryObj queryObj = new TabCommentQueryObj(data.increaseAndGetRequestId(), article, tabIndex,
                data.offset, 20, 0L);
        // The loader holds a single tabCommentCallback, so each call replaces the previous one and
        // the latest one set receives the result.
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
        // Results arriving after the page is gone, or before comment state exists, are dropped
        // without touching anything.
        if (isActivityGone() || queryObj == null || detailState == null || detailState.tabCommentInfo == null) {
            return;
        }
        TabCommentInfo info = detailState.tabCommentInfo;
        info.mLoadingComments[queryObj.tabIndex] = false;
        detailState.commentLoaded = true;
        // Reflects only the latest result: a failure after earlier successes sets it true while
        // the already merged comments stay.
        detailState.commentError = !loadSuccess;
        if (loadSuccess && queryObj.listData != null) {
            TabCommentListData data = info.mTabCommentList[queryObj.tabIndex];
            // Comments merge into the tab that asked for them, and offset moves on by the count
            // fetched; with offset 20 and 20 fetched it becomes 40, so the next request starts
            // there.
            data.merge(queryObj.listData, -1);
            data.offset += queryObj.fetchedCount;
        }
        // The adapter shows info.mTabIndex, which can differ from the tab just loaded; that tab's
        // new comments then show once it is selected.
        refreshCommentState(detailState, info);
    }

    public void refreshCommentState(PictureDetailState state, TabCommentInfo info) {
        if (state == null || info == null) {
            return;
        }
        // Only the selected tab's list reaches the adapter; the article is set again each time so
        // the adapter always has the current item.
        TabCommentListData data = info.mTabCommentList[info.mTabIndex];
        state.commentManager.setSpipeItem(article);
        state.commentManager.setList(data.mList);
        state.commentManager.notifyDataSetChanged();
        state.commentController.hasData = !data.mList.isEmpty();
        // A negative total is shown as 0.
        state.commentController.commentTotal = Math.max(data.mTotalNumber, 0);
    }

    public void updateFromState(PictureDetailState state) {
        if (state.commentController != null && state.listView != null) {
            // Copies the list's visible range into the controller.
            state.commentController.firstVisible = state.listView.getFirstVisiblePosition();
            state.commentController.lastVisible = state.listView.getLastVisiblePosition();
        }
    }

    @Override
    public void onCommentAdded(CommentItem item) {
        if (item == null || detailState == null) {
            return;
        }
        if (detailState.tabCommentInfo == null) {
            detailState.tabCommentInfo = new TabCommentInfo(groupId);
        }
        // The new comment goes to the top of every tab's list, so switching tabs shows it too; a
        // tab's total is raised only when it is not negative, so a negative total stays as it is.
        for (TabCommentListData data : detailState.tabCommentInfo.mTabCommentList) {
            data.mList.add(0, CommentCell.fromComment(item));
            if (data.mTotalNumber >= 0) {
                data.mTotalNumber++;
            }
        }
        if (article != null) {
            // The article's own count is raised as well, and updateArticle shows it in the
            // activity's toolbar.
            article.mCommentCount++;
            updateArticle(article);
        }
        refreshCommentState(detailState, detailState.tabCommentInfo);
    }

    public void updateArticle(Article article) {
        NewDetailActivity activity = (NewDetailActivity) getActivity();
        // Does nothing when the fragment is detached, the activity has no toolbar or no article is
        // given.
        if (activity != null && activity.toolBar != null && article != null) {
            activity.toolBar.updateCommentCount(article.mCommentCount);
        }
    }

    public void writeComment() {
        if (actionHandler != null) {
            // commentInputMode is reset only when a DetailHelper exists, which onCreate guarantees
            // once it has run.
            actionHandler.writeComment("", 0L, true);
            commentInputMode = 0;
        }
    }

    public void showMoreMenu() {
        presenter.updateDisplayState(true);
    }

    public void restoreUiState() {
        if (detailState != null) {
            // Closing the panel is the only state restored; the gallery itself is left as it is.
            detailState.commentController.hideComments(true);
        }
    }

    public void toggleFavorite() {
        presenter.favorPresenter.handleFavorClick();
    }

    public void logFavoriteEvent(String label, Article article) {
        // Only articles with a positive group id are logged; if a put fails, the event is still
        // logged with whatever extra data was added.
        if (article != null && article.mGroupId > 0) {
            JSONObject extra = new JSONObject();
            try {
                extra.put("item_id", article.mItemId);
                extra.put("aggr_type", article.mAggrType);
            } catch (Exception e) {
            }
            android.arch.a.a.c.a(getActivity(), "detail", label, article.mGroupId, 0L, extra);
        }
    }

    public void reportAction(String label) {
        android.arch.a.a.c.c(getActivity(), "detail", label);
    }

    public void reportClickEvent(String label) {
        presenter.sendClickEvent(label, "detail");
    }

    public void startDownload(String url, String userAgent, String mimeType) {
        // An empty or null URL starts nothing.
        if (!StringUtils.isEmpty(url)) {
            android.arch.lifecycle.b.a(getActivity(), url, null);
        }
    }

    @Override
    public void onFavorClick() {
        // The label follows the repin state at the moment of the click: an article already
        // favourited reports unfavorite_button.
        reportClickEvent(article != null && article.mUserRepin ? "unfavorite_button" : "favorite_button");
    }

    @Override
    public void handleFavorAction() {
        if (article != null) {
            // The flag is flipped first, and the new state picks which action code is sent with
            // the ad id.
            article.mUserRepin = !article.mUserRepin;
            actionManager.performAction(article.mUserRepin ? 4 : 5, article, reportExtra);
        }
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public long getCurrentAdId() {
        return reportExtra;
    }

    @Override
    public int getCurrentDisplayType() {
        // With no article the type is 0, which every mode check above reads as article mode.
        return article != null ? article.getGalleryType() : 0;
    }

    @Override
    public SpipeItem getCurrentItem() {
        return article;
    }

    @Override
    public void sendModeEvent() {
        reportClickEvent(ArticleAppData.isSdkReady() ? "click_to_night" : "click_to_day");
    }

    @Override
    public void onDetailWithItemLoaded(Article article, SpipeItem item, ArticleDetailExtra detailExtra) {
        onDetailLoaded(article, detailExtra);
    }

    @Override
    public void onDetailLoaded(Article article, ArticleDetailExtra detailExtra) {
        if (isActivityGone() || detailExtra == null) {
            return;
        }
        presenter.params.detailResult = detailExtra;
        // The detail's item key supplies the article only when none was known; an article already
        // set is kept.
        if (this.article == null && detailExtra.itemKey != null) {
            this.article = detailExtra.itemKey;
        }
        PictureDetailLayout layout = detailState.commentController.detailLayout;
        if (layout != null) {
            layout.setArticleDetail(detailExtra);
            // The pager is rebuilt only when an article exists and the detail has a gallery: the
            // gallery list becomes the article's sub items and a new adapter over that article
            // replaces the old one.
            if (this.article != null && detailExtra.hasGallery()) {
                this.article.subItems = detailExtra.galleryList;
                layout.article = this.article;
                layout.pagerAdapter = layout.new PictureAdapter(getActivity(), this.article);
                layout.viewPager.setAdapter(layout.pagerAdapter);
                layout.updateContentText();
            }
            // Loading is cleared even when no gallery was applied, so the layout never stays in
            // its loading state after a detail arrives.
            layout.setPageLoading(false);
        }
        ((NewDetailActivity) getActivity()).hideLoading();
    }

    @Override
    public void onDetailWithUrlLoaded(String itemKey, Article article, ArticleDetailExtra detailExtra) {
        onDetailLoaded(article, detailExtra);
    }

    @Override
    public void onArticleInfoLoaded(Article article, ArticleInfo articleInfo) {
        // Stored on the controller even when the gallery layout is missing; only the layout
        // binding is skipped.
        detailState.commentController.articleInfo = articleInfo;
        if (detailState.commentController.detailLayout != null) {
            detailState.commentController.detailLayout.setBindArticleInfo(articleInfo);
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
        return 1;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    @Override
    public boolean canShowItem(Article article) {
        // Only articles with a gallery type other than 0 can be shown here; canShowItemAt also
        // needs a display style other than 0.
        return article != null && article.getGalleryType() != 0;
    }

    @Override
    public boolean canShowItemAt(Article article, int displayStyle) {
        return canShowItem(article) && displayStyle != 0;
    }

    @Override
    public void onCommentClick() {
        writeComment();
    }

    @Override
    public void onClickCommentBtn(CommentItem item) {
        actionHandler.replyComment(item);
    }

    @Override
    public void onClickDeleteBtn(CommentItem item) {
        // Deletion is offered only when UpdateItemManager allows it for the comment's author;
        // DeleteCommentListener keeps the item for when the dialog is answered.
        if (item != null && UpdateItemManager.getInstance(appContext).checkCanDelete(item.mUserId)) {
            UpdateItemManager.showDeleteDialog(getActivity(), new DeleteCommentListener(this, item));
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
        if (article != null) {
            actionHandler.startReportActivity(article, null, reportExtra);
        }
    }

    @Override
    public void onTabSelected(int lastTab) {
        // Only tabs 0 and 1 are accepted and others are ignored; switching loads nothing and just
        // shows that tab's stored list.
        if (detailState != null && detailState.tabCommentInfo != null && lastTab >= 0 && lastTab < 2) {
            detailState.tabCommentInfo.mTabIndex = lastTab;
            refreshCommentState(detailState, detailState.tabCommentInfo);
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
        if (detailState != null && detailState.commentManager != null) {
            detailState.commentManager.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open comment panel first and finishes the page only when the panel is
        // already closed.
        if (detailState != null && detailState.commentController.isShown) {
            detailState.commentController.hideComments(true);
        } else {
            ((NewDetailActivity) getActivity()).finishDetail();
        }
    }

    @Override
    public void onBackClicked() {
        ((NewDetailActivity) getActivity()).finishDetail();
    }

    @Override
    public void onMoreClicked() {
        showMoreMenu();
    }

    @Override
    public void onInfoBackClicked() {
        restoreUiState();
    }

    @Override
    public void onCloseAllWebpageClicked() {
        onBackClicked();
    }

    @Override
    public void onRepostClicked() {
        onShareClick();
    }

    @Override
    public void onShareClicked() {
        toggleFavorite();
    }

    @Override
    public void onRelatedVideoClicked() {
    }

    @Override
    public void onViewCommentClicked() {
        // The panel is made visible and marked shown, so back and onHide close it; the activity is
        // told it is showing.
        if (detailState != null) {
            UIUtils.setViewVisibility(detailState.commentView, View.VISIBLE);
            detailState.commentController.isShown = true;
            ((NewDetailActivity) getActivity()).setCommentShowing(true);
        }
    }
}
