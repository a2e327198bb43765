package com.ss.android.common;

/**
 * Animation resource IDs. Each value packs package 0x7F, type 0x04 and an entry index: action_exit
 * 2130968576 is 0x7F040000, and ss_action_exit 2130968610 is entry 34 (0x7F040022).
 */
public final class R$anim {
    public static final int action_exit = 2130968576;
    public static final int half_fade_in = 2130968594;
    public static final int half_fade_out = 2130968595;
    public static final int slide_in_from_bottom_quick = 2130968607;
    public static final int slide_in_left = 2130968577;
    public static final int slide_in_left_top = 2130968578;
    public static final int slide_in_right = 2130968579;
    public static final int slide_in_right_bottom = 2130968580;
    public static final int slide_out_left = 2130968581;
    public static final int slide_out_left_top = 2130968582;
    public static final int slide_out_right = 2130968583;
    public static final int slide_out_right_bottom = 2130968584;
    public static final int slide_out_to_bottom_quick = 2130968609;
    public static final int ss_action_exit = 2130968610;
}
