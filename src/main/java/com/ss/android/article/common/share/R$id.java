package com.ss.android.article.common.share;

/**
 * Each field is the int id under which a view or other item is looked up through the Android
 * resource system. Because every field is a static final int initialised with a literal, javac
 * copies the number into each class that reads it. Editing a value here changes nothing in callers
 * that are already compiled until they are rebuilt. A number that no longer matches the packaged
 * resources makes lookups such as findViewById return null instead of the view.
 */
public final class R$id
{
  /**
   * All values in this class lie between 2131558403 and 2131560395. The ids in R$layout lie
   * between 2130903040 and 2130903514, and those in R$integer between 2131623936 and 2131623941.
   * An id from one of these classes therefore never equals an id from another.
   */
  public static final int action = 2131559228;
  /**
   * action0 (2131559956) is a separate id from action (2131559228), not an alias of it.
   */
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
  public static final int agreed = 2131558626;
  public static final int aiv_bg = 2131559167;
  public static final int alertTitle = 2131560166;
  public static final int alert_image = 2131558714;
  public static final int and = 2131558629;
  public static final int appplog_verify_recycler_view = 2131559152;
  public static final int async = 2131558532;
  public static final int avatar_left = 2131559398;
  public static final int avatar_right = 2131559405;
  public static final int back = 2131558914;
  public static final int banner_space = 2131560154;
  public static final int blocking = 2131558533;
  public static final int both = 2131558548;
  public static final int bottomUp = 2131558559;
  public static final int bottom_padding = 2131558857;
  public static final int bottom_text = 2131558666;
  public static final int bottom_vertical_line = 2131558403;
  public static final int brightness_setting_layout = 2131559003;
  public static final int browser_back_btn = 2131558905;
  public static final int browser_cover = 2131558908;
  public static final int browser_cover_hint_content = 2131558910;
  public static final int browser_cover_hint_title = 2131558909;
  public static final int browser_cover_stub = 2131558872;
  /**
   * The layout of the same name, R$layout.browser_fragment, is 2130903111, a different number. A
   * layout id passed to findViewById, or this view id passed to an inflater, does not find what
   * the name suggests.
   */
  public static final int browser_fragment = 2131558903;
  public static final int browser_title_bar_shadow = 2131558907;
  public static final int btn_clear = 2131559153;
  public static final int btn_close = 2131558721;
  public static final int btn_close_network_warn_dialog = 2131559220;
  public static final int btn_confirm = 2131558624;
  public static final int btn_continue_download = 2131559223;
  public static final int btn_invitation_code_invite = 2131559163;
  public static final int btn_invite_friend = 2131559207;
  public static final int btn_left = 2131558717;
  public static final int btn_negative = 2131558567;
  public static final int btn_order_wifi_download = 2131559224;
  public static final int btn_positive = 2131558566;
  public static final int btn_right = 2131558718;
  public static final int btn_weixin_login = 2131558656;
  public static final int btns_container = 2131558904;
  /**
   * Fields are sorted by name, not by value, so an id must never be derived from a neighbour by
   * arithmetic. button1 is 2131560176 while button2 is 2131560175 and button3 is 2131560174, which
   * descends against the name order.
   */
  public static final int button1 = 2131560176;
  public static final int button2 = 2131560175;
  public static final int button3 = 2131560174;
  public static final int buttonPanel = 2131560173;
  public static final int cancel_action = 2131559957;
  public static final int cancel_btn = 2131558716;
  public static final int captcha = 2131559491;
  public static final int captcha_edit = 2131559492;
  public static final int center = 2131558525;
  public static final int centerCrop = 2131558537;
  public static final int centerInside = 2131558538;
  public static final int change_btn = 2131559493;
  public static final int checkbox = 2131558407;
  public static final int chronometer = 2131559965;
  public static final int close_all_webpage = 2131558906;
  public static final int close_btn = 2131560184;
  public static final int close_icon = 2131558815;
  public static final int close_image = 2131558720;
  public static final int comment_bottom_hint = 2131560180;
  public static final int comment_item_bg = 2131558408;
  public static final int confirm_btn = 2131558715;
  public static final int contact = 2131560188;
  public static final int contact_tip = 2131560189;
  public static final int container = 2131559256;
  public static final int content = 2131558611;
  public static final int contentPanel = 2131560167;
  public static final int content_box = 2131558719;
  public static final int content_divider = 2131558870;
  public static final int content_divider2 = 2131558993;
  public static final int content_layout = 2131558713;
  public static final int content_txt = 2131559549;
  public static final int content_view = 2131558563;
  public static final int copylink = 2131560389;
  public static final int custom = 2131560172;
  public static final int customPanel = 2131560171;
  public static final int customview_layout = 2131558736;
  public static final int dataBinding = 2131558411;
  public static final int desc = 2131559225;
  public static final int description = 2131558964;
  public static final int detail_bg = 2131558868;
  public static final int dialog_box = 2131558722;
  public static final int digg_layout = 2131558414;
  public static final int disabled = 2131558549;
  public static final int divider = 2131558415;
  public static final int divider1 = 2131560301;
  public static final int divider2 = 2131560302;
  public static final int divider_layout = 2131558667;
  public static final int download_progress = 2131558947;
  public static final int download_progress_view = 2131558800;
  public static final int download_size = 2131558946;
  public static final int download_status = 2131559227;
  public static final int download_status_root_view = 2131558799;
  public static final int download_success = 2131558943;
  public static final int download_success_size = 2131558944;
  public static final int download_success_status = 2131559226;
  public static final int download_text = 2131558945;
  public static final int downloaded_hint = 2131560303;
  public static final int drawer = 2131558610;
  public static final int edt_auth_code = 2131558620;
  public static final int edt_mobile_num = 2131558616;
  public static final int empty_sofa_view = 2131558416;
  public static final int end_padder = 2131559970;
  public static final int error = 2131559490;
  public static final int extra = 2131558417;
  public static final int extra_root = 2131558418;
  public static final int fake_status_bar = 2131558655;
  public static final int feedback_image = 2131559402;
  public static final int feedback_item_area = 2131559400;
  public static final int feedback_item_text = 2131559401;
  public static final int feedback_item_time = 2131559403;
  public static final int fitCenter = 2131558539;
  public static final int fitEnd = 2131558540;
  public static final int fitStart = 2131558541;
  public static final int fitXY = 2131558542;
  public static final int fl_inner = 2131560010;
  public static final int flip = 2131558555;
  public static final int float_layout = 2131559406;
  public static final int flow_layout = 2131558419;
  public static final int focusCrop = 2131558543;
  public static final int font_setting_layout = 2131559004;
  public static final int force_filter = 2131559147;
  public static final int forever = 2131558534;
  public static final int fragment_container = 2131558749;
  public static final int full_image = 2131559442;
  public static final int full_image_root = 2131559438;
  public static final int gridview = 2131558420;
  public static final int handle = 2131558612;
  public static final int have_read = 2131558627;
  public static final int header = 2131559393;
  public static final int icon = 2131558801;
  public static final int icon_container = 2131558425;
  public static final int icon_group = 2131559969;
  public static final int icon_img = 2131559547;
  public static final int image = 2131558426;
  public static final int image_btn = 2131560187;
  public static final int image_layout = 2131558427;
  public static final int image_pager = 2131559439;
  public static final int img = 2131559954;
  public static final int img_arrow = 2131558428;
  public static final int img_arrow_top = 2131558668;
  public static final int img_back = 2131558643;
  public static final int img_business_flyme = 2131558429;
  public static final int img_business_huawei = 2131558430;
  public static final int img_close = 2131558564;
  public static final int img_qq = 2131558431;
  public static final int img_redpacket = 2131558654;
  public static final int img_renren = 2131558432;
  public static final int img_rmb = 2131558642;
  public static final int img_sina_weibo = 2131558433;
  public static final int img_telecom = 2131558434;
  public static final int img_tencent_weibo = 2131558435;
  public static final int img_weixin = 2131558436;
  public static final int indicator_left = 2131559394;
  public static final int indicator_right = 2131559395;
  public static final int info = 2131559966;
  public static final int input_layout = 2131558793;
  public static final int invitation_code_rewards = 2131559161;
  public static final int invitation_code_share_friends_rewards = 2131559162;
  public static final int italic = 2131558535;
  public static final int item_touch_helper_previous_elevation = 2131558440;
  public static final int iv_close = 2131559171;
  public static final int iv_invitation_code_dialog_close = 2131559166;
  public static final int iv_invitation_code_red_packet = 2131559165;
  public static final int later_btn = 2131560310;
  public static final int leftSpacer = 2131558442;
  public static final int leftToRight = 2131558560;
  public static final int left_icon = 2131559035;
  public static final int left_margin = 2131559399;
  public static final int line1 = 2131558443;
  public static final int line3 = 2131558444;
  public static final int link_ad = 2131558445;
  public static final int list = 2131558446;
  public static final int listview = 2131558676;
  public static final int ll_mobile_btn = 2131558662;
  public static final int ll_qzone_btn = 2131558664;
  public static final int loading = 2131558996;
  public static final int manualOnly = 2131558550;
  public static final int media_actions = 2131559959;
  public static final int message = 2131559537;
  public static final int message_box = 2131559699;
  public static final int mobile_auth_code_divider = 2131558622;
  public static final int mobile_auth_code_layout = 2131558619;
  public static final int mobile_bind_image = 2131558633;
  public static final int mobile_btn = 2131558663;
  public static final int mobile_num_divider = 2131558617;
  public static final int mobile_num_layout = 2131558615;
  public static final int more_login_way_layout = 2131558661;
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
  public static final int notification_view = 2131559953;
  public static final int notify_app_notice = 2131558448;
  public static final int notify_download_done = 2131558449;
  public static final int notify_downloading = 2131558450;
  public static final int ok_btn = 2131560386;
  public static final int once = 2131558545;
  public static final int open_btn = 2131559955;
  public static final int openwithbrowser = 2131560390;
  public static final int page_number = 2131559441;
  public static final int parentPanel = 2131560163;
  public static final int platform_layout = 2131560182;
  /**
   * This is a separate id from copylink (2131560389), and polaris_openwithbrowser is likewise
   * separate from openwithbrowser (2131560390). Sharing a suffix gives neither the same view nor
   * the same number.
   */
  public static final int polaris_copylink = 2131560393;
  public static final int polaris_openwithbrowser = 2131560394;
  public static final int polaris_react_native_view = 2131558453;
  public static final int polaris_refresh = 2131560392;
  public static final int polaris_share_page = 2131560395;
  /**
   * The name also appears as R$layout.polaris_title_bar (2130903383), so this is not
   * interchangeable with the layout id despite the identical name.
   */
  public static final int polaris_title_bar = 2131559999;
  public static final int popicon = 2131558454;
  public static final int post_comment = 2131560239;
  public static final int privacy_layout = 2131558634;
  public static final int private_policy_text = 2131558630;
  public static final int progress = 2131558934;
  public static final int progress_text = 2131559444;
  public static final int progressbar = 2131559713;
  public static final int prompt = 2131559489;
  public static final int pullDownFromTop = 2131558551;
  public static final int pullFromEnd = 2131558552;
  public static final int pullFromStart = 2131558553;
  public static final int pullUpFromBottom = 2131558554;
  public static final int pull_to_refresh_image = 2131560011;
  public static final int pull_to_refresh_progress = 2131560014;
  public static final int pull_to_refresh_sub_text = 2131560013;
  public static final int pull_to_refresh_text = 2131560012;
  public static final int qzone_btn = 2131558665;
  public static final int realtabcontent = 2131558456;
  /**
   * recycler_view, recycler_view2 and recycler_view3 are three distinct ids (2131558869,
   * 2131558871, 2131558994). The numeric suffix says nothing about their order or spacing.
   */
  public static final int recycler_view = 2131558869;
  public static final int recycler_view2 = 2131558871;
  public static final int recycler_view3 = 2131558994;
  public static final int redpacket_login_hint = 2131558660;
  public static final int redpacket_login_image = 2131558659;
  public static final int redpacket_title = 2131558658;
  public static final int refresh = 2131559531;
  public static final int remind = 2131558723;
  public static final int repeat = 2131558546;
  public static final int report_content = 2131558457;
  public static final int report_layout = 2131558458;
  public static final int repost_label = 2131560181;
  public static final int retry = 2131559445;
  public static final int rightSpacer = 2131558459;
  public static final int rightToLeft = 2131558561;
  public static final int right_icon = 2131559036;
  public static final int right_margin = 2131559404;
  public static final int right_progress = 2131558913;
  public static final int right_side = 2131559963;
  public static final int right_text = 2131558912;
  public static final int rl_invitation_code_red_packet_content = 2131559160;
  public static final int root = 2131558641;
  public static final int root_layout = 2131558824;
  public static final int root_view = 2131558677;
  public static final int root_window_scroll_view = 2131559698;
  public static final int rotate = 2131558556;
  public static final int save_textview = 2131559440;
  public static final int scrollIndicatorDown = 2131560170;
  public static final int scrollIndicatorUp = 2131560168;
  /**
   * Java names are case-sensitive, so scrollView (2131560169) and scrollview (2131558461) are two
   * separate ids. Picking the wrong one finds a different view or none at all.
   */
  public static final int scrollView = 2131560169;
  public static final int scrollview = 2131558461;
  public static final int search_layout = 2131558463;
  public static final int share_page = 2131560391;
  public static final int social_btn_login = 2131558466;
  public static final int social_btn_update_addfriend = 2131558467;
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
  public static final int ss_bottom_bar = 2131560177;
  public static final int ss_checkbox = 2131560178;
  public static final int ss_footer_bottom_divider = 2131558469;
  public static final int ss_footer_content = 2131559579;
  public static final int ss_footer_top_divider = 2131558470;
  public static final int ss_header_cover = 2131558798;
  public static final int ss_htmlprogessbar = 2131558730;
  public static final int ss_limit_text = 2131558795;
  public static final int ss_loading = 2131558471;
  public static final int ss_more = 2131558472;
  public static final int ss_recommend_auth = 2131560179;
  public static final int ss_retry = 2131558473;
  public static final int ss_share_btn = 2131560183;
  public static final int ss_share_text = 2131558794;
  public static final int ss_sofa = 2131558474;
  public static final int ss_text = 2131558475;
  public static final int ss_webview = 2131558911;
  public static final int ss_write_icon = 2131558476;
  public static final int ssl_notify_download_fail = 2131558477;
  public static final int ssl_notify_download_ok = 2131558478;
  public static final int ssl_notify_downloading = 2131558479;
  public static final int ssl_notify_update_avail = 2131558480;
  public static final int status_bar_latest_event_content = 2131559958;
  public static final int swipe_overlay = 2131558481;
  /**
   * View.setTag(int, Object) rejects keys that are not application resource ids with
   * IllegalArgumentException. The tag_ ids, like the view_animation_*_tag ids below, meet that
   * rule, whereas an ad hoc int literal used as such a key would not.
   */
  public static final int tag_bind_value = 2131558483;
  public static final int tag_card_presenter = 2131558484;
  public static final int tag_click_listener = 2131558486;
  public static final int tag_gif_key = 2131558488;
  public static final int tag_layout_id = 2131558492;
  public static final int tag_list_position = 2131558494;
  public static final int tag_recycle_bin = 2131558499;
  public static final int tag_transition_group = 2131558502;
  /**
   * text1 is 2131560185 while text and text2 are 2131558505 and 2131558506. A suffix does not
   * place ids next to each other.
   */
  public static final int text = 2131558505;
  public static final int text1 = 2131560185;
  public static final int text2 = 2131558506;
  public static final int text_json = 2131558638;
  public static final int text_param = 2131558637;
  public static final int text_regist = 2131558613;
  public static final int text_toast = 2131558636;
  public static final int third_party_login_layout = 2131558631;
  public static final int thumb_image = 2131559443;
  public static final int time = 2131559964;
  public static final int time_txt = 2131559700;
  public static final int tips = 2131560001;
  public static final int tips_layout = 2131560237;
  public static final int title = 2131558507;
  public static final int titleDivider = 2131558508;
  public static final int titleDividerTop = 2131558509;
  /**
   * The name also appears as R$layout.title_bar with the value 2130903467. Which class the
   * constant is read from decides whether it names a view inside a layout or the layout file
   * itself.
   */
  public static final int title_bar = 2131558569;
  public static final int title_layout = 2131558632;
  public static final int title_right_text = 2131560000;
  public static final int title_template = 2131560165;
  public static final int title_text = 2131558845;
  public static final int title_txt = 2131559548;
  public static final int to_copy_btn = 2131560238;
  public static final int toast_text = 2131559569;
  public static final int token_content = 2131560236;
  public static final int topDown = 2131558562;
  public static final int topPanel = 2131560164;
  public static final int top_layout = 2131558792;
  public static final int top_margin_layout = 2131559397;
  public static final int tv_auth_code_error = 2131558623;
  public static final int tv_hint = 2131559169;
  public static final int tv_invitation_code_user_agreement = 2131559164;
  public static final int tv_message = 2131558565;
  public static final int tv_mobile_num_error = 2131558618;
  public static final int tv_network_warn_message = 2131559222;
  public static final int tv_network_warn_title = 2131559221;
  public static final int tv_profit = 2131559170;
  public static final int tv_send_auth_code = 2131558621;
  public static final int tv_title = 2131558614;
  public static final int tv_view_today_profit = 2131559168;
  public static final int tv_weixin_login = 2131558657;
  public static final int txt = 2131559972;
  public static final int update_bg = 2131560305;
  public static final int update_btn_layout = 2131560304;
  public static final int update_btn_text = 2131560307;
  public static final int update_progress = 2131560306;
  public static final int update_progress_text = 2131560308;
  public static final int updating_text = 2131560309;
  public static final int user_protocol_info = 2131558625;
  public static final int user_protocol_text = 2131558628;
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
  public static final int view_animation_alpha_tag = 2131558512;
  public static final int view_animation_transX_tag = 2131558513;
  public static final int view_animation_transY_tag = 2131558514;
  public static final int web_container = 2131558741;
  public static final int webview = 2131558516;
  public static final int write_btn = 2131559396;
}
