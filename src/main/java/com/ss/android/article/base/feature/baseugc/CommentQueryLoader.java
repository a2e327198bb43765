/*
 * Wraps an AsyncLoader so callers can queue comment queries by key; CommentQueryCallback runs each
 * query and reports to the holder's CommentDataManager.
 */
package com.ss.android.article.base.feature.baseugc;

import android.content.Context;

import com.ss.android.article.base.feature.baseugc.coment.CommentDataManager;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.common.loader.AsyncLoader;

public final class CommentQueryLoader {
  private AsyncLoader.LoaderCallback<String, TabCommentQueryObj, Void, Void, Boolean> callback = new CommentQueryCallback(this);
  public Context context;
  private AsyncLoader<String, TabCommentQueryObj, Void, Void, Boolean> loader;
  CommentDataHolder listener;
  
  public CommentQueryLoader(Context context, CommentDataHolder holder) {
    this.context = context;
    this.listener = holder;
    // The callback was created at field initialisation and already refers back to this object for
    // its context and listener.
    this.loader = new AsyncLoader<>(4, 1, this.callback);
  }
  
  public final void loadComments(String key, TabCommentQueryObj queryObj) {
    this.loader.load(key, queryObj, null, null);
  }
  
  /**
   * Holds the manager that onLoaded sends results to.
   */
  public static final class CommentDataHolder {
    public CommentDataManager manager;
    
    public CommentDataHolder(CommentDataManager manager) {
      this.manager = manager;
    }
  }
}
