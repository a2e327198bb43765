package com.bytedance.polaris;

public final class R {
    /**
     * Holds animation resource IDs. Each field is a compile-time constant, so callers copy the number
     * into their own code; a changed value reaches only code recompiled against this class. Fields are
     * ordered by name, not by value.
     */
    public static final class anim {
        public static final int action_exit = 2130968576;
        public static final int half_fade_in = 2130968594;
        public static final int half_fade_out = 2130968595;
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
    }

    /**
     * Holds one array resource ID, inlined into callers like every constant here.
     */
    public static final class array {
        public static final int account_avatar_type = 2131492864;
    }

    /**
     * Holds attribute resource IDs. Fields are sorted by name, and their values do not follow that
     * order. Treat each as an opaque key looked up by field name, never by position or arithmetic on
     * its value.
     */
    public static final class attr {
        /**
         * The image-related attributes from actualImageScaleType through viewAspectRatio take the
         * contiguous values 2130771969 to 2130771993. Other entries sit between them in this file only
         * because of name order.
         */
        public static final int actualImageScaleType = 2130771969;
        public static final int alignCenter = 2130772154;
        public static final int auto_aspectRatio = 2130772024;
        public static final int backgroundImage = 2130771970;
        public static final int clickableBackground = 2130772010;
        public static final int fadeDuration = 2130771971;
        public static final int failureImage = 2130771972;
        public static final int failureImageScaleType = 2130771973;
        /**
         * The vertical fast-scroll drawables have lower values than the horizontal ones, though they
         * are declared after them.
         */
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
        /**
         * The ptr attributes fill 2130772101 to 2130772119 with no gaps, so the IDs run in a different
         * order from this alphabetical listing.
         */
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
        /**
         * These RecyclerView-style attributes share one block with layoutManager and spanCount,
         * 2130772120 to 2130772123, but do not appear next to them here.
         */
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
     * Holds boolean resource IDs; fetch the actual true or false through Resources.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131165185;
        public static final int splash_fit_xy = 2131165197;
        public static final int splash_full_screen = 2131165198;
    }

