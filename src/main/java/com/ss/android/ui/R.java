package com.ss.android.ui;

public final class R {
    /**
     * Each field is an Android resource ID for a colour in the form 0xPPTTEEEE: package byte 0x7f,
     * type byte 0x08 and a 16-bit entry index. Since the fields are static final int constants, Java
     * inlines their values into every class that reads them, so a changed value only reaches callers
     * that are recompiled against it. Resolve these through the resource lookups (Resources.getColor,
     * ContextCompat.getColor or a view's colour setter that takes a resource ID) and never pass one
     * where an ARGB int is expected. Both are plain ints, so that mix-up compiles and draws a wrong
     * colour with no error.
     */
    public static final class color {
        /**
         * The entry index is the low 16 bits: 0x7f0800cc has entry 0x00cc, i.e. 204. Entries are not
         * assigned in name order, so fields next to each other here need not have neighbouring IDs.
         */
        public static final int background_tab_pressed = 0x7f0800cc;
        public static final int bg_full_image = 0x7f0800dc;
        /**
         * Small and large entries are mixed. black is entry 1 and white (0x7f080002) is entry 2, while
         * background_tab_pressed is entry 204. Look colours up by field, never by a numeric range or
         * offset.
         */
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
         * A variant cannot be derived from its base by arithmetic. ssxinheihui1 is 0x7f080005 but
         * ssxinheihui1_press is 0x7f08025e, a gap of 0x259. Reference each suffixed variant through
         * its own field.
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
         * The order can even be reversed. ssxinheise2 (0x7f08026d) has a higher ID than
         * ssxinheise2_press (0x7f08001f), so no rule such as "press is base plus one" holds.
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
        public static final int ssxinmian1 = 0x7f080032;
        public static final int ssxinmian10 = 0x7f080033;
        /**
         * Each _night field is an ID of its own, e.g. 0x7f08027e against 0x7f080033 for ssxinmian10.
         * Using the night colour means reading this field. The base field keeps resolving to its own
         * resource.
         */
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
         * The suffix order here is _night_press, the reverse of ssxinmian10_press_night above. Code
         * that builds resource names as strings for Resources.getIdentifier must use the exact name,
         * because a name that does not exist makes that call return 0 rather than a near match.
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
        /**
         * ssxinmian3_press (0x7f080048) and ssxinmian3_pressed (0x7f080049) are two distinct
         * resources. Swapping one field for the other compiles and silently resolves the other colour.
         */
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
         * ssxinnheise2 (0x7f080055) and ssxinheise2 (0x7f08026d) differ by one letter in the name but
         * are separate IDs. Choosing the wrong one gives the same silent mismatch.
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
        /**
         * The yejian fields have their own IDs, all in the high range from 0x7f0802ca up. They are not
         * derived from the same-named fields without that part, e.g. ssxinheise1 is 0x7f08001d.
         */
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
        /**
         * Fields with the _selector suffix are still plain IDs of this colour type (0x08). Whatever
         * they hold is resolved at lookup time, not by this int.
         */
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
        /**
         * ssxinzi1_selector sits at the low entry 0x0017, unlike the other _selector fields at 0x036e
         * to 0x0375. Do not rely on an ID range to tell selector fields from the rest.
         */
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
        /**
         * transparent is a resource ID (0x7f080022), not the int 0. Passed straight to a setter that
         * expects a colour value, it would not give a transparent colour. Resolve it first, like every
         * other field here.
         */
        public static final int transparent = 0x7f080022;
        public static final int white = 0x7f080002;
        public static final int write_comment_hint_text = 0x7f080349;
        public static final int write_comment_hint_text_night = 0x7f08034a;
        /**
         * This is the highest entry in the class: 0x0383, i.e. 899. The 16-bit entry field allows at
         * most 0xffff entries for one type.
         */
        public static final int zi6 = 0x7f080383;
    }

