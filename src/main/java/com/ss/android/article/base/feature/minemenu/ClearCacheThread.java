/*
 * Clears the image, video and Fresco caches on a background thread for a CacheHelper, then sends
 * message 4 to its handler.
 */
package com.ss.android.article.base.feature.minemenu;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.article.base.feature.video.cache.VideoCacheController;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.image.FrescoUtils;
import com.ss.android.image.ImageCacheManager;

final class ClearCacheThread extends ThreadPlus {
    private CacheHelper host;

    ClearCacheThread(CacheHelper host) {
        this.host = host;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageCacheManager instance = new ImageCacheManager(this.host.context);
        // A failure while deleting image directories is swallowed, so the video and Fresco caches
        // are still cleared.
        try {
            if (!StringUtils.isEmpty(instance.externalHashedImagesDir)) {
                IntentUtils.deletePath(instance.externalHashedImagesDir);
            }
            if (ImageCacheManager.isExternalStorageMounted()) {
                IntentUtils.deletePath(instance.hashedImagesDir);
            }
        } catch (Exception e) {
        }
        VideoCacheController.getInstance().clearCache();
        FrescoUtils.releaseCache();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // A run under 500 ms sleeps a full 500 ms more, e.g. 120 ms of work finishes after about
        // 620 ms, which delays the completion message.
        if (elapsed < 500) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        host.handler.sendEmptyMessage(4);
    }
}
