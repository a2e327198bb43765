/*
 * Bridges the DislikeRelativeLayout dismiss callback to DislikeDialog, so a dismiss coming from
 * the layout closes the dialog with the same shrinking animation as any other close.
 */
package com.ss.android.article.common.dislike;

import com.ss.android.article.base.feature.feed.activity.DislikeRelativeLayout;

final class DismissCallback implements DislikeRelativeLayout.DislikeDismissListener {
    private DislikeDialog dialog;

    DismissCallback(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss() {
        this.dialog.dismissWithAnimation();
    }
}
