/*
 * Sends the share action at an adapter position to the tool bar's childViewClickCallback when its
 * item is tapped.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

final class ToolBarShareClickListener implements View.OnClickListener {
    private ArticleDetailToolBar.ShareAdapter owner;
    private int position;

    ToolBarShareClickListener(ArticleDetailToolBar.ShareAdapter shareAdapter, int i) {
        owner = shareAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        // Positions are one past the list index: position 1 selects actions.get(0).
        owner.toolBar.childViewClickCallback.onShareActionSelected(owner.toolBar.actions.get(position - 1));
    }
}
