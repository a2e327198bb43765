package com.ss.android.polaris.adapter;

public final class R {
    /**
     * Each constant packs package, type and entry into one int as 0xPPTTEEEE. For example, action_exit
     * is 2130968576 = 0x7F040000, which gives type 0x04 and entry 0. Every field here shares the
     * 0x7F04 prefix.
     */
    public static final class anim {

        public static final int action_exit = 2130968576;
        public static final int slide_in_left = 2130968577;
        public static final int slide_in_left_top = 2130968578;
        public static final int slide_in_right = 2130968579;
        public static final int slide_in_right_bottom = 2130968580;
        public static final int slide_out_left = 2130968581;
        public static final int slide_out_left_top = 2130968582;
        public static final int slide_out_right = 2130968583;
        public static final int slide_out_right_bottom = 2130968584;
        public static final int comment_list_slide_in = 2130968585;
        public static final int comment_list_slide_out = 2130968586;
        public static final int dialog_bottom_in = 2130968587;
        public static final int dialog_bottom_out = 2130968588;
        public static final int dialog_bottom_slide_in = 2130968589;
        public static final int dialog_bottom_slide_out = 2130968590;
        public static final int dislike_pop_slide_in = 2130968591;
        public static final int fade_in = 2130968592;
        public static final int fade_out = 2130968593;
        public static final int half_fade_in = 2130968594;
        public static final int half_fade_out = 2130968595;
        /**
         * IDs are not consecutive: half_fade_out is 2130968595 and picture_fade_in is 2130968597.
         * Never derive one ID by adding an offset to another.
         */
        public static final int picture_fade_in = 2130968597;
        public static final int polaris_activity_enter_exit_interpolator = 2130968598;
        public static final int polaris_activity_slide_left_enter = 2130968599;
        public static final int polaris_activity_slide_left_exit = 2130968600;
        public static final int polaris_activity_slide_up_enter = 2130968601;
        public static final int polaris_activity_slide_up_exit = 2130968602;
        public static final int polaris_transition_keep = 2130968603;
        public static final int report_dialog_bottom_in = 2130968604;
        public static final int report_dialog_bottom_out = 2130968605;
        public static final int slide_in_from_bottom_quick = 2130968607;
        public static final int slide_out_bottom = 2130968608;
        public static final int slide_out_to_bottom_quick = 2130968609;
        public static final int ss_action_exit = 2130968610;
        public static final int ss_top_panel_enter = 2130968611;
        public static final int ss_top_panel_exit = 2130968612;
        public static final int thumb_fade_in = 2130968613;
        public static final int thumb_fade_out = 2130968614;
        public static final int thumb_fade_out_fake = 2130968615;

    }

    /**
     * Array IDs carry the prefix 0x7F0C; account_avatar_type is 2131492864 = 0x7F0C0000. The fields
     * are static final, so javac copies each value into every class that reads it, and those classes
     * must be recompiled when a value changes.
     */
    public static final class array {

        public static final int account_avatar_type = 2131492864;
        public static final int article_detail_subscribe_cellflag_choices = 2131492865;
        public static final int browser_schema_color = 2131492866;
        public static final int browser_schema_diable_history = 2131492867;
        public static final int browser_schema_icon = 2131492868;
        public static final int browser_schema_menu = 2131492869;
        public static final int browser_schema_postion = 2131492870;
        public static final int cellflag_choices = 2131492871;
        public static final int city_list = 2131492872;
        /**
         * city_list is 2131492872 and download_choices is 2131492876, so entries here are not
         * contiguous either.
         */
        public static final int download_choices = 2131492876;
        public static final int fontsize_choices = 2131492877;
        public static final int guide_pictures = 2131492878;
        public static final int list_comment_choices = 2131492879;
        public static final int list_mode_choices = 2131492880;
        public static final int load_image_choices = 2131492881;
        public static final int qq_packages = 2131492882;
        public static final int refresh_list_choices = 2131492883;
        public static final int report_essay_names = 2131492884;
        public static final int report_essay_values = 2131492885;
        public static final int report_names = 2131492886;
        public static final int report_post_names = 2131492887;
        public static final int report_post_values = 2131492888;
        public static final int report_user_names = 2131492889;
        public static final int report_user_values = 2131492890;
        public static final int report_values = 2131492891;
        public static final int report_video_names = 2131492892;
        public static final int report_video_values = 2131492893;
        public static final int search_cellflag_choices = 2131492894;
        public static final int sina_weibo_packages = 2131492895;
        public static final int volcano_cellflag_choices = 2131492897;
        public static final int weekday_names = 2131492898;

    }

    /**
     * Attribute IDs share the prefix 0x7F01. The lowest is circularProgressBarStyle at 2130771968 =
     * 0x7F010000. Fields are listed by name, not by ID, so the listing order differs from the numeric
     * order.
     */
    public static final class attr {

        /**
         * actualImageScaleType starts a run from 2130771969 to 2130771993 (viewAspectRatio) whose IDs
         * rise in the alphabetical order of their names.
         */
        public static final int actualImageScaleType = 2130771969;
        public static final int alignCenter = 2130772154;
        public static final int alpha = 2130772021;
        public static final int auto_aspectRatio = 2130772024;
        public static final int backgroundImage = 2130771970;
        public static final int backgroundRadius = 2130772041;
        public static final int backgroungColor = 2130772089;
        public static final int bgResDay = 2130772038;
        public static final int bg_color = 2130772148;
        public static final int bindValue = 2130772026;
        public static final int border_color = 2130772006;
        public static final int border_padding = 2130772095;
        public static final int border_width = 2130772035;
        public static final int bottomLeftRadius = 2130772132;
        public static final int bottomRightRadius = 2130772133;
        public static final int childGravity = 2130772007;
        public static final int circularProgressBarStyle = 2130771968;
        public static final int clickableBackground = 2130772010;
        public static final int debugDraw = 2130772066;
        public static final int dl_drawablePadding = 2130772008;
        public static final int dl_imgsize = 2130772040;
        public static final int dl_txtsize = 2130772022;
        public static final int downloadingBackground = 2130772043;
        public static final int downloadingTextColor = 2130772048;
        public static final int drawableBottom = 2130772053;
        public static final int drawableLeft = 2130772050;
        public static final int drawableLocation = 2130772039;
        public static final int drawablePadding = 2130772055;
        public static final int drawableRight = 2130772051;
        public static final int drawableTop = 2130772052;
        /**
         * The drawer_ attributes take 2130772136 to 2130772142 with no gaps. drawer_handle is lowest
         * and drawer_animateOnClick highest.
         */
        public static final int drawer_allowSingleTap = 2130772141;
        public static final int drawer_animateOnClick = 2130772142;
        public static final int drawer_collapsedOffset = 2130772139;
        public static final int drawer_content = 2130772137;
        public static final int drawer_expandedOffset = 2130772140;
        public static final int drawer_handle = 2130772136;
        public static final int drawer_orientation = 2130772138;
        public static final int fadeDuration = 2130771971;
        public static final int failureImage = 2130771972;
        public static final int failureImageScaleType = 2130771973;
        /**
         * The fastScroll attributes follow the layoutManager group (2130772120 to 2130772123) at
         * 2130772124 to 2130772128.
         */
        public static final int fastScrollEnabled = 2130772124;
        public static final int fastScrollHorizontalThumbDrawable = 2130772127;
        public static final int fastScrollHorizontalTrackDrawable = 2130772128;
        public static final int fastScrollVerticalThumbDrawable = 2130772125;
        public static final int fastScrollVerticalTrackDrawable = 2130772126;
        public static final int fav_fill_color = 2130772156;
        public static final int fav_stroke_color = 2130772155;
        public static final int finishBackground = 2130772044;
        public static final int finishTextColor = 2130772049;
        public static final int flash_image_gravity = 2130772080;
        public static final int flowOrientation = 2130772065;
        public static final int font = 2130772077;
        /**
         * The fontProvider entries run from 2130772070 to 2130772075. fontStyle (2130772076), font
         * (2130772077) and fontWeight (2130772078) come right after them.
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
        public static final int horizontalSpacing = 2130772063;
        /**
         * idleBackground (2130772042) and idle_background (2130772100) are separate attributes with
         * separate IDs. The same holds for textColor and text_color, and for horizontalSpacing and
         * hSpacing, so the exact field name decides which attribute is read.
         */
        public static final int idleBackground = 2130772042;
        public static final int idleTextColor = 2130772047;
        public static final int idle_background = 2130772100;
        /**
         * The indicator attributes span 2130772028 (indicatorRadius) to 2130772034
         * (indicatorNormalAlpha) without gaps.
         */
        public static final int indicatorBorderWidth = 2130772029;
        public static final int indicatorColor = 2130772031;
        public static final int indicatorNormalAlpha = 2130772034;
        public static final int indicatorRadius = 2130772028;
        public static final int indicatorSelectAlpha = 2130772033;
        public static final int indicatorSelectColor = 2130772032;
        public static final int indicatorSpace = 2130772030;
        public static final int insertPosition = 2130772025;
        public static final int layoutManager = 2130772120;
        public static final int layout_horizontalSpacing = 2130772068;
        public static final int layout_newLine = 2130772067;
        public static final int layout_verticalSpacing = 2130772069;
        public static final int lineColor = 2130772088;
        public static final int lineWidth = 2130772090;
        public static final int listChoiceIndicatorMultiple = 2130772011;
        public static final int listChoiceIndicatorSingle = 2130772012;
        public static final int maxHeight = 2130772086;
        public static final int maxWidth = 2130772085;
        public static final int max_offset = 2130772134;
        public static final int minHeight = 2130772058;
        public static final int minWidth = 2130772057;
        public static final int minimumHeight = 2130772037;
        public static final int minimumWidth = 2130772009;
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
         * The psts attributes occupy 2130771994 to 2130772005 and start directly after viewAspectRatio
         * at 2130771993.
         */
        public static final int pstsDividerColor = 2130771996;
        public static final int pstsDividerPadding = 2130771999;
        public static final int pstsIndicatorColor = 2130771994;
        public static final int pstsIndicatorHeight = 2130771997;
        public static final int pstsIndicatorPadding = 2130772005;
        public static final int pstsScrollOffset = 2130772001;
        public static final int pstsShouldExpand = 2130772003;
        public static final int pstsTabBackground = 2130772002;
        public static final int pstsTabPaddingLeftRight = 2130772000;
        public static final int pstsTextAllCaps = 2130772004;
        public static final int pstsUnderlineColor = 2130771995;
        public static final int pstsUnderlineHeight = 2130771998;
        /**
         * The ptr attributes run from 2130772101 (ptrRefreshableViewBackground) to 2130772119
         * (ptrDrawableBottom) with no gaps. idle_background sits just below them at 2130772100.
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
        /**
         * radius is 2130772129, and the four corner radii follow as 2130772130 to 2130772133 in the
         * order top-left, top-right, bottom-left, bottom-right.
         */
        public static final int radius = 2130772129;
        public static final int reachedColor = 2130772045;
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
        public static final int selectedResDay = 2130772014;
        public static final int spanCount = 2130772121;
        public static final int srcCompat = 2130772016;
        public static final int src_normal = 2130772036;
        public static final int stackFromEnd = 2130772123;
        public static final int tabCount = 2130772087;
        public static final int text = 2130772054;
        public static final int textColor = 2130772056;
        public static final int textGravity = 2130772017;
        public static final int text_color = 2130772149;
        public static final int text_size = 2130772150;
        public static final int textviewindex = 2130772013;
        public static final int thumbColumn = 2130772151;
        public static final int thumbHSpacing = 2130772018;
        public static final int thumbVSpacing = 2130772019;
        public static final int topLeftRadius = 2130772130;
        public static final int topRightRadius = 2130772131;
        public static final int txtSize = 2130772059;
        public static final int type = 2130772020;
        public static final int unreachedColor = 2130772046;
        public static final int unselectedResDay = 2130772015;
        public static final int useImagePolicy = 2130772023;
        public static final int vSpacing = 2130772153;
        public static final int verticalSpacing = 2130772064;
        public static final int viewAspectRatio = 2130771993;

    }

