package com.ss.android.detail;

/**
 * Each field is an Android color resource ID, passed to calls such as Resources.getColor or
 * ContextCompat.getColor. The numbers must match the resource table packaged with the app.
 * Changing one here alone makes the lookup resolve a different entry, or throw
 * Resources.NotFoundException if no entry has that ID. These are compile-time constants, so Java
 * inlines them into every class that reads them. A new value takes effect in a referencing class
 * only after that class is recompiled too.
 */
public final class R$color {
  /**
   * The value follows Android's 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
   * index. For example, 2131230858 is 0x7F08008A: package 0x7F, type 0x08, entry 0x008A, which is
   * 138.
   */
  public static final int account_bg = 2131230858;
  
  /**
   * IDs in this class run from 0x7F080000 up to 0x7F080384, and the upper part of that range is
   * scattered through the alphabet. Here 2131231571 is 0x7F080353, entry 851. Nothing can be
   * inferred about an entry from where its number falls.
   */
  public static final int account_send_auth_code_text = 2131231571;
  
  /**
   * This is the smallest value in the class, 2131230720 = 0x7F080000, entry index 0. Every other
   * field here shares the 0x7F08 high half, so subtracting 2131230720 gives the entry index. For
   * example, black at 2131230721 is entry 1.
   */
  public static final int action_comment_text = 2131230720;
  
  /**
   * A _night field is a separate ID with no fixed offset from its day twin. Here the gap is
   * 2131230859 - 2131230720 = 139, while activity_bg_color and its _night field differ by 1.
   * Choose the night color by naming its field, never by adding to the day ID.
   */
  public static final int action_comment_text_night = 2131230859;
  
  public static final int action_light_text = 2131231572;
  
  public static final int activity_bg_color = 2131230860;
  
  /**
   * This pair is adjacent only by chance of ordering: 2131230860 and 2131230861. Other pairs, such
   * as detail_activity_bg_color at 2131230733 and its night field at 2131230994, are far apart.
   */
  public static final int activity_bg_color_night = 2131230861;
  
  public static final int ad_action_btn_begin_text_color = 2131230862;
  
  public static final int ad_action_btn_begin_text_color_night = 2131230863;
  
  public static final int ad_action_btn_open_creativity_bg = 2131231573;
  
  public static final int ad_action_btn_open_text_color = 2131230864;
  
  public static final int ad_action_btn_open_text_color_night = 2131230865;
  
  public static final int ad_action_btn_pause_text_color = 2131230866;
  
  public static final int ad_action_btn_pause_text_color_night = 2131230867;
  
  public static final int ad_action_btn_running_text_color = 2131230868;
  
  public static final int ad_action_btn_running_text_color_night = 2131230869;
  
  public static final int ad_download_bg_progress_textview_downloading = 2131230730;
  
  public static final int adjust_video_cell_ui_watch_count = 2131230874;
  
  public static final int alert_image_dlg_btn = 2131231574;
  
  public static final int alert_image_dlg_btn_normal = 2131230875;
  
  public static final int alert_image_dlg_btn_pressed = 2131230876;
  
  public static final int alert_notify_dialog_btn_bg_normal = 2131230877;
  
  public static final int alert_notify_dialog_btn_bg_pressed = 2131230878;
  
  public static final int anim_increase_text = 2131230879;
  
  public static final int anim_increase_text_night = 2131230880;
  
  public static final int appad_v18_action_open_text = 2131230881;
  
  public static final int appad_v18_action_open_text_night = 2131230882;
  
  public static final int appad_v18_action_success_text = 2131230883;
  
  public static final int appad_v18_action_success_text_night = 2131230884;
  
  public static final int appad_v18_action_text = 2131230885;
  
  public static final int appad_v18_action_text_night = 2131230886;
  
  public static final int appad_v18_button_normal_bg = 2131230887;
  
  public static final int appad_v18_button_normal_bg_night = 2131230888;
  
  public static final int appad_v18_button_normal_stroke = 2131230889;
  
  public static final int appad_v18_button_normal_stroke_night = 2131230890;
  
  public static final int appad_v18_button_open_normal_bg = 2131230891;
  
  public static final int appad_v18_button_open_normal_bg_night = 2131230892;
  
  public static final int appad_v18_button_open_pressed_bg = 2131230893;
  
  public static final int appad_v18_button_open_pressed_bg_night = 2131230894;
  
  public static final int appad_v18_button_pause_normal_bg = 2131230895;
  
  public static final int appad_v18_button_pause_normal_bg_night = 2131230896;
  
  public static final int appad_v18_button_pause_pressed_bg = 2131230897;
  
  public static final int appad_v18_button_pause_pressed_bg_night = 2131230898;
  
  public static final int appad_v18_button_pressed_bg = 2131230899;
  
  public static final int appad_v18_button_pressed_bg_night = 2131230900;
  
  public static final int appad_v18_button_pressed_stroke = 2131230901;
  
  public static final int appad_v18_button_pressed_stroke_night = 2131230902;
  
  public static final int appad_v18_button_success_normal_bg = 2131230903;
  
  public static final int appad_v18_button_success_normal_bg_night = 2131230904;
  
  public static final int appad_v18_button_success_normal_stroke = 2131230905;
  
  public static final int appad_v18_button_success_normal_stroke_night = 2131230906;
  
  public static final int appad_v18_button_success_pressed_bg = 2131230907;
  
  public static final int appad_v18_button_success_pressed_bg_night = 2131230908;
  
  public static final int appad_v18_button_success_pressed_stroke = 2131230909;
  
  public static final int appad_v18_button_success_pressed_stroke_night = 2131230910;
  
  public static final int appad_v18_desc = 2131230911;
  
  public static final int appad_v18_desc_night = 2131230912;
  
  public static final int appad_v18_download_text = 2131230913;
  
  public static final int appad_v18_download_text_night = 2131230914;
  
  public static final int appad_v18_hot_text = 2131230915;
  
  public static final int appad_v18_hot_text_night = 2131230916;
  
  public static final int appad_v18_star_background_night_filter = 2131230917;
  
  public static final int appad_v18_star_progress_night_filter = 2131230918;
  
  public static final int article_detail_color = 2131230919;
  
  public static final int article_detail_color_night = 2131230920;
  
  public static final int article_detail_progress_view_bg = 2131231575;
  
  public static final int article_video_cover_txt_color = 2131230921;
  
  public static final int article_video_cover_txt_color_night = 2131230922;
  
  public static final int background_tab_pressed = 2131230924;
  
  /**
   * Opaque names like baise1 are the resource names themselves. Renaming the field without
   * renaming the resource breaks the link between them.
   */
  public static final int baise1 = 2131230925;
  
  public static final int baise2 = 2131230926;
  
  public static final int base_pop_divider = 2131230927;
  
  public static final int base_pop_divider_night = 2131230928;
  
  public static final int base_pop_mask_color = 2131230929;
  
  public static final int base_pop_text = 2131230930;
  
  public static final int base_pop_text_night = 2131230931;
  
  public static final int bg_feedback_edit = 2131230932;
  
