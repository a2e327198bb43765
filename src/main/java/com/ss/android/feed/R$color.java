package com.ss.android.feed;

/**
 * Holds only static int constants. Each value is an Android resource ID, laid out as 0xPPTTEEEE: a
 * package byte, a type byte, then a 16-bit entry index. Every field here shares the upper half
 * 0x7f08, so the entries differ only in the low 16 bits. Because the fields are public static
 * final ints, javac copies their literal values into any class that reads them. Editing a number
 * here without recompiling those callers leaves them holding the old ID. Each number must also
 * match the resource table packaged with the app. If a number here changes on its own, a lookup
 * such as Resources.getColor hits a different entry, or throws Resources.NotFoundException when no
 * entry has that ID. Instances carry no state, so code reads the fields through the class.
 */
public final class R$color {
    /**
     * Worked entry index: 0x7f08008a minus 0x7f080000 is 0x8a, which is 138, and 0x7f08008a is
     * 2131230858 in decimal. This field comes first by name, but its ID is not the lowest in the
     * class. Declaration order follows names, not values, so reordering or inserting fields
     * changes no ID.
     */
    public static final int account_bg = 0x7f08008a;
    public static final int account_send_auth_code_text = 0x7f080353;
    /**
     * The lowest entry index here, 0x0000. In decimal it is 0x7f000000 (2130706432) plus 0x080000
     * (524288), which gives 2131230720. The top byte 0x7f has its high bit clear, so every ID in
     * this class is a positive int and sorts as expected under signed comparison. Zero never
     * appears as a value here; Android APIs use 0 to mean "no resource", so zero cannot stand in
     * for this entry.
     */
    public static final int action_comment_text = 0x7f080000;
    /**
     * The _night field is its own resource with its own ID, and no arithmetic ties it to the base
     * field. Here the gap is 0x8b - 0x00 = 139, while ad_action_btn_begin_text_color and its
     * _night pair differ by 1. An ID derived as "base + offset" would therefore pick an unrelated
     * entry.
     */
    public static final int action_comment_text_night = 0x7f08008b;
    public static final int action_light_text = 0x7f080354;
    public static final int activity_bg_color = 0x7f08008c;
    public static final int activity_bg_color_night = 0x7f08008d;
    /**
     * 0x8e and 0x8f sit next to each other, but that adjacency is not a rule; compare
     * action_comment_text and its _night field above.
     */
    public static final int ad_action_btn_begin_text_color = 0x7f08008e;
    public static final int ad_action_btn_begin_text_color_night = 0x7f08008f;
    public static final int ad_action_btn_open_creativity_bg = 0x7f080355;
    public static final int ad_action_btn_open_text_color = 0x7f080090;
    public static final int ad_action_btn_open_text_color_night = 0x7f080091;
    public static final int ad_action_btn_pause_text_color = 0x7f080092;
    public static final int ad_action_btn_pause_text_color_night = 0x7f080093;
    public static final int ad_action_btn_running_text_color = 0x7f080094;
    public static final int ad_action_btn_running_text_color_night = 0x7f080095;
    public static final int ad_black = 0x7f080096;
    public static final int ad_black_pressed = 0x7f080097;
    public static final int ad_download_bg_progress_textview_downloading = 0x7f08000a;
    public static final int ad_trans_black = 0x7f080098;
    public static final int ad_trans_black_pressed = 0x7f080099;
    public static final int adjust_video_cell_ui_watch_count = 0x7f08009a;
    public static final int alert_image_dlg_btn = 0x7f080356;
    public static final int alert_image_dlg_btn_normal = 0x7f08009b;
    public static final int alert_image_dlg_btn_pressed = 0x7f08009c;
    public static final int alert_notify_dialog_btn_bg_normal = 0x7f08009d;
    public static final int alert_notify_dialog_btn_bg_pressed = 0x7f08009e;
    public static final int anim_increase_text = 0x7f08009f;
    public static final int anim_increase_text_night = 0x7f0800a0;
    public static final int appad_v18_action_open_text = 0x7f0800a1;
    public static final int appad_v18_action_open_text_night = 0x7f0800a2;
    public static final int appad_v18_action_success_text = 0x7f0800a3;
    public static final int appad_v18_action_success_text_night = 0x7f0800a4;
    public static final int appad_v18_action_text = 0x7f0800a5;
    public static final int appad_v18_action_text_night = 0x7f0800a6;
    public static final int appad_v18_button_normal_bg = 0x7f0800a7;
    public static final int appad_v18_button_normal_bg_night = 0x7f0800a8;
    public static final int appad_v18_button_normal_stroke = 0x7f0800a9;
    public static final int appad_v18_button_normal_stroke_night = 0x7f0800aa;
    public static final int appad_v18_button_open_normal_bg = 0x7f0800ab;
    public static final int appad_v18_button_open_normal_bg_night = 0x7f0800ac;
    public static final int appad_v18_button_open_pressed_bg = 0x7f0800ad;
    public static final int appad_v18_button_open_pressed_bg_night = 0x7f0800ae;
    public static final int appad_v18_button_pause_normal_bg = 0x7f0800af;
    public static final int appad_v18_button_pause_normal_bg_night = 0x7f0800b0;
    public static final int appad_v18_button_pause_pressed_bg = 0x7f0800b1;
    public static final int appad_v18_button_pause_pressed_bg_night = 0x7f0800b2;
    public static final int appad_v18_button_pressed_bg = 0x7f0800b3;
    public static final int appad_v18_button_pressed_bg_night = 0x7f0800b4;
    public static final int appad_v18_button_pressed_stroke = 0x7f0800b5;
    public static final int appad_v18_button_pressed_stroke_night = 0x7f0800b6;
    public static final int appad_v18_button_success_normal_bg = 0x7f0800b7;
    public static final int appad_v18_button_success_normal_bg_night = 0x7f0800b8;
    public static final int appad_v18_button_success_normal_stroke = 0x7f0800b9;
    public static final int appad_v18_button_success_normal_stroke_night = 0x7f0800ba;
    public static final int appad_v18_button_success_pressed_bg = 0x7f0800bb;
    public static final int appad_v18_button_success_pressed_bg_night = 0x7f0800bc;
    public static final int appad_v18_button_success_pressed_stroke = 0x7f0800bd;
    public static final int appad_v18_button_success_pressed_stroke_night = 0x7f0800be;
    public static final int appad_v18_desc = 0x7f0800bf;
    public static final int appad_v18_desc_night = 0x7f0800c0;
    public static final int appad_v18_download_text = 0x7f0800c1;
    public static final int appad_v18_download_text_night = 0x7f0800c2;
    public static final int appad_v18_hot_text = 0x7f0800c3;
    public static final int appad_v18_hot_text_night = 0x7f0800c4;
    public static final int appad_v18_star_background_night_filter = 0x7f0800c5;
    public static final int appad_v18_star_progress_night_filter = 0x7f0800c6;
    public static final int article_detail_color = 0x7f0800c7;
    public static final int article_detail_color_night = 0x7f0800c8;
    public static final int article_detail_progress_view_bg = 0x7f080357;
    public static final int article_video_cover_txt_color = 0x7f0800c9;
    public static final int article_video_cover_txt_color_night = 0x7f0800ca;
    public static final int background_tab_pressed = 0x7f0800cc;
    public static final int baise1 = 0x7f0800cd;
    public static final int baise2 = 0x7f0800ce;
    public static final int base_pop_divider = 0x7f0800cf;
    public static final int base_pop_divider_night = 0x7f0800d0;
    public static final int base_pop_mask_color = 0x7f0800d1;
    public static final int base_pop_text = 0x7f0800d2;
    public static final int base_pop_text_night = 0x7f0800d3;
    public static final int bg_feedback_edit = 0x7f0800d4;
    public static final int bg_feedback_edit_stroke = 0x7f0800d5;
    public static final int bg_feedback_tab = 0x7f0800d6;
    public static final int bg_feedback_tab_line_normal = 0x7f0800d7;
    public static final int bg_feedback_tab_line_normal_night = 0x7f0800d8;
    public static final int bg_feedback_tab_line_selected = 0x7f0800d9;
    public static final int bg_feedback_tab_line_selected_night = 0x7f0800da;
    public static final int bg_feedback_tab_night = 0x7f0800db;
    public static final int bg_full_image = 0x7f0800dc;
    public static final int bg_place_holder = 0x7f0800dd;
    public static final int bg_progress_completed = 0x7f0800de;
    public static final int bg_progress_textview_downloading = 0x7f08000b;
    public static final int bg_row_border = 0x7f0800df;
    public static final int bg_row_border_night = 0x7f0800e0;
    public static final int bg_row_normal = 0x7f0800e1;
    public static final int bg_row_normal_center = 0x7f0800e2;
    public static final int bg_row_normal_center_night = 0x7f0800e3;
    public static final int bg_row_normal_end = 0x7f0800e4;
    public static final int bg_row_normal_end_night = 0x7f0800e5;
    public static final int bg_row_normal_night = 0x7f0800e6;
    public static final int bg_row_normal_start = 0x7f0800e7;
    public static final int bg_row_normal_start_night = 0x7f0800e8;
    public static final int bg_row_pressed_center = 0x7f0800e9;
    public static final int bg_row_pressed_center_night = 0x7f0800ea;
    public static final int bg_row_pressed_end = 0x7f0800eb;
    public static final int bg_row_pressed_end_night = 0x7f0800ec;
    public static final int bg_row_pressed_start = 0x7f0800ed;
    public static final int bg_row_pressed_start_night = 0x7f0800ee;
    public static final int bg_splash = 0x7f0800ef;
    public static final int bg_update_user_name_pressed = 0x7f0800f0;
    public static final int bg_update_user_name_pressed_night = 0x7f0800f1;
    public static final int biaozhunhong3 = 0x7f0800f2;
    /**
     * black is 0x7f080001 and white is 0x7f080002: entry indices 1 and 2, directly after
     * action_comment_text at 0. Nearby IDs do not mean nearby names, so searching these fields by
     * value needs the full table, not an alphabetical neighbourhood.
     */
    public static final int black = 0x7f080001;
    public static final int browser_fragment_bg = 0x7f0800f3;
    public static final int browser_fragment_bg_night = 0x7f0800f4;
    public static final int btn_common_text = 0x7f080358;
    public static final int btn_publish_text = 0x7f080359;
    public static final int color_invite_redpacket_text = 0x7f0800f5;
    public static final int color_redpacket_divider = 0x7f0800f7;
    public static final int color_redpacket_red = 0x7f0800f8;
    public static final int color_redpacket_text = 0x7f0800f9;
    public static final int comment_dlg_bg = 0x7f0800fa;
    public static final int comment_dlg_bg_night = 0x7f0800fb;
    public static final int comment_dlg_bottom_hint = 0x7f0800fc;
    public static final int comment_dlg_bottom_hint_night = 0x7f0800fd;
    public static final int comment_dlg_repost_label = 0x7f0800fe;
    public static final int comment_dlg_repost_label_night = 0x7f0800ff;
    public static final int comment_dlg_text = 0x7f080100;
    public static final int comment_dlg_text_hint = 0x7f080101;
    public static final int comment_dlg_text_hint_night = 0x7f080102;
    public static final int comment_dlg_text_night = 0x7f080103;
    public static final int comment_forum_item_bg_normal = 0x7f080104;
    public static final int comment_forum_item_bg_normal_night = 0x7f080105;
    public static final int comment_forum_item_bg_pressed = 0x7f080106;
    public static final int comment_forum_item_bg_pressed_night = 0x7f080107;
    public static final int comment_line = 0x7f080108;
    public static final int comment_line_night = 0x7f080109;
    public static final int concern_guide_layout_bg_color = 0x7f08010a;
    public static final int custom_push_message_bg_color = 0x7f08010b;
    public static final int custom_push_message_btn_bg_color = 0x7f08010c;
    public static final int default_desc = 0x7f08010d;
    public static final int default_desc_night = 0x7f08010e;
    public static final int default_text = 0x7f08010f;
    public static final int default_text_night = 0x7f080110;
    public static final int default_window_bg = 0x7f08000c;
    public static final int default_window_bg_night = 0x7f080111;
    public static final int detail_action_write_comment_text = 0x7f08035a;
    public static final int detail_activity_bg_color = 0x7f08000d;
    public static final int detail_activity_bg_color_night = 0x7f080112;
    public static final int detail_ad_banner_desc = 0x7f080113;
    public static final int detail_ad_banner_desc_night = 0x7f080114;
    public static final int detail_ad_banner_title = 0x7f080115;
    public static final int detail_ad_banner_title_night = 0x7f080116;
    public static final int detail_ad_label_bg = 0x7f080117;
    public static final int detail_ad_label_bg_night = 0x7f080118;
    public static final int detail_ad_textlink_title = 0x7f08035b;
    public static final int detail_devider_line_bg = 0x7f080119;
    public static final int detail_devider_line_bg_night = 0x7f08011a;
    public static final int detail_divider = 0x7f08000e;
    public static final int detail_divider_night = 0x7f08011b;
    public static final int detail_download_bg = 0x7f08011c;
    public static final int detail_download_blue = 0x7f08011d;
    public static final int detail_download_blue_pressed = 0x7f08011e;
    public static final int detail_download_divider = 0x7f08011f;
    public static final int detail_download_gray = 0x7f080120;
    public static final int detail_download_white = 0x7f080121;
    public static final int detail_download_white_pressed = 0x7f080122;
    public static final int detail_more_bg = 0x7f080123;
    public static final int detail_more_bg_night = 0x7f080124;
    public static final int detail_more_page_position_normal = 0x7f080125;
    public static final int detail_more_page_position_normal_night = 0x7f080126;
    public static final int detail_more_page_position_selected = 0x7f080127;
    public static final int detail_more_page_position_selected_night = 0x7f080128;
    public static final int detail_title_bar_back = 0x7f080129;
    public static final int detail_title_bar_back_night = 0x7f08012a;
    public static final int detail_title_bar_back_pressed = 0x7f08012b;
    public static final int detail_title_bar_url = 0x7f08012c;
    public static final int detail_title_bar_url_night = 0x7f08012d;
    public static final int detail_title_text_color = 0x7f08012e;
    public static final int detail_title_text_color_night = 0x7f08012f;
    public static final int detailactivity_delete_text_color = 0x7f080130;
    public static final int detailactivity_delete_text_color_night = 0x7f080131;
    public static final int dihuise1 = 0x7f080132;
    public static final int dihuise8 = 0x7f080133;
    public static final int discover_text_hint = 0x7f080134;
    public static final int discover_text_hint_night = 0x7f080135;
    public static final int discover_titlebar_divider = 0x7f080136;
    public static final int discover_titlebar_divider_night = 0x7f080137;
    public static final int discover_titlebar_new_bg = 0x7f080138;
    public static final int discover_titlebar_new_bg_night = 0x7f080139;
    public static final int discover_titlebar_old_bg = 0x7f08013a;
    public static final int discover_titlebar_old_bg_night = 0x7f08013b;
    public static final int dislike_item_text_selector = 0x7f08035d;
    public static final int ditransparent = 0x7f08013c;
    public static final int divider = 0x7f08013d;
    public static final int divider_night = 0x7f08013e;
    public static final int dot_select_color = 0x7f08013f;
    public static final int dot_unselect_color = 0x7f080140;
    public static final int edit_hint_color = 0x7f080141;
    public static final int edit_hint_color_night = 0x7f080142;
    public static final int edit_text_color = 0x7f080143;
    public static final int edit_text_color_night = 0x7f080144;
    public static final int entry_group_text = 0x7f08035e;
    public static final int entry_subscribe_list_footer_bg_pressed = 0x7f080145;
    public static final int entry_subscribe_list_footer_bg_pressed_night = 0x7f080146;
    public static final int entry_subscribe_list_item_desc = 0x7f080147;
    public static final int entry_subscribe_list_item_desc_night = 0x7f080148;
    public static final int entry_subscribe_list_item_name = 0x7f080149;
    public static final int entry_subscribe_list_item_name_night = 0x7f08014a;
    public static final int error_color = 0x7f08014b;
    public static final int essay_image_list_btn_selected = 0x7f08014c;
    public static final int essay_image_list_btn_selected_night = 0x7f08014d;
    public static final int feed_bottom_text = 0x7f08014e;
    public static final int feed_last_read_des = 0x7f08014f;
    public static final int feed_last_read_des_night = 0x7f080150;
    public static final int feed_last_read_divider = 0x7f080151;
    public static final int feed_last_read_divider_night = 0x7f080152;
    public static final int feed_last_read_refresh = 0x7f080153;
    public static final int feed_last_read_refresh_night = 0x7f080154;
    public static final int feed_place_holder_gray = 0x7f080155;
    public static final int feed_place_holder_mask_edge = 0x7f080156;
    public static final int feedback_contact_tip = 0x7f080157;
    public static final int feedback_contact_tip_night = 0x7f080158;
    public static final int feedback_content_text = 0x7f080159;
    public static final int feedback_content_text_night = 0x7f08015a;
    public static final int feedback_fragment_bg = 0x7f08015b;
    public static final int feedback_fragment_bg_night = 0x7f08015c;
    public static final int feedback_input_text = 0x7f08015d;
    public static final int feedback_input_text_hint = 0x7f08015e;
    public static final int feedback_input_text_hint_night = 0x7f08015f;
    public static final int feedback_input_text_night = 0x7f080160;
    public static final int feedback_pubdate_text = 0x7f080161;
    public static final int feedback_pubdate_text_night = 0x7f080162;
    public static final int feedback_tab_title = 0x7f08035f;
    public static final int feedback_tab_title_normal = 0x7f080163;
    public static final int feedback_tab_title_normal_night = 0x7f080164;
    public static final int feedback_tab_title_selected = 0x7f080165;
    public static final int feedback_tab_title_selected_night = 0x7f080166;
    public static final int feedback_user_content_text = 0x7f080167;
    public static final int feedback_user_content_text_night = 0x7f080168;
    public static final int fengexian5 = 0x7f080169;
    public static final int flyme_search_key_bg = 0x7f08016a;
    public static final int flyme_search_key_color = 0x7f08016b;
    public static final int follow_question_text_color = 0x7f080360;
    public static final int forum_browser_bg = 0x7f08016c;
    public static final int gallery_detail_item_bg = 0x7f08016d;
    public static final int gallery_top_bottom_mask = 0x7f08016e;
    public static final int god_comment_username = 0x7f08016f;
    public static final int god_comment_username_night = 0x7f080170;
    public static final int half_black = 0x7f080171;
    public static final int half_transparent = 0x7f080172;
    public static final int heise1 = 0x7f080173;
    public static final int heise2 = 0x7f080174;
    public static final int heise2_disable = 0x7f080175;
    public static final int heise3 = 0x7f080176;
    public static final int heise8 = 0x7f080177;
    public static final int hongse_head = 0x7f080178;
    public static final int hotsearch_tag_exclusive = 0x7f080179;
    public static final int hotsearch_tag_local = 0x7f08017a;
    public static final int hotsearch_tag_new = 0x7f08017b;
    public static final int hs_s1 = 0x7f08017c;
    public static final int hs_s13 = 0x7f08017d;
    public static final int hs_s16 = 0x7f08017e;
    public static final int hs_s20 = 0x7f08017f;
    public static final int hs_s5 = 0x7f080180;
    public static final int hs_s9 = 0x7f080181;
    public static final int huoshan_horizontal_loadmore = 0x7f080182;
    public static final int huoshan_tab_bottom_divider = 0x7f080183;
    public static final int huoshan_tab_cell_txt = 0x7f080184;
    public static final int huoshan_tab_location_bg = 0x7f080185;
    public static final int ic_download_color = 0x7f080186;
    public static final int image_loading_bg = 0x7f080187;
    public static final int image_loading_bg_night = 0x7f080188;
    public static final int info_color = 0x7f080189;
    public static final int info_color_night = 0x7f08018a;
    public static final int item_text = 0x7f080361;
    public static final int item_title_disabled = 0x7f080004;
    public static final int item_title_disabled_night = 0x7f08018b;
    public static final int item_title_normal = 0x7f08018c;
    public static final int item_title_normal_night = 0x7f08018d;
    public static final int label_bg_difang = 0x7f08018e;
    public static final int label_bg_difang_night = 0x7f08018f;
    public static final int label_bg_duanzi = 0x7f080190;
    public static final int label_bg_duanzi_night = 0x7f080191;
    public static final int label_bg_gif = 0x7f080192;
    public static final int label_bg_gif_night = 0x7f080193;
    public static final int label_bg_manhua = 0x7f080194;
    public static final int label_bg_manhua_night = 0x7f080195;
    public static final int label_bg_meitu = 0x7f080196;
    public static final int label_bg_meitu_night = 0x7f080197;
    public static final int label_bg_tuiguang = 0x7f080198;
    public static final int label_bg_tuiguang_night = 0x7f080199;
    public static final int label_bg_yaowen = 0x7f08019a;
    public static final int label_bg_yaowen_night = 0x7f08019b;
    public static final int label_bg_zhuanti = 0x7f08019c;
    public static final int label_bg_zhuanti_night = 0x7f08019d;
    public static final int lanhui1 = 0x7f08019e;
    public static final int lanhuidi1 = 0x7f08019f;
    public static final int lanse1 = 0x7f0801a0;
    public static final int lanse4 = 0x7f0801a1;
    public static final int lanseshense2 = 0x7f0801a2;
    public static final int lanseshense2_pressed = 0x7f0801a3;
    public static final int left_drawer_item_tip_bg = 0x7f0801a4;
    public static final int left_drawer_item_tip_text = 0x7f0801a5;
    public static final int left_drawer_text = 0x7f0801a6;
    public static final int light_accent_color = 0x7f0801a7;
    public static final int light_accent_color_night = 0x7f0801a8;
    public static final int link_protocol_text = 0x7f080362;
    public static final int link_text = 0x7f0801a9;
    public static final int link_text_color = 0x7f0801aa;
    public static final int link_text_color_night = 0x7f0801ab;
    public static final int list_city_category_hint_text = 0x7f0801ac;
    public static final int list_city_category_tip_text = 0x7f0801ad;
    public static final int list_city_item_text = 0x7f0801ae;
    public static final int list_foot_loading = 0x7f0801af;
    public static final int list_foot_loading_night = 0x7f0801b0;
    public static final int list_footer_more_text = 0x7f0801b1;
    public static final int list_footer_more_text_night = 0x7f0801b2;
    public static final int list_footer_text = 0x7f0801b3;
    public static final int list_footer_text_night = 0x7f0801b4;
    public static final int list_item_search_text = 0x7f0801b5;
    public static final int list_item_search_text_night = 0x7f0801b6;
    public static final int list_notify_text = 0x7f0801b7;
    public static final int list_notify_text_night = 0x7f0801b8;
    public static final int list_section_text_color = 0x7f0801b9;
    public static final int list_section_text_color_night = 0x7f0801ba;
    public static final int loading_text = 0x7f0801bb;
    public static final int login_accent_color = 0x7f0801bc;
    public static final int login_accent_color_night = 0x7f0801bd;
    public static final int login_accent_color_pressed = 0x7f0801be;
    public static final int login_accent_color_pressed_night = 0x7f0801bf;
    public static final int login_tip_bg = 0x7f0801c0;
    public static final int login_tip_bg_night = 0x7f0801c1;
    public static final int main_tab_indicator_text = 0x7f080363;
    public static final int media_btn_finish = 0x7f080364;
    public static final int media_btn_finish_normal = 0x7f0801c5;
    public static final int media_btn_finish_pressed = 0x7f0801c6;
    public static final int message_tab_text_color = 0x7f080365;
    public static final int my_divider_color = 0x7f08000f;
    public static final int my_mian2_color = 0x7f08001a;
    public static final int my_word_color = 0x7f08001b;
    public static final int my_zi1_color = 0x7f08001c;
    public static final int night_mode_icon = 0x7f0801c7;
    public static final int night_mode_overlay = 0x7f0801c8;
    /**
     * 0x7f080089 is one below account_bg at 0x7f08008a, although the two names sit far apart.
     * Value order and name order in this class are independent of each other.
     */
    public static final int notification_action_color_filter = 0x7f080089;
    public static final int notification_icon_bg_color = 0x7f0801c9;
    public static final int notification_material_background_color = 0x7f0801ca;
    public static final int notification_material_background_media_default_color = 0x7f0801cb;
    public static final int notification_title = 0x7f0801cc;
    public static final int notify_text_color = 0x7f0801cd;
    public static final int notify_text_color_night = 0x7f0801ce;
    public static final int notify_view_bg = 0x7f0801cf;
    public static final int notify_view_bg_night = 0x7f0801d0;
    public static final int notify_view_divider = 0x7f0801d1;
    public static final int notify_view_divider_night = 0x7f0801d2;
    public static final int oppo_pop_window_bg_color = 0x7f0801d3;
    public static final int oppo_pop_window_context_txt_color = 0x7f0801d4;
    public static final int oppo_pop_window_time_txt_color = 0x7f0801d5;
    public static final int oppo_pop_window_title_txt_color = 0x7f0801d6;
    public static final int page_number_bg_color = 0x7f0801d7;
    public static final int picture_write_comment_bg_color = 0x7f0801d8;
    public static final int picture_write_comment_bg_color_night = 0x7f0801d9;
    public static final int picture_write_comment_bg_line_color = 0x7f0801da;
    public static final int picture_write_comment_bg_line_color_night = 0x7f0801db;
    public static final int player_controller_text = 0x7f0801dc;
    public static final int player_controller_text_night = 0x7f0801dd;
    public static final int polaris_bg_feedback_tab_line_selected = 0x7f0801de;
    public static final int polaris_black = 0x7f0801df;
    public static final int polaris_browser_fragment_bg = 0x7f0801e0;
    public static final int polaris_btn_common_text = 0x7f080368;
    public static final int polaris_default_window_bg = 0x7f0801e1;
    public static final int polaris_detail_activity_bg_color = 0x7f0801e2;
    public static final int polaris_night_mode_overlay = 0x7f0801e3;
    public static final int polaris_ripple_material_light = 0x7f0801e4;
    public static final int polaris_ssxinxian7 = 0x7f0801e5;
    public static final int polaris_ssxinzi3 = 0x7f0801e6;
    public static final int polaris_status_bar_color_black = 0x7f0801e7;
    public static final int polaris_status_bar_color_gallery = 0x7f0801e8;
    public static final int polaris_status_bar_color_new_black = 0x7f0801e9;
    public static final int polaris_status_bar_color_red = 0x7f0801ea;
    public static final int polaris_status_bar_color_transparent = 0x7f0801eb;
    public static final int polaris_status_bar_color_white = 0x7f0801ec;
    public static final int polaris_title_text_color = 0x7f0801ed;
    public static final int polaris_white = 0x7f0801ee;
    public static final int post_detail_write_comment_divider = 0x7f0801ef;
    public static final int primary_text_default_material_dark = 0x7f0801f0;
    public static final int profile_friend_invite_name = 0x7f0801f1;
    public static final int profile_friend_invite_name_night = 0x7f0801f2;
    public static final int protocol_disagree = 0x7f0801f4;
    public static final int pull_list_head_text = 0x7f0801f5;
    public static final int pull_list_head_text_night = 0x7f0801f6;
    public static final int pull_load_view_panel_bg = 0x7f0801f7;
    public static final int pull_load_view_panel_bg_night = 0x7f0801f8;
    public static final int pull_to_refresh_label_color = 0x7f0801f9;
    public static final int reflux_guide_img_default_color = 0x7f0801fa;
    public static final int report_btn_text = 0x7f0801fb;
    public static final int report_btn_text_night = 0x7f0801fc;
    public static final int report_dialog_bg = 0x7f0801fd;
    public static final int report_edit_hint_color = 0x7f0801fe;
    public static final int report_edit_hint_color_night = 0x7f0801ff;
    public static final int report_item_text_color = 0x7f080369;
    public static final int ripple_material_light = 0x7f080200;
    public static final int role_line_blue = 0x7f080201;
    public static final int role_line_red = 0x7f080202;
    public static final int role_line_yellow = 0x7f080203;
    public static final int role_text_blue = 0x7f080204;
    public static final int role_text_red = 0x7f080205;
    public static final int role_text_yellow = 0x7f080206;
    public static final int s1 = 0x7f080207;
    public static final int s13 = 0x7f080208;
    public static final int s18 = 0x7f080209;
    public static final int s23 = 0x7f08020a;
    public static final int s4 = 0x7f08020b;
    public static final int s5 = 0x7f08020c;
    public static final int s7 = 0x7f08020d;
    public static final int s8 = 0x7f08020e;
    public static final int scale_back_color = 0x7f08020f;
    public static final int search_cancel_text = 0x7f08036a;
    public static final int search_hint_black = 0x7f080210;
    public static final int search_hint_gray = 0x7f080211;
    public static final int search_keyword_highlight = 0x7f080212;
    public static final int search_keyword_highlight_night = 0x7f080213;
    public static final int search_list_bg = 0x7f080214;
    public static final int search_list_bg_night = 0x7f080215;
    public static final int search_notification_clear_hist_text_color = 0x7f080216;
    public static final int search_notification_item_divider_bg = 0x7f080217;
    public static final int search_notification_key_bg_color = 0x7f080218;
    public static final int search_notification_key_bg_pressed_color = 0x7f080219;
    public static final int search_notification_page_bg = 0x7f08021a;
    public static final int search_notification_search_text_color = 0x7f08021b;
    public static final int search_notification_suggestion_highlight_color = 0x7f08021c;
    public static final int search_text = 0x7f08021d;
    public static final int search_text_cursor = 0x7f08021e;
    public static final int search_text_hint = 0x7f08021f;
    public static final int search_text_hint_night = 0x7f080220;
    public static final int search_text_night = 0x7f080221;
    public static final int secondary_text_default_material_dark = 0x7f080222;
    public static final int secondary_text_default_material_light = 0x7f080223;
    public static final int setting_copyright = 0x7f080224;
    public static final int setting_copyright_night = 0x7f080225;
    public static final int shadow_end_color = 0x7f080226;
    public static final int shadow_start_color = 0x7f080227;
    public static final int source_icon_color_style_blue = 0x7f080228;
    public static final int source_icon_color_style_blue_night = 0x7f080229;
    public static final int source_icon_color_style_green = 0x7f08022a;
    public static final int source_icon_color_style_green_night = 0x7f08022b;
    public static final int source_icon_color_style_grey = 0x7f08022c;
    public static final int source_icon_color_style_grey_night = 0x7f08022d;
    public static final int source_icon_color_style_orange = 0x7f08022e;
    public static final int source_icon_color_style_orange_night = 0x7f08022f;
    public static final int source_icon_color_style_red = 0x7f080230;
    public static final int source_icon_color_style_red_night = 0x7f080231;
    public static final int source_icon_color_style_violet = 0x7f080232;
    public static final int source_icon_color_style_violet_night = 0x7f080233;
    public static final int splash_ad_app_background = 0x7f080234;
    public static final int splash_ad_black = 0x7f080235;
    public static final int splash_ad_open_third_app_layout_color = 0x7f080236;
    public static final int splash_ad_ssxinmian16 = 0x7f080237;
    public static final int splash_ad_ssxinzi7 = 0x7f080238;
    public static final int splash_ad_white = 0x7f080239;
    public static final int ss_action_text_highlight = 0x7f08023a;
    public static final int ss_action_text_highlight_night = 0x7f08023b;
    public static final int ss_action_text_normal = 0x7f08023c;
    public static final int ss_action_text_normal_night = 0x7f08023d;
    public static final int ss_alert_dialog_item_color = 0x7f08036b;
    public static final int ss_bury_text_highlight = 0x7f08023e;
    public static final int ss_bury_text_highlight_night = 0x7f08023f;
    public static final int ss_bury_text_normal = 0x7f080240;
    public static final int ss_bury_text_normal_night = 0x7f080241;
    public static final int ss_comment_digg_text_highlight = 0x7f080242;
    public static final int ss_comment_digg_text_highlight_night = 0x7f080243;
    public static final int ss_comment_dlg_bg = 0x7f080244;
    public static final int ss_comment_triple_section_bg = 0x7f080245;
    public static final int ss_comment_triple_section_bg_night = 0x7f080246;
    public static final int ss_digg_text_highlight = 0x7f080247;
    public static final int ss_digg_text_highlight_night = 0x7f080248;
    public static final int ss_digg_text_normal = 0x7f080249;
    public static final int ss_digg_text_normal_night = 0x7f08024a;
    public static final int ss_list_selector_highlight = 0x7f08024b;
    public static final int ss_panel_bg = 0x7f08024c;
    public static final int ss_progressbar_color = 0x7f08024d;
    public static final int ss_push_notify_dialog_btn_negative = 0x7f08036c;
    public static final int ss_push_notify_dialog_btn_positive = 0x7f08036d;
    public static final int ss_quick_button_text_disable = 0x7f08024e;
    public static final int ss_quick_button_text_disable_night = 0x7f08024f;
    public static final int ss_quick_button_text_normal = 0x7f080250;
    public static final int ss_quick_button_text_normal_night = 0x7f080251;
    public static final int ssxinbaise1 = 0x7f080252;
    public static final int ssxinbaise1_press = 0x7f080253;
    public static final int ssxinbaise2 = 0x7f080254;
    public static final int ssxinbaise2_press = 0x7f080255;
    public static final int ssxinbaise3 = 0x7f080256;
    public static final int ssxinbaise3_press = 0x7f080257;
    public static final int ssxinbaise4 = 0x7f080258;
    public static final int ssxinbaise4_press = 0x7f080259;
    public static final int ssxinbaise5_line = 0x7f08025a;
    public static final int ssxinheihui1 = 0x7f080005;
    public static final int ssxinheihui10 = 0x7f08025b;
    public static final int ssxinheihui10_press = 0x7f08025c;
    public static final int ssxinheihui11 = 0x7f08025d;
    public static final int ssxinheihui1_press = 0x7f08025e;
    public static final int ssxinheihui2 = 0x7f08025f;
    public static final int ssxinheihui2_press = 0x7f080260;
    public static final int ssxinheihui3 = 0x7f080261;
    public static final int ssxinheihui3_press = 0x7f080262;
    public static final int ssxinheihui4 = 0x7f080006;
    public static final int ssxinheihui4_press = 0x7f080263;
    public static final int ssxinheihui5 = 0x7f080264;
    public static final int ssxinheihui5_press = 0x7f080265;
    public static final int ssxinheihui6 = 0x7f080007;
    public static final int ssxinheihui6_press = 0x7f080266;
    public static final int ssxinheihui7 = 0x7f080267;
    public static final int ssxinheihui7_press = 0x7f080268;
    public static final int ssxinheihui8 = 0x7f080269;
    public static final int ssxinheihui8_press = 0x7f08026a;
    public static final int ssxinheihui9 = 0x7f08026b;
    public static final int ssxinheihui9_press = 0x7f08026c;
    public static final int ssxinheise1 = 0x7f08001d;
    public static final int ssxinheise1_press = 0x7f08001e;
    /**
     * This base field, 0x7f08026d, has a higher ID than its _press partner below, 0x7f08001f. Code
     * must not assume a _press ID is greater than its base or follows it.
     */
    public static final int ssxinheise2 = 0x7f08026d;
    /**
     * 0x1f is far below the base's 0x26d. The two IDs are unrelated numbers, and each one has to
     * be looked up by its own field.
     */
    public static final int ssxinheise2_press = 0x7f08001f;
    public static final int ssxinheise3 = 0x7f080027;
    public static final int ssxinheise3_press = 0x7f080028;
    public static final int ssxinheise4 = 0x7f08026e;
    public static final int ssxinheise4_press = 0x7f08026f;
    public static final int ssxinheise5 = 0x7f080270;
    public static final int ssxinheise5_press = 0x7f080271;
    public static final int ssxinheise6 = 0x7f080272;
    public static final int ssxinheise6_press = 0x7f080273;
    public static final int ssxinhongse1 = 0x7f080029;
    public static final int ssxinhongse1_press = 0x7f08002a;
    public static final int ssxinhongse2 = 0x7f08002b;
    public static final int ssxinhongse2_press = 0x7f08002c;
    public static final int ssxinhuangse1 = 0x7f080274;
    public static final int ssxinjiangexian1 = 0x7f080008;
    public static final int ssxinjiangexian1_press = 0x7f08002d;
    public static final int ssxinjiangexian2 = 0x7f080275;
    public static final int ssxinjiangexian2_press = 0x7f080276;
    public static final int ssxinjiangexian3 = 0x7f080277;
    public static final int ssxinjiangexian3_press = 0x7f080278;
    public static final int ssxinlanse1 = 0x7f08002e;
    public static final int ssxinlanse1_press = 0x7f08002f;
    public static final int ssxinlanse2 = 0x7f080030;
    public static final int ssxinlanse2_press = 0x7f080031;
    public static final int ssxinlanse3 = 0x7f080279;
    public static final int ssxinlanse3_press = 0x7f08027a;
    public static final int ssxinlanse4 = 0x7f08027b;
    public static final int ssxinlanse4_press = 0x7f08027c;
    public static final int ssxinlvse1 = 0x7f08027d;
    public static final int ssxinmian1 = 0x7f080032;
    public static final int ssxinmian10 = 0x7f080033;
    public static final int ssxinmian10_night = 0x7f08027e;
    public static final int ssxinmian10_press = 0x7f080034;
    public static final int ssxinmian10_press_night = 0x7f08027f;
    public static final int ssxinmian11 = 0x7f080035;
    public static final int ssxinmian11_night = 0x7f080280;
    public static final int ssxinmian11_press = 0x7f080036;
    public static final int ssxinmian11_press_night = 0x7f080281;
    public static final int ssxinmian12 = 0x7f080037;
    public static final int ssxinmian12_night = 0x7f080282;
    public static final int ssxinmian12_press = 0x7f080038;
    public static final int ssxinmian12_press_night = 0x7f080283;
    public static final int ssxinmian13 = 0x7f080039;
    public static final int ssxinmian13_night = 0x7f080284;
    public static final int ssxinmian13_press = 0x7f08003a;
    public static final int ssxinmian13_press_night = 0x7f080285;
    public static final int ssxinmian14 = 0x7f08003b;
    public static final int ssxinmian14_night = 0x7f080286;
    public static final int ssxinmian14_press = 0x7f08003c;
    public static final int ssxinmian14_press_night = 0x7f080287;
    public static final int ssxinmian15 = 0x7f080025;
    public static final int ssxinmian15_night = 0x7f080288;
    /**
     * The suffixes here run _night_press, while neighbours such as ssxinmian10_press_night run
     * _press_night. Code that builds resource names by appending a fixed suffix pattern will not
     * reach this entry. It has its own ID, 0x7f080289, and nothing else in the class refers to it.
     */
    public static final int ssxinmian15_night_press = 0x7f080289;
    public static final int ssxinmian15_press = 0x7f08003d;
    public static final int ssxinmian16 = 0x7f08003e;
    public static final int ssxinmian16_night = 0x7f08028a;
    public static final int ssxinmian16_press = 0x7f08003f;
    public static final int ssxinmian16_press_night = 0x7f08028b;
    public static final int ssxinmian17 = 0x7f080040;
    public static final int ssxinmian18 = 0x7f080041;
    public static final int ssxinmian18_night = 0x7f08028c;
    public static final int ssxinmian19 = 0x7f08028d;
    public static final int ssxinmian19_press = 0x7f08028e;
    public static final int ssxinmian1_disable = 0x7f080042;
    public static final int ssxinmian1_disable_night = 0x7f08028f;
    public static final int ssxinmian1_night = 0x7f080290;
    public static final int ssxinmian1_press = 0x7f080043;
    public static final int ssxinmian1_press_night = 0x7f080291;
    public static final int ssxinmian1_selected = 0x7f080044;
    public static final int ssxinmian1_selected_night = 0x7f080292;
    public static final int ssxinmian2 = 0x7f080024;
    public static final int ssxinmian20 = 0x7f080045;
    public static final int ssxinmian21 = 0x7f080293;
    public static final int ssxinmian2_night = 0x7f080294;
    public static final int ssxinmian2_press = 0x7f080046;
    public static final int ssxinmian2_press_night = 0x7f080295;
    public static final int ssxinmian2_selected = 0x7f080047;
    public static final int ssxinmian2_selected_night = 0x7f080296;
    public static final int ssxinmian3 = 0x7f080026;
    public static final int ssxinmian3_night = 0x7f080297;
    /**
     * ssxinmian3_press (0x48) and ssxinmian3_pressed (0x49) are two separate constants with
     * separate IDs. Swapping one for the other selects a different resource, so each use must name
     * the intended field exactly.
     */
    public static final int ssxinmian3_press = 0x7f080048;
    public static final int ssxinmian3_press_night = 0x7f080298;
    public static final int ssxinmian3_pressed = 0x7f080049;
    public static final int ssxinmian3_selected = 0x7f08004a;
    public static final int ssxinmian3_selected_night = 0x7f080299;
    public static final int ssxinmian3_shortvideo = 0x7f08029a;
    public static final int ssxinmian4 = 0x7f080011;
    public static final int ssxinmian4_night = 0x7f08029b;
    public static final int ssxinmian4_press = 0x7f08004b;
    public static final int ssxinmian4_press_night = 0x7f08029c;
    public static final int ssxinmian4_selected = 0x7f08004c;
    public static final int ssxinmian4_selected_night = 0x7f08029d;
    public static final int ssxinmian5 = 0x7f08004d;
    public static final int ssxinmian5_night = 0x7f08029e;
    public static final int ssxinmian5_press = 0x7f08004e;
    public static final int ssxinmian5_press_night = 0x7f08029f;
    public static final int ssxinmian6 = 0x7f08004f;
    public static final int ssxinmian6_night = 0x7f0802a0;
    public static final int ssxinmian6_press = 0x7f080050;
    public static final int ssxinmian6_press_night = 0x7f0802a1;
    public static final int ssxinmian7 = 0x7f080012;
    public static final int ssxinmian70 = 0x7f0802a2;
    public static final int ssxinmian70_night = 0x7f0802a3;
    public static final int ssxinmian70_press = 0x7f0802a4;
    public static final int ssxinmian70_press_night = 0x7f0802a5;
    /**
     * ssxinmian7 has three variants with distinct IDs: the base at 0x12, _day at 0x2a6 and _night
     * at 0x2a7. The base field is not an alias of _day.
     */
    public static final int ssxinmian7_day = 0x7f0802a6;
    public static final int ssxinmian7_night = 0x7f0802a7;
    public static final int ssxinmian7_press = 0x7f080051;
    public static final int ssxinmian7_press_night = 0x7f0802a8;
    public static final int ssxinmian8 = 0x7f080009;
    public static final int ssxinmian8_day = 0x7f0802a9;
    public static final int ssxinmian8_night = 0x7f0802aa;
    public static final int ssxinmian8_press = 0x7f080052;
    public static final int ssxinmian8_press_night = 0x7f0802ab;
    public static final int ssxinmian9 = 0x7f080053;
    public static final int ssxinmian9_night = 0x7f0802ac;
    public static final int ssxinmian9_press = 0x7f080054;
    public static final int ssxinmian9_press_night = 0x7f0802ad;
    /**
     * ssxinnheise2 (0x55) and ssxinheise2 (0x26d) differ by one letter but are separate fields
     * with separate resource IDs. Replacing one with the other compiles without error yet resolves
     * a different entry.
     */
    public static final int ssxinnheise2 = 0x7f080055;
    public static final int ssxinxian1 = 0x7f080010;
    public static final int ssxinxian10 = 0x7f080056;
    public static final int ssxinxian10_night = 0x7f0802ae;
    public static final int ssxinxian11 = 0x7f080013;
    public static final int ssxinxian11_night = 0x7f0802af;
    public static final int ssxinxian11_selected = 0x7f080057;
    public static final int ssxinxian12 = 0x7f080014;
    public static final int ssxinxian12_night = 0x7f0802b0;
    public static final int ssxinxian12_press = 0x7f080058;
    public static final int ssxinxian12_selected = 0x7f0802b1;
    public static final int ssxinxian1_disable = 0x7f080059;
    public static final int ssxinxian1_disable_night = 0x7f0802b2;
    public static final int ssxinxian1_night = 0x7f0802b3;
    public static final int ssxinxian1_press = 0x7f08005a;
    public static final int ssxinxian1_press_night = 0x7f0802b4;
    public static final int ssxinxian1_selected = 0x7f08005b;
    public static final int ssxinxian1_selected_night = 0x7f0802b5;
    public static final int ssxinxian2 = 0x7f08005c;
    public static final int ssxinxian2_night = 0x7f0802b6;
    public static final int ssxinxian2_press = 0x7f08005d;
    public static final int ssxinxian2_press_night = 0x7f0802b7;
    public static final int ssxinxian2_selected = 0x7f08005e;
    public static final int ssxinxian2_selected_night = 0x7f0802b8;
    public static final int ssxinxian3 = 0x7f08005f;
    public static final int ssxinxian3_night = 0x7f0802b9;
    public static final int ssxinxian3_press = 0x7f080060;
    public static final int ssxinxian3_press_night = 0x7f0802ba;
    public static final int ssxinxian3_selected = 0x7f080061;
    public static final int ssxinxian3_selected_night = 0x7f0802bb;
    public static final int ssxinxian4 = 0x7f080062;
    public static final int ssxinxian4_night = 0x7f0802bc;
    public static final int ssxinxian4_press = 0x7f080063;
    public static final int ssxinxian4_press_night = 0x7f0802bd;
    public static final int ssxinxian4_selected = 0x7f080064;
    public static final int ssxinxian4_selected_night = 0x7f0802be;
    public static final int ssxinxian5 = 0x7f080065;
    public static final int ssxinxian5_night = 0x7f0802bf;
    public static final int ssxinxian5_press = 0x7f080066;
    public static final int ssxinxian5_press_night = 0x7f0802c0;
    public static final int ssxinxian5_selected = 0x7f080067;
    public static final int ssxinxian5_selected_night = 0x7f0802c1;
    public static final int ssxinxian6 = 0x7f080068;
    public static final int ssxinxian6_night = 0x7f0802c2;
    public static final int ssxinxian6_press = 0x7f080069;
    public static final int ssxinxian6_press_night = 0x7f0802c3;
    public static final int ssxinxian6_selected = 0x7f08006a;
    public static final int ssxinxian6_selected_night = 0x7f0802c4;
    public static final int ssxinxian7 = 0x7f080015;
    public static final int ssxinxian7_night = 0x7f0802c5;
    public static final int ssxinxian7_press = 0x7f08006b;
    public static final int ssxinxian7_press_night = 0x7f0802c6;
    public static final int ssxinxian8 = 0x7f08006c;
    public static final int ssxinxian8_night = 0x7f0802c7;
    public static final int ssxinxian8_press = 0x7f08006d;
    public static final int ssxinxian8_press_night = 0x7f0802c8;
    public static final int ssxinxian9 = 0x7f08006e;
    public static final int ssxinxian9_night = 0x7f0802c9;
    public static final int ssxinyejianheise1 = 0x7f0802ca;
    public static final int ssxinyejianheise1_press = 0x7f0802cb;
    public static final int ssxinyejianheise2 = 0x7f0802cc;
    public static final int ssxinyejianheise2_press = 0x7f0802cd;
    public static final int ssxinyejianheise3 = 0x7f0802ce;
    public static final int ssxinyejianheise3_press = 0x7f0802cf;
    public static final int ssxinyejianhongse1 = 0x7f0802d0;
    public static final int ssxinyejianhongse1_press = 0x7f0802d1;
    public static final int ssxinyejianhongse2 = 0x7f0802d2;
    public static final int ssxinyejianhongse2_press = 0x7f0802d3;
    public static final int ssxinyejianhuangse1 = 0x7f0802d4;
    public static final int ssxinyejianjiangexian1 = 0x7f0802d5;
    public static final int ssxinyejianjiangexian1_press = 0x7f0802d6;
    public static final int ssxinyejianlanse1 = 0x7f0802d7;
    public static final int ssxinyejianlanse1_press = 0x7f0802d8;
    public static final int ssxinyejianlanse2 = 0x7f0802d9;
    public static final int ssxinyejianlanse2_press = 0x7f0802da;
    public static final int ssxinyejianlvse1 = 0x7f0802db;
    public static final int ssxinzi1 = 0x7f080003;
    public static final int ssxinzi10 = 0x7f08006f;
    public static final int ssxinzi10_night = 0x7f0802dc;
    public static final int ssxinzi10_press = 0x7f080070;
    public static final int ssxinzi10_press_night = 0x7f0802dd;
    public static final int ssxinzi11 = 0x7f0802de;
    public static final int ssxinzi11_night = 0x7f0802df;
    public static final int ssxinzi12 = 0x7f080016;
    /**
     * This _selector field sits in the 0x36e range, but ssxinzi1_selector is 0x17. A suffix does
     * not mark an ID range, so no code may infer a name's suffix from its numeric band, or the
     * band from the suffix.
     */
    public static final int ssxinzi12_2_ssxinzi4_selector = 0x7f08036e;
    public static final int ssxinzi12_day = 0x7f0802e0;
    public static final int ssxinzi12_night = 0x7f0802e1;
    public static final int ssxinzi13 = 0x7f080071;
    public static final int ssxinzi13_night = 0x7f0802e2;
    public static final int ssxinzi14 = 0x7f080072;
    public static final int ssxinzi14_press = 0x7f080073;
    public static final int ssxinzi14_selector = 0x7f08036f;
    public static final int ssxinzi15 = 0x7f0802e3;
    public static final int ssxinzi1_day = 0x7f0802e4;
    public static final int ssxinzi1_disable = 0x7f080074;
    public static final int ssxinzi1_disable_night = 0x7f0802e5;
    public static final int ssxinzi1_night = 0x7f0802e6;
    public static final int ssxinzi1_press = 0x7f080075;
    public static final int ssxinzi1_press_night = 0x7f0802e7;
    public static final int ssxinzi1_selected = 0x7f080076;
    public static final int ssxinzi1_selected_night = 0x7f0802e8;
    /**
     * A low entry index, 0x17, even though most other _selector fields in this class sit above
     * 0x36d.
     */
    public static final int ssxinzi1_selector = 0x7f080017;
    public static final int ssxinzi2 = 0x7f080077;
    public static final int ssxinzi2_disable = 0x7f080078;
    public static final int ssxinzi2_disable_night = 0x7f0802e9;
    public static final int ssxinzi2_night = 0x7f0802ea;
    public static final int ssxinzi2_press = 0x7f080079;
    public static final int ssxinzi2_press_night = 0x7f0802eb;
    public static final int ssxinzi2_selected = 0x7f08007a;
    public static final int ssxinzi2_selected_night = 0x7f0802ec;
    public static final int ssxinzi2_selector = 0x7f080370;
    public static final int ssxinzi3 = 0x7f080018;
    public static final int ssxinzi3_night = 0x7f0802ed;
    public static final int ssxinzi3_press = 0x7f08007b;
    public static final int ssxinzi3_press_night = 0x7f0802ee;
    public static final int ssxinzi3_selected = 0x7f08007c;
    public static final int ssxinzi3_selected_night = 0x7f0802ef;
    public static final int ssxinzi3_selector = 0x7f080371;
    public static final int ssxinzi4 = 0x7f080019;
    public static final int ssxinzi4_night = 0x7f0802f0;
    public static final int ssxinzi4_press = 0x7f08007d;
    public static final int ssxinzi4_press_night = 0x7f0802f1;
    public static final int ssxinzi4_selected = 0x7f08007e;
    public static final int ssxinzi4_selected_night = 0x7f0802f2;
    public static final int ssxinzi4_selector = 0x7f080372;
    public static final int ssxinzi5 = 0x7f080020;
    public static final int ssxinzi5_night = 0x7f0802f3;
    public static final int ssxinzi5_press = 0x7f080021;
    public static final int ssxinzi5_press_night = 0x7f0802f4;
    public static final int ssxinzi5_selector = 0x7f080373;
    public static final int ssxinzi6 = 0x7f08007f;
    public static final int ssxinzi6_night = 0x7f0802f5;
    public static final int ssxinzi6_press = 0x7f080080;
    public static final int ssxinzi6_press_night = 0x7f0802f6;
    public static final int ssxinzi6_selector = 0x7f080374;
    public static final int ssxinzi7 = 0x7f080081;
    public static final int ssxinzi7_day = 0x7f0802f7;
    public static final int ssxinzi7_night = 0x7f0802f8;
    public static final int ssxinzi7_press = 0x7f080082;
    public static final int ssxinzi7_press_night = 0x7f0802f9;
    public static final int ssxinzi8 = 0x7f080083;
    public static final int ssxinzi8_night = 0x7f0802fa;
    public static final int ssxinzi8_press = 0x7f080084;
    public static final int ssxinzi8_press_night = 0x7f0802fb;
    public static final int ssxinzi8_selector = 0x7f080375;
    public static final int ssxinzi9 = 0x7f080085;
    public static final int ssxinzi9_night = 0x7f0802fc;
    public static final int ssxinzi9_press = 0x7f080086;
    public static final int ssxinzi9_press_night = 0x7f0802fd;
    public static final int status_bar_color_black = 0x7f0802fe;
    public static final int status_bar_color_compat = 0x7f0802ff;
    public static final int status_bar_color_gallery = 0x7f080300;
    public static final int status_bar_color_red = 0x7f080301;
    public static final int status_bar_color_transparent = 0x7f080302;
    public static final int status_bar_color_white = 0x7f080303;
    public static final int sub_channel_bg_stroke = 0x7f080304;
    public static final int submit_feedback_fragment_bg = 0x7f080305;
    public static final int subscribe_btn_text = 0x7f080376;
    public static final int subscribe_empty_view_hint_text_color = 0x7f080306;
    public static final int subscribe_empty_view_hint_text_color_night = 0x7f080307;
    public static final int subscribe_head_text_color = 0x7f080308;
    public static final int subscribe_head_text_color_night = 0x7f080309;
    public static final int subscribe_line_color = 0x7f08030a;
    public static final int subscribe_text_color = 0x7f08030b;
    public static final int subscribe_text_color_night = 0x7f08030c;
    public static final int switch_source_infos_bg = 0x7f08030d;
    public static final int tabDark = 0x7f08030e;
    public static final int tabMedium = 0x7f08030f;
    public static final int tabTransparent = 0x7f080310;
    public static final int tab_bg_color = 0x7f080311;
    public static final int tab_indicator_text = 0x7f080377;
    public static final int tab_select = 0x7f080312;
    public static final int tab_text_highlight = 0x7f080313;
    public static final int tab_text_highlight_night = 0x7f080314;
    public static final int tab_text_normal = 0x7f080315;
    public static final int tab_text_normal_night = 0x7f080316;
    public static final int thumb_preview_save_btn_selector = 0x7f080378;
    public static final int tiktok_comment_ad_label_color = 0x7f080317;
    public static final int tiktok_tab_location_bg = 0x7f080318;
    public static final int tiktok_text_shadow_color = 0x7f080319;
    public static final int title_text_color = 0x7f08031a;
    public static final int title_text_color_night = 0x7f08031b;
    public static final int token_dialog_bg = 0x7f08031c;
    public static final int token_dialog_bt_text = 0x7f08031d;
    public static final int token_dialog_tips = 0x7f08031e;
    public static final int token_pic_cnt_tv_color = 0x7f08031f;
    public static final int top_category_bar_background = 0x7f080320;
    public static final int top_category_bar_background_night = 0x7f080321;
    public static final int trans_5_percent = 0x7f080322;
    public static final int trans_black = 0x7f080323;
    public static final int trans_half_black = 0x7f080324;
    public static final int transparent = 0x7f080022;
    /**
     * tv_no_data_action is 0x23 and its _night pair is 0x379, a gap of 0x356 (854). This is the
     * widest base-to-_night spread among the neighbours shown, which is more evidence that paired
     * IDs are not computed from each other.
     */
    public static final int tv_no_data_action = 0x7f080023;
    /**
     * Higher than nearly every other entry, even though its base is one of the lowest. Range
     * checks on IDs must allow for this.
     */
    public static final int tv_no_data_action_night = 0x7f080379;
    public static final int update_activity_bg = 0x7f080325;
    public static final int update_activity_bg_night = 0x7f080326;
    public static final int update_comment_dialog_bg = 0x7f080327;
    public static final int update_comment_dialog_bg_night = 0x7f080328;
    public static final int update_comment_dialog_divider_line_color = 0x7f080087;
    public static final int update_comment_dialog_divider_line_color_night = 0x7f080329;
    public static final int update_comment_dialog_hint_text = 0x7f08032a;
    public static final int update_comment_dialog_hint_text_night = 0x7f08032b;
    public static final int update_comment_more_text_selector = 0x7f08037a;
    public static final int update_comment_user_text = 0x7f08032c;
    public static final int update_comment_user_text_night = 0x7f08032d;
    public static final int update_content_empty_text = 0x7f08032e;
    public static final int update_content_empty_text_night = 0x7f08032f;
    public static final int update_content_text = 0x7f080330;
    public static final int update_content_text_night = 0x7f080331;
    public static final int update_divider = 0x7f080332;
    public static final int update_divider_night = 0x7f080333;
    public static final int update_new = 0x7f080334;
    public static final int update_new_night = 0x7f080335;
    public static final int update_reason_text = 0x7f080336;
    public static final int update_reason_text_night = 0x7f080337;
    public static final int update_user_list_item_bg_color = 0x7f080338;
    public static final int update_user_list_item_bg_color_night = 0x7f080339;
    public static final int update_user_text = 0x7f08033a;
    public static final int update_user_text_night = 0x7f08033b;
    public static final int update_username_text = 0x7f08037b;
    public static final int user_info_cancel = 0x7f08033c;
    public static final int user_info_float_close = 0x7f08033d;
    public static final int video_comments_info = 0x7f08037c;
    public static final int video_cover_layout_background = 0x7f08033f;
    public static final int video_cover_layout_background_night = 0x7f080340;
    public static final int video_player_bottom_bg_color = 0x7f080341;
    public static final int video_player_text = 0x7f080342;
    public static final int video_player_text_night = 0x7f080343;
    public static final int video_playerbg_color = 0x7f080344;
    public static final int video_time_color = 0x7f080345;
    public static final int video_time_color_night = 0x7f080346;
    public static final int white = 0x7f080002;
    public static final int word_text_color = 0x7f08037e;
    public static final int word_text_color_selected = 0x7f080348;
    public static final int write_comment_hint_text = 0x7f080349;
    public static final int write_comment_hint_text_night = 0x7f08034a;
    public static final int xigua_lite_common_color_black = 0x7f08034b;
    public static final int xigua_lite_common_color_red = 0x7f08034c;
    public static final int yejiandise1 = 0x7f08034d;
    public static final int yejiandise2 = 0x7f08034e;
    public static final int yejianfengexian1 = 0x7f08034f;
    public static final int yejianhongse1 = 0x7f080350;
    public static final int yejianlanse1 = 0x7f080351;
    public static final int yejiantongyong1 = 0x7f080352;
    public static final int zi1 = 0x7f08037f;
    public static final int zi2 = 0x7f080380;
    public static final int zi3 = 0x7f080381;
    public static final int zi5 = 0x7f080382;
    public static final int zi6 = 0x7f080383;
    /**
     * The highest entry index in this class: 0x7f080384 - 0x7f080000 = 0x384, which is 900, and
     * 0x7f080384 is 2131231620 in decimal. The entry field is 16 bits wide, so indices can reach
     * 0xffff (65535) before crossing into the next type byte. Any range test on these IDs should
     * treat 0x7f080000 through 0x7f08ffff as this table's span.
     */
    public static final int zi9 = 0x7f080384;
    /**
     * Last by name but not highest by value; 0x88 is one of the low indices. The class's size or
     * upper bound therefore cannot be read from its final field. The field count and the highest
     * index also need not agree, so neither can be used as an array length for indexing by ID.
     */
    public static final int zzcomment_text = 0x7f080088;
}
