/*
 * Leaves edit mode through the activity, moves the pager to position 1, then calls c.c with the
 * view's context and the "read_history" tab-click labels.
 */
package com.ss.android.article.base.feature.favorite;

import android.view.View;

final class ReadHistoryTabClickListener implements View.OnClickListener {

    private FavoriteActivity activity;

    ReadHistoryTabClickListener(FavoriteActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)  {
        activity.exitEditMode();
        activity.pager.setCurrentItem(1);
        android.arch.a.a.c.c(view.getContext(), "read_history", "tab_click");
    }
}
