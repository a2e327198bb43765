/*
 * Prefetches images for a list of refresh ads on a SafeThread. For each non-null ad it caches the
 * ad's own image, then the image of each non-null interval ad that reports itself valid. All
 * caching goes through the manager's cacheImage with the given ImageCacheManager.
 */
package com.ss.android.article.base.feature.feed.presenter;

import com.ss.android.image.ImageCacheManager;

import java.util.Iterator;
import java.util.List;

final class ImagePreloadTask extends RefreshAdManager.SafeThread {

    private List items;
    private RefreshAdManager adManager;
    private ImageCacheManager imageInfo;

    ImagePreloadTask(RefreshAdManager adManager, List items, ImageCacheManager imageInfo) {
        this.adManager = adManager;
        this.items = items;
        this.imageInfo = imageInfo;
    }

    @Override
    public final void runTask() {
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            // Every element must be a RefreshAd; any other type throws ClassCastException and ends
            // the loop.
            RefreshAdManager.RefreshAd item = (RefreshAdManager.RefreshAd) iterator.next();
            if (item == null) {
                continue;
            }

            // prefetch image
            adManager.cacheImage(imageInfo, item.imageInfo);

            if (!item.intervalAds.isEmpty()) {
                for (Iterator it = item.intervalAds.iterator(); it.hasNext();) {
                    RefreshAdManager.RefreshAd intervalAd = (RefreshAdManager.RefreshAd) it.next();
                    if (intervalAd != null && intervalAd.isValid()) {
                        adManager.cacheImage(imageInfo, intervalAd.imageInfo);
                    }
                }
            }
        }
    }
}
