package com.bytedance.ttstat;

/**
 * All drawable IDs share type byte 0x02. A value such as 0x7f0202a7 must match the packaged
 * resource table exactly. Editing one by hand makes a lookup return another drawable, or throw
 * Resources.NotFoundException if no drawable has that ID.
 */
public final class R$drawable {
    public static final int background_tab=0x7f020066;
    public static final int bg_full_image=0x7f020093;
    public static final int bg_login_max_input=0x7f02009b;
    public static final int bg_slide_hint=0x7f0200ac;
    public static final int bg_titlebar=0x7f0200b6;
    public static final int bg_video_award_toast=0x7f0200bd;
    public static final int black_down_arrow_selector=0x7f0200c5;
    public static final int black_down_video_details=0x7f0200c6;
    public static final int black_down_video_details_press=0x7f0200c7;
    public static final int btn_back=0x7f0200cb;
    public static final int btn_common=0x7f0200cd;
    public static final int clickable_background=0x7f0200e4;
    public static final int clip_progress_listpage=0x7f0200e5;
    public static final int close_popup_textpage=0x7f0200f0;
    public static final int comment_vertical_line=0x7f020108;
    public static final int comment_write_bg=0x7f02010c;
    public static final int comment_write_icon=0x7f02010d;
    public static final int comment_write_input_bg=0x7f02010e;
    public static final int comment_write_input_bg_normal=0x7f02010f;
    public static final int comment_write_input_bg_pressed=0x7f020110;
    public static final int default_ptr_flip=0x7f02011b;
    public static final int default_ptr_rotate=0x7f02011c;
    public static final int default_round_head=0x7f02011d;
    public static final int dialog_bg=0x7f020150;
    /**
     * doneicon_popup_textpage has entry 0x0020, well below the entries around it. Sorting by name
     * and sorting by value give different orders.
     */
    public static final int doneicon_popup_textpage=0x7f020020;
    public static final int down_video_details=0x7f020162;
    public static final int down_video_details_press=0x7f020163;
    public static final int ic_full_image_failed=0x7f0201ba;
    public static final int ic_share_qq=0x7f0201cf;
    public static final int ic_share_qzone=0x7f0201d1;
    public static final int ic_share_wechat=0x7f0201d3;
    public static final int icon=0x7f0201e9;
    public static final int icon_balance_toast=0x7f0201eb;
    public static final int large_image_dialog_page_number_bg=0x7f020217;
    public static final int leftbackicon_selector=0x7f02021d;
    /**
     * lefterbackicon_titlebar is 0x0003, while its _press variant is 0x0002. A pressed/normal pair
     * is not guaranteed to be adjacent or in name order.
     */
    public static final int lefterbackicon_titlebar=0x7f020003;
    public static final int lefterbackicon_titlebar_press=0x7f020002;
    public static final int new_more_titlebar=0x7f020249;
    public static final int new_more_titlebar_press=0x7f02024a;
    public static final int notification_action_background=0x7f020259;
    public static final int notification_bg=0x7f02025a;
    public static final int notification_bg_low=0x7f02025b;
    public static final int notification_bg_low_normal=0x7f02025c;
    public static final int notification_bg_low_pressed=0x7f02025d;
    public static final int notification_bg_normal=0x7f02025e;
    public static final int notification_bg_normal_pressed=0x7f02025f;
    public static final int notification_icon_background=0x7f020263;
    /**
     * The two notification_template entries sit at 0x039d and 0x039e, apart from the other
     * notification_* drawables near 0x0259 to 0x0265. Look each one up by its own name, not by
     * offset from a related one.
     */
    public static final int notification_template_icon_bg=0x7f02039d;
    public static final int notification_template_icon_low_bg=0x7f02039e;
    public static final int notification_tile_bg=0x7f020264;
    public static final int notify_panel_notification_icon_bg=0x7f020265;
    public static final int plugin_loading_text=0x7f020283;
    public static final int plugin_splash=0x7f020284;
    public static final int progress_large_holo=0x7f0202a7;
    public static final int share_default=0x7f0202f4;
    /**
     * share_icon uses entry 0x0004, one of the lowest here. Compare IDs only for equality, never
     * for range or arithmetic.
     */
    public static final int share_icon=0x7f020004;
    public static final int spinner_76_inner_holo=0x7f020303;
    public static final int spinner_76_outer_holo=0x7f020304;
    public static final int splash_ad_arrow=0x7f020305;
    public static final int splash_ad_ignore_bg=0x7f020306;
    public static final int splash_ad_loading=0x7f020307;
    public static final int splash_ad_normal_screen_loading=0x7f020308;
    public static final int splash_ad_video_loading_progressbar=0x7f020309;
    public static final int splash_ad_viewicon=0x7f02030a;
    public static final int ss_btn=0x7f020314;
    public static final int ss_btn_normal=0x7f020315;
    public static final int ss_btn_pressed=0x7f020316;
    public static final int ss_list_divider=0x7f02031b;
    public static final int ss_list_selector=0x7f02031c;
    public static final int ss_progressbar=0x7f02031e;
    public static final int ss_textfield_bg=0x7f02031f;
    public static final int status_icon=0x7f020322;
    public static final int status_icon_l=0x7f020323;
    public static final int title_bar_close_selector=0x7f02034e;
    public static final int title_bar_shadow=0x7f02034f;
    public static final int titlebar_close=0x7f020351;
    public static final int titlebar_close_press=0x7f020352;
    public static final int titlebar_close_white=0x7f020353;
    public static final int titlebar_close_white_press=0x7f020354;
    public static final int toast_amount=0x7f020357;
    public static final int transparent=0x7f020363;
    public static final int transparent_selector=0x7f020364;
    public static final int white_down_arrow_selector=0x7f020393;
    public static final int white_leftbackicon_selector=0x7f020394;
    public static final int white_lefterbackicon_titlebar=0x7f020395;
    public static final int white_lefterbackicon_titlebar_press=0x7f020396;
    public static final int white_title_bar_close_selector=0x7f020398;

    /**
     * The class holds only static constants, so an instance carries no state.
     */
    public R$drawable() {
    }
}
