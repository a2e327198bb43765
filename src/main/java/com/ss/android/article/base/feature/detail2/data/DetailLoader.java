/*
 * Wraps presenter.DetailLoader for the detail page. The constructor builds that presenter with
 * this object as its DetailCallback. loadDetail and loadArticleInfo store a ResultCallback and
 * start a request, and each on... method later receives the result and hands it to the matching
 * callback. onArticleInfoLoaded merges fresh counts, votes and share fields into the shared
 * Article and stores changes in the database. The two detail handlers fill missing fields of the
 * shared DetailParams, and onVideoLoaded feeds a cached web response into the ArticleCellList held
 * by itemRequest.
 */
package com.ss.android.article.base.feature.detail2.data;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.base.feature.detail2.article.model.ArticleDetail;
import com.ss.android.article.base.feature.detail2.article.presenter.ArticleCellList;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.ItemStats;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.detail.R;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.MediaAppUtil;
import com.ss.android.newmedia.web.CachedWebResponse;
import com.ss.android.newmedia.util.InfoLRUCache;

import java.util.List;

/**
 * 详情数据加载管理器
 * */
public class DetailLoader implements com.ss.android.article.base.feature.detail.presenter.DetailLoader.DetailCallback {
    /**
     * Forwards each presenter.DetailLoader result to the matching ResultCallback field. A result whose
     * callback is null is dropped.
     */
    private static final String LOG_TAG = DetailLoader.class.getSimpleName();

    private Context context;
    /**
     * Created once in the constructor; every request this class starts goes through it.
     */
    public com.ss.android.article.base.feature.detail.presenter.DetailLoader commentPresenter;

    /**
     * Filled only by onArticleInfoLoaded and read by getArticleInfo.
     */
    private InfoLRUCache<Long, ArticleInfo> infoCache;
    public ResultCallback<TabCommentQueryObj, Boolean> tabCommentCallback;
    public ResultCallback<Article, ArticleDetailExtra> commentCallback;
    private ResultCallback<Article, ArticleInfo> infoCallback;
    /**
     * Replaced on every loadDetail call, so only the most recent caller receives detail results.
     * onDetailWithItemLoaded and onDetailWithUrlLoaded also use it.
     */
    public ResultCallback<Article, ArticleDetailExtra> detailCallback;
    public ResultCallback<ItemStats, List<ArticleInfo.RelatedNews>> replyCallback;
    /**
     * Set by the owner; while it is null, onVideoLoaded ignores every video result.
     */
    public ItemHolder itemRequest;

    /**
     * Shared with the caller and changed here: article, detailResult, groupFlags and articleType
     * may be filled from loaded results.
     */
    private DetailParams params;

    /**
     * params must be non-null, since its category and adId are read immediately.
     */
    public DetailLoader(Context context, DetailParams params) {
        this.context = context;
        this.params = params;
        this.commentPresenter = new com.ss.android.article.base.feature.detail.presenter.DetailLoader(this.params.category, "",
                this.params.adId, this, 0);
        this.infoCache = new InfoLRUCache<>(8, 8);
    }

    //判断有没有
    public final ArticleInfo getArticleInfo(long groupId) {
      //infoCache 是一个 InfoLRUCache 类型的对象
        return this.infoCache.get(groupId);
    }

    @Override
    public final void onCommentsLoaded(TabCommentQueryObj commentQueryObj, boolean flag) {
    //ResultCallback<T1, T2>是自定义的接口
        if (this.tabCommentCallback != null) {
            this.tabCommentCallback.onResult(commentQueryObj,flag);
        }
    }

