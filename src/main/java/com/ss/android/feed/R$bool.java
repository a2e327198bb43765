package com.ss.android.feed;

/**
 * Boolean resource IDs, type byte 0x07. Entries 0x0000 to 0x000e each have one field, and
 * is_large_screen holds index 0x0000 although it is listed mid-file. All fields are compile-time
 * constants, so callers must be recompiled to see a changed value.
 */
public final class R$bool {
	public static final int abc_action_bar_embed_tabs = 0x7f070001;
	public static final int account2_allow_night_mode = 0x7f070002;
	public static final int account2_avatar_make_circular = 0x7f070003;
	public static final int account2_show_layout_avatar = 0x7f070004;
	public static final int account2_show_layout_desc = 0x7f070005;
	public static final int account2_show_layout_name = 0x7f070006;
	public static final int comment_adapter2_register_content_click_event = 0x7f070007;
	public static final int comment_adapter2_show_last_hot_cell_divider = 0x7f070008;
	public static final int daily_sign_dialog_style = 0x7f070009;
	public static final int enable_recommend_upon_auth = 0x7f07000a;
	public static final int feedback_avatar_make_circular = 0x7f07000b;
	public static final int feedback_use_really_night_mode = 0x7f07000c;
	public static final int is_large_screen = 0x7f070000;
	public static final int splash_fit_xy = 0x7f07000d;
	public static final int splash_full_screen = 0x7f07000e;

	public R$bool() {
	}
}
