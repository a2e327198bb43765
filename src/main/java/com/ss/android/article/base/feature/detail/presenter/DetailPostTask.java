/*
 * Runnable that DetailLoader.loadDetailWithCache posts to the main looper. It holds the article,
 * item and found detail until it runs, then delivers them through notifyListener in the same way
 * as a database result.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.model.SpipeItem;

final class DetailPostTask implements Runnable {

    private DetailLoader loader;
    private SpipeItem item;
    private ArticleDetailExtra detail;
    private Article model;

    DetailPostTask(DetailLoader loader, Article model, SpipeItem item,
            ArticleDetailExtra detail) {
        this.loader = loader;
        this.model = model;
        this.item = item;
        this.detail = detail;
    }

    @Override
    public final void run() {
        loader.notifyListener(model, item, detail);
    }

}
