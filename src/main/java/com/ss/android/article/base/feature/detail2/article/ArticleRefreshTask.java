/*
 * Defers detail loading: the task reposts itself on the fragment's handler until the fragment is
 * marked refreshed or the wait since lastRefreshTime runs out, then loads detail data.
 */
package com.ss.android.article.base.feature.detail2.article;

final class ArticleRefreshTask implements Runnable {

    private NewArticleDetailFragment fragment;

    ArticleRefreshTask(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Keep polling every 100ms for up to 1.5s before loading
        if (!this.fragment.refreshed && (System.currentTimeMillis() - this.fragment.lastRefreshTime) <= 1500L) {
            // Removing the task before posting keeps at most one copy queued.
            this.fragment.handler.removeCallbacks(this.fragment.refreshTask);
            this.fragment.handler.postDelayed(this.fragment.refreshTask, 100L);
        } else {
            this.fragment.refreshed = true;
            this.fragment.loadDetailData();
        }
    }
}
