package com.ss.android.newmedia;

public final class R {
    /**
     * Holds one int constant per color name, declared in name order rather than value order. For
     * example, account_bg is 2131230858 while black, further down, is 2131230721. Moving a declaration
     * has no effect; only each name-to-value pairing matters. Each value is usable as an Android
     * resource ID only while it matches an entry in the resource table packaged with the same build. A
     * value that matches no entry makes Resources lookups throw Resources.NotFoundException, and a
     * value that matches a different entry silently resolves to the wrong color.
     */
    public static final class color
    {
      /**
       * Every field here is a static final int set to a literal, which makes it a compile-time
       * constant. Java copies such constants into the class files of the code that reads them. Editing
       * a value here therefore changes nothing in already-compiled callers until they are recompiled
       * too, so stale callers keep the old number.
       */
      public static final int account_bg = 2131230858;
      public static final int account_send_auth_code_text = 2131231571;
      public static final int action_light_text = 2131231572;
      public static final int activity_bg_color = 2131230860;
      public static final int ad_download_bg_progress_textview_downloading = 2131230730;
      public static final int alert_image_dlg_btn = 2131231574;
      public static final int alert_image_dlg_btn_normal = 2131230875;
      public static final int alert_image_dlg_btn_pressed = 2131230876;
      public static final int alert_notify_dialog_btn_bg_normal = 2131230877;
      public static final int alert_notify_dialog_btn_bg_pressed = 2131230878;
      public static final int anim_increase_text = 2131230879;
      public static final int anim_increase_text_night = 2131230880;
      public static final int article_detail_progress_view_bg = 2131231575;
      public static final int background_tab_pressed = 2131230924;
      public static final int baise1 = 2131230925;
      public static final int baise2 = 2131230926;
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
      public static final int bg_row_border = 2131230943;
      public static final int bg_row_border_night = 2131230944;
      public static final int bg_row_normal = 2131230945;
      public static final int bg_row_normal_center = 2131230946;
      public static final int bg_row_normal_center_night = 2131230947;
      public static final int bg_row_normal_end = 2131230948;
      public static final int bg_row_normal_end_night = 2131230949;
      public static final int bg_row_normal_start = 2131230951;
      public static final int bg_row_normal_start_night = 2131230952;
      public static final int bg_row_pressed_center = 2131230953;
      public static final int bg_row_pressed_center_night = 2131230954;
      public static final int bg_row_pressed_end = 2131230955;
      public static final int bg_row_pressed_end_night = 2131230956;
      public static final int bg_row_pressed_start = 2131230957;
      public static final int bg_row_pressed_start_night = 2131230958;
      public static final int bg_splash = 2131230959;
      public static final int biaozhunhong3 = 2131230962;
      /**
       * This is the lowest value in the class. All values fall between 2131230721 and 2131231619, a
       * spread of 898. A new value must also fit in a Java int, whose ceiling is 2147483647, or the
       * literal will not compile.
       */
      public static final int black = 2131230721;
      public static final int browser_fragment_bg = 2131230963;
      public static final int browser_fragment_bg_night = 2131230964;
      /**
       * Names and values must stay one-to-one. If two names shared a value, code that tells colors
       * apart by ID could not distinguish them. A switch using both names as case labels would fail to
       * compile as duplicate labels.
       */
      public static final int btn_common_text = 2131231576;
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
      public static final int custom_push_message_bg_color = 2131230987;
      public static final int custom_push_message_btn_bg_color = 2131230988;
      public static final int default_text_night = 2131230992;
      public static final int default_window_bg = 2131230732;
      public static final int default_window_bg_night = 2131230993;
      public static final int detail_download_bg = 2131231004;
      public static final int detail_download_blue = 2131231005;
      public static final int detail_download_blue_pressed = 2131231006;
      public static final int detail_download_divider = 2131231007;
      public static final int detail_download_gray = 2131231008;
      public static final int detail_download_white = 2131231009;
      public static final int detail_download_white_pressed = 2131231010;
      public static final int detail_more_bg = 2131231011;
      public static final int ditransparent = 2131231036;
      public static final int dot_select_color = 2131231039;
      public static final int dot_unselect_color = 2131231040;
      public static final int edit_hint_color = 2131231041;
      public static final int edit_hint_color_night = 2131231042;
      public static final int edit_text_color = 2131231043;
      public static final int edit_text_color_night = 2131231044;
      public static final int error_color = 2131231051;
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
      /**
       * The identifier is the lookup key, so renaming a field breaks every source reference to it at
       * compile time. Lookups that build the name as a string fail only at run time.
       */
      public static final int half_transparent = 2131231090;
      public static final int heise1 = 2131231091;
      public static final int heise3 = 2131231094;
      public static final int image_loading_bg = 2131231111;
      public static final int image_loading_bg_night = 2131231112;
      public static final int lanhui1 = 2131231134;
      public static final int lanhuidi1 = 2131231135;
      public static final int lanse1 = 2131231136;
      public static final int lanse4 = 2131231137;
      public static final int link_text = 2131231145;
      public static final int list_footer_more_text = 2131231153;
      public static final int list_footer_more_text_night = 2131231154;
      public static final int list_footer_text = 2131231155;
      public static final int list_footer_text_night = 2131231156;
      public static final int loading_text = 2131231163;
      public static final int login_accent_color = 2131231164;
      public static final int login_accent_color_night = 2131231165;
      public static final int login_accent_color_pressed = 2131231166;
      public static final int login_accent_color_pressed_night = 2131231167;
      public static final int night_mode_overlay = 2131231176;
      /**
       * This value sits in the low block near black and white, while its notification_* neighbours sit
       * in a higher block. Adjacent names carry no guarantee of adjacent values, so code must not
       * compute one ID from another by adding an offset.
       */
      public static final int notification_action_color_filter = 2131230857;
      public static final int notification_icon_bg_color = 2131231177;
      public static final int notification_material_background_color = 2131231178;
      public static final int notification_material_background_media_default_color = 2131231179;
      public static final int notification_title = 2131231180;
      public static final int oppo_pop_window_bg_color = 2131231187;
      public static final int oppo_pop_window_context_txt_color = 2131231188;
      public static final int oppo_pop_window_time_txt_color = 2131231189;
      public static final int oppo_pop_window_title_txt_color = 2131231190;
      public static final int page_number_bg_color = 2131231191;
      /**
       * The polaris_ entries have their own values, separate from the like-named unprefixed entries.
       * For example, polaris_black is 2131231199 and black is 2131230721. Changing or removing one
       * leaves the other untouched.
       */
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
      public static final int primary_text_default_material_dark = 2131231216;
      public static final int protocol_disagree = 2131231220;
      public static final int pull_list_head_text = 2131231221;
      public static final int pull_list_head_text_night = 2131231222;
      public static final int pull_to_refresh_label_color = 2131231225;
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
      public static final int secondary_text_default_material_dark = 2131231266;
      public static final int secondary_text_default_material_light = 2131231267;
      /**
       * The splash_ad_ entries are likewise separate IDs. splash_ad_ssxinmian16 is 2131231287, and
       * ssxinmian16 further down is 2131230782.
       */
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
      /**
       * From here the ssxin* names follow suffix conventions: a base name, then _press, and in some
       * groups also _night, _press_night, _selected, _selected_night, _disable and _disable_night.
       * Each variant is a distinct constant with its own value. The variants are tied to their base
       * only by spelling, and nothing in the class enforces that a full set exists.
       */
      public static final int ssxinbaise1 = 2131231314;
      public static final int ssxinbaise1_press = 2131231315;
      public static final int ssxinbaise2 = 2131231316;
      public static final int ssxinbaise2_press = 2131231317;
      public static final int ssxinbaise3 = 2131231318;
      public static final int ssxinbaise3_press = 2131231319;
      public static final int ssxinbaise4 = 2131231320;
      public static final int ssxinbaise4_press = 2131231321;
      /**
       * ssxinheihui1 takes a value from the low block, but its _press sibling takes one from the
       * higher block. Code should not assume a base and its variants lie next to each other
       * numerically.
       */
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
      /**
       * For ssxinmian15 the night-and-pressed variant is spelled ssxinmian15_night_press, whereas the
       * other ssxinmian entries use _press_night. Code that builds these names as strings must match
       * this exact spelling for this entry, or the name will not resolve.
       */
      public static final int ssxinmian15 = 2131230757;
      public static final int ssxinmian15_night = 2131231368;
      public static final int ssxinmian15_night_press = 2131231369;
      public static final int ssxinmian15_press = 2131230781;
      public static final int ssxinmian16 = 2131230782;
      public static final int ssxinmian16_night = 2131231370;
      public static final int ssxinmian16_press = 2131230783;
      public static final int ssxinmian16_press_night = 2131231371;
      /**
       * ssxinmian17 has no _night, _press or other variant declared here, and neither do ssxinmian20
       * or ssxinmian21. A name built by appending a suffix to one of these bases has no constant in
       * this class.
       */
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
      /**
       * ssxinmian3_pressed and ssxinmian3_press are both declared with different values, 2131230793
       * and 2131230792. They are two separate entries, and replacing one spelling with the other
       * changes which color is used.
       */
      public static final int ssxinmian3_pressed = 2131230793;
      public static final int ssxinmian3_selected = 2131230794;
      public static final int ssxinmian3_selected_night = 2131231385;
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
       * This name is used as written. It has its own value, separate from ssxinheise2 and
       * ssxinheise2_press above.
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
      /**
       * The ssxinyejian* entries form their own set with _press variants only, and none has a _night
       * form. Their values are not derived from the ssxin* entries of similar names.
       */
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
       * Selector-named entries such as this one are plain int constants like the rest. Whatever a
       * selector resolves to is decided by the resource it points to, not by anything in this class.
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
      public static final int ssxinzi1_selector = 2131230743;
      public static final int ssxinzi2 = 2131230839;
      public static final int ssxinzi2_disable = 2131230840;
      public static final int ssxinzi2_disable_night = 2131231465;
      public static final int ssxinzi2_night = 2131231466;
      public static final int ssxinzi2_press = 2131230841;
      public static final int ssxinzi2_press_night = 2131231467;
      public static final int ssxinzi2_selected = 2131230842;
      public static final int ssxinzi2_selected_night = 2131231468;
      public static final int ssxinzi3 = 2131230744;
      public static final int ssxinzi3_night = 2131231469;
      public static final int ssxinzi3_press = 2131230843;
      public static final int ssxinzi3_press_night = 2131231470;
      public static final int ssxinzi3_selected = 2131230844;
      public static final int ssxinzi3_selected_night = 2131231471;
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
      /**
       * tabDark, tabMedium and tabTransparent are spelled in camel case, unlike the snake_case names
       * around them. Java identifiers are case-sensitive, so references must keep this exact casing.
       */
      public static final int tabDark = 2131231502;
      public static final int tabMedium = 2131231503;
      public static final int tabTransparent = 2131231504;
      public static final int tab_bg_color = 2131231505;
      public static final int tab_indicator_text = 2131231607;
      public static final int tab_text_highlight = 2131231507;
      public static final int tab_text_normal = 2131231509;
      public static final int title_text_color = 2131231514;
      public static final int title_text_color_night = 2131231515;
      public static final int token_dialog_bg = 2131231516;
      public static final int token_dialog_bt_text = 2131231517;
      public static final int token_dialog_tips = 2131231518;
      /**
       * transparent takes a value from the low block, while ditransparent and half_transparent sit
       * higher. The names share a word, but their values are unrelated.
       */
      public static final int transparent = 2131230754;
      public static final int update_activity_bg = 2131231525;
      public static final int update_activity_bg_night = 2131231526;
      /**
       * white and black are one apart, 2131230722 and 2131230721. That gap is incidental to this
       * build, and no code should rely on it.
       */
      public static final int white = 2131230722;
      public static final int word_text_color = 2131231614;
      public static final int write_comment_hint_text = 2131231561;
      public static final int write_comment_hint_text_night = 2131231562;
      public static final int zi1 = 2131231615;
      public static final int zi6 = 2131231619;
    }