    /**
     * Same ID layout as the colour fields, but with type byte 0x0a for dimensions. For example,
     * 0x7f0a00f5 is entry 0x00f5, i.e. 245. Resolve these with getDimension, getDimensionPixelSize or
     * getDimensionPixelOffset. Passing a colour ID to those calls throws Resources.NotFoundException,
     * because the resource is not of dimension type.
     */
    public static final class dimen {
        public static final int alert_dialog_item_min_hight = 0x7f0a001d;
        public static final int alert_dialog_round_padding = 0x7f0a001e;
        public static final int compat_button_inset_horizontal_material = 0x7f0a0039;
        public static final int compat_button_inset_vertical_material = 0x7f0a003a;
        public static final int compat_button_padding_horizontal_material = 0x7f0a003b;
        public static final int compat_button_padding_vertical_material = 0x7f0a003c;
        public static final int compat_control_corner_material = 0x7f0a003d;
        public static final int corner_radius = 0x7f0a003e;
        public static final int dialog_list_padding_vertical_material = 0x7f0a005c;
        public static final int fastscroll_default_thickness = 0x7f0a0067;
        public static final int fastscroll_margin = 0x7f0a0068;
        public static final int fastscroll_minimum_range = 0x7f0a0069;
        public static final int header_footer_left_right_padding = 0x7f0a0087;
        public static final int header_footer_top_bottom_padding = 0x7f0a0088;
        public static final int indicator_internal_padding = 0x7f0a008b;
        public static final int indicator_right_padding = 0x7f0a008c;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a009a;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0a009b;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0a009c;
        public static final int large_pad_min_height = 0x7f0a009e;
        public static final int large_pad_min_width = 0x7f0a009f;
        public static final int notification_action_icon_size = 0x7f0a00b2;
        public static final int notification_action_text_size = 0x7f0a00b3;
        public static final int notification_big_circle_margin = 0x7f0a00b4;
        public static final int notification_content_margin_start = 0x7f0a0008;
        public static final int notification_large_icon_height = 0x7f0a00b5;
        public static final int notification_large_icon_width = 0x7f0a00b6;
        public static final int notification_main_column_padding_top = 0x7f0a0009;
        public static final int notification_media_narrow_margin = 0x7f0a000a;
        public static final int notification_right_icon_size = 0x7f0a00b7;
        /**
         * Entry index 0 is valid, so 0x7f0a0000 is a real ID. Only the whole value 0 means "no
         * resource", so do not test the low bits to check whether an ID is set.
         */
        public static final int notification_right_side_padding_top = 0x7f0a0000;
        public static final int notification_small_icon_background_padding = 0x7f0a00b8;
        public static final int notification_small_icon_size_as_large = 0x7f0a00b9;
        public static final int notification_subtext_size = 0x7f0a00ba;
        public static final int notification_top_pad = 0x7f0a00bb;
        public static final int notification_top_pad_large_text = 0x7f0a00bc;
        public static final int shadow_height = 0x7f0a00d0;
        public static final int splash_ad_ignore = 0x7f0a00dd;
        public static final int splash_ad_video_container_maxheight = 0x7f0a00de;
        public static final int splash_ad_video_container_minheight = 0x7f0a00df;
        public static final int tab_bar_height = 0x7f0a00ef;
        public static final int tab_space = 0x7f0a00f0;
        public static final int title_bar_height = 0x7f0a00f4;
        public static final int tool_bar_height = 0x7f0a00f5;
    }

