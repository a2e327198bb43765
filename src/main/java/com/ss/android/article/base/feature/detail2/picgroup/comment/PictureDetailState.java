/*
 * Holds the views, adapters and flags of a picture detail page in public fields that are assigned
 * directly. Only the constructor and shouldShowComment contain logic.
 */
package com.ss.android.article.base.feature.detail2.picgroup.comment;

import com.bytedance.common.utility.StringUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ss.android.article.base.feature.detail.presenter.TabCommentInfo;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.ui.LoadingFlashView;
import com.ss.android.article.base.ui.ScrollNotifyWebView;
import com.ss.android.article.base.ui.SwipeBackLayout;
import com.ss.android.detail.R;
import com.ss.android.newmedia.alert.WapStatHelper;
import com.ss.android.newmedia.app.LoadMoreFooter;

public final class PictureDetailState {
    public WapStatHelper stateHolder;

    public View commentView;
    public ScrollNotifyWebView toolbar;
    public ListView listView;
    public LoadingFlashView loadingView;
    public TextView commentCountView;

    public boolean isReady;

    public PictureCommentController commentController;
    public TabCommentInfo tabCommentInfo;
    public boolean commentError = false;
    public CommentAdapter commentManager;
    public View writeCommentView;

    public boolean commentLoaded = false;
    public LoadMoreFooter detailCallback;

    public PictureSofaBinder sofaBinder;

    public boolean paused;

    public SwipeBackLayout swipeLayout;
    /**
     * Returns true only when the toolbar is not tagged Boolean.TRUE under webview_transform_key
     * and the article has a non-empty articleUrl. The tag is compared by reference, and toolbar is
     * read before the article null check, so it must be set first.
     */
    public final boolean shouldShowComment(Article article) {
        return this.toolbar.getTag(R.id.webview_transform_key) != Boolean.TRUE && article != null && !StringUtils.isEmpty(article.articleUrl);
    }

    /**
     * Starts not ready and not suspended with a fresh WapStatHelper; the other booleans keep their
     * defaults.
     */
    public PictureDetailState() {
        this.stateHolder = new WapStatHelper();
        this.isReady = false;
        this.suspended = false;
    }

    public boolean suspended;
    public boolean wasVisible;
}
