package com.ss.android.update;

/**
 * Animation resource ids. Each value packs package 0x7f, type 0x04 and an entry index, so
 * half_fade_in at 0x7f040012 is entry 18. Entry numbers do not follow name order.
 */
public final class R$anim
{

    public static final int action_exit = 0x7f040000;
    public static final int half_fade_in = 0x7f040012;
    public static final int half_fade_out = 0x7f040013;
    public static final int slide_in_from_bottom_quick = 0x7f04001f;
    public static final int slide_in_left = 0x7f040001;
    public static final int slide_in_left_top = 0x7f040002;
    public static final int slide_in_right = 0x7f040003;
    public static final int slide_in_right_bottom = 0x7f040004;
    public static final int slide_out_left = 0x7f040005;
    public static final int slide_out_left_top = 0x7f040006;
    public static final int slide_out_right = 0x7f040007;
    public static final int slide_out_right_bottom = 0x7f040008;
    public static final int slide_out_to_bottom_quick = 0x7f040021;
    public static final int ss_action_exit = 0x7f040022;
}
