/*
 * Hosts a single detail page fragment between a title bar and a tool bar, and routes taps, back
 * presses and presenter calls between them. DetailPresenter owns the params, loader and favourite
 * state; this activity reads them through the presenter. The fragment is created or reused only in
 * bindDetailFragment, which is reached through setFullScreen. Until then detailView is null, so
 * calls meant for the page either do nothing or finish the activity. The bars' visibility and
 * alpha are driven from here: by the page, by comments and by swipe-back.
 */
package com.ss.android.article.base.feature.detail2.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.article.base.BaseActivity;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;
import com.ss.android.action.comment.dialog.BaseCommentDialog;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail2.DetailPageView;
import com.ss.android.article.base.feature.detail2.article.NewArticleDetailFragment;
import com.ss.android.article.base.feature.detail2.data.DetailParams;
import com.ss.android.article.base.feature.detail2.picgroup.PictureDetailFragment;
import com.ss.android.article.base.feature.detail2.presenter.DetailPresenter;
import com.ss.android.article.base.feature.detail2.widget.DetailErrorView;
import com.ss.android.article.base.feature.detail2.widget.DetailTitleBar;
import com.ss.android.article.base.feature.detail2.widget.DetailToolBar;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.share.interf.IAction;
import com.ss.android.common.app.FragmentState;
import com.ss.android.model.SpipeItem;

import org.json.JSONObject;

/**
 * Host of the article and gallery detail pages: the title bar, the tool bar, the error view and
 * one detail fragment, driven by DetailPresenter.
 */
