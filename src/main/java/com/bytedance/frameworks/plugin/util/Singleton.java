package com.bytedance.frameworks.plugin.util;

/**
 * A value made on first use by create(), then kept.
 */
public abstract class Singleton<A> {

    private A instance;

    protected abstract A create();

    public final A get() {
        synchronized (this) {
            if (instance == null) {
                instance = create();
            }
            return instance;
        }
    }
}
