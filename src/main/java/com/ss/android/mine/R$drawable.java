package com.ss.android.mine;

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
public final class R$drawable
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
