package com.bytedance.ttstat;

public final class R {
    /**
     * Each constant is a resource ID laid out as 0xPPTTEEEE: package byte 0x7f, type byte, then a
     * 16-bit entry index. Every value here has type byte 0x0a, so all of them resolve as dimensions.
     * For example, 0x7f0a001d is entry 0x001d, which is 29.
     */
    public static final class dimen {
        public static final int alert_dialog_item_min_hight=0x7f0a001d;
        public static final int alert_dialog_round_padding=0x7f0a001e;
        public static final int compat_button_inset_horizontal_material=0x7f0a0039;
        public static final int compat_button_inset_vertical_material=0x7f0a003a;
        public static final int compat_button_padding_horizontal_material=0x7f0a003b;
        public static final int compat_button_padding_vertical_material=0x7f0a003c;
        public static final int compat_control_corner_material=0x7f0a003d;
        public static final int corner_radius=0x7f0a003e;
        public static final int dialog_list_padding_vertical_material=0x7f0a005c;
        public static final int fastscroll_default_thickness=0x7f0a0067;
        public static final int fastscroll_margin=0x7f0a0068;
        public static final int fastscroll_minimum_range=0x7f0a0069;
        public static final int header_footer_left_right_padding=0x7f0a0087;
        public static final int header_footer_top_bottom_padding=0x7f0a0088;
        public static final int indicator_internal_padding=0x7f0a008b;
        public static final int indicator_right_padding=0x7f0a008c;
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0a009a;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0a009b;
        public static final int item_touch_helper_swipe_escape_velocity=0x7f0a009c;
        public static final int large_pad_min_height=0x7f0a009e;
        public static final int large_pad_min_width=0x7f0a009f;
        public static final int notification_action_icon_size=0x7f0a00b2;
        public static final int notification_action_text_size=0x7f0a00b3;
        public static final int notification_big_circle_margin=0x7f0a00b4;
        /**
         * This entry index is 0x0008, far below its neighbours, so IDs do not rise with the name.
         * Treat them as opaque keys, never as an ordered range.
         */
        public static final int notification_content_margin_start=0x7f0a0008;
        public static final int notification_large_icon_height=0x7f0a00b5;
        public static final int notification_large_icon_width=0x7f0a00b6;
        public static final int notification_main_column_padding_top=0x7f0a0009;
        public static final int notification_media_narrow_margin=0x7f0a000a;
        public static final int notification_right_icon_size=0x7f0a00b7;
        public static final int notification_right_side_padding_top=0x7f0a0000;
        public static final int notification_small_icon_background_padding=0x7f0a00b8;
        public static final int notification_small_icon_size_as_large=0x7f0a00b9;
        public static final int notification_subtext_size=0x7f0a00ba;
        public static final int notification_top_pad=0x7f0a00bb;
        public static final int notification_top_pad_large_text=0x7f0a00bc;
        public static final int shadow_height=0x7f0a00d0;
        public static final int splash_ad_ignore=0x7f0a00dd;
        public static final int splash_ad_video_container_maxheight=0x7f0a00de;
        public static final int splash_ad_video_container_minheight=0x7f0a00df;
        public static final int tab_bar_height=0x7f0a00ef;
        public static final int tab_space=0x7f0a00f0;
        public static final int title_bar_height=0x7f0a00f4;
        public static final int tool_bar_height=0x7f0a00f5;

        /**
         * The class holds only static constants, so an instance carries no state.
         */
        public dimen() {
        }
    }

    /**
     * All drawable IDs share type byte 0x02. A value such as 0x7f0202a7 must match the packaged
     * resource table exactly. Editing one by hand makes a lookup return another drawable, or throw
     * Resources.NotFoundException if no drawable has that ID.
     */
    public static final class drawable {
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
        public drawable() {
        }
    }

    /**
     * View IDs use type byte 0x0d, and findViewById matches a view against them. A value identifies a
     * view only within a layout that declares that ID. Values are unique within this class, so no two
     * names here resolve to the same view ID.
     */
    public static final class id {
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

    /**
     * Integer resource IDs use type byte 0x0e; the entry indexes here are 0, 1 and 5.
     */
    public static final class integer {
        public static final int cancel_button_image_alpha=0x7f0e0000;
        public static final int config_slideAnimTime=0x7f0e0001;
        public static final int status_bar_notification_info_maxnum=0x7f0e0005;

        public integer() {
        }
    }

