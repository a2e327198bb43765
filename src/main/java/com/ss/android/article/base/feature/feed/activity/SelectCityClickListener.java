/*
 * On click, opens CityListActivity from the fragment's context, then passes category_nav and
 * select_city_enter to c.c.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.content.Intent;
import android.view.View;

import com.ss.android.article.base.feature.category.activity.CityListActivity;

final class SelectCityClickListener implements View.OnClickListener {
    private ArticleRecentFragment feedFragment;

    SelectCityClickListener(ArticleRecentFragment fragment) {
        this.feedFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.feedFragment.context, CityListActivity.class);
        // Fragment.startActivity needs the fragment to be attached to its activity when the click
        // arrives.
        this.feedFragment.startActivity(intent);
        android.arch.a.a.c.c(this.feedFragment.context, "category_nav", "select_city_enter");
    }
}