    /**
     * Holds the numeric IDs of drawable resources, keyed by resource name. The platform looks
     * drawables up by number, not by field name, so every value must match the resource table packaged
     * with the app. A mismatch loads a different drawable, or the lookup throws
     * Resources.NotFoundException. Because each field is a static final int, Java copies the value
     * into every class that reads it at compile time. Editing a number here therefore does not change
     * classes already compiled against the old value.
     */
    public static final class drawable {
        /**
         * IDs follow the platform layout of package byte, type byte, then a 16-bit entry index. For
         * example, 0x7f020009 splits into package 0x7f, type 0x02 and entry 0x0009, which is 9. Every
         * field in this class shares the 0x7f02 prefix, so only the low 16 bits tell them apart. Those
         * low bits must stay unique across the whole class.
         */
        public static final int account_btn_disable_bg=0x7f020009;
        /**
         * Field order is alphabetical by name, not by value. This entry has index 0, below the entry
         * declared above it, so no ID can be derived from a field's position or its neighbours.
         */
        public static final int account_btn_red_selector=0x7f020000;
        public static final int account_login_close=0x7f02000a;
        public static final int account_round_input_bg=0x7f02000b;
        public static final int account_round_input_error_bg=0x7f02000c;
        public static final int action_bg=0x7f02000e;
        public static final int action_dialog_cancel_btn_bg=0x7f02000f;
        public static final int ad_detail_download_progress=0x7f02002b;
        public static final int alert_image_cancel_btn=0x7f020041;
        public static final int alert_image_cancel_btn_normal=0x7f020042;
        public static final int alert_image_cancel_btn_pressed=0x7f020043;
        public static final int alert_image_confirm_btn=0x7f020044;
        public static final int alert_image_confirm_btn_normal=0x7f020045;
        public static final int alert_image_confirm_btn_pressed=0x7f020046;
        public static final int alert_image_dlg_bg=0x7f020047;
        public static final int alert_notify_dialog_btn_bg=0x7f020048;
        public static final int arrow_top=0x7f020053;
        public static final int background_tab=0x7f020066;
        public static final int bg_action_item=0x7f020075;
        public static final int bg_captcha_edit=0x7f020077;
        public static final int bg_feedback_contact=0x7f02008d;
        public static final int bg_feedback_content=0x7f02008e;
        public static final int bg_feedback_tab_day=0x7f02008f;
        public static final int bg_feedback_tab_normal_day=0x7f020090;
        public static final int bg_feedback_tab_pressed_day=0x7f020091;
        public static final int bg_full_image=0x7f020093;
        public static final int bg_invitation_code_dialog=0x7f020097;
        public static final int bg_invitation_code_invite_friends_btn=0x7f020098;
        public static final int bg_invite_friend_reward=0x7f020099;
        public static final int bg_login_max_input=0x7f02009b;
        public static final int bg_slide_hint=0x7f0200ac;
        public static final int bg_ss_progress_dialog=0x7f0200ad;
        public static final int bg_titlebar=0x7f0200b6;
        public static final int bg_video_award_toast=0x7f0200bd;
        public static final int bg_webview_download_progress_idle=0x7f0200be;
        public static final int bg_webview_download_progress_started=0x7f0200bf;
        public static final int bg_webview_download_progress_view=0x7f0200c0;
        public static final int binding_phone_img=0x7f0200c3;
        public static final int black_down_arrow_selector=0x7f0200c5;
        public static final int black_down_video_details=0x7f0200c6;
        public static final int black_down_video_details_press=0x7f0200c7;
        public static final int btn_action_light=0x7f0200ca;
        public static final int btn_back=0x7f0200cb;
        public static final int btn_common=0x7f0200cd;
        public static final int btn_dlg_cancel=0x7f0200cf;
        public static final int btn_dlg_ok=0x7f0200d0;
        /**
         * The index here is 0x0015, which is 21, far below the neighbouring 0x00d3, which is 211.
         * Sorting or renumbering fields by name would break the match with the resource table.
         */
        public static final int btn_no_data_action=0x7f020015;
        public static final int btn_no_data_action_night=0x7f0200d3;
        public static final int clickable_background=0x7f0200e4;
        public static final int clip_progress_listpage=0x7f0200e5;
        public static final int close_account=0x7f0200e6;
        public static final int close_popup_textpage=0x7f0200f0;
        public static final int close_sdk_login=0x7f0200f1;
        public static final int comment_headbg_btn=0x7f020100;
        public static final int comment_headbg_btn_normal=0x7f020101;
        public static final int comment_headbg_btn_pressed=0x7f020102;
        public static final int comment_vertical_line=0x7f020108;
        public static final int comment_write_bg=0x7f02010c;
        public static final int comment_write_icon=0x7f02010d;
        public static final int comment_write_input_bg=0x7f02010e;
        public static final int comment_write_input_bg_normal=0x7f02010f;
        public static final int comment_write_input_bg_pressed=0x7f020110;
        public static final int custom_push_message_red_btn_bg=0x7f020118;
        public static final int custom_push_message_style_1_mask_bg=0x7f020119;
        public static final int custom_push_message_style_2_mask_bg=0x7f02011a;
        public static final int default_ptr_flip=0x7f02011b;
        public static final int default_ptr_rotate=0x7f02011c;
        public static final int default_round_head=0x7f02011d;
        public static final int default_upgrade_introduce=0x7f02011f;
        public static final int detail_download_bg=0x7f02012d;
        public static final int detail_download_progress_bar_horizontal=0x7f02012e;
        public static final int detail_download_success_bg=0x7f02012f;
        public static final int dialog_bg=0x7f020150;
        /**
         * Like other low indices in this class, 0x0020 (32) sits among much higher neighbours. Keep it
         * as it stands.
         */
        public static final int doneicon_popup_textpage=0x7f020020;
        public static final int down_video_details=0x7f020162;
        public static final int down_video_details_press=0x7f020163;
        public static final int download_action_bg=0x7f020164;
        public static final int download_black_selector=0x7f020168;
        public static final int download_blue_selector=0x7f020169;
        public static final int download_button_bg=0x7f02016a;
        public static final int download_close_icon=0x7f02016b;
        public static final int download_progress_bar_horizontal=0x7f02016c;
        public static final int download_progress_bar_horizontal_night=0x7f02016d;
        public static final int feedback_server_head=0x7f02017f;
        public static final int feedback_upload_icon=0x7f020180;
        public static final int feedback_upload_icon_normal=0x7f020181;
        public static final int feedbackbg=0x7f020182;
        public static final int feedbackbg1=0x7f020183;
        public static final int ic_addtodesktop_allshare=0x7f0201ad;
        public static final int ic_full_image_failed=0x7f0201ba;
        public static final int ic_invitation_code_dialog_close=0x7f0201bb;
        public static final int ic_mine_login_phone=0x7f0201bd;
        public static final int ic_phone_new=0x7f0201c4;
        public static final int ic_push_dialog_close_svg=0x7f0201c5;
        public static final int ic_push_dialog_notice_feed_svg=0x7f0201c6;
        public static final int ic_redpacket_top=0x7f0201c9;
        public static final int ic_reward_profit_ok_btn_bg=0x7f0201ca;
        public static final int ic_right_arrow=0x7f0201cb;
        public static final int ic_share_link=0x7f0201cd;
        public static final int ic_share_moment=0x7f0201ce;
        public static final int ic_share_qq=0x7f0201cf;
        public static final int ic_share_qq_new=0x7f0201d0;
        public static final int ic_share_qzone=0x7f0201d1;
        public static final int ic_share_wechat=0x7f0201d3;
        public static final int ic_ss_loading=0x7f0201d4;
        public static final int ic_text_allshare=0x7f0201e2;
        public static final int ic_toast_post_fail=0x7f0201e5;
        public static final int ic_toast_post_ok=0x7f0201e6;
        public static final int ic_unlike_allshare=0x7f0201e7;
        public static final int icon=0x7f0201e9;
        public static final int icon_back=0x7f0201ea;
        public static final int icon_balance_toast=0x7f0201eb;
        public static final int icon_lockscreen_close=0x7f0201fa;
        public static final int icon_moments=0x7f0201fb;
        public static final int icon_moments_new=0x7f0201fc;
        public static final int icon_rmb=0x7f020205;
        public static final int icon_weixin=0x7f02020a;
        public static final int icon_weixin_new=0x7f02020b;
        public static final int invitation_code_red_packet=0x7f020210;
        public static final int large_image_dialog_page_number_bg=0x7f020217;
        public static final int leftbackicon_selector=0x7f02021d;
        /**
         * This entry and the one below are out of numeric order with each other: 0x0003 here, 0x0002
         * for the pressed variant. Both values must be kept exactly as written.
         */
        public static final int lefterbackicon_titlebar=0x7f020003;
        public static final int lefterbackicon_titlebar_press=0x7f020002;
        public static final int login_bg_weixin=0x7f02022d;
        public static final int login_bg_weixin_b=0x7f02022e;
        public static final int login_weixin_foreground=0x7f020230;
        public static final int login_weixin_pressed=0x7f020231;
        public static final int mail_upgrade_introduce=0x7f020233;
        public static final int mine_unlogin_phone=0x7f02023d;
        public static final int new_more_titlebar=0x7f020249;
        public static final int new_more_titlebar_press=0x7f02024a;
        public static final int notification_action_background=0x7f020259;
        public static final int notification_bg=0x7f02025a;
        public static final int notification_bg_low=0x7f02025b;
        public static final int notification_bg_low_normal=0x7f02025c;
        public static final int notification_bg_low_pressed=0x7f02025d;
        public static final int notification_bg_normal=0x7f02025e;
        public static final int notification_bg_normal_pressed=0x7f02025f;
        public static final int notification_icon_background=0x7f020263;
        /**
         * Index 0x039d, which is 925, lies above most entries declared after it. Gaps and jumps in the
         * sequence are expected and are not free slots to reuse.
         */
        public static final int notification_template_icon_bg=0x7f02039d;
        public static final int notification_template_icon_low_bg=0x7f02039e;
        public static final int notification_tile_bg=0x7f020264;
        public static final int notify_panel_notification_icon_bg=0x7f020265;
        public static final int off_btn=0x7f020266;
        public static final int off_btn_normal=0x7f020267;
        public static final int off_btn_pressed=0x7f020268;
        public static final int plugin_loading_text=0x7f020283;
        public static final int plugin_splash=0x7f020284;
        public static final int polaris_bg_titlebar=0x7f020285;
        public static final int polaris_black_down_arrow_selector=0x7f020286;
        public static final int polaris_black_down_video_details=0x7f020287;
        public static final int polaris_black_down_video_details_press=0x7f020288;
        public static final int polaris_btn_back=0x7f020289;
        public static final int polaris_btn_common=0x7f02028a;
        public static final int polaris_btn_more_title_detail=0x7f02028b;
        public static final int polaris_close_popup_textpage=0x7f02028c;
        public static final int polaris_doneicon_popup_textpage=0x7f02028d;
        public static final int polaris_ic_not_network_loading=0x7f02028e;
        public static final int polaris_leftbackicon_selector=0x7f02028f;
        public static final int polaris_lefterbackicon_titlebar=0x7f020290;
        public static final int polaris_lefterbackicon_titlebar_press=0x7f020291;
        public static final int polaris_new_more_titlebar=0x7f020292;
        public static final int polaris_new_more_titlebar_press=0x7f020293;
        public static final int polaris_progress_bar=0x7f020294;
        public static final int polaris_title_bar_close_selector=0x7f020295;
        public static final int polaris_title_bar_shadow=0x7f020296;
        public static final int polaris_titlebar_close=0x7f020297;
        public static final int polaris_titlebar_close_press=0x7f020298;
        public static final int polaris_transparent=0x7f020299;
        public static final int polarisclose_popup_textpage=0x7f02029a;
        public static final int progress_bar=0x7f0202a6;
        public static final int progress_large_holo=0x7f0202a7;
        public static final int protocol_agreed=0x7f0202a8;
        public static final int protocol_disagreed=0x7f0202a9;
        public static final int push_lite_dialog_prompt_background_feed=0x7f0202ad;
        public static final int rightbackicon_pop_ups_sdk_login=0x7f0202d0;
        public static final int ring_android_toast=0x7f0202d1;
        public static final int ring_android_toast_press=0x7f0202d2;
        public static final int running_upgrade_introduce=0x7f0202d3;
        public static final int share_default=0x7f0202f4;
        /**
         * Index 0x0004 falls in a run of values near 0x02f4. The value reflects the resource table,
         * not alphabetical placement.
         */
        public static final int share_icon=0x7f020004;
        public static final int simple_image_holder_listpage=0x7f0202fc;
        public static final int small_login_redpacket=0x7f0202fe;
        public static final int spinner_76_inner_holo=0x7f020303;
        public static final int spinner_76_outer_holo=0x7f020304;
        public static final int splash_ad_arrow=0x7f020305;
        public static final int splash_ad_ignore_bg=0x7f020306;
        public static final int splash_ad_loading=0x7f020307;
        public static final int splash_ad_normal_screen_loading=0x7f020308;
        public static final int splash_ad_video_loading_progressbar=0x7f020309;
        public static final int splash_ad_viewicon=0x7f02030a;
        public static final int splash_banner=0x7f02030b;
        public static final int splash_bg=0x7f02030c;
        public static final int splash_logo=0x7f02030d;
        public static final int ss_auth_bar=0x7f02030f;
        public static final int ss_auth_check=0x7f020310;
        public static final int ss_auth_check_normal=0x7f020311;
        public static final int ss_auth_check_pressed=0x7f020312;
        public static final int ss_auth_check_selected=0x7f020313;
        public static final int ss_btn=0x7f020314;
        public static final int ss_btn_normal=0x7f020315;
        public static final int ss_btn_pressed=0x7f020316;
        public static final int ss_btn_radio=0x7f020317;
        public static final int ss_check=0x7f020318;
        public static final int ss_check_off=0x7f020319;
        public static final int ss_check_on=0x7f02031a;
        public static final int ss_list_divider=0x7f02031b;
        public static final int ss_list_selector=0x7f02031c;
        public static final int ss_progressbar=0x7f02031e;
        public static final int ss_textfield_bg=0x7f02031f;
        public static final int ss_toolbar_shadow=0x7f020320;
        public static final int status_icon=0x7f020322;
        public static final int status_icon_l=0x7f020323;
        public static final int title_bar_close_selector=0x7f02034e;
        public static final int title_bar_shadow=0x7f02034f;
        public static final int titlebar_close=0x7f020351;
        public static final int titlebar_close_press=0x7f020352;
        public static final int titlebar_close_white=0x7f020353;
        public static final int titlebar_close_white_press=0x7f020354;
        public static final int toast_amount=0x7f020357;
        public static final int token_close_icon=0x7f020359;
        public static final int token_share_dialog_bg=0x7f02035e;
        public static final int token_share_report=0x7f02035f;
        public static final int token_to_copy_bt_bg=0x7f020360;
        public static final int transparent=0x7f020363;
        public static final int transparent_selector=0x7f020364;
        public static final int update_dlg_progress=0x7f020373;
        public static final int user_subscribe=0x7f020377;
        public static final int white_down_arrow_selector=0x7f020393;
        public static final int white_leftbackicon_selector=0x7f020394;
        public static final int white_lefterbackicon_titlebar=0x7f020395;
        public static final int white_lefterbackicon_titlebar_press=0x7f020396;
        public static final int white_title_bar_close_selector=0x7f020398;
        /**
         * Adding a field with a new value here does not create a drawable. A lookup with an ID that
         * the packaged table lacks fails when it runs, not when it compiles.
         */
        public static final int wx_share_icon=0x7f02039b;
      }

    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads it.
     * Changing a number here does not reach those callers until they are recompiled too. A stale copy
     * makes Resources.getString resolve a different entry, or throw Resources.NotFoundException when
     * no entry has that ID.
     */
    public static final class string
    {
      /**
       * This is declared before app_name although its value is one higher (0x7F0B0001 against
       * 0x7F0B0000). Declaration order carries no meaning. Class.getDeclaredFields does not promise
       * any order either, so reflection over this class must not assume the list is sorted by value.
       */
      public static final int status_bar_notification_info_overflow = 2131427329;
      /**
       * This is the lowest value in the class. Worked out, 2131427328 minus 0x7F000000 (2130706432) is
       * 720896, which is 0x0B0000: type 0x0B, entry 0.
       */
      public static final int app_name = 2131427328;
      /**
       * Java names are case-sensitive, so these upper-case fields are reached only by their exact
       * spelling. A lower-case lookup by field name, through reflection for example, will not find
       * them.
       */
      public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
      public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
      public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
      public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
      public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
      public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
      public static final int account_account_logout = 2131427336;
      public static final int account_auth_and_login = 2131427337;
      public static final int account_auth_code_error = 2131427338;
      public static final int account_auto_register_tips = 2131427339;
      /**
       * The entries are not contiguous. account_auto_register_tips is 0x7F0B000B and this one is
       * 0x7F0B000D, with no field for 0x7F0B000C. No ID may be derived by adding an offset to another,
       * and a loop over a value range would hit IDs that no field names.
       */
      public static final int account_bind_success = 2131427341;
      public static final int account_confirm_give_up_register = 2131427343;
      public static final int account_continue_bind = 2131427344;
      public static final int account_continue_register = 2131427345;
      public static final int account_give_up = 2131427352;
      public static final int account_give_up_original_account = 2131427353;
      public static final int account_go_to_modify = 2131427354;
      public static final int account_has_sent_auth_code = 2131427355;
      public static final int account_input_auth_code = 2131427356;
      /**
       * The gap here is wider. account_input_auth_code is entry 0x1C (2131427356) and this is entry
       * 0x23 (2131427363), so six values in between have no field in this class.
       */
      public static final int account_login_success = 2131427363;
      public static final int account_mobile_num_error = 2131427370;
      public static final int account_need_password_tips = 2131427372;
      public static final int account_previous = 2131427373;
      public static final int account_register_success = 2131427379;
      public static final int account_register_tips = 2131427380;
      public static final int account_resend_auth_code = 2131427381;
      public static final int account_send_auth_code = 2131427382;
      public static final int account_skip = 2131427383;
      public static final int account_upload_avatar_fail = 2131427389;
      public static final int account_use = 2131427391;
      public static final int account_verify = 2131427392;
      public static final int account_verify_mobile_num = 2131427393;
      public static final int action_add_to_desktop = 2131427395;
      public static final int action_copy = 2131427396;
      public static final int action_copy_url = 2131427397;
      public static final int action_day_mode = 2131427398;
      public static final int action_dislike = 2131427403;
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
      public static final int ad_download_open_third_app_denied = 2131427426;
      public static final int ad_download_permission_denied = 2131427427;
      public static final int add_to_desktop_success = 2131427436;
      public static final int adsapp_button_cancel = 2131427438;
      public static final int adsapp_button_download = 2131427439;
      public static final int adsapp_button_web = 2131427440;
      public static final int adsapp_tip_app = 2131427441;
      public static final int adsappitem_download_info = 2131427442;
      public static final int adsappitem_download_this_app = 2131427443;
      public static final int agreement_info = 2131427444;
      public static final int agreement_title = 2131427445;
      public static final int all_image = 2131427449;
      public static final int and = 2131427453;
      public static final int app_download_confirm = 2131427458;
      public static final int app_download_content_link = 2131427459;
      public static final int app_download_link = 2131427460;
      public static final int app_notify_title = 2131427461;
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
      public static final int browser_popup_menu_copy_link = 2131427488;
      public static final int browser_popup_menu_open_with_browser = 2131427489;
      public static final int browser_popup_menu_refresh = 2131427490;
      public static final int browser_popup_menu_share = 2131427491;
      public static final int button_cancel_download = 2131427496;
      public static final int button_queue_for_wifi = 2131427498;
      public static final int button_start_now = 2131427499;
      /**
       * cancel (2131427501), label_cancel (2131427779), ss_cancel (2131428167) and ssl_cancel
       * (2131428248) are four separate entries. They are not interchangeable: swapping one field for
       * another changes which text is shown, even where the texts happen to match today.
       */
      public static final int cancel = 2131427501;
      public static final int cancel_block_user = 2131427502;
      public static final int change_captcha = 2131427516;
      public static final int checking_update = 2131427517;
      public static final int clearing_cache = 2131427522;
      public static final int click_to_show = 2131427524;
      public static final int clip_sucess = 2131427525;
      public static final int clip_title = 2131427526;
      public static final int code_hint = 2131427530;
      public static final int comment_bottom_hint = 2131427533;
      public static final int comment_dlg_op_cppy = 2131427537;
      public static final int comment_dlg_op_title = 2131427538;
      public static final int comment_repost_label = 2131427548;
      /**
       * confirm, label_confirm (2131427785) and ss_confirm (2131428169) are likewise distinct IDs, so
       * each call site keeps whichever entry it names.
       */
      public static final int confirm = 2131427551;
      public static final int continue_make_money = 2131427553;
      public static final int debug_waring_adid_error = 2131427559;
      public static final int debug_waring_duplicated_event = 2131427560;
      public static final int debug_waring_event_model_null = 2131427561;
      public static final int debug_waring_no_adid = 2131427562;
      public static final int debug_waring_no_log_extra = 2131427563;
      public static final int detail_download = 2131427584;
      public static final int detail_download_install = 2131427585;
      public static final int detail_download_open = 2131427586;
      public static final int detail_download_pause = 2131427587;
      public static final int detail_download_restart = 2131427588;
      public static final int detail_download_resume = 2131427589;
      public static final int detail_pause_download = 2131427597;
      public static final int detail_resume_download = 2131427602;
      public static final int detail_share = 2131427603;
      public static final int dlg_block_content = 2131427624;
      public static final int dlg_block_title = 2131427626;
      public static final int download_manage_toast = 2131427628;
      public static final int download_manager_notifiction_downloaded = 2131427629;
      public static final int download_no_application_title = 2131427630;
      public static final int download_percent = 2131427632;
      public static final int download_remaining = 2131427633;
      public static final int download_unknown_title = 2131427634;
      public static final int duration_hours = 2131427636;
      public static final int duration_minutes = 2131427637;
      public static final int duration_seconds = 2131427638;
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
      public static final int feedback_contact_tip = 2131427694;
      public static final int feedback_tab_my = 2131427695;
      public static final int feedback_tab_other = 2131427696;
      public static final int file_download_confirm = 2131427697;
      public static final int follow_user = 2131427708;
      public static final int geo_dlg_allow = 2131427721;
      public static final int geo_dlg_disallow = 2131427722;
      public static final int geo_dlg_message = 2131427723;
      public static final int geo_dlg_title = 2131427724;
      public static final int get_cash_from_weixin = 2131427725;
      public static final int get_more_money = 2131427726;
      public static final int gotoing = 2131427730;
      public static final int have_read_and_agree = 2131427733;
      public static final int hint_confirm_clear = 2131427735;
      public static final int hours_ago = 2131427747;
      public static final int html_share_desc = 2131427748;
      public static final int html_share_download = 2131427749;
      public static final int html_share_slogan = 2131427750;
      public static final int html_share_text = 2131427751;
      public static final int html_share_view_comment = 2131427752;
      public static final int html_share_view_src = 2131427753;
      public static final int image_loaded_failure = 2131427758;
      public static final int info_confirm_to_exit = 2131427762;
      public static final int info_downloading = 2131427763;
      public static final int info_has_new_feedback = 2131427764;
      public static final int info_input_contact = 2131427765;
      public static final int info_input_content = 2131427766;
      public static final int info_input_here = 2131427767;
      public static final int info_too_less = 2131427769;
      public static final int input_captcha_prompt = 2131427770;
      public static final int invitation_code_invite_immediately = 2131427772;
      public static final int invitation_code_red_packet_invite_friends_rewards = 2131427773;
      public static final int invitation_code_red_packet_rewards = 2131427774;
      public static final int invite_friend_reward = 2131427775;
      public static final int just_now = 2131427776;
      public static final int key_external_derectory_device_parameter = 2131427777;
      public static final int label_back = 2131427778;
      public static final int label_cancel = 2131427779;
      public static final int label_cancel_share = 2131427781;
      public static final int label_clear = 2131427782;
      public static final int label_commit = 2131427784;
      public static final int label_confirm = 2131427785;
      public static final int label_entry_follow = 2131427787;
      public static final int label_entry_followed = 2131427788;
      public static final int label_entry_subscribe = 2131427789;
      public static final int label_entry_unsubscribe = 2131427790;
      public static final int label_known = 2131427791;
      public static final int label_need_help = 2131427793;
      public static final int label_ok = 2131427794;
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
      public static final int login_immediately = 2131427838;
      public static final int login_weixin = 2131427840;
      public static final int mine_login_phone = 2131427864;
      public static final int minutes_ago = 2131427871;
      public static final int mobile = 2131427872;
      public static final int mobile_hint = 2131427873;
      public static final int network_dialog_warn_continue_download = 2131427884;
      public static final int network_dialog_warn_message = 2131427885;
      public static final int network_dialog_warn_order_wifi_download = 2131427886;
      public static final int network_dialog_warn_title = 2131427887;
      public static final int network_disallow_dialog_warn_message = 2131427888;
      public static final int network_error = 2131427889;
      public static final int network_unavailable = 2131427890;
      public static final int no_update_version = 2131427905;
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
      public static final int other_login_way = 2131427936;
      public static final int password_register_hint = 2131427937;
      public static final int pgc_share_my_content_fmt = 2131427957;
      public static final int pgc_share_other_content_fmt = 2131427958;
      public static final int photo_error_no_camera = 2131427961;
      public static final int photo_error_no_gallery = 2131427962;
      public static final int photo_error_no_photo = 2131427963;
      public static final int photo_error_no_sdcard = 2131427964;
      public static final int polaris_award_toast_string = 2131427972;
      /**
       * These polaris_browser_popup_menu_* fields have values distinct from the browser_popup_menu_*
       * fields above (2131427973 against 2131427488 for the copy-link pair). Code that picks one set
       * must use it consistently, because the entries can carry different text.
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
       * Likewise, the polaris_geo_dlg_* fields are separate from geo_dlg_* (2131427984 against
       * 2131427721 for the allow pair), and each dialog shows whichever set it names.
       */
      public static final int polaris_geo_dlg_allow = 2131427984;
      public static final int polaris_geo_dlg_disallow = 2131427985;
      public static final int polaris_geo_dlg_message = 2131427986;
      public static final int polaris_geo_dlg_title = 2131427987;
      public static final int polaris_label_back = 2131427988;
      public static final int polaris_mine_invite = 2131427989;
      public static final int polaris_mine_strategy = 2131427990;
      public static final int polaris_mine_task = 2131427991;
      public static final int polaris_mine_wallet = 2131427992;
      public static final int polaris_setting = 2131427993;
      public static final int polaris_ss_title_browser = 2131427994;
      public static final int polaris_task_title = 2131427995;
      public static final int polaris_tip_prepare_image_for_share = 2131427996;
      public static final int polaris_toast_copylink_success = 2131427997;
      public static final int polaris_toast_qq_not_install = 2131427998;
      public static final int polaris_toast_weixin_not_available = 2131427999;
      public static final int polaris_toast_weixin_not_install = 2131428000;
      public static final int polaris_webview_net_error_tips = 2131428001;
      public static final int post_forward_no_network_hint = 2131428002;
      public static final int private_policy = 2131428005;
      public static final int pull_to_refresh_from_bottom_pull_label = 2131428008;
      public static final int pull_to_refresh_from_bottom_refreshing_label = 2131428009;
      public static final int pull_to_refresh_from_bottom_release_label = 2131428010;
      public static final int pull_to_refresh_pull_label = 2131428011;
      public static final int pull_to_refresh_refreshing_label = 2131428012;
      public static final int pull_to_refresh_release_label = 2131428013;
      public static final int push_message_open = 2131428018;
      public static final int quickaction_copy_pattern = 2131428019;
      public static final int quickaction_share_cancel = 2131428020;
      public static final int recommendation = 2131428026;
      public static final int redpacket_login_title = 2131428031;
      public static final int redpacket_login_title_new = 2131428032;
      public static final int regist = 2131428045;
      public static final int repost_activity_add_url_and_image = 2131428054;
      public static final int repost_activity_title = 2131428055;
      public static final int resend_info = 2131428057;
      public static final int resend_info_time = 2131428058;
      public static final int retry_large_image = 2131428061;
      public static final int save_image = 2131428062;
      public static final int sdk_name = 2131428068;
      public static final int share_photo_tip = 2131428100;
      public static final int share_subject_fmt = 2131428101;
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
       * The ss_account_pname_* fields and the shorter ss_pname_* fields below are separate entries.
       * For example, ss_account_pname_weixin is 2131428157 and ss_pname_weixin is 2131428216, so they
       * cannot replace one another by value.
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
      public static final int ss_name = 2131428211;
      public static final int ss_no_longer_remind = 2131428212;
      public static final int ss_pattern_update = 2131428213;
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
      /**
       * ss_send_success, ss_send_success_delimiter and ss_send_success_pattern are three consecutive
       * entries (0x3A3, 0x3A4, 0x3A5). Being adjacent gives no guarantee that the next field exists,
       * as the gaps elsewhere show, so each must still be referenced by its own field.
       */
      public static final int ss_send_success_pattern = 2131428229;
      /**
       * Numbering skips 0x7F0B03A6 here: ss_send_success_pattern is 2131428229 and this field is
       * 2131428231.
       */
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
      public static final int stub_provider_description = 2131428263;
      public static final int stub_service_name = 2131428264;
      public static final int subscribe_count_info = 2131428266;
      public static final int subscribe_user = 2131428275;
      public static final int system_share_fmt = 2131428279;
      public static final int text_moment = 2131428288;
      public static final int text_weixin = 2131428294;
      public static final int thread_cancel_rate = 2131428295;
      public static final int thread_cancel_star = 2131428296;
      public static final int thread_cancel_top = 2131428297;
      public static final int thread_set_delete = 2131428298;
      public static final int thread_set_rate = 2131428299;
      public static final int thread_set_star = 2131428300;
      public static final int thread_set_top = 2131428301;
      public static final int tip = 2131428305;
      public static final int tip_prepare_image_for_share = 2131428308;
      public static final int title_feedback = 2131428313;
      public static final int title_recommend = 2131428316;
      public static final int title_report = 2131428317;
      public static final int title_setting = 2131428322;
      public static final int title_share = 2131428323;
      public static final int title_task = 2131428324;
      public static final int toast_article_content_not_loaded = 2131428325;
      public static final int toast_commit = 2131428326;
      public static final int toast_copylink_success = 2131428327;
      public static final int toast_download_app = 2131428330;
      public static final int toast_download_complete = 2131428331;
      public static final int toast_download_failed = 2131428332;
      public static final int toast_download_not_cached = 2131428333;
      public static final int toast_download_sdcard_unavail = 2131428334;
      public static final int toast_download_successful = 2131428335;
      public static final int toast_finish_clear = 2131428337;
      public static final int toast_landing_page_click_jump_intercept_tips = 2131428347;
      public static final int toast_landing_page_hop_intercept_hint = 2131428348;
      public static final int toast_qq_not_install = 2131428349;
      public static final int toast_qqzone_not_install = 2131428351;
      public static final int toast_send_success = 2131428358;
      public static final int toast_weixin_not_available = 2131428360;
      public static final int toast_weixin_not_install = 2131428361;
      public static final int toast_weixin_not_install_redpacket = 2131428362;
      public static final int token_loading_tips = 2131428364;
      public static final int token_share_dialog_bt = 2131428365;
      public static final int token_share_dialog_title = 2131428366;
      public static final int unfollow_user = 2131428375;
      public static final int unsubscribe_user = 2131428379;
      public static final int update_already_download_hint = 2131428381;
      public static final int update_info = 2131428385;
      public static final int upload_contact_fail = 2131428391;
      public static final int user_action_block = 2131428392;
      public static final int user_action_delete = 2131428393;
      public static final int user_action_follow = 2131428394;
      public static final int user_action_manage = 2131428395;
      public static final int user_action_unblock = 2131428396;
      public static final int user_action_unfollow = 2131428397;
      public static final int user_agreement = 2131428398;
      public static final int user_agreement_title = 2131428399;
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
      public static final int video_error_no_video = 2131428424;
      public static final int view_profit_detail = 2131428450;
      public static final int view_reward = 2131428451;
      public static final int webview_download_fail = 2131428456;
      public static final int webview_sdcard_not_available = 2131428458;
      public static final int webview_start_download = 2131428459;
      public static final int wenda_allow_comment = 2131428460;
      public static final int wenda_allowed_comment = 2131428461;
      public static final int wenda_answer_count_hint = 2131428462;
      public static final int wenda_ban_comment = 2131428464;
      public static final int wenda_baned_comment = 2131428465;
      public static final int wenda_delete_answer = 2131428468;
      public static final int wenda_share_title_format = 2131428471;
      public static final int wifi_recommended_body = 2131428472;
      public static final int wifi_recommended_title = 2131428473;
      public static final int wifi_required_body = 2131428474;
      /**
       * This is the highest value in the class. 2131428475 minus 2131427328 is 1147, which is 0x47B,
       * so the entry index is 0x047B. The 16-bit entry field leaves room for indices up to 0xFFFF
       * under the same 0x7F0B prefix.
       */
      public static final int wifi_required_title = 2131428475;
    }

