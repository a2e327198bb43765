package com.ss.android.account;

public final class R {
    /**
     * Animation resource IDs. Each is a compile-time constant, so javac copies the number into every
     * class that reads it, and a changed value reaches those classes only when they are recompiled.
     * The IDs do not follow name order.
     */
    public static final class anim {
        public static final int action_exit = 2130968576;
        public static final int half_fade_in = 2130968594;
        public static final int half_fade_out = 2130968595;
        public static final int polaris_activity_enter_exit_interpolator = 2130968598;
        public static final int polaris_activity_slide_left_enter = 2130968599;
        public static final int polaris_activity_slide_left_exit = 2130968600;
        public static final int polaris_activity_slide_up_enter = 2130968601;
        public static final int polaris_activity_slide_up_exit = 2130968602;
        public static final int polaris_transition_keep = 2130968603;
        public static final int slide_in_from_bottom_quick = 2130968607;
        public static final int slide_in_left = 2130968577;
        public static final int slide_in_left_top = 2130968578;
        public static final int slide_in_right = 2130968579;
        public static final int slide_in_right_bottom = 2130968580;
        public static final int slide_out_left = 2130968581;
        public static final int slide_out_left_top = 2130968582;
        public static final int slide_out_right = 2130968583;
        public static final int slide_out_right_bottom = 2130968584;
        public static final int slide_out_to_bottom_quick = 2130968609;
        public static final int ss_action_exit = 2130968610;

        public anim() {
        }
    }

    public static final class array {
        /**
         * Set in the static block, so readers fetch it at run time.
         */
        public static final int account_avatar_type;
        public static final int qq_packages = 2131492882;
        public static final int sina_weibo_packages = 2131492895;

        static {
            account_avatar_type = 2131492864;
        }

        public array() {
        }
    }

    /**
     * Attribute resource IDs. They are compile-time constants, so each number is copied into the
     * classes that use it. Each value must stay unique and match the packaged resources, because a
     * lookup by ID will not fail on a stale number.
     */
    public static final class attr {
        /**
         * The image attributes from actualImageScaleType to viewAspectRatio form one unbroken run,
         * 2130771969 to 2130771993, apart from overlayImage and pressedStateOverlayImage, which sit
         * inside that run out of name order.
         */
        public static final int actualImageScaleType = 2130771969;
        public static final int alignCenter = 2130772154;
        public static final int auto_aspectRatio = 2130772024;
        public static final int backgroundImage = 2130771970;
        public static final int clickableBackground = 2130772010;
        public static final int drawer_allowSingleTap = 2130772141;
        public static final int drawer_animateOnClick = 2130772142;
        public static final int drawer_collapsedOffset = 2130772139;
        public static final int drawer_content = 2130772137;
        public static final int drawer_expandedOffset = 2130772140;
        /**
         * The drawer_ IDs run from 2130772136 (drawer_handle) to 2130772142 (drawer_animateOnClick) in
         * declaration order, not in name order.
         */
        public static final int drawer_handle = 2130772136;
        public static final int drawer_orientation = 2130772138;
        public static final int fadeDuration = 2130771971;
        public static final int failureImage = 2130771972;
        public static final int failureImageScaleType = 2130771973;
        public static final int fastScrollEnabled = 2130772124;
        /**
         * The four fastScroll drawable IDs are not in name order. Vertical thumb and track come first
         * at 2130772125 and 2130772126, and horizontal follows at 2130772127 and 2130772128.
         */
        public static final int fastScrollHorizontalThumbDrawable = 2130772127;
        public static final int fastScrollHorizontalTrackDrawable = 2130772128;
        public static final int fastScrollVerticalThumbDrawable = 2130772125;
        public static final int fastScrollVerticalTrackDrawable = 2130772126;
        public static final int font = 2130772077;
        /**
         * The font attributes fill 2130772070 to 2130772078. font itself, at 2130772077, sits between
         * fontStyle and fontWeight.
         */
        public static final int fontProviderAuthority = 2130772070;
        public static final int fontProviderCerts = 2130772073;
        public static final int fontProviderFetchStrategy = 2130772074;
        public static final int fontProviderFetchTimeout = 2130772075;
        public static final int fontProviderPackage = 2130772071;
        public static final int fontProviderQuery = 2130772072;
        public static final int fontStyle = 2130772076;
        public static final int fontWeight = 2130772078;
        public static final int hSpacing = 2130772152;
        public static final int layoutManager = 2130772120;
        public static final int listChoiceIndicatorMultiple = 2130772011;
        public static final int listChoiceIndicatorSingle = 2130772012;
        public static final int maxHeight = 2130772086;
        public static final int maxWidth = 2130772085;
        public static final int max_offset = 2130772134;
        public static final int ms_switchMinWidth = 2130772093;
        public static final int ms_switchPadding = 2130772094;
        public static final int ms_thumb = 2130772091;
        public static final int ms_track = 2130772092;
        public static final int overlayImage = 2130771974;
        public static final int placeholderImage = 2130771975;
        public static final int placeholderImageScaleType = 2130771976;
        public static final int play_mode = 2130772079;
        public static final int pll_gravity_bottom = 2130772099;
        public static final int pll_gravity_top = 2130772098;
        public static final int pll_layout_order = 2130772097;
        public static final int pll_measure_priority = 2130772096;
        public static final int pressedStateOverlayImage = 2130771977;
        public static final int progressBarAutoRotateInterval = 2130771978;
        public static final int progressBarImage = 2130771979;
        public static final int progressBarImageScaleType = 2130771980;
        /**
         * The ptr attributes span 2130772101 to 2130772119, and the numbers jump around within that
         * span. Do not derive one ptr ID from another.
         */
        public static final int ptrAdapterViewBackground = 2130772117;
        public static final int ptrAnimationStyle = 2130772113;
        public static final int ptrDrawable = 2130772107;
        public static final int ptrDrawableBottom = 2130772119;
        public static final int ptrDrawableEnd = 2130772109;
        public static final int ptrDrawableStart = 2130772108;
        public static final int ptrDrawableTop = 2130772118;
        public static final int ptrHeaderBackground = 2130772102;
        public static final int ptrHeaderSubTextColor = 2130772104;
        public static final int ptrHeaderTextAppearance = 2130772111;
        public static final int ptrHeaderTextColor = 2130772103;
        public static final int ptrListViewExtrasEnabled = 2130772115;
        public static final int ptrMode = 2130772105;
        public static final int ptrOverScroll = 2130772110;
        public static final int ptrRefreshableViewBackground = 2130772101;
        public static final int ptrRotateDrawableWhilePulling = 2130772116;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130772114;
        public static final int ptrShowIndicator = 2130772106;
        public static final int ptrSubHeaderTextAppearance = 2130772112;
        public static final int retryImage = 2130771981;
        public static final int retryImageScaleType = 2130771982;
        public static final int reverseLayout = 2130772122;
        public static final int roundAsCircle = 2130771983;
        public static final int roundBottomLeft = 2130771984;
        public static final int roundBottomRight = 2130771985;
        public static final int roundTopLeft = 2130771986;
        public static final int roundTopRight = 2130771987;
        public static final int roundWithOverlayColor = 2130771988;
        public static final int roundedCornerRadius = 2130771989;
        public static final int roundingBorderColor = 2130771990;
        public static final int roundingBorderPadding = 2130771991;
        public static final int roundingBorderWidth = 2130771992;
        public static final int spanCount = 2130772121;
        public static final int srcCompat = 2130772016;
        public static final int stackFromEnd = 2130772123;
        public static final int thumbColumn = 2130772151;
        public static final int thumbHSpacing = 2130772018;
        public static final int thumbVSpacing = 2130772019;
        public static final int vSpacing = 2130772153;
        public static final int viewAspectRatio = 2130771993;

