package com.ss.android.mine;

public final class R {
    /**
     * Each field is an Android resource id for a color, not a color value. Android packs an id as
     * 0xPPTTEEEE: package byte, type byte, entry index. Here the package is always 0x7F and the type
     * is always 0x08, so only the low 16 bits differ between fields. To get the color itself, look the
     * id up at runtime through the platform resource APIs.
     */
    public static final class color {
        /**
         * Worked split of this id: 0x7F08008A gives package 0x7F, type 0x08 and entry 0x008A, which is
         * 138. The whole class spans entries 0x0000 to 0x0384.
         */
        public static final int account_bg = 0x7F08008A;
        public static final int account_send_auth_code_text = 0x7F080353;
        /**
         * Ids do not follow the alphabetical order of the names. action_comment_text is entry 0x0000,
         * while its _night partner on the next line is entry 0x008B. Never work out one id from
         * another by adding an offset.
         */
        public static final int action_comment_text = 0x7F080000;
        public static final int action_comment_text_night = 0x7F08008B;
        public static final int action_light_text = 0x7F080354;
        public static final int activity_bg_color = 0x7F08008C;
        public static final int activity_bg_color_night = 0x7F08008D;
        public static final int ad_action_btn_begin_text_color = 0x7F08008E;
        public static final int ad_action_btn_begin_text_color_night = 0x7F08008F;
        public static final int ad_action_btn_open_creativity_bg = 0x7F080355;
        public static final int ad_action_btn_open_text_color = 0x7F080090;
        public static final int ad_action_btn_open_text_color_night = 0x7F080091;
        public static final int ad_action_btn_pause_text_color = 0x7F080092;
        public static final int ad_action_btn_pause_text_color_night = 0x7F080093;
        public static final int ad_action_btn_running_text_color = 0x7F080094;
        public static final int ad_action_btn_running_text_color_night = 0x7F080095;
        public static final int ad_download_bg_progress_textview_downloading = 0x7F08000A;
        public static final int adjust_video_cell_ui_watch_count = 0x7F08009A;
        public static final int alert_image_dlg_btn = 0x7F080356;
        public static final int alert_image_dlg_btn_normal = 0x7F08009B;
        public static final int alert_image_dlg_btn_pressed = 0x7F08009C;
        public static final int alert_notify_dialog_btn_bg_normal = 0x7F08009D;
        public static final int alert_notify_dialog_btn_bg_pressed = 0x7F08009E;
        public static final int anim_increase_text = 0x7F08009F;
        public static final int anim_increase_text_night = 0x7F0800A0;
        public static final int appad_v18_action_open_text = 0x7F0800A1;
        public static final int appad_v18_action_open_text_night = 0x7F0800A2;
        public static final int appad_v18_action_success_text = 0x7F0800A3;
        public static final int appad_v18_action_success_text_night = 0x7F0800A4;
        public static final int appad_v18_action_text = 0x7F0800A5;
        public static final int appad_v18_action_text_night = 0x7F0800A6;
        public static final int appad_v18_button_normal_bg = 0x7F0800A7;
        public static final int appad_v18_button_normal_bg_night = 0x7F0800A8;
        public static final int appad_v18_button_normal_stroke = 0x7F0800A9;
        public static final int appad_v18_button_normal_stroke_night = 0x7F0800AA;
        public static final int appad_v18_button_open_normal_bg = 0x7F0800AB;
        public static final int appad_v18_button_open_normal_bg_night = 0x7F0800AC;
        public static final int appad_v18_button_open_pressed_bg = 0x7F0800AD;
        public static final int appad_v18_button_open_pressed_bg_night = 0x7F0800AE;
        public static final int appad_v18_button_pause_normal_bg = 0x7F0800AF;
        public static final int appad_v18_button_pause_normal_bg_night = 0x7F0800B0;
        public static final int appad_v18_button_pause_pressed_bg = 0x7F0800B1;
        public static final int appad_v18_button_pause_pressed_bg_night = 0x7F0800B2;
        public static final int appad_v18_button_pressed_bg = 0x7F0800B3;
        public static final int appad_v18_button_pressed_bg_night = 0x7F0800B4;
        public static final int appad_v18_button_pressed_stroke = 0x7F0800B5;
        public static final int appad_v18_button_pressed_stroke_night = 0x7F0800B6;
        public static final int appad_v18_button_success_normal_bg = 0x7F0800B7;
        public static final int appad_v18_button_success_normal_bg_night = 0x7F0800B8;
        public static final int appad_v18_button_success_normal_stroke = 0x7F0800B9;
        public static final int appad_v18_button_success_normal_stroke_night = 0x7F0800BA;
        public static final int appad_v18_button_success_pressed_bg = 0x7F0800BB;
        public static final int appad_v18_button_success_pressed_bg_night = 0x7F0800BC;
        public static final int appad_v18_button_success_pressed_stroke = 0x7F0800BD;
        public static final int appad_v18_button_success_pressed_stroke_night = 0x7F0800BE;
        public static final int appad_v18_desc = 0x7F0800BF;
        public static final int appad_v18_desc_night = 0x7F0800C0;
        public static final int appad_v18_download_text = 0x7F0800C1;
        public static final int appad_v18_download_text_night = 0x7F0800C2;
        public static final int appad_v18_hot_text = 0x7F0800C3;
        public static final int appad_v18_hot_text_night = 0x7F0800C4;
        /**
         * Here "night" sits in the middle of the name, not at the end. A lookup that builds names by
         * appending "_night" to a base name will not reach this field, and it has no base partner.
         */
        public static final int appad_v18_star_background_night_filter = 0x7F0800C5;
        public static final int appad_v18_star_progress_night_filter = 0x7F0800C6;
        public static final int article_detail_color = 0x7F0800C7;
        public static final int article_detail_color_night = 0x7F0800C8;
        public static final int article_detail_progress_view_bg = 0x7F080357;
        public static final int article_video_cover_txt_color = 0x7F0800C9;
        public static final int article_video_cover_txt_color_night = 0x7F0800CA;
        public static final int avatar_bg_color = 0x7F0800CB;
        public static final int background_tab_pressed = 0x7F0800CC;
        public static final int baise1 = 0x7F0800CD;
        public static final int baise2 = 0x7F0800CE;
        public static final int base_pop_divider = 0x7F0800CF;
        public static final int base_pop_divider_night = 0x7F0800D0;
        public static final int base_pop_mask_color = 0x7F0800D1;
        public static final int base_pop_text = 0x7F0800D2;
        public static final int base_pop_text_night = 0x7F0800D3;
        public static final int bg_feedback_edit = 0x7F0800D4;
        public static final int bg_feedback_edit_stroke = 0x7F0800D5;
        public static final int bg_feedback_tab = 0x7F0800D6;
        public static final int bg_feedback_tab_line_normal = 0x7F0800D7;
        public static final int bg_feedback_tab_line_normal_night = 0x7F0800D8;
        public static final int bg_feedback_tab_line_selected = 0x7F0800D9;
        public static final int bg_feedback_tab_line_selected_night = 0x7F0800DA;
        public static final int bg_feedback_tab_night = 0x7F0800DB;
        public static final int bg_full_image = 0x7F0800DC;
        public static final int bg_place_holder = 0x7F0800DD;
        public static final int bg_progress_completed = 0x7F0800DE;
        public static final int bg_progress_textview_downloading = 0x7F08000B;
        public static final int bg_row_border = 0x7F0800DF;
        public static final int bg_row_border_night = 0x7F0800E0;
        public static final int bg_row_normal = 0x7F0800E1;
        public static final int bg_row_normal_center = 0x7F0800E2;
        public static final int bg_row_normal_center_night = 0x7F0800E3;
        public static final int bg_row_normal_end = 0x7F0800E4;
        public static final int bg_row_normal_end_night = 0x7F0800E5;
        public static final int bg_row_normal_night = 0x7F0800E6;
        public static final int bg_row_normal_start = 0x7F0800E7;
        public static final int bg_row_normal_start_night = 0x7F0800E8;
        public static final int bg_row_pressed_center = 0x7F0800E9;
        public static final int bg_row_pressed_center_night = 0x7F0800EA;
        public static final int bg_row_pressed_end = 0x7F0800EB;
        public static final int bg_row_pressed_end_night = 0x7F0800EC;
        public static final int bg_row_pressed_start = 0x7F0800ED;
        public static final int bg_row_pressed_start_night = 0x7F0800EE;
        public static final int bg_splash = 0x7F0800EF;
        public static final int bg_update_user_name_pressed = 0x7F0800F0;
        public static final int bg_update_user_name_pressed_night = 0x7F0800F1;
        public static final int biaozhunhong3 = 0x7F0800F2;
        /**
         * This is an id, not a color. Passing 0x7F080001 straight to an API that expects ARGB would
         * read it as alpha 0x7F with a near-black RGB, not as the resource's color. Resolve it through
         * Resources first.
         */
        public static final int black = 0x7F080001;
        public static final int browser_fragment_bg = 0x7F0800F3;
        public static final int browser_fragment_bg_night = 0x7F0800F4;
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
        public static final int btn_publish_text = 0x7F080359;
        public static final int color_invite_redpacket_text = 0x7F0800F5;
        /**
         * Blank final, assigned 0x7F0800F6 in the static block. It sits between
         * color_invite_redpacket_text (0x00F5) and color_redpacket_divider (0x00F7), but that
         * adjacency is not something callers may rely on.
         */
        public static final int color_mine_divider;
        public static final int color_redpacket_divider = 0x7F0800F7;
        public static final int color_redpacket_red = 0x7F0800F8;
        public static final int color_redpacket_text = 0x7F0800F9;
        public static final int comment_dlg_bg = 0x7F0800FA;
        public static final int comment_dlg_bg_night = 0x7F0800FB;
        public static final int comment_dlg_bottom_hint = 0x7F0800FC;
        public static final int comment_dlg_bottom_hint_night = 0x7F0800FD;
        public static final int comment_dlg_repost_label = 0x7F0800FE;
        public static final int comment_dlg_repost_label_night = 0x7F0800FF;
        public static final int comment_dlg_text = 0x7F080100;
        public static final int comment_dlg_text_hint = 0x7F080101;
        public static final int comment_dlg_text_hint_night = 0x7F080102;
        public static final int comment_dlg_text_night = 0x7F080103;
        public static final int comment_forum_item_bg_normal = 0x7F080104;
        public static final int comment_forum_item_bg_normal_night = 0x7F080105;
        public static final int comment_forum_item_bg_pressed = 0x7F080106;
        public static final int comment_forum_item_bg_pressed_night = 0x7F080107;
        public static final int comment_line = 0x7F080108;
        public static final int comment_line_night = 0x7F080109;
        public static final int concern_guide_layout_bg_color = 0x7F08010A;
        public static final int custom_push_message_bg_color = 0x7F08010B;
        public static final int custom_push_message_btn_bg_color = 0x7F08010C;
        public static final int default_desc = 0x7F08010D;
        public static final int default_desc_night = 0x7F08010E;
        public static final int default_text = 0x7F08010F;
        public static final int default_text_night = 0x7F080110;
        public static final int default_window_bg = 0x7F08000C;
        public static final int default_window_bg_night = 0x7F080111;
        public static final int detail_action_write_comment_text = 0x7F08035A;
        public static final int detail_activity_bg_color = 0x7F08000D;
        public static final int detail_activity_bg_color_night = 0x7F080112;
        public static final int detail_ad_banner_desc = 0x7F080113;
        public static final int detail_ad_banner_desc_night = 0x7F080114;
        public static final int detail_ad_banner_title = 0x7F080115;
        public static final int detail_ad_banner_title_night = 0x7F080116;
        public static final int detail_ad_label_bg = 0x7F080117;
        public static final int detail_ad_label_bg_night = 0x7F080118;
        public static final int detail_ad_textlink_title = 0x7F08035B;
        public static final int detail_devider_line_bg = 0x7F080119;
        public static final int detail_devider_line_bg_night = 0x7F08011A;
        public static final int detail_divider = 0x7F08000E;
        public static final int detail_divider_night = 0x7F08011B;
        public static final int detail_download_bg = 0x7F08011C;
        public static final int detail_download_blue = 0x7F08011D;
        public static final int detail_download_blue_pressed = 0x7F08011E;
        public static final int detail_download_divider = 0x7F08011F;
        public static final int detail_download_gray = 0x7F080120;
        public static final int detail_download_white = 0x7F080121;
        public static final int detail_download_white_pressed = 0x7F080122;
        public static final int detail_more_bg = 0x7F080123;
        public static final int detail_more_bg_night = 0x7F080124;
        public static final int detail_more_page_position_normal = 0x7F080125;
        public static final int detail_more_page_position_normal_night = 0x7F080126;
        public static final int detail_more_page_position_selected = 0x7F080127;
        public static final int detail_more_page_position_selected_night = 0x7F080128;
        public static final int detail_title_bar_back = 0x7F080129;
        public static final int detail_title_bar_back_night = 0x7F08012A;
        public static final int detail_title_bar_back_pressed = 0x7F08012B;
        public static final int detail_title_bar_url = 0x7F08012C;
        public static final int detail_title_bar_url_night = 0x7F08012D;
        public static final int detail_title_text_color = 0x7F08012E;
        public static final int detail_title_text_color_night = 0x7F08012F;
        public static final int detailactivity_delete_text_color = 0x7F080130;
        public static final int detailactivity_delete_text_color_night = 0x7F080131;
        public static final int dihuise1 = 0x7F080132;
        public static final int dihuise8 = 0x7F080133;
        public static final int discover_text_hint = 0x7F080134;
        public static final int discover_text_hint_night = 0x7F080135;
        public static final int discover_titlebar_divider = 0x7F080136;
        public static final int discover_titlebar_divider_night = 0x7F080137;
        public static final int discover_titlebar_new_bg = 0x7F080138;
        public static final int discover_titlebar_new_bg_night = 0x7F080139;
        public static final int discover_titlebar_old_bg = 0x7F08013A;
        public static final int discover_titlebar_old_bg_night = 0x7F08013B;
        public static final int dislike_item_text_selector = 0x7F08035D;
        public static final int ditransparent = 0x7F08013C;
        public static final int divider = 0x7F08013D;
        public static final int divider_night = 0x7F08013E;
        public static final int dot_select_color = 0x7F08013F;
        public static final int dot_unselect_color = 0x7F080140;
        public static final int edit_hint_color = 0x7F080141;
        public static final int edit_hint_color_night = 0x7F080142;
        public static final int edit_text_color = 0x7F080143;
        public static final int edit_text_color_night = 0x7F080144;
        public static final int entry_group_text = 0x7F08035E;
        public static final int entry_subscribe_list_footer_bg_pressed = 0x7F080145;
        public static final int entry_subscribe_list_footer_bg_pressed_night = 0x7F080146;
        public static final int entry_subscribe_list_item_desc = 0x7F080147;
        public static final int entry_subscribe_list_item_desc_night = 0x7F080148;
        public static final int entry_subscribe_list_item_name = 0x7F080149;
        public static final int entry_subscribe_list_item_name_night = 0x7F08014A;
        public static final int error_color = 0x7F08014B;
        public static final int essay_image_list_btn_selected = 0x7F08014C;
        public static final int essay_image_list_btn_selected_night = 0x7F08014D;
        public static final int feed_bottom_text = 0x7F08014E;
        public static final int feed_last_read_des = 0x7F08014F;
        public static final int feed_last_read_des_night = 0x7F080150;
        public static final int feed_last_read_divider = 0x7F080151;
        public static final int feed_last_read_divider_night = 0x7F080152;
        public static final int feed_last_read_refresh = 0x7F080153;
        public static final int feed_last_read_refresh_night = 0x7F080154;
        public static final int feed_place_holder_gray = 0x7F080155;
        public static final int feed_place_holder_mask_edge = 0x7F080156;
        public static final int feedback_contact_tip = 0x7F080157;
        public static final int feedback_contact_tip_night = 0x7F080158;
        public static final int feedback_content_text = 0x7F080159;
        public static final int feedback_content_text_night = 0x7F08015A;
        public static final int feedback_fragment_bg = 0x7F08015B;
        public static final int feedback_fragment_bg_night = 0x7F08015C;
        public static final int feedback_input_text = 0x7F08015D;
        public static final int feedback_input_text_hint = 0x7F08015E;
        public static final int feedback_input_text_hint_night = 0x7F08015F;
        public static final int feedback_input_text_night = 0x7F080160;
        public static final int feedback_pubdate_text = 0x7F080161;
        public static final int feedback_pubdate_text_night = 0x7F080162;
        public static final int feedback_tab_title = 0x7F08035F;
        public static final int feedback_tab_title_normal = 0x7F080163;
        public static final int feedback_tab_title_normal_night = 0x7F080164;
        public static final int feedback_tab_title_selected = 0x7F080165;
        public static final int feedback_tab_title_selected_night = 0x7F080166;
        public static final int feedback_user_content_text = 0x7F080167;
        public static final int feedback_user_content_text_night = 0x7F080168;
        public static final int fengexian5 = 0x7F080169;
        public static final int follow_question_text_color = 0x7F080360;
        public static final int forum_browser_bg = 0x7F08016C;
        public static final int gallery_detail_item_bg = 0x7F08016D;
        public static final int gallery_top_bottom_mask = 0x7F08016E;
        public static final int god_comment_username = 0x7F08016F;
        public static final int god_comment_username_night = 0x7F080170;
        public static final int half_transparent = 0x7F080172;
        public static final int heise1 = 0x7F080173;
        public static final int heise2 = 0x7F080174;
        public static final int heise2_disable = 0x7F080175;
        public static final int heise3 = 0x7F080176;
        public static final int heise8 = 0x7F080177;
        public static final int hongse_head = 0x7F080178;
        public static final int huoshan_horizontal_loadmore = 0x7F080182;
        public static final int huoshan_tab_bottom_divider = 0x7F080183;
        public static final int huoshan_tab_cell_txt = 0x7F080184;
        public static final int huoshan_tab_location_bg = 0x7F080185;
        public static final int ic_download_color = 0x7F080186;
        public static final int image_loading_bg = 0x7F080187;
        public static final int image_loading_bg_night = 0x7F080188;
        public static final int info_color = 0x7F080189;
        public static final int info_color_night = 0x7F08018A;
        public static final int item_text = 0x7F080361;
        public static final int item_title_disabled = 0x7F080004;
        public static final int item_title_disabled_night = 0x7F08018B;
        public static final int item_title_normal = 0x7F08018C;
        public static final int item_title_normal_night = 0x7F08018D;
        public static final int label_bg_difang = 0x7F08018E;
        public static final int label_bg_difang_night = 0x7F08018F;
        public static final int label_bg_duanzi = 0x7F080190;
        public static final int label_bg_duanzi_night = 0x7F080191;
        public static final int label_bg_gif = 0x7F080192;
        public static final int label_bg_gif_night = 0x7F080193;
        public static final int label_bg_manhua = 0x7F080194;
        public static final int label_bg_manhua_night = 0x7F080195;
        public static final int label_bg_meitu = 0x7F080196;
        public static final int label_bg_meitu_night = 0x7F080197;
        public static final int label_bg_tuiguang = 0x7F080198;
        public static final int label_bg_tuiguang_night = 0x7F080199;
        public static final int label_bg_yaowen = 0x7F08019A;
        public static final int label_bg_yaowen_night = 0x7F08019B;
        public static final int label_bg_zhuanti = 0x7F08019C;
        public static final int label_bg_zhuanti_night = 0x7F08019D;
        public static final int lanhui1 = 0x7F08019E;
        public static final int lanhuidi1 = 0x7F08019F;
        public static final int lanse1 = 0x7F0801A0;
        public static final int lanse4 = 0x7F0801A1;
        public static final int lanseshense2 = 0x7F0801A2;
        public static final int lanseshense2_pressed = 0x7F0801A3;
        public static final int left_drawer_item_tip_bg = 0x7F0801A4;
        public static final int left_drawer_item_tip_text = 0x7F0801A5;
        public static final int left_drawer_text = 0x7F0801A6;
        public static final int light_accent_color = 0x7F0801A7;
        public static final int light_accent_color_night = 0x7F0801A8;
        public static final int link_protocol_text = 0x7F080362;
        public static final int link_text = 0x7F0801A9;
        public static final int link_text_color = 0x7F0801AA;
        public static final int link_text_color_night = 0x7F0801AB;
        public static final int list_city_category_hint_text = 0x7F0801AC;
        public static final int list_city_category_tip_text = 0x7F0801AD;
        public static final int list_city_item_text = 0x7F0801AE;
        public static final int list_foot_loading = 0x7F0801AF;
        public static final int list_foot_loading_night = 0x7F0801B0;
        public static final int list_footer_more_text = 0x7F0801B1;
        public static final int list_footer_more_text_night = 0x7F0801B2;
        public static final int list_footer_text = 0x7F0801B3;
        public static final int list_footer_text_night = 0x7F0801B4;
        public static final int list_item_search_text = 0x7F0801B5;
        public static final int list_item_search_text_night = 0x7F0801B6;
        public static final int list_notify_text = 0x7F0801B7;
        public static final int list_notify_text_night = 0x7F0801B8;
        public static final int list_section_text_color = 0x7F0801B9;
        public static final int list_section_text_color_night = 0x7F0801BA;
        public static final int loading_text = 0x7F0801BB;
        public static final int login_accent_color = 0x7F0801BC;
        public static final int login_accent_color_night = 0x7F0801BD;
        public static final int login_accent_color_pressed = 0x7F0801BE;
        public static final int login_accent_color_pressed_night = 0x7F0801BF;
        public static final int login_tip_bg = 0x7F0801C0;
        public static final int login_tip_bg_night = 0x7F0801C1;
        public static final int material_black_26 = 0x7F0801C2;
        public static final int material_black_54 = 0x7F0801C3;
        public static final int material_white_90 = 0x7F0801C4;
        public static final int media_btn_finish = 0x7F080364;
        public static final int media_btn_finish_normal = 0x7F0801C5;
        public static final int media_btn_finish_pressed = 0x7F0801C6;
        public static final int message_tab_text_color = 0x7F080365;
        public static final int native_profile_tab_text_color = 0x7F080366;
        public static final int night_mode_icon = 0x7F0801C7;
        public static final int night_mode_overlay = 0x7F0801C8;
        public static final int notification_action_color_filter = 0x7F080089;
        public static final int notification_icon_bg_color = 0x7F0801C9;
        public static final int notification_material_background_color = 0x7F0801CA;
        public static final int notification_material_background_media_default_color = 0x7F0801CB;
        public static final int notification_title = 0x7F0801CC;
        public static final int notify_text_color = 0x7F0801CD;
        public static final int notify_text_color_night = 0x7F0801CE;
        public static final int notify_view_bg = 0x7F0801CF;
        public static final int notify_view_bg_night = 0x7F0801D0;
        public static final int notify_view_divider = 0x7F0801D1;
        public static final int notify_view_divider_night = 0x7F0801D2;
        public static final int oppo_pop_window_bg_color = 0x7F0801D3;
        public static final int oppo_pop_window_context_txt_color = 0x7F0801D4;
        public static final int oppo_pop_window_time_txt_color = 0x7F0801D5;
        public static final int oppo_pop_window_title_txt_color = 0x7F0801D6;
        public static final int page_number_bg_color = 0x7F0801D7;
        public static final int picture_write_comment_bg_color = 0x7F0801D8;
        public static final int picture_write_comment_bg_color_night = 0x7F0801D9;
        public static final int picture_write_comment_bg_line_color = 0x7F0801DA;
        public static final int picture_write_comment_bg_line_color_night = 0x7F0801DB;
        public static final int player_controller_text = 0x7F0801DC;
        public static final int player_controller_text_night = 0x7F0801DD;
        public static final int polaris_bg_feedback_tab_line_selected = 0x7F0801DE;
        public static final int polaris_black = 0x7F0801DF;
        public static final int polaris_browser_fragment_bg = 0x7F0801E0;
        public static final int polaris_btn_common_text = 0x7F080368;
        public static final int polaris_default_window_bg = 0x7F0801E1;
        public static final int polaris_detail_activity_bg_color = 0x7F0801E2;
        public static final int polaris_night_mode_overlay = 0x7F0801E3;
        public static final int polaris_ripple_material_light = 0x7F0801E4;
        public static final int polaris_ssxinxian7 = 0x7F0801E5;
        public static final int polaris_ssxinzi3 = 0x7F0801E6;
        public static final int polaris_status_bar_color_black = 0x7F0801E7;
        public static final int polaris_status_bar_color_gallery = 0x7F0801E8;
        public static final int polaris_status_bar_color_new_black = 0x7F0801E9;
        public static final int polaris_status_bar_color_red = 0x7F0801EA;
        public static final int polaris_status_bar_color_transparent = 0x7F0801EB;
        public static final int polaris_status_bar_color_white = 0x7F0801EC;
        public static final int polaris_title_text_color = 0x7F0801ED;
        public static final int polaris_white = 0x7F0801EE;
        public static final int post_detail_write_comment_divider = 0x7F0801EF;
        public static final int primary_text_default_material_dark = 0x7F0801F0;
        public static final int profile_friend_invite_name = 0x7F0801F1;
        public static final int profile_friend_invite_name_night = 0x7F0801F2;
        public static final int profile_status_bar_color = 0x7F0801F3;
        public static final int protocol_disagree = 0x7F0801F4;
        public static final int pull_list_head_text = 0x7F0801F5;
        public static final int pull_list_head_text_night = 0x7F0801F6;
        public static final int pull_load_view_panel_bg = 0x7F0801F7;
        public static final int pull_load_view_panel_bg_night = 0x7F0801F8;
        public static final int pull_to_refresh_label_color = 0x7F0801F9;
        public static final int reflux_guide_img_default_color = 0x7F0801FA;
        public static final int report_btn_text = 0x7F0801FB;
        public static final int report_btn_text_night = 0x7F0801FC;
        public static final int report_dialog_bg = 0x7F0801FD;
        public static final int report_edit_hint_color = 0x7F0801FE;
        public static final int report_edit_hint_color_night = 0x7F0801FF;
        public static final int report_item_text_color = 0x7F080369;
        public static final int ripple_material_light = 0x7F080200;
        public static final int role_line_blue = 0x7F080201;
        public static final int role_line_red = 0x7F080202;
        public static final int role_line_yellow = 0x7F080203;
        public static final int role_text_blue = 0x7F080204;
        public static final int role_text_red = 0x7F080205;
        public static final int role_text_yellow = 0x7F080206;
        public static final int s1 = 0x7F080207;
        public static final int s13 = 0x7F080208;
        public static final int s18 = 0x7F080209;
        public static final int s4 = 0x7F08020B;
        public static final int s8 = 0x7F08020E;
        public static final int search_cancel_text = 0x7F08036A;
        public static final int search_hint_black = 0x7F080210;
        public static final int search_hint_gray = 0x7F080211;
        public static final int search_keyword_highlight = 0x7F080212;
        public static final int search_keyword_highlight_night = 0x7F080213;
        public static final int search_list_bg = 0x7F080214;
        public static final int search_list_bg_night = 0x7F080215;
        public static final int search_text = 0x7F08021D;
        public static final int search_text_cursor = 0x7F08021E;
        public static final int search_text_hint = 0x7F08021F;
        public static final int search_text_hint_night = 0x7F080220;
        public static final int search_text_night = 0x7F080221;
        public static final int secondary_text_default_material_dark = 0x7F080222;
        public static final int secondary_text_default_material_light = 0x7F080223;
        public static final int setting_copyright = 0x7F080224;
        public static final int setting_copyright_night = 0x7F080225;
        public static final int source_icon_color_style_blue = 0x7F080228;
        public static final int source_icon_color_style_blue_night = 0x7F080229;
        public static final int source_icon_color_style_green = 0x7F08022A;
        public static final int source_icon_color_style_green_night = 0x7F08022B;
        public static final int source_icon_color_style_grey = 0x7F08022C;
        public static final int source_icon_color_style_grey_night = 0x7F08022D;
        public static final int source_icon_color_style_orange = 0x7F08022E;
        public static final int source_icon_color_style_orange_night = 0x7F08022F;
        public static final int source_icon_color_style_red = 0x7F080230;
        public static final int source_icon_color_style_red_night = 0x7F080231;
        public static final int source_icon_color_style_violet = 0x7F080232;
        public static final int source_icon_color_style_violet_night = 0x7F080233;
        public static final int splash_ad_app_background = 0x7F080234;
        public static final int splash_ad_black = 0x7F080235;
        public static final int splash_ad_open_third_app_layout_color = 0x7F080236;
        public static final int splash_ad_ssxinmian16 = 0x7F080237;
        public static final int splash_ad_ssxinzi7 = 0x7F080238;
        public static final int splash_ad_white = 0x7F080239;
        public static final int ss_action_text_highlight = 0x7F08023A;
        public static final int ss_action_text_highlight_night = 0x7F08023B;
        public static final int ss_action_text_normal = 0x7F08023C;
        public static final int ss_action_text_normal_night = 0x7F08023D;
        public static final int ss_alert_dialog_item_color = 0x7F08036B;
        public static final int ss_bury_text_highlight = 0x7F08023E;
        public static final int ss_bury_text_highlight_night = 0x7F08023F;
        public static final int ss_bury_text_normal = 0x7F080240;
        public static final int ss_bury_text_normal_night = 0x7F080241;
        public static final int ss_comment_digg_text_highlight = 0x7F080242;
        public static final int ss_comment_digg_text_highlight_night = 0x7F080243;
        public static final int ss_comment_dlg_bg = 0x7F080244;
        public static final int ss_comment_triple_section_bg = 0x7F080245;
        public static final int ss_comment_triple_section_bg_night = 0x7F080246;
        public static final int ss_digg_text_highlight = 0x7F080247;
        public static final int ss_digg_text_highlight_night = 0x7F080248;
        public static final int ss_digg_text_normal = 0x7F080249;
        public static final int ss_digg_text_normal_night = 0x7F08024A;
        public static final int ss_list_selector_highlight = 0x7F08024B;
        public static final int ss_panel_bg = 0x7F08024C;
        public static final int ss_progressbar_color = 0x7F08024D;
        public static final int ss_push_notify_dialog_btn_negative = 0x7F08036C;
        public static final int ss_push_notify_dialog_btn_positive = 0x7F08036D;
        public static final int ss_quick_button_text_disable = 0x7F08024E;
        public static final int ss_quick_button_text_disable_night = 0x7F08024F;
        public static final int ss_quick_button_text_normal = 0x7F080250;
        public static final int ss_quick_button_text_normal_night = 0x7F080251;
        public static final int ssxinbaise1 = 0x7F080252;
        public static final int ssxinbaise1_press = 0x7F080253;
        public static final int ssxinbaise2 = 0x7F080254;
        public static final int ssxinbaise2_press = 0x7F080255;
        public static final int ssxinbaise3 = 0x7F080256;
        public static final int ssxinbaise3_press = 0x7F080257;
        public static final int ssxinbaise4 = 0x7F080258;
        public static final int ssxinbaise4_press = 0x7F080259;
        public static final int ssxinbaise5_line = 0x7F08025A;
        public static final int ssxinheihui1 = 0x7F080005;
        public static final int ssxinheihui10 = 0x7F08025B;
        public static final int ssxinheihui10_press = 0x7F08025C;
        public static final int ssxinheihui11 = 0x7F08025D;
        public static final int ssxinheihui1_press = 0x7F08025E;
        public static final int ssxinheihui2 = 0x7F08025F;
        public static final int ssxinheihui2_press = 0x7F080260;
        public static final int ssxinheihui3 = 0x7F080261;
        public static final int ssxinheihui3_press = 0x7F080262;
        public static final int ssxinheihui4 = 0x7F080006;
        public static final int ssxinheihui4_press = 0x7F080263;
        public static final int ssxinheihui5 = 0x7F080264;
        public static final int ssxinheihui5_press = 0x7F080265;
        public static final int ssxinheihui6 = 0x7F080007;
        public static final int ssxinheihui6_press = 0x7F080266;
        public static final int ssxinheihui7 = 0x7F080267;
        public static final int ssxinheihui7_press = 0x7F080268;
        public static final int ssxinheihui8 = 0x7F080269;
        public static final int ssxinheihui8_press = 0x7F08026A;
        public static final int ssxinheihui9 = 0x7F08026B;
        public static final int ssxinheihui9_press = 0x7F08026C;
        public static final int ssxinheise1 = 0x7F08001D;
        public static final int ssxinheise1_press = 0x7F08001E;
        /**
         * ssxinheise2 (0x026D) and ssxinnheise2 (0x0055) further down are separate fields with
         * different ids. A name typed with one letter more or less still compiles and silently picks
         * the other color.
         */
        public static final int ssxinheise2 = 0x7F08026D;
        /**
         * The _press id here (0x001F) is lower than its base (0x026D). Do not assume a base id is
         * always smaller than its variants.
         */
        public static final int ssxinheise2_press = 0x7F08001F;
        public static final int ssxinheise3 = 0x7F080027;
        public static final int ssxinheise3_press = 0x7F080028;
        public static final int ssxinheise4 = 0x7F08026E;
        public static final int ssxinheise4_press = 0x7F08026F;
        public static final int ssxinheise5 = 0x7F080270;
        public static final int ssxinheise5_press = 0x7F080271;
        public static final int ssxinheise6 = 0x7F080272;
        public static final int ssxinheise6_press = 0x7F080273;
        public static final int ssxinhongse1 = 0x7F080029;
        public static final int ssxinhongse1_press = 0x7F08002A;
        public static final int ssxinhongse2 = 0x7F08002B;
        public static final int ssxinhongse2_press = 0x7F08002C;
        public static final int ssxinhuangse1 = 0x7F080274;
        public static final int ssxinjiangexian1 = 0x7F080008;
        public static final int ssxinjiangexian1_press = 0x7F08002D;
        public static final int ssxinjiangexian2 = 0x7F080275;
        public static final int ssxinjiangexian2_press = 0x7F080276;
        public static final int ssxinjiangexian3 = 0x7F080277;
        public static final int ssxinjiangexian3_press = 0x7F080278;
        public static final int ssxinlanse1 = 0x7F08002E;
        public static final int ssxinlanse1_press = 0x7F08002F;
        public static final int ssxinlanse2 = 0x7F080030;
        public static final int ssxinlanse2_press = 0x7F080031;
        public static final int ssxinlanse3 = 0x7F080279;
        public static final int ssxinlanse3_press = 0x7F08027A;
        public static final int ssxinlanse4 = 0x7F08027B;
        public static final int ssxinlanse4_press = 0x7F08027C;
        public static final int ssxinlvse1 = 0x7F08027D;
        /**
         * ssxinmian1 is 0x0032, but ssxinmian10 on the next line is 0x0033. Neighbouring ids belong to
         * names that only sort together, not to a numbered sequence.
         */
        public static final int ssxinmian1 = 0x7F080032;
        public static final int ssxinmian10 = 0x7F080033;
        /**
         * Worked gap: ssxinmian10 is 0x7F080033 and ssxinmian10_press is 0x7F080034, one apart. Yet
         * ssxinmian10_night is 0x7F08027E, 587 entries away. Any id arithmetic between a base and its
         * variants breaks.
         */
        public static final int ssxinmian10_night = 0x7F08027E;
        public static final int ssxinmian10_press = 0x7F080034;
        public static final int ssxinmian10_press_night = 0x7F08027F;
        public static final int ssxinmian11 = 0x7F080035;
        public static final int ssxinmian11_night = 0x7F080280;
        public static final int ssxinmian11_press = 0x7F080036;
        public static final int ssxinmian11_press_night = 0x7F080281;
        public static final int ssxinmian12 = 0x7F080037;
        public static final int ssxinmian12_night = 0x7F080282;
        public static final int ssxinmian12_press = 0x7F080038;
        public static final int ssxinmian12_press_night = 0x7F080283;
        public static final int ssxinmian13 = 0x7F080039;
        public static final int ssxinmian13_night = 0x7F080284;
        public static final int ssxinmian13_press = 0x7F08003A;
        public static final int ssxinmian13_press_night = 0x7F080285;
        public static final int ssxinmian14 = 0x7F08003B;
        public static final int ssxinmian14_night = 0x7F080286;
        public static final int ssxinmian14_press = 0x7F08003C;
        public static final int ssxinmian14_press_night = 0x7F080287;
        public static final int ssxinmian15 = 0x7F080025;
        public static final int ssxinmian15_night = 0x7F080288;
        /**
         * This name puts _night before _press. Other families in the class use _press_night instead
         * (for example ssxinmian10_press_night). Code that assembles these names from strings must
         * match each spelling exactly.
         */
        public static final int ssxinmian15_night_press = 0x7F080289;
        public static final int ssxinmian15_press = 0x7F08003D;
        public static final int ssxinmian16 = 0x7F08003E;
        public static final int ssxinmian16_night = 0x7F08028A;
        public static final int ssxinmian16_press = 0x7F08003F;
        public static final int ssxinmian16_press_night = 0x7F08028B;
        public static final int ssxinmian17 = 0x7F080040;
        public static final int ssxinmian18 = 0x7F080041;
        public static final int ssxinmian18_night = 0x7F08028C;
        public static final int ssxinmian19 = 0x7F08028D;
        public static final int ssxinmian19_press = 0x7F08028E;
        public static final int ssxinmian1_disable = 0x7F080042;
        public static final int ssxinmian1_disable_night = 0x7F08028F;
        public static final int ssxinmian1_night = 0x7F080290;
        public static final int ssxinmian1_press = 0x7F080043;
        public static final int ssxinmian1_press_night = 0x7F080291;
        public static final int ssxinmian1_selected = 0x7F080044;
        public static final int ssxinmian1_selected_night = 0x7F080292;
        public static final int ssxinmian2 = 0x7F080024;
        public static final int ssxinmian20 = 0x7F080045;
        public static final int ssxinmian21 = 0x7F080293;
        public static final int ssxinmian2_night = 0x7F080294;
        public static final int ssxinmian2_press = 0x7F080046;
        public static final int ssxinmian2_press_night = 0x7F080295;
        public static final int ssxinmian2_selected = 0x7F080047;
        public static final int ssxinmian2_selected_night = 0x7F080296;
        /**
         * ssxinmian3 and ssxinmian3_night are both blank finals filled by the static block: 0x0026 and
         * 0x0297. The rules for non-constant fields at btn_common_text apply to both.
         */
        public static final int ssxinmian3;
        public static final int ssxinmian3_night;
        public static final int ssxinmian3_press = 0x7F080048;
        public static final int ssxinmian3_press_night = 0x7F080298;
        /**
         * ssxinmian3_pressed (0x0049) is a different resource from ssxinmian3_press (0x0048) two lines
         * up. Both spellings exist with their own ids, so they are not interchangeable.
         */
        public static final int ssxinmian3_pressed = 0x7F080049;
        public static final int ssxinmian3_selected = 0x7F08004A;
        public static final int ssxinmian3_selected_night = 0x7F080299;
        public static final int ssxinmian3_shortvideo = 0x7F08029A;
        /**
         * Blank final, assigned 0x7F080011 in the static block. Its _night, _press and _selected
         * partners below are ordinary constants.
         */
        public static final int ssxinmian4;
        public static final int ssxinmian4_night = 0x7F08029B;
        public static final int ssxinmian4_press = 0x7F08004B;
        public static final int ssxinmian4_press_night = 0x7F08029C;
        public static final int ssxinmian4_selected = 0x7F08004C;
        public static final int ssxinmian4_selected_night = 0x7F08029D;
        public static final int ssxinmian5 = 0x7F08004D;
        public static final int ssxinmian5_night = 0x7F08029E;
        public static final int ssxinmian5_press = 0x7F08004E;
        public static final int ssxinmian5_press_night = 0x7F08029F;
        public static final int ssxinmian6 = 0x7F08004F;
        public static final int ssxinmian6_night = 0x7F0802A0;
        public static final int ssxinmian6_press = 0x7F080050;
        public static final int ssxinmian6_press_night = 0x7F0802A1;
        public static final int ssxinmian7 = 0x7F080012;
        public static final int ssxinmian70 = 0x7F0802A2;
        public static final int ssxinmian70_night = 0x7F0802A3;
        public static final int ssxinmian70_press = 0x7F0802A4;
        public static final int ssxinmian70_press_night = 0x7F0802A5;
        public static final int ssxinmian7_night = 0x7F0802A7;
        public static final int ssxinmian7_press = 0x7F080051;
        public static final int ssxinmian7_press_night = 0x7F0802A8;
        public static final int ssxinmian8 = 0x7F080009;
        public static final int ssxinmian8_night = 0x7F0802AA;
        public static final int ssxinmian8_press = 0x7F080052;
        public static final int ssxinmian8_press_night = 0x7F0802AB;
        public static final int ssxinmian9 = 0x7F080053;
        public static final int ssxinmian9_night = 0x7F0802AC;
        public static final int ssxinmian9_press = 0x7F080054;
        public static final int ssxinmian9_press_night = 0x7F0802AD;
        public static final int ssxinnheise2 = 0x7F080055;
        /**
         * Blank final, assigned 0x7F080010 in the static block. It cannot serve as a case label,
         * unlike ssxinxian10 on the next line.
         */
        public static final int ssxinxian1;
        public static final int ssxinxian10 = 0x7F080056;
        public static final int ssxinxian10_night = 0x7F0802AE;
        public static final int ssxinxian11 = 0x7F080013;
        public static final int ssxinxian11_night = 0x7F0802AF;
        public static final int ssxinxian11_selected = 0x7F080057;
        public static final int ssxinxian12 = 0x7F080014;
        public static final int ssxinxian12_night = 0x7F0802B0;
        public static final int ssxinxian12_press = 0x7F080058;
        public static final int ssxinxian12_selected = 0x7F0802B1;
        public static final int ssxinxian1_disable = 0x7F080059;
        public static final int ssxinxian1_disable_night = 0x7F0802B2;
        public static final int ssxinxian1_night = 0x7F0802B3;
        public static final int ssxinxian1_press = 0x7F08005A;
        public static final int ssxinxian1_press_night = 0x7F0802B4;
        public static final int ssxinxian1_selected = 0x7F08005B;
        public static final int ssxinxian1_selected_night = 0x7F0802B5;
        public static final int ssxinxian2 = 0x7F08005C;
        public static final int ssxinxian2_night = 0x7F0802B6;
        public static final int ssxinxian2_press = 0x7F08005D;
        public static final int ssxinxian2_press_night = 0x7F0802B7;
        public static final int ssxinxian2_selected = 0x7F08005E;
        public static final int ssxinxian2_selected_night = 0x7F0802B8;
        public static final int ssxinxian3 = 0x7F08005F;
        public static final int ssxinxian3_night = 0x7F0802B9;
        public static final int ssxinxian3_press = 0x7F080060;
        public static final int ssxinxian3_press_night = 0x7F0802BA;
        public static final int ssxinxian3_selected = 0x7F080061;
        public static final int ssxinxian3_selected_night = 0x7F0802BB;
        public static final int ssxinxian4 = 0x7F080062;
        public static final int ssxinxian4_night = 0x7F0802BC;
        public static final int ssxinxian4_press = 0x7F080063;
        public static final int ssxinxian4_press_night = 0x7F0802BD;
        public static final int ssxinxian4_selected = 0x7F080064;
        public static final int ssxinxian4_selected_night = 0x7F0802BE;
        public static final int ssxinxian5 = 0x7F080065;
        public static final int ssxinxian5_night = 0x7F0802BF;
        public static final int ssxinxian5_press = 0x7F080066;
        public static final int ssxinxian5_press_night = 0x7F0802C0;
        public static final int ssxinxian5_selected = 0x7F080067;
        public static final int ssxinxian5_selected_night = 0x7F0802C1;
        public static final int ssxinxian6 = 0x7F080068;
        public static final int ssxinxian6_night = 0x7F0802C2;
        public static final int ssxinxian6_press = 0x7F080069;
        public static final int ssxinxian6_press_night = 0x7F0802C3;
        public static final int ssxinxian6_selected = 0x7F08006A;
        public static final int ssxinxian6_selected_night = 0x7F0802C4;
        public static final int ssxinxian7 = 0x7F080015;
        public static final int ssxinxian7_night = 0x7F0802C5;
        public static final int ssxinxian7_press = 0x7F08006B;
        public static final int ssxinxian7_press_night = 0x7F0802C6;
        public static final int ssxinxian8 = 0x7F08006C;
        public static final int ssxinxian8_night = 0x7F0802C7;
        public static final int ssxinxian8_press = 0x7F08006D;
        public static final int ssxinxian8_press_night = 0x7F0802C8;
        public static final int ssxinxian9 = 0x7F08006E;
        public static final int ssxinxian9_night = 0x7F0802C9;
        public static final int ssxinyejianheise1 = 0x7F0802CA;
        public static final int ssxinyejianheise1_press = 0x7F0802CB;
        public static final int ssxinyejianheise2 = 0x7F0802CC;
        public static final int ssxinyejianheise2_press = 0x7F0802CD;
        public static final int ssxinyejianheise3 = 0x7F0802CE;
        public static final int ssxinyejianheise3_press = 0x7F0802CF;
        public static final int ssxinyejianhongse1 = 0x7F0802D0;
        public static final int ssxinyejianhongse1_press = 0x7F0802D1;
        public static final int ssxinyejianhongse2 = 0x7F0802D2;
        public static final int ssxinyejianhongse2_press = 0x7F0802D3;
        public static final int ssxinyejianhuangse1 = 0x7F0802D4;
        public static final int ssxinyejianjiangexian1 = 0x7F0802D5;
        public static final int ssxinyejianjiangexian1_press = 0x7F0802D6;
        public static final int ssxinyejianlanse1 = 0x7F0802D7;
        public static final int ssxinyejianlanse1_press = 0x7F0802D8;
        public static final int ssxinyejianlanse2 = 0x7F0802D9;
        public static final int ssxinyejianlanse2_press = 0x7F0802DA;
        public static final int ssxinyejianlvse1 = 0x7F0802DB;
        /**
         * Blank final, assigned 0x7F080003 in the static block. It sits among constant partners such
         * as ssxinzi1_night and ssxinzi1_selector.
         */
        public static final int ssxinzi1;
        public static final int ssxinzi10 = 0x7F08006F;
        public static final int ssxinzi10_night = 0x7F0802DC;
        public static final int ssxinzi10_press = 0x7F080070;
        public static final int ssxinzi10_press_night = 0x7F0802DD;
        public static final int ssxinzi11 = 0x7F0802DE;
        public static final int ssxinzi11_night = 0x7F0802DF;
        public static final int ssxinzi12 = 0x7F080016;
        public static final int ssxinzi12_2_ssxinzi4_selector = 0x7F08036E;
        public static final int ssxinzi12_night = 0x7F0802E1;
        public static final int ssxinzi13 = 0x7F080071;
        public static final int ssxinzi13_night = 0x7F0802E2;
        public static final int ssxinzi14 = 0x7F080072;
        public static final int ssxinzi14_press = 0x7F080073;
        public static final int ssxinzi14_selector = 0x7F08036F;
        public static final int ssxinzi15 = 0x7F0802E3;
        public static final int ssxinzi1_disable = 0x7F080074;
        public static final int ssxinzi1_disable_night = 0x7F0802E5;
        public static final int ssxinzi1_night = 0x7F0802E6;
        public static final int ssxinzi1_press = 0x7F080075;
        public static final int ssxinzi1_press_night = 0x7F0802E7;
        public static final int ssxinzi1_selected = 0x7F080076;
        public static final int ssxinzi1_selected_night = 0x7F0802E8;
        /**
         * Unlike most _selector fields, which sit at 0x036E and above, this one is entry 0x0017. An
         * id's range says nothing about whether the resource is a selector.
         */
        public static final int ssxinzi1_selector = 0x7F080017;
        public static final int ssxinzi2 = 0x7F080077;
        public static final int ssxinzi2_disable = 0x7F080078;
        public static final int ssxinzi2_disable_night = 0x7F0802E9;
        public static final int ssxinzi2_night = 0x7F0802EA;
        public static final int ssxinzi2_press = 0x7F080079;
        public static final int ssxinzi2_press_night = 0x7F0802EB;
        public static final int ssxinzi2_selected = 0x7F08007A;
        public static final int ssxinzi2_selected_night = 0x7F0802EC;
        public static final int ssxinzi2_selector = 0x7F080370;
        /**
         * Blank final, assigned 0x7F080018 in the static block.
         */
        public static final int ssxinzi3;
        public static final int ssxinzi3_night = 0x7F0802ED;
        public static final int ssxinzi3_press = 0x7F08007B;
        public static final int ssxinzi3_press_night = 0x7F0802EE;
        public static final int ssxinzi3_selected = 0x7F08007C;
        public static final int ssxinzi3_selected_night = 0x7F0802EF;
        public static final int ssxinzi3_selector = 0x7F080371;
        public static final int ssxinzi4 = 0x7F080019;
        public static final int ssxinzi4_night = 0x7F0802F0;
        public static final int ssxinzi4_press = 0x7F08007D;
        public static final int ssxinzi4_press_night = 0x7F0802F1;
        public static final int ssxinzi4_selected = 0x7F08007E;
        public static final int ssxinzi4_selected_night = 0x7F0802F2;
        public static final int ssxinzi4_selector = 0x7F080372;
        public static final int ssxinzi5 = 0x7F080020;
        public static final int ssxinzi5_night = 0x7F0802F3;
        public static final int ssxinzi5_press = 0x7F080021;
        public static final int ssxinzi5_press_night = 0x7F0802F4;
        public static final int ssxinzi5_selector = 0x7F080373;
        /**
         * Blank final, assigned 0x7F08007F in the static block.
         */
        public static final int ssxinzi6;
        public static final int ssxinzi6_night = 0x7F0802F5;
        public static final int ssxinzi6_press = 0x7F080080;
        public static final int ssxinzi6_press_night = 0x7F0802F6;
        public static final int ssxinzi6_selector = 0x7F080374;
        public static final int ssxinzi7 = 0x7F080081;
        public static final int ssxinzi7_night = 0x7F0802F8;
        public static final int ssxinzi7_press = 0x7F080082;
        public static final int ssxinzi7_press_night = 0x7F0802F9;
        public static final int ssxinzi8 = 0x7F080083;
        public static final int ssxinzi8_night = 0x7F0802FA;
        public static final int ssxinzi8_press = 0x7F080084;
        public static final int ssxinzi8_press_night = 0x7F0802FB;
        public static final int ssxinzi8_selector = 0x7F080375;
        /**
         * Blank final, assigned 0x7F080085 in the static block. Its _night and _press partners are
         * constants with unrelated ids.
         */
        public static final int ssxinzi9;
        public static final int ssxinzi9_night = 0x7F0802FC;
        public static final int ssxinzi9_press = 0x7F080086;
        public static final int ssxinzi9_press_night = 0x7F0802FD;
        public static final int status_bar_color_black = 0x7F0802FE;
        public static final int status_bar_color_compat = 0x7F0802FF;
        public static final int status_bar_color_gallery = 0x7F080300;
        public static final int status_bar_color_red = 0x7F080301;
        public static final int status_bar_color_transparent = 0x7F080302;
        public static final int status_bar_color_white = 0x7F080303;
        public static final int sub_channel_bg_stroke = 0x7F080304;
        public static final int submit_feedback_fragment_bg = 0x7F080305;
        public static final int subscribe_btn_text = 0x7F080376;
        public static final int subscribe_empty_view_hint_text_color = 0x7F080306;
        public static final int subscribe_empty_view_hint_text_color_night = 0x7F080307;
        public static final int subscribe_head_text_color = 0x7F080308;
        public static final int subscribe_head_text_color_night = 0x7F080309;
        public static final int subscribe_line_color = 0x7F08030A;
        public static final int subscribe_text_color = 0x7F08030B;
        public static final int subscribe_text_color_night = 0x7F08030C;
        public static final int switch_source_infos_bg = 0x7F08030D;
        public static final int tabDark = 0x7F08030E;
        public static final int tabMedium = 0x7F08030F;
        public static final int tabTransparent = 0x7F080310;
        public static final int tab_bg_color = 0x7F080311;
        public static final int tab_indicator_text = 0x7F080377;
        public static final int tab_text_highlight = 0x7F080313;
        public static final int tab_text_highlight_night = 0x7F080314;
        public static final int tab_text_normal = 0x7F080315;
        public static final int tab_text_normal_night = 0x7F080316;
        public static final int thumb_preview_save_btn_selector = 0x7F080378;
        public static final int tiktok_comment_ad_label_color = 0x7F080317;
        public static final int title_text_color = 0x7F08031A;
        public static final int title_text_color_night = 0x7F08031B;
        public static final int token_dialog_bg = 0x7F08031C;
        public static final int token_dialog_bt_text = 0x7F08031D;
        public static final int token_dialog_tips = 0x7F08031E;
        public static final int token_pic_cnt_tv_color = 0x7F08031F;
        public static final int top_category_bar_background = 0x7F080320;
        public static final int top_category_bar_background_night = 0x7F080321;
        public static final int trans_5_percent = 0x7F080322;
        public static final int trans_black = 0x7F080323;
        public static final int trans_half_black = 0x7F080324;
        public static final int transparent = 0x7F080022;
        public static final int tv_no_data_action = 0x7F080023;
        public static final int tv_no_data_action_night = 0x7F080379;
        public static final int update_activity_bg = 0x7F080325;
        public static final int update_activity_bg_night = 0x7F080326;
        public static final int update_comment_dialog_bg = 0x7F080327;
        public static final int update_comment_dialog_bg_night = 0x7F080328;
        public static final int update_comment_dialog_divider_line_color = 0x7F080087;
        public static final int update_comment_dialog_divider_line_color_night = 0x7F080329;
        public static final int update_comment_dialog_hint_text = 0x7F08032A;
        public static final int update_comment_dialog_hint_text_night = 0x7F08032B;
        public static final int update_comment_more_text_selector = 0x7F08037A;
        public static final int update_comment_user_text = 0x7F08032C;
        public static final int update_comment_user_text_night = 0x7F08032D;
        public static final int update_content_empty_text = 0x7F08032E;
        public static final int update_content_empty_text_night = 0x7F08032F;
        public static final int update_content_text = 0x7F080330;
        public static final int update_content_text_night = 0x7F080331;
        public static final int update_divider = 0x7F080332;
        public static final int update_divider_night = 0x7F080333;
        public static final int update_new = 0x7F080334;
        public static final int update_new_night = 0x7F080335;
        public static final int update_reason_text = 0x7F080336;
        public static final int update_reason_text_night = 0x7F080337;
        public static final int update_user_list_item_bg_color = 0x7F080338;
        public static final int update_user_list_item_bg_color_night = 0x7F080339;
        public static final int update_user_text = 0x7F08033A;
        public static final int update_user_text_night = 0x7F08033B;
        public static final int update_username_text = 0x7F08037B;
        public static final int user_info_cancel = 0x7F08033C;
        public static final int user_info_float_close = 0x7F08033D;
        public static final int verify_color = 0x7F08033E;
        public static final int video_comments_info = 0x7F08037C;
        public static final int video_cover_layout_background = 0x7F08033F;
        public static final int video_cover_layout_background_night = 0x7F080340;
        public static final int video_player_bottom_bg_color = 0x7F080341;
        public static final int video_player_text = 0x7F080342;
        public static final int video_player_text_night = 0x7F080343;
        public static final int video_playerbg_color = 0x7F080344;
        public static final int video_time_color = 0x7F080345;
        public static final int video_time_color_night = 0x7F080346;
        public static final int white = 0x7F080002;
        public static final int word_text_color = 0x7F08037E;
        public static final int word_text_color_selected = 0x7F080348;
        public static final int write_comment_hint_text = 0x7F080349;
        public static final int write_comment_hint_text_night = 0x7F08034A;
        public static final int xigua_lite_common_color_black = 0x7F08034B;
        public static final int xigua_lite_common_color_red = 0x7F08034C;
        public static final int yejiandise1 = 0x7F08034D;
        public static final int yejiandise2 = 0x7F08034E;
        public static final int yejianfengexian1 = 0x7F08034F;
        public static final int yejianhongse1 = 0x7F080350;
        public static final int yejianlanse1 = 0x7F080351;
        public static final int yejiantongyong1 = 0x7F080352;
        public static final int zi1 = 0x7F08037F;
        public static final int zi2 = 0x7F080380;
        public static final int zi3 = 0x7F080381;
        public static final int zi5 = 0x7F080382;
        public static final int zi6 = 0x7F080383;
        public static final int zi9 = 0x7F080384;
        public static final int zzcomment_text = 0x7F080088;

