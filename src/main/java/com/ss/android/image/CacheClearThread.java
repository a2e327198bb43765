/*
 * Background sweep of the image caches an ImageCacheManager holds. After a fixed delay it empties
 * the temporary image folder, then removes files older than the manager's day limits from the
 * hashed-image subfolders, the avatar folder and, when set, the external hashed-image folder. The
 * config fetch through ImageApiDelegate runs last, whether or not the sweep succeeded.
 */
package com.ss.android.image;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.ss.android.common.util.IntentUtils;

import java.io.File;

public final class CacheClearThread extends ThreadPlus {
    private ImageCacheManager manager;

    public CacheClearThread(ImageCacheManager manager, String name) {
        super(name);
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Android's background priority level (10), so the file walk competes less with the UI
        // thread.
        android.os.Process.setThreadPriority(10);

        Logger.i("BaseImageManager", "start clearing cache");
        long startTime = System.currentTimeMillis();
        try {
            // Waits 10 s before touching disk, and startTime is reset afterwards so the logged
            // time covers only the cleanup. An interrupt during the wait skips every cleanup step.
            Thread.sleep(10000);
            startTime = System.currentTimeMillis();

            ImageCacheManager manager = this.manager;
            // A failure while clearing the temp folder is logged on its own, so the age-based
            // deletions below still run.
            try {
                IntentUtils.clearDirectory(manager.tmpImagesDir);
            } catch (Exception e) {
                Logger.w("BaseImageManager", "clear tmpimages exception: " + e);
            }
            ImageCacheManager.cleanSubDirs(ImageCacheManager.CLEAR_CACHE_INTERVAL, new File(manager.hashedImagesDir));
            ImageCacheManager.deleteExpiredFiles(ImageCacheManager.CLEAR_CACHE_INTERVAL, new File(manager.avatarDir));
            if (!StringUtils.isEmpty(manager.externalHashedImagesDir)) {
                ImageCacheManager.cleanSubDirs(ImageCacheManager.CLEAR_EXTERNAL_CACHE_INTERVAL,
                        new File(manager.externalHashedImagesDir));
            }
        } catch (Exception e) {
            Logger.w("BaseImageManager", "clear cache exception " + e);
        }

        Logger.i("BaseImageManager", "finish clearing cache, time: "
                + (System.currentTimeMillis() - startTime) + " ms");
        try {
            ImageApiDelegate.getInstance().getConfig(manager);
        } catch (Exception e) {

        }
    }

}
