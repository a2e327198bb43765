package com.ss.android.newmedia;

/**
 * Holds the numeric IDs of drawable resources, keyed by resource name. The platform looks
 * drawables up by number, not by field name, so every value must match the resource table packaged
 * with the app. A mismatch loads a different drawable, or the lookup throws
 * Resources.NotFoundException. Because each field is a static final int, Java copies the value
 * into every class that reads it at compile time. Editing a number here therefore does not change
 * classes already compiled against the old value.
 */
public final class R$drawable {
    /**
     * IDs follow the platform layout of package byte, type byte, then a 16-bit entry index. For
     * example, 0x7f020009 splits into package 0x7f, type 0x02 and entry 0x0009, which is 9. Every
     * field in this class shares the 0x7f02 prefix, so only the low 16 bits tell them apart. Those
     * low bits must stay unique across the whole class.
     */
    public static final int account_btn_disable_bg=0x7f020009;
    /**
     * Field order is alphabetical by name, not by value. This entry has index 0, below the entry
     * declared above it, so no ID can be derived from a field's position or its neighbours.
     */
    public static final int account_btn_red_selector=0x7f020000;
    public static final int account_login_close=0x7f02000a;
    public static final int account_round_input_bg=0x7f02000b;
    public static final int account_round_input_error_bg=0x7f02000c;
    public static final int action_bg=0x7f02000e;
    public static final int action_dialog_cancel_btn_bg=0x7f02000f;
    public static final int ad_detail_download_progress=0x7f02002b;
    public static final int alert_image_cancel_btn=0x7f020041;
    public static final int alert_image_cancel_btn_normal=0x7f020042;
    public static final int alert_image_cancel_btn_pressed=0x7f020043;
    public static final int alert_image_confirm_btn=0x7f020044;
    public static final int alert_image_confirm_btn_normal=0x7f020045;
    public static final int alert_image_confirm_btn_pressed=0x7f020046;
    public static final int alert_image_dlg_bg=0x7f020047;
    public static final int alert_notify_dialog_btn_bg=0x7f020048;
    public static final int arrow_top=0x7f020053;
    public static final int background_tab=0x7f020066;
    public static final int bg_action_item=0x7f020075;
    public static final int bg_captcha_edit=0x7f020077;
    public static final int bg_feedback_contact=0x7f02008d;
    public static final int bg_feedback_content=0x7f02008e;
    public static final int bg_feedback_tab_day=0x7f02008f;
    public static final int bg_feedback_tab_normal_day=0x7f020090;
    public static final int bg_feedback_tab_pressed_day=0x7f020091;
    public static final int bg_full_image=0x7f020093;
    public static final int bg_invitation_code_dialog=0x7f020097;
    public static final int bg_invitation_code_invite_friends_btn=0x7f020098;
    public static final int bg_invite_friend_reward=0x7f020099;
    public static final int bg_login_max_input=0x7f02009b;
    public static final int bg_slide_hint=0x7f0200ac;
    public static final int bg_ss_progress_dialog=0x7f0200ad;
    public static final int bg_titlebar=0x7f0200b6;
    public static final int bg_video_award_toast=0x7f0200bd;
    public static final int bg_webview_download_progress_idle=0x7f0200be;
    public static final int bg_webview_download_progress_started=0x7f0200bf;
    public static final int bg_webview_download_progress_view=0x7f0200c0;
    public static final int binding_phone_img=0x7f0200c3;
    public static final int black_down_arrow_selector=0x7f0200c5;
    public static final int black_down_video_details=0x7f0200c6;
    public static final int black_down_video_details_press=0x7f0200c7;
    public static final int btn_action_light=0x7f0200ca;
    public static final int btn_back=0x7f0200cb;
    public static final int btn_common=0x7f0200cd;
    public static final int btn_dlg_cancel=0x7f0200cf;
    public static final int btn_dlg_ok=0x7f0200d0;
    /**
     * The index here is 0x0015, which is 21, far below the neighbouring 0x00d3, which is 211.
     * Sorting or renumbering fields by name would break the match with the resource table.
     */
    public static final int btn_no_data_action=0x7f020015;
    public static final int btn_no_data_action_night=0x7f0200d3;
    public static final int clickable_background=0x7f0200e4;
    public static final int clip_progress_listpage=0x7f0200e5;
    public static final int close_account=0x7f0200e6;
    public static final int close_popup_textpage=0x7f0200f0;
    public static final int close_sdk_login=0x7f0200f1;
    public static final int comment_headbg_btn=0x7f020100;
    public static final int comment_headbg_btn_normal=0x7f020101;
    public static final int comment_headbg_btn_pressed=0x7f020102;
    public static final int comment_vertical_line=0x7f020108;
    public static final int comment_write_bg=0x7f02010c;
    public static final int comment_write_icon=0x7f02010d;
    public static final int comment_write_input_bg=0x7f02010e;
    public static final int comment_write_input_bg_normal=0x7f02010f;
    public static final int comment_write_input_bg_pressed=0x7f020110;
    public static final int custom_push_message_red_btn_bg=0x7f020118;
    public static final int custom_push_message_style_1_mask_bg=0x7f020119;
    public static final int custom_push_message_style_2_mask_bg=0x7f02011a;
    public static final int default_ptr_flip=0x7f02011b;
    public static final int default_ptr_rotate=0x7f02011c;
    public static final int default_round_head=0x7f02011d;
    public static final int default_upgrade_introduce=0x7f02011f;
    public static final int detail_download_bg=0x7f02012d;
    public static final int detail_download_progress_bar_horizontal=0x7f02012e;
    public static final int detail_download_success_bg=0x7f02012f;
    public static final int dialog_bg=0x7f020150;
    /**
     * Like other low indices in this class, 0x0020 (32) sits among much higher neighbours. Keep it
     * as it stands.
     */
    public static final int doneicon_popup_textpage=0x7f020020;
    public static final int down_video_details=0x7f020162;
    public static final int down_video_details_press=0x7f020163;
    public static final int download_action_bg=0x7f020164;
    public static final int download_black_selector=0x7f020168;
    public static final int download_blue_selector=0x7f020169;
    public static final int download_button_bg=0x7f02016a;
    public static final int download_close_icon=0x7f02016b;
    public static final int download_progress_bar_horizontal=0x7f02016c;
    public static final int download_progress_bar_horizontal_night=0x7f02016d;
    public static final int feedback_server_head=0x7f02017f;
    public static final int feedback_upload_icon=0x7f020180;
    public static final int feedback_upload_icon_normal=0x7f020181;
    public static final int feedbackbg=0x7f020182;
    public static final int feedbackbg1=0x7f020183;
    public static final int ic_addtodesktop_allshare=0x7f0201ad;
    public static final int ic_full_image_failed=0x7f0201ba;
    public static final int ic_invitation_code_dialog_close=0x7f0201bb;
    public static final int ic_mine_login_phone=0x7f0201bd;
    public static final int ic_phone_new=0x7f0201c4;
    public static final int ic_push_dialog_close_svg=0x7f0201c5;
    public static final int ic_push_dialog_notice_feed_svg=0x7f0201c6;
    public static final int ic_redpacket_top=0x7f0201c9;
    public static final int ic_reward_profit_ok_btn_bg=0x7f0201ca;
    public static final int ic_right_arrow=0x7f0201cb;
    public static final int ic_share_link=0x7f0201cd;
    public static final int ic_share_moment=0x7f0201ce;
    public static final int ic_share_qq=0x7f0201cf;
    public static final int ic_share_qq_new=0x7f0201d0;
    public static final int ic_share_qzone=0x7f0201d1;
    public static final int ic_share_wechat=0x7f0201d3;
    public static final int ic_ss_loading=0x7f0201d4;
    public static final int ic_text_allshare=0x7f0201e2;
    public static final int ic_toast_post_fail=0x7f0201e5;
    public static final int ic_toast_post_ok=0x7f0201e6;
    public static final int ic_unlike_allshare=0x7f0201e7;
    public static final int icon=0x7f0201e9;
    public static final int icon_back=0x7f0201ea;
    public static final int icon_balance_toast=0x7f0201eb;
    public static final int icon_lockscreen_close=0x7f0201fa;
    public static final int icon_moments=0x7f0201fb;
    public static final int icon_moments_new=0x7f0201fc;
    public static final int icon_rmb=0x7f020205;
    public static final int icon_weixin=0x7f02020a;
    public static final int icon_weixin_new=0x7f02020b;
    public static final int invitation_code_red_packet=0x7f020210;
    public static final int large_image_dialog_page_number_bg=0x7f020217;
    public static final int leftbackicon_selector=0x7f02021d;
    /**
     * This entry and the one below are out of numeric order with each other: 0x0003 here, 0x0002
     * for the pressed variant. Both values must be kept exactly as written.
     */
    public static final int lefterbackicon_titlebar=0x7f020003;
    public static final int lefterbackicon_titlebar_press=0x7f020002;
    public static final int login_bg_weixin=0x7f02022d;
    public static final int login_bg_weixin_b=0x7f02022e;
    public static final int login_weixin_foreground=0x7f020230;
    public static final int login_weixin_pressed=0x7f020231;
    public static final int mail_upgrade_introduce=0x7f020233;
    public static final int mine_unlogin_phone=0x7f02023d;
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
     * Index 0x039d, which is 925, lies above most entries declared after it. Gaps and jumps in the
     * sequence are expected and are not free slots to reuse.
     */
    public static final int notification_template_icon_bg=0x7f02039d;
    public static final int notification_template_icon_low_bg=0x7f02039e;
    public static final int notification_tile_bg=0x7f020264;
    public static final int notify_panel_notification_icon_bg=0x7f020265;
    public static final int off_btn=0x7f020266;
    public static final int off_btn_normal=0x7f020267;
    public static final int off_btn_pressed=0x7f020268;
    public static final int plugin_loading_text=0x7f020283;
    public static final int plugin_splash=0x7f020284;
    public static final int polaris_bg_titlebar=0x7f020285;
    public static final int polaris_black_down_arrow_selector=0x7f020286;
    public static final int polaris_black_down_video_details=0x7f020287;
    public static final int polaris_black_down_video_details_press=0x7f020288;
    public static final int polaris_btn_back=0x7f020289;
    public static final int polaris_btn_common=0x7f02028a;
    public static final int polaris_btn_more_title_detail=0x7f02028b;
    public static final int polaris_close_popup_textpage=0x7f02028c;
    public static final int polaris_doneicon_popup_textpage=0x7f02028d;
    public static final int polaris_ic_not_network_loading=0x7f02028e;
    public static final int polaris_leftbackicon_selector=0x7f02028f;
    public static final int polaris_lefterbackicon_titlebar=0x7f020290;
    public static final int polaris_lefterbackicon_titlebar_press=0x7f020291;
    public static final int polaris_new_more_titlebar=0x7f020292;
    public static final int polaris_new_more_titlebar_press=0x7f020293;
    public static final int polaris_progress_bar=0x7f020294;
    public static final int polaris_title_bar_close_selector=0x7f020295;
    public static final int polaris_title_bar_shadow=0x7f020296;
    public static final int polaris_titlebar_close=0x7f020297;
    public static final int polaris_titlebar_close_press=0x7f020298;
    public static final int polaris_transparent=0x7f020299;
    public static final int polarisclose_popup_textpage=0x7f02029a;
    public static final int progress_bar=0x7f0202a6;
    public static final int progress_large_holo=0x7f0202a7;
    public static final int protocol_agreed=0x7f0202a8;
    public static final int protocol_disagreed=0x7f0202a9;
    public static final int push_lite_dialog_prompt_background_feed=0x7f0202ad;
    public static final int rightbackicon_pop_ups_sdk_login=0x7f0202d0;
    public static final int ring_android_toast=0x7f0202d1;
    public static final int ring_android_toast_press=0x7f0202d2;
    public static final int running_upgrade_introduce=0x7f0202d3;
    public static final int share_default=0x7f0202f4;
    /**
     * Index 0x0004 falls in a run of values near 0x02f4. The value reflects the resource table,
     * not alphabetical placement.
     */
    public static final int share_icon=0x7f020004;
    public static final int simple_image_holder_listpage=0x7f0202fc;
    public static final int small_login_redpacket=0x7f0202fe;
    public static final int spinner_76_inner_holo=0x7f020303;
    public static final int spinner_76_outer_holo=0x7f020304;
    public static final int splash_ad_arrow=0x7f020305;
    public static final int splash_ad_ignore_bg=0x7f020306;
    public static final int splash_ad_loading=0x7f020307;
    public static final int splash_ad_normal_screen_loading=0x7f020308;
    public static final int splash_ad_video_loading_progressbar=0x7f020309;
    public static final int splash_ad_viewicon=0x7f02030a;
    public static final int splash_banner=0x7f02030b;
    public static final int splash_bg=0x7f02030c;
    public static final int splash_logo=0x7f02030d;
    public static final int ss_auth_bar=0x7f02030f;
    public static final int ss_auth_check=0x7f020310;
    public static final int ss_auth_check_normal=0x7f020311;
    public static final int ss_auth_check_pressed=0x7f020312;
    public static final int ss_auth_check_selected=0x7f020313;
    public static final int ss_btn=0x7f020314;
    public static final int ss_btn_normal=0x7f020315;
    public static final int ss_btn_pressed=0x7f020316;
    public static final int ss_btn_radio=0x7f020317;
    public static final int ss_check=0x7f020318;
    public static final int ss_check_off=0x7f020319;
    public static final int ss_check_on=0x7f02031a;
    public static final int ss_list_divider=0x7f02031b;
    public static final int ss_list_selector=0x7f02031c;
    public static final int ss_progressbar=0x7f02031e;
    public static final int ss_textfield_bg=0x7f02031f;
    public static final int ss_toolbar_shadow=0x7f020320;
    public static final int status_icon=0x7f020322;
    public static final int status_icon_l=0x7f020323;
    public static final int title_bar_close_selector=0x7f02034e;
    public static final int title_bar_shadow=0x7f02034f;
    public static final int titlebar_close=0x7f020351;
    public static final int titlebar_close_press=0x7f020352;
    public static final int titlebar_close_white=0x7f020353;
    public static final int titlebar_close_white_press=0x7f020354;
    public static final int toast_amount=0x7f020357;
    public static final int token_close_icon=0x7f020359;
    public static final int token_share_dialog_bg=0x7f02035e;
    public static final int token_share_report=0x7f02035f;
    public static final int token_to_copy_bt_bg=0x7f020360;
    public static final int transparent=0x7f020363;
    public static final int transparent_selector=0x7f020364;
    public static final int update_dlg_progress=0x7f020373;
    public static final int user_subscribe=0x7f020377;
    public static final int white_down_arrow_selector=0x7f020393;
    public static final int white_leftbackicon_selector=0x7f020394;
    public static final int white_lefterbackicon_titlebar=0x7f020395;
    public static final int white_lefterbackicon_titlebar_press=0x7f020396;
    public static final int white_title_bar_close_selector=0x7f020398;
    /**
     * Adding a field with a new value here does not create a drawable. A lookup with an ID that
     * the packaged table lacks fails when it runs, not when it compiles.
     */
    public static final int wx_share_icon=0x7f02039b;
  }