    @Override
    public final void onArticleInfoLoaded(Article article, ArticleInfo articleInfo) {
        // Results for any Article other than the one in params, compared by identity, are dropped.
        // A null info only shows a debug toast, so infoCallback is not invoked in either case.
        if ((article != null) && (article == this.params.article)) {
            if (articleInfo == null) {
                long groupId = article.mGroupId;
                if (Logger.debug()) {
                    UIUtils.showIconToast(this.context, R.drawable.close_popup_textpage,
                            "load info failed: " + groupId);
                }
            } else {
                if (Logger.debug()) {
                    Logger.d(LOG_TAG, "onArticleInfoLoaded " + articleInfo.groupId);
                }
                infoCache.put(articleInfo.groupId, articleInfo);

                // Each block below copies a field from articleInfo into article when it carries a
                // new value, and marks the article dirty. Otherwise it resets that field in
                // articleInfo to -1, null or false, so the info handed to infoCallback holds only
                // the changes. For example, a diggCount of 12 for an article already at 12 becomes
                // -1.
                boolean article_dirty = false;//数据是否脏了

                if (articleInfo.diggCount >= 0 && article.mDiggCount != articleInfo.diggCount) {
                    article.mDiggCount = articleInfo.diggCount;
                    article_dirty = true;
                } else {
                    articleInfo.diggCount = -1;
                }
                if (articleInfo.buryCount >= 0 && article.mBuryCount != articleInfo.buryCount) {
                    article.mBuryCount = articleInfo.buryCount;
                    article_dirty = true;
                } else {
                    articleInfo.buryCount = -1;
                }

                // The watch count only moves upward: a server value of 90 against a local 100 is
                // discarded.
                if (articleInfo.videoWatchCount >= 0 && article.videoWatchCount < articleInfo.videoWatchCount) {
                    article.videoWatchCount = articleInfo.videoWatchCount;
                    article_dirty = true;
                } else {
                    articleInfo.videoWatchCount = -1;
                }

                // A server vote is applied only when the user has neither dug nor buried locally.
                // When userDigg is set, userBury in the info is always cleared, so at most one
                // vote flag is forwarded.
                if (articleInfo.userDigg) {
                    if (!article.mUserDigg && !article.mUserBury) {
                        article.mUserDigg = true;
                        article_dirty = true;
                    } else {
                        articleInfo.userDigg = false;
                    }
                    articleInfo.userBury = false;
                } else if (articleInfo.userBury) {
                    if (!article.mUserDigg && !article.mUserBury) {
                        article.mUserBury = true;
                        article_dirty = true;
                    } else {
                        articleInfo.userBury = false;
                    }
                }

                if (!StringUtils.isEmpty(articleInfo.shareUrl)
                        && !articleInfo.shareUrl.equals(article.mShareUrl)) {
                    article.mShareUrl = articleInfo.shareUrl;
                    article_dirty = true;
                } else {
                    articleInfo.shareUrl = null;
                }

                if (!StringUtils.isEmpty(articleInfo.shareInfo)
                        && !articleInfo.shareInfo.equals(article.shareInfo)) {
                    article.shareInfo = articleInfo.shareInfo;
                    article_dirty = true;
                } else {
                    articleInfo.shareInfo = null;
                }

                if (!StringUtils.isEmpty(articleInfo.displayUrl)
                        && !articleInfo.displayUrl.equals(article.displayUrl)) {
                    article.displayUrl = articleInfo.displayUrl;
                    article_dirty = true;
                } else {
                    articleInfo.displayUrl = null;
                }

                if (!StringUtils.isEmpty(articleInfo.displayTitle)
                        && !articleInfo.displayTitle.equals(article.displayTitle)) {
                    article.displayTitle = articleInfo.displayTitle;
                    article_dirty = true;
                } else {
                    articleInfo.displayTitle = null;
                }
                //文章被删除了
                if (articleInfo.deleted) {
                    article.enabledFlag = true;
                    article.mCommentCount = 0;
                }
                // Comment banning is only switched on here, never off, and banComment in the info
                // is left as received.
                if (articleInfo.banComment && !article.mBanComment) {
                    article.mBanComment = true;
                    article_dirty = true;
                }

                if (article_dirty && !articleInfo.deleted) {
                    DBHelper.getInstance(this.context).updateArticleInfo(articleInfo);
                }
                if (this.infoCallback != null) {
                    this.infoCallback.onResult(article, articleInfo);
                }
            }
        }
    }