        public attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131165185;
        public static final int account2_allow_night_mode = 2131165186;
        public static final int account2_avatar_make_circular = 2131165187;
        public static final int account2_show_layout_avatar = 2131165188;
        public static final int account2_show_layout_desc = 2131165189;
        public static final int account2_show_layout_name = 2131165190;
        /**
         * Set in the static block rather than inline, so callers read this field at run time instead
         * of embedding 2131165194.
         */
        public static final int enable_recommend_upon_auth;
        public static final int splash_fit_xy = 2131165197;
        public static final int splash_full_screen = 2131165198;

        static {
            enable_recommend_upon_auth = 2131165194;
        }

        public bool() {
        }
    }

    public static final class color {
        public static final int ssxinzi1 = 0x7f080003;
        public static final int ssxinheihui1 = 0x7f080005;
        public static final int protocol_disagree = 0x7f0801f4;
        public static final int status_bar_color_transparent = 0x7f080302;
        public static final int status_bar_color_white = 0x7f080303;
    }

    /**
     * Each field holds the integer ID that Android resource lookups such as getDimensionPixelSize
     * take, not the size itself. Because these are compile-time constants, javac copies the numbers
     * into every class that reads them, so a changed value only reaches those classes once they are
     * recompiled.
     */
    public static final class dimen {

    	/**
    	 * An ID packs package, type and entry: 2131361792 is 0x7F0A0000, so package 0x7F, type 0x0A
    	 * and entry 0. Every value in this class must keep type 0x0A to resolve as a dimension.
    	 */
    	public static final int notification_right_side_padding_top = 2131361792;
    	public static final int notification_big_circle_margin = 2131361972;
    	public static final int notification_small_icon_size_as_large = 2131361977;
    	public static final int notification_small_icon_background_padding = 2131361976;
    	public static final int notification_media_narrow_margin = 2131361802;
    	public static final int notification_large_icon_width = 2131361974;
    	public static final int notification_large_icon_height = 2131361973;
    	public static final int notification_subtext_size = 2131361978;
    	public static final int notification_top_pad = 2131361979;
    	public static final int notification_top_pad_large_text = 2131361980;
    	public static final int notification_content_margin_start = 2131361800;
    	public static final int notification_main_column_padding_top = 2131361801;
    	public static final int notification_action_icon_size = 2131361970;
    	public static final int notification_action_text_size = 2131361971;
    	public static final int notification_right_icon_size = 2131361975;
    	public static final int account_third_party_icon_margin = 2131361816;
    	public static final int account_third_party_login_icon_size = 2131361817;
    	public static final int account_password_padding = 2131361815;
    	public static final int capture_image_width = 2131361838;
        /**
         * 2131362037 is 0x7F0A00F5, which is entry 245 of the same type. Declaration order does not
         * matter here. Two names given one value would resolve to the same dimension.
         */
        public static final int tool_bar_height = 2131362037;
        public static final int header_footer_top_bottom_padding = 2131361928;
        public static final int header_footer_left_right_padding = 2131361927;
        public static final int account_login_btn_height = 2131361814;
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
        public static final int indicator_internal_padding = 2131361931;
        public static final int indicator_right_padding = 2131361932;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361946;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361947;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361948;
        public static final int large_pad_min_height = 2131361950;
        public static final int large_pad_min_width = 2131361951;
        public static final int polaris_shadow_height = 2131361987;
        public static final int polaris_title_bar_height = 2131361988;
        public static final int shadow_height = 2131362000;
        public static final int social_list_avatar_corner = 2131362008;
        public static final int social_list_avatar_size = 2131362009;
        public static final int splash_ad_ignore = 2131362013;
        public static final int splash_ad_video_container_maxheight = 2131362014;
        public static final int splash_ad_video_container_minheight = 2131362015;
        public static final int tab_bar_height = 2131362031;
        public static final int tab_space = 2131362032;
        public static final int title_bar_height = 2131362036;

    }

    /**
     * These constants follow the same scheme as the dimension IDs. Each is the ID passed to calls such
     * as getDrawable or setImageResource, and javac inlines it into callers, so renumbering also means
     * rebuilding those callers. The values must match the resource table packed with the app, or a
     * lookup returns a different image or throws Resources.NotFoundException.
     */
    public static final class drawable {

