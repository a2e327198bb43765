package com.ss.android.article.share;

public final class R {
    /**
     * Animation resource IDs. Each value packs the package byte 0x7f, a type byte and a 16-bit entry
     * index: action_exit = 0x7f040000 is type 0x04, entry 0.
     */
    public static final class anim {

        public static final int action_exit=0x7f040000;
        public static final int dialog_bottom_slide_in=0x7f04000d;
        public static final int dialog_bottom_slide_out=0x7f04000e;
        public static final int half_fade_in=0x7f040012;
        public static final int half_fade_out=0x7f040013;
        public static final int polaris_activity_enter_exit_interpolator=0x7f040016;
        public static final int polaris_activity_slide_left_enter=0x7f040017;
        public static final int polaris_activity_slide_left_exit=0x7f040018;
        public static final int polaris_activity_slide_up_enter=0x7f040019;
        public static final int polaris_activity_slide_up_exit=0x7f04001a;
        public static final int polaris_transition_keep=0x7f04001b;
        public static final int slide_in_from_bottom_quick=0x7f04001f;
        /**
         * Fields sort by name, not by value, so entry indices jump around.
         */
        public static final int slide_in_left=0x7f040001;
        public static final int slide_in_left_top=0x7f040002;
        public static final int slide_in_right=0x7f040003;
        public static final int slide_in_right_bottom=0x7f040004;
        public static final int slide_out_left=0x7f040005;
        public static final int slide_out_left_top=0x7f040006;
        public static final int slide_out_right=0x7f040007;
        public static final int slide_out_right_bottom=0x7f040008;
        public static final int slide_out_to_bottom_quick=0x7f040021;
        public static final int ss_action_exit=0x7f040022;
        public static final int ss_top_panel_enter=0x7f040023;
        public static final int ss_top_panel_exit=0x7f040024;
    }

    /**
     * Array resource IDs, all sharing type byte 0x0c.
     */
    public static final class array {

        public static final int account_avatar_type=0x7f0c0000;
        public static final int fontsize_choices=0x7f0c000d;
        public static final int qq_packages=0x7f0c0012;
        public static final int sina_weibo_packages=0x7f0c001f;
    }

    /**
     * Attribute resource IDs. As static final ints they are compile-time constants that Java inlines
     * into referencing classes, so a changed value reaches those classes only when they are
     * recompiled.
     */
    public static final class attr {

        /**
         * Example: 0x7f010001 splits into package 0x7f, type 0x01 and entry index 0x0001. Every field
         * here shares the 0x7f01 prefix, so only the low 16 bits tell attributes apart.
         */
        public static final int actualImageScaleType=0x7f010001;
        /**
         * Order is alphabetical by name: alignCenter at entry 0x00ba precedes auto_aspectRatio at
         * 0x0038, so a field's position here says nothing about its value.
         */
        public static final int alignCenter=0x7f0100ba;
        public static final int auto_aspectRatio=0x7f010038;
        public static final int backgroundImage=0x7f010002;
        public static final int clickableBackground=0x7f01002a;
        public static final int drawer_allowSingleTap=0x7f0100ad;
        public static final int drawer_animateOnClick=0x7f0100ae;
        public static final int drawer_collapsedOffset=0x7f0100ab;
        public static final int drawer_content=0x7f0100a9;
        public static final int drawer_expandedOffset=0x7f0100ac;
        public static final int drawer_handle=0x7f0100a8;
        public static final int drawer_orientation=0x7f0100aa;
        public static final int fadeDuration=0x7f010003;
        public static final int failureImage=0x7f010004;
        public static final int failureImageScaleType=0x7f010005;
        public static final int fastScrollEnabled=0x7f01009c;
        public static final int fastScrollHorizontalThumbDrawable=0x7f01009f;
        public static final int fastScrollHorizontalTrackDrawable=0x7f0100a0;
        public static final int fastScrollVerticalThumbDrawable=0x7f01009d;
        public static final int fastScrollVerticalTrackDrawable=0x7f01009e;
        public static final int fav_fill_color=0x7f0100bc;
        public static final int fav_stroke_color=0x7f0100bb;
        public static final int font=0x7f01006d;
        public static final int fontProviderAuthority=0x7f010066;
        public static final int fontProviderCerts=0x7f010069;
        public static final int fontProviderFetchStrategy=0x7f01006a;
        public static final int fontProviderFetchTimeout=0x7f01006b;
        public static final int fontProviderPackage=0x7f010067;
        public static final int fontProviderQuery=0x7f010068;
        public static final int fontStyle=0x7f01006c;
        public static final int fontWeight=0x7f01006e;
        public static final int hSpacing=0x7f0100b8;
        public static final int layoutManager=0x7f010098;
        public static final int listChoiceIndicatorMultiple=0x7f01002b;
        public static final int listChoiceIndicatorSingle=0x7f01002c;
        public static final int maxHeight=0x7f010076;
        public static final int maxWidth=0x7f010075;
        public static final int max_offset=0x7f0100a6;
        public static final int ms_switchMinWidth=0x7f01007d;
        public static final int ms_switchPadding=0x7f01007e;
        /**
         * ms_thumb (0x7b) and ms_track (0x7c) sit below ms_switchMinWidth (0x7d) by value, though they
         * follow it by name.
         */
        public static final int ms_thumb=0x7f01007b;
        public static final int ms_track=0x7f01007c;
        public static final int overlayImage=0x7f010006;
        public static final int placeholderImage=0x7f010007;
        public static final int placeholderImageScaleType=0x7f010008;
        public static final int play_mode=0x7f01006f;
        public static final int pll_gravity_bottom=0x7f010083;
        public static final int pll_gravity_top=0x7f010082;
        public static final int pll_layout_order=0x7f010081;
        public static final int pll_measure_priority=0x7f010080;
        public static final int pressedStateOverlayImage=0x7f010009;
        public static final int progressBarAutoRotateInterval=0x7f01000a;
        public static final int progressBarImage=0x7f01000b;
        public static final int progressBarImageScaleType=0x7f01000c;
        /**
         * The ptr-prefixed attributes span entries 0x0085 through 0x0097, but their source order
         * differs from their value order.
         */
        public static final int ptrAdapterViewBackground=0x7f010095;
        public static final int ptrAnimationStyle=0x7f010091;
        public static final int ptrDrawable=0x7f01008b;
        public static final int ptrDrawableBottom=0x7f010097;
        public static final int ptrDrawableEnd=0x7f01008d;
        public static final int ptrDrawableStart=0x7f01008c;
        public static final int ptrDrawableTop=0x7f010096;
        public static final int ptrHeaderBackground=0x7f010086;
        public static final int ptrHeaderSubTextColor=0x7f010088;
        public static final int ptrHeaderTextAppearance=0x7f01008f;
        public static final int ptrHeaderTextColor=0x7f010087;
        public static final int ptrListViewExtrasEnabled=0x7f010093;
        public static final int ptrMode=0x7f010089;
        public static final int ptrOverScroll=0x7f01008e;
        public static final int ptrRefreshableViewBackground=0x7f010085;
        public static final int ptrRotateDrawableWhilePulling=0x7f010094;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f010092;
        public static final int ptrShowIndicator=0x7f01008a;
        public static final int ptrSubHeaderTextAppearance=0x7f010090;
        public static final int retryImage=0x7f01000d;
        public static final int retryImageScaleType=0x7f01000e;
        public static final int reverseLayout=0x7f01009a;
        /**
         * The rounding attributes, from roundAsCircle at 0x000f to roundingBorderWidth at 0x0018, run
         * consecutively in both name and value.
         */
        public static final int roundAsCircle=0x7f01000f;
        public static final int roundBottomLeft=0x7f010010;
        public static final int roundBottomRight=0x7f010011;
        public static final int roundTopLeft=0x7f010012;
        public static final int roundTopRight=0x7f010013;
        public static final int roundWithOverlayColor=0x7f010014;
        public static final int roundedCornerRadius=0x7f010015;
        public static final int roundingBorderColor=0x7f010016;
        public static final int roundingBorderPadding=0x7f010017;
        public static final int roundingBorderWidth=0x7f010018;
        public static final int spanCount=0x7f010099;
        public static final int srcCompat=0x7f010030;
        public static final int stackFromEnd=0x7f01009b;
        public static final int thumbColumn=0x7f0100b7;
        public static final int thumbHSpacing=0x7f010032;
        public static final int thumbVSpacing=0x7f010033;
        public static final int vSpacing=0x7f0100b9;
        public static final int viewAspectRatio=0x7f010019;
    }

