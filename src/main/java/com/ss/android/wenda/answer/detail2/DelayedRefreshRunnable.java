/*
 * Waits for the page to finish before refreshing the fragment's detail state. While the page is
 * unfinished and at most 1500 ms have passed since pageStartTime, it re-checks every 100 ms; after
 * that it refreshes anyway.
 */
package com.ss.android.wenda.answer.detail2;

final class DelayedRefreshRunnable implements Runnable {

    private AnswerDetailFragment owner;

    DelayedRefreshRunnable(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void run() {
        // Example: at 1400 ms with the page unfinished it reposts; at 1600 ms it refreshes even if
        // the page never finished.
        if (!owner.pageFinished && System.currentTimeMillis() - owner.pageStartTime <= 1500) {
            // Removing before reposting keeps a single pending copy of delayedBackTask.
            owner.weakHandler.removeCallbacks(owner.delayedBackTask);
            owner.weakHandler.postDelayed(owner.delayedBackTask, 100);
        } else {
            AnswerDetailFragment.refreshDetailState(owner);
            owner.isSimpleStrategy();
        }
    }
}
