/*
 * Handles the result of a detail load for DetailPresenter. If the extra carries mediaFlag, the
 * view opens the loaded article; otherwise full screen is turned off. Either step happens only
 * while a view is attached.
 */
package com.ss.android.article.base.feature.detail2.presenter;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.model.Article;

final class DetailLoadCallback implements DetailLoader.ResultCallback {

    private DetailPresenter presenter;

    DetailLoadCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data, Object flags) {
        Article result = (Article)data;
        ArticleDetailExtra extra = (ArticleDetailExtra)flags;
        // A null extra is treated like a cleared mediaFlag and takes the full-screen branch.
        if (extra != null && extra.mediaFlag) {
            if (presenter.hasMvpView()) {
                presenter.view.openArticle(result);
            }
        } else {
            if (presenter.hasMvpView()) {
                presenter.view.setFullScreen(false);
            }
        }
    }
}
