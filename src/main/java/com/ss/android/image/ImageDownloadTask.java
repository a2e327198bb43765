/*
 * Runnable queued by ImageCacheManager.downloadFileAsync on its single-thread executor when no
 * cached copy of an image exists. It downloads the URL straight into the gallery folder under
 * cacheFileName plus a detected suffix, then asks the media scanner to index the file and shows a
 * toast. A failed download shows the not-cached toast and fires an event instead.
 */
package com.ss.android.image;

import android.content.Context;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.common.util.IntentUtils;

import java.io.File;

import org.json.JSONObject;

final class ImageDownloadTask implements Runnable {
    private ImageCacheManager manager;
    private Context context;
    private String url;
    private String cacheFileName;

    ImageDownloadTask(ImageCacheManager manager, String imageUrl, String cacheFileName, Context context) {
        this.manager = manager;
        this.url = imageUrl;
        this.cacheFileName = cacheFileName;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // The suffix comes from getImageSuffix. When no image type can be read, it uses the
            // URL path's extension or .jpg.
            String imageSuffix = ImageCacheManager.getImageSuffix(manager.galleryDir, url);
            String fileName = cacheFileName + imageSuffix;
            File dstFile = new File(manager.galleryDir, fileName);
            boolean downloaded = false;
            // An existing file with that name counts as a finished download, with no size check,
            // so the network is skipped.
            if (!dstFile.exists()) {
                if (RetrofitUtils.downloadFile(-1, url, manager.galleryDir,
                          null, fileName, null, cacheFileName, null, null, null, null)) {
                    downloaded = true;
                }
            } else {
                downloaded = true;
            }

            if (downloaded) {
                UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage, R.string.toast_download_successful);
                String galleryDir = manager.galleryDir;
                String filePath;
                if (galleryDir.endsWith("/")) {
                    filePath = galleryDir + (cacheFileName + imageSuffix);
                } else {
                    filePath = galleryDir + ("/" + cacheFileName + imageSuffix);
                }
                IntentUtils.notifyMediaScanner(context, filePath);
            } else {
                UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage, R.string.toast_download_not_cached);
                android.arch.lifecycle.b.a("image_download_not_cached", (JSONObject) null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
