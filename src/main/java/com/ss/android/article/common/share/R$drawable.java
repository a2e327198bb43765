package com.ss.android.article.common.share;

/**
 * Holds one int constant per drawable name. The class is final and has only static fields, so
 * nothing is gained by subclassing it or creating instances. Each field is a compile-time
 * constant: the Java compiler copies the number into every class that reads it. If a value here
 * changes, any class compiled against the old value keeps the old number until it is recompiled.
 */
public final class R$drawable {
    /**
     * The numbers do not follow the alphabetical order of the names. For example,
     * account_btn_disable_bg is 2130837513, while the next field, account_btn_red_selector, is
     * lower at 2130837504. Code must use these values only to identify a drawable. It should not
     * compare them for order or use them as ranges or array offsets.
     */
    public static final int account_btn_disable_bg = 2130837513;
    public static final int account_btn_red_selector = 2130837504;
    public static final int account_login_close = 2130837514;
    public static final int account_round_input_bg = 2130837515;
    public static final int account_round_input_error_bg = 2130837516;
    public static final int action_bg = 2130837518;
    public static final int action_dialog_cancel_btn_bg = 2130837519;
    public static final int ad_detail_download_progress = 2130837547;
    public static final int alert_image_cancel_btn = 2130837569;
    public static final int alert_image_cancel_btn_normal = 2130837570;
    public static final int alert_image_cancel_btn_pressed = 2130837571;
    public static final int alert_image_confirm_btn = 2130837572;
    public static final int alert_image_confirm_btn_normal = 2130837573;
    public static final int alert_image_confirm_btn_pressed = 2130837574;
    public static final int alert_image_dlg_bg = 2130837575;
    public static final int alert_notify_dialog_btn_bg = 2130837576;
    public static final int arrow_top = 2130837587;
    public static final int background_tab = 2130837606;
    public static final int bg_action_item = 2130837621;
    public static final int bg_captcha_edit = 2130837623;
    public static final int bg_feedback_contact = 2130837645;
    public static final int bg_feedback_content = 2130837646;
    public static final int bg_feedback_tab_day = 2130837647;
    public static final int bg_feedback_tab_normal_day = 2130837648;
    public static final int bg_feedback_tab_pressed_day = 2130837649;
    public static final int bg_full_image = 2130837651;
    public static final int bg_invitation_code_dialog = 2130837655;
    public static final int bg_invitation_code_invite_friends_btn = 2130837656;
    public static final int bg_invite_friend_reward = 2130837657;
    public static final int bg_login_max_input = 2130837659;
    public static final int bg_slide_hint = 2130837676;
    public static final int bg_ss_progress_dialog = 2130837677;
    public static final int bg_titlebar = 2130837686;
    public static final int bg_video_award_toast = 2130837693;
    public static final int bg_webview_download_progress_idle = 2130837694;
    public static final int bg_webview_download_progress_started = 2130837695;
    public static final int bg_webview_download_progress_view = 2130837696;
    public static final int binding_phone_img = 2130837699;
    public static final int black_down_arrow_selector = 2130837701;
    public static final int black_down_video_details = 2130837702;
    public static final int black_down_video_details_press = 2130837703;
    public static final int btn_action_light = 2130837706;
    public static final int btn_back = 2130837707;
    public static final int btn_common = 2130837709;
    public static final int btn_dlg_cancel = 2130837711;
    public static final int btn_dlg_ok = 2130837712;
    /**
     * btn_no_data_action (2130837525) and btn_no_data_action_night (2130837715) are separate
     * values with no fixed gap between them. Code that wants the night variant must name that
     * field directly rather than add an offset to the day value.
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
    public static final int custom_push_message_red_btn_bg = 2130837784;
    public static final int custom_push_message_style_1_mask_bg = 2130837785;
    public static final int custom_push_message_style_2_mask_bg = 2130837786;
    public static final int default_ptr_flip = 2130837787;
    public static final int default_ptr_rotate = 2130837788;
    public static final int default_round_head = 2130837789;
    public static final int default_upgrade_introduce = 2130837791;
    public static final int detail_download_bg = 2130837805;
    public static final int detail_download_progress_bar_horizontal = 2130837806;
    public static final int detail_download_success_bg = 2130837807;
    public static final int dialog_bg = 2130837840;
    /**
     * Like the few other values just above 2130837504, this number sits well below its
     * alphabetical neighbours. Lookups must go by field, never by position in this list.
     */
    public static final int doneicon_popup_textpage = 2130837536;
    public static final int down_video_details = 2130837858;
    public static final int down_video_details_press = 2130837859;
    public static final int download_action_bg = 2130837860;
    public static final int download_black_selector = 2130837864;
    public static final int download_blue_selector = 2130837865;
    public static final int download_button_bg = 2130837866;
    public static final int download_close_icon = 2130837867;
    public static final int download_progress_bar_horizontal = 2130837868;
    public static final int download_progress_bar_horizontal_night = 2130837869;
    public static final int feedback_server_head = 2130837887;
    public static final int feedback_upload_icon = 2130837888;
    public static final int feedback_upload_icon_normal = 2130837889;
    public static final int feedbackbg = 2130837890;
    public static final int feedbackbg1 = 2130837891;
    public static final int ic_addtodesktop_allshare = 2130837933;
    public static final int ic_full_image_failed = 2130837946;
    public static final int ic_invitation_code_dialog_close = 2130837947;
    public static final int ic_mine_login_phone = 2130837949;
    public static final int ic_phone_new = 2130837956;
    public static final int ic_push_dialog_close_svg = 2130837957;
    public static final int ic_push_dialog_notice_feed_svg = 2130837958;
    public static final int ic_redpacket_top = 2130837961;
    public static final int ic_reward_profit_ok_btn_bg = 2130837962;
    public static final int ic_right_arrow = 2130837963;
    public static final int ic_share_collect = 2130837964;
    public static final int ic_share_link = 2130837965;
    public static final int ic_share_moment = 2130837966;
    public static final int ic_share_qq = 2130837967;
    public static final int ic_share_qq_new = 2130837968;
    public static final int ic_share_qzone = 2130837969;
    public static final int ic_share_report = 2130837970;
    public static final int ic_share_wechat = 2130837971;
    public static final int ic_ss_loading = 2130837972;
    public static final int ic_text_allshare = 2130837986;
    public static final int ic_toast_post_fail = 2130837989;
    public static final int ic_toast_post_ok = 2130837990;
    public static final int ic_unlike_allshare = 2130837991;
    public static final int icon = 2130837993;
    public static final int icon_back = 2130837994;
    public static final int icon_balance_toast = 2130837995;
    public static final int icon_lockscreen_close = 2130838010;
    public static final int icon_moments = 2130838011;
    public static final int icon_moments_new = 2130838012;
    public static final int icon_rmb = 2130838021;
    public static final int icon_weixin = 2130838026;
    public static final int icon_weixin_new = 2130838027;
    public static final int invitation_code_red_packet = 2130838032;
    public static final int large_image_dialog_page_number_bg = 2130838039;
    public static final int leftbackicon_selector = 2130838045;
    /**
     * The plain and press values are not adjacent, 2130837507 and 2130837506, and the press value
     * is the lower one. Pairing the two by adding or subtracting one would pick the wrong field
     * for other pairs, such as new_more_titlebar (2130838089) and its press value (2130838090),
     * which run the other way.
     */
    public static final int lefterbackicon_titlebar = 2130837507;
    public static final int lefterbackicon_titlebar_press = 2130837506;
    public static final int login_bg_weixin = 2130838061;
    public static final int login_bg_weixin_b = 2130838062;
    public static final int login_weixin_foreground = 2130838064;
    public static final int login_weixin_pressed = 2130838065;
    public static final int mail_upgrade_introduce = 2130838067;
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
     * These two fields, 2130838429 and 2130838430, are far above their neighbours (2130838116
     * follows). Scanning a numeric window around nearby fields will not find them.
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
    /**
     * Every value in this class is distinct, so a value maps back to exactly one field name. The
     * polaris_ fields are separate from the plain-named ones. For example, btn_back is 2130837707
     * and polaris_btn_back is 2130838153. Swapping one name for the other changes which drawable
     * is loaded.
     */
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
    public static final int progress_bar = 2130838182;
    public static final int progress_large_holo = 2130838183;
    public static final int protocol_agreed = 2130838184;
    public static final int protocol_disagreed = 2130838185;
    public static final int push_lite_dialog_prompt_background_feed = 2130838189;
    public static final int rightbackicon_pop_ups_sdk_login = 2130838224;
    public static final int ring_android_toast = 2130838225;
    public static final int ring_android_toast_press = 2130838226;
    public static final int running_upgrade_introduce = 2130838227;
    /**
     * share_default (2130838260), share_icon (2130837508) and wx_share_icon (2130838427) are three
     * distinct values. Choosing among them is a choice of a different drawable, not an alias of
     * the same one.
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
    public static final int splash_banner = 2130838283;
    public static final int splash_bg = 2130838284;
    public static final int splash_logo = 2130838285;
    public static final int ss_auth_bar = 2130838287;
    public static final int ss_auth_check = 2130838288;
    public static final int ss_auth_check_normal = 2130838289;
    public static final int ss_auth_check_pressed = 2130838290;
    public static final int ss_auth_check_selected = 2130838291;
    public static final int ss_btn = 2130838292;
    public static final int ss_btn_normal = 2130838293;
    public static final int ss_btn_pressed = 2130838294;
    public static final int ss_btn_radio = 2130838295;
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
     * transparent (2130838371) and polaris_transparent (2130838169) are distinct values. Code that
     * checks a drawable id against one of them will not match the other.
     */
    public static final int transparent = 2130838371;
    public static final int transparent_selector = 2130838372;
    public static final int update_dlg_progress = 2130838387;
    public static final int user_subscribe = 2130838391;
    public static final int white_down_arrow_selector = 2130838419;
    public static final int white_leftbackicon_selector = 2130838420;
    public static final int white_lefterbackicon_titlebar = 2130838421;
    public static final int white_lefterbackicon_titlebar_press = 2130838422;
    public static final int white_title_bar_close_selector = 2130838424;
    public static final int wx_share_icon = 2130838427;
}
