package com.ss.android.ugc.detail;

public final class DetailConstants {
    /**
     * The id of the page kept at the end of the detail pager while more videos load; no media has
     * a negative id, and -1 already means "none".
     */
    public static final long PLACEHOLDER_ID = -2L;

    private DetailConstants() {
    }
}
