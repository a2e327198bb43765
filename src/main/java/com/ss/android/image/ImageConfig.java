package com.ss.android.image;

/**
 * How the app loads images.
 */
public final class ImageConfig {
    private ImageConfig() {
    }

    /**
     * Whether the Picasso image cache was set up (FrescoUtils does so at start), so it has memory
     * to give back when the system asks.
     */
    public static boolean usePicasso() {
        return FrescoUtils.isInitialized();
    }
}
