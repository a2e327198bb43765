package com.ss.android.newmedia.app;

final class ReloadRunnable implements Runnable {

    private BrowserFragment owner;


    ReloadRunnable(BrowserFragment owner) {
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
