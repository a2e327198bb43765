package com.bytedance.polaris;

/**
 * Layout resource IDs, type 0x03: 2130903046 is 0x7F030006, entry 6. Lookups must use each name
 * exactly as spelled here.
 */
public final class R$layout {
    public static final int activity_applog_evnet_verify_show = 2130903046;
    public static final int browser_activity = 2130903109;
    public static final int browser_title_bar = 2130903112;
    public static final int dialog_applog_verify_case_keyvalue = 2130903157;
    public static final int dialog_applog_verify_case_test = 2130903158;
    public static final int dialog_applog_verify_test = 2130903159;
    public static final int dialog_invite_friend_reward = 2130903162;
    public static final int dialog_reward_profit = 2130903169;
    public static final int fragment_activity = 2130903220;
    public static final int full_image_dlg = 2130903228;
    public static final int full_image_page = 2130903229;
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
    public static final int polaris_fragment_activity = 2130903380;
    public static final int polaris_item_back_btn = 2130903381;
    /**
     * Pass this to inflation, not to a view lookup. R$id.polaris_title_bar holds the view ID,
     * 2131559999.
     */
    public static final int polaris_title_bar = 2130903383;
    public static final int popup_toast = 2130903385;
    public static final int pull_to_refresh_header_horizontal = 2130903389;
    public static final int pull_to_refresh_header_vertical = 2130903391;
    public static final int splash_ad_abnormity_bar = 2130903421;
    public static final int splash_ad_layout_video = 2130903422;
    public static final int splash_ad_view = 2130903423;
    public static final int ss_alert_dialog = 2130903424;
    public static final int ss_select_dialog = 2130903431;
    public static final int ss_select_dialog_item = 2130903432;
    public static final int ss_select_dialog_multichoice = 2130903433;
    public static final int ss_select_dialog_singlechoice = 2130903434;
    public static final int title_bar = 2130903467;
    /**
     * These five are blank finals set in the static block below. They are read at run time rather
     * than inlined and cannot serve as switch case labels.
     */
    public static final int dialog_invitation_code_red_packet;
    public static final int polaris_browser_activity;
    public static final int polaris_tab_fragment_layout;
    public static final int polaris_browser_fragment;
    public static final int polaris_webview_error_layout;

    static {
        // Each assignment gives one blank final above its only value; dropping one fails
        // compilation.
        dialog_invitation_code_red_packet = 2130903161;
        polaris_browser_fragment = 2130903379;
        polaris_tab_fragment_layout = 2130903382;
        polaris_browser_activity = 2130903378;
        polaris_webview_error_layout = 2130903384;
    }
}
