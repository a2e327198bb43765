/*
 * Loader callback for CommentQueryLoader: doInBackground runs the comment query with the owner's
 * context, and onLoaded passes the query object and its Boolean outcome to the owner's
 * CommentDataManager.
 */
package com.ss.android.article.base.feature.baseugc;

import com.ss.android.article.base.feature.baseugc.coment.CommentDataManager;
import com.ss.android.article.base.feature.detail.presenter.CommentQueryTask;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.common.loader.AsyncLoader;

final class CommentQueryCallback implements AsyncLoader.LoaderCallback {
  private CommentQueryLoader owner;
  
  CommentQueryCallback(CommentQueryLoader owner) {
    this.owner = owner;
  }

  /**
   * The param must be the TabCommentQueryObj given to loadComments; the key and extra are not
   * used.
   */
  @Override
  public final Object doInBackground(Object key, Object param, Object extra) {
    TabCommentQueryObj queryObj = (TabCommentQueryObj) param;
    return CommentQueryTask.queryComments(this.owner.context, queryObj);
  }
  
  @Override
  public final void onLoaded(Object key, Object param, Object extra, Object result) {
    TabCommentQueryObj queryObj = (TabCommentQueryObj) param;
    Boolean success = (Boolean) result;
    // With no holder set, the result is dropped.
    if (this.owner.listener != null) {
      CommentQueryLoader.CommentDataHolder commentDataHolder = this.owner.listener;
      boolean bool = success.booleanValue();
      CommentDataManager.dispatchQueryResult(commentDataHolder.manager, queryObj, bool);
    } 
  }
}