    /**
     * Each field is an Android resource identifier for a colour, not a colour value. Pass it to
     * Resources or Context to get the actual colour or colour state list. Every field is a static
     * final int with a literal initializer, so it is a compile-time constant. Any class compiled
     * against it holds a copy of the number, and a value changed here only reaches that class once it
     * is rebuilt.
     */
    public static final class color {
       /**
        * Fields are listed alphabetically by name, not by value. The numbers jump around (this one is
        * 2131230924 and black below is 2131230721), so nothing can rely on neighbouring fields having
        * neighbouring IDs.
        */
       public static final int background_tab_pressed = 2131230924;
       public static final int bg_full_image = 2131230940;
       /**
        * black and polaris_black (2131231199) are different identifiers. Changing the resource behind
        * one leaves the other unchanged, and the same holds for every unprefixed field that has a
        * polaris_ twin.
        */
       public static final int black = 2131230721;
       /**
        * btn_common_text shares a higher value range with ss_alert_dialog_item_color,
        * tab_indicator_text, zi6 and the *_selector fields. Code must resolve these through the same
        * resource API as the rest, not assume a range means a kind.
        */
       public static final int btn_common_text = 2131231576;
       public static final int default_text_night = 2131230992;
       public static final int default_window_bg = 2131230732;
       public static final int default_window_bg_night = 2131230993;
       public static final int dot_select_color = 2131231039;
       public static final int dot_unselect_color = 2131231040;
       public static final int list_footer_more_text = 2131231153;
       public static final int list_footer_more_text_night = 2131231154;
       public static final int list_footer_text = 2131231155;
       public static final int list_footer_text_night = 2131231156;
       public static final int night_mode_overlay = 2131231176;
       public static final int notification_action_color_filter = 2131230857;
       public static final int notification_icon_bg_color = 2131231177;
       public static final int notification_material_background_media_default_color = 2131231179;
       public static final int notification_title = 2131231180;
       public static final int page_number_bg_color = 2131231191;
       public static final int polaris_bg_feedback_tab_line_selected = 2131231198;
       public static final int polaris_black = 2131231199;
       public static final int polaris_browser_fragment_bg = 2131231200;
       /**
        * polaris_btn_common_text is a separate ID from btn_common_text (2131231592 vs 2131231576).
        * Switching a caller between the two changes which resource it resolves.
        */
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
        * The _press variant of a colour is its own constant. A caller picking the pressed colour has
        * to name it directly, because the ID cannot be derived from the base one.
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
       /**
        * A _night variant cannot be computed from its base by a fixed offset. For example, ssxinmian10
        * (2131230771) to ssxinmian10_night (2131231358) is +587, and ssxinmian12 to ssxinmian12_night
        * is also +587. But ssxinmian15 (2131230757) to ssxinmian15_night (2131231368) is +611. Always
        * reference the named field.
        */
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
        * The suffixes here run _night_press, while the other entries use _press_night. Any code that
        * builds a field or resource name from parts must use this exact order for ssxinmian15.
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
        * The name is used exactly as declared. A lookup by name with any other spelling will not find
        * it.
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
        * The ssxinyejian fields are constants in their own right, separate from the _night fields of
        * the same colour families. Choosing between them is up to the caller.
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
        * Selector entries such as this one name a single resource that may vary by view state. Read it
        * as a colour state list rather than a single colour where the state matters.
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
       /**
        * The unprefixed status_bar_color_* fields and the polaris_status_bar_color_* fields above are
        * distinct IDs, for example status_bar_color_black 2131231486 vs polaris_status_bar_color_black
        * 2131231207.
        */
       public static final int status_bar_color_black = 2131231486;
       public static final int status_bar_color_compat = 2131231487;
       public static final int status_bar_color_gallery = 2131231488;
       public static final int status_bar_color_red = 2131231489;
       public static final int status_bar_color_transparent = 2131231490;
       public static final int status_bar_color_white = 2131231491;
       public static final int tabDark = 2131231502;
       public static final int tabMedium = 2131231503;
       public static final int tabTransparent = 2131231504;
       public static final int tab_indicator_text = 2131231607;
       public static final int tab_text_highlight = 2131231507;
       public static final int tab_text_normal = 2131231509;
       public static final int title_text_color = 2131231514;
       public static final int title_text_color_night = 2131231515;
       /**
        * transparent is an ID like any other. Passing this int where a colour value is expected gives
        * the number itself as an ARGB colour, not transparency.
        */
       public static final int transparent = 2131230754;
       public static final int white = 2131230722;
       public static final int write_comment_hint_text = 2131231561;
       public static final int write_comment_hint_text_night = 2131231562;
       public static final int zi6 = 2131231619;
    }

    /**
     * Each field identifies a dimension resource, not a size in pixels. Resolve it through Resources,
     * for example with getDimensionPixelSize, to get a device-specific value. The fields are
     * compile-time constants, so callers keep the numbers they were built with.
     */
    public static final class dimen {
       /**
        * The name is used as declared. Lookups by name must match this spelling.
        */
       public static final int alert_dialog_item_min_hight = 2131361821;
       public static final int alert_dialog_round_padding = 2131361822;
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
        * Values are not in name order. This one sits below its alphabetical neighbours (2131361800 vs
        * 2131361972 just above), so code must never iterate or range-check by value.
        */
       public static final int notification_content_margin_start = 2131361800;
       public static final int notification_large_icon_height = 2131361973;
       public static final int notification_large_icon_width = 2131361974;
       public static final int notification_main_column_padding_top = 2131361801;
       public static final int notification_media_narrow_margin = 2131361802;
       public static final int notification_right_icon_size = 2131361975;
       public static final int notification_right_side_padding_top = 2131361792;
       public static final int notification_small_icon_background_padding = 2131361976;
       public static final int notification_small_icon_size_as_large = 2131361977;
       public static final int notification_subtext_size = 2131361978;
       public static final int notification_top_pad = 2131361979;
       public static final int notification_top_pad_large_text = 2131361980;
       /**
        * polaris_shadow_height and shadow_height (2131362000) are separate resources, as are
        * polaris_title_bar_height and title_bar_height. Changing one dimension leaves its twin
        * unchanged.
        */
       public static final int polaris_shadow_height = 2131361987;
       public static final int polaris_title_bar_height = 2131361988;
       public static final int shadow_height = 2131362000;
       public static final int splash_ad_ignore = 2131362013;
       public static final int splash_ad_video_container_maxheight = 2131362014;
       public static final int splash_ad_video_container_minheight = 2131362015;
       public static final int tab_bar_height = 2131362031;
       public static final int tab_space = 2131362032;
       public static final int title_bar_height = 2131362036;
       public static final int tool_bar_height = 2131362037;
    }

