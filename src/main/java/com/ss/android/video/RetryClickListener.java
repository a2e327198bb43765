/*
 * Passes a click on a retry view to the owning media layout's callback, but only when that layout
 * reports that it has one.
 */
package com.ss.android.video;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private MediaViewLayout layout;

    RetryClickListener(MediaViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        if (this.layout.hasCallback()) {
            this.layout.callback.handleRetryClick(this.layout, view);
        }
    }
}
