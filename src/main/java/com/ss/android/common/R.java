package com.ss.android.common;

public final class R {
    /**
     * Animation resource IDs. Each value packs package 0x7F, type 0x04 and an entry index: action_exit
     * 2130968576 is 0x7F040000, and ss_action_exit 2130968610 is entry 34 (0x7F040022).
     */
    public static final class anim {
        public static final int action_exit = 2130968576;
        public static final int half_fade_in = 2130968594;
        public static final int half_fade_out = 2130968595;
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
     * Array IDs use type 0x0C: 2131492864 is 0x7F0C0000, entry 0.
     */
    public static final class array {
        public static final int account_avatar_type = 2131492864;
    }

    /**
     * App attribute IDs, type 0x01 in package 0x7F: alignCenter 2130772154 is 0x7F0100BA, entry 186.
     * R$styleable lists these same numbers in its int[] arrays, so a value that changes here and not
     * there makes attribute reads return another attribute or none.
     */
    public static final class attr {
        public static final int alignCenter = 2130772154;
        public static final int auto_aspectRatio = 2130772024;
        public static final int clickableBackground = 2130772010;
        public static final int fastScrollEnabled = 2130772124;
        public static final int fastScrollHorizontalThumbDrawable = 2130772127;
        public static final int fastScrollHorizontalTrackDrawable = 2130772128;
        public static final int fastScrollVerticalThumbDrawable = 2130772125;
        public static final int fastScrollVerticalTrackDrawable = 2130772126;
        /**
         * font, fontStyle and fontWeight are app attributes of package 0x7F.
         * R$styleable.FontFamilyFont also lists platform attributes with similar names, and those are
         * different IDs.
         */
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
        /**
         * Java copies a static final int into every class that reads it. A caller built against an
         * older value keeps that value until it is rebuilt.
         */
        public static final int play_mode = 2130772079;
        public static final int pll_gravity_bottom = 2130772099;
        public static final int pll_gravity_top = 2130772098;
        public static final int pll_layout_order = 2130772097;
        public static final int pll_measure_priority = 2130772096;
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
        public static final int reverseLayout = 2130772122;
        public static final int spanCount = 2130772121;
        public static final int srcCompat = 2130772016;
        public static final int stackFromEnd = 2130772123;
        public static final int thumbColumn = 2130772151;
        /**
         * thumbHSpacing 2130772018 and thumbVSpacing 2130772019 lie far below thumbColumn 2130772151,
         * although one layout reads all three. Related names do not mean adjacent IDs.
         */
        public static final int thumbHSpacing = 2130772018;
        public static final int thumbVSpacing = 2130772019;
        public static final int vSpacing = 2130772153;
    }

