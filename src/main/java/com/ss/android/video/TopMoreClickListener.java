/*
 * Forwards a tap on the top more view to the layout's callback, passing both the layout and the
 * tapped view.
 */
package com.ss.android.video;

import android.view.View;

final class TopMoreClickListener implements View.OnClickListener {
    private MediaViewLayout layout;

    TopMoreClickListener(MediaViewLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Without a callback the tap is ignored.
        if (this.layout.hasCallback()) {
            this.layout.callback.handleTopMoreClick(this.layout, view);
        }
    }
}