    /**
     * Layout IDs use type byte 0x03 and are what inflation or setContentView takes. The view IDs a
     * layout declares live in R$id. A hand-edited value here that does not match the packaged table
     * inflates another layout or fails the lookup.
     */
    public static final class layout {
        public static final int activity_applog_evnet_verify_show=0x7f030006;
        public static final int browser_activity=0x7f030045;
        public static final int browser_title_bar=0x7f030048;
        public static final int dialog_applog_verify_case_keyvalue=0x7f030075;
        public static final int dialog_applog_verify_case_test=0x7f030076;
        public static final int dialog_applog_verify_test=0x7f030077;
        public static final int fragment_activity=0x7f0300b4;
        public static final int item_verify_applog_demand=0x7f0300d2;
        public static final int item_verify_applog_keyvalue=0x7f0300d3;
        public static final int layout_toast_amount=0x7f0300e3;
        public static final int notification_action=0x7f030127;
        public static final int notification_action_tombstone=0x7f030128;
        public static final int notification_media_action=0x7f03012e;
        public static final int notification_media_cancel_action=0x7f03012f;
        public static final int notification_template_big_media=0x7f030130;
        public static final int notification_template_big_media_custom=0x7f030131;
        public static final int notification_template_big_media_narrow=0x7f030132;
        public static final int notification_template_big_media_narrow_custom=0x7f030133;
        public static final int notification_template_custom_big=0x7f030134;
        public static final int notification_template_icon_group=0x7f030135;
        public static final int notification_template_lines_media=0x7f030136;
        public static final int notification_template_media=0x7f030137;
        public static final int notification_template_media_custom=0x7f030138;
        public static final int notification_template_part_chronometer=0x7f030139;
        public static final int notification_template_part_time=0x7f03013a;
        public static final int popup_toast=0x7f030159;
        public static final int pull_to_refresh_header_horizontal=0x7f03015d;
        public static final int pull_to_refresh_header_vertical=0x7f03015f;
        public static final int splash_ad_abnormity_bar=0x7f03017d;
        public static final int splash_ad_layout_video=0x7f03017e;
        public static final int splash_ad_view=0x7f03017f;
        public static final int ss_alert_dialog=0x7f030180;
        public static final int ss_select_dialog=0x7f030187;
        public static final int ss_select_dialog_item=0x7f030188;
        public static final int ss_select_dialog_multichoice=0x7f030189;
        public static final int ss_select_dialog_singlechoice=0x7f03018a;
        /**
         * This is the layout title_bar (0x7f0301ab). R$id.title_bar (0x7f0d00a9) names a view and is a
         * different resource, so passing one for the other finds no matching layout.
         */
        public static final int title_bar=0x7f0301ab;

        public layout() {
        }
    }

    /**
     * Menu resource IDs use type byte 0x0f; browser_more is entry 0.
     */
    public static final class menu {
        public static final int browser_more=0x7f0f0000;

        public menu() {
        }
    }

