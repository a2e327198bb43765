/*
 * Permission result for a save click. Once permission is granted it saves the dialog's current
 * page and logs "download", as the pre-M path does; a denial does nothing.
 */
package com.ss.android.image;

import com.ss.android.common.app.permission.PermissionCallback;

final class SavePermissionCallback extends PermissionCallback {
    private SaveClickListener listener;

    SavePermissionCallback(SaveClickListener saveClickListener) {
        this.listener = saveClickListener;
    }

    @Override
    public final void onDenied(String permission) {
    }

    @Override
    public final void onGranted() {
        this.listener.dialog.saveCurrentImage();
        this.listener.dialog.reportEvent("download");
    }
}
