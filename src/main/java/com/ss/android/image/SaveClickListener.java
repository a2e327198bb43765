/*
 * Save button handler. On Android M and later it asks for WRITE_EXTERNAL_STORAGE through
 * PermissionHelper and saves in SavePermissionCallback, but only when the dialog's context is an
 * Activity. On older versions it saves the current page and logs "download" straight away.
 */
package com.ss.android.image;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.ss.android.common.app.permission.PermissionHelper;

final class SaveClickListener implements View.OnClickListener {
    final FullImageDialog dialog;

    SaveClickListener(FullImageDialog fullImageDialog) {
        this.dialog = fullImageDialog;
    }

    @Override
    public final void onClick(View view) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(this.dialog.context instanceof Activity) {
                PermissionHelper.getInstance().requestPermissions((Activity)this.dialog.context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new SavePermissionCallback(this));
            }

        } else {
            this.dialog.saveCurrentImage();
            this.dialog.reportEvent("download");
        }
    }
}
