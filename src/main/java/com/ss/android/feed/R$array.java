package com.ss.android.feed;

/**
 * Array resource IDs, type byte 0x0c. All fields except city_list are compile-time constants and
 * are copied into the classes that use them. A changed value therefore only reaches those classes
 * once they are recompiled.
 */
public final class R$array {
	public static final int account_avatar_type = 0x7f0c0000;
	public static final int article_detail_subscribe_cellflag_choices = 0x7f0c0001;
	public static final int browser_schema_color = 0x7f0c0002;
	public static final int browser_schema_diable_history = 0x7f0c0003;
	public static final int browser_schema_icon = 0x7f0c0004;
	public static final int browser_schema_menu = 0x7f0c0005;
	public static final int browser_schema_postion = 0x7f0c0006;
	public static final int cellflag_choices = 0x7f0c0007;
	/**
	 * This field is set in the static block rather than here, so unlike its neighbours it is read
	 * at run time. Its value 0x7f0c0008 lies between cellflag_choices and comment_author_op.
	 */
	public static final int city_list;
	public static final int comment_author_op = 0x7f0c0009;
	public static final int comment_other_op = 0x7f0c000a;
	public static final int comment_self_op = 0x7f0c000b;
	public static final int download_choices = 0x7f0c000c;
	public static final int fontsize_choices = 0x7f0c000d;
	public static final int guide_pictures = 0x7f0c000e;
	public static final int list_comment_choices = 0x7f0c000f;
	public static final int list_mode_choices = 0x7f0c0010;
	public static final int load_image_choices = 0x7f0c0011;
	public static final int qq_packages = 0x7f0c0012;
	public static final int refresh_list_choices = 0x7f0c0013;
	public static final int report_essay_names = 0x7f0c0014;
	public static final int report_essay_values = 0x7f0c0015;
	public static final int report_names = 0x7f0c0016;
	public static final int report_post_names = 0x7f0c0017;
	public static final int report_post_values = 0x7f0c0018;
	public static final int report_user_names = 0x7f0c0019;
	public static final int report_user_values = 0x7f0c001a;
	public static final int report_values = 0x7f0c001b;
	public static final int report_video_names = 0x7f0c001c;
	public static final int report_video_values = 0x7f0c001d;
	public static final int search_cellflag_choices = 0x7f0c001e;
	public static final int sina_weibo_packages = 0x7f0c001f;
	public static final int volcano_cellflag_choices = 0x7f0c0021;
	public static final int weekday_names = 0x7f0c0022;

	static {
		city_list = 0x7f0c0008;
	}

	public R$array() {
	}
}