    	public static final int clickable_background = 2130837732;
    	public static final int bg_login_max_input = 2130837659;
    	public static final int bg_captcha_edit = 2130837623;
    	/**
    	 * 2130837504 is 0x7F020000, so package 0x7F, type 0x02 and entry 0. It is the lowest drawable
    	 * ID in this class, and every field here must carry type 0x02.
    	 */
    	public static final int account_btn_red_selector = 2130837504;
    	public static final int account_btn_disable_bg = 2130837513;
    	public static final int btn_back = 2130837707;
    	public static final int close_sdk_login = 2130837745;
    	public static final int account_login_close = 2130837514;
    	public static final int ss_check = 2130838296;
    	public static final int ss_check_off = 2130838297;
    	public static final int ss_check_on = 2130838298;
    	public static final int account_round_input_bg = 2130837515;
    	public static final int account_round_input_error_bg = 2130837516;
    	public static final int background_tab = 2130837606;
    	public static final int default_ptr_flip = 2130837787;
    	public static final int default_ptr_rotate = 2130837788;
    	public static final int default_round_head = 2130837789;
    	public static final int down_video_details = 2130837858;
    	public static final int down_video_details_press = 2130837859;
    	public static final int black_down_video_details = 2130837702;
    	public static final int black_down_video_details_press = 2130837703;
    	public static final int bg_full_image = 2130837651;
    	public static final int arrow_top = 2130837587;
    	/**
    	 * Values do not follow declaration order. 2130837508 is entry 4, yet it is listed among
    	 * entries numbered in the hundreds.
    	 */
    	public static final int share_icon = 2130837508;
    	public static final int status_icon = 2130838306;
    	public static final int status_icon_l = 2130838307;
    	public static final int notify_panel_notification_icon_bg = 2130838117;
    	public static final int titlebar_close = 2130838353;
    	public static final int title_bar_close_selector = 2130838350;
    	public static final int titlebar_close_press = 2130838354;
    	public static final int titlebar_close_white_press = 2130838356;
    	public static final int ss_textfield_bg = 2130838303;
    	public static final int ss_progressbar = 2130838302;
    	public static final int ss_btn_pressed = 2130838294;
    	public static final int ss_btn_normal = 2130838293;
    	public static final int ss_btn = 2130838292;
    	public static final int dialog_bg = 2130837840;
    	public static final int close_popup_textpage = 2130837744;
    	public static final int doneicon_popup_textpage = 2130837536;

    	public static final int bg_titlebar = 2130837686;
    	public static final int icon = 2130837993;
    	public static final int icon_back = 2130837994;
    	public static final int icon_balance_toast = 2130837995;
    	public static final int icon_moments = 2130838011;
    	public static final int icon_moments_new = 2130838012;
    	public static final int icon_rmb = 2130838021;
    	public static final int icon_weixin = 2130838026;
    	public static final int icon_weixin_new = 2130838027;
    	public static final int ic_share_qzone= 2130837969;
    	public static final int ic_share_qq_new= 2130837968;
    	public static final int ic_right_arrow= 2130837963;
    	public static final int ic_mine_login_phone= 2130837949;
    	public static final int ic_phone_new= 2130837956;
    	public static final int login_bg_weixin=2130838061;
        public static final int login_bg_weixin_b=2130838062;
    	public static final int login_weixin_foreground=2130838064;
    	public static final int login_weixin_pressed=2130838065;
    	public static final int ss_list_selector=2130838300;
    	public static final int ss_list_divider=2130838299;

    	public static final int ic_share_qq= 2130837967;
    	public static final int ic_share_wechat=2130837971;

    	public static final int ic_redpacket_top= 2130837961;
    	public static final int small_login_redpacket= 2130838270;
    	public static final int bg_video_award_toast= 2130837693;

    	public static final int bg_invitation_code_dialog = 2130837655;
    	public static final int ic_invitation_code_dialog_close = 2130837947;
    	public static final int bg_invitation_code_invite_friends_btn = 2130837656;
    	public static final int invitation_code_red_packet = 2130838032;
    	public static final int bg_invite_friend_reward = 2130837657;
    	public static final int ic_reward_profit_ok_btn_bg = 2130837962;
        public static final int ss_toolbar_shadow= 2130838304;
        public static final int transparent_selector = 2130838372;
        public static final int protocol_agreed= 2130838184;
        public static final int protocol_disagreed= 2130838185;

        public static final int polaris_ic_not_network_loading = 2130838158;
        public static final int plugin_splash = 2130838148;
        public static final int plugin_loading_text = 2130838147;
        public static final int progress_large_holo = 2130838183;
        public static final int large_image_dialog_page_number_bg = 2130838039;
        public static final int ic_full_image_failed = 2130837946;
        public static final int bg_slide_hint = 2130837676;


        public static final int btn_common=2130837709;
        public static final int polaris_bg_titlebar = 2130838149;
        public static final int polaris_black_down_video_details = 2130838151;
        public static final int polaris_black_down_video_details_press = 2130838152;
        public static final int polaris_btn_common = 2130838154;
        public static final int polaris_btn_back = 2130838153;
        public static final int polaris_close_popup_textpage = 2130838156;
        public static final int polaris_doneicon_popup_textpage = 2130838157;
        /**
         * polarisclose_popup_textpage (2130838156 + 14 = 2130838170) and polaris_close_popup_textpage
         * are separate IDs. Swapping them at a call site loads the other image without any error.
         */
        public static final int polarisclose_popup_textpage = 2130838170;
        public static final int polaris_black_down_arrow_selector = 2130838150;
        public static final int polaris_leftbackicon_selector = 2130838159;
        public static final int polaris_new_more_titlebar = 2130838162;
        public static final int polaris_new_more_titlebar_press = 2130838163;
        public static final int polaris_title_bar_close_selector = 2130838165;
        public static final int polaris_title_bar_shadow = 2130838166;
        public static final int polaris_transparent= 2130838169;
        public static final int polaris_progress_bar= 2130838164;
        public static final int binding_phone_img=2130837699;
        public static final int polaris_titlebar_close=2130838167;
        public static final int polaris_titlebar_close_press=2130838168;
        public static final int polaris_lefterbackicon_titlebar=2130838160;
        public static final int polaris_lefterbackicon_titlebar_press=2130838161;
        public static final int white_leftbackicon_selector=2130838420;
        public static final int white_lefterbackicon_titlebar=2130838421;
        public static final int white_lefterbackicon_titlebar_press=2130838422;
        public static final int white_down_arrow_selector=2130838419;
        public static final int white_title_bar_close_selector=2130838424;

