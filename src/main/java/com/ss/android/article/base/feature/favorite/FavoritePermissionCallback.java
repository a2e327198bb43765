/*
 * Receives the outcome of a permission request and only writes a debug log line under the
 * FavoriteActivity tag, naming the permission when it is denied.
 */
package com.ss.android.article.base.feature.favorite;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.app.permission.PermissionResultCallback;

final class FavoritePermissionCallback extends PermissionResultCallback {

    @Override
    public final void onGranted() {
        Logger.d("FavoriteActivity", "onGranted");
    }

    @Override
    public final void onDenied(String permission) {
        Logger.d("FavoriteActivity", "onDenied: " + permission);
    }
}
