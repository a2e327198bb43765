package com.ss.android.article.base.feature.detail2.article.holder;

import android.view.View;

import com.ss.android.article.base.feature.detail.presenter.TabCommentInfo;
import com.ss.android.article.base.feature.detail.view.DetailScrollView;
import com.ss.android.article.base.feature.detail2.article.model.ArticleDetail;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.ui.ScrollNotifyWebView;
import com.ss.android.newmedia.app.LoadMoreFooter;

/**
 * The views of an answer's content: the web view above the comment list in one scroll layout,
 * the header with the related sections, and the comment state.
 */
public class ArticleContentHolder {

    /**
     * The header below the content: the loaded detail, and the part of the screen it is seen in.
     */
    public static class HeaderLayout {
        public ArticleDetail articleDetail;
        public int[] visibleArea;

        public void updateVisibleArea(int[] visibleArea) {
            this.visibleArea = visibleArea;
        }
    }

    public View contentView;
    public ScrollNotifyWebView webView;
    public DetailScrollView scrollLayout;
    public HeaderLayout headerLayout;
    public LoadMoreFooter webViewHolder;
    public CommentAdapter commentAdapter;
    public TabCommentInfo commentState;
    public ArticleDetail detailModel;
}
