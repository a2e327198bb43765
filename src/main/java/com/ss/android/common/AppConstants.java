package com.ss.android.common;

public final class AppConstants {
    /**
     * The Referer the app's own web views send with page loads.
     */
    public static final String REFERER = "https://m.videoapp.example/";

    private AppConstants() {
    }
}
