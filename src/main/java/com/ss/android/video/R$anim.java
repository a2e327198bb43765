package com.ss.android.video;

/**
 * Animation resource ids follow the form 0xPPTTEEEE: package byte 0x7f, type byte 0x04, then the
 * entry index. For example, fade_in is 0x7f040010, which is entry 16.
 */
public final class R$anim
{

    public static final int action_exit = 0x7f040000;
    public static final int comment_list_slide_in = 0x7f040009;
    public static final int comment_list_slide_out = 0x7f04000a;
    public static final int dialog_bottom_in = 0x7f04000b;
    public static final int dialog_bottom_out = 0x7f04000c;
    public static final int dialog_bottom_slide_in = 0x7f04000d;
    public static final int dialog_bottom_slide_out = 0x7f04000e;
    public static final int dislike_pop_slide_in = 0x7f04000f;
    public static final int fade_in = 0x7f040010;
    public static final int fade_out = 0x7f040011;
    public static final int half_fade_in = 0x7f040012;
    public static final int half_fade_out = 0x7f040013;
    public static final int picture_fade_in = 0x7f040015;
    public static final int polaris_activity_enter_exit_interpolator = 0x7f040016;
    public static final int polaris_activity_slide_left_enter = 0x7f040017;
    public static final int polaris_activity_slide_left_exit = 0x7f040018;
    public static final int polaris_activity_slide_up_enter = 0x7f040019;
    public static final int polaris_activity_slide_up_exit = 0x7f04001a;
    public static final int polaris_transition_keep = 0x7f04001b;
    public static final int report_dialog_bottom_in = 0x7f04001c;
    public static final int report_dialog_bottom_out = 0x7f04001d;
    public static final int slide_in_from_bottom_quick = 0x7f04001f;
    /**
     * Ids follow entry index, not name order. slide_in_left takes entry 1, while
     * comment_list_slide_in, which sorts earlier by name, takes entry 9. Sorted names never imply
     * sorted ids.
     */
    public static final int slide_in_left = 0x7f040001;
    public static final int slide_in_left_top = 0x7f040002;
    public static final int slide_in_right = 0x7f040003;
    public static final int slide_in_right_bottom = 0x7f040004;
    public static final int slide_out_bottom = 0x7f040020;
    public static final int slide_out_left = 0x7f040005;
    public static final int slide_out_left_top = 0x7f040006;
    public static final int slide_out_right = 0x7f040007;
    public static final int slide_out_right_bottom = 0x7f040008;
    public static final int slide_out_to_bottom_quick = 0x7f040021;
    public static final int ss_action_exit = 0x7f040022;
    public static final int ss_top_panel_enter = 0x7f040023;
    public static final int ss_top_panel_exit = 0x7f040024;
    public static final int thumb_fade_in = 0x7f040025;
    public static final int thumb_fade_out = 0x7f040026;
    public static final int thumb_fade_out_fake = 0x7f040027;

    /**
     * This constructor holds no state, since every member is static.
     */
    public R$anim()
    {
    }
}
