package com.ss.android.account;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 2131165185;
    public static final int account2_allow_night_mode = 2131165186;
    public static final int account2_avatar_make_circular = 2131165187;
    public static final int account2_show_layout_avatar = 2131165188;
    public static final int account2_show_layout_desc = 2131165189;
    public static final int account2_show_layout_name = 2131165190;
    /**
     * Set in the static block rather than inline, so callers read this field at run time instead
     * of embedding 2131165194.
     */
    public static final int enable_recommend_upon_auth;
    public static final int splash_fit_xy = 2131165197;
    public static final int splash_full_screen = 2131165198;

    static {
        enable_recommend_upon_auth = 2131165194;
    }

    public R$bool() {
    }
}
