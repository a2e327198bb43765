package com.bytedance.ttstat;

/**
 * Layout IDs use type byte 0x03 and are what inflation or setContentView takes. The view IDs a
 * layout declares live in R$id. A hand-edited value here that does not match the packaged table
 * inflates another layout or fails the lookup.
 */
public final class R$layout {
    public static final int activity_applog_evnet_verify_show=0x7f030006;
    public static final int browser_activity=0x7f030045;
    public static final int browser_title_bar=0x7f030048;
    public static final int dialog_applog_verify_case_keyvalue=0x7f030075;
    public static final int dialog_applog_verify_case_test=0x7f030076;
    public static final int dialog_applog_verify_test=0x7f030077;
    public static final int fragment_activity=0x7f0300b4;
    public static final int item_verify_applog_demand=0x7f0300d2;
    public static final int item_verify_applog_keyvalue=0x7f0300d3;
    public static final int layout_toast_amount=0x7f0300e3;
    public static final int notification_action=0x7f030127;
    public static final int notification_action_tombstone=0x7f030128;
    public static final int notification_media_action=0x7f03012e;
    public static final int notification_media_cancel_action=0x7f03012f;
    public static final int notification_template_big_media=0x7f030130;
    public static final int notification_template_big_media_custom=0x7f030131;
    public static final int notification_template_big_media_narrow=0x7f030132;
    public static final int notification_template_big_media_narrow_custom=0x7f030133;
    public static final int notification_template_custom_big=0x7f030134;
    public static final int notification_template_icon_group=0x7f030135;
    public static final int notification_template_lines_media=0x7f030136;
    public static final int notification_template_media=0x7f030137;
    public static final int notification_template_media_custom=0x7f030138;
    public static final int notification_template_part_chronometer=0x7f030139;
    public static final int notification_template_part_time=0x7f03013a;
    public static final int popup_toast=0x7f030159;
    public static final int pull_to_refresh_header_horizontal=0x7f03015d;
    public static final int pull_to_refresh_header_vertical=0x7f03015f;
    public static final int splash_ad_abnormity_bar=0x7f03017d;
    public static final int splash_ad_layout_video=0x7f03017e;
    public static final int splash_ad_view=0x7f03017f;
    public static final int ss_alert_dialog=0x7f030180;
    public static final int ss_select_dialog=0x7f030187;
    public static final int ss_select_dialog_item=0x7f030188;
    public static final int ss_select_dialog_multichoice=0x7f030189;
    public static final int ss_select_dialog_singlechoice=0x7f03018a;
    /**
     * This is the layout title_bar (0x7f0301ab). R$id.title_bar (0x7f0d00a9) names a view and is a
     * different resource, so passing one for the other finds no matching layout.
     */
    public static final int title_bar=0x7f0301ab;

    public R$layout() {
    }
}