        public static final int btn_action_light=2130837706;


        public static final int comment_write_bg=2130837772;
        public static final int comment_write_icon=2130837773;
        public static final int close_account=2130837734;

        public static final int clip_progress_listpage=2130837733;
        public static final int comment_headbg_btn=2130837760;

        public static final int comment_headbg_btn_normal=2130837761;
        public static final int comment_headbg_btn_pressed=2130837762;
        public static final int comment_write_input_bg=2130837774;
        public static final int comment_write_input_bg_normal=2130837775;
        public static final int comment_write_input_bg_pressed=2130837776;
        public static final int comment_vertical_line=2130837768;

        /**
         * lefterbackicon_titlebar is entry 3 (2130837507 - 2130837504), which is higher than its
         * _press variant at entry 2. Adjacent numbers therefore say nothing about which image is the
         * normal state and which is the pressed one.
         */
        public static final int lefterbackicon_titlebar=2130837507;
        public static final int lefterbackicon_titlebar_press=2130837506;

        public static final int new_more_titlebar=2130838089;
        public static final int new_more_titlebar_press=2130838090;

        public static final int rightbackicon_pop_ups_sdk_login=2130838224;
        public static final int spinner_76_inner_holo=2130838275;

        public static final int spinner_76_outer_holo=2130838276;
        public static final int splash_ad_arrow=2130838277;
        public static final int splash_ad_ignore_bg=2130838278;
        public static final int splash_ad_loading=2130838279;

        public static final int splash_ad_normal_screen_loading=2130838280;
        public static final int splash_ad_video_loading_progressbar=2130838281;
        public static final int splash_ad_viewicon=2130838282;

        public static final int notification_icon_background=2130838115;
        public static final int notification_action_background=2130838105;
        public static final int notification_tile_bg=2130838116;

        public static final int notification_bg=2130838106;
        public static final int notification_bg_normal=2130838110;
        public static final int notification_bg_normal_pressed=2130838111;
        public static final int notification_bg_low=2130838107;
        public static final int notification_bg_low_normal=2130838108;
        public static final int notification_bg_low_pressed=2130838109;
        public static final int notification_template_icon_bg=2130838429;
        /**
         * 2130838430 is 0x7F02039E, entry 926, the highest drawable ID listed here. No field needs to
         * be contiguous with another.
         */
        public static final int notification_template_icon_low_bg=2130838430;

        public static final int ss_auth_bar=2130838287;
        public static final int ss_auth_check=2130838288;
        public static final int ss_auth_check_normal=2130838289;
        public static final int ss_auth_check_pressed=2130838290;
        public static final int ss_auth_check_selected=2130838291;

        public static final int black_down_arrow_selector=2130837701;
        public static final int leftbackicon_selector=2130838045;
        public static final int mine_unlogin_phone=2130838077;
        public static final int polaris_btn_more_title_detail=2130838155;
        public static final int share_default=2130838260;
        public static final int title_bar_shadow=2130838351;
        public static final int titlebar_close_white=2130838355;
        public static final int toast_amount=2130838359;
        /**
         * transparent (2130838371) and transparent_selector (2130838372) differ by one entry but are
         * different drawables. An off-by-one ID silently picks the neighbour instead of failing.
         */
        public static final int transparent=2130838371;

    }

    /**
     * Each constant packs a resource id as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit
     * entry index. Every value here carries type 0x0d, so these ids belong to one resource type and
     * must not be mixed with the layout, integer or menu ids of the sibling classes. Fields are sorted
     * by name, not by value, and the order of declaration carries no meaning.
     */
    public static final class id {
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
        public id() {
        }
    }

    /**
     * Integer resource ids use type byte 0x0e, so 0x7f0e0005 holds entry 5.
     */
    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f0e0000;
        public static final int config_slideAnimTime = 0x7f0e0001;
        public static final int mobile_max_length = 0x7f0e0002;
        public static final int status_bar_notification_info_maxnum = 0x7f0e0005;

