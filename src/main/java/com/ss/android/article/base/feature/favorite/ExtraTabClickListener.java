/*
 * Leaves edit mode through the activity, then switches the pager to position 3; unlike the other
 * tab listeners, it calls no c.c.
 */
package com.ss.android.article.base.feature.favorite;

import android.view.View;

final class ExtraTabClickListener implements View.OnClickListener {
    private FavoriteActivity activity;

    ExtraTabClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exitEditMode();
        activity.pager.setCurrentItem(3);
    }
}
