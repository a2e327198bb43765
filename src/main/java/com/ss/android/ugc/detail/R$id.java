package com.ss.android.ugc.detail;

/**
 * Holds the int view identifiers for this package, one public static final field each. Every field
 * is a compile-time constant, so javac copies its value into each class that reads it. A changed
 * number here does not reach callers that are already compiled until they are rebuilt. Declaration
 * order carries no meaning: each value is its own literal, so moving a line changes no value. The
 * values are neither sorted nor evenly spaced, and none can be worked out from its name or from
 * the line beside it. All of them lie between 2131558402 and 2131560398. That is below
 * Integer.MAX_VALUE (2147483647), so every value is positive and none equals View.NO_ID (-1).
 * Source code names this top-level class R$id with the dollar sign. An R class in this same
 * package with a nested id class would compile to the same class file name, so the two cannot
 * exist side by side.
 */
public final class R$id {
    /**
     * abstract_comment_stub and abstract_comment_wrapper are adjacent values, 2131559358 and
     * 2131559359, but they are separate identifiers. A lookup by one never returns the view found
     * by the other.
     */
    public static final int abstract_comment_stub = 2131559358;
    public static final int abstract_comment_wrapper = 2131559359;
    public static final int action = 2131559228;
    public static final int action0 = 2131559956;
    public static final int action_ad_btn = 2131558699;
    public static final int action_ad_desc_tv = 2131558635;
    public static final int action_ad_divider = 2131558700;
    public static final int action_ad_icon = 2131558701;
    /**
     * The layout and its _viewstub partner below have distinct adjacent values, 2131558693 and
     * 2131558694. Code holding one of them cannot reach the other by the same number.
     */
    public static final int action_ad_info_layout = 2131558693;
    public static final int action_ad_info_layout_viewstub = 2131558694;
    public static final int action_ad_progress = 2131558698;
    public static final int action_ad_tv = 2131558703;
    public static final int action_comment_count = 2131558807;
    /**
     * This name is read by its exact spelling. action_comment_count (2131558807) is a separate
     * field with a different value.
     */
    public static final int action_commont_layout = 2131558805;
    public static final int action_container = 2131559950;
    public static final int action_creative_ad_icon = 2131558702;
    public static final int action_desc = 2131560296;
    public static final int action_divider = 2131559960;
    public static final int action_favor = 2131558808;
    public static final int action_image = 2131559951;
    public static final int action_layout = 2131559420;
    public static final int action_repost = 2131558809;
    public static final int action_share = 2131558810;
    public static final int action_text = 2131559952;
    public static final int action_view_comment = 2131558806;
    public static final int action_view_up = 2131558804;
    public static final int actions = 2131559968;
    public static final int ad_action_btn = 2131558948;
    public static final int ad_action_btn_layout = 2131558695;
    public static final int ad_app_layout = 2131558935;
    public static final int ad_avatar = 2131558682;
    public static final int ad_avatar_tv = 2131558829;
    public static final int ad_avatar_wrapper = 2131559797;
    public static final int ad_banner_desc = 2131559792;
    public static final int ad_banner_image = 2131559790;
    public static final int ad_banner_label = 2131559793;
    public static final int ad_banner_title = 2131559791;
    public static final int ad_bottom_layout = 2131558681;
    public static final int ad_bottom_mask = 2131558679;
    public static final int ad_btn = 2131558684;
    public static final int ad_btn_layout = 2131559799;
    public static final int ad_btn_web = 2131558686;
    public static final int ad_cover_duration = 2131559845;
    public static final int ad_cover_image = 2131559841;
    public static final int ad_cover_play_icon = 2131559843;
    public static final int ad_cover_title = 2131559842;
    public static final int ad_desc = 2131558952;
    public static final int ad_detail_info_tv = 2131558789;
    public static final int ad_dialog_retry = 2131559414;
    public static final int ad_download_area = 2131559846;
    public static final int ad_download_progress = 2131558692;
    public static final int ad_download_progress_layout = 2131558689;
    public static final int ad_download_progress_layout_viewstub = 2131558790;
    public static final int ad_download_size = 2131558690;
    public static final int ad_download_status = 2131558691;
    public static final int ad_group_top = 2131559066;
    public static final int ad_icon_area = 2131559068;
    public static final int ad_ignore = 2131560158;
    public static final int ad_image = 2131558950;
    public static final int ad_image_icon = 2131558680;
    /**
     * ad_image_label (2131559794) and ad_image_lable (2131558951) are two separate constants with
     * unrelated values. Code that reads one gets nothing registered under the other.
     */
    public static final int ad_image_label = 2131559794;
    public static final int ad_image_lable = 2131558951;
    public static final int ad_info_layout = 2131559527;
    public static final int ad_info_wrapper = 2131559796;
    public static final int ad_label = 2131559798;
    public static final int ad_label_info = 2131559074;
    public static final int ad_label_info_mix = 2131559077;
    public static final int ad_large_image_layout = 2131559795;
    public static final int ad_layout = 2131558949;
    public static final int ad_media_content = 2131559839;
    public static final int ad_media_label = 2131559838;
    public static final int ad_media_pic = 2131559835;
    public static final int ad_media_right_area = 2131559836;
    public static final int ad_media_title = 2131559837;
    public static final int ad_mix_banner_desc = 2131559805;
    public static final int ad_mix_banner_image = 2131559803;
    public static final int ad_mix_banner_label = 2131559804;
    public static final int ad_name_tv = 2131558788;
    public static final int ad_pic = 2131559082;
    public static final int ad_pic_left = 2131559069;
    public static final int ad_pic_mid = 2131559070;
    public static final int ad_pic_right = 2131559071;
    public static final int ad_progress_layout = 2131559370;
    public static final int ad_root = 2131559080;
    public static final int ad_skip_loading = 2131560160;
    public static final int ad_skip_text = 2131560159;
    public static final int ad_small_click_image = 2131560157;
    public static final int ad_source = 2131558683;
    public static final int ad_source_content = 2131559088;
    public static final int ad_source_tv_name = 2131559073;
    public static final int ad_source_tv_name_mix = 2131559078;
    /**
     * The ad_splash_ fields from here down to ad_splash_skip_loading run 2131560147 to 2131560151.
     * Alphabetical order puts ad_splash_logo (2131560147) last, so declaration order and numeric
     * order disagree within this group.
     */
    public static final int ad_splash_has_wifi_loaded_text = 2131560148;
    public static final int ad_splash_ignore = 2131560149;
    public static final int ad_splash_jump_btn = 2131560150;
    public static final int ad_splash_logo = 2131560147;
    public static final int ad_splash_skip_loading = 2131560151;
    public static final int ad_textlink_title = 2131559806;
    public static final int ad_title = 2131559245;
    public static final int ad_title_root = 2131558704;
    public static final int ad_top_close = 2131558705;
    public static final int ad_top_label = 2131558706;
    public static final int ad_top_more = 2131558707;
    public static final int ad_tv = 2131559802;
    public static final int ad_tv_creative = 2131559075;
    public static final int ad_tv_label = 2131559091;
    public static final int ad_tv_source = 2131559092;
    public static final int ad_tv_title = 2131559067;
    public static final int ad_tv_title_area = 2131559081;
    public static final int ad_video_cover = 2131559840;
    public static final int ad_video_desc = 2131558685;
    public static final int addr_bar_cancel = 2131558708;
    public static final int address_edit = 2131558711;
    public static final int address_layout = 2131558709;
    public static final int address_stop_btn = 2131558710;
    public static final int admire_users_layout = 2131559232;
    public static final int agreed = 2131558626;
    public static final int aiv_bg = 2131559167;
    public static final int alertTitle = 2131560166;
    public static final int alert_image = 2131558714;
    public static final int alert_text = 2131559008;
    public static final int anchor = 2131559255;
    public static final int anchor_view = 2131558837;
    public static final int and = 2131558629;
    public static final int anim_view = 2131560207;
    public static final int animation_bg_view = 2131559291;
    public static final int app_ad_info_layout = 2131558787;
    public static final int app_ad_info_layout_viewstub = 2131558696;
    public static final int app_ad_progress = 2131559801;
    public static final int appad_layout = 2131558936;
    public static final int appad_right_area = 2131559789;
    public static final int appicon = 2131558938;
    public static final int appicon_area = 2131558937;
    public static final int appicon_lable_info = 2131558939;
    public static final int appname = 2131558940;
    public static final int appplog_verify_recycler_view = 2131559152;
    /**
     * At 2131558402 this is the lowest value in the class.
     */
    public static final int appstore_btn = 2131558402;
    public static final int arrow = 2131559254;
    public static final int article_btn_close = 2131559193;
    public static final int article_layout = 2131560313;
    public static final int article_pic_count_video_time = 2131559201;
    public static final int article_picture = 2131559199;
    public static final int article_read_now = 2131559202;
    public static final int article_title = 2131559197;
    public static final int article_video_play = 2131559200;
    public static final int async = 2131558532;
    public static final int auth_info_divider = 2131559878;
    public static final int author_avatar = 2131558828;
    public static final int author_avatar_wrapper = 2131558827;
    public static final int author_info_wrapper = 2131558825;
    public static final int author_name = 2131558830;
    public static final int author_video_action = 2131558836;
    public static final int author_video_action_ad = 2131559800;
    public static final int author_video_bury_layout = 2131558834;
    public static final int author_video_comment_count = 2131558835;
    public static final int author_video_digg_layout = 2131558833;
    public static final int author_video_watch_count = 2131558826;
    public static final int avatar = 2131560043;
    public static final int avatar_bottom = 2131559425;
    public static final int avatar_layout = 2131560042;
    public static final int avatar_left = 2131559398;
    public static final int avatar_right = 2131559405;
    public static final int avatar_user_info = 2131560323;
    public static final int aweme_music_name = 2131559429;
    public static final int back = 2131558914;
    public static final int back_btn = 2131558875;
    public static final int background = 2131559503;
    public static final int badge = 2131560195;
    public static final int banner_space = 2131560154;
    public static final int base_discover_hint_text = 2131558877;
    public static final int base_msg_action_text = 2131558891;
    public static final int base_msg_aggregation_text = 2131558883;
    public static final int base_msg_aggregation_text_container = 2131558882;
    public static final int base_msg_footer_text = 2131558886;
    public static final int base_msg_footer_text_container = 2131558885;
    public static final int base_msg_footer_text_divider = 2131558887;
    public static final int base_msg_mobile_contact = 2131558892;
    public static final int base_msg_nick_name = 2131558890;
    public static final int base_msg_role_info_view = 2131560053;
    public static final int base_msg_time_stamp = 2131558888;
    public static final int base_msg_user_auth_view = 2131558884;
    public static final int basic_msg_user_info = 2131558889;
    public static final int bg = 2131560194;
    public static final int blocking = 2131558533;
    public static final int both = 2131558548;
    public static final int bottom = 2131558524;
    public static final int bottomUp = 2131558559;
    public static final int bottom_area = 2131559975;
    public static final int bottom_arrow = 2131559217;
    public static final int bottom_bar_divider = 2131560290;
    public static final int bottom_button = 2131559976;
    public static final int bottom_comment_listview = 2131559818;
    public static final int bottom_comment_listview_container = 2131559812;
    public static final int bottom_comment_listview_layout = 2131559811;
    public static final int bottom_divider = 2131559314;
    public static final int bottom_hint = 2131559192;
    public static final int bottom_info = 2131559500;
    public static final int bottom_listview = 2131558746;
    public static final int bottom_listview_layout = 2131558744;
    public static final int bottom_listview_layout_title_dividerline = 2131558745;
    public static final int bottom_padding = 2131558857;
    public static final int bottom_text = 2131558666;
    public static final int bottom_vertical_line = 2131558403;
    public static final int brightness_setting_layout = 2131559003;
    public static final int browser_back_btn = 2131558905;
    public static final int browser_cover = 2131558908;
    public static final int browser_cover_hint_content = 2131558910;
    public static final int browser_cover_hint_title = 2131558909;
    public static final int browser_cover_stub = 2131558872;
    public static final int browser_fragment = 2131558903;
    public static final int browser_fragment_container = 2131558881;
    public static final int browser_title_bar_shadow = 2131558907;
    public static final int btn_ad_progress_bar = 2131558687;
    public static final int btn_ad_tv = 2131558688;
    public static final int btn_clear = 2131559153;
    public static final int btn_close = 2131558721;
    public static final int btn_close_network_warn_dialog = 2131559220;
    public static final int btn_comment = 2131560269;
    public static final int btn_confirm = 2131558624;
    public static final int btn_continue_download = 2131559223;
    public static final int btn_digg = 2131560267;
    public static final int btn_dislike = 2131560273;
    public static final int btn_invitation_code_invite = 2131559163;
    public static final int btn_invite_friend = 2131559207;
    public static final int btn_left = 2131558717;
    public static final int btn_negative = 2131558567;
    public static final int btn_no_data_action = 2131559945;
    public static final int btn_order_wifi_download = 2131559224;
    public static final int btn_positive = 2131558566;
    public static final int btn_repost = 2131560271;
    public static final int btn_right = 2131558718;
    public static final int btn_search = 2131558895;
    public static final int btn_view_all = 2131559826;
    public static final int btn_weixin_login = 2131558656;
    public static final int btns_container = 2131558904;
    public static final int bury_layout = 2131559101;
    /**
     * button1, button2 and button3 count down: 2131560176, 2131560175, 2131560174. The digit in
     * the name runs against the numeric order. Something like button1 + 1 would give 2131560177,
     * which matches none of the three.
     */
    public static final int button1 = 2131560176;
    public static final int button2 = 2131560175;
    public static final int button3 = 2131560174;
    public static final int buttonPanel = 2131560173;
    public static final int cancel_action = 2131559957;
    public static final int cancel_btn = 2131558716;
    public static final int cancel_search = 2131558896;
    public static final int cancle_image = 2131559973;
    public static final int captcha = 2131559491;
    public static final int captcha_edit = 2131559492;
    public static final int card_article_position = 2131558404;
    public static final int card_article_view_holder_data = 2131558405;
    public static final int card_article_view_holder_tag = 2131558406;
    public static final int category_dot = 2131558924;
    public static final int category_text = 2131558923;
    /**
     * center (2131558525) through centerVertical (2131558526) sit inside a tight run. It starts at
     * commentType (2131558522), passes through fitXY (2131558542) and focusCrop (2131558543), and
     * ends at topDown (2131558562). Closeness in value says nothing about how two names relate.
     */
    public static final int center = 2131558525;
    public static final int centerCrop = 2131558537;
    public static final int centerInside = 2131558538;
    public static final int centerVertical = 2131558526;
    public static final int center_progress_bar = 2131558747;
    public static final int change_btn = 2131559493;
    public static final int check_btn = 2131560040;
    public static final int checkbox = 2131558407;
    public static final int chk_recommend_to_fans = 2131558796;
    public static final int chronometer = 2131559965;
    public static final int clear_history_layout = 2131560203;
    public static final int close = 2131559243;
    public static final int close_all_webpage = 2131558906;
    public static final int close_btn = 2131560184;
    public static final int close_comment = 2131558973;
    public static final int close_hint_view = 2131559816;
    public static final int close_icon = 2131558815;
    public static final int close_image = 2131558720;
    public static final int close_user_info = 2131560327;
    public static final int close_webpage = 2131560018;
    public static final int comment = 2131560280;
    public static final int commentType = 2131558522;
    public static final int comment_ad_avatar = 2131558953;
    public static final int comment_ad_content = 2131558957;
    public static final int comment_ad_digg_layout = 2131558956;
    public static final int comment_ad_dislike = 2131558960;
    public static final int comment_ad_image = 2131558958;
    public static final int comment_ad_label = 2131558955;
    public static final int comment_ad_time = 2131558959;
    public static final int comment_ad_user = 2131558954;
    public static final int comment_bottom_hint = 2131560180;
    public static final int comment_btn = 2131560291;
    public static final int comment_click_to_retry_when_no_data = 2131558977;
    public static final int comment_content = 2131559287;
    public static final int comment_count = 2131559827;
    public static final int comment_dialog_root = 2131560007;
    public static final int comment_divider = 2131559887;
    public static final int comment_item_bg = 2131558408;
    public static final int comment_layout = 2131558968;
    public static final int comment_left_tip = 2131559286;
    public static final int comment_time = 2131559501;
    public static final int comment_title = 2131558971;
    public static final int comment_title_layout = 2131558969;
    public static final int comment_video = 2131559433;
    public static final int comment_video_wrapper = 2131559432;
    public static final int comment_wrapper = 2131560355;
    public static final int commentlist_write_comment_divider = 2131559981;
    public static final int commentlist_write_comment_tv = 2131559982;
    public static final int comments_icon = 2131560224;
    public static final int comments_num = 2131560225;
    public static final int comments_wrapper = 2131560352;
    public static final int confirm_btn = 2131558715;
    public static final int contact = 2131560188;
    public static final int contact_tip = 2131560189;
    public static final int container = 2131559256;
    public static final int container_layout = 2131560287;
    public static final int content = 2131558611;
    public static final int contentPanel = 2131560167;
    public static final int content_box = 2131558719;
    public static final int content_divider = 2131558870;
    public static final int content_divider2 = 2131558993;
    public static final int content_image = 2131559974;
    public static final int content_layout = 2131558713;
    public static final int content_msg_container = 2131558985;
    public static final int content_msg_image_container = 2131558987;
    public static final int content_msg_ref_image = 2131558988;
    public static final int content_msg_ref_text = 2131558990;
    public static final int content_msg_text_content = 2131558986;
    public static final int content_msg_video_flag = 2131558989;
    public static final int content_subtag = 2131558813;
    public static final int content_text = 2131559177;
    public static final int content_title = 2131559176;
    public static final int content_txt = 2131559549;
    public static final int content_view = 2131558563;
    public static final int contents = 2131559530;
    public static final int contents_wrapper = 2131559334;
    public static final int coordinatorLayout = 2131559587;
    public static final int copylink = 2131560389;
    public static final int cover_action_comment_count = 2131559209;
    public static final int cover_action_repost = 2131559210;
    public static final int cover_back_btn = 2131559117;
    /**
     * cover_bottom_shaow (2131560341) and cover_top_shaow (2131559528) are read by these exact
     * spellings. Their values are about 800 apart, so the two are not paired numerically.
     */
    public static final int cover_bottom_shaow = 2131560341;
    public static final int cover_button_ad = 2131560342;
    public static final int cover_duration = 2131559120;
    public static final int cover_image = 2131559116;
    public static final int cover_play_icon = 2131559119;
    public static final int cover_source = 2131559121;
    public static final int cover_title = 2131559118;
    public static final int cover_top_shaow = 2131559528;
    public static final int creativity_ad_info_layout = 2131559352;
    public static final int creativity_ad_info_layout_stub = 2131559351;
    public static final int custom = 2131560172;
    public static final int customPanel = 2131560171;
    public static final int customProgressView = 2131559536;
    public static final int customview_layout = 2131558736;
    public static final int dataBinding = 2131558411;
    public static final int delete = 2131558848;
    public static final int delete_article = 2131559847;
    public static final int delete_info = 2131559848;
    public static final int desc = 2131559225;
    public static final int desc_layout = 2131559421;
    public static final int description = 2131558964;
    public static final int detail_activity_comment_item_tag = 2131558412;
    public static final int detail_ad_button = 2131559087;
    public static final int detail_ad_image_background = 2131559437;
    public static final int detail_background = 2131559502;
    public static final int detail_bg = 2131558868;
    public static final int detail_bottom_layout = 2131559419;
    public static final int detail_btn_ad_desc = 2131559090;
    public static final int detail_btn_ad_image = 2131559085;
    public static final int detail_btn_ad_image_tv = 2131559086;
    public static final int detail_btn_ad_root = 2131559084;
    public static final int detail_btn_ad_title = 2131559089;
    public static final int detail_error_view = 2131558726;
    public static final int detail_layout = 2131560219;
    public static final int detail_like = 2131559230;
    public static final int detail_listview = 2131559034;
    public static final int detail_page = 2131558728;
    public static final int detail_video_bottom_bar = 2131559079;
    public static final int detail_video_top_bar = 2131559064;
    public static final int detail_view = 2131558640;
    public static final int detail_webview = 2131559122;
    public static final int detail_wrapper = 2131558961;
    public static final int device = 2131560299;
    public static final int device_layout = 2131560297;
    public static final int dialog_box = 2131558722;
    public static final int dialog_cancel = 2131559179;
    public static final int dialog_close = 2131559182;
    public static final int dialog_confirm = 2131559178;
    public static final int dialog_content = 2131559180;
    public static final int dialog_highest_reward = 2131559189;
    public static final int dialog_image = 2131559181;
    public static final int dialog_layout = 2131559737;
    public static final int dialog_redpacket_close = 2131559190;
    public static final int dialog_redpacket_money_layout = 2131559186;
    public static final int dialog_redpacket_money_text = 2131559187;
    public static final int dialog_redpacket_money_unit = 2131559188;
    public static final int dialog_redpacket_open = 2131559191;
    public static final int dialog_redpacket_title = 2131559185;
    public static final int digg_animation_view = 2131558413;
    public static final int digg_author_video_layout_stub = 2131559356;
    public static final int digg_burry_comment_layout = 2131559208;
    public static final int digg_divider = 2131559889;
    public static final int digg_layout = 2131558414;
    public static final int digg_layout_view_stub = 2131560223;
    public static final int digg_info_layout_stub = 2131559353;
    public static final int disabled = 2131558549;
    public static final int discover_find_icon = 2131558878;
    public static final int dislike_above_layout = 2131559293;
    public static final int dislike_below_layout = 2131559294;
    public static final int dislike_dialog_title = 2131559214;
    public static final int dislike_dialog_title_layout = 2131559213;
    public static final int dislike_item_gridview = 2131559216;
    public static final int dislike_tv = 2131559218;
    public static final int divider = 2131558415;
    /**
     * divider1 and divider2 are consecutive, 2131560301 and 2131560302. The plain divider field is
     * 2131558415, far from both.
     */
    public static final int divider1 = 2131560301;
    public static final int divider2 = 2131560302;
    public static final int divider_bottom = 2131559930;
    public static final int divider_layout = 2131558667;
    public static final int divider_line = 2131558758;
    public static final int divider_space = 2131560357;
    public static final int divider_top = 2131559938;
    public static final int divider_user_info = 2131560328;
    public static final int dot_after_relationship = 2131560255;
    public static final int dot_after_time = 2131560257;
    public static final int download_area = 2131559072;
    public static final int download_copy_writing = 2131559006;
    public static final int download_guide_root_layout = 2131559005;
    public static final int download_progress = 2131558947;
    public static final int download_progress_view = 2131558800;
    public static final int download_size = 2131558946;
    public static final int download_status = 2131559227;
    public static final int download_status_root_view = 2131558799;
    public static final int download_success = 2131558943;
    public static final int download_success_size = 2131558944;
    public static final int download_success_status = 2131559226;
    public static final int download_text = 2131558945;
    public static final int downloaded_hint = 2131560303;
    public static final int drawer = 2131558610;
    public static final int duration_image_tip = 2131560358;
    public static final int duration_progressbar = 2131560361;
    public static final int edit_comment = 2131560008;
    public static final int edit_wrapper = 2131560274;
    public static final int edt_auth_code = 2131558620;
    public static final int edt_mobile_num = 2131558616;
    public static final int empty = 2131560336;
    public static final int empty_load_view = 2131558757;
    public static final int empty_notify_view = 2131558812;
    public static final int empty_sofa_view = 2131558416;
    public static final int end_padder = 2131559970;
    public static final int entity_layout_stub = 2131559360;
    public static final int entry_group_indicator = 2131559257;
    public static final int entry_list = 2131559264;
    public static final int entry_list_container = 2131559260;
    public static final int entry_name = 2131559261;
    public static final int error = 2131559490;
    public static final int error_close = 2131560141;
    public static final int error_layout = 2131560140;
    public static final int error_layout_view_stub = 2131560222;
    public static final int extra = 2131558417;
    public static final int extra_root = 2131558418;
    public static final int fake_comment_edit = 2131558975;
    public static final int fake_edit_layout = 2131558974;
    public static final int fake_status_bar = 2131558655;
    public static final int favour_msg_image_container = 2131559281;
    public static final int favour_msg_ref_image = 2131559282;
    public static final int favour_msg_ref_text = 2131559284;
    public static final int favour_msg_symbol = 2131559280;
    public static final int favour_msg_video_flag = 2131559283;
    public static final int feed_action_icon = 2131559288;
    public static final int feed_action_listview = 2131559292;
    public static final int feed_action_text = 2131559289;
    public static final int feed_big_category_layout = 2131559598;
    public static final int feed_category_layout = 2131559597;
    public static final int feed_category_rightcover = 2131559600;
    public static final int feed_category_strip = 2131559599;
    public static final int feed_place_holder_first_line = 2131559375;
    public static final int feed_place_holder_image = 2131559374;
    public static final int feed_place_holder_second_line = 2131559376;
    public static final int feed_refresh_history_entry = 2131559377;
    public static final int feed_refresh_history_entry_icon = 2131559379;
    public static final int feed_refresh_history_entry_text = 2131559378;
    public static final int feed_share_moment = 2131558840;
    public static final int feed_share_qq = 2131558839;
    public static final int feed_share_tv = 2131558842;
    public static final int feed_share_view = 2131558832;
    public static final int feed_share_wechat = 2131558841;
    public static final int feed_stick_content_title = 2131559383;
    public static final int feed_stick_divider = 2131559385;
    public static final int feed_stick_pop_icon = 2131559384;
    public static final int feed_video_button_ad = 2131558838;
    public static final int feedback_image = 2131559402;
    public static final int feedback_item_area = 2131559400;
    public static final int feedback_item_text = 2131559401;
    public static final int feedback_item_time = 2131559403;
    /**
     * fitCenter, fitEnd, fitStart and fitXY are 2131558539 to 2131558542 in that order. centerCrop
     * (2131558537), centerInside (2131558538), focusCrop (2131558543) and none (2131558544) sit
     * just beside them.
     */
    public static final int fitCenter = 2131558539;
    public static final int fitEnd = 2131558540;
    public static final int fitStart = 2131558541;
    public static final int fitXY = 2131558542;
    public static final int fl_inner = 2131560010;
    public static final int flip = 2131558555;
    public static final int float_layout = 2131559406;
    public static final int flow_layout = 2131558419;
    public static final int focusCrop = 2131558543;
    public static final int follow_btn = 2131559410;
    public static final int follow_prompt_bottom = 2131559427;
    public static final int follow_user_info = 2131560325;
    public static final int font_setting_layout = 2131559004;
    public static final int force_filter = 2131559147;
    public static final int forever = 2131558534;
    public static final int form_ad_dialog_close_image = 2131559413;
    public static final int form_ad_dialog_web_view = 2131559412;
    public static final int form_ad_root_view = 2131559411;
    public static final int forum = 2131559825;
    public static final int forum_title = 2131558963;
    public static final int fragment_container = 2131558749;
    public static final int fragment_detail_ad_image_layout = 2131559436;
    public static final int fragment_detail_layout = 2131559417;
    public static final int frame_cover_duration = 2131559844;
    public static final int free_flow_hint = 2131558997;
    public static final int full_image = 2131559442;
    public static final int full_image_root = 2131559438;
    public static final int gi_search_treasure_box_enable = 2131559590;
    public static final int gif_overlay = 2131560217;
    public static final int goon_read_txt = 2131559195;
    public static final int grid_image = 2131559333;
    public static final int grid_image_layout_stub = 2131559337;
    public static final int grid_layout_title = 2131559332;
    public static final int gridview = 2131558420;
    public static final int group_list = 2131559259;
    public static final int guide_flow_download_hint = 2131559450;
    public static final int guide_flow_download_text = 2131559449;
    public static final int guide_flow_logo = 2131559448;
    public static final int guide_slow_label_text = 2131559447;
    public static final int hack_surface_view_flicker = 2131559808;
    public static final int handle = 2131558612;
    public static final int have_read = 2131558627;
    public static final int head_layout = 2131559497;
    public static final int head_name_infos = 2131560362;
    public static final int header = 2131559393;
    public static final int horizontal = 2131558530;
    public static final int horizontal_slide_arrow = 2131559043;
    public static final int horizontal_slide_hand_one = 2131559045;
    public static final int horizontal_slide_hand_two = 2131559046;
    public static final int horizontal_viewpager = 2131559002;
    public static final int hot = 2131558942;
    public static final int hot_search_divider = 2131559542;
    public static final int hot_search_img = 2131559544;
    public static final int huoshan_btn_close = 2131559204;
    public static final int huoshan_read_now = 2131559206;
    public static final int huoshan_title = 2131559205;
    public static final int huoshan_video_picture = 2131559203;
    public static final int ic_video = 2131559023;
    public static final int icon = 2131558801;
    public static final int icon_awe = 2131559430;
    public static final int icon_category = 2131559601;
    public static final int icon_container = 2131558425;
    public static final int icon_group = 2131559969;
    public static final int icon_img = 2131559547;
    public static final int icon_list = 2131559533;
    public static final int image = 2131558426;
    public static final int image_btn = 2131560187;
    public static final int image_count = 2131559446;
    public static final int image_layout = 2131558427;
    public static final int image_pager = 2131559439;
    public static final int image_wrapper = 2131558965;
    public static final int images = 2131558966;
    public static final int ime_layout = 2131558791;
    public static final int img = 2131559954;
    public static final int img_arrow = 2131558428;
    public static final int img_arrow_top = 2131558668;
    public static final int img_back = 2131558643;
    public static final int img_business_flyme = 2131558429;
    public static final int img_business_huawei = 2131558430;
    public static final int img_close = 2131558564;
    public static final int img_pgc_avatar = 2131559853;
    public static final int img_qq = 2131558431;
    public static final int img_redpacket = 2131558654;
    public static final int img_renren = 2131558432;
    public static final int img_rmb = 2131558642;
    public static final int img_sina_weibo = 2131558433;
    public static final int img_telecom = 2131558434;
    public static final int img_tencent_weibo = 2131558435;
    public static final int img_weixin = 2131558436;
    public static final int indicator = 2131560277;
    public static final int indicator_left = 2131559394;
    public static final int indicator_right = 2131559395;
    public static final int indicator_tip = 2131559702;
    public static final int indicator_title = 2131559701;
    public static final int info = 2131559966;
    public static final int info_back = 2131559860;
    public static final int info_layout = 2131559924;
    public static final int info_layout_group = 2131559350;
    public static final int info_title_bar = 2131559859;
    public static final int info_title = 2131559861;
    public static final int input = 2131558876;
    public static final int input_layout = 2131558793;
    public static final int instagram_digg_layout = 2131560268;
    public static final int interact_label_text = 2131558992;
    public static final int invitation_code_rewards = 2131559161;
    public static final int invitation_code_share_friends_rewards = 2131559162;
    public static final int italic = 2131558535;
    public static final int item_abstract = 2131559285;
    /**
     * item_image_0, item_image_1 and item_image_2 are consecutive and ascending: 2131559371,
     * 2131559372, 2131559373. item_image_0 + 2 equals item_image_2. Any index arithmetic across
     * the three holds only while their values stay exactly one apart.
     */
    public static final int item_image_0 = 2131559371;
    public static final int item_image_1 = 2131559372;
    public static final int item_image_2 = 2131559373;
    public static final int item_layout = 2131560312;
    public static final int item_list = 2131559173;
    public static final int item_reuse_tag = 2131558438;
    public static final int item_touch_helper_previous_elevation = 2131558440;
    public static final int iv_bg = 2131559183;
    public static final int iv_close = 2131559171;
    public static final int iv_dislike_mix = 2131559083;
    public static final int iv_invitation_code_dialog_close = 2131559166;
    public static final int iv_invitation_code_red_packet = 2131559165;
    public static final int iv_like_video = 2131560226;
    public static final int iv_no_data_img = 2131559942;
    public static final int iv_powerguide = 2131559123;
    public static final int iv_search_treasure_box_disable = 2131559591;
    public static final int iv_search_treasure_box_enable = 2131559592;
    public static final int jump_msg_address_container = 2131559524;
    public static final int jump_msg_address_picture = 2131559525;
    public static final int jump_msg_address_text = 2131559526;
    public static final int jump_msg_text_content = 2131559523;
    public static final int keep_notification_id = 2131558441;
    public static final int label = 2131558967;
    public static final int label_text = 2131558991;
    public static final int label_view_stub = 2131559423;
    public static final int large_button_ad = 2131559367;
    public static final int large_image = 2131559362;
    public static final int large_image_ad_info_layout = 2131559343;
    public static final int large_image_ad_info_layout_stub = 2131559342;
    public static final int large_image_layout = 2131559341;
    public static final int large_image_layout_stub = 2131559340;
    public static final int large_image_overlay = 2131560218;
    public static final int large_image_text = 2131559369;
    public static final int large_image_upper_layout = 2131559361;
    public static final int large_image_video_gray_area = 2131559364;
    public static final int large_image_video_play = 2131559363;
    public static final int large_video_time = 2131558867;
    public static final int last_read_refresh_icon = 2131559532;
    public static final int last_time = 2131560196;
    public static final int later_btn = 2131560310;
    public static final int layout_admire = 2131559235;
    public static final int layout_article_picture = 2131559198;
    public static final int layout_dislike_report = 2131559237;
    public static final int layout_dislike_root = 2131559172;
    public static final int layout_gold_notification_switch = 2131558671;
    public static final int layout_like = 2131559236;
    public static final int layout_red_packet = 2131559184;
    public static final int layout_share_position1 = 2131559238;
    public static final int layout_share_position2 = 2131559240;
    public static final int lbs_ad_address_info_tv = 2131559571;
    public static final int lbs_ad_current_price_tv = 2131559573;
    public static final int lbs_ad_icon = 2131559577;
    public static final int lbs_ad_info_layout = 2131559570;
    public static final int lbs_ad_info_layout_viewstub = 2131558697;
    public static final int lbs_ad_layout = 2131559576;
    public static final int lbs_ad_origin_price_tv = 2131559574;
    public static final int lbs_ad_price_info_layout = 2131559572;
    public static final int lbs_ad_sold_number_tv = 2131559575;
    public static final int lbs_ad_text = 2131559578;
    public static final int left = 2131558528;
    public static final int leftSpacer = 2131558442;
    public static final int leftToRight = 2131558560;
    public static final int left_icon = 2131559035;
    public static final int left_margin = 2131559399;
    public static final int length_hint = 2131560275;
    public static final int like = 2131559253;
    public static final int lin_article_content = 2131559196;
    public static final int lin_goon_read = 2131559194;
    /**
     * line3 (2131558444) is exactly one past line1 (2131558443). The digit in the name is not the
     * offset between them.
     */
    public static final int line1 = 2131558443;
    public static final int line3 = 2131558444;
    public static final int link_ad = 2131558445;
    public static final int list = 2131558446;
    public static final int listType = 2131558523;
    public static final int list_view = 2131558976;
    public static final int listview = 2131558676;
    public static final int ll_mobile_btn = 2131558662;
    public static final int ll_qzone_btn = 2131558664;
    public static final int ll_search_treasure_box_layout = 2131559589;
    /**
     * load1 to load4 are consecutive: 2131559580, 2131559581, 2131559582, 2131559583. load1 + 3
     * equals load4.
     */
    public static final int load1 = 2131559580;
    public static final int load2 = 2131559581;
    public static final int load3 = 2131559582;
    public static final int load4 = 2131559583;
    public static final int load_anim_frame = 2131558873;
    public static final int load_anim_view = 2131558874;
    /**
     * load_progress (2131558712), loading_progress (2131559487) and loading (2131558996) share a
     * stem, but their values are unrelated and not in their declaration order.
     */
    public static final int load_progress = 2131558712;
    public static final int loading_progress = 2131559487;
    public static final int loading = 2131558996;
    public static final int loading_and_free_flow_root = 2131558995;
    public static final int loading_and_free_flow_view_stub = 2131560220;
    public static final int loading_view = 2131559007;
    public static final int location_divider = 2131559895;
    public static final int main_container = 2131560276;
    public static final int main_feed_top_search_fake_text = 2131559543;
    public static final int main_feed_top_search_hint = 2131559541;
    public static final int main_feed_top_search_layout = 2131559538;
    public static final int main_layout = 2131559212;
    public static final int main_mine_image = 2131559588;
    public static final int main_new_category_layout_stub = 2131559595;
    public static final int main_search_layout = 2131559594;
    public static final int manualOnly = 2131558550;
    public static final int margin_stub = 2131560284;
    public static final int mark_v = 2131560045;
    public static final int mask = 2131560288;
    public static final int media_actions = 2131559959;
    public static final int message = 2131559537;
    public static final int message_box = 2131559699;
    public static final int message_description = 2131560317;
    public static final int message_name = 2131560314;
    public static final int message_new = 2131560316;
    public static final int message_notification_loading_view = 2131559901;
    public static final int message_notification_recyclerview = 2131559900;
    public static final int message_notification_title_bar = 2131559898;
    public static final int message_time = 2131560318;
    /**
     * menu_share (2131560396) is lower than menu_copy (2131560397), although it is declared after
     * it. At 2131560398, menu_text_search is the highest value in the class.
     */
    public static final int menu_copy = 2131560397;
    public static final int menu_share = 2131560396;
    public static final int menu_text_search = 2131560398;
    public static final int mobile_auth_code_divider = 2131558622;
    public static final int mobile_auth_code_layout = 2131558619;
    public static final int mobile_bind_image = 2131558633;
    public static final int mobile_btn = 2131558663;
    public static final int mobile_num_divider = 2131558617;
    public static final int mobile_num_layout = 2131558615;
    public static final int more = 2131560144;
    public static final int more_comments_digg_info_layout_stub = 2131559355;
    public static final int more_login_way_layout = 2131558661;
    public static final int more_wrapper = 2131560356;
    public static final int msg_item_layout = 2131560311;
    public static final int msg_list_container = 2131559899;
    public static final int msg_notification_container = 2131559897;
    public static final int multi_ad_image_layout = 2131559345;
    public static final int multi_image_ad_layout_stub = 2131559344;
    public static final int multi_image_layout = 2131559339;
    public static final int multi_image_layout_stub = 2131559338;
    public static final int multi_video_bury_layout = 2131560354;
    public static final int multi_video_digg_layout = 2131560353;
    public static final int music_name = 2131559431;
    public static final int name = 2131559327;
    public static final int nameConfirm = 2131559151;
    public static final int nameEdit = 2131559149;
    public static final int nameModify = 2131559150;
    public static final int nameText = 2131559148;
    public static final int name_inner_layout = 2131560294;
    public static final int name_layout = 2131560279;
    public static final int name_user_info = 2131560324;
    public static final int name_wrapper_container = 2131559498;
    public static final int name_wrapper = 2131559499;
    public static final int new_horizontal_slide_guide = 2131559042;
    public static final int new_info_layout_auth_info = 2131559879;
    public static final int new_info_layout_comment = 2131559888;
    public static final int new_info_layout_digg = 2131559890;
    public static final int new_info_layout_dislike = 2131559884;
    public static final int new_info_layout_fake_pgc_img = 2131559875;
    public static final int new_info_layout_group = 2131559507;
    public static final int new_info_layout_head_img = 2131559874;
    public static final int new_info_layout_img_container = 2131559882;
    public static final int new_info_layout_label = 2131559886;
    public static final int new_info_layout_location = 2131559896;
    public static final int new_info_layout_name = 2131559877;
    public static final int new_info_layout_readed_num = 2131559892;
    public static final int new_info_layout_shitici = 2131559881;
    public static final int new_info_layout_stub = 2131559335;
    public static final int new_info_layout_time = 2131559894;
    public static final int new_info_layout_vtt = 2131559883;
    public static final int new_infolayout_bottom_info_container = 2131559885;
    public static final int new_infolayout_top_info_container = 2131559876;
    public static final int new_search_bar_icon = 2131559540;
    public static final int new_vertical_slide_guide = 2131559051;
    public static final int nick_name_bottom = 2131559426;
    public static final int night_mode_overlay = 2131558447;
    public static final int no_data_parent = 2131559407;
    public static final int no_digg_info_layout_stub = 2131559354;
    /**
     * none (2131558544) and normal (2131558536) are ordinary identifiers. Neither is zero, and
     * neither means "no view".
     */
    public static final int none = 2131558544;
    public static final int normal = 2131558536;
    public static final int notification_background = 2131559967;
    public static final int notification_item_layout = 2131560319;
    public static final int notification_main_column = 2131559962;
    public static final int notification_main_column_container = 2131559961;
    public static final int notification_view = 2131559953;
    public static final int notify_app_notice = 2131558448;
    public static final int notify_download_done = 2131558449;
    public static final int notify_downloading = 2131558450;
    public static final int notify_expand_bg = 2131559971;
    public static final int notify_view = 2131558731;
    public static final int notify_view_cancel = 2131558735;
    public static final int notify_view_cancel_layout = 2131558733;
    public static final int notify_view_divider = 2131558734;
    public static final int notify_view_text = 2131558732;
    public static final int ok_btn = 2131560386;
    public static final int once = 2131558545;
    public static final int open_btn = 2131559955;
    public static final int openwithbrowser = 2131560390;
    public static final int option_text = 2131560041;
    public static final int original_author_avatar = 2131559856;
    public static final int page_number = 2131559441;
    public static final int parentPanel = 2131560163;
    public static final int pgc_layout = 2131559852;
    public static final int picture_article_comment_back_icon = 2131559979;
    public static final int picture_article_comment_more = 2131559980;
    public static final int picture_article_comment_title_divider = 2131559919;
    public static final int picture_article_comment_titlebar = 2131559817;
    public static final int picture_article_write_comment_layout = 2131559920;
    public static final int picture_content_layout = 2131559914;
    public static final int picture_content_tv = 2131559915;
    public static final int picture_detail_holder_tag = 2131558451;
    public static final int picture_detail_item_position = 2131558452;
    public static final int picture_detail_layout = 2131559917;
    public static final int picture_detail_layout_viewstub = 2131559918;
    public static final int picture_item_progress_bar = 2131559990;
    public static final int picture_item_retry_layout = 2131559991;
    public static final int picture_recom_border = 2131559988;
    public static final int picture_recommend_title = 2131559858;
    public static final int platform_layout = 2131560182;
    public static final int polaris_copylink = 2131560393;
    public static final int polaris_openwithbrowser = 2131560394;
    public static final int polaris_react_native_view = 2131558453;
    public static final int polaris_refresh = 2131560392;
    public static final int polaris_share_page = 2131560395;
    public static final int polaris_title_bar = 2131559999;
    public static final int popicon = 2131558454;
    public static final int post_comment = 2131560239;
    public static final int privacy_layout = 2131558634;
    public static final int private_policy_text = 2131558630;
    public static final int profit_amount_tv = 2131560027;
    public static final int profit_iv = 2131560025;
    public static final int profit_layout = 2131560024;
    public static final int profit_tv = 2131560026;
    public static final int progress = 2131558934;
    public static final int progress_bar = 2131559258;
    public static final int progress_loading = 2131559604;
    public static final int progress_text = 2131559444;
    public static final int progressbar = 2131559713;
    public static final int prompt = 2131559489;
    public static final int publish_btn = 2131558797;
    public static final int publish_comment = 2131560009;
    public static final int publish_topic_container = 2131560289;
    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom run 2131558551 to
     * 2131558554. Just before them are both (2131558548), disabled (2131558549) and manualOnly
     * (2131558550). Just after them are flip (2131558555) and rotate (2131558556).
     */
    public static final int pullDownFromTop = 2131558551;
    public static final int pullFromEnd = 2131558552;
    public static final int pullFromStart = 2131558553;
    public static final int pullUpFromBottom = 2131558554;
    public static final int pull_ad_icon = 2131560015;
    public static final int pull_to_refresh_image = 2131560011;
    public static final int pull_to_refresh_progress = 2131560014;
    public static final int pull_to_refresh_sub_text = 2131560013;
    public static final int pull_to_refresh_text = 2131560012;
    public static final int qa_msg_answer = 2131560021;
    public static final int qa_msg_answer_container = 2131560020;
    public static final int qa_msg_extra = 2131560022;
    public static final int qa_msg_text_content = 2131560019;
    public static final int question_follow_btn = 2131559851;
    public static final int qzone_btn = 2131558665;
    public static final int readed_num_divider = 2131559891;
    public static final int realtabcontent = 2131558456;
    public static final int reason = 2131560293;
    /**
     * recycler_view, recycler_view2 and recycler_view3 are 2131558869, 2131558871 and 2131558994.
     * The gaps are 2 and 123, so none of them can be reached from another by a fixed step.
     */
    public static final int recycler_view = 2131558869;
    public static final int recycler_view2 = 2131558871;
    public static final int recycler_view3 = 2131558994;
    public static final int redpacket_login_hint = 2131558660;
    public static final int redpacket_login_image = 2131558659;
    public static final int redpacket_setting_award_image = 2131558670;
    public static final int redpacket_setting_award_switcher = 2131558669;
    public static final int redpacket_setting_notification_image = 2131558673;
    public static final int redpacket_setting_notification_switcher = 2131558672;
    public static final int redpacket_setting_task_image = 2131558675;
    public static final int redpacket_setting_task_switcher = 2131558674;
    public static final int redpacket_title = 2131558658;
    public static final int refresh = 2131559531;
    public static final int refresh_layout = 2131560017;
    public static final int related_album_contents = 2131559029;
    public static final int related_album_layout = 2131559028;
    public static final int related_gallery_layout = 2131559016;
    public static final int related_gallery_title = 2131559017;
    public static final int related_imageview = 2131559992;
    public static final int related_news = 2131559015;
    public static final int related_news_layout = 2131559013;
    public static final int related_picture_gridview = 2131559018;
    public static final int related_qa = 2131559012;
    public static final int related_qa_layout = 2131559009;
    public static final int related_qa_section_text = 2131559010;
    public static final int related_qa_title_bottom_line = 2131559011;
    public static final int related_section_text = 2131559014;
    public static final int related_video_container = 2131559368;
    public static final int related_videos_contents = 2131559027;
    public static final int related_videos_layout = 2131559025;
    public static final int related_videos_title = 2131559026;
    public static final int releated_title = 2131558962;
    public static final int remind = 2131558723;
    public static final int repeat = 2131558546;
    public static final int reply_icon = 2131560283;
    public static final int reply_or_delete = 2131560282;
    public static final int report = 2131560298;
    public static final int report_content = 2131558457;
    public static final int report_layout = 2131558458;
    public static final int report_options = 2131560039;
    public static final int repost_label = 2131560181;
    public static final int resend_post_btn = 2131560259;
    public static final int retry = 2131559445;
    public static final int retry_imageview = 2131559994;
    public static final int retry_layout = 2131559916;
    public static final int retry_reason_when_no_data = 2131559870;
    public static final int retry_refresh_content = 2131559416;
    public static final int retry_refresh_image = 2131559415;
    public static final int retry_textview = 2131559995;
    public static final int retry_view = 2131560142;
    public static final int right = 2131558529;
    public static final int rightSpacer = 2131558459;
    public static final int rightToLeft = 2131558561;
    public static final int right_album_count = 2131560035;
    public static final int right_arrow = 2131559290;
    public static final int right_border = 2131560278;
    public static final int right_btn_search = 2131558898;
    public static final int right_comment = 2131559388;
    public static final int right_contents_wrapper = 2131559386;
    public static final int right_icon = 2131559036;
    public static final int right_image = 2131559921;
    public static final int right_image_ad_creativity_layout_stub = 2131559346;
    public static final int right_image_ad_image = 2131560051;
    public static final int right_image_ad_image_layout = 2131560050;
    public static final int right_image_ad_image_tag_icon = 2131560052;
    public static final int right_image_ad_info_layout = 2131560047;
    public static final int right_image_ad_layout = 2131560046;
    public static final int right_image_ad_layout_stub = 2131559347;
    public static final int right_image_ad_sub_info_layout = 2131560048;
    public static final int right_image_ad_title = 2131560049;
    public static final int right_image_cover = 2131559922;
    public static final int right_image_layout = 2131560036;
    public static final int right_info_layout_group = 2131559389;
    public static final int right_margin = 2131559404;
    public static final int right_pic = 2131559391;
    public static final int right_pic_wrapper = 2131559390;
    public static final int right_popicon = 2131558460;
    public static final int right_progress = 2131558913;
    public static final int right_side = 2131559963;
    public static final int right_text = 2131558912;
    public static final int right_title = 2131559387;
    public static final int right_title_layout = 2131559349;
    public static final int right_title_layout_stub = 2131559348;
    public static final int right_video_icon = 2131560037;
    public static final int right_video_time = 2131559392;
    public static final int rl_invitation_code_red_packet_content = 2131559160;
    public static final int root = 2131558641;
    public static final int root_layout = 2131558824;
    public static final int root_view = 2131558677;
    public static final int root_window_scroll_view = 2131559698;
    public static final int rotate = 2131558556;
    public static final int save_pictur_btn_cancel = 2131560055;
    public static final int save_pictur_btn_ok = 2131560054;
    public static final int save_textview = 2131559440;
    public static final int screenshot_gallery = 2131559488;
    public static final int scrollIndicatorDown = 2131560170;
    public static final int scrollIndicatorUp = 2131560168;
    public static final int scrollView = 2131560169;
    public static final int scroll_view = 2131558639;
    public static final int scrollview = 2131558461;
    public static final int search_back = 2131558900;
    public static final int search_bg_layout = 2131558893;
    public static final int search_bottom_divide_line = 2131558902;
    public static final int search_cancel = 2131558894;
    public static final int search_content_layout = 2131559539;
    public static final int search_hint = 2131560016;
    public static final int search_icon = 2131558783;
    public static final int search_input = 2131558897;
    public static final int search_item_tag = 2131558462;
    public static final int search_layout = 2131558463;
    public static final int search_title_layout = 2131558880;
    public static final int search_view_tag = 2131558464;
    public static final int search_word_tag = 2131558465;
    public static final int second_line_layout = 2131560253;
    public static final int share_page = 2131560391;
    public static final int share_qq = 2131559862;
    public static final int share_tv = 2131559865;
    public static final int share_wechat = 2131559864;
    public static final int share_wxtimeline = 2131559863;
    public static final int shitici_divider = 2131559880;
    public static final int short_video_title_bar_view_stub = 2131560143;
    public static final int slide_guide_layout = 2131558999;
    public static final int slide_guide_layout_root = 2131558998;
    public static final int slide_guide_layout_view_stub = 2131560221;
    public static final int slide_guide_right_layout = 2131559000;
    public static final int slide_hand_wrapper = 2131559044;
    public static final int slide_powerguide_right_layout = 2131559001;
    public static final int social_btn_login = 2131558466;
    public static final int social_btn_update_addfriend = 2131558467;
    public static final int sofa_icon = 2131559814;
    public static final int sofa_layout = 2131559819;
    public static final int sofa_text = 2131559815;
    public static final int space = 2131560044;
    public static final int splash_abnormity_bar = 2131560146;
    public static final int splash_abnormity_bar_stub = 2131560152;
    public static final int splash_open_app_area = 2131560155;
    public static final int splash_open_app_text = 2131560156;
    public static final int splash_video_frame = 2131560162;
    public static final int splash_video_layout = 2131560161;
    public static final int splash_view = 2131560153;
    /**
     * ss (2131558557) and ss_ad (2131558558) are adjacent values, but they are distinct
     * identifiers.
     */
    public static final int ss = 2131558557;
    public static final int ss_ad = 2131558558;
    public static final int ss_alt_view = 2131558468;
    public static final int ss_avatar = 2131559820;
    public static final int ss_bottom_bar = 2131560177;
    public static final int ss_checkbox = 2131560178;
    public static final int ss_comment_empty_data = 2131559873;
    public static final int ss_footer_bottom_divider = 2131558469;
    public static final int ss_footer_content = 2131559579;
    public static final int ss_footer_top_divider = 2131558470;
    public static final int ss_header_cover = 2131558798;
    public static final int ss_htmlprogessbar = 2131558730;
    public static final int ss_icon = 2131558820;
    public static final int ss_indicator = 2131558821;
    public static final int ss_limit_text = 2131558795;
    public static final int ss_loading = 2131558471;
    public static final int ss_loading_layout = 2131559871;
    public static final int ss_more = 2131558472;
    public static final int ss_no_more_data = 2131559872;
    public static final int ss_recommend_auth = 2131560179;
    public static final int ss_retry = 2131558473;
    public static final int ss_share_btn = 2131560183;
    public static final int ss_share_text = 2131558794;
    public static final int ss_sofa = 2131558474;
    public static final int ss_text = 2131558475;
    public static final int ss_user = 2131559821;
    public static final int ss_webview = 2131558911;
    public static final int ss_write_icon = 2131558476;
    public static final int ssl_notify_download_fail = 2131558477;
    public static final int ssl_notify_download_ok = 2131558478;
    public static final int ssl_notify_downloading = 2131558479;
    public static final int ssl_notify_update_avail = 2131558480;
    public static final int star = 2131558941;
    public static final int status_bar_latest_event_content = 2131559958;
    public static final int stub = 2131560292;
    public static final int sub_comments = 2131559828;
    public static final int sub_tag_search_title = 2131558901;
    public static final int sub_title_layout = 2131558899;
    public static final int subscribe = 2131560190;
    public static final int subscribe_btn = 2131559263;
    public static final int subscribe_btn_layout = 2131560202;
    public static final int subscribe_count = 2131559262;
    public static final int subscribe_header = 2131560198;
    public static final int subscribe_hint_above_text = 2131560200;
    public static final int subscribe_hint_below_text = 2131560201;
    public static final int subscribe_imageview = 2131560199;
    public static final int subscribe_layout = 2131560197;
    public static final int subtag_devider = 2131558814;
    public static final int suggestion = 2131560206;
    public static final int suggestion_layout = 2131560204;
    public static final int swipe_down_layout = 2131559937;
    public static final int swipe_down_layout_wrapper = 2131559936;
    public static final int swipe_image_right_guide = 2131559040;
    public static final int swipe_arrow_right = 2131559050;
    public static final int swipe_left_hint_layout = 2131559041;
    public static final int swipe_hint_right = 2131559049;
    public static final int swipe_hint_right_guide = 2131559039;
    public static final int swipe_overlay = 2131558481;
    public static final int swipe_overlay_activity = 2131558678;
    public static final int swipe_right_guide_layout = 2131559038;
    public static final int swipe_right_guide_root_layout = 2131559037;
    public static final int swipe_right_hint_layout = 2131559047;
    public static final int swipe_right_layout = 2131559048;
    /**
     * The switch_ fields fill 2131560363 to 2131560369. The lowest is switch_video_digg
     * (2131560363), declared last, and the highest is switch_source (2131560369). Declaration
     * order does not give numeric order.
     */
    public static final int switch_avatar = 2131560364;
    public static final int switch_name = 2131560365;
    public static final int switch_source = 2131560369;
    public static final int switch_video_action = 2131560368;
    public static final int switch_video_bury = 2131560366;
    public static final int switch_video_comment_count = 2131560367;
    public static final int switch_video_digg = 2131560363;
    /**
     * The tag_ fields all lie between 2131558483 and 2131558502, and every one of them has a top
     * byte of 127. For example, 2131558483 >>> 24 is 127. If one is passed as the key to
     * View.setTag(int, Object), it passes that method's check, which rejects keys whose top byte
     * is below 2. The same arithmetic holds for every value in this class.
     */
    public static final int tag_bind_value = 2131558483;
    public static final int tag_card_presenter = 2131558484;
    public static final int tag_cellref_position = 2131558485;
    public static final int tag_click_listener = 2131558486;
    public static final int tag_gif_key = 2131558488;
    public static final int tag_image_holder = 2131558489;
    public static final int tag_image_index = 2131558490;
    public static final int tag_image_info = 2131558491;
    /**
     * tag_layout_id (2131558492) is a field name only. Its value is not itself a layout
     * identifier.
     */
    public static final int tag_layout_id = 2131558492;
    public static final int tag_list_header = 2131558493;
    public static final int tag_list_position = 2131558494;
    public static final int tag_position = 2131558495;
    public static final int tag_pre_on_draw_listener = 2131558496;
    public static final int tag_presenter = 2131558497;
    public static final int tag_recycle_bin = 2131558499;
    public static final int tag_thumb_grid_image_position = 2131558500;
    public static final int tag_thumb_grid_presenter = 2131558501;
    public static final int tag_transition_group = 2131558502;
    /**
     * text (2131558505) and text2 (2131558506) are adjacent. text1 is 2131560185, so the digits in
     * these names do not follow value order.
     */
    public static final int text = 2131558505;
    public static final int text1 = 2131560185;
    public static final int text2 = 2131558506;
    public static final int text_json = 2131558638;
    public static final int text_layout = 2131559923;
    public static final int text_msg_container = 2131559522;
    public static final int text_msg_text_content = 2131560216;
    public static final int text_param = 2131558637;
    public static final int text_regist = 2131558613;
    public static final int text_toast = 2131558636;
    public static final int textview = 2131559219;
    public static final int third_party_login_layout = 2131558631;
    public static final int thumb_image = 2131559443;
    public static final int time = 2131559964;
    public static final int time_divider = 2131559893;
    public static final int time_icon = 2131560205;
    public static final int time_txt = 2131559700;
    public static final int time_wrapper = 2131560281;
    public static final int timeline_share_icon = 2131560228;
    public static final int tip_layout_close = 2131558984;
    public static final int tip_layout_close_area = 2131558982;
    public static final int tip_layout_content_container = 2131558980;
    public static final int tip_layout_content_tv = 2131558981;
    public static final int tip_layout_root = 2131558978;
    public static final int tip_layout_up_arrow = 2131558979;
    public static final int tip_split = 2131558983;
    public static final int tips = 2131560001;
    public static final int tips_content_tv = 2131559869;
    public static final int tips_dot = 2131559867;
    public static final int tips_layout = 2131560237;
    public static final int tips_line = 2131559868;
    /**
     * title (2131558507), titleDivider (2131558508) and titleDividerTop (2131558509) are
     * consecutive. title_bar (2131558569) and title_text (2131558845) are nowhere near them.
     */
    public static final int title = 2131558507;
    public static final int titleDivider = 2131558508;
    public static final int titleDividerTop = 2131558509;
    public static final int title_bar = 2131558569;
    public static final int title_bar_divider = 2131559866;
    public static final int title_bar_mid_ad = 2131559855;
    public static final int title_content = 2131558970;
    public static final int title_content_user_info = 2131560322;
    public static final int title_layout = 2131558632;
    public static final int title_ok_btn = 2131559215;
    public static final int title_right_text = 2131560000;
    public static final int title_template = 2131560165;
    public static final int title_text = 2131558845;
    public static final int title_txt = 2131559548;
    public static final int title_view = 2131559993;
    public static final int titlebar_divider = 2131558879;
    public static final int to_copy_btn = 2131560238;
    public static final int toast_text = 2131559569;
    public static final int token_content = 2131560236;
    public static final int tool_bar = 2131558724;
    public static final int top = 2131558527;
    public static final int topDown = 2131558562;
    public static final int topPanel = 2131560164;
    public static final int top_arrow = 2131559211;
    public static final int top_divider = 2131558916;
    public static final int top_image = 2131559175;
    public static final int top_layout = 2131558792;
    public static final int top_left = 2131558547;
    public static final int top_margin_layout = 2131559397;
    public static final int top_more_title = 2131559849;
    public static final int top_source_icon = 2131560241;
    public static final int top_source_icon_tv = 2131560242;
    public static final int top_source_layout = 2131560240;
    public static final int top_source_layout_stub = 2131559336;
    public static final int top_source_text = 2131560243;
    public static final int top_video_holder = 2131559596;
    public static final int top_webview = 2131558743;
    public static final int toutiaohao_tag = 2131559824;
    public static final int tt_item_video_cover = 2131559514;
    public static final int tt_item_video_digg = 2131559517;
    public static final int tt_item_video_title = 2131559516;
    public static final int tt_item_video_top_cover = 2131559515;
    public static final int turn_msg = 2131560230;
    public static final int turn_video = 2131560229;
    public static final int tv_attr_tag = 2131560186;
    public static final int tv_auth_code_error = 2131558623;
    public static final int tv_cancel = 2131559174;
    public static final int tv_comment_count = 2131560270;
    public static final int tv_current = 2131560359;
    public static final int tv_duration = 2131560360;
    public static final int tv_forward_count = 2131560272;
    public static final int tv_hint = 2131559169;
    public static final int tv_invitation_code_user_agreement = 2131559164;
    public static final int tv_item = 2131559510;
    public static final int tv_message = 2131558565;
    public static final int tv_mobile_num_error = 2131558618;
    public static final int tv_network_warn_message = 2131559222;
    public static final int tv_network_warn_title = 2131559221;
    public static final int tv_no_data_tip_big = 2131559943;
    public static final int tv_no_data_tip_small = 2131559944;
    public static final int tv_profit = 2131559170;
    public static final int tv_report_contact = 2131560038;
    public static final int tv_search_treasure_box_state = 2131559593;
    public static final int tv_send_auth_code = 2131558621;
    public static final int tv_title = 2131558614;
    public static final int tv_user_auth = 2131560258;
    public static final int tv_view_today_profit = 2131559168;
    public static final int tv_volume = 2131560372;
    public static final int tv_weixin_login = 2131558657;
    public static final int txt = 2131559972;
    public static final int txt_admire = 2131559229;
    public static final int txt_admire_user_count = 2131559234;
    public static final int txt_pgc_name = 2131559854;
    public static final int txt_report = 2131559231;
    public static final int txt_share_position1 = 2131559239;
    public static final int txt_share_position2 = 2131559241;
    public static final int txt_tiktok_activity_name = 2131559422;
    /**
     * The six u11_new_bottom_digg_lay_ fields fill 2131560261 to 2131560266. Numeric order is
     * left_btn, digg, center_btn, comment, right_btn, forward, which differs from the order they
     * are declared in.
     */
    public static final int u11_new_bottom_digg_lay_center_btn = 2131560263;
    public static final int u11_new_bottom_digg_lay_comment = 2131560264;
    public static final int u11_new_bottom_digg_lay_digg = 2131560262;
    public static final int u11_new_bottom_digg_lay_forward = 2131560266;
    public static final int u11_new_bottom_digg_lay_left_btn = 2131560261;
    public static final int u11_new_bottom_digg_lay_right_btn = 2131560265;
    public static final int u11_new_brand_info = 2131560247;
    public static final int u11_new_location = 2131560244;
    public static final int u11_new_read_num = 2131560246;
    public static final int u11_new_read_time = 2131560245;
    /**
     * The u11_top_two_line_ fields and u11_two_line_top_lay fall within 2131560248 to 2131560260.
     * v_icon_wrapper (2131560249), v_icon (2131560250), second_line_layout (2131560253) and
     * dot_after_relationship (2131560255) sit between them. A range check over
     * 2131560248..2131560260 would therefore also match fields without the u11_ prefix.
     */
    public static final int u11_top_two_line_head_img = 2131560248;
    public static final int u11_top_two_line_line1_lay = 2131560251;
    public static final int u11_top_two_line_name = 2131560252;
    public static final int u11_top_two_line_relationship = 2131560254;
    public static final int u11_top_two_line_time = 2131560256;
    public static final int u11_two_line_top_lay = 2131560260;
    public static final int update_bg = 2131560305;
    public static final int update_btn_layout = 2131560304;
    public static final int update_btn_text = 2131560307;
    public static final int update_progress_text = 2131560308;
    public static final int update_progress = 2131560306;
    public static final int update_section_line = 2131560286;
    public static final int update_section_title = 2131560285;
    public static final int updating_text = 2131560309;
    public static final int user_avatar = 2131558759;
    public static final int user_avatar_container = 2131559233;
    public static final int user_digg = 2131560300;