    /**
     * Boolean resource IDs under type byte 0x07. Each constant identifies a flag; the true or false
     * value itself is read at run time, for example through Resources.getBoolean.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs=0x7f070001;
        public static final int account2_allow_night_mode=0x7f070002;
        public static final int account2_avatar_make_circular=0x7f070003;
        public static final int account2_show_layout_avatar=0x7f070004;
        public static final int account2_show_layout_desc=0x7f070005;
        public static final int account2_show_layout_name=0x7f070006;
        public static final int comment_adapter2_register_content_click_event=0x7f070007;
        public static final int comment_adapter2_show_last_hot_cell_divider=0x7f070008;
        public static final int enable_recommend_upon_auth=0x7f07000a;
        public static final int splash_fit_xy=0x7f07000d;
        public static final int splash_full_screen=0x7f07000e;
    }

    /**
     * Each field is an Android resource ID for a color entry, not a color value. Resolve it with
     * Resources.getColor or ContextCompat.getColor before use. If an ID is passed where an ARGB int is
     * expected, such as TextView.setTextColor(int), the ID's bits are drawn as a color and no error is
     * raised. Every field is a static final int compile-time constant, so javac copies the value into
     * each class that reads it. A changed value only reaches those classes once they are compiled
     * again. Each value must match the resource table packaged with the app, or lookups return the
     * wrong entry or throw Resources.NotFoundException.
     */
    public static final class color
    {
      /**
       * The Android resource ID layout is 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
       * index. Here 2131230858 is 0x7F08008A, so the package is 0x7F, the type is 0x08 and the entry
       * is 0x008A (138). Every value in this class lies between 0x7F080001 and 0x7F080383, so all
       * fields share package 0x7F, the app's own package, and type 0x08. A value outside that range
       * would not name an entry of this table.
       */
      public static final int account_bg = 2131230858;
      public static final int account_send_auth_code_text = 2131231571;
      public static final int action_light_text = 2131231572;
      /**
       * Values do not follow field order. Fields are sorted by name, while IDs jump around: account_bg
       * is 0x7F08008A and account_send_auth_code_text is 0x7F080353. Do not work out one ID from its
       * neighbour.
       */
      public static final int activity_bg_color = 2131230860;
      /**
       * A _night field is a separate entry with its own ID. Nothing here links it to its plain
       * counterpart, so choosing the day or night variant is up to the caller picking the right field.
       */
      public static final int anim_increase_text = 2131230879;
      public static final int anim_increase_text_night = 2131230880;
      public static final int background_tab_pressed = 2131230924;
      public static final int baise1 = 2131230925;
      public static final int baise2 = 2131230926;
      public static final int bg_full_image = 2131230940;
      public static final int bg_place_holder = 2131230941;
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
      public static final int biaozhunhong3 = 2131230962;
      /**
       * 2131230721 is 0x7F080001, entry index 1, the lowest value in this class. The index starts at 1
       * here, so no field holds entry 0.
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
      public static final int detail_more_bg = 2131231011;
      public static final int dot_select_color = 2131231039;
      public static final int dot_unselect_color = 2131231040;
      public static final int edit_hint_color = 2131231041;
      public static final int edit_hint_color_night = 2131231042;
      public static final int edit_text_color = 2131231043;
      public static final int edit_text_color_night = 2131231044;
      public static final int error_color = 2131231051;
      public static final int half_transparent = 2131231090;
      public static final int heise1 = 2131231091;
      public static final int heise3 = 2131231094;
      public static final int image_loading_bg = 2131231111;
      public static final int image_loading_bg_night = 2131231112;
      public static final int lanhui1 = 2131231134;
      public static final int lanhuidi1 = 2131231135;
      public static final int lanse1 = 2131231136;
      public static final int lanse4 = 2131231137;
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
       * night_mode_overlay and polaris_night_mode_overlay have different IDs (0x7F080178 and
       * 0x7F080183). Equal-looking names with a prefix are distinct entries, and one cannot stand in
       * for the other when a lookup is by ID.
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
      public static final int role_line_blue = 2131231233;
      public static final int role_line_red = 2131231234;
      public static final int role_line_yellow = 2131231235;
      public static final int role_text_blue = 2131231236;
      public static final int role_text_red = 2131231237;
      public static final int role_text_yellow = 2131231238;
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
      /**
       * A _press field does not sit at a fixed offset from its base field. ssxinheise1 and
       * ssxinheise1_press are 0x7F08001D and 0x7F08001E. ssxinheise2_press is 0x7F08001F, while
       * ssxinheise2 is 0x7F08023D. Take each ID from its own field.
       */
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
      public static final int ssxinmian15_night = 2131231368;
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
      /**
       * Names sort by character code, and '_' (0x5F) comes after the digits, so ssxinmian1_disable
       * follows ssxinmian19. Keep that order when reading or placing entries by name.
       */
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
       * ssxinnheise2 is its own entry (0x7F080055), separate from ssxinheise2 (0x7F08023D).
       * Resources.getIdentifier looks up by exact name, so the spelling must match this field name
       * character for character.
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
       * This name joins two other names but is a single entry with its own ID, 0x7F08033E. Its value
       * is unrelated to the IDs of ssxinzi12 and ssxinzi4.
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
      /**
       * ssxinzi1_selector has a much lower ID (0x7F080017) than the other _selector fields (0x7F08033E
       * to 0x7F080355). The suffix tells nothing about where an ID falls.
       */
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
      /**
       * tabDark, tabMedium and tabTransparent sort before tab_bg_color because 'D', 'M' and 'T' (0x44,
       * 0x4D, 0x54) come before '_' (0x5F). The field order is by case-sensitive character code, not
       * by word.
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
       * 2131230754 is 0x7F080022, entry 34. The name says nothing about the color the entry holds;
       * read it from the resource, not from this field.
       */
      public static final int transparent = 2131230754;
      public static final int update_activity_bg = 2131231525;
      public static final int update_activity_bg_night = 2131231526;
      /**
       * 2131230722 is 0x7F080002, next to black at 0x7F080001. The IDs are adjacent even though the
       * fields sit at opposite ends of the list.
       */
      public static final int white = 2131230722;
      public static final int word_text_color = 2131231614;
      public static final int write_comment_hint_text = 2131231561;
      public static final int write_comment_hint_text_night = 2131231562;
      public static final int zi1 = 2131231615;
      /**
       * 2131231619 is 0x7F080383, entry 899, the highest value here. The values between 0x7F080001 and
       * 0x7F080383 are not all used: 2131230859 (0x7F08008B), for one, belongs to no field. Do not
       * treat an unused number in that range as free or as a valid ID of this class.
       */
      public static final int zi6 = 2131231619;
    }

