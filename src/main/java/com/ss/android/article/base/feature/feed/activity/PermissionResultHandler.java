/*
 * Handles the location permission result. When the permission is granted, it asks the
 * application's LocationHelper for a location; in both outcomes it then calls
 * ArticleRecentFragment.requestLocationPermission.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.app.permission.PermissionResultCallback;
import com.ss.android.common.location.LocationHelper;

final class PermissionResultHandler extends PermissionResultCallback {
    @Override
    public final void onGranted() {
        // The helper is obtained from the application instance, not from an activity.
        LocationHelper locationHelper = LocationHelper.getInstance(AbsApplication.getInst());
        locationHelper.requestLocation();
        ArticleRecentFragment.requestLocationPermission();
    }

    @Override
    public final void onDenied(String permission) {
        ArticleRecentFragment.requestLocationPermission();
    }
}
