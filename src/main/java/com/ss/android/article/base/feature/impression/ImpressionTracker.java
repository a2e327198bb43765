package com.ss.android.article.base.feature.impression;

/**
 * Impression manager created with a capacity of 14.
 */
public final class ImpressionTracker extends TTImpressionManager {

    /**
     * Every tracker uses a fixed capacity of 14 instead of the unbounded default.
     */
    public ImpressionTracker() {
        super(14);
    }

    public static void prepare() {
    }
}
