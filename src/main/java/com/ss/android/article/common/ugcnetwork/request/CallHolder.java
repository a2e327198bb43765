/*
 * Lazily created singleton holding one mutable MappedCall reference; the instance is made when
 * LazyHolder is first used.
 */
package com.ss.android.article.common.ugcnetwork.request;

public final class CallHolder {
    public MappedCall call;

    public static final class LazyHolder {
        public static final CallHolder instance = new CallHolder();
    }
}