    /**
     * Bool IDs carry the prefix 0x7F07. is_large_screen has the lowest, 2131165184 = 0x7F070000, while
     * abc_action_bar_embed_tabs, listed first, is 2131165185.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131165185;
        public static final int account2_allow_night_mode = 2131165186;
        public static final int account2_avatar_make_circular = 2131165187;
        public static final int account2_show_layout_avatar = 2131165188;
        public static final int account2_show_layout_desc = 2131165189;
        public static final int account2_show_layout_name = 2131165190;
        public static final int comment_adapter2_register_content_click_event = 2131165191;
        public static final int comment_adapter2_show_last_hot_cell_divider = 2131165192;
        public static final int daily_sign_dialog_style = 2131165193;
        public static final int enable_recommend_upon_auth = 2131165194;
        public static final int feedback_avatar_make_circular = 2131165195;
        public static final int feedback_use_really_night_mode = 2131165196;
        public static final int is_large_screen = 2131165184;
        public static final int splash_fit_xy = 2131165197;
        public static final int splash_full_screen = 2131165198;

    }

    public static final class drawable {
        public static final int icon = 2130837993;
    }

    public static final class id {
        public static final int btn_close = 0x7f0d0141;
        public static final int content = 2131558611;
        public static final int toast_text = 2131559569;
    }

    /**
     * Holds the integer identifiers of the dimension resources used by this package, one constant per
     * named dimension. Each value is a lookup handle, not a size. Pass it to Resources.getDimension,
     * getDimensionPixelSize or getDimensionPixelOffset to get the value for the current display. Using
     * the constant itself as a length would give more than two billion pixels.
     */
    public static final class dimen {
        /**
         * All fields are static final int set from literals, so Java copies each value into every
         * class that reads it at compile time. Changing a value here has no effect on compiled callers
         * until they are rebuilt. The identifiers are not stable across resource builds, so never
         * persist them or send them anywhere as a way to name a dimension.
         */
        public static final int account_login_btn_height = 2131361814;
        public static final int account_password_padding = 2131361815;
        public static final int account_third_party_icon_margin = 2131361816;
        public static final int account_third_party_login_icon_size = 2131361817;
        public static final int ad_action_btn_radius = 2131361818;
        public static final int ad_image_width = 2131361819;
        public static final int ad_info_layout_margin_top = 2131361820;
        public static final int alert_dialog_item_min_hight = 2131361821;
        public static final int alert_dialog_round_padding = 2131361822;
        public static final int alert_image_height = 2131361823;
        public static final int alert_image_width = 2131361824;
        public static final int answer_detail_question_answer_count_size = 2131361825;
        public static final int answer_detail_question_title_size = 2131361826;
        /**
         * The values are not contiguous. 2131361827 is skipped before this field, and other gaps
         * appear below, such as 2131361860 to 2131361865 before detail_image_ad_margin_left. Code must
         * not step from one identifier to the next by adding one, or infer the number of fields from
         * the range.
         */
        public static final int auth_intro_dlg_height = 2131361828;
        public static final int auth_intro_dlg_width = 2131361829;
        public static final int author_badge_icon_gap = 2131361830;
        public static final int avatar_height = 2131361831;
        public static final int avatar_height_with_border = 2131361832;
        public static final int avatar_width = 2131361833;
        public static final int avatar_width_small = 2131361834;
        public static final int avatar_width_with_border = 2131361835;
        public static final int browser_cover_hint_content_text_size = 2131361836;
        public static final int browser_cover_hint_title_text_size = 2131361837;
        public static final int capture_image_width = 2131361838;
        public static final int category_tab_text = 2131361840;
        /**
         * Fields are sorted by name, not by value. This one is 2131361793, lower than its neighbours.
         * A few others also sit in the 2131361792 to 2131361802 block: feed_comment_padding_bottom,
         * feed_item_abstract_comment_gap, the more_comments group and several notification entries. A
         * check that an id lies between the first and last field's values would wrongly exclude them.
         */
        public static final int comment_below_content_margin_top = 2131361793;
        public static final int comment_forum_image_size = 2131361841;
        public static final int comment_item_content_line_spacing_extra = 2131361842;
        public static final int comment_item_margin_horizon = 2131361843;
        public static final int comment_item_user_avatar_size = 2131361844;
        public static final int comment_list_infobar_padding = 2131361845;
        public static final int comment_marginBottom_for_new_style_video = 2131361846;
        public static final int comment_marginTop_for_new_style_video = 2131361847;
        public static final int common_popup_view_min_top_offset = 2131361848;
        public static final int compat_button_inset_horizontal_material = 2131361849;
        public static final int compat_button_inset_vertical_material = 2131361850;
        public static final int compat_button_padding_horizontal_material = 2131361851;
        public static final int compat_button_padding_vertical_material = 2131361852;
        public static final int compat_control_corner_material = 2131361853;
        public static final int corner_radius = 2131361854;
        public static final int detail_ad_banner_img_corner = 2131361855;
        public static final int detail_ad_banner_img_size = 2131361856;
        public static final int detail_ad_group_margin = 2131361857;
        public static final int detail_ad_group_space = 2131361858;
        public static final int detail_ad_layout_padding = 2131361859;
        public static final int detail_image_ad_margin_left = 2131361866;
        public static final int detail_image_ad_margin_right = 2131361867;
        public static final int detail_info_padding = 2131361868;
        public static final int detail_more_page_position_height = 2131361869;
        public static final int detail_more_page_position_interval = 2131361870;
        public static final int detail_more_page_position_width = 2131361871;
        public static final int detail_pgc_avatar_size = 2131361872;
        public static final int detail_pgc_name_margin_left = 2131361873;
        public static final int detail_related_gallery_horizontal_space = 2131361874;
        public static final int detail_related_gallery_margin = 2131361875;
        public static final int detail_related_gallery_pading = 2131361876;
        public static final int detail_title_bar_edit_corner = 2131361877;
        public static final int detail_tool_bar_comment_margin = 2131361878;
        public static final int detail_video_content_banner_height = 2131361881;
        public static final int detail_video_content_banner_margin_bottom = 2131361882;
        public static final int detail_video_content_banner_margin_top = 2131361883;
        public static final int dialog_list_padding_vertical_material = 2131361884;
        public static final int digg_info_layout_height = 2131361885;
        public static final int discover_titlebar_height = 2131361886;
        public static final int dislike_dialog_arrow_shift = 2131361887;
        public static final int dislike_dialog_horizontal_distance_to_anchor = 2131361888;
        public static final int dislike_dialog_item_horizontal_padding = 2131361889;
        public static final int dislike_dialog_max_width = 2131361890;
        public static final int dislike_dialog_to_pop_icon_space = 2131361891;
        public static final int dlg_btn_radius = 2131361892;
        public static final int dongtai_right_margin = 2131361893;
        public static final int download_button_radius = 2131361894;
        public static final int fastscroll_default_thickness = 2131361895;
        public static final int fastscroll_margin = 2131361896;
        public static final int fastscroll_minimum_range = 2131361897;
        public static final int feed_action_dialog_to_pop_icon_space_bottom = 2131361898;
        public static final int feed_action_dialog_to_pop_icon_space_top = 2131361899;
        public static final int feed_appad_pager_margin_left = 2131361900;
        public static final int feed_appad_pager_margin_right = 2131361901;
        public static final int feed_comment_padding = 2131361902;
        /**
         * Shares a prefix with feed_comment_padding but has its own identifier. Each name resolves on
         * its own, so changing one resource leaves the other as it is.
         */
        public static final int feed_comment_padding_bottom = 2131361794;
        public static final int feed_comment_video_padding_bottom = 2131361903;
        public static final int feed_info_layout_image_gap = 2131361904;
        public static final int feed_info_layout_margin_bottom = 2131361905;
        public static final int feed_info_layout_title_gap = 2131361906;
        public static final int feed_info_layout_title_gap_small = 2131361907;
        public static final int feed_item_abstract_comment_gap = 2131361795;
        public static final int feed_item_horizontal_margin = 2131361908;
        public static final int feed_item_vertical_margin = 2131361909;
        public static final int feed_large_image_margin_top = 2131361910;
        public static final int feed_like_layout_height = 2131361911;
        public static final int feed_margin = 2131361912;
        public static final int feed_stick_title_margin_bottom = 2131361913;
        public static final int feed_stick_title_margin_top = 2131361914;
        public static final int feed_title_margin_top = 2131361915;
        public static final int feed_user_avatar_size = 2131361916;
        public static final int feed_zz_comment_bottom_margin = 2131361918;
        public static final int feed_zz_comment_top_margin = 2131361919;
        public static final int feedback_avatar_radius = 2131361920;
        public static final int feedback_avatar_size = 2131361921;
        public static final int feedback_image_padding = 2131361922;
        public static final int feedback_item_margin_left = 2131361923;
        public static final int feedback_item_margin_right = 2131361924;
        public static final int flexible_both_margin_bottom = 2131361925;
        public static final int flexible_onlytop_margin_bottom = 2131361926;
        public static final int header_footer_left_right_padding = 2131361927;
        public static final int header_footer_top_bottom_padding = 2131361928;
        public static final int horizontal_padding = 2131361929;
        public static final int horizontal_padding_small = 2131361930;
        public static final int indicator_internal_padding = 2131361931;
        public static final int indicator_right_padding = 2131361932;
        public static final int info_view_group_creativity_margin_bottom = 2131361933;
        public static final int info_view_group_creativity_margin_left = 2131361934;
        public static final int info_view_group_creativity_margin_right = 2131361935;
        public static final int info_view_group_creativity_margin_top = 2131361936;
        public static final int info_view_group_creativity_padding_bottom = 2131361937;
        public static final int info_view_group_creativity_padding_left = 2131361938;
        public static final int info_view_group_creativity_padding_right = 2131361939;
        public static final int info_view_group_creativity_padding_top = 2131361940;
        public static final int item_ad_total_padding = 2131361941;
        public static final int item_image_height = 2131361942;
        public static final int item_image_max_width = 2131361943;
        public static final int item_image_total_padding = 2131361944;
        public static final int item_image_width = 2131361945;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361946;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361947;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361948;
        public static final int large_image_ad_info_layout_right_margin = 2131361949;
        public static final int large_pad_min_height = 2131361950;
        public static final int large_pad_min_width = 2131361951;
        public static final int list_comment_bg_top_margin = 2131361952;
        public static final int list_comment_bg_top_margin_2 = 2131361953;
        public static final int list_item_horizontal_inside_padding = 2131361954;
        public static final int list_item_horizontal_outside_padding = 2131361955;
        public static final int list_item_left_popicon_padding = 2131361956;
        public static final int list_item_vertical_inside_padding = 2131361957;
        public static final int list_item_vertical_inside_padding_3 = 2131361958;
        public static final int list_item_vertical_outside_padding = 2131361959;
        public static final int main_content_layout_margin_bottom = 2131361960;
        public static final int main_search_layout_height = 2131361961;
        public static final int main_search_layout_height_red = 2131361962;
        public static final int main_search_layout_height_white = 2131361963;
        /**
         * These four more_comments entries form one run of consecutive values, 2131361796 to
         * 2131361799, separate from the surrounding fields.
         */
        public static final int more_comments_action_margin_top = 2131361796;
        public static final int more_comments_margin_bottom = 2131361797;
        public static final int more_comments_margin_top = 2131361798;
        public static final int more_comments_title_margin_bottom = 2131361799;
        public static final int multi_image_title_gap = 2131361964;
        public static final int new_article_related_margin = 2131361965;
        public static final int new_article_related_videotime_margin = 2131361966;
        public static final int new_info_layout_line2_text_size = 2131361967;
        public static final int new_omment_contents_margin_left = 2131361968;
        public static final int new_top_category_height = 2131361969;
        public static final int notification_action_icon_size = 2131361970;
        public static final int notification_action_text_size = 2131361971;
        public static final int notification_big_circle_margin = 2131361972;
        public static final int notification_content_margin_start = 2131361800;
        public static final int notification_large_icon_height = 2131361973;
        public static final int notification_large_icon_width = 2131361974;
        public static final int notification_main_column_padding_top = 2131361801;
        public static final int notification_media_narrow_margin = 2131361802;
        public static final int notification_right_icon_size = 2131361975;
        /**
         * This is the lowest identifier in the class, 2131361792. The highest is
         * widget_article_image_width at 2131362067. No two fields here share a value, so the constants
         * can serve as distinct map keys or switch labels.
         */
        public static final int notification_right_side_padding_top = 2131361792;
        public static final int notification_small_icon_background_padding = 2131361976;
        public static final int notification_small_icon_size_as_large = 2131361977;
        public static final int notification_subtext_size = 2131361978;
        public static final int notification_top_pad = 2131361979;
        public static final int notification_top_pad_large_text = 2131361980;
        public static final int notify_dialog_content_with_image_padding_top = 2131361981;
        public static final int notify_dialog_content_with_no_image_padding_top = 2131361982;
        public static final int notify_view_height = 2131361983;
        public static final int pic_detail_related_picture_horizontal_gap = 2131361984;
        public static final int pic_detail_related_picture_vertical_gap = 2131361985;
        public static final int pic_detail_title_bar_height = 2131361986;
        public static final int polaris_shadow_height = 2131361987;
        public static final int polaris_title_bar_height = 2131361988;
        public static final int progress_bar_size = 2131361989;
        public static final int progress_stroke_width = 2131361990;
        public static final int publish_topic_layout_min_height = 2131361991;
        public static final int reflux_guide_dialog_radius = 2131361992;
        public static final int reflux_guide_dialog_width = 2131361993;
        public static final int related_grid_view_vertical_spacing = 2131361994;
        public static final int right_image_ad_image_tag_icon_margin_top = 2131361995;
        public static final int right_image_ad_info_layout_right_margin = 2131361996;
        public static final int right_info_view_group_margin_right = 2131361997;
        public static final int right_info_view_group_margin_top = 2131361998;
        public static final int section_height = 2131361999;
        public static final int shadow_height = 2131362000;
        public static final int share_dialog_height = 2131362001;
        public static final int share_dialog_padding = 2131362002;
        public static final int share_dialog_width = 2131362003;
        public static final int share_icon_height = 2131362004;
        public static final int share_icon_space = 2131362005;
        public static final int share_item_height = 2131362006;
        public static final int share_right_offset = 2131362007;
        public static final int social_list_avatar_corner = 2131362008;
        public static final int social_list_avatar_size = 2131362009;
        public static final int source_icon_height = 2131362010;
        public static final int source_icon_max_width = 2131362011;
        public static final int source_icon_width = 2131362012;
        public static final int splash_ad_ignore = 2131362013;
        public static final int splash_ad_video_container_maxheight = 2131362014;
        public static final int splash_ad_video_container_minheight = 2131362015;
        public static final int sub_tag_layout_devider = 2131362016;
        public static final int sub_tag_layout_height = 2131362017;
        public static final int sub_tag_layout_height_without_devider = 2131362018;
        public static final int subchannel_layout_left_right = 2131362019;
        public static final int subchannel_margin_bottom = 2131362020;
        public static final int subchannel_margin_left = 2131362021;
        public static final int subchannel_margin_top = 2131362022;
        public static final int subchannel_padding_left_right = 2131362023;
        public static final int subchannel_padding_top_bottom = 2131362024;
        public static final int subscribe_avatar_list_corner = 2131362025;
        public static final int subscribe_avatar_list_size = 2131362026;
        public static final int subscribe_avatar_stroke = 2131362027;
        public static final int subscribe_entry_avatar_list_size = 2131362028;
        public static final int subscribe_entry_item_height = 2131362029;
        public static final int suggestion_dropdown_vertical_offset = 2131362030;
        public static final int tab_bar_height = 2131362031;
        public static final int tab_space = 2131362032;
        public static final int thumb_image_container_top_margin = 2131362033;
        /**
         * Text sizes are read the same way. getDimension returns a value already converted to pixels,
         * so pass it to TextView.setTextSize with TypedValue.COMPLEX_UNIT_PX rather than the default
         * sp unit, or the size is scaled twice.
         */
        public static final int tiktok_label_text_font_size = 2131362034;
        public static final int title_bar_divider_height = 2131362035;
        public static final int title_bar_height = 2131362036;
        public static final int tool_bar_height = 2131362037;
        /**
         * Four identifiers, 2131362038 to 2131362041, are skipped between tool_bar_height and this
         * field.
         */
        public static final int update_avatar_size = 2131362042;
        public static final int update_btn_width = 2131362043;
        public static final int update_content_empty_textsize = 2131362044;
        public static final int update_left_image_size = 2131362045;
        public static final int update_right_image_size = 2131362046;
        public static final int video_container_maxheight = 2131362047;
        public static final int video_container_minheight = 2131362048;
        public static final int video_cover_duration_margin_right_bottom = 2131362049;
        public static final int video_cover_padding_horizon = 2131362050;
        public static final int video_cover_padding_vertical = 2131362051;
        public static final int video_detail_sharebar_padding = 2131362052;
        public static final int video_digg_author_size = 2131362053;
        public static final int video_digg_divider_height = 2131362054;
        public static final int video_digg_icon_height = 2131362055;
        public static final int video_digg_padding_bottom_normal = 2131362056;
        public static final int video_digg_padding_bottom_with_comment = 2131362057;
        public static final int video_digg_padding_top = 2131362058;
        public static final int video_infos_bottom_padding = 2131362059;
        public static final int video_infos_top_padding = 2131362060;
        public static final int video_mini_window_margin_bottom = 2131362061;
        public static final int video_mini_window_margin_right = 2131362062;
        public static final int video_switch_author_size = 2131362063;
        public static final int video_switch_source_infos_height = 2131362064;
        public static final int video_swtich_infos_height = 2131362065;
        public static final int widget_article_image_heigh = 2131362066;
        public static final int widget_article_image_width = 2131362067;