    @Override
    public final void onDetailLoaded(Article article, ArticleDetailExtra detailExtra) {
        if (this.commentCallback != null) {
            this.commentCallback.onResult(article, detailExtra);
        }
    }

    @Override
    public final void onDetailWithItemLoaded(Article article, SpipeItem item, ArticleDetailExtra detailExtra) {
        // createTime takes detailExtra.title. When both it and articleUrl stay empty,
        // requestDetail becomes true and the detail may be requested again.
        String articleUrl = null;
        String createTime = null;
        boolean requestDetail = false;

        if (detailExtra != null) {
            params.detailResult = detailExtra;
            createTime = detailExtra.title;
            // A result with mediaFlag goes straight to detailCallback with the loaded article,
            // skipping the params updates and any reload.
            if (detailExtra.mediaFlag) {
                if (this.detailCallback != null) {
                    this.detailCallback.onResult(article, detailExtra);
                }
                return;
            }
            // articleUrl is taken from itemKey only when no article was passed and itemKey's
            // articleType is 1.
            if ((article == null) && (detailExtra.itemKey != null)) {
                if (detailExtra.itemKey.articleType == 1) {
                    articleUrl = detailExtra.itemKey.articleUrl;
                }
            }

            // Fills params only when it had no article yet, so an existing params.article is never
            // replaced.
            if ((params.article == null) && (detailExtra.itemKey != null)) {
                params.article = detailExtra.itemKey;
                params.groupFlags = detailExtra.itemKey.groupFlags;
                params.articleType = detailExtra.itemKey.articleType;
            }
        }

        requestDetail = StringUtils.isEmpty(createTime) && StringUtils.isEmpty(articleUrl);
        // A non-article item with an empty title and no URL is reloaded when the network is up. An
        // article-type item with no detail or no gallery is reloaded when online, and is otherwise
        // delivered as it is. Every other case goes to detailCallback with params.article rather
        // than the article argument.
        if ((!params.isArticleType()) && requestDetail && (NetworkUtils.isNetworkAvailable(this.context))) {
            commentPresenter.loadDetail(item.getItemKey(), article, item);//presenter.DetailLoader.loadDetail重载方法
        } else {
            if (params.isArticleType() && (detailExtra == null || !detailExtra.hasGallery())) {
                if (NetworkUtils.isNetworkAvailable(this.context)) {
                    commentPresenter.loadDetail(item.getItemKey(), article, item);//presenter.DetailLoader.loadDetail重载方法
                } else if (detailCallback != null) {
                    detailCallback.onResult(params.article, detailExtra);
                }
            } else if (detailCallback != null) {
                detailCallback.onResult(params.article, detailExtra);
            }
        }
    }

    @Override
    public final void onArticleListLoaded(ItemStats itemStats, List<ArticleInfo.RelatedNews> relatedNewsList) {
        if (this.replyCallback != null) {
            this.replyCallback.onResult(itemStats, relatedNewsList);
        }
    }

