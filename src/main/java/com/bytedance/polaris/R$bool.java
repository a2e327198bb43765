package com.bytedance.polaris;

/**
 * Holds boolean resource IDs; fetch the actual true or false through Resources.
 */
public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131165185;
    public static final int splash_fit_xy = 2131165197;
    public static final int splash_full_screen = 2131165198;
}
