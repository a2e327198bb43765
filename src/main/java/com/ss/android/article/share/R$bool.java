package com.ss.android.article.share;

/**
 * Boolean resource IDs under type byte 0x07. Each constant identifies a flag; the true or false
 * value itself is read at run time, for example through Resources.getBoolean.
 */
public  final class R$bool {

    public static final int abc_action_bar_embed_tabs=0x7f070001;
    public static final int account2_allow_night_mode=0x7f070002;
    public static final int account2_avatar_make_circular=0x7f070003;
    public static final int account2_show_layout_avatar=0x7f070004;
    public static final int account2_show_layout_desc=0x7f070005;
    public static final int account2_show_layout_name=0x7f070006;
    public static final int comment_adapter2_register_content_click_event=0x7f070007;
    public static final int comment_adapter2_show_last_hot_cell_divider=0x7f070008;
    public static final int enable_recommend_upon_auth=0x7f07000a;
    public static final int splash_fit_xy=0x7f07000d;
    public static final int splash_full_screen=0x7f07000e;
}
