/*
 * Loads an article's detail on a background worker thread and reports the outcome to the given
 * handler as message 10 for success or 11 for failure. It reads the detail from the local database
 * first and falls back to a fetch when that copy has no item key. When a detail object exists, its
 * item key travels as the message object.
 */
package com.ss.android.article.base.feature.app.browser;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.AbsApiThread;

public final class ArticleDetailLoader extends AbsApiThread {
    private Article articleModel;
    private WeakHandler handler;

    public ArticleDetailLoader(WeakHandler handler, Article model) {
        this.handler = handler;
        this.articleModel = model;
    }

    @Override
    public final void run() {
        super.run();
        // Starts as the failure code, so any path that never reaches a keyed detail, an exception
        // included, reports 11.
        int what = 11;
        ArticleDetailExtra detail = null;
        try {
            DBHelper dbInstance = DBHelper.getInstance(BaseApplication.getInst());
            detail = dbInstance.getArticleDetail(this.articleModel, true);
            // fall back to fetching the detail when the local copy is missing
            if (detail == null || detail.itemKey == null) {
                detail = ArticleQueryThread.fetchItemDetail(dbInstance, this.articleModel, true, null);
            }
            // Success needs both a detail and its item key, so a detail without a key still ends
            // as 11.
            if (!(detail == null || detail.itemKey == null)) {
                what = 10;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            what = 11;
        }
        // Sent after an exception too, so the handler hears back on every run; obj stays null when
        // no detail object was obtained.
        Message obtainMessage = this.handler.obtainMessage(what);
        if (detail != null) {
            obtainMessage.obj = detail.itemKey;
        }
        this.handler.sendMessage(obtainMessage);
    }
}
