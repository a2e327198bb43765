/*
 * Positive button of the clear-history dialog: while the fragment's view is valid it passes a
 * label whose category depends on search type 0 or 2, closes the drop-down, clears that type's
 * words through DBHelper and then calls afterHistoryCleared.
 */
package com.ss.android.article.base.feature.search;

import android.content.DialogInterface;

import com.ss.android.article.base.feature.app.db.DBHelper;

final class ClearConfirmClickListener implements DialogInterface.OnClickListener {

    private BaseSearchFragment fragment;

    ClearConfirmClickListener(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
         // Once the view is gone the whole step is skipped, including the table delete.
         if (fragment.isViewValid()) {
            if (fragment.getSearchType() == 0) {
                android.arch.a.a.c.c(fragment.getActivity(), "search_tab", "clear_history_sure");
            } else if (fragment.getSearchType() == 2) { 
            	
            	android.arch.a.a.c.c(fragment.getActivity(), "sub_search_tab", "clear_history_confirm");
            }
            
            // 消除下拉
            fragment.searchInput.dismissDropDown();
            DBHelper.getInstance(fragment.activityContext).clearSearchWordList(fragment.getSearchType());
            fragment.afterHistoryCleared();
        }
    }
}
