package com.ss.android.ugc.detail.detail.ui.v2;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private CommentPanel panel;

    CloseClickListener(CommentPanel commentPanel) {
        this.panel = commentPanel;
    }

    /* when the user clicks the "CLOSE" button on top of the panel */
    @Override
    public final void onClick(View view) {
        // Unlike the debounced listeners, every tap calls onClose.
        panel.callback.onClose();
    }
}
