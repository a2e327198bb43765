/*
 * Dismiss callback for the clear-history dialog, attached through DismissListener in
 * onHistoryCleared; on dismiss it turns off the always-visible drop-down if the input exists,
 * while cancel and show do nothing.
 */
package com.ss.android.article.base.feature.search;

import android.content.DialogInterface;

import com.ss.android.newmedia.app.DialogListener;

final class SearchDialogListener implements DialogListener {

    private BaseSearchFragment fragment;

    SearchDialogListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {

    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (fragment.searchInput != null) {
            fragment.searchInput.setDropDownAlwaysVisiable(false);
        }
    }

    @Override
    public final void onShow(DialogInterface dialog) {

    }
}