        /**
         * Public no-argument constructor. The class has no instance state, so an instance carries
         * nothing beyond the static constants.
         */
        public dimen() {
        }
    }

    /**
     * Identifiers of integer resources. Read the values with Resources.getInteger rather than using
     * these constants as numbers.
     */
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131623936;
        public static final int config_slideAnimTime = 2131623937;
        public static final int mobile_max_length = 2131623938;
        public static final int report_dialog_dismiss_time = 2131623939;
        public static final int report_dialog_show_time = 2131623940;
        public static final int status_bar_notification_info_maxnum = 2131623941;
        public static final int video_progress_max = 2131623942;

        public integer() {
        }
    }

    /**
     * Layout resource ids for this package, passed to LayoutInflater.inflate or setContentView. Every
     * field is a compile-time constant, so javac copies the number into each class that uses it.
     * Changing a value here without recompiling those classes leaves them inflating the old id.
     */
    public static final class layout {
        /**
         * 2130903040 is 0x7F030000. The top byte 0x7F is the package, the next byte 0x03 is the layout
         * type shared by every field in this class, and the low 16 bits give entry 0.
         */
        public static final int account_alert_dialog = 2130903040;
        /**
         * The ids are not consecutive: 2130903040 is followed by 2130903042, which is entry 2. Never
         * derive one layout's id by adding an offset to another's.
         */
        public static final int account_login_activity = 2130903042;
        public static final int account_mobile_login_fragment = 2130903043;
        public static final int account_regist_fragment = 2130903044;
        public static final int action_ad_info_layout = 2130903045;
        /**
         * The field name must equal the layout resource's name as spelled. Code that looks a layout up
         * by that string through Resources.getIdentifier gets 0 back when the string matches no
         * resource.
         */
        public static final int activity_applog_evnet_verify_show = 2130903046;
        public static final int activity_empty_task = 2130903048;
        public static final int activity_interation_layout = 2130903049;
        public static final int activity_redpacket_login = 2130903052;
        public static final int activity_redpacket_login_b = 2130903053;
        public static final int activity_redpacket_setting = 2130903054;
        public static final int activity_subscription = 2130903056;
        /**
         * Each value must match its entry in the packaged resource table. If the compiled resources
         * change and this class is not regenerated with them, inflating by these ids either loads a
         * different layout or throws Resources.NotFoundException.
         */
        public static final int ad_action_btn = 2130903057;
        public static final int ad_button_detail_layout = 2130903061;
        public static final int ad_download_progress_layout = 2130903062;
        public static final int ad_info_layout = 2130903063;
        public static final int addr_edit_dialog = 2130903065;
        public static final int alert_image_dlg = 2130903066;
        public static final int alert_notify_dialog = 2130903067;
        public static final int alert_notify_normal_dialog = 2130903068;
        public static final int alert_notify_strong_dialog = 2130903069;
        public static final int alert_notify_switch_dlg = 2130903070;
        public static final int app_ad_info_layout = 2130903083;
        public static final int article_comment_dialog = 2130903084;
        public static final int article_detail_share_item = 2130903086;
        public static final int article_detail_tool_bar_header = 2130903087;
        public static final int article_list_extra = 2130903089;
        public static final int article_platform_item = 2130903092;
        public static final int author_video_info_layout = 2130903095;
        public static final int base_action_dialog = 2130903099;
        public static final int base_browser_fragment = 2130903100;
        public static final int base_discover_titlebar = 2130903101;
        public static final int base_find_fragment = 2130903102;
        public static final int base_msg_aggregation = 2130903103;
        public static final int base_msg_avatar_layout = 2130903104;
        public static final int base_msg_footer = 2130903105;
        public static final int base_msg_time_stamp_layout = 2130903106;
        public static final int base_msg_user_info = 2130903107;
        public static final int base_search_fragment = 2130903108;
        public static final int browser_activity = 2130903109;
        /**
         * Reading any of these fields never loads or initializes this class, because constant
         * variables are resolved at compile time. There is no static state and no initialization order
         * to respect.
         */
        public static final int browser_cover_layout = 2130903110;
        public static final int browser_fragment = 2130903111;
        public static final int browser_title_bar = 2130903112;
        public static final int browser_title_bar_purchase = 2130903113;
        public static final int button_ad_layout = 2130903114;
        public static final int category_tab = 2130903117;
        public static final int comment_ad_app = 2130903123;
        public static final int comment_ad_banner = 2130903124;
        public static final int comment_ad_item = 2130903125;
        public static final int comment_forum = 2130903126;
        public static final int common_tip_layout = 2130903128;
        public static final int content_msg_layout = 2130903129;
        public static final int detail_action_dialog = 2130903131;
        public static final int detail_display_setting_viewstub = 2130903135;
        public static final int detail_error_view = 2130903137;
        public static final int detail_info_first_header = 2130903138;
        /**
         * In this file the ids rise with the alphabetical order of the names: detail_info_first_header
         * is 2130903138 and detail_info_first_header2 is 2130903139. Values are positions in the
         * table, so they can shift when the set of layouts changes. Never store these ints beyond a
         * single build.
         */
        public static final int detail_info_first_header2 = 2130903139;
        public static final int detail_listview = 2130903140;
        public static final int detail_loading_dlg = 2130903141;
        public static final int detail_more_item = 2130903142;
        public static final int detail_more_title_item = 2130903143;
        public static final int detail_video_ad_below_border = 2130903146;
        public static final int detail_video_ad_group_pic = 2130903147;
        public static final int detail_video_ad_large_pic = 2130903148;
        public static final int detail_video_ad_layout = 2130903149;
        public static final int detail_video_ad_small_pic = 2130903150;
        public static final int detail_video_ad_upper_border = 2130903151;
        public static final int detail_video_cover_layout = 2130903153;
        public static final int detail_webview = 2130903154;
        public static final int dialog_applog_verify_case_keyvalue = 2130903157;
        public static final int dialog_applog_verify_case_test = 2130903158;
        public static final int dialog_applog_verify_test = 2130903159;
        public static final int dialog_invitation_code_red_packet = 2130903161;
        public static final int dialog_invite_friend_reward = 2130903162;
        public static final int dialog_profile_more = 2130903163;
        public static final int dialog_push_guide = 2130903164;
        public static final int dialog_redpacket_activity = 2130903165;
        public static final int dialog_redpacket_guide = 2130903166;
        public static final int dialog_reflux_article_guide = 2130903167;
        public static final int dialog_reflux_huoshanvideo_guide = 2130903168;
        public static final int dialog_reward_profit = 2130903169;
        public static final int digg_info_layout = 2130903170;
        public static final int dislike_dialog_layout = 2130903171;
        public static final int dislike_dialog_layout_no_items = 2130903172;
        public static final int dislike_item_textview = 2130903173;
        public static final int download_network_warn_dialog = 2130903174;
        public static final int download_notification_layout = 2130903175;
        public static final int emotion_layout = 2130903176;
        /**
         * emotion_layout (2130903176) and emotion_layout_2 (2130903177) are independent resources. The
         * suffix and the adjacent ids come only from the sort order, not from any link between the two
         * layouts.
         */
        public static final int emotion_layout_2 = 2130903177;
        public static final int entity_layout = 2130903179;
        public static final int entry_group_item = 2130903180;
        public static final int entry_group_list_activity = 2130903181;
        public static final int entry_item = 2130903182;
        public static final int entry_list_fragment = 2130903183;
        /**
         * Every value here lies between 0x7F030000 and 0x7F03FFFF, so all are positive and none is 0.
         * Callers can use 0 to mean "no layout" without clashing.
         */
        public static final int entry_subscribe_fragment = 2130903184;
        public static final int favour_msg_layout = 2130903190;
        public static final int feed_abstract_comment = 2130903191;
        public static final int feed_action_dialog_item = 2130903192;
        public static final int feed_action_dialog_layout = 2130903193;
        public static final int feed_action_dislike_layout = 2130903194;
        public static final int feed_image_grid_layout = 2130903202;
        public static final int feed_item = 2130903203;
        public static final int feed_large_image_layout = 2130903204;
        public static final int feed_large_video_below_gray = 2130903205;
        public static final int feed_multi_image_layout = 2130903206;
        public static final int feed_place_holder = 2130903207;
        public static final int feed_refresh_history_entry = 2130903208;
        public static final int feed_stick_layout = 2130903210;
        public static final int feed_title_layout = 2130903211;
        public static final int feed_video_layout = 2130903212;
        public static final int feedback_activity = 2130903213;
        public static final int feedback_item = 2130903214;
        public static final int feedback_title_bar = 2130903215;
        public static final int float_dialog_view = 2130903216;
        public static final int follow_msg_layout = 2130903218;
        /**
         * Values are unique within the class, and because they are final constants they can serve as
         * switch case labels. Two fields sharing a value would inflate the same layout and would make
         * such a switch fail to compile with duplicate labels.
         */
        public static final int form_ad_dialog = 2130903219;
        public static final int fragment_activity = 2130903220;
        public static final int full_image_dlg = 2130903228;
        public static final int full_image_page = 2130903229;
        public static final int grid_image_layout = 2130903230;
        public static final int image_preview_item = 2130903237;
        public static final int image_preview_view = 2130903238;
        public static final int input_captcha_dialog = 2130903239;
        public static final int item_new_info_layout = 2130903244;
        public static final int item_profile_more = 2130903246;
        public static final int item_verify_applog_demand = 2130903250;
        public static final int item_verify_applog_keyvalue = 2130903251;
        public static final int jump_msg_layout = 2130903252;
        public static final int large_image_ad_info_layout = 2130903253;
        public static final int last_read_notify_layout = 2130903255;
        public static final int last_read_notify_wenda_layout = 2130903256;
        public static final int layout_article_detail_tool_bar = 2130903257;
        public static final int layout_main_feed_search = 2130903260;
        public static final int layout_toast_amount = 2130903267;
        public static final int lbs_ad_info_layout = 2130903268;
        public static final int lbs_new_ad_info_layout = 2130903269;
        public static final int list_footer = 2130903270;
        public static final int list_footer_content = 2130903271;
        public static final int loading_flash_view = 2130903272;
        /**
         * Layouts carry type byte 0x03, while R$menu uses 0x0F and R$raw uses 0x06. A layout id handed
         * to a menu or raw lookup therefore names a resource of the wrong type.
         */
        public static final int main_layout_content = 2130903275;
        public static final int main_layout_video_holder = 2130903276;
        public static final int main_new_category_layout = 2130903277;
        public static final int media_layout_detail_ad = 2130903278;
        public static final int message_alert_window = 2130903281;
        public static final int message_tab_indicator = 2130903282;
        public static final int my_feedback_fragment = 2130903284;
        public static final int new_ad_app_layout = 2130903295;
        public static final int new_ad_banner_layout = 2130903296;
        public static final int new_ad_image_layout = 2130903297;
        public static final int new_ad_item_in_video_feed = 2130903298;
        public static final int new_ad_mix_banner_layout = 2130903299;
        public static final int new_ad_textlink_layout = 2130903300;
        public static final int new_article_detail_info_second_header = 2130903303;
        public static final int new_article_detail_page = 2130903304;
        public static final int new_comment_item = 2130903305;
        public static final int new_detail_ad_group_pic = 2130903307;
        public static final int new_detail_ad_large_pic = 2130903308;
        public static final int new_detail_ad_media = 2130903309;
        public static final int new_detail_ad_small_pic = 2130903310;
        public static final int new_detail_ad_video = 2130903311;
        public static final int new_detail_delete = 2130903312;
        public static final int new_detail_error = 2130903313;
        public static final int new_detail_swipe_back_guide = 2130903314;
        public static final int new_detail_title_bar = 2130903315;
        public static final int new_detail_title_bar_tips = 2130903316;
        public static final int new_info_layout = 2130903319;
        public static final int new_message_notification_layout = 2130903320;
        public static final int new_native_picture_detail_layout = 2130903322;
        public static final int new_picture_detail_layout = 2130903323;
        public static final int new_picture_detail_page = 2130903324;
        public static final int new_related_videos_item = 2130903327;
        public static final int new_tool_bar = 2130903329;
        public static final int new_video_detail_info_first_header = 2130903330;
        public static final int no_data_view = 2130903333;
        public static final int no_digg_info_layout = 2130903334;
        public static final int notification_action = 2130903335;
        public static final int notification_action_tombstone = 2130903336;
        public static final int notification_image_layout_style_1_big = 2130903337;
        public static final int notification_image_layout_style_1_small = 2130903338;
        public static final int notification_image_layout_style_2_big = 2130903339;
        public static final int notification_image_layout_style_2_small = 2130903340;
        public static final int notification_image_window_layout = 2130903341;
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
        public static final int notification_text = 2130903355;
        public static final int notify_view_huoshan_layout = 2130903356;
        public static final int notify_view_layout = 2130903357;
        public static final int oppo_window_toast = 2130903359;
        public static final int permission_alert_dialog = 2130903361;
        public static final int permission_alert_dialog_2 = 2130903362;
        public static final int permission_alert_dialog_city_change = 2130903363;
        public static final int picture_article_comment_titlebar_layout = 2130903365;
        public static final int picture_article_write_comment_layout = 2130903366;
        public static final int picture_detail_item = 2130903370;
        public static final int picture_detail_recommend = 2130903371;
        public static final int picture_detail_related_image_item = 2130903372;
        public static final int picture_detail_related_image_layout = 2130903373;
        public static final int picture_detail_retry_layout = 2130903374;
        public static final int picture_recom_right_solid = 2130903375;
        public static final int polaris_browser_activity = 2130903378;
        public static final int polaris_browser_fragment = 2130903379;
        public static final int polaris_fragment_activity = 2130903380;
        public static final int polaris_item_back_btn = 2130903381;
        public static final int polaris_tab_fragment_layout = 2130903382;
        public static final int polaris_title_bar = 2130903383;
        public static final int polaris_webview_error_layout = 2130903384;
        public static final int popup_toast = 2130903385;
        public static final int pull_to_refresh_header_empty = 2130903388;
        public static final int pull_to_refresh_header_horizontal = 2130903389;
        public static final int pull_to_refresh_header_ss = 2130903390;
        public static final int pull_to_refresh_header_vertical = 2130903391;
        public static final int purchase_browser_activity = 2130903392;
        public static final int qa_msg_layout = 2130903393;
        public static final int related_album_layout = 2130903399;
        public static final int related_videos_item = 2130903400;
        public static final int report_activity = 2130903403;
        public static final int report_item = 2130903404;
        public static final int rewards_user_avatar = 2130903405;
        public static final int right_image_ad_layout = 2130903406;
        public static final int role_info_layout = 2130903407;
        public static final int save_picture_dialog = 2130903408;
        public static final int score_explanation_dialog = 2130903409;
        public static final int splash_activity = 2130903420;
        public static final int splash_ad_abnormity_bar = 2130903421;
        public static final int splash_ad_layout_video = 2130903422;
        public static final int splash_ad_view = 2130903423;
        public static final int ss_alert_dialog = 2130903424;
        public static final int ss_auth_activity = 2130903425;
        public static final int ss_authorize_activity = 2130903426;
        public static final int ss_comment_dialog = 2130903427;
        public static final int ss_comment_dlg_title = 2130903428;
        public static final int ss_new_comment_footer = 2130903429;
        public static final int ss_progress_dialog = 2130903430;
        public static final int ss_select_dialog = 2130903431;
        public static final int ss_select_dialog_item = 2130903432;
        public static final int ss_select_dialog_multichoice = 2130903433;
        public static final int ss_select_dialog_singlechoice = 2130903434;
        public static final int sub_tag_item = 2130903435;
        public static final int submit_feedback_activity = 2130903436;
        public static final int subscribe_btn = 2130903437;
        public static final int subscribe_entry_item = 2130903439;
        public static final int subscribe_header = 2130903440;
        public static final int subscribe_list_empty_view = 2130903441;
        public static final int suggestion_clear_item = 2130903442;
        public static final int suggestion_item = 2130903443;
        public static final int text_msg_layout = 2130903448;
        public static final int thumb_image_item = 2130903449;
        public static final int tiktok_comment_ad_item = 2130903452;
        public static final int title_bar = 2130903467;
        public static final int token_share_dialog = 2130903468;
        public static final int tool_bar_comment = 2130903469;
        public static final int top_source_layout = 2130903470;
        public static final int u11_new_bottom_info_lay = 2130903471;
        public static final int u11_top_two_line_layout = 2130903472;
        public static final int u11_two_line_top_stub = 2130903473;
        public static final int u11_with_recommend_top_layout = 2130903474;
        public static final int u12_facebook_bottom_layout = 2130903475;
        public static final int u12_instagram_bottom_layout = 2130903476;
        public static final int u13_fackbook_bottom_layout = 2130903477;
        public static final int ugc_video_download_dialog_title_view = 2130903478;
        public static final int update_comment_dialog_layout = 2130903479;
        public static final int update_comment_footer = 2130903480;
        public static final int update_comment_item = 2130903481;
        public static final int update_comment_section_item = 2130903482;
        public static final int update_detail_activity = 2130903483;
        public static final int update_detail_fragment = 2130903484;
        public static final int update_detail_header = 2130903485;
        public static final int update_dialog_layout = 2130903486;
        public static final int update_msg_item = 2130903487;
        public static final int update_notification_item = 2130903488;
        public static final int update_thumb = 2130903489;
        public static final int video_album_dialog = 2130903491;
        public static final int video_cover_layout = 2130903496;
        public static final int video_detail_fragment = 2130903497;
        public static final int video_detail_fragment_b = 2130903498;
        public static final int video_detail_page = 2130903499;
        public static final int video_detail_web_extend = 2130903500;
        public static final int video_detail_web_extend_page = 2130903501;
        public static final int video_multi_comments = 2130903504;
        public static final int video_progress_dialog = 2130903506;
        public static final int video_switch_infos = 2130903507;
        public static final int video_switch_source_infos = 2130903508;
        public static final int video_volume_dialog = 2130903509;
        public static final int webview_error_layout = 2130903511;
        public static final int weitoutiao_u12_facebook_bottom_layout = 2130903512;
        public static final int weitoutiao_u12_instagram_bottom_layout = 2130903513;
        /**
         * Last entry: 2130903514 is 0x7F0301DA, entry 474. The entry index has 16 bits, so a type
         * holds at most 65536 entries before an id would spill into the type byte.
         */
        public static final int welcome_dlg = 2130903514;
    }

    /**
     * Menu ids, for MenuInflater.inflate. 2131689472 is 0x7F0F0000, menu type 0x0F, entry 0.
     */
    public static final class menu {
        public static final int browser_more = 2131689472;
        public static final int polaris_browser_more = 2131689473;
        public static final int tt_text_selection_menu = 2131689474;
    }

    /**
     * Raw resource ids. 2131099648 is 0x7F060000, raw type 0x06, entry 0, for
     * Resources.openRawResource.
     */
    public static final class raw {
        public static final int comments_tpl = 2131099648;
    }

    public static final class style {
        public static final int Translucent_NoTitle = 2131296307;
    }

    /**
     * Resource IDs for the string resources this module uses. Each value must equal the ID of the
     * same-named string in the resources table packaged with the app. If a value points at an entry
     * that does not exist, Resources.getString throws Resources.NotFoundException. If it points at a
     * different entry, that other entry's text is shown instead. The class name contains '$', which is
     * a legal identifier character, so callers must write R$string and not R.string.
     */
    public static final class string {
        /**
         * Fields are listed by name in ASCII order, so upper-case names sort before every lower-case
         * one. This first field is 2131427330 = 0x7F0B0002, entry 2. Entries 0 and 1 belong to
         * app_name and status_bar_notification_info_overflow, which appear further down by name.
         */
        public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
        public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
        public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
        public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
        public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
        public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
        /**
         * The first lower-case name is 2131427336 = 0x7F0B0008, entry 8. It follows directly after the
         * six upper-case entries 2 through 7.
         */
        public static final int account_account_logout = 2131427336;
        public static final int account_auth_and_login = 2131427337;
        public static final int account_auth_code_error = 2131427338;
        public static final int account_auto_register_tips = 2131427339;
        public static final int account_avatar_upload_fail = 2131427340;
        public static final int account_bind_success = 2131427341;
        public static final int account_confirm_btn_txt = 2131427342;
        public static final int account_confirm_give_up_register = 2131427343;
        public static final int account_continue_bind = 2131427344;
        public static final int account_continue_register = 2131427345;
        public static final int account_desc_of_pgc_bottom_tips = 2131427346;
        public static final int account_desc_same_as_last = 2131427347;
        public static final int account_dialog_title_default = 2131427348;
        public static final int account_dialog_title_favor = 2131427349;
        public static final int account_dialog_title_pgc_like = 2131427350;
        public static final int account_dialog_title_register = 2131427351;
        public static final int account_give_up = 2131427352;
        public static final int account_give_up_original_account = 2131427353;
        public static final int account_go_to_modify = 2131427354;
        public static final int account_has_sent_auth_code = 2131427355;
        public static final int account_input_auth_code = 2131427356;
        public static final int account_item_area = 2131427357;
        public static final int account_item_birthday = 2131427358;
        public static final int account_item_desc = 2131427359;
        public static final int account_item_gender = 2131427360;
        public static final int account_item_head = 2131427361;
        public static final int account_left_number = 2131427362;
        public static final int account_login_success = 2131427363;
        public static final int account_manager_change_profile_back_img = 2131427364;
        public static final int account_manager_edit_profile = 2131427365;
        public static final int account_manager_profile_verify_tips = 2131427366;
        public static final int account_manager_save_profile = 2131427367;
        public static final int account_manager_save_profile_tips = 2131427368;
        public static final int account_manager_verify_status = 2131427369;
        public static final int account_mobile_num_error = 2131427370;
        public static final int account_modify_left_number = 2131427371;
        public static final int account_need_password_tips = 2131427372;
        public static final int account_previous = 2131427373;
        public static final int account_quick_dialog_title_default = 2131427374;
        public static final int account_quick_dialog_title_favor = 2131427375;
        public static final int account_quick_dialog_title_pgc_like = 2131427376;
        public static final int account_quick_dialog_title_post = 2131427377;
        public static final int account_quick_dialog_title_social = 2131427378;
        public static final int account_register_success = 2131427379;
        public static final int account_register_tips = 2131427380;
        public static final int account_resend_auth_code = 2131427381;
        public static final int account_send_auth_code = 2131427382;
        public static final int account_skip = 2131427383;
        public static final int account_update_desc_success = 2131427384;
        public static final int account_update_user_birthday_success = 2131427385;
        public static final int account_update_user_gender_success = 2131427386;
        public static final int account_update_user_location_success = 2131427387;
        public static final int account_update_user_name_success = 2131427388;
        public static final int account_upload_avatar_fail = 2131427389;
        public static final int account_upload_avatar_success = 2131427390;
        public static final int account_use = 2131427391;
        public static final int account_verify = 2131427392;
        public static final int account_verify_mobile_num = 2131427393;
        /**
         * Neighbouring names do not always have neighbouring values. The field above is 0x7F0B0041 and
         * this one is 2131427395 = 0x7F0B0043, so 0x7F0B0042 is not declared in this class. Never get
         * one ID by adding to or subtracting from another.
         */
        public static final int action_add_to_desktop = 2131427395;
        public static final int action_copy = 2131427396;
        public static final int action_copy_url = 2131427397;
        public static final int action_day_mode = 2131427398;
        /**
         * This value jumps from 2131427398 on the field above to 2131427403, a step of five. An ID
         * computed as "previous field plus one" would land on an entry this class does not name.
         */
        public static final int action_dislike = 2131427403;
        public static final int action_edit = 2131427404;
        public static final int action_favor = 2131427405;
        public static final int action_follow_pgc = 2131427406;
        public static final int action_font_setting = 2131427407;
        public static final int action_html_share = 2131427408;
        public static final int action_increase = 2131427409;
        public static final int action_kaixin_share = 2131427410;
        public static final int action_mz_unfavor = 2131427411;
        public static final int action_night_mode = 2131427412;
        public static final int action_qq_share = 2131427413;
        public static final int action_qzone_share = 2131427414;
        public static final int action_renren_share = 2131427415;
        public static final int action_report = 2131427416;
        public static final int action_system_share = 2131427417;
        public static final int action_tecent_share = 2131427418;
        public static final int action_unfollow_pgc = 2131427419;
        public static final int action_view_pgc = 2131427420;
        public static final int action_weibo_share = 2131427421;
        public static final int action_weixin_share = 2131427422;
        public static final int action_weixin_timeline = 2131427423;
        public static final int actionad_action_text = 2131427424;
        public static final int ad_action_text = 2131427425;
        public static final int ad_download_open_third_app_denied = 2131427426;
        public static final int ad_download_permission_denied = 2131427427;
        public static final int ad_download_toast_landing_page_already_download = 2131427428;
        public static final int ad_label_detail = 2131427429;
        public static final int ad_label_info = 2131427430;
        public static final int ad_label_new = 2131427431;
        public static final int add_more_pgc_follow = 2131427432;
        public static final int add_more_pgc_subscribe = 2131427433;
        public static final int add_pgc_follow = 2131427434;
        public static final int add_pgc_subscribe = 2131427435;
        public static final int add_to_desktop_success = 2131427436;
        public static final int add_topic = 2131427437;
        public static final int adsapp_button_cancel = 2131427438;
        public static final int adsapp_button_download = 2131427439;
        public static final int adsapp_button_web = 2131427440;
        public static final int adsapp_tip_app = 2131427441;
        public static final int adsappitem_download_info = 2131427442;
        public static final int adsappitem_download_this_app = 2131427443;
        public static final int agreement_info = 2131427444;
        public static final int agreement_title = 2131427445;
        public static final int album_count_prefix = 2131427446;
        public static final int album_title_prefix = 2131427447;
        public static final int all_image = 2131427449;
        public static final int already_bury = 2131427450;
        public static final int already_digg = 2131427451;
        public static final int already_digg_text = 2131427452;
        public static final int and = 2131427453;
        /**
         * Another step of four from the field above, 2131427453, to 2131427457. The values rise with
         * the names here but are not dense.
         */
        public static final int app_copyright = 2131427457;
        public static final int app_download_confirm = 2131427458;
        public static final int app_download_content_link = 2131427459;
        public static final int app_download_link = 2131427460;
        /**
         * Out of sequence with its neighbours: this value is 0x7F0B0000, entry 0, while the fields
         * around it are near 0x7F0B00C0. A check that the fields are in ascending value order would
         * fail on this line and on status_bar_notification_info_overflow.
         */
        public static final int app_name = 2131427328;
        /**
         * The ascending run picks up again here at 2131427461, entry 0xC5, after the field above at
         * 0xC1.
         */
        public static final int app_notify_title = 2131427461;
        public static final int appad_v18_hot = 2131427462;
        public static final int article_comment_dialog_topic_prefix = 2131427463;
        public static final int article_share_wx = 2131427464;
        public static final int article_share_wxfriends = 2131427465;
        public static final int auto_play_cancel_text = 2131427466;
        public static final int autoplay_time_tip = 2131427467;
        /**
         * award_toast_string (2131427468, entry 0x8C) and polaris_award_toast_string (2131427972,
         * entry 0x284) are two separate entries. Text changed in one resource is not seen through the
         * other ID.
         */
        public static final int award_toast_string = 2131427468;
        public static final int aweme_download_app_title = 2131427469;
        public static final int aweme_download_cancel_text = 2131427470;
        public static final int aweme_download_content = 2131427471;
        public static final int aweme_download_positive_text = 2131427473;
        public static final int back_dialog_cancel_install = 2131427474;
        public static final int back_dialog_confirm_title = 2131427475;
        public static final int back_dialog_default_app_name = 2131427476;
        public static final int back_dialog_exit = 2131427477;
        public static final int back_dialog_install = 2131427478;
        public static final int back_dialog_message = 2131427479;
        public static final int back_dialog_title = 2131427480;
        public static final int back_pressed_continuous_tip = 2131427481;
        public static final int bind_imm = 2131427482;
        public static final int bind_login_comment_title = 2131427483;
        public static final int bind_login_title = 2131427484;
        public static final int bind_logout_title = 2131427485;
        public static final int block_user = 2131427486;
        public static final int bottom_replay_text = 2131427487;
        /**
         * The four browser_popup_menu_* IDs (0x7F0B00A0 to 0x7F0B00A3) and the four
         * polaris_browser_popup_menu_* IDs (0x7F0B0285 to 0x7F0B0288) name different entries. A caller
         * uses whichever set it was written against, and the two sets can hold different text.
         */
        public static final int browser_popup_menu_copy_link = 2131427488;
        public static final int browser_popup_menu_open_with_browser = 2131427489;
        public static final int browser_popup_menu_refresh = 2131427490;
        public static final int browser_popup_menu_share = 2131427491;
        public static final int bury_fail = 2131427494;
        public static final int button_cancel_download = 2131427496;
        public static final int button_queue_for_wifi = 2131427498;
        public static final int button_start_now = 2131427499;
        public static final int call_now = 2131427500;
        /**
         * cancel (2131427501, entry 0xAD), label_cancel (2131427779, entry 0x1C3) and ss_cancel
         * (2131428167, entry 0x347) are three distinct IDs. Swapping one for another in a caller
         * changes which resource is read, even if the text happens to match.
         */
        public static final int cancel = 2131427501;
        public static final int cancel_block_user = 2131427502;
        public static final int cancel_play_next = 2131427503;
        public static final int catalog = 2131427504;
        public static final int category_all = 2131427505;
        public static final int category_car = 2131427506;
        public static final int category_entertainment = 2131427507;
        public static final int category_hot = 2131427508;
        public static final int category_novel = 2131427510;
        public static final int category_null_error = 2131427511;
        public static final int category_picgroup = 2131427512;
        public static final int category_society = 2131427513;
        public static final int category_sports = 2131427514;
        public static final int category_video = 2131427515;
        public static final int change_captcha = 2131427516;
        public static final int checking_update = 2131427517;
        public static final int city_category_list_header = 2131427518;
        public static final int city_category_list_hint = 2131427519;
        public static final int city_category_list_notify_no_city = 2131427520;
        public static final int clear_history = 2131427521;
        public static final int clearing_cache = 2131427522;
        public static final int click_to_show = 2131427524;
        public static final int clip_sucess = 2131427525;
        public static final int clip_title = 2131427526;
        public static final int close = 2131427527;
        public static final int close_mid_patch_video_hint = 2131427528;
        public static final int close_patch_ad = 2131427529;
        public static final int code_hint = 2131427530;
        public static final int collected_article = 2131427531;
        public static final int comment_ad_time_hint = 2131427532;
        public static final int comment_bottom_hint = 2131427533;
        public static final int comment_count_des = 2131427534;
        public static final int comment_delete = 2131427535;
        public static final int comment_deleted_tip = 2131427536;
        public static final int comment_dlg_op_cppy = 2131427537;
        public static final int comment_dlg_op_title = 2131427538;
        public static final int comment_dot = 2131427539;
        public static final int comment_forum_author_format = 2131427540;
        public static final int comment_forum_label_more_pic = 2131427541;
        public static final int comment_prefix = 2131427544;
        public static final int comment_reply = 2131427546;
        public static final int comment_report = 2131427547;
        public static final int comment_repost_label = 2131427548;
        public static final int comment_view_all_replies = 2131427549;
        public static final int confirm = 2131427551;
        public static final int content_action_report = 2131427552;
        public static final int continue_make_money = 2131427553;
        public static final int cur_cache_size_fmt = 2131427554;
        public static final int date_is_future = 2131427555;
        public static final int day_before = 2131427556;
        public static final int day_today = 2131427557;
        public static final int day_yesterday = 2131427558;
        public static final int debug_waring_adid_error = 2131427559;
        public static final int debug_waring_duplicated_event = 2131427560;
        public static final int debug_waring_event_model_null = 2131427561;
        public static final int debug_waring_no_adid = 2131427562;
        public static final int debug_waring_no_log_extra = 2131427563;
        public static final int default_recommend_to_fans_text = 2131427564;
        public static final int delete = 2131427566;
        public static final int delete_reason = 2131427569;
        public static final int delete_reason_input_hint = 2131427570;
        public static final int delete_reason_input_max_tips = 2131427571;
        public static final int delete_success = 2131427572;
        public static final int detail_admire_count = 2131427573;
        public static final int detail_appad_smallpic_download_failed = 2131427574;
        public static final int detail_appad_smallpic_download_finished = 2131427575;
        public static final int detail_appad_smallpic_installed = 2131427576;
        public static final int detail_appad_smallpic_pause = 2131427577;
        public static final int detail_appad_smallpic_resume = 2131427578;
        public static final int detail_appad_smallpic_source_downloading = 2131427579;
        public static final int detail_appad_smallpic_source_pausing = 2131427580;
        public static final int detail_appad_smallpic_start = 2131427581;
        public static final int detail_comment_too_long = 2131427582;
        public static final int detail_digg = 2131427583;
        public static final int detail_download = 2131427584;
        public static final int detail_download_install = 2131427585;
        public static final int detail_download_open = 2131427586;
        public static final int detail_download_pause = 2131427587;
        public static final int detail_download_restart = 2131427588;
        public static final int detail_download_resume = 2131427589;
        public static final int detail_feedback_item_dislike = 2131427590;
        public static final int detail_feedback_item_garbage = 2131427591;
        public static final int detail_feedback_item_report = 2131427592;
        public static final int detail_feedback_item_undislike = 2131427593;
        public static final int detail_menu_favor = 2131427594;
        public static final int detail_menu_share = 2131427595;
        public static final int detail_menu_unfavor = 2131427596;
        public static final int detail_pause_download = 2131427597;
        public static final int detail_related_gallery = 2131427598;
        public static final int detail_related_news = 2131427599;
        public static final int detail_related_qas = 2131427600;
        public static final int detail_related_video = 2131427601;
        public static final int detail_resume_download = 2131427602;
        public static final int detail_share = 2131427603;
        public static final int detail_show_large_image_dlg = 2131427604;
        public static final int detail_title = 2131427605;
        public static final int detail_transform_failed = 2131427606;
        public static final int detail_write_comment = 2131427607;
        public static final int dig_count_des = 2131427608;
        public static final int digg_fail = 2131427610;
        public static final int discover_input_hint = 2131427612;
        public static final int dislike_dialog_btn_cancel = 2131427613;
        public static final int dislike_dialog_btn_ok = 2131427614;
        public static final int dislike_dlg_btn_delete = 2131427615;
        public static final int dislike_dlg_btn_ok = 2131427616;
        public static final int dislike_dlg_lable_dislike = 2131427617;
        public static final int dislike_dlg_lable_favor = 2131427618;
        public static final int dislike_dlg_lable_undislike = 2131427619;
        public static final int dislike_dlg_lable_unfavor = 2131427620;
        public static final int dislike_dlg_title_no_selected_items = 2131427621;
        public static final int dislike_dlg_title_with_selected_items = 2131427622;
        public static final int dlg_block_content = 2131427624;
        public static final int dlg_block_title = 2131427626;
        public static final int dongtai_pop_delete = 2131427627;
        public static final int download_manage_toast = 2131427628;
        public static final int download_manager_notifiction_downloaded = 2131427629;
        public static final int download_no_application_title = 2131427630;
        public static final int download_now = 2131427631;
        public static final int download_percent = 2131427632;
        public static final int download_remaining = 2131427633;
        public static final int download_unknown_title = 2131427634;
        public static final int downloading_percent = 2131427635;
        public static final int duration_hours = 2131427636;
        public static final int duration_minutes = 2131427637;
        public static final int duration_seconds = 2131427638;
        public static final int empty_comment_hint = 2131427641;
        public static final int empty_task_hint = 2131427642;
        public static final int error_captcha_empty = 2131427644;
        public static final int error_no_network = 2131427645;
        public static final int error_param = 2131427646;
        public static final int error_pay = 2131427647;
        public static final int error_ssl = 2131427648;
        public static final int error_unknown = 2131427649;
        public static final int execute_delay_download_toast = 2131427650;
        public static final int expire_platform_dlg_cancel = 2131427651;
        public static final int expire_platform_dlg_content = 2131427652;
        public static final int expire_platform_dlg_ok = 2131427653;
        public static final int favorite_btn_cancel = 2131427656;
        public static final int favorite_btn_delete = 2131427657;
        public static final int favorite_btn_edit = 2131427658;
        public static final int favorite_login_float_tip = 2131427659;
        public static final int feed_actionad_call = 2131427660;
        public static final int feed_appad_action_complete = 2131427661;
        public static final int feed_appad_complete = 2131427662;
        public static final int feed_appad_download = 2131427663;
        public static final int feed_appad_downloaded_dot = 2131427664;
        public static final int feed_appad_downloading = 2131427665;
        public static final int feed_appad_downloading_dot = 2131427666;
        public static final int feed_appad_downloading_percent = 2131427667;
        public static final int feed_appad_fail = 2131427668;
        public static final int feed_appad_open = 2131427669;
        public static final int feed_appad_pause = 2131427670;
        public static final int feed_appad_pause_dot = 2131427671;
        public static final int feed_appad_restart = 2131427672;
        public static final int feed_appad_resume = 2131427673;
        public static final int feed_dialog_action_delete = 2131427674;
        public static final int feed_dialog_action_dislike = 2131427675;
        public static final int feed_dialog_action_follow_entity = 2131427676;
        public static final int feed_dialog_action_follow_user = 2131427677;
        public static final int feed_dialog_action_report = 2131427678;
        public static final int feed_dialog_action_share = 2131427679;
        public static final int feed_dialog_action_subscribe = 2131427680;
        public static final int feed_dialog_action_unfollow_entity = 2131427681;
        public static final int feed_dialog_action_unfollow_user = 2131427682;
        public static final int feed_dialog_action_unsubscribe = 2131427683;
        public static final int feed_head_search_tip = 2131427684;
        public static final int feed_last_read_desc_time_suffix = 2131427685;
        public static final int feed_last_read_desc_too_early = 2131427686;
        public static final int feed_last_read_recent = 2131427687;
        public static final int feed_last_read_refresh = 2131427688;
        public static final int feed_last_read_refresh_too_early = 2131427689;
        public static final int feed_refresh_history_entry_open = 2131427690;
        public static final int feed_search_tip = 2131427691;
        public static final int feed_video_count = 2131427693;
        public static final int feedback_contact_tip = 2131427694;
        public static final int feedback_tab_my = 2131427695;
        public static final int feedback_tab_other = 2131427696;
        public static final int file_download_confirm = 2131427697;
        public static final int first_loading = 2131427701;
        public static final int flyme_launcher_gossip = 2131427702;
        public static final int flyme_launcher_search = 2131427703;
        public static final int fmt_update_comment_reply_hint = 2131427704;
        public static final int follow = 2131427705;
        public static final int follow_success = 2131427707;
        public static final int follow_user = 2131427708;
        public static final int following = 2131427709;
        public static final int form_ad_action_text = 2131427710;
        public static final int form_ad_dialog_loading = 2131427711;
        public static final int form_ad_dialog_loading_failed = 2131427712;
        public static final int form_ad_dialog_loading_no_net_work = 2131427713;
        public static final int form_ad_toast_failed = 2131427714;
        public static final int form_ad_toast_success = 2131427715;
        public static final int friends_list = 2131427718;
        public static final int gender_female = 2131427719;
        public static final int gender_male = 2131427720;
        /**
         * The geo_dlg_* fields (allow at 2131427721, entry 0x189) have separate counterparts under
         * polaris_geo_dlg_* (allow at 2131427984, entry 0x290). Both groups keep the same four
         * suffixes, allow, disallow, message and title, in the same order.
         */
        public static final int geo_dlg_allow = 2131427721;
        public static final int geo_dlg_disallow = 2131427722;
        public static final int geo_dlg_message = 2131427723;
        public static final int geo_dlg_title = 2131427724;
        public static final int get_cash_from_weixin = 2131427725;
        public static final int get_more_money = 2131427726;
        public static final int gold_notification_switch = 2131427727;
        public static final int gold_notification_switch_hint = 2131427728;
        public static final int gotoing = 2131427730;
        public static final int have_read_and_agree = 2131427733;
        public static final int highest_reward = 2131427734;
        public static final int hint_confirm_clear = 2131427735;
        public static final int hot_article = 2131427738;
        public static final int hours_ago = 2131427747;
        public static final int html_share_desc = 2131427748;
        public static final int html_share_download = 2131427749;
        public static final int html_share_slogan = 2131427750;
        public static final int html_share_text = 2131427751;
        public static final int html_share_view_comment = 2131427752;
        public static final int html_share_view_src = 2131427753;
        public static final int huoshan_download_app_title = 2131427754;
        public static final int image_count = 2131427756;
        public static final int image_count_str = 2131427757;
        public static final int image_loaded_failure = 2131427758;
        public static final int info_article_deleted = 2131427761;
        public static final int info_confirm_to_exit = 2131427762;
        public static final int info_downloading = 2131427763;
        public static final int info_has_new_feedback = 2131427764;
        public static final int info_input_contact = 2131427765;
        public static final int info_input_content = 2131427766;
        public static final int info_input_here = 2131427767;
        public static final int info_is_committing_report = 2131427768;
        public static final int info_too_less = 2131427769;
        public static final int input_captcha_prompt = 2131427770;
        public static final int install_now = 2131427771;
        public static final int invitation_code_invite_immediately = 2131427772;
        public static final int invitation_code_red_packet_invite_friends_rewards = 2131427773;
        public static final int invitation_code_red_packet_rewards = 2131427774;
        public static final int invite_friend_reward = 2131427775;
        public static final int just_now = 2131427776;
        public static final int key_external_derectory_device_parameter = 2131427777;
        /**
         * label_back and polaris_label_back (2131427988) are separate entries, so editing one resource
         * does not change the other.
         */
        public static final int label_back = 2131427778;
        public static final int label_cancel = 2131427779;
        public static final int label_cancel_dislike = 2131427780;
        public static final int label_cancel_share = 2131427781;
        public static final int label_clear = 2131427782;
        public static final int label_click_to_view_comments = 2131427783;
        public static final int label_commit = 2131427784;
        public static final int label_confirm = 2131427785;
        public static final int label_current_city = 2131427786;
        public static final int label_entry_follow = 2131427787;
        public static final int label_entry_followed = 2131427788;
        public static final int label_entry_subscribe = 2131427789;
        public static final int label_entry_unsubscribe = 2131427790;
        public static final int label_known = 2131427791;
        public static final int label_load_more_article = 2131427792;
        public static final int label_need_help = 2131427793;
        public static final int label_ok = 2131427794;
        public static final int label_pull_to_refresh_pull = 2131427795;
        public static final int label_pull_to_refresh_release = 2131427796;
        public static final int label_retry = 2131427797;
        public static final int label_send = 2131427798;
        public static final int label_update = 2131427799;
        public static final int label_update_exit = 2131427800;
        public static final int label_update_immediately = 2131427801;
        public static final int label_update_install = 2131427802;
        public static final int label_update_later = 2131427803;
        public static final int label_update_now = 2131427804;
        public static final int label_updating = 2131427805;
        public static final int label_view = 2131427806;
        public static final int landing_page_cover_title_hint = 2131427807;
        public static final int landing_page_download_continue = 2131427808;
        public static final int landing_page_download_install = 2131427809;
        public static final int landing_page_download_now = 2131427810;
        public static final int landing_page_download_toast_file_manager = 2131427811;
        public static final int landing_page_download_toast_mine = 2131427812;
        public static final int landing_page_downloading = 2131427813;
        public static final int landing_page_downloading_open = 2131427814;
        public static final int landing_page_downloading_retry = 2131427815;
        public static final int large_image_overlay = 2131427816;
        public static final int like = 2131427817;
        public static final int liked = 2131427818;
        public static final int list_comment_foward_tag = 2131427819;
        public static final int live_video_error_end = 2131427820;
        public static final int live_video_error_unknow = 2131427821;
        public static final int live_video_error_wait = 2131427822;
        public static final int live_video_tip = 2131427823;
        public static final int load_more_article = 2131427824;
        public static final int load_no_more_related = 2131427825;
        public static final int loading = 2131427826;
        public static final int loading_article_label = 2131427827;
        public static final int loading_failed = 2131427828;
        public static final int loading_more_new_data_label = 2131427829;
        public static final int location_server_change_dlg_content_text = 2131427830;
        public static final int location_server_change_dlg_negative_btn = 2131427831;
        public static final int location_server_change_dlg_positive_btn = 2131427832;
        public static final int location_server_change_dlg_title = 2131427833;
        public static final int location_server_change_switch_toast = 2131427834;
        public static final int login_immediately = 2131427838;
        public static final int login_weixin = 2131427840;
        public static final int look_more = 2131427841;
        public static final int main_title_huoshan = 2131427842;
        public static final int main_title_huoshan_video = 2131427843;
        public static final int main_title_mine = 2131427844;
        public static final int main_title_no_login = 2131427845;
        public static final int main_title_refresh = 2131427846;
        public static final int main_title_stream = 2131427847;
        public static final int main_title_task = 2131427848;
        public static final int main_title_video = 2131427849;
        public static final int media_btn_finish = 2131427850;
        public static final int media_data_error = 2131427853;
        public static final int media_network_error = 2131427854;
        public static final int mine_attention = 2131427859;
        public static final int mine_favorite = 2131427860;
        public static final int mine_feedback = 2131427861;
        /**
         * mine_invite, mine_strategy, mine_task and mine_wallet each have a polaris_-prefixed field
         * with a different value. Both forms must keep resolving on their own.
         */
        public static final int mine_invite = 2131427862;
        public static final int mine_item_sell_introduce = 2131427863;
        public static final int mine_login_phone = 2131427864;
        public static final int mine_notification = 2131427866;
        public static final int mine_settings = 2131427867;
        public static final int mine_strategy = 2131427868;
        public static final int mine_task = 2131427869;
        public static final int mine_wallet = 2131427870;
        public static final int minutes_ago = 2131427871;
        public static final int mobile = 2131427872;
        public static final int mobile_hint = 2131427873;
        public static final int modify_desc_title = 2131427874;
        public static final int more_short_video = 2131427875;
        public static final int need_to_edit = 2131427880;
        public static final int network_dialog_warn_continue_download = 2131427884;
        public static final int network_dialog_warn_message = 2131427885;
        public static final int network_dialog_warn_order_wifi_download = 2131427886;
        public static final int network_dialog_warn_title = 2131427887;
        public static final int network_disallow_dialog_warn_message = 2131427888;
        public static final int network_error = 2131427889;
        public static final int network_unavailable = 2131427890;
        public static final int new_form_ad_action_text = 2131427891;
        public static final int new_related_actionad_call = 2131427892;
        public static final int new_related_appad_download = 2131427893;
        public static final int new_related_appad_progress = 2131427894;
        public static final int new_related_progress_complete = 2131427895;
        public static final int next_chapter = 2131427897;
        public static final int nickname = 2131427898;
        public static final int no_more_content = 2131427901;
        public static final int no_update_version = 2131427905;
        public static final int not_found_tip = 2131427906;
        public static final int not_network_tip = 2131427908;
        public static final int notification_download = 2131427909;
        public static final int notification_download_complete = 2131427910;
        public static final int notification_download_complete_open = 2131427911;
        public static final int notification_download_delete = 2131427912;
        public static final int notification_download_failed = 2131427913;
        public static final int notification_download_install = 2131427914;
        public static final int notification_download_open = 2131427915;
        public static final int notification_download_pause = 2131427916;
        public static final int notification_download_restart = 2131427917;
        public static final int notification_download_resume = 2131427918;
        public static final int notification_download_space_failed = 2131427919;
        public static final int notification_downloading = 2131427920;
        public static final int notification_need_wifi_for_size = 2131427921;
        public static final int notification_paused_in_background = 2131427922;
        public static final int notify_dialog_btn_ignore = 2131427923;
        public static final int notify_dialog_btn_read = 2131427924;
        public static final int notify_dialog_title_instant_push = 2131427925;
        public static final int notify_window_cancel = 2131427926;
        public static final int notify_window_show = 2131427927;
        public static final int ok = 2131427928;
        public static final int open = 2131427929;
        public static final int open_app_dialog_default_app_name = 2131427930;
        public static final int open_app_dialog_message = 2131427931;
        public static final int open_app_dialog_title = 2131427932;
        public static final int open_app_failed_toast = 2131427933;
        public static final int open_now = 2131427935;
        public static final int other_login_way = 2131427936;
        public static final int password_register_hint = 2131427937;
        public static final int pattern_update = 2131427938;
        /**
         * The double underscore sorts before "_l" because '_' (0x5F) is lower than 'l' (0x6C) in
         * ASCII. That is why this field gets 2131427939, ahead of the permision_location_* group that
         * starts at 2131427940. The name is used exactly as written.
         */
        public static final int permision__favor_bottom_login = 2131427939;
        public static final int permision_location_dlg_button = 2131427940;
        public static final int permision_location_dlg_text = 2131427941;
        public static final int permision_location_dlg_title = 2131427942;
        public static final int permision_login_dlg_positive_btn = 2131427943;
        public static final int permision_login_dlg_positive_btn_comment = 2131427944;
        public static final int permision_login_dlg_text_comment = 2131427945;
        public static final int permision_login_dlg_text_faver = 2131427946;
        public static final int permision_login_dlg_title_comment = 2131427947;
        public static final int permision_login_dlg_title_faver = 2131427948;
        public static final int permision_login_favor_btn = 2131427949;
        public static final int permision_login_favor_content = 2131427950;
        public static final int pgc_detail_count_prefix = 2131427951;
        public static final int pgc_follow = 2131427952;
        public static final int pgc_followed = 2131427953;
        public static final int pgc_menu_share = 2131427954;
        public static final int pgc_menu_statistics = 2131427955;
        public static final int pgc_repin = 2131427956;
        public static final int pgc_share_my_content_fmt = 2131427957;
        public static final int pgc_share_other_content_fmt = 2131427958;
        public static final int pgc_subscribe = 2131427959;
        public static final int pgc_unsubscribe_short = 2131427960;
        public static final int photo_error_no_camera = 2131427961;
        public static final int photo_error_no_gallery = 2131427962;
        public static final int photo_error_no_photo = 2131427963;
        public static final int photo_error_no_sdcard = 2131427964;
        public static final int picture_detail_page_comment_edittext_hint = 2131427965;
        public static final int picture_detail_save_hint = 2131427967;
        public static final int picture_detail_swipe_back_guide = 2131427968;
        public static final int picture_save_hint = 2131427969;
        public static final int play_count_des = 2131427970;
        public static final int play_num = 2131427971;
        /**
         * From here the polaris_* fields form one unbroken run from 2131427972 to 2131428001, entries
         * 0x284 to 0x2A1. Several of them share a suffix with an unprefixed field elsewhere in the
         * class, yet each holds its own ID.
         */
        public static final int polaris_award_toast_string = 2131427972;
        /**
         * This is 2131427973 = 0x7F0B0285, one above polaris_award_toast_string. Inside this run,
         * adjacent names do have adjacent values.
         */
        public static final int polaris_browser_popup_menu_copy_link = 2131427973;
        public static final int polaris_browser_popup_menu_open_with_browser = 2131427974;
        public static final int polaris_browser_popup_menu_refresh = 2131427975;
        public static final int polaris_browser_popup_menu_share = 2131427976;
        public static final int polaris_error_network = 2131427977;
        public static final int polaris_error_not_login = 2131427978;
        public static final int polaris_error_read_has_award = 2131427979;
        public static final int polaris_error_read_has_get = 2131427980;
        public static final int polaris_error_refresh_too_frequent = 2131427981;
        public static final int polaris_error_server = 2131427982;
        public static final int polaris_error_unknown = 2131427983;
        /**
         * polaris_geo_dlg_allow through polaris_geo_dlg_title take 2131427984 to 2131427987. These
         * match the order of the unprefixed geo_dlg_* entries at 2131427721 to 2131427724.
         */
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
        /**
         * The same suffix also appears as tip_prepare_image_for_share (2131428308). These are two IDs
         * that a caller must not mix up.
         */
        public static final int polaris_tip_prepare_image_for_share = 2131427996;
        public static final int polaris_toast_copylink_success = 2131427997;
        /**
         * polaris_toast_qq_not_install (2131427998) and toast_qq_not_install (2131428349) are separate
         * entries. The same holds for the two weixin toasts that follow and for
         * polaris_webview_net_error_tips compared with webview_net_error_tips.
         */
        public static final int polaris_toast_qq_not_install = 2131427998;
        public static final int polaris_toast_weixin_not_available = 2131427999;
        public static final int polaris_toast_weixin_not_install = 2131428000;
        public static final int polaris_webview_net_error_tips = 2131428001;
        public static final int post_forward_no_network_hint = 2131428002;
        public static final int praise = 2131428003;
        public static final int pre_chapter = 2131428004;
        public static final int private_policy = 2131428005;
        public static final int publish = 2131428006;
        public static final int pull_down_to_close_comment = 2131428007;
        public static final int pull_to_refresh_from_bottom_pull_label = 2131428008;
        public static final int pull_to_refresh_from_bottom_refreshing_label = 2131428009;
        public static final int pull_to_refresh_from_bottom_release_label = 2131428010;
        public static final int pull_to_refresh_pull_label = 2131428011;
        public static final int pull_to_refresh_refreshing_label = 2131428012;
        public static final int pull_to_refresh_release_label = 2131428013;
        public static final int push_message_open = 2131428018;
        public static final int quickaction_copy_pattern = 2131428019;
        public static final int quickaction_share_cancel = 2131428020;
        public static final int read_award_switch = 2131428021;
        public static final int read_award_switch_hint = 2131428022;
        public static final int recommend_article = 2131428024;
        public static final int recommend_picture = 2131428025;
        public static final int recommendation = 2131428026;
        public static final int redownload = 2131428027;
        public static final int redpacket_already_get = 2131428028;
        public static final int redpacket_goto_cash = 2131428029;
        public static final int redpacket_login_hint = 2131428030;
        public static final int redpacket_login_title = 2131428031;
        public static final int redpacket_login_title_new = 2131428032;
        public static final int redpacket_message = 2131428033;
        public static final int redpacket_mine_redpacket = 2131428034;
        public static final int redpacket_network_error = 2131428035;
        public static final int redpacket_remark = 2131428036;
        public static final int redpacket_retry = 2131428037;
        public static final int redpacket_share_desc = 2131428038;
        public static final int redpacket_share_icon = 2131428039;
        public static final int redpacket_share_remark = 2131428040;
        public static final int redpacket_share_title = 2131428041;
        public static final int redpacket_task_hint = 2131428042;
        public static final int refresh_history = 2131428044;
        public static final int regist = 2131428045;
        public static final int releated_forum = 2131428047;
        public static final int reply_comment = 2131428048;
        public static final int reply_comment_to = 2131428049;
        public static final int reply_post = 2131428050;
        public static final int reply_post_hint = 2131428051;
        public static final int report_contact = 2131428052;
        public static final int report_edit_hint_text = 2131428053;
        public static final int repost_activity_add_url_and_image = 2131428054;
        public static final int repost_activity_title = 2131428055;
        public static final int resend = 2131428056;
        public static final int resend_info = 2131428057;
        public static final int resend_info_time = 2131428058;
        public static final int resume_download = 2131428059;
        public static final int retry_hint = 2131428060;
        public static final int retry_large_image = 2131428061;
        public static final int save_image = 2131428062;
        public static final int score_explanation_content = 2131428063;
        public static final int score_explanation_title = 2131428064;
        public static final int score_unit = 2131428065;
        public static final int sdk_name = 2131428068;
        public static final int search_cancel = 2131428070;
        public static final int search_category_title = 2131428071;
        public static final int search_clear_confirm_content = 2131428072;
        public static final int search_hint = 2131428074;
        public static final int search_tip = 2131428079;
        public static final int search_tip_article = 2131428080;
        public static final int search_tip_pgc = 2131428081;
        public static final int search_tip_video = 2131428082;
        public static final int sending = 2131428083;
        public static final int setting_back_refresh = 2131428084;
        public static final int setting_clean = 2131428085;
        public static final int setting_clear = 2131428086;
        public static final int setting_develop = 2131428087;
        public static final int setting_edit_profile = 2131428088;
        public static final int setting_font_size = 2131428089;
        public static final int setting_list_comment = 2131428090;
        public static final int setting_load_image = 2131428091;
        public static final int setting_load_image_2g = 2131428092;
        public static final int setting_lock_screen = 2131428093;
        public static final int setting_notify = 2131428094;
        public static final int setting_redpacket_push = 2131428095;
        public static final int setting_refresh_list = 2131428096;
        public static final int setting_update = 2131428097;
        public static final int share_cancel = 2131428098;
        public static final int share_continue = 2131428099;
        public static final int share_photo_tip = 2131428100;
        public static final int share_subject_fmt = 2131428101;
        public static final int share_tips_title = 2131428102;
        public static final int share_to_label = 2131428103;
        public static final int sim_card_error = 2131428116;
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
        public static final int ss_action_bury_done_fmt = 2131428159;
        public static final int ss_action_bury_fmt = 2131428160;
        public static final int ss_action_delete = 2131428161;
        public static final int ss_action_digg_done_fmt = 2131428162;
        public static final int ss_action_digg_fmt = 2131428163;
        public static final int ss_authorize_title = 2131428164;
        public static final int ss_bury_ok = 2131428165;
        public static final int ss_bury_ok_fmt = 2131428166;
        public static final int ss_cancel = 2131428167;
        public static final int ss_comment_error_no_network = 2131428168;
        public static final int ss_confirm = 2131428169;
        public static final int ss_digg_ok = 2131428170;
        public static final int ss_digg_ok_fmt = 2131428171;
        public static final int ss_error_api_error = 2131428172;
        public static final int ss_error_connect_timeout = 2131428173;
        public static final int ss_error_empty_content = 2131428174;
        public static final int ss_error_network_error = 2131428175;
        public static final int ss_error_network_timeout = 2131428176;
        public static final int ss_error_no_connections = 2131428177;
        public static final int ss_error_no_platform = 2131428178;
        public static final int ss_error_not_login = 2131428179;
        public static final int ss_error_server_error = 2131428180;
        public static final int ss_error_service_unavailable = 2131428181;
        public static final int ss_error_unknown = 2131428182;
        public static final int ss_have_a_rest = 2131428183;
        public static final int ss_hint = 2131428184;
        public static final int ss_hint_bury = 2131428185;
        public static final int ss_hint_confirm_use_network = 2131428186;
        public static final int ss_hint_deny = 2131428187;
        public static final int ss_hint_digg = 2131428188;
        public static final int ss_hint_digg_self_comment = 2131428189;
        public static final int ss_hint_loading = 2131428190;
        public static final int ss_hint_not_login = 2131428191;
        public static final int ss_hint_notify_dialog = 2131428192;
        public static final int ss_hint_permission = 2131428193;
        public static final int ss_hint_share_when_favor = 2131428194;
        public static final int ss_hint_welcome = 2131428195;
        public static final int ss_label_continue = 2131428196;
        public static final int ss_label_quit = 2131428197;
        public static final int ss_label_share_when_favor_cancel = 2131428198;
        public static final int ss_label_share_when_favor_confirm = 2131428199;
        public static final int ss_load_more_comment = 2131428200;
        public static final int ss_loading = 2131428201;
        /**
         * ss_logout_confirm (2131428202) and ss_logout_confirm1 (2131428203) are separate adjacent
         * entries. The trailing digit is part of the name, not an index into the first one.
         */
        public static final int ss_logout_confirm = 2131428202;
        public static final int ss_logout_confirm1 = 2131428203;
        public static final int ss_logout_fail_network_error = 2131428204;
        public static final int ss_logout_fail_network_timeout = 2131428205;
        public static final int ss_logout_fail_no_connection = 2131428206;
        public static final int ss_logout_fail_unknown = 2131428207;
        public static final int ss_logout_long_tip = 2131428208;
        public static final int ss_modify_hint = 2131428209;
        public static final int ss_modify_same = 2131428210;
        public static final int ss_name = 2131428211;
        public static final int ss_no_longer_remind = 2131428212;
        public static final int ss_pattern_update = 2131428213;
        public static final int ss_pname_mobile = 2131428214;
        public static final int ss_pname_qzone = 2131428215;
        public static final int ss_pname_weixin = 2131428216;
        public static final int ss_post_fail = 2131428217;
        public static final int ss_post_ok = 2131428218;
        public static final int ss_recommend_upon_auth_other = 2131428219;
        public static final int ss_recommend_upon_auth_weibo = 2131428220;
        public static final int ss_retry = 2131428221;
        public static final int ss_send_fail_network_error = 2131428222;
        public static final int ss_send_fail_network_timeout = 2131428223;
        public static final int ss_send_fail_no_connection = 2131428224;
        public static final int ss_send_fail_session_expire = 2131428225;
        public static final int ss_send_fail_unknown = 2131428226;
        public static final int ss_send_success = 2131428227;
        public static final int ss_send_success_delimiter = 2131428228;
        public static final int ss_send_success_pattern = 2131428229;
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
        public static final int ss_tip_sending = 2131428242;
        public static final int ss_title_browser = 2131428243;
        public static final int ss_title_comment_dialog = 2131428244;
        public static final int ss_title_comment_dialog_repost = 2131428245;
        public static final int ss_title_share_dialog = 2131428246;
        public static final int ss_write_comment_hint = 2131428247;
        public static final int ssl_cancel = 2131428248;
        public static final int ssl_continue = 2131428249;
        public static final int ssl_download_fail = 2131428250;
        public static final int ssl_error = 2131428251;
        public static final int ssl_expired = 2131428252;
        public static final int ssl_mismatched = 2131428253;
        public static final int ssl_notify_avail_fmt = 2131428254;
        public static final int ssl_notify_avail_ticker = 2131428255;
        public static final int ssl_notify_download_fmt = 2131428256;
        public static final int ssl_notify_ready_fmt = 2131428257;
        public static final int ssl_notify_ready_ticker = 2131428258;
        public static final int ssl_notyetvalid = 2131428259;
        public static final int ssl_ok = 2131428260;
        public static final int ssl_untrusted = 2131428261;
        public static final int ssl_warning = 2131428262;
        /**
         * This is the second out-of-order entry: 2131427329 = 0x7F0B0001, entry 1. By name it sits
         * between ssl_warning (0x7F0B0406) and stub_provider_description (0x7F0B0407), and those two
         * values differ by exactly one.
         */
        public static final int status_bar_notification_info_overflow = 2131427329;
        /**
         * After that, the ascending run continues from ssl_warning: 2131428263 is one above
         * ssl_warning's 2131428262.
         */
        public static final int stub_provider_description = 2131428263;
        public static final int stub_service_name = 2131428264;
        public static final int subscribe = 2131428265;
        public static final int subscribe_count_info = 2131428266;
        public static final int subscribe_hint_text_1 = 2131428267;
        public static final int subscribe_hint_text_2 = 2131428268;
        public static final int subscribe_success = 2131428274;
        public static final int subscribe_user = 2131428275;
        public static final int system_notify = 2131428278;
        public static final int system_share_fmt = 2131428279;
        public static final int task_switch_hint = 2131428280;
        public static final int text_colon_text = 2131428281;
        public static final int text_login_to_draw = 2131428282;
        public static final int text_menu_copy = 2131428283;
        public static final int text_menu_paste = 2131428284;
        public static final int text_menu_search = 2131428285;
        public static final int text_menu_select_all = 2131428286;
        public static final int text_menu_share = 2131428287;
        public static final int text_moment = 2131428288;
        public static final int text_selection_copy = 2131428290;
        public static final int text_selection_paste = 2131428291;
        public static final int text_selection_search = 2131428292;
        public static final int text_selection_share = 2131428293;
        public static final int text_weixin = 2131428294;
        public static final int thread_cancel_rate = 2131428295;
        public static final int thread_cancel_star = 2131428296;
        public static final int thread_cancel_top = 2131428297;
        public static final int thread_set_delete = 2131428298;
        public static final int thread_set_rate = 2131428299;
        public static final int thread_set_star = 2131428300;
        public static final int thread_set_top = 2131428301;
        public static final int tiktok_card_title = 2131428302;
        public static final int tip = 2131428305;
        public static final int tip_delete_answer = 2131428306;
        public static final int tip_delete_update = 2131428307;
        public static final int tip_prepare_image_for_share = 2131428308;
        public static final int title_add_subscribe_page = 2131428309;
        public static final int title_choose_city = 2131428310;
        public static final int title_current_city = 2131428311;
        public static final int title_feedback = 2131428313;
        public static final int title_pgc_search = 2131428315;
        public static final int title_recommend = 2131428316;
        public static final int title_report = 2131428317;
        public static final int title_report_user = 2131428318;
        public static final int title_report_video = 2131428319;
        public static final int title_search = 2131428320;
        public static final int title_select_area = 2131428321;
        public static final int title_setting = 2131428322;
        public static final int title_share = 2131428323;
        public static final int title_task = 2131428324;
        public static final int toast_article_content_not_loaded = 2131428325;
        public static final int toast_commit = 2131428326;
        public static final int toast_copylink_success = 2131428327;
        public static final int toast_dislike_success = 2131428328;
        public static final int toast_dislike_success_anonymous = 2131428329;
        public static final int toast_download_app = 2131428330;
        public static final int toast_download_complete = 2131428331;
        public static final int toast_download_failed = 2131428332;
        public static final int toast_download_not_cached = 2131428333;
        public static final int toast_download_sdcard_unavail = 2131428334;
        public static final int toast_download_successful = 2131428335;
        public static final int toast_favor = 2131428336;
        public static final int toast_finish_clear = 2131428337;
        public static final int toast_have_follow_entity = 2131428338;
        public static final int toast_have_followed_failed = 2131428339;
        public static final int toast_have_subscribed = 2131428340;
        public static final int toast_have_subscribed_failed = 2131428341;
        public static final int toast_have_unfollow = 2131428342;
        public static final int toast_have_unfollow_entity = 2131428343;
        public static final int toast_have_unfollowed_failed = 2131428344;
        public static final int toast_have_unsubscribed = 2131428345;
        public static final int toast_have_unsubscribed_failed = 2131428346;
        public static final int toast_landing_page_click_jump_intercept_tips = 2131428347;
        public static final int toast_landing_page_hop_intercept_hint = 2131428348;
        public static final int toast_qq_not_install = 2131428349;
        public static final int toast_qq_share_error = 2131428350;
        public static final int toast_qqzone_not_install = 2131428351;
        public static final int toast_report_fail = 2131428352;
        public static final int toast_report_no_content = 2131428353;
        public static final int toast_report_no_type = 2131428354;
        public static final int toast_report_ok = 2131428355;
        public static final int toast_save_successful = 2131428356;
        public static final int toast_send_success = 2131428358;
        public static final int toast_unfavor = 2131428359;
        public static final int toast_weixin_not_available = 2131428360;
        public static final int toast_weixin_not_install = 2131428361;
        public static final int toast_weixin_not_install_redpacket = 2131428362;
        public static final int token_loading_tips = 2131428364;
        public static final int token_share_dialog_bt = 2131428365;
        public static final int token_share_dialog_title = 2131428366;
        public static final int topic_follow = 2131428367;
        public static final int topic_followed = 2131428368;
        public static final int toutiao_search_listener = 2131428372;
        public static final int u11_comment_txt = 2131428373;
        public static final int unfollow_success = 2131428374;
        public static final int unfollow_user = 2131428375;
        public static final int unknown_name = 2131428376;
        public static final int unsubscribe_success = 2131428378;
        public static final int unsubscribe_user = 2131428379;
        public static final int update_all_comments = 2131428380;
        public static final int update_already_download_hint = 2131428381;
        public static final int update_comment = 2131428382;
        public static final int update_digg = 2131428383;
        public static final int update_hot_comments = 2131428384;
        public static final int update_info = 2131428385;
        public static final int update_msg_empty = 2131428386;
        public static final int update_notification_empty = 2131428387;
        public static final int update_reply = 2131428388;
        public static final int update_system_notification = 2131428389;
        public static final int update_toast_digged = 2131428390;
        public static final int upload_contact_fail = 2131428391;
        public static final int user_action_block = 2131428392;
        public static final int user_action_delete = 2131428393;
        public static final int user_action_follow = 2131428394;
        public static final int user_action_manage = 2131428395;
        public static final int user_action_unblock = 2131428396;
        public static final int user_action_unfollow = 2131428397;
        public static final int user_agreement = 2131428398;
        public static final int user_agreement_title = 2131428399;
        public static final int user_city_upload_fail_toast_text = 2131428400;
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
        public static final int username_hint = 2131428413;
        public static final int video_detail_pgc_follow = 2131428415;
        public static final int video_detail_pgc_follow_cancel = 2131428416;
        public static final int video_detail_pgc_follow_success = 2131428417;
        public static final int video_detail_pgc_followed = 2131428418;
        public static final int video_detail_pgc_subscribe = 2131428419;
        public static final int video_detail_pgc_subscribe_cancel = 2131428420;
        public static final int video_detail_pgc_subscribe_success = 2131428421;
        public static final int video_detail_pgc_subscribed = 2131428422;
        public static final int video_error_no_video = 2131428424;
        public static final int video_fetch_url_fail = 2131428425;
        public static final int video_live_watch_count = 2131428426;
        public static final int video_live_watch_count_wan = 2131428427;
        public static final int video_mobile_clarity_fast = 2131428428;
        public static final int video_mobile_clarity_pic = 2131428429;
        public static final int video_mobile_codec_error = 2131428430;
        public static final int video_mobile_go_detail = 2131428431;
        public static final int video_mobile_play = 2131428432;
        public static final int video_mobile_play_dlg_content = 2131428433;
        public static final int video_mobile_stop = 2131428434;
        public static final int video_play_prefix = 2131428436;
        public static final int video_publish_prefix = 2131428437;
        public static final int video_replay = 2131428438;
        public static final int video_retry_des = 2131428439;
        public static final int video_share_to = 2131428442;
        public static final int video_skip_ad = 2131428443;
        public static final int video_skip_ad_left_time = 2131428444;
        public static final int video_watch_count = 2131428446;
        public static final int video_watch_count_wan = 2131428447;
        public static final int view_all = 2131428448;
        public static final int view_all_content = 2131428449;
        public static final int view_profit_detail = 2131428450;
        public static final int view_reward = 2131428451;
        public static final int volcano_live_share_for_wx = 2131428452;
        public static final int webpage_link = 2131428455;
        public static final int webview_download_fail = 2131428456;
        public static final int webview_net_error_tips = 2131428457;
        public static final int webview_sdcard_not_available = 2131428458;
        public static final int webview_start_download = 2131428459;
        public static final int wenda_allow_comment = 2131428460;
        public static final int wenda_allowed_comment = 2131428461;
        public static final int wenda_answer_count_hint = 2131428462;
        public static final int wenda_answer_permission_setting = 2131428463;
        public static final int wenda_ban_comment = 2131428464;
        public static final int wenda_baned_comment = 2131428465;
        public static final int wenda_baned_comment_hint = 2131428466;
        public static final int wenda_delete_answer = 2131428468;
        public static final int wenda_share_title_format = 2131428471;
        public static final int wifi_recommended_body = 2131428472;
        public static final int wifi_recommended_title = 2131428473;
        public static final int wifi_required_body = 2131428474;
        public static final int wifi_required_title = 2131428475;
        public static final int will_play = 2131428476;
        public static final int will_play_next = 2131428477;
        /**
         * This is 2131428479 = 0x7F0B047F. The next field is 0x7F0B0481, so 0x7F0B0480 is another
         * value this class does not name.
         */
        public static final int yuan = 2131428479;
        /**
         * This is the highest value here, 2131428481 = 0x7F0B0481 (entry 1153). Any range check over
         * these IDs has to allow at least up to this value. It must also include app_name and
         * status_bar_notification_info_overflow at the bottom, which are below the run that starts at
         * entry 2.
         */
        public static final int zz_comment_suffix = 2131428481;
    }
}
