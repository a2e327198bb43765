package com.bytedance.ttstat;

/**
 * String IDs use type byte 0x0b. An ID selects a string resource, and the text it resolves to may
 * differ by configuration such as locale. Compare IDs, not resolved text, when deciding which
 * message is shown.
 */
public final class R$string {
    public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION=0x7f0b0002;
    public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA=0x7f0b0003;
    public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT=0x7f0b0004;
    public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE=0x7f0b0005;
    public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION=0x7f0b0006;
    public static final int REQUEST_PERMISSION_DESCRIPT_SMS=0x7f0b0007;
    /**
     * app_name is entry 0 and status_bar_notification_info_overflow is entry 1. Both come before
     * the REQUEST_PERMISSION_* entries 2 to 7, although they sort later by name.
     */
    public static final int app_name=0x7f0b0000;
    public static final int browser_popup_menu_copy_link=0x7f0b00a0;
    public static final int browser_popup_menu_open_with_browser=0x7f0b00a1;
    public static final int browser_popup_menu_refresh=0x7f0b00a2;
    public static final int browser_popup_menu_share=0x7f0b00a3;
    public static final int cancel=0x7f0b00ad;
    public static final int confirm=0x7f0b00df;
    public static final int debug_waring_adid_error=0x7f0b00e7;
    public static final int debug_waring_duplicated_event=0x7f0b00e8;
    public static final int debug_waring_event_model_null=0x7f0b00e9;
    public static final int debug_waring_no_adid=0x7f0b00ea;
    public static final int debug_waring_no_log_extra=0x7f0b00eb;
    public static final int error_param=0x7f0b013e;
    public static final int error_pay=0x7f0b013f;
    public static final int hours_ago=0x7f0b01a3;
    public static final int just_now=0x7f0b01c0;
    public static final int key_external_derectory_device_parameter=0x7f0b01c1;
    public static final int label_back=0x7f0b01c2;
    public static final int minutes_ago=0x7f0b021f;
    public static final int photo_error_no_camera=0x7f0b0279;
    public static final int photo_error_no_gallery=0x7f0b027a;
    public static final int photo_error_no_photo=0x7f0b027b;
    public static final int photo_error_no_sdcard=0x7f0b027c;
    public static final int pull_to_refresh_from_bottom_pull_label=0x7f0b02a8;
    public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0b02a9;
    public static final int pull_to_refresh_from_bottom_release_label=0x7f0b02aa;
    public static final int pull_to_refresh_pull_label=0x7f0b02ab;
    public static final int pull_to_refresh_refreshing_label=0x7f0b02ac;
    public static final int pull_to_refresh_release_label=0x7f0b02ad;
    public static final int splash_ad_app_button_text=0x7f0b0318;
    public static final int splash_ad_button_text=0x7f0b0319;
    public static final int splash_ad_call_back_button=0x7f0b031a;
    public static final int splash_ad_call_back_id=0x7f0b031b;
    public static final int splash_ad_ignore=0x7f0b031c;
    /**
     * The splash_ad_not_showing_reason_* entries run from 0x031d to 0x0329, 13 in all (0x0329 −
     * 0x031d = 12, plus one). Nothing here fixes that run, so look each one up by name rather than
     * by offset from another.
     */
    public static final int splash_ad_not_showing_reason_callback=0x7f0b031d;
    public static final int splash_ad_not_showing_reason_expired=0x7f0b031e;
    public static final int splash_ad_not_showing_reason_first_refresh_error_only_cpt=0x7f0b031f;
    public static final int splash_ad_not_showing_reason_image_not_download=0x7f0b0320;
    public static final int splash_ad_not_showing_reason_image_or_video_not_download=0x7f0b0321;
    public static final int splash_ad_not_showing_reason_in_foreground=0x7f0b0322;
    public static final int splash_ad_not_showing_reason_leave_interval=0x7f0b0323;
    public static final int splash_ad_not_showing_reason_limited=0x7f0b0324;
    public static final int splash_ad_not_showing_reason_no_ad=0x7f0b0325;
    public static final int splash_ad_not_showing_reason_not_first_refresh_error=0x7f0b0326;
    public static final int splash_ad_not_showing_reason_splash_interval=0x7f0b0327;
    public static final int splash_ad_not_showing_reason_time_not_yet=0x7f0b0328;
    public static final int splash_ad_not_showing_reason_video_not_download=0x7f0b0329;
    public static final int splash_ad_open_third_app_btn_text=0x7f0b032a;
    public static final int splash_ad_wifi_loaded_default=0x7f0b032b;
    public static final int ss_error_api_error=0x7f0b034c;
    public static final int ss_error_connect_timeout=0x7f0b034d;
    public static final int ss_error_network_error=0x7f0b034f;
    public static final int ss_error_network_timeout=0x7f0b0350;
    public static final int ss_error_no_connections=0x7f0b0351;
    public static final int ss_error_server_error=0x7f0b0354;
    public static final int ss_error_service_unavailable=0x7f0b0355;
    public static final int ss_error_unknown=0x7f0b0356;
    public static final int ss_loading=0x7f0b0369;
    public static final int ss_retry=0x7f0b037d;
    /**
     * ss_time_hour, ss_time_minute and ss_time_now (0x038f–0x0391) are separate entries from
     * hours_ago, minutes_ago and just_now (0x01a3, 0x021f, 0x01c0). Changing which ID is used
     * switches to a different string resource.
     */
    public static final int ss_time_hour=0x7f0b038f;
    public static final int ss_time_minute=0x7f0b0390;
    public static final int ss_time_now=0x7f0b0391;
    public static final int ss_title_browser=0x7f0b0393;
    public static final int ss_write_comment_hint=0x7f0b0397;
    public static final int ssl_cancel=0x7f0b0398;
    public static final int ssl_download_fail=0x7f0b039a;
    public static final int ssl_notify_avail_fmt=0x7f0b039e;
    public static final int ssl_notify_avail_ticker=0x7f0b039f;
    public static final int ssl_notify_download_fmt=0x7f0b03a0;
    public static final int ssl_notify_ready_fmt=0x7f0b03a1;
    public static final int ssl_notify_ready_ticker=0x7f0b03a2;
    /**
     * This entry index is 1, far from the other status and notification entries. Values are unique
     * per type, not grouped by name.
     */
    public static final int status_bar_notification_info_overflow=0x7f0b0001;
    public static final int stub_provider_description=0x7f0b03a7;
    public static final int stub_service_name=0x7f0b03a8;
    public static final int tip=0x7f0b03d1;
    public static final int toast_copylink_success=0x7f0b03e7;
    public static final int toast_weixin_not_install=0x7f0b0409;
    public static final int video_error_no_video=0x7f0b0448;
    public static final int webview_download_fail=0x7f0b0468;
    public static final int webview_sdcard_not_available=0x7f0b046a;
    public static final int webview_start_download=0x7f0b046b;

    /**
     * The class holds only static constants, so an instance carries no state.
     */
    public R$string() {
    }
}
