package com.ss.android.polaris.adapter;

/**
 * Raw resource ids. 2131099648 is 0x7F060000, raw type 0x06, entry 0, for
 * Resources.openRawResource.
 */
public final class R$raw {
    public static final int comments_tpl = 2131099648;
}
