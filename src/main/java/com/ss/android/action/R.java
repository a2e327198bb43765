package com.ss.android.action;

public final class R {
    /**
     * Animation resource IDs. Java inlines these compile-time constants into every class that reads
     * them, so regenerate and recompile callers together or they keep stale numbers.
     */
    public static final class anim
    {
      public static final int action_exit = 2130968576;
      public static final int half_fade_in = 2130968594;
      public static final int half_fade_out = 2130968595;
      /**
       * Fields are sorted by name, not value, and the IDs have gaps; never derive one ID from another
       * by offset.
       */
      public static final int polaris_activity_enter_exit_interpolator = 2130968598;
      public static final int polaris_activity_slide_left_enter = 2130968599;
      public static final int polaris_activity_slide_left_exit = 2130968600;
      public static final int polaris_activity_slide_up_enter = 2130968601;
      public static final int polaris_activity_slide_up_exit = 2130968602;
      public static final int polaris_transition_keep = 2130968603;
      public static final int slide_in_from_bottom_quick = 2130968607;
      public static final int slide_in_left = 2130968577;
      public static final int slide_in_left_top = 2130968578;
      public static final int slide_in_right = 2130968579;
      public static final int slide_in_right_bottom = 2130968580;
      public static final int slide_out_left = 2130968581;
      public static final int slide_out_left_top = 2130968582;
      public static final int slide_out_right = 2130968583;
      public static final int slide_out_right_bottom = 2130968584;
      public static final int slide_out_to_bottom_quick = 2130968609;
      public static final int ss_action_exit = 2130968610;
      public static final int ss_top_panel_enter = 2130968611;
      public static final int ss_top_panel_exit = 2130968612;
    }

    /**
     * Array resource IDs; each must match the packaged resource table.
     */
    public static final class array
    {
      public static final int account_avatar_type = 2131492864;
      public static final int qq_packages = 2131492882;
      public static final int sina_weibo_packages = 2131492895;
    }

    /**
     * Attribute resource IDs, one per XML attribute name declared by the app and its libraries. All
     * attribute names share one namespace per app, so two libraries declaring the same name resolve to
     * a single ID here. These are compile-time constants that javac inlines, so a new value only
     * reaches callers that are recompiled.
     */
    public static final class attr
    {
      /**
       * Field order is alphabetical, not numeric; the values are neither contiguous nor stable across
       * regeneration, so compare IDs only for equality and never compute one from another or persist
       * them.
       */
      public static final int actualImageScaleType = 2130771969;
      public static final int alignCenter = 2130772154;
      public static final int auto_aspectRatio = 2130772024;
      public static final int backgroundImage = 2130771970;
      public static final int clickableBackground = 2130772010;
      public static final int drawer_allowSingleTap = 2130772141;
      public static final int drawer_animateOnClick = 2130772142;
      public static final int drawer_collapsedOffset = 2130772139;
      public static final int drawer_content = 2130772137;
      public static final int drawer_expandedOffset = 2130772140;
      public static final int drawer_handle = 2130772136;
      public static final int drawer_orientation = 2130772138;
      public static final int fadeDuration = 2130771971;
      public static final int failureImage = 2130771972;
      public static final int failureImageScaleType = 2130771973;
      public static final int fastScrollEnabled = 2130772124;
      public static final int fastScrollHorizontalThumbDrawable = 2130772127;
      public static final int fastScrollHorizontalTrackDrawable = 2130772128;
      public static final int fastScrollVerticalThumbDrawable = 2130772125;
      public static final int fastScrollVerticalTrackDrawable = 2130772126;
      public static final int font = 2130772077;
      public static final int fontProviderAuthority = 2130772070;
      public static final int fontProviderCerts = 2130772073;
      public static final int fontProviderFetchStrategy = 2130772074;
      public static final int fontProviderFetchTimeout = 2130772075;
      public static final int fontProviderPackage = 2130772071;
      public static final int fontProviderQuery = 2130772072;
      public static final int fontStyle = 2130772076;
      public static final int fontWeight = 2130772078;
      public static final int hSpacing = 2130772152;
      public static final int layoutManager = 2130772120;
      public static final int listChoiceIndicatorMultiple = 2130772011;
      public static final int listChoiceIndicatorSingle = 2130772012;
      public static final int maxHeight = 2130772086;
      public static final int maxWidth = 2130772085;
      public static final int max_offset = 2130772134;
      public static final int ms_switchMinWidth = 2130772093;
      public static final int ms_switchPadding = 2130772094;
      public static final int ms_thumb = 2130772091;
      public static final int ms_track = 2130772092;
      public static final int overlayImage = 2130771974;
      public static final int placeholderImage = 2130771975;
      public static final int placeholderImageScaleType = 2130771976;
      public static final int play_mode = 2130772079;
      public static final int pll_gravity_bottom = 2130772099;
      public static final int pll_gravity_top = 2130772098;
      public static final int pll_layout_order = 2130772097;
      public static final int pll_measure_priority = 2130772096;
      public static final int pressedStateOverlayImage = 2130771977;
      public static final int progressBarAutoRotateInterval = 2130771978;
      public static final int progressBarImage = 2130771979;
      public static final int progressBarImageScaleType = 2130771980;
      public static final int ptrAdapterViewBackground = 2130772117;
      public static final int ptrAnimationStyle = 2130772113;
      public static final int ptrDrawable = 2130772107;
      public static final int ptrDrawableBottom = 2130772119;
      public static final int ptrDrawableEnd = 2130772109;
      public static final int ptrDrawableStart = 2130772108;
      public static final int ptrDrawableTop = 2130772118;
      public static final int ptrHeaderBackground = 2130772102;
      public static final int ptrHeaderSubTextColor = 2130772104;
      public static final int ptrHeaderTextAppearance = 2130772111;
      public static final int ptrHeaderTextColor = 2130772103;
      public static final int ptrListViewExtrasEnabled = 2130772115;
      public static final int ptrMode = 2130772105;
      public static final int ptrOverScroll = 2130772110;
      public static final int ptrRefreshableViewBackground = 2130772101;
      public static final int ptrRotateDrawableWhilePulling = 2130772116;
      public static final int ptrScrollingWhileRefreshingEnabled = 2130772114;
      public static final int ptrShowIndicator = 2130772106;
      public static final int ptrSubHeaderTextAppearance = 2130772112;
      public static final int retryImage = 2130771981;
      public static final int retryImageScaleType = 2130771982;
      public static final int reverseLayout = 2130772122;
      public static final int roundAsCircle = 2130771983;
      public static final int roundBottomLeft = 2130771984;
      public static final int roundBottomRight = 2130771985;
      public static final int roundTopLeft = 2130771986;
      public static final int roundTopRight = 2130771987;
      public static final int roundWithOverlayColor = 2130771988;
      public static final int roundedCornerRadius = 2130771989;
      public static final int roundingBorderColor = 2130771990;
      public static final int roundingBorderPadding = 2130771991;
      public static final int roundingBorderWidth = 2130771992;
      public static final int spanCount = 2130772121;
      public static final int srcCompat = 2130772016;
      public static final int stackFromEnd = 2130772123;
      public static final int thumbColumn = 2130772151;
      public static final int thumbHSpacing = 2130772018;
      public static final int thumbVSpacing = 2130772019;
      public static final int vSpacing = 2130772153;
      public static final int viewAspectRatio = 2130771993;
    }

