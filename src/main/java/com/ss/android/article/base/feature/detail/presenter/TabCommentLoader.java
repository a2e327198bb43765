/*
 * Background callback behind DetailLoader.loadComments. It runs CommentQueryTask.queryComments
 * with the application context and the query object, then reports the Boolean outcome with that
 * same object to onCommentsLoaded.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.common.loader.AsyncLoader;

final class TabCommentLoader implements AsyncLoader.Callback<String, TabCommentQueryObj, Void, Void, Boolean> {

    private DetailLoader loader;

    TabCommentLoader(DetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Boolean doInBackground(String categoryName,
            TabCommentQueryObj queryObject, Void unused) {
        return CommentQueryTask.queryComments(loader.context, queryObject);
    }

    @Override
    public final void onLoaded(String categoryName,
            TabCommentQueryObj queryObject, Void unused, Boolean loadSuccess) {
        // If the listener has been collected, the outcome is dropped without notice.
        DetailLoader.DetailCallback cb = loader.listenerRef.get();
        if (cb != null) {
            cb.onCommentsLoaded(queryObject, loadSuccess);
        }
        
    }

}