    /**
     * Boolean IDs, type 0x07: splash_fit_xy 2131165197 is 0x7F07000D.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131165185;
        public static final int splash_fit_xy = 2131165197;
        public static final int splash_full_screen = 2131165198;
    }

    /**
     * Color IDs, type 0x08: black 2131230721 is 0x7F080001. Package byte 0x7F leaves the sign bit
     * clear, so every value here is positive. None is 0, which the platform treats as no resource.
     */
    public static final class color {
        public static final int background_tab_pressed = 2131230924;
        /**
         * R$drawable.bg_full_image is a different resource with its own ID and type. The two constants
         * are not interchangeable.
         */
        public static final int bg_full_image = 2131230940;
        public static final int black = 2131230721;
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
        public static final int primary_text_default_material_dark = 2131231216;
        public static final int protocol_disagree = 2131231220;
        public static final int pull_to_refresh_label_color = 2131231225;
        public static final int ripple_material_light = 2131231232;
        public static final int secondary_text_default_material_dark = 2131231266;
        public static final int secondary_text_default_material_light = 2131231267;
        public static final int splash_ad_app_background = 2131231284;
        public static final int splash_ad_black = 2131231285;
        public static final int splash_ad_open_third_app_layout_color = 2131231286;
        /**
         * splash_ad_ssxinmian16 and ssxinmian16 are separate entries with different IDs.
         */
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
         * IDs do not follow name order. ssxinheihui1 2131230725 is entry 5, and ssxinheihui10
         * 2131231323 is entry 603. No color ID may be computed from another by adding an offset.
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
        /**
         * This _press ID, 2131230751, is lower than its base ssxinheise2, 2131231341. A base and its
         * variants keep no fixed distance between them.
         */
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
        /**
         * Each ssxinmian _night, _press, _disable and _selected variant is its own resource with its
         * own ID. Code chooses a night or pressed color by naming that constant, not by deriving it
         * from the base.
         */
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
         * The suffix order here is _night_press, unlike _press_night on the other ssxinmian entries. A
         * lookup by name must use the name exactly as written.
         */
        public static final int ssxinmian15_night_press = 2131231369;
        public static final int ssxinmian15_press = 2131230781;
        public static final int ssxinmian16 = 2131230782;
        public static final int ssxinmian16_night = 2131231370;
        public static final int ssxinmian16_press = 2131230783;
        public static final int ssxinmian16_press_night = 2131231371;
        /**
         * Not every base has every variant. ssxinmian17 has no _night or _press, so code that builds a
         * name by appending a suffix finds no resource.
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
         * ssxinmian3_pressed and ssxinmian3_press are two entries with different IDs, 2131230793 and
         * 2131230792.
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
         * ssxinnheise2 (2131230805) and ssxinheise2 (2131231341) are different entries whose names
         * differ by one letter.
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
         * The ssxinyejian entries are separate from the ssxin entries with the same color words and
         * share no IDs with them. Their IDs run from 2131231434 to 2131231451.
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
         * Names ending in _selector are still color IDs of type 0x08. ssxinzi1_selector 2131230743
         * sits in the low block, while the others sit above 2131231590. The suffix says nothing about
         * the number.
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
        public static final int tabDark = 2131231502;
        public static final int tabMedium = 2131231503;
        public static final int tabTransparent = 2131231504;
        public static final int tab_indicator_text = 2131231607;
        public static final int tab_text_highlight = 2131231507;
        public static final int tab_text_normal = 2131231509;
        public static final int title_text_color = 2131231514;
        public static final int title_text_color_night = 2131231515;
        /**
         * R$drawable.transparent is a different resource of type 0x02. Passing one constant where the
         * other is expected reads the wrong kind of resource.
         */
        public static final int transparent = 2131230754;
        public static final int white = 2131230722;
        public static final int write_comment_hint_text = 2131231561;
        public static final int write_comment_hint_text_night = 2131231562;
        /**
         * zi6 2131231619 and ssxinzi6 2131230847 are distinct entries.
         */
        public static final int zi6 = 2131231619;
    }

    /**
     * Dimension IDs, type 0x0A: alert_dialog_item_min_hight 2131361821 is 0x7F0A001D. Names keep their
     * spelling, min_hight included, and a lookup by name must match it exactly.
     */
    public static final class dimen {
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
        public static final int notification_content_margin_start = 2131361800;
        public static final int notification_large_icon_height = 2131361973;
        public static final int notification_large_icon_width = 2131361974;
        public static final int notification_main_column_padding_top = 2131361801;
        public static final int notification_media_narrow_margin = 2131361802;
        public static final int notification_right_icon_size = 2131361975;
        /**
         * This is entry 0 of the type (2131361792 is 0x7F0A0000), even though it is listed late.
         * Listing order here is by name, not by number.
         */
        public static final int notification_right_side_padding_top = 2131361792;
        public static final int notification_small_icon_background_padding = 2131361976;
        public static final int notification_small_icon_size_as_large = 2131361977;
        public static final int notification_subtext_size = 2131361978;
        public static final int notification_top_pad = 2131361979;
        public static final int notification_top_pad_large_text = 2131361980;
        public static final int shadow_height = 2131362000;
        public static final int splash_ad_ignore = 2131362013;
        /**
         * The video container max and min heights are two separate dimensions. Nothing here ties one
         * value to the other.
         */
        public static final int splash_ad_video_container_maxheight = 2131362014;
        public static final int splash_ad_video_container_minheight = 2131362015;
        public static final int tab_bar_height = 2131362031;
        public static final int tab_space = 2131362032;
        public static final int title_bar_height = 2131362036;
        public static final int tool_bar_height = 2131362037;
    }

