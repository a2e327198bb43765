/*
 * Negative button of the clear-history dialog: when the fragment's view is still valid and its
 * search type is 0, it passes the "clear_history_cancel" label on, otherwise nothing happens.
 */
package com.ss.android.article.base.feature.search;

import android.content.DialogInterface;

final class ClearCancelClickListener implements DialogInterface.OnClickListener {

    private BaseSearchFragment fragment;

    ClearCancelClickListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (fragment.isViewValid() && fragment.getSearchType() == 0) {
            android.arch.a.a.c.c(fragment.getActivity(), "search_tab", "clear_history_cancel");
        }
    }
}
