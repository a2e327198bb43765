/*
 * Permission callback that, once the storage write permission is granted, rechecks that external
 * storage is mounted and hands the file to ImageCacheManager.copyFileToGallery, which names,
 * copies and scans it. Without a mount it shows the storage-unavailable toast, and denial is
 * ignored.
 */
package com.ss.android.image;

import android.content.Context;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.app.permission.PermissionsResultAction;

import java.io.File;

public final class DeferredImageSave extends PermissionsResultAction {
    private Context context;
    private File file;
    private String cacheFileName;
    private String url;
    private ImageCacheManager manager;

    public DeferredImageSave(ImageCacheManager mImageManager, Context context, String url, String cacheFileName, File file) {
        this.manager = mImageManager;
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