    /**
     * Each constant is a resource ID for a dimension value, not a size in pixels. Pass it to
     * Resources.getDimension or getDimensionPixelSize to get the measured value. The IDs use the
     * 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index.
     */
    public static final class dimen
    {
      /**
       * Worked example: 2131361814 is 0x7F0A0016, which is package 0x7F, type 0x0A and entry 22. Every
       * dimen here shares the 0x7F0A prefix, so a value outside that range is not a dimen ID from this
       * table.
       */
      public static final int account_login_btn_height = 2131361814;
      public static final int account_password_padding = 2131361815;
      public static final int account_third_party_icon_margin = 2131361816;
      public static final int account_third_party_login_icon_size = 2131361817;
      public static final int alert_dialog_item_min_hight = 2131361821;
      public static final int alert_dialog_round_padding = 2131361822;
      public static final int capture_image_width = 2131361838;
      public static final int common_popup_view_min_top_offset = 2131361848;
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
       * This ID is lower than the names around it, so IDs do not follow name order. Never find a dimen
       * by arithmetic on a neighbouring constant.
       */
      public static final int notification_content_margin_start = 2131361800;
      public static final int notification_large_icon_height = 2131361973;
      public static final int notification_large_icon_width = 2131361974;
      public static final int notification_main_column_padding_top = 2131361801;
      public static final int notification_media_narrow_margin = 2131361802;
      public static final int notification_right_icon_size = 2131361975;
      /**
       * 2131361792 is 0x7F0A0000, entry 0, the lowest ID in the table. It is still nonzero, and only 0
       * means "no resource" to Android resource lookups.
       */
      public static final int notification_right_side_padding_top = 2131361792;
      public static final int notification_small_icon_background_padding = 2131361976;
      public static final int notification_small_icon_size_as_large = 2131361977;
      public static final int notification_subtext_size = 2131361978;
      public static final int notification_top_pad = 2131361979;
      public static final int notification_top_pad_large_text = 2131361980;
      public static final int polaris_shadow_height = 2131361987;
      public static final int polaris_title_bar_height = 2131361988;
      public static final int progress_bar_size = 2131361989;
      public static final int progress_stroke_width = 2131361990;
      public static final int shadow_height = 2131362000;
      public static final int share_dialog_height = 2131362001;
      public static final int share_dialog_padding = 2131362002;
      public static final int share_dialog_width = 2131362003;
      public static final int share_icon_height = 2131362004;
      public static final int share_icon_space = 2131362005;
      public static final int share_item_height = 2131362006;
      public static final int share_right_offset = 2131362007;
      public static final int social_list_avatar_corner = 2131362008;
      public static final int social_list_avatar_size = 2131362009;
      public static final int splash_ad_ignore = 2131362013;
      public static final int splash_ad_video_container_maxheight = 2131362014;
      public static final int splash_ad_video_container_minheight = 2131362015;
      public static final int tab_bar_height = 2131362031;
      public static final int tab_space = 2131362032;
      public static final int title_bar_height = 2131362036;
      public static final int tool_bar_height = 2131362037;
    }

    /**
     * Each constant is a resource ID for a drawable, used with calls such as Resources.getDrawable or
     * ImageView.setImageResource. These fields are static final ints, so javac copies their values
     * into every class that reads them. If these IDs change without recompiling those classes, the
     * callers keep the old numbers and load the wrong image or hit Resources.NotFoundException.
     */
    public static final class drawable
    {
      /**
       * Worked example: 2130837513 is 0x7F020009, which is package 0x7F, type 0x02 and entry 9. Every
       * drawable here shares the 0x7F02 prefix, which keeps it apart from the 0x7F0A dimen IDs.
       */
      public static final int account_btn_disable_bg = 2130837513;
      /**
       * 2130837504 is 0x7F020000, entry 0. It is lower than the ID just above it, which shows the
       * numbering does not follow name order.
       */
      public static final int account_btn_red_selector = 2130837504;
      public static final int account_login_close = 2130837514;
      public static final int account_round_input_bg = 2130837515;
      public static final int account_round_input_error_bg = 2130837516;
      public static final int action_dialog_cancel_btn_bg = 2130837519;
      public static final int arrow_top = 2130837587;
      public static final int background_tab = 2130837606;
      public static final int bg_action_item = 2130837621;
      public static final int bg_captcha_edit = 2130837623;
      public static final int bg_full_image = 2130837651;
      public static final int bg_invitation_code_dialog = 2130837655;
      public static final int bg_invitation_code_invite_friends_btn = 2130837656;
      public static final int bg_invite_friend_reward = 2130837657;
      public static final int bg_login_max_input = 2130837659;
      public static final int bg_slide_hint = 2130837676;
      public static final int bg_ss_progress_dialog = 2130837677;
      public static final int bg_titlebar = 2130837686;
      public static final int bg_video_award_toast = 2130837693;
      public static final int binding_phone_img = 2130837699;
      public static final int black_down_arrow_selector = 2130837701;
      public static final int black_down_video_details = 2130837702;
      public static final int black_down_video_details_press = 2130837703;
      public static final int btn_action_light = 2130837706;
      public static final int btn_back = 2130837707;
      public static final int btn_common = 2130837709;
      /**
       * This normal-state ID is entry 0x15, far below the matching night variant on the next line. The
       * two are not adjacent, so never derive one from the other by offset.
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
      public static final int default_ptr_flip = 2130837787;
      public static final int default_ptr_rotate = 2130837788;
      public static final int default_round_head = 2130837789;
      public static final int dialog_bg = 2130837840;
      /**
       * This is entry 0x20, well below the polaris_ counterpart with the same suffix. Similar names do
       * not imply nearby IDs.
       */
      public static final int doneicon_popup_textpage = 2130837536;
      public static final int down_video_details = 2130837858;
      public static final int down_video_details_press = 2130837859;
      public static final int ic_addtodesktop_allshare = 2130837933;
      public static final int ic_full_image_failed = 2130837946;
      public static final int ic_invitation_code_dialog_close = 2130837947;
      public static final int ic_mine_login_phone = 2130837949;
      public static final int ic_phone_new = 2130837956;
      public static final int ic_redpacket_top = 2130837961;
      public static final int ic_reward_profit_ok_btn_bg = 2130837962;
      public static final int ic_right_arrow = 2130837963;
      public static final int ic_share_link = 2130837965;
      public static final int ic_share_moment = 2130837966;
      public static final int ic_share_qq = 2130837967;
      public static final int ic_share_qq_new = 2130837968;
      public static final int ic_share_qzone = 2130837969;
      public static final int ic_share_wechat = 2130837971;
      public static final int ic_ss_loading = 2130837972;
      public static final int ic_text_allshare = 2130837986;
      public static final int ic_unlike_allshare = 2130837991;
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
       * The plain and press variants are entries 3 and 2, with the press one listed second but
       * numbered lower. Use each constant by name when building a state list in code.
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
       * This is entry 0x39D, the highest drawable ID shown, yet it sits in the middle of the
       * name-ordered list. Any range check over drawable IDs must use the real minimum and maximum,
       * not the first and last lines.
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
      /**
       * share_default and share_icon on the next line are unrelated entries, 0x2F4 and 4. Swapping one
       * for the other silently shows a different image, with no error at compile time or run time.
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
      public static final int token_close_icon = 2130838361;
      public static final int token_share_dialog_bg = 2130838366;
      public static final int token_share_report = 2130838367;
      public static final int token_to_copy_bt_bg = 2130838368;
      /**
       * The name suggests an empty image, but this ID is still a real, nonzero resource. It is not the
       * same as passing 0, which ImageView.setImageResource treats as "no drawable".
       */
      public static final int transparent = 2130838371;
      public static final int transparent_selector = 2130838372;
      public static final int user_subscribe = 2130838391;
      public static final int white_down_arrow_selector = 2130838419;
      public static final int white_leftbackicon_selector = 2130838420;
      public static final int white_lefterbackicon_titlebar = 2130838421;
      public static final int white_lefterbackicon_titlebar_press = 2130838422;
      public static final int white_title_bar_close_selector = 2130838424;
      public static final int wx_share_icon = 2130838427;
    }