        static {
            // Class initialization runs this block exactly once, before any outside code can read
            // these fields, so readers never see the default 0. Java requires each blank final above
            // to be assigned exactly once on every path here. Dropping a line is a compile error, and
            // so is assigning a field twice.
            btn_common_text = 0x7F080358;
            color_mine_divider = 0x7F0800F6;
            ssxinmian3 = 0x7F080026;
            ssxinmian3_night = 0x7F080297;
            ssxinmian4 = 0x7F080011;
            ssxinxian1 = 0x7F080010;
            ssxinzi1 = 0x7F080003;
            ssxinzi3 = 0x7F080018;
            ssxinzi6 = 0x7F08007F;
            ssxinzi9 = 0x7F080085;
        }
    }

    /**
     * Each constant is an Android resource identifier for a dimension, not a size. Read the size at
     * run time through Resources, for example getDimensionPixelSize(R$dimen.avatar_width), which
     * converts the declared dp or sp value to pixels for the current screen density and rounds it.
     * getDimension returns the same size as an unrounded float. Passing a field straight into a layout
     * parameter would ask for a width of 2131361833 pixels.
     */
    public static final class dimen
    {

        /**
         * Every field is a static final int set from a literal, so javac copies the number into each
         * class that reads it instead of reading this field at run time. A value edited here reaches
         * other classes only when they are compiled again. Each number must also match the resource
         * table packaged with this class. A Resources lookup for an id the table does not hold throws
         * Resources.NotFoundException.
         */
        public static final int account_login_btn_height = 2131361814;
        public static final int account_password_padding = 2131361815;
        public static final int account_third_party_icon_margin = 2131361816;
        public static final int account_third_party_login_icon_size = 2131361817;
        public static final int ad_action_btn_radius = 2131361818;
        public static final int ad_image_width = 2131361819;
        public static final int ad_info_layout_margin_top = 2131361820;
        public static final int alert_dialog_item_min_hight = 2131361821;
        public static final int alert_dialog_round_padding = 2131361822;
        public static final int alert_image_height = 2131361823;
        public static final int alert_image_width = 2131361824;
        public static final int answer_detail_question_answer_count_size = 2131361825;
        public static final int answer_detail_question_title_size = 2131361826;
        /**
         * The values skip here, from 2131361826 to 2131361828, and again in several places below. An
         * id cannot be found by adding an offset to a neighbouring field, so always refer to the named
         * field.
         */
        public static final int auth_intro_dlg_height = 2131361828;
        public static final int auth_intro_dlg_width = 2131361829;
        public static final int author_badge_icon_gap = 2131361830;
        public static final int avatar_height = 2131361831;
        public static final int avatar_height_with_border = 2131361832;
        public static final int avatar_width = 2131361833;
        public static final int avatar_width_small = 2131361834;
        public static final int avatar_width_with_border = 2131361835;
        /**
         * Text sizes read from these ids come back in pixels. TextView.setTextSize(float) treats its
         * argument as sp, so that call would scale the value by density a second time. Pass
         * TypedValue.COMPLEX_UNIT_PX with the value instead.
         */
        public static final int browser_cover_hint_content_text_size = 2131361836;
        public static final int browser_cover_hint_title_text_size = 2131361837;
        public static final int capture_image_width = 2131361838;
        public static final int category_tab_text = 2131361840;
        public static final int comment_forum_image_size = 2131361841;
        /**
         * Extra line spacing is also returned in pixels, which is the unit TextView.setLineSpacing
         * expects for its additive argument. No further conversion is needed.
         */
        public static final int comment_item_content_line_spacing_extra = 2131361842;
        public static final int comment_item_margin_horizon = 2131361843;
        public static final int comment_item_user_avatar_size = 2131361844;
        public static final int comment_list_infobar_padding = 2131361845;
        public static final int comment_marginBottom_for_new_style_video = 2131361846;
        public static final int comment_marginTop_for_new_style_video = 2131361847;
        public static final int common_popup_view_min_top_offset = 2131361848;
        public static final int compat_button_inset_horizontal_material = 2131361849;
        public static final int compat_button_inset_vertical_material = 2131361850;
        public static final int compat_button_padding_horizontal_material = 2131361851;
        public static final int compat_button_padding_vertical_material = 2131361852;
        public static final int compat_control_corner_material = 2131361853;
        public static final int corner_radius = 2131361854;
        public static final int detail_ad_banner_img_corner = 2131361855;
        public static final int detail_ad_banner_img_size = 2131361856;
        public static final int detail_ad_group_margin = 2131361857;
        public static final int detail_ad_group_space = 2131361858;
        public static final int detail_ad_layout_padding = 2131361859;
        /**
         * A wider gap, from 2131361859 to 2131361866, leaves six numbers with no field in this class.
         * The spacing of values carries no meaning for callers, and no field here names those six
         * numbers.
         */
        public static final int detail_image_ad_margin_left = 2131361866;
        public static final int detail_image_ad_margin_right = 2131361867;
        public static final int detail_info_padding = 2131361868;
        public static final int detail_more_page_position_height = 2131361869;
        public static final int detail_more_page_position_interval = 2131361870;
        public static final int detail_more_page_position_width = 2131361871;
        public static final int detail_pgc_avatar_size = 2131361872;
        public static final int detail_pgc_name_margin_left = 2131361873;
        public static final int detail_related_gallery_horizontal_space = 2131361874;
        public static final int detail_related_gallery_margin = 2131361875;
        public static final int detail_related_gallery_pading = 2131361876;
        public static final int detail_title_bar_edit_corner = 2131361877;
        public static final int detail_tool_bar_comment_margin = 2131361878;
        public static final int detail_video_content_banner_height = 2131361881;
        public static final int detail_video_content_banner_margin_bottom = 2131361882;
        public static final int detail_video_content_banner_margin_top = 2131361883;
        public static final int dialog_list_padding_vertical_material = 2131361884;
        public static final int digg_info_layout_height = 2131361885;
        public static final int discover_titlebar_height = 2131361886;
        public static final int dislike_dialog_arrow_shift = 2131361887;
        public static final int dislike_dialog_horizontal_distance_to_anchor = 2131361888;
        public static final int dislike_dialog_item_horizontal_padding = 2131361889;
        public static final int dislike_dialog_max_width = 2131361890;
        public static final int dislike_dialog_to_pop_icon_space = 2131361891;
        public static final int dlg_btn_radius = 2131361892;
        public static final int dongtai_right_margin = 2131361893;
        public static final int download_button_radius = 2131361894;
        public static final int fastscroll_default_thickness = 2131361895;
        public static final int fastscroll_margin = 2131361896;
        public static final int fastscroll_minimum_range = 2131361897;
        public static final int feed_action_dialog_to_pop_icon_space_bottom = 2131361898;
        public static final int feed_action_dialog_to_pop_icon_space_top = 2131361899;
        public static final int feed_appad_pager_margin_left = 2131361900;
        public static final int feed_appad_pager_margin_right = 2131361901;
        public static final int feed_comment_padding = 2131361902;
        public static final int feed_comment_video_padding_bottom = 2131361903;
        public static final int feed_info_layout_image_gap = 2131361904;
        public static final int feed_info_layout_margin_bottom = 2131361905;
        public static final int feed_info_layout_title_gap = 2131361906;
        public static final int feed_info_layout_title_gap_small = 2131361907;
        public static final int feed_item_horizontal_margin = 2131361908;
        public static final int feed_item_vertical_margin = 2131361909;
        public static final int feed_large_image_margin_top = 2131361910;
        public static final int feed_like_layout_height = 2131361911;
        public static final int feed_margin = 2131361912;
        public static final int feed_stick_title_margin_bottom = 2131361913;
        public static final int feed_stick_title_margin_top = 2131361914;
        public static final int feed_title_margin_top = 2131361915;
        public static final int feed_user_avatar_size = 2131361916;
        public static final int feed_zz_comment_bottom_margin = 2131361918;
        public static final int feed_zz_comment_top_margin = 2131361919;
        public static final int feedback_avatar_radius = 2131361920;
        public static final int feedback_avatar_size = 2131361921;
        public static final int feedback_image_padding = 2131361922;
        public static final int feedback_item_margin_left = 2131361923;
        public static final int feedback_item_margin_right = 2131361924;
        public static final int flexible_both_margin_bottom = 2131361925;
        public static final int flexible_onlytop_margin_bottom = 2131361926;
        public static final int header_footer_left_right_padding = 2131361927;
        public static final int header_footer_top_bottom_padding = 2131361928;
        public static final int horizontal_padding = 2131361929;
        public static final int horizontal_padding_small = 2131361930;
        public static final int indicator_internal_padding = 2131361931;
        public static final int indicator_right_padding = 2131361932;
        public static final int info_view_group_creativity_margin_bottom = 2131361933;
        public static final int info_view_group_creativity_margin_left = 2131361934;
        public static final int info_view_group_creativity_margin_right = 2131361935;
        public static final int info_view_group_creativity_margin_top = 2131361936;
        public static final int info_view_group_creativity_padding_bottom = 2131361937;
        public static final int info_view_group_creativity_padding_left = 2131361938;
        public static final int info_view_group_creativity_padding_right = 2131361939;
        public static final int info_view_group_creativity_padding_top = 2131361940;
        public static final int item_ad_total_padding = 2131361941;
        public static final int item_image_height = 2131361942;
        public static final int item_image_max_width = 2131361943;
        public static final int item_image_total_padding = 2131361944;
        public static final int item_image_width = 2131361945;
        /**
         * These three resolve to pixel sizes like every other entry, whatever the names suggest. A
         * velocity or per-frame distance taken from them is a density-scaled pixel amount, not a raw
         * count.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361946;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361947;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361948;
        public static final int large_image_ad_info_layout_right_margin = 2131361949;
        public static final int large_pad_min_height = 2131361950;
        public static final int large_pad_min_width = 2131361951;
        public static final int list_comment_bg_top_margin = 2131361952;
        public static final int list_comment_bg_top_margin_2 = 2131361953;
        public static final int list_item_horizontal_inside_padding = 2131361954;
        public static final int list_item_horizontal_outside_padding = 2131361955;
        public static final int list_item_left_popicon_padding = 2131361956;
        public static final int list_item_vertical_inside_padding = 2131361957;
        public static final int list_item_vertical_inside_padding_3 = 2131361958;
        public static final int list_item_vertical_outside_padding = 2131361959;
        public static final int main_content_layout_margin_bottom = 2131361960;
        public static final int main_search_layout_height = 2131361961;
        public static final int main_search_layout_height_red = 2131361962;
        public static final int main_search_layout_height_white = 2131361963;
        public static final int multi_image_title_gap = 2131361964;
        public static final int new_article_related_margin = 2131361965;
        public static final int new_article_related_videotime_margin = 2131361966;
        public static final int new_info_layout_line2_text_size = 2131361967;
        public static final int new_omment_contents_margin_left = 2131361968;
        public static final int new_top_category_height = 2131361969;
        public static final int notification_action_icon_size = 2131361970;
        public static final int notification_action_text_size = 2131361971;
        public static final int notification_big_circle_margin = 2131361972;
        public static final int notification_large_icon_height = 2131361973;
        public static final int notification_large_icon_width = 2131361974;
        public static final int notification_right_icon_size = 2131361975;
        public static final int notification_small_icon_background_padding = 2131361976;
        public static final int notification_small_icon_size_as_large = 2131361977;
        public static final int notification_subtext_size = 2131361978;
        public static final int notification_top_pad = 2131361979;
        public static final int notification_top_pad_large_text = 2131361980;
        public static final int notify_dialog_content_with_image_padding_top = 2131361981;
        public static final int notify_dialog_content_with_no_image_padding_top = 2131361982;
        public static final int notify_view_height = 2131361983;
        public static final int pic_detail_related_picture_horizontal_gap = 2131361984;
        public static final int pic_detail_related_picture_vertical_gap = 2131361985;
        public static final int pic_detail_title_bar_height = 2131361986;
        public static final int polaris_shadow_height = 2131361987;
        public static final int polaris_title_bar_height = 2131361988;
        public static final int progress_bar_size = 2131361989;
        public static final int progress_stroke_width = 2131361990;
        public static final int publish_topic_layout_min_height = 2131361991;
        public static final int reflux_guide_dialog_radius = 2131361992;
        public static final int reflux_guide_dialog_width = 2131361993;
        public static final int related_grid_view_vertical_spacing = 2131361994;
        public static final int right_image_ad_image_tag_icon_margin_top = 2131361995;
        public static final int right_image_ad_info_layout_right_margin = 2131361996;
        public static final int right_info_view_group_margin_right = 2131361997;
        public static final int right_info_view_group_margin_top = 2131361998;
        public static final int section_height = 2131361999;
        public static final int shadow_height = 2131362000;
        public static final int share_dialog_height = 2131362001;
        public static final int share_dialog_padding = 2131362002;
        public static final int share_dialog_width = 2131362003;
        public static final int share_icon_height = 2131362004;
        public static final int share_icon_space = 2131362005;
        public static final int share_item_height = 2131362006;
        public static final int share_right_offset = 2131362007;
        public static final int social_list_avatar_corner = 2131362008;
        public static final int social_list_avatar_size = 2131362009;
        public static final int source_icon_height = 2131362010;
        public static final int source_icon_max_width = 2131362011;
        public static final int source_icon_width = 2131362012;
        public static final int splash_ad_ignore = 2131362013;
        public static final int splash_ad_video_container_maxheight = 2131362014;
        public static final int splash_ad_video_container_minheight = 2131362015;
        public static final int sub_tag_layout_devider = 2131362016;
        public static final int sub_tag_layout_height = 2131362017;
        public static final int sub_tag_layout_height_without_devider = 2131362018;
        public static final int subchannel_layout_left_right = 2131362019;
        public static final int subchannel_margin_bottom = 2131362020;
        public static final int subchannel_margin_left = 2131362021;
        public static final int subchannel_margin_top = 2131362022;
        public static final int subchannel_padding_left_right = 2131362023;
        public static final int subchannel_padding_top_bottom = 2131362024;
        public static final int subscribe_avatar_list_corner = 2131362025;
        public static final int subscribe_avatar_list_size = 2131362026;
        public static final int subscribe_avatar_stroke = 2131362027;
        public static final int subscribe_entry_avatar_list_size = 2131362028;
        public static final int subscribe_entry_item_height = 2131362029;
        public static final int suggestion_dropdown_vertical_offset = 2131362030;
        public static final int tab_bar_height = 2131362031;
        public static final int tab_space = 2131362032;
        public static final int thumb_image_container_top_margin = 2131362033;
        public static final int tiktok_label_text_font_size = 2131362034;
        public static final int title_bar_divider_height = 2131362035;
        public static final int title_bar_height = 2131362036;
        public static final int tool_bar_height = 2131362037;
        public static final int update_avatar_size = 2131362042;
        public static final int update_btn_width = 2131362043;
        public static final int update_content_empty_textsize = 2131362044;
        public static final int update_left_image_size = 2131362045;
        public static final int update_right_image_size = 2131362046;
        public static final int video_container_maxheight = 2131362047;
        public static final int video_container_minheight = 2131362048;
        public static final int video_cover_duration_margin_right_bottom = 2131362049;
        public static final int video_cover_padding_horizon = 2131362050;
        public static final int video_cover_padding_vertical = 2131362051;
        public static final int video_detail_sharebar_padding = 2131362052;
        public static final int video_digg_author_size = 2131362053;
        public static final int video_digg_divider_height = 2131362054;
        public static final int video_digg_icon_height = 2131362055;
        public static final int video_digg_padding_bottom_normal = 2131362056;
        public static final int video_digg_padding_bottom_with_comment = 2131362057;
        public static final int video_digg_padding_top = 2131362058;
        public static final int video_infos_bottom_padding = 2131362059;
        public static final int video_infos_top_padding = 2131362060;
        public static final int video_mini_window_margin_bottom = 2131362061;
        public static final int video_mini_window_margin_right = 2131362062;
        public static final int video_switch_author_size = 2131362063;
        public static final int video_switch_source_infos_height = 2131362064;
        public static final int video_swtich_infos_height = 2131362065;
        public static final int widget_article_image_heigh = 2131362066;
        public static final int widget_article_image_width = 2131362067;
        /**
         * The fields from here to the end sit after the alphabetical run but hold the lowest values of
         * the class, 2131361793 through 2131361802. Declaration order has no effect on the ids. Each
         * value in the class must stay distinct so that one id resolves to exactly one dimension.
         */
        public static final int comment_below_content_margin_top = 2131361793;
        public static final int feed_comment_padding_bottom = 2131361794;
        public static final int feed_item_abstract_comment_gap = 2131361795;
        public static final int more_comments_action_margin_top = 2131361796;
        public static final int more_comments_margin_bottom = 2131361797;
        public static final int more_comments_margin_top = 2131361798;
        public static final int more_comments_title_margin_bottom = 2131361799;
        public static final int notification_content_margin_start = 2131361800;
        public static final int notification_main_column_padding_top = 2131361801;
        public static final int notification_media_narrow_margin = 2131361802;
        /**
         * This is the smallest value in the class, 2131361792, even though it is declared last. Code
         * that assumes the first or last field marks an end of the range would get the wrong bound.
         */
        public static final int notification_right_side_padding_top = 2131361792;

