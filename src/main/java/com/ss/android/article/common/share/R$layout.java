package com.ss.android.article.common.share;

/**
 * Each field is the id of a layout resource, used with setContentView or LayoutInflater.inflate.
 * Since every field is a static final int constant, javac copies it into each reader, so a changed
 * value reaches callers only after they are recompiled.
 */
public final class R$layout
{
  /**
   * Layout ids are not contiguous: account_alert_dialog is 2130903040 but account_login_activity
   * is 2130903042. The next layout therefore cannot be computed by adding one.
   */
  public static final int account_alert_dialog = 2130903040;
  public static final int account_login_activity = 2130903042;
  public static final int account_mobile_login_fragment = 2130903043;
  public static final int account_regist_fragment = 2130903044;
  public static final int activity_applog_evnet_verify_show = 2130903046;
  public static final int activity_interation_layout = 2130903049;
  public static final int activity_redpacket_login = 2130903052;
  public static final int activity_redpacket_login_b = 2130903053;
  public static final int alert_image_dlg = 2130903066;
  public static final int alert_notify_dialog = 2130903067;
  public static final int alert_notify_normal_dialog = 2130903068;
  public static final int alert_notify_strong_dialog = 2130903069;
  public static final int alert_notify_switch_dlg = 2130903070;
  public static final int base_action_dialog = 2130903099;
  public static final int browser_activity = 2130903109;
  public static final int browser_cover_layout = 2130903110;
  /**
   * R$id.browser_fragment is 2131558903, a view id, while this constant names the layout. The two
   * cannot be swapped.
   */
  public static final int browser_fragment = 2130903111;
  public static final int browser_title_bar = 2130903112;
  public static final int detail_action_dialog = 2130903131;
  public static final int detail_display_setting_viewstub = 2130903135;
  public static final int detail_loading_dlg = 2130903141;
  public static final int detail_more_item = 2130903142;
  public static final int detail_more_title_item = 2130903143;
  public static final int dialog_applog_verify_case_keyvalue = 2130903157;
  public static final int dialog_applog_verify_case_test = 2130903158;
  public static final int dialog_applog_verify_test = 2130903159;
  public static final int dialog_invitation_code_red_packet = 2130903161;
  public static final int dialog_invite_friend_reward = 2130903162;
  public static final int dialog_reward_profit = 2130903169;
  public static final int download_network_warn_dialog = 2130903174;
  public static final int download_notification_layout = 2130903175;
  public static final int feedback_activity = 2130903213;
  public static final int feedback_item = 2130903214;
  public static final int feedback_title_bar = 2130903215;
  public static final int float_dialog_view = 2130903216;
  public static final int fragment_activity = 2130903220;
  public static final int full_image_dlg = 2130903228;
  public static final int full_image_page = 2130903229;
  public static final int input_captcha_dialog = 2130903239;
  public static final int item_verify_applog_demand = 2130903250;
  public static final int item_verify_applog_keyvalue = 2130903251;
  public static final int layout_toast_amount = 2130903267;
  public static final int message_alert_window = 2130903281;
  public static final int my_feedback_fragment = 2130903284;
  public static final int notification_action = 2130903335;
  public static final int notification_action_tombstone = 2130903336;
  public static final int notification_image_layout_style_1_big = 2130903337;
  public static final int notification_image_layout_style_1_small = 2130903338;
  public static final int notification_image_layout_style_2_big = 2130903339;
  public static final int notification_image_layout_style_2_small = 2130903340;
  public static final int notification_image_window_layout = 2130903341;
  public static final int notification_media_action = 2130903342;
  public static final int notification_media_cancel_action = 2130903343;
  public static final int notification_template_big_media = 2130903344;
  public static final int notification_template_big_media_custom = 2130903345;
  public static final int notification_template_big_media_narrow = 2130903346;
  public static final int notification_template_big_media_narrow_custom = 2130903347;
  public static final int notification_template_custom_big = 2130903348;
  public static final int notification_template_icon_group = 2130903349;
  public static final int notification_template_lines_media = 2130903350;
  public static final int notification_template_media = 2130903351;
  public static final int notification_template_media_custom = 2130903352;
  public static final int notification_template_part_chronometer = 2130903353;
  public static final int notification_template_part_time = 2130903354;
  public static final int notification_text = 2130903355;
  public static final int oppo_window_toast = 2130903359;
  public static final int polaris_browser_activity = 2130903378;
  public static final int polaris_browser_fragment = 2130903379;
  public static final int polaris_fragment_activity = 2130903380;
  public static final int polaris_item_back_btn = 2130903381;
  public static final int polaris_tab_fragment_layout = 2130903382;
  /**
   * The same name in R$id is 2131559999. Only this constant is valid for inflating the title bar
   * layout.
   */
  public static final int polaris_title_bar = 2130903383;
  public static final int polaris_webview_error_layout = 2130903384;
  public static final int popup_toast = 2130903385;
  public static final int pull_to_refresh_header_horizontal = 2130903389;
  public static final int pull_to_refresh_header_vertical = 2130903391;
  public static final int splash_activity = 2130903420;
  public static final int splash_ad_abnormity_bar = 2130903421;
  public static final int splash_ad_layout_video = 2130903422;
  public static final int splash_ad_view = 2130903423;
  public static final int ss_alert_dialog = 2130903424;
  public static final int ss_auth_activity = 2130903425;
  public static final int ss_authorize_activity = 2130903426;
  public static final int ss_comment_dialog = 2130903427;
  public static final int ss_comment_dlg_title = 2130903428;
  public static final int ss_new_comment_footer = 2130903429;
  public static final int ss_progress_dialog = 2130903430;
  public static final int ss_select_dialog = 2130903431;
  public static final int ss_select_dialog_item = 2130903432;
  public static final int ss_select_dialog_multichoice = 2130903433;
  public static final int ss_select_dialog_singlechoice = 2130903434;
  public static final int submit_feedback_activity = 2130903436;
  /**
   * R$id.title_bar (2131558569) names a view, while this constant names a layout file. Passing one
   * where the other is expected finds nothing or inflates nothing.
   */
  public static final int title_bar = 2130903467;
  public static final int token_share_dialog = 2130903468;
  public static final int tool_bar_comment = 2130903469;
  public static final int update_dialog_layout = 2130903486;
  public static final int welcome_dlg = 2130903514;
}