    /**
     * Each constant is a view id in the form 0xPPTTEEEE: PP 0x7f marks the app package, TT 0x0d is the
     * id type, EEEE is the entry. For example, action0 = 0x7f0d0614 gives entry 0x0614. Every value
     * must match the resource table packaged with the app. findViewById with an id not present in the
     * inflated layout returns null.
     */
    public static final class id {
    	public static final int action0 = 0x7f0d0614;
    	public static final int action_container = 0x7f0d060e;
    	public static final int action_divider = 0x7f0d0618;
    	public static final int action_image = 0x7f0d060f;
    	public static final int action_text = 0x7f0d0610;
    	public static final int actions = 0x7f0d0620;
    	public static final int ad_ignore = 0x7f0d06de;
    	public static final int ad_skip_loading = 0x7f0d06e0;
    	public static final int ad_skip_text = 0x7f0d06df;
    	public static final int ad_small_click_image = 0x7f0d06dd;
    	public static final int ad_splash_has_wifi_loaded_text = 0x7f0d06d4;
    	public static final int ad_splash_ignore = 0x7f0d06d5;
    	public static final int ad_splash_jump_btn = 0x7f0d06d6;
    	public static final int ad_splash_logo = 0x7f0d06d3;
    	public static final int ad_splash_skip_loading = 0x7f0d06d7;
    	public static final int agreed = 0x7f0d00e2;
    	public static final int aiv_bg = 0x7f0d02ff;
    	public static final int alertTitle = 0x7f0d06e6;
    	public static final int and = 0x7f0d00e5;
    	public static final int appplog_verify_recycler_view = 0x7f0d02f0;
    	public static final int async = 0x7f0d0084;
    	public static final int back = 0x7f0d0202;
    	public static final int banner_space = 0x7f0d06da;
    	public static final int blocking = 0x7f0d0085;
    	public static final int both = 0x7f0d0094;
    	public static final int bottomUp = 0x7f0d009f;
    	public static final int bottom_text = 0x7f0d010a;
    	public static final int brightness_setting_layout = 0x7f0d025b;
    	public static final int browser_back_btn = 0x7f0d01f9;
    	public static final int browser_fragment = 0x7f0d01f7;
    	public static final int browser_title_bar_shadow = 0x7f0d01fb;
    	public static final int btn_clear = 0x7f0d02f1;
    	public static final int btn_confirm = 0x7f0d00e0;
    	public static final int btn_invitation_code_invite = 0x7f0d02fb;
    	public static final int btn_invite_friend = 0x7f0d0327;
    	public static final int btn_negative = 0x7f0d00a7;
    	public static final int btn_positive = 0x7f0d00a6;
    	public static final int btn_weixin_login = 0x7f0d0100;
    	public static final int btns_container = 0x7f0d01f8;
    	/**
    	 * button1..button3 run 0x06f0, 0x06ef, 0x06ee, so numeric order is the reverse of name order.
    	 * Look them up by name, never by arithmetic on the value.
    	 */
    	public static final int button1 = 0x7f0d06f0;
    	public static final int button2 = 0x7f0d06ef;
    	public static final int button3 = 0x7f0d06ee;
    	public static final int buttonPanel = 0x7f0d06ed;
    	public static final int cancel_action = 0x7f0d0615;
    	/**
    	 * Blank final: it has no initializer here and is set in the static block below. So it is not a
    	 * compile-time constant. Other classes read it at run time instead of inlining it, and it
    	 * cannot be a switch case label.
    	 */
    	public static final int cancel_btn;
    	public static final int captcha = 0x7f0d0443;
    	public static final int captcha_edit = 0x7f0d0444;
    	public static final int center = 0x7f0d007d;
    	public static final int centerCrop = 0x7f0d0089;
    	public static final int centerInside = 0x7f0d008a;
    	public static final int change_btn = 0x7f0d0445;
    	public static final int chronometer = 0x7f0d061d;
    	public static final int close_all_webpage = 0x7f0d01fa;
    	/**
    	 * Blank final, assigned in the static block below; the same switch-label limit applies.
    	 */
    	public static final int close_btn;
    	public static final int close_icon;
    	public static final int comment_bottom_hint = 0x7f0d06f4;
    	/**
    	 * Blank final; its value 0x7f0d0358 comes from the static block.
    	 */
    	public static final int container;
    	public static final int content = 0x7f0d00d3;
    	public static final int contentPanel = 0x7f0d06e7;
    	public static final int content_divider;
    	public static final int content_divider2;
    	public static final int content_layout = 0x7f0d0139;
    	public static final int content_view = 0x7f0d00a3;
    	public static final int copylink = 0x7f0d07c5;
    	public static final int custom = 0x7f0d06ec;
    	public static final int customPanel = 0x7f0d06eb;
    	public static final int customview_layout = 0x7f0d0150;
    	public static final int dataBinding = 0x7f0d000b;
    	/**
    	 * Blank final like cancel_btn; not usable as a constant expression.
    	 */
    	public static final int detail_bg;
    	public static final int disabled = 0x7f0d0095;
    	public static final int divider;
    	public static final int divider_layout = 0x7f0d010b;
    	public static final int drawer = 0x7f0d00d2;
    	public static final int edt_auth_code = 0x7f0d00dc;
    	public static final int edt_mobile_num = 0x7f0d00d8;
    	public static final int end_padder = 0x7f0d0622;
    	public static final int error = 0x7f0d0442;
    	public static final int extra = 0x7f0d0011;
    	public static final int extra_root = 0x7f0d0012;
    	public static final int fake_status_bar = 0x7f0d00ff;
    	public static final int fitCenter = 0x7f0d008b;
    	public static final int fitEnd = 0x7f0d008c;
    	public static final int fitStart = 0x7f0d008d;
    	public static final int fitXY = 0x7f0d008e;
    	public static final int fl_inner = 0x7f0d064a;
    	public static final int flip = 0x7f0d009b;
    	public static final int focusCrop = 0x7f0d008f;
    	public static final int font_setting_layout = 0x7f0d025c;
    	public static final int force_filter = 0x7f0d02eb;
    	public static final int forever = 0x7f0d0086;
    	public static final int fragment_container = 0x7f0d015d;
    	public static final int full_image = 0x7f0d0412;
    	public static final int full_image_root = 0x7f0d040e;
    	public static final int gridview = 0x7f0d0014;
    	public static final int handle = 0x7f0d00d4;
    	public static final int have_read = 0x7f0d00e3;
    	/**
    	 * Blank final assigned below. icon_container and icon_group are separate ids with their own
    	 * values.
    	 */
    	public static final int icon;
    	public static final int icon_container = 0x7f0d0019;
    	public static final int icon_group = 0x7f0d0621;
    	public static final int image_pager = 0x7f0d040f;
    	public static final int img_arrow = 0x7f0d001c;
    	public static final int img_arrow_top = 0x7f0d010c;
    	public static final int img_back = 0x7f0d00f3;
    	public static final int img_business_flyme = 0x7f0d001d;
    	public static final int img_business_huawei = 0x7f0d001e;
    	public static final int img_close = 0x7f0d00a4;
    	public static final int img_qq = 0x7f0d001f;
    	public static final int img_redpacket = 0x7f0d00fe;
    	public static final int img_renren = 0x7f0d0020;
    	public static final int img_rmb = 0x7f0d00f2;
    	public static final int img_sina_weibo = 0x7f0d0021;
    	public static final int img_telecom = 0x7f0d0022;
    	public static final int img_tencent_weibo = 0x7f0d0023;
    	public static final int img_weixin = 0x7f0d0024;
    	public static final int info = 0x7f0d061e;
    	public static final int input_layout = 0x7f0d0189;
    	public static final int invitation_code_rewards = 0x7f0d02f9;
    	public static final int invitation_code_share_friends_rewards = 0x7f0d02fa;
    	public static final int italic = 0x7f0d0087;
    	public static final int item_touch_helper_previous_elevation = 0x7f0d0028;
    	public static final int iv_close = 0x7f0d0303;
    	public static final int iv_invitation_code_dialog_close = 0x7f0d02fe;
    	public static final int iv_invitation_code_red_packet = 0x7f0d02fd;
    	public static final int leftSpacer = 0x7f0d002a;
    	public static final int leftToRight = 0x7f0d00a0;
    	public static final int left_icon = 0x7f0d027b;
    	public static final int line1 = 0x7f0d002b;
    	public static final int line3 = 0x7f0d002c;
    	public static final int ll_mobile_btn = 0x7f0d0106;
    	public static final int ll_qzone_btn = 0x7f0d0108;
    	/**
    	 * Blank final assigned below. ss_loading and video_loading_progress are different ids.
    	 */
    	public static final int loading;
    	public static final int manualOnly = 0x7f0d0096;
    	public static final int media_actions = 0x7f0d0617;
    	public static final int message = 0x7f0d0471;
    	public static final int mobile_auth_code_divider = 0x7f0d00de;
    	public static final int mobile_auth_code_layout = 0x7f0d00db;
    	public static final int mobile_bind_image = 0x7f0d00e9;
    	public static final int mobile_btn = 0x7f0d0107;
    	public static final int mobile_num_divider = 0x7f0d00d9;
    	public static final int mobile_num_layout = 0x7f0d00d7;
    	public static final int more_login_way_layout = 0x7f0d0105;
    	public static final int nameConfirm = 0x7f0d02ef;
    	public static final int nameEdit = 0x7f0d02ed;
    	public static final int nameModify = 0x7f0d02ee;
    	public static final int nameText = 0x7f0d02ec;
    	public static final int night_mode_overlay = 0x7f0d002f;
    	public static final int none = 0x7f0d0090;
    	public static final int normal = 0x7f0d0088;
    	public static final int notification_background = 0x7f0d061f;
    	public static final int notification_main_column = 0x7f0d061a;
    	public static final int notification_main_column_container = 0x7f0d0619;
    	public static final int once = 0x7f0d0091;
    	public static final int openwithbrowser = 0x7f0d07c6;
    	public static final int page_number = 0x7f0d0411;
    	public static final int parentPanel = 0x7f0d06e3;
    	public static final int platform_layout = 0x7f0d06f6;
    	public static final int polaris_copylink = 0x7f0d07c9;
    	public static final int polaris_openwithbrowser = 0x7f0d07ca;
    	public static final int polaris_react_native_view = 0x7f0d0035;
    	public static final int polaris_refresh = 0x7f0d07c8;
    	public static final int polaris_share_page = 0x7f0d07cb;
    	public static final int polaris_title_bar = 0x7f0d063f;
    	public static final int popicon = 0x7f0d0036;
    	public static final int privacy_layout = 0x7f0d00ea;
    	public static final int private_policy_text = 0x7f0d00e6;
    	public static final int progress;
    	public static final int progress_text = 0x7f0d0414;
    	public static final int prompt = 0x7f0d0441;
    	public static final int pullDownFromTop = 0x7f0d0097;
    	public static final int pullFromEnd = 0x7f0d0098;
    	public static final int pullFromStart = 0x7f0d0099;
    	public static final int pullUpFromBottom = 0x7f0d009a;
    	public static final int pull_to_refresh_image = 0x7f0d064b;
    	public static final int pull_to_refresh_progress = 0x7f0d064e;
    	public static final int pull_to_refresh_sub_text = 0x7f0d064d;
    	public static final int pull_to_refresh_text = 0x7f0d064c;
    	public static final int qzone_btn = 0x7f0d0109;
    	public static final int realtabcontent = 0x7f0d0038;
    	/**
    	 * recycler_view, recycler_view2 and recycler_view3 are three distinct ids set in the static
    	 * block (0x01d5, 0x01d7, 0x0252). Swapping them makes a lookup find another list or none.
    	 */
    	public static final int recycler_view;
    	public static final int recycler_view2;
    	public static final int recycler_view3;
    	public static final int redpacket_login_hint = 0x7f0d0104;
    	public static final int redpacket_login_image = 0x7f0d0103;
    	public static final int redpacket_title = 0x7f0d0102;
    	public static final int refresh = 0x7f0d046b;
    	public static final int repeat = 0x7f0d0092;
    	public static final int repost_label = 0x7f0d06f5;
    	public static final int retry = 0x7f0d0415;
    	public static final int rightSpacer = 0x7f0d003b;
    	public static final int rightToLeft = 0x7f0d00a1;
    	public static final int right_icon = 0x7f0d027c;
    	public static final int right_progress = 0x7f0d0201;
    	public static final int right_side = 0x7f0d061b;
    	public static final int right_text = 0x7f0d0200;
    	public static final int rl_invitation_code_red_packet_content = 0x7f0d02f8;
    	public static final int root = 0x7f0d00f1;
    	public static final int root_view = 0x7f0d0115;
    	public static final int rotate = 0x7f0d009c;
    	public static final int save_textview = 0x7f0d0410;
    	public static final int scrollIndicatorDown = 0x7f0d06ea;
    	public static final int scrollIndicatorUp = 0x7f0d06e8;
    	/**
    	 * Field names are case-sensitive. scrollView (entry 0x06e9) and scrollview (entry 0x003d) are
    	 * two ids, so a lookup with the wrong one finds a different view or none.
    	 */
    	public static final int scrollView = 0x7f0d06e9;
    	public static final int scrollview = 0x7f0d003d;
    	public static final int search_layout = 0x7f0d003f;
    	public static final int share_page = 0x7f0d07c7;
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
    	public static final int ss_bottom_bar = 0x7f0d06f1;
    	public static final int ss_checkbox = 0x7f0d06f2;
    	public static final int ss_footer_bottom_divider = 0x7f0d0045;
    	public static final int ss_footer_content = 0x7f0d049b;
    	public static final int ss_footer_top_divider = 0x7f0d0046;
    	public static final int ss_header_cover = 0x7f0d018e;
    	public static final int ss_htmlprogessbar = 0x7f0d014a;
    	public static final int ss_limit_text = 0x7f0d018b;
    	public static final int ss_loading = 0x7f0d0047;
    	public static final int ss_more = 0x7f0d0048;
    	public static final int ss_recommend_auth = 0x7f0d06f3;
    	public static final int ss_retry = 0x7f0d0049;
    	public static final int ss_share_btn = 0x7f0d06f7;
    	public static final int ss_share_text = 0x7f0d018a;
    	public static final int ss_sofa = 0x7f0d004a;
    	public static final int ss_text = 0x7f0d004b;
    	public static final int ss_webview = 0x7f0d01ff;
    	public static final int ssl_notify_download_fail = 0x7f0d004d;
    	public static final int ssl_notify_download_ok = 0x7f0d004e;
    	public static final int ssl_notify_downloading = 0x7f0d004f;
    	public static final int ssl_notify_update_avail = 0x7f0d0050;
    	public static final int status_bar_latest_event_content = 0x7f0d0616;
    	public static final int swipe_overlay = 0x7f0d0051;
    	public static final int tag_transition_group = 0x7f0d0066;
    	/**
    	 * Blank final. text, text1 and text2 each hold a different id, and only text is set in the
    	 * static block.
    	 */
    	public static final int text;
    	public static final int text1 = 0x7f0d06f9;
    	public static final int text2 = 0x7f0d006a;
    	public static final int text_json = 0x7f0d00ee;
    	public static final int text_param = 0x7f0d00ed;
    	public static final int text_regist = 0x7f0d00d5;
    	public static final int text_toast = 0x7f0d00ec;
    	public static final int third_party_login_layout = 0x7f0d00e7;
    	public static final int thumb_image = 0x7f0d0413;
    	public static final int time = 0x7f0d061c;
    	public static final int tips;
    	public static final int tips_layout = 0x7f0d072d;
    	/**
    	 * Blank final assigned below. It differs from title_bar, tv_title and titleDivider, which
    	 * carry literal values.
    	 */
    	public static final int title;
    	public static final int titleDivider = 0x7f0d006c;
    	public static final int titleDividerTop = 0x7f0d006d;
    	public static final int title_bar = 0x7f0d00a9;
    	public static final int title_layout = 0x7f0d00e8;
    	public static final int title_right_text = 0x7f0d0640;
    	public static final int title_template = 0x7f0d06e5;
    	public static final int to_copy_btn;
    	public static final int toast_text = 0x7f0d0491;
    	public static final int token_content;
    	public static final int topDown = 0x7f0d00a2;
    	public static final int topPanel = 0x7f0d06e4;
    	public static final int top_layout = 0x7f0d0188;
    	public static final int tv_auth_code_error = 0x7f0d00df;
    	public static final int tv_hint = 0x7f0d0301;
    	public static final int tv_invitation_code_user_agreement = 0x7f0d02fc;
    	public static final int tv_message = 0x7f0d00a5;
    	public static final int tv_mobile_num_error = 0x7f0d00da;
    	public static final int tv_profit = 0x7f0d0302;
    	public static final int tv_send_auth_code = 0x7f0d00dd;
    	public static final int tv_title = 0x7f0d00d6;
    	public static final int tv_view_today_profit = 0x7f0d0300;
    	public static final int tv_weixin_login = 0x7f0d0101;
    	public static final int user_protocol_info = 0x7f0d00e1;
    	public static final int user_protocol_text = 0x7f0d00e4;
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
    	public static final int video_loading_progress = 0x7f0d04bc;
    	public static final int video_surface = 0x7f0d04b2;
    	/**
    	 * These three tag ids keep the 0x7f top byte. View.setTag(int, Object) accepts only
    	 * application resource ids as keys.
    	 */
    	public static final int view_animation_alpha_tag = 0x7f0d0070;
    	public static final int view_animation_transX_tag = 0x7f0d0071;
    	public static final int view_animation_transY_tag = 0x7f0d0072;
    	public static final int webview = 0x7f0d0074;

