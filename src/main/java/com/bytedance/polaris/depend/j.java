package com.bytedance.polaris.depend;

import android.content.Context;

/**
 * Configuration of the rewards SDK: the app context, the foundation and business services, the
 * share service and the page host.
 */
public final class j {
    public final Context a;
    public final b b;
    public final d c;
    public final ShareService d;
    public final m e;

    public j(Context context, b foundation, d business, ShareService share, m urlConfig, byte unused) {
        this.a = context;
        this.b = foundation;
        this.c = business;
        this.d = share;
        this.e = urlConfig;
    }

    /**
     * Throws when a required part is missing.
     */
    public static void a(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    /**
     * Collects the parts of a configuration.
     */
    public static final class a {
        public Context a;
        public b b;
        public d c;
        public ShareService d;
        public m e;

        public a(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
