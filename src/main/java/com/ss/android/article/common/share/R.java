package com.ss.android.article.common.share;

public final class R {
    /**
     * Holds one int constant per drawable name. The class is final and has only static fields, so
     * nothing is gained by subclassing it or creating instances. Each field is a compile-time
     * constant: the Java compiler copies the number into every class that reads it. If a value here
     * changes, any class compiled against the old value keeps the old number until it is recompiled.
     */
    public static final class drawable {
        /**
         * The numbers do not follow the alphabetical order of the names. For example,
         * account_btn_disable_bg is 2130837513, while the next field, account_btn_red_selector, is
         * lower at 2130837504. Code must use these values only to identify a drawable. It should not
         * compare them for order or use them as ranges or array offsets.
         */
        public static final int account_btn_disable_bg = 2130837513;
        public static final int account_btn_red_selector = 2130837504;
        public static final int account_login_close = 2130837514;
        public static final int account_round_input_bg = 2130837515;
        public static final int account_round_input_error_bg = 2130837516;
        public static final int action_bg = 2130837518;
        public static final int action_dialog_cancel_btn_bg = 2130837519;
        public static final int ad_detail_download_progress = 2130837547;
        public static final int alert_image_cancel_btn = 2130837569;
        public static final int alert_image_cancel_btn_normal = 2130837570;
        public static final int alert_image_cancel_btn_pressed = 2130837571;
        public static final int alert_image_confirm_btn = 2130837572;
        public static final int alert_image_confirm_btn_normal = 2130837573;
        public static final int alert_image_confirm_btn_pressed = 2130837574;
        public static final int alert_image_dlg_bg = 2130837575;
        public static final int alert_notify_dialog_btn_bg = 2130837576;
        public static final int arrow_top = 2130837587;
        public static final int background_tab = 2130837606;
        public static final int bg_action_item = 2130837621;
        public static final int bg_captcha_edit = 2130837623;
        public static final int bg_feedback_contact = 2130837645;
        public static final int bg_feedback_content = 2130837646;
        public static final int bg_feedback_tab_day = 2130837647;
        public static final int bg_feedback_tab_normal_day = 2130837648;
        public static final int bg_feedback_tab_pressed_day = 2130837649;
        public static final int bg_full_image = 2130837651;
        public static final int bg_invitation_code_dialog = 2130837655;
        public static final int bg_invitation_code_invite_friends_btn = 2130837656;
        public static final int bg_invite_friend_reward = 2130837657;
        public static final int bg_login_max_input = 2130837659;
        public static final int bg_slide_hint = 2130837676;
        public static final int bg_ss_progress_dialog = 2130837677;
        public static final int bg_titlebar = 2130837686;
        public static final int bg_video_award_toast = 2130837693;
        public static final int bg_webview_download_progress_idle = 2130837694;
        public static final int bg_webview_download_progress_started = 2130837695;
        public static final int bg_webview_download_progress_view = 2130837696;
        public static final int binding_phone_img = 2130837699;
        public static final int black_down_arrow_selector = 2130837701;
        public static final int black_down_video_details = 2130837702;
        public static final int black_down_video_details_press = 2130837703;
        public static final int btn_action_light = 2130837706;
        public static final int btn_back = 2130837707;
        public static final int btn_common = 2130837709;
        public static final int btn_dlg_cancel = 2130837711;
        public static final int btn_dlg_ok = 2130837712;
        /**
         * btn_no_data_action (2130837525) and btn_no_data_action_night (2130837715) are separate
         * values with no fixed gap between them. Code that wants the night variant must name that
         * field directly rather than add an offset to the day value.
         */
        public static final int btn_no_data_action = 2130837525;
        public static final int btn_no_data_action_night = 2130837715;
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
        public static final int custom_push_message_red_btn_bg = 2130837784;
        public static final int custom_push_message_style_1_mask_bg = 2130837785;
        public static final int custom_push_message_style_2_mask_bg = 2130837786;
        public static final int default_ptr_flip = 2130837787;
        public static final int default_ptr_rotate = 2130837788;
        public static final int default_round_head = 2130837789;
        public static final int default_upgrade_introduce = 2130837791;
        public static final int detail_download_bg = 2130837805;
        public static final int detail_download_progress_bar_horizontal = 2130837806;
        public static final int detail_download_success_bg = 2130837807;
        public static final int dialog_bg = 2130837840;
        /**
         * Like the few other values just above 2130837504, this number sits well below its
         * alphabetical neighbours. Lookups must go by field, never by position in this list.
         */
        public static final int doneicon_popup_textpage = 2130837536;
        public static final int down_video_details = 2130837858;
        public static final int down_video_details_press = 2130837859;
        public static final int download_action_bg = 2130837860;
        public static final int download_black_selector = 2130837864;
        public static final int download_blue_selector = 2130837865;
        public static final int download_button_bg = 2130837866;
        public static final int download_close_icon = 2130837867;
        public static final int download_progress_bar_horizontal = 2130837868;
        public static final int download_progress_bar_horizontal_night = 2130837869;
        public static final int feedback_server_head = 2130837887;
        public static final int feedback_upload_icon = 2130837888;
        public static final int feedback_upload_icon_normal = 2130837889;
        public static final int feedbackbg = 2130837890;
        public static final int feedbackbg1 = 2130837891;
        public static final int ic_addtodesktop_allshare = 2130837933;
        public static final int ic_full_image_failed = 2130837946;
        public static final int ic_invitation_code_dialog_close = 2130837947;
        public static final int ic_mine_login_phone = 2130837949;
        public static final int ic_phone_new = 2130837956;
        public static final int ic_push_dialog_close_svg = 2130837957;
        public static final int ic_push_dialog_notice_feed_svg = 2130837958;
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
        public static final int ic_text_allshare = 2130837986;
        public static final int ic_toast_post_fail = 2130837989;
        public static final int ic_toast_post_ok = 2130837990;
        public static final int ic_unlike_allshare = 2130837991;
        public static final int icon = 2130837993;
        public static final int icon_back = 2130837994;
        public static final int icon_balance_toast = 2130837995;
        public static final int icon_lockscreen_close = 2130838010;
        public static final int icon_moments = 2130838011;
        public static final int icon_moments_new = 2130838012;
        public static final int icon_rmb = 2130838021;
        public static final int icon_weixin = 2130838026;
        public static final int icon_weixin_new = 2130838027;
        public static final int invitation_code_red_packet = 2130838032;
        public static final int large_image_dialog_page_number_bg = 2130838039;
        public static final int leftbackicon_selector = 2130838045;
        /**
         * The plain and press values are not adjacent, 2130837507 and 2130837506, and the press value
         * is the lower one. Pairing the two by adding or subtracting one would pick the wrong field
         * for other pairs, such as new_more_titlebar (2130838089) and its press value (2130838090),
         * which run the other way.
         */
        public static final int lefterbackicon_titlebar = 2130837507;
        public static final int lefterbackicon_titlebar_press = 2130837506;
        public static final int login_bg_weixin = 2130838061;
        public static final int login_bg_weixin_b = 2130838062;
        public static final int login_weixin_foreground = 2130838064;
        public static final int login_weixin_pressed = 2130838065;
        public static final int mail_upgrade_introduce = 2130838067;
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
         * These two fields, 2130838429 and 2130838430, are far above their neighbours (2130838116
         * follows). Scanning a numeric window around nearby fields will not find them.
         */
        public static final int notification_template_icon_bg = 2130838429;
        public static final int notification_template_icon_low_bg = 2130838430;
        public static final int notification_tile_bg = 2130838116;
        public static final int notify_panel_notification_icon_bg = 2130838117;
        public static final int off_btn = 2130838118;
        public static final int off_btn_normal = 2130838119;
        public static final int off_btn_pressed = 2130838120;
        public static final int plugin_loading_text = 2130838147;
        public static final int plugin_splash = 2130838148;
        public static final int polaris_bg_titlebar = 2130838149;
        public static final int polaris_black_down_arrow_selector = 2130838150;
        public static final int polaris_black_down_video_details = 2130838151;
        public static final int polaris_black_down_video_details_press = 2130838152;
        /**
         * Every value in this class is distinct, so a value maps back to exactly one field name. The
         * polaris_ fields are separate from the plain-named ones. For example, btn_back is 2130837707
         * and polaris_btn_back is 2130838153. Swapping one name for the other changes which drawable
         * is loaded.
         */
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
        public static final int progress_bar = 2130838182;
        public static final int progress_large_holo = 2130838183;
        public static final int protocol_agreed = 2130838184;
        public static final int protocol_disagreed = 2130838185;
        public static final int push_lite_dialog_prompt_background_feed = 2130838189;
        public static final int rightbackicon_pop_ups_sdk_login = 2130838224;
        public static final int ring_android_toast = 2130838225;
        public static final int ring_android_toast_press = 2130838226;
        public static final int running_upgrade_introduce = 2130838227;
        /**
         * share_default (2130838260), share_icon (2130837508) and wx_share_icon (2130838427) are three
         * distinct values. Choosing among them is a choice of a different drawable, not an alias of
         * the same one.
         */
        public static final int share_default = 2130838260;
        public static final int share_icon = 2130837508;
        public static final int simple_image_holder_listpage = 2130838268;
        public static final int small_login_redpacket = 2130838270;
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
        public static final int token_close_icon = 2130838361;
        public static final int token_share_dialog_bg = 2130838366;
        public static final int token_share_report = 2130838367;
        public static final int token_to_copy_bt_bg = 2130838368;
        /**
         * transparent (2130838371) and polaris_transparent (2130838169) are distinct values. Code that
         * checks a drawable id against one of them will not match the other.
         */
        public static final int transparent = 2130838371;
        public static final int transparent_selector = 2130838372;
        public static final int update_dlg_progress = 2130838387;
        public static final int user_subscribe = 2130838391;
        public static final int white_down_arrow_selector = 2130838419;
        public static final int white_leftbackicon_selector = 2130838420;
        public static final int white_lefterbackicon_titlebar = 2130838421;
        public static final int white_lefterbackicon_titlebar_press = 2130838422;
        public static final int white_title_bar_close_selector = 2130838424;
        public static final int wx_share_icon = 2130838427;
    }