  public static final int bg_feedback_edit_stroke = 2131230933;
  
  public static final int bg_feedback_tab = 2131230934;
  
  public static final int bg_feedback_tab_line_normal = 2131230935;
  
  public static final int bg_feedback_tab_line_normal_night = 2131230936;
  
  public static final int bg_feedback_tab_line_selected = 2131230937;
  
  public static final int bg_feedback_tab_line_selected_night = 2131230938;
  
  public static final int bg_feedback_tab_night = 2131230939;
  
  public static final int bg_full_image = 2131230940;
  
  public static final int bg_place_holder = 2131230941;
  
  public static final int bg_progress_completed = 2131230942;
  
  public static final int bg_progress_textview_downloading = 2131230731;
  
  public static final int bg_row_border = 2131230943;
  
  public static final int bg_row_border_night = 2131230944;
  
  public static final int bg_row_normal = 2131230945;
  
  public static final int bg_row_normal_center = 2131230946;
  
  public static final int bg_row_normal_center_night = 2131230947;
  
  public static final int bg_row_normal_end = 2131230948;
  
  public static final int bg_row_normal_end_night = 2131230949;
  
  public static final int bg_row_normal_night = 2131230950;
  
  public static final int bg_row_normal_start = 2131230951;
  
  public static final int bg_row_normal_start_night = 2131230952;
  
  public static final int bg_row_pressed_center = 2131230953;
  
  public static final int bg_row_pressed_center_night = 2131230954;
  
  public static final int bg_row_pressed_end = 2131230955;
  
  public static final int bg_row_pressed_end_night = 2131230956;
  
  public static final int bg_row_pressed_start = 2131230957;
  
  public static final int bg_row_pressed_start_night = 2131230958;
  
  public static final int bg_splash = 2131230959;
  
  public static final int bg_update_user_name_pressed = 2131230960;
  
  public static final int bg_update_user_name_pressed_night = 2131230961;
  
  public static final int biaozhunhong3 = 2131230962;
  
  /**
   * black and white hold entries 1 and 2 (0x7F080001 and 0x7F080002). The numbers carry no meaning
   * about the color; only the resource table maps them to a value.
   */
  public static final int black = 2131230721;
  
  public static final int browser_fragment_bg = 2131230963;
  
  public static final int browser_fragment_bg_night = 2131230964;
  
  public static final int btn_common_text = 2131231576;
  
  public static final int btn_publish_text = 2131231577;
  
  public static final int color_invite_redpacket_text = 2131230965;
  
  public static final int color_redpacket_divider = 2131230967;
  
  public static final int color_redpacket_red = 2131230968;
  
  public static final int color_redpacket_text = 2131230969;
  
  public static final int comment_dlg_bg = 2131230970;
  
  public static final int comment_dlg_bg_night = 2131230971;
  
  public static final int comment_dlg_bottom_hint = 2131230972;
  
  public static final int comment_dlg_bottom_hint_night = 2131230973;
  
  public static final int comment_dlg_repost_label = 2131230974;
  
  public static final int comment_dlg_repost_label_night = 2131230975;
  
  public static final int comment_dlg_text = 2131230976;
  
  public static final int comment_dlg_text_hint = 2131230977;
  
  public static final int comment_dlg_text_hint_night = 2131230978;
  
  public static final int comment_dlg_text_night = 2131230979;
  
  public static final int comment_forum_item_bg_normal = 2131230980;
  
  public static final int comment_forum_item_bg_normal_night = 2131230981;
  
  public static final int comment_forum_item_bg_pressed = 2131230982;
  
  public static final int comment_forum_item_bg_pressed_night = 2131230983;
  
  public static final int comment_line = 2131230984;
  
  public static final int comment_line_night = 2131230985;
  
  public static final int concern_guide_layout_bg_color = 2131230986;
  
  public static final int custom_push_message_bg_color = 2131230987;
  
  public static final int custom_push_message_btn_bg_color = 2131230988;
  
  public static final int default_desc = 2131230989;
  
  public static final int default_desc_night = 2131230990;
  
  public static final int default_text = 2131230991;
  
  public static final int default_text_night = 2131230992;
  
  /**
   * This day color sits in the low block (2131230732 = 0x7F08000C), but its _night field sits far
   * higher at 2131230993. Night lookups cannot be derived from the day ID.
   */
  public static final int default_window_bg = 2131230732;
  
  public static final int default_window_bg_night = 2131230993;
  
  public static final int detail_action_write_comment_text = 2131231578;
  
  public static final int detail_activity_bg_color = 2131230733;
  
  public static final int detail_activity_bg_color_night = 2131230994;
  
  public static final int detail_ad_banner_desc = 2131230995;
  
  public static final int detail_ad_banner_desc_night = 2131230996;
  
  public static final int detail_ad_banner_title = 2131230997;
  
  public static final int detail_ad_banner_title_night = 2131230998;
  
  public static final int detail_ad_label_bg = 2131230999;
  
  public static final int detail_ad_label_bg_night = 2131231000;
  
  public static final int detail_ad_textlink_title = 2131231579;
  
  public static final int detail_devider_line_bg = 2131231001;
  
  public static final int detail_devider_line_bg_night = 2131231002;
  
  /**
   * As with the other day/night pairs, 2131230734 and 2131231003 are unrelated numbers. Keep both
   * fields in step with the resource names when either resource is renamed.
   */
  public static final int detail_divider = 2131230734;
  
  public static final int detail_divider_night = 2131231003;
  
  public static final int detail_download_bg = 2131231004;
  
  public static final int detail_download_blue = 2131231005;
  
  public static final int detail_download_blue_pressed = 2131231006;
  
  public static final int detail_download_divider = 2131231007;
  
  public static final int detail_download_gray = 2131231008;
  
  public static final int detail_download_white = 2131231009;
  
  public static final int detail_download_white_pressed = 2131231010;
  
  public static final int detail_more_bg = 2131231011;
  
  public static final int detail_more_bg_night = 2131231012;
  
  public static final int detail_more_page_position_normal = 2131231013;
  
  public static final int detail_more_page_position_normal_night = 2131231014;
  
  public static final int detail_more_page_position_selected = 2131231015;
  
  public static final int detail_more_page_position_selected_night = 2131231016;
  
  public static final int detail_title_bar_back = 2131231017;
  
  public static final int detail_title_bar_back_night = 2131231018;
  
  public static final int detail_title_bar_back_pressed = 2131231019;
  
  public static final int detail_title_bar_url = 2131231020;
  
  public static final int detail_title_bar_url_night = 2131231021;
  
  public static final int detail_title_text_color = 2131231022;
  
  public static final int detail_title_text_color_night = 2131231023;
  
  public static final int detailactivity_delete_text_color = 2131231024;
  
  public static final int detailactivity_delete_text_color_night = 2131231025;
  
  public static final int dihuise1 = 2131231026;
  
  public static final int dihuise8 = 2131231027;
  
  public static final int discover_text_hint = 2131231028;
  
  public static final int discover_text_hint_night = 2131231029;
  