    /**
     * Drawable resource IDs in the Android 0xPPTTEEEE form: a package byte, a type byte, then an entry
     * index. Every value here has the prefix 0x7f02, so 2130837606 is 0x7f020066, which is entry 0x66.
     * Each number must match the resource table packaged with the app, or lookup throws
     * Resources.NotFoundException.
     */
    public static final class drawable {
      /**
       * These are compile-time constants, so Java copies each value into every class that reads it.
       * Changing a value here leaves already-compiled callers holding the old number until they are
       * rebuilt.
       */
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
      public static final int dialog_bg = 2130837840;
      /**
       * Entry order does not follow name order. This one is 0x7f020020, far below its neighbours, so
       * no code may assume IDs rise alphabetically or form one contiguous range.
       */
      public static final int doneicon_popup_textpage = 2130837536;
      public static final int down_video_details = 2130837858;
      public static final int down_video_details_press = 2130837859;
      public static final int ic_full_image_failed = 2130837946;
      public static final int ic_share_qq = 2130837967;
      public static final int ic_share_qzone = 2130837969;
      public static final int ic_share_wechat = 2130837971;
      public static final int icon = 2130837993;
      public static final int icon_balance_toast = 2130837995;
      public static final int large_image_dialog_page_number_bg = 2130838039;
      public static final int leftbackicon_selector = 2130838045;
      /**
       * The pressed variant on the next line has the smaller ID (0x7f020002 against 0x7f020003). Pairs
       * like this carry no ordering rule.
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
       * This is 0x7f02039d, above the tile entry listed after it. Again, value order is unrelated to
       * name order.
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
      public static final int transparent = 2130838371;
      public static final int transparent_selector = 2130838372;
      public static final int white_down_arrow_selector = 2130838419;
      public static final int white_leftbackicon_selector = 2130838420;
      public static final int white_lefterbackicon_titlebar = 2130838421;
      public static final int white_lefterbackicon_titlebar_press = 2130838422;
      public static final int white_title_bar_close_selector = 2130838424;
    }

    /**
     * View IDs, all with the prefix 0x7f0d; for example, 2131559956 is 0x7f0d0614. The type byte keeps
     * them apart from other resource kinds, so a view ID never equals a drawable, layout or string ID
     * even when the names match. One ID may appear in many layouts, and findViewById searches only the
     * hierarchy it is called on.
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
      /**
       * The values run backwards across these three: button1 is 0x7f0d06f0 and button3 is 0x7f0d06ee.
       * The digit in the name says nothing about the number.
       */
      public static final int button1 = 2131560176;
      public static final int button2 = 2131560175;
      public static final int button3 = 2131560174;
      public static final int buttonPanel = 2131560173;
      public static final int cancel_action = 2131559957;
      public static final int center = 2131558525;
      public static final int centerCrop = 2131558537;
      public static final int centerInside = 2131558538;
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
      /**
       * This shares its name with R$drawable.icon but not its value: this is 0x7f0d0191, the drawable
       * is 0x7f0201e9. Both are plain int, so passing one where the other is expected compiles and
       * only fails at run time.
       */
      public static final int icon = 2131558801;
      public static final int icon_group = 2131559969;
      public static final int image_pager = 2131559439;
      public static final int info = 2131559966;
      public static final int italic = 2131558535;
      public static final int item_touch_helper_previous_elevation = 2131558440;
      public static final int leftSpacer = 2131558442;
      public static final int line1 = 2131558443;
      public static final int line3 = 2131558444;
      public static final int list = 2131558446;
      public static final int manualOnly = 2131558550;
      public static final int media_actions = 2131559959;
      public static final int message = 2131559537;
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
      public static final int right_progress = 2131558913;
      public static final int right_side = 2131559963;
      public static final int right_text = 2131558912;
      public static final int root_view = 2131558677;
      public static final int rotate = 2131558556;
      public static final int save_textview = 2131559440;
      public static final int scrollIndicatorDown = 2131560170;
      public static final int scrollIndicatorUp = 2131560168;
      /**
       * Names are case-sensitive. scrollView (0x7f0d06e9) and scrollview (0x7f0d003d) are two separate
       * IDs, and findViewById with one will not find a view carrying the other.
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
      /**
       * View.setTag(int, Object) accepts only keys that are application resource IDs. Values with the
       * 0x7f prefix satisfy that, while an arbitrary small int key throws IllegalArgumentException.
       */
      public static final int tag_bind_value = 2131558483;
      public static final int tag_card_presenter = 2131558484;
      public static final int tag_click_listener = 2131558486;
      public static final int tag_layout_id = 2131558492;
      public static final int tag_list_position = 2131558494;
      public static final int tag_recycle_bin = 2131558499;
      public static final int tag_transition_group = 2131558502;
      public static final int text = 2131558505;
      public static final int text1 = 2131560185;
      public static final int text2 = 2131558506;
      public static final int text_json = 2131558638;
      public static final int text_param = 2131558637;
      public static final int text_toast = 2131558636;
      public static final int thumb_image = 2131559443;
      public static final int time = 2131559964;
      public static final int title = 2131558507;
      public static final int titleDivider = 2131558508;
      public static final int titleDividerTop = 2131558509;
      /**
       * This has the same name as R$layout.title_bar but a different number: 0x7f0d00a9 here against
       * 0x7f0301ab there. A layout ID inflates a file; a view ID locates a view inside one.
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
     * Integer resource IDs with the prefix 0x7f0e; 2131623936 is 0x7f0e0000.
     */
    public static final class integer {
      public static final int cancel_button_image_alpha = 2131623936;
      public static final int config_slideAnimTime = 2131623937;
      public static final int status_bar_notification_info_maxnum = 2131623941;
    }

