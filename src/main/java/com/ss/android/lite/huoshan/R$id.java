package com.ss.android.lite.huoshan;

/**
 * Holds the int view ids for this package as public static final fields. Every value has the same
 * upper 16 bits, 0x7f0d: the top byte 0x7f is the application package byte of an Android resource
 * id, the next byte is the resource type shared by all entries here, and the low 16 bits are the
 * entry index. Fields are ordered by name, not by value.
 */
public final class R$id {
    /**
     * This is a blank final, so it is not a constant expression. Its value, 0x7f0d0399 (entry
     * 0x0399 = 921), is set in the static block. Because of that, it cannot be used as a case
     * label in a switch, and other classes read it at run time instead of copying the number in.
     */
    public static final int ab_bottom_dislike_icon;
    /**
     * This is a constant expression, so javac copies 0x7f0d0391 into every class that reads it. If
     * the number changes, every reader has to be recompiled, or it keeps the old value. Split up,
     * the value is package byte 0x7f, type byte 0x0d and entry 0x0391 = 913.
     */
    public static final int ab_bottom_layout = 0x7f0d0391;
    /**
     * This is a blank final assigned 0x7f0d0397 in the static block, so it is not usable as a
     * switch case label.
     */
    public static final int ab_bottom_title;
    /**
     * This is a blank final assigned 0x7f0d0395 in the static block. Its entry (0x0395) falls in
     * the same run as ab_bottom_layout (0x0391), even though the two are declared differently.
     */
    public static final int ab_upper_divider;
    public static final int abstract_comment_stub = 0x7f0d03be;
    public static final int abstract_comment_wrapper = 0x7f0d03bf;
    /**
     * action (0x7f0d033c) and action0 (0x7f0d0614) are separate ids with unrelated entries. The
     * similar names imply no link between their values.
     */
    public static final int action = 0x7f0d033c;
    public static final int action0 = 0x7f0d0614;
    public static final int action_ad_btn = 0x7f0d012b;
    public static final int action_ad_desc_tv = 0x7f0d00eb;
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
    /**
     * actions (0x7f0d0620) is a different id from action (0x7f0d033c). A lookup with one will not
     * find a view tagged with the other.
     */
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
    public static final int ad_bottom_mask = 0x7f0d0117;
    public static final int ad_btn = 0x7f0d011c;
    public static final int ad_btn_layout = 0x7f0d0577;
    public static final int ad_btn_web = 0x7f0d011e;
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
    public static final int ad_image_icon = 0x7f0d0118;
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
    public static final int ad_source = 0x7f0d011b;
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
    public static final int ad_title_root = 0x7f0d0130;
    public static final int ad_top_close = 0x7f0d0131;
    public static final int ad_top_label = 0x7f0d0132;
    public static final int ad_top_more = 0x7f0d0133;
    public static final int ad_tv = 0x7f0d057a;
    public static final int ad_tv_creative = 0x7f0d02a3;
    public static final int ad_tv_label = 0x7f0d02b3;
    public static final int ad_tv_source = 0x7f0d02b4;
    public static final int ad_tv_title = 0x7f0d029b;
    public static final int ad_tv_title_area = 0x7f0d02a9;
    public static final int ad_video_cover = 0x7f0d05a0;
    public static final int ad_video_desc = 0x7f0d011d;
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
    public static final int anchor = 0x7f0d0357;
    public static final int anchor_view = 0x7f0d01b5;
    public static final int and = 0x7f0d00e5;
    public static final int anim_view = 0x7f0d070f;
    public static final int animation_bg_view = 0x7f0d037b;
    public static final int app_ad_info_layout = 0x7f0d0183;
    public static final int app_ad_info_layout_viewstub = 0x7f0d0128;
    public static final int app_ad_progress = 0x7f0d0579;
    /**
     * This is a blank final, assigned 0x7f0d0396 in the static block. The value sits between
     * ab_upper_divider (0x0395) and ab_bottom_title (0x0397), so a new constant in this entry
     * range must avoid all three.
     */
    public static final int app_download_icon;
    public static final int appad_layout = 0x7f0d0218;
    public static final int appad_right_area = 0x7f0d056d;
    public static final int appicon = 0x7f0d021a;
    public static final int appicon_area = 0x7f0d0219;
    public static final int appicon_lable_info = 0x7f0d021b;
    public static final int appname = 0x7f0d021c;
    public static final int appplog_verify_recycler_view = 0x7f0d02f0;
    /**
     * This has the lowest entry in this class, 0x0002. It is still a full 32-bit id, 0x7f0d0002,
     * not a small index.
     */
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
    public static final int avatar_bottom = 0x7f0d0401;
    public static final int avatar_layout = 0x7f0d066a;
    public static final int avatar_left = 0x7f0d03e6;
    public static final int avatar_right = 0x7f0d03ed;
    public static final int avatar_user_info = 0x7f0d0783;
    public static final int aweme_bottom_layout_stub = 0x7f0d01c8;
    /**
     * This is a blank final, assigned 0x7f0d01c3 in the static block.
     */
    public static final int aweme_info_lay;
    public static final int aweme_music_name = 0x7f0d0405;
    public static final int aweme_single_image_layout = 0x7f0d01d0;
    public static final int back = 0x7f0d0202;
    public static final int back_btn = 0x7f0d01db;
    public static final int background = 0x7f0d044f;
    public static final int badge = 0x7f0d0703;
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
    /**
     * This is a blank final, assigned 0x7f0d0728 in the static block.
     */
    public static final int bg_layout;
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
    /**
     * This is a blank final, assigned 0x7f0d0392 in the static block, one entry above the constant
     * ab_bottom_layout (0x7f0d0391).
     */
    public static final int bottom_divider;
    public static final int bottom_hint = 0x7f0d0318;
    public static final int bottom_info = 0x7f0d044c;
    public static final int bottom_layout = 0x7f0d039e;
    public static final int bottom_listview = 0x7f0d015a;
    public static final int bottom_listview_layout = 0x7f0d0158;
    public static final int bottom_listview_layout_title_dividerline = 0x7f0d0159;
    /**
     * This is a blank final, assigned 0x7f0d01c9 in the static block. It is a separate id from
     * top_padding (0x7f0d01bb).
     */
    public static final int bottom_padding;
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
    public static final int btn_positive = 0x7f0d00a6;
    public static final int btn_repost = 0x7f0d074f;
    public static final int btn_right = 0x7f0d013e;
    public static final int btn_search = 0x7f0d01ef;
    public static final int btn_view_all = 0x7f0d0592;
    public static final int btn_weixin_login = 0x7f0d0100;
    public static final int btns_container = 0x7f0d01f8;
    public static final int bury_layout = 0x7f0d02bd;
    public static final int button1 = 0x7f0d06f0;
    public static final int button2 = 0x7f0d06ef;
    public static final int button3 = 0x7f0d06ee;
    public static final int buttonPanel = 0x7f0d06ed;
    public static final int cancel_action = 0x7f0d0615;
    public static final int cancel_btn = 0x7f0d013c;
    public static final int cancel_search = 0x7f0d01f0;
    public static final int cancle_image = 0x7f0d0625;
    public static final int captcha = 0x7f0d0443;
    public static final int captcha_edit = 0x7f0d0444;
    /**
     * If these card_article_* values serve as keys for View.setTag(int, Object), the 0x7f top byte
     * meets the platform rule that such keys be application resource ids. Plain small ints would
     * be rejected there with an IllegalArgumentException.
     */
    public static final int card_article_position = 0x7f0d0004;
    public static final int card_article_view_holder_data = 0x7f0d0005;
    public static final int card_article_view_holder_tag = 0x7f0d0006;
    /**
     * card_logo, card_more_video_arrow and card_title are blank finals. They take 0x7f0d0389,
     * 0x7f0d038b and 0x7f0d038a in the static block, so their name order and value order differ.
     */
    public static final int card_logo;
    public static final int card_more_video_arrow;
    public static final int card_title;
    public static final int category_dot = 0x7f0d020c;
    public static final int category_text = 0x7f0d020b;
    public static final int cell_layout_style100or101_bottom_padding = 0x7f0d01c4;
    public static final int cell_layout_style101_top_padding = 0x7f0d01c1;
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
    public static final int clear_history_layout = 0x7f0d070b;
    public static final int close = 0x7f0d034b;
    public static final int close_all_webpage = 0x7f0d01fa;
    public static final int close_btn = 0x7f0d06f8;
    public static final int close_comment = 0x7f0d023d;
    public static final int close_hint_view = 0x7f0d0588;
    public static final int close_icon = 0x7f0d019f;
    public static final int close_image = 0x7f0d0140;
    public static final int close_user_info = 0x7f0d0787;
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
    public static final int comment_click_to_retry_when_no_data = 0x7f0d0241;
    public static final int comment_content = 0x7f0d0377;
    public static final int comment_count = 0x7f0d0593;
    public static final int comment_dialog_root = 0x7f0d0647;
    public static final int comment_divider = 0x7f0d05cf;
    public static final int comment_item_bg = 0x7f0d0008;
    public static final int comment_layout = 0x7f0d0238;
    public static final int comment_left_tip = 0x7f0d0376;
    public static final int comment_or_digg_count = 0x7f0d01cf;
    public static final int comment_time = 0x7f0d044d;
    public static final int comment_title = 0x7f0d023b;
    public static final int comment_title_layout = 0x7f0d0239;
    public static final int comment_video = 0x7f0d0409;
    public static final int comment_video_wrapper = 0x7f0d0408;
    public static final int comment_wrapper = 0x7f0d07a3;
    public static final int commentlist_write_comment_divider = 0x7f0d062d;
    public static final int commentlist_write_comment_tv = 0x7f0d062e;
    public static final int comments_icon = 0x7f0d0720;
    public static final int comments_num = 0x7f0d0721;
    public static final int comments_wrapper = 0x7f0d07a0;
    public static final int confirm_btn = 0x7f0d013b;
    public static final int contact = 0x7f0d06fc;
    public static final int contact_tip = 0x7f0d06fd;
    public static final int container = 0x7f0d0358;
    public static final int container_layout = 0x7f0d075f;
    public static final int content = 0x7f0d00d3;
    public static final int contentPanel = 0x7f0d06e7;
    public static final int content_box = 0x7f0d013f;
    /**
     * This is a blank final, assigned 0x7f0d038e in the static block. content_list, right after
     * it, gets 0x7f0d038f.
     */
    public static final int content_container;
    public static final int content_divider = 0x7f0d01d6;
    public static final int content_divider2 = 0x7f0d0251;
    public static final int content_image = 0x7f0d0626;
    public static final int content_layout = 0x7f0d0139;
    public static final int content_list;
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
    public static final int cover_action_comment_count = 0x7f0d0329;
    public static final int cover_action_repost = 0x7f0d032a;
    public static final int cover_back_btn = 0x7f0d02cd;
    public static final int cover_bottom_shaow = 0x7f0d0795;
    public static final int cover_button_ad = 0x7f0d0796;
    public static final int cover_duration = 0x7f0d02d0;
    public static final int cover_image = 0x7f0d02cc;
    /**
     * This is a blank final, assigned 0x7f0d0710 in the static block. It is a different id from
     * cover_image (0x7f0d02cc).
     */
    public static final int cover_image_view;
    public static final int cover_play_icon = 0x7f0d02cf;
    public static final int cover_source = 0x7f0d02d1;
    public static final int cover_title = 0x7f0d02ce;
    public static final int cover_top_shaow = 0x7f0d0468;
    /**
     * This is a blank final, assigned 0x7f0d039a in the static block.
     */
    public static final int cover_view;
    public static final int creativity_ad_info_layout = 0x7f0d03b8;
    public static final int creativity_ad_info_layout_stub = 0x7f0d03b7;
    public static final int custom = 0x7f0d06ec;
    public static final int customPanel = 0x7f0d06eb;
    public static final int customProgressView = 0x7f0d0470;
    public static final int customview_layout = 0x7f0d0150;
    public static final int dataBinding = 0x7f0d000b;
    /**
     * This is a blank final, assigned 0x7f0d01c0 in the static block. It is distinct from
     * delete_article (0x7f0d05a7) and delete_info (0x7f0d05a8).
     */
    public static final int delete;
    public static final int delete_article = 0x7f0d05a7;
    public static final int delete_info = 0x7f0d05a8;
    public static final int desc = 0x7f0d0339;
    public static final int desc_layout = 0x7f0d03fd;
    public static final int description = 0x7f0d0234;
    public static final int detail_activity_comment_item_tag = 0x7f0d000c;
    public static final int detail_ad_button = 0x7f0d02af;
    public static final int detail_ad_image_background = 0x7f0d040d;
    public static final int detail_background = 0x7f0d044e;
    public static final int detail_bg = 0x7f0d01d4;
    public static final int detail_bottom_layout = 0x7f0d03fb;
    public static final int detail_btn_ad_desc = 0x7f0d02b2;
    public static final int detail_btn_ad_image = 0x7f0d02ad;
    public static final int detail_btn_ad_image_tv = 0x7f0d02ae;
    public static final int detail_btn_ad_root = 0x7f0d02ac;
    public static final int detail_btn_ad_title = 0x7f0d02b1;
    public static final int detail_error_view = 0x7f0d0146;
    public static final int detail_layout = 0x7f0d071b;
    public static final int detail_like = 0x7f0d033e;
    public static final int detail_listview = 0x7f0d027a;
    public static final int detail_page = 0x7f0d0148;
    public static final int detail_video_bottom_bar = 0x7f0d02a7;
    public static final int detail_video_top_bar = 0x7f0d0298;
    public static final int detail_view = 0x7f0d00f0;
    public static final int detail_webview = 0x7f0d02d2;
    public static final int detail_wrapper = 0x7f0d0231;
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
    public static final int digg_animation_view = 0x7f0d000d;
    public static final int digg_author_video_layout_stub = 0x7f0d03bc;
    public static final int digg_burry_comment_layout = 0x7f0d0328;
    public static final int digg_divider = 0x7f0d05d1;
    public static final int digg_info_layout_stub = 0x7f0d03b9;
    public static final int digg_layout = 0x7f0d000e;
    public static final int digg_layout_view_stub = 0x7f0d071f;
    /**
     * This is a blank final, assigned 0x7f0d0712 in the static block. It is a different id from
     * comment_or_digg_count (0x7f0d01cf), despite the mirrored name.
     */
    public static final int digg_or_comment_count;
    public static final int disabled = 0x7f0d0095;
    public static final int discover_find_icon = 0x7f0d01de;
    public static final int dislike_above_layout = 0x7f0d037d;
    public static final int dislike_below_layout = 0x7f0d037e;
    public static final int dislike_dialog_title = 0x7f0d032e;
    public static final int dislike_dialog_title_layout = 0x7f0d032d;
    /**
     * This is a blank final, assigned 0x7f0d038c in the static block. It is distinct from
     * ab_bottom_dislike_icon (0x7f0d0399).
     */
    public static final int dislike_icon;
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
    public static final int divider_user_info = 0x7f0d0788;
    public static final int dot_after_relationship = 0x7f0d073f;
    public static final int dot_after_time = 0x7f0d0741;
    public static final int download_area = 0x7f0d02a0;
    public static final int download_copy_writing = 0x7f0d025e;
    public static final int download_guide_root_layout = 0x7f0d025d;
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
    public static final int edit_comment = 0x7f0d0648;
    public static final int edit_wrapper = 0x7f0d0752;
    public static final int edt_auth_code = 0x7f0d00dc;
    public static final int edt_mobile_num = 0x7f0d00d8;
    public static final int empty = 0x7f0d0790;
    /**
     * This is a blank final, assigned 0x7f0d0165 in the static block.
     */
    public static final int empty_load_view;
    public static final int empty_notify_view = 0x7f0d019c;
    public static final int empty_sofa_view = 0x7f0d0010;
    public static final int end_padder = 0x7f0d0622;
    public static final int entity_layout_stub = 0x7f0d03c0;
    public static final int entry_group_indicator = 0x7f0d0359;
    public static final int entry_list = 0x7f0d0360;
    public static final int entry_list_container = 0x7f0d035c;
    public static final int entry_name = 0x7f0d035d;
    public static final int error = 0x7f0d0442;
    public static final int error_close = 0x7f0d06cd;
    public static final int error_layout = 0x7f0d06cc;
    public static final int error_layout_view_stub = 0x7f0d071e;
    public static final int extra = 0x7f0d0011;
    public static final int extra_root = 0x7f0d0012;
    public static final int fake_comment_edit = 0x7f0d023f;
    public static final int fake_edit_layout = 0x7f0d023e;
    public static final int fake_status_bar = 0x7f0d00ff;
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
    /**
     * This is a blank final, assigned 0x7f0d0386 in the static block.
     */
    public static final int feed_huoshan_card_root_view;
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
    public static final int follow_prompt_bottom = 0x7f0d0403;
    public static final int follow_user_info = 0x7f0d0785;
    public static final int font_setting_layout = 0x7f0d025c;
    public static final int force_filter = 0x7f0d02eb;
    public static final int forever = 0x7f0d0086;
    public static final int form_ad_dialog_close_image = 0x7f0d03f5;
    public static final int form_ad_dialog_web_view = 0x7f0d03f4;
    public static final int form_ad_root_view = 0x7f0d03f3;
    public static final int forum = 0x7f0d0591;
    public static final int forum_title = 0x7f0d0233;
    /**
     * This is a blank final, assigned 0x7f0d015d in the static block. Because it is not a
     * constant, reading it from another class forces this class to initialize first.
     */
    public static final int fragment_container;
    public static final int fragment_detail_ad_image_layout = 0x7f0d040c;
    public static final int fragment_detail_layout = 0x7f0d03f9;
    public static final int frame_cover_duration = 0x7f0d05a4;
    public static final int free_flow_hint = 0x7f0d0255;
    public static final int full_image = 0x7f0d0412;
    public static final int full_image_root = 0x7f0d040e;
    public static final int gi_search_treasure_box_enable = 0x7f0d04a6;
    public static final int gif_overlay = 0x7f0d0719;
    public static final int goon_read_txt = 0x7f0d031b;
    public static final int grid_image = 0x7f0d03a5;
    public static final int grid_image_layout_stub = 0x7f0d03a9;
    public static final int grid_layout_title = 0x7f0d03a4;
    public static final int gridview = 0x7f0d0014;
    public static final int group_list = 0x7f0d035b;
    public static final int guide_flow_download_hint = 0x7f0d041a;
    public static final int guide_flow_download_text = 0x7f0d0419;
    public static final int guide_flow_logo = 0x7f0d0418;
    public static final int guide_slow_label_text = 0x7f0d0417;
    public static final int hack_surface_view_flicker = 0x7f0d0580;
    public static final int handle = 0x7f0d00d4;
    public static final int have_read = 0x7f0d00e3;
    public static final int head_layout = 0x7f0d0449;
    public static final int head_name_infos = 0x7f0d07aa;
    public static final int header = 0x7f0d03e1;
    public static final int horizontal = 0x7f0d0082;
    public static final int horizontal_slide_arrow = 0x7f0d0283;
    public static final int horizontal_slide_hand_one = 0x7f0d0285;
    public static final int horizontal_slide_hand_two = 0x7f0d0286;
    public static final int horizontal_viewpager = 0x7f0d025a;
    public static final int hot = 0x7f0d021e;
    public static final int hot_search_divider = 0x7f0d0476;
    public static final int hot_search_img = 0x7f0d0478;
    public static final int huoshan_btn_close = 0x7f0d0324;
    /**
     * This is a blank final, assigned 0x7f0d0390 in the static block. It is directly below the
     * constant ab_bottom_layout (0x7f0d0391).
     */
    public static final int huoshan_card_ab_bottom_layout_stub;
    public static final int huoshan_card_new_origin_layout_stub = 0x7f0d0393;
    /**
     * This is a blank final, assigned 0x7f0d040a in the static block.
     */
    public static final int huoshan_channel_root_view;
    public static final int huoshan_read_now = 0x7f0d0326;
    public static final int huoshan_title = 0x7f0d0325;
    public static final int huoshan_video_picture = 0x7f0d0323;
    public static final int ic_video = 0x7f0d026f;
    public static final int icon = 0x7f0d0191;
    public static final int icon_awe = 0x7f0d0406;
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
    /**
     * This is a blank final, assigned 0x7f0d01d2 in the static block.
     */
    public static final int image_video_play;
    public static final int image_wrapper = 0x7f0d0235;
    public static final int images = 0x7f0d0236;
    public static final int ime_layout = 0x7f0d0187;
    public static final int img = 0x7f0d0612;
    public static final int img_arrow = 0x7f0d001c;
    public static final int img_arrow_top = 0x7f0d010c;
    public static final int img_back = 0x7f0d00f3;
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
    public static final int img_weixin = 0x7f0d0024;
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
    public static final int interact_label_text = 0x7f0d0250;
    public static final int invitation_code_rewards = 0x7f0d02f9;
    public static final int invitation_code_share_friends_rewards = 0x7f0d02fa;
    public static final int italic = 0x7f0d0087;
    public static final int item_abstract = 0x7f0d0375;
    public static final int item_image_0 = 0x7f0d03cb;
    public static final int item_image_1 = 0x7f0d03cc;
    public static final int item_image_2 = 0x7f0d03cd;
    public static final int item_layout = 0x7f0d0778;
    public static final int item_list = 0x7f0d0305;
    /**
     * If this and the other *_tag / *_key ids are used as View.setTag(int, Object) keys, each key
     * must differ from every other key stored on the same view. Two equal values would overwrite
     * each other's tag.
     */
    public static final int item_reuse_tag = 0x7f0d0026;
    /**
     * This is a blank final, assigned 0x7f0d01ca in the static block.
     */
    public static final int item_root_layout;
    public static final int item_touch_helper_previous_elevation = 0x7f0d0028;
    public static final int iv_bg = 0x7f0d030f;
    public static final int iv_close = 0x7f0d0303;
    public static final int iv_dislike_mix = 0x7f0d02ab;
    public static final int iv_invitation_code_dialog_close = 0x7f0d02fe;
    public static final int iv_invitation_code_red_packet = 0x7f0d02fd;
    public static final int iv_like_video = 0x7f0d0722;
    /**
     * iv_no_data_img, iv_play and iv_shadow are blank finals. They are assigned 0x7f0d0606,
     * 0x7f0d03a1 and 0x7f0d03a0 in the static block.
     */
    public static final int iv_no_data_img;
    public static final int iv_play;
    public static final int iv_powerguide = 0x7f0d02d3;
    public static final int iv_search_treasure_box_disable = 0x7f0d04a7;
    public static final int iv_search_treasure_box_enable = 0x7f0d04a8;
    public static final int iv_shadow;
    public static final int jump_msg_address_container = 0x7f0d0464;
    public static final int jump_msg_address_picture = 0x7f0d0465;
    public static final int jump_msg_address_text = 0x7f0d0466;
    public static final int jump_msg_text_content = 0x7f0d0463;
    public static final int keep_notification_id = 0x7f0d0029;
    public static final int label = 0x7f0d0237;
    /**
     * This is a blank final, assigned 0x7f0d024f in the static block. It is distinct from label
     * (0x7f0d0237).
     */
    public static final int label_text;
    public static final int label_view_stub = 0x7f0d03ff;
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
    /**
     * This is a blank final, assigned 0x7f0d01d3 in the static block.
     */
    public static final int large_video_time;
    public static final int last_read_refresh_icon = 0x7f0d046c;
    public static final int last_time = 0x7f0d0704;
    public static final int later_btn = 0x7f0d0776;
    public static final int layout_admire = 0x7f0d0343;
    public static final int layout_article_picture = 0x7f0d031e;
    public static final int layout_dislike_report = 0x7f0d0345;
    public static final int layout_dislike_root = 0x7f0d0304;
    public static final int layout_gold_notification_switch = 0x7f0d010f;
    public static final int layout_like = 0x7f0d0344;
    public static final int layout_red_packet = 0x7f0d0310;
    public static final int layout_share_position1 = 0x7f0d0346;
    public static final int layout_share_position2 = 0x7f0d0348;
    /**
     * This is a blank final, assigned 0x7f0d048f in the static block.
     */
    public static final int layout_wrapper;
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
    public static final int line1 = 0x7f0d002b;
    public static final int line3 = 0x7f0d002c;
    public static final int link_ad = 0x7f0d002d;
    public static final int list = 0x7f0d002e;
    public static final int listType = 0x7f0d007b;
    public static final int list_view = 0x7f0d0240;
    public static final int listview = 0x7f0d0114;
    public static final int ll_mobile_btn = 0x7f0d0106;
    public static final int ll_qzone_btn = 0x7f0d0108;
    public static final int ll_search_treasure_box_layout = 0x7f0d04a5;
    public static final int load1 = 0x7f0d049c;
    public static final int load2 = 0x7f0d049d;
    public static final int load3 = 0x7f0d049e;
    public static final int load4 = 0x7f0d049f;
    public static final int load_anim_frame = 0x7f0d01d9;
    public static final int load_anim_view = 0x7f0d01da;
    public static final int load_progress = 0x7f0d0138;
    public static final int loading = 0x7f0d0254;
    public static final int loading_and_free_flow_root = 0x7f0d0253;
    public static final int loading_and_free_flow_view_stub = 0x7f0d071c;
    /**
     * This is a blank final, assigned 0x7f0d043f in the static block. It is a different id from
     * loading (0x7f0d0254) and loading_view (0x7f0d025f).
     */
    public static final int loading_progress;
    public static final int loading_view = 0x7f0d025f;
    public static final int location_desc = 0x7f0d039d;
    public static final int location_divider = 0x7f0d05d7;
    public static final int location_icon = 0x7f0d039c;
    public static final int location_info = 0x7f0d039b;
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
    /**
     * This has the highest entry in this class, 0x07ce = 1998. That leaves the 16-bit entry field
     * far from its limit of 0xffff.
     */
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
    /**
     * middle_bottom_divider and middle_top_divider are blank finals. They are assigned 0x7f0d038d
     * and 0x7f0d0387 in the static block.
     */
    public static final int middle_bottom_divider;
    public static final int middle_top_divider;
    public static final int mobile_auth_code_divider = 0x7f0d00de;
    public static final int mobile_auth_code_layout = 0x7f0d00db;
    public static final int mobile_bind_image = 0x7f0d00e9;
    public static final int mobile_btn = 0x7f0d0107;
    public static final int mobile_num_divider = 0x7f0d00d9;
    public static final int mobile_num_layout = 0x7f0d00d7;
    public static final int more = 0x7f0d06d0;
    public static final int more_comments_digg_info_layout_stub = 0x7f0d03bb;
    public static final int more_login_way_layout = 0x7f0d0105;
    /**
     * This is a blank final, assigned 0x7f0d0398 in the static block. It is distinct from
     * card_more_video_arrow (0x7f0d038b).
     */
    public static final int more_video_arrow;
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
    public static final int music_name = 0x7f0d0407;
    public static final int name = 0x7f0d039f;
    public static final int nameConfirm = 0x7f0d02ef;
    public static final int nameEdit = 0x7f0d02ed;
    public static final int nameModify = 0x7f0d02ee;
    public static final int nameText = 0x7f0d02ec;
    public static final int name_inner_layout = 0x7f0d0766;
    public static final int name_layout = 0x7f0d0757;
    public static final int name_user_info = 0x7f0d0784;
    public static final int name_wrapper = 0x7f0d044b;
    public static final int name_wrapper_container = 0x7f0d044a;
    public static final int new_horizontal_slide_guide = 0x7f0d0282;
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
    public static final int new_infolayout_bottom_info_container = 0x7f0d05cd;
    public static final int new_infolayout_top_info_container = 0x7f0d05c4;
    public static final int new_origin_layout = 0x7f0d0394;
    public static final int new_search_bar_icon = 0x7f0d0474;
    public static final int new_vertical_slide_guide = 0x7f0d028b;
    public static final int nick_name_bottom = 0x7f0d0402;
    public static final int night_mode_overlay = 0x7f0d002f;
    public static final int no_data_parent = 0x7f0d03ef;
    public static final int no_digg_info_layout_stub = 0x7f0d03ba;
    public static final int none = 0x7f0d0090;
    public static final int normal = 0x7f0d0088;
    public static final int notification_background = 0x7f0d061f;
    public static final int notification_item_layout = 0x7f0d077f;
    public static final int notification_main_column = 0x7f0d061a;
    public static final int notification_main_column_container = 0x7f0d0619;
    public static final int notification_view = 0x7f0d0611;
    public static final int notify_app_notice = 0x7f0d0030;
    public static final int notify_download_done = 0x7f0d0031;
    public static final int notify_downloading = 0x7f0d0032;
    /**
     * The notify_* fields here are blank finals. They are assigned 0x7f0d0623 and 0x7f0d014b to
     * 0x7f0d014f in the static block, so none of them can appear as a switch case label.
     */
    public static final int notify_expand_bg;
    public static final int notify_view;
    public static final int notify_view_cancel;
    public static final int notify_view_cancel_layout;
    public static final int notify_view_divider;
    public static final int notify_view_text;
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
    /**
     * play_count and play_icon are blank finals, assigned 0x7f0d01ce and 0x7f0d01cd in the static
     * block.
     */
    public static final int play_count;
    public static final int play_icon;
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
    public static final int profit_amount_tv = 0x7f0d065b;
    public static final int profit_iv = 0x7f0d0659;
    public static final int profit_layout = 0x7f0d0658;
    public static final int profit_tv = 0x7f0d065a;
    public static final int progress = 0x7f0d0216;
    public static final int progress_bar = 0x7f0d035a;
    public static final int progress_loading = 0x7f0d04b4;
    public static final int progress_text = 0x7f0d0414;
    public static final int progressbar = 0x7f0d0521;
    public static final int prompt = 0x7f0d0441;
    public static final int publish_btn = 0x7f0d018d;
    public static final int publish_comment = 0x7f0d0649;
    public static final int publish_topic_container = 0x7f0d0761;
    public static final int pullDownFromTop = 0x7f0d0097;
    public static final int pullFromEnd = 0x7f0d0098;
    public static final int pullFromStart = 0x7f0d0099;
    public static final int pullUpFromBottom = 0x7f0d009a;
    public static final int pull_ad_icon = 0x7f0d064f;
    /**
     * pull_refresh_recycler_view and pull_refresh_view are blank finals. They are assigned
     * 0x7f0d040b and 0x7f0d0729 in the static block.
     */
    public static final int pull_refresh_recycler_view;
    public static final int pull_refresh_view;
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
    public static final int recycler_view = 0x7f0d01d5;
    public static final int recycler_view2 = 0x7f0d01d7;
    public static final int recycler_view3 = 0x7f0d0252;
    public static final int redpacket_login_hint = 0x7f0d0104;
    public static final int redpacket_login_image = 0x7f0d0103;
    public static final int redpacket_setting_award_image = 0x7f0d010e;
    public static final int redpacket_setting_award_switcher = 0x7f0d010d;
    public static final int redpacket_setting_notification_image = 0x7f0d0111;
    public static final int redpacket_setting_notification_switcher = 0x7f0d0110;
    public static final int redpacket_setting_task_image = 0x7f0d0113;
    public static final int redpacket_setting_task_switcher = 0x7f0d0112;
    public static final int redpacket_title = 0x7f0d0102;
    public static final int refresh = 0x7f0d046b;
    public static final int refresh_layout = 0x7f0d0651;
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
    public static final int retry_reason_when_no_data = 0x7f0d05be;
    public static final int retry_refresh_content = 0x7f0d03f8;
    public static final int retry_refresh_image = 0x7f0d03f7;
    public static final int retry_textview = 0x7f0d063b;
    public static final int retry_view = 0x7f0d06ce;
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
    /**
     * root, root_layout and root_view are three distinct blank finals (0x7f0d00f1, 0x7f0d01a8 and
     * 0x7f0d0115). A lookup by one does not match a view that carries another.
     */
    public static final int root;
    public static final int root_layout;
    public static final int root_view;
    public static final int root_window_scroll_view = 0x7f0d0512;
    public static final int rotate = 0x7f0d009c;
    public static final int save_pictur_btn_cancel = 0x7f0d0677;
    public static final int save_pictur_btn_ok = 0x7f0d0676;
    public static final int save_textview = 0x7f0d0410;
    public static final int screenshot_gallery = 0x7f0d0440;
    public static final int scrollIndicatorDown = 0x7f0d06ea;
    public static final int scrollIndicatorUp = 0x7f0d06e8;
    public static final int scrollView = 0x7f0d06e9;
    public static final int scroll_view = 0x7f0d00ef;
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
    public static final int shadow_view = 0x7f0d01cc;
    public static final int share_page = 0x7f0d07c7;
    public static final int share_qq = 0x7f0d05b6;
    public static final int share_tv = 0x7f0d05b9;
    public static final int share_wechat = 0x7f0d05b8;
    public static final int share_wxtimeline = 0x7f0d05b7;
    public static final int shitici_divider = 0x7f0d05c8;
    public static final int short_video_title_bar_view_stub = 0x7f0d06cf;
    public static final int single_image_large_layout_stub = 0x7f0d01c2;
    public static final int single_image_layout = 0x7f0d01bf;
    /**
     * This is a blank final, assigned 0x7f0d01be in the static block. It is distinct from
     * single_image_layout (0x7f0d01bf), one entry higher.
     */
    public static final int single_image_layout_stub;
    public static final int slide_guide_layout = 0x7f0d0257;
    public static final int slide_guide_layout_root = 0x7f0d0256;
    public static final int slide_guide_layout_view_stub = 0x7f0d071d;
    public static final int slide_guide_right_layout = 0x7f0d0258;
    public static final int slide_hand_wrapper = 0x7f0d0284;
    public static final int slide_powerguide_right_layout = 0x7f0d0259;
    public static final int social_btn_login = 0x7f0d0042;
    public static final int social_btn_update_addfriend = 0x7f0d0043;
    public static final int sofa_icon = 0x7f0d0586;
    public static final int sofa_layout = 0x7f0d058b;
    public static final int sofa_text = 0x7f0d0587;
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
    public static final int ss_comment_empty_data = 0x7f0d05c1;
    public static final int ss_footer_bottom_divider = 0x7f0d0045;
    /**
     * ss_footer_content, ss_loading, ss_more and ss_text are blank finals. They are assigned in
     * the static block, with entries 0x049b, 0x0047, 0x0048 and 0x004b.
     */
    public static final int ss_footer_content;
    public static final int ss_footer_top_divider = 0x7f0d0046;
    public static final int ss_header_cover = 0x7f0d018e;
    public static final int ss_htmlprogessbar = 0x7f0d014a;
    public static final int ss_icon = 0x7f0d01a4;
    public static final int ss_indicator = 0x7f0d01a5;
    public static final int ss_limit_text = 0x7f0d018b;
    public static final int ss_loading;
    public static final int ss_loading_layout = 0x7f0d05bf;
    public static final int ss_more;
    public static final int ss_no_more_data = 0x7f0d05c0;
    public static final int ss_recommend_auth = 0x7f0d06f3;
    public static final int ss_retry = 0x7f0d0049;
    public static final int ss_share_btn = 0x7f0d06f7;
    public static final int ss_share_text = 0x7f0d018a;
    public static final int ss_sofa = 0x7f0d004a;
    public static final int ss_text;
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
    public static final int swipe_arrow_right = 0x7f0d028a;
    public static final int swipe_down_layout = 0x7f0d0601;
    public static final int swipe_down_layout_wrapper = 0x7f0d0600;
    public static final int swipe_hint_right = 0x7f0d0289;
    public static final int swipe_hint_right_guide = 0x7f0d027f;
    public static final int swipe_image_right_guide = 0x7f0d0280;
    public static final int swipe_left_hint_layout = 0x7f0d0281;
    public static final int swipe_overlay = 0x7f0d0051;
    public static final int swipe_overlay_activity = 0x7f0d0116;
    public static final int swipe_right_guide_layout = 0x7f0d027e;
    public static final int swipe_right_guide_root_layout = 0x7f0d027d;
    public static final int swipe_right_hint_layout = 0x7f0d0287;
    public static final int swipe_right_layout = 0x7f0d0288;
    public static final int switch_avatar = 0x7f0d07ac;
    public static final int switch_name = 0x7f0d07ad;
    public static final int switch_source = 0x7f0d07b1;
    public static final int switch_video_action = 0x7f0d07b0;
    public static final int switch_video_bury = 0x7f0d07ae;
    public static final int switch_video_comment_count = 0x7f0d07af;
    public static final int switch_video_digg = 0x7f0d07ab;
    /**
     * This is a blank final, assigned 0x7f0d0711 in the static block.
     */
    public static final int tab_huoshan_video_origin_bottom;
    /**
     * If the tag_* ids are used as View.setTag(int, Object) keys, the 0x7f package byte satisfies
     * the platform check on such keys. Each tag_* value is a distinct entry, from 0x0053 to
     * 0x0066.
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
    /**
     * text (0x7f0d0069), text1 (0x7f0d06f9) and text2 (0x7f0d006a) are independent ids. The
     * numeric suffixes say nothing about their values.
     */
    public static final int text = 0x7f0d0069;
    public static final int text1 = 0x7f0d06f9;
    public static final int text2 = 0x7f0d006a;
    public static final int text_json = 0x7f0d00ee;
    public static final int text_layout = 0x7f0d05f3;
    public static final int text_msg_container = 0x7f0d0462;
    public static final int text_msg_text_content = 0x7f0d0718;
    public static final int text_param = 0x7f0d00ed;
    /**
     * This is a blank final, assigned 0x7f0d0490 in the static block.
     */
    public static final int text_refresh;
    public static final int text_regist = 0x7f0d00d5;
    public static final int text_toast = 0x7f0d00ec;
    public static final int textview = 0x7f0d0333;
    public static final int third_party_login_layout = 0x7f0d00e7;
    public static final int thumb_image = 0x7f0d0413;
    /**
     * tiktok_card_title_layout and tiktok_page_fragment_container are blank finals. They are
     * assigned 0x7f0d0388 and 0x7f0d0727 in the static block.
     */
    public static final int tiktok_card_title_layout;
    public static final int tiktok_page_fragment_container;
    public static final int time = 0x7f0d061c;
    public static final int time_divider = 0x7f0d05d5;
    public static final int time_icon = 0x7f0d070d;
    public static final int time_txt = 0x7f0d0514;
    public static final int time_wrapper = 0x7f0d0759;
    public static final int timeline_share_icon = 0x7f0d0724;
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
    public static final int title_content = 0x7f0d023a;
    public static final int title_content_user_info = 0x7f0d0782;
    public static final int title_layout = 0x7f0d00e8;
    public static final int title_ok_btn = 0x7f0d032f;
    public static final int title_right_text = 0x7f0d0640;
    public static final int title_template = 0x7f0d06e5;
    /**
     * This is a blank final, assigned 0x7f0d01bd in the static block. It is distinct from title
     * (0x7f0d006b) and title_txt (0x7f0d047c).
     */
    public static final int title_text;
    public static final int title_txt = 0x7f0d047c;
    public static final int title_view = 0x7f0d0639;
    public static final int titlebar_divider = 0x7f0d01df;
    public static final int to_copy_btn = 0x7f0d072e;
    public static final int toast_text = 0x7f0d0491;
    public static final int token_content = 0x7f0d072c;
    public static final int tool_bar = 0x7f0d0144;
    public static final int top = 0x7f0d007f;
    public static final int topDown = 0x7f0d00a2;
    public static final int topPanel = 0x7f0d06e4;
    public static final int top_arrow = 0x7f0d032b;
    /**
     * top_divider and top_padding are blank finals, assigned 0x7f0d0204 and 0x7f0d01bb in the
     * static block.
     */
    public static final int top_divider;
    public static final int top_image = 0x7f0d0307;
    public static final int top_layout = 0x7f0d0188;
    public static final int top_left = 0x7f0d0093;
    public static final int top_margin_layout = 0x7f0d03e5;
    public static final int top_more_title = 0x7f0d05a9;
    public static final int top_padding;
    public static final int top_source_icon = 0x7f0d0731;
    public static final int top_source_icon_tv = 0x7f0d0732;
    public static final int top_source_layout = 0x7f0d0730;
    public static final int top_source_layout_stub = 0x7f0d03a8;
    public static final int top_source_text = 0x7f0d0733;
    public static final int top_video_holder = 0x7f0d04ac;
    public static final int top_webview = 0x7f0d0157;
    public static final int toutiaohao_tag = 0x7f0d0590;
    public static final int tt_item_video_cover = 0x7f0d045a;
    public static final int tt_item_video_digg = 0x7f0d045d;
    public static final int tt_item_video_title = 0x7f0d045c;
    public static final int tt_item_video_top_cover = 0x7f0d045b;
    public static final int turn_msg = 0x7f0d0726;
    public static final int turn_video = 0x7f0d0725;
    public static final int tv_attr_tag = 0x7f0d06fa;
    public static final int tv_auth_code_error = 0x7f0d00df;
    public static final int tv_cancel = 0x7f0d0306;
    public static final int tv_comment_count = 0x7f0d074e;
    public static final int tv_current = 0x7f0d07a7;
    public static final int tv_duration = 0x7f0d07a8;
    /**
     * tv_favour and tv_play_times are blank finals, assigned 0x7f0d03a3 and 0x7f0d03a2 in the
     * static block.
     */
    public static final int tv_favour;
    public static final int tv_forward_count = 0x7f0d0750;
    public static final int tv_hint = 0x7f0d0301;
    public static final int tv_invitation_code_user_agreement = 0x7f0d02fc;
    public static final int tv_item = 0x7f0d0456;
    public static final int tv_message = 0x7f0d00a5;
    public static final int tv_mobile_num_error = 0x7f0d00da;
    public static final int tv_network_warn_message = 0x7f0d0336;
    public static final int tv_network_warn_title = 0x7f0d0335;
    public static final int tv_no_data_tip_big = 0x7f0d0607;
    public static final int tv_no_data_tip_small = 0x7f0d0608;
    public static final int tv_play_times;
    public static final int tv_profit = 0x7f0d0302;
    public static final int tv_report_contact = 0x7f0d0666;
    public static final int tv_search_treasure_box_state = 0x7f0d04a9;
    public static final int tv_send_auth_code = 0x7f0d00dd;
    /**
     * This is a blank final, assigned 0x7f0d00d6 in the static block.
     */
    public static final int tv_title;
    public static final int tv_user_auth = 0x7f0d0742;
    public static final int tv_view_today_profit = 0x7f0d0300;
    public static final int tv_volume = 0x7f0d07b4;
    public static final int tv_weixin_login = 0x7f0d0101;
    public static final int txt = 0x7f0d0624;
    public static final int txt_admire = 0x7f0d033d;
    public static final int txt_admire_user_count = 0x7f0d0342;
    public static final int txt_pgc_name = 0x7f0d05ae;
    public static final int txt_report = 0x7f0d033f;
    public static final int txt_share_position1 = 0x7f0d0347;
    public static final int txt_share_position2 = 0x7f0d0349;
    /**
     * This is a blank final, assigned 0x7f0d03fe in the static block.
     */
    public static final int txt_tiktok_activity_name;
    public static final int u11_new_bottom_digg_lay_center_btn = 0x7f0d0747;
    public static final int u11_new_bottom_digg_lay_comment = 0x7f0d0748;
    public static final int u11_new_bottom_digg_lay_digg = 0x7f0d0746;
    public static final int u11_new_bottom_digg_lay_forward = 0x7f0d074a;
    public static final int u11_new_bottom_digg_lay_left_btn = 0x7f0d0745;
    public static final int u11_new_bottom_digg_lay_right_btn = 0x7f0d0749;
    /**
     * This is a blank final, assigned 0x7f0d01c5 in the static block.
     */
    public static final int u11_new_bottom_divider;
    public static final int u11_new_brand_info = 0x7f0d0737;
    public static final int u11_new_location = 0x7f0d0734;
    public static final int u11_new_read_num = 0x7f0d0736;
    public static final int u11_new_read_time = 0x7f0d0735;
    public static final int u11_top_two_line_head_img = 0x7f0d0738;
    /**
     * u11_top_two_line_lay_stub and u11_two_line_top_lay are blank finals, assigned 0x7f0d01bc and
     * 0x7f0d0744. Their entries are far apart despite the related names.
     */
    public static final int u11_top_two_line_lay_stub;
    public static final int u11_top_two_line_line1_lay = 0x7f0d073b;
    public static final int u11_top_two_line_name = 0x7f0d073c;
    public static final int u11_top_two_line_relationship = 0x7f0d073e;
    public static final int u11_top_two_line_time = 0x7f0d0740;
    public static final int u11_two_line_top_lay;
    public static final int u12_facebook_bottom_layout_stub = 0x7f0d01c6;
    public static final int u12_instagram_bottom_layout_stub = 0x7f0d01c7;
    /**
     * This is a blank final, assigned 0x7f0d01d1 in the static block. It is distinct from the
     * constant ugc_video_single_image_large (0x7f0d01cb).
     */
    public static final int ugc_video_single_image;
    public static final int ugc_video_single_image_large = 0x7f0d01cb;
    public static final int update_bg = 0x7f0d0771;
    public static final int update_btn_layout = 0x7f0d0770;
    public static final int update_btn_text = 0x7f0d0773;
    public static final int update_progress = 0x7f0d0772;
    public static final int update_progress_text = 0x7f0d0774;
    public static final int update_section_line = 0x7f0d075e;
    public static final int update_section_title = 0x7f0d075d;
    public static final int updating_text = 0x7f0d0775;
    public static final int user_avatar = 0x7f0d0167;
    public static final int user_avatar_container = 0x7f0d0341;
    public static final int user_digg = 0x7f0d076c;
    public static final int user_info_bottom = 0x7f0d0400;
    public static final int user_info_click_to_retry_when_no_data = 0x7f0d078a;
    public static final int user_info_float_layout_root = 0x7f0d0780;
    public static final int user_info_guide_area = 0x7f0d0292;
    public static final int user_info_guide_arrow = 0x7f0d0293;
    public static final int user_info_hint_tv = 0x7f0d0294;
    public static final int user_info_layer_guide = 0x7f0d0291;
    public static final int user_info_slide_hand_one = 0x7f0d0296;
    public static final int user_info_slide_hand_two = 0x7f0d0297;
    public static final int user_info_slide_hand_wrapper = 0x7f0d0295;
    public static final int user_info_title_layout = 0x7f0d0781;
    public static final int user_name = 0x7f0d0168;
    public static final int user_protocol_info = 0x7f0d00e1;
    public static final int user_protocol_text = 0x7f0d00e4;
    public static final int user_role = 0x7f0d077b;
    public static final int user_role_open_url_tag = 0x7f0d006f;
    public static final int user_verified_icon = 0x7f0d05b1;
    public static final int user_video_gridview = 0x7f0d0789;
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
    public static final int vertical = 0x7f0d0083;
    public static final int vertical_slide_arrow = 0x7f0d028c;
    public static final int vertical_slide_hand_one = 0x7f0d028f;
    public static final int vertical_slide_hand_two = 0x7f0d0290;
    public static final int vertical_slide_hand_wrapper = 0x7f0d028e;
    public static final int vertical_slide_hint = 0x7f0d028d;
    public static final int video_album_close = 0x7f0d078d;
    public static final int video_album_contents = 0x7f0d078f;
    public static final int video_album_root = 0x7f0d078b;
    public static final int video_album_title = 0x7f0d078c;
    public static final int video_album_title_devider = 0x7f0d078e;
    /**
     * This is a blank final, assigned 0x7f0d04d7 in the static block.
     */
    public static final int video_bottom_layout;
    public static final int video_comment_in_no_digg = 0x7f0d060d;
    public static final int video_content = 0x7f0d026c;
    public static final int video_cover = 0x7f0d0450;
    public static final int video_cover_layout = 0x7f0d03c6;
    public static final int video_cover_layout_stub = 0x7f0d03c5;
    /**
     * This is a blank final, assigned 0x7f0d0404 in the static block.
     */
    public static final int video_desc;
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
    public static final int video_top_type_icon = 0x7f0d06d1;
    public static final int video_type = 0x7f0d01af;
    public static final int video_view = 0x7f0d0451;
    public static final int view_animation_alpha_tag = 0x7f0d0070;
    public static final int view_animation_transX_tag = 0x7f0d0071;
    public static final int view_animation_transY_tag = 0x7f0d0072;
    public static final int view_comment_layout = 0x7f0d0193;
    public static final int view_pager = 0x7f0d0073;
    public static final int volume_image_tip = 0x7f0d07b3;
    public static final int volume_progressbar = 0x7f0d07b5;
    public static final int wd_dislike = 0x7f0d0657;
    public static final int web_container = 0x7f0d0155;
    public static final int webview = 0x7f0d0074;
    public static final int webview_clear_history_key = 0x7f0d0075;
    public static final int webview_client_transform_key = 0x7f0d0076;
    public static final int webview_history_key = 0x7f0d0077;
    public static final int webview_layout = 0x7f0d0156;
    public static final int webview_support_js = 0x7f0d0078;
    public static final int webview_transform_key = 0x7f0d0079;
    public static final int wei_tou_tiao_new_support_digg_lay = 0x7f0d07c1;
    public static final int weixin_share_icon = 0x7f0d0723;
    public static final int wenda_logo = 0x7f0d05aa;
    public static final int wrapper_close_comment = 0x7f0d023c;
    public static final int wrapper_close_user_info = 0x7f0d0786;
    public static final int write_btn = 0x7f0d03e4;
    public static final int write_comment_layout = 0x7f0d0192;
    public static final int zoomimageview = 0x7f0d0635;

