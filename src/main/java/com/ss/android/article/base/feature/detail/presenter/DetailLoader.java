/*
 * Runs the background loads of an article detail page: the detail from the network or the
 * database, article info, related lists, comments and a web page. Each of its seven AsyncLoader
 * instances is paired in the constructor with one small callback class. From doInBackground, each
 * callback calls the fetch helpers here, then reports to the DetailCallback held in listenerRef.
 * Those callbacks read position, forceRefresh, categoryKey and extraJson when a task runs. The
 * pause, resume, stop, cancel and release methods each fan out to all seven loaders.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.ItemStats;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.web.CachedWebResponse;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public final class DetailLoader {

    /**
     * Receiver for every result, one method per callback class; e.g. onDetailWithItemLoaded serves
     * both ArticleDetailCacheLoader and DetailPostTask, and onDetailWithUrlLoaded serves
     * ArticleDetailFetcher.
     */
    public static interface DetailCallback {

        void onDetailWithItemLoaded(Article article, SpipeItem item, ArticleDetailExtra detailExtra);

        void onDetailLoaded(Article model, ArticleDetailExtra detailExtra);
        
        void onDetailWithUrlLoaded(String categoryName, Article model, ArticleDetailExtra detailExtra);
        
        void onArticleInfoLoaded(Article model, ArticleInfo articleInfo);

        /**
         * url and videoId are the values given to loadVideo, and resp is whatever the HTTP fetch
         * returned.
         */
        void onVideoLoaded(String url, long videoId, CachedWebResponse resp);
        
        void onArticleListLoaded(ItemStats stats, List<ArticleInfo.RelatedNews> list);
        
        /**
         * queryObject is the same object given to loadComments.
         */
        void onCommentsLoaded(TabCommentQueryObj queryObject, boolean loadSuccess);

    }

    /** 文章基本信息（附带文章内容）回调 */
    private AsyncLoader.Callback<String, Article, SpipeItem, Void, ArticleDetailExtra> detailFetchCallback = new ArticleDetailFetcher(this);
    /** 文章基本信息（附带文章内容）回调 */
    private AsyncLoader.Callback<String, Article, SpipeItem, Void, ArticleDetailExtra> detailCacheCallback = new ArticleDetailCacheLoader(this);
    /** 文章基本信息（附带文章内容）回调 */
    private AsyncLoader.Callback<String, Article, String, Void, ArticleDetailExtra> dbDetailCallback = new DbDetailLoader(this);
    /** 评论回调 */
    private AsyncLoader.Callback<String, TabCommentQueryObj, Void, Void, Boolean> commentCallback = new TabCommentLoader(this);
    /** 相关阅读回调 */
    private AsyncLoader.Callback<String, Article, String, Void, ArticleInfo> infoCallback = new ArticleInfoLoader(this);
    /** 系列文章回调 */
    private AsyncLoader.Callback<String, ItemStats, Void, Void, List<ArticleInfo.RelatedNews>> albumCallback = new ArticleListLoader(this);
    /**
     * All callback fields are initialized before the constructor body runs, so each AsyncLoader
     * built there receives a non-null callback; creating them after the loaders would pass null
     * instead.
     */
    private AsyncLoader.Callback<String, Long, Void, Void, CachedWebResponse> videoCallback = new HttpPageLoader(this);

    /** 文章基本信息（附带文章内容）加载器 */
    public AsyncLoader<String, Article, SpipeItem, Void, ArticleDetailExtra> detailLoader;

    /** 文章基本信息（附带文章内容）加载器 */
    private AsyncLoader<String, Article, SpipeItem, Void, ArticleDetailExtra> detailLoaderWithItem;

    /** 文章基本信息（附带文章内容）加载器 */
    public AsyncLoader<String, Article, String, Void, ArticleDetailExtra> detailWithUrlLoader;

    /** 评论加载器 */
    private AsyncLoader<String, TabCommentQueryObj, Void, Void, Boolean> commentLoader;

    /** 相关阅读加载器 */
    private AsyncLoader<String, Article, String, Void, ArticleInfo> articleInfoLoader;

    /** 系列文章加载器 */
    public AsyncLoader<String, ItemStats, Void, Void, List<ArticleInfo.RelatedNews>> articleListLoader;

    /** 视频加载器 */
    private AsyncLoader<String, Long, Void, Void, CachedWebResponse> videoLoader;

    /**
     * Read at run time by ArticleInfoLoader and ArticleListLoader as the offset for their queries.
     */
    public int position;
    /**
     * Sent with extraJson into the request headers built by HttpPageLoader.
     */
    public String categoryKey;

    /**
     * Category used by the info and related-list queries; it is separate from the categoryName
     * arguments of the load methods.
     */
    private String categoryName;
    /**
     * Passed only to the article info query.
     */
    private int feedType;
    /**
     * Passed to the article info query together with the model.
     */
    public long groupId;
    
    /** 默认是false */
    public boolean forceRefresh;
    /**
     * Starts as null in the constructor; HttpPageLoader reads it when building headers.
     */
    public JSONObject extraJson;
    
    /**
     * Declared before dbHelper because field initializers run in order and dbHelper is built from
     * it.
     */
    Context context = BaseApplication.getInst();
    private DBHelper dbHelper = DBHelper.getInstance(context);
    
    /**
     * Weak reference, so this loader never keeps the listener alive; every delivery checks get()
     * for null.
     */
    WeakReference<DetailCallback> listenerRef;
    /**
     * Used only by loadDetailWithCache. Posting makes even a hit asynchronous, so the listener is
     * never called before that method returns.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stores the query settings, wraps the listener weakly and builds the seven loaders, each with
     * its callback. detailLoader uses the AsyncLoader constructor without numbers; the others get
     * explicit numeric arguments.
     */
    public DetailLoader(String categoryName, String categoryKey, long groupId, DetailCallback listener, int feedType) {
        this.feedType = feedType;
        this.categoryName = categoryName;
        this.categoryKey = categoryKey;
        this.extraJson = null;
        this.groupId = groupId;
        listenerRef = new WeakReference<DetailLoader.DetailCallback>(listener);
        detailLoader = new AsyncLoader<String, Article, SpipeItem, Void, ArticleDetailExtra>(detailFetchCallback);
        detailLoaderWithItem = new AsyncLoader<String, Article, SpipeItem, Void, ArticleDetailExtra>(6, 
                1, detailCacheCallback);
        detailWithUrlLoader = new AsyncLoader<String, Article, String, Void, ArticleDetailExtra>(6, 
                2, dbDetailCallback);
        videoLoader = new AsyncLoader<String, Long, Void, Void, CachedWebResponse>(6, 
                1, videoCallback);
        
        articleInfoLoader = new AsyncLoader<String, Article, String, Void, ArticleInfo>(4, 
                1, infoCallback);
        commentLoader = new AsyncLoader<String, TabCommentQueryObj, Void, Void, Boolean>(4, 
                1, commentCallback);
        articleListLoader = new AsyncLoader<String, ItemStats, Void, Void, List<ArticleInfo.RelatedNews>>(4, 
                1, albumCallback);
    }
    

	/**
	 * Returns null for a null model and turns any Throwable into null, so the listener cannot tell
	 * a failure from missing data.
	 */
	final ArticleInfo fetchArticleInfo(Article model, String searchAbstractJson,
            int offset, boolean foRefresh) {
        if (model == null) {
            return null;
        }
        try {
            return ArticleQueryThread.fetchArticleInfo(dbHelper,
                    model, groupId, categoryName, searchAbstractJson,
                    feedType, offset, foRefresh);
        } catch (Throwable e) {
            // 加载失败时返回null
        }
        return null;
    }
    
    /**
     * Queries without forcing a full load and passes key as the extra argument; failures are
     * logged and become null.
     */
    final ArticleDetailExtra fetchDetailFromDb(Article article, String key) {
         try {
        	 return ArticleQueryThread.fetchItemDetail(dbHelper, article, false,
             key);
         } catch (Throwable e) {
             Logger.w("DetailLoader", "get article detail exception: " + e);
         }
         return null;
   }
    
    /**
     * A null item or a negative group id returns null without a query, while group id 0 still
     * queries. forceLoadDetail is passed straight through.
     */
    final ArticleDetailExtra loadDetailFromDb(SpipeItem item, boolean forceLoadDetail) {
    	if (item == null || item.mGroupId < 0) {
            return null;
        }
        
        try {
            return ArticleQueryThread.fetchItemDetail(dbHelper, item, forceLoadDetail, null);
        } catch (Throwable e) {
            Logger.w("DetailLoader", "get article detail exception: " + e);
        }
        return null;
    }

    
    /**
     * Reads through DBHelper directly, with no checks on the item. Only Exception is caught, so an
     * Error still propagates, and failures are not logged.
     */
    final ArticleDetailExtra getDetailFromDb(SpipeItem item, boolean forceLoad) {
    	try {
            return dbHelper.getArticleDetail(item, forceLoad);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Static, so both detail callbacks can call it. It uses the same guards as loadDetailFromDb,
     * calls fetchItemDetailNoStore, and logs failures before returning null.
     */
    static ArticleDetailExtra fetchDetail(SpipeItem item) {
        if (item == null || item.mGroupId < 0) {
            return null;
        }
        try {
        		return ArticleQueryThread.fetchItemDetailNoStore(item);
        } catch (Throwable e) {
            Logger.w("DetailLoader", "get article detail exception: " + e);
        }
        return null;
    }

    /**
     * On any Throwable the stats object is marked unread and given the error code from
     * NightModeColorFilter.getErrorCode, then null is returned. That code is computed with the
     * application context field, not the context parameter.
     */
    final List<ArticleInfo.RelatedNews> fetchArticleList(Context context, ItemStats stats, int offset) {
        try {
        	return ArticleQueryThread.fetchRelatedArticles(context, stats, offset, categoryName);
        } catch (Throwable e) {
            stats.read = false;
            stats.status = NightModeColorFilter.getErrorCode(this.context, e);
        }
        return null;
    }
    

    /**
     * Fans cancelAll out to every loader.
     */
    public final void cancelAll() {
        if (detailLoaderWithItem != null)
            detailLoaderWithItem.cancelAll();
        if (detailLoader != null)
            detailLoader.cancelAll();
        if (detailWithUrlLoader != null)
            detailWithUrlLoader.cancelAll();
        if (commentLoader != null)
            commentLoader.cancelAll();
        if (articleInfoLoader != null)
            articleInfoLoader.cancelAll();
        if (videoLoader != null)
            videoLoader.cancelAll();
        if (articleListLoader != null)
            articleListLoader.cancelAll();
    }


    /**
     * Shared delivery path for ArticleDetailCacheLoader and DetailPostTask, so the listener
     * receives database results and results found by the key lookup through the same method.
     */
    final void notifyListener(Article model, SpipeItem item, ArticleDetailExtra detailExtra) {
        DetailCallback listener = listenerRef.get();
        if (listener != null) {
            listener.onDetailWithItemLoaded(model, item, detailExtra);
        }
    }
    
    /**
     * The url is the loader key and videoId the parameter. HttpPageLoader does not use videoId for
     * the request and returns it with the response.
     */
    public final void loadVideo(String url, long videoId) {
        videoLoader.loadData(url, videoId, null, null);
    }

    /**
     * Comments load on commentLoader; the outcome arrives at onCommentsLoaded with the same query
     * object.
     */
    public final void loadComments(String categoryName, TabCommentQueryObj queryObj) {
        commentLoader.loadData(categoryName, queryObj, null, null);
    }


    /**
     * Goes through ArticleDetailFetcher, whose result arrives at onDetailWithUrlLoaded together
     * with itemKey.
     */
    public final void loadDetail(String itemKey, Article model, SpipeItem item) {
        detailLoader.loadData(itemKey, model, item, null);
    }
    
    /**
     * json reaches fetchArticleInfo as searchAbstractJson, and the result arrives at
     * onArticleInfoLoaded.
     */
    public final void loadArticleInfo(String categoryName, Article model, String json) {
        articleInfoLoader.loadData(categoryName, model, json, null);
    }
    
    /**
     * If the lookup returns an extra but model is null and extra.itemKey is null too, that extra
     * is not used and the database path runs instead.
     */
    public final void loadDetailWithCache(String itemKey, Article model, SpipeItem item) {
        ArticleDetailExtra extra = android.arch.a.a.c.x(itemKey);
        // 缓存命中时直接在主线程回调，否则走数据库加载
        if (extra != null && (model != null || extra.itemKey != null)) {
            mainHandler.post(new DetailPostTask(this, model, item, extra));
        } else {
            detailLoaderWithItem.loadData(itemKey, model, item, null);
        }
    }
    
    /**
     * Fans pause out to every loader.
     */
    public final void pauseAll() {
        if (detailLoaderWithItem != null)
            detailLoaderWithItem.pause();
        if (detailLoader != null)
            detailLoader.pause();
        if (detailWithUrlLoader != null)
            detailWithUrlLoader.pause();
        if (commentLoader != null)
            commentLoader.pause();
        if (articleInfoLoader != null)
            articleInfoLoader.pause();
        if (videoLoader != null)
            videoLoader.pause();
        if (articleListLoader != null)
            articleListLoader.pause();
    }

    /**
     * Fans resume out to every loader.
     */
    public final void resumeAll() {
        if (detailLoaderWithItem != null)
            detailLoaderWithItem.resume();
        if (detailLoader != null)
            detailLoader.resume();
        if (detailWithUrlLoader != null)
            detailWithUrlLoader.resume();
        if (commentLoader != null)
            commentLoader.resume();
        if (articleInfoLoader != null)
            articleInfoLoader.resume();
        if (videoLoader != null)
            videoLoader.resume();
        if (articleListLoader != null)
            articleListLoader.resume();
    }

    /**
     * Fans stop out to every loader.
     */
    public final void stopAll() {
        if (detailLoaderWithItem != null)
            detailLoaderWithItem.stop();
        if (detailLoader != null)
            detailLoader.stop();
        if (detailWithUrlLoader != null)
            detailWithUrlLoader.stop();
        if (commentLoader != null)
            commentLoader.stop();
        if (articleInfoLoader != null)
            articleInfoLoader.stop();
        if (videoLoader != null)
            videoLoader.stop();
        if (articleListLoader != null)
            articleListLoader.stop();
    }
    
    /**
     * Fans release out to every loader.
     */
    public final void releaseAll() {
        if (detailLoaderWithItem != null)
        	detailLoaderWithItem.release();
        if (detailLoader != null)
            detailLoader.release();
        if (detailWithUrlLoader != null)
            detailWithUrlLoader.release();
        if (commentLoader != null)
            commentLoader.release();
        if (articleInfoLoader != null)
            articleInfoLoader.release();
        if (videoLoader != null)
            videoLoader.release();
        if (articleListLoader != null)
            articleListLoader.release();
    }
}