    /**
     * Boolean resource IDs. A field holds only the identifier; the true or false value is looked up
     * from resources at runtime and can differ per device configuration.
     */
    public static final class bool
    {
      public static final int abc_action_bar_embed_tabs = 2131165185;
      public static final int account2_allow_night_mode = 2131165186;
      public static final int account2_avatar_make_circular = 2131165187;
      public static final int account2_show_layout_avatar = 2131165188;
      public static final int account2_show_layout_desc = 2131165189;
      public static final int account2_show_layout_name = 2131165190;
      public static final int comment_adapter2_register_content_click_event = 2131165191;
      public static final int comment_adapter2_show_last_hot_cell_divider = 2131165192;
      public static final int enable_recommend_upon_auth = 2131165194;
      public static final int splash_fit_xy = 2131165197;
      public static final int splash_full_screen = 2131165198;
    }

    /**
     * Holds integer identifiers for color resources, not color values. Each one is a key for a
     * Resources lookup such as getColor. Passing one straight to an API that expects an ARGB int
     * paints with an unrelated color and raises no error. An identifier with no matching entry in the
     * resource table packaged with the app makes the lookup throw Resources.NotFoundException.
     */
    public static final class color {
        /**
         * Every field is a static final int set from a literal, so javac copies the number into each
         * class that reads it. After changing a value here, recompile every user of the field. A class
         * built earlier keeps the old number.
         */
        public static final int account_bg = 2131230858;
        public static final int account_send_auth_code_text = 2131231571;
        public static final int action_light_text = 2131231572;
        /**
         * The fields are sorted by name, but the identifiers do not follow that order. Nothing may
         * assume that neighbouring fields hold consecutive or related numbers.
         */
        public static final int anim_increase_text = 2131230879;
        /**
         * Day and night colors are separate identifiers with no fixed numeric offset between them. For
         * example, anim_increase_text is 2131230879 and its night variant is 2131230880, one apart.
         * ssxinmian10 is 2131230771 while ssxinmian10_night is 2131231358. The night identifier must
         * be looked up by its own field, never computed from the day one.
         */
        public static final int anim_increase_text_night = 2131230880;
        public static final int background_tab_pressed = 2131230924;
        public static final int bg_full_image = 2131230940;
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
        /**
         * black, white and transparent here are separate identifiers from polaris_black, polaris_white
         * and splash_ad_black and splash_ad_white. Changing the color behind one name leaves the
         * others as they are.
         */
        public static final int black = 2131230721;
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
        public static final int default_text_night = 2131230992;
        public static final int default_window_bg = 2131230732;
        public static final int default_window_bg_night = 2131230993;
        public static final int dot_select_color = 2131231039;
        public static final int dot_unselect_color = 2131231040;
        public static final int edit_hint_color = 2131231041;
        public static final int edit_hint_color_night = 2131231042;
        public static final int edit_text_color = 2131231043;
        public static final int edit_text_color_night = 2131231044;
        public static final int error_color = 2131231051;
        public static final int list_footer_more_text = 2131231153;
        public static final int list_footer_more_text_night = 2131231154;
        public static final int list_footer_text = 2131231155;
        public static final int list_footer_text_night = 2131231156;
        public static final int loading_text = 2131231163;
        public static final int login_accent_color = 2131231164;
        public static final int login_accent_color_night = 2131231165;
        public static final int login_accent_color_pressed = 2131231166;
        public static final int login_accent_color_pressed_night = 2131231167;
        /**
         * night_mode_overlay and polaris_night_mode_overlay are two identifiers. Code that swaps one
         * for the other reads a different resource.
         */
        public static final int night_mode_overlay = 2131231176;
        public static final int notification_action_color_filter = 2131230857;
        public static final int notification_icon_bg_color = 2131231177;
        public static final int notification_material_background_media_default_color = 2131231179;
        public static final int notification_title = 2131231180;
        public static final int page_number_bg_color = 2131231191;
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
        /**
         * The polaris_status_bar_color_* group and the status_bar_color_* group further down have
         * their own identifiers. polaris_status_bar_color_new_black has no counterpart in the other
         * group, and status_bar_color_compat has none in this one.
         */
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
        public static final int pull_to_refresh_label_color = 2131231225;
        public static final int ripple_material_light = 2131231232;
        public static final int secondary_text_default_material_dark = 2131231266;
        public static final int secondary_text_default_material_light = 2131231267;
        public static final int splash_ad_app_background = 2131231284;
        public static final int splash_ad_black = 2131231285;
        public static final int splash_ad_open_third_app_layout_color = 2131231286;
        public static final int splash_ad_ssxinmian16 = 2131231287;
        public static final int splash_ad_ssxinzi7 = 2131231288;
        public static final int splash_ad_white = 2131231289;
        public static final int ss_alert_dialog_item_color = 2131231595;
        public static final int ss_comment_digg_text_highlight = 2131231298;
        public static final int ss_comment_digg_text_highlight_night = 2131231299;
        public static final int ss_comment_dlg_bg = 2131231300;
        public static final int ss_list_selector_highlight = 2131231307;
        public static final int ss_progressbar_color = 2131231309;
        public static final int ssxinbaise1 = 2131231314;
        public static final int ssxinbaise1_press = 2131231315;
        public static final int ssxinbaise2 = 2131231316;
        public static final int ssxinbaise2_press = 2131231317;
        public static final int ssxinbaise3 = 2131231318;
        public static final int ssxinbaise3_press = 2131231319;
        public static final int ssxinbaise4 = 2131231320;
        public static final int ssxinbaise4_press = 2131231321;
        /**
         * Most ssxin* names come in sets of plain, _press, _night, _press_night, _selected and
         * _disable. Not every set is complete. For example, ssxinheihui1 has a _press field but no
         * _night field. Code that builds a field name from a base name and a suffix must handle a
         * missing variant.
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
        public static final int ssxinmian15 = 2131230757;
        /**
         * Here the suffix order is _night_press, whereas other sets use _press_night. A name built as
         * base + "_press_night" finds no field for ssxinmian15.
         */
        public static final int ssxinmian15_night = 2131231368;
        public static final int ssxinmian15_night_press = 2131231369;
        public static final int ssxinmian15_press = 2131230781;
        public static final int ssxinmian16 = 2131230782;
        public static final int ssxinmian16_night = 2131231370;
        public static final int ssxinmian16_press = 2131230783;
        public static final int ssxinmian16_press_night = 2131231371;
        /**
         * ssxinmian17 has no _night or _press variant. Any night-mode switch for it has to reuse this
         * same identifier.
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
         * ssxinmian3 has both _press and _pressed, each with its own identifier. The two names are not
         * aliases.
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
         * ssxinnheise2 is spelled with two n's. It is a different field with a different identifier
         * from ssxinheise2 above, so the two must not be swapped when editing.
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
         * The ssxinyejian* fields are listed as their own names, not as _night suffixes of the ssxin*
         * fields. Pairing code cannot find them by adding a suffix to a base name.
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
         * This field's name combines two other color names, but it has its own identifier. Changing
         * ssxinzi12 or ssxinzi4 does not change the number stored here.
         */
        public static final int ssxinzi12_2_ssxinzi4_selector = 2131231598;
        public static final int ssxinzi12_night = 2131231457;
        public static final int ssxinzi13 = 2131230833;
        public static final int ssxinzi13_night = 2131231458;
        public static final int ssxinzi14 = 2131230834;
        public static final int ssxinzi14_press = 2131230835;
        /**
         * Fields ending in _selector have identifiers separate from their plain and _press
         * counterparts. Swapping one for the other reads a different resource.
         */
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
        public static final int tabDark = 2131231502;
        public static final int tabMedium = 2131231503;
        public static final int tabTransparent = 2131231504;
        public static final int tab_bg_color = 2131231505;
        public static final int tab_indicator_text = 2131231607;
        public static final int tab_text_highlight = 2131231507;
        public static final int tab_text_normal = 2131231509;
        public static final int title_text_color = 2131231514;
        public static final int title_text_color_night = 2131231515;
        public static final int transparent = 2131230754;
        public static final int update_activity_bg = 2131231525;
        public static final int update_activity_bg_night = 2131231526;
        public static final int white = 2131230722;
        public static final int write_comment_hint_text = 2131231561;
        public static final int write_comment_hint_text_night = 2131231562;
        /**
         * zi6 is a separate name from ssxinzi6 and has its own identifier. The two are not
         * interchangeable.
         */
        public static final int zi6 = 2131231619;
    }

