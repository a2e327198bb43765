/*
 * Background half of the comment loader. load runs the comment query for the given query object.
 * onLoaded passes that query and its boolean result to the presenter if the presenter is still
 * referenced.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.detail.presenter.CommentQueryTask;
import com.ss.android.article.base.feature.detail.presenter.DetailLoader;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.common.loader.AsyncLoader;

final class CommentLoaderCallback implements AsyncLoader.LoaderCallback {

    private AnswerDetailLoader loader;

    CommentLoaderCallback(AnswerDetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object load(Object queryKey, Object query, Object unused) {
        TabCommentQueryObj queryObj = (TabCommentQueryObj) query;
        // Queries with the context held by the loader, which is the application instance rather
        // than an activity.
        return CommentQueryTask.queryComments(loader.context, queryObj);
    }

    @Override
    public final void onLoaded(Object queryKey, Object query, Object unused, Object result) {
        TabCommentQueryObj queryObj = (TabCommentQueryObj) query;
        // Unboxing requires load to have produced a non-null Boolean; a null result throws here
        // before the presenter is reached.
        Boolean b = (Boolean) result;
        DetailLoader.DetailCallback callback = loader.presenterRef.get();
        if (callback != null) {
            callback.onCommentsLoaded(queryObj, b.booleanValue());
        }
    }

}
