package com.bytedance.polaris.depend;

import android.content.Context;

/**
 * Configuration of the rewards SDK: the app context, the foundation and business services, the
 * share service and the page host.
 */
public final class PolarisConfig {
    public final Context context;
    public final PolarisFoundationDepend foundationDepend;
    public final PolarisBusinessDepend businessDepend;
    public final ShareService shareDepend;
    public final PolarisUrlConfig urlConfig;

    public PolarisConfig(Context context, PolarisFoundationDepend foundation, PolarisBusinessDepend business, ShareService share, PolarisUrlConfig urlConfig, byte unused) {
        this.context = context;
        this.foundationDepend = foundation;
        this.businessDepend = business;
        this.shareDepend = share;
        this.urlConfig = urlConfig;
    }

    /**
     * Throws when a required part is missing.
     */
    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    /**
     * Collects the parts of a configuration.
     */
    public static final class Builder {
        public Context context;
        public PolarisFoundationDepend foundationDepend;
        public PolarisBusinessDepend businessDepend;
        public ShareService shareDepend;
        public PolarisUrlConfig urlConfig;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
