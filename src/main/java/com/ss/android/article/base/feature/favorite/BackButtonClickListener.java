package com.ss.android.article.base.feature.favorite;

import android.view.View;

/**
 * Reports "back_button" first, then hands over to onBackBtnClick.
 */
final class BackButtonClickListener implements View.OnClickListener {

    private FavoriteActivity activity;

    BackButtonClickListener(FavoriteActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FavoriteActivity.access$1300(activity, "back_button");
        activity.onBackBtnClick();
    }
}
