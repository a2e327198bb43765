package com.ss.android.article.common.share;

/**
 * Every field is a compile-time int constant. A value means nothing alone: it is the key of one
 * string resource in the resource table packaged with the same build. The name only matches the
 * text if this class and that table come from the same build. Editing a number by hand points the
 * name at whatever resource sits at the new key. If no resource sits there, lookups through
 * Resources fail with Resources.NotFoundException.
 */
public final class R$string {
    /**
     * A static final int with a literal initializer is a Java constant expression. Classes
     * compiled against it copy the number into their own bytecode, and it can serve as a switch
     * case label. Changing a value here does not reach those classes until they are recompiled, so
     * they keep asking for the old key.
     */
    public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
    public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
    public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
    public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
    public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
    public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
    /**
     * From here on, values rise with the alphabetical order of the names, but not by one each
     * step. For example, account_auto_register_tips is 2131427339 and account_bind_success is
     * 2131427341. Code that walks a numeric range expecting only the strings listed here, or a
     * fixed step between neighbours, is not backed by these values.
     */
    public static final int account_account_logout = 2131427336;
    public static final int account_auth_and_login = 2131427337;
    public static final int account_auth_code_error = 2131427338;
    public static final int account_auto_register_tips = 2131427339;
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
    public static final int action_add_to_desktop = 2131427395;
    public static final int action_copy = 2131427396;
    public static final int action_copy_url = 2131427397;
    public static final int action_day_mode = 2131427398;
    public static final int action_dislike = 2131427403;
    public static final int action_edit = 2131427404;
    public static final int action_favor = 2131427405;
    public static final int action_follow_pgc = 2131427406;
    public static final int action_font_setting = 2131427407;
    public static final int action_html_share = 2131427408;
    public static final int action_increase = 2131427409;
    public static final int action_kaixin_share = 2131427410;
    public static final int action_mz_unfavor = 2131427411;
    public static final int action_night_mode = 2131427412;
    public static final int action_qq_share = 2131427413;
    public static final int action_qzone_share = 2131427414;
    public static final int action_renren_share = 2131427415;
    public static final int action_report = 2131427416;
    public static final int action_system_share = 2131427417;
    public static final int action_tecent_share = 2131427418;
    public static final int action_unfollow_pgc = 2131427419;
    public static final int action_view_pgc = 2131427420;
    public static final int action_weibo_share = 2131427421;
    public static final int action_weixin_share = 2131427422;
    public static final int action_weixin_timeline = 2131427423;
    public static final int ad_download_open_third_app_denied = 2131427426;
    public static final int ad_download_permission_denied = 2131427427;
    public static final int add_to_desktop_success = 2131427436;
    public static final int adsapp_button_cancel = 2131427438;
    public static final int adsapp_button_download = 2131427439;
    public static final int adsapp_button_web = 2131427440;
    public static final int adsapp_tip_app = 2131427441;
    public static final int adsappitem_download_info = 2131427442;
    public static final int adsappitem_download_this_app = 2131427443;
    public static final int agreement_info = 2131427444;
    public static final int agreement_title = 2131427445;
    public static final int all_image = 2131427449;
    public static final int and = 2131427453;
    public static final int app_download_confirm = 2131427458;
    public static final int app_download_content_link = 2131427459;
    public static final int app_download_link = 2131427460;
    /**
     * app_name holds the smallest value in the class, 2131427328, which is 0x7F0B0000. Under the
     * usual Android layout the top byte is the package id, the next byte the type and the low 16
     * bits the entry. So this is entry 0 of its type, even though it appears far down the list.
     */
    public static final int app_name = 2131427328;
    public static final int app_notify_title = 2131427461;
    public static final int back_dialog_cancel_install = 2131427474;
    public static final int back_dialog_confirm_title = 2131427475;
    public static final int back_dialog_default_app_name = 2131427476;
    public static final int back_dialog_exit = 2131427477;
    public static final int back_dialog_install = 2131427478;
    public static final int back_dialog_message = 2131427479;
    public static final int back_dialog_title = 2131427480;
    public static final int back_pressed_continuous_tip = 2131427481;
    public static final int bind_imm = 2131427482;
    public static final int bind_login_comment_title = 2131427483;
    public static final int bind_login_title = 2131427484;
    public static final int bind_logout_title = 2131427485;
    public static final int block_user = 2131427486;
    /**
     * These four browser_popup_menu_ ids differ from the polaris_browser_popup_menu_ ids further
     * down, although the names end alike. The two sets are separate resources and can be changed
     * on their own, so pick the one that matches the screen being built.
     */
    public static final int browser_popup_menu_copy_link = 2131427488;
    public static final int browser_popup_menu_open_with_browser = 2131427489;
    public static final int browser_popup_menu_refresh = 2131427490;
    public static final int browser_popup_menu_share = 2131427491;
    public static final int button_cancel_download = 2131427496;
    public static final int button_queue_for_wifi = 2131427498;
    public static final int button_start_now = 2131427499;
    public static final int cancel = 2131427501;
    public static final int cancel_block_user = 2131427502;
    public static final int change_captcha = 2131427516;
    public static final int checking_update = 2131427517;
    public static final int clearing_cache = 2131427522;
    public static final int click_to_show = 2131427524;
    public static final int clip_sucess = 2131427525;
    public static final int clip_title = 2131427526;
    public static final int code_hint = 2131427530;
    public static final int comment_bottom_hint = 2131427533;
    public static final int comment_dlg_op_cppy = 2131427537;
    public static final int comment_dlg_op_title = 2131427538;
    public static final int comment_repost_label = 2131427548;
    public static final int confirm = 2131427551;
    public static final int continue_make_money = 2131427553;
    public static final int debug_waring_adid_error = 2131427559;
    public static final int debug_waring_duplicated_event = 2131427560;
    public static final int debug_waring_event_model_null = 2131427561;
    public static final int debug_waring_no_adid = 2131427562;
    public static final int debug_waring_no_log_extra = 2131427563;
    public static final int detail_download = 2131427584;
    public static final int detail_download_install = 2131427585;
    public static final int detail_download_open = 2131427586;
    public static final int detail_download_pause = 2131427587;
    public static final int detail_download_restart = 2131427588;
    public static final int detail_download_resume = 2131427589;
    public static final int detail_pause_download = 2131427597;
    public static final int detail_resume_download = 2131427602;
    public static final int detail_share = 2131427603;
    public static final int dlg_block_content = 2131427624;
    public static final int dlg_block_title = 2131427626;
    public static final int download_manage_toast = 2131427628;
    public static final int download_manager_notifiction_downloaded = 2131427629;
    public static final int download_no_application_title = 2131427630;
    public static final int download_percent = 2131427632;
    public static final int download_remaining = 2131427633;
    public static final int download_unknown_title = 2131427634;
    public static final int duration_hours = 2131427636;
    public static final int duration_minutes = 2131427637;
    public static final int duration_seconds = 2131427638;
    public static final int error_captcha_empty = 2131427644;
    public static final int error_no_network = 2131427645;
    public static final int error_param = 2131427646;
    public static final int error_pay = 2131427647;
    public static final int error_ssl = 2131427648;
    public static final int error_unknown = 2131427649;
    public static final int execute_delay_download_toast = 2131427650;
    public static final int expire_platform_dlg_cancel = 2131427651;
    public static final int expire_platform_dlg_content = 2131427652;
    public static final int expire_platform_dlg_ok = 2131427653;
    public static final int favorite_btn_cancel = 2131427656;
    public static final int favorite_btn_delete = 2131427657;
    public static final int favorite_btn_edit = 2131427658;
    public static final int feedback_contact_tip = 2131427694;
    public static final int feedback_tab_my = 2131427695;
    public static final int feedback_tab_other = 2131427696;
    public static final int file_download_confirm = 2131427697;
    public static final int follow_user = 2131427708;
    public static final int geo_dlg_allow = 2131427721;
    public static final int geo_dlg_disallow = 2131427722;
    public static final int geo_dlg_message = 2131427723;
    public static final int geo_dlg_title = 2131427724;
    public static final int get_cash_from_weixin = 2131427725;
    public static final int get_more_money = 2131427726;
    public static final int gotoing = 2131427730;
    public static final int have_read_and_agree = 2131427733;
    public static final int hint_confirm_clear = 2131427735;
    public static final int hours_ago = 2131427747;
    public static final int html_share_desc = 2131427748;
    public static final int html_share_download = 2131427749;
    public static final int html_share_slogan = 2131427750;
    public static final int html_share_text = 2131427751;
    public static final int html_share_view_comment = 2131427752;
    public static final int html_share_view_src = 2131427753;
    public static final int image_loaded_failure = 2131427758;
    public static final int info_confirm_to_exit = 2131427762;
    public static final int info_downloading = 2131427763;
    public static final int info_has_new_feedback = 2131427764;
    public static final int info_input_contact = 2131427765;
    public static final int info_input_content = 2131427766;
    public static final int info_input_here = 2131427767;
    public static final int info_too_less = 2131427769;
    public static final int input_captcha_prompt = 2131427770;
    public static final int invitation_code_invite_immediately = 2131427772;
    public static final int invitation_code_red_packet_invite_friends_rewards = 2131427773;
    public static final int invitation_code_red_packet_rewards = 2131427774;
    public static final int invite_friend_reward = 2131427775;
    public static final int just_now = 2131427776;
    public static final int key_external_derectory_device_parameter = 2131427777;
    public static final int label_back = 2131427778;
    public static final int label_cancel = 2131427779;
    public static final int label_cancel_share = 2131427781;
    public static final int label_clear = 2131427782;
    public static final int label_commit = 2131427784;
    public static final int label_confirm = 2131427785;
    public static final int label_entry_follow = 2131427787;
    public static final int label_entry_followed = 2131427788;
    public static final int label_entry_subscribe = 2131427789;
    public static final int label_entry_unsubscribe = 2131427790;
    public static final int label_known = 2131427791;
    public static final int label_need_help = 2131427793;
    public static final int label_ok = 2131427794;
    public static final int label_retry = 2131427797;
    public static final int label_send = 2131427798;
    public static final int label_update = 2131427799;
    public static final int label_update_exit = 2131427800;
    public static final int label_update_immediately = 2131427801;
    public static final int label_update_install = 2131427802;
    public static final int label_update_later = 2131427803;
    public static final int label_update_now = 2131427804;
    public static final int label_updating = 2131427805;
    public static final int label_view = 2131427806;
    public static final int landing_page_cover_title_hint = 2131427807;
    public static final int landing_page_download_continue = 2131427808;
    public static final int landing_page_download_install = 2131427809;
    public static final int landing_page_download_now = 2131427810;
    public static final int landing_page_download_toast_file_manager = 2131427811;
    public static final int landing_page_download_toast_mine = 2131427812;
    public static final int landing_page_downloading = 2131427813;
    public static final int landing_page_downloading_open = 2131427814;
    public static final int landing_page_downloading_retry = 2131427815;
    public static final int loading = 2131427826;
    public static final int login_immediately = 2131427838;
    public static final int login_weixin = 2131427840;
    public static final int mine_login_phone = 2131427864;
    public static final int minutes_ago = 2131427871;
    public static final int mobile = 2131427872;
    public static final int mobile_hint = 2131427873;
    public static final int network_dialog_warn_continue_download = 2131427884;
    public static final int network_dialog_warn_message = 2131427885;
    public static final int network_dialog_warn_order_wifi_download = 2131427886;
    public static final int network_dialog_warn_title = 2131427887;
    public static final int network_disallow_dialog_warn_message = 2131427888;
    public static final int network_error = 2131427889;
    public static final int network_unavailable = 2131427890;
    public static final int no_update_version = 2131427905;
    public static final int notification_download = 2131427909;
    public static final int notification_download_complete = 2131427910;
    public static final int notification_download_complete_open = 2131427911;
    public static final int notification_download_delete = 2131427912;
    public static final int notification_download_failed = 2131427913;
    public static final int notification_download_install = 2131427914;
    public static final int notification_download_open = 2131427915;
    public static final int notification_download_pause = 2131427916;
    public static final int notification_download_restart = 2131427917;
    public static final int notification_download_resume = 2131427918;
    public static final int notification_download_space_failed = 2131427919;
    public static final int notification_downloading = 2131427920;
    public static final int notification_need_wifi_for_size = 2131427921;
    public static final int notification_paused_in_background = 2131427922;
    public static final int notify_dialog_btn_ignore = 2131427923;
    public static final int notify_dialog_btn_read = 2131427924;
    public static final int notify_dialog_title_instant_push = 2131427925;
    public static final int notify_window_cancel = 2131427926;
    public static final int notify_window_show = 2131427927;
    public static final int ok = 2131427928;
    public static final int open = 2131427929;
    public static final int open_app_dialog_default_app_name = 2131427930;
    public static final int open_app_dialog_message = 2131427931;
    public static final int open_app_dialog_title = 2131427932;
    public static final int open_app_failed_toast = 2131427933;
    public static final int other_login_way = 2131427936;
    public static final int password_register_hint = 2131427937;
    public static final int pgc_share_my_content_fmt = 2131427957;
    public static final int pgc_share_other_content_fmt = 2131427958;
    public static final int photo_error_no_camera = 2131427961;
    public static final int photo_error_no_gallery = 2131427962;
    public static final int photo_error_no_photo = 2131427963;
    public static final int photo_error_no_sdcard = 2131427964;
    /**
     * Several polaris_ names repeat a name used elsewhere without the prefix, such as
     * geo_dlg_allow, label_back and toast_qq_not_install. Each pair has two different numbers.
     * Swapping one name for its twin changes which resource is read, even where the names look
     * interchangeable.
     */
    public static final int polaris_award_toast_string = 2131427972;
    public static final int polaris_browser_popup_menu_copy_link = 2131427973;
    public static final int polaris_browser_popup_menu_open_with_browser = 2131427974;
    public static final int polaris_browser_popup_menu_refresh = 2131427975;
    public static final int polaris_browser_popup_menu_share = 2131427976;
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
    public static final int post_forward_no_network_hint = 2131428002;
    public static final int private_policy = 2131428005;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131428008;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131428009;
    public static final int pull_to_refresh_from_bottom_release_label = 2131428010;
    public static final int pull_to_refresh_pull_label = 2131428011;
    public static final int pull_to_refresh_refreshing_label = 2131428012;
    public static final int pull_to_refresh_release_label = 2131428013;
    public static final int push_message_open = 2131428018;
    public static final int quickaction_copy_pattern = 2131428019;
    public static final int quickaction_share_cancel = 2131428020;
    public static final int recommendation = 2131428026;
    public static final int redpacket_login_title = 2131428031;
    public static final int redpacket_login_title_new = 2131428032;
    public static final int regist = 2131428045;
    public static final int repost_activity_add_url_and_image = 2131428054;
    public static final int repost_activity_title = 2131428055;
    public static final int resend_info = 2131428057;
    public static final int resend_info_time = 2131428058;
    public static final int retry_large_image = 2131428061;
    public static final int save_image = 2131428062;
    public static final int sdk_name = 2131428068;
    public static final int share_photo_tip = 2131428100;
    public static final int share_subject_fmt = 2131428101;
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
    /**
     * The ss_account_pname_ and ss_pname_ groups both have mobile, qzone and weixin entries, with
     * different values, for example 2131428157 against 2131428216 for weixin. Keep each call site
     * on the group it already uses.
     */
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
    /**
     * Names ending in _fmt and _pattern are ordinary ids like the rest. Nothing in this class
     * checks how many arguments the text behind them takes. Any arguments a caller passes must
     * match that text, not anything recorded here.
     */
    public static final int ss_action_bury_done_fmt = 2131428159;
    public static final int ss_action_bury_fmt = 2131428160;
    public static final int ss_action_delete = 2131428161;
    public static final int ss_action_digg_done_fmt = 2131428162;
    public static final int ss_action_digg_fmt = 2131428163;
    public static final int ss_authorize_title = 2131428164;
    public static final int ss_bury_ok = 2131428165;
    public static final int ss_bury_ok_fmt = 2131428166;
    public static final int ss_cancel = 2131428167;
    public static final int ss_comment_error_no_network = 2131428168;
    public static final int ss_confirm = 2131428169;
    public static final int ss_digg_ok = 2131428170;
    public static final int ss_digg_ok_fmt = 2131428171;
    public static final int ss_error_api_error = 2131428172;
    public static final int ss_error_connect_timeout = 2131428173;
    public static final int ss_error_empty_content = 2131428174;
    public static final int ss_error_network_error = 2131428175;
    public static final int ss_error_network_timeout = 2131428176;
    public static final int ss_error_no_connections = 2131428177;
    public static final int ss_error_no_platform = 2131428178;
    public static final int ss_error_not_login = 2131428179;
    public static final int ss_error_server_error = 2131428180;
    public static final int ss_error_service_unavailable = 2131428181;
    public static final int ss_error_unknown = 2131428182;
    public static final int ss_have_a_rest = 2131428183;
    public static final int ss_hint = 2131428184;
    public static final int ss_hint_bury = 2131428185;
    public static final int ss_hint_confirm_use_network = 2131428186;
    public static final int ss_hint_deny = 2131428187;
    public static final int ss_hint_digg = 2131428188;
    public static final int ss_hint_digg_self_comment = 2131428189;
    public static final int ss_hint_loading = 2131428190;
    public static final int ss_hint_not_login = 2131428191;
    public static final int ss_hint_notify_dialog = 2131428192;
    public static final int ss_hint_permission = 2131428193;
    public static final int ss_hint_share_when_favor = 2131428194;
    public static final int ss_hint_welcome = 2131428195;
    public static final int ss_label_continue = 2131428196;
    public static final int ss_label_quit = 2131428197;
    public static final int ss_label_share_when_favor_cancel = 2131428198;
    public static final int ss_label_share_when_favor_confirm = 2131428199;
    public static final int ss_load_more_comment = 2131428200;
    public static final int ss_loading = 2131428201;
    public static final int ss_logout_confirm = 2131428202;
    public static final int ss_logout_confirm1 = 2131428203;
    public static final int ss_logout_fail_network_error = 2131428204;
    public static final int ss_logout_fail_network_timeout = 2131428205;
    public static final int ss_logout_fail_no_connection = 2131428206;
    public static final int ss_logout_fail_unknown = 2131428207;
    public static final int ss_logout_long_tip = 2131428208;
    /**
     * ss_name, sdk_name and app_name are three distinct ids. Code that needs one of them cannot
     * get it by reading another.
     */
    public static final int ss_name = 2131428211;
    public static final int ss_no_longer_remind = 2131428212;
    public static final int ss_pattern_update = 2131428213;
    public static final int ss_pname_mobile = 2131428214;
    public static final int ss_pname_qzone = 2131428215;
    public static final int ss_pname_weixin = 2131428216;
    public static final int ss_post_fail = 2131428217;
    public static final int ss_post_ok = 2131428218;
    public static final int ss_recommend_upon_auth_other = 2131428219;
    public static final int ss_recommend_upon_auth_weibo = 2131428220;
    public static final int ss_retry = 2131428221;
    public static final int ss_send_fail_network_error = 2131428222;
    public static final int ss_send_fail_network_timeout = 2131428223;
    public static final int ss_send_fail_no_connection = 2131428224;
    public static final int ss_send_fail_session_expire = 2131428225;
    public static final int ss_send_fail_unknown = 2131428226;
    public static final int ss_send_success = 2131428227;
    public static final int ss_send_success_delimiter = 2131428228;
    public static final int ss_send_success_pattern = 2131428229;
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
    public static final int ss_tip_sending = 2131428242;
    public static final int ss_title_browser = 2131428243;
    public static final int ss_title_comment_dialog = 2131428244;
    public static final int ss_title_comment_dialog_repost = 2131428245;
    public static final int ss_title_share_dialog = 2131428246;
    public static final int ss_write_comment_hint = 2131428247;
    public static final int ssl_cancel = 2131428248;
    public static final int ssl_continue = 2131428249;
    public static final int ssl_download_fail = 2131428250;
    public static final int ssl_error = 2131428251;
    public static final int ssl_expired = 2131428252;
    public static final int ssl_mismatched = 2131428253;
    public static final int ssl_notify_avail_fmt = 2131428254;
    public static final int ssl_notify_avail_ticker = 2131428255;
    public static final int ssl_notify_download_fmt = 2131428256;
    public static final int ssl_notify_ready_fmt = 2131428257;
    public static final int ssl_notify_ready_ticker = 2131428258;
    public static final int ssl_notyetvalid = 2131428259;
    public static final int ssl_ok = 2131428260;
    public static final int ssl_untrusted = 2131428261;
    public static final int ssl_warning = 2131428262;
    /**
     * This is 2131427329, entry 1 in the same layout, just above app_name. The next value up is
     * REQUEST_PERMISSION_DENIED_DESCRIPTION at 2131427330. The three lowest ids therefore belong
     * to names scattered across the file.
     */
    public static final int status_bar_notification_info_overflow = 2131427329;
    public static final int stub_provider_description = 2131428263;
    public static final int stub_service_name = 2131428264;
    public static final int subscribe_count_info = 2131428266;
    public static final int subscribe_user = 2131428275;
    public static final int system_share_fmt = 2131428279;
    public static final int text_moment = 2131428288;
    public static final int text_weixin = 2131428294;
    public static final int thread_cancel_rate = 2131428295;
    public static final int thread_cancel_star = 2131428296;
    public static final int thread_cancel_top = 2131428297;
    public static final int thread_set_delete = 2131428298;
    public static final int thread_set_rate = 2131428299;
    public static final int thread_set_star = 2131428300;
    public static final int thread_set_top = 2131428301;
    public static final int tip = 2131428305;
    public static final int tip_prepare_image_for_share = 2131428308;
    public static final int title_feedback = 2131428313;
    public static final int title_recommend = 2131428316;
    public static final int title_report = 2131428317;
    public static final int title_setting = 2131428322;
    public static final int title_share = 2131428323;
    public static final int title_task = 2131428324;
    public static final int toast_article_content_not_loaded = 2131428325;
    public static final int toast_commit = 2131428326;
    public static final int toast_copylink_success = 2131428327;
    public static final int toast_download_app = 2131428330;
    public static final int toast_download_complete = 2131428331;
    public static final int toast_download_failed = 2131428332;
    public static final int toast_download_not_cached = 2131428333;
    public static final int toast_download_sdcard_unavail = 2131428334;
    public static final int toast_download_successful = 2131428335;
    public static final int toast_finish_clear = 2131428337;
    public static final int toast_landing_page_click_jump_intercept_tips = 2131428347;
    public static final int toast_landing_page_hop_intercept_hint = 2131428348;
    public static final int toast_qq_not_install = 2131428349;
    public static final int toast_qq_share_error = 2131428350;
    public static final int toast_qqzone_not_install = 2131428351;
    public static final int toast_send_success = 2131428358;
    public static final int toast_weixin_not_available = 2131428360;
    public static final int toast_weixin_not_install = 2131428361;
    public static final int toast_weixin_not_install_redpacket = 2131428362;
    public static final int token_loading_tips = 2131428364;
    public static final int token_share_dialog_bt = 2131428365;
    public static final int token_share_dialog_title = 2131428366;
    public static final int unfollow_user = 2131428375;
    public static final int unsubscribe_user = 2131428379;
    public static final int update_already_download_hint = 2131428381;
    public static final int update_info = 2131428385;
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
    public static final int video_replay = 2131428438;
    public static final int view_profit_detail = 2131428450;
    public static final int view_reward = 2131428451;
    public static final int webview_download_fail = 2131428456;
    public static final int webview_sdcard_not_available = 2131428458;
    public static final int webview_start_download = 2131428459;
    public static final int wenda_allow_comment = 2131428460;
    public static final int wenda_allowed_comment = 2131428461;
    public static final int wenda_answer_count_hint = 2131428462;
    public static final int wenda_ban_comment = 2131428464;
    public static final int wenda_baned_comment = 2131428465;
    public static final int wenda_delete_answer = 2131428468;
    public static final int wenda_share_title_format = 2131428471;
    public static final int wifi_recommended_body = 2131428472;
    public static final int wifi_recommended_title = 2131428473;
    public static final int wifi_required_body = 2131428474;
    public static final int wifi_required_title = 2131428475;

    /**
     * The class holds only static constants and no state. An instance created through this public
     * constructor gives access to nothing the static fields don't already provide.
     */
    public R$string() {
    }
}