  public static final int discover_titlebar_divider = 2131231030;
  
  public static final int discover_titlebar_divider_night = 2131231031;
  
  public static final int discover_titlebar_new_bg = 2131231032;
  
  public static final int discover_titlebar_new_bg_night = 2131231033;
  
  public static final int discover_titlebar_old_bg = 2131231034;
  
  public static final int discover_titlebar_old_bg_night = 2131231035;
  
  public static final int dislike_item_text_selector = 2131231581;
  
  public static final int ditransparent = 2131231036;
  
  public static final int divider = 2131231037;
  
  public static final int divider_night = 2131231038;
  
  public static final int dot_select_color = 2131231039;
  
  public static final int dot_unselect_color = 2131231040;
  
  public static final int edit_hint_color = 2131231041;
  
  public static final int edit_hint_color_night = 2131231042;
  
  public static final int edit_text_color = 2131231043;
  
  public static final int edit_text_color_night = 2131231044;
  
  public static final int entry_group_text = 2131231582;
  
  public static final int entry_subscribe_list_footer_bg_pressed = 2131231045;
  
  public static final int entry_subscribe_list_footer_bg_pressed_night = 2131231046;
  
  public static final int entry_subscribe_list_item_desc = 2131231047;
  
  public static final int entry_subscribe_list_item_desc_night = 2131231048;
  
  public static final int entry_subscribe_list_item_name = 2131231049;
  
  public static final int entry_subscribe_list_item_name_night = 2131231050;
  
  public static final int error_color = 2131231051;
  
  public static final int essay_image_list_btn_selected = 2131231052;
  
  public static final int essay_image_list_btn_selected_night = 2131231053;
  
  public static final int feed_bottom_text = 2131231054;
  
  public static final int feed_last_read_des = 2131231055;
  
  public static final int feed_last_read_des_night = 2131231056;
  
  public static final int feed_last_read_divider = 2131231057;
  
  public static final int feed_last_read_divider_night = 2131231058;
  
  public static final int feed_last_read_refresh = 2131231059;
  
  public static final int feed_last_read_refresh_night = 2131231060;
  
  public static final int feed_place_holder_gray = 2131231061;
  
  public static final int feed_place_holder_mask_edge = 2131231062;
  
  public static final int feedback_contact_tip = 2131231063;
  
  public static final int feedback_contact_tip_night = 2131231064;
  
  public static final int feedback_content_text = 2131231065;
  
  public static final int feedback_content_text_night = 2131231066;
  
  public static final int feedback_fragment_bg = 2131231067;
  
  public static final int feedback_fragment_bg_night = 2131231068;
  
  public static final int feedback_input_text = 2131231069;
  
  public static final int feedback_input_text_hint = 2131231070;
  
  public static final int feedback_input_text_hint_night = 2131231071;
  
  public static final int feedback_input_text_night = 2131231072;
  
  public static final int feedback_pubdate_text = 2131231073;
  
  public static final int feedback_pubdate_text_night = 2131231074;
  
  public static final int feedback_tab_title = 2131231583;
  
  public static final int feedback_tab_title_normal = 2131231075;
  
  public static final int feedback_tab_title_normal_night = 2131231076;
  
  public static final int feedback_tab_title_selected = 2131231077;
  
  public static final int feedback_tab_title_selected_night = 2131231078;
  
  public static final int feedback_user_content_text = 2131231079;
  
  public static final int feedback_user_content_text_night = 2131231080;
  
  public static final int fengexian5 = 2131231081;
  
  public static final int follow_question_text_color = 2131231584;
  
  public static final int forum_browser_bg = 2131231084;
  
  public static final int gallery_detail_item_bg = 2131231085;
  
  public static final int gallery_top_bottom_mask = 2131231086;
  
  public static final int god_comment_username = 2131231087;
  
  public static final int god_comment_username_night = 2131231088;
  
  public static final int half_transparent = 2131231090;
  
  public static final int heise1 = 2131231091;
  
  public static final int heise2 = 2131231092;
  
  public static final int heise2_disable = 2131231093;
  
  public static final int heise3 = 2131231094;
  
  public static final int heise8 = 2131231095;
  
  public static final int hongse_head = 2131231096;
  
  public static final int huoshan_horizontal_loadmore = 2131231106;
  
  public static final int huoshan_tab_bottom_divider = 2131231107;
  
  public static final int huoshan_tab_cell_txt = 2131231108;
  
  public static final int huoshan_tab_location_bg = 2131231109;
  
  public static final int ic_download_color = 2131231110;
  
  public static final int image_loading_bg = 2131231111;
  
  public static final int image_loading_bg_night = 2131231112;
  
  public static final int info_color = 2131231113;
  
  public static final int info_color_night = 2131231114;
  
  public static final int item_text = 2131231585;
  
  public static final int item_title_disabled = 2131230724;
  
  public static final int item_title_disabled_night = 2131231115;
  
  public static final int item_title_normal = 2131231116;
  
  public static final int item_title_normal_night = 2131231117;
  
  public static final int label_bg_difang = 2131231118;
  
  public static final int label_bg_difang_night = 2131231119;
  
  public static final int label_bg_duanzi = 2131231120;
  
  public static final int label_bg_duanzi_night = 2131231121;
  
  public static final int label_bg_gif = 2131231122;
  
  public static final int label_bg_gif_night = 2131231123;
  
  public static final int label_bg_manhua = 2131231124;
  
  public static final int label_bg_manhua_night = 2131231125;
  
  public static final int label_bg_meitu = 2131231126;
  
  public static final int label_bg_meitu_night = 2131231127;
  
  public static final int label_bg_tuiguang = 2131231128;
  
  public static final int label_bg_tuiguang_night = 2131231129;
  
  public static final int label_bg_yaowen = 2131231130;
  
  public static final int label_bg_yaowen_night = 2131231131;
  
  public static final int label_bg_zhuanti = 2131231132;
  
  public static final int label_bg_zhuanti_night = 2131231133;
  
  public static final int lanhui1 = 2131231134;
  
  public static final int lanhuidi1 = 2131231135;
  
  public static final int lanse1 = 2131231136;
  
  public static final int lanse4 = 2131231137;
  
  public static final int lanseshense2 = 2131231138;
  
  public static final int lanseshense2_pressed = 2131231139;
  
  public static final int left_drawer_item_tip_bg = 2131231140;
  
  public static final int left_drawer_item_tip_text = 2131231141;
  
  public static final int left_drawer_text = 2131231142;
  
  public static final int light_accent_color = 2131231143;
  
  public static final int light_accent_color_night = 2131231144;
  
  public static final int link_protocol_text = 2131231586;
  
  public static final int link_text = 2131231145;
  
  public static final int link_text_color = 2131231146;
  
  public static final int link_text_color_night = 2131231147;
  
  public static final int list_city_category_hint_text = 2131231148;
  
  public static final int list_city_category_tip_text = 2131231149;
  
  public static final int list_city_item_text = 2131231150;
  
  public static final int list_foot_loading = 2131231151;
  
  public static final int list_foot_loading_night = 2131231152;
  
