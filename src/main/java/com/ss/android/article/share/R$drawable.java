package com.ss.android.article.share;

/**
 * Each constant is a resource ID for a drawable, used with calls such as Resources.getDrawable or
 * ImageView.setImageResource. These fields are static final ints, so javac copies their values
 * into every class that reads them. If these IDs change without recompiling those classes, the
 * callers keep the old numbers and load the wrong image or hit Resources.NotFoundException.
 */
public final class R$drawable
{
  /**
   * Worked example: 2130837513 is 0x7F020009, which is package 0x7F, type 0x02 and entry 9. Every
   * drawable here shares the 0x7F02 prefix, which keeps it apart from the 0x7F0A dimen IDs.
   */
  public static final int account_btn_disable_bg = 2130837513;
  /**
   * 2130837504 is 0x7F020000, entry 0. It is lower than the ID just above it, which shows the
   * numbering does not follow name order.
   */
  public static final int account_btn_red_selector = 2130837504;
  public static final int account_login_close = 2130837514;
  public static final int account_round_input_bg = 2130837515;
  public static final int account_round_input_error_bg = 2130837516;
  public static final int action_dialog_cancel_btn_bg = 2130837519;
  public static final int arrow_top = 2130837587;
  public static final int background_tab = 2130837606;
  public static final int bg_action_item = 2130837621;
  public static final int bg_captcha_edit = 2130837623;
  public static final int bg_full_image = 2130837651;
  public static final int bg_invitation_code_dialog = 2130837655;
  public static final int bg_invitation_code_invite_friends_btn = 2130837656;
  public static final int bg_invite_friend_reward = 2130837657;
  public static final int bg_login_max_input = 2130837659;
  public static final int bg_slide_hint = 2130837676;
  public static final int bg_ss_progress_dialog = 2130837677;
  public static final int bg_titlebar = 2130837686;
  public static final int bg_video_award_toast = 2130837693;
  public static final int binding_phone_img = 2130837699;
  public static final int black_down_arrow_selector = 2130837701;
  public static final int black_down_video_details = 2130837702;
  public static final int black_down_video_details_press = 2130837703;
  public static final int btn_action_light = 2130837706;
  public static final int btn_back = 2130837707;
  public static final int btn_common = 2130837709;
  /**
   * This normal-state ID is entry 0x15, far below the matching night variant on the next line. The
   * two are not adjacent, so never derive one from the other by offset.
   */
  public static final int btn_no_data_action = 2130837525;
  public static final int btn_no_data_action_night = 2130837715;
  public static final int clickable_background = 2130837732;
  public static final int clip_progress_listpage = 2130837733;
  public static final int close_account = 2130837734;
  public static final int close_popup_textpage = 2130837744;
  public static final int close_sdk_login = 2130837745;
  public static final int comment_headbg_btn = 2130837760;
  public static final int comment_headbg_btn_normal = 2130837761;
  public static final int comment_headbg_btn_pressed = 2130837762;
  public static final int comment_vertical_line = 2130837768;
  public static final int comment_write_bg = 2130837772;
  public static final int comment_write_icon = 2130837773;
  public static final int comment_write_input_bg = 2130837774;
  public static final int comment_write_input_bg_normal = 2130837775;
  public static final int comment_write_input_bg_pressed = 2130837776;
  public static final int default_ptr_flip = 2130837787;
  public static final int default_ptr_rotate = 2130837788;
  public static final int default_round_head = 2130837789;
  public static final int dialog_bg = 2130837840;
  /**
   * This is entry 0x20, well below the polaris_ counterpart with the same suffix. Similar names do
   * not imply nearby IDs.
   */
  public static final int doneicon_popup_textpage = 2130837536;
  public static final int down_video_details = 2130837858;
  public static final int down_video_details_press = 2130837859;
  public static final int ic_addtodesktop_allshare = 2130837933;
  public static final int ic_full_image_failed = 2130837946;
  public static final int ic_invitation_code_dialog_close = 2130837947;
  public static final int ic_mine_login_phone = 2130837949;
  public static final int ic_phone_new = 2130837956;
  public static final int ic_redpacket_top = 2130837961;
  public static final int ic_reward_profit_ok_btn_bg = 2130837962;
  public static final int ic_right_arrow = 2130837963;
  public static final int ic_share_link = 2130837965;
  public static final int ic_share_moment = 2130837966;
  public static final int ic_share_qq = 2130837967;
  public static final int ic_share_qq_new = 2130837968;
  public static final int ic_share_qzone = 2130837969;
  public static final int ic_share_wechat = 2130837971;
  public static final int ic_ss_loading = 2130837972;
  public static final int ic_text_allshare = 2130837986;
  public static final int ic_unlike_allshare = 2130837991;
  public static final int icon = 2130837993;
  public static final int icon_back = 2130837994;
  public static final int icon_balance_toast = 2130837995;
  public static final int icon_moments = 2130838011;
  public static final int icon_moments_new = 2130838012;
  public static final int icon_rmb = 2130838021;
  public static final int icon_weixin = 2130838026;
  public static final int icon_weixin_new = 2130838027;
  public static final int invitation_code_red_packet = 2130838032;
  public static final int large_image_dialog_page_number_bg = 2130838039;
  public static final int leftbackicon_selector = 2130838045;
  /**
   * The plain and press variants are entries 3 and 2, with the press one listed second but
   * numbered lower. Use each constant by name when building a state list in code.
   */
  public static final int lefterbackicon_titlebar = 2130837507;
  public static final int lefterbackicon_titlebar_press = 2130837506;
  public static final int login_bg_weixin = 2130838061;
  public static final int login_bg_weixin_b = 2130838062;
  public static final int login_weixin_foreground = 2130838064;
  public static final int login_weixin_pressed = 2130838065;
  public static final int mine_unlogin_phone = 2130838077;
  public static final int new_more_titlebar = 2130838089;
  public static final int new_more_titlebar_press = 2130838090;
  public static final int notification_action_background = 2130838105;
  public static final int notification_bg = 2130838106;
  public static final int notification_bg_low = 2130838107;
  public static final int notification_bg_low_normal = 2130838108;
  public static final int notification_bg_low_pressed = 2130838109;
  public static final int notification_bg_normal = 2130838110;
  public static final int notification_bg_normal_pressed = 2130838111;
  public static final int notification_icon_background = 2130838115;
  /**
   * This is entry 0x39D, the highest drawable ID shown, yet it sits in the middle of the
   * name-ordered list. Any range check over drawable IDs must use the real minimum and maximum,
   * not the first and last lines.
   */
  public static final int notification_template_icon_bg = 2130838429;
  public static final int notification_template_icon_low_bg = 2130838430;
  public static final int notification_tile_bg = 2130838116;
  public static final int notify_panel_notification_icon_bg = 2130838117;
  public static final int off_btn = 2130838118;
  public static final int off_btn_normal = 2130838119;
  public static final int off_btn_pressed = 2130838120;
  public static final int plugin_loading_text = 2130838147;
  public static final int plugin_splash = 2130838148;
  public static final int polaris_bg_titlebar = 2130838149;
  public static final int polaris_black_down_arrow_selector = 2130838150;
  public static final int polaris_black_down_video_details = 2130838151;
  public static final int polaris_black_down_video_details_press = 2130838152;
  public static final int polaris_btn_back = 2130838153;
  public static final int polaris_btn_common = 2130838154;
  public static final int polaris_btn_more_title_detail = 2130838155;
  public static final int polaris_close_popup_textpage = 2130838156;
  public static final int polaris_doneicon_popup_textpage = 2130838157;
  public static final int polaris_ic_not_network_loading = 2130838158;
  public static final int polaris_leftbackicon_selector = 2130838159;
  public static final int polaris_lefterbackicon_titlebar = 2130838160;
  public static final int polaris_lefterbackicon_titlebar_press = 2130838161;
  public static final int polaris_new_more_titlebar = 2130838162;
  public static final int polaris_new_more_titlebar_press = 2130838163;
  public static final int polaris_progress_bar = 2130838164;
  public static final int polaris_title_bar_close_selector = 2130838165;
  public static final int polaris_title_bar_shadow = 2130838166;
  public static final int polaris_titlebar_close = 2130838167;
  public static final int polaris_titlebar_close_press = 2130838168;
  public static final int polaris_transparent = 2130838169;
  public static final int polarisclose_popup_textpage = 2130838170;
  public static final int progress_large_holo = 2130838183;
  public static final int protocol_agreed = 2130838184;
  public static final int protocol_disagreed = 2130838185;
  public static final int rightbackicon_pop_ups_sdk_login = 2130838224;
  /**
   * share_default and share_icon on the next line are unrelated entries, 0x2F4 and 4. Swapping one
   * for the other silently shows a different image, with no error at compile time or run time.
   */
  public static final int share_default = 2130838260;
  public static final int share_icon = 2130837508;
  public static final int simple_image_holder_listpage = 2130838268;
  public static final int small_login_redpacket = 2130838270;
  public static final int spinner_76_inner_holo = 2130838275;
  public static final int spinner_76_outer_holo = 2130838276;
  public static final int splash_ad_arrow = 2130838277;
  public static final int splash_ad_ignore_bg = 2130838278;
  public static final int splash_ad_loading = 2130838279;
  public static final int splash_ad_normal_screen_loading = 2130838280;
  public static final int splash_ad_video_loading_progressbar = 2130838281;
  public static final int splash_ad_viewicon = 2130838282;
  public static final int ss_auth_bar = 2130838287;
  public static final int ss_auth_check = 2130838288;
  public static final int ss_auth_check_normal = 2130838289;
  public static final int ss_auth_check_pressed = 2130838290;
  public static final int ss_auth_check_selected = 2130838291;
  public static final int ss_btn = 2130838292;
  public static final int ss_btn_normal = 2130838293;
  public static final int ss_btn_pressed = 2130838294;
  public static final int ss_check = 2130838296;
  public static final int ss_check_off = 2130838297;
  public static final int ss_check_on = 2130838298;
  public static final int ss_list_divider = 2130838299;
  public static final int ss_list_selector = 2130838300;
  public static final int ss_progressbar = 2130838302;
  public static final int ss_textfield_bg = 2130838303;
  public static final int ss_toolbar_shadow = 2130838304;
  public static final int status_icon = 2130838306;
  public static final int status_icon_l = 2130838307;
  public static final int title_bar_close_selector = 2130838350;
  public static final int title_bar_shadow = 2130838351;
  public static final int titlebar_close = 2130838353;
  public static final int titlebar_close_press = 2130838354;
  public static final int titlebar_close_white = 2130838355;
  public static final int titlebar_close_white_press = 2130838356;
  public static final int toast_amount = 2130838359;
  public static final int token_close_icon = 2130838361;
  public static final int token_share_dialog_bg = 2130838366;
  public static final int token_share_report = 2130838367;
  public static final int token_to_copy_bt_bg = 2130838368;
  /**
   * The name suggests an empty image, but this ID is still a real, nonzero resource. It is not the
   * same as passing 0, which ImageView.setImageResource treats as "no drawable".
   */
  public static final int transparent = 2130838371;
  public static final int transparent_selector = 2130838372;
  public static final int user_subscribe = 2130838391;
  public static final int white_down_arrow_selector = 2130838419;
  public static final int white_leftbackicon_selector = 2130838420;
  public static final int white_lefterbackicon_titlebar = 2130838421;
  public static final int white_lefterbackicon_titlebar_press = 2130838422;
  public static final int white_title_bar_close_selector = 2130838424;
  public static final int wx_share_icon = 2130838427;
}