        public integer() {
        }
    }

    /**
     * Layout resource ids use type byte 0x03. Entry indices are sparse: account_alert_dialog is entry
     * 0 while account_login_activity is entry 2, so the values are not positions in this list. As
     * compile-time constants they are inlined into callers, which must be rebuilt when a value
     * changes.
     */
    public static final class layout {
        public static final int account_alert_dialog = 0x7f030000;
        public static final int account_login_activity = 0x7f030002;
        public static final int account_mobile_login_fragment = 0x7f030003;
        public static final int account_regist_fragment = 0x7f030004;
        public static final int activity_applog_evnet_verify_show = 0x7f030006;
        public static final int activity_redpacket_login = 0x7f03000c;
        public static final int activity_redpacket_login_b = 0x7f03000d;
        public static final int browser_activity = 0x7f030045;
        public static final int browser_title_bar = 0x7f030048;
        public static final int dialog_applog_verify_case_keyvalue = 0x7f030075;
        public static final int dialog_applog_verify_case_test = 0x7f030076;
        public static final int dialog_applog_verify_test = 0x7f030077;
        public static final int dialog_invitation_code_red_packet = 0x7f030079;
        public static final int dialog_invite_friend_reward = 0x7f03007a;
        public static final int dialog_reward_profit = 0x7f030081;
        public static final int fragment_activity = 0x7f0300b4;
        public static final int full_image_dlg = 0x7f0300bc;
        public static final int full_image_page = 0x7f0300bd;
        public static final int input_captcha_dialog = 0x7f0300c7;
        public static final int item_verify_applog_demand = 0x7f0300d2;
        public static final int item_verify_applog_keyvalue = 0x7f0300d3;
        public static final int layout_toast_amount = 0x7f0300e3;
        public static final int notification_action = 0x7f030127;
        public static final int notification_action_tombstone = 0x7f030128;
        public static final int notification_media_action = 0x7f03012e;
        public static final int notification_media_cancel_action = 0x7f03012f;
        public static final int notification_template_big_media = 0x7f030130;
        public static final int notification_template_big_media_custom = 0x7f030131;
        public static final int notification_template_big_media_narrow = 0x7f030132;
        public static final int notification_template_big_media_narrow_custom = 0x7f030133;
        public static final int notification_template_custom_big = 0x7f030134;
        public static final int notification_template_icon_group = 0x7f030135;
        public static final int notification_template_lines_media = 0x7f030136;
        public static final int notification_template_media = 0x7f030137;
        public static final int notification_template_media_custom = 0x7f030138;
        public static final int notification_template_part_chronometer = 0x7f030139;
        public static final int notification_template_part_time = 0x7f03013a;
        public static final int polaris_browser_activity = 0x7f030152;
        public static final int polaris_browser_fragment = 0x7f030153;
        public static final int polaris_fragment_activity = 0x7f030154;
        public static final int polaris_item_back_btn = 0x7f030155;
        public static final int polaris_tab_fragment_layout = 0x7f030156;
        /**
         * This shares its name with the view id 0x7f0d063f in R$id, but carries type 0x03 and entry
         * 0x0157 (343) instead.
         */
        public static final int polaris_title_bar = 0x7f030157;
        public static final int polaris_webview_error_layout = 0x7f030158;
        public static final int popup_toast = 0x7f030159;
        public static final int pull_to_refresh_header_horizontal = 0x7f03015d;
        public static final int pull_to_refresh_header_vertical = 0x7f03015f;
        public static final int splash_ad_abnormity_bar = 0x7f03017d;
        public static final int splash_ad_layout_video = 0x7f03017e;
        public static final int splash_ad_view = 0x7f03017f;
        public static final int ss_alert_dialog = 0x7f030180;
        public static final int ss_auth_activity = 0x7f030181;
        public static final int ss_authorize_activity = 0x7f030182;
        public static final int ss_select_dialog = 0x7f030187;
        public static final int ss_select_dialog_item = 0x7f030188;
        public static final int ss_select_dialog_multichoice = 0x7f030189;
        public static final int ss_select_dialog_singlechoice = 0x7f03018a;
        /**
         * title_bar also names a view id in R$id (0x7f0d00a9). This layout id differs in both type
         * byte and entry, so passing one where the other is expected refers to an unrelated resource.
         */
        public static final int title_bar = 0x7f0301ab;

        public layout() {
        }
    }

    /**
     * Menu resource ids use type byte 0x0f, with entries 0 and 1.
     */
    public static final class menu {
        public static final int browser_more = 0x7f0f0000;
        public static final int polaris_browser_more = 0x7f0f0001;

        public menu() {
        }
    }

    /**
     * Every field is a compile-time constant, so javac copies its value into each class that reads it.
     * Changing a value here without recompiling those classes leaves them holding the old number. Each
     * value must match the id of the same-named string in the packaged resource table. Otherwise
     * Resources.getString returns another string or throws Resources.NotFoundException.
     */
    public static final class string {
        /**
         * Android resource ids use the form 0xPPTTEEEE (package, type, entry). Here 2131427330 is
         * 0x7F0B0002: package 0x7F, type 0x0B, entry 2. Every field in this class shares the 0x7F0B
         * prefix, so a value outside that range points at another resource type.
         */
        public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
        public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
        public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
        public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
        public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
        public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
        public static final int account_account_logout = 2131427336;
        public static final int account_auth_and_login = 2131427337;
        public static final int account_auth_code_error = 2131427338;
        public static final int account_auto_register_tips = 2131427339;
        /**
         * Values need not be contiguous. This field is 2131427341 and the one above is 2131427339, so
         * nothing in this class refers to 2131427340.
         */
        public static final int account_bind_success = 2131427341;
        public static final int account_confirm_give_up_register = 2131427343;
        public static final int account_continue_bind = 2131427344;
        public static final int account_continue_register = 2131427345;
        public static final int account_give_up = 2131427352;
        public static final int account_give_up_original_account = 2131427353;
        public static final int account_go_to_modify = 2131427354;
        public static final int account_has_sent_auth_code = 2131427355;
        public static final int account_input_auth_code = 2131427356;
        public static final int account_login_success = 2131427363;
        public static final int account_mobile_num_error = 2131427370;
        public static final int account_need_password_tips = 2131427372;
        public static final int account_previous = 2131427373;
        public static final int account_register_success = 2131427379;
        public static final int account_register_tips = 2131427380;
        public static final int account_resend_auth_code = 2131427381;
        public static final int account_send_auth_code = 2131427382;
        public static final int account_skip = 2131427383;
        public static final int account_upload_avatar_fail = 2131427389;
        public static final int account_use = 2131427391;
        public static final int account_verify = 2131427392;
        public static final int account_verify_mobile_num = 2131427393;
        public static final int agreement_info = 2131427444;
        public static final int agreement_title = 2131427445;
        public static final int and = 2131427453;
        /**
         * Fields are listed by name, not by value. This one, 2131427328 (0x7F0B0000, entry 0), is the
         * smallest id in the class even though it sits in the middle. Code that loops over these ids
         * must not assume the field order is numeric order.
         */
        public static final int app_name = 2131427328;
        public static final int bind_imm = 2131427482;
        public static final int bind_login_comment_title = 2131427483;
        public static final int bind_login_title = 2131427484;
        public static final int bind_logout_title = 2131427485;
        /**
         * Each of these differs from its polaris_ counterpart below (2131427973 to 2131427976).
         * Switching a caller from one name to the other loads a different resource, even though the
         * names match after the prefix.
         */
        public static final int browser_popup_menu_copy_link = 2131427488;
        public static final int browser_popup_menu_open_with_browser = 2131427489;
        public static final int browser_popup_menu_refresh = 2131427490;
        public static final int browser_popup_menu_share = 2131427491;
        public static final int cancel = 2131427501;
        public static final int change_captcha = 2131427516;
        public static final int click_to_show = 2131427524;
        public static final int code_hint = 2131427530;
        public static final int confirm = 2131427551;
        public static final int continue_make_money = 2131427553;
        public static final int debug_waring_adid_error = 2131427559;
        public static final int debug_waring_duplicated_event = 2131427560;
        public static final int debug_waring_event_model_null = 2131427561;
        public static final int debug_waring_no_adid = 2131427562;
        public static final int debug_waring_no_log_extra = 2131427563;
        public static final int dlg_block_content = 2131427624;
        public static final int dlg_block_title = 2131427626;
        public static final int error_captcha_empty = 2131427644;
        public static final int error_no_network = 2131427645;
        public static final int error_param = 2131427646;
        public static final int error_pay = 2131427647;
        public static final int error_ssl = 2131427648;
        public static final int error_unknown = 2131427649;
        public static final int expire_platform_dlg_cancel = 2131427651;
        public static final int expire_platform_dlg_content = 2131427652;
        public static final int expire_platform_dlg_ok = 2131427653;
        public static final int get_cash_from_weixin = 2131427725;
        public static final int get_more_money = 2131427726;
        public static final int have_read_and_agree = 2131427733;
        public static final int hours_ago = 2131427747;
        public static final int image_loaded_failure = 2131427758;
        public static final int input_captcha_prompt = 2131427770;
        public static final int invitation_code_invite_immediately = 2131427772;
        public static final int invitation_code_red_packet_invite_friends_rewards = 2131427773;
        public static final int invitation_code_red_packet_rewards = 2131427774;
        public static final int invite_friend_reward = 2131427775;
        public static final int just_now = 2131427776;
        public static final int key_external_derectory_device_parameter = 2131427777;
        public static final int label_back = 2131427778;
        public static final int label_cancel = 2131427779;
        public static final int label_commit = 2131427784;
        public static final int label_confirm = 2131427785;
        public static final int label_known = 2131427791;
        public static final int label_need_help = 2131427793;
        public static final int label_ok = 2131427794;
        public static final int login_immediately = 2131427838;
        public static final int login_weixin = 2131427840;
        public static final int mine_login_phone = 2131427864;
        public static final int minutes_ago = 2131427871;
        public static final int mobile = 2131427872;
        public static final int mobile_hint = 2131427873;
        public static final int other_login_way = 2131427936;
        public static final int password_register_hint = 2131427937;
        public static final int photo_error_no_camera = 2131427961;
        public static final int photo_error_no_gallery = 2131427962;
        public static final int photo_error_no_photo = 2131427963;
        public static final int photo_error_no_sdcard = 2131427964;
        public static final int polaris_award_toast_string = 2131427972;
        /**
         * These are separate ids from the unprefixed browser_popup_menu_ fields above. Editing one
         * resource leaves the other unchanged.
         */
        public static final int polaris_browser_popup_menu_copy_link = 2131427973;
        public static final int polaris_browser_popup_menu_open_with_browser = 2131427974;
        public static final int polaris_browser_popup_menu_refresh = 2131427975;
        public static final int polaris_browser_popup_menu_share = 2131427976;
        /**
         * Because these are static final int constants, they can serve as case labels in a switch. Two
         * fields with the same value would turn such a switch into a compile error, so every id here
         * must be unique.
         */
        public static final int polaris_error_network = 2131427977;
        public static final int polaris_error_not_login = 2131427978;
        public static final int polaris_error_read_has_award = 2131427979;
        public static final int polaris_error_read_has_get = 2131427980;
        public static final int polaris_error_refresh_too_frequent = 2131427981;
        public static final int polaris_error_server = 2131427982;
        public static final int polaris_error_unknown = 2131427983;
        public static final int polaris_geo_dlg_allow = 2131427984;
        public static final int polaris_geo_dlg_disallow = 2131427985;
        public static final int polaris_geo_dlg_message = 2131427986;
        public static final int polaris_geo_dlg_title = 2131427987;
        public static final int polaris_label_back = 2131427988;
        public static final int polaris_mine_invite = 2131427989;
        public static final int polaris_mine_strategy = 2131427990;
        public static final int polaris_mine_task = 2131427991;
        public static final int polaris_mine_wallet = 2131427992;
        public static final int polaris_setting = 2131427993;
        public static final int polaris_ss_title_browser = 2131427994;
        public static final int polaris_task_title = 2131427995;
        public static final int polaris_tip_prepare_image_for_share = 2131427996;
        public static final int polaris_toast_copylink_success = 2131427997;
        public static final int polaris_toast_qq_not_install = 2131427998;
        public static final int polaris_toast_weixin_not_available = 2131427999;
        public static final int polaris_toast_weixin_not_install = 2131428000;
        public static final int polaris_webview_net_error_tips = 2131428001;
        public static final int private_policy = 2131428005;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131428008;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131428009;
        public static final int pull_to_refresh_from_bottom_release_label = 2131428010;
        public static final int pull_to_refresh_pull_label = 2131428011;
        public static final int pull_to_refresh_refreshing_label = 2131428012;
        public static final int pull_to_refresh_release_label = 2131428013;
        public static final int redpacket_login_title = 2131428031;
        public static final int redpacket_login_title_new = 2131428032;
        public static final int regist = 2131428045;
        public static final int resend_info = 2131428057;
        public static final int resend_info_time = 2131428058;
        public static final int retry_large_image = 2131428061;
        public static final int save_image = 2131428062;
        public static final int skip = 2131428117;
        public static final int social_toast_fail_action = 2131428118;
        public static final int social_toast_fail_invite = 2131428119;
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
        public static final int ss_account_pname_douyin = 2131428140;
        public static final int ss_account_pname_email = 2131428141;
        public static final int ss_account_pname_fb = 2131428142;
        public static final int ss_account_pname_flyme = 2131428143;
        public static final int ss_account_pname_google = 2131428144;
        public static final int ss_account_pname_huawei = 2131428145;
        public static final int ss_account_pname_huoshan = 2131428146;
        public static final int ss_account_pname_instagram = 2131428147;
        public static final int ss_account_pname_kaixin = 2131428148;
        public static final int ss_account_pname_line = 2131428149;
        public static final int ss_account_pname_mobile = 2131428150;
        public static final int ss_account_pname_qzone = 2131428151;
        public static final int ss_account_pname_renren = 2131428152;
        public static final int ss_account_pname_telecom = 2131428153;
        public static final int ss_account_pname_tencent = 2131428154;
        public static final int ss_account_pname_twitter = 2131428155;
        public static final int ss_account_pname_weibo = 2131428156;
        public static final int ss_account_pname_weixin = 2131428157;
        public static final int ss_account_pname_xiaomi = 2131428158;
        public static final int ss_authorize_title = 2131428164;
        /**
         * This is a separate id from cancel (2131427501) and label_cancel (2131427779). Each name
         * resolves on its own, so text set for one does not appear under the others.
         */
        public static final int ss_cancel = 2131428167;
        public static final int ss_confirm = 2131428169;
        public static final int ss_error_api_error = 2131428172;
        public static final int ss_error_connect_timeout = 2131428173;
        public static final int ss_error_network_error = 2131428175;
        public static final int ss_error_network_timeout = 2131428176;
        public static final int ss_error_no_connections = 2131428177;
        public static final int ss_error_server_error = 2131428180;
        public static final int ss_error_service_unavailable = 2131428181;
        public static final int ss_error_unknown = 2131428182;
        public static final int ss_hint = 2131428184;
        public static final int ss_label_continue = 2131428196;
        public static final int ss_loading = 2131428201;
        public static final int ss_logout_confirm = 2131428202;
        public static final int ss_logout_confirm1 = 2131428203;
        public static final int ss_logout_fail_network_error = 2131428204;
        public static final int ss_logout_fail_network_timeout = 2131428205;
        public static final int ss_logout_fail_no_connection = 2131428206;
        public static final int ss_logout_fail_unknown = 2131428207;
        public static final int ss_logout_long_tip = 2131428208;
        public static final int ss_pname_mobile = 2131428214;
        public static final int ss_pname_qzone = 2131428215;
        public static final int ss_pname_weixin = 2131428216;
        public static final int ss_recommend_upon_auth_other = 2131428219;
        public static final int ss_recommend_upon_auth_weibo = 2131428220;
        public static final int ss_retry = 2131428221;
        public static final int ss_states_fail_bind_account = 2131428231;
        public static final int ss_states_fail_network_error = 2131428232;
        public static final int ss_states_fail_network_timeout = 2131428233;
        public static final int ss_states_fail_no_connection = 2131428234;
        public static final int ss_states_fail_session_expire = 2131428235;
        public static final int ss_states_fail_session_expire_try_wifi = 2131428236;
        public static final int ss_states_fail_switch_bind_sdk = 2131428237;
        public static final int ss_states_fail_unknown = 2131428238;
        public static final int ss_time_hour = 2131428239;
        public static final int ss_time_minute = 2131428240;
        public static final int ss_time_now = 2131428241;
        public static final int ss_title_browser = 2131428243;
        public static final int ss_write_comment_hint = 2131428247;
        public static final int ssl_cancel = 2131428248;
        public static final int ssl_download_fail = 2131428250;
        public static final int ssl_notify_avail_fmt = 2131428254;
        public static final int ssl_notify_avail_ticker = 2131428255;
        public static final int ssl_notify_download_fmt = 2131428256;
        public static final int ssl_notify_ready_fmt = 2131428257;
        public static final int ssl_notify_ready_ticker = 2131428258;
        /**
         * Its value, 2131427329 (entry 1), comes right after app_name in numeric order but sits here
         * because of its name. Only the number links it to the resource, so renaming it here breaks
         * every reference that uses the old name.
         */
        public static final int status_bar_notification_info_overflow = 2131427329;
        public static final int stub_provider_description = 2131428263;
        public static final int stub_service_name = 2131428264;
        public static final int text_moment = 2131428288;
        public static final int text_weixin = 2131428294;
        public static final int tip = 2131428305;
        public static final int title_report = 2131428317;
        public static final int title_task = 2131428324;
        public static final int toast_copylink_success = 2131428327;
        public static final int toast_download_app = 2131428330;
        public static final int toast_download_failed = 2131428332;
        public static final int toast_download_not_cached = 2131428333;
        public static final int toast_download_sdcard_unavail = 2131428334;
        public static final int toast_download_successful = 2131428335;
        public static final int toast_qq_not_install = 2131428349;
        public static final int toast_weixin_not_install = 2131428361;
        public static final int toast_weixin_not_install_redpacket = 2131428362;
        public static final int upload_contact_fail = 2131428391;
        public static final int user_action_block = 2131428392;
        public static final int user_action_delete = 2131428393;
        public static final int user_action_follow = 2131428394;
        public static final int user_action_manage = 2131428395;
        public static final int user_action_unblock = 2131428396;
        public static final int user_action_unfollow = 2131428397;
        public static final int user_agreement = 2131428398;
        public static final int user_agreement_title = 2131428399;
        public static final int user_privacy_title = 2131428401;
        public static final int user_protocol = 2131428402;
        public static final int user_toast_block = 2131428403;
        public static final int user_toast_block_failure = 2131428404;
        public static final int user_toast_follow = 2131428405;
        public static final int user_toast_follow_failure = 2131428406;
        public static final int user_toast_has_blocked = 2131428407;
        public static final int user_toast_has_blocking = 2131428408;
        public static final int user_toast_unblock = 2131428409;
        public static final int user_toast_unblock_failure = 2131428410;
        public static final int user_toast_unfollow = 2131428411;
        public static final int user_toast_unfollow_failure = 2131428412;
        public static final int video_error_no_video = 2131428424;
        public static final int view_profit_detail = 2131428450;
        public static final int view_reward = 2131428451;
        public static final int webview_download_fail = 2131428456;
        public static final int webview_sdcard_not_available = 2131428458;
        public static final int webview_start_download = 2131428459;

        /**
         * The class holds only static constants. An instance carries no state, and every lookup goes
         * through the class name.
         */
        public string() {
        }
    }

    /**
     * Same rules as the string ids: the constants are inlined into callers at compile time and must
     * match the style entries in the packaged resource table. Here the type byte is 0x09. For example,
     * 2131296263 is 0x7F090007 (entry 7).
     */
    public static final class style {
        public static final int Clickable = 2131296263;
        public static final int ClickableBorderless = 2131296265;
        /**
         * A Java field name cannot contain a dot, so a style named with a dot, such as
         * Clickable.OnlyRippleEffect, appears here with an underscore. Its value 2131296264 sits
         * numerically between Clickable (2131296263) and ClickableBorderless (2131296265).
         */
        public static final int Clickable_OnlyRippleEffect = 2131296264;
        public static final int Dialog_Fullscreen = 2131296288;
        public static final int NotificationText = 2131296266;
        public static final int NotificationTitle = 2131296267;
        public static final int PolarisTheme_Light = 2131296268;
        public static final int PolarisTheme_Light_NoActionBar = 2131296269;
        public static final int PolarisTheme_Transparent = 2131296291;
        public static final int PolarisWidget_SS_AutoCompleteTextView = 2131296270;
        public static final int SSTheme_Dialog_Alert = 2131296271;
        /**
         * Its value 2131296261 (0x7F090005) is the smallest id in this class, even though the field
         * sits mid-list. Field order follows names, not ids.
         */
        public static final int SswoActivityTheme = 2131296261;
        public static final int TextAppearance_Compat_Notification = 2131296272;
        public static final int TextAppearance_Compat_Notification_Info = 2131296273;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131296274;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131296298;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131296299;
        public static final int TextAppearance_Compat_Notification_Media = 2131296275;
        public static final int TextAppearance_Compat_Notification_Time = 2131296276;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131296277;
        public static final int TextAppearance_Compat_Notification_Title = 2131296278;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131296279;
        public static final int Theme_Light = 2131296280;
        public static final int Theme_Light_NoActionBar = 2131296281;
        public static final int Theme_NewTransition = 2131296300;
        public static final int Theme_NoAnim = 2131296301;
        public static final int Theme_PluginSplash = 2131296302;
        public static final int Theme_Transparent = 2131296303;
        public static final int Theme_Video = 2131296304;
        public static final int Translucent_NoTitle = 2131296307;
        public static final int Widget_Compat_NotificationActionContainer = 2131296282;
        public static final int Widget_Compat_NotificationActionText = 2131296283;
        public static final int Widget_SS_AutoCompleteTextView = 2131296284;
        public static final int account_mobile_login_item_divider = 2131296312;
        public static final int action_light_small_btn = 2131296314;
        public static final int back_view = 2131296322;
        public static final int captcha_edit = 2131296325;
        public static final int comment_vertical_line = 2131296327;
        public static final int comment_write_input = 2131296328;
        public static final int comment_write_layout = 2131296329;
        public static final int common_button = 2131296330;
        public static final int deail_title_text_style = 2131296333;
        public static final int detail_title_bar_style = 2131296341;
        public static final int dislike_dialog_style = 2131296342;
        /**
         * Lower-case names such as this one share the same id range as the capitalised theme names
         * above. Case affects only the sort position, not the value range.
         */
        public static final int edit = 2131296262;
        public static final int full_image_progress_text = 2131296355;
        public static final int full_image_progressbar = 2131296356;
        public static final int full_image_retry_text = 2131296357;
        public static final int mobile_text = 2131296370;
        /**
         * This id differs from polaris_night_mode_overlay (2131296382). Code applying one of them gets
         * only that style's attributes.
         */
        public static final int night_mode_overlay = 2131296375;
        public static final int polaris_back_view = 2131296380;
        public static final int polaris_common_button = 2131296381;
        public static final int polaris_night_mode_overlay = 2131296382;
        public static final int polaris_suggest_style = 2131296383;
        public static final int polaris_text_on_button = 2131296384;
        public static final int polaris_title_bar_button = 2131296385;
        public static final int polaris_title_bar_shadow = 2131296386;
        public static final int polaris_title_bar_style = 2131296387;
        public static final int polaris_title_text_style = 2131296388;
        public static final int popuptoast_dialog = 2131296389;
        public static final int pull_to_refresh_sub_text = 2131296393;
        public static final int pull_to_refresh_text = 2131296394;
        public static final int ss_alert_dialog_button = 2131296405;
        public static final int ss_alt_view_text = 2131296406;
        public static final int ss_more_view_text = 2131296409;
        public static final int ss_popup_toast_anim = 2131296410;
        public static final int ss_popup_toast_layout = 2131296411;
        public static final int ss_popup_toast_text = 2131296412;
        public static final int ss_popup_view_anim = 2131296413;
        public static final int ss_toolbar_shadow = 2131296414;
        public static final int suggest_style = 2131296416;
        public static final int tab_widget_text = 2131296417;
        public static final int text_on_button = 2131296418;
        public static final int title_bar_button = 2131296419;
        public static final int title_bar_shadow = 2131296420;
        public static final int title_bar_style = 2131296421;
        public static final int title_text_style = 2131296422;
        public static final int verify_applog_testcase_item = 2131296432;
        public static final int verify_title_bar_text = 2131296433;

        /**
         * The class has no instance fields. The styles are read through the static constants, usually
         * passed to setTheme or a view constructor.
         */
        public style() {
        }
    }
}
