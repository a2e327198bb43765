package com.ss.android.update;

/**
 * Boolean resource ids, all of type 0x07. splash_fit_xy at 0x7f07000d is entry 13.
 */
public final class R$bool
{

    public static final int abc_action_bar_embed_tabs = 0x7f070001;
    public static final int splash_fit_xy = 0x7f07000d;
    public static final int splash_full_screen = 0x7f07000e;
}
