/*
 * Follows the same flow for suggested words. They replace pendingRecommend and, unless the
 * fragment is hidden, lose up to three inbox words to the header, fill the hint adapter and report
 * the adapter's count when showHintSearchWord is set. While hidden, they wait for setVisibleState
 * to flush them.
 */
package com.ss.android.article.base.feature.search.initial;

import com.ss.android.article.base.app.ArticleAppData;

final class RecommendUpdateTask implements Runnable {
    private SearchInitialPresenter presenter;
    private SearchWordsEvent update;

    RecommendUpdateTask(SearchInitialPresenter p, SearchWordsEvent u) {
        presenter = p;
        update = u;
    }

    @Override
    public final void run() {
        if (presenter.isViewAttached() && presenter.mvpView.isAddedAndAlive()) {
            presenter.pendingRecommend.clear();
            presenter.pendingRecommend.addAll(update.suggestWords);
            if (!presenter.visible) {
                presenter.filterInboxWords(presenter.pendingRecommend);
                presenter.hint.setWords(presenter.pendingRecommend);
                if (ArticleAppData.obtainInstance().showHintSearchWord) {
                    presenter.sendTrendingShow("recom_search", presenter.hint.getCount());
                }
                presenter.pendingRecommend.clear();
            }
        }
    }
}