    /**
     * Drawable IDs, type 0x02: background_tab 2130837606 is 0x7F020066, entry 102.
     */
    public static final class drawable {
        public static final int background_tab = 2130837606;
        /**
         * R$color.bg_full_image has a different ID. Drawable lookups need this constant.
         */
        public static final int bg_full_image = 2130837651;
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
        public static final int doneicon_popup_textpage = 2130837536;
        public static final int down_video_details = 2130837858;
        public static final int down_video_details_press = 2130837859;
        public static final int ic_full_image_failed = 2130837946;
        public static final int ic_share_qq = 2130837967;
        public static final int ic_share_qzone = 2130837969;
        public static final int ic_share_wechat = 2130837971;
        /**
         * R$id.icon has the same name but is a view ID of another type, 2131558801.
         */
        public static final int icon = 2130837993;
        public static final int icon_balance_toast = 2130837995;
        public static final int large_image_dialog_page_number_bg = 2130838039;
        public static final int leftbackicon_selector = 2130838045;
        /**
         * The _press ID 2130837506 is one below its base 2130837507. Other pairs in this class sit
         * further apart, so neither ID can be derived from the other.
         */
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
        /**
         * These two template backgrounds sit near the top of the range, 2130838429 and 2130838430, far
         * from the other notification drawables. IDs carry no grouping.
         */
        public static final int notification_template_icon_bg = 2130838429;
        public static final int notification_template_icon_low_bg = 2130838430;
        public static final int notification_tile_bg = 2130838116;
        public static final int notify_panel_notification_icon_bg = 2130838117;
        public static final int plugin_loading_text = 2130838147;
        public static final int plugin_splash = 2130838148;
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
        /**
         * Not the same resource as R$color.transparent. The type byte 0x02 versus 0x08 tells them
         * apart.
         */
        public static final int transparent = 2130838371;
        public static final int transparent_selector = 2130838372;
        public static final int white_down_arrow_selector = 2130838419;
        /**
         * The white_ variants are separate drawables with their own IDs. No call maps a plain selector
         * to its white one.
         */
        public static final int white_leftbackicon_selector = 2130838420;
        public static final int white_lefterbackicon_titlebar = 2130838421;
        public static final int white_lefterbackicon_titlebar_press = 2130838422;
        public static final int white_title_bar_close_selector = 2130838424;
    }

