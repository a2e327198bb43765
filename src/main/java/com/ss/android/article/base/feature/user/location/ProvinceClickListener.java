/*
 * Each province row gets its own listener holding its Location. A tap records the province in the
 * activity's locationResult, then finishes at once when the province has no areas, or opens
 * AreaSelectedActivity with them for a second pick.
 */
package com.ss.android.article.base.feature.user.location;

import android.content.Intent;
import android.view.View;

import com.ss.android.article.base.feature.user.location.model.Location;
import com.ss.android.article.base.feature.user.location.model.LocationResult;

import java.util.ArrayList;

/**
 * Picks a province. One without areas completes the selection; otherwise its areas are listed
 * next, and ProvinceSelectedActivity finishes on their result (request 110).
 */
final class ProvinceClickListener implements View.OnClickListener {
    private final ProvinceAdapter adapter;
    private final Location location;

    ProvinceClickListener(ProvinceAdapter adapter, Location location) {
        this.adapter = adapter;
        this.location = location;
    }

    @Override
    public final void onClick(View v) {
        ProvinceSelectedActivity activity = adapter.host.activity;
        LocationResult result = new LocationResult();
        result.province = location.province;
        // Set before branching, so the province is on record in both paths.
        activity.locationResult = result;
        if (location.areas == null || location.areas.isEmpty()) {
            activity.finishWithResult();
            return;
        }
        Intent intent = new Intent(activity, AreaSelectedActivity.class);
        // Copied into a new ArrayList because putStringArrayListExtra accepts only that type.
        intent.putStringArrayListExtra("area_list", new ArrayList<>(location.areas));
        intent.putExtra("province", location.province);
        activity.startActivityForResult(intent, 110);
    }
}