    /**
     * user_info_bottom (2131559424) is far from the user_info_float_layout_root (2131560320) and
     * user_info_title_layout (2131560321) entries below. A shared prefix does not put fields into
     * one numeric block.
     */
    public static final int user_info_bottom = 2131559424;

    public static final int user_info_click_to_retry_when_no_data = 2131560330;

    public static final int user_info_float_layout_root = 2131560320;

    public static final int user_info_guide_area = 2131559058;

    public static final int user_info_guide_arrow = 2131559059;
    public static final int user_info_hint_tv = 2131559060;
    public static final int user_info_layer_guide = 2131559057;
    public static final int user_info_slide_hand_one = 2131559062;
    public static final int user_info_slide_hand_two = 2131559063;
    public static final int user_info_title_layout = 2131560321;
    /**
     * user_info_slide_hand_wrapper (2131559061) sits numerically between user_info_hint_tv
     * (2131559060) and user_info_slide_hand_one (2131559062), even though it is declared after
     * user_info_title_layout.
     */
    public static final int user_info_slide_hand_wrapper = 2131559061;
    public static final int user_name = 2131558760;
    public static final int user_protocol_info = 2131558625;
    public static final int user_protocol_text = 2131558628;
    public static final int user_role = 2131560315;
    public static final int user_role_open_url_tag = 2131558511;
    public static final int user_verified_icon = 2131559857;
    public static final int user_video_gridview = 2131560329;
    public static final int username = 2131560295;
    public static final int v_icon = 2131560250;
    public static final int v_icon_wrapper = 2131560249;
    public static final int verified_img = 2131559823;
    public static final int verified_text = 2131559822;
    public static final int verify_applog_add = 2131559136;
    public static final int verify_applog_demandname = 2131559518;
    public static final int verify_applog_keyvalue_delete = 2131559521;
    public static final int verify_applog_keyvalue_key_edit = 2131559519;
    public static final int verify_applog_keyvalue_value_edit = 2131559520;
    public static final int verify_applog_next_random = 2131559134;
    public static final int verify_applog_reset = 2131559135;
    public static final int verify_applog_send = 2131559137;
    public static final int verify_layout = 2131559133;
    /**
     * The verify_log_random_ fields fill 2131559138 to 2131559142. Numeric order is one_true,
     * one_false, all_true, all_false, double_true, while declaration order starts with all_false.
     */
    public static final int verify_log_random_all_false = 2131559141;
    public static final int verify_log_random_all_true = 2131559140;
    public static final int verify_log_random_double_true = 2131559142;
    public static final int verify_log_random_one_false = 2131559139;
    public static final int verify_log_random_one_true = 2131559138;
    /**
     * verify_log_v1_in, v1_notin, v3_in and v3_notin are consecutive, 2131559143 to 2131559146,
     * and follow straight on from the verify_log_random_ block.
     */
    public static final int verify_log_v1_in = 2131559143;
    public static final int verify_log_v1_notin = 2131559144;
    public static final int verify_log_v3_in = 2131559145;
    public static final int verify_log_v3_notin = 2131559146;
    public static final int vertical = 2131558531;
    public static final int vertical_slide_arrow = 2131559052;
    public static final int vertical_slide_hand_one = 2131559055;
    public static final int vertical_slide_hand_two = 2131559056;
    public static final int vertical_slide_hand_wrapper = 2131559054;
    public static final int vertical_slide_hint = 2131559053;

