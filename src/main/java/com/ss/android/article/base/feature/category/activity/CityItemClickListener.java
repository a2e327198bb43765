/*
 * Handles a tap in the city list for CityListFragment. It stores the chosen name as the local city
 * when it differs from the current local category name and records it as the fragment's selected
 * city. It then starts CityUploadTask on a background thread and logs whether the row carried a
 * concern id.
 */
package com.ss.android.article.base.feature.category.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.category.channel.NameConcernPair;

final class CityItemClickListener implements AdapterView.OnItemClickListener {

    final CityListFragment fragment;

    CityItemClickListener(CityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Section rows give their label, and rows that are not NameConcernPair are ignored.
        Object item = fragment.adapter.getItem(position);
        if (item instanceof NameConcernPair) {
            NameConcernPair city = (NameConcernPair) item;

            // The local city name is written only when it is non-empty and differs from
            // CategoryManager's current local name. selectedCity is set either way.
            if (!StringUtils.isEmpty(city.name) && !city.name
                    .equals(CategoryManager.getInstance(fragment.context).getLocalCategoryName())) {
                fragment.appData.setLocalCityName(city.name);
            }
            fragment.selectedCity = city.name;
            // The upload runs off the UI thread. CityUploadTask reports back to the fragment
            // through its handler with message 1, then message 2.
            new ThreadPlus(new CityUploadTask(this, city), "upload", true).start();
            if (!StringUtils.isEmpty(city.concernId)) {
                android.arch.a.a.c.c(fragment.context, "category", "click_other_city");
            } else {
                android.arch.a.a.c.c(fragment.context, "category", "click_current_city");
            }
        }
    }
}
