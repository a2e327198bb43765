package com.ss.android.update;

public final class R {
    /**
     * Animation resource ids. Each value packs package 0x7f, type 0x04 and an entry index, so
     * half_fade_in at 0x7f040012 is entry 18. Entry numbers do not follow name order.
     */
    public static final class anim
    {

        public static final int action_exit = 0x7f040000;
        public static final int half_fade_in = 0x7f040012;
        public static final int half_fade_out = 0x7f040013;
        public static final int slide_in_from_bottom_quick = 0x7f04001f;
        public static final int slide_in_left = 0x7f040001;
        public static final int slide_in_left_top = 0x7f040002;
        public static final int slide_in_right = 0x7f040003;
        public static final int slide_in_right_bottom = 0x7f040004;
        public static final int slide_out_left = 0x7f040005;
        public static final int slide_out_left_top = 0x7f040006;
        public static final int slide_out_right = 0x7f040007;
        public static final int slide_out_right_bottom = 0x7f040008;
        public static final int slide_out_to_bottom_quick = 0x7f040021;
        public static final int ss_action_exit = 0x7f040022;
    }

    /**
     * Array resource ids, all of type 0x0c. account_avatar_type is entry 0 of that type.
     */
    public static final class array
    {

        public static final int account_avatar_type = 0x7f0c0000;
    }

    /**
     * Attribute resource ids, all of package 0x7f and type 0x01, with the entry index in the low 16
     * bits. For example, alignCenter at 0x7f0100ba is entry 186. These are static final int constants,
     * so javac copies each value into every class that reads it. A changed id only reaches those
     * classes once they are compiled again.
     */
    public static final class attr
    {

        public static final int alignCenter = 0x7f0100ba;
        public static final int auto_aspectRatio = 0x7f010038;
        public static final int clickableBackground = 0x7f01002a;
        public static final int fastScrollEnabled = 0x7f01009c;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f01009f;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0100a0;
        public static final int fastScrollVerticalThumbDrawable = 0x7f01009d;
        public static final int fastScrollVerticalTrackDrawable = 0x7f01009e;
        public static final int font = 0x7f01006d;
        public static final int fontProviderAuthority = 0x7f010066;
        public static final int fontProviderCerts = 0x7f010069;
        public static final int fontProviderFetchStrategy = 0x7f01006a;
        public static final int fontProviderFetchTimeout = 0x7f01006b;
        public static final int fontProviderPackage = 0x7f010067;
        public static final int fontProviderQuery = 0x7f010068;
        public static final int fontStyle = 0x7f01006c;
        public static final int fontWeight = 0x7f01006e;
        public static final int hSpacing = 0x7f0100b8;
        public static final int layoutManager = 0x7f010098;
        public static final int listChoiceIndicatorMultiple = 0x7f01002b;
        public static final int listChoiceIndicatorSingle = 0x7f01002c;
        public static final int maxHeight = 0x7f010076;
        public static final int maxWidth = 0x7f010075;
        public static final int max_offset = 0x7f0100a6;
        public static final int ms_switchMinWidth = 0x7f01007d;
        public static final int ms_switchPadding = 0x7f01007e;
        public static final int ms_thumb = 0x7f01007b;
        public static final int ms_track = 0x7f01007c;
        public static final int play_mode = 0x7f01006f;
        public static final int pll_gravity_bottom = 0x7f010083;
        public static final int pll_gravity_top = 0x7f010082;
        public static final int pll_layout_order = 0x7f010081;
        public static final int pll_measure_priority = 0x7f010080;
        public static final int ptrAdapterViewBackground = 0x7f010095;
        public static final int ptrAnimationStyle = 0x7f010091;
        public static final int ptrDrawable = 0x7f01008b;
        public static final int ptrDrawableBottom = 0x7f010097;
        public static final int ptrDrawableEnd = 0x7f01008d;
        public static final int ptrDrawableStart = 0x7f01008c;
        public static final int ptrDrawableTop = 0x7f010096;
        public static final int ptrHeaderBackground = 0x7f010086;
        public static final int ptrHeaderSubTextColor = 0x7f010088;
        public static final int ptrHeaderTextAppearance = 0x7f01008f;
        public static final int ptrHeaderTextColor = 0x7f010087;
        public static final int ptrListViewExtrasEnabled = 0x7f010093;
        public static final int ptrMode = 0x7f010089;
        public static final int ptrOverScroll = 0x7f01008e;
        public static final int ptrRefreshableViewBackground = 0x7f010085;
        public static final int ptrRotateDrawableWhilePulling = 0x7f010094;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010092;
        public static final int ptrShowIndicator = 0x7f01008a;
        public static final int ptrSubHeaderTextAppearance = 0x7f010090;
        public static final int reverseLayout = 0x7f01009a;
        public static final int spanCount = 0x7f010099;
        public static final int srcCompat = 0x7f010030;
        public static final int stackFromEnd = 0x7f01009b;
        public static final int thumbColumn = 0x7f0100b7;
        public static final int thumbHSpacing = 0x7f010032;
        public static final int thumbVSpacing = 0x7f010033;
        /**
         * Related names are not neighbours. hSpacing and vSpacing are entries 0xb8 and 0xb9, while
         * thumbHSpacing and thumbVSpacing are 0x32 and 0x33. So one id cannot be derived from another
         * by adding an offset.
         */
        public static final int vSpacing = 0x7f0100b9;
    }

