package com.ss.android.article.base.feature.detail2.view;

import android.view.View;

import com.ss.android.article.base.feature.detail2.presenter.DetailPresenter;
import com.ss.android.article.base.feature.model.Article;

final class DetailActionClickListener implements View.OnClickListener {
    private NewDetailActivity activity;


    DetailActionClickListener(NewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The click time is recorded even when nothing is loaded.
        this.activity.lastClickTime = System.currentTimeMillis();
        DetailPresenter presenter = this.activity.getDetailPresenter();
        Article cachedArticle = presenter.params.article;
        // Loads only in single-id mode or when an article is cached. A cached article wins and
        // supplies its own key. Otherwise the key comes from groupId, itemId and adId, and a
        // new Article from groupId, itemId and aggrType.
        if (presenter.params.viewSingleId || cachedArticle != null) {
            if (presenter.isActive()) {
                // The loading view is shown only while the presenter is active, but the load runs
                // either way.
                presenter.view.showLoading();
            }
            Article article;
            String key;
            if (cachedArticle != null) {
                key = cachedArticle.getItemKey();
                article = cachedArticle;
            } else {
                key = Article.buildItemKey(presenter.params.groupId, presenter.params.itemId,
                        presenter.params.adId);
                article = new Article(presenter.params.groupId, presenter.params.itemId,
                        presenter.params.aggrType);
            }
            presenter.loader.loadDetail(key, cachedArticle,
                    article, false, presenter.loadCallback);
        }
    }
}
