/*
 * Dismisses the LoadingDialog's ProgressDialog only when it exists and is showing;
 * LoadingDialog.dismiss removes this task from the handler's queue.
 */
package com.ss.android.article.share.ui;

/*default*/ final class DismissTask implements Runnable {
    private LoadingDialog owner;

    DismissTask(LoadingDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
