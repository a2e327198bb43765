package com.ss.android.lite.huoshan;

/**
 * Raw id: 2131099648 = 0x7F060000, entry 0 of type 0x06.
 */
public final class R$raw {
    public static final int comments_tpl = 2131099648;
}
