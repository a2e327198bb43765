package com.ss.android.update;

/**
 * Holds the app's UpdateProvider, set when the app starts.
 */
public final class UpdateProviderHolder {
    private static final UpdateProviderHolder sInstance = new UpdateProviderHolder();
    public volatile UpdateProvider delegate;

    private UpdateProviderHolder() {
    }

    public static UpdateProviderHolder getInstance() {
        return sInstance;
    }
}