    /**
     * Drawable resource IDs for this package. Each value packs package, type and entry as 0xPPTTEEEE,
     * so every entry here shares the 0x7F02 prefix.
     */
    public static final class drawable {
        /**
         * 2130837606 is 0x7F020066: package 0x7F, type 0x02, entry 0x66 (102).
         */
        public static final int background_tab = 2130837606;
        public static final int bg_full_image = 2130837651;
        public static final int bg_invitation_code_dialog = 2130837655;
        public static final int bg_invitation_code_invite_friends_btn = 2130837656;
        public static final int bg_invite_friend_reward = 2130837657;
        public static final int bg_login_max_input = 2130837659;
        public static final int bg_slide_hint = 2130837676;
        public static final int bg_titlebar = 2130837686;
        public static final int bg_video_award_toast = 2130837693;
        public static final int black_down_arrow_selector = 2130837701;
        public static final int black_down_video_details = 2130837702;
        public static final int black_down_video_details_press = 2130837703;
        public static final int btn_back = 2130837707;
        public static final int btn_common = 2130837709;
        public static final int clickable_background = 2130837732;
        public static final int clip_progress_listpage = 2130837733;
        public static final int close_popup_textpage = 2130837744;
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
         * 2130837536 is 0x7F020020, entry 32. Entry numbers do not follow field order, so nothing
         * should assume the IDs are sorted.
         */
        public static final int doneicon_popup_textpage = 2130837536;
        public static final int down_video_details = 2130837858;
        public static final int down_video_details_press = 2130837859;
        public static final int ic_full_image_failed = 2130837946;
        public static final int ic_invitation_code_dialog_close = 2130837947;
        public static final int ic_reward_profit_ok_btn_bg = 2130837962;
        public static final int ic_right_arrow = 2130837963;
        public static final int ic_share_qq = 2130837967;
        public static final int ic_share_qzone = 2130837969;
        public static final int ic_share_wechat = 2130837971;
        public static final int icon = 2130837993;
        public static final int icon_balance_toast = 2130837995;
        public static final int invitation_code_red_packet = 2130838032;
        public static final int large_image_dialog_page_number_bg = 2130838039;
        public static final int leftbackicon_selector = 2130838045;
        public static final int lefterbackicon_titlebar = 2130837507;
        public static final int lefterbackicon_titlebar_press = 2130837506;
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
        public static final int notification_template_icon_bg = 2130838429;
        public static final int notification_template_icon_low_bg = 2130838430;
        public static final int notification_tile_bg = 2130838116;
        public static final int notify_panel_notification_icon_bg = 2130838117;
        public static final int plugin_loading_text = 2130838147;
        public static final int plugin_splash = 2130838148;
        /**
         * The polaris_ names have their own IDs, distinct from the unprefixed ones (2130838149 here
         * against 2130837686 for bg_titlebar). Switching from one name to the other loads a different
         * resource.
         */
        public static final int polaris_bg_titlebar = 2130838149;
        /**
         * Blank finals like this one get their value in the static block below. They are not constant
         * expressions, so callers read them at run time instead of inlining them, and they cannot be
         * switch case labels.
         */
        public static final int polaris_black_down_arrow_selector;
        public static final int polaris_black_down_video_details = 2130838151;
        public static final int polaris_black_down_video_details_press = 2130838152;
        public static final int polaris_btn_back = 2130838153;
        public static final int polaris_btn_common = 2130838154;
        public static final int polaris_btn_more_title_detail = 2130838155;
        public static final int polaris_close_popup_textpage;
        public static final int polaris_doneicon_popup_textpage;
        public static final int polaris_ic_not_network_loading;
        public static final int polaris_leftbackicon_selector;
        public static final int polaris_lefterbackicon_titlebar = 2130838160;
        public static final int polaris_lefterbackicon_titlebar_press = 2130838161;
        public static final int polaris_new_more_titlebar = 2130838162;
        public static final int polaris_new_more_titlebar_press = 2130838163;
        public static final int polaris_progress_bar = 2130838164;
        public static final int polaris_title_bar_close_selector;
        public static final int polaris_title_bar_shadow = 2130838166;
        public static final int polaris_titlebar_close = 2130838167;
        public static final int polaris_titlebar_close_press = 2130838168;
        public static final int polaris_transparent;
        /**
         * polarisclose_popup_textpage, with no underscore after polaris, is a separate entry from
         * polaris_close_popup_textpage (2130838170 against 2130838156).
         */
        public static final int polarisclose_popup_textpage = 2130838170;
        public static final int progress_large_holo = 2130838183;
        public static final int share_default = 2130838260;
        public static final int share_icon = 2130837508;
        public static final int spinner_76_inner_holo = 2130838275;
        public static final int spinner_76_outer_holo = 2130838276;
        public static final int splash_ad_arrow = 2130838277;
        public static final int splash_ad_ignore_bg = 2130838278;
        public static final int splash_ad_loading = 2130838279;
        public static final int splash_ad_normal_screen_loading = 2130838280;
        public static final int splash_ad_video_loading_progressbar = 2130838281;
        public static final int splash_ad_viewicon = 2130838282;
        public static final int ss_btn = 2130838292;
        public static final int ss_btn_normal = 2130838293;
        public static final int ss_btn_pressed = 2130838294;
        public static final int ss_list_divider = 2130838299;
        public static final int ss_list_selector = 2130838300;
        public static final int ss_progressbar = 2130838302;
        public static final int ss_textfield_bg = 2130838303;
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