    /**
     * Each constant is an Android resource ID for a dimension, read at run time through Resources
     * methods such as getDimensionPixelSize. These are compile-time constants, so javac copies the
     * value into every caller. A changed value only reaches code rebuilt against this class.
     */
    public static final class dimen {
        /**
         * An ID packs package, type and entry as 0xPPTTEEEE. For example, 2131361814 is 0x7F0A0016:
         * package 0x7F, type 0x0A, entry 22. Every dimen here shares the 0x7F0A prefix.
         */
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
         * Values do not follow name order. This entry is 0x7F0A0008, well below its neighbours, so
         * never work out one ID from another by arithmetic.
         */
        public static final int notification_content_margin_start = 2131361800;
        public static final int notification_large_icon_height = 2131361973;
        public static final int notification_large_icon_width = 2131361974;
        public static final int notification_main_column_padding_top = 2131361801;
        public static final int notification_media_narrow_margin = 2131361802;
        public static final int notification_right_icon_size = 2131361975;
        /**
         * At 0x7F0A0000 this is the lowest dimen ID in the class, even though it is declared near the
         * end.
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

        public dimen() {
            super();
        }
    }

    /**
     * Drawable resource IDs, passed to calls such as Resources.getDrawable or
     * ImageView.setImageResource. If an ID is missing from the packaged resource table, those lookups
     * throw Resources.NotFoundException. Because the fields are compile-time constants, javac inlines
     * them into callers, so editing a value here has no effect on classes compiled earlier.
     */
    public static final class drawable {
        /**
         * Every drawable here shares the 0x7F02 prefix. For example, 2130837513 is 0x7F020009: package
         * 0x7F, type 0x02, entry 9.
         */
        public static final int account_btn_disable_bg = 2130837513;
        /**
         * 2130837504 is 0x7F020000, entry 0, the lowest ID in this class. Declaration order follows
         * names, not values.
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
        /**
         * This entry is 0x7F020020, far below its alphabetical neighbours such as down_video_details
         * at 0x7F020162. Never derive one drawable ID from another by offset.
         */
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
         * lefterbackicon_titlebar is 0x7F020003 and its _press variant is 0x7F020002. The pressed ID
         * is the lower one, so normal and pressed states cannot be paired by adding one.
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
         * This entry and notification_template_icon_low_bg below it (0x7F02039D and 0x7F02039E) are
         * the highest IDs here. They sit above every entry declared after them in the file.
         */
        public static final int notification_template_icon_bg = 2130838429;
        public static final int notification_template_icon_low_bg = 2130838430;
        public static final int notification_tile_bg = 2130838116;
        public static final int notify_panel_notification_icon_bg = 2130838117;
        public static final int plugin_loading_text = 2130838147;
        public static final int plugin_splash = 2130838148;
        /**
         * Each polaris_ drawable has its own ID, separate from the same name without the prefix. For
         * example, polaris_btn_back is 0x7F020289 while btn_back is 0x7F0200CB. Using one in place of
         * the other shows a different drawable.
         */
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
        /**
         * polarisclose_popup_textpage, with no underscore after the prefix, holds a different value
         * from polaris_close_popup_textpage above. The two are separate entries, not aliases.
         */
        public static final int polarisclose_popup_textpage = 2130838170;
        public static final int progress_large_holo = 2130838183;
        public static final int protocol_agreed = 2130838184;
        public static final int protocol_disagreed = 2130838185;
        public static final int rightbackicon_pop_ups_sdk_login = 2130838224;
        public static final int share_default = 2130838260;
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

