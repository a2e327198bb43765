/*
 * A mutable holder wrapping one long value, set at construction.
 */
package com.ss.android.ugc.detail.holder;

public final class ValueHolder {
    public long value;

    public ValueHolder(long value) {
        this.value = value;
    }
}
