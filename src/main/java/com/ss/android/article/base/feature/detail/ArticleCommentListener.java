package com.ss.android.article.base.feature.detail;

import com.ss.android.action.comment.model.CommentItem;

/**
 * Told when the delete or reply button of a comment row is tapped.
 */
public interface ArticleCommentListener {
    void onClickDeleteBtn(CommentItem item);

    void onClickCommentBtn(CommentItem item);
}
