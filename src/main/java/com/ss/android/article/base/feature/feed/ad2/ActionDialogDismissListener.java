/*
 * Dialog dismiss hook that asks the owning FeedVideoCell to recompute its divider visibility
 * whenever the dialog closes, for any reason.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.DialogInterface;

final class ActionDialogDismissListener implements DialogInterface.OnDismissListener {

    private FeedVideoCell owner;

    ActionDialogDismissListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.updateDividerVisibility();
    }
}
