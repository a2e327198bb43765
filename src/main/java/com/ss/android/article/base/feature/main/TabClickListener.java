/*
 * The clicked view is passed on unchanged, so one instance can serve every indicator given through
 * MainTabManager.setOnTabClickListener.
 */
package com.ss.android.article.base.feature.main;

import android.view.View;

/* Forwards tab clicks to the main activity. */
final class TabClickListener implements android.view.View.OnClickListener {
    private ArticleMainActivity owner;

    TabClickListener(ArticleMainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onTabSelected(view);
    }
}
