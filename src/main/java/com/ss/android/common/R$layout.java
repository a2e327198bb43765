package com.ss.android.common;

/**
 * Layout IDs, type 0x03: activity_applog_evnet_verify_show 2130903046 is 0x7F030006, entry 6. The
 * name is used as spelled.
 */
public final class R$layout {
    public static final int activity_applog_evnet_verify_show = 2130903046;
    public static final int browser_activity = 2130903109;
    public static final int browser_title_bar = 2130903112;
    public static final int dialog_applog_verify_case_keyvalue = 2130903157;
    public static final int dialog_applog_verify_case_test = 2130903158;
    public static final int dialog_applog_verify_test = 2130903159;
    public static final int fragment_activity = 2130903220;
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
    /**
     * R$id.title_bar has the same name but is a view ID of type 0x0D. It cannot be passed to an
     * inflater.
     */
    public static final int title_bar = 2130903467;
}
