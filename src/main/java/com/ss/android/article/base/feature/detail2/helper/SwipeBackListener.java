/*
 * When the swipe-back layout finishes its gesture, hides the comment panel first and then asks the
 * hosting detail activity to finish.
 */
package com.ss.android.article.base.feature.detail2.helper;

import android.content.Context;

import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.ui.SwipeBackLayout;

public final class SwipeBackListener implements SwipeBackLayout.OnFinishListener {
    private CommentListPanel article;
    private Context context;

    /**
     * The context must be a NewDetailActivity, because onFinish casts it without checking.
     */
    public SwipeBackListener(CommentListPanel commentListPanel, Context context) {
        this.article = commentListPanel;
        this.context = context;
    }

    @Override
    public final void onFinish() {
        this.article.hideCommentPanel();
        ((NewDetailActivity) this.context).finishDetail();
    }
}
