package com.ss.android.video;

/**
 * Holds the int IDs of layout resources, one static final field per layout name, for use wherever
 * a layout is inflated by ID. Each value has to equal the entry that the packaged resource table
 * assigns to that name. If a number here changes without the table changing, inflation picks up a
 * different layout or throws Resources.NotFoundException. Fields are listed in name order, and
 * their values rise in the same order.
 */
public final class R$layout
{

    /**
     * Android resource IDs pack three parts as 0xPPTTEEEE: package, type and entry. For 0x7f030000
     * that is package 0x7f, type 0x03 and entry 0x0000. Every field in this class shares the
     * 0x7f03 prefix and differs only in the low 16 bits.
     */
    public static final int account_alert_dialog = 0x7f030000;
    /**
     * Entry numbers are not contiguous. 0x7f030001 falls between the first two fields but belongs
     * to no field here, so code must never derive one layout ID from another by adding an offset.
     */
    public static final int account_login_activity = 0x7f030002;
    public static final int account_mobile_login_fragment = 0x7f030003;
    public static final int account_regist_fragment = 0x7f030004;
    public static final int action_ad_info_layout = 0x7f030005;
    public static final int activity_applog_evnet_verify_show = 0x7f030006;
    public static final int activity_empty_task = 0x7f030008;
    public static final int activity_interation_layout = 0x7f030009;
    public static final int activity_redpacket_login = 0x7f03000c;
    public static final int activity_redpacket_login_b = 0x7f03000d;
    public static final int activity_redpacket_setting = 0x7f03000e;
    public static final int activity_subscription = 0x7f030010;
    public static final int ad_action_btn = 0x7f030011;
    public static final int ad_button_detail_layout = 0x7f030015;
    public static final int ad_download_progress_layout = 0x7f030016;
    public static final int ad_info_layout = 0x7f030017;
    public static final int addr_edit_dialog = 0x7f030019;
    public static final int alert_image_dlg = 0x7f03001a;
    public static final int alert_notify_dialog = 0x7f03001b;
    public static final int alert_notify_normal_dialog = 0x7f03001c;
    public static final int alert_notify_strong_dialog = 0x7f03001d;
    public static final int alert_notify_switch_dlg = 0x7f03001e;
    public static final int app_ad_info_layout = 0x7f03002b;
    public static final int article_comment_dialog = 0x7f03002c;
    public static final int article_detail_share_item = 0x7f03002e;
    public static final int article_detail_tool_bar_header = 0x7f03002f;
    public static final int article_list_extra = 0x7f030031;
    public static final int article_platform_item = 0x7f030034;
    public static final int author_video_info_layout = 0x7f030037;
    public static final int base_action_dialog = 0x7f03003b;
    public static final int base_browser_fragment = 0x7f03003c;
    public static final int base_discover_titlebar = 0x7f03003d;
    public static final int base_find_fragment = 0x7f03003e;
    public static final int base_msg_aggregation = 0x7f03003f;
    public static final int base_msg_avatar_layout = 0x7f030040;
    public static final int base_msg_footer = 0x7f030041;
    public static final int base_msg_time_stamp_layout = 0x7f030042;
    public static final int base_msg_user_info = 0x7f030043;
    public static final int base_search_fragment = 0x7f030044;
    public static final int browser_activity = 0x7f030045;
    public static final int browser_cover_layout = 0x7f030046;
    public static final int browser_fragment = 0x7f030047;
    public static final int browser_title_bar = 0x7f030048;
    public static final int browser_title_bar_purchase = 0x7f030049;
    public static final int button_ad_layout = 0x7f03004a;
    public static final int category_tab = 0x7f03004d;
    public static final int comment_ad_app = 0x7f030053;
    public static final int comment_ad_banner = 0x7f030054;
    public static final int comment_ad_item = 0x7f030055;
    public static final int comment_forum = 0x7f030056;
    public static final int common_tip_layout = 0x7f030058;
    public static final int content_msg_layout = 0x7f030059;
    public static final int detail_action_dialog = 0x7f03005b;
    public static final int detail_display_setting_viewstub = 0x7f03005f;
    public static final int detail_error_view = 0x7f030061;
    public static final int detail_info_first_header = 0x7f030062;
    public static final int detail_info_first_header2 = 0x7f030063;
    public static final int detail_listview = 0x7f030064;
    public static final int detail_loading_dlg = 0x7f030065;
    public static final int detail_more_item = 0x7f030066;
    public static final int detail_more_title_item = 0x7f030067;
    public static final int detail_video_ad_below_border = 0x7f03006a;
    public static final int detail_video_ad_group_pic = 0x7f03006b;
    public static final int detail_video_ad_large_pic = 0x7f03006c;
    public static final int detail_video_ad_layout = 0x7f03006d;
    public static final int detail_video_ad_small_pic = 0x7f03006e;
    public static final int detail_video_ad_upper_border = 0x7f03006f;
    public static final int detail_video_cover_layout = 0x7f030071;
    public static final int detail_webview = 0x7f030072;
    public static final int dialog_applog_verify_case_keyvalue = 0x7f030075;
    public static final int dialog_applog_verify_case_test = 0x7f030076;
    public static final int dialog_applog_verify_test = 0x7f030077;
    public static final int dialog_invitation_code_red_packet = 0x7f030079;
    public static final int dialog_invite_friend_reward = 0x7f03007a;
    public static final int dialog_profile_more = 0x7f03007b;
    public static final int dialog_push_guide = 0x7f03007c;
    public static final int dialog_redpacket_activity = 0x7f03007d;
    public static final int dialog_redpacket_guide = 0x7f03007e;
    public static final int dialog_reflux_article_guide = 0x7f03007f;
    public static final int dialog_reflux_huoshanvideo_guide = 0x7f030080;
    public static final int dialog_reward_profit = 0x7f030081;
    public static final int digg_info_layout = 0x7f030082;
    public static final int dislike_dialog_layout = 0x7f030083;
    public static final int dislike_dialog_layout_no_items = 0x7f030084;
    public static final int dislike_item_textview = 0x7f030085;
    public static final int download_network_warn_dialog = 0x7f030086;
    public static final int download_notification_layout = 0x7f030087;
    public static final int emotion_layout = 0x7f030088;
    public static final int emotion_layout_2 = 0x7f030089;
    /**
     * This field has no initializer; its value is set only in the static block below. Fields with
     * a constant initializer are compile-time constants that other classes copy in. This one is
     * not: it is read at run time after class initialization, and it cannot be used as a case
     * label in a switch.
     */
    public static final int end_patch_ad_layout;
    public static final int entity_layout = 0x7f03008b;
    public static final int entry_group_item = 0x7f03008c;
    public static final int entry_group_list_activity = 0x7f03008d;
    public static final int entry_item = 0x7f03008e;
    public static final int entry_list_fragment = 0x7f03008f;
    public static final int entry_subscribe_fragment = 0x7f030090;
    public static final int favour_msg_layout = 0x7f030096;
    public static final int feed_abstract_comment = 0x7f030097;
    public static final int feed_action_dialog_item = 0x7f030098;
    public static final int feed_action_dialog_layout = 0x7f030099;
    public static final int feed_action_dislike_layout = 0x7f03009a;
    public static final int feed_image_grid_layout = 0x7f0300a2;
    public static final int feed_item = 0x7f0300a3;
    public static final int feed_large_image_layout = 0x7f0300a4;
    public static final int feed_large_video_below_gray = 0x7f0300a5;
    public static final int feed_multi_image_layout = 0x7f0300a6;
    public static final int feed_place_holder = 0x7f0300a7;
    public static final int feed_refresh_history_entry = 0x7f0300a8;
    public static final int feed_stick_layout = 0x7f0300aa;
    public static final int feed_title_layout = 0x7f0300ab;
    public static final int feed_video_layout = 0x7f0300ac;
    public static final int feedback_activity = 0x7f0300ad;
    public static final int feedback_item = 0x7f0300ae;
    public static final int feedback_title_bar = 0x7f0300af;
    public static final int float_dialog_view = 0x7f0300b0;
    public static final int follow_msg_layout = 0x7f0300b2;
    public static final int form_ad_dialog = 0x7f0300b3;
    public static final int fragment_activity = 0x7f0300b4;
    public static final int full_image_dlg = 0x7f0300bc;
    public static final int full_image_page = 0x7f0300bd;
    public static final int grid_image_layout = 0x7f0300be;
    public static final int image_preview_item = 0x7f0300c5;
    public static final int image_preview_view = 0x7f0300c6;
    public static final int input_captcha_dialog = 0x7f0300c7;
    public static final int item_new_info_layout = 0x7f0300cc;
    public static final int item_profile_more = 0x7f0300ce;
    public static final int item_verify_applog_demand = 0x7f0300d2;
    public static final int item_verify_applog_keyvalue = 0x7f0300d3;
    public static final int jump_msg_layout = 0x7f0300d4;
    public static final int large_image_ad_info_layout = 0x7f0300d5;
    public static final int last_read_notify_layout = 0x7f0300d7;
    public static final int last_read_notify_wenda_layout = 0x7f0300d8;
    public static final int layout_article_detail_tool_bar = 0x7f0300d9;
    public static final int layout_main_feed_search = 0x7f0300dc;
    public static final int layout_toast_amount = 0x7f0300e3;
    public static final int lbs_ad_info_layout = 0x7f0300e4;
    public static final int lbs_new_ad_info_layout = 0x7f0300e5;
    public static final int list_footer = 0x7f0300e6;
    public static final int list_footer_content = 0x7f0300e7;
    public static final int loading_flash_view = 0x7f0300e8;
    public static final int main_layout_content = 0x7f0300eb;
    public static final int main_layout_video_holder = 0x7f0300ec;
    public static final int main_new_category_layout = 0x7f0300ed;
    public static final int media_layout_detail_ad = 0x7f0300ee;
    /**
     * Like end_patch_ad_layout, this is a blank final set only in the static block, so it is not a
     * compile-time constant.
     */
    public static final int media_play_layout;
    /**
     * This is also assigned only in the static block. Being final, it gets exactly one assignment,
     * there.
     */
    public static final int media_player_activity;
    public static final int message_alert_window = 0x7f0300f1;
    public static final int message_tab_indicator = 0x7f0300f2;
    public static final int my_feedback_fragment = 0x7f0300f4;
    public static final int new_ad_app_layout = 0x7f0300ff;
    public static final int new_ad_banner_layout = 0x7f030100;
    public static final int new_ad_image_layout = 0x7f030101;
    public static final int new_ad_item_in_video_feed = 0x7f030102;
    public static final int new_ad_mix_banner_layout = 0x7f030103;
    public static final int new_ad_textlink_layout = 0x7f030104;
    public static final int new_article_detail_info_second_header = 0x7f030107;
    public static final int new_article_detail_page = 0x7f030108;
    public static final int new_comment_item = 0x7f030109;
    public static final int new_detail_ad_group_pic = 0x7f03010b;
    public static final int new_detail_ad_large_pic = 0x7f03010c;
    public static final int new_detail_ad_media = 0x7f03010d;
    public static final int new_detail_ad_small_pic = 0x7f03010e;
    public static final int new_detail_ad_video = 0x7f03010f;
    public static final int new_detail_delete = 0x7f030110;
    public static final int new_detail_error = 0x7f030111;
    public static final int new_detail_swipe_back_guide = 0x7f030112;
    public static final int new_detail_title_bar = 0x7f030113;
    public static final int new_detail_title_bar_tips = 0x7f030114;
    public static final int new_info_layout = 0x7f030117;
    public static final int new_message_notification_layout = 0x7f030118;
    public static final int new_native_picture_detail_layout = 0x7f03011a;
    public static final int new_picture_detail_layout = 0x7f03011b;
    public static final int new_picture_detail_page = 0x7f03011c;
    public static final int new_related_videos_item = 0x7f03011f;
    public static final int new_tool_bar = 0x7f030121;
    public static final int new_video_detail_info_first_header = 0x7f030122;
    public static final int no_data_view = 0x7f030125;
    public static final int no_digg_info_layout = 0x7f030126;
    public static final int notification_action = 0x7f030127;
    public static final int notification_action_tombstone = 0x7f030128;
    public static final int notification_image_layout_style_1_big = 0x7f030129;
    public static final int notification_image_layout_style_1_small = 0x7f03012a;
    public static final int notification_image_layout_style_2_big = 0x7f03012b;
    public static final int notification_image_layout_style_2_small = 0x7f03012c;
    public static final int notification_image_window_layout = 0x7f03012d;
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
    public static final int notification_text = 0x7f03013b;
    public static final int notify_view_huoshan_layout = 0x7f03013c;
    public static final int notify_view_layout = 0x7f03013d;
    public static final int oppo_window_toast = 0x7f03013f;
    public static final int permission_alert_dialog = 0x7f030141;
    public static final int permission_alert_dialog_2 = 0x7f030142;
    public static final int permission_alert_dialog_city_change = 0x7f030143;
    public static final int picture_article_comment_titlebar_layout = 0x7f030145;
    public static final int picture_article_write_comment_layout = 0x7f030146;
    public static final int picture_detail_item = 0x7f03014a;
    public static final int picture_detail_recommend = 0x7f03014b;
    public static final int picture_detail_related_image_item = 0x7f03014c;
    public static final int picture_detail_related_image_layout = 0x7f03014d;
    public static final int picture_detail_retry_layout = 0x7f03014e;
    public static final int picture_recom_right_solid = 0x7f03014f;
    public static final int polaris_browser_activity = 0x7f030152;
    public static final int polaris_browser_fragment = 0x7f030153;
    public static final int polaris_fragment_activity = 0x7f030154;
    public static final int polaris_item_back_btn = 0x7f030155;
    public static final int polaris_tab_fragment_layout = 0x7f030156;
    public static final int polaris_title_bar = 0x7f030157;
    public static final int polaris_webview_error_layout = 0x7f030158;
    public static final int popup_toast = 0x7f030159;
    public static final int pull_to_refresh_header_empty = 0x7f03015c;
    public static final int pull_to_refresh_header_horizontal = 0x7f03015d;
    public static final int pull_to_refresh_header_ss = 0x7f03015e;
    public static final int pull_to_refresh_header_vertical = 0x7f03015f;
    public static final int purchase_browser_activity = 0x7f030160;
    public static final int qa_msg_layout = 0x7f030161;
    public static final int related_album_layout = 0x7f030167;
    public static final int related_videos_item = 0x7f030168;
    public static final int report_activity = 0x7f03016b;
    public static final int report_item = 0x7f03016c;
    public static final int rewards_user_avatar = 0x7f03016d;
    public static final int right_image_ad_layout = 0x7f03016e;
    public static final int role_info_layout = 0x7f03016f;
    public static final int save_picture_dialog = 0x7f030170;
    public static final int score_explanation_dialog = 0x7f030171;
    public static final int splash_activity = 0x7f03017c;
    public static final int splash_ad_abnormity_bar = 0x7f03017d;
    public static final int splash_ad_layout_video = 0x7f03017e;
    public static final int splash_ad_view = 0x7f03017f;
    public static final int ss_alert_dialog = 0x7f030180;
    public static final int ss_auth_activity = 0x7f030181;
    public static final int ss_authorize_activity = 0x7f030182;
    public static final int ss_comment_dialog = 0x7f030183;
    public static final int ss_comment_dlg_title = 0x7f030184;
    public static final int ss_new_comment_footer = 0x7f030185;
    public static final int ss_progress_dialog = 0x7f030186;
    public static final int ss_select_dialog = 0x7f030187;
    public static final int ss_select_dialog_item = 0x7f030188;
    public static final int ss_select_dialog_multichoice = 0x7f030189;
    public static final int ss_select_dialog_singlechoice = 0x7f03018a;
    public static final int sub_tag_item = 0x7f03018b;
    public static final int submit_feedback_activity = 0x7f03018c;
    public static final int subscribe_btn = 0x7f03018d;
    public static final int subscribe_entry_item = 0x7f03018f;
    public static final int subscribe_header = 0x7f030190;
    public static final int subscribe_list_empty_view = 0x7f030191;
    public static final int suggestion_clear_item = 0x7f030192;
    public static final int suggestion_item = 0x7f030193;
    public static final int text_msg_layout = 0x7f030198;
    public static final int thumb_image_item = 0x7f030199;
    public static final int tiktok_comment_ad_item = 0x7f03019c;
    public static final int title_bar = 0x7f0301ab;
    public static final int token_share_dialog = 0x7f0301ac;
    public static final int tool_bar_comment = 0x7f0301ad;
    public static final int top_source_layout = 0x7f0301ae;
    public static final int u11_new_bottom_info_lay = 0x7f0301af;
    public static final int u11_top_two_line_layout = 0x7f0301b0;
    public static final int u11_two_line_top_stub = 0x7f0301b1;
    public static final int u11_with_recommend_top_layout = 0x7f0301b2;
    public static final int u12_facebook_bottom_layout = 0x7f0301b3;
    public static final int u12_instagram_bottom_layout = 0x7f0301b4;
    public static final int u13_fackbook_bottom_layout = 0x7f0301b5;
    public static final int ugc_video_download_dialog_title_view = 0x7f0301b6;
    public static final int update_comment_dialog_layout = 0x7f0301b7;
    public static final int update_comment_footer = 0x7f0301b8;
    public static final int update_comment_item = 0x7f0301b9;
    public static final int update_comment_section_item = 0x7f0301ba;
    public static final int update_detail_activity = 0x7f0301bb;
    public static final int update_detail_fragment = 0x7f0301bc;
    public static final int update_detail_header = 0x7f0301bd;
    public static final int update_dialog_layout = 0x7f0301be;
    public static final int update_msg_item = 0x7f0301bf;
    public static final int update_notification_item = 0x7f0301c0;
    public static final int update_thumb = 0x7f0301c1;
    public static final int video_album_dialog = 0x7f0301c3;
    public static final int video_autoplay_end_cover_layout = 0x7f0301c5;
    public static final int video_autoplay_end_cover_layout_fullscreen = 0x7f0301c6;
    /**
     * This is a blank final. Its static-block value 0x7f0301c7 fills the slot between 0x7f0301c6
     * and 0x7f0301c8 and keeps the ascending order.
     */
    public static final int video_clarity_item;
    public static final int video_cover_layout = 0x7f0301c8;
    public static final int video_detail_fragment = 0x7f0301c9;
    public static final int video_detail_fragment_b = 0x7f0301ca;
    public static final int video_detail_page = 0x7f0301cb;
    public static final int video_detail_web_extend = 0x7f0301cc;
    public static final int video_detail_web_extend_page = 0x7f0301cd;
    public static final int video_multi_comments = 0x7f0301d0;
    /**
     * This is a blank final whose value 0x7f0301d2 sits between video_multi_comments and
     * video_switch_infos.
     */
    public static final int video_progress_dialog;
    public static final int video_switch_infos = 0x7f0301d3;
    public static final int video_switch_source_infos = 0x7f0301d4;
    /**
     * This is a blank final whose value 0x7f0301d5 sits between video_switch_source_infos and
     * webview_error_layout.
     */
    public static final int video_volume_dialog;
    public static final int webview_error_layout = 0x7f0301d7;
    public static final int weitoutiao_u12_facebook_bottom_layout = 0x7f0301d8;
    public static final int weitoutiao_u12_instagram_bottom_layout = 0x7f0301d9;
    /**
     * This is the highest layout ID in the class. Its entry 0x01da is 474 in decimal, so any new
     * layout ID placed after it in name order must be larger.
     */
    public static final int welcome_dlg = 0x7f0301da;

    /**
     * Assigns the six blank static finals declared above. Java requires each of them to be
     * assigned exactly once before class initialization finishes, so removing a line here, or
     * adding a second assignment to the same field, fails to compile. Any code that reads these
     * six fields sees their values only once this class has been initialized. They follow the same
     * 0x7f03 prefix and ordering as the constant fields.
     */
    static
    {
        // 0x7f03008a lies between emotion_layout_2 (0x7f030089) and entity_layout (0x7f03008b).
        end_patch_ad_layout = 0x7f03008a;
        // 0x7f0300ef follows media_layout_detail_ad (0x7f0300ee) and precedes
        // media_player_activity.
        media_play_layout = 0x7f0300ef;
        // 0x7f0300f0 comes directly before message_alert_window (0x7f0300f1).
        media_player_activity = 0x7f0300f0;
        video_clarity_item = 0x7f0301c7;
        video_progress_dialog = 0x7f0301d2;
        video_volume_dialog = 0x7f0301d5;
    }

    /**
     * The class holds only static fields, so an instance carries no state. IDs are read through
     * the class name.
     */
    public R$layout()
    {
    }
}