    /**
     * Boolean resource ids, all of type 0x07. splash_fit_xy at 0x7f07000d is entry 13.
     */
    public static final class bool
    {

        public static final int abc_action_bar_embed_tabs = 0x7f070001;
        public static final int splash_fit_xy = 0x7f07000d;
        public static final int splash_full_screen = 0x7f07000e;
    }

    /**
     * Color resource ids, all of package 0x7f and type 0x08. The number only names the resource. The
     * color it resolves to is read from resources at run time and cannot be derived from the id. As
     * static final int constants, these values are copied by javac into every class that uses them.
     * Callers must be compiled again if an id changes.
     */
    public static final class color
    {

        public static final int background_tab_pressed = 0x7f0800cc;
        public static final int bg_full_image = 0x7f0800dc;
        public static final int black = 0x7f080001;
        public static final int btn_common_text = 0x7f080358;
        public static final int default_text_night = 0x7f080110;
        public static final int default_window_bg = 0x7f08000c;
        public static final int default_window_bg_night = 0x7f080111;
        public static final int dot_select_color = 0x7f08013f;
        public static final int dot_unselect_color = 0x7f080140;
        public static final int list_footer_more_text = 0x7f0801b1;
        public static final int list_footer_more_text_night = 0x7f0801b2;
        public static final int list_footer_text = 0x7f0801b3;
        public static final int list_footer_text_night = 0x7f0801b4;
        public static final int night_mode_overlay = 0x7f0801c8;
        public static final int notification_action_color_filter = 0x7f080089;
        public static final int notification_icon_bg_color = 0x7f0801c9;
        public static final int notification_material_background_media_default_color = 0x7f0801cb;
        public static final int notification_title = 0x7f0801cc;
        public static final int page_number_bg_color = 0x7f0801d7;
        public static final int primary_text_default_material_dark = 0x7f0801f0;
        public static final int protocol_disagree = 0x7f0801f4;
        public static final int pull_to_refresh_label_color = 0x7f0801f9;
        public static final int ripple_material_light = 0x7f080200;
        public static final int secondary_text_default_material_dark = 0x7f080222;
        public static final int secondary_text_default_material_light = 0x7f080223;
        public static final int splash_ad_app_background = 0x7f080234;
        public static final int splash_ad_black = 0x7f080235;
        public static final int splash_ad_open_third_app_layout_color = 0x7f080236;
        public static final int splash_ad_ssxinmian16 = 0x7f080237;
        public static final int splash_ad_ssxinzi7 = 0x7f080238;
        public static final int splash_ad_white = 0x7f080239;
        public static final int ss_alert_dialog_item_color = 0x7f08036b;
        public static final int ss_comment_dlg_bg = 0x7f080244;
        public static final int ss_list_selector_highlight = 0x7f08024b;
        public static final int ss_progressbar_color = 0x7f08024d;
        public static final int ssxinbaise1 = 0x7f080252;
        public static final int ssxinbaise1_press = 0x7f080253;
        public static final int ssxinbaise2 = 0x7f080254;
        public static final int ssxinbaise2_press = 0x7f080255;
        public static final int ssxinbaise3 = 0x7f080256;
        public static final int ssxinbaise3_press = 0x7f080257;
        public static final int ssxinbaise4 = 0x7f080258;
        public static final int ssxinbaise4_press = 0x7f080259;
        /**
         * Names sort as text, not by number, and ids do not follow either order. ssxinheihui1 is entry
         * 0x005, while ssxinheihui10, listed next, is entry 0x25b.
         */
        public static final int ssxinheihui1 = 0x7f080005;
        public static final int ssxinheihui10 = 0x7f08025b;
        public static final int ssxinheihui10_press = 0x7f08025c;
        public static final int ssxinheihui11 = 0x7f08025d;
        public static final int ssxinheihui1_press = 0x7f08025e;
        public static final int ssxinheihui2 = 0x7f08025f;
        public static final int ssxinheihui2_press = 0x7f080260;
        public static final int ssxinheihui3 = 0x7f080261;
        public static final int ssxinheihui3_press = 0x7f080262;
        public static final int ssxinheihui4 = 0x7f080006;
        public static final int ssxinheihui4_press = 0x7f080263;
        public static final int ssxinheihui5 = 0x7f080264;
        public static final int ssxinheihui5_press = 0x7f080265;
        public static final int ssxinheihui6 = 0x7f080007;
        public static final int ssxinheihui6_press = 0x7f080266;
        public static final int ssxinheihui7 = 0x7f080267;
        public static final int ssxinheihui7_press = 0x7f080268;
        public static final int ssxinheihui8 = 0x7f080269;
        public static final int ssxinheihui8_press = 0x7f08026a;
        public static final int ssxinheihui9 = 0x7f08026b;
        public static final int ssxinheihui9_press = 0x7f08026c;
        public static final int ssxinheise1 = 0x7f08001d;
        public static final int ssxinheise1_press = 0x7f08001e;
        /**
         * A variant id can sit below its base id. ssxinheise2_press is entry 0x01f, while ssxinheise2
         * is entry 0x26d.
         */
        public static final int ssxinheise2 = 0x7f08026d;
        public static final int ssxinheise2_press = 0x7f08001f;
        public static final int ssxinheise3 = 0x7f080027;
        public static final int ssxinheise3_press = 0x7f080028;
        public static final int ssxinheise4 = 0x7f08026e;
        public static final int ssxinheise4_press = 0x7f08026f;
        public static final int ssxinheise5 = 0x7f080270;
        public static final int ssxinheise5_press = 0x7f080271;
        public static final int ssxinheise6 = 0x7f080272;
        public static final int ssxinheise6_press = 0x7f080273;
        public static final int ssxinhongse1 = 0x7f080029;
        public static final int ssxinhongse1_press = 0x7f08002a;
        public static final int ssxinhongse2 = 0x7f08002b;
        public static final int ssxinhongse2_press = 0x7f08002c;
        public static final int ssxinhuangse1 = 0x7f080274;
        public static final int ssxinjiangexian1 = 0x7f080008;
        public static final int ssxinjiangexian1_press = 0x7f08002d;
        public static final int ssxinjiangexian2 = 0x7f080275;
        public static final int ssxinjiangexian2_press = 0x7f080276;
        public static final int ssxinjiangexian3 = 0x7f080277;
        public static final int ssxinjiangexian3_press = 0x7f080278;
        public static final int ssxinlanse1 = 0x7f08002e;
        public static final int ssxinlanse1_press = 0x7f08002f;
        public static final int ssxinlanse2 = 0x7f080030;
        public static final int ssxinlanse2_press = 0x7f080031;
        public static final int ssxinlanse3 = 0x7f080279;
        public static final int ssxinlanse3_press = 0x7f08027a;
        public static final int ssxinlanse4 = 0x7f08027b;
        public static final int ssxinlanse4_press = 0x7f08027c;
        public static final int ssxinlvse1 = 0x7f08027d;
        /**
         * The _press, _night and _selected variants are separate ids with no fixed offset from the
         * base. ssxinmian1 is 0x7f080032, ssxinmian1_press is 0x7f080043 (17 entries later) and
         * ssxinmian1_night is 0x7f080290 (606 entries later). Each variant has to be looked up by
         * name.
         */
        public static final int ssxinmian1 = 0x7f080032;
        public static final int ssxinmian10 = 0x7f080033;
        public static final int ssxinmian10_night = 0x7f08027e;
        public static final int ssxinmian10_press = 0x7f080034;
        public static final int ssxinmian10_press_night = 0x7f08027f;
        public static final int ssxinmian11 = 0x7f080035;
        public static final int ssxinmian11_night = 0x7f080280;
        public static final int ssxinmian11_press = 0x7f080036;
        public static final int ssxinmian11_press_night = 0x7f080281;
        public static final int ssxinmian12 = 0x7f080037;
        public static final int ssxinmian12_night = 0x7f080282;
        public static final int ssxinmian12_press = 0x7f080038;
        public static final int ssxinmian12_press_night = 0x7f080283;
        public static final int ssxinmian13 = 0x7f080039;
        public static final int ssxinmian13_night = 0x7f080284;
        public static final int ssxinmian13_press = 0x7f08003a;
        public static final int ssxinmian13_press_night = 0x7f080285;
        public static final int ssxinmian14 = 0x7f08003b;
        public static final int ssxinmian14_night = 0x7f080286;
        public static final int ssxinmian14_press = 0x7f08003c;
        public static final int ssxinmian14_press_night = 0x7f080287;
        public static final int ssxinmian15 = 0x7f080025;
        public static final int ssxinmian15_night = 0x7f080288;
        /**
         * This entry puts _night before _press, unlike the other ssxinmian variants. The name must be
         * written exactly this way to refer to it.
         */
        public static final int ssxinmian15_night_press = 0x7f080289;
        public static final int ssxinmian15_press = 0x7f08003d;
        public static final int ssxinmian16 = 0x7f08003e;
        public static final int ssxinmian16_night = 0x7f08028a;
        public static final int ssxinmian16_press = 0x7f08003f;
        public static final int ssxinmian16_press_night = 0x7f08028b;
        public static final int ssxinmian17 = 0x7f080040;
        public static final int ssxinmian18 = 0x7f080041;
        public static final int ssxinmian18_night = 0x7f08028c;
        public static final int ssxinmian19 = 0x7f08028d;
        public static final int ssxinmian19_press = 0x7f08028e;
        public static final int ssxinmian1_disable = 0x7f080042;
        public static final int ssxinmian1_disable_night = 0x7f08028f;
        public static final int ssxinmian1_night = 0x7f080290;
        public static final int ssxinmian1_press = 0x7f080043;
        public static final int ssxinmian1_press_night = 0x7f080291;
        public static final int ssxinmian1_selected = 0x7f080044;
        public static final int ssxinmian1_selected_night = 0x7f080292;
        public static final int ssxinmian2 = 0x7f080024;
        public static final int ssxinmian20 = 0x7f080045;
        public static final int ssxinmian21 = 0x7f080293;
        public static final int ssxinmian2_night = 0x7f080294;
        public static final int ssxinmian2_press = 0x7f080046;
        public static final int ssxinmian2_press_night = 0x7f080295;
        public static final int ssxinmian2_selected = 0x7f080047;
        public static final int ssxinmian2_selected_night = 0x7f080296;
        public static final int ssxinmian3 = 0x7f080026;
        public static final int ssxinmian3_night = 0x7f080297;
        public static final int ssxinmian3_press = 0x7f080048;
        public static final int ssxinmian3_press_night = 0x7f080298;
        public static final int ssxinmian3_pressed = 0x7f080049;
        public static final int ssxinmian3_selected = 0x7f08004a;
        public static final int ssxinmian3_selected_night = 0x7f080299;
        public static final int ssxinmian4 = 0x7f080011;
        public static final int ssxinmian4_night = 0x7f08029b;
        public static final int ssxinmian4_press = 0x7f08004b;
        public static final int ssxinmian4_press_night = 0x7f08029c;
        public static final int ssxinmian4_selected = 0x7f08004c;
        public static final int ssxinmian4_selected_night = 0x7f08029d;
        public static final int ssxinmian5 = 0x7f08004d;
        public static final int ssxinmian5_night = 0x7f08029e;
        public static final int ssxinmian5_press = 0x7f08004e;
        public static final int ssxinmian5_press_night = 0x7f08029f;
        public static final int ssxinmian6 = 0x7f08004f;
        public static final int ssxinmian6_night = 0x7f0802a0;
        public static final int ssxinmian6_press = 0x7f080050;
        public static final int ssxinmian6_press_night = 0x7f0802a1;
        public static final int ssxinmian7 = 0x7f080012;
        public static final int ssxinmian7_night = 0x7f0802a7;
        public static final int ssxinmian7_press = 0x7f080051;
        public static final int ssxinmian7_press_night = 0x7f0802a8;
        public static final int ssxinmian8 = 0x7f080009;
        public static final int ssxinmian8_night = 0x7f0802aa;
        public static final int ssxinmian8_press = 0x7f080052;
        public static final int ssxinmian8_press_night = 0x7f0802ab;
        public static final int ssxinmian9 = 0x7f080053;
        public static final int ssxinmian9_night = 0x7f0802ac;
        public static final int ssxinmian9_press = 0x7f080054;
        public static final int ssxinmian9_press_night = 0x7f0802ad;
        /**
         * ssxinnheise2 (0x7f080055) and ssxinheise2 (0x7f08026d) are two distinct ids. Code that
         * refers to one does not reach the other.
         */
        public static final int ssxinnheise2 = 0x7f080055;
        public static final int ssxinxian1 = 0x7f080010;
        public static final int ssxinxian10 = 0x7f080056;
        public static final int ssxinxian10_night = 0x7f0802ae;
        public static final int ssxinxian11 = 0x7f080013;
        public static final int ssxinxian11_night = 0x7f0802af;
        public static final int ssxinxian11_selected = 0x7f080057;
        public static final int ssxinxian12 = 0x7f080014;
        public static final int ssxinxian12_night = 0x7f0802b0;
        public static final int ssxinxian12_press = 0x7f080058;
        public static final int ssxinxian12_selected = 0x7f0802b1;
        public static final int ssxinxian1_disable = 0x7f080059;
        public static final int ssxinxian1_disable_night = 0x7f0802b2;
        public static final int ssxinxian1_night = 0x7f0802b3;
        public static final int ssxinxian1_press = 0x7f08005a;
        public static final int ssxinxian1_press_night = 0x7f0802b4;
        public static final int ssxinxian1_selected = 0x7f08005b;
        public static final int ssxinxian1_selected_night = 0x7f0802b5;
        public static final int ssxinxian2 = 0x7f08005c;
        public static final int ssxinxian2_night = 0x7f0802b6;
        public static final int ssxinxian2_press = 0x7f08005d;
        public static final int ssxinxian2_press_night = 0x7f0802b7;
        public static final int ssxinxian2_selected = 0x7f08005e;
        public static final int ssxinxian2_selected_night = 0x7f0802b8;
        public static final int ssxinxian3 = 0x7f08005f;
        public static final int ssxinxian3_night = 0x7f0802b9;
        public static final int ssxinxian3_press = 0x7f080060;
        public static final int ssxinxian3_press_night = 0x7f0802ba;
        public static final int ssxinxian3_selected = 0x7f080061;
        public static final int ssxinxian3_selected_night = 0x7f0802bb;
        public static final int ssxinxian4 = 0x7f080062;
        public static final int ssxinxian4_night = 0x7f0802bc;
        public static final int ssxinxian4_press = 0x7f080063;
        public static final int ssxinxian4_press_night = 0x7f0802bd;
        public static final int ssxinxian4_selected = 0x7f080064;
        public static final int ssxinxian4_selected_night = 0x7f0802be;
        public static final int ssxinxian5 = 0x7f080065;
        public static final int ssxinxian5_night = 0x7f0802bf;
        public static final int ssxinxian5_press = 0x7f080066;
        public static final int ssxinxian5_press_night = 0x7f0802c0;
        public static final int ssxinxian5_selected = 0x7f080067;
        public static final int ssxinxian5_selected_night = 0x7f0802c1;
        public static final int ssxinxian6 = 0x7f080068;
        public static final int ssxinxian6_night = 0x7f0802c2;
        public static final int ssxinxian6_press = 0x7f080069;
        public static final int ssxinxian6_press_night = 0x7f0802c3;
        public static final int ssxinxian6_selected = 0x7f08006a;
        public static final int ssxinxian6_selected_night = 0x7f0802c4;
        public static final int ssxinxian7 = 0x7f080015;
        public static final int ssxinxian7_night = 0x7f0802c5;
        public static final int ssxinxian7_press = 0x7f08006b;
        public static final int ssxinxian7_press_night = 0x7f0802c6;
        public static final int ssxinxian8 = 0x7f08006c;
        public static final int ssxinxian8_night = 0x7f0802c7;
        public static final int ssxinxian8_press = 0x7f08006d;
        public static final int ssxinxian8_press_night = 0x7f0802c8;
        public static final int ssxinxian9 = 0x7f08006e;
        public static final int ssxinxian9_night = 0x7f0802c9;
        public static final int ssxinyejianheise1 = 0x7f0802ca;
        public static final int ssxinyejianheise1_press = 0x7f0802cb;
        public static final int ssxinyejianheise2 = 0x7f0802cc;
        public static final int ssxinyejianheise2_press = 0x7f0802cd;
        public static final int ssxinyejianheise3 = 0x7f0802ce;
        public static final int ssxinyejianheise3_press = 0x7f0802cf;
        public static final int ssxinyejianhongse1 = 0x7f0802d0;
        public static final int ssxinyejianhongse1_press = 0x7f0802d1;
        public static final int ssxinyejianhongse2 = 0x7f0802d2;
        public static final int ssxinyejianhongse2_press = 0x7f0802d3;
        public static final int ssxinyejianhuangse1 = 0x7f0802d4;
        public static final int ssxinyejianjiangexian1 = 0x7f0802d5;
        public static final int ssxinyejianjiangexian1_press = 0x7f0802d6;
        public static final int ssxinyejianlanse1 = 0x7f0802d7;
        public static final int ssxinyejianlanse1_press = 0x7f0802d8;
        public static final int ssxinyejianlanse2 = 0x7f0802d9;
        public static final int ssxinyejianlanse2_press = 0x7f0802da;
        public static final int ssxinyejianlvse1 = 0x7f0802db;
        public static final int ssxinzi1 = 0x7f080003;
        public static final int ssxinzi10 = 0x7f08006f;
        public static final int ssxinzi10_night = 0x7f0802dc;
        public static final int ssxinzi10_press = 0x7f080070;
        public static final int ssxinzi10_press_night = 0x7f0802dd;
        public static final int ssxinzi11 = 0x7f0802de;
        public static final int ssxinzi11_night = 0x7f0802df;
        public static final int ssxinzi12 = 0x7f080016;
        public static final int ssxinzi12_2_ssxinzi4_selector = 0x7f08036e;
        public static final int ssxinzi12_night = 0x7f0802e1;
        public static final int ssxinzi13 = 0x7f080071;
        public static final int ssxinzi13_night = 0x7f0802e2;
        public static final int ssxinzi14 = 0x7f080072;
        public static final int ssxinzi14_press = 0x7f080073;
        public static final int ssxinzi14_selector = 0x7f08036f;
        public static final int ssxinzi15 = 0x7f0802e3;
        public static final int ssxinzi1_disable = 0x7f080074;
        public static final int ssxinzi1_disable_night = 0x7f0802e5;
        public static final int ssxinzi1_night = 0x7f0802e6;
        public static final int ssxinzi1_press = 0x7f080075;
        public static final int ssxinzi1_press_night = 0x7f0802e7;
        public static final int ssxinzi1_selected = 0x7f080076;
        public static final int ssxinzi1_selected_night = 0x7f0802e8;
        public static final int ssxinzi1_selector = 0x7f080017;
        public static final int ssxinzi2 = 0x7f080077;
        public static final int ssxinzi2_disable = 0x7f080078;
        public static final int ssxinzi2_disable_night = 0x7f0802e9;
        public static final int ssxinzi2_night = 0x7f0802ea;
        public static final int ssxinzi2_press = 0x7f080079;
        public static final int ssxinzi2_press_night = 0x7f0802eb;
        public static final int ssxinzi2_selected = 0x7f08007a;
        public static final int ssxinzi2_selected_night = 0x7f0802ec;
        public static final int ssxinzi3 = 0x7f080018;
        public static final int ssxinzi3_night = 0x7f0802ed;
        public static final int ssxinzi3_press = 0x7f08007b;
        public static final int ssxinzi3_press_night = 0x7f0802ee;
        public static final int ssxinzi3_selected = 0x7f08007c;
        public static final int ssxinzi3_selected_night = 0x7f0802ef;
        public static final int ssxinzi4 = 0x7f080019;
        public static final int ssxinzi4_night = 0x7f0802f0;
        public static final int ssxinzi4_press = 0x7f08007d;
        public static final int ssxinzi4_press_night = 0x7f0802f1;
        public static final int ssxinzi4_selected = 0x7f08007e;
        public static final int ssxinzi4_selected_night = 0x7f0802f2;
        public static final int ssxinzi4_selector = 0x7f080372;
        public static final int ssxinzi5 = 0x7f080020;
        public static final int ssxinzi5_night = 0x7f0802f3;
        public static final int ssxinzi5_press = 0x7f080021;
        public static final int ssxinzi5_press_night = 0x7f0802f4;
        public static final int ssxinzi5_selector = 0x7f080373;
        public static final int ssxinzi6 = 0x7f08007f;
        public static final int ssxinzi6_night = 0x7f0802f5;
        public static final int ssxinzi6_press = 0x7f080080;
        public static final int ssxinzi6_press_night = 0x7f0802f6;
        public static final int ssxinzi6_selector = 0x7f080374;
        public static final int ssxinzi7 = 0x7f080081;
        public static final int ssxinzi7_night = 0x7f0802f8;
        public static final int ssxinzi7_press = 0x7f080082;
        public static final int ssxinzi7_press_night = 0x7f0802f9;
        public static final int ssxinzi8 = 0x7f080083;
        public static final int ssxinzi8_night = 0x7f0802fa;
        public static final int ssxinzi8_press = 0x7f080084;
        public static final int ssxinzi8_press_night = 0x7f0802fb;
        public static final int ssxinzi8_selector = 0x7f080375;
        public static final int ssxinzi9 = 0x7f080085;
        public static final int ssxinzi9_night = 0x7f0802fc;
        public static final int ssxinzi9_press = 0x7f080086;
        public static final int ssxinzi9_press_night = 0x7f0802fd;
        public static final int status_bar_color_black = 0x7f0802fe;
        public static final int status_bar_color_compat = 0x7f0802ff;
        public static final int status_bar_color_gallery = 0x7f080300;
        public static final int status_bar_color_red = 0x7f080301;
        public static final int status_bar_color_transparent = 0x7f080302;
        public static final int status_bar_color_white = 0x7f080303;
        public static final int tabDark = 0x7f08030e;
        public static final int tabMedium = 0x7f08030f;
        public static final int tabTransparent = 0x7f080310;
        public static final int tab_indicator_text = 0x7f080377;
        public static final int tab_text_highlight = 0x7f080313;
        public static final int tab_text_normal = 0x7f080315;
        public static final int title_text_color = 0x7f08031a;
        public static final int title_text_color_night = 0x7f08031b;
        public static final int transparent = 0x7f080022;
        public static final int white = 0x7f080002;
        public static final int write_comment_hint_text = 0x7f080349;
        public static final int write_comment_hint_text_night = 0x7f08034a;
        public static final int zi6 = 0x7f080383;
    }