        /**
         * The class holds only static constants. An instance carries no state, and none of the fields
         * depend on one.
         */
        public dimen()
        {
        }
    }

    /**
     * Drawable resource ids, one int per drawable, under the name the resource carries. Each value
     * follows the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. Every
     * value here lies between 2130837504 (0x7F020000) and 2130838430 (0x7F02039E), so all share
     * package 0x7F and type 0x02 and differ only in the entry index, 0 to 926. Each field is a static
     * final int set from a constant, so javac copies the number into every class that reads it. A
     * changed value reaches callers only after they are recompiled, and it must match the resource
     * table packaged with the app or lookups return a different drawable or fail. Because the fields
     * are constants they can serve as switch case labels. No value is 0, which Android reserves to
     * mean no resource.
     */
    public static final class drawable
    {
      /**
       * Fields are listed in name order, not id order; ids jump around, so no range of names can be
       * turned into a range of ids or back.
       */
      public static final int account_btn_disable_bg = 2130837513;
      /**
       * Lowest id in the class: 2130837504 = 0x7F020000, entry index 0. account_btn_disable_bg above
       * it is 2130837513, entry 9, even though it sorts first by name.
       */
      public static final int account_btn_red_selector = 2130837504;
      public static final int account_login_close = 2130837514;
      public static final int account_round_input_bg = 2130837515;
      public static final int account_round_input_error_bg = 2130837516;
      public static final int action_ad_progress_bar_horizontal = 2130837517;
      public static final int action_bg = 2130837518;
      public static final int action_dialog_cancel_btn_bg = 2130837519;
      public static final int ad_action_btn_begin_bg = 2130837530;
      public static final int ad_action_btn_open_bg = 2130837531;
      public static final int ad_action_btn_pause_bg = 2130837532;
      public static final int ad_action_btn_running_bg = 2130837533;
      public static final int ad_detail_download_progress = 2130837547;
      public static final int ad_download_icon_bg = 2130837549;
      public static final int ad_download_progress_bar_horizontal = 2130837550;
      public static final int ad_link_shape = 2130837555;
      public static final int ad_phone_icon_bg = 2130837557;
      public static final int add_all_dynamic = 2130837559;
      public static final int add_textpage_normal = 2130837562;
      public static final int add_textpage_pressed = 2130837563;
      public static final int addicon_repost_normal = 2130837565;
      public static final int addicon_repost_pressed = 2130837566;
      public static final int addpgc_subscribe = 2130837567;
      public static final int addvolume_video = 2130837568;
      public static final int alert_image_cancel_btn = 2130837569;
      public static final int alert_image_cancel_btn_normal = 2130837570;
      public static final int alert_image_cancel_btn_pressed = 2130837571;
      public static final int alert_image_confirm_btn = 2130837572;
      public static final int alert_image_confirm_btn_normal = 2130837573;
      public static final int alert_image_confirm_btn_pressed = 2130837574;
      public static final int alert_image_dlg_bg = 2130837575;
      public static final int alert_notify_dialog_btn_bg = 2130837576;
      public static final int all_newv = 2130837579;
      public static final int all_newv_middle = 2130837580;
      /**
       * all_newv_small is 2130837522, well below all_newv (2130837579) and all_newv_middle
       * (2130837580). Size variants of one name are not laid out as base id plus an offset.
       */
      public static final int all_newv_small = 2130837522;
      public static final int appointment_ad_textpage = 2130837581;
      public static final int arrow_down_popup_textpage = 2130837583;
      public static final int arrow_imgdetails = 2130837584;
      public static final int arrow_right_setup = 2130837585;
      public static final int arrow_top = 2130837587;
      public static final int arrow_up_popup_textpage = 2130837588;
      public static final int article_detail_download_area_bg = 2130837589;
      public static final int article_list_selector = 2130837590;
      public static final int attention_tip_arrow = 2130837595;
      public static final int author_details_all = 2130837596;
      public static final int auto_play_cancel = 2130837597;
      public static final int avatar_bg = 2130837598;
      public static final int back_video = 2130837600;
      public static final int background_narrow = 2130837601;
      public static final int background_permission_dialog_2 = 2130837602;
      public static final int background_pick_up_money = 2130837603;
      public static final int background_profile_user_icon = 2130837604;
      public static final int background_score_explanation = 2130837605;
      public static final int background_tab = 2130837606;
      public static final int bacoground_question_marker = 2130837607;
      public static final int banned_unfollow_btn = 2130837608;
      public static final int banned_view = 2130837609;
      public static final int base_discover_new_input = 2130837610;
      public static final int base_discover_new_input_search = 2130837611;
      public static final int base_discover_old_input = 2130837612;
      public static final int base_msg_aggregation_arrow = 2130837613;
      public static final int base_msg_aggregation_back = 2130837614;
      /**
       * Suffixes sort as text, so the ids run 10, 100, 30, 50, 70, 90 (2130837615 to 2130837620).
       * Stepping by one from battery_level_10 gives battery_level_100, not battery_level_30. Any
       * mapping from a level to a drawable has to name each field.
       */
      public static final int battery_level_10 = 2130837615;
      /**
       * 2130837616, one above battery_level_10, because "100" sorts before "30" by name.
       */
      public static final int battery_level_100 = 2130837616;
      public static final int battery_level_30 = 2130837617;
      public static final int battery_level_50 = 2130837618;
      public static final int battery_level_70 = 2130837619;
      public static final int battery_level_90 = 2130837620;
      public static final int bg_action_item = 2130837621;
      public static final int bg_article_detail_tool_bar = 2130837622;
      public static final int bg_captcha_edit = 2130837623;
      public static final int bg_cash_ready = 2130837624;
      public static final int bg_category_bar = 2130837625;
      public static final int bg_category_border = 2130837627;
      public static final int bg_comment_bar = 2130837630;
      public static final int bg_detail_action = 2130837633;
      public static final int bg_detail_comment_btn = 2130837634;
      public static final int bg_detail_label = 2130837635;
      public static final int bg_detail_progress_textview = 2130837636;
      public static final int bg_detail_progress_textview_finish = 2130837637;
      public static final int bg_detail_progress_textview_idle_video = 2130837638;
      public static final int bg_detail_search_item = 2130837639;
      /**
       * bg_detail_share_item is 2130837523 while bg_detail_share_item_22 is 2130837640. The two are
       * separate resources with unrelated ids.
       */
      public static final int bg_detail_share_item = 2130837523;
      public static final int bg_detail_share_item_22 = 2130837640;
      public static final int bg_dialog_input_user_info = 2130837642;
      public static final int bg_entry_group_item = 2130837644;
      public static final int bg_feedback_contact = 2130837645;
      public static final int bg_feedback_content = 2130837646;
      public static final int bg_feedback_tab_day = 2130837647;
      public static final int bg_feedback_tab_normal_day = 2130837648;
      public static final int bg_feedback_tab_pressed_day = 2130837649;
      public static final int bg_full_image = 2130837651;
      public static final int bg_home_search_content = 2130837653;
      public static final int bg_invitation_code_dialog = 2130837655;
      public static final int bg_invitation_code_invite_friends_btn = 2130837656;
      public static final int bg_invite_friend_reward = 2130837657;
      public static final int bg_large_image_overlay = 2130837658;
      public static final int bg_login_max_input = 2130837659;
      public static final int bg_new_bottom_comment_input = 2130837660;
      public static final int bg_notify = 2130837661;
      public static final int bg_pic_recom = 2130837662;
      public static final int bg_profile_user_coin_dot_rectangle = 2130837663;
      public static final int bg_profile_user_coin_dot_round = 2130837664;
      public static final int bg_red_packet_dialog_highest_reward = 2130837665;
      public static final int bg_redpacket_icon = 2130837667;
      public static final int bg_save_picture_dialog = 2130837669;
      public static final int bg_search_bar_fake = 2130837670;
      public static final int bg_search_treasure_box_disable = 2130837671;
      public static final int bg_search_treasure_box_enable = 2130837672;
      /**
       * This and bg_search_treasure_box_enable are separate entries with separate ids (2130837673 and
       * 2130837672). Picking one instead of the other shows a different resource.
       */
      public static final int bg_search_treasure_box_enable_png = 2130837673;
      public static final int bg_share_item = 2130837675;
      public static final int bg_slide_hint = 2130837676;
      public static final int bg_ss_progress_dialog = 2130837677;
      public static final int bg_sub_tag = 2130837678;
      public static final int bg_subchannel_text = 2130837679;
      public static final int bg_subscribe_fragment_list_header = 2130837680;
      public static final int bg_titlebar = 2130837686;
      public static final int bg_update_user_name = 2130837688;
      public static final int bg_user_login = 2130837689;
      public static final int bg_user_role_blue = 2130837690;
      public static final int bg_user_role_red = 2130837691;
      public static final int bg_user_role_yellow = 2130837692;
      public static final int bg_video_award_toast = 2130837693;
      public static final int bg_webview_download_progress_idle = 2130837694;
      public static final int bg_webview_download_progress_started = 2130837695;
      public static final int bg_webview_download_progress_view = 2130837696;
      public static final int big_defaulthead_head = 2130837524;
      public static final int big_loadpic_full_listpage = 2130837698;
      public static final int binding_phone_img = 2130837699;
      public static final int black_desc_gradient = 2130837700;
      public static final int black_down_arrow_selector = 2130837701;
      public static final int black_down_video_details = 2130837702;
      public static final int black_down_video_details_press = 2130837703;
      public static final int boy_icon = 2130837704;
      public static final int brightness_video = 2130837705;
      public static final int btn_action_light = 2130837706;
      public static final int btn_back = 2130837707;
      public static final int btn_background_score_explanation = 2130837708;
      public static final int btn_common = 2130837709;
      public static final int btn_detail_title_bar_back = 2130837710;
      public static final int btn_dlg_cancel = 2130837711;
      public static final int btn_dlg_ok = 2130837712;
      public static final int btn_more_title_detail = 2130837713;
      public static final int btn_narrow = 2130837714;
      public static final int btn_no_data_action = 2130837525;
      public static final int btn_no_data_action_night = 2130837715;
      public static final int btn_publish = 2130837717;
      /**
       * button_switch_all, off_switch_all and on_switch_all sit in the low block at 2130837509,
       * 2130837510 and 2130837511. on_switch_all_red is 2130838121, far from on_switch_all, so it
       * cannot be reached from it by an offset.
       */
      public static final int button_switch_all = 2130837509;
      public static final int callicon_ad_textpage = 2130837718;
      public static final int category_right_border = 2130837725;
      public static final int cellphone_ad_feed = 2130837726;
      public static final int circle_mian3_solid = 2130837727;
      public static final int circle_mian5_solid = 2130837728;
      public static final int circle_solid_mian1 = 2130837729;
      public static final int circle_solid_mian7 = 2130837730;
      public static final int circle_xian1 = 2130837731;
      public static final int clickable_background = 2130837732;
      public static final int clip_progress_listpage = 2130837733;
      public static final int close_account = 2130837734;
      public static final int close_back = 2130837735;
      public static final int close_discover_btn = 2130837736;
      public static final int close_discover_normal = 2130837737;
      public static final int close_discover_pressed = 2130837738;
      public static final int close_more = 2130837739;
      public static final int close_move_detail = 2130837740;
      public static final int close_move_details_normal = 2130837741;
      public static final int close_move_details_pressed = 2130837742;
      public static final int close_popup_textpage = 2130837744;
      public static final int close_sdk_login = 2130837745;
      public static final int close_video_details = 2130837746;
      public static final int closeicon_login_banner = 2130837747;
      public static final int closevolume_video = 2130837748;
      public static final int collect_video_details = 2130837749;
      public static final int collection_picture_android = 2130837750;
      public static final int comment_arrow_icon1 = 2130837751;
      public static final int comment_content_bg = 2130837752;
      public static final int comment_content_bg_normal = 2130837753;
      public static final int comment_content_bg_pressed = 2130837754;
      public static final int comment_feed = 2130837755;
      public static final int comment_feed_ugc = 2130837756;
      public static final int comment_feed_ugc_selector = 2130837757;
      public static final int comment_forum_item_bg = 2130837758;
      public static final int comment_forum_title_bg = 2130837759;
      public static final int comment_headbg_btn = 2130837760;
      public static final int comment_headbg_btn_normal = 2130837761;
      public static final int comment_headbg_btn_pressed = 2130837762;
      public static final int comment_item_forum_bg = 2130837763;
      public static final int comment_like_icon = 2130837764;
      public static final int comment_like_icon_press = 2130837765;
      public static final int comment_reply_list_bg = 2130837766;
      public static final int comment_title_line_bg = 2130837767;
      public static final int comment_vertical_line = 2130837768;
      public static final int comment_video = 2130837769;
      /**
       * Here the base name and its _normal and _pressed forms happen to be consecutive (2130837769,
       * 2130837770, 2130837771). Other pairs in this class do not keep that pattern, so a pressed id
       * is never safely derived by adding one.
       */
      public static final int comment_video_normal = 2130837770;
      public static final int comment_video_pressed = 2130837771;
      public static final int comment_write_bg = 2130837772;
      public static final int comment_write_icon = 2130837773;
      public static final int comment_write_input_bg = 2130837774;
      public static final int comment_write_input_bg_normal = 2130837775;
      public static final int comment_write_input_bg_pressed = 2130837776;
      public static final int common_progress_bar_horizontal = 2130837777;
      public static final int concern_guild_dot_bg = 2130837778;
      public static final int concern_guild_layout_bg = 2130837779;
      public static final int cover_play_new = 2130837780;
      public static final int cover_play_new_press = 2130837781;
      public static final int cover_play_new_ui = 2130837782;
      public static final int create_dongtai_center_cross_image = 2130837783;
      public static final int custom_push_message_red_btn_bg = 2130837784;
      public static final int custom_push_message_style_1_mask_bg = 2130837785;
      public static final int custom_push_message_style_2_mask_bg = 2130837786;
      public static final int default_ptr_flip = 2130837787;
      public static final int default_ptr_rotate = 2130837788;
      public static final int default_round_head = 2130837789;
      public static final int default_sdk_login = 2130837790;
      public static final int default_upgrade_introduce = 2130837791;
      public static final int default_web_share_icon = 2130837792;
      public static final int detail_ad_banner_bg = 2130837795;
      public static final int detail_ad_banner_img_bg = 2130837796;
      public static final int detail_ad_bg = 2130837797;
      public static final int detail_ad_media_tuiguang = 2130837798;
      public static final int detail_ad_new_tuiguang = 2130837799;
      public static final int detail_ad_taobao_image_lable = 2130837800;
      public static final int detail_bg_titlebar = 2130837801;
      public static final int detail_close_icon = 2130837802;
      public static final int detail_comment_edit_bg = 2130837803;
      public static final int detail_download_bg = 2130837805;
      public static final int detail_download_progress_bar_horizontal = 2130837806;
      public static final int detail_download_success_bg = 2130837807;
      /**
       * The four detail_emotion entries are consecutive, 2130837526 to 2130837529. They sit in the low
       * block, apart from the other detail_ entries that start at 2130837795.
       */
      public static final int detail_emotion_bg_toggled = 2130837526;
      public static final int detail_emotion_bg_toggled_38 = 2130837527;
      public static final int detail_emotion_bg_untoggled = 2130837528;
      public static final int detail_emotion_bg_untoggled_38 = 2130837529;
      public static final int detail_group_ad_article_banner_bg = 2130837808;
      public static final int detail_related_video_small_icon = 2130837813;
      public static final int detail_search_icon = 2130837814;
      public static final int detail_time_icon = 2130837816;
      public static final int detail_title_bar_clip = 2130837817;
      public static final int detail_title_bar_progress = 2130837818;
      public static final int detail_titlebar_edit_bg = 2130837819;
      public static final int detail_tool_bar_bg = 2130837820;
      public static final int detail_video_ad_group_bg = 2130837822;
      public static final int detail_video_btn_bg = 2130837823;
      public static final int details_admire_icon = 2130837824;
      public static final int details_attention_icon = 2130837826;
      public static final int details_choose_icon = 2130837827;
      public static final int details_choose_icon_selector = 2130837828;
      public static final int details_choose_ok_icon = 2130837829;
      public static final int details_dislike_icon = 2130837830;
      public static final int details_like_icon = 2130837831;
      public static final int details_like_icon_press = 2130837832;
      public static final int details_like_icon_press_svg = 2130837833;
      public static final int details_like_icon_svg = 2130837834;
      public static final int dialog_bg = 2130837840;
      public static final int dialog_corner_bg = 2130837841;
      public static final int digdown_video_normal = 2130837842;
      public static final int digdown_video_pressed = 2130837843;
      public static final int digg_bg = 2130837844;
      public static final int digup_video_normal = 2130837846;
      public static final int digup_video_pressed = 2130837847;
      public static final int dislike_dialog_bg = 2130837848;
      public static final int dislike_item_selector = 2130837849;
      public static final int dislike_title_btn_background_selector = 2130837850;
      public static final int dislikeicon_comment = 2130837851;
      public static final int dislikeicon_textpage = 2130837852;
      public static final int doneicon_popup_textpage = 2130837536;
      public static final int dot_bg = 2130837853;
      public static final int down_imgdetails = 2130837855;
      public static final int down_topic = 2130837856;
      public static final int down_topic_press = 2130837857;
      public static final int down_video_details = 2130837858;
      public static final int down_video_details_press = 2130837859;
      public static final int download_action_bg = 2130837860;
      public static final int download_ad_details = 2130837861;
      public static final int download_ad_feed = 2130837862;
      public static final int download_black_selector = 2130837864;
      public static final int download_blue_selector = 2130837865;
      public static final int download_button_bg = 2130837866;
      public static final int download_close_icon = 2130837867;
      public static final int download_progress_bar_horizontal = 2130837868;
      public static final int download_progress_bar_horizontal_night = 2130837869;
      public static final int enlarge_video = 2130837871;
      public static final int entry_group_list_item_indicator = 2130837872;
      public static final int entry_subscribe_list_footer_bg = 2130837873;
      public static final int essay_discover = 2130837874;
      public static final int favorite_delete_btn = 2130837875;
      public static final int favorite_delete_btn_normal = 2130837876;
      public static final int favorite_delete_btn_pressed = 2130837877;
      public static final int favour_msg_like_svg = 2130837878;
      public static final int feed_action_dialog_bg = 2130837879;
      public static final int feed_action_dialog_bottom_item_bg = 2130837880;
      public static final int feed_action_dialog_item_bg = 2130837881;
      public static final int feed_action_dialog_single_item_bg = 2130837882;
      public static final int feed_action_dialog_top_item_bg = 2130837883;
      public static final int feed_share = 2130837885;
      public static final int feed_user = 2130837886;
      public static final int feedback_server_head = 2130837887;
      public static final int feedback_upload_icon = 2130837888;
      public static final int feedback_upload_icon_normal = 2130837889;
      public static final int feedbackbg = 2130837890;
      public static final int feedbackbg1 = 2130837891;
      public static final int finish_live_video = 2130837892;
      public static final int five_shadow_imgdetails = 2130837893;
      public static final int follow_question_bg = 2130837894;
      public static final int form_ad_dialog_background = 2130837895;
      public static final int form_ad_new_close = 2130837896;
      public static final int form_ad_retry = 2130837897;
      public static final int forward_video = 2130837898;
      public static final int function_icon = 2130837900;
      public static final int girl_icon = 2130837902;
      public static final int gray_loveicon_textpage = 2130837903;
      public static final int gray_loveicon_textpage_press = 2130837904;
      public static final int headportrait_loading = 2130837906;
      public static final int hoticon_textpage_ad = 2130837909;
      public static final int hs_dislike = 2130837928;
      public static final int hs_gradient = 2130837929;
      public static final int huoshan_video_label_bg = 2130837931;
      public static final int ic_action_comment = 2130837537;
      public static final int ic_action_relatedvideo = 2130837538;
      public static final int ic_action_repost = 2130837932;
      public static final int ic_addtodesktop_allshare = 2130837933;
      public static final int ic_ask_logo_list_page = 2130837934;
      public static final int ic_ask_mine_arrow = 2130837935;
      public static final int ic_bottom_cloud = 2130837936;
      public static final int ic_cancel = 2130837937;
      public static final int ic_category_expand_grey = 2130837938;
      public static final int ic_close_redpacket = 2130837940;
      public static final int ic_comment_blue_indicator_normal = 2130837942;
      public static final int ic_download = 2130837944;
      public static final int ic_friends_manager = 2130837945;
      public static final int ic_full_image_failed = 2130837946;
      public static final int ic_invitation_code_dialog_close = 2130837947;
      public static final int ic_mine_login_phone = 2130837949;
      public static final int ic_new_category_tip = 2130837951;
      public static final int ic_new_category_tip_dark = 2130837952;
      public static final int ic_not_delete = 2130837539;
      public static final int ic_not_favorite_loading = 2130837540;
      public static final int ic_not_found_loading = 2130837541;
      public static final int ic_not_network_loading = 2130837542;
      public static final int ic_open_redpacket = 2130837955;
      public static final int ic_phone_new = 2130837956;
      public static final int ic_push_dialog_close_svg = 2130837957;
      public static final int ic_push_dialog_notice_feed_svg = 2130837958;
      public static final int ic_red_packet_dialog_left_cloud = 2130837959;
      public static final int ic_red_packet_dialog_right_cloud = 2130837960;
      public static final int ic_redpacket_top = 2130837961;
      public static final int ic_reward_profit_ok_btn_bg = 2130837962;
      public static final int ic_right_arrow = 2130837963;
      public static final int ic_share_collect = 2130837964;
      public static final int ic_share_link = 2130837965;
      public static final int ic_share_moment = 2130837966;
      public static final int ic_share_qq = 2130837967;
      public static final int ic_share_qq_new = 2130837968;
      public static final int ic_share_qzone = 2130837969;
      public static final int ic_share_report = 2130837970;
      public static final int ic_share_wechat = 2130837971;
      public static final int ic_ss_loading = 2130837972;
      public static final int ic_star_background = 2130837973;
      public static final int ic_star_progress = 2130837974;
      public static final int ic_subscibe_search = 2130837975;
      public static final int ic_subscibe_search_normal = 2130837976;
      public static final int ic_subscibe_search_pressed = 2130837977;
      public static final int ic_system_push_close = 2130837978;
      public static final int ic_system_push_open = 2130837979;
      public static final int ic_text_allshare = 2130837986;
      public static final int ic_toast_post_fail = 2130837989;
      public static final int ic_toast_post_ok = 2130837990;
      public static final int ic_unlike_allshare = 2130837991;
      public static final int ic_video_replay = 2130837992;
      public static final int icon = 2130837993;
      public static final int icon_back = 2130837994;
      public static final int icon_balance_toast = 2130837995;
      public static final int icon_details_collect = 2130837997;
      public static final int icon_details_collect_press = 2130837998;
      public static final int icon_details_comment = 2130837999;
      public static final int icon_details_comment_press = 2130838000;
      public static final int icon_details_leftback = 2130838001;
      public static final int icon_details_leftback_press = 2130838002;
      public static final int icon_details_share = 2130838003;
      public static final int icon_details_share_press = 2130838004;
      public static final int icon_gold = 2130838007;
      public static final int icon_goon_read_grey = 2130838008;
      public static final int icon_goon_read_white = 2130838009;
      public static final int icon_lockscreen_close = 2130838010;
      public static final int icon_moments = 2130838011;
      public static final int icon_moments_new = 2130838012;
      public static final int icon_more = 2130838013;
      public static final int icon_more_tabbar = 2130838014;
      public static final int icon_new = 2130838015;
      public static final int icon_place = 2130837543;
      public static final int icon_reflux_guide_close_grey = 2130838018;
      public static final int icon_reflux_guide_close_white = 2130838019;
      public static final int icon_reflux_guide_play = 2130838020;
      public static final int icon_rmb = 2130838021;
      public static final int icon_search = 2130838022;
      public static final int icon_search_in_titlebar = 2130837553;
      public static final int icon_weixin = 2130838026;
      public static final int icon_weixin_new = 2130838027;
      public static final int image_toutiaoicon = 2130838029;
      public static final int img_popup_notice = 2130838030;
      public static final int industy_icon = 2130838031;
      public static final int invitation_code_red_packet = 2130838032;
      public static final int item_profile_more = 2130838033;
      public static final int item_setting_bottom = 2130838034;
      public static final int item_setting_middle = 2130838035;
      public static final int item_update_comment = 2130838036;
      public static final int label_bg = 2130838037;
      public static final int large_image_ad_info_layout_bg = 2130838038;
      public static final int large_image_dialog_page_number_bg = 2130838039;
      public static final int last_read_notify_bg = 2130838040;
      public static final int lbs_ad_feed_svg = 2130838041;
      public static final int leftbackbutton_titlebar_photo_preview = 2130838042;
      public static final int leftbackbutton_titlebar_photo_preview_normal = 2130838043;
      public static final int leftbackbutton_titlebar_photo_preview_pressed = 2130838044;
      public static final int leftbackicon_selector = 2130838045;
      /**
       * Here the order is reversed: lefterbackicon_titlebar is 2130837507 and its _press form is
       * 2130837506, one below it. Code that assumes pressed = normal + 1 would pick share_icon
       * (2130837508) instead.
       */
      public static final int lefterbackicon_titlebar = 2130837507;
      /**
       * One below lefterbackicon_titlebar, the opposite of the comment_video pattern.
       */
      public static final int lefterbackicon_titlebar_press = 2130837506;
      public static final int like_arrow_textpage = 2130838046;
      public static final int like_arrow_textpage_press = 2130838047;
      public static final int like_arrow_textpage_selector = 2130838048;
      public static final int like_feed = 2130838049;
      public static final int like_heart_textpage_selector = 2130838050;
      public static final int like_old_feed = 2130838051;
      public static final int like_old_feed_press = 2130838052;
      public static final int live_video_tip = 2130838053;
      public static final int load_text_1 = 2130838054;
      public static final int load_text_2 = 2130838055;
      public static final int load_text_3 = 2130838056;
      public static final int load_text_4 = 2130838057;
      public static final int loading_video = 2130838058;
      public static final int loading_video_details = 2130838059;
      public static final int location_tip = 2130838060;
      public static final int login_bg_weixin = 2130838061;
      public static final int login_bg_weixin_b = 2130838062;
      public static final int login_tip_close_btn = 2130838063;
      public static final int login_weixin_foreground = 2130838064;
      public static final int login_weixin_pressed = 2130838065;
      public static final int loveicon_textpage = 2130838066;
      public static final int mail_upgrade_introduce = 2130838067;
      public static final int main_tab_badge_bg = 2130838068;
      public static final int main_tab_dot_bg = 2130838069;
      public static final int media_back_btn = 2130838070;
      public static final int media_back_btn_normal = 2130838071;
      public static final int media_back_btn_pressed = 2130838072;
      public static final int media_tip_bg = 2130838073;
      public static final int mine_preference_switch_track = 2130838076;
      public static final int mine_unlogin_phone = 2130838077;
      public static final int money_video_details = 2130838078;
      public static final int more_video = 2130838079;
      public static final int more_video_press = 2130838080;
      public static final int more_video_selector = 2130838081;
      public static final int msg_notification_item_divider = 2130838082;
      public static final int new_bg_more_category = 2130838083;
      public static final int new_info_layout_round_divider_shape = 2130838087;
      public static final int new_live_video = 2130838088;
      /**
       * Reversed pair as well: new_love_tabbar_selected is 2130837520, one below new_love_tabbar at
       * 2130837521.
       */
      public static final int new_love_tabbar = 2130837521;
      public static final int new_love_tabbar_selected = 2130837520;
      public static final int new_more_titlebar = 2130838089;
      public static final int new_more_titlebar_press = 2130838090;
      public static final int new_morewhite_titlebar = 2130838091;
      public static final int new_morewhite_titlebar_press = 2130838092;
      public static final int new_pause_video = 2130838093;
      public static final int new_play_video = 2130838094;
      public static final int new_review_tabbar = 2130838095;
      public static final int new_review_tabbar_press = 2130838096;
      public static final int new_search_background = 2130838097;
      /**
       * new_share_tabbar is 2130837505, but its _normal and _pressed forms are 2130838098 and
       * 2130838099. The base id has no fixed distance to its state variants.
       */
      public static final int new_share_tabbar = 2130837505;
      public static final int new_share_tabbar_normal = 2130838098;
      public static final int new_share_tabbar_pressed = 2130838099;
      public static final int new_subscribe_video_details = 2130838100;
      /**
       * new_top_tabbar and its _press form are consecutive (2130837544, 2130837545) in the low block.
       * Their neighbours by name, new_share_tabbar_pressed and new_subscribe_video_details, are in the
       * 2130838xxx range.
       */
      public static final int new_top_tabbar = 2130837544;
      public static final int new_top_tabbar_press = 2130837545;
      public static final int newtoutiaohao_details = 2130838101;
      public static final int normalscreen_play = 2130838102;
      public static final int not_article_loading = 2130838103;
      public static final int notification_action_background = 2130838105;
      public static final int notification_bg = 2130838106;
      public static final int notification_bg_low = 2130838107;
      public static final int notification_bg_low_normal = 2130838108;
      public static final int notification_bg_low_pressed = 2130838109;
      public static final int notification_bg_normal = 2130838110;
      public static final int notification_bg_normal_pressed = 2130838111;
      public static final int notification_close = 2130838112;
      public static final int notification_icon_background = 2130838115;
      /**
       * notification_template_icon_bg and notification_template_icon_low_bg hold the two highest ids
       * here, 2130838429 and 2130838430. They are higher than zhiding_top, the last name in the class,
       * so the largest id does not belong to the last field.
       */
      public static final int notification_template_icon_bg = 2130838429;
      /**
       * Highest id in the class: 2130838430 - 2130837504 = 926, entry index 0x39E.
       */
      public static final int notification_template_icon_low_bg = 2130838430;
      public static final int notification_tile_bg = 2130838116;
      public static final int notify_panel_notification_icon_bg = 2130838117;
      public static final int off_btn = 2130838118;
      public static final int off_btn_normal = 2130838119;
      public static final int off_btn_pressed = 2130838120;
      /**
       * off_switch_all and on_switch_all are neighbours, 2130837510 and 2130837511. A checked state
       * can add one to the off id only for this pair.
       */
      public static final int off_switch_all = 2130837510;
      public static final int on_switch_all = 2130837511;
      public static final int on_switch_all_red = 2130838121;
      public static final int palyicon_video_textpage = 2130838122;
      public static final int patch_video_godetail_bg = 2130838124;
      public static final int permission_dlg_cancle_cross = 2130838125;
      public static final int pgc_discover = 2130838126;
      public static final int pgc_original_all = 2130838127;
      public static final int picture_detail_back_icon_bg = 2130838130;
      public static final int picture_detail_back_icon_bg_old = 2130838131;
      public static final int picture_detail_comment_icon_bg = 2130838132;
      public static final int picture_detail_page_comment_icon_tag_bg = 2130838133;
      public static final int picture_detail_page_comment_tv_bg = 2130838134;
      public static final int picture_detail_page_write_comment_tv_bg = 2130838135;
      public static final int picture_detail_share_icon_bg = 2130838136;
      public static final int picture_detail_titlebar_more = 2130838137;
      public static final int picture_group_icon = 2130838138;
      public static final int play_movebar_textpage = 2130838140;
      public static final int play_movebar_textpage_new = 2130838141;
      public static final int play_movebar_textpage_normalscreen = 2130838142;
      public static final int play_press = 2130838143;
      public static final int playicon_video_selector = 2130838144;
      public static final int playicon_video_textpage = 2130838145;
      public static final int playicon_volcanolivw_selector = 2130838146;
      public static final int plugin_loading_text = 2130838147;
      public static final int plugin_splash = 2130838148;
      public static final int polaris_bg_titlebar = 2130838149;
      public static final int polaris_black_down_arrow_selector = 2130838150;
      public static final int polaris_black_down_video_details = 2130838151;
      public static final int polaris_black_down_video_details_press = 2130838152;
      public static final int polaris_btn_back = 2130838153;
      public static final int polaris_btn_common = 2130838154;
      public static final int polaris_btn_more_title_detail = 2130838155;
      public static final int polaris_close_popup_textpage = 2130838156;
      public static final int polaris_doneicon_popup_textpage = 2130838157;
      public static final int polaris_ic_not_network_loading = 2130838158;
      public static final int polaris_leftbackicon_selector = 2130838159;
      /**
       * The polaris_ entries shadow names found elsewhere in this class, such as
       * lefterbackicon_titlebar and its polaris_ form, but with their own ids (2130837507 against
       * 2130838160). Swapping one for the other selects a different resource.
       */
      public static final int polaris_lefterbackicon_titlebar = 2130838160;
      public static final int polaris_lefterbackicon_titlebar_press = 2130838161;
      public static final int polaris_new_more_titlebar = 2130838162;
      public static final int polaris_new_more_titlebar_press = 2130838163;
      public static final int polaris_progress_bar = 2130838164;
      public static final int polaris_title_bar_close_selector = 2130838165;
      public static final int polaris_title_bar_shadow = 2130838166;
      public static final int polaris_titlebar_close = 2130838167;
      public static final int polaris_titlebar_close_press = 2130838168;
      /**
       * polaris_transparent (2130838169) and transparent (2130838371) are distinct ids.
       */
      public static final int polaris_transparent = 2130838169;
      public static final int polarisclose_popup_textpage = 2130838170;
      public static final int popicon_listpage = 2130838171;
      public static final int popup = 2130838172;
      public static final int profile_commen_bg = 2130838173;
      public static final int profile_commen_night_bg = 2130838174;
      public static final int profile_follow_vyellow = 2130838175;
      public static final int profile_self_bg = 2130838176;
      public static final int profile_user_coin_incoming = 2130838177;
      public static final int profile_user_coin_invite_friends = 2130838178;
      public static final int profile_user_coin_withdraw = 2130838179;
      public static final int profile_user_setting_bg = 2130838180;
      public static final int profile_user_setting_bg_pressed = 2130838181;
      public static final int progress_bar = 2130838182;
      public static final int progress_large_holo = 2130838183;
      public static final int protocol_agreed = 2130838184;
      public static final int protocol_disagreed = 2130838185;
      public static final int ptr_progress = 2130838186;
      public static final int ptr_progress_raw = 2130838187;
      public static final int purchase_activity_bg = 2130838188;
      public static final int push_lite_dialog_prompt_background_feed = 2130838189;
      public static final int question_marker = 2130838190;
      public static final int ratingbar_progress = 2130838192;
      public static final int rect_main3xian1_press = 2130838193;
      public static final int rect_mian3xian1 = 2130838194;
      public static final int rect_mian3xian1_selector = 2130838195;
      public static final int redpacket_switch_track = 2130838196;
      public static final int reflux_guide_image_layer = 2130838197;
      public static final int refresh_ad_popup = 2130838198;
      public static final int refresh_close = 2130838199;
      public static final int refresh_lasttime_textpage = 2130838200;
      public static final int refresh_loading = 2130838201;
      public static final int refreshing_video_textpage = 2130838202;
      public static final int refreshing_video_textpage_normal = 2130838203;
      public static final int refreshing_video_textpage_pressed = 2130838204;
      public static final int relate_video_godetail_btn = 2130838205;
      public static final int related_album_lable_bg = 2130838207;
      public static final int related_article_tag_bg = 2130838208;
      public static final int related_video_more = 2130838209;
      public static final int replay_video = 2130838210;
      public static final int report_checkbox = 2130838211;
      public static final int report_checkbox_bg = 2130838212;
      public static final int report_checkbox_selected = 2130838213;
      public static final int report_edit_bg = 2130838214;
      public static final int repost_video_normal = 2130838215;
      public static final int repost_video_pressed = 2130838216;
      public static final int reshare_video = 2130838217;
      public static final int retry_ad_popup = 2130838218;
      public static final int right_arrow_icon = 2130838219;
      public static final int right_hot_search = 2130838223;
      public static final int rightbackicon_pop_ups_sdk_login = 2130838224;
      public static final int ring_android_toast = 2130838225;
      public static final int ring_android_toast_press = 2130838226;
      public static final int running_upgrade_introduce = 2130838227;
      public static final int salelink_video = 2130838228;
      public static final int salelink_video_icon = 2130838229;
      public static final int salelink_video_press = 2130838230;
      public static final int search_bar_new_search_icon = 2130838231;
      public static final int search_cursor_bg = 2130838232;
      public static final int search_discover_normal = 2130838233;
      public static final int search_lite_red = 2130838236;
      public static final int search_lite_red_gray = 2130838237;
      public static final int search_lite_white = 2130838238;
      public static final int search_lite_white_gray = 2130838239;
      public static final int search_topic = 2130838240;
      public static final int search_topic_normal = 2130838241;
      public static final int search_topic_pressed = 2130838242;
      public static final int seek_progress = 2130838243;
      public static final int seek_thumb = 2130838244;
      public static final int seek_thumb_normal = 2130838245;
      public static final int seek_thumb_press = 2130838246;
      public static final int selector_user_info_cancel = 2130838247;
      public static final int selector_user_info_confirm = 2130838248;
      public static final int setting_arrow = 2130838249;
      public static final int setting_warningicon_small = 2130838250;
      public static final int shadow_btn_back = 2130838252;
      public static final int shadow_down_ablum = 2130838253;
      public static final int shadow_fullscreen = 2130838254;
      public static final int shadow_fullscreen_top = 2130838255;
      public static final int shadow_lefterback_titlebar = 2130838256;
      public static final int shadow_lefterback_titlebar_press = 2130838257;
      public static final int shadow_replay_video = 2130838258;
      public static final int shadow_share_video = 2130838259;
      public static final int share_default = 2130838260;
      public static final int share_feed = 2130838261;
      public static final int share_feed_selector = 2130838262;
      /**
       * share_icon is 2130837508, between lefterbackicon_titlebar (2130837507) and button_switch_all
       * (2130837509), and nowhere near share_default or share_feed.
       */
      public static final int share_icon = 2130837508;
      public static final int shrink_fullscreen = 2130838266;
      public static final int shrink_video = 2130838267;
      public static final int simple_image_holder_listpage = 2130838268;
      public static final int skipicon_ad_video = 2130838269;
      public static final int small_login_redpacket = 2130838270;
      public static final int smallvideo_all = 2130838271;
      public static final int smallvideo_all_press = 2130838272;
      public static final int sofa_icon = 2130838273;
      public static final int source_icon_default = 2130838274;
      public static final int spinner_76_inner_holo = 2130838275;
      public static final int spinner_76_outer_holo = 2130838276;
      public static final int splash_ad_arrow = 2130838277;
      public static final int splash_ad_ignore_bg = 2130838278;
      public static final int splash_ad_loading = 2130838279;
      public static final int splash_ad_normal_screen_loading = 2130838280;
      public static final int splash_ad_video_loading_progressbar = 2130838281;
      public static final int splash_ad_viewicon = 2130838282;
      public static final int splash_banner = 2130838283;
      public static final int splash_bg = 2130838284;
      public static final int splash_logo = 2130838285;
      public static final int spread_video = 2130838286;
      public static final int ss_auth_bar = 2130838287;
      public static final int ss_auth_check = 2130838288;
      public static final int ss_auth_check_normal = 2130838289;
      public static final int ss_auth_check_pressed = 2130838290;
      public static final int ss_auth_check_selected = 2130838291;
      public static final int ss_btn = 2130838292;
      public static final int ss_btn_normal = 2130838293;
      public static final int ss_btn_pressed = 2130838294;
      public static final int ss_btn_radio = 2130838295;
      public static final int ss_check = 2130838296;
      public static final int ss_check_off = 2130838297;
      public static final int ss_check_on = 2130838298;
      public static final int ss_list_divider = 2130838299;
      public static final int ss_list_selector = 2130838300;
      public static final int ss_loading_progress = 2130838301;
      public static final int ss_progressbar = 2130838302;
      public static final int ss_textfield_bg = 2130838303;
      public static final int ss_toolbar_shadow = 2130838304;
      public static final int star_next = 2130838305;
      public static final int status_icon = 2130838306;
      public static final int status_icon_l = 2130838307;
      public static final int stop_movebar_textpage = 2130838308;
      public static final int subscribe_btn_bg = 2130838309;
      public static final int system_notice_icon = 2130838311;
      public static final int system_push_status = 2130838312;
      public static final int tabbar_follow_arrow_top = 2130838319;
      public static final int tabbar_options = 2130838320;
      public static final int tabbar_tips_follow = 2130838321;
      public static final int tag_view_bg = 2130838323;
      public static final int text_cursor_drawable = 2130837512;
      public static final int text_cursor_user_info = 2130838324;
      public static final int thr_shadow_video = 2130838325;
      public static final int tiktok_comment_ad_lable_bg = 2130838329;
      public static final int tiktok_detail_hash_tag = 2130838331;
      public static final int tip_login_btn = 2130838348;
      public static final int title_bar_close_selector = 2130838350;
      public static final int title_bar_shadow = 2130838351;
      public static final int titlebar_back = 2130838352;
      public static final int titlebar_close = 2130838353;
      public static final int titlebar_close_press = 2130838354;
      public static final int titlebar_close_white = 2130838355;
      public static final int titlebar_close_white_press = 2130838356;
      public static final int titlebar_more = 2130838357;
      public static final int titlebar_refresh_detail_cancel = 2130838358;
      public static final int toast_amount = 2130838359;
      public static final int token_close_icon = 2130838361;
      public static final int token_share_dialog_bg = 2130838366;
      public static final int token_share_report = 2130838367;
      public static final int token_to_copy_bt_bg = 2130838368;
      public static final int topic_head_banzhu = 2130838369;
      public static final int topticicon_details = 2130838370;
      public static final int transparent = 2130838371;
      public static final int transparent_selector = 2130838372;
      /**
       * triangle is 2130837552, in the low block, not near the other t names that start at 2130838319.
       */
      public static final int triangle = 2130837552;
      public static final int two_shadow_video = 2130838375;
      public static final int u13_video_time_length_bg = 2130838376;
      public static final int ugc_icon_care = 2130838377;
      public static final int ugc_icon_delete = 2130838378;
      public static final int ugc_icon_dislike = 2130838379;
      public static final int ugc_icon_no_care = 2130838380;
      public static final int ugc_icon_not_interested = 2130838381;
      public static final int ugc_icon_report = 2130838382;
      public static final int ugc_icon_share = 2130838383;
      public static final int ugc_pop_corner = 2130838384;
      public static final int ugc_pop_corner_down = 2130838385;
      public static final int unfold_video = 2130838386;
      public static final int update_dlg_progress = 2130838387;
      public static final int update_user_head_bg = 2130838388;
      public static final int url_icon_dynamic = 2130838389;
      public static final int user_subscribe = 2130838391;
      public static final int v_stroke_bg = 2130838392;
      public static final int verified_separate_shape = 2130838393;
      public static final int verify_status_bg = 2130838394;
      public static final int vicon_review_textpage = 2130838395;
      public static final int video_ad_button_bg = 2130838396;
      public static final int video_ad_button_progress_bg = 2130838397;
      public static final int video_cover_comm_bury = 2130838398;
      public static final int video_cover_comm_count = 2130838399;
      public static final int video_cover_comm_repost = 2130838400;
      public static final int video_detail_download_area_bg = 2130838401;
      public static final int video_detail_loading_progress = 2130838402;
      public static final int video_discover = 2130838403;
      public static final int video_loading_progress = 2130838404;
      public static final int video_pgc_placeholder = 2130838406;
      public static final int video_progress = 2130838409;
      public static final int video_time_length_bg = 2130838412;
      public static final int video_title_bg_view_bg = 2130838413;
      public static final int video_top_gradient_bg = 2130838414;
      public static final int view_detail_ad_feed = 2130838415;
      public static final int volume_progress = 2130838416;
      public static final int watermark = 2130838417;
      public static final int white_down_arrow_selector = 2130838419;
      public static final int white_leftbackicon_selector = 2130838420;
      public static final int white_lefterbackicon_titlebar = 2130838421;
      public static final int white_lefterbackicon_titlebar_press = 2130838422;
      public static final int white_title_bar_close_selector = 2130838424;
      public static final int wx_share_icon = 2130838427;
      /**
       * Last field by name, but its id 2130838428 is below the two notification_template_icon entries.
       */
      public static final int zhiding_top = 2130838428;
    }