    public static final int video_album_close = 2131560333;

    public static final int video_album_contents = 2131560335;

    public static final int video_album_root = 2131560331;

    public static final int video_album_title = 2131560332;

    public static final int video_album_title_devider = 2131560334;

    public static final int video_comment_in_no_digg = 2131559949;
    public static final int video_content = 2131559020;

    public static final int video_cover = 2131559504;
    public static final int video_cover_layout = 2131559366;
    public static final int video_cover_layout_stub = 2131559365;

    public static final int video_desc = 2131559428;

    public static final int video_detail_content = 2131559065;

    public static final int video_detail_more_text = 2131559033;

    public static final int video_detail_related_videos_contents = 2131559031;

    public static final int video_detail_related_videos_layout = 2131559030;

    public static final int video_detail_related_videos_more = 2131559032;

    public static final int video_detail_web_extend_close = 2131560345;

    public static final int video_detail_web_extend_loadingView = 2131560348;

    public static final int video_detail_web_extend_title = 2131560344;

    public static final int video_detail_web_extend_webview = 2131560347;

    public static final int video_detail_web_extend_webview_container = 2131560346;

    public static final int video_duration = 2131560370;

    public static final int video_duration_in_no_digg = 2131559948;
    public static final int video_image = 2131559022;

    public static final int video_info_layout = 2131559418;

