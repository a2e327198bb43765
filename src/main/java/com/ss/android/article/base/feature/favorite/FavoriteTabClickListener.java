/*
 * Leaves edit mode through the activity before moving the pager to position 0, then calls c.c with
 * the view's context and the "favorite" tab-click labels.
 */
package com.ss.android.article.base.feature.favorite;

import android.view.View;

final class FavoriteTabClickListener implements View.OnClickListener {
    private FavoriteActivity activity;

    FavoriteTabClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exitEditMode();
        activity.pager.setCurrentItem(0);
        android.arch.a.a.c.c(view.getContext(), "favorite", "tab_click");
    }
}