    /**
     * View IDs, type 0x0D: action0 2131559956 is 0x7F0D0614, entry 1556. The type byte keeps every ID
     * here distinct from every anim, color, layout or other ID in the package.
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
        public static final int alertTitle = 2131560166;
        /**
         * Names such as appplog_verify_recycler_view are used exactly as written. Lookups by name must
         * match the spelling.
         */
        public static final int appplog_verify_recycler_view = 2131559152;
        public static final int async = 2131558532;
        public static final int back = 2131558914;
        public static final int banner_space = 2131560154;
        public static final int blocking = 2131558533;
        public static final int both = 2131558548;
        public static final int browser_back_btn = 2131558905;
        public static final int browser_fragment = 2131558903;
        public static final int browser_title_bar_shadow = 2131558907;
        public static final int btn_clear = 2131559153;
        public static final int btns_container = 2131558904;
        /**
         * button1, button2 and button3 run downward: 2131560176, 2131560175, 2131560174. Stepping from
         * button1 by +1 leaves the group.
         */
        public static final int button1 = 2131560176;
        public static final int button2 = 2131560175;
        public static final int button3 = 2131560174;
        public static final int buttonPanel = 2131560173;
        public static final int cancel_action = 2131559957;
        public static final int chronometer = 2131559965;
        public static final int close_all_webpage = 2131558906;
        public static final int contentPanel = 2131560167;
        public static final int copylink = 2131560389;
        public static final int custom = 2131560172;
        public static final int customPanel = 2131560171;
        public static final int disabled = 2131558549;
        public static final int end_padder = 2131559970;
        public static final int extra = 2131558417;
        public static final int extra_root = 2131558418;
        public static final int fl_inner = 2131560010;
        public static final int flip = 2131558555;
        public static final int force_filter = 2131559147;
        public static final int forever = 2131558534;
        public static final int fragment_container = 2131558749;
        public static final int gridview = 2131558420;
        public static final int icon = 2131558801;
        public static final int icon_group = 2131559969;
        public static final int info = 2131559966;
        public static final int item_touch_helper_previous_elevation = 2131558440;
        public static final int italic = 2131558535;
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
        /**
         * R$color and R$style each have a night_mode_overlay too, each with a different ID and type.
         */
        public static final int night_mode_overlay = 2131558447;
        public static final int normal = 2131558536;
        public static final int notification_background = 2131559967;
        public static final int notification_main_column = 2131559962;
        public static final int notification_main_column_container = 2131559961;
        public static final int once = 2131558545;
        public static final int openwithbrowser = 2131560390;
        public static final int parentPanel = 2131560163;
        public static final int pull_to_refresh_image = 2131560011;
        public static final int pull_to_refresh_progress = 2131560014;
        public static final int pull_to_refresh_sub_text = 2131560013;
        public static final int pull_to_refresh_text = 2131560012;
        public static final int pullDownFromTop = 2131558551;
        public static final int pullFromEnd = 2131558552;
        public static final int pullFromStart = 2131558553;
        public static final int pullUpFromBottom = 2131558554;
        public static final int realtabcontent = 2131558456;
        public static final int refresh = 2131559531;
        public static final int repeat = 2131558546;
        public static final int root_view = 2131558677;
        public static final int rotate = 2131558556;
        public static final int rightSpacer = 2131558459;
        public static final int right_icon = 2131559036;
        public static final int right_progress = 2131558913;
        public static final int right_side = 2131559963;
        public static final int right_text = 2131558912;
        public static final int scrollIndicatorDown = 2131560170;
        public static final int scrollIndicatorUp = 2131560168;
        /**
         * scrollView 2131560169 and scrollview 2131558461 differ only in case and are two different
         * IDs. Using the wrong one finds a different view or none.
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
        public static final int ss_loading = 2131558471;
        public static final int ss_more = 2131558472;
        public static final int ss_retry = 2131558473;
        public static final int ss_sofa = 2131558474;
        public static final int ss_text = 2131558475;
        public static final int ssl_notify_download_fail = 2131558477;
        public static final int ssl_notify_download_ok = 2131558478;
        public static final int ssl_notify_downloading = 2131558479;
        public static final int ssl_notify_update_avail = 2131558480;
        public static final int status_bar_latest_event_content = 2131559958;
        public static final int swipe_overlay = 2131558481;
        public static final int tag_transition_group = 2131558502;
        public static final int text = 2131558505;
        /**
         * text1 2131560185 and text2 2131558506 are far apart despite the numbered names.
         */
        public static final int text1 = 2131560185;
        public static final int text2 = 2131558506;
        public static final int text_json = 2131558638;
        public static final int text_param = 2131558637;
        public static final int text_toast = 2131558636;
        public static final int time = 2131559964;
        public static final int title = 2131558507;
        public static final int titleDivider = 2131558508;
        public static final int titleDividerTop = 2131558509;
        /**
         * R$layout.title_bar (2130903467) is the layout with the same name. Inflating needs that
         * constant, while finding the view needs this one.
         */
        public static final int title_bar = 2131558569;
        public static final int title_template = 2131560165;
        public static final int toast_text = 2131559569;
        public static final int topPanel = 2131560164;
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
    }

