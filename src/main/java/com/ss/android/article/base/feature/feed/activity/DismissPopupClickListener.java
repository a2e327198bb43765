/*
 * On a click, dismisses the dislike popup held through the fragment's weak reference, then
 * performs the dislike with true if a cell is selected.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.view.View;

import com.ss.android.article.common.dislike.NoItemsPopup;

final class DismissPopupClickListener
        implements View.OnClickListener
{
    private AbstractArticleListFragment fragment;

    DismissPopupClickListener(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final void onClick(View view) {
        NoItemsPopup popup = null;
        // The reference itself or its referent may be null; either case skips the dismiss, but the
        // dislike step below still runs.
        if (this.fragment.dislikeDialogRef != null) {
            popup = this.fragment.dislikeDialogRef.get();
        }
        if (popup != null) {
            popup.popupWindow.dismiss();
        }
        if (this.fragment.selectedCell != null) {
            this.fragment.performDislike(true);
        }
    }
}
