package com.ss.android.account;

/**
 * Each constant packs a resource id as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit
 * entry index. Every value here carries type 0x0d, so these ids belong to one resource type and
 * must not be mixed with the layout, integer or menu ids of the sibling classes. Fields are sorted
 * by name, not by value, and the order of declaration carries no meaning.
 */
public final class R$id {
    /**
     * For example, 0x7f0d0614 splits into package 0x7f, type 0x0d and entry 0x0614, which is 1556.
     * These are static final ints with constant initializers, so Java inlines them into every
     * class that reads them. A changed value here reaches only callers that are recompiled, and
     * the number must still match the entry the resource table holds under the same name.
     */
    public static final int action0 = 0x7f0d0614;
    /**
     * No two fields in this class share a value. Because they are constants, they can serve as
     * switch case labels, where a duplicate value would stop compilation. A repeated id at runtime
     * would leave lookups unable to tell the two views apart.
     */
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
     * The numbering runs opposite to the names: button1 is entry 0x06f0, button2 0x06ef and
     * button3 0x06ee. No ordering of the ids can be inferred from the suffix.
     */
    public static final int button1 = 0x7f0d06f0;
    public static final int button2 = 0x7f0d06ef;
    public static final int button3 = 0x7f0d06ee;
    public static final int buttonPanel = 0x7f0d06ed;
    public static final int cancel_action = 0x7f0d0615;
    public static final int captcha = 0x7f0d0443;
    public static final int captcha_edit = 0x7f0d0444;
    public static final int center = 0x7f0d007d;
    public static final int centerCrop = 0x7f0d0089;
    public static final int centerInside = 0x7f0d008a;
    public static final int change_btn = 0x7f0d0445;
    public static final int chronometer = 0x7f0d061d;
    public static final int close_all_webpage = 0x7f0d01fa;
    public static final int content = 0x7f0d00d3;
    public static final int contentPanel = 0x7f0d06e7;
    public static final int content_view = 0x7f0d00a3;
    public static final int copylink = 0x7f0d07c5;
    public static final int custom = 0x7f0d06ec;
    public static final int customPanel = 0x7f0d06eb;
    public static final int customview_layout = 0x7f0d0150;
    /**
     * This is the lowest entry in the class, 0x000b, that is 11; the highest is polaris_share_page
     * at 0x07cb, 1995. Entries are sparse, so the values cannot index an array sized by the field
     * count.
     */
    public static final int dataBinding = 0x7f0d000b;
    public static final int disabled = 0x7f0d0095;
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
    public static final int force_filter = 0x7f0d02eb;
    public static final int forever = 0x7f0d0086;
    public static final int fragment_container = 0x7f0d015d;
    public static final int full_image = 0x7f0d0412;
    public static final int full_image_root = 0x7f0d040e;
    public static final int gridview = 0x7f0d0014;
    public static final int handle = 0x7f0d00d4;
    public static final int have_read = 0x7f0d00e3;
    public static final int icon = 0x7f0d0191;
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
    public static final int invitation_code_rewards = 0x7f0d02f9;
    public static final int invitation_code_share_friends_rewards = 0x7f0d02fa;
    public static final int italic = 0x7f0d0087;
    public static final int item_touch_helper_previous_elevation = 0x7f0d0028;
    public static final int iv_close = 0x7f0d0303;
    public static final int iv_invitation_code_dialog_close = 0x7f0d02fe;
    public static final int iv_invitation_code_red_packet = 0x7f0d02fd;
    public static final int leftSpacer = 0x7f0d002a;
    public static final int leftToRight = 0x7f0d00a0;
    public static final int line1 = 0x7f0d002b;
    public static final int line3 = 0x7f0d002c;
    public static final int ll_mobile_btn = 0x7f0d0106;
    public static final int ll_qzone_btn = 0x7f0d0108;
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
    /**
     * polaris_copylink (0x07c9) and copylink (0x07c5) are separate ids, and a view registered
     * under one is not found by looking up the other. The same holds for the other polaris_ names
     * that match a plain one.
     */
    public static final int polaris_copylink = 0x7f0d07c9;
    public static final int polaris_openwithbrowser = 0x7f0d07ca;
    public static final int polaris_react_native_view = 0x7f0d0035;
    public static final int polaris_refresh = 0x7f0d07c8;
    public static final int polaris_share_page = 0x7f0d07cb;
    public static final int polaris_title_bar = 0x7f0d063f;
    public static final int privacy_layout = 0x7f0d00ea;
    public static final int private_policy_text = 0x7f0d00e6;
    public static final int progress = 0x7f0d0216;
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
    public static final int redpacket_login_hint = 0x7f0d0104;
    public static final int redpacket_login_image = 0x7f0d0103;
    public static final int redpacket_title = 0x7f0d0102;
    public static final int refresh = 0x7f0d046b;
    public static final int repeat = 0x7f0d0092;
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
     * scrollView (0x06e9) and scrollview (0x003d) differ only in letter case, yet they are
     * distinct fields with distinct ids. Java names are case sensitive, so a rename that folds
     * case would make the two collide.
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
    public static final int ss_footer_top_divider = 0x7f0d0046;
    public static final int ss_htmlprogessbar = 0x7f0d014a;
    public static final int ss_loading = 0x7f0d0047;
    public static final int ss_more = 0x7f0d0048;
    public static final int ss_recommend_auth = 0x7f0d06f3;
    public static final int ss_retry = 0x7f0d0049;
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
     * text (0x0069), text1 (0x06f9) and text2 (0x006a) are not consecutive despite the shared
     * stem; only text and text2 happen to be adjacent entries.
     */
    public static final int text = 0x7f0d0069;
    public static final int text1 = 0x7f0d06f9;
    public static final int text2 = 0x7f0d006a;
    public static final int text_json = 0x7f0d00ee;
    public static final int text_param = 0x7f0d00ed;
    public static final int text_regist = 0x7f0d00d5;
    public static final int text_toast = 0x7f0d00ec;
    public static final int third_party_login_layout = 0x7f0d00e7;
    public static final int thumb_image = 0x7f0d0413;
    public static final int time = 0x7f0d061c;
    public static final int tips = 0x7f0d0641;
    public static final int title = 0x7f0d006b;
    public static final int titleDivider = 0x7f0d006c;
    public static final int titleDividerTop = 0x7f0d006d;
    /**
     * title_bar is 0x7f0d00a9 here and 0x7f0301ab in R$layout. The names match but the ids differ
     * in type byte and entry, so each must be used only where its own type is expected.
     */
    public static final int title_bar = 0x7f0d00a9;
    public static final int title_layout = 0x7f0d00e8;
    public static final int title_right_text = 0x7f0d0640;
    public static final int title_template = 0x7f0d06e5;
    public static final int toast_text = 0x7f0d0491;
    public static final int topDown = 0x7f0d00a2;
    public static final int topPanel = 0x7f0d06e4;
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
     * The three view_animation_ tags take consecutive entries 0x0070 to 0x0072, matching their
     * alphabetical order. They are still separate constants, so none may be derived by adding one
     * to another.
     */
    public static final int view_animation_alpha_tag = 0x7f0d0070;
    public static final int view_animation_transX_tag = 0x7f0d0071;
    public static final int view_animation_transY_tag = 0x7f0d0072;
    public static final int webview = 0x7f0d0074;

    /**
     * There is no instance state, since every field is static; reading an id never needs an
     * instance.
     */
    public R$id() {
    }
}
