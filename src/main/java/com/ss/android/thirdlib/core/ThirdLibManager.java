package com.ss.android.thirdlib.core;

/**
 * Created once while the app starts (NewMediaApplication.initThirdLibManager); this build has no
 * third-party libraries for it to manage.
 */
public class ThirdLibManager {
    public ThirdLibManager() {
    }
}