  public static final int list_footer_more_text = 2131231153;
  
  public static final int list_footer_more_text_night = 2131231154;
  
  public static final int list_footer_text = 2131231155;
  
  public static final int list_footer_text_night = 2131231156;
  
  public static final int list_item_search_text = 2131231157;
  
  public static final int list_item_search_text_night = 2131231158;
  
  public static final int list_notify_text = 2131231159;
  
  public static final int list_notify_text_night = 2131231160;
  
  public static final int list_section_text_color = 2131231161;
  
  public static final int list_section_text_color_night = 2131231162;
  
  public static final int loading_text = 2131231163;
  
  public static final int login_accent_color = 2131231164;
  
  public static final int login_accent_color_night = 2131231165;
  
  public static final int login_accent_color_pressed = 2131231166;
  
  public static final int login_accent_color_pressed_night = 2131231167;
  
  public static final int login_tip_bg = 2131231168;
  
  public static final int login_tip_bg_night = 2131231169;
  
  public static final int media_btn_finish = 2131231588;
  
  public static final int media_btn_finish_normal = 2131231173;
  
  public static final int media_btn_finish_pressed = 2131231174;
  
  public static final int message_tab_text_color = 2131231589;
  
  public static final int night_mode_icon = 2131231175;
  
  public static final int night_mode_overlay = 2131231176;
  
  public static final int notification_action_color_filter = 2131230857;
  
  public static final int notification_icon_bg_color = 2131231177;
  
  public static final int notification_material_background_color = 2131231178;
  
  public static final int notification_material_background_media_default_color = 2131231179;
  
  public static final int notification_title = 2131231180;
  
  public static final int notify_text_color = 2131231181;
  
  public static final int notify_text_color_night = 2131231182;
  
  public static final int notify_view_bg = 2131231183;
  
  public static final int notify_view_bg_night = 2131231184;
  
  public static final int notify_view_divider = 2131231185;
  
  public static final int notify_view_divider_night = 2131231186;
  
  public static final int oppo_pop_window_bg_color = 2131231187;
  
  public static final int oppo_pop_window_context_txt_color = 2131231188;
  
  public static final int oppo_pop_window_time_txt_color = 2131231189;
  
  public static final int oppo_pop_window_title_txt_color = 2131231190;
  
  public static final int page_number_bg_color = 2131231191;
  
  public static final int picture_write_comment_bg_color = 2131231192;
  
  public static final int picture_write_comment_bg_color_night = 2131231193;
  
  public static final int picture_write_comment_bg_line_color = 2131231194;
  
  public static final int picture_write_comment_bg_line_color_night = 2131231195;
  
  public static final int player_controller_text = 2131231196;
  
  public static final int player_controller_text_night = 2131231197;
  
  public static final int polaris_bg_feedback_tab_line_selected = 2131231198;
  
  public static final int polaris_black = 2131231199;
  
  public static final int polaris_browser_fragment_bg = 2131231200;
  
  public static final int polaris_btn_common_text = 2131231592;
  
  public static final int polaris_default_window_bg = 2131231201;
  
  public static final int polaris_detail_activity_bg_color = 2131231202;
  
  public static final int polaris_night_mode_overlay = 2131231203;
  
  public static final int polaris_ripple_material_light = 2131231204;
  
  public static final int polaris_ssxinxian7 = 2131231205;
  
  public static final int polaris_ssxinzi3 = 2131231206;
  
  public static final int polaris_status_bar_color_black = 2131231207;
  
  public static final int polaris_status_bar_color_gallery = 2131231208;
  
  public static final int polaris_status_bar_color_new_black = 2131231209;
  
  public static final int polaris_status_bar_color_red = 2131231210;
  
  public static final int polaris_status_bar_color_transparent = 2131231211;
  
  public static final int polaris_status_bar_color_white = 2131231212;
  
  public static final int polaris_title_text_color = 2131231213;
  
  public static final int polaris_white = 2131231214;
  
  public static final int post_detail_write_comment_divider = 2131231215;
  
  public static final int primary_text_default_material_dark = 2131231216;
  
  public static final int profile_friend_invite_name = 2131231217;
  
  public static final int profile_friend_invite_name_night = 2131231218;
  
  public static final int protocol_disagree = 2131231220;
  
  public static final int pull_list_head_text = 2131231221;
  
  public static final int pull_list_head_text_night = 2131231222;
  
  public static final int pull_load_view_panel_bg = 2131231223;
  
  public static final int pull_load_view_panel_bg_night = 2131231224;
  
  public static final int pull_to_refresh_label_color = 2131231225;
  
  public static final int reflux_guide_img_default_color = 2131231226;
  
  public static final int report_btn_text = 2131231227;
  
  public static final int report_btn_text_night = 2131231228;
  
  public static final int report_dialog_bg = 2131231229;
  
  public static final int report_edit_hint_color = 2131231230;
  
  public static final int report_edit_hint_color_night = 2131231231;
  
  public static final int report_item_text_color = 2131231593;
  
  public static final int ripple_material_light = 2131231232;
  
  public static final int role_line_blue = 2131231233;
  
  public static final int role_line_red = 2131231234;
  
  public static final int role_line_yellow = 2131231235;
  
  public static final int role_text_blue = 2131231236;
  
  public static final int role_text_red = 2131231237;
  
  public static final int role_text_yellow = 2131231238;
  
  public static final int s1 = 2131231239;
  
  public static final int s13 = 2131231240;
  
  public static final int s18 = 2131231241;
  
  public static final int s4 = 2131231243;
  
  public static final int s8 = 2131231246;
  
  public static final int search_cancel_text = 2131231594;
  
  public static final int search_hint_black = 2131231248;
  
  public static final int search_hint_gray = 2131231249;
  
  public static final int search_keyword_highlight = 2131231250;
  
  public static final int search_keyword_highlight_night = 2131231251;
  
  public static final int search_list_bg = 2131231252;
  
  public static final int search_list_bg_night = 2131231253;
  
  public static final int search_text = 2131231261;
  
  public static final int search_text_cursor = 2131231262;
  
  public static final int search_text_hint = 2131231263;
  
  public static final int search_text_hint_night = 2131231264;
  
  public static final int search_text_night = 2131231265;
  
  public static final int secondary_text_default_material_dark = 2131231266;
  
  public static final int secondary_text_default_material_light = 2131231267;
  
  public static final int setting_copyright = 2131231268;
  
  public static final int setting_copyright_night = 2131231269;
  
  public static final int source_icon_color_style_blue = 2131231272;
  
  public static final int source_icon_color_style_blue_night = 2131231273;
  
  public static final int source_icon_color_style_green = 2131231274;
  
  public static final int source_icon_color_style_green_night = 2131231275;
  
  public static final int source_icon_color_style_grey = 2131231276;
  
  public static final int source_icon_color_style_grey_night = 2131231277;
  
  public static final int source_icon_color_style_orange = 2131231278;
  
  public static final int source_icon_color_style_orange_night = 2131231279;
  
  public static final int source_icon_color_style_red = 2131231280;
  