        public drawable() {
            super();
        }
    }

    /**
     * Each field is an Android resource id for a view id, which findViewById and similar calls take.
     * Every value here has the same upper two bytes, 0x7F0D: 0x7F is the application package and 0x0D
     * is the id type. Only the low 16 bits differ from entry to entry. The fields are static final int
     * compile-time constants, so Java copies their values into every class that reads them. Changing a
     * value here has no effect on those classes until they are compiled again.
     */
    public static final class id {
        /**
         * Worked example: 2131559956 is 0x7F0D0614, which is package 0x7F, type 0x0D, entry 0x0614
         * (1556).
         */
        public static final int action0 = 2131559956;
        public static final int action_container = 2131559950;
        public static final int action_divider = 2131559960;
        public static final int action_image = 2131559951;
        public static final int action_text = 2131559952;
        public static final int actions = 2131559968;
        public static final int agreed = 2131558626;
        public static final int aiv_bg = 2131559167;
        public static final int alertTitle = 2131560166;
        public static final int and = 2131558629;
        public static final int appplog_verify_recycler_view = 2131559152;
        /**
         * Lookup is by field name, so field order carries no meaning. The ad_ entries sit out of
         * alphabetical order with no effect.
         */
        public static final int ad_small_click_image = 2131560157;
        public static final int ad_skip_text = 2131560159;
        public static final int ad_ignore = 2131560158;
        public static final int ad_splash_logo = 2131560147;
        public static final int ad_splash_has_wifi_loaded_text = 2131560148;
        public static final int ad_splash_ignore = 2131560149;
        public static final int ad_splash_jump_btn = 2131560150;
        public static final int ad_splash_skip_loading = 2131560151;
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
        public static final int btns_container = 2131558904;
        public static final int btn_clear = 2131559153;
        public static final int btn_confirm = 2131558624;
        public static final int btn_invitation_code_invite = 2131559163;
        public static final int btn_invite_friend = 2131559207;
        public static final int btn_negative = 2131558567;
        public static final int btn_positive = 2131558566;
        public static final int btn_weixin_login = 2131558656;
        public static final int button1 = 2131560176;
        public static final int button2 = 2131560175;
        public static final int button3 = 2131560174;
        public static final int buttonPanel = 2131560173;
        public static final int cancel_action = 2131559957;
        public static final int captcha = 2131559491;
        public static final int captcha_edit = 2131559492;
        /**
         * This holds a view id like every other field here, not a scale or gravity setting. It is only
         * valid where an id is expected.
         */
        public static final int center = 2131558525;
        public static final int centerCrop = 2131558537;
        public static final int centerInside = 2131558538;
        public static final int change_btn = 2131559493;
        public static final int chronometer = 2131559965;
        public static final int close_all_webpage = 2131558906;
        public static final int comment_bottom_hint = 2131560180;
        public static final int content = 2131558611;
        public static final int contentPanel = 2131560167;
        public static final int content_view = 2131558563;
        public static final int copylink = 2131560389;
        public static final int custom = 2131560172;
        public static final int customPanel = 2131560171;
        public static final int customview_layout = 2131558736;
        /**
         * 2131558411 is 0x7F0D000B, entry 11 of the id type.
         */
        public static final int dataBinding = 2131558411;
        public static final int disabled = 2131558549;
        public static final int divider = 2131558415;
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
        public static final int input_layout = 2131558793;
        public static final int invitation_code_rewards = 2131559161;
        public static final int invitation_code_share_friends_rewards = 2131559162;
        public static final int italic = 2131558535;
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
        public static final int platform_layout = 2131560182;
        public static final int polaris_copylink = 2131560393;
        public static final int polaris_openwithbrowser = 2131560394;
        public static final int polaris_react_native_view = 2131558453;
        public static final int polaris_refresh = 2131560392;
        public static final int polaris_share_page = 2131560395;
        public static final int polaris_title_bar = 2131559999;
        public static final int popicon = 2131558454;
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
        public static final int repost_label = 2131560181;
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
         * scrollView and scrollview differ only in case. Java treats them as two separate fields with
         * different values, so a typo in case selects the other view.
         */
        public static final int scrollView = 2131560169;
        public static final int scrollview = 2131558461;
        public static final int search_layout = 2131558463;
        public static final int ad_skip_loading = 2131560160;
        public static final int share_page = 2131560391;
        public static final int splash_abnormity_bar = 2131560146;
        public static final int splash_abnormity_bar_stub = 2131560152;
        public static final int splash_open_app_area = 2131560155;
        public static final int splash_open_app_text = 2131560156;
        public static final int splash_view = 2131560153;
        public static final int splash_video_frame = 2131560162;
        public static final int splash_video_layout = 2131560161;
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
        public static final int ssl_notify_download_fail = 2131558477;
        public static final int ssl_notify_download_ok = 2131558478;
        public static final int ssl_notify_downloading = 2131558479;
        public static final int ssl_notify_update_avail = 2131558480;
        public static final int status_bar_latest_event_content = 2131559958;
        public static final int swipe_overlay = 2131558481;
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
        /**
         * R$layout also has a title_bar field with a different value. That one has type 0x03, and this
         * one has type 0x0D. Passing this value where a layout is expected, or the reverse, names a
         * different resource type.
         */
        public static final int title_bar = 2131558569;
        public static final int title_layout = 2131558632;
        public static final int title_right_text = 2131560000;
        public static final int title_template = 2131560165;
        public static final int toast_text = 2131559569;
        public static final int topDown = 2131558562;
        public static final int topPanel = 2131560164;
        public static final int top_layout = 2131558792;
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
        public static final int view_animation_alpha_tag = 2131558512;
        public static final int view_animation_transX_tag = 2131558513;
        public static final int view_animation_transY_tag = 2131558514;
        /**
         * 2131558516 is 0x7F0D0074, entry 116 of the id type.
         */
        public static final int webview = 2131558516;

