package com.ss.android.common;

/**
 * Boolean IDs, type 0x07: splash_fit_xy 2131165197 is 0x7F07000D.
 */
public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131165185;
    public static final int splash_fit_xy = 2131165197;
    public static final int splash_full_screen = 2131165198;
}