    	static {
    		// Each blank final declared above must be assigned exactly once here. A missing or
    		// repeated assignment fails to compile. The block runs once, when the class is first
    		// initialized, so readers never see the default 0.
    		cancel_btn = 0x7f0d013c;
    		close_btn = 0x7f0d06f8;
    		close_icon = 0x7f0d019f;
    		container = 0x7f0d0358;
    		content_divider = 0x7f0d01d6;
    		content_divider2 = 0x7f0d0251;
    		detail_bg = 0x7f0d01d4;
    		divider = 0x7f0d000f;
    		icon = 0x7f0d0191;
    		loading = 0x7f0d0254;
    		progress = 0x7f0d0216;
    		recycler_view = 0x7f0d01d5;
    		recycler_view2 = 0x7f0d01d7;
    		recycler_view3 = 0x7f0d0252;
    		// text and title get the same 0x7f0d prefix as the literal ids. Only the way they are
    		// initialized differs, not the id space.
    		text = 0x7f0d0069;
    		tips = 0x7f0d0641;
    		title = 0x7f0d006b;
    		to_copy_btn = 0x7f0d072e;
    		token_content = 0x7f0d072c;
    	}
    }

    /**
     * Resource ids, not the integers; read values via Resources.getInteger.
     */
    public static final class integer {
    	public static final int cancel_button_image_alpha = 0x7f0e0000;
    	public static final int config_slideAnimTime = 0x7f0e0001;
    	public static final int mobile_max_length = 0x7f0e0002;
    	public static final int status_bar_notification_info_maxnum = 0x7f0e0005;
    }

