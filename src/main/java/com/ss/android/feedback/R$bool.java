package com.ss.android.feedback;

/**
 * Boolean resource IDs; 2131165185 is 0x7F070001. The value behind each can vary by device
 * configuration.
 */
public final class R$bool {
   public static final int abc_action_bar_embed_tabs = 2131165185;
   public static final int feedback_avatar_make_circular = 2131165195;
   public static final int feedback_use_really_night_mode = 2131165196;
   public static final int splash_fit_xy = 2131165197;
   public static final int splash_full_screen = 2131165198;
}
