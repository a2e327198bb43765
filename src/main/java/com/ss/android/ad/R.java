package com.ss.android.ad;

public final class R {
    /**
     * Resource IDs for dimension values. Each value packs package, type and entry as 0xPPTTEEEE. For
     * example, account_login_btn_height is 2131361814 = 0x7F0A0016: package 0x7F, type 0x0A, entry
     * 0x16 (22). Every dimen ID below shares the 0x7F0A prefix. The fields are static final int, so
     * javac copies each value into the classes that read it, and a changed ID reaches callers only
     * when they are recompiled.
     */
    public static final class dimen {
        public static final int account_login_btn_height = 2131361814;
        public static final int account_password_padding = 2131361815;
        public static final int account_third_party_icon_margin = 2131361816;
        public static final int account_third_party_login_icon_size = 2131361817;
        public static final int alert_dialog_item_min_hight = 2131361821;
        public static final int alert_dialog_round_padding = 2131361822;
        public static final int capture_image_width = 2131361838;
        public static final int compat_button_inset_horizontal_material = 2131361849;
        public static final int compat_button_inset_vertical_material = 2131361850;
        public static final int compat_button_padding_horizontal_material = 2131361851;
        public static final int compat_button_padding_vertical_material = 2131361852;
        public static final int compat_control_corner_material = 2131361853;
        public static final int corner_radius = 2131361854;
        public static final int dialog_list_padding_vertical_material = 2131361884;
        public static final int fastscroll_default_thickness = 2131361895;
        public static final int fastscroll_margin = 2131361896;
        public static final int fastscroll_minimum_range = 2131361897;
        public static final int header_footer_left_right_padding = 2131361927;
        public static final int header_footer_top_bottom_padding = 2131361928;
        public static final int indicator_internal_padding = 2131361931;
        public static final int indicator_right_padding = 2131361932;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361946;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361947;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361948;
        public static final int large_pad_min_height = 2131361950;
        public static final int large_pad_min_width = 2131361951;
        public static final int notification_action_icon_size = 2131361970;
        public static final int notification_action_text_size = 2131361971;
        public static final int notification_big_circle_margin = 2131361972;
        /**
         * The field order is alphabetical, not by value. This entry is 0x7F0A0008 and sits below its
         * neighbours near 0x7F0A00B0, so no code may assume IDs rise with the names or form a range.
         */
        public static final int notification_content_margin_start = 2131361800;
        public static final int notification_large_icon_height = 2131361973;
        public static final int notification_large_icon_width = 2131361974;
        public static final int notification_main_column_padding_top = 2131361801;
        public static final int notification_media_narrow_margin = 2131361802;
        public static final int notification_right_icon_size = 2131361975;
        /**
         * This is entry 0 of the type (2131361792 = 0x7F0A0000), the lowest dimen ID here.
         */
        public static final int notification_right_side_padding_top = 2131361792;
        public static final int notification_small_icon_background_padding = 2131361976;
        public static final int notification_small_icon_size_as_large = 2131361977;
        public static final int notification_subtext_size = 2131361978;
        public static final int notification_top_pad = 2131361979;
        public static final int notification_top_pad_large_text = 2131361980;
        public static final int polaris_shadow_height = 2131361987;
        public static final int polaris_title_bar_height = 2131361988;
        public static final int shadow_height = 2131362000;
        public static final int social_list_avatar_corner = 2131362008;
        public static final int social_list_avatar_size = 2131362009;
        public static final int splash_ad_ignore = 2131362013;
        public static final int splash_ad_video_container_maxheight = 2131362014;
        public static final int splash_ad_video_container_minheight = 2131362015;
        public static final int tab_bar_height = 2131362031;
        public static final int tab_space = 2131362032;
        public static final int title_bar_height = 2131362036;
        public static final int tool_bar_height = 2131362037;

        /**
         * There is no instance state, and everything is read through the static constants.
         */
        public dimen() {
        }
    }

