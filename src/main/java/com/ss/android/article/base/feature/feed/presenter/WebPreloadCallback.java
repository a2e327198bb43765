/*
 * Loader callbacks for one web article preload driven by WebArticlePreloadHelper. The background
 * step preloads the URL for the article. onLoaded releases the helper's busy state, drops the
 * article's group id from its queue and records the load time in the database on success. It then
 * asks the helper to start the next preload.
 */
package com.ss.android.article.base.feature.feed.presenter;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.loader.AsyncLoader;

final class WebPreloadCallback implements AsyncLoader.LoaderProxy {

    private WebArticlePreloadHelper helper;

    WebPreloadCallback(WebArticlePreloadHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Object doInBackground(Object args, Object param, Object extraParam) {
        String url = (String) args;
        Article article = (Article) param;
        return helper.preloadUrl(article, url);
    }

    @Override
    public final void onLoaded(Object args, Object param, Object extraParam, Object result) { 
        String s = (String) args;
        Article article;
        int code;
        
        Integer val = (Integer)result;
        // A null result counts as code 0, which is treated the same as HTTP 200 below.
        if (val != null) {
            code = val.intValue();
        } else {
            code = 0;
        }
        
        WebArticlePreloadHelper helper = this.helper;
        // The article comes from the helper's preloadingArticle field, not from the loader
        // arguments. Clearing it and the busy flag before startPreloadIfIdle lets the next queued
        // preload begin.
        article = helper.preloadingArticle;
        helper.preloadingArticle = null;
        helper.busy = false;
        if (article != null)
            helper.queue.remove(Long.valueOf(article.mGroupId));
        if (article != null && s != null)
        {
            if (Logger.debug())
                Logger.v("WebArticlePreloadHelper", (new StringBuilder()).append("preload web done ")
                        .append(article.mGroupId).append(" ").append(code)
                        .append(" ").append(s).toString());
            // Only codes 0 and 200 stamp downloadOffset and persist it; other codes still free the
            // helper and continue the queue.
            if (code == 0 || code == 200)
            {
                article.downloadOffset = System.currentTimeMillis();
                DBHelper.getInstance(helper.context).updateWebTypeLoadTime(article.mGroupId, article.mItemId, article.downloadOffset, true);
            }
        }
        helper.startPreloadIfIdle();
    }
}
