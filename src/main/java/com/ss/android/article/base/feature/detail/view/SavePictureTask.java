/*
 * Saves the picture in the background, choosing a path by what the dialog holds. With no ImageInfo
 * and a non-empty URI, it looks for the image in the Fresco disk cache. A cached file is copied to
 * the gallery, behind a storage-permission request on Android M and later; otherwise the URI goes
 * to AppUtil.downloadImage. With an ImageInfo that has an mImage, it calls
 * ImageCacheManager.saveImage with the dialog's source type.
 */
package com.ss.android.article.base.feature.detail.view;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;

import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.app.permission.PermissionsManager;
import com.ss.android.image.DeferredImageSave;
import com.ss.android.image.FrescoUtils;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.util.AppUtil;

import java.io.File;

import org.json.JSONObject;

final class SavePictureTask implements Runnable {
    private SavePictureOkListener clickListener;

    SavePictureTask(SavePictureOkListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        if (clickListener.dialog.imageInfo == null && !StringUtils.isEmpty(clickListener.dialog.imageUri)) {
            File cacheFile = FrescoUtils.getCachedFile(Uri.parse(clickListener.dialog.imageUri));
            if (cacheFile != null && cacheFile.exists()) {
                // The saved file name is derived from the URI by BytesEncoder.
                String fileName = BytesEncoder.encode(clickListener.dialog.imageUri);
                ImageCacheManager icm = clickListener.dialog.imageSaver;
                Activity activity = clickListener.dialog.mContext;
                String imageUri = clickListener.dialog.imageUri;
                // The cache is looked up again; if the file has gone since the check above, an
                // async download replaces the copy.
                File file = FrescoUtils.getCachedFile(Uri.parse(imageUri));
                if (file == null || !file.exists()) {
                    icm.downloadFileAsync(activity, fileName, imageUri);
                    return;
                }
                // From M on, WRITE_EXTERNAL_STORAGE is a runtime permission, so the copy is
                // packaged as a DeferredImageSave and handed to the permission request. The
                // instanceof test also skips a null activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (activity instanceof Activity) {
                        PermissionsManager.getInstance().requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new DeferredImageSave(icm, activity, imageUri, fileName, file));
                    }
                } else {
                    icm.copyFileToGallery(activity, imageUri, fileName, file);
                }
            } else {
                AppUtil.downloadImage(clickListener.dialog.mContext, new ImageInfo(clickListener.dialog.imageUri, null),
                        clickListener.dialog.imageSaver, true);
            }
        } else if (clickListener.dialog.imageInfo != null && clickListener.dialog.imageInfo.mImage != null) {
            clickListener.dialog.imageSaver.saveImage(clickListener.dialog.mContext, clickListener.dialog.imageInfo.mImage, clickListener.dialog.sourceType);
        } else {
            // Reached when the URI branch was not taken and there is no ImageInfo carrying an
            // mImage.
            android.arch.lifecycle.b.a("pic_image_download_error", (JSONObject) null);
        }
    }
}
