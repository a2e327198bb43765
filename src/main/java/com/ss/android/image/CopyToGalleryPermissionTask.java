/*
 * Runs the save-to-gallery copy once the storage write permission is granted, for a file found in
 * the .dat cache. It names the gallery copy cacheFileName plus a suffix detected from
 * cachedFilePath or url. When a gallery file of the same length already exists it skips the copy;
 * otherwise it copies, asks the media scanner to index the result and shows a toast. Denial does
 * nothing.
 */
package com.ss.android.image;

import android.content.Context;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.io.FileUtils;
import com.ss.android.common.app.permission.PermissionsResultAction;
import com.ss.android.common.util.IntentUtils;

import java.io.File;

final class CopyToGalleryPermissionTask extends PermissionsResultAction {
    private Context context;
    private File file;
    private String url;
    private String cacheFileName;
    private String cachedFilePath;
    private ImageCacheManager manager;

    CopyToGalleryPermissionTask(ImageCacheManager manager, Context context,
                              String cachedFilePath, String url, String cacheFileName, File file) {
        this.manager = manager;
        this.context = context;
        this.cachedFilePath = cachedFilePath;
        this.url = url;
        this.cacheFileName = cacheFileName;
        this.file = file;
    }

    @Override
    public final void onGranted() {
        // Storage may be unmounted between the request and the grant, so the mount is checked
        // again here.
        if (!ImageCacheManager.isExternalStorageMounted()) {
            UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage,
                    R.string.toast_download_sdcard_unavail);
        } else {
            String imageSuffix = ImageCacheManager.getImageSuffix(cachedFilePath, url);
            String fileName = cacheFileName + imageSuffix;
            String filePath;
            String galleryDir = manager.galleryDir;
            // Keeps exactly one slash between folder and name: galleryDir "/sdcard/g" or
            // "/sdcard/g/" with name "k.png" both give "/sdcard/g/k.png".
            if (galleryDir.endsWith("/")) {
                filePath = galleryDir + fileName;
            } else {
                filePath = galleryDir + "/" + fileName;
            }
            File file2 = new File(filePath);
            // A gallery file of the same size is taken as the same image, so success is reported
            // without copying. The file field is used only for this size check.
            if (file2.isFile() && file.length() == file2.length()) {
                UIUtils.showToastWithIcon(context, R.drawable.doneicon_popup_textpage,
                        R.string.toast_download_successful);
            } else if (!FileUtils.copyFile(FileUtils.normalizePath(cachedFilePath), galleryDir,
                           fileName)) {
                UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage,
                        R.string.toast_download_failed);
            } else {
                IntentUtils.notifyMediaScanner(context, filePath);
                UIUtils.showToastWithIcon(context, R.drawable.doneicon_popup_textpage,
                        R.string.toast_download_successful);
            }
        }
    }

    @Override
    public final void onDenied(String permission) {

    }
}