    /**
     * Each field is the int id under which a view or other item is looked up through the Android
     * resource system. Because every field is a static final int initialised with a literal, javac
     * copies the number into each class that reads it. Editing a value here changes nothing in callers
     * that are already compiled until they are rebuilt. A number that no longer matches the packaged
     * resources makes lookups such as findViewById return null instead of the view.
     */
    public static final class id
    {
      /**
       * All values in this class lie between 2131558403 and 2131560395. The ids in R$layout lie
       * between 2130903040 and 2130903514, and those in R$integer between 2131623936 and 2131623941.
       * An id from one of these classes therefore never equals an id from another.
       */
      public static final int action = 2131559228;
      /**
       * action0 (2131559956) is a separate id from action (2131559228), not an alias of it.
       */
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
      public static final int alert_image = 2131558714;
      public static final int and = 2131558629;
      public static final int appplog_verify_recycler_view = 2131559152;
      public static final int async = 2131558532;
      public static final int avatar_left = 2131559398;
      public static final int avatar_right = 2131559405;
      public static final int back = 2131558914;
      public static final int banner_space = 2131560154;
      public static final int blocking = 2131558533;
      public static final int both = 2131558548;
      public static final int bottomUp = 2131558559;
      public static final int bottom_padding = 2131558857;
      public static final int bottom_text = 2131558666;
      public static final int bottom_vertical_line = 2131558403;
      public static final int brightness_setting_layout = 2131559003;
      public static final int browser_back_btn = 2131558905;
      public static final int browser_cover = 2131558908;
      public static final int browser_cover_hint_content = 2131558910;
      public static final int browser_cover_hint_title = 2131558909;
      public static final int browser_cover_stub = 2131558872;
      /**
       * The layout of the same name, R$layout.browser_fragment, is 2130903111, a different number. A
       * layout id passed to findViewById, or this view id passed to an inflater, does not find what
       * the name suggests.
       */
      public static final int browser_fragment = 2131558903;
      public static final int browser_title_bar_shadow = 2131558907;
      public static final int btn_clear = 2131559153;
      public static final int btn_close = 2131558721;
      public static final int btn_close_network_warn_dialog = 2131559220;
      public static final int btn_confirm = 2131558624;
      public static final int btn_continue_download = 2131559223;
      public static final int btn_invitation_code_invite = 2131559163;
      public static final int btn_invite_friend = 2131559207;
      public static final int btn_left = 2131558717;
      public static final int btn_negative = 2131558567;
      public static final int btn_order_wifi_download = 2131559224;
      public static final int btn_positive = 2131558566;
      public static final int btn_right = 2131558718;
      public static final int btn_weixin_login = 2131558656;
      public static final int btns_container = 2131558904;
      /**
       * Fields are sorted by name, not by value, so an id must never be derived from a neighbour by
       * arithmetic. button1 is 2131560176 while button2 is 2131560175 and button3 is 2131560174, which
       * descends against the name order.
       */
      public static final int button1 = 2131560176;
      public static final int button2 = 2131560175;
      public static final int button3 = 2131560174;
      public static final int buttonPanel = 2131560173;
      public static final int cancel_action = 2131559957;
      public static final int cancel_btn = 2131558716;
      public static final int captcha = 2131559491;
      public static final int captcha_edit = 2131559492;
      public static final int center = 2131558525;
      public static final int centerCrop = 2131558537;
      public static final int centerInside = 2131558538;
      public static final int change_btn = 2131559493;
      public static final int checkbox = 2131558407;
      public static final int chronometer = 2131559965;
      public static final int close_all_webpage = 2131558906;
      public static final int close_btn = 2131560184;
      public static final int close_icon = 2131558815;
      public static final int close_image = 2131558720;
      public static final int comment_bottom_hint = 2131560180;
      public static final int comment_item_bg = 2131558408;
      public static final int confirm_btn = 2131558715;
      public static final int contact = 2131560188;
      public static final int contact_tip = 2131560189;
      public static final int container = 2131559256;
      public static final int content = 2131558611;
      public static final int contentPanel = 2131560167;
      public static final int content_box = 2131558719;
      public static final int content_divider = 2131558870;
      public static final int content_divider2 = 2131558993;
      public static final int content_layout = 2131558713;
      public static final int content_txt = 2131559549;
      public static final int content_view = 2131558563;
      public static final int copylink = 2131560389;
      public static final int custom = 2131560172;
      public static final int customPanel = 2131560171;
      public static final int customview_layout = 2131558736;
      public static final int dataBinding = 2131558411;
      public static final int desc = 2131559225;
      public static final int description = 2131558964;
      public static final int detail_bg = 2131558868;
      public static final int dialog_box = 2131558722;
      public static final int digg_layout = 2131558414;
      public static final int disabled = 2131558549;
      public static final int divider = 2131558415;
      public static final int divider1 = 2131560301;
      public static final int divider2 = 2131560302;
      public static final int divider_layout = 2131558667;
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
      public static final int edt_auth_code = 2131558620;
      public static final int edt_mobile_num = 2131558616;
      public static final int empty_sofa_view = 2131558416;
      public static final int end_padder = 2131559970;
      public static final int error = 2131559490;
      public static final int extra = 2131558417;
      public static final int extra_root = 2131558418;
      public static final int fake_status_bar = 2131558655;
      public static final int feedback_image = 2131559402;
      public static final int feedback_item_area = 2131559400;
      public static final int feedback_item_text = 2131559401;
      public static final int feedback_item_time = 2131559403;
      public static final int fitCenter = 2131558539;
      public static final int fitEnd = 2131558540;
      public static final int fitStart = 2131558541;
      public static final int fitXY = 2131558542;
      public static final int fl_inner = 2131560010;
      public static final int flip = 2131558555;
      public static final int float_layout = 2131559406;
      public static final int flow_layout = 2131558419;
      public static final int focusCrop = 2131558543;
      public static final int font_setting_layout = 2131559004;
      public static final int force_filter = 2131559147;
      public static final int forever = 2131558534;
      public static final int fragment_container = 2131558749;
      public static final int full_image = 2131559442;
      public static final int full_image_root = 2131559438;
      public static final int gridview = 2131558420;
      public static final int handle = 2131558612;
      public static final int have_read = 2131558627;
      public static final int header = 2131559393;
      public static final int icon = 2131558801;
      public static final int icon_container = 2131558425;
      public static final int icon_group = 2131559969;
      public static final int icon_img = 2131559547;
      public static final int image = 2131558426;
      public static final int image_btn = 2131560187;
      public static final int image_layout = 2131558427;
      public static final int image_pager = 2131559439;
      public static final int img = 2131559954;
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
      public static final int indicator_left = 2131559394;
      public static final int indicator_right = 2131559395;
      public static final int info = 2131559966;
      public static final int input_layout = 2131558793;
      public static final int invitation_code_rewards = 2131559161;
      public static final int invitation_code_share_friends_rewards = 2131559162;
      public static final int italic = 2131558535;
      public static final int item_touch_helper_previous_elevation = 2131558440;
      public static final int iv_close = 2131559171;
      public static final int iv_invitation_code_dialog_close = 2131559166;
      public static final int iv_invitation_code_red_packet = 2131559165;
      public static final int later_btn = 2131560310;
      public static final int leftSpacer = 2131558442;
      public static final int leftToRight = 2131558560;
      public static final int left_icon = 2131559035;
      public static final int left_margin = 2131559399;
      public static final int line1 = 2131558443;
      public static final int line3 = 2131558444;
      public static final int link_ad = 2131558445;
      public static final int list = 2131558446;
      public static final int listview = 2131558676;
      public static final int ll_mobile_btn = 2131558662;
      public static final int ll_qzone_btn = 2131558664;
      public static final int loading = 2131558996;
      public static final int manualOnly = 2131558550;
      public static final int media_actions = 2131559959;
      public static final int message = 2131559537;
      public static final int message_box = 2131559699;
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
      public static final int notification_view = 2131559953;
      public static final int notify_app_notice = 2131558448;
      public static final int notify_download_done = 2131558449;
      public static final int notify_downloading = 2131558450;
      public static final int ok_btn = 2131560386;
      public static final int once = 2131558545;
      public static final int open_btn = 2131559955;
      public static final int openwithbrowser = 2131560390;
      public static final int page_number = 2131559441;
      public static final int parentPanel = 2131560163;
      public static final int platform_layout = 2131560182;
      /**
       * This is a separate id from copylink (2131560389), and polaris_openwithbrowser is likewise
       * separate from openwithbrowser (2131560390). Sharing a suffix gives neither the same view nor
       * the same number.
       */
      public static final int polaris_copylink = 2131560393;
      public static final int polaris_openwithbrowser = 2131560394;
      public static final int polaris_react_native_view = 2131558453;
      public static final int polaris_refresh = 2131560392;
      public static final int polaris_share_page = 2131560395;
      /**
       * The name also appears as R$layout.polaris_title_bar (2130903383), so this is not
       * interchangeable with the layout id despite the identical name.
       */
      public static final int polaris_title_bar = 2131559999;
      public static final int popicon = 2131558454;
      public static final int post_comment = 2131560239;
      public static final int privacy_layout = 2131558634;
      public static final int private_policy_text = 2131558630;
      public static final int progress = 2131558934;
      public static final int progress_text = 2131559444;
      public static final int progressbar = 2131559713;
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
      /**
       * recycler_view, recycler_view2 and recycler_view3 are three distinct ids (2131558869,
       * 2131558871, 2131558994). The numeric suffix says nothing about their order or spacing.
       */
      public static final int recycler_view = 2131558869;
      public static final int recycler_view2 = 2131558871;
      public static final int recycler_view3 = 2131558994;
      public static final int redpacket_login_hint = 2131558660;
      public static final int redpacket_login_image = 2131558659;
      public static final int redpacket_title = 2131558658;
      public static final int refresh = 2131559531;
      public static final int remind = 2131558723;
      public static final int repeat = 2131558546;
      public static final int report_content = 2131558457;
      public static final int report_layout = 2131558458;
      public static final int repost_label = 2131560181;
      public static final int retry = 2131559445;
      public static final int rightSpacer = 2131558459;
      public static final int rightToLeft = 2131558561;
      public static final int right_icon = 2131559036;
      public static final int right_margin = 2131559404;
      public static final int right_progress = 2131558913;
      public static final int right_side = 2131559963;
      public static final int right_text = 2131558912;
      public static final int rl_invitation_code_red_packet_content = 2131559160;
      public static final int root = 2131558641;
      public static final int root_layout = 2131558824;
      public static final int root_view = 2131558677;
      public static final int root_window_scroll_view = 2131559698;
      public static final int rotate = 2131558556;
      public static final int save_textview = 2131559440;
      public static final int scrollIndicatorDown = 2131560170;
      public static final int scrollIndicatorUp = 2131560168;
      /**
       * Java names are case-sensitive, so scrollView (2131560169) and scrollview (2131558461) are two
       * separate ids. Picking the wrong one finds a different view or none at all.
       */
      public static final int scrollView = 2131560169;
      public static final int scrollview = 2131558461;
      public static final int search_layout = 2131558463;
      public static final int share_page = 2131560391;
      public static final int social_btn_login = 2131558466;
      public static final int social_btn_update_addfriend = 2131558467;
      public static final int splash_abnormity_bar = 2131560146;
      public static final int splash_abnormity_bar_stub = 2131560152;
      public static final int splash_open_app_area = 2131560155;
      public static final int splash_open_app_text = 2131560156;
      public static final int splash_video_frame = 2131560162;
      public static final int splash_video_layout = 2131560161;
      public static final int splash_view = 2131560153;
      public static final int ss = 2131558557;
      public static final int ss_ad = 2131558558;
      public static final int ss_alt_view = 2131558468;
      public static final int ss_bottom_bar = 2131560177;
      public static final int ss_checkbox = 2131560178;
      public static final int ss_footer_bottom_divider = 2131558469;
      public static final int ss_footer_content = 2131559579;
      public static final int ss_footer_top_divider = 2131558470;
      public static final int ss_header_cover = 2131558798;
      public static final int ss_htmlprogessbar = 2131558730;
      public static final int ss_limit_text = 2131558795;
      public static final int ss_loading = 2131558471;
      public static final int ss_more = 2131558472;
      public static final int ss_recommend_auth = 2131560179;
      public static final int ss_retry = 2131558473;
      public static final int ss_share_btn = 2131560183;
      public static final int ss_share_text = 2131558794;
      public static final int ss_sofa = 2131558474;
      public static final int ss_text = 2131558475;
      public static final int ss_webview = 2131558911;
      public static final int ss_write_icon = 2131558476;
      public static final int ssl_notify_download_fail = 2131558477;
      public static final int ssl_notify_download_ok = 2131558478;
      public static final int ssl_notify_downloading = 2131558479;
      public static final int ssl_notify_update_avail = 2131558480;
      public static final int status_bar_latest_event_content = 2131559958;
      public static final int swipe_overlay = 2131558481;
      /**
       * View.setTag(int, Object) rejects keys that are not application resource ids with
       * IllegalArgumentException. The tag_ ids, like the view_animation_*_tag ids below, meet that
       * rule, whereas an ad hoc int literal used as such a key would not.
       */
      public static final int tag_bind_value = 2131558483;
      public static final int tag_card_presenter = 2131558484;
      public static final int tag_click_listener = 2131558486;
      public static final int tag_gif_key = 2131558488;
      public static final int tag_layout_id = 2131558492;
      public static final int tag_list_position = 2131558494;
      public static final int tag_recycle_bin = 2131558499;
      public static final int tag_transition_group = 2131558502;
      /**
       * text1 is 2131560185 while text and text2 are 2131558505 and 2131558506. A suffix does not
       * place ids next to each other.
       */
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
      public static final int time_txt = 2131559700;
      public static final int tips = 2131560001;
      public static final int tips_layout = 2131560237;
      public static final int title = 2131558507;
      public static final int titleDivider = 2131558508;
      public static final int titleDividerTop = 2131558509;
      /**
       * The name also appears as R$layout.title_bar with the value 2130903467. Which class the
       * constant is read from decides whether it names a view inside a layout or the layout file
       * itself.
       */
      public static final int title_bar = 2131558569;
      public static final int title_layout = 2131558632;
      public static final int title_right_text = 2131560000;
      public static final int title_template = 2131560165;
      public static final int title_text = 2131558845;
      public static final int title_txt = 2131559548;
      public static final int to_copy_btn = 2131560238;
      public static final int toast_text = 2131559569;
      public static final int token_content = 2131560236;
      public static final int topDown = 2131558562;
      public static final int topPanel = 2131560164;
      public static final int top_layout = 2131558792;
      public static final int top_margin_layout = 2131559397;
      public static final int tv_auth_code_error = 2131558623;
      public static final int tv_hint = 2131559169;
      public static final int tv_invitation_code_user_agreement = 2131559164;
      public static final int tv_message = 2131558565;
      public static final int tv_mobile_num_error = 2131558618;
      public static final int tv_network_warn_message = 2131559222;
      public static final int tv_network_warn_title = 2131559221;
      public static final int tv_profit = 2131559170;
      public static final int tv_send_auth_code = 2131558621;
      public static final int tv_title = 2131558614;
      public static final int tv_view_today_profit = 2131559168;
      public static final int tv_weixin_login = 2131558657;
      public static final int txt = 2131559972;
      public static final int update_bg = 2131560305;
      public static final int update_btn_layout = 2131560304;
      public static final int update_btn_text = 2131560307;
      public static final int update_progress = 2131560306;
      public static final int update_progress_text = 2131560308;
      public static final int updating_text = 2131560309;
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
      public static final int view_animation_alpha_tag = 2131558512;
      public static final int view_animation_transX_tag = 2131558513;
      public static final int view_animation_transY_tag = 2131558514;
      public static final int web_container = 2131558741;
      public static final int webview = 2131558516;
      public static final int write_btn = 2131559396;
    }

