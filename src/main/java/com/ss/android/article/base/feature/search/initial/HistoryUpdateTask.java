/*
 * Applies history words from a SearchWordsEvent on the main looper, only while the view is still
 * attached and alive. The words replace pendingHistory, and if the fragment is not hidden they go
 * straight to the history adapter, with a show event unless hotSearchEntrance is set. While
 * hidden, they wait in pendingHistory for setVisibleState.
 */
package com.ss.android.article.base.feature.search.initial;

final class HistoryUpdateTask implements Runnable {
    private SearchInitialPresenter presenter;
    private SearchWordsEvent update;

    HistoryUpdateTask(SearchInitialPresenter p, SearchWordsEvent u) {
        presenter = p;
        update = u;
    }

    @Override
    public final void run() {
        if (presenter.isViewAttached() && presenter.mvpView.isAddedAndAlive()) {
            presenter.pendingHistory.clear();
            presenter.pendingHistory.addAll(update.historyWords);
            if (!presenter.visible) {
                presenter.history.setWords(presenter.pendingHistory);
                if (!presenter.hotSearchEntrance) {
                    presenter.sendTrendingShow("search_history", presenter.pendingHistory.size());
                }
                presenter.pendingHistory.clear();
            }
        }
    }
}