  public static final int source_icon_color_style_red_night = 2131231281;
  
  public static final int source_icon_color_style_violet = 2131231282;
  
  public static final int source_icon_color_style_violet_night = 2131231283;
  
  public static final int splash_ad_app_background = 2131231284;
  
  public static final int splash_ad_black = 2131231285;
  
  public static final int splash_ad_open_third_app_layout_color = 2131231286;
  
  public static final int splash_ad_ssxinmian16 = 2131231287;
  
  public static final int splash_ad_ssxinzi7 = 2131231288;
  
  public static final int splash_ad_white = 2131231289;
  
  public static final int ss_action_text_highlight = 2131231290;
  
  public static final int ss_action_text_highlight_night = 2131231291;
  
  public static final int ss_action_text_normal = 2131231292;
  
  public static final int ss_action_text_normal_night = 2131231293;
  
  public static final int ss_alert_dialog_item_color = 2131231595;
  
  public static final int ss_bury_text_highlight = 2131231294;
  
  public static final int ss_bury_text_highlight_night = 2131231295;
  
  public static final int ss_bury_text_normal = 2131231296;
  
  public static final int ss_bury_text_normal_night = 2131231297;
  
  public static final int ss_comment_digg_text_highlight = 2131231298;
  
  public static final int ss_comment_digg_text_highlight_night = 2131231299;
  
  public static final int ss_comment_dlg_bg = 2131231300;
  
  public static final int ss_comment_triple_section_bg = 2131231301;
  
  public static final int ss_comment_triple_section_bg_night = 2131231302;
  
  public static final int ss_digg_text_highlight = 2131231303;
  
  public static final int ss_digg_text_highlight_night = 2131231304;
  
  public static final int ss_digg_text_normal = 2131231305;
  
  public static final int ss_digg_text_normal_night = 2131231306;
  
  public static final int ss_list_selector_highlight = 2131231307;
  
  public static final int ss_panel_bg = 2131231308;
  
  public static final int ss_progressbar_color = 2131231309;
  
  public static final int ss_push_notify_dialog_btn_negative = 2131231596;
  
  public static final int ss_push_notify_dialog_btn_positive = 2131231597;
  
  public static final int ss_quick_button_text_disable = 2131231310;
  
  public static final int ss_quick_button_text_disable_night = 2131231311;
  
  public static final int ss_quick_button_text_normal = 2131231312;
  
  public static final int ss_quick_button_text_normal_night = 2131231313;
  
  public static final int ssxinbaise1 = 2131231314;
  
  public static final int ssxinbaise1_press = 2131231315;
  
  public static final int ssxinbaise2 = 2131231316;
  
  public static final int ssxinbaise2_press = 2131231317;
  
  public static final int ssxinbaise3 = 2131231318;
  
  public static final int ssxinbaise3_press = 2131231319;
  
  public static final int ssxinbaise4 = 2131231320;
  
  public static final int ssxinbaise4_press = 2131231321;
  
  public static final int ssxinbaise5_line = 2131231322;
  
  public static final int ssxinheihui1 = 2131230725;
  
  public static final int ssxinheihui10 = 2131231323;
  
  public static final int ssxinheihui10_press = 2131231324;
  
  public static final int ssxinheihui11 = 2131231325;
  
  public static final int ssxinheihui1_press = 2131231326;
  
  public static final int ssxinheihui2 = 2131231327;
  
  public static final int ssxinheihui2_press = 2131231328;
  
  public static final int ssxinheihui3 = 2131231329;
  
  public static final int ssxinheihui3_press = 2131231330;
  
  public static final int ssxinheihui4 = 2131230726;
  
  public static final int ssxinheihui4_press = 2131231331;
  
  public static final int ssxinheihui5 = 2131231332;
  
  public static final int ssxinheihui5_press = 2131231333;
  
  public static final int ssxinheihui6 = 2131230727;
  
  public static final int ssxinheihui6_press = 2131231334;
  
  public static final int ssxinheihui7 = 2131231335;
  
  public static final int ssxinheihui7_press = 2131231336;
  
  public static final int ssxinheihui8 = 2131231337;
  
  public static final int ssxinheihui8_press = 2131231338;
  
  public static final int ssxinheihui9 = 2131231339;
  
  public static final int ssxinheihui9_press = 2131231340;
  
  public static final int ssxinheise1 = 2131230749;
  
  public static final int ssxinheise1_press = 2131230750;
  
  public static final int ssxinheise2 = 2131231341;
  
  public static final int ssxinheise2_press = 2131230751;
  
  public static final int ssxinheise3 = 2131230759;
  
  public static final int ssxinheise3_press = 2131230760;
  
  public static final int ssxinheise4 = 2131231342;
  
  public static final int ssxinheise4_press = 2131231343;
  
  public static final int ssxinheise5 = 2131231344;
  
  public static final int ssxinheise5_press = 2131231345;
  
  public static final int ssxinheise6 = 2131231346;
  
  public static final int ssxinheise6_press = 2131231347;
  
  public static final int ssxinhongse1 = 2131230761;
  
  public static final int ssxinhongse1_press = 2131230762;
  
  public static final int ssxinhongse2 = 2131230763;
  
  public static final int ssxinhongse2_press = 2131230764;
  
  public static final int ssxinhuangse1 = 2131231348;
  
  public static final int ssxinjiangexian1 = 2131230728;
  
  public static final int ssxinjiangexian1_press = 2131230765;
  
  public static final int ssxinjiangexian2 = 2131231349;
  
  public static final int ssxinjiangexian2_press = 2131231350;
  
  public static final int ssxinjiangexian3 = 2131231351;
  
  public static final int ssxinjiangexian3_press = 2131231352;
  
  public static final int ssxinlanse1 = 2131230766;
  
  public static final int ssxinlanse1_press = 2131230767;
  
  public static final int ssxinlanse2 = 2131230768;
  
  public static final int ssxinlanse2_press = 2131230769;
  
  public static final int ssxinlanse3 = 2131231353;
  
  public static final int ssxinlanse3_press = 2131231354;
  
  public static final int ssxinlanse4 = 2131231355;
  
  public static final int ssxinlanse4_press = 2131231356;
  
  public static final int ssxinlvse1 = 2131231357;
  
  public static final int ssxinmian1 = 2131230770;
  
  public static final int ssxinmian10 = 2131230771;
  
  public static final int ssxinmian10_night = 2131231358;
  
  public static final int ssxinmian10_press = 2131230772;
  
  public static final int ssxinmian10_press_night = 2131231359;
  
  public static final int ssxinmian11 = 2131230773;
  
  public static final int ssxinmian11_night = 2131231360;
  
  public static final int ssxinmian11_press = 2131230774;
  
  public static final int ssxinmian11_press_night = 2131231361;
  
  public static final int ssxinmian12 = 2131230775;
  
  public static final int ssxinmian12_night = 2131231362;
  
  public static final int ssxinmian12_press = 2131230776;
  
  public static final int ssxinmian12_press_night = 2131231363;
  
  public static final int ssxinmian13 = 2131230777;
  