    /**
     * This class holds only int constants, one per view id name, all in one shared numeric space. Code
     * reads them by name, and the number behind a name is fixed by its literal alone.
     */
    public static final class id {
        /**
         * Views are found by the constant's value, so two names sharing one value could not be told
         * apart. A new entry needs a value not already used in this class.
         */
        public static final int abstract_comment_stub = 0x7f0d03be;
        public static final int abstract_comment_wrapper = 0x7f0d03bf;
        public static final int action = 0x7f0d033c;
        public static final int action0 = 0x7f0d0614;
        public static final int action_ad_btn = 0x7f0d012b;
        public static final int action_ad_desc_tv = 0x7f0d00eb;
        /**
         * Neighbouring values do not describe related views. action_ad_divider is 0x7f0d012c, and
         * adding 1 gives 0x7f0d012d, which is action_ad_icon on the next line. An id has to be taken
         * from its own name, never computed from another id.
         */
        public static final int action_ad_divider = 0x7f0d012c;
        public static final int action_ad_icon = 0x7f0d012d;
        public static final int action_ad_info_layout = 0x7f0d0125;
        public static final int action_ad_info_layout_viewstub = 0x7f0d0126;
        public static final int action_ad_progress = 0x7f0d012a;
        public static final int action_ad_tv = 0x7f0d012f;
        public static final int action_comment_count = 0x7f0d0197;
        public static final int action_commont_layout = 0x7f0d0195;
        public static final int action_container = 0x7f0d060e;
        public static final int action_creative_ad_icon = 0x7f0d012e;
        public static final int action_desc = 0x7f0d0768;
        public static final int action_divider = 0x7f0d0618;
        public static final int action_favor = 0x7f0d0198;
        public static final int action_image = 0x7f0d060f;
        public static final int action_layout = 0x7f0d03fc;
        public static final int action_repost = 0x7f0d0199;
        public static final int action_share = 0x7f0d019a;
        public static final int action_text = 0x7f0d0610;
        public static final int action_view_comment = 0x7f0d0196;
        public static final int action_view_up = 0x7f0d0194;
        public static final int actions = 0x7f0d0620;
        public static final int ad_action_btn = 0x7f0d0224;
        public static final int ad_action_btn_layout = 0x7f0d0127;
        public static final int ad_app_layout = 0x7f0d0217;
        public static final int ad_avatar = 0x7f0d011a;
        public static final int ad_avatar_tv = 0x7f0d01ad;
        public static final int ad_avatar_wrapper = 0x7f0d0575;
        public static final int ad_banner_desc = 0x7f0d0570;
        public static final int ad_banner_image = 0x7f0d056e;
        public static final int ad_banner_label = 0x7f0d0571;
        public static final int ad_banner_title = 0x7f0d056f;
        public static final int ad_bottom_layout = 0x7f0d0119;
        public static final int ad_btn_layout = 0x7f0d0577;
        public static final int ad_cover_duration = 0x7f0d05a5;
        public static final int ad_cover_image = 0x7f0d05a1;
        public static final int ad_cover_play_icon = 0x7f0d05a3;
        public static final int ad_cover_title = 0x7f0d05a2;
        public static final int ad_desc = 0x7f0d0228;
        public static final int ad_detail_info_tv = 0x7f0d0185;
        public static final int ad_dialog_retry = 0x7f0d03f6;
        public static final int ad_download_area = 0x7f0d05a6;
        public static final int ad_download_progress = 0x7f0d0124;
        public static final int ad_download_progress_layout = 0x7f0d0121;
        public static final int ad_download_progress_layout_viewstub = 0x7f0d0186;
        public static final int ad_download_size = 0x7f0d0122;
        public static final int ad_download_status = 0x7f0d0123;
        public static final int ad_group_top = 0x7f0d029a;
        public static final int ad_icon_area = 0x7f0d029c;
        public static final int ad_ignore = 0x7f0d06de;
        public static final int ad_image = 0x7f0d0226;
        /**
         * ad_image_label (0x7f0d0572) and ad_image_lable (0x7f0d0227) are two separate constants with
         * different values. Code that names one never reaches the view behind the other. Renaming
         * either to the other's spelling would declare a duplicate field and fail to compile.
         */
        public static final int ad_image_label = 0x7f0d0572;
        public static final int ad_image_lable = 0x7f0d0227;
        public static final int ad_info_layout = 0x7f0d0467;
        public static final int ad_info_wrapper = 0x7f0d0574;
        public static final int ad_label = 0x7f0d0576;
        public static final int ad_label_info = 0x7f0d02a2;
        public static final int ad_label_info_mix = 0x7f0d02a5;
        public static final int ad_large_image_layout = 0x7f0d0573;
        public static final int ad_layout = 0x7f0d0225;
        public static final int ad_media_content = 0x7f0d059f;
        public static final int ad_media_label = 0x7f0d059e;
        public static final int ad_media_pic = 0x7f0d059b;
        public static final int ad_media_right_area = 0x7f0d059c;
        public static final int ad_media_title = 0x7f0d059d;
        public static final int ad_mix_banner_desc = 0x7f0d057d;
        public static final int ad_mix_banner_image = 0x7f0d057b;
        public static final int ad_mix_banner_label = 0x7f0d057c;
        public static final int ad_name_tv = 0x7f0d0184;
        public static final int ad_pic = 0x7f0d02aa;
        public static final int ad_pic_left = 0x7f0d029d;
        public static final int ad_pic_mid = 0x7f0d029e;
        public static final int ad_pic_right = 0x7f0d029f;
        public static final int ad_progress_layout = 0x7f0d03ca;
        public static final int ad_root = 0x7f0d02a8;
        public static final int ad_skip_loading = 0x7f0d06e0;
        public static final int ad_skip_text = 0x7f0d06df;
        public static final int ad_small_click_image = 0x7f0d06dd;
        public static final int ad_source_content = 0x7f0d02b0;
        public static final int ad_source_tv_name = 0x7f0d02a1;
        public static final int ad_source_tv_name_mix = 0x7f0d02a6;
        public static final int ad_splash_has_wifi_loaded_text = 0x7f0d06d4;
        public static final int ad_splash_ignore = 0x7f0d06d5;
        public static final int ad_splash_jump_btn = 0x7f0d06d6;
        public static final int ad_splash_logo = 0x7f0d06d3;
        public static final int ad_splash_skip_loading = 0x7f0d06d7;
        public static final int ad_textlink_title = 0x7f0d057e;
        public static final int ad_title = 0x7f0d034d;
        public static final int ad_tv = 0x7f0d057a;
        public static final int ad_tv_creative = 0x7f0d02a3;
        public static final int ad_tv_label = 0x7f0d02b3;
        public static final int ad_tv_source = 0x7f0d02b4;
        public static final int ad_tv_title = 0x7f0d029b;
        public static final int ad_tv_title_area = 0x7f0d02a9;
        public static final int ad_video_cover = 0x7f0d05a0;
        public static final int addr_bar_cancel = 0x7f0d0134;
        public static final int address_edit = 0x7f0d0137;
        public static final int address_layout = 0x7f0d0135;
        public static final int address_stop_btn = 0x7f0d0136;
        public static final int admire_users_layout = 0x7f0d0340;
        public static final int agreed = 0x7f0d00e2;
        public static final int aiv_bg = 0x7f0d02ff;
        public static final int alertTitle = 0x7f0d06e6;
        public static final int alert_image = 0x7f0d013a;
        public static final int alert_text = 0x7f0d0260;
        public static final int alt_layout = 0x7f0d052a;
        public static final int alt_view = 0x7f0d0532;
        public static final int anchor = 0x7f0d0357;
        public static final int anchor_view = 0x7f0d01b5;
        public static final int and = 0x7f0d00e5;
        public static final int animation_bg_view = 0x7f0d037b;
        public static final int apart = 0x7f0d042c;
        public static final int app_ad_info_layout = 0x7f0d0183;
        public static final int app_ad_info_layout_viewstub = 0x7f0d0128;
        public static final int app_ad_progress = 0x7f0d0579;
        public static final int appad_layout = 0x7f0d0218;
        public static final int appad_right_area = 0x7f0d056d;
        public static final int appicon = 0x7f0d021a;
        public static final int appicon_area = 0x7f0d0219;
        public static final int appicon_lable_info = 0x7f0d021b;
        public static final int appname = 0x7f0d021c;
        public static final int appplog_verify_recycler_view = 0x7f0d02f0;
        public static final int applog_tookit_layout = 0x7f0d02da;
        public static final int applog_tookit_username = 0x7f0d02db;
        public static final int appstore_btn = 0x7f0d0002;
        public static final int arrow = 0x7f0d0356;
        public static final int article_btn_close = 0x7f0d0319;
        public static final int article_layout = 0x7f0d0779;
        public static final int article_pic_count_video_time = 0x7f0d0321;
        public static final int article_picture = 0x7f0d031f;
        public static final int article_read_now = 0x7f0d0322;
        public static final int article_title = 0x7f0d031d;
        public static final int article_video_play = 0x7f0d0320;
        public static final int async = 0x7f0d0084;
        public static final int attention_arrow_layout = 0x7f0d0540;
        public static final int attention_lab = 0x7f0d053f;
        public static final int attention_num = 0x7f0d0557;
        public static final int attention_num_nat = 0x7f0d0558;
        public static final int attention_num_tip = 0x7f0d0559;
        public static final int attention_tip = 0x7f0d0541;
        public static final int auth_info_divider = 0x7f0d05c6;
        public static final int author_avatar = 0x7f0d01ac;
        public static final int author_avatar_wrapper = 0x7f0d01ab;
        public static final int author_info_wrapper = 0x7f0d01a9;
        public static final int author_name = 0x7f0d01ae;
        public static final int author_video_action = 0x7f0d01b4;
        public static final int author_video_action_ad = 0x7f0d0578;
        public static final int author_video_bury_layout = 0x7f0d01b2;
        public static final int author_video_comment_count = 0x7f0d01b3;
        public static final int author_video_digg_layout = 0x7f0d01b1;
        public static final int author_video_watch_count = 0x7f0d01aa;
        public static final int avatar = 0x7f0d066b;
        public static final int avatar_layout = 0x7f0d066a;
        public static final int avatar_left = 0x7f0d03e6;
        public static final int avatar_right = 0x7f0d03ed;
        public static final int back = 0x7f0d0202;
        public static final int back_btn = 0x7f0d01db;
        public static final int back_refresh_switcher = 0x7f0d06a9;
        public static final int back_refresh_text = 0x7f0d06a8;
        public static final int background_stub = 0x7f0d053d;
        public static final int badge = 0x7f0d0703;
        public static final int banned_text = 0x7f0d0530;
        public static final int banned_titlebar_back = 0x7f0d052c;
        public static final int banned_unfollow_text = 0x7f0d0531;
        public static final int banned_view = 0x7f0d052f;
        public static final int banner_image = 0x7f0d0452;
        public static final int banner_layout = 0x7f0d052e;
        public static final int banner_space = 0x7f0d06da;
        public static final int base_discover_hint_text = 0x7f0d01dd;
        public static final int base_msg_action_text = 0x7f0d01eb;
        public static final int base_msg_aggregation_text = 0x7f0d01e3;
        public static final int base_msg_aggregation_text_container = 0x7f0d01e2;
        public static final int base_msg_footer_text = 0x7f0d01e6;
        public static final int base_msg_footer_text_container = 0x7f0d01e5;
        public static final int base_msg_footer_text_divider = 0x7f0d01e7;
        public static final int base_msg_mobile_contact = 0x7f0d01ec;
        public static final int base_msg_nick_name = 0x7f0d01ea;
        public static final int base_msg_role_info_view = 0x7f0d0675;
        public static final int base_msg_time_stamp = 0x7f0d01e8;
        public static final int base_msg_user_auth_view = 0x7f0d01e4;
        public static final int basic_msg_user_info = 0x7f0d01e9;
        public static final int bg = 0x7f0d0702;
        public static final int blocking = 0x7f0d0085;
        public static final int both = 0x7f0d0094;
        public static final int bottom = 0x7f0d007c;
        public static final int bottomUp = 0x7f0d009f;
        public static final int bottom_area = 0x7f0d0627;
        public static final int bottom_arrow = 0x7f0d0331;
        public static final int bottom_bar_divider = 0x7f0d0762;
        public static final int bottom_button = 0x7f0d0628;
        public static final int bottom_comment_listview = 0x7f0d058a;
        public static final int bottom_comment_listview_container = 0x7f0d0584;
        public static final int bottom_comment_listview_layout = 0x7f0d0583;
        public static final int bottom_divider = 0x7f0d0392;
        public static final int bottom_hint = 0x7f0d0318;
        public static final int bottom_info = 0x7f0d044c;
        public static final int bottom_line = 0x7f0d0537;
        public static final int bottom_listview = 0x7f0d015a;
        public static final int bottom_listview_layout = 0x7f0d0158;
        public static final int bottom_listview_layout_title_dividerline = 0x7f0d0159;
        public static final int bottom_padding = 0x7f0d01c9;
        public static final int bottom_tab_layout = 0x7f0d0538;
        public static final int bottom_text = 0x7f0d010a;
        public static final int bottom_vertical_line = 0x7f0d0003;
        public static final int brightness_setting_layout = 0x7f0d025b;
        public static final int browser_back_btn = 0x7f0d01f9;
        public static final int browser_cover = 0x7f0d01fc;
        public static final int browser_cover_hint_content = 0x7f0d01fe;
        public static final int browser_cover_hint_title = 0x7f0d01fd;
        public static final int browser_cover_stub = 0x7f0d01d8;
        public static final int browser_fragment = 0x7f0d01f7;
        public static final int browser_fragment_container = 0x7f0d01e1;
        public static final int browser_title_bar_shadow = 0x7f0d01fb;
        public static final int btn_ad_progress_bar = 0x7f0d011f;
        public static final int btn_ad_tv = 0x7f0d0120;
        public static final int btn_clear = 0x7f0d02f1;
        public static final int btn_close = 0x7f0d0141;
        public static final int btn_close_network_warn_dialog = 0x7f0d0334;
        public static final int btn_comment = 0x7f0d074d;
        public static final int btn_confirm = 0x7f0d00e0;
        public static final int btn_continue_download = 0x7f0d0337;
        public static final int btn_digg = 0x7f0d074b;
        public static final int btn_dislike = 0x7f0d0751;
        public static final int btn_invitation_code_invite = 0x7f0d02fb;
        public static final int btn_invite_friend = 0x7f0d0327;
        public static final int btn_left = 0x7f0d013d;
        public static final int btn_negative = 0x7f0d00a7;
        public static final int btn_no_data_action = 0x7f0d0609;
        public static final int btn_order_wifi_download = 0x7f0d0338;
        public static final int btn_pick_up_money = 0x7f0d0431;
        public static final int btn_positive = 0x7f0d00a6;
        public static final int btn_repost = 0x7f0d074f;
        public static final int btn_right = 0x7f0d013e;
        public static final int btn_search = 0x7f0d01ef;
        public static final int btn_view_all = 0x7f0d0592;
        public static final int btn_weixin_login = 0x7f0d0100;
        public static final int btns_container = 0x7f0d01f8;
        public static final int bury_layout = 0x7f0d02bd;
        /**
         * button1, button2 and button3 run backwards: 0x7f0d06f0, 0x7f0d06ef, 0x7f0d06ee. A loop that
         * starts at button1 and adds 1 would land outside the set, so each button id must be named
         * directly.
         */
        public static final int button1 = 0x7f0d06f0;
        public static final int button2 = 0x7f0d06ef;
        public static final int button3 = 0x7f0d06ee;
        public static final int buttonPanel = 0x7f0d06ed;
        public static final int cache_size = 0x7f0d06b9;
        public static final int cancel_action = 0x7f0d0615;
        public static final int cancel_btn = 0x7f0d013c;
        public static final int cancel_search = 0x7f0d01f0;
        public static final int cancel_user_info = 0x7f0d02f6;
        public static final int cancle_image = 0x7f0d0625;
        public static final int captcha = 0x7f0d0443;
        public static final int captcha_edit = 0x7f0d0444;
        public static final int card_article_position = 0x7f0d0004;
        public static final int card_article_view_holder_data = 0x7f0d0005;
        public static final int card_article_view_holder_tag = 0x7f0d0006;
        public static final int cash = 0x7f0d0432;
        public static final int cash_layout = 0x7f0d0433;
        public static final int category_dot = 0x7f0d020c;
        public static final int category_text = 0x7f0d020b;
        public static final int center = 0x7f0d007d;
        public static final int centerCrop = 0x7f0d0089;
        public static final int centerInside = 0x7f0d008a;
        public static final int centerVertical = 0x7f0d007e;
        public static final int center_progress_bar = 0x7f0d015b;
        public static final int change_btn = 0x7f0d0445;
        public static final int check_btn = 0x7f0d0668;
        public static final int checkbox = 0x7f0d0007;
        public static final int chk_recommend_to_fans = 0x7f0d018c;
        public static final int chronometer = 0x7f0d061d;
        public static final int clear = 0x7f0d06b7;
        public static final int clear_history_layout = 0x7f0d070b;
        public static final int clear_text = 0x7f0d06b8;
        public static final int close_all_webpage = 0x7f0d01fa;
        public static final int close_btn = 0x7f0d06f8;
        public static final int close_hint_view = 0x7f0d0588;
        public static final int close_icon = 0x7f0d019f;
        public static final int close_image = 0x7f0d0140;
        public static final int close_titlebar_back = 0x7f0d0569;
        public static final int close_titlebar_more = 0x7f0d056a;
        public static final int close_webpage = 0x7f0d0652;
        public static final int comment = 0x7f0d0758;
        public static final int commentType = 0x7f0d007a;
        public static final int comment_ad_avatar = 0x7f0d0229;
        public static final int comment_ad_content = 0x7f0d022d;
        public static final int comment_ad_digg_layout = 0x7f0d022c;
        public static final int comment_ad_dislike = 0x7f0d0230;
        public static final int comment_ad_image = 0x7f0d022e;
        public static final int comment_ad_label = 0x7f0d022b;
        public static final int comment_ad_time = 0x7f0d022f;
        public static final int comment_ad_user = 0x7f0d022a;
        public static final int comment_bottom_hint = 0x7f0d06f4;
        public static final int comment_btn = 0x7f0d0763;
        public static final int comment_content = 0x7f0d0377;
        public static final int comment_count = 0x7f0d0593;
        public static final int comment_divider = 0x7f0d05cf;
        public static final int comment_item_bg = 0x7f0d0008;
        public static final int comment_left_tip = 0x7f0d0376;
        public static final int comment_wrapper = 0x7f0d07a3;
        public static final int commentlist_write_comment_divider = 0x7f0d062d;
        public static final int commentlist_write_comment_tv = 0x7f0d062e;
        public static final int comments_wrapper = 0x7f0d07a0;
        public static final int confirm_btn = 0x7f0d013b;
        public static final int confirm_user_info = 0x7f0d02f5;
        public static final int contact = 0x7f0d06fc;
        public static final int contact_tip = 0x7f0d06fd;
        public static final int container = 0x7f0d0358;
        public static final int container_layout = 0x7f0d075f;
        public static final int content = 0x7f0d00d3;
        public static final int contentPanel = 0x7f0d06e7;
        public static final int content_box = 0x7f0d013f;
        public static final int content_divider = 0x7f0d01d6;
        public static final int content_divider2 = 0x7f0d0251;
        public static final int content_image = 0x7f0d0626;
        public static final int content_layout = 0x7f0d0139;
        public static final int content_msg_container = 0x7f0d0249;
        public static final int content_msg_image_container = 0x7f0d024b;
        public static final int content_msg_ref_image = 0x7f0d024c;
        public static final int content_msg_ref_text = 0x7f0d024e;
        public static final int content_msg_text_content = 0x7f0d024a;
        public static final int content_msg_video_flag = 0x7f0d024d;
        public static final int content_subtag = 0x7f0d019d;
        public static final int content_text = 0x7f0d0309;
        public static final int content_title = 0x7f0d0308;
        public static final int content_txt = 0x7f0d047d;
        public static final int content_view = 0x7f0d00a3;
        public static final int contents = 0x7f0d046a;
        public static final int contents_wrapper = 0x7f0d03a6;
        public static final int coordinatorLayout = 0x7f0d04a3;
        public static final int copylink = 0x7f0d07c5;
        public static final int copyright = 0x7f0d06ca;
        public static final int cover_action_comment_count = 0x7f0d0329;
        public static final int cover_action_repost = 0x7f0d032a;
        public static final int cover_back_btn = 0x7f0d02cd;
        public static final int cover_bottom_shaow = 0x7f0d0795;
        public static final int cover_button_ad = 0x7f0d0796;
        public static final int cover_duration = 0x7f0d02d0;
        public static final int cover_image = 0x7f0d02cc;
        public static final int cover_play_icon = 0x7f0d02cf;
        public static final int cover_source = 0x7f0d02d1;
        public static final int cover_title = 0x7f0d02ce;
        public static final int cover_top_shaow = 0x7f0d0468;
        public static final int creativity_ad_info_layout = 0x7f0d03b8;
        public static final int creativity_ad_info_layout_stub = 0x7f0d03b7;
        public static final int current_version = 0x7f0d06c3;
        public static final int custom = 0x7f0d06ec;
        public static final int customPanel = 0x7f0d06eb;
        public static final int customview_layout = 0x7f0d0150;
        public static final int dataBinding = 0x7f0d000b;
        public static final int debug_view = 0x7f0d05e7;
        public static final int delete = 0x7f0d01c0;
        public static final int delete_article = 0x7f0d05a7;
        public static final int delete_info = 0x7f0d05a8;
        public static final int desc = 0x7f0d0339;
        public static final int description = 0x7f0d0234;
        public static final int detail = 0x7f0d05e9;
        public static final int detail_activity_comment_item_tag = 0x7f0d000c;
        public static final int detail_ad_button = 0x7f0d02af;
        public static final int detail_bg = 0x7f0d01d4;
        public static final int detail_btn_ad_desc = 0x7f0d02b2;
        public static final int detail_btn_ad_image = 0x7f0d02ad;
        public static final int detail_btn_ad_image_tv = 0x7f0d02ae;
        public static final int detail_btn_ad_root = 0x7f0d02ac;
        public static final int detail_btn_ad_title = 0x7f0d02b1;
        public static final int detail_error_view = 0x7f0d0146;
        public static final int detail_like = 0x7f0d033e;
        public static final int detail_listview = 0x7f0d027a;
        public static final int detail_page = 0x7f0d0148;
        public static final int detail_video_bottom_bar = 0x7f0d02a7;
        public static final int detail_video_top_bar = 0x7f0d0298;
        public static final int detail_webview = 0x7f0d02d2;
        public static final int detail_wrapper = 0x7f0d0231;
        public static final int develop_mode = 0x7f0d06c4;
        public static final int develop_text = 0x7f0d06c5;
        public static final int device = 0x7f0d076b;
        public static final int device_layout = 0x7f0d0769;
        public static final int dialog_box = 0x7f0d0142;
        public static final int dialog_cancel = 0x7f0d030b;
        public static final int dialog_close = 0x7f0d030e;
        public static final int dialog_confirm = 0x7f0d030a;
        public static final int dialog_content = 0x7f0d030c;
        public static final int dialog_highest_reward = 0x7f0d0315;
        public static final int dialog_image = 0x7f0d030d;
        public static final int dialog_layout = 0x7f0d0539;
        public static final int dialog_redpacket_close = 0x7f0d0316;
        public static final int dialog_redpacket_money_layout = 0x7f0d0312;
        public static final int dialog_redpacket_money_text = 0x7f0d0313;
        public static final int dialog_redpacket_money_unit = 0x7f0d0314;
        public static final int dialog_redpacket_open = 0x7f0d0317;
        public static final int dialog_redpacket_title = 0x7f0d0311;
        public static final int dialog_title = 0x7f0d02f2;
        public static final int digg_animation_view = 0x7f0d000d;
        public static final int digg_author_video_layout_stub = 0x7f0d03bc;
        public static final int digg_burry_comment_layout = 0x7f0d0328;
        public static final int digg_divider = 0x7f0d05d1;
        public static final int digg_info_layout_stub = 0x7f0d03b9;
        public static final int digg_layout = 0x7f0d000e;
        public static final int disabled = 0x7f0d0095;
        public static final int discover_find_icon = 0x7f0d01de;
        public static final int dislike_above_layout = 0x7f0d037d;
        public static final int dislike_below_layout = 0x7f0d037e;
        public static final int dislike_dialog_title = 0x7f0d032e;
        public static final int dislike_dialog_title_layout = 0x7f0d032d;
        public static final int dislike_item_gridview = 0x7f0d0330;
        public static final int dislike_tv = 0x7f0d0332;
        public static final int divider = 0x7f0d000f;
        public static final int divider1 = 0x7f0d076d;
        public static final int divider2 = 0x7f0d076e;
        public static final int divider_bottom = 0x7f0d05fa;
        public static final int divider_layout = 0x7f0d010b;
        public static final int divider_line = 0x7f0d0166;
        public static final int divider_space = 0x7f0d07a5;
        public static final int divider_top = 0x7f0d0602;
        public static final int dot = 0x7f0d0457;
        public static final int dot_after_relationship = 0x7f0d073f;
        public static final int dot_after_time = 0x7f0d0741;
        public static final int download_area = 0x7f0d02a0;
        public static final int download_progress = 0x7f0d0223;
        public static final int download_progress_view = 0x7f0d0190;
        public static final int download_size = 0x7f0d0222;
        public static final int download_status = 0x7f0d033b;
        public static final int download_status_root_view = 0x7f0d018f;
        public static final int download_success = 0x7f0d021f;
        public static final int download_success_size = 0x7f0d0220;
        public static final int download_success_status = 0x7f0d033a;
        public static final int download_text = 0x7f0d0221;
        public static final int downloaded_hint = 0x7f0d076f;
        public static final int drawer = 0x7f0d00d2;
        public static final int duration_image_tip = 0x7f0d07a6;
        public static final int duration_progressbar = 0x7f0d07a9;
        public static final int edit_user_info = 0x7f0d02f3;
        public static final int edit_wrapper = 0x7f0d0752;
        public static final int edt_auth_code = 0x7f0d00dc;
        public static final int edt_mobile_num = 0x7f0d00d8;
        public static final int empty = 0x7f0d0790;
        public static final int empty_load_view = 0x7f0d0165;
        public static final int empty_notify_view = 0x7f0d019c;
        public static final int empty_sofa_view = 0x7f0d0010;
        public static final int end_padder = 0x7f0d0622;
        public static final int entity_layout_stub = 0x7f0d03c0;
        public static final int entry_group_indicator = 0x7f0d0359;
        public static final int entry_list = 0x7f0d0360;
        public static final int entry_list_container = 0x7f0d035c;
        public static final int entry_name = 0x7f0d035d;
        public static final int error = 0x7f0d0442;
        public static final int error_page_container = 0x7f0d0535;
        public static final int error_page_view = 0x7f0d0534;
        public static final int extra = 0x7f0d0011;
        public static final int extra_root = 0x7f0d0012;
        public static final int fake_status_bar = 0x7f0d00ff;
        public static final int fans_num = 0x7f0d055a;
        public static final int fans_num_nat = 0x7f0d055b;
        public static final int fans_num_tip = 0x7f0d055c;
        public static final int favour_msg_image_container = 0x7f0d0371;
        public static final int favour_msg_ref_image = 0x7f0d0372;
        public static final int favour_msg_ref_text = 0x7f0d0374;
        public static final int favour_msg_symbol = 0x7f0d0370;
        public static final int favour_msg_video_flag = 0x7f0d0373;
        public static final int feed_action_icon = 0x7f0d0378;
        public static final int feed_action_listview = 0x7f0d037c;
        public static final int feed_action_text = 0x7f0d0379;
        public static final int feed_big_category_layout = 0x7f0d04ae;
        public static final int feed_category_layout = 0x7f0d04ad;
        public static final int feed_category_rightcover = 0x7f0d04b0;
        public static final int feed_category_strip = 0x7f0d04af;
        public static final int feed_place_holder_first_line = 0x7f0d03cf;
        public static final int feed_place_holder_image = 0x7f0d03ce;
        public static final int feed_place_holder_second_line = 0x7f0d03d0;
        public static final int feed_refresh_history_entry = 0x7f0d03d1;
        public static final int feed_refresh_history_entry_icon = 0x7f0d03d3;
        public static final int feed_refresh_history_entry_text = 0x7f0d03d2;
        public static final int feed_share_moment = 0x7f0d01b8;
        public static final int feed_share_qq = 0x7f0d01b7;
        public static final int feed_share_tv = 0x7f0d01ba;
        public static final int feed_share_view = 0x7f0d01b0;
        public static final int feed_share_wechat = 0x7f0d01b9;
        public static final int feed_stick_content_title = 0x7f0d03d7;
        public static final int feed_stick_divider = 0x7f0d03d9;
        public static final int feed_stick_pop_icon = 0x7f0d03d8;
        public static final int feed_video_button_ad = 0x7f0d01b6;
        public static final int feedback_image = 0x7f0d03ea;
        public static final int feedback_item_area = 0x7f0d03e8;
        public static final int feedback_item_text = 0x7f0d03e9;
        public static final int feedback_item_time = 0x7f0d03eb;
        public static final int fitCenter = 0x7f0d008b;
        public static final int fitEnd = 0x7f0d008c;
        public static final int fitStart = 0x7f0d008d;
        public static final int fitXY = 0x7f0d008e;
        public static final int fl_inner = 0x7f0d064a;
        public static final int flip = 0x7f0d009b;
        public static final int float_layout = 0x7f0d03ee;
        public static final int flow_layout = 0x7f0d0013;
        public static final int focusCrop = 0x7f0d008f;
        public static final int follow_btn = 0x7f0d03f2;
        public static final int font_setting_layout = 0x7f0d025c;
        public static final int font_size = 0x7f0d06ac;
        public static final int font_size_text = 0x7f0d06ab;
        public static final int force_filter = 0x7f0d02eb;
        public static final int forever = 0x7f0d0086;
        public static final int form_ad_dialog_close_image = 0x7f0d03f5;
        public static final int form_ad_dialog_web_view = 0x7f0d03f4;
        public static final int form_ad_root_view = 0x7f0d03f3;
        public static final int forum = 0x7f0d0591;
        public static final int forum_title = 0x7f0d0233;
        public static final int fragment_container = 0x7f0d015d;
        public static final int frame_cover_duration = 0x7f0d05a4;
        public static final int friend_manager_layout = 0x7f0d0646;
        public static final int full_image = 0x7f0d0412;
        public static final int full_image_root = 0x7f0d040e;
        public static final int gi_search_treasure_box_enable = 0x7f0d04a6;
        public static final int gif_overlay = 0x7f0d0719;
        public static final int gold_layout = 0x7f0d0435;
        public static final int goon_read_txt = 0x7f0d031b;
        public static final int grid_image = 0x7f0d03a5;
        public static final int grid_image_layout_stub = 0x7f0d03a9;
        public static final int grid_layout_title = 0x7f0d03a4;
        public static final int gridview = 0x7f0d0014;
        public static final int group_list = 0x7f0d035b;
        public static final int hack_surface_view_flicker = 0x7f0d0580;
        public static final int handle = 0x7f0d00d4;
        public static final int have_read = 0x7f0d00e3;
        public static final int head_layout = 0x7f0d0449;
        public static final int head_name_infos = 0x7f0d07aa;
        public static final int header = 0x7f0d03e1;
        public static final int header_layout = 0x7f0d053a;
        public static final int header_login = 0x7f0d05de;
        public static final int header_user_info = 0x7f0d05df;
        public static final int header_user_info_2 = 0x7f0d05e0;
        public static final int horizontal = 0x7f0d0082;
        public static final int host = 0x7f0d05e8;
        public static final int hot = 0x7f0d021e;
        public static final int hot_search_divider = 0x7f0d0476;
        public static final int hot_search_img = 0x7f0d0478;
        public static final int huoshan_btn_close = 0x7f0d0324;
        public static final int huoshan_read_now = 0x7f0d0326;
        public static final int huoshan_title = 0x7f0d0325;
        public static final int huoshan_video_picture = 0x7f0d0323;
        public static final int ic_video = 0x7f0d026f;
        public static final int icon = 0x7f0d0191;
        public static final int icon_category = 0x7f0d04b1;
        public static final int icon_container = 0x7f0d0019;
        public static final int icon_group = 0x7f0d0621;
        public static final int icon_img = 0x7f0d047b;
        public static final int icon_list = 0x7f0d046d;
        public static final int image = 0x7f0d001a;
        public static final int image_btn = 0x7f0d06fb;
        public static final int image_count = 0x7f0d0416;
        public static final int image_layout = 0x7f0d001b;
        public static final int image_pager = 0x7f0d040f;
        public static final int image_wrapper = 0x7f0d0235;
        public static final int images = 0x7f0d0236;
        public static final int ime_layout = 0x7f0d0187;
        public static final int img = 0x7f0d0612;
        public static final int img_arrow = 0x7f0d001c;
        public static final int img_arrow_top = 0x7f0d010c;
        public static final int img_back = 0x7f0d00f3;
        public static final int img_back_img = 0x7f0d00b3;
        public static final int img_business_flyme = 0x7f0d001d;
        public static final int img_business_huawei = 0x7f0d001e;
        public static final int img_close = 0x7f0d00a4;
        public static final int img_pgc_avatar = 0x7f0d05ad;
        public static final int img_qq = 0x7f0d001f;
        public static final int img_redpacket = 0x7f0d00fe;
        public static final int img_renren = 0x7f0d0020;
        public static final int img_rmb = 0x7f0d00f2;
        public static final int img_sina_weibo = 0x7f0d0021;
        public static final int img_telecom = 0x7f0d0022;
        public static final int img_tencent_weibo = 0x7f0d0023;
        public static final int img_user_avatar = 0x7f0d00ae;
        public static final int img_weixin = 0x7f0d0024;
        public static final int incomming_recorder_layout = 0x7f0d0644;
        public static final int indicator = 0x7f0d0755;
        public static final int indicator_left = 0x7f0d03e2;
        public static final int indicator_right = 0x7f0d03e3;
        public static final int indicator_tip = 0x7f0d0516;
        public static final int indicator_title = 0x7f0d0515;
        public static final int info = 0x7f0d061e;
        public static final int info_back = 0x7f0d05b4;
        public static final int info_layout = 0x7f0d05f4;
        public static final int info_layout_group = 0x7f0d03b6;
        public static final int info_title = 0x7f0d05b5;
        public static final int info_title_bar = 0x7f0d05b3;
        public static final int input = 0x7f0d01dc;
        public static final int input_layout = 0x7f0d0189;
        public static final int instagram_digg_layout = 0x7f0d074c;
        public static final int invaite_code_2 = 0x7f0d0430;
        public static final int invitation_code_rewards = 0x7f0d02f9;
        public static final int invitation_code_share_friends_rewards = 0x7f0d02fa;
        public static final int invite_friend_layout = 0x7f0d0645;
        public static final int italic = 0x7f0d0087;
        public static final int item_abstract = 0x7f0d0375;
        /**
         * item_image_0 to item_image_2 are consecutive here (0x7f0d03cb, 0x7f0d03cc, 0x7f0d03cd), but
         * nothing in this class makes that a rule. button1 to button3 and line0 to line5 in the same
         * table are not in order. Code that picks an image slot by index should go through an explicit
         * array of these three constants.
         */
        public static final int item_image_0 = 0x7f0d03cb;
        public static final int item_image_1 = 0x7f0d03cc;
        public static final int item_image_2 = 0x7f0d03cd;
        public static final int item_layout = 0x7f0d0778;
        public static final int item_line0 = 0x7f0d00aa;
        public static final int item_line1 = 0x7f0d00bf;
        public static final int item_line2 = 0x7f0d00c0;
        public static final int item_line3 = 0x7f0d00d0;
        public static final int item_list = 0x7f0d0305;
        public static final int item_name = 0x7f0d0523;
        public static final int item_reuse_tag = 0x7f0d0026;
        public static final int item_touch_helper_previous_elevation = 0x7f0d0028;
        public static final int iv_arrow = 0x7f0d0459;
        public static final int iv_bg = 0x7f0d030f;
        public static final int iv_close = 0x7f0d0303;
        public static final int iv_dislike_mix = 0x7f0d02ab;
        public static final int iv_invitation_code_dialog_close = 0x7f0d02fe;
        public static final int iv_invitation_code_red_packet = 0x7f0d02fd;
        public static final int iv_no_data_img = 0x7f0d0606;
        public static final int iv_search_treasure_box_disable = 0x7f0d04a7;
        public static final int iv_search_treasure_box_enable = 0x7f0d04a8;
        public static final int jump_msg_address_container = 0x7f0d0464;
        public static final int jump_msg_address_picture = 0x7f0d0465;
        public static final int jump_msg_address_text = 0x7f0d0466;
        public static final int jump_msg_text_content = 0x7f0d0463;
        public static final int keep_notification_id = 0x7f0d0029;
        public static final int label = 0x7f0d0237;
        public static final int large_bg_image = 0x7f0d055e;
        public static final int large_button_ad = 0x7f0d03c7;
        public static final int large_image = 0x7f0d03c2;
        public static final int large_image_ad_info_layout = 0x7f0d03af;
        public static final int large_image_ad_info_layout_stub = 0x7f0d03ae;
        public static final int large_image_layout = 0x7f0d03ad;
        public static final int large_image_layout_stub = 0x7f0d03ac;
        public static final int large_image_overlay = 0x7f0d071a;
        public static final int large_image_text = 0x7f0d03c9;
        public static final int large_image_upper_layout = 0x7f0d03c1;
        public static final int large_image_video_gray_area = 0x7f0d03c4;
        public static final int large_image_video_play = 0x7f0d03c3;
        public static final int large_video_time = 0x7f0d01d3;
        public static final int last_read_refresh_icon = 0x7f0d046c;
        public static final int last_time = 0x7f0d0704;
        public static final int later_btn = 0x7f0d0776;
        public static final int layout_admire = 0x7f0d0343;
        public static final int layout_article_picture = 0x7f0d031e;
        public static final int layout_back_img = 0x7f0d00b0;
        public static final int layout_birthday = 0x7f0d00c6;
        public static final int layout_dislike_report = 0x7f0d0345;
        public static final int layout_dislike_root = 0x7f0d0304;
        public static final int layout_edit_profile = 0x7f0d06a4;
        public static final int layout_gender = 0x7f0d00c1;
        public static final int layout_gold_notification_switch = 0x7f0d010f;
        public static final int layout_like = 0x7f0d0344;
        public static final int layout_location = 0x7f0d00cb;
        public static final int layout_logout = 0x7f0d06c6;
        public static final int layout_mine_cash = 0x7f0d0424;
        public static final int layout_profile_verify_tips = 0x7f0d00d1;
        public static final int layout_red_packet = 0x7f0d0310;
        public static final int layout_root = 0x7f0d00a8;
        public static final int layout_share_position1 = 0x7f0d0346;
        public static final int layout_share_position2 = 0x7f0d0348;
        public static final int layout_user_avatar = 0x7f0d00ab;
        public static final int layout_user_desc = 0x7f0d00ba;
        public static final int layout_user_name = 0x7f0d00b5;
        public static final int lbs_ad_address_info_tv = 0x7f0d0493;
        public static final int lbs_ad_current_price_tv = 0x7f0d0495;
        public static final int lbs_ad_icon = 0x7f0d0499;
        public static final int lbs_ad_info_layout = 0x7f0d0492;
        public static final int lbs_ad_info_layout_viewstub = 0x7f0d0129;
        public static final int lbs_ad_layout = 0x7f0d0498;
        public static final int lbs_ad_origin_price_tv = 0x7f0d0496;
        public static final int lbs_ad_price_info_layout = 0x7f0d0494;
        public static final int lbs_ad_sold_number_tv = 0x7f0d0497;
        public static final int lbs_ad_text = 0x7f0d049a;
        public static final int left = 0x7f0d0080;
        public static final int leftSpacer = 0x7f0d002a;
        public static final int leftToRight = 0x7f0d00a0;
        public static final int left_icon = 0x7f0d027b;
        public static final int left_margin = 0x7f0d03e7;
        public static final int length_hint = 0x7f0d0753;
        public static final int like = 0x7f0d0355;
        public static final int lin_article_content = 0x7f0d031c;
        public static final int lin_goon_read = 0x7f0d031a;
        /**
         * line0 to line5 are scattered: 0x7f0d06a3, 0x7f0d002b, 0x7f0d06b3, 0x7f0d002c, 0x7f0d06bf,
         * 0x7f0d06c7. The digit in the name gives neither the order nor the spacing of the values.
         * Selecting one of them by number only works through a table that lists these constants
         * explicitly.
         */
        public static final int line0 = 0x7f0d06a3;
        public static final int line1 = 0x7f0d002b;
        public static final int line2 = 0x7f0d06b3;
        public static final int line3 = 0x7f0d002c;
        public static final int line4 = 0x7f0d06bf;
        public static final int line5 = 0x7f0d06c7;
        public static final int line_bottom5 = 0x7f0d06c8;
        public static final int link_ad = 0x7f0d002d;
        public static final int list = 0x7f0d002e;
        public static final int listType = 0x7f0d007b;
        public static final int list_comment_mode = 0x7f0d06b2;
        public static final int list_comment_text = 0x7f0d06b1;
        public static final int listview = 0x7f0d0114;
        public static final int ll_mobile_btn = 0x7f0d0106;
        public static final int ll_qzone_btn = 0x7f0d0108;
        public static final int ll_search_treasure_box_layout = 0x7f0d04a5;
        /**
         * load1 to load4 are 0x7f0d049c to 0x7f0d049f, which happen to be consecutive and ascending.
         * As with item_image_0 to item_image_2, that is a fact of these literals, not a rule the class
         * keeps.
         */
        public static final int load1 = 0x7f0d049c;
        public static final int load2 = 0x7f0d049d;
        public static final int load3 = 0x7f0d049e;
        public static final int load4 = 0x7f0d049f;
        public static final int load_anim_frame = 0x7f0d01d9;
        public static final int load_anim_view = 0x7f0d01da;
        public static final int load_flash_view = 0x7f0d0536;
        public static final int load_image_mode = 0x7f0d06b6;
        public static final int load_image_text = 0x7f0d06b5;
        public static final int load_progress = 0x7f0d0138;
        public static final int loading = 0x7f0d0254;
        public static final int loading_progress = 0x7f0d043f;
        public static final int loading_view = 0x7f0d025f;
        public static final int location_divider = 0x7f0d05d7;
        public static final int main_container = 0x7f0d0754;
        public static final int main_feed_top_search_fake_text = 0x7f0d0477;
        public static final int main_feed_top_search_hint = 0x7f0d0475;
        public static final int main_feed_top_search_layout = 0x7f0d0472;
        public static final int main_layout = 0x7f0d032c;
        public static final int main_mine_image = 0x7f0d04a4;
        public static final int main_new_category_layout_stub = 0x7f0d04ab;
        public static final int main_search_layout = 0x7f0d04aa;
        public static final int manualOnly = 0x7f0d0096;
        public static final int margin_stub = 0x7f0d075c;
        public static final int mark_v = 0x7f0d066d;
        public static final int mask = 0x7f0d0760;
        public static final int media_actions = 0x7f0d0617;
        public static final int menu_copy = 0x7f0d07cd;
        public static final int menu_share = 0x7f0d07cc;
        public static final int menu_text_search = 0x7f0d07ce;
        public static final int message = 0x7f0d0471;
        public static final int message_box = 0x7f0d0513;
        public static final int message_description = 0x7f0d077d;
        public static final int message_name = 0x7f0d077a;
        public static final int message_new = 0x7f0d077c;
        public static final int message_notification_loading_view = 0x7f0d05dd;
        public static final int message_notification_recyclerview = 0x7f0d05dc;
        public static final int message_notification_title_bar = 0x7f0d05da;
        public static final int message_time = 0x7f0d077e;
        public static final int mine_item_arrow = 0x7f0d051f;
        public static final int mine_item_desc = 0x7f0d051e;
        public static final int mine_item_dot = 0x7f0d0519;
        public static final int mine_item_switcher = 0x7f0d0520;
        public static final int mine_item_tag = 0x7f0d0518;
        public static final int mine_item_title = 0x7f0d0517;
        public static final int mine_prentice_tag = 0x7f0d042b;
        public static final int mine_total_money_count = 0x7f0d0428;
        public static final int mine_total_money_layout = 0x7f0d0427;
        public static final int mine_total_prentice_count = 0x7f0d042a;
        public static final int mine_total_prentice_layout = 0x7f0d0429;
        public static final int mine_total_score_count = 0x7f0d0426;
        public static final int mine_total_score_layout = 0x7f0d0425;
        public static final int mobile_auth_code_divider = 0x7f0d00de;
        public static final int mobile_auth_code_layout = 0x7f0d00db;
        public static final int mobile_bind_image = 0x7f0d00e9;
        public static final int mobile_btn = 0x7f0d0107;
        public static final int mobile_num_divider = 0x7f0d00d9;
        public static final int mobile_num_layout = 0x7f0d00d7;
        public static final int more = 0x7f0d06d0;
        public static final int more_comments_digg_info_layout_stub = 0x7f0d03bb;
        public static final int more_login_way_layout = 0x7f0d0105;
        public static final int more_wrapper = 0x7f0d07a4;
        public static final int msg_item_layout = 0x7f0d0777;
        public static final int msg_list_container = 0x7f0d05db;
        public static final int msg_notification_container = 0x7f0d05d9;
        public static final int multi_ad_image_layout = 0x7f0d03b1;
        public static final int multi_image_ad_layout_stub = 0x7f0d03b0;
        public static final int multi_image_layout = 0x7f0d03ab;
        public static final int multi_image_layout_stub = 0x7f0d03aa;
        public static final int multi_video_bury_layout = 0x7f0d07a2;
        public static final int multi_video_digg_layout = 0x7f0d07a1;
        public static final int name = 0x7f0d039f;
        public static final int nameConfirm = 0x7f0d02ef;
        public static final int nameEdit = 0x7f0d02ed;
        public static final int nameModify = 0x7f0d02ee;
        public static final int nameText = 0x7f0d02ec;
        public static final int name_inner_layout = 0x7f0d0766;
        public static final int name_layout = 0x7f0d0757;
        public static final int name_wrapper = 0x7f0d044b;
        public static final int native_profile_layout = 0x7f0d0522;
        public static final int new_info_layout_auth_info = 0x7f0d05c7;
        public static final int new_info_layout_comment = 0x7f0d05d0;
        public static final int new_info_layout_digg = 0x7f0d05d2;
        public static final int new_info_layout_dislike = 0x7f0d05cc;
        public static final int new_info_layout_fake_pgc_img = 0x7f0d05c3;
        public static final int new_info_layout_group = 0x7f0d0453;
        public static final int new_info_layout_head_img = 0x7f0d05c2;
        public static final int new_info_layout_img_container = 0x7f0d05ca;
        public static final int new_info_layout_label = 0x7f0d05ce;
        public static final int new_info_layout_location = 0x7f0d05d8;
        public static final int new_info_layout_name = 0x7f0d05c5;
        public static final int new_info_layout_readed_num = 0x7f0d05d4;
        public static final int new_info_layout_shitici = 0x7f0d05c9;
        public static final int new_info_layout_stub = 0x7f0d03a7;
        public static final int new_info_layout_time = 0x7f0d05d6;
        public static final int new_info_layout_vtt = 0x7f0d05cb;
        public static final int new_mine_banner_indicator = 0x7f0d05e4;
        public static final int new_mine_banner_layout = 0x7f0d05e2;
        public static final int new_mine_banner_viewpager = 0x7f0d05e3;
        public static final int new_mine_divider = 0x7f0d05e5;
        public static final int new_mine_header_hint = 0x7f0d041b;
        public static final int new_mine_login_tv = 0x7f0d041d;
        public static final int new_mine_menu_layout = 0x7f0d05e6;
        public static final int new_mine_other_login = 0x7f0d041e;
        public static final int new_mine_top_divider = 0x7f0d05e1;
        public static final int new_mine_weixin_login = 0x7f0d041c;
        public static final int new_search_bar_icon = 0x7f0d0474;
        public static final int new_infolayout_bottom_info_container = 0x7f0d05cd;
        public static final int new_infolayout_top_info_container = 0x7f0d05c4;
        public static final int night_mode_overlay = 0x7f0d002f;
        public static final int no_data_parent = 0x7f0d03ef;
        public static final int no_digg_info_layout_stub = 0x7f0d03ba;
        public static final int no_net_view_container = 0x7f0d0533;
        public static final int none = 0x7f0d0090;
        public static final int normal = 0x7f0d0088;
        public static final int notification_background = 0x7f0d061f;
        public static final int notification_item_layout = 0x7f0d077f;
        public static final int notification_main_column = 0x7f0d061a;
        public static final int notification_main_column_container = 0x7f0d0619;
        public static final int notification_view = 0x7f0d0611;
        public static final int notify = 0x7f0d06ba;
        public static final int notify_app_notice = 0x7f0d0030;
        public static final int notify_download_done = 0x7f0d0031;
        public static final int notify_downloading = 0x7f0d0032;
        public static final int notify_expand_bg = 0x7f0d0623;
        public static final int notify_switcher = 0x7f0d06bc;
        public static final int notify_text = 0x7f0d06bb;
        public static final int notify_view = 0x7f0d014b;
        public static final int notify_view_cancel = 0x7f0d014f;
        public static final int notify_view_cancel_layout = 0x7f0d014d;
        public static final int notify_view_divider = 0x7f0d014e;
        public static final int notify_view_text = 0x7f0d014c;
        public static final int number_cash = 0x7f0d0434;
        public static final int number_gold = 0x7f0d0436;
        public static final int number_tips = 0x7f0d02f4;
        public static final int ok_btn = 0x7f0d07c2;
        public static final int once = 0x7f0d0091;
        public static final int open_btn = 0x7f0d0613;
        public static final int openwithbrowser = 0x7f0d07c6;
        public static final int option_text = 0x7f0d0669;
        public static final int original_author_avatar = 0x7f0d05b0;
        public static final int page_number = 0x7f0d0411;
        public static final int parentPanel = 0x7f0d06e3;
        public static final int pgc_layout = 0x7f0d05ac;
        public static final int picture_article_comment_back_icon = 0x7f0d062b;
        public static final int picture_article_comment_more = 0x7f0d062c;
        public static final int picture_article_comment_title_divider = 0x7f0d05ef;
        public static final int picture_article_comment_titlebar = 0x7f0d0589;
        public static final int picture_article_write_comment_layout = 0x7f0d05f0;
        public static final int picture_content_layout = 0x7f0d05ea;
        public static final int picture_content_tv = 0x7f0d05eb;
        public static final int picture_detail_holder_tag = 0x7f0d0033;
        public static final int picture_detail_item_position = 0x7f0d0034;
        public static final int picture_detail_layout = 0x7f0d05ed;
        public static final int picture_detail_layout_viewstub = 0x7f0d05ee;
        public static final int picture_item_progress_bar = 0x7f0d0636;
        public static final int picture_item_retry_layout = 0x7f0d0637;
        public static final int picture_recom_border = 0x7f0d0634;
        public static final int picture_recommend_title = 0x7f0d05b2;
        public static final int platform_layout = 0x7f0d06f6;
        public static final int plugin_list = 0x7f0d063e;
        public static final int plugin_package_name = 0x7f0d063c;
        public static final int plugin_version_code = 0x7f0d063d;
        public static final int polaris_copylink = 0x7f0d07c9;
        public static final int polaris_openwithbrowser = 0x7f0d07ca;
        public static final int polaris_react_native_view = 0x7f0d0035;
        public static final int polaris_refresh = 0x7f0d07c8;
        public static final int polaris_share_page = 0x7f0d07cb;
        public static final int polaris_title_bar = 0x7f0d063f;
        public static final int popicon = 0x7f0d0036;
        public static final int post_comment = 0x7f0d072f;
        public static final int privacy_layout = 0x7f0d00ea;
        public static final int private_policy_text = 0x7f0d00e6;
        public static final int profile_abstract_layout = 0x7f0d0554;
        public static final int profile_bottom_line = 0x7f0d0529;
        public static final int profile_description_tv = 0x7f0d0555;
        public static final int profile_detail_header_container = 0x7f0d0526;
        public static final int profile_fans_layout = 0x7f0d0556;
        public static final int profile_get_v = 0x7f0d0545;
        public static final int profile_headprotrait = 0x7f0d0563;
        public static final int profile_headprotrait_v = 0x7f0d0565;
        public static final int profile_headprotrait_v_wrapper = 0x7f0d0564;
        public static final int profile_headprotrait_wrapper = 0x7f0d0562;
        public static final int profile_industy_tip_icon = 0x7f0d0552;
        public static final int profile_info_layout = 0x7f0d0548;
        public static final int profile_location_layout = 0x7f0d054f;
        public static final int profile_location_tip_icon = 0x7f0d0550;
        public static final int profile_recommend_layout = 0x7f0d0547;
        public static final int profile_recommend_recycler_view = 0x7f0d065f;
        public static final int profile_send_message = 0x7f0d0544;
        public static final int profile_toutiaohao_icon = 0x7f0d054c;
        public static final int profile_user_baseinfo = 0x7f0d0549;
        public static final int profile_user_coin_layout = 0x7f0d0439;
        public static final int profile_user_gender = 0x7f0d054b;
        public static final int profile_user_industy = 0x7f0d0553;
        public static final int profile_user_location = 0x7f0d0551;
        public static final int profile_user_name = 0x7f0d054a;
        public static final int profile_whole_container = 0x7f0d053b;
        public static final int profit_amount_tv = 0x7f0d065b;
        public static final int profit_iv = 0x7f0d0659;
        public static final int profit_layout = 0x7f0d0658;
        public static final int profit_tv = 0x7f0d065a;
        public static final int progress = 0x7f0d0216;
        public static final int progress_back_img = 0x7f0d00b4;
        public static final int progress_bar = 0x7f0d035a;
        public static final int progress_loading = 0x7f0d04b4;
        public static final int progress_text = 0x7f0d0414;
        public static final int progress_user_avatar = 0x7f0d00af;
        public static final int progress_user_birthday = 0x7f0d00ca;
        public static final int progress_user_desc = 0x7f0d00be;
        public static final int progress_user_gender = 0x7f0d00c5;
        public static final int progress_user_location = 0x7f0d00cf;
        public static final int progress_user_name = 0x7f0d00b9;
        public static final int progressbar = 0x7f0d0521;
        public static final int prompt = 0x7f0d0441;
        public static final int publish_btn = 0x7f0d018d;
        public static final int publish_topic_container = 0x7f0d0761;
        public static final int pullDownFromTop = 0x7f0d0097;
        public static final int pullFromEnd = 0x7f0d0098;
        public static final int pullFromStart = 0x7f0d0099;
        public static final int pullUpFromBottom = 0x7f0d009a;
        public static final int pull_ad_icon = 0x7f0d064f;
        public static final int pull_to_refresh_image = 0x7f0d064b;
        public static final int pull_to_refresh_progress = 0x7f0d064e;
        public static final int pull_to_refresh_sub_text = 0x7f0d064d;
        public static final int pull_to_refresh_text = 0x7f0d064c;
        public static final int qa_msg_answer = 0x7f0d0655;
        public static final int qa_msg_answer_container = 0x7f0d0654;
        public static final int qa_msg_extra = 0x7f0d0656;
        public static final int qa_msg_text_content = 0x7f0d0653;
        public static final int question_follow_btn = 0x7f0d05ab;
        public static final int qzone_btn = 0x7f0d0109;
        public static final int readed_num_divider = 0x7f0d05d3;
        public static final int realtabcontent = 0x7f0d0038;
        public static final int reason = 0x7f0d0765;
        public static final int recommend_bottom_layout = 0x7f0d0660;
        public static final int recommend_import = 0x7f0d0546;
        public static final int recommend_top_layout = 0x7f0d065c;
        public static final int recommend_triangle = 0x7f0d065d;
        public static final int recommend_tv = 0x7f0d065e;
        public static final int recycler_view = 0x7f0d01d5;
        public static final int recycler_view2 = 0x7f0d01d7;
        /**
         * recycler_view, recycler_view2 and recycler_view3 are 0x7f0d01d5, 0x7f0d01d7 and 0x7f0d0252.
         * The numeric suffix says nothing about the distance between the values.
         */
        public static final int recycler_view3 = 0x7f0d0252;
        public static final int redpacket_login_hint = 0x7f0d0104;
        public static final int redpacket_login_image = 0x7f0d0103;
        public static final int redpacket_push = 0x7f0d06bd;
        public static final int redpacket_push_switcher = 0x7f0d06be;
        public static final int redpacket_setting_award_image = 0x7f0d010e;
        public static final int redpacket_setting_award_switcher = 0x7f0d010d;
        public static final int redpacket_setting_notification_image = 0x7f0d0111;
        public static final int redpacket_setting_notification_switcher = 0x7f0d0110;
        public static final int redpacket_setting_task_image = 0x7f0d0113;
        public static final int redpacket_setting_task_switcher = 0x7f0d0112;
        public static final int redpacket_title = 0x7f0d0102;
        public static final int refresh = 0x7f0d046b;
        public static final int refresh_layout = 0x7f0d0651;
        public static final int refresh_list_mode = 0x7f0d06af;
        public static final int refresh_list_text = 0x7f0d06ae;
        public static final int related_album_contents = 0x7f0d0275;
        public static final int related_album_layout = 0x7f0d0274;
        public static final int related_gallery_layout = 0x7f0d0268;
        public static final int related_gallery_title = 0x7f0d0269;
        public static final int related_imageview = 0x7f0d0638;
        public static final int related_news = 0x7f0d0267;
        public static final int related_news_layout = 0x7f0d0265;
        public static final int related_picture_gridview = 0x7f0d026a;
        public static final int related_qa = 0x7f0d0264;
        public static final int related_qa_layout = 0x7f0d0261;
        public static final int related_qa_section_text = 0x7f0d0262;
        public static final int related_qa_title_bottom_line = 0x7f0d0263;
        public static final int related_section_text = 0x7f0d0266;
        public static final int related_video_container = 0x7f0d03c8;
        public static final int related_videos_contents = 0x7f0d0273;
        public static final int related_videos_layout = 0x7f0d0271;
        public static final int related_videos_title = 0x7f0d0272;
        public static final int release_info = 0x7f0d06cb;
        public static final int releated_title = 0x7f0d0232;
        public static final int remind = 0x7f0d0143;
        public static final int repeat = 0x7f0d0092;
        public static final int reply_icon = 0x7f0d075b;
        public static final int reply_or_delete = 0x7f0d075a;
        public static final int report = 0x7f0d076a;
        public static final int report_content = 0x7f0d0039;
        public static final int report_layout = 0x7f0d003a;
        public static final int report_options = 0x7f0d0667;
        public static final int repost_label = 0x7f0d06f5;
        public static final int resend_post_btn = 0x7f0d0743;
        public static final int retry = 0x7f0d0415;
        public static final int retry_imageview = 0x7f0d063a;
        public static final int retry_layout = 0x7f0d05ec;
        public static final int retry_refresh_content = 0x7f0d03f8;
        public static final int retry_refresh_image = 0x7f0d03f7;
        public static final int retry_textview = 0x7f0d063b;
        public static final int right = 0x7f0d0081;
        public static final int rightSpacer = 0x7f0d003b;
        public static final int rightToLeft = 0x7f0d00a1;
        public static final int right_album_count = 0x7f0d0663;
        public static final int right_arrow = 0x7f0d037a;
        public static final int right_border = 0x7f0d0756;
        public static final int right_btn_search = 0x7f0d01f2;
        public static final int right_comment = 0x7f0d03dc;
        public static final int right_contents_wrapper = 0x7f0d03da;
        public static final int right_icon = 0x7f0d027c;
        public static final int right_image = 0x7f0d05f1;
        public static final int right_image_ad_creativity_layout_stub = 0x7f0d03b2;
        public static final int right_image_ad_image = 0x7f0d0673;
        public static final int right_image_ad_image_layout = 0x7f0d0672;
        public static final int right_image_ad_image_tag_icon = 0x7f0d0674;
        public static final int right_image_ad_info_layout = 0x7f0d066f;
        public static final int right_image_ad_layout = 0x7f0d066e;
        public static final int right_image_ad_layout_stub = 0x7f0d03b3;
        public static final int right_image_ad_sub_info_layout = 0x7f0d0670;
        public static final int right_image_ad_title = 0x7f0d0671;
        public static final int right_image_cover = 0x7f0d05f2;
        public static final int right_image_layout = 0x7f0d0664;
        public static final int right_info_layout_group = 0x7f0d03dd;
        public static final int right_margin = 0x7f0d03ec;
        public static final int right_pic = 0x7f0d03df;
        public static final int right_pic_wrapper = 0x7f0d03de;
        public static final int right_popicon = 0x7f0d003c;
        public static final int right_progress = 0x7f0d0201;
        public static final int right_side = 0x7f0d061b;
        public static final int right_text = 0x7f0d0200;
        public static final int right_title = 0x7f0d03db;
        public static final int right_title_layout = 0x7f0d03b5;
        public static final int right_title_layout_stub = 0x7f0d03b4;
        public static final int right_video_icon = 0x7f0d0665;
        public static final int right_video_time = 0x7f0d03e0;
        public static final int rl_invitation_code_red_packet_content = 0x7f0d02f8;
        public static final int root = 0x7f0d00f1;
        public static final int root_layout = 0x7f0d01a8;
        public static final int root_view = 0x7f0d0115;
        public static final int root_window_scroll_view = 0x7f0d0512;
        public static final int rotate = 0x7f0d009c;
        public static final int save_pictur_btn_cancel = 0x7f0d0677;
        public static final int save_pictur_btn_ok = 0x7f0d0676;
        public static final int save_textview = 0x7f0d0410;
        public static final int score_explanation = 0x7f0d0438;
        public static final int screenshot_gallery = 0x7f0d0440;
        public static final int scroll_container = 0x7f0d0527;
        /**
         * Declaration order carries no meaning and does not follow the alphabet throughout. These
         * sofa_ entries sit between scroll_container and scroll_view, and each value comes from its
         * own literal. Moving a line changes nothing at run time.
         */
        public static final int sofa_icon = 0x7f0d0586;
        public static final int sofa_layout = 0x7f0d058b;
        public static final int sofa_text = 0x7f0d0587;
        /**
         * scroll_view, scrollView and scrollview differ only by case or underscore but are three
         * distinct ids: 0x7f0d00ef, 0x7f0d06e9 and 0x7f0d003d. Java names are case-sensitive, so the
         * wrong spelling still compiles and then finds a different view or none.
         */
        public static final int scroll_view = 0x7f0d00ef;
        public static final int scrollIndicatorDown = 0x7f0d06ea;
        public static final int scrollIndicatorUp = 0x7f0d06e8;
        public static final int scrollView = 0x7f0d06e9;
        public static final int scrollview = 0x7f0d003d;
        public static final int search_back = 0x7f0d01f4;
        public static final int search_bg_layout = 0x7f0d01ed;
        public static final int search_bottom_divide_line = 0x7f0d01f6;
        public static final int search_cancel = 0x7f0d01ee;
        public static final int search_content_layout = 0x7f0d0473;
        public static final int search_hint = 0x7f0d0650;
        public static final int search_icon = 0x7f0d017f;
        public static final int search_input = 0x7f0d01f1;
        public static final int search_item_tag = 0x7f0d003e;
        public static final int search_layout = 0x7f0d003f;
        public static final int search_title_layout = 0x7f0d01e0;
        public static final int search_view_tag = 0x7f0d0040;
        public static final int search_word_tag = 0x7f0d0041;
        public static final int second_line_layout = 0x7f0d073d;
        public static final int setting_back_refresh = 0x7f0d06a7;
        public static final int setting_font_size = 0x7f0d06aa;
        public static final int setting_item_text = 0x7f0d02dc;
        public static final int setting_list_comment = 0x7f0d06b0;
        public static final int setting_load_image = 0x7f0d06b4;
        public static final int setting_refresh_list = 0x7f0d06ad;
        public static final int share_page = 0x7f0d07c7;
        public static final int share_qq = 0x7f0d05b6;
        public static final int share_tv = 0x7f0d05b9;
        public static final int share_wechat = 0x7f0d05b8;
        public static final int share_wxtimeline = 0x7f0d05b7;
        public static final int shitici_divider = 0x7f0d05c8;
        public static final int social_btn_login = 0x7f0d0042;
        public static final int social_btn_update_addfriend = 0x7f0d0043;
        public static final int space = 0x7f0d066c;
        public static final int splash_abnormity_bar = 0x7f0d06d2;
        public static final int splash_abnormity_bar_stub = 0x7f0d06d8;
        public static final int splash_open_app_area = 0x7f0d06db;
        public static final int splash_open_app_text = 0x7f0d06dc;
        public static final int splash_video_frame = 0x7f0d06e2;
        public static final int splash_video_layout = 0x7f0d06e1;
        public static final int splash_view = 0x7f0d06d9;
        public static final int ss = 0x7f0d009d;
        public static final int ss_ad = 0x7f0d009e;
        public static final int ss_alt_view = 0x7f0d0044;
        public static final int ss_avatar = 0x7f0d058c;
        public static final int ss_bottom_bar = 0x7f0d06f1;
        public static final int ss_checkbox = 0x7f0d06f2;
        public static final int ss_footer_bottom_divider = 0x7f0d0045;
        public static final int ss_footer_content = 0x7f0d049b;
        public static final int ss_footer_top_divider = 0x7f0d0046;
        public static final int ss_header_cover = 0x7f0d018e;
        public static final int ss_htmlprogessbar = 0x7f0d014a;
        public static final int ss_icon = 0x7f0d01a4;
        public static final int ss_indicator = 0x7f0d01a5;
        public static final int ss_limit_text = 0x7f0d018b;
        public static final int ss_loading = 0x7f0d0047;
        public static final int ss_more = 0x7f0d0048;
        public static final int ss_recommend_auth = 0x7f0d06f3;
        public static final int ss_retry = 0x7f0d0049;
        public static final int ss_share_btn = 0x7f0d06f7;
        public static final int ss_share_text = 0x7f0d018a;
        public static final int ss_sofa = 0x7f0d004a;
        public static final int ss_text = 0x7f0d004b;
        public static final int ss_user = 0x7f0d058d;
        public static final int ss_webview = 0x7f0d01ff;
        public static final int ss_write_icon = 0x7f0d004c;
        public static final int ssl_notify_download_fail = 0x7f0d004d;
        public static final int ssl_notify_download_ok = 0x7f0d004e;
        public static final int ssl_notify_downloading = 0x7f0d004f;
        public static final int ssl_notify_update_avail = 0x7f0d0050;
        public static final int star = 0x7f0d021d;
        public static final int status_bar_latest_event_content = 0x7f0d0616;
        public static final int stub = 0x7f0d0764;
        public static final int sub_comments = 0x7f0d0594;
        public static final int sub_tag_search_title = 0x7f0d01f5;
        public static final int sub_title_layout = 0x7f0d01f3;
        public static final int subscribe = 0x7f0d06fe;
        public static final int subscribe_btn = 0x7f0d035f;
        public static final int subscribe_btn_layout = 0x7f0d070a;
        public static final int subscribe_count = 0x7f0d035e;
        public static final int subscribe_header = 0x7f0d0706;
        public static final int subscribe_hint_above_text = 0x7f0d0708;
        public static final int subscribe_hint_below_text = 0x7f0d0709;
        public static final int subscribe_imageview = 0x7f0d0707;
        public static final int subscribe_layout = 0x7f0d0705;
        public static final int subtag_devider = 0x7f0d019e;
        public static final int suggestion = 0x7f0d070e;
        public static final int suggestion_layout = 0x7f0d070c;
        public static final int swipe_overlay = 0x7f0d0051;
        public static final int swipe_overlay_activity = 0x7f0d0116;
        public static final int switch_avatar = 0x7f0d07ac;
        public static final int switch_name = 0x7f0d07ad;
        public static final int switch_source = 0x7f0d07b1;
        public static final int switch_video_action = 0x7f0d07b0;
        public static final int switch_video_bury = 0x7f0d07ae;
        public static final int switch_video_comment_count = 0x7f0d07af;
        public static final int switch_video_digg = 0x7f0d07ab;
        public static final int tab_bar = 0x7f0d0524;
        public static final int tab_name = 0x7f0d0525;
        public static final int tab_shadow = 0x7f0d0528;
        public static final int tabs = 0x7f0d0052;
        /**
         * Every value here has the top byte 0x7f; for tag_bind_value, 0x7f0d0053 >>> 24 is 127.
         * View.setTag(int, Object) throws IllegalArgumentException when the key's top byte is below 2,
         * so any of these constants is accepted there as a key.
         */
        public static final int tag_bind_value = 0x7f0d0053;
        public static final int tag_card_presenter = 0x7f0d0054;
        public static final int tag_cellref_position = 0x7f0d0055;
        public static final int tag_click_listener = 0x7f0d0056;
        public static final int tag_gif_key = 0x7f0d0058;
        public static final int tag_image_holder = 0x7f0d0059;
        public static final int tag_image_index = 0x7f0d005a;
        public static final int tag_image_info = 0x7f0d005b;
        public static final int tag_layout_id = 0x7f0d005c;
        public static final int tag_list_header = 0x7f0d005d;
        public static final int tag_list_position = 0x7f0d005e;
        public static final int tag_position = 0x7f0d005f;
        public static final int tag_pre_on_draw_listener = 0x7f0d0060;
        public static final int tag_presenter = 0x7f0d0061;
        public static final int tag_recycle_bin = 0x7f0d0063;
        public static final int tag_thumb_grid_image_position = 0x7f0d0064;
        public static final int tag_thumb_grid_presenter = 0x7f0d0065;
        public static final int tag_transition_group = 0x7f0d0066;
        public static final int text = 0x7f0d0069;
        /**
         * text1 (0x7f0d06f9) and text2 (0x7f0d006a) are far apart and out of name order, like button1
         * to button3. Neither can be derived from the other.
         */
        public static final int text1 = 0x7f0d06f9;
        public static final int text2 = 0x7f0d006a;
        public static final int text_gold = 0x7f0d0437;
        public static final int text_json = 0x7f0d00ee;
        public static final int text_layout = 0x7f0d05f3;
        public static final int text_msg_container = 0x7f0d0462;
        public static final int text_msg_text_content = 0x7f0d0718;
        public static final int text_param = 0x7f0d00ed;
        public static final int text_regist = 0x7f0d00d5;
        public static final int text_toast = 0x7f0d00ec;
        public static final int textview = 0x7f0d0333;
        public static final int third_party_login_layout = 0x7f0d00e7;
        public static final int thumb_image = 0x7f0d0413;
        public static final int time = 0x7f0d061c;
        public static final int time_divider = 0x7f0d05d5;
        public static final int time_icon = 0x7f0d070d;
        public static final int time_txt = 0x7f0d0514;
        public static final int time_wrapper = 0x7f0d0759;
        public static final int tip_layout_close = 0x7f0d0248;
        public static final int tip_layout_close_area = 0x7f0d0246;
        public static final int tip_layout_content_container = 0x7f0d0244;
        public static final int tip_layout_content_tv = 0x7f0d0245;
        public static final int tip_layout_root = 0x7f0d0242;
        public static final int tip_layout_up_arrow = 0x7f0d0243;
        public static final int tip_split = 0x7f0d0247;
        public static final int tips = 0x7f0d0641;
        public static final int tips_content_tv = 0x7f0d05bd;
        public static final int tips_dot = 0x7f0d05bb;
        public static final int tips_layout = 0x7f0d072d;
        public static final int tips_line = 0x7f0d05bc;
        public static final int title = 0x7f0d006b;
        public static final int titleDivider = 0x7f0d006c;
        public static final int titleDividerTop = 0x7f0d006d;
        public static final int title_bar = 0x7f0d00a9;
        public static final int title_bar_divider = 0x7f0d05ba;
        public static final int title_bar_mid_ad = 0x7f0d05af;
        public static final int title_layout = 0x7f0d00e8;
        public static final int title_ok_btn = 0x7f0d032f;
        public static final int title_right_text = 0x7f0d0640;
        public static final int title_template = 0x7f0d06e5;
        public static final int title_text = 0x7f0d01bd;
        public static final int title_txt = 0x7f0d047c;
        public static final int title_view = 0x7f0d0639;
        public static final int titlebar = 0x7f0d052b;
        public static final int titlebar_attention = 0x7f0d056c;
        public static final int titlebar_back = 0x7f0d0566;
        public static final int titlebar_bottom_line = 0x7f0d052d;
        public static final int titlebar_container = 0x7f0d0568;
        public static final int titlebar_divider = 0x7f0d01df;
        public static final int titlebar_more = 0x7f0d0567;
        public static final int titlebar_title = 0x7f0d056b;
        public static final int to_copy_btn = 0x7f0d072e;
        public static final int toast_text = 0x7f0d0491;
        public static final int token_content = 0x7f0d072c;
        public static final int tool_bar = 0x7f0d0144;
        public static final int top = 0x7f0d007f;
        public static final int topDown = 0x7f0d00a2;
        public static final int topPanel = 0x7f0d06e4;
        public static final int top_arrow = 0x7f0d032b;
        public static final int top_content = 0x7f0d053c;
        public static final int top_divider = 0x7f0d0204;
        public static final int top_image = 0x7f0d0307;
        public static final int top_layout = 0x7f0d0188;
        public static final int top_left = 0x7f0d0093;
        public static final int top_margin_layout = 0x7f0d03e5;
        public static final int top_more_title = 0x7f0d05a9;
        public static final int top_source_icon = 0x7f0d0731;
        public static final int top_source_icon_tv = 0x7f0d0732;
        public static final int top_source_layout = 0x7f0d0730;
        public static final int top_source_layout_stub = 0x7f0d03a8;
        public static final int top_source_text = 0x7f0d0733;
        public static final int top_starlist = 0x7f0d053e;
        public static final int top_video_holder = 0x7f0d04ac;
        public static final int top_webview = 0x7f0d0157;
        public static final int toutiaohao_tag = 0x7f0d0590;
        public static final int ttengine_switcher = 0x7f0d02d4;
        public static final int ttengine_text = 0x7f0d02d5;
        public static final int ttplayer_ip_switcher = 0x7f0d02d8;
        public static final int ttplayer_ip_text = 0x7f0d02d9;
        public static final int ttplayer_switcher = 0x7f0d02d6;
        public static final int ttplayer_text = 0x7f0d02d7;
        public static final int tv_area = 0x7f0d0458;
        public static final int tv_area_hint = 0x7f0d00cc;
        public static final int tv_attr_tag = 0x7f0d06fa;
        public static final int tv_auth_code_error = 0x7f0d00df;
        public static final int tv_birthday_hint = 0x7f0d00c7;
        public static final int tv_cancel = 0x7f0d0306;
        public static final int tv_comment_count = 0x7f0d074e;
        public static final int tv_current = 0x7f0d07a7;
        public static final int tv_current_birthday = 0x7f0d00c9;
        public static final int tv_current_gender = 0x7f0d00c4;
        public static final int tv_current_location = 0x7f0d00ce;
        public static final int tv_duration = 0x7f0d07a8;
        public static final int tv_forward_count = 0x7f0d0750;
        public static final int tv_gender_hint = 0x7f0d00c2;
        public static final int tv_hint = 0x7f0d0301;
        public static final int tv_invitation_code_user_agreement = 0x7f0d02fc;
        public static final int tv_item = 0x7f0d0456;
        public static final int tv_message = 0x7f0d00a5;
        public static final int tv_mobile_num_error = 0x7f0d00da;
        public static final int tv_network_warn_message = 0x7f0d0336;
        public static final int tv_network_warn_title = 0x7f0d0335;
        public static final int tv_no_data_tip_big = 0x7f0d0607;
        public static final int tv_no_data_tip_small = 0x7f0d0608;
        public static final int tv_profit = 0x7f0d0302;
        public static final int tv_report_contact = 0x7f0d0666;
        public static final int tv_search_treasure_box_state = 0x7f0d04a9;
        public static final int tv_send_auth_code = 0x7f0d00dd;
        public static final int tv_title = 0x7f0d00d6;
        public static final int tv_user_auth = 0x7f0d0742;
        public static final int tv_view_today_profit = 0x7f0d0300;
        public static final int tv_volume = 0x7f0d07b4;
        public static final int tv_weixin_login = 0x7f0d0101;
        public static final int txt = 0x7f0d0624;
        public static final int txt_admire = 0x7f0d033d;
        public static final int txt_admire_user_count = 0x7f0d0342;
        public static final int txt_back_img = 0x7f0d00b1;
        public static final int txt_back_img_verify_status = 0x7f0d00b2;
        public static final int txt_bottom_tips = 0x7f0d02f7;
        public static final int txt_edit_profile = 0x7f0d06a5;
        public static final int txt_pgc_name = 0x7f0d05ae;
        public static final int txt_report = 0x7f0d033f;
        public static final int txt_share_position1 = 0x7f0d0347;
        public static final int txt_share_position2 = 0x7f0d0349;
        public static final int txt_user_avatar_prompt = 0x7f0d00ac;
        public static final int txt_user_avatar_verify_status = 0x7f0d00ad;
        public static final int txt_user_birthday_verify_status = 0x7f0d00c8;
        public static final int txt_user_desc = 0x7f0d00bd;
        public static final int txt_user_desc_prompt = 0x7f0d00bb;
        public static final int txt_user_desc_verify_status = 0x7f0d00bc;
        public static final int txt_user_gender_verify_status = 0x7f0d00c3;
        public static final int txt_user_location_verify_status = 0x7f0d00cd;
        public static final int txt_user_name = 0x7f0d00b8;
        public static final int txt_user_name_prompt = 0x7f0d00b6;
        public static final int txt_user_name_verify_status = 0x7f0d00b7;
        public static final int txt_verify_status = 0x7f0d06a6;
        public static final int u11_new_bottom_digg_lay_center_btn = 0x7f0d0747;
        public static final int u11_new_bottom_digg_lay_comment = 0x7f0d0748;
        public static final int u11_new_bottom_digg_lay_digg = 0x7f0d0746;
        public static final int u11_new_bottom_digg_lay_forward = 0x7f0d074a;
        public static final int u11_new_bottom_digg_lay_left_btn = 0x7f0d0745;
        public static final int u11_new_bottom_digg_lay_right_btn = 0x7f0d0749;
        public static final int u11_new_brand_info = 0x7f0d0737;
        public static final int u11_new_location = 0x7f0d0734;
        public static final int u11_new_read_num = 0x7f0d0736;
        public static final int u11_new_read_time = 0x7f0d0735;
        public static final int u11_top_two_line_head_img = 0x7f0d0738;
        public static final int u11_top_two_line_line1_lay = 0x7f0d073b;
        public static final int u11_top_two_line_name = 0x7f0d073c;
        public static final int u11_top_two_line_relationship = 0x7f0d073e;
        public static final int u11_top_two_line_time = 0x7f0d0740;
        public static final int u11_two_line_top_lay = 0x7f0d0744;
        public static final int unread_important_container = 0x7f0d051a;
        public static final int unread_message_action = 0x7f0d051d;
        public static final int unread_message_avatar = 0x7f0d051b;
        public static final int unread_message_nickname = 0x7f0d051c;
        public static final int update = 0x7f0d06c0;
        public static final int update_bg = 0x7f0d0771;
        public static final int update_btn_layout = 0x7f0d0770;
        public static final int update_btn_text = 0x7f0d0773;
        public static final int update_progress = 0x7f0d0772;
        public static final int update_progress_text = 0x7f0d0774;
        public static final int update_section_line = 0x7f0d075e;
        public static final int update_section_title = 0x7f0d075d;
        public static final int update_text = 0x7f0d06c1;
        public static final int updating_text = 0x7f0d0775;
        public static final int user_agreement_link = 0x7f0d06c9;
        public static final int user_avatar_container = 0x7f0d0341;
        public static final int user_avatar_iv = 0x7f0d0420;
        public static final int user_avatar_iv_2 = 0x7f0d042e;
        public static final int user_avatar_layout = 0x7f0d041f;
        public static final int user_coin_layout = 0x7f0d0642;
        public static final int user_digg = 0x7f0d076c;
        public static final int user_edit_profile_tv = 0x7f0d0422;
        public static final int user_header_divider = 0x7f0d0423;
        public static final int user_info_layout_2 = 0x7f0d042d;
        public static final int user_name_tv = 0x7f0d0421;
        public static final int user_name_tv_2 = 0x7f0d042f;
        public static final int user_protocol_info = 0x7f0d00e1;
        public static final int user_protocol_text = 0x7f0d00e4;
        public static final int user_role = 0x7f0d077b;
        public static final int user_role_open_url_tag = 0x7f0d006f;
        public static final int user_setting_tv = 0x7f0d0542;
        public static final int user_unblocking_tv = 0x7f0d0543;
        public static final int user_verified_icon = 0x7f0d05b1;
        public static final int username = 0x7f0d0767;
        public static final int v_icon = 0x7f0d073a;
        public static final int v_icon_wrapper = 0x7f0d0739;
        public static final int verified_img = 0x7f0d058f;
        public static final int verified_text = 0x7f0d058e;
        public static final int verify_applog_add = 0x7f0d02e0;
        public static final int verify_applog_demandname = 0x7f0d045e;
        public static final int verify_applog_keyvalue_delete = 0x7f0d0461;
        public static final int verify_applog_keyvalue_key_edit = 0x7f0d045f;
        public static final int verify_applog_keyvalue_value_edit = 0x7f0d0460;
        public static final int verify_applog_next_random = 0x7f0d02de;
        public static final int verify_applog_reset = 0x7f0d02df;
        public static final int verify_applog_send = 0x7f0d02e1;
        public static final int verify_content = 0x7f0d054e;
        public static final int verify_layout = 0x7f0d02dd;
        public static final int verify_log_random_all_false = 0x7f0d02e5;
        public static final int verify_log_random_all_true = 0x7f0d02e4;
        public static final int verify_log_random_double_true = 0x7f0d02e6;
        public static final int verify_log_random_one_false = 0x7f0d02e3;
        public static final int verify_log_random_one_true = 0x7f0d02e2;
        public static final int verify_log_v1_in = 0x7f0d02e7;
        public static final int verify_log_v1_notin = 0x7f0d02e8;
        public static final int verify_log_v3_in = 0x7f0d02e9;
        public static final int verify_log_v3_notin = 0x7f0d02ea;
        public static final int version_new = 0x7f0d06c2;
        public static final int vertical = 0x7f0d0083;
        public static final int video_album_close = 0x7f0d078d;
        public static final int video_album_contents = 0x7f0d078f;
        public static final int video_album_root = 0x7f0d078b;
        public static final int video_album_title = 0x7f0d078c;
        public static final int video_album_title_devider = 0x7f0d078e;
        public static final int video_comment_in_no_digg = 0x7f0d060d;
        public static final int video_content = 0x7f0d026c;
        public static final int video_cover_layout = 0x7f0d03c6;
        public static final int video_cover_layout_stub = 0x7f0d03c5;
        public static final int video_detail_content = 0x7f0d0299;
        public static final int video_detail_more_text = 0x7f0d0279;
        public static final int video_detail_related_videos_contents = 0x7f0d0277;
        public static final int video_detail_related_videos_layout = 0x7f0d0276;
        public static final int video_detail_related_videos_more = 0x7f0d0278;
        public static final int video_detail_web_extend_close = 0x7f0d0799;
        public static final int video_detail_web_extend_loadingView = 0x7f0d079c;
        public static final int video_detail_web_extend_title = 0x7f0d0798;
        public static final int video_detail_web_extend_webview = 0x7f0d079b;
        public static final int video_detail_web_extend_webview_container = 0x7f0d079a;
        public static final int video_duration = 0x7f0d07b2;
        public static final int video_duration_in_no_digg = 0x7f0d060c;
        public static final int video_image = 0x7f0d026e;
        public static final int video_info_layout = 0x7f0d03fa;
        public static final int video_laye_btn = 0x7f0d04b6;
        public static final int video_layer_controll = 0x7f0d04b5;
        public static final int video_layer_loading = 0x7f0d04b3;
        public static final int video_layout = 0x7f0d026b;
        public static final int video_loading_progress = 0x7f0d04bc;
        public static final int video_mix_area = 0x7f0d02a4;
        public static final int video_repost_in_no_digg = 0x7f0d060a;
        public static final int video_source = 0x7f0d05fe;
        public static final int video_source_in_no_digg = 0x7f0d060b;
        public static final int video_surface = 0x7f0d04b2;
        public static final int video_switch_infos_stub = 0x7f0d03bd;
        public static final int video_switch_source_infos_stub = 0x7f0d0797;
        public static final int video_tag = 0x7f0d05fb;
        public static final int video_title = 0x7f0d0270;
        public static final int video_title_bg_view = 0x7f0d026d;
        public static final int video_type = 0x7f0d01af;
        public static final int view_animation_alpha_tag = 0x7f0d0070;
        public static final int view_animation_transX_tag = 0x7f0d0071;
        public static final int view_animation_transY_tag = 0x7f0d0072;
        public static final int view_comment_layout = 0x7f0d0193;
        public static final int view_pager = 0x7f0d0073;
        public static final int volume_image_tip = 0x7f0d07b3;
        public static final int volume_progressbar = 0x7f0d07b5;
        public static final int wd_dislike = 0x7f0d0657;
        public static final int wei_tou_tiao_new_support_digg_lay = 0x7f0d07c1;
        public static final int weitoutiao_brand = 0x7f0d054d;
        public static final int wenda_logo = 0x7f0d05aa;
        public static final int with_draw_layout = 0x7f0d0643;
        public static final int write_btn = 0x7f0d03e4;
        public static final int write_comment_layout = 0x7f0d0192;
        public static final int xigua_live_content = 0x7f0d055f;
        public static final int xigua_live_enter = 0x7f0d055d;
        public static final int xigua_live_title = 0x7f0d0560;
        public static final int xigua_live_watch_count = 0x7f0d0561;
        public static final int web_container = 0x7f0d0155;
        public static final int webview = 0x7f0d0074;
        /**
         * The webview_ names that end in _key carry the same 0x7f top byte as the tag_ entries. Used
         * as View.setTag(int, Object) keys, they also pass its key check.
         */
        public static final int webview_clear_history_key = 0x7f0d0075;
        public static final int webview_client_transform_key = 0x7f0d0076;
        public static final int webview_history_key = 0x7f0d0077;
        public static final int webview_layout = 0x7f0d0156;
        public static final int webview_support_js = 0x7f0d0078;
        public static final int webview_transform_key = 0x7f0d0079;
        public static final int zoomimageview = 0x7f0d0635;

