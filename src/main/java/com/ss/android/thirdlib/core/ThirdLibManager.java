package com.ss.android.thirdlib.core;

/**
 * Created once while the app starts (NewMediaApplication.initThirdLibManager); the last one
 * created is the shared instance.
 */
public class ThirdLibManager {
    private static ThirdLibManager sInstance;

    public ThirdLibManager() {
        sInstance = this;
    }
}