        static {
            // Each blank final above must be assigned exactly once here, or the class does not
            // compile. None of these assignments reads another, so their order does not matter.
            polaris_black_down_arrow_selector = 2130838150;
            polaris_close_popup_textpage = 2130838156;
            polaris_doneicon_popup_textpage = 2130838157;
            polaris_ic_not_network_loading = 2130838158;
            polaris_leftbackicon_selector = 2130838159;
            polaris_title_bar_close_selector = 2130838165;
            polaris_transparent = 2130838169;
        }
    }

    /**
     * View and other ID resources, all in the 0x7F0D type range. Constants with initializers are
     * inlined into the code that uses them when that code is compiled. A changed value here therefore
     * reaches such code only after that code is rebuilt.
     */
    public static final class id {
        /**
         * 2131559956 is 0x7F0D0614: package 0x7F, type 0x0D, entry 0x614 (1556).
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
        public static final int aiv_bg = 2131559167;
        public static final int alertTitle = 2131560166;
        public static final int appplog_verify_recycler_view = 2131559152;
        public static final int async = 2131558532;
        /**
         * Fields with no initializer, like this one, are set in the static block at the end. They are
         * read at run time and cannot be switch case labels, so code that branches on them has to
         * compare with if statements.
         */
        public static final int back;
        public static final int banner_space = 2131560154;
        public static final int blocking = 2131558533;
        public static final int both = 2131558548;
        public static final int browser_back_btn;
        public static final int browser_fragment;
        public static final int browser_title_bar_shadow;
        public static final int btn_clear = 2131559153;
        public static final int btn_invitation_code_invite;
        public static final int btn_invite_friend = 2131559207;
        public static final int btns_container = 2131558904;
        public static final int button1 = 2131560176;
        public static final int button2 = 2131560175;
        public static final int button3 = 2131560174;
        public static final int buttonPanel = 2131560173;
        public static final int cancel_action = 2131559957;
        public static final int center = 2131558525;
        public static final int centerCrop = 2131558537;
        public static final int centerInside = 2131558538;
        public static final int chronometer = 2131559965;
        public static final int close_all_webpage;
        public static final int contentPanel = 2131560167;
        public static final int copylink = 2131560389;
        public static final int custom = 2131560172;
        public static final int customPanel = 2131560171;
        public static final int customview_layout;
        public static final int disabled = 2131558549;
        public static final int end_padder = 2131559970;
        public static final int extra = 2131558417;
        public static final int extra_root = 2131558418;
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
        public static final int icon = 2131558801;
        public static final int icon_group = 2131559969;
        public static final int image_pager = 2131559439;
        public static final int info = 2131559966;
        public static final int invitation_code_rewards = 2131559161;
        public static final int invitation_code_share_friends_rewards = 2131559162;
        public static final int italic = 2131558535;
        public static final int item_touch_helper_previous_elevation = 2131558440;
        public static final int iv_close = 2131559171;
        public static final int iv_invitation_code_dialog_close;
        public static final int iv_invitation_code_red_packet = 2131559165;
        public static final int leftSpacer = 2131558442;
        public static final int line1 = 2131558443;
        public static final int line3 = 2131558444;
        public static final int manualOnly = 2131558550;
        public static final int media_actions = 2131559959;
        public static final int message = 2131559537;
        public static final int nameConfirm = 2131559151;
        public static final int nameEdit = 2131559149;
        public static final int nameModify = 2131559150;
        public static final int nameText = 2131559148;
        public static final int night_mode_overlay;
        public static final int none = 2131558544;
        public static final int normal = 2131558536;
        public static final int notification_background = 2131559967;
        public static final int notification_main_column = 2131559962;
        public static final int notification_main_column_container = 2131559961;
        public static final int once = 2131558545;
        public static final int openwithbrowser = 2131560390;
        public static final int page_number = 2131559441;
        public static final int parentPanel = 2131560163;
        /**
         * polaris_copylink (2131560393) and copylink (2131560389) are different IDs. A lookup by one
         * will not find a view that carries the other.
         */
        public static final int polaris_copylink;
        public static final int polaris_openwithbrowser;
        public static final int polaris_react_native_view = 2131558453;
        public static final int polaris_refresh;
        public static final int polaris_share_page;
        /**
         * The same name in R$layout holds a different value (2130903383); only this one identifies the
         * view.
         */
        public static final int polaris_title_bar;
        public static final int progress = 2131558934;
        public static final int progress_text = 2131559444;
        public static final int pullDownFromTop = 2131558551;
        public static final int pullFromEnd = 2131558552;
        public static final int pullFromStart = 2131558553;
        public static final int pullUpFromBottom = 2131558554;
        public static final int pull_to_refresh_image = 2131560011;
        public static final int pull_to_refresh_progress = 2131560014;
        public static final int pull_to_refresh_sub_text = 2131560013;
        public static final int pull_to_refresh_text = 2131560012;
        public static final int realtabcontent = 2131558456;
        public static final int refresh = 2131559531;
        public static final int repeat = 2131558546;
        public static final int retry = 2131559445;
        public static final int rightSpacer = 2131558459;
        public static final int right_icon = 2131559036;
        public static final int right_progress;
        public static final int right_side = 2131559963;
        public static final int right_text;
        public static final int rl_invitation_code_red_packet_content;
        public static final int root = 2131558641;
        public static final int root_view;
        public static final int rotate = 2131558556;
        public static final int save_textview = 2131559440;
        public static final int scrollIndicatorDown = 2131560170;
        public static final int scrollIndicatorUp = 2131560168;
        /**
         * scrollView and scrollview differ only in case, which Java treats as distinct names. They
         * hold different IDs, 2131560169 and 2131558461.
         */
        public static final int scrollView = 2131560169;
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
        public static final int ss = 2131558557;
        public static final int ss_ad = 2131558558;
        public static final int ss_alt_view = 2131558468;
        public static final int ss_footer_bottom_divider = 2131558469;
        public static final int ss_footer_top_divider = 2131558470;
        public static final int ss_htmlprogessbar;
        public static final int ss_loading = 2131558471;
        public static final int ss_more = 2131558472;
        public static final int ss_retry = 2131558473;
        public static final int ss_sofa = 2131558474;
        public static final int ss_text = 2131558475;
        public static final int ss_webview;
        public static final int ssl_notify_download_fail = 2131558477;
        public static final int ssl_notify_download_ok = 2131558478;
        public static final int ssl_notify_downloading = 2131558479;
        public static final int ssl_notify_update_avail = 2131558480;
        public static final int status_bar_latest_event_content = 2131559958;
        public static final int swipe_overlay;
        public static final int tag_transition_group = 2131558502;
        public static final int text = 2131558505;
        public static final int text1 = 2131560185;
        public static final int text2 = 2131558506;
        public static final int text_json = 2131558638;
        public static final int text_param = 2131558637;
        public static final int text_toast = 2131558636;
        public static final int thumb_image = 2131559443;
        public static final int time = 2131559964;
        public static final int tips;
        public static final int title;
        public static final int titleDivider = 2131558508;
        public static final int titleDividerTop = 2131558509;
        /**
         * This shares its name with R$layout.title_bar but not its value (2131558569 against
         * 2130903467). The type byte, 0x0D here and 0x03 there, keeps the two apart.
         */
        public static final int title_bar;
        public static final int title_right_text;
        public static final int title_template = 2131560165;
        public static final int toast_text = 2131559569;
        public static final int topPanel = 2131560164;
        public static final int tv_hint = 2131559169;
        public static final int tv_invitation_code_user_agreement;
        public static final int tv_profit = 2131559170;
        public static final int tv_view_today_profit = 2131559168;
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
        public static final int webview = 2131558516;