    /**
     * String IDs use type byte 0x0b. An ID selects a string resource, and the text it resolves to may
     * differ by configuration such as locale. Compare IDs, not resolved text, when deciding which
     * message is shown.
     */
    public static final class string {
        public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION=0x7f0b0002;
        public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA=0x7f0b0003;
        public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT=0x7f0b0004;
        public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE=0x7f0b0005;
        public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION=0x7f0b0006;
        public static final int REQUEST_PERMISSION_DESCRIPT_SMS=0x7f0b0007;
        /**
         * app_name is entry 0 and status_bar_notification_info_overflow is entry 1. Both come before
         * the REQUEST_PERMISSION_* entries 2 to 7, although they sort later by name.
         */
        public static final int app_name=0x7f0b0000;
        public static final int browser_popup_menu_copy_link=0x7f0b00a0;
        public static final int browser_popup_menu_open_with_browser=0x7f0b00a1;
        public static final int browser_popup_menu_refresh=0x7f0b00a2;
        public static final int browser_popup_menu_share=0x7f0b00a3;
        public static final int cancel=0x7f0b00ad;
        public static final int confirm=0x7f0b00df;
        public static final int debug_waring_adid_error=0x7f0b00e7;
        public static final int debug_waring_duplicated_event=0x7f0b00e8;
        public static final int debug_waring_event_model_null=0x7f0b00e9;
        public static final int debug_waring_no_adid=0x7f0b00ea;
        public static final int debug_waring_no_log_extra=0x7f0b00eb;
        public static final int error_param=0x7f0b013e;
        public static final int error_pay=0x7f0b013f;
        public static final int hours_ago=0x7f0b01a3;
        public static final int just_now=0x7f0b01c0;
        public static final int key_external_derectory_device_parameter=0x7f0b01c1;
        public static final int label_back=0x7f0b01c2;
        public static final int minutes_ago=0x7f0b021f;
        public static final int photo_error_no_camera=0x7f0b0279;
        public static final int photo_error_no_gallery=0x7f0b027a;
        public static final int photo_error_no_photo=0x7f0b027b;
        public static final int photo_error_no_sdcard=0x7f0b027c;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f0b02a8;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f0b02a9;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f0b02aa;
        public static final int pull_to_refresh_pull_label=0x7f0b02ab;
        public static final int pull_to_refresh_refreshing_label=0x7f0b02ac;
        public static final int pull_to_refresh_release_label=0x7f0b02ad;
        public static final int splash_ad_app_button_text=0x7f0b0318;
        public static final int splash_ad_button_text=0x7f0b0319;
        public static final int splash_ad_call_back_button=0x7f0b031a;
        public static final int splash_ad_call_back_id=0x7f0b031b;
        public static final int splash_ad_ignore=0x7f0b031c;
        /**
         * The splash_ad_not_showing_reason_* entries run from 0x031d to 0x0329, 13 in all (0x0329 −
         * 0x031d = 12, plus one). Nothing here fixes that run, so look each one up by name rather than
         * by offset from another.
         */
        public static final int splash_ad_not_showing_reason_callback=0x7f0b031d;
        public static final int splash_ad_not_showing_reason_expired=0x7f0b031e;
        public static final int splash_ad_not_showing_reason_first_refresh_error_only_cpt=0x7f0b031f;
        public static final int splash_ad_not_showing_reason_image_not_download=0x7f0b0320;
        public static final int splash_ad_not_showing_reason_image_or_video_not_download=0x7f0b0321;
        public static final int splash_ad_not_showing_reason_in_foreground=0x7f0b0322;
        public static final int splash_ad_not_showing_reason_leave_interval=0x7f0b0323;
        public static final int splash_ad_not_showing_reason_limited=0x7f0b0324;
        public static final int splash_ad_not_showing_reason_no_ad=0x7f0b0325;
        public static final int splash_ad_not_showing_reason_not_first_refresh_error=0x7f0b0326;
        public static final int splash_ad_not_showing_reason_splash_interval=0x7f0b0327;
        public static final int splash_ad_not_showing_reason_time_not_yet=0x7f0b0328;
        public static final int splash_ad_not_showing_reason_video_not_download=0x7f0b0329;
        public static final int splash_ad_open_third_app_btn_text=0x7f0b032a;
        public static final int splash_ad_wifi_loaded_default=0x7f0b032b;
        public static final int ss_error_api_error=0x7f0b034c;
        public static final int ss_error_connect_timeout=0x7f0b034d;
        public static final int ss_error_network_error=0x7f0b034f;
        public static final int ss_error_network_timeout=0x7f0b0350;
        public static final int ss_error_no_connections=0x7f0b0351;
        public static final int ss_error_server_error=0x7f0b0354;
        public static final int ss_error_service_unavailable=0x7f0b0355;
        public static final int ss_error_unknown=0x7f0b0356;
        public static final int ss_loading=0x7f0b0369;
        public static final int ss_retry=0x7f0b037d;
        /**
         * ss_time_hour, ss_time_minute and ss_time_now (0x038f–0x0391) are separate entries from
         * hours_ago, minutes_ago and just_now (0x01a3, 0x021f, 0x01c0). Changing which ID is used
         * switches to a different string resource.
         */
        public static final int ss_time_hour=0x7f0b038f;
        public static final int ss_time_minute=0x7f0b0390;
        public static final int ss_time_now=0x7f0b0391;
        public static final int ss_title_browser=0x7f0b0393;
        public static final int ss_write_comment_hint=0x7f0b0397;
        public static final int ssl_cancel=0x7f0b0398;
        public static final int ssl_download_fail=0x7f0b039a;
        public static final int ssl_notify_avail_fmt=0x7f0b039e;
        public static final int ssl_notify_avail_ticker=0x7f0b039f;
        public static final int ssl_notify_download_fmt=0x7f0b03a0;
        public static final int ssl_notify_ready_fmt=0x7f0b03a1;
        public static final int ssl_notify_ready_ticker=0x7f0b03a2;
        /**
         * This entry index is 1, far from the other status and notification entries. Values are unique
         * per type, not grouped by name.
         */
        public static final int status_bar_notification_info_overflow=0x7f0b0001;
        public static final int stub_provider_description=0x7f0b03a7;
        public static final int stub_service_name=0x7f0b03a8;
        public static final int tip=0x7f0b03d1;
        public static final int toast_copylink_success=0x7f0b03e7;
        public static final int toast_weixin_not_install=0x7f0b0409;
        public static final int video_error_no_video=0x7f0b0448;
        public static final int webview_download_fail=0x7f0b0468;
        public static final int webview_sdcard_not_available=0x7f0b046a;
        public static final int webview_start_download=0x7f0b046b;

        /**
         * The class holds only static constants, so an instance carries no state.
         */
        public string() {
        }
    }
}
