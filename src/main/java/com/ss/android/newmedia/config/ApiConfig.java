package com.ss.android.newmedia.config;

/**
 * Switches of the app's logging and sharing that the app level decides.
 */
public interface ApiConfig {
    int getWapStatTimeoutSeconds();

    boolean shouldSendMessageLog();

    boolean shouldTrackClickPush();

    boolean isStagingEnv();

    boolean isQzoneDisabled();
}
