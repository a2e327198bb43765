/*
 * Holds the comment list's views and state flags and moves swipeBackLayout in and out.
 * showCommentPanel sets up the toolbar and starts the slide-in animation with slideInListener.
 * animateCommentOut starts the slide-out animation with slideOutListener. hideCommentPanel hides
 * the panel at once. SlideInEndListener and SlideOutEndListener update animating, shown and
 * pendingHide when the animations start and end. Both animation paths need a fragment, so a panel
 * made with the no-argument constructor never animates.
 */
package com.ss.android.article.base.feature.detail2.article.sections;

import com.bytedance.common.utility.StringUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.detail.presenter.TabCommentInfo;
import com.ss.android.article.base.feature.detail.view.DetailScrollView;
import com.ss.android.article.base.feature.detail2.article.NewArticleDetailFragment;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.detail2.widget.DetailToolBar;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.ui.ScrollNotifyWebView;
import com.ss.android.article.base.ui.SwipeBackLayout;
import com.ss.android.detail.R;
import com.ss.android.newmedia.alert.WapStatHelper;
import com.ss.android.newmedia.app.LoadMoreFooter;

/**
 * 负责评论列表显示逻辑，处理slide in/out动画
 */
public final class CommentListPanel {

    /**
     * Stays null after the no-argument constructor, which turns showCommentPanel and
     * animateCommentOut into no-ops.
     */
    NewArticleDetailFragment fragment;

    public View emptyView;
    /**
     * True from the start to the end of either slide animation, as set by the two end listeners.
     */
    public boolean animating;
    /**
     * Set true only when the slide-in ends, and set false by hideCommentPanel.
     */
    public boolean shown;
    /**
     * When set, the fragment's onCommentPanelShown runs once the panel is shown, and the flag is
     * then cleared.
     */
    public boolean pendingHide;
    public boolean keyboardVisible;

    public DetailScrollView scrollView;
    public View anchorView;
    public ArticleSectionHolder clickHandler;
    public boolean immersive;
    public boolean fullScreen;

    public WapStatHelper commentStat;
    public int commentCount;
    public TabCommentInfo tabCommentInfo;
    public boolean hasComments;
    public boolean tabCommentVisible;
    public ListView commentListView;
    public boolean bottomBarVisible;
    /**
     * Passed to the animations at each start; if a listener is not assigned, the animation runs
     * without state updates.
     */
    public Animation.AnimationListener slideInListener;
    public Animation.AnimationListener slideOutListener;
    /**
     * Each animation is loaded once per panel on first use and reused after that.
     */
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    public SwipeBackLayout swipeBackLayout;
    public TextView titleView;
    public LoadMoreFooter fragmentHelper;
    public CommentAdapter commentController;
    public ListView secondaryListView;
    public LoadMoreFooter webViewHolder;
    public ScrollNotifyWebView webView;
    public CommentAdapter detailCommentController;
    public boolean scrollEnabled;
    public boolean forcedHidden;
    public boolean loadingFinished;
    public boolean dismissed;

    public CommentListPanel() {
        animating = false;
        shown = false;
        pendingHide = false;
        emptyView = null;
        forcedHidden = false;
        bottomBarVisible = false;
        tabCommentVisible = false;
        // The stat helper is always created, so attachWebView can report through it on any panel.
        commentStat = new WapStatHelper();
        commentCount = 0;
    }

    public CommentListPanel(NewArticleDetailFragment fragment) {
        // Chains to the default constructor so the flags and the stat helper are set up in this
        // path too.
        this();
        this.fragment = fragment;
    }

    public boolean isClientTransformed() {
        // webView must be set before this call. The check compares by reference, so only the
        // Boolean.TRUE instance counts, as an autoboxed true is; a null or missing tag gives
        // false.
        return webView.getTag(R.id.webview_client_transform_key) == Boolean.TRUE;
    }

    public boolean canTransform(Article article) {
        // True when the view has not been marked as transformed and the article exists with a
        // non-empty URL.
        return webView.getTag(R.id.webview_transform_key) != Boolean.TRUE && article != null && !StringUtils.isEmpty(article.articleUrl);
    }

    public boolean isJsSupported() {
        return webView.getTag(R.id.webview_support_js) == Boolean.TRUE;
    }

    /**
     * Hides at once with no animation and pauses the comment adapter. It is also the last step of
     * the slide-out.
     */
    public void hideCommentPanel() {
        // shown is cleared first, so a later showCommentPanel starts a new slide-in.
        shown = false;
        if (swipeBackLayout != null) {
            UIUtils.setViewVisibility(swipeBackLayout, View.GONE);
        }

        if (commentController != null) {
            // The adapter is paused only when it is set; no matching resume happens in this class.
            commentController.onPaused();
        }
    }

    public void animateCommentOut() {
        if (fragment != null) {
            if (slideOutAnimation == null) {
                // Uses the fragment's activity to load the animation, so the fragment must be
                // attached to an activity.
                slideOutAnimation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.comment_list_slide_out);
            }
            if (slideOutAnimation != null) {
                slideOutAnimation.setAnimationListener(slideOutListener);
                // Requires swipeBackLayout to be set; the view is hidden by SlideOutEndListener
                // when the animation ends.
                swipeBackLayout.startAnimation(slideOutAnimation);
            }
        }
    }

    public void showCommentPanel() {
        if (fragment != null) {
            // The cast requires the fragment's activity to be a NewDetailActivity.
            DetailToolBar toolBar = ((NewDetailActivity) fragment.getActivity()).toolBar;
            // While the panel is open, the toolbar shows the write-comment view and hides the
            // repost button and the view-comment layout. Each is skipped if null.
            if (toolBar.writeCommentView != null) {
                UIUtils.setViewVisibility(toolBar.writeCommentView, View.VISIBLE);
            }
            if (toolBar.repostButton != null) {
                UIUtils.setViewVisibility(toolBar.repostButton, View.GONE);
            }
            if (toolBar.viewCommentLayout != null) {
                UIUtils.setViewVisibility(toolBar.viewCommentLayout, View.GONE);
            }
            if (slideInAnimation == null) {
                slideInAnimation = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.comment_list_slide_in);
            }
            // The layout is made visible before the slide-in, since a GONE view draws no
            // animation. shown only turns true when the slide-in ends.
            if (!shown) {
                UIUtils.setViewVisibility(swipeBackLayout, View.VISIBLE);
                if (slideInAnimation != null) {
                    slideInAnimation.setAnimationListener(slideInListener);
                    swipeBackLayout.startAnimation(slideInAnimation);
                }
            } else if (pendingHide) {
                fragment.onCommentPanelShown();
                pendingHide = false;
            }
        }
    }
}