    /**
     * Layout IDs with the prefix 0x7f03; 2130903046 is 0x7f030006. Pass them to LayoutInflater.inflate
     * or setContentView. A layout ID names a file, not a view, so findViewById with one returns null,
     * because no view ID shares the 0x7f03 type byte.
     */
    public static final class layout {
      public static final int activity_applog_evnet_verify_show = 2130903046;
      public static final int browser_activity = 2130903109;
      public static final int browser_title_bar = 2130903112;
      public static final int dialog_applog_verify_case_keyvalue = 2130903157;
      public static final int dialog_applog_verify_case_test = 2130903158;
      public static final int dialog_applog_verify_test = 2130903159;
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
       * The view inside this file that shares the name is R$id.title_bar, which has a different
       * number. Swapping the two still compiles.
       */
      public static final int title_bar = 2130903467;
    }

    /**
     * Menu resource IDs with the prefix 0x7f0f; 2131689472 is 0x7f0f0000, the first entry.
     */
    public static final class menu {
      public static final int browser_more = 2131689472;
    }

    /**
     * String IDs with the prefix 0x7f0b; the hex in the trailing comments shows the layout, so
     * 0x7f0b0002 is entry 2. Resolve them through Context.getString or Resources.getString to get text
     * for the current locale. The int itself is not text: TextView.setText(int) treats it as a
     * resource ID, and a method expecting a CharSequence will not accept it.
     */
    public static final class string {
      public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330; // 0x7f0b0002
      public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331; // 0x7f0b0003
      public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332; // 0x7f0b0004
      public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333; // 0x7f0b0005
      public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334; // 0x7f0b0006
      public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335; // 0x7f0b0007
      /**
       * Names here are sorted in ASCII order, which puts upper-case names first, while values follow a
       * different order. app_name is entry 0 (0x7f0b0000) and status_bar_notification_info_overflow is
       * entry 1 (0x7f0b0001), even though both are listed below the upper-case entries with higher
       * IDs.
       */
      public static final int app_name = 2131427328;
      public static final int browser_popup_menu_copy_link = 2131427488;
      public static final int browser_popup_menu_open_with_browser = 2131427489;
      public static final int browser_popup_menu_refresh = 2131427490;
      public static final int browser_popup_menu_share = 2131427491;
      /**
       * This is 0x7f0b00ad. ssl_cancel is a separate string with its own ID, so changing the text of
       * one leaves the other as it was.
       */
      public static final int cancel = 2131427501;
      public static final int confirm = 2131427551;
      public static final int debug_waring_adid_error = 2131427559;
      public static final int debug_waring_duplicated_event = 2131427560;
      public static final int debug_waring_event_model_null = 2131427561;
      public static final int debug_waring_no_adid = 2131427562;
      public static final int debug_waring_no_log_extra = 2131427563;
      public static final int error_param = 2131427646;
      public static final int error_pay = 2131427647;
      public static final int hours_ago = 2131427747;
      public static final int image_loaded_failure = 2131427758;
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
      public static final int retry_large_image = 2131428061;
      public static final int save_image = 2131428062;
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
       * This is distinct from cancel above. Code that should show the same label must name the same
       * constant, since equal wording does not mean an equal ID.
       */
      public static final int ssl_cancel = 2131428248;
      public static final int ssl_download_fail = 2131428250;
      public static final int ssl_notify_avail_fmt = 2131428254;
      public static final int ssl_notify_avail_ticker = 2131428255;
      public static final int ssl_notify_download_fmt = 2131428256;
      public static final int ssl_notify_ready_fmt = 2131428257;
      public static final int ssl_notify_ready_ticker = 2131428258;
      public static final int status_bar_notification_info_overflow = 2131427329;
      public static final int stub_provider_description = 2131428263;
      public static final int stub_service_name = 2131428264;
      public static final int tip = 2131428305;
      public static final int toast_copylink_success = 2131428327;
      public static final int toast_download_app = 2131428330;
      public static final int toast_download_failed = 2131428332;
      public static final int toast_download_not_cached = 2131428333;
      public static final int toast_download_sdcard_unavail = 2131428334;
      public static final int toast_download_successful = 2131428335;
      public static final int toast_weixin_not_install = 2131428361;
      public static final int video_error_no_video = 2131428424;
      public static final int webview_download_fail = 2131428456;
      public static final int webview_sdcard_not_available = 2131428458;
      public static final int webview_start_download = 2131428459;
    }
}
