package com.ss.android.mine;

/**
 * Each field is an Android resource id for a color, not a color value. Android packs an id as
 * 0xPPTTEEEE: package byte, type byte, entry index. Here the package is always 0x7F and the type
 * is always 0x06, so only the low 16 bits differ between fields. To get the color itself, look the
 * id up at runtime through the platform resource APIs.
 */
public final class R$color {
    /**
     * Worked split of this id: 0x7F06008A gives package 0x7F, type 0x06 and entry 0x008A, which is
     * 138. The whole class spans entries 0x0000 to 0x0384.
     */
    public static final int account_bg = 0x7F06008A;
    public static final int account_send_auth_code_text = 0x7F060353;
    /**
     * Ids do not follow the alphabetical order of the names. action_comment_text is entry 0x0000,
     * while its _night partner on the next line is entry 0x008B. Never work out one id from
     * another by adding an offset.
     */
    public static final int action_comment_text = 0x7F060000;
    public static final int action_comment_text_night = 0x7F06008B;
    public static final int action_light_text = 0x7F060354;
    public static final int activity_bg_color = 0x7F06008C;
    public static final int activity_bg_color_night = 0x7F06008D;
    public static final int ad_action_btn_begin_text_color = 0x7F06008E;
    public static final int ad_action_btn_begin_text_color_night = 0x7F06008F;
    public static final int ad_action_btn_open_creativity_bg = 0x7F060355;
    public static final int ad_action_btn_open_text_color = 0x7F060090;
    public static final int ad_action_btn_open_text_color_night = 0x7F060091;
    public static final int ad_action_btn_pause_text_color = 0x7F060092;
    public static final int ad_action_btn_pause_text_color_night = 0x7F060093;
    public static final int ad_action_btn_running_text_color = 0x7F060094;
    public static final int ad_action_btn_running_text_color_night = 0x7F060095;
    public static final int ad_download_bg_progress_textview_downloading = 0x7F06000A;
    public static final int adjust_video_cell_ui_watch_count = 0x7F06009A;
    public static final int alert_image_dlg_btn = 0x7F060356;
    public static final int alert_image_dlg_btn_normal = 0x7F06009B;
    public static final int alert_image_dlg_btn_pressed = 0x7F06009C;
    public static final int alert_notify_dialog_btn_bg_normal = 0x7F06009D;
    public static final int alert_notify_dialog_btn_bg_pressed = 0x7F06009E;
    public static final int anim_increase_text = 0x7F06009F;
    public static final int anim_increase_text_night = 0x7F0600A0;
    public static final int appad_v18_action_open_text = 0x7F0600A1;
    public static final int appad_v18_action_open_text_night = 0x7F0600A2;
    public static final int appad_v18_action_success_text = 0x7F0600A3;
    public static final int appad_v18_action_success_text_night = 0x7F0600A4;
    public static final int appad_v18_action_text = 0x7F0600A5;
    public static final int appad_v18_action_text_night = 0x7F0600A6;
    public static final int appad_v18_button_normal_bg = 0x7F0600A7;
    public static final int appad_v18_button_normal_bg_night = 0x7F0600A8;
    public static final int appad_v18_button_normal_stroke = 0x7F0600A9;
    public static final int appad_v18_button_normal_stroke_night = 0x7F0600AA;
    public static final int appad_v18_button_open_normal_bg = 0x7F0600AB;
    public static final int appad_v18_button_open_normal_bg_night = 0x7F0600AC;
    public static final int appad_v18_button_open_pressed_bg = 0x7F0600AD;
    public static final int appad_v18_button_open_pressed_bg_night = 0x7F0600AE;
    public static final int appad_v18_button_pause_normal_bg = 0x7F0600AF;
    public static final int appad_v18_button_pause_normal_bg_night = 0x7F0600B0;
    public static final int appad_v18_button_pause_pressed_bg = 0x7F0600B1;
    public static final int appad_v18_button_pause_pressed_bg_night = 0x7F0600B2;
    public static final int appad_v18_button_pressed_bg = 0x7F0600B3;
    public static final int appad_v18_button_pressed_bg_night = 0x7F0600B4;
    public static final int appad_v18_button_pressed_stroke = 0x7F0600B5;
    public static final int appad_v18_button_pressed_stroke_night = 0x7F0600B6;
    public static final int appad_v18_button_success_normal_bg = 0x7F0600B7;
    public static final int appad_v18_button_success_normal_bg_night = 0x7F0600B8;
    public static final int appad_v18_button_success_normal_stroke = 0x7F0600B9;
    public static final int appad_v18_button_success_normal_stroke_night = 0x7F0600BA;
    public static final int appad_v18_button_success_pressed_bg = 0x7F0600BB;
    public static final int appad_v18_button_success_pressed_bg_night = 0x7F0600BC;
    public static final int appad_v18_button_success_pressed_stroke = 0x7F0600BD;
    public static final int appad_v18_button_success_pressed_stroke_night = 0x7F0600BE;
    public static final int appad_v18_desc = 0x7F0600BF;
    public static final int appad_v18_desc_night = 0x7F0600C0;
    public static final int appad_v18_download_text = 0x7F0600C1;
    public static final int appad_v18_download_text_night = 0x7F0600C2;
    public static final int appad_v18_hot_text = 0x7F0600C3;
    public static final int appad_v18_hot_text_night = 0x7F0600C4;
    /**
     * Here "night" sits in the middle of the name, not at the end. A lookup that builds names by
     * appending "_night" to a base name will not reach this field, and it has no base partner.
     */
    public static final int appad_v18_star_background_night_filter = 0x7F0600C5;
    public static final int appad_v18_star_progress_night_filter = 0x7F0600C6;
    public static final int article_detail_color = 0x7F0600C7;
    public static final int article_detail_color_night = 0x7F0600C8;
    public static final int article_detail_progress_view_bg = 0x7F060357;
    public static final int article_video_cover_txt_color = 0x7F0600C9;
    public static final int article_video_cover_txt_color_night = 0x7F0600CA;
    public static final int avatar_bg_color = 0x7F0600CB;
    public static final int background_tab_pressed = 0x7F0600CC;
    public static final int baise1 = 0x7F0600CD;
    public static final int baise2 = 0x7F0600CE;
    public static final int base_pop_divider = 0x7F0600CF;
    public static final int base_pop_divider_night = 0x7F0600D0;
    public static final int base_pop_mask_color = 0x7F0600D1;
    public static final int base_pop_text = 0x7F0600D2;
    public static final int base_pop_text_night = 0x7F0600D3;
    public static final int bg_feedback_edit = 0x7F0600D4;
    public static final int bg_feedback_edit_stroke = 0x7F0600D5;
    public static final int bg_feedback_tab = 0x7F0600D6;
    public static final int bg_feedback_tab_line_normal = 0x7F0600D7;
    public static final int bg_feedback_tab_line_normal_night = 0x7F0600D8;
    public static final int bg_feedback_tab_line_selected = 0x7F0600D9;
    public static final int bg_feedback_tab_line_selected_night = 0x7F0600DA;
    public static final int bg_feedback_tab_night = 0x7F0600DB;
    public static final int bg_full_image = 0x7F0600DC;
    public static final int bg_place_holder = 0x7F0600DD;
    public static final int bg_progress_completed = 0x7F0600DE;
    public static final int bg_progress_textview_downloading = 0x7F06000B;
    public static final int bg_row_border = 0x7F0600DF;
    public static final int bg_row_border_night = 0x7F0600E0;
    public static final int bg_row_normal = 0x7F0600E1;
    public static final int bg_row_normal_center = 0x7F0600E2;
    public static final int bg_row_normal_center_night = 0x7F0600E3;
    public static final int bg_row_normal_end = 0x7F0600E4;
    public static final int bg_row_normal_end_night = 0x7F0600E5;
    public static final int bg_row_normal_night = 0x7F0600E6;
    public static final int bg_row_normal_start = 0x7F0600E7;
    public static final int bg_row_normal_start_night = 0x7F0600E8;
    public static final int bg_row_pressed_center = 0x7F0600E9;
    public static final int bg_row_pressed_center_night = 0x7F0600EA;
    public static final int bg_row_pressed_end = 0x7F0600EB;
    public static final int bg_row_pressed_end_night = 0x7F0600EC;
    public static final int bg_row_pressed_start = 0x7F0600ED;
    public static final int bg_row_pressed_start_night = 0x7F0600EE;
    public static final int bg_splash = 0x7F0600EF;
    public static final int bg_update_user_name_pressed = 0x7F0600F0;
    public static final int bg_update_user_name_pressed_night = 0x7F0600F1;
    public static final int biaozhunhong3 = 0x7F0600F2;
    /**
     * This is an id, not a color. Passing 0x7F060001 straight to an API that expects ARGB would
     * read it as alpha 0x7F with a near-black RGB, not as the resource's color. Resolve it through
     * Resources first.
     */
    public static final int black = 0x7F060001;
    public static final int browser_fragment_bg = 0x7F0600F3;
    public static final int browser_fragment_bg_night = 0x7F0600F4;
    /**
     * This field and nine others in the class (color_mine_divider, ssxinmian3, ssxinmian3_night,
     * ssxinmian4, ssxinxian1, ssxinzi1, ssxinzi3, ssxinzi6, ssxinzi9) are blank finals. The static
     * block at the end assigns them. Because they have no initializer, they are not compile-time
     * constants. Java cannot use them as switch case labels or annotation values, and other
     * classes read them at run time instead of inlining them.
     */
    public static final int btn_common_text;
    /**
     * Fields with an initializer, like this one, are constant variables. Java copies their value
     * into every class that references them at compile time. If an id here changes, every
     * referencing class must be recompiled, or it keeps the old number.
     */
    public static final int btn_publish_text = 0x7F060359;
    public static final int color_invite_redpacket_text = 0x7F0600F5;
    /**
     * Blank final, assigned 0x7F0600F6 in the static block. It sits between
     * color_invite_redpacket_text (0x00F5) and color_redpacket_divider (0x00F7), but that
     * adjacency is not something callers may rely on.
     */
    public static final int color_mine_divider;
    public static final int color_redpacket_divider = 0x7F0600F7;
    public static final int color_redpacket_red = 0x7F0600F8;
    public static final int color_redpacket_text = 0x7F0600F9;
    public static final int comment_dlg_bg = 0x7F0600FA;
    public static final int comment_dlg_bg_night = 0x7F0600FB;
    public static final int comment_dlg_bottom_hint = 0x7F0600FC;
    public static final int comment_dlg_bottom_hint_night = 0x7F0600FD;
    public static final int comment_dlg_repost_label = 0x7F0600FE;
    public static final int comment_dlg_repost_label_night = 0x7F0600FF;
    public static final int comment_dlg_text = 0x7F060100;
    public static final int comment_dlg_text_hint = 0x7F060101;
    public static final int comment_dlg_text_hint_night = 0x7F060102;
    public static final int comment_dlg_text_night = 0x7F060103;
    public static final int comment_forum_item_bg_normal = 0x7F060104;
    public static final int comment_forum_item_bg_normal_night = 0x7F060105;
    public static final int comment_forum_item_bg_pressed = 0x7F060106;
    public static final int comment_forum_item_bg_pressed_night = 0x7F060107;
    public static final int comment_line = 0x7F060108;
    public static final int comment_line_night = 0x7F060109;
    public static final int concern_guide_layout_bg_color = 0x7F06010A;
    public static final int custom_push_message_bg_color = 0x7F06010B;
    public static final int custom_push_message_btn_bg_color = 0x7F06010C;
    public static final int default_desc = 0x7F06010D;
    public static final int default_desc_night = 0x7F06010E;
    public static final int default_text = 0x7F06010F;
    public static final int default_text_night = 0x7F060110;
    public static final int default_window_bg = 0x7F06000C;
    public static final int default_window_bg_night = 0x7F060111;
    public static final int detail_action_write_comment_text = 0x7F06035A;
    public static final int detail_activity_bg_color = 0x7F06000D;
    public static final int detail_activity_bg_color_night = 0x7F060112;
    public static final int detail_ad_banner_desc = 0x7F060113;
    public static final int detail_ad_banner_desc_night = 0x7F060114;
    public static final int detail_ad_banner_title = 0x7F060115;
    public static final int detail_ad_banner_title_night = 0x7F060116;
    public static final int detail_ad_label_bg = 0x7F060117;
    public static final int detail_ad_label_bg_night = 0x7F060118;
    public static final int detail_ad_textlink_title = 0x7F06035B;
    public static final int detail_devider_line_bg = 0x7F060119;
    public static final int detail_devider_line_bg_night = 0x7F06011A;
    public static final int detail_divider = 0x7F06000E;
    public static final int detail_divider_night = 0x7F06011B;
    public static final int detail_download_bg = 0x7F06011C;
    public static final int detail_download_blue = 0x7F06011D;
    public static final int detail_download_blue_pressed = 0x7F06011E;
    public static final int detail_download_divider = 0x7F06011F;
    public static final int detail_download_gray = 0x7F060120;
    public static final int detail_download_white = 0x7F060121;
    public static final int detail_download_white_pressed = 0x7F060122;
    public static final int detail_more_bg = 0x7F060123;
    public static final int detail_more_bg_night = 0x7F060124;
    public static final int detail_more_page_position_normal = 0x7F060125;
    public static final int detail_more_page_position_normal_night = 0x7F060126;
    public static final int detail_more_page_position_selected = 0x7F060127;
    public static final int detail_more_page_position_selected_night = 0x7F060128;
    public static final int detail_title_bar_back = 0x7F060129;
    public static final int detail_title_bar_back_night = 0x7F06012A;
    public static final int detail_title_bar_back_pressed = 0x7F06012B;
    public static final int detail_title_bar_url = 0x7F06012C;
    public static final int detail_title_bar_url_night = 0x7F06012D;
    public static final int detail_title_text_color = 0x7F06012E;
    public static final int detail_title_text_color_night = 0x7F06012F;
    public static final int detailactivity_delete_text_color = 0x7F060130;
    public static final int detailactivity_delete_text_color_night = 0x7F060131;
    public static final int dihuise1 = 0x7F060132;
    public static final int dihuise8 = 0x7F060133;
    public static final int discover_text_hint = 0x7F060134;
    public static final int discover_text_hint_night = 0x7F060135;
    public static final int discover_titlebar_divider = 0x7F060136;
    public static final int discover_titlebar_divider_night = 0x7F060137;
    public static final int discover_titlebar_new_bg = 0x7F060138;
    public static final int discover_titlebar_new_bg_night = 0x7F060139;
    public static final int discover_titlebar_old_bg = 0x7F06013A;
    public static final int discover_titlebar_old_bg_night = 0x7F06013B;
    public static final int dislike_item_text_selector = 0x7F06035D;
    public static final int ditransparent = 0x7F06013C;
    public static final int divider = 0x7F06013D;
    public static final int divider_night = 0x7F06013E;
    public static final int dot_select_color = 0x7F06013F;
    public static final int dot_unselect_color = 0x7F060140;
    public static final int edit_hint_color = 0x7F060141;
    public static final int edit_hint_color_night = 0x7F060142;
    public static final int edit_text_color = 0x7F060143;
    public static final int edit_text_color_night = 0x7F060144;
    public static final int entry_group_text = 0x7F06035E;
    public static final int entry_subscribe_list_footer_bg_pressed = 0x7F060145;
    public static final int entry_subscribe_list_footer_bg_pressed_night = 0x7F060146;
    public static final int entry_subscribe_list_item_desc = 0x7F060147;
    public static final int entry_subscribe_list_item_desc_night = 0x7F060148;
    public static final int entry_subscribe_list_item_name = 0x7F060149;
    public static final int entry_subscribe_list_item_name_night = 0x7F06014A;
    public static final int error_color = 0x7F06014B;
    public static final int essay_image_list_btn_selected = 0x7F06014C;
    public static final int essay_image_list_btn_selected_night = 0x7F06014D;
    public static final int feed_bottom_text = 0x7F06014E;
    public static final int feed_last_read_des = 0x7F06014F;
    public static final int feed_last_read_des_night = 0x7F060150;
    public static final int feed_last_read_divider = 0x7F060151;
    public static final int feed_last_read_divider_night = 0x7F060152;
    public static final int feed_last_read_refresh = 0x7F060153;
    public static final int feed_last_read_refresh_night = 0x7F060154;
    public static final int feed_place_holder_gray = 0x7F060155;
    public static final int feed_place_holder_mask_edge = 0x7F060156;
    public static final int feedback_contact_tip = 0x7F060157;
    public static final int feedback_contact_tip_night = 0x7F060158;
    public static final int feedback_content_text = 0x7F060159;
    public static final int feedback_content_text_night = 0x7F06015A;
    public static final int feedback_fragment_bg = 0x7F06015B;
    public static final int feedback_fragment_bg_night = 0x7F06015C;
    public static final int feedback_input_text = 0x7F06015D;
    public static final int feedback_input_text_hint = 0x7F06015E;
    public static final int feedback_input_text_hint_night = 0x7F06015F;
    public static final int feedback_input_text_night = 0x7F060160;
    public static final int feedback_pubdate_text = 0x7F060161;
    public static final int feedback_pubdate_text_night = 0x7F060162;
    public static final int feedback_tab_title = 0x7F06035F;
    public static final int feedback_tab_title_normal = 0x7F060163;
    public static final int feedback_tab_title_normal_night = 0x7F060164;
    public static final int feedback_tab_title_selected = 0x7F060165;
    public static final int feedback_tab_title_selected_night = 0x7F060166;
    public static final int feedback_user_content_text = 0x7F060167;
    public static final int feedback_user_content_text_night = 0x7F060168;
    public static final int fengexian5 = 0x7F060169;
    public static final int follow_question_text_color = 0x7F060360;
    public static final int forum_browser_bg = 0x7F06016C;
    public static final int gallery_detail_item_bg = 0x7F06016D;
    public static final int gallery_top_bottom_mask = 0x7F06016E;
    public static final int god_comment_username = 0x7F06016F;
    public static final int god_comment_username_night = 0x7F060170;
    public static final int half_transparent = 0x7F060172;
    public static final int heise1 = 0x7F060173;
    public static final int heise2 = 0x7F060174;
    public static final int heise2_disable = 0x7F060175;
    public static final int heise3 = 0x7F060176;
    public static final int heise8 = 0x7F060177;
    public static final int hongse_head = 0x7F060178;
    public static final int huoshan_horizontal_loadmore = 0x7F060182;
    public static final int huoshan_tab_bottom_divider = 0x7F060183;
    public static final int huoshan_tab_cell_txt = 0x7F060184;
    public static final int huoshan_tab_location_bg = 0x7F060185;
    public static final int ic_download_color = 0x7F060186;
    public static final int image_loading_bg = 0x7F060187;
    public static final int image_loading_bg_night = 0x7F060188;
    public static final int info_color = 0x7F060189;
    public static final int info_color_night = 0x7F06018A;
    public static final int item_text = 0x7F060361;
    public static final int item_title_disabled = 0x7F060004;
    public static final int item_title_disabled_night = 0x7F06018B;
    public static final int item_title_normal = 0x7F06018C;
    public static final int item_title_normal_night = 0x7F06018D;
    public static final int label_bg_difang = 0x7F06018E;
    public static final int label_bg_difang_night = 0x7F06018F;
    public static final int label_bg_duanzi = 0x7F060190;
    public static final int label_bg_duanzi_night = 0x7F060191;
    public static final int label_bg_gif = 0x7F060192;
    public static final int label_bg_gif_night = 0x7F060193;
    public static final int label_bg_manhua = 0x7F060194;
    public static final int label_bg_manhua_night = 0x7F060195;
    public static final int label_bg_meitu = 0x7F060196;
    public static final int label_bg_meitu_night = 0x7F060197;
    public static final int label_bg_tuiguang = 0x7F060198;
    public static final int label_bg_tuiguang_night = 0x7F060199;
    public static final int label_bg_yaowen = 0x7F06019A;
    public static final int label_bg_yaowen_night = 0x7F06019B;
    public static final int label_bg_zhuanti = 0x7F06019C;
    public static final int label_bg_zhuanti_night = 0x7F06019D;
    public static final int lanhui1 = 0x7F06019E;
    public static final int lanhuidi1 = 0x7F06019F;
    public static final int lanse1 = 0x7F0601A0;
    public static final int lanse4 = 0x7F0601A1;
    public static final int lanseshense2 = 0x7F0601A2;
    public static final int lanseshense2_pressed = 0x7F0601A3;
    public static final int left_drawer_item_tip_bg = 0x7F0601A4;
    public static final int left_drawer_item_tip_text = 0x7F0601A5;
    public static final int left_drawer_text = 0x7F0601A6;
    public static final int light_accent_color = 0x7F0601A7;
    public static final int light_accent_color_night = 0x7F0601A8;
    public static final int link_protocol_text = 0x7F060362;
    public static final int link_text = 0x7F0601A9;
    public static final int link_text_color = 0x7F0601AA;
    public static final int link_text_color_night = 0x7F0601AB;
    public static final int list_city_category_hint_text = 0x7F0601AC;
    public static final int list_city_category_tip_text = 0x7F0601AD;
    public static final int list_city_item_text = 0x7F0601AE;
    public static final int list_foot_loading = 0x7F0601AF;
    public static final int list_foot_loading_night = 0x7F0601B0;
    public static final int list_footer_more_text = 0x7F0601B1;
    public static final int list_footer_more_text_night = 0x7F0601B2;
    public static final int list_footer_text = 0x7F0601B3;
    public static final int list_footer_text_night = 0x7F0601B4;
    public static final int list_item_search_text = 0x7F0601B5;
    public static final int list_item_search_text_night = 0x7F0601B6;
    public static final int list_notify_text = 0x7F0601B7;
    public static final int list_notify_text_night = 0x7F0601B8;
    public static final int list_section_text_color = 0x7F0601B9;
    public static final int list_section_text_color_night = 0x7F0601BA;
    public static final int loading_text = 0x7F0601BB;
    public static final int login_accent_color = 0x7F0601BC;
    public static final int login_accent_color_night = 0x7F0601BD;
    public static final int login_accent_color_pressed = 0x7F0601BE;
    public static final int login_accent_color_pressed_night = 0x7F0601BF;
    public static final int login_tip_bg = 0x7F0601C0;
    public static final int login_tip_bg_night = 0x7F0601C1;
    public static final int material_black_26 = 0x7F0601C2;
    public static final int material_black_54 = 0x7F0601C3;
    public static final int material_white_90 = 0x7F0601C4;
    public static final int media_btn_finish = 0x7F060364;
    public static final int media_btn_finish_normal = 0x7F0601C5;
    public static final int media_btn_finish_pressed = 0x7F0601C6;
    public static final int message_tab_text_color = 0x7F060365;
    public static final int native_profile_tab_text_color = 0x7F060366;
    public static final int night_mode_icon = 0x7F0601C7;
    public static final int night_mode_overlay = 0x7F0601C8;
    public static final int notification_action_color_filter = 0x7F060089;
    public static final int notification_icon_bg_color = 0x7F0601C9;
    public static final int notification_material_background_color = 0x7F0601CA;
    public static final int notification_material_background_media_default_color = 0x7F0601CB;
    public static final int notification_title = 0x7F0601CC;
    public static final int notify_text_color = 0x7F0601CD;
    public static final int notify_text_color_night = 0x7F0601CE;
    public static final int notify_view_bg = 0x7F0601CF;
    public static final int notify_view_bg_night = 0x7F0601D0;
    public static final int notify_view_divider = 0x7F0601D1;
    public static final int notify_view_divider_night = 0x7F0601D2;
    public static final int oppo_pop_window_bg_color = 0x7F0601D3;
    public static final int oppo_pop_window_context_txt_color = 0x7F0601D4;
    public static final int oppo_pop_window_time_txt_color = 0x7F0601D5;
    public static final int oppo_pop_window_title_txt_color = 0x7F0601D6;
    public static final int page_number_bg_color = 0x7F0601D7;
    public static final int picture_write_comment_bg_color = 0x7F0601D8;
    public static final int picture_write_comment_bg_color_night = 0x7F0601D9;
    public static final int picture_write_comment_bg_line_color = 0x7F0601DA;
    public static final int picture_write_comment_bg_line_color_night = 0x7F0601DB;
    public static final int player_controller_text = 0x7F0601DC;
    public static final int player_controller_text_night = 0x7F0601DD;
    public static final int polaris_bg_feedback_tab_line_selected = 0x7F0601DE;
    public static final int polaris_black = 0x7F0601DF;
    public static final int polaris_browser_fragment_bg = 0x7F0601E0;
    public static final int polaris_btn_common_text = 0x7F060368;
    public static final int polaris_default_window_bg = 0x7F0601E1;
    public static final int polaris_detail_activity_bg_color = 0x7F0601E2;
    public static final int polaris_night_mode_overlay = 0x7F0601E3;
    public static final int polaris_ripple_material_light = 0x7F0601E4;
    public static final int polaris_ssxinxian7 = 0x7F0601E5;
    public static final int polaris_ssxinzi3 = 0x7F0601E6;
    public static final int polaris_status_bar_color_black = 0x7F0601E7;
    public static final int polaris_status_bar_color_gallery = 0x7F0601E8;
    public static final int polaris_status_bar_color_new_black = 0x7F0601E9;
    public static final int polaris_status_bar_color_red = 0x7F0601EA;
    public static final int polaris_status_bar_color_transparent = 0x7F0601EB;
    public static final int polaris_status_bar_color_white = 0x7F0601EC;
    public static final int polaris_title_text_color = 0x7F0601ED;
    public static final int polaris_white = 0x7F0601EE;
    public static final int post_detail_write_comment_divider = 0x7F0601EF;
    public static final int primary_text_default_material_dark = 0x7F0601F0;
    public static final int profile_friend_invite_name = 0x7F0601F1;
    public static final int profile_friend_invite_name_night = 0x7F0601F2;
    public static final int profile_status_bar_color = 0x7F0601F3;
    public static final int protocol_disagree = 0x7F0601F4;
    public static final int pull_list_head_text = 0x7F0601F5;
    public static final int pull_list_head_text_night = 0x7F0601F6;
    public static final int pull_load_view_panel_bg = 0x7F0601F7;
    public static final int pull_load_view_panel_bg_night = 0x7F0601F8;
    public static final int pull_to_refresh_label_color = 0x7F0601F9;
    public static final int reflux_guide_img_default_color = 0x7F0601FA;
    public static final int report_btn_text = 0x7F0601FB;
    public static final int report_btn_text_night = 0x7F0601FC;
    public static final int report_dialog_bg = 0x7F0601FD;
    public static final int report_edit_hint_color = 0x7F0601FE;
    public static final int report_edit_hint_color_night = 0x7F0601FF;
    public static final int report_item_text_color = 0x7F060369;
    public static final int ripple_material_light = 0x7F060200;
    public static final int role_line_blue = 0x7F060201;
    public static final int role_line_red = 0x7F060202;
    public static final int role_line_yellow = 0x7F060203;
    public static final int role_text_blue = 0x7F060204;
    public static final int role_text_red = 0x7F060205;
    public static final int role_text_yellow = 0x7F060206;
    public static final int s1 = 0x7F060207;
    public static final int s13 = 0x7F060208;
    public static final int s18 = 0x7F060209;
    public static final int s4 = 0x7F06020B;
    public static final int s8 = 0x7F06020E;
    public static final int search_cancel_text = 0x7F06036A;
    public static final int search_hint_black = 0x7F060210;
    public static final int search_hint_gray = 0x7F060211;
    public static final int search_keyword_highlight = 0x7F060212;
    public static final int search_keyword_highlight_night = 0x7F060213;
    public static final int search_list_bg = 0x7F060214;
    public static final int search_list_bg_night = 0x7F060215;
    public static final int search_text = 0x7F06021D;
    public static final int search_text_cursor = 0x7F06021E;
    public static final int search_text_hint = 0x7F06021F;
    public static final int search_text_hint_night = 0x7F060220;
    public static final int search_text_night = 0x7F060221;
    public static final int secondary_text_default_material_dark = 0x7F060222;
    public static final int secondary_text_default_material_light = 0x7F060223;
    public static final int setting_copyright = 0x7F060224;
    public static final int setting_copyright_night = 0x7F060225;
    public static final int source_icon_color_style_blue = 0x7F060228;
    public static final int source_icon_color_style_blue_night = 0x7F060229;
    public static final int source_icon_color_style_green = 0x7F06022A;
    public static final int source_icon_color_style_green_night = 0x7F06022B;
    public static final int source_icon_color_style_grey = 0x7F06022C;
    public static final int source_icon_color_style_grey_night = 0x7F06022D;
    public static final int source_icon_color_style_orange = 0x7F06022E;
    public static final int source_icon_color_style_orange_night = 0x7F06022F;
    public static final int source_icon_color_style_red = 0x7F060230;
    public static final int source_icon_color_style_red_night = 0x7F060231;
    public static final int source_icon_color_style_violet = 0x7F060232;
    public static final int source_icon_color_style_violet_night = 0x7F060233;
    public static final int splash_ad_app_background = 0x7F060234;
    public static final int splash_ad_black = 0x7F060235;
    public static final int splash_ad_open_third_app_layout_color = 0x7F060236;
    public static final int splash_ad_ssxinmian16 = 0x7F060237;
    public static final int splash_ad_ssxinzi7 = 0x7F060238;
    public static final int splash_ad_white = 0x7F060239;
    public static final int ss_action_text_highlight = 0x7F06023A;
    public static final int ss_action_text_highlight_night = 0x7F06023B;
    public static final int ss_action_text_normal = 0x7F06023C;
    public static final int ss_action_text_normal_night = 0x7F06023D;
    public static final int ss_alert_dialog_item_color = 0x7F06036B;
    public static final int ss_bury_text_highlight = 0x7F06023E;
    public static final int ss_bury_text_highlight_night = 0x7F06023F;
    public static final int ss_bury_text_normal = 0x7F060240;
    public static final int ss_bury_text_normal_night = 0x7F060241;
    public static final int ss_comment_digg_text_highlight = 0x7F060242;
    public static final int ss_comment_digg_text_highlight_night = 0x7F060243;
    public static final int ss_comment_dlg_bg = 0x7F060244;
    public static final int ss_comment_triple_section_bg = 0x7F060245;
    public static final int ss_comment_triple_section_bg_night = 0x7F060246;
    public static final int ss_digg_text_highlight = 0x7F060247;
    public static final int ss_digg_text_highlight_night = 0x7F060248;
    public static final int ss_digg_text_normal = 0x7F060249;
    public static final int ss_digg_text_normal_night = 0x7F06024A;
    public static final int ss_list_selector_highlight = 0x7F06024B;
    public static final int ss_panel_bg = 0x7F06024C;
    public static final int ss_progressbar_color = 0x7F06024D;
    public static final int ss_push_notify_dialog_btn_negative = 0x7F06036C;
    public static final int ss_push_notify_dialog_btn_positive = 0x7F06036D;
    public static final int ss_quick_button_text_disable = 0x7F06024E;
    public static final int ss_quick_button_text_disable_night = 0x7F06024F;
    public static final int ss_quick_button_text_normal = 0x7F060250;
    public static final int ss_quick_button_text_normal_night = 0x7F060251;
    public static final int ssxinbaise1 = 0x7F060252;
    public static final int ssxinbaise1_press = 0x7F060253;
    public static final int ssxinbaise2 = 0x7F060254;
    public static final int ssxinbaise2_press = 0x7F060255;
    public static final int ssxinbaise3 = 0x7F060256;
    public static final int ssxinbaise3_press = 0x7F060257;
    public static final int ssxinbaise4 = 0x7F060258;
    public static final int ssxinbaise4_press = 0x7F060259;
    public static final int ssxinbaise5_line = 0x7F06025A;
    public static final int ssxinheihui1 = 0x7F060005;
    public static final int ssxinheihui10 = 0x7F06025B;
    public static final int ssxinheihui10_press = 0x7F06025C;
    public static final int ssxinheihui11 = 0x7F06025D;
    public static final int ssxinheihui1_press = 0x7F06025E;
    public static final int ssxinheihui2 = 0x7F06025F;
    public static final int ssxinheihui2_press = 0x7F060260;
    public static final int ssxinheihui3 = 0x7F060261;
    public static final int ssxinheihui3_press = 0x7F060262;
    public static final int ssxinheihui4 = 0x7F060006;
    public static final int ssxinheihui4_press = 0x7F060263;
    public static final int ssxinheihui5 = 0x7F060264;
    public static final int ssxinheihui5_press = 0x7F060265;
    public static final int ssxinheihui6 = 0x7F060007;
    public static final int ssxinheihui6_press = 0x7F060266;
    public static final int ssxinheihui7 = 0x7F060267;
    public static final int ssxinheihui7_press = 0x7F060268;
    public static final int ssxinheihui8 = 0x7F060269;
    public static final int ssxinheihui8_press = 0x7F06026A;
    public static final int ssxinheihui9 = 0x7F06026B;
    public static final int ssxinheihui9_press = 0x7F06026C;
    public static final int ssxinheise1 = 0x7F06001D;
    public static final int ssxinheise1_press = 0x7F06001E;
    /**
     * ssxinheise2 (0x026D) and ssxinnheise2 (0x0055) further down are separate fields with
     * different ids. A name typed with one letter more or less still compiles and silently picks
     * the other color.
     */
    public static final int ssxinheise2 = 0x7F06026D;
    /**
     * The _press id here (0x001F) is lower than its base (0x026D). Do not assume a base id is
     * always smaller than its variants.
     */
    public static final int ssxinheise2_press = 0x7F06001F;
    public static final int ssxinheise3 = 0x7F060027;
    public static final int ssxinheise3_press = 0x7F060028;
    public static final int ssxinheise4 = 0x7F06026E;
    public static final int ssxinheise4_press = 0x7F06026F;
    public static final int ssxinheise5 = 0x7F060270;
    public static final int ssxinheise5_press = 0x7F060271;
    public static final int ssxinheise6 = 0x7F060272;
    public static final int ssxinheise6_press = 0x7F060273;
    public static final int ssxinhongse1 = 0x7F060029;
    public static final int ssxinhongse1_press = 0x7F06002A;
    public static final int ssxinhongse2 = 0x7F06002B;
    public static final int ssxinhongse2_press = 0x7F06002C;
    public static final int ssxinhuangse1 = 0x7F060274;
    public static final int ssxinjiangexian1 = 0x7F060008;
    public static final int ssxinjiangexian1_press = 0x7F06002D;
    public static final int ssxinjiangexian2 = 0x7F060275;
    public static final int ssxinjiangexian2_press = 0x7F060276;
    public static final int ssxinjiangexian3 = 0x7F060277;
    public static final int ssxinjiangexian3_press = 0x7F060278;
    public static final int ssxinlanse1 = 0x7F06002E;
    public static final int ssxinlanse1_press = 0x7F06002F;
    public static final int ssxinlanse2 = 0x7F060030;
    public static final int ssxinlanse2_press = 0x7F060031;
    public static final int ssxinlanse3 = 0x7F060279;
    public static final int ssxinlanse3_press = 0x7F06027A;
    public static final int ssxinlanse4 = 0x7F06027B;
    public static final int ssxinlanse4_press = 0x7F06027C;
    public static final int ssxinlvse1 = 0x7F06027D;
    /**
     * ssxinmian1 is 0x0032, but ssxinmian10 on the next line is 0x0033. Neighbouring ids belong to
     * names that only sort together, not to a numbered sequence.
     */
    public static final int ssxinmian1 = 0x7F060032;
    public static final int ssxinmian10 = 0x7F060033;
    /**
     * Worked gap: ssxinmian10 is 0x7F060033 and ssxinmian10_press is 0x7F060034, one apart. Yet
     * ssxinmian10_night is 0x7F06027E, 587 entries away. Any id arithmetic between a base and its
     * variants breaks.
     */
    public static final int ssxinmian10_night = 0x7F06027E;
    public static final int ssxinmian10_press = 0x7F060034;
    public static final int ssxinmian10_press_night = 0x7F06027F;
    public static final int ssxinmian11 = 0x7F060035;
    public static final int ssxinmian11_night = 0x7F060280;
    public static final int ssxinmian11_press = 0x7F060036;
    public static final int ssxinmian11_press_night = 0x7F060281;
    public static final int ssxinmian12 = 0x7F060037;
    public static final int ssxinmian12_night = 0x7F060282;
    public static final int ssxinmian12_press = 0x7F060038;
    public static final int ssxinmian12_press_night = 0x7F060283;
    public static final int ssxinmian13 = 0x7F060039;
    public static final int ssxinmian13_night = 0x7F060284;
    public static final int ssxinmian13_press = 0x7F06003A;
    public static final int ssxinmian13_press_night = 0x7F060285;
    public static final int ssxinmian14 = 0x7F06003B;
    public static final int ssxinmian14_night = 0x7F060286;
    public static final int ssxinmian14_press = 0x7F06003C;
    public static final int ssxinmian14_press_night = 0x7F060287;
    public static final int ssxinmian15 = 0x7F060025;
    public static final int ssxinmian15_night = 0x7F060288;
    /**
     * This name puts _night before _press. Other families in the class use _press_night instead
     * (for example ssxinmian10_press_night). Code that assembles these names from strings must
     * match each spelling exactly.
     */
    public static final int ssxinmian15_night_press = 0x7F060289;
    public static final int ssxinmian15_press = 0x7F06003D;
    public static final int ssxinmian16 = 0x7F06003E;
    public static final int ssxinmian16_night = 0x7F06028A;
    public static final int ssxinmian16_press = 0x7F06003F;
    public static final int ssxinmian16_press_night = 0x7F06028B;
    public static final int ssxinmian17 = 0x7F060040;
    public static final int ssxinmian18 = 0x7F060041;
    public static final int ssxinmian18_night = 0x7F06028C;
    public static final int ssxinmian19 = 0x7F06028D;
    public static final int ssxinmian19_press = 0x7F06028E;
    public static final int ssxinmian1_disable = 0x7F060042;
    public static final int ssxinmian1_disable_night = 0x7F06028F;
    public static final int ssxinmian1_night = 0x7F060290;
    public static final int ssxinmian1_press = 0x7F060043;
    public static final int ssxinmian1_press_night = 0x7F060291;
    public static final int ssxinmian1_selected = 0x7F060044;
    public static final int ssxinmian1_selected_night = 0x7F060292;
    public static final int ssxinmian2 = 0x7F060024;
    public static final int ssxinmian20 = 0x7F060045;
    public static final int ssxinmian21 = 0x7F060293;
    public static final int ssxinmian2_night = 0x7F060294;
    public static final int ssxinmian2_press = 0x7F060046;
    public static final int ssxinmian2_press_night = 0x7F060295;
    public static final int ssxinmian2_selected = 0x7F060047;
    public static final int ssxinmian2_selected_night = 0x7F060296;
    /**
     * ssxinmian3 and ssxinmian3_night are both blank finals filled by the static block: 0x0026 and
     * 0x0297. The rules for non-constant fields at btn_common_text apply to both.
     */
    public static final int ssxinmian3;
    public static final int ssxinmian3_night;
    public static final int ssxinmian3_press = 0x7F060048;
    public static final int ssxinmian3_press_night = 0x7F060298;
    /**
     * ssxinmian3_pressed (0x0049) is a different resource from ssxinmian3_press (0x0048) two lines
     * up. Both spellings exist with their own ids, so they are not interchangeable.
     */
    public static final int ssxinmian3_pressed = 0x7F060049;
    public static final int ssxinmian3_selected = 0x7F06004A;
    public static final int ssxinmian3_selected_night = 0x7F060299;
    public static final int ssxinmian3_shortvideo = 0x7F06029A;
    /**
     * Blank final, assigned 0x7F060011 in the static block. Its _night, _press and _selected
     * partners below are ordinary constants.
     */
    public static final int ssxinmian4;
    public static final int ssxinmian4_night = 0x7F06029B;
    public static final int ssxinmian4_press = 0x7F06004B;
    public static final int ssxinmian4_press_night = 0x7F06029C;
    public static final int ssxinmian4_selected = 0x7F06004C;
    public static final int ssxinmian4_selected_night = 0x7F06029D;
    public static final int ssxinmian5 = 0x7F06004D;
    public static final int ssxinmian5_night = 0x7F06029E;
    public static final int ssxinmian5_press = 0x7F06004E;
    public static final int ssxinmian5_press_night = 0x7F06029F;
    public static final int ssxinmian6 = 0x7F06004F;
    public static final int ssxinmian6_night = 0x7F0602A0;
    public static final int ssxinmian6_press = 0x7F060050;
    public static final int ssxinmian6_press_night = 0x7F0602A1;
    public static final int ssxinmian7 = 0x7F060012;
    public static final int ssxinmian70 = 0x7F0602A2;
    public static final int ssxinmian70_night = 0x7F0602A3;
    public static final int ssxinmian70_press = 0x7F0602A4;
    public static final int ssxinmian70_press_night = 0x7F0602A5;
    public static final int ssxinmian7_night = 0x7F0602A7;
    public static final int ssxinmian7_press = 0x7F060051;
    public static final int ssxinmian7_press_night = 0x7F0602A8;
    public static final int ssxinmian8 = 0x7F060009;
    public static final int ssxinmian8_night = 0x7F0602AA;
    public static final int ssxinmian8_press = 0x7F060052;
    public static final int ssxinmian8_press_night = 0x7F0602AB;
    public static final int ssxinmian9 = 0x7F060053;
    public static final int ssxinmian9_night = 0x7F0602AC;
    public static final int ssxinmian9_press = 0x7F060054;
    public static final int ssxinmian9_press_night = 0x7F0602AD;
    public static final int ssxinnheise2 = 0x7F060055;
    /**
     * Blank final, assigned 0x7F060010 in the static block. It cannot serve as a case label,
     * unlike ssxinxian10 on the next line.
     */
    public static final int ssxinxian1;
    public static final int ssxinxian10 = 0x7F060056;
    public static final int ssxinxian10_night = 0x7F0602AE;
    public static final int ssxinxian11 = 0x7F060013;
    public static final int ssxinxian11_night = 0x7F0602AF;
    public static final int ssxinxian11_selected = 0x7F060057;
    public static final int ssxinxian12 = 0x7F060014;
    public static final int ssxinxian12_night = 0x7F0602B0;
    public static final int ssxinxian12_press = 0x7F060058;
    public static final int ssxinxian12_selected = 0x7F0602B1;
    public static final int ssxinxian1_disable = 0x7F060059;
    public static final int ssxinxian1_disable_night = 0x7F0602B2;
    public static final int ssxinxian1_night = 0x7F0602B3;
    public static final int ssxinxian1_press = 0x7F06005A;
    public static final int ssxinxian1_press_night = 0x7F0602B4;
    public static final int ssxinxian1_selected = 0x7F06005B;
    public static final int ssxinxian1_selected_night = 0x7F0602B5;
    public static final int ssxinxian2 = 0x7F06005C;
    public static final int ssxinxian2_night = 0x7F0602B6;
    public static final int ssxinxian2_press = 0x7F06005D;
    public static final int ssxinxian2_press_night = 0x7F0602B7;
    public static final int ssxinxian2_selected = 0x7F06005E;
    public static final int ssxinxian2_selected_night = 0x7F0602B8;
    public static final int ssxinxian3 = 0x7F06005F;
    public static final int ssxinxian3_night = 0x7F0602B9;
    public static final int ssxinxian3_press = 0x7F060060;
    public static final int ssxinxian3_press_night = 0x7F0602BA;
    public static final int ssxinxian3_selected = 0x7F060061;
    public static final int ssxinxian3_selected_night = 0x7F0602BB;
    public static final int ssxinxian4 = 0x7F060062;
    public static final int ssxinxian4_night = 0x7F0602BC;
    public static final int ssxinxian4_press = 0x7F060063;
    public static final int ssxinxian4_press_night = 0x7F0602BD;
    public static final int ssxinxian4_selected = 0x7F060064;
    public static final int ssxinxian4_selected_night = 0x7F0602BE;
    public static final int ssxinxian5 = 0x7F060065;
    public static final int ssxinxian5_night = 0x7F0602BF;
    public static final int ssxinxian5_press = 0x7F060066;
    public static final int ssxinxian5_press_night = 0x7F0602C0;
    public static final int ssxinxian5_selected = 0x7F060067;
    public static final int ssxinxian5_selected_night = 0x7F0602C1;
    public static final int ssxinxian6 = 0x7F060068;
    public static final int ssxinxian6_night = 0x7F0602C2;
    public static final int ssxinxian6_press = 0x7F060069;
    public static final int ssxinxian6_press_night = 0x7F0602C3;
    public static final int ssxinxian6_selected = 0x7F06006A;
    public static final int ssxinxian6_selected_night = 0x7F0602C4;
    public static final int ssxinxian7 = 0x7F060015;
    public static final int ssxinxian7_night = 0x7F0602C5;
    public static final int ssxinxian7_press = 0x7F06006B;
    public static final int ssxinxian7_press_night = 0x7F0602C6;
    public static final int ssxinxian8 = 0x7F06006C;
    public static final int ssxinxian8_night = 0x7F0602C7;
    public static final int ssxinxian8_press = 0x7F06006D;
    public static final int ssxinxian8_press_night = 0x7F0602C8;
    public static final int ssxinxian9 = 0x7F06006E;
    public static final int ssxinxian9_night = 0x7F0602C9;
    public static final int ssxinyejianheise1 = 0x7F0602CA;
    public static final int ssxinyejianheise1_press = 0x7F0602CB;
    public static final int ssxinyejianheise2 = 0x7F0602CC;
    public static final int ssxinyejianheise2_press = 0x7F0602CD;
    public static final int ssxinyejianheise3 = 0x7F0602CE;
    public static final int ssxinyejianheise3_press = 0x7F0602CF;
    public static final int ssxinyejianhongse1 = 0x7F0602D0;
    public static final int ssxinyejianhongse1_press = 0x7F0602D1;
    public static final int ssxinyejianhongse2 = 0x7F0602D2;
    public static final int ssxinyejianhongse2_press = 0x7F0602D3;
    public static final int ssxinyejianhuangse1 = 0x7F0602D4;
    public static final int ssxinyejianjiangexian1 = 0x7F0602D5;
    public static final int ssxinyejianjiangexian1_press = 0x7F0602D6;
    public static final int ssxinyejianlanse1 = 0x7F0602D7;
    public static final int ssxinyejianlanse1_press = 0x7F0602D8;
    public static final int ssxinyejianlanse2 = 0x7F0602D9;
    public static final int ssxinyejianlanse2_press = 0x7F0602DA;
    public static final int ssxinyejianlvse1 = 0x7F0602DB;
    /**
     * Blank final, assigned 0x7F060003 in the static block. It sits among constant partners such
     * as ssxinzi1_night and ssxinzi1_selector.
     */
    public static final int ssxinzi1;
    public static final int ssxinzi10 = 0x7F06006F;
    public static final int ssxinzi10_night = 0x7F0602DC;
    public static final int ssxinzi10_press = 0x7F060070;
    public static final int ssxinzi10_press_night = 0x7F0602DD;
    public static final int ssxinzi11 = 0x7F0602DE;
    public static final int ssxinzi11_night = 0x7F0602DF;
    public static final int ssxinzi12 = 0x7F060016;
    public static final int ssxinzi12_2_ssxinzi4_selector = 0x7F06036E;
    public static final int ssxinzi12_night = 0x7F0602E1;
    public static final int ssxinzi13 = 0x7F060071;
    public static final int ssxinzi13_night = 0x7F0602E2;
    public static final int ssxinzi14 = 0x7F060072;
    public static final int ssxinzi14_press = 0x7F060073;
    public static final int ssxinzi14_selector = 0x7F06036F;
    public static final int ssxinzi15 = 0x7F0602E3;
    public static final int ssxinzi1_disable = 0x7F060074;
    public static final int ssxinzi1_disable_night = 0x7F0602E5;
    public static final int ssxinzi1_night = 0x7F0602E6;
    public static final int ssxinzi1_press = 0x7F060075;
    public static final int ssxinzi1_press_night = 0x7F0602E7;
    public static final int ssxinzi1_selected = 0x7F060076;
    public static final int ssxinzi1_selected_night = 0x7F0602E8;
    /**
     * Unlike most _selector fields, which sit at 0x036E and above, this one is entry 0x0017. An
     * id's range says nothing about whether the resource is a selector.
     */
    public static final int ssxinzi1_selector = 0x7F060017;
    public static final int ssxinzi2 = 0x7F060077;
    public static final int ssxinzi2_disable = 0x7F060078;
    public static final int ssxinzi2_disable_night = 0x7F0602E9;
    public static final int ssxinzi2_night = 0x7F0602EA;
    public static final int ssxinzi2_press = 0x7F060079;
    public static final int ssxinzi2_press_night = 0x7F0602EB;
    public static final int ssxinzi2_selected = 0x7F06007A;
    public static final int ssxinzi2_selected_night = 0x7F0602EC;
    public static final int ssxinzi2_selector = 0x7F060370;
    /**
     * Blank final, assigned 0x7F060018 in the static block.
     */
    public static final int ssxinzi3;
    public static final int ssxinzi3_night = 0x7F0602ED;
    public static final int ssxinzi3_press = 0x7F06007B;
    public static final int ssxinzi3_press_night = 0x7F0602EE;
    public static final int ssxinzi3_selected = 0x7F06007C;
    public static final int ssxinzi3_selected_night = 0x7F0602EF;
    public static final int ssxinzi3_selector = 0x7F060371;
    public static final int ssxinzi4 = 0x7F060019;
    public static final int ssxinzi4_night = 0x7F0602F0;
    public static final int ssxinzi4_press = 0x7F06007D;
    public static final int ssxinzi4_press_night = 0x7F0602F1;
    public static final int ssxinzi4_selected = 0x7F06007E;
    public static final int ssxinzi4_selected_night = 0x7F0602F2;
    public static final int ssxinzi4_selector = 0x7F060372;
    public static final int ssxinzi5 = 0x7F060020;
    public static final int ssxinzi5_night = 0x7F0602F3;
    public static final int ssxinzi5_press = 0x7F060021;
    public static final int ssxinzi5_press_night = 0x7F0602F4;
    public static final int ssxinzi5_selector = 0x7F060373;
    /**
     * Blank final, assigned 0x7F06007F in the static block.
     */
    public static final int ssxinzi6;
    public static final int ssxinzi6_night = 0x7F0602F5;
    public static final int ssxinzi6_press = 0x7F060080;
    public static final int ssxinzi6_press_night = 0x7F0602F6;
    public static final int ssxinzi6_selector = 0x7F060374;
    public static final int ssxinzi7 = 0x7F060081;
    public static final int ssxinzi7_night = 0x7F0602F8;
    public static final int ssxinzi7_press = 0x7F060082;
    public static final int ssxinzi7_press_night = 0x7F0602F9;
    public static final int ssxinzi8 = 0x7F060083;
    public static final int ssxinzi8_night = 0x7F0602FA;
    public static final int ssxinzi8_press = 0x7F060084;
    public static final int ssxinzi8_press_night = 0x7F0602FB;
    public static final int ssxinzi8_selector = 0x7F060375;
    /**
     * Blank final, assigned 0x7F060085 in the static block. Its _night and _press partners are
     * constants with unrelated ids.
     */
    public static final int ssxinzi9;
    public static final int ssxinzi9_night = 0x7F0602FC;
    public static final int ssxinzi9_press = 0x7F060086;
    public static final int ssxinzi9_press_night = 0x7F0602FD;
    public static final int status_bar_color_black = 0x7F0602FE;
    public static final int status_bar_color_compat = 0x7F0602FF;
    public static final int status_bar_color_gallery = 0x7F060300;
    public static final int status_bar_color_red = 0x7F060301;
    public static final int status_bar_color_transparent = 0x7F060302;
    public static final int status_bar_color_white = 0x7F060303;
    public static final int sub_channel_bg_stroke = 0x7F060304;
    public static final int submit_feedback_fragment_bg = 0x7F060305;
    public static final int subscribe_btn_text = 0x7F060376;
    public static final int subscribe_empty_view_hint_text_color = 0x7F060306;
    public static final int subscribe_empty_view_hint_text_color_night = 0x7F060307;
    public static final int subscribe_head_text_color = 0x7F060308;
    public static final int subscribe_head_text_color_night = 0x7F060309;
    public static final int subscribe_line_color = 0x7F06030A;
    public static final int subscribe_text_color = 0x7F06030B;
    public static final int subscribe_text_color_night = 0x7F06030C;
    public static final int switch_source_infos_bg = 0x7F06030D;
    public static final int tabDark = 0x7F06030E;
    public static final int tabMedium = 0x7F06030F;
    public static final int tabTransparent = 0x7F060310;
    public static final int tab_bg_color = 0x7F060311;
    public static final int tab_indicator_text = 0x7F060377;
    public static final int tab_text_highlight = 0x7F060313;
    public static final int tab_text_highlight_night = 0x7F060314;
    public static final int tab_text_normal = 0x7F060315;
    public static final int tab_text_normal_night = 0x7F060316;
    public static final int thumb_preview_save_btn_selector = 0x7F060378;
    public static final int tiktok_comment_ad_label_color = 0x7F060317;
    public static final int title_text_color = 0x7F06031A;
    public static final int title_text_color_night = 0x7F06031B;
    public static final int token_dialog_bg = 0x7F06031C;
    public static final int token_dialog_bt_text = 0x7F06031D;
    public static final int token_dialog_tips = 0x7F06031E;
    public static final int token_pic_cnt_tv_color = 0x7F06031F;
    public static final int top_category_bar_background = 0x7F060320;
    public static final int top_category_bar_background_night = 0x7F060321;
    public static final int trans_5_percent = 0x7F060322;
    public static final int trans_black = 0x7F060323;
    public static final int trans_half_black = 0x7F060324;
    public static final int transparent = 0x7F060022;
    public static final int tv_no_data_action = 0x7F060023;
    public static final int tv_no_data_action_night = 0x7F060379;
    public static final int update_activity_bg = 0x7F060325;
    public static final int update_activity_bg_night = 0x7F060326;
    public static final int update_comment_dialog_bg = 0x7F060327;
    public static final int update_comment_dialog_bg_night = 0x7F060328;
    public static final int update_comment_dialog_divider_line_color = 0x7F060087;
    public static final int update_comment_dialog_divider_line_color_night = 0x7F060329;
    public static final int update_comment_dialog_hint_text = 0x7F06032A;
    public static final int update_comment_dialog_hint_text_night = 0x7F06032B;
    public static final int update_comment_more_text_selector = 0x7F06037A;
    public static final int update_comment_user_text = 0x7F06032C;
    public static final int update_comment_user_text_night = 0x7F06032D;
    public static final int update_content_empty_text = 0x7F06032E;
    public static final int update_content_empty_text_night = 0x7F06032F;
    public static final int update_content_text = 0x7F060330;
    public static final int update_content_text_night = 0x7F060331;
    public static final int update_divider = 0x7F060332;
    public static final int update_divider_night = 0x7F060333;
    public static final int update_new = 0x7F060334;
    public static final int update_new_night = 0x7F060335;
    public static final int update_reason_text = 0x7F060336;
    public static final int update_reason_text_night = 0x7F060337;
    public static final int update_user_list_item_bg_color = 0x7F060338;
    public static final int update_user_list_item_bg_color_night = 0x7F060339;
    public static final int update_user_text = 0x7F06033A;
    public static final int update_user_text_night = 0x7F06033B;
    public static final int update_username_text = 0x7F06037B;
    public static final int user_info_cancel = 0x7F06033C;
    public static final int user_info_float_close = 0x7F06033D;
    public static final int verify_color = 0x7F06033E;
    public static final int video_comments_info = 0x7F06037C;
    public static final int video_cover_layout_background = 0x7F06033F;
    public static final int video_cover_layout_background_night = 0x7F060340;
    public static final int video_player_bottom_bg_color = 0x7F060341;
    public static final int video_player_text = 0x7F060342;
    public static final int video_player_text_night = 0x7F060343;
    public static final int video_playerbg_color = 0x7F060344;
    public static final int video_time_color = 0x7F060345;
    public static final int video_time_color_night = 0x7F060346;
    public static final int white = 0x7F060002;
    public static final int word_text_color = 0x7F06037E;
    public static final int word_text_color_selected = 0x7F060348;
    public static final int write_comment_hint_text = 0x7F060349;
    public static final int write_comment_hint_text_night = 0x7F06034A;
    public static final int xigua_lite_common_color_black = 0x7F06034B;
    public static final int xigua_lite_common_color_red = 0x7F06034C;
    public static final int yejiandise1 = 0x7F06034D;
    public static final int yejiandise2 = 0x7F06034E;
    public static final int yejianfengexian1 = 0x7F06034F;
    public static final int yejianhongse1 = 0x7F060350;
    public static final int yejianlanse1 = 0x7F060351;
    public static final int yejiantongyong1 = 0x7F060352;
    public static final int zi1 = 0x7F06037F;
    public static final int zi2 = 0x7F060380;
    public static final int zi3 = 0x7F060381;
    public static final int zi5 = 0x7F060382;
    public static final int zi6 = 0x7F060383;
    public static final int zi9 = 0x7F060384;
    public static final int zzcomment_text = 0x7F060088;

    static {
        // Class initialization runs this block exactly once, before any outside code can read
        // these fields, so readers never see the default 0. Java requires each blank final above
        // to be assigned exactly once on every path here. Dropping a line is a compile error, and
        // so is assigning a field twice.
        btn_common_text = 0x7F060358;
        color_mine_divider = 0x7F0600F6;
        ssxinmian3 = 0x7F060026;
        ssxinmian3_night = 0x7F060297;
        ssxinmian4 = 0x7F060011;
        ssxinxian1 = 0x7F060010;
        ssxinzi1 = 0x7F060003;
        ssxinzi3 = 0x7F060018;
        ssxinzi6 = 0x7F06007F;
        ssxinzi9 = 0x7F060085;
    }
}
