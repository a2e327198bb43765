package com.ss.android.article.share;

/**
 * Animation resource IDs. Each value packs the package byte 0x7f, a type byte and a 16-bit entry
 * index: action_exit = 0x7f040000 is type 0x04, entry 0.
 */
public  final class R$anim {

    public static final int action_exit=0x7f040000;
    public static final int dialog_bottom_slide_in=0x7f04000d;
    public static final int dialog_bottom_slide_out=0x7f04000e;
    public static final int half_fade_in=0x7f040012;
    public static final int half_fade_out=0x7f040013;
    public static final int polaris_activity_enter_exit_interpolator=0x7f040016;
    public static final int polaris_activity_slide_left_enter=0x7f040017;
    public static final int polaris_activity_slide_left_exit=0x7f040018;
    public static final int polaris_activity_slide_up_enter=0x7f040019;
    public static final int polaris_activity_slide_up_exit=0x7f04001a;
    public static final int polaris_transition_keep=0x7f04001b;
    public static final int slide_in_from_bottom_quick=0x7f04001f;
    /**
     * Fields sort by name, not by value, so entry indices jump around.
     */
    public static final int slide_in_left=0x7f040001;
    public static final int slide_in_left_top=0x7f040002;
    public static final int slide_in_right=0x7f040003;
    public static final int slide_in_right_bottom=0x7f040004;
    public static final int slide_out_left=0x7f040005;
    public static final int slide_out_left_top=0x7f040006;
    public static final int slide_out_right=0x7f040007;
    public static final int slide_out_right_bottom=0x7f040008;
    public static final int slide_out_to_bottom_quick=0x7f040021;
    public static final int ss_action_exit=0x7f040022;
    public static final int ss_top_panel_enter=0x7f040023;
    public static final int ss_top_panel_exit=0x7f040024;
}