    @Override
    public final void onVideoLoaded(String url, long groupId, CachedWebResponse cachedWebResponse) {
        // Acts only when itemRequest is set, url and response are present, the item has an
        // ArticleDetail, its article matches groupId and the item is still active. Only then is
        // the response stored on the item.
        String loadUrl = null;
        if (this.itemRequest != null) {
            ItemHolder holder = this.itemRequest;
            if (!StringUtils.isEmpty(url) && cachedWebResponse != null) {
                ArticleDetail articleDetail = holder.item.articleDetail;
                if (articleDetail != null) {
                    Article article = holder.item.detailParams.article;
                    if (article != null && article.mGroupId == groupId && ArticleCellList.isActive(holder.item)) {
                        holder.item.cachedResponse = cachedWebResponse;
                        // 请求返回了不同的地址时改用返回的地址
                        String finalUrl;
                        // The redirected finalUrl is used only for a 200 response whose final URL
                        // differs from the requested url, while the requested url matches the
                        // article's own URL. For example, requesting the article URL and receiving
                        // a 200 with another final URL loads that other URL.
                        if (cachedWebResponse.statusCode == 200 && cachedWebResponse.finalUrl != null
                                && !MediaAppUtil.isSameUrl(url, cachedWebResponse.finalUrl)
                                && MediaAppUtil.isSameUrl(url, article.articleUrl)) {
                            finalUrl = cachedWebResponse.finalUrl;
                        } else {
                            finalUrl = null;
                        }
                        // Only urlLoadState 2 leads to loading. Both branches reset the state to
                        // 0, so a later response for the same item stores its response but loads
                        // nothing.
                        if (holder.item.urlLoadState == 2) {
                            boolean webContent;
                            if (!StringUtils.isEmpty(article.articleUrl)) {
                                loadUrl = article.articleUrl;
                                webContent = article.isWebArticle();
                                if (finalUrl != null) {
                                    loadUrl = finalUrl;
                                }
                            } else {
                                webContent = false;
                            }
                            if (!StringUtils.isEmpty(loadUrl)) {
                                // The URL listener is notified only for non-ad items (adId of 0 or
                                // less). The view loads the URL for ads too, provided it is
                                // attached.
                                if (holder.item.detailParams.adId <= 0L) {
                                    holder.item.urlListener.onUrlResolved(loadUrl);
                                }
                                if (ArticleCellList.isViewAttached(holder.item)) {
                                    ArticleCellList.getView(holder.item)
                                            .loadArticle(articleDetail, loadUrl, webContent);
                                }
                            }
                            holder.item.urlLoadState = 0;
                        } else {
                            holder.item.urlLoadState = 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDetailWithUrlLoaded(String itemKey, Article article, ArticleDetailExtra detailExtra) {
        // Like onDetailWithItemLoaded, it records detailExtra and fills an empty params.article.
        // Unlike it, it always forwards to detailCallback with the article argument and never
        // reloads.
        if (detailExtra != null) {
            params.detailResult = detailExtra;
            if (params.article == null && detailExtra.itemKey != null) {
                params.article = detailExtra.itemKey;
                params.groupFlags = detailExtra.itemKey.groupFlags;
                params.articleType = detailExtra.itemKey.articleType;
            }
        }
        if (this.detailCallback != null) {
            this.detailCallback.onResult(article, detailExtra);
        }
    }
    /**
     * Replaces detailCallback before starting the request. showProgress selects the presenter's
     * loadDetailWithCache; otherwise its plain loadDetail is used.
     */
    public final void loadDetail(String itemKey,Article article, SpipeItem item, boolean showProgress,ResultCallback<Article,ArticleDetailExtra> callback) {
        this.detailCallback = callback;
        if (showProgress) {
            commentPresenter.loadDetailWithCache(itemKey, article, item);//presenter.DetailLoader.loadDetailWithCache重载方法
        } else {
            commentPresenter.loadDetail(itemKey, article, item);//presenter.DetailLoader.loadDetail重载方法
        }
    }
    //自定义了一个回调函数，其中的两个参数都能用泛型定义，应该是根据需要采用
    public final void loadArticleInfo(String categoryName,Article article, String listEntrance, ResultCallback<Article,ArticleInfo> callback) {
        // Only one info callback is kept, so a second call before the first result arrives sends
        // that result to the newer callback.
        this.infoCallback = callback;
        commentPresenter.loadArticleInfo(categoryName, article, listEntrance);
    }
   //自定义的这个ResultCallback
    public static interface ResultCallback<T1, T2> {
        public void onResult(T1 obj1, T2 obj2);
    }

    /**
     * Wraps the ArticleCellList that onVideoLoaded reads and updates.
     */
    public final static class ItemHolder {
        public ArticleCellList item;

        public ItemHolder(ArticleCellList item) {
            this.item = item;
        }
    }
}