  public static final int ssxinmian13_night = 2131231364;
  
  public static final int ssxinmian13_press = 2131230778;
  
  public static final int ssxinmian13_press_night = 2131231365;
  
  public static final int ssxinmian14 = 2131230779;
  
  public static final int ssxinmian14_night = 2131231366;
  
  public static final int ssxinmian14_press = 2131230780;
  
  public static final int ssxinmian14_press_night = 2131231367;
  
  public static final int ssxinmian15 = 2131230757;
  
  public static final int ssxinmian15_night = 2131231368;
  
  /**
   * This field is named ssxinmian15_night_press, whereas its neighbours use the _press_night
   * order, as in ssxinmian16_press_night. Any lookup that builds names by appending "_press_night"
   * will not find this entry.
   */
  public static final int ssxinmian15_night_press = 2131231369;
  
  public static final int ssxinmian15_press = 2131230781;
  
  public static final int ssxinmian16 = 2131230782;
  
  public static final int ssxinmian16_night = 2131231370;
  
  public static final int ssxinmian16_press = 2131230783;
  
  public static final int ssxinmian16_press_night = 2131231371;
  
  public static final int ssxinmian17 = 2131230784;
  
  public static final int ssxinmian18 = 2131230785;
  
  public static final int ssxinmian18_night = 2131231372;
  
  public static final int ssxinmian19 = 2131231373;
  
  public static final int ssxinmian19_press = 2131231374;
  
  public static final int ssxinmian1_disable = 2131230786;
  
  public static final int ssxinmian1_disable_night = 2131231375;
  
  public static final int ssxinmian1_night = 2131231376;
  
  public static final int ssxinmian1_press = 2131230787;
  
  public static final int ssxinmian1_press_night = 2131231377;
  
  public static final int ssxinmian1_selected = 2131230788;
  
  public static final int ssxinmian1_selected_night = 2131231378;
  
  public static final int ssxinmian2 = 2131230756;
  
  public static final int ssxinmian20 = 2131230789;
  
  public static final int ssxinmian21 = 2131231379;
  
  public static final int ssxinmian2_night = 2131231380;
  
  public static final int ssxinmian2_press = 2131230790;
  
  public static final int ssxinmian2_press_night = 2131231381;
  
  public static final int ssxinmian2_selected = 2131230791;
  
  public static final int ssxinmian2_selected_night = 2131231382;
  
  public static final int ssxinmian3 = 2131230758;
  
  public static final int ssxinmian3_night = 2131231383;
  
  public static final int ssxinmian3_press = 2131230792;
  
  public static final int ssxinmian3_press_night = 2131231384;
  
  public static final int ssxinmian3_pressed = 2131230793;
  
  public static final int ssxinmian3_selected = 2131230794;
  
  public static final int ssxinmian3_selected_night = 2131231385;
  
  public static final int ssxinmian3_shortvideo = 2131231386;
  
  public static final int ssxinmian4 = 2131230737;
  
  public static final int ssxinmian4_night = 2131231387;
  
  public static final int ssxinmian4_press = 2131230795;
  
  public static final int ssxinmian4_press_night = 2131231388;
  
  public static final int ssxinmian4_selected = 2131230796;
  
  public static final int ssxinmian4_selected_night = 2131231389;
  
  public static final int ssxinmian5 = 2131230797;
  
  public static final int ssxinmian5_night = 2131231390;
  
  public static final int ssxinmian5_press = 2131230798;
  
  public static final int ssxinmian5_press_night = 2131231391;
  
  public static final int ssxinmian6 = 2131230799;
  
  public static final int ssxinmian6_night = 2131231392;
  
  public static final int ssxinmian6_press = 2131230800;
  
  public static final int ssxinmian6_press_night = 2131231393;
  
  public static final int ssxinmian7 = 2131230738;
  
  public static final int ssxinmian70 = 2131231394;
  
  public static final int ssxinmian70_night = 2131231395;
  
  public static final int ssxinmian70_press = 2131231396;
  
  public static final int ssxinmian70_press_night = 2131231397;
  
  /**
   * ssxinmian7_night is 2131231399 while ssxinmian7 is 2131230738; the gap of 661 differs from the
   * gaps of other ssxinmian pairs, so no offset rule holds.
   */
  public static final int ssxinmian7_night = 2131231399;
  
  public static final int ssxinmian7_press = 2131230801;
  
  public static final int ssxinmian7_press_night = 2131231400;
  
  public static final int ssxinmian8 = 2131230729;
  
  public static final int ssxinmian8_night = 2131231402;
  
  public static final int ssxinmian8_press = 2131230802;
  
  public static final int ssxinmian8_press_night = 2131231403;
  
  public static final int ssxinmian9 = 2131230803;
  
  public static final int ssxinmian9_night = 2131231404;
  
  public static final int ssxinmian9_press = 2131230804;
  
  public static final int ssxinmian9_press_night = 2131231405;
  
  /**
   * ssxinnheise2 and ssxinheise2 are two distinct fields with different values, 2131230805 and
   * 2131231341. A reference to one does not resolve to the other.
   */
  public static final int ssxinnheise2 = 2131230805;
  
  public static final int ssxinxian1 = 2131230736;
  
  public static final int ssxinxian10 = 2131230806;
  
  public static final int ssxinxian10_night = 2131231406;
  
  public static final int ssxinxian11 = 2131230739;
  
  public static final int ssxinxian11_night = 2131231407;
  
  public static final int ssxinxian11_selected = 2131230807;
  
  public static final int ssxinxian12 = 2131230740;
  
  public static final int ssxinxian12_night = 2131231408;
  
  public static final int ssxinxian12_press = 2131230808;
  
  public static final int ssxinxian12_selected = 2131231409;
  
  public static final int ssxinxian1_disable = 2131230809;
  
  public static final int ssxinxian1_disable_night = 2131231410;
  
  public static final int ssxinxian1_night = 2131231411;
  
  public static final int ssxinxian1_press = 2131230810;
  
  public static final int ssxinxian1_press_night = 2131231412;
  
  public static final int ssxinxian1_selected = 2131230811;
  
  public static final int ssxinxian1_selected_night = 2131231413;
  
  public static final int ssxinxian2 = 2131230812;
  
  public static final int ssxinxian2_night = 2131231414;
  
  public static final int ssxinxian2_press = 2131230813;
  
  public static final int ssxinxian2_press_night = 2131231415;
  
  public static final int ssxinxian2_selected = 2131230814;
  
  public static final int ssxinxian2_selected_night = 2131231416;
  
  public static final int ssxinxian3 = 2131230815;
  
  public static final int ssxinxian3_night = 2131231417;
  
  public static final int ssxinxian3_press = 2131230816;
  
  public static final int ssxinxian3_press_night = 2131231418;
  
  public static final int ssxinxian3_selected = 2131230817;
  
  public static final int ssxinxian3_selected_night = 2131231419;
  
  public static final int ssxinxian4 = 2131230818;
  
  public static final int ssxinxian4_night = 2131231420;
  
  public static final int ssxinxian4_press = 2131230819;
  