    /**
     * Resource IDs for drawables, all with the 0x7F02 prefix. For example, account_btn_red_selector is
     * 2130837504 = 0x7F020000, entry 0. These are plain ints like the dimen and id constants, so the
     * compiler accepts a dimen or view ID where a drawable ID is expected. A mix-up only shows when
     * the resource is fetched at run time.
     */
    public static final class drawable {
        public static final int account_btn_disable_bg = 2130837513;
        /**
         * Entry 0 of the drawable type. Its value is below account_btn_disable_bg even though the name
         * sorts later, so neighbouring names say nothing about neighbouring values.
         */
        public static final int account_btn_red_selector = 2130837504;
        public static final int account_login_close = 2130837514;
        public static final int account_round_input_bg = 2130837515;
        public static final int account_round_input_error_bg = 2130837516;
        public static final int arrow_top = 2130837587;
        public static final int background_tab = 2130837606;
        public static final int bg_captcha_edit = 2130837623;
        public static final int bg_full_image = 2130837651;
        public static final int bg_invitation_code_dialog = 2130837655;
        public static final int bg_invitation_code_invite_friends_btn = 2130837656;
        public static final int bg_invite_friend_reward = 2130837657;
        public static final int bg_login_max_input = 2130837659;
        public static final int bg_slide_hint = 2130837676;
        public static final int bg_titlebar = 2130837686;
        public static final int bg_video_award_toast = 2130837693;
        public static final int binding_phone_img = 2130837699;
        public static final int black_down_arrow_selector = 2130837701;
        public static final int black_down_video_details = 2130837702;
        public static final int black_down_video_details_press = 2130837703;
        public static final int btn_action_light = 2130837706;
        public static final int btn_back = 2130837707;
        public static final int btn_common = 2130837709;
        public static final int clickable_background = 2130837732;
        public static final int clip_progress_listpage = 2130837733;
        public static final int close_account = 2130837734;
        public static final int close_popup_textpage = 2130837744;
        public static final int close_sdk_login = 2130837745;
        public static final int comment_headbg_btn = 2130837760;
        public static final int comment_headbg_btn_normal = 2130837761;
        public static final int comment_headbg_btn_pressed = 2130837762;
        public static final int comment_vertical_line = 2130837768;
        public static final int comment_write_bg = 2130837772;
        public static final int comment_write_icon = 2130837773;
        public static final int comment_write_input_bg = 2130837774;
        public static final int comment_write_input_bg_normal = 2130837775;
        public static final int comment_write_input_bg_pressed = 2130837776;
        public static final int default_ptr_flip = 2130837787;
        public static final int default_ptr_rotate = 2130837788;
        public static final int default_round_head = 2130837789;
        public static final int dialog_bg = 2130837840;
        public static final int doneicon_popup_textpage = 2130837536;
        public static final int down_video_details = 2130837858;
        public static final int down_video_details_press = 2130837859;
        public static final int ic_full_image_failed = 2130837946;
        public static final int ic_invitation_code_dialog_close = 2130837947;
        public static final int ic_mine_login_phone = 2130837949;
        public static final int ic_phone_new = 2130837956;
        public static final int ic_redpacket_top = 2130837961;
        public static final int ic_reward_profit_ok_btn_bg = 2130837962;
        public static final int ic_right_arrow = 2130837963;
        public static final int ic_share_qq = 2130837967;
        public static final int ic_share_qq_new = 2130837968;
        public static final int ic_share_qzone = 2130837969;
        public static final int ic_share_wechat = 2130837971;
        /**
         * icon here is a drawable ID and differs from R$id.icon (2131558801). The same name in two
         * classes gives two unrelated values, so the class prefix is what selects the resource type.
         */
        public static final int icon = 2130837993;
        public static final int icon_back = 2130837994;
        public static final int icon_balance_toast = 2130837995;
        public static final int icon_moments = 2130838011;
        public static final int icon_moments_new = 2130838012;
        public static final int icon_rmb = 2130838021;
        public static final int icon_weixin = 2130838026;
        public static final int icon_weixin_new = 2130838027;
        public static final int invitation_code_red_packet = 2130838032;
        public static final int large_image_dialog_page_number_bg = 2130838039;
        public static final int leftbackicon_selector = 2130838045;
        /**
         * lefterbackicon_titlebar (0x7F020003) and its _press variant (0x7F020002) run opposite to
         * name order. Code pairing a normal ID with its pressed ID must name both fields rather than
         * add or subtract 1.
         */
        public static final int lefterbackicon_titlebar = 2130837507;
        public static final int lefterbackicon_titlebar_press = 2130837506;
        public static final int login_bg_weixin = 2130838061;
        public static final int login_bg_weixin_b = 2130838062;
        public static final int login_weixin_foreground = 2130838064;
        public static final int login_weixin_pressed = 2130838065;
        public static final int mine_unlogin_phone = 2130838077;
        public static final int new_more_titlebar = 2130838089;
        public static final int new_more_titlebar_press = 2130838090;
        public static final int notification_action_background = 2130838105;
        public static final int notification_bg = 2130838106;
        public static final int notification_bg_low = 2130838107;
        public static final int notification_bg_low_normal = 2130838108;
        public static final int notification_bg_low_pressed = 2130838109;
        public static final int notification_bg_normal = 2130838110;
        public static final int notification_bg_normal_pressed = 2130838111;
        public static final int notification_icon_background = 2130838115;
        /**
         * These two values, 0x7F02039D and 0x7F02039E, lie far above their alphabetical neighbours
         * near 0x7F020074. Field order never implies value order.
         */
        public static final int notification_template_icon_bg = 2130838429;
        public static final int notification_template_icon_low_bg = 2130838430;
        public static final int notification_tile_bg = 2130838116;
        public static final int notify_panel_notification_icon_bg = 2130838117;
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
        public static final int polaris_lefterbackicon_titlebar = 2130838160;
        public static final int polaris_lefterbackicon_titlebar_press = 2130838161;
        public static final int polaris_new_more_titlebar = 2130838162;
        public static final int polaris_new_more_titlebar_press = 2130838163;
        public static final int polaris_progress_bar = 2130838164;
        public static final int polaris_title_bar_close_selector = 2130838165;
        public static final int polaris_title_bar_shadow = 2130838166;
        public static final int polaris_titlebar_close = 2130838167;
        public static final int polaris_titlebar_close_press = 2130838168;
        public static final int polaris_transparent = 2130838169;
        public static final int polarisclose_popup_textpage = 2130838170;
        public static final int progress_large_holo = 2130838183;
        public static final int protocol_agreed = 2130838184;
        public static final int protocol_disagreed = 2130838185;
        public static final int rightbackicon_pop_ups_sdk_login = 2130838224;
        public static final int share_default = 2130838260;
        /**
         * share_icon is 0x7F020004, among the lowest drawable IDs despite its late name.
         */
        public static final int share_icon = 2130837508;
        public static final int small_login_redpacket = 2130838270;
        public static final int spinner_76_inner_holo = 2130838275;
        public static final int spinner_76_outer_holo = 2130838276;
        public static final int splash_ad_arrow = 2130838277;
        public static final int splash_ad_ignore_bg = 2130838278;
        public static final int splash_ad_loading = 2130838279;
        public static final int splash_ad_normal_screen_loading = 2130838280;
        public static final int splash_ad_video_loading_progressbar = 2130838281;
        public static final int splash_ad_viewicon = 2130838282;
        public static final int ss_auth_bar = 2130838287;
        public static final int ss_auth_check = 2130838288;
        public static final int ss_auth_check_normal = 2130838289;
        public static final int ss_auth_check_pressed = 2130838290;
        public static final int ss_auth_check_selected = 2130838291;
        public static final int ss_btn = 2130838292;
        public static final int ss_btn_normal = 2130838293;
        public static final int ss_btn_pressed = 2130838294;
        public static final int ss_check = 2130838296;
        public static final int ss_check_off = 2130838297;
        public static final int ss_check_on = 2130838298;
        public static final int ss_list_divider = 2130838299;
        public static final int ss_list_selector = 2130838300;
        public static final int ss_progressbar = 2130838302;
        public static final int ss_textfield_bg = 2130838303;
        public static final int ss_toolbar_shadow = 2130838304;
        public static final int status_icon = 2130838306;
        public static final int status_icon_l = 2130838307;
        public static final int title_bar_close_selector = 2130838350;
        public static final int title_bar_shadow = 2130838351;
        public static final int titlebar_close = 2130838353;
        public static final int titlebar_close_press = 2130838354;
        public static final int titlebar_close_white = 2130838355;
        public static final int titlebar_close_white_press = 2130838356;
        public static final int toast_amount = 2130838359;
        public static final int transparent = 2130838371;
        public static final int transparent_selector = 2130838372;
        public static final int white_down_arrow_selector = 2130838419;
        public static final int white_leftbackicon_selector = 2130838420;
        public static final int white_lefterbackicon_titlebar = 2130838421;
        public static final int white_lefterbackicon_titlebar_press = 2130838422;
        public static final int white_title_bar_close_selector = 2130838424;

