package com.ss.android.action;

/**
 * These are layout resource ids for inflation calls. All of them share the prefix 0x7F03, with
 * layout type 0x03. Example: account_alert_dialog is 2130903040, which is 0x7F030000 (entry 0).
 * title_bar is 2130903467, which is 0x7F0301AB (entry 427). As static final constants, their
 * values are copied into callers at compile time. An id names the layout, and its XML is resolved
 * only at runtime.
 */
public final class R$layout {
    public static final int account_alert_dialog = 2130903040;
    public static final int account_login_activity = 2130903042;
    public static final int account_mobile_login_fragment = 2130903043;
    public static final int account_regist_fragment = 2130903044;
    public static final int activity_applog_evnet_verify_show = 2130903046;
    public static final int activity_redpacket_login = 2130903052;
    public static final int activity_redpacket_login_b = 2130903053;
    public static final int browser_activity = 2130903109;
    public static final int browser_title_bar = 2130903112;
    public static final int dialog_applog_verify_case_keyvalue = 2130903157;
    public static final int dialog_applog_verify_case_test = 2130903158;
    public static final int dialog_applog_verify_test = 2130903159;
    public static final int dialog_invitation_code_red_packet = 2130903161;
    public static final int dialog_invite_friend_reward = 2130903162;
    public static final int dialog_reward_profit = 2130903169;
    public static final int fragment_activity = 2130903220;
    public static final int full_image_dlg = 2130903228;
    public static final int full_image_page = 2130903229;
    public static final int input_captcha_dialog = 2130903239;
    public static final int item_verify_applog_demand = 2130903250;
    public static final int item_verify_applog_keyvalue = 2130903251;
    public static final int layout_toast_amount = 2130903267;
    public static final int notification_action = 2130903335;
    public static final int notification_action_tombstone = 2130903336;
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
    public static final int polaris_browser_activity = 2130903378;
    public static final int polaris_browser_fragment = 2130903379;
    public static final int polaris_fragment_activity = 2130903380;
    public static final int polaris_item_back_btn = 2130903381;
    public static final int polaris_tab_fragment_layout = 2130903382;
    public static final int polaris_title_bar = 2130903383;
    public static final int polaris_webview_error_layout = 2130903384;
    public static final int popup_toast = 2130903385;
    public static final int pull_to_refresh_header_horizontal = 2130903389;
    public static final int pull_to_refresh_header_vertical = 2130903391;
    public static final int splash_ad_abnormity_bar = 2130903421;
    public static final int splash_ad_layout_video = 2130903422;
    public static final int splash_ad_view = 2130903423;
    public static final int ss_alert_dialog = 2130903424;
    public static final int ss_auth_activity = 2130903425;
    public static final int ss_authorize_activity = 2130903426;
    public static final int ss_comment_dialog = 2130903427;
    public static final int ss_comment_dlg_title = 2130903428;
    public static final int ss_new_comment_footer = 2130903429;
    public static final int ss_select_dialog = 2130903431;
    public static final int ss_select_dialog_item = 2130903432;
    public static final int ss_select_dialog_multichoice = 2130903433;
    public static final int ss_select_dialog_singlechoice = 2130903434;
    /**
     * This value differs from R$id.title_bar even though the name is the same. The two are
     * separate resources of different types and are not interchangeable.
     */
    public static final int title_bar = 2130903467;

    public R$layout() {
    }
}
