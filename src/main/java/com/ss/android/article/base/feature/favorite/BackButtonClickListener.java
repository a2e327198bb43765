/*
 * On a tap of the back button, calls c.c with the activity and two labels, then hands control to
 * the activity's onBackPressed.
 */
package com.ss.android.article.base.feature.favorite;

import android.view.View;

final class BackButtonClickListener implements View.OnClickListener {

    private FavoriteActivity activity;

    BackButtonClickListener(FavoriteActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        android.arch.a.a.c.c(activity, "favorite_tab", "back_button");
        activity.onBackPressed();
    }
}
