/*
 * Mutable wrapper around one int that its holders share and update in place.
 */
package com.ss.android.article.base.feature.detail2.event;

public final class PositionHolder {
    public int value;

    public PositionHolder(final int value) {
        this.value = value;
    }
}