        /**
         * The constructor takes nothing and sets nothing. All data lives in the static fields, so
         * reading an id never needs an instance.
         */
        public id() {
        }
    }

    /**
     * Ids of integer resources. Read the actual numbers, such as mobile_max_length, through
     * Resources.getInteger.
     */
    public static final class integer
    {

        public static final int cancel_button_image_alpha = 2131623936;
        public static final int config_slideAnimTime = 2131623937;
        public static final int mobile_max_length = 2131623938;
        public static final int report_dialog_dismiss_time = 2131623939;
        public static final int report_dialog_show_time = 2131623940;
        public static final int status_bar_notification_info_maxnum = 2131623941;
        public static final int video_progress_max = 2131623942;

        public integer()
        {
        }
    }

    /**
     * Holds the integer IDs of the string resources; a string is fetched at run time by passing one of
     * these IDs to the Android Resources API, not by using the number as text.
     */
    public static final class string
    {
      /**
       * Fields are ordered by character code, so the upper-case REQUEST_PERMISSION_ names come before
       * every lower-case name ('R' is 0x52, 'a' is 0x61).
       */
      public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
      public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
      public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
      public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
      public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
      public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
      /**
       * From this field on, values rise with alphabetical order. account_account_logout is 2131427336,
       * entry 8 (2131427336 - 2131427328).
       */
      public static final int account_account_logout = 2131427336;
      public static final int account_auth_and_login = 2131427337;
      public static final int account_auth_code_error = 2131427338;
      public static final int account_auto_register_tips = 2131427339;
      public static final int account_avatar_upload_fail = 2131427340;
      public static final int account_bind_success = 2131427341;
      public static final int account_confirm_btn_txt = 2131427342;
      public static final int account_confirm_give_up_register = 2131427343;
      public static final int account_continue_bind = 2131427344;
      public static final int account_continue_register = 2131427345;
      public static final int account_desc_of_pgc_bottom_tips = 2131427346;
      public static final int account_desc_same_as_last = 2131427347;
      public static final int account_dialog_title_default = 2131427348;
      public static final int account_dialog_title_favor = 2131427349;
      public static final int account_dialog_title_pgc_like = 2131427350;
      public static final int account_dialog_title_register = 2131427351;
      public static final int account_give_up = 2131427352;
      public static final int account_give_up_original_account = 2131427353;
      public static final int account_go_to_modify = 2131427354;
      public static final int account_has_sent_auth_code = 2131427355;
      public static final int account_input_auth_code = 2131427356;
      public static final int account_item_area = 2131427357;
      public static final int account_item_birthday = 2131427358;
      public static final int account_item_desc = 2131427359;
      public static final int account_item_gender = 2131427360;
      public static final int account_item_head = 2131427361;
      public static final int account_left_number = 2131427362;
      public static final int account_login_success = 2131427363;
      public static final int account_manager_change_profile_back_img = 2131427364;
      public static final int account_manager_edit_profile = 2131427365;
      public static final int account_manager_profile_verify_tips = 2131427366;
      public static final int account_manager_save_profile = 2131427367;
      public static final int account_manager_save_profile_tips = 2131427368;
      public static final int account_manager_verify_status = 2131427369;
      public static final int account_mobile_num_error = 2131427370;
      public static final int account_modify_left_number = 2131427371;
      public static final int account_need_password_tips = 2131427372;
      public static final int account_previous = 2131427373;
      public static final int account_quick_dialog_title_default = 2131427374;
      public static final int account_quick_dialog_title_favor = 2131427375;
      public static final int account_quick_dialog_title_pgc_like = 2131427376;
      public static final int account_quick_dialog_title_post = 2131427377;
      public static final int account_quick_dialog_title_social = 2131427378;
      public static final int account_register_success = 2131427379;
      public static final int account_register_tips = 2131427380;
      public static final int account_resend_auth_code = 2131427381;
      public static final int account_send_auth_code = 2131427382;
      public static final int account_skip = 2131427383;
      public static final int account_update_desc_success = 2131427384;
      public static final int account_update_user_birthday_success = 2131427385;
      public static final int account_update_user_gender_success = 2131427386;
      public static final int account_update_user_location_success = 2131427387;
      public static final int account_update_user_name_success = 2131427388;
      public static final int account_upload_avatar_fail = 2131427389;
      public static final int account_upload_avatar_success = 2131427390;
      public static final int account_use = 2131427391;
      public static final int account_verify = 2131427392;
      public static final int account_verify_mobile_num = 2131427393;
      /**
       * Values are not contiguous. 2131427393 is followed by 2131427395 here, and 2131427398 by
       * 2131427403 further down, so one ID can never be derived from a neighbour by adding an offset.
       */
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
      public static final int actionad_action_text = 2131427424;
      public static final int ad_action_text = 2131427425;
      public static final int ad_download_open_third_app_denied = 2131427426;
      public static final int ad_download_permission_denied = 2131427427;
      public static final int ad_download_toast_landing_page_already_download = 2131427428;
      public static final int ad_label_detail = 2131427429;
      public static final int ad_label_info = 2131427430;
      public static final int ad_label_new = 2131427431;
      public static final int add_more_pgc_follow = 2131427432;
      public static final int add_more_pgc_subscribe = 2131427433;
      public static final int add_pgc_follow = 2131427434;
      public static final int add_pgc_subscribe = 2131427435;
      public static final int add_to_desktop_success = 2131427436;
      public static final int add_topic = 2131427437;
      public static final int adsapp_button_cancel = 2131427438;
      public static final int adsapp_button_download = 2131427439;
      public static final int adsapp_button_web = 2131427440;
      public static final int adsapp_tip_app = 2131427441;
      public static final int adsappitem_download_info = 2131427442;
      public static final int adsappitem_download_this_app = 2131427443;
      public static final int agreement_info = 2131427444;
      public static final int agreement_title = 2131427445;
      public static final int album_count_prefix = 2131427446;
      public static final int album_title_prefix = 2131427447;
      public static final int all_image = 2131427449;
      public static final int already_bury = 2131427450;
      public static final int already_digg = 2131427451;
      public static final int already_digg_text = 2131427452;
      public static final int and = 2131427453;
      public static final int app_copyright = 2131427457;
      public static final int app_download_confirm = 2131427458;
      public static final int app_download_content_link = 2131427459;
      public static final int app_download_link = 2131427460;
      /**
       * app_name sits alphabetically between app_download_link (2131427460) and app_notify_title
       * (2131427461), yet holds the lowest value in the class, 2131427328 = 0x7F0B0000, entry 0.
       */
      public static final int app_name = 2131427328;
      public static final int app_notify_title = 2131427461;
      public static final int appad_v18_hot = 2131427462;
      public static final int article_comment_dialog_topic_prefix = 2131427463;
      public static final int article_share_wx = 2131427464;
      public static final int article_share_wxfriends = 2131427465;
      public static final int auto_play_cancel_text = 2131427466;
      public static final int autoplay_time_tip = 2131427467;
      public static final int award_toast_string = 2131427468;
      public static final int aweme_download_app_title = 2131427469;
      public static final int aweme_download_cancel_text = 2131427470;
      public static final int aweme_download_content = 2131427471;
      public static final int aweme_download_positive_text = 2131427473;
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
      public static final int bottom_replay_text = 2131427487;
      /**
       * These browser_popup_menu_ IDs (2131427488 to 2131427491) are separate from the
       * polaris_browser_popup_menu_ IDs (2131427973 to 2131427976). Changing the text behind one set
       * leaves the other unchanged.
       */
      public static final int browser_popup_menu_copy_link = 2131427488;
      public static final int browser_popup_menu_open_with_browser = 2131427489;
      public static final int browser_popup_menu_refresh = 2131427490;
      public static final int browser_popup_menu_share = 2131427491;
      public static final int bury_fail = 2131427494;
      public static final int button_cancel_download = 2131427496;
      public static final int button_queue_for_wifi = 2131427498;
      public static final int button_start_now = 2131427499;
      public static final int call_now = 2131427500;
      /**
       * cancel (2131427501), label_cancel (2131427779), ss_cancel (2131428167) and search_cancel
       * (2131428070) are four separate IDs. The name alone decides which entry a caller gets.
       */
      public static final int cancel = 2131427501;
      public static final int cancel_block_user = 2131427502;
      public static final int cancel_play_next = 2131427503;
      public static final int catalog = 2131427504;
      public static final int category_all = 2131427505;
      public static final int category_car = 2131427506;
      public static final int category_entertainment = 2131427507;
      public static final int category_hot = 2131427508;
      public static final int category_novel = 2131427510;
      public static final int category_null_error = 2131427511;
      public static final int category_picgroup = 2131427512;
      public static final int category_society = 2131427513;
      public static final int category_sports = 2131427514;
      public static final int category_video = 2131427515;
      public static final int change_captcha = 2131427516;
      public static final int checking_update = 2131427517;
      public static final int city_category_list_header = 2131427518;
      public static final int city_category_list_hint = 2131427519;
      public static final int city_category_list_notify_no_city = 2131427520;
      public static final int clear_history = 2131427521;
      public static final int clearing_cache = 2131427522;
      public static final int click_to_copy_invite_code = 2131427523;
      public static final int click_to_show = 2131427524;
      public static final int clip_sucess = 2131427525;
      public static final int clip_title = 2131427526;
      public static final int close = 2131427527;
      public static final int close_mid_patch_video_hint = 2131427528;
      public static final int close_patch_ad = 2131427529;
      public static final int code_hint = 2131427530;
      public static final int collected_article = 2131427531;
      public static final int comment_ad_time_hint = 2131427532;
      public static final int comment_bottom_hint = 2131427533;
      public static final int comment_count_des = 2131427534;
      public static final int comment_delete = 2131427535;
      public static final int comment_deleted_tip = 2131427536;
      public static final int comment_dlg_op_cppy = 2131427537;
      public static final int comment_dlg_op_title = 2131427538;
      public static final int comment_dot = 2131427539;
      public static final int comment_forum_author_format = 2131427540;
      public static final int comment_forum_label_more_pic = 2131427541;
      public static final int comment_prefix = 2131427544;
      public static final int comment_reply = 2131427546;
      public static final int comment_report = 2131427547;
      public static final int comment_repost_label = 2131427548;
      public static final int comment_view_all_replies = 2131427549;
      /**
       * confirm (2131427551), label_confirm (2131427785) and ss_confirm (2131428169) are separate IDs,
       * as are ok (2131427928), label_ok (2131427794) and ssl_ok (2131428260).
       */
      public static final int confirm = 2131427551;
      public static final int content_action_report = 2131427552;
      public static final int continue_make_money = 2131427553;
      public static final int cur_cache_size_fmt = 2131427554;
      public static final int date_is_future = 2131427555;
      public static final int day_before = 2131427556;
      public static final int day_today = 2131427557;
      public static final int day_yesterday = 2131427558;
      public static final int debug_waring_adid_error = 2131427559;
      public static final int debug_waring_duplicated_event = 2131427560;
      public static final int debug_waring_event_model_null = 2131427561;
      public static final int debug_waring_no_adid = 2131427562;
      public static final int debug_waring_no_log_extra = 2131427563;
      public static final int default_recommend_to_fans_text = 2131427564;
      public static final int delete = 2131427566;
      public static final int delete_reason = 2131427569;
      public static final int delete_reason_input_hint = 2131427570;
      public static final int delete_reason_input_max_tips = 2131427571;
      public static final int delete_success = 2131427572;
      public static final int detail_admire_count = 2131427573;
      public static final int detail_appad_smallpic_download_failed = 2131427574;
      public static final int detail_appad_smallpic_download_finished = 2131427575;
      public static final int detail_appad_smallpic_installed = 2131427576;
      public static final int detail_appad_smallpic_pause = 2131427577;
      public static final int detail_appad_smallpic_resume = 2131427578;
      public static final int detail_appad_smallpic_source_downloading = 2131427579;
      public static final int detail_appad_smallpic_source_pausing = 2131427580;
      public static final int detail_appad_smallpic_start = 2131427581;
      public static final int detail_comment_too_long = 2131427582;
      public static final int detail_digg = 2131427583;
      public static final int detail_download = 2131427584;
      public static final int detail_download_install = 2131427585;
      public static final int detail_download_open = 2131427586;
      public static final int detail_download_pause = 2131427587;
      public static final int detail_download_restart = 2131427588;
      public static final int detail_download_resume = 2131427589;
      public static final int detail_feedback_item_dislike = 2131427590;
      public static final int detail_feedback_item_garbage = 2131427591;
      public static final int detail_feedback_item_report = 2131427592;
      public static final int detail_feedback_item_undislike = 2131427593;
      public static final int detail_menu_favor = 2131427594;
      public static final int detail_menu_share = 2131427595;
      public static final int detail_menu_unfavor = 2131427596;
      public static final int detail_pause_download = 2131427597;
      public static final int detail_related_gallery = 2131427598;
      public static final int detail_related_news = 2131427599;
      public static final int detail_related_qas = 2131427600;
      public static final int detail_related_video = 2131427601;
      public static final int detail_resume_download = 2131427602;
      public static final int detail_share = 2131427603;
      public static final int detail_show_large_image_dlg = 2131427604;
      public static final int detail_title = 2131427605;
      public static final int detail_transform_failed = 2131427606;
      public static final int detail_write_comment = 2131427607;
      public static final int dig_count_des = 2131427608;
      public static final int digg_fail = 2131427610;
      public static final int discover_input_hint = 2131427612;
      public static final int dislike_dialog_btn_cancel = 2131427613;
      public static final int dislike_dialog_btn_ok = 2131427614;
      public static final int dislike_dlg_btn_delete = 2131427615;
      public static final int dislike_dlg_btn_ok = 2131427616;
      public static final int dislike_dlg_lable_dislike = 2131427617;
      public static final int dislike_dlg_lable_favor = 2131427618;
      public static final int dislike_dlg_lable_undislike = 2131427619;
      public static final int dislike_dlg_lable_unfavor = 2131427620;
      public static final int dislike_dlg_title_no_selected_items = 2131427621;
      public static final int dislike_dlg_title_with_selected_items = 2131427622;
      public static final int dlg_block_content = 2131427624;
      public static final int dlg_block_content_for_pgc = 2131427625;
      public static final int dlg_block_title = 2131427626;
      public static final int dongtai_pop_delete = 2131427627;
      public static final int download_manage_toast = 2131427628;
      public static final int download_manager_notifiction_downloaded = 2131427629;
      public static final int download_no_application_title = 2131427630;
      public static final int download_now = 2131427631;
      public static final int download_percent = 2131427632;
      public static final int download_remaining = 2131427633;
      public static final int download_unknown_title = 2131427634;
      public static final int downloading_percent = 2131427635;
      public static final int duration_hours = 2131427636;
      public static final int duration_minutes = 2131427637;
      public static final int duration_seconds = 2131427638;
      public static final int edit_profile = 2131427640;
      public static final int empty_comment_hint = 2131427641;
      public static final int empty_task_hint = 2131427642;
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
      public static final int favorite_login_float_tip = 2131427659;
      public static final int feed_actionad_call = 2131427660;
      public static final int feed_appad_action_complete = 2131427661;
      public static final int feed_appad_complete = 2131427662;
      public static final int feed_appad_download = 2131427663;
      public static final int feed_appad_downloaded_dot = 2131427664;
      public static final int feed_appad_downloading = 2131427665;
      public static final int feed_appad_downloading_dot = 2131427666;
      public static final int feed_appad_downloading_percent = 2131427667;
      public static final int feed_appad_fail = 2131427668;
      public static final int feed_appad_open = 2131427669;
      public static final int feed_appad_pause = 2131427670;
      public static final int feed_appad_pause_dot = 2131427671;
      public static final int feed_appad_restart = 2131427672;
      public static final int feed_appad_resume = 2131427673;
      public static final int feed_dialog_action_delete = 2131427674;
      public static final int feed_dialog_action_dislike = 2131427675;
      public static final int feed_dialog_action_follow_entity = 2131427676;
      public static final int feed_dialog_action_follow_user = 2131427677;
      public static final int feed_dialog_action_report = 2131427678;
      public static final int feed_dialog_action_share = 2131427679;
      public static final int feed_dialog_action_subscribe = 2131427680;
      public static final int feed_dialog_action_unfollow_entity = 2131427681;
      public static final int feed_dialog_action_unfollow_user = 2131427682;
      public static final int feed_dialog_action_unsubscribe = 2131427683;
      public static final int feed_head_search_tip = 2131427684;
      public static final int feed_last_read_desc_time_suffix = 2131427685;
      public static final int feed_last_read_desc_too_early = 2131427686;
      public static final int feed_last_read_recent = 2131427687;
      public static final int feed_last_read_refresh = 2131427688;
      public static final int feed_last_read_refresh_too_early = 2131427689;
      public static final int feed_refresh_history_entry_open = 2131427690;
      public static final int feed_search_tip = 2131427691;
      public static final int feed_video_count = 2131427693;
      public static final int feedback_contact_tip = 2131427694;
      public static final int feedback_tab_my = 2131427695;
      public static final int feedback_tab_other = 2131427696;
      public static final int file_download_confirm = 2131427697;
      public static final int first_loading = 2131427701;
      public static final int flyme_launcher_gossip = 2131427702;
      public static final int flyme_launcher_search = 2131427703;
      public static final int fmt_update_comment_reply_hint = 2131427704;
      public static final int follow = 2131427705;
      public static final int follow_before_send_private_letter = 2131427706;
      public static final int follow_success = 2131427707;
      public static final int follow_user = 2131427708;
      public static final int following = 2131427709;
      public static final int form_ad_action_text = 2131427710;
      public static final int form_ad_dialog_loading = 2131427711;
      public static final int form_ad_dialog_loading_failed = 2131427712;
      public static final int form_ad_dialog_loading_no_net_work = 2131427713;
      public static final int form_ad_toast_failed = 2131427714;
      public static final int form_ad_toast_success = 2131427715;
      public static final int format_click_copy_invite_code = 2131427716;
      public static final int friends_list = 2131427718;
      public static final int gender_female = 2131427719;
      public static final int gender_male = 2131427720;
      /**
       * geo_dlg_allow through geo_dlg_title (2131427721 to 2131427724) have polaris_ counterparts at
       * 2131427984 to 2131427987. Each name is looked up on its own.
       */
      public static final int geo_dlg_allow = 2131427721;
      public static final int geo_dlg_disallow = 2131427722;
      public static final int geo_dlg_message = 2131427723;
      public static final int geo_dlg_title = 2131427724;
      public static final int get_cash_from_weixin = 2131427725;
      public static final int get_more_money = 2131427726;
      public static final int gold_notification_switch = 2131427727;
      public static final int gold_notification_switch_hint = 2131427728;
      public static final int gotoing = 2131427730;
      public static final int have_read_and_agree = 2131427733;
      public static final int highest_reward = 2131427734;
      public static final int hint_confirm_clear = 2131427735;
      public static final int hot_article = 2131427738;
      public static final int hours_ago = 2131427747;
      public static final int html_share_desc = 2131427748;
      public static final int html_share_download = 2131427749;
      public static final int html_share_slogan = 2131427750;
      public static final int html_share_text = 2131427751;
      public static final int html_share_view_comment = 2131427752;
      public static final int html_share_view_src = 2131427753;
      public static final int huoshan_download_app_title = 2131427754;
      public static final int image_count = 2131427756;
      public static final int image_count_str = 2131427757;
      public static final int image_loaded_failure = 2131427758;
      public static final int incoming = 2131427760;
      public static final int info_article_deleted = 2131427761;
      public static final int info_confirm_to_exit = 2131427762;
      public static final int info_downloading = 2131427763;
      public static final int info_has_new_feedback = 2131427764;
      public static final int info_input_contact = 2131427765;
      public static final int info_input_content = 2131427766;
      public static final int info_input_here = 2131427767;
      public static final int info_is_committing_report = 2131427768;
      public static final int info_too_less = 2131427769;
      public static final int input_captcha_prompt = 2131427770;
      public static final int install_now = 2131427771;
      public static final int invitation_code_invite_immediately = 2131427772;
      public static final int invitation_code_red_packet_invite_friends_rewards = 2131427773;
      public static final int invitation_code_red_packet_rewards = 2131427774;
      public static final int invite_friend_reward = 2131427775;
      public static final int just_now = 2131427776;
      public static final int key_external_derectory_device_parameter = 2131427777;
      public static final int label_back = 2131427778;
      public static final int label_cancel = 2131427779;
      public static final int label_cancel_dislike = 2131427780;
      public static final int label_cancel_share = 2131427781;
      public static final int label_clear = 2131427782;
      public static final int label_click_to_view_comments = 2131427783;
      public static final int label_commit = 2131427784;
      public static final int label_confirm = 2131427785;
      public static final int label_current_city = 2131427786;
      public static final int label_entry_follow = 2131427787;
      public static final int label_entry_followed = 2131427788;
      public static final int label_entry_subscribe = 2131427789;
      public static final int label_entry_unsubscribe = 2131427790;
      public static final int label_known = 2131427791;
      public static final int label_load_more_article = 2131427792;
      public static final int label_need_help = 2131427793;
      public static final int label_ok = 2131427794;
      public static final int label_pull_to_refresh_pull = 2131427795;
      public static final int label_pull_to_refresh_release = 2131427796;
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
      public static final int large_image_overlay = 2131427816;
      public static final int like = 2131427817;
      public static final int liked = 2131427818;
      public static final int list_comment_foward_tag = 2131427819;
      public static final int live_video_error_end = 2131427820;
      public static final int live_video_error_unknow = 2131427821;
      public static final int live_video_error_wait = 2131427822;
      public static final int live_video_tip = 2131427823;
      public static final int load_more_article = 2131427824;
      public static final int load_no_more_related = 2131427825;
      /**
       * loading (2131427826) and ss_loading (2131428201) are separate IDs, as are ss_hint_loading
       * (2131428190) and first_loading (2131427701).
       */
      public static final int loading = 2131427826;
      public static final int loading_article_label = 2131427827;
      public static final int loading_failed = 2131427828;
      public static final int loading_more_new_data_label = 2131427829;
      public static final int location_server_change_dlg_content_text = 2131427830;
      public static final int location_server_change_dlg_negative_btn = 2131427831;
      public static final int location_server_change_dlg_positive_btn = 2131427832;
      public static final int location_server_change_dlg_title = 2131427833;
      public static final int location_server_change_switch_toast = 2131427834;
      public static final int login_for_cash = 2131427835;
      public static final int login_for_cash_new = 2131427836;
      public static final int login_for_recommend = 2131427837;
      public static final int login_immediately = 2131427838;
      public static final int login_weixin = 2131427840;
      public static final int look_more = 2131427841;
      public static final int main_title_huoshan = 2131427842;
      public static final int main_title_huoshan_video = 2131427843;
      public static final int main_title_mine = 2131427844;
      public static final int main_title_no_login = 2131427845;
      public static final int main_title_refresh = 2131427846;
      public static final int main_title_stream = 2131427847;
      public static final int main_title_task = 2131427848;
      public static final int main_title_video = 2131427849;
      public static final int media_btn_finish = 2131427850;
      public static final int media_data_error = 2131427853;
      public static final int media_network_error = 2131427854;
      public static final int mine_attention = 2131427859;
      public static final int mine_favorite = 2131427860;
      public static final int mine_feedback = 2131427861;
      public static final int mine_invite = 2131427862;
      public static final int mine_item_sell_introduce = 2131427863;
      public static final int mine_login_phone = 2131427864;
      public static final int mine_notification = 2131427866;
      public static final int mine_settings = 2131427867;
      public static final int mine_strategy = 2131427868;
      public static final int mine_task = 2131427869;
      public static final int mine_wallet = 2131427870;
      public static final int minutes_ago = 2131427871;
      public static final int mobile = 2131427872;
      public static final int mobile_hint = 2131427873;
      public static final int modify_desc_title = 2131427874;
      public static final int more_short_video = 2131427875;
      public static final int need_to_edit = 2131427880;
      public static final int network_dialog_warn_continue_download = 2131427884;
      public static final int network_dialog_warn_message = 2131427885;
      public static final int network_dialog_warn_order_wifi_download = 2131427886;
      public static final int network_dialog_warn_title = 2131427887;
      public static final int network_disallow_dialog_warn_message = 2131427888;
      /**
       * network_error (2131427889), ss_error_network_error (2131428175), polaris_error_network
       * (2131427977) and media_network_error (2131427854) each name their own entry.
       */
      public static final int network_error = 2131427889;
      public static final int network_unavailable = 2131427890;
      public static final int new_form_ad_action_text = 2131427891;
      public static final int new_related_actionad_call = 2131427892;
      public static final int new_related_appad_download = 2131427893;
      public static final int new_related_appad_progress = 2131427894;
      public static final int new_related_progress_complete = 2131427895;
      public static final int next_chapter = 2131427897;
      public static final int nickname = 2131427898;
      public static final int no_more_content = 2131427901;
      public static final int no_update_version = 2131427905;
      public static final int not_found_tip = 2131427906;
      public static final int not_network_tip = 2131427908;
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
      public static final int open_now = 2131427935;
      public static final int other_login_way = 2131427936;
      public static final int password_register_hint = 2131427937;
      public static final int pattern_update = 2131427938;
      public static final int permision__favor_bottom_login = 2131427939;
      public static final int permision_location_dlg_button = 2131427940;
      public static final int permision_location_dlg_text = 2131427941;
      public static final int permision_location_dlg_title = 2131427942;
      public static final int permision_login_dlg_positive_btn = 2131427943;
      public static final int permision_login_dlg_positive_btn_comment = 2131427944;
      public static final int permision_login_dlg_text_comment = 2131427945;
      public static final int permision_login_dlg_text_faver = 2131427946;
      public static final int permision_login_dlg_title_comment = 2131427947;
      public static final int permision_login_dlg_title_faver = 2131427948;
      public static final int permision_login_favor_btn = 2131427949;
      public static final int permision_login_favor_content = 2131427950;
      public static final int pgc_detail_count_prefix = 2131427951;
      public static final int pgc_follow = 2131427952;
      public static final int pgc_followed = 2131427953;
      public static final int pgc_menu_share = 2131427954;
      public static final int pgc_menu_statistics = 2131427955;
      public static final int pgc_repin = 2131427956;
      public static final int pgc_share_my_content_fmt = 2131427957;
      public static final int pgc_share_other_content_fmt = 2131427958;
      public static final int pgc_subscribe = 2131427959;
      public static final int pgc_unsubscribe_short = 2131427960;
      public static final int photo_error_no_camera = 2131427961;
      public static final int photo_error_no_gallery = 2131427962;
      public static final int photo_error_no_photo = 2131427963;
      public static final int photo_error_no_sdcard = 2131427964;
      public static final int picture_detail_page_comment_edittext_hint = 2131427965;
      public static final int picture_detail_save_hint = 2131427967;
      public static final int picture_detail_swipe_back_guide = 2131427968;
      public static final int picture_save_hint = 2131427969;
      public static final int play_count_des = 2131427970;
      public static final int play_num = 2131427971;
      public static final int polaris_award_toast_string = 2131427972;
      /**
       * These are distinct IDs from browser_popup_menu_copy_link and its siblings. Code that uses the
       * polaris_ IDs reads its own entries, so both sets must be kept in step by hand if they are
       * meant to show the same text.
       */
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
      /**
       * Separate IDs from geo_dlg_allow, geo_dlg_disallow, geo_dlg_message and geo_dlg_title.
       * Replacing one ID with the other changes which entry is read.
       */
      public static final int polaris_geo_dlg_allow = 2131427984;
      public static final int polaris_geo_dlg_disallow = 2131427985;
      public static final int polaris_geo_dlg_message = 2131427986;
      public static final int polaris_geo_dlg_title = 2131427987;
      /**
       * polaris_label_back (2131427988) and label_back (2131427778) are different IDs. Passing either
       * where the other is expected shows whatever text that entry holds.
       */
      public static final int polaris_label_back = 2131427988;
      /**
       * polaris_mine_invite, polaris_mine_strategy, polaris_mine_task and polaris_mine_wallet are
       * separate from mine_invite, mine_strategy, mine_task and mine_wallet (2131427862, 2131427868,
       * 2131427869, 2131427870).
       */
      public static final int polaris_mine_invite = 2131427989;
      public static final int polaris_mine_strategy = 2131427990;
      public static final int polaris_mine_task = 2131427991;
      public static final int polaris_mine_wallet = 2131427992;
      public static final int polaris_setting = 2131427993;
      public static final int polaris_ss_title_browser = 2131427994;
      public static final int polaris_task_title = 2131427995;
      public static final int polaris_tip_prepare_image_for_share = 2131427996;
      /**
       * The polaris_toast_ IDs here (2131427997 to 2131428000) are separate from
       * toast_copylink_success, toast_qq_not_install, toast_weixin_not_available and
       * toast_weixin_not_install (2131428327, 2131428349, 2131428360, 2131428361).
       */
      public static final int polaris_toast_copylink_success = 2131427997;
      public static final int polaris_toast_qq_not_install = 2131427998;
      public static final int polaris_toast_weixin_not_available = 2131427999;
      public static final int polaris_toast_weixin_not_install = 2131428000;
      public static final int polaris_webview_net_error_tips = 2131428001;
      public static final int post_forward_no_network_hint = 2131428002;
      public static final int praise = 2131428003;
      public static final int pre_chapter = 2131428004;
      public static final int private_policy = 2131428005;
      public static final int publish = 2131428006;
      public static final int pull_down_to_close_comment = 2131428007;
      /**
       * The from_bottom labels (2131428008 to 2131428010) are separate from the plain pull_to_refresh_
       * labels (2131428011 to 2131428013) and from label_pull_to_refresh_pull and
       * label_pull_to_refresh_release.
       */
      public static final int pull_to_refresh_from_bottom_pull_label = 2131428008;
      public static final int pull_to_refresh_from_bottom_refreshing_label = 2131428009;
      public static final int pull_to_refresh_from_bottom_release_label = 2131428010;
      public static final int pull_to_refresh_pull_label = 2131428011;
      public static final int pull_to_refresh_refreshing_label = 2131428012;
      public static final int pull_to_refresh_release_label = 2131428013;
      public static final int push_message_open = 2131428018;
      public static final int quickaction_copy_pattern = 2131428019;
      public static final int quickaction_share_cancel = 2131428020;
      public static final int read_award_switch = 2131428021;
      public static final int read_award_switch_hint = 2131428022;
      public static final int recommend_article = 2131428024;
      public static final int recommend_picture = 2131428025;
      public static final int recommendation = 2131428026;
      public static final int redownload = 2131428027;
      public static final int redpacket_already_get = 2131428028;
      public static final int redpacket_goto_cash = 2131428029;
      public static final int redpacket_login_hint = 2131428030;
      public static final int redpacket_login_title = 2131428031;
      public static final int redpacket_login_title_new = 2131428032;
      public static final int redpacket_message = 2131428033;
      public static final int redpacket_mine_redpacket = 2131428034;
      public static final int redpacket_network_error = 2131428035;
      public static final int redpacket_remark = 2131428036;
      public static final int redpacket_retry = 2131428037;
      public static final int redpacket_share_desc = 2131428038;
      public static final int redpacket_share_icon = 2131428039;
      public static final int redpacket_share_remark = 2131428040;
      public static final int redpacket_share_title = 2131428041;
      public static final int redpacket_task_hint = 2131428042;
      public static final int refresh_history = 2131428044;
      public static final int regist = 2131428045;
      public static final int releated_forum = 2131428047;
      public static final int reply_comment = 2131428048;
      public static final int reply_comment_to = 2131428049;
      public static final int reply_post = 2131428050;
      public static final int reply_post_hint = 2131428051;
      public static final int report_contact = 2131428052;
      public static final int report_edit_hint_text = 2131428053;
      public static final int repost_activity_add_url_and_image = 2131428054;
      public static final int repost_activity_title = 2131428055;
      public static final int resend = 2131428056;
      public static final int resend_info = 2131428057;
      public static final int resend_info_time = 2131428058;
      public static final int resume_download = 2131428059;
      public static final int retry_hint = 2131428060;
      public static final int retry_large_image = 2131428061;
      public static final int save_image = 2131428062;
      public static final int score_explanation_content = 2131428063;
      public static final int score_explanation_title = 2131428064;
      public static final int score_unit = 2131428065;
      public static final int sdk_name = 2131428068;
      public static final int search_cancel = 2131428070;
      public static final int search_category_title = 2131428071;
      public static final int search_clear_confirm_content = 2131428072;
      public static final int search_hint = 2131428074;
      public static final int search_tip = 2131428079;
      public static final int search_tip_article = 2131428080;
      public static final int search_tip_pgc = 2131428081;
      public static final int search_tip_video = 2131428082;
      public static final int sending = 2131428083;
      public static final int setting_back_refresh = 2131428084;
      public static final int setting_clean = 2131428085;
      public static final int setting_clear = 2131428086;
      public static final int setting_develop = 2131428087;
      public static final int setting_edit_profile = 2131428088;
      public static final int setting_font_size = 2131428089;
      public static final int setting_list_comment = 2131428090;
      public static final int setting_load_image = 2131428091;
      public static final int setting_load_image_2g = 2131428092;
      public static final int setting_lock_screen = 2131428093;
      public static final int setting_notify = 2131428094;
      public static final int setting_redpacket_push = 2131428095;
      public static final int setting_refresh_list = 2131428096;
      public static final int setting_update = 2131428097;
      public static final int share_cancel = 2131428098;
      public static final int share_continue = 2131428099;
      public static final int share_photo_tip = 2131428100;
      public static final int share_subject_fmt = 2131428101;
      public static final int share_tips_title = 2131428102;
      public static final int share_to_label = 2131428103;
      public static final int sim_card_error = 2131428116;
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
       * The ss_account_pname_ group (2131428140 to 2131428158) is separate from ss_pname_mobile,
       * ss_pname_qzone and ss_pname_weixin (2131428214 to 2131428216). Both groups must be updated for
       * a name change to reach every screen that uses them.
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
      public static final int ss_modify_hint = 2131428209;
      public static final int ss_modify_same = 2131428210;
      public static final int ss_name = 2131428211;
      public static final int ss_no_longer_remind = 2131428212;
      public static final int ss_pattern_update = 2131428213;
      /**
       * These three IDs do not share values with ss_account_pname_mobile, ss_account_pname_qzone and
       * ss_account_pname_weixin.
       */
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
       * status_bar_notification_info_overflow is 2131427329 (entry 1), below every neighbour around
       * it. Sorting or scanning these fields by value will not follow their order here.
       */
      public static final int status_bar_notification_info_overflow = 2131427329;
      public static final int stub_provider_description = 2131428263;
      public static final int stub_service_name = 2131428264;
      public static final int subscribe = 2131428265;
      public static final int subscribe_count_info = 2131428266;
      public static final int subscribe_hint_text_1 = 2131428267;
      public static final int subscribe_hint_text_2 = 2131428268;
      public static final int subscribe_success = 2131428274;
      public static final int subscribe_user = 2131428275;
      public static final int system_notify = 2131428278;
      public static final int system_share_fmt = 2131428279;
      public static final int task_switch_hint = 2131428280;
      public static final int text_colon_text = 2131428281;
      public static final int text_login_to_draw = 2131428282;
      public static final int text_menu_copy = 2131428283;
      public static final int text_menu_paste = 2131428284;
      public static final int text_menu_search = 2131428285;
      public static final int text_menu_select_all = 2131428286;
      public static final int text_menu_share = 2131428287;
      public static final int text_moment = 2131428288;
      public static final int text_selection_copy = 2131428290;
      public static final int text_selection_paste = 2131428291;
      public static final int text_selection_search = 2131428292;
      public static final int text_selection_share = 2131428293;
      public static final int text_weixin = 2131428294;
      public static final int thread_cancel_rate = 2131428295;
      public static final int thread_cancel_star = 2131428296;
      public static final int thread_cancel_top = 2131428297;
      public static final int thread_set_delete = 2131428298;
      public static final int thread_set_rate = 2131428299;
      public static final int thread_set_star = 2131428300;
      public static final int thread_set_top = 2131428301;
      public static final int tiktok_card_title = 2131428302;
      public static final int tip = 2131428305;
      public static final int tip_delete_answer = 2131428306;
      public static final int tip_delete_update = 2131428307;
      /**
       * tip_prepare_image_for_share (2131428308) and polaris_tip_prepare_image_for_share (2131427996)
       * are different IDs.
       */
      public static final int tip_prepare_image_for_share = 2131428308;
      public static final int title_add_subscribe_page = 2131428309;
      public static final int title_choose_city = 2131428310;
      public static final int title_current_city = 2131428311;
      public static final int title_feedback = 2131428313;
      public static final int title_pgc_search = 2131428315;
      public static final int title_recommend = 2131428316;
      public static final int title_report = 2131428317;
      public static final int title_report_user = 2131428318;
      public static final int title_report_video = 2131428319;
      public static final int title_search = 2131428320;
      public static final int title_select_area = 2131428321;
      public static final int title_setting = 2131428322;
      public static final int title_share = 2131428323;
      public static final int title_task = 2131428324;
      public static final int toast_article_content_not_loaded = 2131428325;
      public static final int toast_commit = 2131428326;
      public static final int toast_copylink_success = 2131428327;
      public static final int toast_dislike_success = 2131428328;
      public static final int toast_dislike_success_anonymous = 2131428329;
      public static final int toast_download_app = 2131428330;
      public static final int toast_download_complete = 2131428331;
      public static final int toast_download_failed = 2131428332;
      public static final int toast_download_not_cached = 2131428333;
      public static final int toast_download_sdcard_unavail = 2131428334;
      public static final int toast_download_successful = 2131428335;
      public static final int toast_favor = 2131428336;
      public static final int toast_finish_clear = 2131428337;
      public static final int toast_have_follow_entity = 2131428338;
      public static final int toast_have_followed_failed = 2131428339;
      public static final int toast_have_subscribed = 2131428340;
      public static final int toast_have_subscribed_failed = 2131428341;
      public static final int toast_have_unfollow = 2131428342;
      public static final int toast_have_unfollow_entity = 2131428343;
      public static final int toast_have_unfollowed_failed = 2131428344;
      public static final int toast_have_unsubscribed = 2131428345;
      public static final int toast_have_unsubscribed_failed = 2131428346;
      public static final int toast_landing_page_click_jump_intercept_tips = 2131428347;
      public static final int toast_landing_page_hop_intercept_hint = 2131428348;
      public static final int toast_qq_not_install = 2131428349;
      public static final int toast_qq_share_error = 2131428350;
      public static final int toast_qqzone_not_install = 2131428351;
      public static final int toast_report_fail = 2131428352;
      public static final int toast_report_no_content = 2131428353;
      public static final int toast_report_no_type = 2131428354;
      public static final int toast_report_ok = 2131428355;
      public static final int toast_save_successful = 2131428356;
      public static final int toast_send_success = 2131428358;
      public static final int toast_unfavor = 2131428359;
      public static final int toast_weixin_not_available = 2131428360;
      public static final int toast_weixin_not_install = 2131428361;
      public static final int toast_weixin_not_install_redpacket = 2131428362;
      public static final int token_loading_tips = 2131428364;
      public static final int token_share_dialog_bt = 2131428365;
      public static final int token_share_dialog_title = 2131428366;
      public static final int topic_follow = 2131428367;
      public static final int topic_followed = 2131428368;
      public static final int total_money = 2131428369;
      public static final int total_prentice = 2131428370;
      public static final int total_score = 2131428371;
      public static final int toutiao_search_listener = 2131428372;
      public static final int u11_comment_txt = 2131428373;
      public static final int unfollow_success = 2131428374;
      public static final int unfollow_user = 2131428375;
      public static final int unknown_name = 2131428376;
      public static final int unsubscribe_success = 2131428378;
      public static final int unsubscribe_user = 2131428379;
      public static final int update_all_comments = 2131428380;
      public static final int update_already_download_hint = 2131428381;
      public static final int update_comment = 2131428382;
      public static final int update_digg = 2131428383;
      public static final int update_hot_comments = 2131428384;
      public static final int update_info = 2131428385;
      public static final int update_msg_empty = 2131428386;
      public static final int update_notification_empty = 2131428387;
      public static final int update_reply = 2131428388;
      public static final int update_system_notification = 2131428389;
      public static final int update_toast_digged = 2131428390;
      public static final int upload_contact_fail = 2131428391;
      public static final int user_action_block = 2131428392;
      public static final int user_action_delete = 2131428393;
      public static final int user_action_follow = 2131428394;
      public static final int user_action_manage = 2131428395;
      public static final int user_action_unblock = 2131428396;
      public static final int user_action_unfollow = 2131428397;
      public static final int user_agreement = 2131428398;
      public static final int user_agreement_title = 2131428399;
      public static final int user_city_upload_fail_toast_text = 2131428400;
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
      public static final int username_hint = 2131428413;
      public static final int video_detail_pgc_follow = 2131428415;
      public static final int video_detail_pgc_follow_cancel = 2131428416;
      public static final int video_detail_pgc_follow_success = 2131428417;
      public static final int video_detail_pgc_followed = 2131428418;
      public static final int video_detail_pgc_subscribe = 2131428419;
      public static final int video_detail_pgc_subscribe_cancel = 2131428420;
      public static final int video_detail_pgc_subscribe_success = 2131428421;
      public static final int video_detail_pgc_subscribed = 2131428422;
      public static final int video_error_no_video = 2131428424;
      public static final int video_fetch_url_fail = 2131428425;
      /**
       * video_live_watch_count and video_live_watch_count_wan are two separate entries (2131428426 and
       * 2131428427). The caller picks one; this class provides no rule for choosing between them.
       */
      public static final int video_live_watch_count = 2131428426;
      public static final int video_live_watch_count_wan = 2131428427;
      public static final int video_mobile_clarity_fast = 2131428428;
      public static final int video_mobile_clarity_pic = 2131428429;
      public static final int video_mobile_codec_error = 2131428430;
      public static final int video_mobile_go_detail = 2131428431;
      public static final int video_mobile_play = 2131428432;
      public static final int video_mobile_play_dlg_content = 2131428433;
      public static final int video_mobile_stop = 2131428434;
      public static final int video_play_prefix = 2131428436;
      public static final int video_publish_prefix = 2131428437;
      public static final int video_replay = 2131428438;
      public static final int video_retry_des = 2131428439;
      public static final int video_share_to = 2131428442;
      public static final int video_skip_ad = 2131428443;
      public static final int video_skip_ad_left_time = 2131428444;
      /**
       * video_watch_count (2131428446) and video_watch_count_wan (2131428447) are separate from the
       * live pair above. Swapping a live ID for a non-live one changes the entry read.
       */
      public static final int video_watch_count = 2131428446;
      public static final int video_watch_count_wan = 2131428447;
      public static final int view_all = 2131428448;
      public static final int view_all_content = 2131428449;
      public static final int view_profit_detail = 2131428450;
      public static final int view_reward = 2131428451;
      public static final int volcano_live_share_for_wx = 2131428452;
      public static final int webpage_link = 2131428455;
      public static final int webview_download_fail = 2131428456;
      /**
       * webview_net_error_tips (2131428457) and polaris_webview_net_error_tips (2131428001) are
       * different IDs.
       */
      public static final int webview_net_error_tips = 2131428457;
      public static final int webview_sdcard_not_available = 2131428458;
      public static final int webview_start_download = 2131428459;
      public static final int wenda_allow_comment = 2131428460;
      public static final int wenda_allowed_comment = 2131428461;
      public static final int wenda_answer_count_hint = 2131428462;
      public static final int wenda_answer_permission_setting = 2131428463;
      public static final int wenda_ban_comment = 2131428464;
      public static final int wenda_baned_comment = 2131428465;
      public static final int wenda_baned_comment_hint = 2131428466;
      public static final int wenda_delete_answer = 2131428468;
      public static final int wenda_share_title_format = 2131428471;
      public static final int wifi_recommended_body = 2131428472;
      public static final int wifi_recommended_title = 2131428473;
      public static final int wifi_required_body = 2131428474;
      public static final int wifi_required_title = 2131428475;
      public static final int will_play = 2131428476;
      public static final int will_play_next = 2131428477;
      public static final int with_draw = 2131428478;
      public static final int yuan = 2131428479;
      /**
       * This is the highest value in the class, 2131428481 = 0x7F0B0481, entry 1153. The entry field
       * is 16 bits, so the string type can hold up to entry 0xFFFF before the ID would run into the
       * next type byte.
       */
      public static final int zz_comment_suffix = 2131428481;
    }

