/*
 * Runs AppUtil.downloadImage with the given context, image info, cache manager and saveCopy flag
 * on a new thread named ImageDownload, keeping that work off the caller's thread. The thread does
 * nothing else and reports no result back.
 */
package com.ss.android.newmedia.util;

import android.content.Context;

import com.ss.android.image.ImageCacheManager;
import com.ss.android.image.model.ImageInfo;

/**
 * Downloads an image into the cache (and the gallery when saveCopy) off the main thread.
 */
final class ImageDownloadThread extends Thread {
    private final Context context;
    private final ImageInfo info;
    private final ImageCacheManager manager;
    private final boolean saveCopy;

    ImageDownloadThread(Context context, ImageInfo info, ImageCacheManager manager, boolean saveCopy) {
        super("ImageDownload");
        this.context = context;
        this.info = info;
        this.manager = manager;
        this.saveCopy = saveCopy;
    }

    @Override
    public void run() {
        AppUtil.downloadImage(context, info, manager, saveCopy);
    }
}
