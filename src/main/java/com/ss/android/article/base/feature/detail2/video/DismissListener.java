/*
 * Passes a dialog's dismiss event to the fragment's static onDialogDismissed, together with the
 * fragment this listener was built with.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {

    private VideoDetailFragment fragment;

    DismissListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        VideoDetailFragment.onDialogDismissed(fragment);
    }
}