    /**
     * Each constant is a layout id with type byte 0x03 and is passed to an inflater or setContentView.
     * For example, account_alert_dialog = 0x7f030000 is entry 0 of that type. The value must match the
     * packaged resource table, or inflation fails with a resource-not-found error.
     */
    public static final class layout {
    	public static final int account_alert_dialog = 0x7f030000;
    	public static final int account_login_activity = 0x7f030002;
    	public static final int account_mobile_login_fragment = 0x7f030003;
    	public static final int account_regist_fragment = 0x7f030004;
    	public static final int activity_applog_evnet_verify_show = 0x7f030006;
    	public static final int activity_redpacket_login = 0x7f03000c;
    	public static final int activity_redpacket_login_b = 0x7f03000d;
    	/**
    	 * Blank final, assigned in the static block below. It is not a compile-time constant, so other
    	 * classes read it at run time and it cannot be a switch case label.
    	 */
    	public static final int base_action_dialog;
    	public static final int browser_activity = 0x7f030045;
    	public static final int browser_title_bar = 0x7f030048;
    	public static final int detail_action_dialog = 0x7f03005b;
    	public static final int detail_display_setting_viewstub = 0x7f03005f;
    	/**
    	 * detail_loading_dlg and detail_more_item are blank finals set below. detail_more_title_item
    	 * keeps a literal value.
    	 */
    	public static final int detail_loading_dlg;
    	public static final int detail_more_item;
    	public static final int detail_more_title_item = 0x7f030067;
    	public static final int dialog_applog_verify_case_keyvalue = 0x7f030075;
    	public static final int dialog_applog_verify_case_test = 0x7f030076;
    	public static final int dialog_applog_verify_test = 0x7f030077;
    	public static final int dialog_invitation_code_red_packet = 0x7f030079;
    	public static final int dialog_invite_friend_reward = 0x7f03007a;
    	public static final int dialog_reward_profit = 0x7f030081;
    	public static final int fragment_activity = 0x7f0300b4;
    	public static final int full_image_dlg = 0x7f0300bc;
    	public static final int full_image_page = 0x7f0300bd;
    	public static final int input_captcha_dialog = 0x7f0300c7;
    	public static final int item_verify_applog_demand = 0x7f0300d2;
    	public static final int item_verify_applog_keyvalue = 0x7f0300d3;
    	public static final int layout_toast_amount = 0x7f0300e3;
    	public static final int notification_action = 0x7f030127;
    	public static final int notification_action_tombstone = 0x7f030128;
    	public static final int notification_media_action = 0x7f03012e;
    	public static final int notification_media_cancel_action = 0x7f03012f;
    	public static final int notification_template_big_media = 0x7f030130;
    	public static final int notification_template_big_media_custom = 0x7f030131;
    	public static final int notification_template_big_media_narrow = 0x7f030132;
    	public static final int notification_template_big_media_narrow_custom = 0x7f030133;
    	public static final int notification_template_custom_big = 0x7f030134;
    	public static final int notification_template_icon_group = 0x7f030135;
    	public static final int notification_template_lines_media = 0x7f030136;
    	public static final int notification_template_media = 0x7f030137;
    	public static final int notification_template_media_custom = 0x7f030138;
    	public static final int notification_template_part_chronometer = 0x7f030139;
    	public static final int notification_template_part_time = 0x7f03013a;
    	public static final int polaris_browser_activity = 0x7f030152;
    	public static final int polaris_browser_fragment = 0x7f030153;
    	public static final int polaris_fragment_activity = 0x7f030154;
    	public static final int polaris_item_back_btn = 0x7f030155;
    	public static final int polaris_tab_fragment_layout = 0x7f030156;
    	public static final int polaris_title_bar = 0x7f030157;
    	public static final int polaris_webview_error_layout = 0x7f030158;
    	public static final int popup_toast = 0x7f030159;
    	public static final int pull_to_refresh_header_horizontal = 0x7f03015d;
    	public static final int pull_to_refresh_header_vertical = 0x7f03015f;
    	public static final int splash_ad_abnormity_bar = 0x7f03017d;
    	public static final int splash_ad_layout_video = 0x7f03017e;
    	public static final int splash_ad_view = 0x7f03017f;
    	public static final int ss_alert_dialog = 0x7f030180;
    	public static final int ss_auth_activity = 0x7f030181;
    	public static final int ss_authorize_activity = 0x7f030182;
    	public static final int ss_comment_dialog = 0x7f030183;
    	public static final int ss_comment_dlg_title = 0x7f030184;
    	public static final int ss_new_comment_footer = 0x7f030185;
    	public static final int ss_progress_dialog;
    	public static final int ss_select_dialog = 0x7f030187;
    	public static final int ss_select_dialog_item = 0x7f030188;
    	public static final int ss_select_dialog_multichoice = 0x7f030189;
    	public static final int ss_select_dialog_singlechoice = 0x7f03018a;
    	public static final int title_bar = 0x7f0301ab;
    	/**
    	 * Blank final; token_share_dialog gets its id from the static block.
    	 */
    	public static final int token_share_dialog;