    /**
     * These are ids of integer resources, not the integers themselves. For example, mobile_max_length
     * holds 2131623938, so its value has to be read with Resources.getInteger. Using the field
     * directly as a length or count gives a number in the billions.
     */
    public static final class integer
    {
      public static final int cancel_button_image_alpha = 2131623936;
      public static final int config_slideAnimTime = 2131623937;
      /**
       * A length limit must come from the resource value behind this id, because the id itself is no
       * usable bound.
       */
      public static final int mobile_max_length = 2131623938;
      public static final int status_bar_notification_info_maxnum = 2131623941;
    }

    /**
     * Each field is the id of a layout resource, used with setContentView or LayoutInflater.inflate.
     * Since every field is a static final int constant, javac copies it into each reader, so a changed
     * value reaches callers only after they are recompiled.
     */
    public static final class layout
    {
      /**
       * Layout ids are not contiguous: account_alert_dialog is 2130903040 but account_login_activity
       * is 2130903042. The next layout therefore cannot be computed by adding one.
       */
      public static final int account_alert_dialog = 2130903040;
      public static final int account_login_activity = 2130903042;
      public static final int account_mobile_login_fragment = 2130903043;
      public static final int account_regist_fragment = 2130903044;
      public static final int activity_applog_evnet_verify_show = 2130903046;
      public static final int activity_interation_layout = 2130903049;
      public static final int activity_redpacket_login = 2130903052;
      public static final int activity_redpacket_login_b = 2130903053;
      public static final int alert_image_dlg = 2130903066;
      public static final int alert_notify_dialog = 2130903067;
      public static final int alert_notify_normal_dialog = 2130903068;
      public static final int alert_notify_strong_dialog = 2130903069;
      public static final int alert_notify_switch_dlg = 2130903070;
      public static final int base_action_dialog = 2130903099;
      public static final int browser_activity = 2130903109;
      public static final int browser_cover_layout = 2130903110;
      /**
       * R$id.browser_fragment is 2131558903, a view id, while this constant names the layout. The two
       * cannot be swapped.
       */
      public static final int browser_fragment = 2130903111;
      public static final int browser_title_bar = 2130903112;
      public static final int detail_action_dialog = 2130903131;
      public static final int detail_display_setting_viewstub = 2130903135;
      public static final int detail_loading_dlg = 2130903141;
      public static final int detail_more_item = 2130903142;
      public static final int detail_more_title_item = 2130903143;
      public static final int dialog_applog_verify_case_keyvalue = 2130903157;
      public static final int dialog_applog_verify_case_test = 2130903158;
      public static final int dialog_applog_verify_test = 2130903159;
      public static final int dialog_invitation_code_red_packet = 2130903161;
      public static final int dialog_invite_friend_reward = 2130903162;
      public static final int dialog_reward_profit = 2130903169;
      public static final int download_network_warn_dialog = 2130903174;
      public static final int download_notification_layout = 2130903175;
      public static final int feedback_activity = 2130903213;
      public static final int feedback_item = 2130903214;
      public static final int feedback_title_bar = 2130903215;
      public static final int float_dialog_view = 2130903216;
      public static final int fragment_activity = 2130903220;
      public static final int full_image_dlg = 2130903228;
      public static final int full_image_page = 2130903229;
      public static final int input_captcha_dialog = 2130903239;
      public static final int item_verify_applog_demand = 2130903250;
      public static final int item_verify_applog_keyvalue = 2130903251;
      public static final int layout_toast_amount = 2130903267;
      public static final int message_alert_window = 2130903281;
      public static final int my_feedback_fragment = 2130903284;
      public static final int notification_action = 2130903335;
      public static final int notification_action_tombstone = 2130903336;
      public static final int notification_image_layout_style_1_big = 2130903337;
      public static final int notification_image_layout_style_1_small = 2130903338;
      public static final int notification_image_layout_style_2_big = 2130903339;
      public static final int notification_image_layout_style_2_small = 2130903340;
      public static final int notification_image_window_layout = 2130903341;
      public static final int notification_media_action = 2130903342;
      public static final int notification_media_cancel_action = 2130903343;
      public static final int notification_template_big_media = 2130903344;
      public static final int notification_template_big_media_custom = 2130903345;
      public static final int notification_template_big_media_narrow = 2130903346;
      public static final int notification_template_big_media_narrow_custom = 2130903347;
      public static final int notification_template_custom_big = 2130903348;
      public static final int notification_template_icon_group = 2130903349;
      public static final int notification_template_lines_media = 2130903350;
      public static final int notification_template_media = 2130903351;
      public static final int notification_template_media_custom = 2130903352;
      public static final int notification_template_part_chronometer = 2130903353;
      public static final int notification_template_part_time = 2130903354;
      public static final int notification_text = 2130903355;
      public static final int oppo_window_toast = 2130903359;
      public static final int polaris_browser_activity = 2130903378;
      public static final int polaris_browser_fragment = 2130903379;
      public static final int polaris_fragment_activity = 2130903380;
      public static final int polaris_item_back_btn = 2130903381;
      public static final int polaris_tab_fragment_layout = 2130903382;
      /**
       * The same name in R$id is 2131559999. Only this constant is valid for inflating the title bar
       * layout.
       */
      public static final int polaris_title_bar = 2130903383;
      public static final int polaris_webview_error_layout = 2130903384;
      public static final int popup_toast = 2130903385;
      public static final int pull_to_refresh_header_horizontal = 2130903389;
      public static final int pull_to_refresh_header_vertical = 2130903391;
      public static final int splash_activity = 2130903420;
      public static final int splash_ad_abnormity_bar = 2130903421;
      public static final int splash_ad_layout_video = 2130903422;
      public static final int splash_ad_view = 2130903423;
      public static final int ss_alert_dialog = 2130903424;
      public static final int ss_auth_activity = 2130903425;
      public static final int ss_authorize_activity = 2130903426;
      public static final int ss_comment_dialog = 2130903427;
      public static final int ss_comment_dlg_title = 2130903428;
      public static final int ss_new_comment_footer = 2130903429;
      public static final int ss_progress_dialog = 2130903430;
      public static final int ss_select_dialog = 2130903431;
      public static final int ss_select_dialog_item = 2130903432;
      public static final int ss_select_dialog_multichoice = 2130903433;
      public static final int ss_select_dialog_singlechoice = 2130903434;
      public static final int submit_feedback_activity = 2130903436;
      /**
       * R$id.title_bar (2131558569) names a view, while this constant names a layout file. Passing one
       * where the other is expected finds nothing or inflates nothing.
       */
      public static final int title_bar = 2130903467;
      public static final int token_share_dialog = 2130903468;
      public static final int tool_bar_comment = 2130903469;
      public static final int update_dialog_layout = 2130903486;
      public static final int welcome_dlg = 2130903514;
    }