    /**
     * Style and theme resource IDs, one int per style, for Android calls that take a style resource
     * such as setTheme, dialog constructors and obtainStyledAttributes. Each value must match the
     * resource table packaged with the app. A number that drifts from that table makes a lookup pick
     * up a different style or throw Resources.NotFoundException, so these values are not meant to be
     * edited by hand.
     */
    public static final class style {
        /**
         * Every field is a compile-time constant, so javac copies its value into each class that reads
         * it. A changed value reaches only callers recompiled with this class. Others keep the old
         * number.
         */
        public static final int ActionIcon = 2131296286;
        public static final int ActionIconSelected = 2131296287;
        /**
         * Fields are sorted by name in ASCII order, with uppercase before lowercase, not by value. The
         * numbers are neither contiguous nor in name order, as AppBaseTheme here shows. Code should
         * never derive one ID from another by adding an offset.
         */
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296259;
        public static final int Clickable = 2131296263;
        public static final int ClickableBorderless = 2131296265;
        /**
         * This field sorts after ClickableBorderless because '_' (95) comes after 'B' (66) in ASCII.
         * Its value, 2131296264, is still one below ClickableBorderless's 2131296265, which shows
         * again that position says nothing about the number.
         */
        public static final int Clickable_OnlyRippleEffect = 2131296264;
        /**
         * Android turns dots in a style's resource name into underscores in the field name. An
         * underscore here may therefore stand for a dot in the resource name, and the field name alone
         * does not show whether Dialog_Fullscreen inherits from a Dialog style.
         */
        public static final int Dialog_Fullscreen = 2131296288;
        public static final int FeedPlaceHolderTextLine = 2131296289;
        public static final int NotificationText = 2131296266;
        public static final int NotificationTitle = 2131296267;
        public static final int PermissionCustomDialog = 2131296290;
        /**
         * The Light and Light_NoActionBar pair are separate IDs. Switching an activity between them
         * means passing the other constant, not adjusting this one.
         */
        public static final int PolarisTheme_Light = 2131296268;
        public static final int PolarisTheme_Light_NoActionBar = 2131296269;
        public static final int PolarisTheme_Transparent = 2131296291;
        public static final int PolarisWidget_SS_AutoCompleteTextView = 2131296270;
        public static final int SSProgressBarStyleSmall = 2131296293;
        public static final int SSTheme_Dialog_Alert = 2131296271;
        public static final int SswoActivityTheme = 2131296261;
        /**
         * The TextAppearance_Compat_Notification_* and Widget_Compat_Notification* entries are
         * declared inside this package's ID space like every other field. They are resolved through
         * this package's resource table like the rest.
         */
        public static final int TextAppearance_Compat_Notification = 2131296272;
        public static final int TextAppearance_Compat_Notification_Info = 2131296273;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131296274;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131296298;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131296299;
        public static final int TextAppearance_Compat_Notification_Media = 2131296275;
        public static final int TextAppearance_Compat_Notification_Time = 2131296276;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131296277;
        public static final int TextAppearance_Compat_Notification_Title = 2131296278;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131296279;
        public static final int Theme_Light = 2131296280;
        public static final int Theme_Light_NoActionBar = 2131296281;
        public static final int Theme_NewTransition = 2131296300;
        public static final int Theme_NoAnim = 2131296301;
        public static final int Theme_PluginSplash = 2131296302;
        public static final int Theme_Splash = 2131296257;
        public static final int Theme_Transparent = 2131296303;
        public static final int Theme_Video = 2131296304;
        public static final int Translucent_NoTitle = 2131296307;
        public static final int TransparentTheme = 2131296308;
        public static final int Widget_Compat_NotificationActionContainer = 2131296282;
        public static final int Widget_Compat_NotificationActionText = 2131296283;
        public static final int Widget_SS_AutoCompleteTextView = 2131296284;
        public static final int account_item_setting_arrow = 2131296309;
        public static final int account_item_text = 2131296310;
        public static final int account_item_verify_status_text = 2131296311;
        public static final int account_mobile_login_item_divider = 2131296312;
        public static final int action_ad_progress_bar = 2131296313;
        public static final int action_light_small_btn = 2131296314;
        public static final int ad_download_progress_bar = 2131296315;
        public static final int address_bar_dialog = 2131296316;
        public static final int alert_image_style = 2131296317;
        public static final int anim_increase_view = 2131296318;
        public static final int appad_detail_download_progress_bar = 2131296320;
        public static final int article_list_style = 2131296321;
        public static final int back_view = 2131296322;
        public static final int bottom_dialog_animation = 2131296323;
        public static final int button_ad_progress_bar = 2131296324;
        public static final int captcha_edit = 2131296325;
        public static final int comment_ad_label = 2131296326;
        public static final int comment_vertical_line = 2131296327;
        public static final int comment_write_input = 2131296328;
        public static final int comment_write_layout = 2131296329;
        public static final int common_button = 2131296330;
        public static final int common_progress_bar_horizontal = 2131296331;
        public static final int common_space_divider = 2131296332;
        public static final int deail_title_text_style = 2131296333;
        public static final int detail_activity = 2131296334;
        public static final int detail_ad_label = 2131296335;
        public static final int detail_info_section_text = 2131296336;
        public static final int detail_label_style = 2131296337;
        public static final int detail_loading_dialog = 2131296338;
        public static final int detail_more_dlg = 2131296339;
        public static final int detail_more_title_view = 2131296340;
        public static final int detail_title_bar_style = 2131296341;
        public static final int dislike_dialog_style = 2131296342;
        public static final int dislike_tip_dialog = 2131296343;
        public static final int download_progress_bar = 2131296344;
        public static final int edit = 2131296262;
        public static final int edit_user_info_dialog = 2131296345;
        public static final int fade_animation = 2131296346;
        public static final int favorite_del_btn = 2131296347;
        public static final int feed_item_title = 2131296348;
        public static final int feedback_contact_tip = 2131296349;
        public static final int feedback_input_text = 2131296350;
        public static final int feedback_tab_title = 2131296351;
        public static final int form_ad_dialog = 2131296352;
        public static final int form_ad_dialog_bottom = 2131296353;
        public static final int form_ad_dialog_jsbridge = 2131296354;
        public static final int full_image_progress_text = 2131296355;
        public static final int full_image_progressbar = 2131296356;
        public static final int full_image_retry_text = 2131296357;
        public static final int item_abstract = 2131296358;
        public static final int item_image = 2131296359;
        public static final int item_image_gap = 2131296360;
        public static final int item_section_text = 2131296361;
        public static final int item_setting = 2131296362;
        public static final int item_setting_bottom = 2131296363;
        public static final int item_setting_middle = 2131296364;
        public static final int list_notify_cancel_btn = 2131296365;
        public static final int list_notify_view = 2131296366;
        public static final int list_notify_view2 = 2131296367;
        public static final int media_lenght_text = 2131296369;
        public static final int menu_dialog = 2131296285;
        public static final int mobile_text = 2131296370;
        public static final int my_page_item_root = 2131296371;
        public static final int native_profile_tab_strip = 2131296372;
        public static final int new_info_layout_line2_divider_style = 2131296373;
        public static final int new_info_layout_text_style = 2131296374;
        public static final int night_mode_overlay = 2131296375;
        public static final int notify_view_divider = 2131296376;
        public static final int page_webview_style = 2131296377;
        public static final int player_controller_text = 2131296378;
        public static final int player_controller_text_night = 2131296379;
        public static final int polaris_back_view = 2131296380;
        public static final int polaris_common_button = 2131296381;
        public static final int polaris_night_mode_overlay = 2131296382;
        public static final int polaris_suggest_style = 2131296383;
        public static final int polaris_text_on_button = 2131296384;
        public static final int polaris_title_bar_button = 2131296385;
        public static final int polaris_title_bar_shadow = 2131296386;
        public static final int polaris_title_bar_style = 2131296387;
        public static final int polaris_title_text_style = 2131296388;
        public static final int popuptoast_dialog = 2131296389;
        public static final int post_item_thumb_container = 2131296391;
        public static final int ptr_progress = 2131296392;
        public static final int pull_to_refresh_sub_text = 2131296393;
        public static final int pull_to_refresh_text = 2131296394;
        public static final int rating_bar_style = 2131296395;
        public static final int report_dialog = 2131296396;
        public static final int report_dialog_animation = 2131296397;
        public static final int search_tip_icon = 2131296398;
        public static final int setting_alt_text = 2131296399;
        public static final int setting_copyright = 2131296400;
        public static final int setting_hint_new = 2131296401;
        public static final int setting_item_text = 2131296260;
        public static final int setting_release_info = 2131296402;
        public static final int setting_switcher = 2131296403;
        public static final int ss_Animation_TopPanel = 2131296404;
        public static final int ss_alert_dialog_button = 2131296405;
        public static final int ss_alt_view_text = 2131296406;
        public static final int ss_comment_list = 2131296407;
        public static final int ss_comment_panel = 2131296408;
        public static final int ss_more_view_text = 2131296409;
        public static final int ss_popup_toast_anim = 2131296410;
        public static final int ss_popup_toast_layout = 2131296411;
        public static final int ss_popup_toast_text = 2131296412;
        public static final int ss_popup_view_anim = 2131296413;
        public static final int ss_toolbar_shadow = 2131296414;
        public static final int sso_intro_dialog = 2131296415;
        public static final int suggest_style = 2131296416;
        public static final int tab_widget_text = 2131296417;
        public static final int text_on_button = 2131296418;
        public static final int title_bar_button = 2131296419;
        public static final int title_bar_shadow = 2131296420;
        public static final int title_bar_style = 2131296421;
        public static final int title_text_style = 2131296422;
        public static final int token_dialog = 2131296423;
        public static final int toolbar_action = 2131296424;
        public static final int toolbar_action_comment = 2131296425;
        public static final int u11_new_bottom_info_layout_text_style = 2131296426;
        public static final int u11_top_layout_dot = 2131296427;
        public static final int u11_top_layout_line2_text_style = 2131296428;
        public static final int u13_video_duration_icon_style = 2131296429;
        public static final int update_list = 2131296430;
        public static final int update_name_text = 2131296431;
        public static final int verify_applog_testcase_item = 2131296432;
        public static final int verify_title_bar_text = 2131296433;
        public static final int video_duration_icon_style = 2131296434;
        public static final int volume_dialog = 2131296435;
    }

