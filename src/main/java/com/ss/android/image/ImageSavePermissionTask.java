/*
 * Callback that ImageCacheManager.saveImage passes to the permission request on Android M and
 * later. When write access is granted, it rechecks that external storage is mounted, then copies
 * the cached file into the gallery through copyFileToGallery; otherwise it shows the
 * storage-unavailable toast. Denial is ignored, so the user gets no message.
 */
package com.ss.android.image;

import android.content.Context;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.app.permission.PermissionsResultAction;

import java.io.File;

final class ImageSavePermissionTask extends PermissionsResultAction {
    private Context context;
    private File file;
    private String cacheFileName;
    private String url;
    private ImageCacheManager manager;

    ImageSavePermissionTask(ImageCacheManager manager, Context context, String url, String cacheFileName, File file) {
        this.manager = manager;
        this.context = context;
        this.url = url;
        this.cacheFileName = cacheFileName;
        this.file = file;
    }

    @Override
    public final void onGranted() {
        if (!ImageCacheManager.isExternalStorageMounted()) {
            UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage,
                    R.string.toast_download_sdcard_unavail);
        } else {
            manager.copyFileToGallery(context, url, cacheFileName, file);
        }
    }

    @Override
    public final void onDenied(String permission) {
    }
}
