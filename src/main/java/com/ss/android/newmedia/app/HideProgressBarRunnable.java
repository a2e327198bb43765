package com.ss.android.newmedia.app;

final class HideProgressBarRunnable implements Runnable {

    private BrowserFragment owner;


    HideProgressBarRunnable(BrowserFragment owner) {
        this.owner = owner;
    }

    /**
     * Only hides the progress bar view; it starts no reload.
     */
    @Override
    public final void run() {
        owner.hideProgressBarView();
    }
}
