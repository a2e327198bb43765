/*
 * Leaves edit mode through the activity, moves the pager to position 2, then calls c.c with the
 * view's context and the "push_history" tab-click labels.
 */
package com.ss.android.article.base.feature.favorite;

import android.view.View;

final class PushHistoryTabClickListener implements View.OnClickListener {

    private FavoriteActivity activity;

    PushHistoryTabClickListener(FavoriteActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)  {
        activity.exitEditMode();
        activity.pager.setCurrentItem(2);
        android.arch.a.a.c.c(view.getContext(), "push_history", "tab_click");
    }
}
