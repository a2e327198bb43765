package com.bytedance.ttstat;

/**
 * View IDs use type byte 0x0d, and findViewById matches a view against them. A value identifies a
 * view only within a layout that declares that ID. Values are unique within this class, so no two
 * names here resolve to the same view ID.
 */
public final class R$id {
    public static final int action0=0x7f0d0614;
    public static final int action_container=0x7f0d060e;
    public static final int action_divider=0x7f0d0618;
    public static final int action_image=0x7f0d060f;
    public static final int action_text=0x7f0d0610;
    public static final int actions=0x7f0d0620;
    public static final int ad_ignore=0x7f0d06de;
    public static final int ad_skip_loading=0x7f0d06e0;
    public static final int ad_skip_text=0x7f0d06df;
    public static final int ad_small_click_image=0x7f0d06dd;
    public static final int ad_splash_has_wifi_loaded_text=0x7f0d06d4;
    public static final int ad_splash_ignore=0x7f0d06d5;
    public static final int ad_splash_jump_btn=0x7f0d06d6;
    public static final int ad_splash_logo=0x7f0d06d3;
    public static final int ad_splash_skip_loading=0x7f0d06d7;
    public static final int alertTitle=0x7f0d06e6;
    public static final int appplog_verify_recycler_view=0x7f0d02f0;
    public static final int async=0x7f0d0084;
    public static final int back=0x7f0d0202;
    public static final int banner_space=0x7f0d06da;
    public static final int blocking=0x7f0d0085;
    public static final int both=0x7f0d0094;
    public static final int browser_back_btn=0x7f0d01f9;
    public static final int browser_fragment=0x7f0d01f7;
    public static final int browser_title_bar_shadow=0x7f0d01fb;
    public static final int btn_clear=0x7f0d02f1;
    public static final int btns_container=0x7f0d01f8;
    /**
     * button1, button2 and button3 take descending entries 0x06f0, 0x06ef and 0x06ee. The digit in
     * the name gives no order for the value.
     */
    public static final int button1=0x7f0d06f0;
    public static final int button2=0x7f0d06ef;
    public static final int button3=0x7f0d06ee;
    public static final int buttonPanel=0x7f0d06ed;
    public static final int cancel_action=0x7f0d0615;
    public static final int chronometer=0x7f0d061d;
    public static final int close_all_webpage=0x7f0d01fa;
    public static final int contentPanel=0x7f0d06e7;
    public static final int copylink=0x7f0d07c5;
    public static final int custom=0x7f0d06ec;
    public static final int customPanel=0x7f0d06eb;
    public static final int disabled=0x7f0d0095;
    public static final int end_padder=0x7f0d0622;
    public static final int extra=0x7f0d0011;
    public static final int extra_root=0x7f0d0012;
    public static final int fl_inner=0x7f0d064a;
    public static final int flip=0x7f0d009b;
    public static final int force_filter=0x7f0d02eb;
    public static final int forever=0x7f0d0086;
    public static final int fragment_container=0x7f0d015d;
    public static final int gridview=0x7f0d0014;
    /**
     * Names repeat across resource types. icon here is 0x7f0d0191, while R$drawable.icon is
     * 0x7f0201e9. The type bytes differ (0x0d vs 0x02), so using this ID where a drawable is
     * expected finds no drawable, rather than the icon image.
     */
    public static final int icon=0x7f0d0191;
    public static final int icon_group=0x7f0d0621;
    public static final int info=0x7f0d061e;
    public static final int italic=0x7f0d0087;
    public static final int item_touch_helper_previous_elevation=0x7f0d0028;
    public static final int leftSpacer=0x7f0d002a;
    public static final int line1=0x7f0d002b;
    public static final int line3=0x7f0d002c;
    public static final int manualOnly=0x7f0d0096;
    public static final int media_actions=0x7f0d0617;
    public static final int message=0x7f0d0471;
    public static final int nameConfirm=0x7f0d02ef;
    public static final int nameEdit=0x7f0d02ed;
    public static final int nameModify=0x7f0d02ee;
    public static final int nameText=0x7f0d02ec;
    public static final int night_mode_overlay=0x7f0d002f;
    public static final int normal=0x7f0d0088;
    public static final int notification_background=0x7f0d061f;
    public static final int notification_main_column=0x7f0d061a;
    public static final int notification_main_column_container=0x7f0d0619;
    public static final int once=0x7f0d0091;
    public static final int openwithbrowser=0x7f0d07c6;
    public static final int parentPanel=0x7f0d06e3;
    public static final int pullDownFromTop=0x7f0d0097;
    public static final int pullFromEnd=0x7f0d0098;
    public static final int pullFromStart=0x7f0d0099;
    public static final int pullUpFromBottom=0x7f0d009a;
    public static final int pull_to_refresh_image=0x7f0d064b;
    public static final int pull_to_refresh_progress=0x7f0d064e;
    public static final int pull_to_refresh_sub_text=0x7f0d064d;
    public static final int pull_to_refresh_text=0x7f0d064c;
    /**
     * realtabcontent has entry 0x0038, among many low entries mixed with high ones such as 0x061x.
     * Gaps between values say nothing about what lies between them.
     */
    public static final int realtabcontent=0x7f0d0038;
    public static final int refresh=0x7f0d046b;
    public static final int repeat=0x7f0d0092;
    public static final int rightSpacer=0x7f0d003b;
    public static final int right_icon=0x7f0d027c;
    public static final int right_progress=0x7f0d0201;
    public static final int right_side=0x7f0d061b;
    public static final int right_text=0x7f0d0200;
    public static final int root_view=0x7f0d0115;
    public static final int rotate=0x7f0d009c;
    public static final int scrollIndicatorDown=0x7f0d06ea;
    public static final int scrollIndicatorUp=0x7f0d06e8;
    /**
     * scrollView and scrollview differ only by case. Java field names are case-sensitive, so both
     * exist with different IDs (0x06e9 and 0x003d). Picking the wrong one targets a different
     * view.
     */
    public static final int scrollView=0x7f0d06e9;
    public static final int scrollview=0x7f0d003d;
    public static final int search_layout=0x7f0d003f;
    public static final int share_page=0x7f0d07c7;
    public static final int splash_abnormity_bar=0x7f0d06d2;
    public static final int splash_abnormity_bar_stub=0x7f0d06d8;
    public static final int splash_open_app_area=0x7f0d06db;
    public static final int splash_open_app_text=0x7f0d06dc;
    public static final int splash_video_frame=0x7f0d06e2;
    public static final int splash_video_layout=0x7f0d06e1;
    public static final int splash_view=0x7f0d06d9;
    public static final int ss=0x7f0d009d;
    public static final int ss_ad=0x7f0d009e;
    public static final int ss_alt_view=0x7f0d0044;
    public static final int ss_footer_bottom_divider=0x7f0d0045;
    public static final int ss_footer_top_divider=0x7f0d0046;
    /**
     * ss_loading also exists in R$string with value 0x7f0b0369. This one is 0x7f0d0047 and
     * identifies a view, not text.
     */
    public static final int ss_loading=0x7f0d0047;
    public static final int ss_more=0x7f0d0048;
    public static final int ss_retry=0x7f0d0049;
    public static final int ss_sofa=0x7f0d004a;
    public static final int ss_text=0x7f0d004b;
    public static final int ssl_notify_download_fail=0x7f0d004d;
    public static final int ssl_notify_download_ok=0x7f0d004e;
    public static final int ssl_notify_downloading=0x7f0d004f;
    public static final int ssl_notify_update_avail=0x7f0d0050;
    public static final int status_bar_latest_event_content=0x7f0d0616;
    public static final int swipe_overlay=0x7f0d0051;
    public static final int tag_transition_group=0x7f0d0066;
    public static final int text=0x7f0d0069;
    public static final int text1=0x7f0d06f9;
    public static final int text2=0x7f0d006a;
    public static final int text_json=0x7f0d00ee;
    public static final int text_param=0x7f0d00ed;
    public static final int text_toast=0x7f0d00ec;
    public static final int time=0x7f0d061c;
    public static final int title=0x7f0d006b;
    public static final int titleDivider=0x7f0d006c;
    public static final int titleDividerTop=0x7f0d006d;
    /**
     * title_bar here (0x7f0d00a9) is a view ID. R$layout.title_bar (0x7f0301ab) is a whole layout,
     * and the two cannot stand in for each other.
     */
    public static final int title_bar=0x7f0d00a9;
    public static final int title_template=0x7f0d06e5;
    public static final int toast_text=0x7f0d0491;
    public static final int topPanel=0x7f0d06e4;
    public static final int verify_applog_add=0x7f0d02e0;
    public static final int verify_applog_demandname=0x7f0d045e;
    public static final int verify_applog_keyvalue_delete=0x7f0d0461;
    public static final int verify_applog_keyvalue_key_edit=0x7f0d045f;
    public static final int verify_applog_keyvalue_value_edit=0x7f0d0460;
    public static final int verify_applog_next_random=0x7f0d02de;
    public static final int verify_applog_reset=0x7f0d02df;
    public static final int verify_applog_send=0x7f0d02e1;
    public static final int verify_layout=0x7f0d02dd;
    public static final int verify_log_random_all_false=0x7f0d02e5;
    public static final int verify_log_random_all_true=0x7f0d02e4;
    public static final int verify_log_random_double_true=0x7f0d02e6;
    public static final int verify_log_random_one_false=0x7f0d02e3;
    public static final int verify_log_random_one_true=0x7f0d02e2;
    public static final int verify_log_v1_in=0x7f0d02e7;
    public static final int verify_log_v1_notin=0x7f0d02e8;
    public static final int verify_log_v3_in=0x7f0d02e9;
    public static final int verify_log_v3_notin=0x7f0d02ea;
    public static final int video_loading_progress=0x7f0d04bc;
    public static final int video_surface=0x7f0d04b2;
    public static final int webview=0x7f0d0074;
}