    /**
     * Each field is an Android resource ID for a dimension, laid out as 0xPPTTEEEE (package, type,
     * entry). For example, 2131361821 is 0x7F0A001D: package 0x7F, type 0x0A, entry 0x1D. All values
     * here share the 0x7F0A prefix. These literal initializers are compile-time constants, so classes
     * compiled against them keep their own copies.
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
        /**
         * IDs do not follow name order. 2131361800 is entry 0x08, well below its neighbours, so never
         * derive one ID from another.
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
        public static final int shadow_height = 2131362000;
        public static final int splash_ad_ignore = 2131362013;
        public static final int splash_ad_video_container_maxheight = 2131362014;
        public static final int splash_ad_video_container_minheight = 2131362015;
        public static final int tab_bar_height = 2131362031;
        public static final int tab_space = 2131362032;
        public static final int title_bar_height = 2131362036;
        public static final int tool_bar_height = 2131362037;
        public static final int update_btn_width = 2131362043;

        /**
         * The class holds only static fields, so instances carry no state.
         */
        public dimen() {
        }
    }

    /**
     * Drawable resource IDs, all in the 0x7F02 range. For example, 2130837606 is 0x7F020066, entry
     * 0x66. A changed number makes the name point at whichever drawable owns the new ID.
     */
    public static final class drawable {
        public static final int background_tab = 2130837606;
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
        public static final int default_upgrade_introduce = 2130837791;
        public static final int dialog_bg = 2130837840;
        /**
         * IDs do not follow name order. 2130837536 is entry 0x20, and the two lefterbackicon_titlebar
         * fields below are entries 0x03 and 0x02.
         */
        public static final int doneicon_popup_textpage = 2130837536;
        public static final int down_video_details = 2130837858;
        public static final int down_video_details_press = 2130837859;
        public static final int ic_full_image_failed = 2130837946;
        public static final int ic_share_qq = 2130837967;
        public static final int ic_share_qzone = 2130837969;
        public static final int ic_share_wechat = 2130837971;
        /**
         * This has the same name as R$id.icon but a different resource type. The two values differ and
         * are not interchangeable.
         */
        public static final int icon = 2130837993;
        public static final int icon_balance_toast = 2130837995;
        public static final int large_image_dialog_page_number_bg = 2130838039;
        public static final int leftbackicon_selector = 2130838045;
        public static final int lefterbackicon_titlebar = 2130837507;
        public static final int lefterbackicon_titlebar_press = 2130837506;
        public static final int mail_upgrade_introduce = 2130838067;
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
        public static final int progress_large_holo = 2130838183;
        public static final int running_upgrade_introduce = 2130838227;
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
        /**
         * status_icon, status_icon_l and transparent are blank finals set in the static block, so they
         * are not compile-time constants. Other classes read them at run time, and they cannot be
         * switch case labels or annotation values. Fields with literal initializers are copied into
         * callers at compile time instead, so a changed literal reaches those callers only after they
         * are recompiled.
         */
        public static final int status_icon;
        public static final int status_icon_l;
        public static final int title_bar_close_selector = 2130838350;
        public static final int title_bar_shadow = 2130838351;
        public static final int titlebar_close = 2130838353;
        public static final int titlebar_close_press = 2130838354;
        public static final int titlebar_close_white = 2130838355;
        public static final int titlebar_close_white_press = 2130838356;
        public static final int toast_amount = 2130838359;
        public static final int transparent;
        public static final int transparent_selector = 2130838372;
        public static final int update_dlg_progress = 2130838387;
        public static final int white_down_arrow_selector = 2130838419;
        public static final int white_leftbackicon_selector = 2130838420;
        public static final int white_lefterbackicon_titlebar = 2130838421;
        public static final int white_lefterbackicon_titlebar_press = 2130838422;
        public static final int white_title_bar_close_selector = 2130838424;

        static {
            // Each blank final must be assigned exactly once here, or the class does not compile. The
            // order of the three assignments does not matter, because nothing in the class reads them.
            transparent = 2130838371;
            status_icon = 2130838306;
            status_icon_l = 2130838307;
        }

        /**
         * The class holds only static fields, so instances carry no state.
         */
        public drawable() {
        }
    }

    /**
     * View and item IDs, all in the 0x7F0D range. For example, 2131558532 is 0x7F0D0084, entry 0x84.
     * Values do not follow name order, so look each one up by name.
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
        /**
         * This is a blank final assigned in the static block. It is therefore read at run time rather
         * than copied into callers, and it cannot be a case label or annotation value. The same holds
         * for downloaded_hint, later_btn, title_text, the four ssl_notify_* fields and the update_*
         * and updating_text fields.
         */
        public static final int description;
        public static final int disabled = 2131558549;
        public static final int divider1 = 2131560301;
        public static final int divider2 = 2131560302;
        public static final int downloaded_hint;
        public static final int end_padder = 2131559970;
        public static final int extra = 2131558417;
        public static final int extra_root = 2131558418;
        public static final int fl_inner = 2131560010;
        public static final int flip = 2131558555;
        public static final int force_filter = 2131559147;
        public static final int forever = 2131558534;
        public static final int fragment_container = 2131558749;
        public static final int gridview = 2131558420;
        /**
         * This names a view, not an image, and its value differs from R$drawable.icon. Passing it
         * where a drawable ID is expected looks up the wrong resource type.
         */
        public static final int icon = 2131558801;
        public static final int icon_group = 2131559969;
        public static final int info = 2131559966;
        public static final int italic = 2131558535;
        public static final int item_touch_helper_previous_elevation = 2131558440;
        public static final int later_btn;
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
        public static final int night_mode_overlay = 2131558447;
        public static final int normal = 2131558536;
        public static final int notification_background = 2131559967;
        public static final int notification_main_column = 2131559962;
        public static final int notification_main_column_container = 2131559961;
        public static final int once = 2131558545;
        public static final int openwithbrowser = 2131560390;
        public static final int parentPanel = 2131560163;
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
        public static final int rightSpacer = 2131558459;
        public static final int right_icon = 2131559036;
        public static final int right_progress = 2131558913;
        public static final int right_side = 2131559963;
        public static final int right_text = 2131558912;
        public static final int root_view = 2131558677;
        public static final int rotate = 2131558556;
        public static final int scrollIndicatorDown = 2131560170;
        public static final int scrollIndicatorUp = 2131560168;
        /**
         * scrollView and scrollview differ only in letter case. They are separate fields with
         * different values.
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
        /**
         * The four ssl_notify_* values are consecutive, 2131558477 to 2131558480, running fail, ok,
         * downloading, update_avail. Each is distinct, so one value identifies one case.
         */
        public static final int ssl_notify_download_fail;
        public static final int ssl_notify_download_ok;
        public static final int ssl_notify_downloading;
        public static final int ssl_notify_update_avail;
        public static final int status_bar_latest_event_content = 2131559958;
        public static final int swipe_overlay = 2131558481;
        public static final int tag_transition_group = 2131558502;
        public static final int text = 2131558505;
        public static final int text1 = 2131560185;
        public static final int text2 = 2131558506;
        public static final int text_json = 2131558638;
        public static final int text_param = 2131558637;
        public static final int text_toast = 2131558636;
        public static final int time = 2131559964;
        public static final int title = 2131558507;
        public static final int titleDivider = 2131558508;
        public static final int titleDividerTop = 2131558509;
        public static final int title_bar = 2131558569;
        public static final int title_template = 2131560165;
        public static final int title_text;
        public static final int toast_text = 2131559569;
        public static final int topPanel = 2131560164;
        /**
         * Together with downloaded_hint and later_btn, the update_* and updating_text fields take the
         * consecutive values 2131560303 to 2131560310, one each with no repeats.
         */
        public static final int update_bg;
        public static final int update_btn_layout;
        public static final int update_btn_text;
        public static final int update_progress;
        public static final int update_progress_text;
        public static final int updating_text;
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
            // Every blank final declared above must be assigned exactly once in this block. Dropping
            // or repeating a line is a compile error. The assignment order is free, because no code in
            // the class reads these fields.
            later_btn = 2131560310;
            update_bg = 2131560305;
            update_progress = 2131560306;
            updating_text = 2131560309;
            update_progress_text = 2131560308;
            update_btn_layout = 2131560304;
            update_btn_text = 2131560307;
            downloaded_hint = 2131560303;
            ssl_notify_downloading = 2131558479;
            ssl_notify_update_avail = 2131558480;
            ssl_notify_download_ok = 2131558478;
            ssl_notify_download_fail = 2131558477;
            title_text = 2131558845;
            description = 2131558964;
        }

        /**
         * The class holds only static fields, so instances carry no state.
         */
        public id() {
        }
    }

    /**
     * Integer resource IDs in the 0x7F0E range. For example, 2131623936 is 0x7F0E0000.
     */
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131623936;
        public static final int config_slideAnimTime = 2131623937;
        public static final int status_bar_notification_info_maxnum = 2131623941;

        public integer() {
        }
    }

    /**
     * Layout resource IDs in the 0x7F03 range. For example, 2130903046 is 0x7F030006, entry 0x06. The
     * literal initializers are compile-time constants and are copied into any class compiled against
     * them.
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
        public static final int title_bar = 2130903467;
        /**
         * This is a blank final set in the static block. Unlike the other fields, it is read at run
         * time instead of being copied into callers, and it cannot be a case label or annotation
         * value.
         */
        public static final int update_dialog_layout;

        static {
            // This assignment must occur exactly once, or the class does not compile.
            update_dialog_layout = 2130903486;
        }

        public layout() {
        }
    }

    /**
     * Menu resource IDs. For example, 2131689472 is 0x7F0F0000, entry 0 of type 0x0F.
     */
    public static final class menu {
        public static final int browser_more = 2131689472;

        public menu() {
        }
    }
}
