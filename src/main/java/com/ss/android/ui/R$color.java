package com.ss.android.ui;

/**
 * Each field is an Android resource ID for a colour in the form 0xPPTTEEEE: package byte 0x7f,
 * type byte 0x08 and a 16-bit entry index. Since the fields are static final int constants, Java
 * inlines their values into every class that reads them, so a changed value only reaches callers
 * that are recompiled against it. Resolve these through the resource lookups (Resources.getColor,
 * ContextCompat.getColor or a view's colour setter that takes a resource ID) and never pass one
 * where an ARGB int is expected. Both are plain ints, so that mix-up compiles and draws a wrong
 * colour with no error.
 */
public final class R$color {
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
