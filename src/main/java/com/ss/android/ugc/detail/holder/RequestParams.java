/*
 * Request parameters: a type code, text, an optional extra string, and an offset that stays -1
 * unless one is given.
 */
package com.ss.android.ugc.detail.holder;

public final class RequestParams {
    public String extra;
    public long offset = -1;
    public int type;
    public String text;

    public RequestParams(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public RequestParams(int type, String text, long offset) {
        this(type, text);
        this.offset = offset;
    }

    /**
     * This form fixes the type at 9, stores the extra, and leaves offset at -1.
     */
    public RequestParams(String text, String extra) {
        this.type = 9;
        this.text = text;
        this.extra = extra;
    }
}