  public static final int ssxinxian4_press_night = 2131231421;
  
  public static final int ssxinxian4_selected = 2131230820;
  
  public static final int ssxinxian4_selected_night = 2131231422;
  
  public static final int ssxinxian5 = 2131230821;
  
  public static final int ssxinxian5_night = 2131231423;
  
  public static final int ssxinxian5_press = 2131230822;
  
  public static final int ssxinxian5_press_night = 2131231424;
  
  public static final int ssxinxian5_selected = 2131230823;
  
  public static final int ssxinxian5_selected_night = 2131231425;
  
  public static final int ssxinxian6 = 2131230824;
  
  public static final int ssxinxian6_night = 2131231426;
  
  public static final int ssxinxian6_press = 2131230825;
  
  public static final int ssxinxian6_press_night = 2131231427;
  
  public static final int ssxinxian6_selected = 2131230826;
  
  public static final int ssxinxian6_selected_night = 2131231428;
  
  public static final int ssxinxian7 = 2131230741;
  
  public static final int ssxinxian7_night = 2131231429;
  
  public static final int ssxinxian7_press = 2131230827;
  
  public static final int ssxinxian7_press_night = 2131231430;
  
  public static final int ssxinxian8 = 2131230828;
  
  public static final int ssxinxian8_night = 2131231431;
  
  public static final int ssxinxian8_press = 2131230829;
  
  public static final int ssxinxian8_press_night = 2131231432;
  
  public static final int ssxinxian9 = 2131230830;
  
  public static final int ssxinxian9_night = 2131231433;
  
  public static final int ssxinyejianheise1 = 2131231434;
  
  public static final int ssxinyejianheise1_press = 2131231435;
  
  public static final int ssxinyejianheise2 = 2131231436;
  
  public static final int ssxinyejianheise2_press = 2131231437;
  
  public static final int ssxinyejianheise3 = 2131231438;
  
  public static final int ssxinyejianheise3_press = 2131231439;
  
  public static final int ssxinyejianhongse1 = 2131231440;
  
  public static final int ssxinyejianhongse1_press = 2131231441;
  
  public static final int ssxinyejianhongse2 = 2131231442;
  
  public static final int ssxinyejianhongse2_press = 2131231443;
  
  public static final int ssxinyejianhuangse1 = 2131231444;
  
  public static final int ssxinyejianjiangexian1 = 2131231445;
  
  public static final int ssxinyejianjiangexian1_press = 2131231446;
  
  public static final int ssxinyejianlanse1 = 2131231447;
  
  public static final int ssxinyejianlanse1_press = 2131231448;
  
  public static final int ssxinyejianlanse2 = 2131231449;
  
  public static final int ssxinyejianlanse2_press = 2131231450;
  
  public static final int ssxinyejianlvse1 = 2131231451;
  
  public static final int ssxinzi1 = 2131230723;
  
  public static final int ssxinzi10 = 2131230831;
  
  public static final int ssxinzi10_night = 2131231452;
  
  public static final int ssxinzi10_press = 2131230832;
  
  public static final int ssxinzi10_press_night = 2131231453;
  
  public static final int ssxinzi11 = 2131231454;
  
  public static final int ssxinzi11_night = 2131231455;
  
  public static final int ssxinzi12 = 2131230742;
  
  /**
   * This name joins two color names with _2_. It is still one resource ID, 2131231598 =
   * 0x7F08036E, not a combination of the IDs for ssxinzi12 and ssxinzi4.
   */
  public static final int ssxinzi12_2_ssxinzi4_selector = 2131231598;
  
  public static final int ssxinzi12_night = 2131231457;
  
  public static final int ssxinzi13 = 2131230833;
  
  public static final int ssxinzi13_night = 2131231458;
  
  public static final int ssxinzi14 = 2131230834;
  
  public static final int ssxinzi14_press = 2131230835;
  
  public static final int ssxinzi14_selector = 2131231599;
  
  public static final int ssxinzi15 = 2131231459;
  
  public static final int ssxinzi1_disable = 2131230836;
  
  public static final int ssxinzi1_disable_night = 2131231461;
  
  public static final int ssxinzi1_night = 2131231462;
  
  public static final int ssxinzi1_press = 2131230837;
  
  public static final int ssxinzi1_press_night = 2131231463;
  
  public static final int ssxinzi1_selected = 2131230838;
  
  public static final int ssxinzi1_selected_night = 2131231464;
  
  /**
   * ssxinzi1_selector lies in the low block (2131230743 = 0x7F080017), while the other
   * ssxinzi*_selector fields lie near the top, from 2131231600 up. A name suffix says nothing
   * about where its ID falls.
   */
  public static final int ssxinzi1_selector = 2131230743;
  
  public static final int ssxinzi2 = 2131230839;
  
  public static final int ssxinzi2_disable = 2131230840;
  
  public static final int ssxinzi2_disable_night = 2131231465;
  
  public static final int ssxinzi2_night = 2131231466;
  
  public static final int ssxinzi2_press = 2131230841;
  
  public static final int ssxinzi2_press_night = 2131231467;
  
  public static final int ssxinzi2_selected = 2131230842;
  
  public static final int ssxinzi2_selected_night = 2131231468;
  
  public static final int ssxinzi2_selector = 2131231600;
  
  public static final int ssxinzi3 = 2131230744;
  
  public static final int ssxinzi3_night = 2131231469;
  
  public static final int ssxinzi3_press = 2131230843;
  
  public static final int ssxinzi3_press_night = 2131231470;
  
  public static final int ssxinzi3_selected = 2131230844;
  
  public static final int ssxinzi3_selected_night = 2131231471;
  
  public static final int ssxinzi3_selector = 2131231601;
  
  public static final int ssxinzi4 = 2131230745;
  
  public static final int ssxinzi4_night = 2131231472;
  
  public static final int ssxinzi4_press = 2131230845;
  
  public static final int ssxinzi4_press_night = 2131231473;
  
  public static final int ssxinzi4_selected = 2131230846;
  
  public static final int ssxinzi4_selected_night = 2131231474;
  
  public static final int ssxinzi4_selector = 2131231602;
  
  public static final int ssxinzi5 = 2131230752;
  
  public static final int ssxinzi5_night = 2131231475;
  
  public static final int ssxinzi5_press = 2131230753;
  
  public static final int ssxinzi5_press_night = 2131231476;
  
  public static final int ssxinzi5_selector = 2131231603;
  
  public static final int ssxinzi6 = 2131230847;
  
  public static final int ssxinzi6_night = 2131231477;
  
  public static final int ssxinzi6_press = 2131230848;
  
  public static final int ssxinzi6_press_night = 2131231478;
  
  public static final int ssxinzi6_selector = 2131231604;
  
  public static final int ssxinzi7 = 2131230849;
  
  public static final int ssxinzi7_night = 2131231480;
  
  public static final int ssxinzi7_press = 2131230850;
  
  public static final int ssxinzi7_press_night = 2131231481;
  
  public static final int ssxinzi8 = 2131230851;
  
  public static final int ssxinzi8_night = 2131231482;
  
