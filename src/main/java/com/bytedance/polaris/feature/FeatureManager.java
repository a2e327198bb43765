package com.bytedance.polaris.feature;

/**
 * Marks that a rewards-aware page is loading.
 */
public final class FeatureManager {
    private static final FeatureManager sInstance = new FeatureManager();

    public boolean loading;

    public static FeatureManager getInstance() {
        return sInstance;
    }
}