    public static final class dimen {
        public static final int alert_image_height = 2131361823;
        public static final int alert_image_width = 2131361824;
        public static final int notify_dialog_content_with_image_padding_top = 2131361981;
        public static final int notify_dialog_content_with_no_image_padding_top = 2131361982;
    }

    public static final class id {
        public static final int browser_cover_hint_content = 2131558910;
        public static final int browser_cover_hint_title = 2131558909;
        public static final int browser_cover_stub = 2131558872;
        public static final int btn_left = 2131558717;
        public static final int btn_right = 2131558718;
        public static final int cancel_btn = 2131558716;
        public static final int content = 2131558611;
        public static final int content_txt = 2131559549;
        public static final int customview_layout = 2131558736;
        public static final int dialog_box = 2131558722;
        public static final int download_progress_view = 2131558800;
        public static final int download_status_root_view = 2131558799;
        public static final int image = 2131558426;
        public static final int message_box = 2131559699;
        public static final int ok_btn = 2131560386;
        public static final int remind = 2131558723;
        public static final int root_layout = 2131558824;
        public static final int root_window_scroll_view = 2131559698;
        public static final int ss_htmlprogessbar = 2131558730;
        public static final int ss_webview = 2131558911;
        public static final int time_txt = 2131559700;
        public static final int title = 2131558507;
        public static final int title_txt = 2131559548;
        public static final int txt = 2131559972;
    }

