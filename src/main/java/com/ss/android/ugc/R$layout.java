package com.ss.android.ugc;

/**
 * Each field names one layout resource and holds its integer ID, the value passed to
 * setContentView, LayoutInflater.inflate or View.inflate. An ID only has meaning against the
 * resource table packed with the same build. A number with no entry there fails at run time, not
 * at compile time: inflation throws Resources.NotFoundException. Every field is a static final int
 * with a constant initializer, so javac copies the number into each class that reads it. Changing
 * a value here therefore has no effect on classes that are not recompiled with it. The same
 * property lets these fields serve as case labels in a switch.
 */
public final class R$layout {
    /**
     * How an ID splits up: 2130903040 is 0x7F030000. The top byte 0x7F is the application package.
     * The next byte 0x03 is the type, shared by every layout in this class. The low 16 bits,
     * 0x0000, are the entry index. Every value here therefore lies in 0x7F030000..0x7F03FFFF,
     * which does not overlap the menu IDs (0x7F0F....) or the raw IDs (0x7F06....). The type can
     * be read from any ID with (id >>> 16) & 0xFF. Because the top byte is below 0x80, all IDs are
     * positive ints, so ordinary signed comparison orders them.
     */
    public static final int account_alert_dialog = 2130903040;
    /**
     * This value is 0x7F030002, so index 1 is skipped, and later gaps are wider: 2130903275
     * follows 2130903272. Indices are not contiguous, so never compute one layout's ID by adding
     * an offset to another's. Refer to the field by name instead.
     */
    public static final int account_login_activity = 2130903042;
    /**
     * Names are listed in alphabetical order and the IDs rise strictly with them, so no two names
     * share a number. If a number were duplicated, two names would inflate the same layout.
     */
    public static final int account_mobile_login_fragment = 2130903043;
    public static final int account_regist_fragment = 2130903044;
    public static final int action_ad_info_layout = 2130903045;
    public static final int activity_applog_evnet_verify_show = 2130903046;
    public static final int activity_empty_task = 2130903048;
    public static final int activity_interation_layout = 2130903049;
    public static final int activity_redpacket_login = 2130903052;
    public static final int activity_redpacket_login_b = 2130903053;
    public static final int activity_redpacket_setting = 2130903054;
    public static final int activity_subscription = 2130903056;
    public static final int ad_action_btn = 2130903057;
    public static final int ad_button_detail_layout = 2130903061;
    public static final int ad_download_progress_layout = 2130903062;
    public static final int ad_info_layout = 2130903063;
    public static final int addr_edit_dialog = 2130903065;
    public static final int alert_image_dlg = 2130903066;
    public static final int alert_notify_dialog = 2130903067;
    public static final int alert_notify_normal_dialog = 2130903068;
    public static final int alert_notify_strong_dialog = 2130903069;
    public static final int alert_notify_switch_dlg = 2130903070;
    public static final int answer_detail_activity2 = 2130903071;
    public static final int answer_detail_fragment2 = 2130903072;
    public static final int answer_detail_header_layout = 2130903073;
    public static final int answer_detail_page = 2130903074;
    public static final int answer_list_activity = 2130903075;
    public static final int answer_list_bottom_layout = 2130903076;
    public static final int answer_list_fragment = 2130903077;
    public static final int answer_list_item = 2130903078;
    public static final int answer_list_item_base = 2130903079;
    public static final int answer_list_item_top = 2130903080;
    public static final int answer_list_question_header_layout = 2130903081;
    public static final int answer_search_item = 2130903082;
    public static final int app_ad_info_layout = 2130903083;
    public static final int article_comment_dialog = 2130903084;
    public static final int article_detail_download_area = 2130903085;
    public static final int article_detail_share_item = 2130903086;
    public static final int article_detail_tool_bar_header = 2130903087;
    public static final int article_list_extra = 2130903089;
    public static final int article_platform_item = 2130903092;
    public static final int author_video_info_layout = 2130903095;
    public static final int base_action_dialog = 2130903099;
    public static final int base_browser_fragment = 2130903100;
    public static final int base_discover_titlebar = 2130903101;
    public static final int base_find_fragment = 2130903102;
    public static final int base_msg_aggregation = 2130903103;
    public static final int base_msg_avatar_layout = 2130903104;
    public static final int base_msg_footer = 2130903105;
    public static final int base_msg_time_stamp_layout = 2130903106;
    public static final int base_msg_user_info = 2130903107;
    public static final int base_search_fragment = 2130903108;
    public static final int browser_activity = 2130903109;
    public static final int browser_cover_layout = 2130903110;
    public static final int browser_fragment = 2130903111;
    public static final int browser_title_bar = 2130903112;
    public static final int browser_title_bar_purchase = 2130903113;
    public static final int button_ad_layout = 2130903114;
    public static final int category_tab = 2130903117;
    public static final int comment_ad_app = 2130903123;
    public static final int comment_ad_banner = 2130903124;
    public static final int comment_ad_item = 2130903125;
    public static final int comment_forum = 2130903126;
    public static final int common_tip_layout = 2130903128;
    public static final int content_msg_layout = 2130903129;
    public static final int detail_action_dialog = 2130903131;
    public static final int detail_display_setting_viewstub = 2130903135;
    public static final int detail_error_view = 2130903137;
    public static final int detail_info_first_header = 2130903138;
    public static final int detail_info_first_header2 = 2130903139;
    public static final int detail_listview = 2130903140;
    public static final int detail_loading_dlg = 2130903141;
    public static final int detail_more_item = 2130903142;
    public static final int detail_more_title_item = 2130903143;
    public static final int detail_video_ad_below_border = 2130903146;
    public static final int detail_video_ad_group_pic = 2130903147;
    public static final int detail_video_ad_large_pic = 2130903148;
    public static final int detail_video_ad_layout = 2130903149;
    public static final int detail_video_ad_small_pic = 2130903150;
    public static final int detail_video_ad_upper_border = 2130903151;
    public static final int detail_video_content_layout = 2130903152;
    public static final int detail_video_cover_layout = 2130903153;
    public static final int detail_webview = 2130903154;
    public static final int dialog_applog_verify_case_keyvalue = 2130903157;
    public static final int dialog_applog_verify_case_test = 2130903158;
    public static final int dialog_applog_verify_test = 2130903159;
    public static final int dialog_invitation_code_red_packet = 2130903161;
    public static final int dialog_invite_friend_reward = 2130903162;
    public static final int dialog_profile_more = 2130903163;
    public static final int dialog_push_guide = 2130903164;
    public static final int dialog_redpacket_activity = 2130903165;
    public static final int dialog_redpacket_guide = 2130903166;
    public static final int dialog_reflux_article_guide = 2130903167;
    public static final int dialog_reflux_huoshanvideo_guide = 2130903168;
    public static final int dialog_reward_profit = 2130903169;
    public static final int digg_info_layout = 2130903170;
    public static final int dislike_dialog_layout = 2130903171;
    public static final int dislike_dialog_layout_no_items = 2130903172;
    public static final int dislike_item_textview = 2130903173;
    public static final int download_network_warn_dialog = 2130903174;
    public static final int download_notification_layout = 2130903175;
    public static final int emotion_layout = 2130903176;
    public static final int emotion_layout_2 = 2130903177;
    public static final int entity_layout = 2130903179;
    public static final int entry_group_item = 2130903180;
    public static final int entry_group_list_activity = 2130903181;
    public static final int entry_item = 2130903182;
    public static final int entry_list_fragment = 2130903183;
    public static final int entry_subscribe_fragment = 2130903184;
    public static final int favour_msg_layout = 2130903190;
    public static final int feed_abstract_comment = 2130903191;
    public static final int feed_action_dialog_item = 2130903192;
    public static final int feed_action_dialog_layout = 2130903193;
    public static final int feed_action_dislike_layout = 2130903194;
    public static final int feed_image_grid_layout = 2130903202;
    public static final int feed_item = 2130903203;
    public static final int feed_large_image_layout = 2130903204;
    public static final int feed_large_video_below_gray = 2130903205;
    public static final int feed_multi_image_layout = 2130903206;
    public static final int feed_place_holder = 2130903207;
    public static final int feed_refresh_history_entry = 2130903208;
    public static final int feed_stick_layout = 2130903210;
    public static final int feed_title_layout = 2130903211;
    public static final int feed_video_layout = 2130903212;
    public static final int feedback_activity = 2130903213;
    public static final int feedback_item = 2130903214;
    public static final int feedback_title_bar = 2130903215;
    public static final int float_dialog_view = 2130903216;
    public static final int follow_msg_layout = 2130903218;
    public static final int form_ad_dialog = 2130903219;
    public static final int fragment_activity = 2130903220;
    public static final int full_image_dlg = 2130903228;
    public static final int full_image_page = 2130903229;
    public static final int grid_image_layout = 2130903230;
    public static final int image_preview_item = 2130903237;
    public static final int image_preview_view = 2130903238;
    public static final int input_captcha_dialog = 2130903239;
    public static final int item_choose_pic2 = 2130903240;
    public static final int item_new_info_layout = 2130903244;
    public static final int item_new_tag_in_article_detail = 2130903245;
    public static final int item_profile_more = 2130903246;
    public static final int item_verify_applog_demand = 2130903250;
    public static final int item_verify_applog_keyvalue = 2130903251;
    public static final int jump_msg_layout = 2130903252;
    public static final int large_image_ad_info_layout = 2130903253;
    public static final int last_read_notify_layout = 2130903255;
    public static final int last_read_notify_wenda_layout = 2130903256;
    public static final int layout_article_detail_tool_bar = 2130903257;
    public static final int layout_main_feed_search = 2130903260;
    public static final int layout_new_tag_in_article_detail = 2130903261;
    public static final int layout_toast_amount = 2130903267;
    public static final int lbs_ad_info_layout = 2130903268;
    public static final int lbs_new_ad_info_layout = 2130903269;
    public static final int list_footer = 2130903270;
    public static final int list_footer_content = 2130903271;
    public static final int loading_flash_view = 2130903272;
    public static final int main_layout_content = 2130903275;
    public static final int main_layout_video_holder = 2130903276;
    public static final int main_new_category_layout = 2130903277;
    public static final int media_layout_detail_ad = 2130903278;
    public static final int message_alert_window = 2130903281;
    public static final int message_tab_indicator = 2130903282;
    public static final int my_feedback_fragment = 2130903284;
    public static final int new_ad_app_layout = 2130903295;
    public static final int new_ad_banner_layout = 2130903296;
    public static final int new_ad_image_layout = 2130903297;
    public static final int new_ad_item_in_video_feed = 2130903298;
    public static final int new_ad_mix_banner_layout = 2130903299;
    public static final int new_ad_textlink_layout = 2130903300;
    public static final int new_article_detail_fragment = 2130903301;
    public static final int new_article_detail_fragment_b = 2130903302;
    public static final int new_article_detail_info_second_header = 2130903303;
    public static final int new_article_detail_page = 2130903304;
    public static final int new_comment_item = 2130903305;
    public static final int new_detail_activity = 2130903306;
    public static final int new_detail_ad_group_pic = 2130903307;
    public static final int new_detail_ad_large_pic = 2130903308;
    public static final int new_detail_ad_media = 2130903309;
    public static final int new_detail_ad_small_pic = 2130903310;
    public static final int new_detail_ad_video = 2130903311;
    public static final int new_detail_delete = 2130903312;
    public static final int new_detail_error = 2130903313;
    public static final int new_detail_swipe_back_guide = 2130903314;
    public static final int new_detail_title_bar = 2130903315;
    public static final int new_detail_title_bar_tips = 2130903316;
    public static final int new_info_layout = 2130903319;
    public static final int new_message_notification_layout = 2130903320;
    public static final int new_native_picture_detail_layout = 2130903322;
    public static final int new_picture_detail_layout = 2130903323;
    public static final int new_picture_detail_page = 2130903324;
    public static final int new_related_article_item = 2130903325;
    public static final int new_related_article_more = 2130903326;
    public static final int new_related_videos_item = 2130903327;
    public static final int new_tool_bar = 2130903329;
    public static final int new_video_detail_info_first_header = 2130903330;
    public static final int next_answer_layout = 2130903331;
    public static final int no_answer_layout = 2130903332;
    public static final int no_data_view = 2130903333;
    public static final int no_digg_info_layout = 2130903334;
    /**
     * 2130903335 is 0x7F030127, entry index 295. The notification_ entries from here down to
     * notification_text take consecutive indices 295 through 315. That holds only for this run and
     * is no reason to loop over IDs numerically.
     */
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
    public static final int notify_view_huoshan_layout = 2130903356;
    public static final int notify_view_layout = 2130903357;
    public static final int novel_catalog_view = 2130903358;
    public static final int oppo_window_toast = 2130903359;
    public static final int page_list_footer = 2130903360;
    public static final int permission_alert_dialog = 2130903361;
    public static final int permission_alert_dialog_2 = 2130903362;
    public static final int permission_alert_dialog_city_change = 2130903363;
    public static final int picture_article_comment_titlebar_layout = 2130903365;
    public static final int picture_article_write_comment_layout = 2130903366;
    public static final int picture_detail_ad_creative_area = 2130903367;
    public static final int picture_detail_ad_page = 2130903368;
    public static final int picture_detail_ad_right_guide = 2130903369;
    public static final int picture_detail_item = 2130903370;
    public static final int picture_detail_recommend = 2130903371;
    public static final int picture_detail_related_image_item = 2130903372;
    public static final int picture_detail_related_image_layout = 2130903373;
    public static final int picture_detail_retry_layout = 2130903374;
    public static final int picture_recom_right_solid = 2130903375;
    public static final int polaris_browser_activity = 2130903378;
    public static final int polaris_browser_fragment = 2130903379;
    public static final int polaris_fragment_activity = 2130903380;
    public static final int polaris_item_back_btn = 2130903381;
    public static final int polaris_tab_fragment_layout = 2130903382;
    public static final int polaris_title_bar = 2130903383;
    public static final int polaris_webview_error_layout = 2130903384;
    public static final int popup_toast = 2130903385;
    public static final int pull_to_refresh_header_empty = 2130903388;
    public static final int pull_to_refresh_header_horizontal = 2130903389;
    public static final int pull_to_refresh_header_ss = 2130903390;
    public static final int pull_to_refresh_header_vertical = 2130903391;
    public static final int purchase_browser_activity = 2130903392;
    public static final int qa_msg_layout = 2130903393;
    public static final int related_album_layout = 2130903399;
    public static final int related_videos_item = 2130903400;
    public static final int relative_video_item_large_image = 2130903401;
    public static final int relative_video_item_multi_image = 2130903402;
    public static final int report_activity = 2130903403;
    public static final int report_item = 2130903404;
    public static final int rewards_user_avatar = 2130903405;
    public static final int right_image_ad_layout = 2130903406;
    public static final int role_info_layout = 2130903407;
    public static final int save_picture_dialog = 2130903408;
    public static final int score_explanation_dialog = 2130903409;
    public static final int serial_catalog_layout = 2130903414;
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
    public static final int sub_tag_item = 2130903435;
    public static final int submit_feedback_activity = 2130903436;
    public static final int subscribe_btn = 2130903437;
    public static final int subscribe_entry_item = 2130903439;
    public static final int subscribe_header = 2130903440;
    public static final int subscribe_list_empty_view = 2130903441;
    public static final int suggestion_clear_item = 2130903442;
    public static final int suggestion_item = 2130903443;
    public static final int text_msg_layout = 2130903448;
    public static final int thumb_image_item = 2130903449;
    public static final int tiktok_comment_ad_item = 2130903452;
    public static final int tips_loading = 2130903465;
    public static final int tips_loading_failed = 2130903466;
    public static final int title_bar = 2130903467;
    public static final int token_share_dialog = 2130903468;
    public static final int tool_bar_comment = 2130903469;
    public static final int top_source_layout = 2130903470;
    public static final int u11_new_bottom_info_lay = 2130903471;
    public static final int u11_top_two_line_layout = 2130903472;
    public static final int u11_two_line_top_stub = 2130903473;
    public static final int u11_with_recommend_top_layout = 2130903474;
    public static final int u12_facebook_bottom_layout = 2130903475;
    public static final int u12_instagram_bottom_layout = 2130903476;
    public static final int u13_fackbook_bottom_layout = 2130903477;
    public static final int ugc_video_download_dialog_title_view = 2130903478;
    public static final int update_comment_dialog_layout = 2130903479;
    public static final int update_comment_footer = 2130903480;
    public static final int update_comment_item = 2130903481;
    public static final int update_comment_section_item = 2130903482;
    public static final int update_detail_activity = 2130903483;
    public static final int update_detail_fragment = 2130903484;
    public static final int update_detail_header = 2130903485;
    public static final int update_dialog_layout = 2130903486;
    public static final int update_msg_item = 2130903487;
    public static final int update_notification_item = 2130903488;
    public static final int update_thumb = 2130903489;
    public static final int video_album_dialog = 2130903491;
    public static final int video_cover_layout = 2130903496;
    public static final int video_detail_fragment = 2130903497;
    public static final int video_detail_fragment_b = 2130903498;
    public static final int video_detail_page = 2130903499;
    public static final int video_detail_web_extend = 2130903500;
    public static final int video_detail_web_extend_page = 2130903501;
    public static final int video_multi_comments = 2130903504;
    public static final int video_progress_dialog = 2130903506;
    public static final int video_switch_infos = 2130903507;
    public static final int video_switch_source_infos = 2130903508;
    public static final int video_volume_dialog = 2130903509;
    public static final int wd_feed_item = 2130903510;
    public static final int webview_error_layout = 2130903511;
    public static final int weitoutiao_u12_facebook_bottom_layout = 2130903512;
    public static final int weitoutiao_u12_instagram_bottom_layout = 2130903513;
    public static final int welcome_dlg = 2130903514;
    /**
     * This is the last and largest ID: 2130903515 is 0x7F0301DB, entry index 475. A table indexed
     * by (id - 2130903040) therefore needs 476 slots, and the slots for skipped indices stay
     * empty. The 16-bit index field caps a single type at 65536 entries.
     */
    public static final int wenda_category_entrance = 2130903515;
}
