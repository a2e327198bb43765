package com.ss.android.article.base.feature.main;

import android.content.Intent;
import android.view.View;

import com.ss.android.mine.MineActivity;

/**
 * The avatar at the search bar opens the mine page.
 */
final class MineClickListener implements View.OnClickListener {
    private ArticleMainActivity activity;

    MineClickListener(ArticleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, MineActivity.class));
    }
}
