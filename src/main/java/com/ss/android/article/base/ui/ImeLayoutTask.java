/*
 * Runnable that notifies the layout's callback through onLayoutChanged when run; callback must be
 * non-null by then.
 */
package com.ss.android.article.base.ui;

final class ImeLayoutTask implements Runnable {
    private ImeFrameLayout imeLayout;

    ImeLayoutTask(ImeFrameLayout imeLayout) {
        this.imeLayout = imeLayout;
    }

    @Override
    public void run() {
        imeLayout.callback.onLayoutChanged();
    }
}