        public id() {
        }
    }

    /**
     * These are ids of integer resources, not the integers themselves. For example, mobile_max_length
     * is not a length, and the number has to be read through Resources.getInteger.
     */
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131623936;
        public static final int config_slideAnimTime = 2131623937;
        public static final int mobile_max_length = 2131623938;
        public static final int status_bar_notification_info_maxnum = 2131623941;

        public integer() {
        }
    }

    /**
     * These are layout resource ids for inflation calls. All of them share the prefix 0x7F03, with
     * layout type 0x03. Example: account_alert_dialog is 2130903040, which is 0x7F030000 (entry 0).
     * title_bar is 2130903467, which is 0x7F0301AB (entry 427). As static final constants, their
     * values are copied into callers at compile time. An id names the layout, and its XML is resolved
     * only at runtime.
     */
    public static final class layout {
        public static final int account_alert_dialog = 2130903040;
        public static final int account_login_activity = 2130903042;
        public static final int account_mobile_login_fragment = 2130903043;
        public static final int account_regist_fragment = 2130903044;
        public static final int activity_applog_evnet_verify_show = 2130903046;
        public static final int activity_redpacket_login = 2130903052;
        public static final int activity_redpacket_login_b = 2130903053;
        public static final int browser_activity = 2130903109;
        public static final int browser_title_bar = 2130903112;
        public static final int dialog_applog_verify_case_keyvalue = 2130903157;
        public static final int dialog_applog_verify_case_test = 2130903158;
        public static final int dialog_applog_verify_test = 2130903159;
        public static final int dialog_invitation_code_red_packet = 2130903161;
        public static final int dialog_invite_friend_reward = 2130903162;
        public static final int dialog_reward_profit = 2130903169;
        public static final int fragment_activity = 2130903220;
        public static final int full_image_dlg = 2130903228;
        public static final int full_image_page = 2130903229;
        public static final int input_captcha_dialog = 2130903239;
        public static final int item_verify_applog_demand = 2130903250;
        public static final int item_verify_applog_keyvalue = 2130903251;
        public static final int layout_toast_amount = 2130903267;
        public static final int notification_action = 2130903335;
        public static final int notification_action_tombstone = 2130903336;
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
        public static final int polaris_browser_activity = 2130903378;
        public static final int polaris_browser_fragment = 2130903379;
        public static final int polaris_fragment_activity = 2130903380;
        public static final int polaris_item_back_btn = 2130903381;
        public static final int polaris_tab_fragment_layout = 2130903382;
        public static final int polaris_title_bar = 2130903383;
        public static final int polaris_webview_error_layout = 2130903384;
        public static final int popup_toast = 2130903385;
        public static final int pull_to_refresh_header_horizontal = 2130903389;
        public static final int pull_to_refresh_header_vertical = 2130903391;
        public static final int splash_ad_abnormity_bar = 2130903421;
        public static final int splash_ad_layout_video = 2130903422;
        public static final int splash_ad_view = 2130903423;
        public static final int ss_alert_dialog = 2130903424;
        public static final int ss_auth_activity = 2130903425;
        public static final int ss_authorize_activity = 2130903426;
        public static final int ss_comment_dialog = 2130903427;
        public static final int ss_comment_dlg_title = 2130903428;
        public static final int ss_new_comment_footer = 2130903429;
        public static final int ss_select_dialog = 2130903431;
        public static final int ss_select_dialog_item = 2130903432;
        public static final int ss_select_dialog_multichoice = 2130903433;
        public static final int ss_select_dialog_singlechoice = 2130903434;
        /**
         * This value differs from R$id.title_bar even though the name is the same. The two are
         * separate resources of different types and are not interchangeable.
         */
        public static final int title_bar = 2130903467;

