package com.ss.android.article.base.feature.video.cdn.cdnOptimize;

/**
 * Told when a measurement of the CDN hosts has ended; false when there was nothing to measure.
 */
public interface ISSCdnTachometerCallback {
    void onTachometerFinish(boolean success);
}
