package com.ss.android.feed;

/**
 * Holds one int id per drawable name, every one a compile-time constant. That includes the
 * "2130837508 + n" forms, which javac folds to a single number. Because of this, classes compiled
 * against these fields copy the numbers into their own bytecode. Editing a value here does not
 * reach those callers until they are recompiled, and until then they keep asking for the old id.
 * Each value must also match the id the packaged resource table gives that name. If it does not, a
 * lookup such as Resources.getDrawable loads some other drawable or throws
 * Resources.NotFoundException. Every value lies between 2130837504 (0x7F020000) and 2130838430
 * (0x7F02039E). In the platform's 0xPPTTEEEE id layout they all share the top half 0x7F02 and
 * differ only in the low entry half.
 */
public final class R$drawable
{
  /**
   * 2130837513 is the base 2130837508 plus 5, written out as a literal. Literal and "base + n"
   * values belong to one numbering, so an id's meaning depends only on its number, not on how it
   * is written. Keep every value distinct from all others in this class, or two names would open
   * the same drawable.
   */
  public static final int account_btn_disable_bg = 2130837513;
  /**
   * 2130837504 is the lowest value in the class, 4 below the 2130837508 base that most fields add
   * to. It equals 0x7F020000, entry 0 of the 0x7F02 range.
   */
  public static final int account_btn_red_selector = 2130837504;
  public static final int account_login_close = 2130837514;
  public static final int account_round_input_bg = 2130837515;
  public static final int account_round_input_error_bg = 2130837516;
  /**
   * First field written as base plus offset: 2130837508 + 9 = 2130837517. That is one past
   * account_round_input_error_bg (2130837516), so the two forms run on without a break.
   */
  public static final int action_ad_progress_bar_horizontal = 2130837508 + 9;
  public static final int action_bg = 2130837508 + 10;
  public static final int action_dialog_cancel_btn_bg = 2130837508 + 11;
  public static final int ad_action_btn_begin_bg = 2130837508 + 22;
  public static final int ad_action_btn_open_bg = 2130837508 + 23;
  public static final int ad_action_btn_pause_bg = 2130837508 + 24;
  public static final int ad_action_btn_running_bg = 2130837508 + 25;
  public static final int ad_btn_black_bg = 2130837508 + 26;
  public static final int ad_btn_red_bg = 2130837508 + 27;
  /**
   * The offset jumps from +27 to +38. Offsets +28 to +37 are held by fields declared far away in
   * the list, such as doneicon_popup_textpage (+28), ic_action_comment (+29) and
   * new_top_tabbar_press (+37). Field order is alphabetical, while id order is not.
   */
  public static final int ad_btn_trans_black_bg = 2130837508 + 38;
  public static final int ad_detail_download_progress = 2130837508 + 39;
  public static final int ad_download_icon = 2130837508 + 40;
  public static final int ad_download_icon_bg = 2130837508 + 41;
  public static final int ad_download_progress_bar_horizontal = 2130837508 + 42;
  public static final int ad_form_icon = 2130837508 + 43;
  /**
   * Goes from +43 to +46. Offset +45 is icon_search_in_titlebar, and no field here uses +44. The
   * ids are not a dense 0..n index, so do not work out one drawable's id by counting fields from
   * another.
   */
  public static final int ad_image_text_bg = 2130837508 + 46;
  public static final int ad_link_shape = 2130837508 + 47;
  public static final int ad_phone_icon = 2130837508 + 48;
  public static final int ad_phone_icon_bg = 2130837508 + 49;
  public static final int ad_right_arrow = 2130837508 + 50;
  public static final int add_all_dynamic = 2130837508 + 51;
  public static final int add_channels_close = 2130837508 + 52;
  public static final int add_channels_close_press = 2130837508 + 53;
  public static final int add_textpage_normal = 2130837508 + 54;
  public static final int add_textpage_pressed = 2130837508 + 55;
  public static final int addicon_channel = 2130837508 + 56;
  public static final int addicon_repost_normal = 2130837508 + 57;
  public static final int addicon_repost_pressed = 2130837508 + 58;
  public static final int addpgc_subscribe = 2130837508 + 59;
  public static final int addvolume_video = 2130837508 + 60;
  public static final int alert_image_cancel_btn = 2130837508 + 61;
  public static final int alert_image_cancel_btn_normal = 2130837508 + 62;
  public static final int alert_image_cancel_btn_pressed = 2130837508 + 63;
  public static final int alert_image_confirm_btn = 2130837508 + 64;
  public static final int alert_image_confirm_btn_normal = 2130837508 + 65;
  public static final int alert_image_confirm_btn_pressed = 2130837508 + 66;
  public static final int alert_image_dlg_bg = 2130837508 + 67;
  public static final int alert_notify_dialog_btn_bg = 2130837508 + 68;
  /**
   * Skips +69; no field in this class carries 2130837577.
   */
  public static final int all_card_arrow = 2130837508 + 70;
  public static final int all_newv = 2130837508 + 71;
  public static final int all_newv_middle = 2130837508 + 72;
  /**
   * +14 sits inside the low block that starts right above the base, even though the neighbouring
   * fields hold +72 and +73. Any code that expects ids to rise in name order would go wrong here.
   */
  public static final int all_newv_small = 2130837508 + 14;
  public static final int appointment_ad_textpage = 2130837508 + 73;
  public static final int arrow_channel = 2130837508 + 74;
  public static final int arrow_down_popup_textpage = 2130837508 + 75;
  public static final int arrow_imgdetails = 2130837508 + 76;
  public static final int arrow_right_setup = 2130837508 + 77;
  public static final int arrow_swipe_right = 2130837508 + 78;
  public static final int arrow_top = 2130837508 + 79;
  public static final int arrow_up_popup_textpage = 2130837508 + 80;
  public static final int article_detail_download_area_bg = 2130837508 + 81;
  public static final int article_list_selector = 2130837508 + 82;
  public static final int author_details_all = 2130837508 + 88;
  public static final int auto_play_cancel = 2130837508 + 89;
  public static final int avatar_bg = 2130837508 + 90;
  public static final int b_refresh_tabbar = 2130837508 + 91;
  public static final int back_video = 2130837508 + 92;
  public static final int background_narrow = 2130837508 + 93;
  public static final int background_permission_dialog_2 = 2130837508 + 94;
  public static final int background_score_explanation = 2130837508 + 97;
  public static final int background_tab = 2130837508 + 98;
  public static final int base_discover_new_input = 2130837508 + 102;
  public static final int base_discover_new_input_search = 2130837508 + 103;
  public static final int base_discover_old_input = 2130837508 + 104;
  public static final int base_msg_aggregation_arrow = 2130837508 + 105;
  public static final int base_msg_aggregation_back = 2130837508 + 106;
  public static final int battery_level_10 = 2130837508 + 107;
  public static final int battery_level_100 = 2130837508 + 108;
  public static final int battery_level_30 = 2130837508 + 109;
  public static final int battery_level_50 = 2130837508 + 110;
  public static final int battery_level_70 = 2130837508 + 111;
  public static final int battery_level_90 = 2130837508 + 112;
  public static final int bg_action_item = 2130837508 + 113;
  public static final int bg_article_detail_tool_bar = 2130837508 + 114;
  public static final int bg_captcha_edit = 2130837508 + 115;
  public static final int bg_category_bar = 2130837508 + 117;
  public static final int bg_category_bar_video = 2130837508 + 118;
  public static final int bg_category_border = 2130837508 + 119;
  public static final int bg_city_section = 2130837508 + 120;
  public static final int bg_comment = 2130837508 + 121;
  public static final int bg_comment_bar = 2130837508 + 122;
  public static final int bg_comment_list_write_comment = 2130837508 + 123;
  public static final int bg_custom_progressdialog = 2130837508 + 124;
  public static final int bg_detail_action = 2130837508 + 125;
  public static final int bg_detail_comment_btn = 2130837508 + 126;
  public static final int bg_detail_label = 2130837508 + 127;
  public static final int bg_detail_progress_textview = 2130837508 + 128;
  public static final int bg_detail_progress_textview_finish = 2130837508 + 129;
  public static final int bg_detail_progress_textview_idle_video = 2130837508 + 130;
  public static final int bg_detail_search_item = 2130837508 + 131;
  /**
   * +15 (2130837523) belongs to the low block. The next field, bg_detail_share_item_22, is +132,
   * so the two similar names are far apart in value.
   */
  public static final int bg_detail_share_item = 2130837508 + 15;
  public static final int bg_detail_share_item_22 = 2130837508 + 132;
  public static final int bg_detail_write_comment = 2130837508 + 133;
  public static final int bg_dialog_input_user_info = 2130837508 + 134;
  public static final int bg_download_copy_writing = 2130837508 + 135;
  public static final int bg_entry_group_item = 2130837508 + 136;
  public static final int bg_feedback_contact = 2130837508 + 137;
  public static final int bg_feedback_content = 2130837508 + 138;
  public static final int bg_feedback_tab_day = 2130837508 + 139;
  public static final int bg_feedback_tab_normal_day = 2130837508 + 140;
  public static final int bg_feedback_tab_pressed_day = 2130837508 + 141;
  public static final int bg_float_layer_title = 2130837508 + 142;
  public static final int bg_full_image = 2130837508 + 143;
  public static final int bg_home_search_content = 2130837508 + 145;
  public static final int bg_indicator_open_box = 2130837508 + 146;
  public static final int bg_invitation_code_dialog = 2130837508 + 147;
  public static final int bg_invitation_code_invite_friends_btn = 2130837508 + 148;
  public static final int bg_invite_friend_reward = 2130837508 + 149;
  public static final int bg_large_image_overlay = 2130837508 + 150;
  public static final int bg_login_max_input = 2130837508 + 151;
  public static final int bg_new_bottom_comment_input = 2130837508 + 152;
  public static final int bg_notify = 2130837508 + 153;
  public static final int bg_pic_recom = 2130837508 + 154;
  public static final int bg_red_packet_dialog_highest_reward = 2130837508 + 157;
  public static final int bg_redpacket_btn = 2130837508 + 158;
  public static final int bg_redpacket_icon = 2130837508 + 159;
  public static final int bg_save_picture_dialog = 2130837508 + 161;
  public static final int bg_search_bar_fake = 2130837508 + 162;
  public static final int bg_search_treasure_box_disable = 2130837508 + 163;
  public static final int bg_search_treasure_box_enable = 2130837508 + 164;
  public static final int bg_search_treasure_box_enable_png = 2130837508 + 165;
  public static final int bg_share_item = 2130837508 + 167;
  public static final int bg_slide_hint = 2130837508 + 168;
  public static final int bg_ss_progress_dialog = 2130837508 + 169;
  public static final int bg_sub_tag = 2130837508 + 170;
  public static final int bg_subchannel_text = 2130837508 + 171;
  public static final int bg_subscribe_fragment_list_header = 2130837508 + 172;
  public static final int bg_task_tab_sign_in = 2130837508 + 173;
  public static final int bg_tiktok_detail_write_comment = 2130837508 + 174;
  public static final int bg_tiktok_detail_write_comment_b = 2130837508 + 175;
  public static final int bg_tiktok_detail_write_comment_with_divider = 2130837508 + 176;
  public static final int bg_tiktok_refresh_shadow = 2130837508 + 177;
  public static final int bg_titlebar = 2130837508 + 178;
  public static final int bg_turn_video = 2130837508 + 179;
  public static final int bg_update_user_name = 2130837508 + 180;
  public static final int bg_user_role_blue = 2130837508 + 182;
  public static final int bg_user_role_red = 2130837508 + 183;
  public static final int bg_user_role_yellow = 2130837508 + 184;
  public static final int bg_video_award_toast = 2130837508 + 185;
  public static final int bg_webview_download_progress_idle = 2130837508 + 186;
  public static final int bg_webview_download_progress_started = 2130837508 + 187;
  public static final int bg_webview_download_progress_view = 2130837508 + 188;
  /**
   * +16, another low-block id between +188 and +189.
   */
  public static final int big_defaulthead_head = 2130837508 + 16;
  public static final int big_like_press = 2130837508 + 189;
  public static final int big_loadpic_full_listpage = 2130837508 + 190;
  public static final int binding_phone_img = 2130837508 + 191;
  public static final int black_desc_gradient = 2130837508 + 192;
  public static final int black_down_arrow_selector = 2130837508 + 193;
  public static final int black_down_video_details = 2130837508 + 194;
  public static final int black_down_video_details_press = 2130837508 + 195;
  public static final int brightness_video = 2130837508 + 197;
  public static final int btn_action_light = 2130837508 + 198;
  public static final int btn_back = 2130837508 + 199;
  public static final int btn_background_score_explanation = 2130837508 + 200;
  public static final int btn_common = 2130837508 + 201;
  public static final int btn_detail_title_bar_back = 2130837508 + 202;
  public static final int btn_dlg_cancel = 2130837508 + 203;
  public static final int btn_dlg_ok = 2130837508 + 204;
  public static final int btn_more_title_detail = 2130837508 + 205;
  public static final int btn_narrow = 2130837508 + 206;
  /**
   * +17, low-block id; its night variant on the next line is +207.
   */
  public static final int btn_no_data_action = 2130837508 + 17;
  public static final int btn_no_data_action_night = 2130837508 + 207;
  public static final int btn_order = 2130837508 + 208;
  public static final int btn_publish = 2130837508 + 209;
  /**
   * +1 = 2130837509, the second entry above the base after share_icon (+0).
   */
  public static final int button_switch_all = 2130837508 + 1;
  public static final int callicon_ad_textpage = 2130837508 + 210;
  public static final int category_edit_close = 2130837508 + 211;
  public static final int category_edit_item_bg = 2130837508 + 212;
  public static final int category_edit_item_bg_white = 2130837508 + 213;
  public static final int category_edit_item_more_bg = 2130837508 + 214;
  public static final int category_expand_bg = 2130837508 + 215;
  public static final int category_item_bg_shadow = 2130837508 + 216;
  public static final int category_right_border = 2130837508 + 217;
  public static final int cellphone_ad_feed = 2130837508 + 218;
  public static final int circle_mian3_solid = 2130837508 + 219;
  public static final int circle_mian5_solid = 2130837508 + 220;
  public static final int circle_solid_mian1 = 2130837508 + 221;
  public static final int circle_solid_mian7 = 2130837508 + 222;
  public static final int circle_xian1 = 2130837508 + 223;
  public static final int clickable_background = 2130837508 + 224;
  public static final int clip_progress_listpage = 2130837508 + 225;
  public static final int close_account = 2130837508 + 226;
  public static final int close_discover_btn = 2130837508 + 228;
  public static final int close_discover_normal = 2130837508 + 229;
  public static final int close_discover_pressed = 2130837508 + 230;
  public static final int close_move_detail = 2130837508 + 232;
  public static final int close_move_details_normal = 2130837508 + 233;
  public static final int close_move_details_pressed = 2130837508 + 234;
  public static final int close_popup_textpage = 2130837508 + 236;
  public static final int close_sdk_login = 2130837508 + 237;
  public static final int close_video_details = 2130837508 + 238;
  public static final int closeicon_login_banner = 2130837508 + 239;
  public static final int closevolume_video = 2130837508 + 240;
  public static final int collect_video_details = 2130837508 + 241;
  public static final int collection_picture_android = 2130837508 + 242;
  public static final int comment_arrow_icon1 = 2130837508 + 243;
  public static final int comment_content_bg = 2130837508 + 244;
  public static final int comment_content_bg_normal = 2130837508 + 245;
  public static final int comment_content_bg_pressed = 2130837508 + 246;
  public static final int comment_feed = 2130837508 + 247;
  public static final int comment_feed_ugc = 2130837508 + 248;
  public static final int comment_feed_ugc_selector = 2130837508 + 249;
  public static final int comment_forum_item_bg = 2130837508 + 250;
  public static final int comment_forum_title_bg = 2130837508 + 251;
  public static final int comment_headbg_btn = 2130837508 + 252;
  public static final int comment_headbg_btn_normal = 2130837508 + 253;
  public static final int comment_headbg_btn_pressed = 2130837508 + 254;
  public static final int comment_item_forum_bg = 2130837508 + 255;
  public static final int comment_like_icon = 2130837508 + 256;
  public static final int comment_like_icon_press = 2130837508 + 257;
  public static final int comment_reply_list_bg = 2130837508 + 258;
  public static final int comment_title_line_bg = 2130837508 + 259;
  public static final int comment_vertical_line = 2130837508 + 260;
  public static final int comment_video = 2130837508 + 261;
  public static final int comment_video_normal = 2130837508 + 262;
  public static final int comment_video_pressed = 2130837508 + 263;
  public static final int comment_write_bg = 2130837508 + 264;
  public static final int comment_write_icon = 2130837508 + 265;
  public static final int comment_write_input_bg = 2130837508 + 266;
  public static final int comment_write_input_bg_normal = 2130837508 + 267;
  public static final int comment_write_input_bg_pressed = 2130837508 + 268;
  public static final int common_progress_bar_horizontal = 2130837508 + 269;
  public static final int concern_guild_dot_bg = 2130837508 + 270;
  public static final int concern_guild_layout_bg = 2130837508 + 271;
  public static final int cover_play_new = 2130837508 + 272;
  public static final int cover_play_new_press = 2130837508 + 273;
  public static final int cover_play_new_ui = 2130837508 + 274;
  public static final int create_dongtai_center_cross_image = 2130837508 + 275;
  public static final int custom_push_message_red_btn_bg = 2130837508 + 276;
  public static final int custom_push_message_style_1_mask_bg = 2130837508 + 277;
  public static final int custom_push_message_style_2_mask_bg = 2130837508 + 278;
  public static final int default_ptr_flip = 2130837508 + 279;
  public static final int default_ptr_rotate = 2130837508 + 280;
  public static final int default_round_head = 2130837508 + 281;
  public static final int default_sdk_login = 2130837508 + 282;
  public static final int default_upgrade_introduce = 2130837508 + 283;
  public static final int default_web_share_icon = 2130837508 + 284;
  public static final int delete_history = 2130837508 + 285;
  public static final int deleteicon_channel = 2130837508 + 286;
  public static final int detail_ad_banner_bg = 2130837508 + 287;
  public static final int detail_ad_banner_img_bg = 2130837508 + 288;
  public static final int detail_ad_bg = 2130837508 + 289;
  public static final int detail_ad_media_tuiguang = 2130837508 + 290;
  public static final int detail_ad_new_tuiguang = 2130837508 + 291;
  public static final int detail_ad_taobao_image_lable = 2130837508 + 292;
  public static final int detail_bg_titlebar = 2130837508 + 293;
  public static final int detail_close_icon = 2130837508 + 294;
  public static final int detail_comment_edit_bg = 2130837508 + 295;
  public static final int detail_douyin_guide_flow_logo = 2130837508 + 296;
  public static final int detail_download_bg = 2130837508 + 297;
  public static final int detail_download_progress_bar_horizontal = 2130837508 + 298;
  public static final int detail_download_success_bg = 2130837508 + 299;
  /**
   * Offsets +18 to +21 for these four emotion backgrounds fall in the low block, while their
   * neighbours are near +300.
   */
  public static final int detail_emotion_bg_toggled = 2130837508 + 18;
  public static final int detail_emotion_bg_toggled_38 = 2130837508 + 19;
  public static final int detail_emotion_bg_untoggled = 2130837508 + 20;
  public static final int detail_emotion_bg_untoggled_38 = 2130837508 + 21;
  public static final int detail_group_ad_article_banner_bg = 2130837508 + 300;
  public static final int detail_guide_right_arrow = 2130837508 + 301;
  public static final int detail_head_cover = 2130837508 + 302;
  public static final int detail_huoshan_guide_flow_logo = 2130837508 + 303;
  public static final int detail_powerguide_right_arrow = 2130837508 + 304;
  public static final int detail_related_video_small_icon = 2130837508 + 305;
  public static final int detail_search_icon = 2130837508 + 306;
  public static final int detail_slide_guide_background = 2130837508 + 307;
  public static final int detail_time_icon = 2130837508 + 308;
  public static final int detail_title_bar_clip = 2130837508 + 309;
  public static final int detail_title_bar_progress = 2130837508 + 310;
  public static final int detail_titlebar_edit_bg = 2130837508 + 311;
  public static final int detail_tool_bar_bg = 2130837508 + 312;
  public static final int detail_tool_bar_bg_v2 = 2130837508 + 313;
  public static final int detail_video_ad_group_bg = 2130837508 + 314;
  public static final int detail_video_btn_bg = 2130837508 + 315;
  public static final int details_admire_icon = 2130837508 + 316;
  public static final int details_attention_icon = 2130837508 + 318;
  public static final int details_choose_icon = 2130837508 + 319;
  public static final int details_choose_icon_selector = 2130837508 + 320;
  public static final int details_choose_ok_icon = 2130837508 + 321;
  public static final int details_dislike_icon = 2130837508 + 322;
  public static final int details_like_icon = 2130837508 + 323;
  public static final int details_like_icon_press = 2130837508 + 324;
  public static final int details_like_icon_press_svg = 2130837508 + 325;
  public static final int details_like_icon_svg = 2130837508 + 326;
  public static final int details_slide_arrow_right = 2130837508 + 328;
  public static final int details_slide_arrow_up = 2130837508 + 329;
  public static final int details_slide_hand_right = 2130837508 + 330;
  public static final int details_slide_hand_up = 2130837508 + 331;
  public static final int dialog_bg = 2130837508 + 332;
  public static final int dialog_corner_bg = 2130837508 + 333;
  /**
   * Literal 2130837842 is 2130837508 + 334, and 2130837843 on the next line is +335. That
   * continues the sequence from dialog_corner_bg (+333) up to digg_bg (+336).
   */
  public static final int digdown_video_normal = 2130837842;
  public static final int digdown_video_pressed = 2130837843;
  public static final int digg_bg = 2130837508 + 336;
  /**
   * Starts at +338; no field here holds +337.
   */
  public static final int digup_video_normal = 2130837508 + 338;
  public static final int digup_video_pressed = 2130837508 + 339;
  public static final int dislike_dialog_bg = 2130837508 + 340;
  public static final int dislike_item_selector = 2130837508 + 341;
  public static final int dislike_title_btn_background_selector = 2130837508 + 342;
  public static final int dislikeicon_comment = 2130837508 + 343;
  public static final int dislikeicon_textpage = 2130837508 + 344;
  /**
   * Literal 2130837536 is 2130837508 + 28, a low-block id, even though its neighbours are +344 and
   * +345.
   */
  public static final int doneicon_popup_textpage = 2130837536;
  public static final int dot_bg = 2130837508 + 345;
  public static final int douyin = 2130837508 + 346;
  public static final int down_imgdetails = 2130837508 + 347;
  public static final int down_topic = 2130837508 + 348;
  public static final int down_topic_press = 2130837508 + 349;
  public static final int down_video_details = 2130837508 + 350;
  public static final int down_video_details_press = 2130837508 + 351;
  public static final int download_action_bg = 2130837508 + 352;
  public static final int download_ad_details = 2130837508 + 353;
  public static final int download_ad_feed = 2130837508 + 354;
  public static final int download_bg = 2130837508 + 355;
  public static final int download_black_selector = 2130837508 + 356;
  public static final int download_blue_selector = 2130837508 + 357;
  public static final int download_button_bg = 2130837508 + 358;
  public static final int download_close_icon = 2130837508 + 359;
  public static final int download_progress_bar_horizontal = 2130837508 + 360;
  public static final int download_progress_bar_horizontal_night = 2130837508 + 361;
  /**
   * Literal 2130837870 is 2130837508 + 362, between +361 and +363.
   */
  public static final int dragicon_channel = 2130837870;
  public static final int enlarge_video = 2130837508 + 363;
  public static final int entry_group_list_item_indicator = 2130837508 + 364;
  public static final int entry_subscribe_list_footer_bg = 2130837508 + 365;
  public static final int essay_discover = 2130837508 + 366;
  public static final int favorite_delete_btn = 2130837508 + 367;
  public static final int favorite_delete_btn_normal = 2130837508 + 368;
  public static final int favorite_delete_btn_pressed = 2130837508 + 369;
  public static final int favour_msg_like_svg = 2130837508 + 370;
  public static final int feed_action_dialog_bg = 2130837508 + 371;
  public static final int feed_action_dialog_bottom_item_bg = 2130837508 + 372;
  public static final int feed_action_dialog_item_bg = 2130837508 + 373;
  public static final int feed_action_dialog_single_item_bg = 2130837508 + 374;
  public static final int feed_action_dialog_top_item_bg = 2130837508 + 375;
  public static final int feed_ip_icon = 2130837508 + 376;
  public static final int feed_share = 2130837508 + 377;
  /**
   * Literal 2130837886 is 2130837508 + 378, between +377 and +379.
   */
  public static final int feed_user = 2130837886;
  public static final int feedback_server_head = 2130837508 + 379;
  public static final int feedback_upload_icon = 2130837508 + 380;
  public static final int feedback_upload_icon_normal = 2130837508 + 381;
  public static final int feedbackbg = 2130837508 + 382;
  public static final int feedbackbg1 = 2130837508 + 383;
  public static final int finish_live_video = 2130837508 + 384;
  public static final int five_shadow_imgdetails = 2130837508 + 385;
  public static final int follow_question_bg = 2130837508 + 386;
  public static final int form_ad_dialog_background = 2130837508 + 387;
  public static final int form_ad_new_close = 2130837508 + 388;
  public static final int form_ad_retry = 2130837508 + 389;
  public static final int forward_video = 2130837508 + 390;
  public static final int full_loading = 2130837508 + 391;
  public static final int function_icon = 2130837508 + 392;
  public static final int gallery_pic_cnt_bg = 2130837508 + 393;
  public static final int gray_loveicon_textpage = 2130837508 + 395;
  public static final int gray_loveicon_textpage_press = 2130837508 + 396;
  public static final int guide_flow_download_hint_bg = 2130837508 + 397;
  public static final int headportrait_loading = 2130837508 + 398;
  /**
   * Literal 2130837907 is 2130837508 + 399, and 2130837908 on the next line is +400. They fill the
   * gap between +398 and +401.
   */
  public static final int hide_history = 2130837907;
  public static final int hide_search_hint = 2130837908;
  public static final int hoticon_textpage_ad = 2130837508 + 401;
  public static final int hotsearch_circle_item_bg = 2130837508 + 402;
  public static final int hotsearch_circle_item_bg_red = 2130837508 + 403;
  public static final int hotsearch_circle_item_boom = 2130837508 + 404;
  public static final int hotsearch_item_index_1 = 2130837508 + 405;
  public static final int hotsearch_item_index_2 = 2130837508 + 406;
  public static final int hotsearch_item_index_3 = 2130837508 + 407;
  public static final int hotsearch_item_index_4 = 2130837508 + 408;
  public static final int hotsearch_item_index_5 = 2130837508 + 409;
  public static final int hotsearch_item_index_6 = 2130837508 + 410;
  public static final int hotsearch_right_black_arrow = 2130837508 + 411;
  public static final int hotsearch_simple_bar_item_bg = 2130837508 + 412;
  public static final int hotsearch_tag_bg_boom = 2130837508 + 413;
  public static final int hotsearch_tag_bg_new = 2130837508 + 414;
  /**
   * The five literals 2130837923 to 2130837927 are 2130837508 + 415 to +419. They follow
   * hotsearch_tag_bg_new (+414) and come before hs_dislike (+420).
   */
  public static final int hotsearch_toprecom_bg_boom = 2130837923;
  public static final int hotsearch_toprecom_bg_exclusive = 2130837924;
  public static final int hotsearch_toprecom_bg_local = 2130837925;
  public static final int hotsearch_toprecom_bg_new = 2130837926;
  public static final int hotsearch_toprecom_bg_push = 2130837927;
  public static final int hs_dislike = 2130837508 + 420;
  public static final int hs_gradient = 2130837508 + 421;
  public static final int huoshan_card_play_bg = 2130837508 + 422;
  public static final int huoshan_video_label_bg = 2130837508 + 423;
  /**
   * +29 and +30 on the next line are low-block ids, though the surrounding ic_ fields run from
   * +424 upward.
   */
  public static final int ic_action_comment = 2130837508 + 29;
  public static final int ic_action_relatedvideo = 2130837508 + 30;
  public static final int ic_action_repost = 2130837508 + 424;
  public static final int ic_addtodesktop_allshare = 2130837508 + 425;
  public static final int ic_ask_logo_list_page = 2130837508 + 426;
  public static final int ic_ask_mine_arrow = 2130837508 + 427;
  public static final int ic_bottom_cloud = 2130837508 + 428;
  public static final int ic_cancel = 2130837508 + 429;
  public static final int ic_category_expand_grey = 2130837508 + 430;
  public static final int ic_city_native = 2130837508 + 431;
  public static final int ic_close_redpacket = 2130837508 + 432;
  public static final int ic_comment = 2130837508 + 433;
  public static final int ic_comment_blue_indicator_normal = 2130837508 + 434;
  public static final int ic_default_head_small = 2130837508 + 435;
  public static final int ic_download = 2130837508 + 436;
  public static final int ic_full_image_failed = 2130837508 + 438;
  public static final int ic_invitation_code_dialog_close = 2130837508 + 439;
  /**
   * Literal 2130837948 is 2130837508 + 440, between +439 and +441.
   */
  public static final int ic_mine = 2130837948;
  public static final int ic_mine_login_phone = 2130837508 + 441;
  public static final int ic_more = 2130837508 + 442;
  public static final int ic_new_category_tip = 2130837508 + 443;
  public static final int ic_new_category_tip_dark = 2130837508 + 444;
  public static final int ic_no_comment = 2130837508 + 445;
  /**
   * Offsets +31 to +34 for these four loading images are low-block ids, placed between +445 and
   * +447.
   */
  public static final int ic_not_delete = 2130837508 + 31;
  public static final int ic_not_favorite_loading = 2130837508 + 32;
  public static final int ic_not_found_loading = 2130837508 + 33;
  public static final int ic_not_network_loading = 2130837508 + 34;
  public static final int ic_open_redpacket = 2130837508 + 447;
  public static final int ic_phone_new = 2130837508 + 448;
  public static final int ic_push_dialog_close_svg = 2130837508 + 449;
  public static final int ic_push_dialog_notice_feed_svg = 2130837508 + 450;
  public static final int ic_red_packet_dialog_left_cloud = 2130837508 + 451;
  public static final int ic_red_packet_dialog_right_cloud = 2130837508 + 452;
  public static final int ic_redpacket_top = 2130837508 + 453;
  public static final int ic_reward_profit_ok_btn_bg = 2130837508 + 454;
  public static final int ic_right_arrow = 2130837508 + 455;
  public static final int ic_share_collect = 2130837508 + 456;
  public static final int ic_share_link = 2130837508 + 457;
  public static final int ic_share_moment = 2130837508 + 458;
  public static final int ic_share_qq = 2130837508 + 459;
  public static final int ic_share_qq_new = 2130837508 + 460;
  public static final int ic_share_qzone = 2130837508 + 461;
  public static final int ic_share_report = 2130837508 + 462;
  public static final int ic_share_wechat = 2130837508 + 463;
  public static final int ic_ss_loading = 2130837508 + 464;
  public static final int ic_star_background = 2130837508 + 465;
  public static final int ic_star_progress = 2130837508 + 466;
  public static final int ic_subscibe_search = 2130837508 + 467;
  public static final int ic_subscibe_search_normal = 2130837508 + 468;
  public static final int ic_subscibe_search_pressed = 2130837508 + 469;
  public static final int ic_system_push_close = 2130837508 + 470;
  public static final int ic_system_push_open = 2130837508 + 471;
  public static final int ic_tab_home = 2130837508 + 472;
  public static final int ic_tab_huoshan = 2130837508 + 473;
  public static final int ic_tab_logout = 2130837508 + 474;
  public static final int ic_tab_signin = 2130837508 + 475;
  public static final int ic_tab_video = 2130837508 + 476;
  public static final int ic_task_tab_coin = 2130837508 + 477;
  public static final int ic_text_allshare = 2130837508 + 478;
  public static final int ic_tiktok_close = 2130837508 + 479;
  public static final int ic_tiktok_detail_more = 2130837508 + 480;
  public static final int ic_toast_post_fail = 2130837508 + 481;
  public static final int ic_toast_post_ok = 2130837508 + 482;
  public static final int ic_unlike_allshare = 2130837508 + 483;
  public static final int ic_video_replay = 2130837508 + 484;
  /**
   * Literal 2130837993 is 2130837508 + 485, between +484 and +486.
   */
  public static final int icon = 2130837993;
  public static final int icon_back = 2130837508 + 486;
  public static final int icon_balance_toast = 2130837508 + 487;
  public static final int icon_comment_in_tiktok_tab = 2130837508 + 488;
  public static final int icon_details_collect = 2130837508 + 489;
  public static final int icon_details_collect_press = 2130837508 + 490;
  public static final int icon_details_comment = 2130837508 + 491;
  public static final int icon_details_comment_press = 2130837508 + 492;
  public static final int icon_details_leftback = 2130837508 + 493;
  public static final int icon_details_leftback_press = 2130837508 + 494;
  public static final int icon_details_share = 2130837508 + 495;
  public static final int icon_details_share_press = 2130837508 + 496;
  public static final int icon_digdown_in_tiktok_tab = 2130837508 + 497;
  public static final int icon_digup_in_tiktok_tab = 2130837508 + 498;
  public static final int icon_goon_read_grey = 2130837508 + 500;
  public static final int icon_goon_read_white = 2130837508 + 501;
  public static final int icon_lockscreen_close = 2130837508 + 502;
  public static final int icon_moments = 2130837508 + 503;
  public static final int icon_moments_new = 2130837508 + 504;
  public static final int icon_more_tabbar = 2130837508 + 506;
  public static final int icon_new = 2130837508 + 507;
  public static final int icon_notification_open_box = 2130837508 + 508;
  public static final int icon_notification_redpacket = 2130837508 + 509;
  /**
   * +35 is a low-block id among fields numbered around +509.
   */
  public static final int icon_place = 2130837508 + 35;
  public static final int icon_reflux_guide_close_grey = 2130837508 + 510;
  public static final int icon_reflux_guide_close_white = 2130837508 + 511;
  public static final int icon_reflux_guide_play = 2130837508 + 512;
  public static final int icon_rmb = 2130837508 + 513;
  public static final int icon_search = 2130837508 + 514;
  /**
   * +45 is a low-block id; +44 next to it is used by no field in this class.
   */
  public static final int icon_search_in_titlebar = 2130837508 + 45;
  public static final int icon_share_in_tiktok_tab = 2130837508 + 515;
  public static final int icon_task_normal = 2130837508 + 516;
  public static final int icon_task_selected = 2130837508 + 517;
  public static final int icon_weixin = 2130837508 + 518;
  public static final int icon_weixin_new = 2130837508 + 519;
  public static final int icon_white_loading = 2130837508 + 520;
  public static final int image_toutiaoicon = 2130837508 + 521;
  public static final int img_popup_notice = 2130837508 + 522;
  public static final int invitation_code_red_packet = 2130837508 + 524;
  public static final int item_profile_more = 2130837508 + 525;
  public static final int item_setting_bottom = 2130837508 + 526;
  public static final int item_setting_middle = 2130837508 + 527;
  public static final int item_update_comment = 2130837508 + 528;
  public static final int label_bg = 2130837508 + 529;
  public static final int large_image_ad_info_layout_bg = 2130837508 + 530;
  public static final int large_image_dialog_page_number_bg = 2130837508 + 531;
  public static final int last_read_notify_bg = 2130837508 + 532;
  public static final int lbs_ad_feed_svg = 2130837508 + 533;
  public static final int leftbackbutton_titlebar_photo_preview = 2130837508 + 534;
  public static final int leftbackbutton_titlebar_photo_preview_normal = 2130837508 + 535;
  public static final int leftbackbutton_titlebar_photo_preview_pressed = 2130837508 + 536;
  public static final int leftbackicon_selector = 2130837508 + 537;
  /**
   * 2130837507 and 2130837506 on the next line are base minus 1 and minus 2. The press variant has
   * the lower number, so the pair runs opposite to field order.
   */
  public static final int lefterbackicon_titlebar = 2130837507;
  public static final int lefterbackicon_titlebar_press = 2130837506;
  public static final int like_arrow_textpage = 2130837508 + 538;
  public static final int like_arrow_textpage_press = 2130837508 + 539;
  public static final int like_arrow_textpage_selector = 2130837508 + 540;
  public static final int like_feed = 2130837508 + 541;
  public static final int like_heart_textpage_selector = 2130837508 + 542;
  public static final int like_old_feed = 2130837508 + 543;
  public static final int like_old_feed_press = 2130837508 + 544;
  public static final int live_video_tip = 2130837508 + 545;
  public static final int load_text_1 = 2130837508 + 546;
  public static final int load_text_2 = 2130837508 + 547;
  public static final int load_text_3 = 2130837508 + 548;
  public static final int load_text_4 = 2130837508 + 549;
  public static final int loading_video = 2130837508 + 550;
  public static final int loading_video_details = 2130837508 + 551;
  public static final int login_bg_weixin = 2130837508 + 553;
  public static final int login_bg_weixin_b = 2130837508 + 554;
  public static final int login_tip_close_btn = 2130837508 + 555;
  public static final int login_weixin_foreground = 2130837508 + 556;
  public static final int login_weixin_pressed = 2130837508 + 557;
  public static final int loveicon_textpage = 2130837508 + 558;
  public static final int mail_upgrade_introduce = 2130837508 + 559;
  public static final int main_tab_badge_bg = 2130837508 + 560;
  public static final int main_tab_dot_bg = 2130837508 + 561;
  public static final int media_back_btn = 2130837508 + 562;
  public static final int media_back_btn_normal = 2130837508 + 563;
  public static final int media_back_btn_pressed = 2130837508 + 564;
  public static final int media_tip_bg = 2130837508 + 565;
  public static final int mine_preference_switch_track = 2130837508 + 568;
  public static final int mine_unlogin_phone = 2130837508 + 569;
  public static final int money_video_details = 2130837508 + 570;
  public static final int more_video = 2130837508 + 571;
  public static final int more_video_press = 2130837508 + 572;
  public static final int more_video_selector = 2130837508 + 573;
  public static final int msg_notification_item_divider = 2130837508 + 574;
  public static final int new_bg_more_category = 2130837508 + 575;
  public static final int new_douyin_logo = 2130837508 + 576;
  /**
   * Literal 2130838085 is 2130837508 + 577, between +576 and +578.
   */
  public static final int new_hotsearch_title = 2130838085;
  public static final int new_huoshan_logo = 2130837508 + 578;
  public static final int new_info_layout_round_divider_shape = 2130837508 + 579;
  public static final int new_live_video = 2130837508 + 580;
  /**
   * +13, with the selected variant on the next line at +12. Like the lefterback pair, the numbers
   * fall as the field order goes down.
   */
  public static final int new_love_tabbar = 2130837508 + 13;
  public static final int new_love_tabbar_selected = 2130837508 + 12;
  public static final int new_more_titlebar = 2130837508 + 581;
  public static final int new_more_titlebar_press = 2130837508 + 582;
  public static final int new_morewhite_titlebar = 2130837508 + 583;
  public static final int new_morewhite_titlebar_press = 2130837508 + 584;
  public static final int new_pause_video = 2130837508 + 585;
  public static final int new_play_video = 2130837508 + 586;
  public static final int new_review_tabbar = 2130837508 + 587;
  public static final int new_review_tabbar_press = 2130837508 + 588;
  public static final int new_search_background = 2130837508 + 589;
  /**
   * 2130837505 is base minus 3, while its _normal and _pressed variants below are +590 and +591.
   */
  public static final int new_share_tabbar = 2130837505;
  public static final int new_share_tabbar_normal = 2130837508 + 590;
  public static final int new_share_tabbar_pressed = 2130837508 + 591;
  public static final int new_subscribe_video_details = 2130837508 + 592;
  /**
   * +36 and +37 are the last low-block ids, placed between +592 and +594.
   */
  public static final int new_top_tabbar = 2130837508 + 36;
  public static final int new_top_tabbar_press = 2130837508 + 37;
  public static final int normalscreen_play = 2130837508 + 594;
  public static final int not_article_loading = 2130837508 + 595;
  public static final int not_login_loading = 2130837508 + 596;
  public static final int notification_action_background = 2130837508 + 597;
  public static final int notification_bg = 2130837508 + 598;
  public static final int notification_bg_low = 2130837508 + 599;
  public static final int notification_bg_low_normal = 2130837508 + 600;
  public static final int notification_bg_low_pressed = 2130837508 + 601;
  public static final int notification_bg_normal = 2130837508 + 602;
  public static final int notification_bg_normal_pressed = 2130837508 + 603;
  /**
   * The three literals 2130838112 to 2130838114 are 2130837508 + 604 to +606, between +603 and
   * +607.
   */
  public static final int notification_close = 2130838112;
  public static final int notification_divider_black = 2130838113;
  public static final int notification_divider_white = 2130838114;
  public static final int notification_icon_background = 2130837508 + 607;
  /**
   * +921 and +922 (2130838429 and 2130838430) are the two highest ids in the class. They are
   * higher than zhiding_top (+920), although these fields come before it alphabetically.
   */
  public static final int notification_template_icon_bg = 2130837508 + 921;
  public static final int notification_template_icon_low_bg = 2130837508 + 922;
  public static final int notification_tile_bg = 2130837508 + 608;
  public static final int notify_panel_notification_icon_bg = 2130837508 + 609;
  public static final int off_btn = 2130837508 + 610;
  public static final int off_btn_normal = 2130837508 + 611;
  public static final int off_btn_pressed = 2130837508 + 612;
  /**
   * +2 and +3 for this off/on pair come straight after button_switch_all (+1). Their neighbour
   * on_switch_all_red is +613.
   */
  public static final int off_switch_all = 2130837508 + 2;
  public static final int on_switch_all = 2130837508 + 3;
  public static final int on_switch_all_red = 2130837508 + 613;
  /**
   * Literal 2130838122 is 2130837508 + 614, between +613 and +616. No field holds +615.
   */
  public static final int palyicon_video_textpage = 2130838122;
  public static final int patch_video_godetail_bg = 2130837508 + 616;
  public static final int permission_dlg_cancle_cross = 2130837508 + 617;
  public static final int pgc_discover = 2130837508 + 618;
  public static final int pgc_original_all = 2130837508 + 619;
  public static final int pic_cnt_icon = 2130837508 + 620;
  public static final int picture_detail_back_icon_bg = 2130837508 + 622;
  public static final int picture_detail_back_icon_bg_old = 2130837508 + 623;
  public static final int picture_detail_comment_icon_bg = 2130837508 + 624;
  public static final int picture_detail_page_comment_icon_tag_bg = 2130837508 + 625;
  public static final int picture_detail_page_comment_tv_bg = 2130837508 + 626;
  public static final int picture_detail_page_write_comment_tv_bg = 2130837508 + 627;
  public static final int picture_detail_share_icon_bg = 2130837508 + 628;
  public static final int picture_detail_titlebar_more = 2130837508 + 629;
  public static final int picture_group_icon = 2130837508 + 630;
  public static final int play_icon = 2130837508 + 631;
  public static final int play_movebar_textpage = 2130837508 + 632;
  public static final int play_movebar_textpage_new = 2130837508 + 633;
  public static final int play_movebar_textpage_normalscreen = 2130837508 + 634;
  public static final int play_press = 2130837508 + 635;
  public static final int playicon_video_selector = 2130837508 + 636;
  public static final int playicon_video_textpage = 2130837508 + 637;
  public static final int playicon_volcanolivw_selector = 2130837508 + 638;
  public static final int plugin_loading_text = 2130837508 + 639;
  public static final int plugin_splash = 2130837508 + 640;
  public static final int polaris_bg_titlebar = 2130837508 + 641;
  public static final int polaris_black_down_arrow_selector = 2130837508 + 642;
  public static final int polaris_black_down_video_details = 2130837508 + 643;
  public static final int polaris_black_down_video_details_press = 2130837508 + 644;
  public static final int polaris_btn_back = 2130837508 + 645;
  public static final int polaris_btn_common = 2130837508 + 646;
  public static final int polaris_btn_more_title_detail = 2130837508 + 647;
  public static final int polaris_close_popup_textpage = 2130837508 + 648;
  public static final int polaris_doneicon_popup_textpage = 2130837508 + 649;
  public static final int polaris_ic_not_network_loading = 2130837508 + 650;
  public static final int polaris_leftbackicon_selector = 2130837508 + 651;
  public static final int polaris_lefterbackicon_titlebar = 2130837508 + 652;
  public static final int polaris_lefterbackicon_titlebar_press = 2130837508 + 653;
  public static final int polaris_new_more_titlebar = 2130837508 + 654;
  public static final int polaris_new_more_titlebar_press = 2130837508 + 655;
  public static final int polaris_progress_bar = 2130837508 + 656;
  public static final int polaris_title_bar_close_selector = 2130837508 + 657;
  public static final int polaris_title_bar_shadow = 2130837508 + 658;
  public static final int polaris_titlebar_close = 2130837508 + 659;
  public static final int polaris_titlebar_close_press = 2130837508 + 660;
  public static final int polaris_transparent = 2130837508 + 661;
  public static final int polarisclose_popup_textpage = 2130837508 + 662;
  public static final int popicon_listpage = 2130837508 + 663;
  public static final int profile_follow_vyellow = 2130837508 + 667;
  public static final int progress_bar = 2130837508 + 674;
  public static final int progress_large_holo = 2130837508 + 675;
  public static final int protocol_agreed = 2130837508 + 676;
  public static final int protocol_disagreed = 2130837508 + 677;
  public static final int ptr_progress = 2130837508 + 678;
  public static final int ptr_progress_raw = 2130837508 + 679;
  public static final int purchase_activity_bg = 2130837508 + 680;
  public static final int push_lite_dialog_prompt_background_feed = 2130837508 + 681;
  public static final int ratingbar_progress = 2130837508 + 684;
  public static final int rect_main3xian1_press = 2130837508 + 685;
  public static final int rect_mian3xian1 = 2130837508 + 686;
  public static final int rect_mian3xian1_selector = 2130837508 + 687;
  public static final int redpacket_switch_track = 2130837508 + 688;
  public static final int reflux_guide_image_layer = 2130837508 + 689;
  public static final int refresh_ad_popup = 2130837508 + 690;
  /**
   * Literal 2130838199 is 2130837508 + 691, between +690 and +692.
   */
  public static final int refresh_close = 2130838199;
  public static final int refresh_lasttime_textpage = 2130837508 + 692;
  public static final int refresh_loading = 2130837508 + 693;
  public static final int refreshing_video_textpage = 2130837508 + 694;
  public static final int refreshing_video_textpage_normal = 2130837508 + 695;
  public static final int refreshing_video_textpage_pressed = 2130837508 + 696;
  public static final int relate_video_godetail_btn = 2130837508 + 697;
  public static final int related_album_lable_bg = 2130837508 + 699;
  public static final int related_article_tag_bg = 2130837508 + 700;
  public static final int related_video_more = 2130837508 + 701;
  public static final int replay_video = 2130837508 + 702;
  public static final int report_checkbox = 2130837508 + 703;
  public static final int report_checkbox_bg = 2130837508 + 704;
  public static final int report_checkbox_selected = 2130837508 + 705;
  public static final int report_edit_bg = 2130837508 + 706;
  public static final int repost_video_normal = 2130837508 + 707;
  public static final int repost_video_pressed = 2130837508 + 708;
  public static final int reshare_video = 2130837508 + 709;
  public static final int retry_ad_popup = 2130837508 + 710;
  public static final int right_arrow_icon = 2130837508 + 711;
  public static final int right_hot_search = 2130837508 + 715;
  public static final int rightbackicon_pop_ups_sdk_login = 2130837508 + 716;
  public static final int ring_android_toast = 2130837508 + 717;
  public static final int ring_android_toast_press = 2130837508 + 718;
  public static final int running_upgrade_introduce = 2130837508 + 719;
  public static final int salelink_video = 2130837508 + 720;
  public static final int salelink_video_icon = 2130837508 + 721;
  public static final int salelink_video_press = 2130837508 + 722;
  public static final int search_bar_new_search_icon = 2130837508 + 723;
  public static final int search_cursor_bg = 2130837508 + 724;
  public static final int search_discover_normal = 2130837508 + 725;
  /**
   * The four literals 2130838234 to 2130838237 are 2130837508 + 726 to +729, between +725 and
   * +730.
   */
  public static final int search_initial_page_divider = 2130838234;
  public static final int search_item_delete = 2130838235;
  public static final int search_lite_red = 2130838236;
  public static final int search_lite_red_gray = 2130838237;
  public static final int search_lite_white = 2130837508 + 730;
  public static final int search_lite_white_gray = 2130837508 + 731;
  public static final int search_topic = 2130837508 + 732;
  public static final int search_topic_normal = 2130837508 + 733;
  public static final int search_topic_pressed = 2130837508 + 734;
  public static final int seek_progress = 2130837508 + 735;
  public static final int seek_thumb = 2130837508 + 736;
  public static final int seek_thumb_normal = 2130837508 + 737;
  public static final int seek_thumb_press = 2130837508 + 738;
  public static final int selector_user_info_cancel = 2130837508 + 739;
  public static final int selector_user_info_confirm = 2130837508 + 740;
  public static final int setting_arrow = 2130837508 + 741;
  public static final int shadow_addolder_titlebar = 2130837508 + 743;
  public static final int shadow_btn_back = 2130837508 + 744;
  public static final int shadow_down_ablum = 2130837508 + 745;
  public static final int shadow_fullscreen = 2130837508 + 746;
  public static final int shadow_fullscreen_top = 2130837508 + 747;
  public static final int shadow_lefterback_titlebar = 2130837508 + 748;
  public static final int shadow_lefterback_titlebar_press = 2130837508 + 749;
  public static final int shadow_replay_video = 2130837508 + 750;
  public static final int shadow_share_video = 2130837508 + 751;
  public static final int share_default = 2130837508 + 752;
  public static final int share_feed = 2130837508 + 753;
  public static final int share_feed_selector = 2130837508 + 754;
  /**
   * 2130837508 with no offset: this field is the base itself (+0). Every "2130837508 + n" value
   * elsewhere counts from this id.
   */
  public static final int share_icon = 2130837508;
  public static final int short_video_like_line = 2130837508 + 755;
  /**
   * Literal 2130838264 is 2130837508 + 756, and 2130838265 on the next line is +757.
   */
  public static final int show_history = 2130838264;
  public static final int show_search_hint = 2130838265;
  public static final int shrink_fullscreen = 2130837508 + 758;
  public static final int shrink_video = 2130837508 + 759;
  public static final int simple_image_holder_listpage = 2130837508 + 760;
  public static final int skipicon_ad_video = 2130837508 + 761;
  public static final int small_login_redpacket = 2130837508 + 762;
  public static final int smallvideo_all = 2130837508 + 763;
  public static final int smallvideo_all_press = 2130837508 + 764;
  public static final int sofa_icon = 2130837508 + 765;
  public static final int source_icon_default = 2130837508 + 766;
  public static final int spinner_76_inner_holo = 2130837508 + 767;
  public static final int spinner_76_outer_holo = 2130837508 + 768;
  public static final int splash_ad_arrow = 2130837508 + 769;
  public static final int splash_ad_ignore_bg = 2130837508 + 770;
  public static final int splash_ad_loading = 2130837508 + 771;
  public static final int splash_ad_normal_screen_loading = 2130837508 + 772;
  public static final int splash_ad_video_loading_progressbar = 2130837508 + 773;
  public static final int splash_ad_viewicon = 2130837508 + 774;
  public static final int splash_banner = 2130837508 + 775;
  public static final int splash_bg = 2130837508 + 776;
  public static final int splash_logo = 2130837508 + 777;
  /**
   * Literal 2130838286 is 2130837508 + 778, between +777 and +779.
   */
  public static final int spread_video = 2130838286;
  public static final int ss_auth_bar = 2130837508 + 779;
  public static final int ss_auth_check = 2130837508 + 780;
  public static final int ss_auth_check_normal = 2130837508 + 781;
  public static final int ss_auth_check_pressed = 2130837508 + 782;
  public static final int ss_auth_check_selected = 2130837508 + 783;
  public static final int ss_btn = 2130837508 + 784;
  public static final int ss_btn_normal = 2130837508 + 785;
  public static final int ss_btn_pressed = 2130837508 + 786;
  public static final int ss_btn_radio = 2130837508 + 787;
  public static final int ss_check = 2130837508 + 788;
  public static final int ss_check_off = 2130837508 + 789;
  public static final int ss_check_on = 2130837508 + 790;
  public static final int ss_list_divider = 2130837508 + 791;
  public static final int ss_list_selector = 2130837508 + 792;
  public static final int ss_loading_progress = 2130837508 + 793;
  public static final int ss_progressbar = 2130837508 + 794;
  public static final int ss_textfield_bg = 2130837508 + 795;
  public static final int ss_toolbar_shadow = 2130837508 + 796;
  /**
   * Literal 2130838306 is 2130837508 + 798, and 2130838307 on the next line is +799. They are
   * followed by +800.
   */
  public static final int status_icon = 2130838306;
  public static final int status_icon_l = 2130838307;
  public static final int stop_movebar_textpage = 2130837508 + 800;
  public static final int subscribe_btn_bg = 2130837508 + 801;
  /**
   * Literal 2130838310 is 2130837508 + 802, between +801 and +803.
   */
  public static final int subscribe_divider = 2130838310;
  public static final int system_notice_icon = 2130837508 + 803;
  public static final int system_push_status = 2130837508 + 804;
  /**
   * The five literals 2130838313 to 2130838317 are 2130837508 + 805 to +809.
   */
  public static final int tab_gold = 2130838313;
  public static final int tab_gold_selected = 2130838314;
  public static final int tab_home = 2130838315;
  public static final int tab_mine = 2130838316;
  public static final int tab_video = 2130838317;
  public static final int tabbar_follow_arrow_top = 2130837508 + 811;
  public static final int tabbar_tips_follow = 2130837508 + 813;
  public static final int tabs_bg = 2130837508 + 814;
  public static final int tag_view_bg = 2130837508 + 815;
  /**
   * +4 is the last entry of the run that starts at share_icon (+0). The next field is +816.
   */
  public static final int text_cursor_drawable = 2130837508 + 4;
  public static final int text_cursor_user_info = 2130837508 + 816;
  /**
   * Literal 2130838325 is 2130837508 + 817, between +816 and +818.
   */
  public static final int thr_shadow_video = 2130838325;
  public static final int tiktok_card_arrow = 2130837508 + 818;
  public static final int tiktok_card_logo = 2130837508 + 819;
  public static final int tiktok_comment_48 = 2130837508 + 820;
  public static final int tiktok_comment_ad_lable_bg = 2130837508 + 821;
  public static final int tiktok_detail_bottom_mask = 2130837508 + 822;
  public static final int tiktok_detail_hash_tag = 2130837508 + 823;
  public static final int tiktok_digup_48 = 2130837508 + 824;
  public static final int tiktok_digup_pressed_48 = 2130837508 + 825;
  public static final int tiktok_digup_tabbar_normal_svg = 2130837508 + 826;
  public static final int tiktok_digup_tabbar_press_svg = 2130837508 + 827;
  public static final int tiktok_digup_tabbar_white_svg = 2130837508 + 828;
  public static final int tiktok_douyin = 2130837508 + 829;
  public static final int tiktok_edit_24 = 2130837508 + 830;
  public static final int tiktok_huoshan = 2130837508 + 831;
  public static final int tiktok_play_icon = 2130837508 + 832;
  public static final int tiktok_share_48 = 2130837508 + 833;
  public static final int tiktok_short_video_share_pengyouquan = 2130837508 + 834;
  public static final int tiktok_short_video_share_weixin = 2130837508 + 835;
  public static final int tiktok_token_dialog_title_bg = 2130837508 + 836;
  public static final int tiktok_video_label_bg = 2130837508 + 837;
  public static final int tiktok_video_topic_label_bg = 2130837508 + 838;
  public static final int tiktok_white_loading_progress = 2130837508 + 839;
  public static final int tip_login_btn = 2130837508 + 840;
  public static final int tip_login_btn2 = 2130837508 + 841;
  public static final int title_bar_close_selector = 2130837508 + 842;
  public static final int title_bar_shadow = 2130837508 + 843;
  public static final int titlebar_close = 2130837508 + 845;
  public static final int titlebar_close_press = 2130837508 + 846;
  public static final int titlebar_close_white = 2130837508 + 847;
  public static final int titlebar_close_white_press = 2130837508 + 848;
  public static final int titlebar_refresh_detail_cancel = 2130837508 + 850;
  public static final int toast_amount = 2130837508 + 851;
  public static final int token_bt_bg = 2130837508 + 852;
  public static final int token_close_icon = 2130837508 + 853;
  public static final int token_close_icon_white = 2130837508 + 854;
  public static final int token_dialog_bg = 2130837508 + 855;
  public static final int token_right_arrow = 2130837508 + 856;
  public static final int token_right_arrow_white = 2130837508 + 857;
  public static final int token_share_dialog_bg = 2130837508 + 858;
  public static final int token_share_report = 2130837508 + 859;
  public static final int token_to_copy_bt_bg = 2130837508 + 860;
  public static final int topic_head_banzhu = 2130837508 + 861;
  public static final int topticicon_details = 2130837508 + 862;
  public static final int transparent = 2130837508 + 863;
  public static final int transparent_selector = 2130837508 + 864;
  /**
   * Literal 2130838375 is 2130837508 + 867, between +864 and +868.
   */
  public static final int two_shadow_video = 2130838375;
  public static final int u13_video_time_length_bg = 2130837508 + 868;
  public static final int ugc_icon_care = 2130837508 + 869;
  public static final int ugc_icon_delete = 2130837508 + 870;
  public static final int ugc_icon_dislike = 2130837508 + 871;
  public static final int ugc_icon_no_care = 2130837508 + 872;
  public static final int ugc_icon_not_interested = 2130837508 + 873;
  public static final int ugc_icon_report = 2130837508 + 874;
  public static final int ugc_icon_share = 2130837508 + 875;
  public static final int ugc_pop_corner = 2130837508 + 876;
  public static final int ugc_pop_corner_down = 2130837508 + 877;
  public static final int unfold_video = 2130837508 + 878;
  public static final int update_dlg_progress = 2130837508 + 879;
  public static final int update_user_head_bg = 2130837508 + 880;
  public static final int url_icon_dynamic = 2130837508 + 881;
  public static final int user_info_float_close = 2130837508 + 882;
  public static final int user_subscribe = 2130837508 + 883;
  public static final int v_stroke_bg = 2130837508 + 884;
  public static final int verified_separate_shape = 2130837508 + 885;
  public static final int verify_status_bg = 2130837508 + 886;
  /**
   * Literal 2130838395 is 2130837508 + 887, between +886 and +888.
   */
  public static final int vicon_review_textpage = 2130838395;
  public static final int video_ad_button_bg = 2130837508 + 888;
  public static final int video_ad_button_progress_bg = 2130837508 + 889;
  public static final int video_cover_comm_bury = 2130837508 + 890;
  /**
   * Literal 2130838399 is 2130837508 + 891, and 2130838400 on the next line is +892. They come
   * before +893.
   */
  public static final int video_cover_comm_count = 2130838399;
  public static final int video_cover_comm_repost = 2130838400;
  public static final int video_detail_download_area_bg = 2130837508 + 893;
  public static final int video_detail_loading_progress = 2130837508 + 894;
  public static final int video_discover = 2130837508 + 895;
  public static final int video_loading_progress = 2130837508 + 896;
  /**
   * Literal 2130838406 is 2130837508 + 898. No field holds +897 or +899 to +900, so the next value
   * is +901.
   */
  public static final int video_pgc_placeholder = 2130838406;
  public static final int video_progress = 2130837508 + 901;
  public static final int video_retry_bg = 2130837508 + 902;
  public static final int video_search_new = 2130837508 + 903;
  public static final int video_time_length_bg = 2130837508 + 904;
  public static final int video_title_bg_view_bg = 2130837508 + 905;
  public static final int video_top_gradient_bg = 2130837508 + 906;
  public static final int view_detail_ad_feed = 2130837508 + 907;
  public static final int volume_progress = 2130837508 + 908;
  public static final int watermark = 2130837508 + 909;
  public static final int white_down_arrow_selector = 2130837508 + 911;
  public static final int white_leftbackicon_selector = 2130837508 + 912;
  public static final int white_lefterbackicon_titlebar = 2130837508 + 913;
  public static final int white_lefterbackicon_titlebar_press = 2130837508 + 914;
  public static final int white_more_titlebar = 2130837508 + 915;
  public static final int white_title_bar_close_selector = 2130837508 + 916;
  public static final int write_new = 2130837508 + 917;
  public static final int write_new_white = 2130837508 + 918;
  public static final int wx_share_icon = 2130837508 + 919;
  /**
   * Literal 2130838428 is 2130837508 + 920. It is the last field in the list but not the highest
   * id; the notification_template fields above are +921 and +922.
   */
  public static final int zhiding_top = 2130838428;
}