    public static final class array {
        public static final int fontsize_choices = 2131492877;
        public static final int list_comment_choices = 2131492879;
        public static final int list_mode_choices = 2131492880;
        public static final int load_image_choices = 2131492881;
        public static final int refresh_list_choices = 2131492883;
        public static final int user_gender_choice = 2131492899;
    }

    public static final class layout {
        public static final int new_mine_fragment = 2130903516;
        public static final int header_mine_login = 2130903517;
        public static final int header_mine_login_b = 2130903518;
        public static final int mine_item_layout_2 = 2130903519;
        public static final int item_mine_banner = 2130903520;
        public static final int develop_activity = 2130903521;
        public static final int setting_activity = 2130903522;
        public static final int activity_mine = 2130903523;
        public static final int plugin_item = 2130903524;
        public static final int plugin_list = 2130903525;
        public static final int native_profile_fragment = 2130903526;
        public static final int native_profile_activity = 2130903527;
        public static final int native_profile_header_normal = 2130903528;
        public static final int native_profile_bottom_tab_dialog = 2130903529;
        public static final int native_profile_bottom_tab_item = 2130903530;
        public static final int native_profile_bottom_tab_item_line = 2130903531;
        public static final int native_profile_bottom_tab_name_layout = 2130903532;
        public static final int native_profile_bottom_tab_line_layout = 2130903533;
        public static final int account_edit_fragment = 2130903534;
        public static final int activity_seclect = 2130903535;
        public static final int item_seletct = 2130903536;
    }
}
