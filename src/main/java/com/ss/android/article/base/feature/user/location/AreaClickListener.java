/*
 * Each area row gets its own listener holding that row's area; a tap returns the string to the
 * screen that started the area picker, under the "area" extra with RESULT_OK, and closes the
 * picker.
 */
package com.ss.android.article.base.feature.user.location;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Returns the tapped area to ProvinceSelectedActivity under "area".
 */
final class AreaClickListener implements View.OnClickListener {
    private final AreaAdapter adapter;
    private final String area;

    AreaClickListener(AreaAdapter adapter, String area) {
        this.adapter = adapter;
        this.area = area;
    }

    @Override
    public final void onClick(View v) {
        AreaSelectedActivity activity = adapter.host.activity;
        Intent intent = new Intent();
        intent.putExtra("area", area);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
