package com.bytedance.polaris;

/**
 * Holds animation resource IDs. Each field is a compile-time constant, so callers copy the number
 * into their own code; a changed value reaches only code recompiled against this class. Fields are
 * ordered by name, not by value.
 */
public final class R$anim {
    public static final int action_exit = 2130968576;
    public static final int half_fade_in = 2130968594;
    public static final int half_fade_out = 2130968595;
    public static final int polaris_activity_enter_exit_interpolator = 2130968598;
    public static final int polaris_activity_slide_left_enter = 2130968599;
    public static final int polaris_activity_slide_left_exit = 2130968600;
    public static final int polaris_activity_slide_up_enter = 2130968601;
    public static final int polaris_activity_slide_up_exit = 2130968602;
    public static final int polaris_transition_keep = 2130968603;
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