    /**
     * Integer IDs, type 0x0E: cancel_button_image_alpha 2131623936 is 0x7F0E0000, entry 0.
     */
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131623936;
        public static final int config_slideAnimTime = 2131623937;
        public static final int status_bar_notification_info_maxnum = 2131623941;
    }

    /**
     * Layout IDs, type 0x03: activity_applog_evnet_verify_show 2130903046 is 0x7F030006, entry 6. The
     * name is used as spelled.
     */
    public static final class layout {
        public static final int activity_applog_evnet_verify_show = 2130903046;
        public static final int browser_activity = 2130903109;
        public static final int browser_title_bar = 2130903112;
        public static final int dialog_applog_verify_case_keyvalue = 2130903157;
        public static final int dialog_applog_verify_case_test = 2130903158;
        public static final int dialog_applog_verify_test = 2130903159;
        public static final int fragment_activity = 2130903220;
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
        /**
         * R$id.title_bar has the same name but is a view ID of type 0x0D. It cannot be passed to an
         * inflater.
         */
        public static final int title_bar = 2130903467;
    }

    /**
     * Menu IDs, type 0x0F: browser_more 2131689472 is 0x7F0F0000, entry 0.
     */
    public static final class menu {
        public static final int browser_more = 2131689472;
    }

    /**
     * String IDs, type 0x0B: app_name 2131427328 is 0x7F0B0000, entry 0. Listing order is by name,
     * with upper case first, not by number.
     */
    public static final class string {
        /**
         * The upper-case names are ordinary constants. They hold entries 2 to 7, 2131427330 through
         * 2131427335.
         */
        public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
        public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
        public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
        public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
        public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
        public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
        public static final int app_name = 2131427328;
        public static final int browser_popup_menu_copy_link = 2131427488;
        public static final int browser_popup_menu_open_with_browser = 2131427489;
        public static final int browser_popup_menu_refresh = 2131427490;
        public static final int browser_popup_menu_share = 2131427491;
        public static final int cancel = 2131427501;
        public static final int confirm = 2131427551;
        /**
         * The debug_waring_ names keep this spelling. A lookup by name must use it exactly.
         */
        public static final int debug_waring_adid_error = 2131427559;
        public static final int debug_waring_duplicated_event = 2131427560;
        public static final int debug_waring_event_model_null = 2131427561;
        public static final int debug_waring_no_adid = 2131427562;
        public static final int debug_waring_no_log_extra = 2131427563;
        public static final int error_param = 2131427646;
        public static final int error_pay = 2131427647;
        /**
         * hours_ago and ss_time_hour are different entries, as are minutes_ago and ss_time_minute, and
         * just_now and ss_time_now.
         */
        public static final int hours_ago = 2131427747;
        public static final int just_now = 2131427776;
        public static final int key_external_derectory_device_parameter = 2131427777;
        public static final int label_back = 2131427778;
        public static final int minutes_ago = 2131427871;
        public static final int photo_error_no_camera = 2131427961;
        public static final int photo_error_no_gallery = 2131427962;
        public static final int photo_error_no_photo = 2131427963;
        public static final int photo_error_no_sdcard = 2131427964;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131428008;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131428009;
        public static final int pull_to_refresh_from_bottom_release_label = 2131428010;
        public static final int pull_to_refresh_pull_label = 2131428011;
        public static final int pull_to_refresh_refreshing_label = 2131428012;
        public static final int pull_to_refresh_release_label = 2131428013;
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
        public static final int ss_error_api_error = 2131428172;
        public static final int ss_error_connect_timeout = 2131428173;
        public static final int ss_error_network_error = 2131428175;
        public static final int ss_error_network_timeout = 2131428176;
        public static final int ss_error_no_connections = 2131428177;
        public static final int ss_error_server_error = 2131428180;
        public static final int ss_error_service_unavailable = 2131428181;
        public static final int ss_error_unknown = 2131428182;
        public static final int ss_loading = 2131428201;
        public static final int ss_retry = 2131428221;
        public static final int ss_time_hour = 2131428239;
        public static final int ss_time_minute = 2131428240;
        public static final int ss_time_now = 2131428241;
        public static final int ss_title_browser = 2131428243;
        public static final int ss_write_comment_hint = 2131428247;
        /**
         * ssl_cancel and cancel are separate strings with different IDs.
         */
        public static final int ssl_cancel = 2131428248;
        public static final int ssl_download_fail = 2131428250;
        public static final int ssl_notify_avail_fmt = 2131428254;
        public static final int ssl_notify_avail_ticker = 2131428255;
        public static final int ssl_notify_download_fmt = 2131428256;
        public static final int ssl_notify_ready_fmt = 2131428257;
        public static final int ssl_notify_ready_ticker = 2131428258;
        /**
         * Entry 1 of the string type (2131427329), listed late only because of its name.
         */
        public static final int status_bar_notification_info_overflow = 2131427329;
        public static final int stub_provider_description = 2131428263;
        public static final int stub_service_name = 2131428264;
        public static final int tip = 2131428305;
        public static final int toast_copylink_success = 2131428327;
        public static final int toast_weixin_not_install = 2131428361;
        public static final int video_error_no_video = 2131428424;
        public static final int webview_download_fail = 2131428456;
        public static final int webview_sdcard_not_available = 2131428458;
        public static final int webview_start_download = 2131428459;
    }

    /**
     * Style IDs, type 0x09: Clickable 2131296263 is 0x7F090007. Clickable_OnlyRippleEffect is entry 8
     * and ClickableBorderless entry 9, so numeric order differs from listing order.
     */
    public static final class style {
        public static final int Clickable = 2131296263;
        public static final int ClickableBorderless = 2131296265;
        public static final int Clickable_OnlyRippleEffect = 2131296264;
        public static final int NotificationText = 2131296266;
        public static final int NotificationTitle = 2131296267;
        public static final int SswoActivityTheme = 2131296261;
        public static final int SSTheme_Dialog_Alert = 2131296271;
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
        /**
         * The themes are not contiguous. Theme_Light_NoActionBar is 2131296281, then
         * Theme_NewTransition jumps to 2131296300.
         */
        public static final int Theme_NewTransition = 2131296300;
        public static final int Theme_NoAnim = 2131296301;
        public static final int Theme_PluginSplash = 2131296302;
        public static final int Theme_Transparent = 2131296303;
        public static final int Theme_Video = 2131296304;
        public static final int Widget_Compat_NotificationActionContainer = 2131296282;
        public static final int Widget_Compat_NotificationActionText = 2131296283;
        public static final int Widget_SS_AutoCompleteTextView = 2131296284;
        public static final int back_view = 2131296322;
        public static final int comment_vertical_line = 2131296327;
        public static final int comment_write_input = 2131296328;
        public static final int comment_write_layout = 2131296329;
        public static final int common_button = 2131296330;
        public static final int dislike_dialog_style = 2131296342;
        /**
         * Also a name in R$id and R$color. This constant is the style, of type 0x09.
         */
        public static final int night_mode_overlay = 2131296375;
        public static final int popuptoast_dialog = 2131296389;
        public static final int pull_to_refresh_sub_text = 2131296393;
        public static final int pull_to_refresh_text = 2131296394;
        public static final int ss_alert_dialog_button = 2131296405;
        public static final int ss_alt_view_text = 2131296406;
        public static final int ss_more_view_text = 2131296409;
        /**
         * ss_popup_toast_anim and ss_popup_view_anim are style IDs of type 0x09, not R$anim IDs. They
         * are not accepted where an animation resource is expected.
         */
        public static final int ss_popup_toast_anim = 2131296410;
        public static final int ss_popup_toast_layout = 2131296411;
        public static final int ss_popup_toast_text = 2131296412;
        public static final int ss_popup_view_anim = 2131296413;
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

    /**
     * Each int[] lists attribute IDs in ascending order. Each index constant is the position of its
     * attribute in that array and is passed to TypedArray getters after obtainStyledAttributes.
     * Changing an array without its indexes, or the reverse, reads the wrong attribute. The arrays are
     * shared by every reader, so their elements must stay as they are.
     */
    public static final class styleable {
        public static final int AppCompatImageView_srcCompat = 0;
        /**
         * A single-attribute array gives index 0.
         */
        public static final int[] AppCompatImageView = new int[]{2130772016};
        public static final int AutoLayout_Layout_auto_aspectRatio = 0;
        public static final int[] AutoLayout_Layout = new int[]{2130772024};
        /**
         * Platform attributes (package 0x01, e.g. 16844082 is 0x01010532) sort before app attributes
         * (0x7F), so the android_ entries take indexes 0 to 2. Index follows ID, not name:
         * android_fontWeight 16844083 is 1, and android_fontStyle 16844095 is 2.
         */
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        /**
         * Six app attributes, 2130772070 through 2130772075. The indexes 0 to 5 follow those IDs, so
         * Certs is 3, after Query.
         */
        public static final int[] FontFamily = new int[]{2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130772076, 2130772077, 2130772078};
        public static final int GifImageView_play_mode = 0;
        public static final int[] GifImageView = new int[]{2130772079};
        /**
         * maxWidth has index 0 because its ID 2130772085 is below maxHeight's 2130772086.
         */
        public static final int AsyncImageView_useImagePolicy = 4;
        public static final int GenericDraweeView_roundAsCircle = 0;
        public static final int GenericDraweeView_roundingBorderColor = 1;
        public static final int GenericDraweeView_roundingBorderPadding = 2;
        public static final int NightModeAsyncImageView_border_color = 3;
        public static final int NightModeAsyncImageView_border_padding = 5;
        public static final int[] NightModeAsyncImageView = new int[]{2130771983, 2130771990, 2130771991, 2130772006, 2130772023, 2130772095};
        public static final int MaxSizeLinearLayout_maxHeight = 1;
        public static final int MaxSizeLinearLayout_maxWidth = 0;
        public static final int[] MaxSizeLinearLayout = new int[]{2130772085, 2130772086};
        public static final int MySwitch_ms_switchMinWidth = 2;
        public static final int MySwitch_ms_switchPadding = 3;
        public static final int MySwitch_ms_thumb = 0;
        public static final int MySwitch_ms_track = 1;
        public static final int[] MySwitch = new int[]{2130772091, 2130772092, 2130772093, 2130772094};
        public static final int PriorityLinearLayout_pll_gravity_bottom = 3;
        public static final int PriorityLinearLayout_pll_gravity_top = 2;
        public static final int PriorityLinearLayout_pll_layout_order = 1;
        public static final int PriorityLinearLayout_pll_measure_priority = 0;
        public static final int[] PriorityLinearLayout = new int[]{2130772096, 2130772097, 2130772098, 2130772099};
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**
         * Nineteen IDs, 2130772101 through 2130772119 with no gaps, so index n is 2130772101 + n. For
         * example, ptrMode at 4 is 2130772105. ptrDrawableBottom at 18 is the last valid index.
         */
        public static final int[] PullToRefresh = new int[]{2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107,
                2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115,
                2130772116, 2130772117, 2130772118, 2130772119};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        /**
         * Indexes 0 and 1 hold platform attributes 16842948 (0x010100C4) and 16842993 (0x010100F1).
         * layoutManager starts the app attributes at index 2.
         */
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124,
                2130772125, 2130772126, 2130772127, 2130772128};
        public static final int ScrollDownLayout_max_offset = 0;
        public static final int[] ScrollDownLayout = new int[]{2130772134};
        public static final int ThumbGridLayout_thumbColumn = 2;
        public static final int ThumbGridLayout_thumbHSpacing = 0;
        public static final int ThumbGridLayout_thumbVSpacing = 1;
        /**
         * thumbColumn has index 2 because its ID 2130772151 is larger than the two spacing IDs
         * 2130772018 and 2130772019.
         */
        public static final int[] ThumbGridLayout = new int[]{2130772018, 2130772019, 2130772151};
        public static final int WrapLineFlowLayout_alignCenter = 2;
        public static final int WrapLineFlowLayout_hSpacing = 0;
        public static final int WrapLineFlowLayout_vSpacing = 1;
        /**
         * alignCenter is index 2 with ID 2130772154, after hSpacing 2130772152 and vSpacing
         * 2130772153.
         */
        public static final int[] WrapLineFlowLayout = new int[]{2130772152, 2130772153, 2130772154};
    }
}