        static {
            // Assigns every blank final declared above exactly once; leaving one out fails
            // compilation. The assignments are independent of each other, so their order carries no
            // meaning.
            back = 2131558914;
            browser_fragment = 2131558903;
            browser_back_btn = 2131558905;
            browser_title_bar_shadow = 2131558907;
            close_all_webpage = 2131558906;
            btn_invitation_code_invite = 2131559163;
            customview_layout = 2131558736;
            iv_invitation_code_dialog_close = 2131559166;
            night_mode_overlay = 2131558447;
            rl_invitation_code_red_packet_content = 2131559160;
            title_bar = 2131558569;
            tv_invitation_code_user_agreement = 2131559164;
            polaris_share_page = 2131560395;
            polaris_openwithbrowser = 2131560394;
            tips = 2131560001;
            polaris_copylink = 2131560393;
            root_view = 2131558677;
            polaris_refresh = 2131560392;
            polaris_title_bar = 2131559999;
            title_right_text = 2131560000;
            right_progress = 2131558913;
            right_text = 2131558912;
            title = 2131558507;
            ss_htmlprogessbar = 2131558730;
            ss_webview = 2131558911;
            swipe_overlay = 2131558481;
        }
    }

    /**
     * Integer resources, type 0x0E; 2131623936 is 0x7F0E0000, entry 0.
     */
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131623936;
        public static final int config_slideAnimTime = 2131623937;
        public static final int status_bar_notification_info_maxnum = 2131623941;
    }

    /**
     * Layout resource IDs, type 0x03: 2130903046 is 0x7F030006, entry 6. Lookups must use each name
     * exactly as spelled here.
     */
    public static final class layout {
        public static final int activity_applog_evnet_verify_show = 2130903046;
        public static final int browser_activity = 2130903109;
        public static final int browser_title_bar = 2130903112;
        public static final int dialog_applog_verify_case_keyvalue = 2130903157;
        public static final int dialog_applog_verify_case_test = 2130903158;
        public static final int dialog_applog_verify_test = 2130903159;
        public static final int dialog_invite_friend_reward = 2130903162;
        public static final int dialog_reward_profit = 2130903169;
        public static final int fragment_activity = 2130903220;
        public static final int full_image_dlg = 2130903228;
        public static final int full_image_page = 2130903229;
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
        public static final int polaris_fragment_activity = 2130903380;
        public static final int polaris_item_back_btn = 2130903381;
        /**
         * Pass this to inflation, not to a view lookup. R$id.polaris_title_bar holds the view ID,
         * 2131559999.
         */
        public static final int polaris_title_bar = 2130903383;
        public static final int popup_toast = 2130903385;
        public static final int pull_to_refresh_header_horizontal = 2130903389;
        public static final int pull_to_refresh_header_vertical = 2130903391;
        public static final int splash_ad_abnormity_bar = 2130903421;
        public static final int splash_ad_layout_video = 2130903422;
        public static final int splash_ad_view = 2130903423;
        public static final int ss_alert_dialog = 2130903424;
        public static final int ss_select_dialog = 2130903431;
        public static final int ss_select_dialog_item = 2130903432;
        public static final int ss_select_dialog_multichoice = 2130903433;
        public static final int ss_select_dialog_singlechoice = 2130903434;
        public static final int title_bar = 2130903467;
        /**
         * These five are blank finals set in the static block below. They are read at run time rather
         * than inlined and cannot serve as switch case labels.
         */
        public static final int dialog_invitation_code_red_packet;
        public static final int polaris_browser_activity;
        public static final int polaris_tab_fragment_layout;
        public static final int polaris_browser_fragment;
        public static final int polaris_webview_error_layout;

        static {
            // Each assignment gives one blank final above its only value; dropping one fails
            // compilation.
            dialog_invitation_code_red_packet = 2130903161;
            polaris_browser_fragment = 2130903379;
            polaris_tab_fragment_layout = 2130903382;
            polaris_browser_activity = 2130903378;
            polaris_webview_error_layout = 2130903384;
        }
    }

    /**
     * Type 0x0F: browser_more is 0x7F0F0000, and polaris_browser_more is the next entry.
     */
    public static final class menu {
        public static final int browser_more = 2131689472;
        public static final int polaris_browser_more = 2131689473;
    }

    public static final class string {
        public static final int polaris_award_toast_string = 2131427972;
    }
}
