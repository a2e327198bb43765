/*
 * Runs answer detail loading off the caller's thread through four AsyncLoader instances, each
 * paired with a callback object created in the constructor. The feed and database callbacks do
 * their background work by calling back into fetchArticleDetail and loadDetailFromDb here, then
 * report to the presenter. The presenter is reached through a weak reference, so each delivery
 * path first checks that it is still there. loadArticle starts the network path and loadComments
 * the comment path. loadArticleFromCache tries the cache first, posts a hit to the handler, and
 * otherwise falls back to the database loader.
 */
package com.ss.android.wenda.answer.detail2;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.presenter.DetailLoader;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.base.feature.feed.presenter.ArticleDetailApi;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.model.SpipeItem;

import java.lang.ref.WeakReference;

/**
 * Loads answer details, article info and comments in the background.
 */
public final class AnswerDetailLoader {
    /**
     * Held weakly so this loader does not keep the presenter reachable; once it is cleared,
     * results are dropped instead of delivered.
     */
    WeakReference<DetailLoader.DetailCallback> presenterRef;
    private String categoryName;
    private String enterFrom;
    private String sourceFrom;
    private WeakHandler handler;
    Context context;

    /**
     * Each loader is bound to its callback in the constructor, so the callback fields must be
     * assigned before the loaders are built.
     */
    AsyncLoader<String, Article, SpipeItem, Void, ArticleDetailExtra> articleLoader;
    AsyncLoader<String, Article, String, Void, ArticleInfo> infoLoader;
    AsyncLoader<String, TabCommentQueryObj, Void, Void, Boolean> commentLoader;
    AsyncLoader<String, Article, SpipeItem, Void, ArticleDetailExtra> dbDetailLoader;
    private AsyncLoader.LoaderCallback<String, Article, SpipeItem, Void, ArticleDetailExtra> feedDetailCallback;
    private AsyncLoader.LoaderCallback<String, Article, SpipeItem, Void, ArticleDetailExtra> dbDetailCallback;
    private AsyncLoader.LoaderCallback<String, TabCommentQueryObj, Void, Void, Boolean> commentCallback;
    private AsyncLoader.LoaderCallback<String, Article, String, Void, ArticleInfo> infoCallback;
    private DBHelper dbHelper;

    public AnswerDetailLoader(DetailLoader.DetailCallback presenter, WeakHandler handler, String categoryName,
                              String enterFrom, String sourceFrom) {
        this.feedDetailCallback = new FeedDetailCallback(this);
        this.dbDetailCallback = new DbDetailCallback(this);
        this.commentCallback = new CommentLoaderCallback(this);
        this.infoCallback = new DetailCallbackBridge(this);
        this.context = BaseApplication.getInst();
        this.dbHelper = DBHelper.getInstance(context);
        this.handler = handler;
        this.categoryName = categoryName;
        this.enterFrom = enterFrom;
        this.sourceFrom = sourceFrom;
        this.presenterRef = new WeakReference(presenter);
        this.articleLoader = new AsyncLoader(this.feedDetailCallback);
        this.dbDetailLoader = new AsyncLoader(6, 1, this.dbDetailCallback);
        this.infoLoader = new AsyncLoader(4, 1, this.infoCallback);
        this.commentLoader = new AsyncLoader(4, 1, this.commentCallback);
    }

    final ArticleDetailExtra fetchArticleDetail(SpipeItem item, boolean fetchContent) {
        // A null item or a negative group id skips the API call and returns null without logging,
        // e.g. mGroupId -1 gives null; a group id of 0 still goes through.
        if (item != null && item.mGroupId >= 0L) {
            try {
                return ArticleDetailApi.fetchItemDetail(this.dbHelper, item, item.mGroupId, this.enterFrom, fetchContent);
            } catch (Throwable t) {
                // Any throwable from the API is logged and swallowed, so a failed fetch and an
                // invalid item both reach the callback as null.
                Logger.w("AnswerDetailLoader", "get article detail exception: " + t);
            }
        }

        return null;
    }

    public final void loadComments(String queryKey, TabCommentQueryObj queryObj) {
        this.commentLoader.load(queryKey, queryObj, null, null);
    }

    public final void loadArticle(String queryKey, Article article, SpipeItem item) {
        this.articleLoader.load(queryKey, article, item, null);
    }

    final ArticleDetailExtra loadDetailFromDb(SpipeItem item, boolean fetchContent) {
        try {
            // Any exception from the database read becomes null, so the database callback gets
            // null rather than the loader failing.
            return this.dbHelper.getArticleDetail(item, fetchContent);
        } catch (Exception e) {
            return null;
        }
    }

    public final void loadArticleFromCache(String queryKey, Article article, SpipeItem item) {
        ArticleDetailExtra detail = android.arch.a.a.c.x(queryKey);
        // A cache hit is used only if an article was passed or the cached detail has its own item
        // key. For example, with article null and itemKey null the database loader is queried
        // instead.
        if (detail != null && (article != null || detail.itemKey != null)) {
            // The hit is posted to the handler rather than delivered inline on the calling thread.
            this.handler.post(new DetailLoadTask(this, article, item, detail));
        } else {
            this.dbDetailLoader.load(queryKey, article, item, null);
        }

    }

    /**
     * Delivers a detail found in the cache the way the database path does.
     */
    final void loadArticleWithDetail(Article article, SpipeItem item, ArticleDetailExtra detail) {
        // If the presenter has been collected, the cached detail is silently dropped.
        DetailLoader.DetailCallback callback = this.presenterRef.get();
        if (callback != null) {
            callback.onDetailWithItemLoaded(article, item, detail);
        }
    }

    final ArticleInfo loadArticleInfo(Article article, String queryKey) {
        try {
            // A null article returns null without calling the API; any throwable from the call
            // also becomes null.
            return article == null ? null : ArticleDetailApi.fetchArticleInfo(this.dbHelper, article, queryKey, this.categoryName, this.enterFrom, this.sourceFrom);
        } catch (Throwable t) {
            return null;
        }
    }
}
