package com.ss.android.video;

/**
 * The raw resource ID uses type byte 0x06, giving the prefix 0x7f06.
 */
public final class R$raw
{

    public static final int comments_tpl = 0x7f060000;

    public R$raw()
    {
    }
}
