package com.ss.android.ui;

/**
 * Same ID layout as the colour fields, but with type byte 0x0a for dimensions. For example,
 * 0x7f0a00f5 is entry 0x00f5, i.e. 245. Resolve these with getDimension, getDimensionPixelSize or
 * getDimensionPixelOffset. Passing a colour ID to those calls throws Resources.NotFoundException,
 * because the resource is not of dimension type.
 */
public final class R$dimen {
    public static final int alert_dialog_item_min_hight = 0x7f0a001d;
    public static final int alert_dialog_round_padding = 0x7f0a001e;
    public static final int compat_button_inset_horizontal_material = 0x7f0a0039;
    public static final int compat_button_inset_vertical_material = 0x7f0a003a;
    public static final int compat_button_padding_horizontal_material = 0x7f0a003b;
    public static final int compat_button_padding_vertical_material = 0x7f0a003c;
    public static final int compat_control_corner_material = 0x7f0a003d;
    public static final int corner_radius = 0x7f0a003e;
    public static final int dialog_list_padding_vertical_material = 0x7f0a005c;
    public static final int fastscroll_default_thickness = 0x7f0a0067;
    public static final int fastscroll_margin = 0x7f0a0068;
    public static final int fastscroll_minimum_range = 0x7f0a0069;
    public static final int header_footer_left_right_padding = 0x7f0a0087;
    public static final int header_footer_top_bottom_padding = 0x7f0a0088;
    public static final int indicator_internal_padding = 0x7f0a008b;
    public static final int indicator_right_padding = 0x7f0a008c;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a009a;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0a009b;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0a009c;
    public static final int large_pad_min_height = 0x7f0a009e;
    public static final int large_pad_min_width = 0x7f0a009f;
    public static final int notification_action_icon_size = 0x7f0a00b2;
    public static final int notification_action_text_size = 0x7f0a00b3;
    public static final int notification_big_circle_margin = 0x7f0a00b4;
    public static final int notification_content_margin_start = 0x7f0a0008;
    public static final int notification_large_icon_height = 0x7f0a00b5;
    public static final int notification_large_icon_width = 0x7f0a00b6;
    public static final int notification_main_column_padding_top = 0x7f0a0009;
    public static final int notification_media_narrow_margin = 0x7f0a000a;
    public static final int notification_right_icon_size = 0x7f0a00b7;
    /**
     * Entry index 0 is valid, so 0x7f0a0000 is a real ID. Only the whole value 0 means "no
     * resource", so do not test the low bits to check whether an ID is set.
     */
    public static final int notification_right_side_padding_top = 0x7f0a0000;
    public static final int notification_small_icon_background_padding = 0x7f0a00b8;
    public static final int notification_small_icon_size_as_large = 0x7f0a00b9;
    public static final int notification_subtext_size = 0x7f0a00ba;
    public static final int notification_top_pad = 0x7f0a00bb;
    public static final int notification_top_pad_large_text = 0x7f0a00bc;
    public static final int shadow_height = 0x7f0a00d0;
    public static final int splash_ad_ignore = 0x7f0a00dd;
    public static final int splash_ad_video_container_maxheight = 0x7f0a00de;
    public static final int splash_ad_video_container_minheight = 0x7f0a00df;
    public static final int tab_bar_height = 0x7f0a00ef;
    public static final int tab_space = 0x7f0a00f0;
    public static final int title_bar_height = 0x7f0a00f4;
    public static final int tool_bar_height = 0x7f0a00f5;
}