        public layout() {
        }
    }

    /**
     * These are menu resource ids for inflation, type 0x0F. browser_more is 0x7F0F0000.
     */
    public static final class menu {
        public static final int browser_more = 2131689472;
        public static final int polaris_browser_more = 2131689473;

        public menu() {
        }
    }

    /**
     * Resource IDs for the string resources of package com.ss.android.action, one int per resource,
     * meant for calls such as Context.getString or TextView.setText. Each value follows the Android
     * layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. Every value here
     * starts with 0x7F0B, so package 0x7F and type 0x0B are shared and only the low 16 bits differ.
     * For example, 2131427330 is 0x7F0B0002, which is entry 2. The fields are static final ints with
     * constant initialisers, so javac copies the numbers into every class that reads them. Editing a
     * value here therefore changes nothing for callers already compiled against the old number, and
     * both sides must be rebuilt together. The numbers only match the resource table built alongside
     * them and can shift whenever a string resource is added, removed or renamed. Do not persist them
     * across builds or hard-code them elsewhere.
     */
    public static final class string
    {
        /**
         * Upper-case names come first because the fields are ordered by character code, where 'A' to
         * 'Z' precede 'a' to 'z'. Case is part of the resource name and must match exactly when a
         * resource is looked up by name, for example through Resources.getIdentifier.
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
         * The values jump from 2131427339 (entry 0x0B) to 2131427341 (entry 0x0D). Adjacent names do
         * not carry adjacent IDs, so no constant can be derived from a neighbour by adding or
         * subtracting.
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
        public static final int action_increase = 2131427409;
        public static final int agreement_info = 2131427444;
        public static final int agreement_title = 2131427445;
        public static final int and = 2131427453;
        /**
         * This field sorts here by name but holds entry 0 (2131427328 = 0x7F0B0000), the lowest value
         * in the class. The order of names says nothing about the order of IDs.
         */
        public static final int app_name = 2131427328;
        public static final int bind_imm = 2131427482;
        public static final int bind_login_comment_title = 2131427483;
        public static final int bind_login_title = 2131427484;
        public static final int bind_logout_title = 2131427485;
        public static final int browser_popup_menu_copy_link = 2131427488;
        public static final int browser_popup_menu_open_with_browser = 2131427489;
        public static final int browser_popup_menu_refresh = 2131427490;
        public static final int browser_popup_menu_share = 2131427491;
        /**
         * cancel, label_cancel (2131427779), ss_cancel (2131428167) and ssl_cancel (2131428248) are
         * four separate resources with four IDs. Swapping one for another on a screen can change the
         * text shown.
         */
        public static final int cancel = 2131427501;
        public static final int change_captcha = 2131427516;
        public static final int click_to_show = 2131427524;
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
        public static final int dlg_block_content = 2131427624;
        public static final int dlg_block_title = 2131427626;
        public static final int error_captcha_empty = 2131427644;
        public static final int error_no_network = 2131427645;
        public static final int error_param = 2131427646;
        public static final int error_pay = 2131427647;
        public static final int error_ssl = 2131427648;
        public static final int error_unknown = 2131427649;
        public static final int expire_platform_dlg_cancel = 2131427651;
        public static final int expire_platform_dlg_content = 2131427652;
        public static final int expire_platform_dlg_ok = 2131427653;
        public static final int get_cash_from_weixin = 2131427725;
        public static final int get_more_money = 2131427726;
        public static final int have_read_and_agree = 2131427733;
        public static final int hours_ago = 2131427747;
        public static final int image_loaded_failure = 2131427758;
        public static final int input_captcha_prompt = 2131427770;
        public static final int invitation_code_invite_immediately = 2131427772;
        public static final int invitation_code_red_packet_invite_friends_rewards = 2131427773;
        public static final int invitation_code_red_packet_rewards = 2131427774;
        public static final int invite_friend_reward = 2131427775;
        public static final int just_now = 2131427776;
        /**
         * Field names mirror resource names exactly, spelling included. If this field is renamed by
         * hand without renaming the resource, the next resource build regenerates the old name and
         * code using the new name stops compiling.
         */
        public static final int key_external_derectory_device_parameter = 2131427777;
        public static final int label_back = 2131427778;
        public static final int label_cancel = 2131427779;
        public static final int label_commit = 2131427784;
        public static final int label_confirm = 2131427785;
        public static final int label_known = 2131427791;
        public static final int label_need_help = 2131427793;
        public static final int label_ok = 2131427794;
        public static final int login_immediately = 2131427838;
        public static final int login_weixin = 2131427840;
        public static final int mine_login_phone = 2131427864;
        public static final int minutes_ago = 2131427871;
        public static final int mobile = 2131427872;
        public static final int mobile_hint = 2131427873;
        public static final int other_login_way = 2131427936;
        public static final int password_register_hint = 2131427937;
        public static final int photo_error_no_camera = 2131427961;
        public static final int photo_error_no_gallery = 2131427962;
        public static final int photo_error_no_photo = 2131427963;
        public static final int photo_error_no_sdcard = 2131427964;
        public static final int polaris_award_toast_string = 2131427972;
        /**
         * These polaris_ entries have IDs distinct from the plain browser_popup_menu_ entries
         * (2131427973 versus 2131427488). They are independent resources, and changing the text of one
         * set leaves the other as it was.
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
        public static final int private_policy = 2131428005;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131428008;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131428009;
        public static final int pull_to_refresh_from_bottom_release_label = 2131428010;
        public static final int pull_to_refresh_pull_label = 2131428011;
        public static final int pull_to_refresh_refreshing_label = 2131428012;
        public static final int pull_to_refresh_release_label = 2131428013;
        public static final int redpacket_login_title = 2131428031;
        public static final int redpacket_login_title_new = 2131428032;
        public static final int regist = 2131428045;
        public static final int resend_info = 2131428057;
        public static final int resend_info_time = 2131428058;
        public static final int retry_large_image = 2131428061;
        public static final int save_image = 2131428062;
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
         * The int only identifies a resource. Nothing in this class records whether the text takes
         * format arguments, so a caller passing arguments through getString(int, Object...) must match
         * the resource text itself.
         */
        public static final int ss_action_bury_done_fmt = 2131428159;
        public static final int ss_action_bury_fmt = 2131428160;
        public static final int ss_action_digg_done_fmt = 2131428162;
        public static final int ss_action_digg_fmt = 2131428163;
        public static final int ss_authorize_title = 2131428164;
        public static final int ss_cancel = 2131428167;
        public static final int ss_comment_error_no_network = 2131428168;
        public static final int ss_confirm = 2131428169;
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
        public static final int ss_hint = 2131428184;
        public static final int ss_hint_bury = 2131428185;
        public static final int ss_hint_digg = 2131428188;
        public static final int ss_hint_digg_self_comment = 2131428189;
        public static final int ss_label_continue = 2131428196;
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
        public static final int ssl_download_fail = 2131428250;
        public static final int ssl_notify_avail_fmt = 2131428254;
        public static final int ssl_notify_avail_ticker = 2131428255;
        public static final int ssl_notify_download_fmt = 2131428256;
        public static final int ssl_notify_ready_fmt = 2131428257;
        public static final int ssl_notify_ready_ticker = 2131428258;
        /**
         * Like app_name, this holds a low entry, 1 (2131427329 = 0x7F0B0001), although its name sorts
         * near the end.
         */
        public static final int status_bar_notification_info_overflow = 2131427329;
        public static final int stub_provider_description = 2131428263;
        public static final int stub_service_name = 2131428264;
        public static final int text_moment = 2131428288;
        public static final int text_weixin = 2131428294;
        public static final int tip = 2131428305;
        public static final int title_report = 2131428317;
        public static final int title_task = 2131428324;
        public static final int toast_copylink_success = 2131428327;
        public static final int toast_download_app = 2131428330;
        public static final int toast_download_failed = 2131428332;
        public static final int toast_download_not_cached = 2131428333;
        public static final int toast_download_sdcard_unavail = 2131428334;
        public static final int toast_download_successful = 2131428335;
        public static final int toast_qq_not_install = 2131428349;
        public static final int toast_weixin_not_install = 2131428361;
        public static final int toast_weixin_not_install_redpacket = 2131428362;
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
        /**
         * This is the highest value in the class: 2131428459 = 0x7F0B046B, entry 1131. All entries
         * here fall between 0x0000 and 0x046B, well under the 0xFFFF limit of the entry field.
         */
        public static final int webview_start_download = 2131428459;
    }