        /**
         * There is no instance state, and everything is read through the static constants.
         */
        public drawable() {
        }
    }

    /**
     * View and other ID resources, all with the 0x7F0D prefix. For example, webview is 2131558516 =
     * 0x7F0D0074, entry 116. One ID can be assigned to views in many layouts. findViewById returns the
     * first match within the subtree it searches, so a lookup from a root holding two such layouts can
     * return a view from the wrong one. The values are static final, so callers keep the old literal
     * until recompiled, and a stale copy makes lookups return null.
     */
    public static final class id {
        public static final int action0 = 2131559956;
        public static final int action_container = 2131559950;
        public static final int action_divider = 2131559960;
        public static final int action_image = 2131559951;
        public static final int action_text = 2131559952;
        public static final int actions = 2131559968;
        public static final int ad_ignore = 2131560158;
        public static final int ad_skip_loading = 2131560160;
        public static final int ad_skip_text = 2131560159;
        public static final int ad_small_click_image = 2131560157;
        public static final int ad_splash_has_wifi_loaded_text = 2131560148;
        public static final int ad_splash_ignore = 2131560149;
        public static final int ad_splash_jump_btn = 2131560150;
        public static final int ad_splash_logo = 2131560147;
        public static final int ad_splash_skip_loading = 2131560151;
        public static final int agreed = 2131558626;
        public static final int aiv_bg = 2131559167;
        public static final int alertTitle = 2131560166;
        public static final int and = 2131558629;
        public static final int appplog_verify_recycler_view = 2131559152;
        public static final int async = 2131558532;
        public static final int back = 2131558914;
        public static final int banner_space = 2131560154;
        public static final int blocking = 2131558533;
        public static final int both = 2131558548;
        public static final int bottomUp = 2131558559;
        public static final int bottom_text = 2131558666;
        public static final int browser_back_btn = 2131558905;
        public static final int browser_fragment = 2131558903;
        public static final int browser_title_bar_shadow = 2131558907;
        public static final int btn_clear = 2131559153;
        public static final int btn_confirm = 2131558624;
        public static final int btn_invitation_code_invite = 2131559163;
        public static final int btn_invite_friend = 2131559207;
        public static final int btn_negative = 2131558567;
        public static final int btn_positive = 2131558566;
        public static final int btn_weixin_login = 2131558656;
        public static final int btns_container = 2131558904;
        public static final int button1 = 2131560176;
        public static final int button2 = 2131560175;
        public static final int button3 = 2131560174;
        public static final int buttonPanel = 2131560173;
        public static final int cancel_action = 2131559957;
        public static final int captcha = 2131559491;
        public static final int captcha_edit = 2131559492;
        public static final int center = 2131558525;
        public static final int centerCrop = 2131558537;
        public static final int centerInside = 2131558538;
        public static final int change_btn = 2131559493;
        public static final int chronometer = 2131559965;
        public static final int close_all_webpage = 2131558906;
        /**
         * content is an app ID, 2131558611. It is not the framework android.R.id.content that names
         * the window's content frame, so passing this constant where that frame is meant finds
         * nothing.
         */
        public static final int content = 2131558611;
        public static final int contentPanel = 2131560167;
        public static final int content_view = 2131558563;
        public static final int copylink = 2131560389;
        public static final int custom = 2131560172;
        public static final int customPanel = 2131560171;
        public static final int customview_layout = 2131558736;
        public static final int dataBinding = 2131558411;
        public static final int disabled = 2131558549;
        public static final int divider_layout = 2131558667;
        public static final int drawer = 2131558610;
        public static final int edt_auth_code = 2131558620;
        public static final int edt_mobile_num = 2131558616;
        public static final int end_padder = 2131559970;
        public static final int error = 2131559490;
        public static final int extra = 2131558417;
        public static final int extra_root = 2131558418;
        public static final int fake_status_bar = 2131558655;
        public static final int fitCenter = 2131558539;
        public static final int fitEnd = 2131558540;
        public static final int fitStart = 2131558541;
        public static final int fitXY = 2131558542;
        public static final int fl_inner = 2131560010;
        public static final int flip = 2131558555;
        public static final int focusCrop = 2131558543;
        public static final int force_filter = 2131559147;
        public static final int forever = 2131558534;
        public static final int fragment_container = 2131558749;
        public static final int full_image = 2131559442;
        public static final int full_image_root = 2131559438;
        public static final int gridview = 2131558420;
        public static final int handle = 2131558612;
        public static final int have_read = 2131558627;
        public static final int icon = 2131558801;
        public static final int icon_container = 2131558425;
        public static final int icon_group = 2131559969;
        public static final int image_pager = 2131559439;
        public static final int img_arrow = 2131558428;
        public static final int img_arrow_top = 2131558668;
        public static final int img_back = 2131558643;
        public static final int img_business_flyme = 2131558429;
        public static final int img_business_huawei = 2131558430;
        public static final int img_close = 2131558564;
        public static final int img_qq = 2131558431;
        public static final int img_redpacket = 2131558654;
        public static final int img_renren = 2131558432;
        public static final int img_rmb = 2131558642;
        public static final int img_sina_weibo = 2131558433;
        public static final int img_telecom = 2131558434;
        public static final int img_tencent_weibo = 2131558435;
        public static final int img_weixin = 2131558436;
        public static final int info = 2131559966;
        public static final int invitation_code_rewards = 2131559161;
        public static final int invitation_code_share_friends_rewards = 2131559162;
        public static final int italic = 2131558535;
        /**
         * An app ID such as this one can serve as a key for View.setTag(int, Object). That method
         * rejects keys that carry no package byte, and the 0x7F byte here marks the key as belonging
         * to the app.
         */
        public static final int item_touch_helper_previous_elevation = 2131558440;
        public static final int iv_close = 2131559171;
        public static final int iv_invitation_code_dialog_close = 2131559166;
        public static final int iv_invitation_code_red_packet = 2131559165;
        public static final int leftSpacer = 2131558442;
        public static final int leftToRight = 2131558560;
        public static final int line1 = 2131558443;
        public static final int line3 = 2131558444;
        public static final int ll_mobile_btn = 2131558662;
        public static final int ll_qzone_btn = 2131558664;
        public static final int manualOnly = 2131558550;
        public static final int media_actions = 2131559959;
        public static final int message = 2131559537;
        public static final int mobile_auth_code_divider = 2131558622;
        public static final int mobile_auth_code_layout = 2131558619;
        public static final int mobile_bind_image = 2131558633;
        public static final int mobile_btn = 2131558663;
        public static final int mobile_num_divider = 2131558617;
        public static final int mobile_num_layout = 2131558615;
        public static final int more_login_way_layout = 2131558661;
        public static final int nameConfirm = 2131559151;
        public static final int nameEdit = 2131559149;
        public static final int nameModify = 2131559150;
        public static final int nameText = 2131559148;
        public static final int night_mode_overlay = 2131558447;
        public static final int none = 2131558544;
        public static final int normal = 2131558536;
        public static final int notification_background = 2131559967;
        public static final int notification_main_column = 2131559962;
        public static final int notification_main_column_container = 2131559961;
        public static final int once = 2131558545;
        public static final int openwithbrowser = 2131560390;
        public static final int page_number = 2131559441;
        public static final int parentPanel = 2131560163;
        public static final int polaris_copylink = 2131560393;
        public static final int polaris_openwithbrowser = 2131560394;
        public static final int polaris_react_native_view = 2131558453;
        public static final int polaris_refresh = 2131560392;
        public static final int polaris_share_page = 2131560395;
        public static final int polaris_title_bar = 2131559999;
        public static final int privacy_layout = 2131558634;
        public static final int private_policy_text = 2131558630;
        public static final int progress = 2131558934;
        public static final int progress_text = 2131559444;
        public static final int prompt = 2131559489;
        public static final int pullDownFromTop = 2131558551;
        public static final int pullFromEnd = 2131558552;
        public static final int pullFromStart = 2131558553;
        public static final int pullUpFromBottom = 2131558554;
        public static final int pull_to_refresh_image = 2131560011;
        public static final int pull_to_refresh_progress = 2131560014;
        public static final int pull_to_refresh_sub_text = 2131560013;
        public static final int pull_to_refresh_text = 2131560012;
        public static final int qzone_btn = 2131558665;
        public static final int realtabcontent = 2131558456;
        public static final int redpacket_login_hint = 2131558660;
        public static final int redpacket_login_image = 2131558659;
        public static final int redpacket_title = 2131558658;
        public static final int refresh = 2131559531;
        public static final int repeat = 2131558546;
        public static final int retry = 2131559445;
        public static final int rightSpacer = 2131558459;
        public static final int rightToLeft = 2131558561;
        public static final int right_icon = 2131559036;
        public static final int right_progress = 2131558913;
        public static final int right_side = 2131559963;
        public static final int right_text = 2131558912;
        public static final int rl_invitation_code_red_packet_content = 2131559160;
        public static final int root = 2131558641;
        public static final int root_view = 2131558677;
        public static final int rotate = 2131558556;
        public static final int save_textview = 2131559440;
        public static final int scrollIndicatorDown = 2131560170;
        public static final int scrollIndicatorUp = 2131560168;
        /**
         * scrollView and scrollview differ only in case and are separate IDs (2131560169 and
         * 2131558461). Resource names are case sensitive. Using the wrong one compiles but finds no
         * view.
         */
        public static final int scrollView = 2131560169;
        /**
         * This is the lower-case twin of scrollView. The two values are unrelated, so one cannot be
         * derived from the other.
         */
        public static final int scrollview = 2131558461;
        public static final int search_layout = 2131558463;
        public static final int share_page = 2131560391;
        public static final int splash_abnormity_bar = 2131560146;
        public static final int splash_abnormity_bar_stub = 2131560152;
        public static final int splash_open_app_area = 2131560155;
        public static final int splash_open_app_text = 2131560156;
        public static final int splash_video_frame = 2131560162;
        public static final int splash_video_layout = 2131560161;
        public static final int splash_view = 2131560153;
        /**
         * ss and ss_ad are adjacent entries (0x7F0D021D and 0x7F0D021E). Adjacency here comes only
         * from name order at generation time, and it holds for no other group in this class.
         */
        public static final int ss = 2131558557;
        public static final int ss_ad = 2131558558;
        public static final int ss_alt_view = 2131558468;
        public static final int ss_bottom_bar = 2131560177;
        public static final int ss_checkbox = 2131560178;
        public static final int ss_footer_bottom_divider = 2131558469;
        public static final int ss_footer_top_divider = 2131558470;
        public static final int ss_htmlprogessbar = 2131558730;
        public static final int ss_loading = 2131558471;
        public static final int ss_more = 2131558472;
        public static final int ss_recommend_auth = 2131560179;
        public static final int ss_retry = 2131558473;
        public static final int ss_sofa = 2131558474;
        public static final int ss_text = 2131558475;
        public static final int ss_webview = 2131558911;
        public static final int ssl_notify_download_fail = 2131558477;
        public static final int ssl_notify_download_ok = 2131558478;
        public static final int ssl_notify_downloading = 2131558479;
        public static final int ssl_notify_update_avail = 2131558480;
        public static final int status_bar_latest_event_content = 2131559958;
        public static final int swipe_overlay = 2131558481;
        /**
         * Like the other *_tag names, this ID is a valid setTag key only because it is an app-owned
         * resource ID. A literal int key of the caller's choosing would be rejected.
         */
        public static final int tag_transition_group = 2131558502;
        public static final int text = 2131558505;
        public static final int text1 = 2131560185;
        public static final int text2 = 2131558506;
        public static final int text_json = 2131558638;
        public static final int text_param = 2131558637;
        public static final int text_regist = 2131558613;
        public static final int text_toast = 2131558636;
        public static final int third_party_login_layout = 2131558631;
        public static final int thumb_image = 2131559443;
        public static final int time = 2131559964;
        public static final int tips = 2131560001;
        public static final int title = 2131558507;
        public static final int titleDivider = 2131558508;
        public static final int titleDividerTop = 2131558509;
        public static final int title_bar = 2131558569;
        public static final int title_layout = 2131558632;
        public static final int title_right_text = 2131560000;
        public static final int title_template = 2131560165;
        public static final int toast_text = 2131559569;
        public static final int topDown = 2131558562;
        public static final int topPanel = 2131560164;
        public static final int tv_auth_code_error = 2131558623;
        public static final int tv_hint = 2131559169;
        public static final int tv_invitation_code_user_agreement = 2131559164;
        public static final int tv_message = 2131558565;
        public static final int tv_mobile_num_error = 2131558618;
        public static final int tv_profit = 2131559170;
        public static final int tv_send_auth_code = 2131558621;
        public static final int tv_title = 2131558614;
        public static final int tv_view_today_profit = 2131559168;
        public static final int tv_weixin_login = 2131558657;
        public static final int user_protocol_info = 2131558625;
        public static final int user_protocol_text = 2131558628;
        public static final int verify_applog_add = 2131559136;
        public static final int verify_applog_demandname = 2131559518;
        public static final int verify_applog_keyvalue_delete = 2131559521;
        public static final int verify_applog_keyvalue_key_edit = 2131559519;
        public static final int verify_applog_keyvalue_value_edit = 2131559520;
        public static final int verify_applog_next_random = 2131559134;
        public static final int verify_applog_reset = 2131559135;
        public static final int verify_applog_send = 2131559137;
        public static final int verify_layout = 2131559133;
        public static final int verify_log_random_all_false = 2131559141;
        public static final int verify_log_random_all_true = 2131559140;
        public static final int verify_log_random_double_true = 2131559142;
        public static final int verify_log_random_one_false = 2131559139;
        public static final int verify_log_random_one_true = 2131559138;
        public static final int verify_log_v1_in = 2131559143;
        public static final int verify_log_v1_notin = 2131559144;
        public static final int verify_log_v3_in = 2131559145;
        public static final int verify_log_v3_notin = 2131559146;
        public static final int video_loading_progress = 2131559612;
        public static final int video_surface = 2131559602;
        /**
         * The three view_animation_*_tag IDs are consecutive entries (0x7F0D0070 to 0x7F0D0072). Any
         * code keying per-axis state must still name each field, since regeneration may renumber them.
         */
        public static final int view_animation_alpha_tag = 2131558512;
        public static final int view_animation_transX_tag = 2131558513;
        public static final int view_animation_transY_tag = 2131558514;
        public static final int webview = 2131558516;

        /**
         * There is no instance state, and everything is read through the static constants.
         */
        public id() {
        }
    }

    public static final class string {
        public static final int adsapp_button_cancel = 2131427438;
        public static final int adsapp_button_download = 2131427439;
        public static final int adsapp_button_web = 2131427440;
        public static final int adsapp_tip_app = 2131427441;
    }
}
