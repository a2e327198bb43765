package com.ss.android.account;

/**
 * Layout resource ids use type byte 0x03. Entry indices are sparse: account_alert_dialog is entry
 * 0 while account_login_activity is entry 2, so the values are not positions in this list. As
 * compile-time constants they are inlined into callers, which must be rebuilt when a value
 * changes.
 */
public final class R$layout {
    public static final int account_alert_dialog = 0x7f030000;
    public static final int account_login_activity = 0x7f030002;
    public static final int account_mobile_login_fragment = 0x7f030003;
    public static final int account_regist_fragment = 0x7f030004;
    public static final int activity_applog_evnet_verify_show = 0x7f030006;
    public static final int activity_redpacket_login = 0x7f03000c;
    public static final int activity_redpacket_login_b = 0x7f03000d;
    public static final int browser_activity = 0x7f030045;
    public static final int browser_title_bar = 0x7f030048;
    public static final int dialog_applog_verify_case_keyvalue = 0x7f030075;
    public static final int dialog_applog_verify_case_test = 0x7f030076;
    public static final int dialog_applog_verify_test = 0x7f030077;
    public static final int dialog_invitation_code_red_packet = 0x7f030079;
    public static final int dialog_invite_friend_reward = 0x7f03007a;
    public static final int dialog_reward_profit = 0x7f030081;
    public static final int fragment_activity = 0x7f0300b4;
    public static final int full_image_dlg = 0x7f0300bc;
    public static final int full_image_page = 0x7f0300bd;
    public static final int input_captcha_dialog = 0x7f0300c7;
    public static final int item_verify_applog_demand = 0x7f0300d2;
    public static final int item_verify_applog_keyvalue = 0x7f0300d3;
    public static final int layout_toast_amount = 0x7f0300e3;
    public static final int notification_action = 0x7f030127;
    public static final int notification_action_tombstone = 0x7f030128;
    public static final int notification_media_action = 0x7f03012e;
    public static final int notification_media_cancel_action = 0x7f03012f;
    public static final int notification_template_big_media = 0x7f030130;
    public static final int notification_template_big_media_custom = 0x7f030131;
    public static final int notification_template_big_media_narrow = 0x7f030132;
    public static final int notification_template_big_media_narrow_custom = 0x7f030133;
    public static final int notification_template_custom_big = 0x7f030134;
    public static final int notification_template_icon_group = 0x7f030135;
    public static final int notification_template_lines_media = 0x7f030136;
    public static final int notification_template_media = 0x7f030137;
    public static final int notification_template_media_custom = 0x7f030138;
    public static final int notification_template_part_chronometer = 0x7f030139;
    public static final int notification_template_part_time = 0x7f03013a;
    public static final int polaris_browser_activity = 0x7f030152;
    public static final int polaris_browser_fragment = 0x7f030153;
    public static final int polaris_fragment_activity = 0x7f030154;
    public static final int polaris_item_back_btn = 0x7f030155;
    public static final int polaris_tab_fragment_layout = 0x7f030156;
    /**
     * This shares its name with the view id 0x7f0d063f in R$id, but carries type 0x03 and entry
     * 0x0157 (343) instead.
     */
    public static final int polaris_title_bar = 0x7f030157;
    public static final int polaris_webview_error_layout = 0x7f030158;
    public static final int popup_toast = 0x7f030159;
    public static final int pull_to_refresh_header_horizontal = 0x7f03015d;
    public static final int pull_to_refresh_header_vertical = 0x7f03015f;
    public static final int splash_ad_abnormity_bar = 0x7f03017d;
    public static final int splash_ad_layout_video = 0x7f03017e;
    public static final int splash_ad_view = 0x7f03017f;
    public static final int ss_alert_dialog = 0x7f030180;
    public static final int ss_auth_activity = 0x7f030181;
    public static final int ss_authorize_activity = 0x7f030182;
    public static final int ss_select_dialog = 0x7f030187;
    public static final int ss_select_dialog_item = 0x7f030188;
    public static final int ss_select_dialog_multichoice = 0x7f030189;
    public static final int ss_select_dialog_singlechoice = 0x7f03018a;
    /**
     * title_bar also names a view id in R$id (0x7f0d00a9). This layout id differs in both type
     * byte and entry, so passing one where the other is expected refers to an unrelated resource.
     */
    public static final int title_bar = 0x7f0301ab;

    public R$layout() {
    }
}