    /**
     * Every field is a compile-time int constant. A value means nothing alone: it is the key of one
     * string resource in the resource table packaged with the same build. The name only matches the
     * text if this class and that table come from the same build. Editing a number by hand points the
     * name at whatever resource sits at the new key. If no resource sits there, lookups through
     * Resources fail with Resources.NotFoundException.
     */
    public static final class string {
        /**
         * A static final int with a literal initializer is a Java constant expression. Classes
         * compiled against it copy the number into their own bytecode, and it can serve as a switch
         * case label. Changing a value here does not reach those classes until they are recompiled, so
         * they keep asking for the old key.
         */
        public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
        public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
        public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
        public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
        public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
        public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
        /**
         * From here on, values rise with the alphabetical order of the names, but not by one each
         * step. For example, account_auto_register_tips is 2131427339 and account_bind_success is
         * 2131427341. Code that walks a numeric range expecting only the strings listed here, or a
         * fixed step between neighbours, is not backed by these values.
         */
        public static final int account_account_logout = 2131427336;
        public static final int account_auth_and_login = 2131427337;
        public static final int account_auth_code_error = 2131427338;
        public static final int account_auto_register_tips = 2131427339;
        public static final int account_bind_success = 2131427341;
        public static final int account_confirm_give_up_register = 2131427343;
        public static final int account_continue_bind = 2131427344;
        public static final int account_continue_register = 2131427345;
        public static final int account_give_up = 2131427352;
        public static final int account_give_up_original_account = 2131427353;
        public static final int account_go_to_modify = 2131427354;
        public static final int account_has_sent_auth_code = 2131427355;
        public static final int account_input_auth_code = 2131427356;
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
        /**
         * app_name holds the smallest value in the class, 2131427328, which is 0x7F0B0000. Under the
         * usual Android layout the top byte is the package id, the next byte the type and the low 16
         * bits the entry. So this is entry 0 of its type, even though it appears far down the list.
         */
        public static final int app_name = 2131427328;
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
        /**
         * These four browser_popup_menu_ ids differ from the polaris_browser_popup_menu_ ids further
         * down, although the names end alike. The two sets are separate resources and can be changed
         * on their own, so pick the one that matches the screen being built.
         */
        public static final int browser_popup_menu_copy_link = 2131427488;
        public static final int browser_popup_menu_open_with_browser = 2131427489;
        public static final int browser_popup_menu_refresh = 2131427490;
        public static final int browser_popup_menu_share = 2131427491;
        public static final int button_cancel_download = 2131427496;
        public static final int button_queue_for_wifi = 2131427498;
        public static final int button_start_now = 2131427499;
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
        public static final int loading = 2131427826;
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
        /**
         * Several polaris_ names repeat a name used elsewhere without the prefix, such as
         * geo_dlg_allow, label_back and toast_qq_not_install. Each pair has two different numbers.
         * Swapping one name for its twin changes which resource is read, even where the names look
         * interchangeable.
         */
        public static final int polaris_award_toast_string = 2131427972;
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
         * The ss_account_pname_ and ss_pname_ groups both have mobile, qzone and weixin entries, with
         * different values, for example 2131428157 against 2131428216 for weixin. Keep each call site
         * on the group it already uses.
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
        /**
         * Names ending in _fmt and _pattern are ordinary ids like the rest. Nothing in this class
         * checks how many arguments the text behind them takes. Any arguments a caller passes must
         * match that text, not anything recorded here.
         */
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
        /**
         * ss_name, sdk_name and app_name are three distinct ids. Code that needs one of them cannot
         * get it by reading another.
         */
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
         * This is 2131427329, entry 1 in the same layout, just above app_name. The next value up is
         * REQUEST_PERMISSION_DENIED_DESCRIPTION at 2131427330. The three lowest ids therefore belong
         * to names scattered across the file.
         */
        public static final int status_bar_notification_info_overflow = 2131427329;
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
        public static final int toast_qq_share_error = 2131428350;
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
        public static final int video_replay = 2131428438;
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
        public static final int wifi_required_title = 2131428475;

        /**
         * The class holds only static constants and no state. An instance created through this public
         * constructor gives access to nothing the static fields don't already provide.
         */
        public string() {
        }
    }
}