  public static final int ssxinzi8_press = 2131230852;
  
  public static final int ssxinzi8_press_night = 2131231483;
  
  public static final int ssxinzi8_selector = 2131231605;
  
  public static final int ssxinzi9 = 2131230853;
  
  public static final int ssxinzi9_night = 2131231484;
  
  public static final int ssxinzi9_press = 2131230854;
  
  public static final int ssxinzi9_press_night = 2131231485;
  
  public static final int status_bar_color_black = 2131231486;
  
  public static final int status_bar_color_compat = 2131231487;
  
  public static final int status_bar_color_gallery = 2131231488;
  
  public static final int status_bar_color_red = 2131231489;
  
  public static final int status_bar_color_transparent = 2131231490;
  
  public static final int status_bar_color_white = 2131231491;
  
  public static final int sub_channel_bg_stroke = 2131231492;
  
  public static final int submit_feedback_fragment_bg = 2131231493;
  
  public static final int subscribe_btn_text = 2131231606;
  
  public static final int subscribe_empty_view_hint_text_color = 2131231494;
  
  public static final int subscribe_empty_view_hint_text_color_night = 2131231495;
  
  public static final int subscribe_head_text_color = 2131231496;
  
  public static final int subscribe_head_text_color_night = 2131231497;
  
  public static final int subscribe_line_color = 2131231498;
  
  public static final int subscribe_text_color = 2131231499;
  
  public static final int subscribe_text_color_night = 2131231500;
  
  public static final int switch_source_infos_bg = 2131231501;
  
  /**
   * Fields are ordered by name in ASCII order, so tabDark (capital D, 0x44) comes before
   * tab_bg_color ('_' is 0x5F). Neither the order nor the values group related colors together.
   */
  public static final int tabDark = 2131231502;
  
  public static final int tabMedium = 2131231503;
  
  public static final int tabTransparent = 2131231504;
  
  public static final int tab_bg_color = 2131231505;
  
  public static final int tab_indicator_text = 2131231607;
  
  public static final int tab_text_highlight = 2131231507;
  
  public static final int tab_text_highlight_night = 2131231508;
  
  public static final int tab_text_normal = 2131231509;
  
  public static final int tab_text_normal_night = 2131231510;
  
  public static final int thumb_preview_save_btn_selector = 2131231608;
  
  public static final int tiktok_comment_ad_label_color = 2131231511;
  
  public static final int title_text_color = 2131231514;
  
  public static final int title_text_color_night = 2131231515;
  
  public static final int token_dialog_bg = 2131231516;
  
  public static final int token_dialog_bt_text = 2131231517;
  
  public static final int token_dialog_tips = 2131231518;
  
  public static final int token_pic_cnt_tv_color = 2131231519;
  
  public static final int top_category_bar_background = 2131231520;
  
  public static final int top_category_bar_background_night = 2131231521;
  
  public static final int trans_5_percent = 2131231522;
  
  public static final int trans_black = 2131231523;
  
  public static final int trans_half_black = 2131231524;
  
  /**
   * transparent is a normal color entry, 2131230754 = 0x7F080022. Passing this ID is not the same
   * as passing the color value 0; the ID must still be resolved through Resources.
   */
  public static final int transparent = 2131230754;
  
  public static final int tv_no_data_action = 2131230755;
  
  /**
   * tv_no_data_action_night (2131231609) is far above tv_no_data_action (2131230755). This is the
   * same day/night situation as elsewhere: refer to each field by name.
   */
  public static final int tv_no_data_action_night = 2131231609;
  
  public static final int update_activity_bg = 2131231525;
  
  public static final int update_activity_bg_night = 2131231526;
  
  public static final int update_comment_dialog_bg = 2131231527;
  
  public static final int update_comment_dialog_bg_night = 2131231528;
  
  public static final int update_comment_dialog_divider_line_color = 2131230855;
  
  public static final int update_comment_dialog_divider_line_color_night = 2131231529;
  
  public static final int update_comment_dialog_hint_text = 2131231530;
  
  public static final int update_comment_dialog_hint_text_night = 2131231531;
  
  public static final int update_comment_more_text_selector = 2131231610;
  
  public static final int update_comment_user_text = 2131231532;
  
  public static final int update_comment_user_text_night = 2131231533;
  
  public static final int update_content_empty_text = 2131231534;
  
  public static final int update_content_empty_text_night = 2131231535;
  
  public static final int update_content_text = 2131231536;
  
  public static final int update_content_text_night = 2131231537;
  
  public static final int update_divider = 2131231538;
  
  public static final int update_divider_night = 2131231539;
  
  public static final int update_new = 2131231540;
  
  public static final int update_new_night = 2131231541;
  
  public static final int update_reason_text = 2131231542;
  
  public static final int update_reason_text_night = 2131231543;
  
  public static final int update_user_list_item_bg_color = 2131231544;
  
  public static final int update_user_list_item_bg_color_night = 2131231545;
  
  public static final int update_user_text = 2131231546;
  
  public static final int update_user_text_night = 2131231547;
  
  public static final int update_username_text = 2131231611;
  
  public static final int user_info_cancel = 2131231548;
  
  public static final int user_info_float_close = 2131231549;
  
  public static final int video_comments_info = 2131231612;
  
  public static final int video_cover_layout_background = 2131231551;
  
  public static final int video_cover_layout_background_night = 2131231552;
  
  public static final int video_player_bottom_bg_color = 2131231553;
  
  public static final int video_player_text = 2131231554;
  
  public static final int video_player_text_night = 2131231555;
  
  public static final int video_playerbg_color = 2131231556;
  
  public static final int video_time_color = 2131231557;
  
  public static final int video_time_color_night = 2131231558;
  
  public static final int white = 2131230722;
  
  public static final int word_text_color = 2131231614;
  
  public static final int word_text_color_selected = 2131231560;
  
  public static final int write_comment_hint_text = 2131231561;
  
  public static final int write_comment_hint_text_night = 2131231562;
  
  public static final int xigua_lite_common_color_black = 2131231563;
  
  public static final int xigua_lite_common_color_red = 2131231564;
  
  public static final int yejiandise1 = 2131231565;
  
  public static final int yejiandise2 = 2131231566;
  
  public static final int yejianfengexian1 = 2131231567;
  
  public static final int yejianhongse1 = 2131231568;
  
  public static final int yejianlanse1 = 2131231569;
  
  public static final int yejiantongyong1 = 2131231570;
  
  public static final int zi1 = 2131231615;
  
  public static final int zi2 = 2131231616;
  
  public static final int zi3 = 2131231617;
  
  public static final int zi5 = 2131231618;
  
  public static final int zi6 = 2131231619;
  
  /**
   * zi9 holds the largest value in the class, 2131231620 = 0x7F080384, entry 900.
   */
  public static final int zi9 = 2131231620;
  
  /**
   * zzcomment_text is last by name, but its value is small: 2131230856 = 0x7F080088, entry 136.
   * Field position in this file never predicts a value.
   */
  public static final int zzcomment_text = 2131230856;
}
