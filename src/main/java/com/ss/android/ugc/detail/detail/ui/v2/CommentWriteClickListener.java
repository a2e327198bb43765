/*
 * Handles taps on the comment panel's write box. Unless commenting is blocked, it records where
 * the tap came from, logs a write-button event and shows the panel's comment dialog with any stale
 * draft restored. The dialog is created on first use and reused on later taps.
 */
package com.ss.android.ugc.detail.detail.ui.v2;

import android.view.View;

import com.ss.android.ugc.detail.analytics.DetailLogger;

/**
 * Just a listener for when click the write comment buttion
 */

final class CommentWriteClickListener implements View.OnClickListener {
    private CommentPanel panel;

    CommentWriteClickListener(CommentPanel commentPanel) {
        this.panel = commentPanel;
    }

    /* when the user starts to write a comment */
    @Override
    public final void onClick(View v) {
        if (!panel.isCommentBlocked()) {
            // A "draw_bottom" source is kept. Any other value is replaced with "comment_bottom"
            // before logging, so the event carries that source.
            if (!"draw_bottom".equals(panel.host.detailParams.bottomBarSource)) {
                panel.host.detailParams.bottomBarSource = "comment_bottom";
            }
            DetailLogger.logCommentEvent(panel.detailParams.detailModel,
                    panel.detailParams,
                    "comment_write_button",
                    panel.detailParams.bottomBarSource,
                    0L, null,
                    "detail_comment_list");
            if (panel.commentDialog == null) {
                panel.commentDialog = panel.createCommentDialog();
            }
            // Unlike showCommentDialog, an existing dialog is reused without setMediaId and
            // fromVideoPlay is left alone.
            panel.commentDialog.logExtra = "detail_comment_list";
            panel.commentDialog.restoreDraftIfStale();
            panel.commentDialog.show();
        }
    }
}
