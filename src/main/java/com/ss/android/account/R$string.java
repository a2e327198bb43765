package com.ss.android.account;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * Changing a value here without recompiling those classes leaves them holding the old number. Each
 * value must match the id of the same-named string in the packaged resource table. Otherwise
 * Resources.getString returns another string or throws Resources.NotFoundException.
 */
public final class R$string {
    /**
     * Android resource ids use the form 0xPPTTEEEE (package, type, entry). Here 2131427330 is
     * 0x7F0B0002: package 0x7F, type 0x0B, entry 2. Every field in this class shares the 0x7F0B
     * prefix, so a value outside that range points at another resource type.
     */
    public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
    public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
    public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
    public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
    public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
    public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
    public static final int account_account_logout = 2131427336;
    public static final int account_auth_and_login = 2131427337;
    public static final int account_auth_code_error = 2131427338;
    public static final int account_auto_register_tips = 2131427339;
    /**
     * Values need not be contiguous. This field is 2131427341 and the one above is 2131427339, so
     * nothing in this class refers to 2131427340.
     */
    public static final int account_bind_success = 2131427341;
    public static final int account_confirm_give_up_register = 2131427343;
    public static final int account_continue_bind = 2131427344;
    public static final int account_continue_register = 2131427345;
    public static final int account_give_up = 2131427352;
    public static final int account_give_up_original_account = 2131427353;
    public static final int account_go_to_modify = 2131427354;
    public static final int account_has_sent_auth_code = 2131427355;
    public static final int account_input_auth_code = 2131427356;
    public static final int account_login_success = 2131427363;
    public static final int account_mobile_num_error = 2131427370;
    public static final int account_need_password_tips = 2131427372;
    public static final int account_previous = 2131427373;
    public static final int account_register_success = 2131427379;
    public static final int account_register_tips = 2131427380;
    public static final int account_resend_auth_code = 2131427381;
    public static final int account_send_auth_code = 2131427382;
    public static final int account_skip = 2131427383;
    public static final int account_upload_avatar_fail = 2131427389;
    public static final int account_use = 2131427391;
    public static final int account_verify = 2131427392;
    public static final int account_verify_mobile_num = 2131427393;
    public static final int agreement_info = 2131427444;
    public static final int agreement_title = 2131427445;
    public static final int and = 2131427453;
    /**
     * Fields are listed by name, not by value. This one, 2131427328 (0x7F0B0000, entry 0), is the
     * smallest id in the class even though it sits in the middle. Code that loops over these ids
     * must not assume the field order is numeric order.
     */
    public static final int app_name = 2131427328;
    public static final int bind_imm = 2131427482;
    public static final int bind_login_comment_title = 2131427483;
    public static final int bind_login_title = 2131427484;
    public static final int bind_logout_title = 2131427485;
    /**
     * Each of these differs from its polaris_ counterpart below (2131427973 to 2131427976).
     * Switching a caller from one name to the other loads a different resource, even though the
     * names match after the prefix.
     */
    public static final int browser_popup_menu_copy_link = 2131427488;
    public static final int browser_popup_menu_open_with_browser = 2131427489;
    public static final int browser_popup_menu_refresh = 2131427490;
    public static final int browser_popup_menu_share = 2131427491;
    public static final int cancel = 2131427501;
    public static final int change_captcha = 2131427516;
    public static final int click_to_show = 2131427524;
    public static final int code_hint = 2131427530;
    public static final int confirm = 2131427551;
    public static final int continue_make_money = 2131427553;
    public static final int debug_waring_adid_error = 2131427559;
    public static final int debug_waring_duplicated_event = 2131427560;
    public static final int debug_waring_event_model_null = 2131427561;
    public static final int debug_waring_no_adid = 2131427562;
    public static final int debug_waring_no_log_extra = 2131427563;
    public static final int dlg_block_content = 2131427624;
    public static final int dlg_block_title = 2131427626;
    public static final int error_captcha_empty = 2131427644;
    public static final int error_no_network = 2131427645;
    public static final int error_param = 2131427646;
    public static final int error_pay = 2131427647;
    public static final int error_ssl = 2131427648;
    public static final int error_unknown = 2131427649;
    public static final int expire_platform_dlg_cancel = 2131427651;
    public static final int expire_platform_dlg_content = 2131427652;
    public static final int expire_platform_dlg_ok = 2131427653;
    public static final int get_cash_from_weixin = 2131427725;
    public static final int get_more_money = 2131427726;
    public static final int have_read_and_agree = 2131427733;
    public static final int hours_ago = 2131427747;
    public static final int image_loaded_failure = 2131427758;
    public static final int input_captcha_prompt = 2131427770;
    public static final int invitation_code_invite_immediately = 2131427772;
    public static final int invitation_code_red_packet_invite_friends_rewards = 2131427773;
    public static final int invitation_code_red_packet_rewards = 2131427774;
    public static final int invite_friend_reward = 2131427775;
    public static final int just_now = 2131427776;
    public static final int key_external_derectory_device_parameter = 2131427777;
    public static final int label_back = 2131427778;
    public static final int label_cancel = 2131427779;
    public static final int label_commit = 2131427784;
    public static final int label_confirm = 2131427785;
    public static final int label_known = 2131427791;
    public static final int label_need_help = 2131427793;
    public static final int label_ok = 2131427794;
    public static final int login_immediately = 2131427838;
    public static final int login_weixin = 2131427840;
    public static final int mine_login_phone = 2131427864;
    public static final int minutes_ago = 2131427871;
    public static final int mobile = 2131427872;
    public static final int mobile_hint = 2131427873;
    public static final int other_login_way = 2131427936;
    public static final int password_register_hint = 2131427937;
    public static final int photo_error_no_camera = 2131427961;
    public static final int photo_error_no_gallery = 2131427962;
    public static final int photo_error_no_photo = 2131427963;
    public static final int photo_error_no_sdcard = 2131427964;
    public static final int polaris_award_toast_string = 2131427972;
    /**
     * These are separate ids from the unprefixed browser_popup_menu_ fields above. Editing one
     * resource leaves the other unchanged.
     */
    public static final int polaris_browser_popup_menu_copy_link = 2131427973;
    public static final int polaris_browser_popup_menu_open_with_browser = 2131427974;
    public static final int polaris_browser_popup_menu_refresh = 2131427975;
    public static final int polaris_browser_popup_menu_share = 2131427976;
    /**
     * Because these are static final int constants, they can serve as case labels in a switch. Two
     * fields with the same value would turn such a switch into a compile error, so every id here
     * must be unique.
     */
    public static final int polaris_error_network = 2131427977;
    public static final int polaris_error_not_login = 2131427978;
    public static final int polaris_error_read_has_award = 2131427979;
    public static final int polaris_error_read_has_get = 2131427980;
    public static final int polaris_error_refresh_too_frequent = 2131427981;
    public static final int polaris_error_server = 2131427982;
    public static final int polaris_error_unknown = 2131427983;
    public static final int polaris_geo_dlg_allow = 2131427984;
    public static final int polaris_geo_dlg_disallow = 2131427985;
    public static final int polaris_geo_dlg_message = 2131427986;
    public static final int polaris_geo_dlg_title = 2131427987;
    public static final int polaris_label_back = 2131427988;
    public static final int polaris_mine_invite = 2131427989;
    public static final int polaris_mine_strategy = 2131427990;
    public static final int polaris_mine_task = 2131427991;
    public static final int polaris_mine_wallet = 2131427992;
    public static final int polaris_setting = 2131427993;
    public static final int polaris_ss_title_browser = 2131427994;
    public static final int polaris_task_title = 2131427995;
    public static final int polaris_tip_prepare_image_for_share = 2131427996;
    public static final int polaris_toast_copylink_success = 2131427997;
    public static final int polaris_toast_qq_not_install = 2131427998;
    public static final int polaris_toast_weixin_not_available = 2131427999;
    public static final int polaris_toast_weixin_not_install = 2131428000;
    public static final int polaris_webview_net_error_tips = 2131428001;
    public static final int private_policy = 2131428005;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131428008;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131428009;
    public static final int pull_to_refresh_from_bottom_release_label = 2131428010;
    public static final int pull_to_refresh_pull_label = 2131428011;
    public static final int pull_to_refresh_refreshing_label = 2131428012;
    public static final int pull_to_refresh_release_label = 2131428013;
    public static final int redpacket_login_title = 2131428031;
    public static final int redpacket_login_title_new = 2131428032;
    public static final int regist = 2131428045;
    public static final int resend_info = 2131428057;
    public static final int resend_info_time = 2131428058;
    public static final int retry_large_image = 2131428061;
    public static final int save_image = 2131428062;
    public static final int skip = 2131428117;
    public static final int social_toast_fail_action = 2131428118;
    public static final int social_toast_fail_invite = 2131428119;
    public static final int splash_ad_app_button_text = 2131428120;
    public static final int splash_ad_button_text = 2131428121;
    public static final int splash_ad_call_back_button = 2131428122;
    public static final int splash_ad_call_back_id = 2131428123;
    public static final int splash_ad_ignore = 2131428124;
    public static final int splash_ad_not_showing_reason_callback = 2131428125;
    public static final int splash_ad_not_showing_reason_expired = 2131428126;
    public static final int splash_ad_not_showing_reason_first_refresh_error_only_cpt = 2131428127;
    public static final int splash_ad_not_showing_reason_image_not_download = 2131428128;
    public static final int splash_ad_not_showing_reason_image_or_video_not_download = 2131428129;
    public static final int splash_ad_not_showing_reason_in_foreground = 2131428130;
    public static final int splash_ad_not_showing_reason_leave_interval = 2131428131;
    public static final int splash_ad_not_showing_reason_limited = 2131428132;
    public static final int splash_ad_not_showing_reason_no_ad = 2131428133;
    public static final int splash_ad_not_showing_reason_not_first_refresh_error = 2131428134;
    public static final int splash_ad_not_showing_reason_splash_interval = 2131428135;
    public static final int splash_ad_not_showing_reason_time_not_yet = 2131428136;
    public static final int splash_ad_not_showing_reason_video_not_download = 2131428137;
    public static final int splash_ad_open_third_app_btn_text = 2131428138;
    public static final int splash_ad_wifi_loaded_default = 2131428139;
    public static final int ss_account_pname_douyin = 2131428140;
    public static final int ss_account_pname_email = 2131428141;
    public static final int ss_account_pname_fb = 2131428142;
    public static final int ss_account_pname_flyme = 2131428143;
    public static final int ss_account_pname_google = 2131428144;
    public static final int ss_account_pname_huawei = 2131428145;
    public static final int ss_account_pname_huoshan = 2131428146;
    public static final int ss_account_pname_instagram = 2131428147;
    public static final int ss_account_pname_kaixin = 2131428148;
    public static final int ss_account_pname_line = 2131428149;
    public static final int ss_account_pname_mobile = 2131428150;
    public static final int ss_account_pname_qzone = 2131428151;
    public static final int ss_account_pname_renren = 2131428152;
    public static final int ss_account_pname_telecom = 2131428153;
    public static final int ss_account_pname_tencent = 2131428154;
    public static final int ss_account_pname_twitter = 2131428155;
    public static final int ss_account_pname_weibo = 2131428156;
    public static final int ss_account_pname_weixin = 2131428157;
    public static final int ss_account_pname_xiaomi = 2131428158;
    public static final int ss_authorize_title = 2131428164;
    /**
     * This is a separate id from cancel (2131427501) and label_cancel (2131427779). Each name
     * resolves on its own, so text set for one does not appear under the others.
     */
    public static final int ss_cancel = 2131428167;
    public static final int ss_confirm = 2131428169;
    public static final int ss_error_api_error = 2131428172;
    public static final int ss_error_connect_timeout = 2131428173;
    public static final int ss_error_network_error = 2131428175;
    public static final int ss_error_network_timeout = 2131428176;
    public static final int ss_error_no_connections = 2131428177;
    public static final int ss_error_server_error = 2131428180;
    public static final int ss_error_service_unavailable = 2131428181;
    public static final int ss_error_unknown = 2131428182;
    public static final int ss_hint = 2131428184;
    public static final int ss_label_continue = 2131428196;
    public static final int ss_loading = 2131428201;
    public static final int ss_logout_confirm = 2131428202;
    public static final int ss_logout_confirm1 = 2131428203;
    public static final int ss_logout_fail_network_error = 2131428204;
    public static final int ss_logout_fail_network_timeout = 2131428205;
    public static final int ss_logout_fail_no_connection = 2131428206;
    public static final int ss_logout_fail_unknown = 2131428207;
    public static final int ss_logout_long_tip = 2131428208;
    public static final int ss_pname_mobile = 2131428214;
    public static final int ss_pname_qzone = 2131428215;
    public static final int ss_pname_weixin = 2131428216;
    public static final int ss_recommend_upon_auth_other = 2131428219;
    public static final int ss_recommend_upon_auth_weibo = 2131428220;
    public static final int ss_retry = 2131428221;
    public static final int ss_states_fail_bind_account = 2131428231;
    public static final int ss_states_fail_network_error = 2131428232;
    public static final int ss_states_fail_network_timeout = 2131428233;
    public static final int ss_states_fail_no_connection = 2131428234;
    public static final int ss_states_fail_session_expire = 2131428235;
    public static final int ss_states_fail_session_expire_try_wifi = 2131428236;
    public static final int ss_states_fail_switch_bind_sdk = 2131428237;
    public static final int ss_states_fail_unknown = 2131428238;
    public static final int ss_time_hour = 2131428239;
    public static final int ss_time_minute = 2131428240;
    public static final int ss_time_now = 2131428241;
    public static final int ss_title_browser = 2131428243;
    public static final int ss_write_comment_hint = 2131428247;
    public static final int ssl_cancel = 2131428248;
    public static final int ssl_download_fail = 2131428250;
    public static final int ssl_notify_avail_fmt = 2131428254;
    public static final int ssl_notify_avail_ticker = 2131428255;
    public static final int ssl_notify_download_fmt = 2131428256;
    public static final int ssl_notify_ready_fmt = 2131428257;
    public static final int ssl_notify_ready_ticker = 2131428258;
    /**
     * Its value, 2131427329 (entry 1), comes right after app_name in numeric order but sits here
     * because of its name. Only the number links it to the resource, so renaming it here breaks
     * every reference that uses the old name.
     */
    public static final int status_bar_notification_info_overflow = 2131427329;
    public static final int stub_provider_description = 2131428263;
    public static final int stub_service_name = 2131428264;
    public static final int text_moment = 2131428288;
    public static final int text_weixin = 2131428294;
    public static final int tip = 2131428305;
    public static final int title_report = 2131428317;
    public static final int title_task = 2131428324;
    public static final int toast_copylink_success = 2131428327;
    public static final int toast_download_app = 2131428330;
    public static final int toast_download_failed = 2131428332;
    public static final int toast_download_not_cached = 2131428333;
    public static final int toast_download_sdcard_unavail = 2131428334;
    public static final int toast_download_successful = 2131428335;
    public static final int toast_qq_not_install = 2131428349;
    public static final int toast_weixin_not_install = 2131428361;
    public static final int toast_weixin_not_install_redpacket = 2131428362;
    public static final int upload_contact_fail = 2131428391;
    public static final int user_action_block = 2131428392;
    public static final int user_action_delete = 2131428393;
    public static final int user_action_follow = 2131428394;
    public static final int user_action_manage = 2131428395;
    public static final int user_action_unblock = 2131428396;
    public static final int user_action_unfollow = 2131428397;
    public static final int user_agreement = 2131428398;
    public static final int user_agreement_title = 2131428399;
    public static final int user_privacy_title = 2131428401;
    public static final int user_protocol = 2131428402;
    public static final int user_toast_block = 2131428403;
    public static final int user_toast_block_failure = 2131428404;
    public static final int user_toast_follow = 2131428405;
    public static final int user_toast_follow_failure = 2131428406;
    public static final int user_toast_has_blocked = 2131428407;
    public static final int user_toast_has_blocking = 2131428408;
    public static final int user_toast_unblock = 2131428409;
    public static final int user_toast_unblock_failure = 2131428410;
    public static final int user_toast_unfollow = 2131428411;
    public static final int user_toast_unfollow_failure = 2131428412;
    public static final int video_error_no_video = 2131428424;
    public static final int view_profit_detail = 2131428450;
    public static final int view_reward = 2131428451;
    public static final int webview_download_fail = 2131428456;
    public static final int webview_sdcard_not_available = 2131428458;
    public static final int webview_start_download = 2131428459;

    /**
     * The class holds only static constants. An instance carries no state, and every lookup goes
     * through the class name.
     */
    public R$string() {
    }
}
