/*
 * Comment data contract for a post. It takes an activity, an adapter, a delete callback and a load
 * callback, binds a SpipeItem, and then loads and pages that item's comments. loadMoreComment
 * returns a boolean, and onPostSuccess hands over a newly posted comment.
 */
package com.ss.android.article.platform.lib.service.inter.ugc;

import android.app.Activity;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.baseugc.coment.CommentDataManager;
import com.ss.android.article.base.feature.detail.INewCommentAdapter;
import com.ss.android.model.SpipeItem;

/**
 * Loads and pages the comments of a UGC post and tells its adapter about new ones.
 */
public interface IUgcCommentDataManager {
    void setCommentAdapter(Activity activity, INewCommentAdapter adapter,
                           CommentDataManager.CommentDeleteCallback deleteCallback);

    void setCommentCallback(CommentDataManager.CallBack callback);

    void tryShowComment(CommentDataManager.ShowCommentCallback callback);

    void setSpipeItem(SpipeItem item);

    void tryLoadComment(SpipeItem item);

    boolean loadMoreComment(SpipeItem item);

    void onPostSuccess(CommentItem item);
}
