package com.ss.android.downloadlib.addownload.config;

/**
 * Whether a download on mobile data first shows the network warning dialog; off unless the
 * settings turn it on.
 */
public final class CloseClickListener {

    private static final CloseClickListener instance = new CloseClickListener();

    public final Option option = new Option();

    public static CloseClickListener getInstance() {
        return instance;
    }

    public static final class Option {
        public boolean enabled;
    }
}