    public static final class layout {
        public static final int alert_notify_strong_dialog = 2130903069;
        public static final int alert_notify_switch_dlg = 2130903070;
        public static final int browser_fragment = 2130903111;
        public static final int message_alert_window = 2130903281;
        public static final int oppo_window_toast = 2130903359;
        public static final int splash_activity = 2130903420;
        public static final int welcome_dlg = 2130903514;
    }
    public static final class style {
        /**
         * Every value in this class is distinct. Two styles never share an identifier, so a lookup by
         * value maps back to exactly one field. Any new entry must keep that property.
         */
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296259;
        public static final int ActionIcon = 2131296286;
        public static final int ActionIconSelected = 2131296287;
        public static final int Clickable = 2131296263;
        public static final int Clickable_OnlyRippleEffect = 2131296264;
        public static final int ClickableBorderless = 2131296265;
        public static final int Dialog_Fullscreen = 2131296288;
        public static final int FeedPlaceHolderTextLine = 2131296289;
        public static final int NotificationText = 2131296266;
        public static final int NotificationTitle = 2131296267;
        public static final int PermissionCustomDialog = 2131296290;
        public static final int PolarisTheme_Light = 2131296268;
        public static final int PolarisTheme_Light_NoActionBar = 2131296269;
        public static final int PolarisTheme_Transparent = 2131296291;
        public static final int PolarisWidget_SS_AutoCompleteTextView = 2131296270;
        public static final int SSProgressBarStyleSmall = 2131296293;
        public static final int SSTheme_Dialog_Alert = 2131296271;
        public static final int SswoActivityTheme = 2131296261;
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
        /**
         * Underscores stand for the dots of a style's resource name, so this field corresponds to
         * Theme.Light. The field name must track the resource name exactly. Renaming either one alone
         * breaks every reference that goes through the other.
         */
        public static final int Theme_Light = 2131296280;
        public static final int Theme_Light_NoActionBar = 2131296281;
        public static final int Theme_NewTransition = 2131296300;
        public static final int Theme_NoAnim = 2131296301;
        public static final int Theme_PluginSplash = 2131296302;
        public static final int Theme_Splash = 2131296257;
        public static final int Theme_Transparent = 2131296303;
        public static final int Theme_Video = 2131296304;
        public static final int TransparentTheme = 2131296308;
        public static final int Translucent_NoTitle = 2131296307;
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
        /**
         * Fields are ordered by name rather than by value. Values such as this one sit far below their
         * neighbours, and the numbering has gaps. Nothing may depend on a field's position, on
         * adjacency or on arithmetic between identifiers.
         */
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
        /**
         * Names are kept exactly as the style resources spell them. Changing the spelling here
         * detaches the field from its style.
         */
        public static final int media_lenght_text = 2131296369;
        public static final int menu_dialog = 2131296285;
        public static final int mobile_text = 2131296370;
        public static final int my_page_item_root = 2131296371;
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
}
