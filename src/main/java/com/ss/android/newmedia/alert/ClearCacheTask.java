/*
 * Starts an image cache clear on a CacheClearThread at most once per 24 hours and records the time
 * through ImageApiDelegate; otherwise it calls the delegate's getConfig.
 */
package com.ss.android.newmedia.alert;

import com.ss.android.image.CacheClearThread;
import com.ss.android.image.ImageApiDelegate;
import com.ss.android.image.ImageCacheManager;

public final class ClearCacheTask implements Runnable {
    private AppExitHelper helper;

    public ClearCacheTask(AppExitHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        ImageCacheManager imageConfig = new ImageCacheManager(this.helper.activity);
        // The whole task is skipped once cacheReady is set, and this task sets it just before
        // starting the clear.
        if (!ImageCacheManager.cacheReady) {
            long lastClearTime = ImageApiDelegate.getInstance().getCacheSize(imageConfig.appContext);
            long currentTime = System.currentTimeMillis();
            // 86,400,000 ms is 24 hours; for example, a gap of 90,000,000 ms triggers a clear.
            if (currentTime - lastClearTime >= 86400000L) {
                ImageApiDelegate.getInstance().setCacheSize(imageConfig.appContext, currentTime);
                ImageCacheManager.cacheReady = true;
                CacheClearThread cacheClearThread = new CacheClearThread(imageConfig, "ClearCache");
                cacheClearThread.start();
            } else {
                try {
                    ImageApiDelegate.getInstance().getConfig(imageConfig);
                } catch(Exception e) {
                }
            }
        }
    }
}