    /**
     * Resource IDs for the style resources of the same package. Every value starts with 0x7F09, so
     * type 0x09 separates them from the 0x0B string IDs and no style ID ever equals a string ID. Both
     * are plain int, though, so passing one where the other is expected is not caught at compile time.
     * As with the string IDs, the values are inlined into callers and can be reassigned by each
     * resource build.
     */
    public static final class style
    {
        public static final int Clickable = 2131296263;
        public static final int ClickableBorderless = 2131296265;
        /**
         * This holds 2131296264, between Clickable (2131296263) and ClickableBorderless (2131296265),
         * yet it is listed after both because '_' sorts after 'B'.
         */
        public static final int Clickable_OnlyRippleEffect = 2131296264;
        public static final int Dialog_Fullscreen = 2131296288;
        public static final int NotificationText = 2131296266;
        public static final int NotificationTitle = 2131296267;
        public static final int PolarisTheme_Light = 2131296268;
        public static final int PolarisTheme_Light_NoActionBar = 2131296269;
        public static final int PolarisTheme_Transparent = 2131296291;
        public static final int PolarisWidget_SS_AutoCompleteTextView = 2131296270;
        public static final int SSTheme_Dialog_Alert = 2131296271;
        /**
         * This is the lowest style ID here: 2131296261 = 0x7F090005, entry 5. Entries run up to 0xB1,
         * at verify_title_bar_text (2131296433).
         */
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
        public static final int Theme_Light = 2131296280;
        public static final int Theme_Light_NoActionBar = 2131296281;
        public static final int Theme_NewTransition = 2131296300;
        public static final int Theme_NoAnim = 2131296301;
        public static final int Theme_PluginSplash = 2131296302;
        public static final int Theme_Transparent = 2131296303;
        public static final int Theme_Video = 2131296304;
        public static final int Translucent_NoTitle = 2131296307;
        public static final int Widget_Compat_NotificationActionContainer = 2131296282;
        public static final int Widget_Compat_NotificationActionText = 2131296283;
        public static final int Widget_SS_AutoCompleteTextView = 2131296284;
        public static final int account_mobile_login_item_divider = 2131296312;
        public static final int action_light_small_btn = 2131296314;
        public static final int anim_increase_view = 2131296318;
        public static final int back_view = 2131296322;
        public static final int captcha_edit = 2131296325;
        public static final int comment_vertical_line = 2131296327;
        public static final int comment_write_input = 2131296328;
        public static final int comment_write_layout = 2131296329;
        public static final int common_button = 2131296330;
        public static final int deail_title_text_style = 2131296333;
        public static final int detail_title_bar_style = 2131296341;
        public static final int dislike_dialog_style = 2131296342;
        /**
         * This lowercase name is listed among the lowercase names, but its value 2131296262 (entry 6)
         * sits just above SswoActivityTheme. Name order and ID order are unrelated.
         */
        public static final int edit = 2131296262;
        public static final int full_image_progress_text = 2131296355;
        public static final int full_image_progressbar = 2131296356;
        public static final int full_image_retry_text = 2131296357;
        public static final int mobile_text = 2131296370;
        public static final int night_mode_overlay = 2131296375;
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
        public static final int pull_to_refresh_sub_text = 2131296393;
        public static final int pull_to_refresh_text = 2131296394;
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
        public static final int suggest_style = 2131296416;
        public static final int tab_widget_text = 2131296417;
        public static final int text_on_button = 2131296418;
        public static final int title_bar_button = 2131296419;
        public static final int title_bar_shadow = 2131296420;
        public static final int title_bar_style = 2131296421;
        public static final int title_text_style = 2131296422;
        public static final int verify_applog_testcase_item = 2131296432;
        public static final int verify_title_bar_text = 2131296433;
    }
}
