package com.ss.android.article.base;

/**
 * Boolean resource IDs, type 0x07. 2131165184 is 0x7F070000, entry 0, which is is_large_screen.
 */
public final class R$bool
{
  public static final int abc_action_bar_embed_tabs = 2131165185;
  public static final int account2_allow_night_mode = 2131165186;
  public static final int account2_avatar_make_circular = 2131165187;
  public static final int account2_show_layout_avatar = 2131165188;
  public static final int account2_show_layout_desc = 2131165189;
  public static final int account2_show_layout_name = 2131165190;
  public static final int comment_adapter2_register_content_click_event = 2131165191;
  public static final int comment_adapter2_show_last_hot_cell_divider = 2131165192;
  public static final int daily_sign_dialog_style = 2131165193;
  public static final int enable_recommend_upon_auth = 2131165194;
  public static final int feedback_avatar_make_circular = 2131165195;
  public static final int feedback_use_really_night_mode = 2131165196;
  /**
   * This is set in the static block, so it is read at run time rather than inlined into callers.
   */
  public static final int is_large_screen;
  public static final int splash_fit_xy = 2131165197;
  public static final int splash_full_screen = 2131165198;

  static
  {
    is_large_screen = 2131165184;
  }
}
