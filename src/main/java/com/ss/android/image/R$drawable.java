package com.ss.android.image;

/**
 * Resource IDs for drawables, in Android's 0xPPTTEEEE form: a package byte, a type byte, then a
 * 16-bit entry index. Every value here is in type 0x02, so 2130837606 is 0x7F020066, entry 102.
 * Each value has to match the resource table packaged with the app, or a lookup returns a
 * different image or fails.
 */
public final class R$drawable {
    /**
     * These are static final int constants, so javac copies the number into every class that reads
     * one. Changing a value without recompiling those readers leaves them with the old ID.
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
     * The fields are sorted by name, not by value. 2130837536 is entry 0x20, far below its
     * neighbours, so an ID can never be worked out from a field's position.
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
     * The press variant below has the smaller ID: 0x7F020002 against 0x7F020003 here.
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
     * 2130838429 is entry 0x39D, well above notification_tile_bg two lines down. This is the same
     * name-versus-value ordering.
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
