package com.ss.android.image;

/**
 * Resource IDs for dimension entries of this package. They use the same 0xPPTTEEEE layout as the
 * color IDs, with type byte 0x0A.
 */
public final class R$dimen
{

    /**
     * These fields are set from literals, so they are compile-time constants and get copied into
     * callers just like the color IDs. Changing one needs a rebuild of every class that reads it.
     */
    public static final int compat_button_padding_horizontal_material = 2131361851;
    public static final int compat_button_padding_vertical_material = 2131361852;
    /**
     * This is a blank final. The compiler requires exactly one assignment to it in the static
     * block below. Leaving the assignment out or assigning it twice is a compile error.
     */
    public static final int indicator_right_padding;
    public static final int splash_ad_video_container_maxheight = 2131362014;
    public static final int splash_ad_video_container_minheight = 2131362015;
    public static final int splash_ad_ignore = 2131362013;
    public static final int alert_dialog_item_min_hight = 2131361821;
    public static final int corner_radius = 2131361854;
    public static final int alert_dialog_round_padding = 2131361822;
    /**
     * Fields with no initializer here are not constant expressions. Callers read them at run time,
     * and the first read triggers this class's initialization. They cannot be used as switch case
     * labels.
     */
    public static final int compat_control_corner_material;
    public static final int shadow_height;
    public static final int compat_button_inset_horizontal_material;
    public static final int large_pad_min_height;
    public static final int indicator_internal_padding;
    public static final int fastscroll_default_thickness;
    public static final int large_pad_min_width;
    public static final int tab_space;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame;
    public static final int tab_bar_height;
    public static final int dialog_list_padding_vertical_material;
    public static final int fastscroll_margin;
    public static final int compat_button_inset_vertical_material;
    public static final int notification_large_icon_width;
    public static final int title_bar_height;
    public static final int tool_bar_height;
    public static final int header_footer_top_bottom_padding;
    public static final int notification_small_icon_size_as_large;
    public static final int notification_subtext_size;
    public static final int notification_top_pad_large_text;
    public static final int notification_top_pad;
    public static final int notification_small_icon_background_padding;
    public static final int notification_action_text_size;
    public static final int notification_right_icon_size;
    public static final int item_touch_helper_swipe_escape_velocity;
    public static final int header_footer_left_right_padding;
    public static final int item_touch_helper_swipe_escape_max_velocity;
    public static final int notification_right_side_padding_top;
    public static final int notification_large_icon_height;
    public static final int notification_main_column_padding_top;
    public static final int notification_media_narrow_margin;
    public static final int notification_content_margin_start;
    public static final int notification_action_icon_size;
    public static final int notification_big_circle_margin;

    /**
     * The static initializer runs once, when the class is first initialized. Until it finishes,
     * the blank finals keep the default value 0, which is never a valid resource ID.
     */
    static
    {
        compat_control_corner_material = 2131361853;
        indicator_right_padding = 2131361932;
        shadow_height = 2131362000;
        compat_button_inset_horizontal_material = 2131361849;
        large_pad_min_height = 2131361950;
        indicator_internal_padding = 2131361931;
        fastscroll_default_thickness = 2131361895;
        large_pad_min_width = 2131361951;
        tab_space = 2131362032;
        fastscroll_minimum_range = 2131361897;
        item_touch_helper_max_drag_scroll_per_frame = 2131361946;
        tab_bar_height = 2131362031;
        dialog_list_padding_vertical_material = 2131361884;
        fastscroll_margin = 2131361896;
        compat_button_inset_vertical_material = 2131361850;
        notification_large_icon_width = 2131361974;
        title_bar_height = 2131362036;
        tool_bar_height = 2131362037;
        header_footer_top_bottom_padding = 2131361928;
        notification_small_icon_size_as_large = 2131361977;
        notification_subtext_size = 2131361978;
        notification_top_pad_large_text = 2131361980;
        notification_top_pad = 2131361979;
        notification_small_icon_background_padding = 2131361976;
        notification_action_text_size = 2131361971;
        notification_right_icon_size = 2131361975;
        item_touch_helper_swipe_escape_velocity = 2131361948;
        header_footer_left_right_padding = 2131361927;
        item_touch_helper_swipe_escape_max_velocity = 2131361947;
        // Worked example: 2131361792 = 0x7F0A0000, which is package 0x7F, type 0x0A, entry 0. This
        // is the lowest dimension entry here.
        notification_right_side_padding_top = 2131361792;
        notification_large_icon_height = 2131361973;
        notification_main_column_padding_top = 2131361801;
        notification_media_narrow_margin = 2131361802;
        notification_content_margin_start = 2131361800;
        notification_action_icon_size = 2131361970;
        notification_big_circle_margin = 2131361972;
    }
}