    public static final int video_laye_btn = 2131559606;
    public static final int video_layer_controll = 2131559605;
    public static final int video_layer_loading = 2131559603;
    public static final int video_layout = 2131559019;

    public static final int video_loading_progress = 2131559612;

    public static final int video_mix_area = 2131559076;
    public static final int video_repost_in_no_digg = 2131559946;

    public static final int video_source = 2131559934;

    public static final int video_source_in_no_digg = 2131559947;

    public static final int video_surface = 2131559602;

    public static final int video_switch_infos_stub = 2131559357;
    public static final int video_switch_source_infos_stub = 2131560343;

    public static final int video_tag = 2131559931;

    public static final int video_title = 2131559024;
    public static final int video_title_bg_view = 2131559021;

    public static final int video_top_type_icon = 2131560145;

    public static final int video_type = 2131558831;

    public static final int video_view = 2131559505;

    /**
     * view_animation_alpha_tag, view_animation_transX_tag and view_animation_transY_tag are
     * 2131558512, 2131558513 and 2131558514. Like the tag_ fields, each has a top byte of 127.
     */
    public static final int view_animation_alpha_tag = 2131558512;
    public static final int view_animation_transX_tag = 2131558513;
    public static final int view_animation_transY_tag = 2131558514;
    public static final int view_comment_layout = 2131558803;
    public static final int view_pager = 2131558515;
    public static final int volume_image_tip = 2131560371;
    public static final int volume_progressbar = 2131560373;
    public static final int wd_dislike = 2131560023;
    public static final int web_container = 2131558741;

    /**
     * weixin_share_icon (2131560227) is declared among the webview_ fields but is not numerically
     * near any of them.
     */
    public static final int weixin_share_icon = 2131560227;

    public static final int webview = 2131558516;
    /**
     * webview_clear_history_key through webview_transform_key fill 2131558517 to 2131558521.
     * webview_support_js (2131558520) sits inside that run, so a range check over these keys would
     * include it as well.
     */
    public static final int webview_clear_history_key = 2131558517;
    public static final int webview_client_transform_key = 2131558518;
    public static final int webview_history_key = 2131558519;
    public static final int webview_layout = 2131558742;
    public static final int webview_support_js = 2131558520;
    public static final int webview_transform_key = 2131558521;
    /**
     * wei_tou_tiao_new_support_digg_lay (2131560385) is read by this exact spelling. Its value is
     * not close to the u11_ digg fields.
     */
    public static final int wei_tou_tiao_new_support_digg_lay = 2131560385;

    public static final int wenda_logo = 2131559850;

    public static final int wrapper_close_comment = 2131558972;

    public static final int wrapper_close_user_info = 2131560326;
    public static final int write_btn = 2131559396;
    public static final int write_comment_layout = 2131558802;
    public static final int zoomimageview = 2131559989;
}