    	static {
    		base_action_dialog = 0x7f03003b;
    		detail_loading_dlg = 0x7f030065;
    		detail_more_item = 0x7f030066;
    		ss_progress_dialog = 0x7f030186;
    		token_share_dialog = 0x7f0301ac;
    	}
    }

    /**
     * Menu resource ids, type byte 0x0f, for MenuInflater.inflate.
     */
    public static final class menu {
    	public static final int browser_more = 0x7f0f0000;

        public static final int polaris_browser_more = 0x7f0f0001;
    }

    /**
     * Each constant is an Android string resource identifier in the 0xPPTTEEEE layout: a package byte,
     * a type byte, then a 16-bit entry index. Every value here has package 0x7F and type 0x0B, so
     * 2131427328 is 0x7F0B0000, entry 0. The fields are static final ints with constant initializers,
     * so Java copies their values into every class that reads them. A changed value reaches a caller
     * only after that caller is recompiled against this class. Each id must also match the string
     * table packaged with the app. Resources.getString on an id missing from that table throws
     * Resources.NotFoundException; it does not return null. The class is final and holds only static
     * members, so no instance is ever needed.
     */
    public static final class string {
        /**
         * Values are not contiguous. 2131427330 through 2131427339 run without a break, but the next
         * value is 2131427341, and 2131427345 jumps to 2131427352. A number skipped here says nothing
         * about whether that entry exists in the string table. Two constants must never share a value,
         * or both names would read the same string.
         */
        public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
        public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
        public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
        public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
        public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
        public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
        /**
         * The field name is only a Java identifier; lookup at run time uses the int alone. Renaming a
         * field changes no resource, but it breaks every caller that names it. Changing a value keeps
         * every caller compiling while pointing them all at a different string.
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
        public static final int add_to_desktop_success = 2131427436;
        public static final int agreement_info = 2131427444;
        public static final int agreement_title = 2131427445;
        public static final int all_image = 2131427449;
        public static final int and = 2131427453;
        /**
         * Declaration order is by name, not by value. app_name sits here with 2131427328, entry 0, the
         * lowest value in the class. status_bar_notification_info_overflow is entry 1 and
         * REQUEST_PERMISSION_DENIED_DESCRIPTION is entry 2. Code that walks these fields in
         * declaration order therefore does not see ascending ids.
         */
        public static final int app_name = 2131427328;
        public static final int app_download_content_link = 2131427459;
        public static final int app_download_link = 2131427460;
        public static final int bind_imm = 2131427482;
        public static final int bind_login_comment_title = 2131427483;
        public static final int bind_login_title = 2131427484;
        public static final int bind_logout_title = 2131427485;
        public static final int block_user = 2131427486;
        public static final int browser_popup_menu_copy_link = 2131427488;
        public static final int browser_popup_menu_open_with_browser = 2131427489;
        public static final int browser_popup_menu_refresh = 2131427490;
        public static final int browser_popup_menu_share = 2131427491;
        public static final int cancel = 2131427501;
        public static final int cancel_block_user = 2131427502;
        public static final int change_captcha = 2131427516;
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
        public static final int detail_share = 2131427603;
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
        public static final int favorite_btn_cancel = 2131427656;
        public static final int favorite_btn_delete = 2131427657;
        public static final int favorite_btn_edit = 2131427658;
        public static final int follow_user = 2131427708;
        public static final int get_cash_from_weixin = 2131427725;
        public static final int get_more_money = 2131427726;
        public static final int have_read_and_agree = 2131427733;
        public static final int hours_ago = 2131427747;
        public static final int html_share_desc = 2131427748;
        public static final int html_share_download = 2131427749;
        public static final int html_share_slogan = 2131427750;
        public static final int html_share_text = 2131427751;
        public static final int html_share_view_comment = 2131427752;
        public static final int html_share_view_src = 2131427753;
        public static final int image_loaded_failure = 2131427758;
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
        public static final int label_commit = 2131427784;
        public static final int label_confirm = 2131427785;
        public static final int label_entry_follow = 2131427787;
        public static final int label_entry_followed = 2131427788;
        public static final int label_entry_subscribe = 2131427789;
        public static final int label_entry_unsubscribe = 2131427790;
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
        public static final int pgc_share_my_content_fmt = 2131427957;
        public static final int pgc_share_other_content_fmt = 2131427958;
        public static final int photo_error_no_camera = 2131427961;
        public static final int photo_error_no_gallery = 2131427962;
        public static final int photo_error_no_photo = 2131427963;
        public static final int photo_error_no_sdcard = 2131427964;
        public static final int polaris_award_toast_string = 2131427972;
        /**
         * This id, 2131427973, is separate from browser_popup_menu_copy_link (2131427488), even though
         * the names differ only by prefix. The same holds for the other polaris_ pairs, such as
         * polaris_toast_qq_not_install and toast_qq_not_install. Swapping one for the other reads a
         * different entry, whether or not the texts match today.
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
        public static final int post_forward_no_network_hint = 2131428002;
        public static final int private_policy = 2131428005;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131428008;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131428009;
        public static final int pull_to_refresh_from_bottom_release_label = 2131428010;
        public static final int pull_to_refresh_pull_label = 2131428011;
        public static final int pull_to_refresh_refreshing_label = 2131428012;
        public static final int pull_to_refresh_release_label = 2131428013;
        public static final int quickaction_copy_pattern = 2131428019;
        public static final int quickaction_share_cancel = 2131428020;
        public static final int redpacket_login_title = 2131428031;
        public static final int redpacket_login_title_new = 2131428032;
        public static final int regist = 2131428045;
        public static final int repost_activity_add_url_and_image = 2131428054;
        public static final int repost_activity_title = 2131428055;
        public static final int resend_info = 2131428057;
        public static final int resend_info_time = 2131428058;
        public static final int retry_large_image = 2131428061;
        public static final int save_image = 2131428062;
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
        public static final int ss_action_digg_done_fmt = 2131428162;
        public static final int ss_action_digg_fmt = 2131428163;
        public static final int ss_authorize_title = 2131428164;
        public static final int ss_bury_ok_fmt = 2131428166;
        public static final int ss_cancel = 2131428167;
        public static final int ss_comment_error_no_network = 2131428168;
        public static final int ss_confirm = 2131428169;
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
        public static final int ss_hint = 2131428184;
        public static final int ss_hint_bury = 2131428185;
        public static final int ss_hint_digg = 2131428188;
        public static final int ss_hint_digg_self_comment = 2131428189;
        public static final int ss_label_continue = 2131428196;
        public static final int ss_load_more_comment = 2131428200;
        public static final int ss_loading = 2131428201;
        public static final int ss_logout_confirm = 2131428202;
        /**
         * A distinct id from ss_logout_confirm (2131428202); the trailing digit is part of the name.
         * Each field resolves on its own.
         */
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
        /**
         * 2131428228 and the pattern below at 2131428229 are adjacent but unrelated as ids. Nothing
         * here ties one entry's text to the other's, so a change to one string leaves the other as it
         * was.
         */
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
         * Entry 1, declared near the end because of its name. Its value, 2131427329, comes just after
         * app_name's.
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
        public static final int title_report = 2131428317;
        public static final int title_share = 2131428323;
        public static final int title_task = 2131428324;
        public static final int toast_article_content_not_loaded = 2131428325;
        public static final int toast_copylink_success = 2131428327;
        public static final int toast_download_app = 2131428330;
        public static final int toast_download_failed = 2131428332;
        public static final int toast_download_not_cached = 2131428333;
        public static final int toast_download_sdcard_unavail = 2131428334;
        public static final int toast_download_successful = 2131428335;
        public static final int toast_qq_not_install = 2131428349;
        public static final int toast_weixin_not_install = 2131428361;
        public static final int toast_weixin_not_install_redpacket = 2131428362;
        public static final int token_loading_tips = 2131428364;
        public static final int token_share_dialog_bt = 2131428365;
        public static final int token_share_dialog_title = 2131428366;
        public static final int unfollow_user = 2131428375;
        public static final int unsubscribe_user = 2131428379;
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
        /**
         * This is the highest value in the class: 2131428471 - 2131427328 = 1143, entry 0x477. That is
         * far below the 65535 limit of the 16-bit entry field. The leading 0x7F byte keeps every id
         * positive as a Java int, so sign checks on these values never trip. No constant here is 0,
         * the value Android treats as no resource, so any field can be passed wherever a real string
         * id is required.
         */
        public static final int wenda_share_title_format = 2131428471;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296259;
        public static final int Clickable = 2131296263;
        public static final int ClickableBorderless = 2131296265;
        public static final int Clickable_OnlyRippleEffect = 2131296264;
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
        public static final int Theme_Light = 2131296280;
        public static final int Theme_Light_NoActionBar = 2131296281;
        public static final int Theme_NewTransition = 2131296300;
        public static final int Theme_NoAnim = 2131296301;
        public static final int Theme_PluginSplash = 2131296302;
        public static final int Theme_Splash = 2131296257;
        public static final int Theme_Transparent = 2131296303;
        public static final int Theme_Video = 2131296304;
        public static final int Translucent_NoTitle = 2131296307;
        public static final int TransparentTheme = 2131296308;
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
        public static final int ActionIcon = 2131296286;
        public static final int ActionIconSelected = 2131296287;
    }
}