public class NewDetailActivity extends BaseActivity implements DetailActivityView, WeakHandler.IHandler,
        DetailTitleBar.TitleBarChildViewClickCallback, DetailToolBar.ToolBarChildViewClickCallback,
        DetailHelper.IItemDetailContext, BaseCommentDialog.PostCallback {

    /**
     * Set together with detailFragment in bindDetailFragment, and always the same object, so a
     * non-null detailView implies a non-null detailFragment.
     */
    public DetailPageView detailView;
    public Fragment detailFragment;
    public DetailTitleBar titleBar;
    public DetailToolBar toolBar;
    public View detailContainer;
    public View floatingView;
    public DetailErrorView errorView;
    public DetailParams detailParams;
    public long lastClickTime;
    /**
     * Messages sent to this handler arrive in handleMsg.
     */
    private final WeakHandler handler = new WeakHandler(this);
    private ValueAnimator swipeBackAnimator;
    private boolean commentShowing;
    /**
     * Zero means no display type has been set yet, and getCurrentDisplayType then falls back to
     * the article's gallery type.
     */
    private int displayType;

    /**
     * A null context or article returns without launching. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
     */
    public static void start(Context context, Article article, long categoryId, String fromCategory) {
        if (context == null || article == null) {
            return;
        }
        Intent intent = new Intent(context, NewDetailActivity.class);
        intent.putExtra("view_single_id", true);
        intent.putExtra("group_id", article.mGroupId);
        intent.putExtra("item_id", article.mItemId);
        intent.putExtra("aggr_type", article.mAggrType);
        intent.putExtra("group_flags", article.groupFlags);
        intent.putExtra("article_type", article.articleType);
        intent.putExtra("category", fromCategory);
        intent.putExtra("category_id", categoryId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // The page's presenter, for the fragments this activity hosts.
    public DetailPresenter getDetailPresenter() {
        return (DetailPresenter) presenter;
    }

    /**
     * These static accessors let helper classes reach private members of a given activity.
     */
    public static WeakHandler getHandler(NewDetailActivity activity) {
        return activity.handler;
    }

    public static DetailTitleBar getTitleBar(NewDetailActivity activity) {
        return activity.titleBar;
    }

    public static View getFloatingView(NewDetailActivity activity) {
        return activity.floatingView;
    }

    @Override
    protected MvpPresenter createPresenter(Context context) {
        return new DetailPresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return com.ss.android.detail.R.layout.new_detail_activity;
    }

    @Override
    protected void initViews() {
        // The bars report their taps back to this activity through its callback interfaces. The
        // title bar is used without a null check, while the error view and swipe overlay are
        // checked. The swipe listener is attached only when the overlay is a
        // SwipeOverlayFrameLayout.
        titleBar = (DetailTitleBar) findViewById(R.id.title_bar);
        toolBar = (DetailToolBar) findViewById(R.id.tool_bar);
        detailContainer = findViewById(R.id.fragment_container);
        titleBar.setOnChildViewClickCallback(this);
        toolBar.setOnChildViewClickCallback(this);
        errorView = (DetailErrorView) findViewById(R.id.detail_error_view);
        if (errorView != null) {
            errorView.setOnRetryClickListener(new DetailActionClickListener(this));
        }
        View swipeLayout = findViewById(R.id.swipe_overlay);
        if (swipeLayout instanceof SwipeOverlayFrameLayout) {
            ((SwipeOverlayFrameLayout) swipeLayout).setOnSwipeListener(new SwipeBackListener(this));
        }
    }

    @Override
    protected void initData() {
        // The params are copied from the presenter before the init runnable is posted. The
        // runnable therefore runs after initData returns and can read detailParams.
        detailParams = ((DetailPresenter) presenter).params;
        handler.post(new DetailInitRunnable(this));
    }

    @Override
    public void handleMsg(Message msg) {
        // Only message codes 17 and 19 are acted on; all other codes are ignored.
        if (msg.what == 17 || msg.what == 19) {
            UIUtils.setViewVisibility(floatingView, View.GONE);
        }
    }

    protected Fragment createDetailFragment() {
        Article article = ((DetailPresenter) presenter).params.article;
        // A non-zero gallery type picks the picture fragment. A null article or a gallery type of
        // 0 picks the article fragment.
        if (article != null && article.getGalleryType() != 0) {
            return new PictureDetailFragment();
        }
        return new NewArticleDetailFragment();
    }

    private void bindDetailFragment() {
        // Skips fragment work on an activity that is going away, where a transaction would be
        // pointless.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // A fragment already in the container that implements DetailPageView, for example one
        // restored after recreation, is reused rather than replaced. A new fragment gets the
        // intent extras, after the presenter adds its ad extras, as arguments.
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state is
        // saved.
        if (!(fragment instanceof DetailPageView)) {
            fragment = createDetailFragment();
            Intent intent = getIntent();
            if (intent != null) {
                ((DetailPresenter) presenter).putAdExtras(intent);
                fragment.setArguments(intent.getExtras());
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
        detailFragment = fragment;
        detailView = (DetailPageView) fragment;
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        hideLoading();
        setTitleBarVisible(!fullScreen);
        bindDetailFragment();
    }

    @Override
    public void onRetry() {
        if (errorView != null) {
            errorView.showErrorView(false);
        }
    }

    @Override
    public void openArticle(Article article) {
        // The new page is opened with category id 0 and the current category. This activity
        // finishes even when the article is null.
        if (article != null) {
            start(this, article, 0, ((DetailPresenter) presenter).params.category);
        }
        finish();
    }

    @Override
    public void hideLoading() {
        if (errorView != null) {
            errorView.hide();
        }
    }

    @Override
    public void showLoading() {
        if (errorView != null) {
            errorView.showLoading();
        }
    }

    @Override
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    @Override
    public void setBarVisible(boolean visible) {
        setTitleBarVisible(visible);
        setBottomBarVisible(visible);
    }

    @Override
    public int getCurrentDisplayType() {
        // Once the page is visible, its own display type wins. Otherwise, for example with
        // displayType 0 and an article of gallery type 2, the result is 2; with no article the
        // stored displayType is returned.
        if (isDetailShown()) {
            return detailView.getCurrentDisplayType();
        }
        Article article = ((DetailPresenter) presenter).params.article;
        return displayType != 0 || article == null ? displayType : article.getGalleryType();
    }

    /**
     * The item, ad and mode event of the shown page, for the DetailHelper its page builds on this
     * activity.
     */
    @Override
    public long getCurrentAdId() {
        // Before a page is bound these return 0 and null.
        return detailView != null ? detailView.getCurrentAdId() : 0;
    }

    @Override
    public SpipeItem getCurrentItem() {
        return detailView != null ? detailView.getCurrentItem() : null;
    }

    @Override
    public void sendModeEvent() {
        if (detailView != null) {
            detailView.sendModeEvent();
        }
    }

    /**
     * A comment posted from the page's comment dialog joins the page's comment list.
     */
    @Override
    public void onCommentPosted(CommentItem item) {
        if (detailView != null) {
            detailView.onCommentAdded(item);
        }
    }

    @Override
    public void refreshContent() {
        if (detailView != null) {
            detailView.refreshView();
        }
    }

    @Override
    public FragmentState getDelegate() {
        // Returns this activity itself as the FragmentState.
        return this;
    }

    @Override
    public DetailPageView getDetailParams() {
        // Returns the bound page view, not detailParams, and null before binding.
        return detailView;
    }

    @Override
    public String getArticleId() {
        Article article = ((DetailPresenter) presenter).params.article;
        return article != null ? article.getItemKey() : null;
    }

    @Override
    public ArticleInfo getArticleInfo() {
        DetailPresenter detailPresenter = (DetailPresenter) presenter;
        // Returns null while the presenter has no loader or no article. Otherwise the info is
        // looked up by the article's group id.
        if (detailPresenter.loader == null || detailPresenter.params.article == null) {
            return null;
        }
        return detailPresenter.loader.getArticleInfo(detailPresenter.params.article.mGroupId);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public String getFavorSource() {
        return "detail";
    }

    public void onLoginDialogShown() {
        UIUtils.setViewVisibility(floatingView, View.GONE);
    }

    /**
     * Middle-bar taps of the content: 1 likes through the tool bar's favour action, 2 opens the
     * comments.
     */
    public void onMiddleBarClick(int action, String position, JSONObject extra) {
        DetailPresenter detailPresenter = (DetailPresenter) presenter;
        // The extra JSON reaches the presenter before the action. The click event is sent for
        // every action: "rt_like" for action 1, and "click_comment" for any other value, even when
        // nothing was opened.
        detailPresenter.dispatchJson(extra);
        if (action == 1) {
            detailPresenter.favorPresenter.handleFavorClick();
        } else if (action == 2 && detailView != null) {
            detailView.onCommentClick();
        }
        detailPresenter.sendClickEvent(action == 1 ? "rt_like" : "click_comment", position);
    }

    public void handleMoreAction(int actionId) {
        DetailPresenter detailPresenter = (DetailPresenter) presenter;
        // Every share and more-menu choice ends here, passing the action id and the current
        // article to the presenter. The three share buttons below pass 2, 1 and 3.
        detailPresenter.onItemUpdate(actionId, detailPresenter.params.article);
    }

    public void showShareDialog() {
        ((DetailPresenter) presenter).updateDisplayState(false);
    }

    public void shareItem(int shareType, String position, JSONObject extra) {
        DetailPresenter detailPresenter = (DetailPresenter) presenter;
        // The share position replaces the stored one only when it is non-empty and the presenter
        // holds article actions.
        if (detailPresenter.favorPresenter.articleActions != null && !StringUtils.isEmpty(position)) {
            detailPresenter.favorPresenter.articleActions.position = position;
        }
        detailPresenter.dispatchJson(extra);
        detailPresenter.onItemUpdate(shareType, detailPresenter.params.article);
    }

    public void setTitleBarVisible(boolean visible) {
        if (titleBar == null) {
            return;
        }
        // Stops any running fade first, so the new fade starts from the current alpha and does not
        // fight the old one.
        titleBar.clearAnimation();
        titleBar.animate().cancel();
        if (visible) {
            titleBar.animate().alpha(1f).setListener(new TitleBarShowListener(this)).start();
        } else {
            titleBar.animate().alpha(0f).setListener(new TitleBarHideListener(this)).start();
        }
    }

    public void showTitleLabel(boolean show) {
        titleBar.setPictureTitleVisibility(show);
    }

    public void setTitleLabel(String label) {
        titleBar.setPictureTitleText(label);
    }

    public void setAvatarUrl(String url) {
        titleBar.setUserAvatar(url);
    }

    public void setUserVerified(boolean verified) {
        titleBar.setUserVerifiedVisibility(verified);
    }

    public void setAuthorInfoVisible(boolean visible) {
        // Hidden author info uses GONE, so it takes no space in the title bar.
        titleBar.setPgcLayoutVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The gallery is about to show or hide its text, and the bars go with it. The argument is the
     * state before the change.
     */
    public void onToggleContent(boolean wasShown) {
        setBarVisible(!wasShown);
    }

    public void setFullscreenUi(boolean showBars) {
        // Unlike setBarVisible, the title bar is switched at once, with no fade.
        UIUtils.setViewVisibility(titleBar, showBars ? View.VISIBLE : View.GONE);
        setBottomBarVisible(showBars);
    }

    public void setBottomBarVisible(boolean visible) {
        if (toolBar != null) {
            // Clears any running animation so the visibility change takes effect immediately.
            toolBar.clearAnimation();
            UIUtils.setViewVisibility(toolBar, visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setCommentShowing(boolean showing) {
        this.commentShowing = showing;
        // Closing comments (false) always shows the tool bar. Opening them (true) keeps whatever
        // visibility the tool bar already had.
        setBottomBarVisible(!showing || toolBar.getVisibility() == View.VISIBLE);
    }

    public boolean isCommentShowing() {
        return commentShowing;
    }

    public void onCommentsVisibleChanged(boolean visible) {
        // Only a change to visible reaches the tool bar; hiding comments leaves it as it is.
        if (toolBar != null && visible) {
            toolBar.showCommentViews();
        }
    }

    /**
     * Fades the page background from one alpha to another as a swipe-back is finished or undone.
     */
    public void animateSwipeBack(int translation, int fromAlpha, int toAlpha) {
        // Cancels any earlier animator so only one updater receives alpha values.
        if (swipeBackAnimator != null) {
            swipeBackAnimator.cancel();
        }
        // StatusBarColorUpdater receives the integer steps from fromAlpha to toAlpha.
        swipeBackAnimator = ValueAnimator.ofInt(fromAlpha, toAlpha);
        swipeBackAnimator.addUpdateListener(new StatusBarColorUpdater(this));
        // A translation of 0 takes 150 ms; any other value takes 200 ms.
        swipeBackAnimator.setDuration(translation == 0 ? 150 : 200);
        swipeBackAnimator.start();
        // Maps the 0–255 alpha to the view alpha range: 255 gives 1.0, 0 gives 0.0, and 128 gives
        // about 0.5.
        float barAlpha = toAlpha / 255f;
        if (titleBar != null) {
            // A ViewPropertyAnimator keeps its last listener, so this clears the show or hide
            // listener left by setTitleBarVisible.
            titleBar.animate().alpha(barAlpha).setListener(null).start();
        }
        if (toolBar != null) {
            toolBar.animate().alpha(barAlpha).start();
        }
    }

    /**
     * Leaves the page. A page opened on its own as the task root goes on to the app's launch
     * activity.
     */
    public void finishDetail() {
        DetailPresenter detailPresenter = (DetailPresenter) presenter;
        // The launch activity is started only for a single-item page that is the task root with a
        // non-zero stay type. The page finishes in every case.
        if (detailPresenter.params.viewSingleId && isTaskRoot() && detailPresenter.params.stayType != 0) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                launch.putExtra("quick_launch", true);
                startActivity(launch);
            }
        }
        finish();
    }

    private boolean isDetailShown() {
        // The page handles taps only while its fragment is visible, not merely bound.
        return detailView != null && detailFragment.isVisible();
    }

    @Override
    public void onBackClicked() {
        // When no page is visible, the back, back-press and close-all actions finish the activity.
        // The other page actions below do nothing in that case.
        if (isDetailShown()) {
            detailView.onBackClicked();
        } else {
            finishDetail();
        }
    }

    @Override
    public void onMoreClicked() {
        ((DetailPresenter) presenter).updateDisplayState(true);
    }

    @Override
    public void onCloseAllWebpageClicked() {
        if (isDetailShown()) {
            detailView.onCloseAllWebpageClicked();
        } else {
            finishDetail();
        }
    }

    @Override
    public void onInfoBackClicked() {
        if (isDetailShown()) {
            detailView.onInfoBackClicked();
        }
    }

    @Override
    public void onShareWechatClicked() {
        handleMoreAction(2);
    }

    @Override
    public void onShareWxTimelineClicked() {
        handleMoreAction(1);
    }

    @Override
    public void onShareQqClicked() {
        handleMoreAction(3);
    }

    /**
     * This page has no address bar to edit.
     */
    @Override
    public void onAddressEditClicked(View view) {
    }

    @Override
    public void onCommentClicked() {
        if (isDetailShown()) {
            detailView.onCommentClick();
        }
    }

    @Override
    public void onViewCommentClicked() {
        if (isDetailShown()) {
            detailView.onViewCommentClicked();
        }
    }

    @Override
    public void onRepostClicked() {
        if (isDetailShown()) {
            detailView.onRepostClicked();
        }
    }

    @Override
    public void onFavorClicked() {
        ((DetailPresenter) presenter).favorPresenter.handleFavorClick();
    }

    @Override
    public void onRelatedVideoClicked() {
        if (isDetailShown()) {
            detailView.onRelatedVideoClicked();
        }
    }

    @Override
    public void onShareActionSelected(IAction action) {
        // A null action is ignored; otherwise its item id is used as the action id.
        if (action != null) {
            handleMoreAction(action.getItemId());
        }
    }

    @Override
    public void onBackPressed() {
        if (isDetailShown()) {
            detailView.onBackPressed();
        } else {
            finishDetail();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start from this activity goes through here, including openArticle and the launch
        // in finishDetail. Only intents that carry a data string schedule AdsAppFinishRunnable,
        // 1000 ms later, on the title bar.
        if (!TextUtils.isEmpty(intent.getDataString()) && titleBar != null) {
            titleBar.postDelayed(new AdsAppFinishRunnable(this, intent), 1000L);
        }
    }
}
