/*
 * Pairs an int type with an arbitrary value object; the private constructor sets only type, and
 * extras stays null unless a caller assigns it.
 */
package com.ss.android.ugc.detail.comment.args;

import android.os.Bundle;

public final class Payload {
    public int type;
    public Bundle extras;
    public Object value;

    private Payload(int type) {
        this.type = type;
    }

    public Payload(int type, Object value) {
        this(type);
        this.value = value;
    }
}