    static {
        // This block runs once, when the class is initialized, and gives each blank final its only
        // value. Reading a constant field from elsewhere does not trigger it, because that value
        // is already copied into the reader. Reading any field set here does trigger it. Every
        // blank final declared above needs exactly one line here: a missing or repeated assignment
        // fails to compile.
        ab_bottom_dislike_icon = 0x7f0d0399;
        ab_bottom_title = 0x7f0d0397;
        ab_upper_divider = 0x7f0d0395;
        app_download_icon = 0x7f0d0396;
        aweme_info_lay = 0x7f0d01c3;
        bg_layout = 0x7f0d0728;
        bottom_divider = 0x7f0d0392;
        bottom_padding = 0x7f0d01c9;
        card_logo = 0x7f0d0389;
        card_more_video_arrow = 0x7f0d038b;
        card_title = 0x7f0d038a;
        content_container = 0x7f0d038e;
        content_list = 0x7f0d038f;
        cover_image_view = 0x7f0d0710;
        cover_view = 0x7f0d039a;
        delete = 0x7f0d01c0;
        digg_or_comment_count = 0x7f0d0712;
        dislike_icon = 0x7f0d038c;
        empty_load_view = 0x7f0d0165;
        feed_huoshan_card_root_view = 0x7f0d0386;
        fragment_container = 0x7f0d015d;
        // This value, 0x7f0d0390, is one entry below ab_bottom_layout (0x7f0d0391), which is set
        // as a constant above. So a collision check has to cover both groups.
        huoshan_card_ab_bottom_layout_stub = 0x7f0d0390;
        huoshan_channel_root_view = 0x7f0d040a;
        image_video_play = 0x7f0d01d2;
        item_root_layout = 0x7f0d01ca;
        iv_no_data_img = 0x7f0d0606;
        iv_play = 0x7f0d03a1;
        iv_shadow = 0x7f0d03a0;
        label_text = 0x7f0d024f;
        large_video_time = 0x7f0d01d3;
        layout_wrapper = 0x7f0d048f;
        loading_progress = 0x7f0d043f;
        middle_bottom_divider = 0x7f0d038d;
        middle_top_divider = 0x7f0d0387;
        more_video_arrow = 0x7f0d0398;
        notify_expand_bg = 0x7f0d0623;
        notify_view = 0x7f0d014b;
        notify_view_cancel = 0x7f0d014f;
        notify_view_cancel_layout = 0x7f0d014d;
        notify_view_divider = 0x7f0d014e;
        notify_view_text = 0x7f0d014c;
        play_count = 0x7f0d01ce;
        play_icon = 0x7f0d01cd;
        pull_refresh_recycler_view = 0x7f0d040b;
        pull_refresh_view = 0x7f0d0729;
        // root, root_layout and root_view get three different entries (0x00f1, 0x01a8 and 0x0115).
        // Swapping two of them here would silently change which view each name refers to.
        root = 0x7f0d00f1;
        root_layout = 0x7f0d01a8;
        root_view = 0x7f0d0115;
        single_image_layout_stub = 0x7f0d01be;
        ss_footer_content = 0x7f0d049b;
        ss_loading = 0x7f0d0047;
        ss_more = 0x7f0d0048;
        ss_text = 0x7f0d004b;
        tab_huoshan_video_origin_bottom = 0x7f0d0711;
        text_refresh = 0x7f0d0490;
        tiktok_card_title_layout = 0x7f0d0388;
        tiktok_page_fragment_container = 0x7f0d0727;
        title_text = 0x7f0d01bd;
        top_divider = 0x7f0d0204;
        top_padding = 0x7f0d01bb;
        tv_favour = 0x7f0d03a3;
        tv_play_times = 0x7f0d03a2;
        tv_title = 0x7f0d00d6;
        txt_tiktok_activity_name = 0x7f0d03fe;
        u11_new_bottom_divider = 0x7f0d01c5;
        u11_top_two_line_lay_stub = 0x7f0d01bc;
        u11_two_line_top_lay = 0x7f0d0744;
        ugc_video_single_image = 0x7f0d01d1;
        video_bottom_layout = 0x7f0d04d7;
        // This is the last assignment. Each blank final keeps the value set here for as long as
        // the class stays loaded.
        video_desc = 0x7f0d0404;
    }
}
