package com.ss.android.lite.huoshan;

public final class R {
    /**
     * Generated resource IDs for the app's animation files; the numbers must match the compiled
     * resource table, so edit the resources and regenerate rather than changing a value here. Each ID
     * packs package, type and entry as 0xPPTTEEEE: 2130968576 is 0x7F040000, so package 0x7F, type
     * 0x04, entry 0.
     */
    public static final class anim {
        /**
         * These are compile-time constants, so other classes copy the number into their own bytecode;
         * a changed value only reaches them when they are recompiled too.
         */
        public static final int action_exit = 2130968576;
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
        /**
         * Order here is by name, not by value: slide_in_left (2130968577) sits just above action_exit,
         * and later values skip numbers, so never work out one ID from its neighbour.
         */
        public static final int slide_in_left = 2130968577;
        public static final int slide_in_left_top = 2130968578;
        public static final int slide_in_right = 2130968579;
        public static final int slide_in_right_bottom = 2130968580;
        public static final int slide_out_bottom = 2130968608;
        public static final int slide_out_left = 2130968581;
        public static final int slide_out_left_top = 2130968582;
        public static final int slide_out_right = 2130968583;
        public static final int slide_out_right_bottom = 2130968584;
        public static final int slide_out_to_bottom_quick = 2130968609;
        public static final int ss_action_exit = 2130968610;
        public static final int ss_top_panel_enter = 2130968611;
        public static final int ss_top_panel_exit = 2130968612;
        public static final int thumb_fade_in = 2130968613;
        public static final int thumb_fade_out = 2130968614;
        public static final int thumb_fade_out_fake = 2130968615;

        /**
         * Only static fields are read from this class; an instance carries nothing.
         */
        public anim() {
        }
    }

    /**
     * Generated IDs for array resources, type byte 0x0C: 2131492864 is 0x7F0C0000, entry 0. The ID
     * only names the array; its contents are loaded from resources at runtime and can vary with the
     * device configuration.
     */
    public static final class array {
        public static final int account_avatar_type = 2131492864;
        public static final int article_detail_subscribe_cellflag_choices = 2131492865;
        public static final int browser_schema_color = 2131492866;
        /**
         * Spelling must match the resource name exactly, since the resource compiler generates the
         * field from it.
         */
        public static final int browser_schema_diable_history = 2131492867;
        public static final int browser_schema_icon = 2131492868;
        public static final int browser_schema_menu = 2131492869;
        public static final int browser_schema_postion = 2131492870;
        public static final int cellflag_choices = 2131492871;
        public static final int city_list = 2131492872;
        public static final int comment_author_op = 2131492873;
        public static final int comment_other_op = 2131492874;
        public static final int comment_self_op = 2131492875;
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
        /**
         * Values are not contiguous in this list (2131492896 is not used here), so do not index arrays
         * by ID arithmetic.
         */
        public static final int volcano_cellflag_choices = 2131492897;
        public static final int weekday_names = 2131492898;

        /**
         * Only static fields are read from this class; an instance carries nothing.
         */
        public array() {
        }
    }

    /**
     * Generated IDs for the app's own custom view attributes, type byte 0x01: 2130771968 is 0x7F010000
     * and the highest here, 2130772156, is 0x7F0100BC, entry 188. Because these use package 0x7F they
     * are always distinct from the platform's android.R.attr IDs, even where the name is the same.
     */
    public static final class attr {
        /**
         * The lowest value is at the top by chance; the list is sorted by name, and entry numbers
         * follow no order you can read from it.
         */
        public static final int actualImageScaleType = 2130771969;
        public static final int alignCenter = 2130772154;
        /**
         * This alpha is the app's own attribute, not the platform one; an XML layout must use the app
         * namespace to set it, and code must read it by this ID.
         */
        public static final int alpha = 2130772021;
        public static final int auto_aspectRatio = 2130772024;
        public static final int backColor = 2130772146;
        public static final int backgroundImage = 2130771970;
        public static final int backgroundRadius = 2130772041;
        /**
         * The name is kept exactly as generated; renaming the field without renaming the attribute in
         * the resource files breaks the build of generated code.
         */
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
        public static final int drawer_allowSingleTap = 2130772141;
        public static final int drawer_animateOnClick = 2130772142;
        public static final int drawer_collapsedOffset = 2130772139;
        public static final int drawer_content = 2130772137;
        public static final int drawer_expandedOffset = 2130772140;
        public static final int drawer_handle = 2130772136;
        public static final int drawer_orientation = 2130772138;
        public static final int edgeEndColor = 2130772145;
        public static final int edgeStartColor = 2130772144;
        public static final int edgeWidth = 2130772147;
        public static final int ellipsize_index = 2130772061;
        public static final int ellipsize_text = 2130772060;
        public static final int fadeDuration = 2130771971;
        public static final int failureImage = 2130771972;
        public static final int failureImageScaleType = 2130771973;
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
        /**
         * font and the fontProvider entries below are app-package IDs too, so they are not
         * interchangeable with similarly named platform or support-library attributes.
         */
        public static final int font = 2130772077;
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
        public static final int idleBackground = 2130772042;
        public static final int idleTextColor = 2130772047;
        /**
         * idle_background and idleBackground are separate attributes with separate IDs; a view reading
         * one never sees a value set on the other.
         */
        public static final int idle_background = 2130772100;
        public static final int indicatorBorderWidth = 2130772029;
        public static final int indicatorColor = 2130772031;
        public static final int indicatorContentLayout = 2130772062;
        public static final int indicatorNormalAlpha = 2130772034;
        public static final int indicatorRadius = 2130772028;
        public static final int indicatorSelectAlpha = 2130772033;
        public static final int indicatorSelectColor = 2130772032;
        public static final int indicatorSpace = 2130772030;
        public static final int insertPosition = 2130772025;
        /**
         * Same name as a widely used RecyclerView attribute, but this field holds this app's own ID;
         * the two must not be mixed when reading styled attributes.
         */
        public static final int layoutManager = 2130772120;
        public static final int layout_horizontalSpacing = 2130772068;
        public static final int layout_newLine = 2130772067;
        public static final int layout_verticalSpacing = 2130772069;
        public static final int lineColor = 2130772088;
        public static final int lineWidth = 2130772090;
        public static final int listChoiceIndicatorMultiple = 2130772011;
        public static final int listChoiceIndicatorSingle = 2130772012;
        /**
         * maxHeight, minHeight and minimumHeight are three separate IDs; setting one in XML does not
         * set the others.
         */
        public static final int maxHeight = 2130772086;
        public static final int maxWidth = 2130772085;
        public static final int max_offset = 2130772134;
        public static final int minHeight = 2130772058;
        public static final int minWidth = 2130772057;
        /**
         * minimumHeight and minimumWidth are distinct from minHeight and minWidth above, despite the
         * similar meaning the names suggest.
         */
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
        public static final int radius = 2130772129;
        public static final int reachedColor = 2130772045;
        public static final int rectColor = 2130772143;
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
        public static final int speed = 2130772081;
        public static final int srcCompat = 2130772016;
        public static final int src_normal = 2130772036;
        public static final int stackFromEnd = 2130772123;
        public static final int tabCount = 2130772087;
        /**
         * text and textColor are app attributes, distinct from the platform ones of the same name.
         */
        public static final int text = 2130772054;
        public static final int textColor = 2130772056;
        public static final int textGravity = 2130772017;
        /**
         * text_color, text_size, txt_color, txt_size, txtSize and textColor are all different IDs, so
         * code reading a style must use the exact one its XML sets.
         */
        public static final int text_color = 2130772149;
        public static final int text_size = 2130772150;
        public static final int textviewindex = 2130772013;
        public static final int thumbColumn = 2130772151;
        public static final int thumbHSpacing = 2130772018;
        public static final int thumbVSpacing = 2130772019;
        public static final int topLeftRadius = 2130772130;
        public static final int topRightRadius = 2130772131;
        public static final int txtSize = 2130772059;
        public static final int txt_color = 2130772082;
        public static final int txt_shadow = 2130772083;
        public static final int txt_size = 2130772084;
        public static final int type = 2130772020;
        public static final int unreachedColor = 2130772046;
        public static final int unselectedResDay = 2130772015;
        public static final int useImagePolicy = 2130772023;
        public static final int vSpacing = 2130772153;
        public static final int verticalSpacing = 2130772064;
        public static final int viewAspectRatio = 2130771993;
        public static final int viewpager_id = 2130772135;

        /**
         * Only static fields are read from this class; an instance carries nothing.
         */
        public attr() {
        }
    }

    /**
     * Generated IDs for boolean resources, type byte 0x07: 2131165184 is 0x7F070000. The ID stays
     * fixed, while the boolean it resolves to is read at runtime and can differ between device
     * configurations.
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
        /**
         * This is entry 0 although it appears late in the name-sorted list.
         */
        public static final int is_large_screen = 2131165184;
        public static final int splash_fit_xy = 2131165197;
        public static final int splash_full_screen = 2131165198;

        /**
         * Only static fields are read from this class; an instance carries nothing.
         */
        public bool() {
        }
    }

    /**
     * Holds the int view ids for this package as public static final fields. Every value has the same
     * upper 16 bits, 0x7f0d: the top byte 0x7f is the application package byte of an Android resource
     * id, the next byte is the resource type shared by all entries here, and the low 16 bits are the
     * entry index. Fields are ordered by name, not by value.
     */
    public static final class color {
        public static final int item_title_disabled = 2131230724;
        public static final int ssxinzi1 = 2131230723;
        public static final int ssxinxian1 = 2131230736;
        public static final int ssxinzi10 = 2131230831;
        public static final int huoshan_horizontal_loadmore = 2131231106;
        public static final int ssxinmian3_shortvideo = 2131231386;
    }

    public static final class dimen {
        public static final int dislike_dialog_horizontal_distance_to_anchor = 2131361888;
        public static final int item_image_height = 2131361942;
        public static final int item_image_total_padding = 2131361944;
        public static final int item_image_width = 2131361945;
        public static final int section_height = 2131361999;
    }

    public static final class drawable {
        public static final int all_card_arrow = 2130837578;
        public static final int close_popup_textpage = 2130837744;
        public static final int cover_play_new_ui = 2130837782;
        public static final int hs_gradient = 2130837929;
        public static final int simple_image_holder_listpage = 2130838268;
        public static final int tiktok_play_icon = 2130838340;
    }

    public static final class id {
        /**
         * This is a blank final, so it is not a constant expression. Its value, 0x7f0d0399 (entry
         * 0x0399 = 921), is set in the static block. Because of that, it cannot be used as a case
         * label in a switch, and other classes read it at run time instead of copying the number in.
         */
        public static final int ab_bottom_dislike_icon;
        /**
         * This is a constant expression, so javac copies 0x7f0d0391 into every class that reads it. If
         * the number changes, every reader has to be recompiled, or it keeps the old value. Split up,
         * the value is package byte 0x7f, type byte 0x0d and entry 0x0391 = 913.
         */
        public static final int ab_bottom_layout = 0x7f0d0391;
        /**
         * This is a blank final assigned 0x7f0d0397 in the static block, so it is not usable as a
         * switch case label.
         */
        public static final int ab_bottom_title;
        /**
         * This is a blank final assigned 0x7f0d0395 in the static block. Its entry (0x0395) falls in
         * the same run as ab_bottom_layout (0x0391), even though the two are declared differently.
         */
        public static final int ab_upper_divider;
        public static final int abstract_comment_stub = 0x7f0d03be;
        public static final int abstract_comment_wrapper = 0x7f0d03bf;
        /**
         * action (0x7f0d033c) and action0 (0x7f0d0614) are separate ids with unrelated entries. The
         * similar names imply no link between their values.
         */
        public static final int action = 0x7f0d033c;
        public static final int action0 = 0x7f0d0614;
        public static final int action_ad_btn = 0x7f0d012b;
        public static final int action_ad_desc_tv = 0x7f0d00eb;
        public static final int action_ad_divider = 0x7f0d012c;
        public static final int action_ad_icon = 0x7f0d012d;
        public static final int action_ad_info_layout = 0x7f0d0125;
        public static final int action_ad_info_layout_viewstub = 0x7f0d0126;
        public static final int action_ad_progress = 0x7f0d012a;
        public static final int action_ad_tv = 0x7f0d012f;
        public static final int action_comment_count = 0x7f0d0197;
        public static final int action_commont_layout = 0x7f0d0195;
        public static final int action_container = 0x7f0d060e;
        public static final int action_creative_ad_icon = 0x7f0d012e;
        public static final int action_desc = 0x7f0d0768;
        public static final int action_divider = 0x7f0d0618;
        public static final int action_favor = 0x7f0d0198;
        public static final int action_image = 0x7f0d060f;
        public static final int action_layout = 0x7f0d03fc;
        public static final int action_repost = 0x7f0d0199;
        public static final int action_share = 0x7f0d019a;
        public static final int action_text = 0x7f0d0610;
        public static final int action_view_comment = 0x7f0d0196;
        public static final int action_view_up = 0x7f0d0194;
        /**
         * actions (0x7f0d0620) is a different id from action (0x7f0d033c). A lookup with one will not
         * find a view tagged with the other.
         */
        public static final int actions = 0x7f0d0620;
        public static final int ad_action_btn = 0x7f0d0224;
        public static final int ad_action_btn_layout = 0x7f0d0127;
        public static final int ad_app_layout = 0x7f0d0217;
        public static final int ad_avatar = 0x7f0d011a;
        public static final int ad_avatar_tv = 0x7f0d01ad;
        public static final int ad_avatar_wrapper = 0x7f0d0575;
        public static final int ad_banner_desc = 0x7f0d0570;
        public static final int ad_banner_image = 0x7f0d056e;
        public static final int ad_banner_label = 0x7f0d0571;
        public static final int ad_banner_title = 0x7f0d056f;
        public static final int ad_bottom_layout = 0x7f0d0119;
        public static final int ad_bottom_mask = 0x7f0d0117;
        public static final int ad_btn = 0x7f0d011c;
        public static final int ad_btn_layout = 0x7f0d0577;
        public static final int ad_btn_web = 0x7f0d011e;
        public static final int ad_cover_duration = 0x7f0d05a5;
        public static final int ad_cover_image = 0x7f0d05a1;
        public static final int ad_cover_play_icon = 0x7f0d05a3;
        public static final int ad_cover_title = 0x7f0d05a2;
        public static final int ad_desc = 0x7f0d0228;
        public static final int ad_detail_info_tv = 0x7f0d0185;
        public static final int ad_dialog_retry = 0x7f0d03f6;
        public static final int ad_download_area = 0x7f0d05a6;
        public static final int ad_download_progress = 0x7f0d0124;
        public static final int ad_download_progress_layout = 0x7f0d0121;
        public static final int ad_download_progress_layout_viewstub = 0x7f0d0186;
        public static final int ad_download_size = 0x7f0d0122;
        public static final int ad_download_status = 0x7f0d0123;
        public static final int ad_group_top = 0x7f0d029a;
        public static final int ad_icon_area = 0x7f0d029c;
        public static final int ad_ignore = 0x7f0d06de;
        public static final int ad_image = 0x7f0d0226;
        public static final int ad_image_icon = 0x7f0d0118;
        public static final int ad_image_label = 0x7f0d0572;
        public static final int ad_image_lable = 0x7f0d0227;
        public static final int ad_info_layout = 0x7f0d0467;
        public static final int ad_info_wrapper = 0x7f0d0574;
        public static final int ad_label = 0x7f0d0576;
        public static final int ad_label_info = 0x7f0d02a2;
        public static final int ad_label_info_mix = 0x7f0d02a5;
        public static final int ad_large_image_layout = 0x7f0d0573;
        public static final int ad_layout = 0x7f0d0225;
        public static final int ad_media_content = 0x7f0d059f;
        public static final int ad_media_label = 0x7f0d059e;
        public static final int ad_media_pic = 0x7f0d059b;
        public static final int ad_media_right_area = 0x7f0d059c;
        public static final int ad_media_title = 0x7f0d059d;
        public static final int ad_mix_banner_desc = 0x7f0d057d;
        public static final int ad_mix_banner_image = 0x7f0d057b;
        public static final int ad_mix_banner_label = 0x7f0d057c;
        public static final int ad_name_tv = 0x7f0d0184;
        public static final int ad_pic = 0x7f0d02aa;
        public static final int ad_pic_left = 0x7f0d029d;
        public static final int ad_pic_mid = 0x7f0d029e;
        public static final int ad_pic_right = 0x7f0d029f;
        public static final int ad_progress_layout = 0x7f0d03ca;
        public static final int ad_root = 0x7f0d02a8;
        public static final int ad_skip_loading = 0x7f0d06e0;
        public static final int ad_skip_text = 0x7f0d06df;
        public static final int ad_small_click_image = 0x7f0d06dd;
        public static final int ad_source = 0x7f0d011b;
        public static final int ad_source_content = 0x7f0d02b0;
        public static final int ad_source_tv_name = 0x7f0d02a1;
        public static final int ad_source_tv_name_mix = 0x7f0d02a6;
        public static final int ad_splash_has_wifi_loaded_text = 0x7f0d06d4;
        public static final int ad_splash_ignore = 0x7f0d06d5;
        public static final int ad_splash_jump_btn = 0x7f0d06d6;
        public static final int ad_splash_logo = 0x7f0d06d3;
        public static final int ad_splash_skip_loading = 0x7f0d06d7;
        public static final int ad_textlink_title = 0x7f0d057e;
        public static final int ad_title = 0x7f0d034d;
        public static final int ad_title_root = 0x7f0d0130;
        public static final int ad_top_close = 0x7f0d0131;
        public static final int ad_top_label = 0x7f0d0132;
        public static final int ad_top_more = 0x7f0d0133;
        public static final int ad_tv = 0x7f0d057a;
        public static final int ad_tv_creative = 0x7f0d02a3;
        public static final int ad_tv_label = 0x7f0d02b3;
        public static final int ad_tv_source = 0x7f0d02b4;
        public static final int ad_tv_title = 0x7f0d029b;
        public static final int ad_tv_title_area = 0x7f0d02a9;
        public static final int ad_video_cover = 0x7f0d05a0;
        public static final int ad_video_desc = 0x7f0d011d;
        public static final int addr_bar_cancel = 0x7f0d0134;
        public static final int address_edit = 0x7f0d0137;
        public static final int address_layout = 0x7f0d0135;
        public static final int address_stop_btn = 0x7f0d0136;
        public static final int admire_users_layout = 0x7f0d0340;
        public static final int agreed = 0x7f0d00e2;
        public static final int aiv_bg = 0x7f0d02ff;
        public static final int alertTitle = 0x7f0d06e6;
        public static final int alert_image = 0x7f0d013a;
        public static final int alert_text = 0x7f0d0260;
        public static final int anchor = 0x7f0d0357;
        public static final int anchor_view = 0x7f0d01b5;
        public static final int and = 0x7f0d00e5;
        public static final int anim_view = 0x7f0d070f;
        public static final int animation_bg_view = 0x7f0d037b;
        public static final int app_ad_info_layout = 0x7f0d0183;
        public static final int app_ad_info_layout_viewstub = 0x7f0d0128;
        public static final int app_ad_progress = 0x7f0d0579;
        /**
         * This is a blank final, assigned 0x7f0d0396 in the static block. The value sits between
         * ab_upper_divider (0x0395) and ab_bottom_title (0x0397), so a new constant in this entry
         * range must avoid all three.
         */
        public static final int app_download_icon;
        public static final int appad_layout = 0x7f0d0218;
        public static final int appad_right_area = 0x7f0d056d;
        public static final int appicon = 0x7f0d021a;
        public static final int appicon_area = 0x7f0d0219;
        public static final int appicon_lable_info = 0x7f0d021b;
        public static final int appname = 0x7f0d021c;
        public static final int appplog_verify_recycler_view = 0x7f0d02f0;
        /**
         * This has the lowest entry in this class, 0x0002. It is still a full 32-bit id, 0x7f0d0002,
         * not a small index.
         */
        public static final int appstore_btn = 0x7f0d0002;
        public static final int arrow = 0x7f0d0356;
        public static final int article_btn_close = 0x7f0d0319;
        public static final int article_layout = 0x7f0d0779;
        public static final int article_pic_count_video_time = 0x7f0d0321;
        public static final int article_picture = 0x7f0d031f;
        public static final int article_read_now = 0x7f0d0322;
        public static final int article_title = 0x7f0d031d;
        public static final int article_video_play = 0x7f0d0320;
        public static final int async = 0x7f0d0084;
        public static final int auth_info_divider = 0x7f0d05c6;
        public static final int author_avatar = 0x7f0d01ac;
        public static final int author_avatar_wrapper = 0x7f0d01ab;
        public static final int author_info_wrapper = 0x7f0d01a9;
        public static final int author_name = 0x7f0d01ae;
        public static final int author_video_action = 0x7f0d01b4;
        public static final int author_video_action_ad = 0x7f0d0578;
        public static final int author_video_bury_layout = 0x7f0d01b2;
        public static final int author_video_comment_count = 0x7f0d01b3;
        public static final int author_video_digg_layout = 0x7f0d01b1;
        public static final int author_video_watch_count = 0x7f0d01aa;
        public static final int avatar = 0x7f0d066b;
        public static final int avatar_bottom = 0x7f0d0401;
        public static final int avatar_layout = 0x7f0d066a;
        public static final int avatar_left = 0x7f0d03e6;
        public static final int avatar_right = 0x7f0d03ed;
        public static final int avatar_user_info = 0x7f0d0783;
        public static final int aweme_bottom_layout_stub = 0x7f0d01c8;
        /**
         * This is a blank final, assigned 0x7f0d01c3 in the static block.
         */
        public static final int aweme_info_lay;
        public static final int aweme_music_name = 0x7f0d0405;
        public static final int aweme_single_image_layout = 0x7f0d01d0;
        public static final int back = 0x7f0d0202;
        public static final int back_btn = 0x7f0d01db;
        public static final int background = 0x7f0d044f;
        public static final int badge = 0x7f0d0703;
        public static final int banner_space = 0x7f0d06da;
        public static final int base_discover_hint_text = 0x7f0d01dd;
        public static final int base_msg_action_text = 0x7f0d01eb;
        public static final int base_msg_aggregation_text = 0x7f0d01e3;
        public static final int base_msg_aggregation_text_container = 0x7f0d01e2;
        public static final int base_msg_footer_text = 0x7f0d01e6;
        public static final int base_msg_footer_text_container = 0x7f0d01e5;
        public static final int base_msg_footer_text_divider = 0x7f0d01e7;
        public static final int base_msg_mobile_contact = 0x7f0d01ec;
        public static final int base_msg_nick_name = 0x7f0d01ea;
        public static final int base_msg_role_info_view = 0x7f0d0675;
        public static final int base_msg_time_stamp = 0x7f0d01e8;
        public static final int base_msg_user_auth_view = 0x7f0d01e4;
        public static final int basic_msg_user_info = 0x7f0d01e9;
        public static final int bg = 0x7f0d0702;
        /**
         * This is a blank final, assigned 0x7f0d0728 in the static block.
         */
        public static final int bg_layout;
        public static final int blocking = 0x7f0d0085;
        public static final int both = 0x7f0d0094;
        public static final int bottom = 0x7f0d007c;
        public static final int bottomUp = 0x7f0d009f;
        public static final int bottom_area = 0x7f0d0627;
        public static final int bottom_arrow = 0x7f0d0331;
        public static final int bottom_bar_divider = 0x7f0d0762;
        public static final int bottom_button = 0x7f0d0628;
        public static final int bottom_comment_listview = 0x7f0d058a;
        public static final int bottom_comment_listview_container = 0x7f0d0584;
        public static final int bottom_comment_listview_layout = 0x7f0d0583;
        /**
         * This is a blank final, assigned 0x7f0d0392 in the static block, one entry above the constant
         * ab_bottom_layout (0x7f0d0391).
         */
        public static final int bottom_divider;
        public static final int bottom_hint = 0x7f0d0318;
        public static final int bottom_info = 0x7f0d044c;
        public static final int bottom_layout = 0x7f0d039e;
        public static final int bottom_listview = 0x7f0d015a;
        public static final int bottom_listview_layout = 0x7f0d0158;
        public static final int bottom_listview_layout_title_dividerline = 0x7f0d0159;
        /**
         * This is a blank final, assigned 0x7f0d01c9 in the static block. It is a separate id from
         * top_padding (0x7f0d01bb).
         */
        public static final int bottom_padding;
        public static final int bottom_text = 0x7f0d010a;
        public static final int bottom_vertical_line = 0x7f0d0003;
        public static final int brightness_setting_layout = 0x7f0d025b;
        public static final int browser_back_btn = 0x7f0d01f9;
        public static final int browser_cover = 0x7f0d01fc;
        public static final int browser_cover_hint_content = 0x7f0d01fe;
        public static final int browser_cover_hint_title = 0x7f0d01fd;
        public static final int browser_cover_stub = 0x7f0d01d8;
        public static final int browser_fragment = 0x7f0d01f7;
        public static final int browser_fragment_container = 0x7f0d01e1;
        public static final int browser_title_bar_shadow = 0x7f0d01fb;
        public static final int btn_ad_progress_bar = 0x7f0d011f;
        public static final int btn_ad_tv = 0x7f0d0120;
        public static final int btn_clear = 0x7f0d02f1;
        public static final int btn_close = 0x7f0d0141;
        public static final int btn_close_network_warn_dialog = 0x7f0d0334;
        public static final int btn_comment = 0x7f0d074d;
        public static final int btn_confirm = 0x7f0d00e0;
        public static final int btn_continue_download = 0x7f0d0337;
        public static final int btn_digg = 0x7f0d074b;
        public static final int btn_dislike = 0x7f0d0751;
        public static final int btn_invitation_code_invite = 0x7f0d02fb;
        public static final int btn_invite_friend = 0x7f0d0327;
        public static final int btn_left = 0x7f0d013d;
        public static final int btn_negative = 0x7f0d00a7;
        public static final int btn_no_data_action = 0x7f0d0609;
        public static final int btn_order_wifi_download = 0x7f0d0338;
        public static final int btn_positive = 0x7f0d00a6;
        public static final int btn_repost = 0x7f0d074f;
        public static final int btn_right = 0x7f0d013e;
        public static final int btn_search = 0x7f0d01ef;
        public static final int btn_view_all = 0x7f0d0592;
        public static final int btn_weixin_login = 0x7f0d0100;
        public static final int btns_container = 0x7f0d01f8;
        public static final int bury_layout = 0x7f0d02bd;
        public static final int button1 = 0x7f0d06f0;
        public static final int button2 = 0x7f0d06ef;
        public static final int button3 = 0x7f0d06ee;
        public static final int buttonPanel = 0x7f0d06ed;
        public static final int cancel_action = 0x7f0d0615;
        public static final int cancel_btn = 0x7f0d013c;
        public static final int cancel_search = 0x7f0d01f0;
        public static final int cancle_image = 0x7f0d0625;
        public static final int captcha = 0x7f0d0443;
        public static final int captcha_edit = 0x7f0d0444;
        /**
         * If these card_article_* values serve as keys for View.setTag(int, Object), the 0x7f top byte
         * meets the platform rule that such keys be application resource ids. Plain small ints would
         * be rejected there with an IllegalArgumentException.
         */
        public static final int card_article_position = 0x7f0d0004;
        public static final int card_article_view_holder_data = 0x7f0d0005;
        public static final int card_article_view_holder_tag = 0x7f0d0006;
        /**
         * card_logo, card_more_video_arrow and card_title are blank finals. They take 0x7f0d0389,
         * 0x7f0d038b and 0x7f0d038a in the static block, so their name order and value order differ.
         */
        public static final int card_logo;
        public static final int card_more_video_arrow;
        public static final int card_title;
        public static final int category_dot = 0x7f0d020c;
        public static final int category_text = 0x7f0d020b;
        public static final int cell_layout_style100or101_bottom_padding = 0x7f0d01c4;
        public static final int cell_layout_style101_top_padding = 0x7f0d01c1;
        public static final int center = 0x7f0d007d;
        public static final int centerCrop = 0x7f0d0089;
        public static final int centerInside = 0x7f0d008a;
        public static final int centerVertical = 0x7f0d007e;
        public static final int center_progress_bar = 0x7f0d015b;
        public static final int change_btn = 0x7f0d0445;
        public static final int check_btn = 0x7f0d0668;
        public static final int checkbox = 0x7f0d0007;
        public static final int chk_recommend_to_fans = 0x7f0d018c;
        public static final int chronometer = 0x7f0d061d;
        public static final int clear_history_layout = 0x7f0d070b;
        public static final int close = 0x7f0d034b;
        public static final int close_all_webpage = 0x7f0d01fa;
        public static final int close_btn = 0x7f0d06f8;
        public static final int close_comment = 0x7f0d023d;
        public static final int close_hint_view = 0x7f0d0588;
        public static final int close_icon = 0x7f0d019f;
        public static final int close_image = 0x7f0d0140;
        public static final int close_user_info = 0x7f0d0787;
        public static final int close_webpage = 0x7f0d0652;
        public static final int comment = 0x7f0d0758;
        public static final int commentType = 0x7f0d007a;
        public static final int comment_ad_avatar = 0x7f0d0229;
        public static final int comment_ad_content = 0x7f0d022d;
        public static final int comment_ad_digg_layout = 0x7f0d022c;
        public static final int comment_ad_dislike = 0x7f0d0230;
        public static final int comment_ad_image = 0x7f0d022e;
        public static final int comment_ad_label = 0x7f0d022b;
        public static final int comment_ad_time = 0x7f0d022f;
        public static final int comment_ad_user = 0x7f0d022a;
        public static final int comment_bottom_hint = 0x7f0d06f4;
        public static final int comment_btn = 0x7f0d0763;
        public static final int comment_click_to_retry_when_no_data = 0x7f0d0241;
        public static final int comment_content = 0x7f0d0377;
        public static final int comment_count = 0x7f0d0593;
        public static final int comment_dialog_root = 0x7f0d0647;
        public static final int comment_divider = 0x7f0d05cf;
        public static final int comment_item_bg = 0x7f0d0008;
        public static final int comment_layout = 0x7f0d0238;
        public static final int comment_left_tip = 0x7f0d0376;
        public static final int comment_or_digg_count = 0x7f0d01cf;
        public static final int comment_time = 0x7f0d044d;
        public static final int comment_title = 0x7f0d023b;
        public static final int comment_title_layout = 0x7f0d0239;
        public static final int comment_video = 0x7f0d0409;
        public static final int comment_video_wrapper = 0x7f0d0408;
        public static final int comment_wrapper = 0x7f0d07a3;
        public static final int commentlist_write_comment_divider = 0x7f0d062d;
        public static final int commentlist_write_comment_tv = 0x7f0d062e;
        public static final int comments_icon = 0x7f0d0720;
        public static final int comments_num = 0x7f0d0721;
        public static final int comments_wrapper = 0x7f0d07a0;
        public static final int confirm_btn = 0x7f0d013b;
        public static final int contact = 0x7f0d06fc;
        public static final int contact_tip = 0x7f0d06fd;
        public static final int container = 0x7f0d0358;
        public static final int container_layout = 0x7f0d075f;
        public static final int content = 0x7f0d00d3;
        public static final int contentPanel = 0x7f0d06e7;
        public static final int content_box = 0x7f0d013f;
        /**
         * This is a blank final, assigned 0x7f0d038e in the static block. content_list, right after
         * it, gets 0x7f0d038f.
         */
        public static final int content_container;
        public static final int content_divider = 0x7f0d01d6;
        public static final int content_divider2 = 0x7f0d0251;
        public static final int content_image = 0x7f0d0626;
        public static final int content_layout = 0x7f0d0139;
        public static final int content_list;
        public static final int content_msg_container = 0x7f0d0249;
        public static final int content_msg_image_container = 0x7f0d024b;
        public static final int content_msg_ref_image = 0x7f0d024c;
        public static final int content_msg_ref_text = 0x7f0d024e;
        public static final int content_msg_text_content = 0x7f0d024a;
        public static final int content_msg_video_flag = 0x7f0d024d;
        public static final int content_subtag = 0x7f0d019d;
        public static final int content_text = 0x7f0d0309;
        public static final int content_title = 0x7f0d0308;
        public static final int content_txt = 0x7f0d047d;
        public static final int content_view = 0x7f0d00a3;
        public static final int contents = 0x7f0d046a;
        public static final int contents_wrapper = 0x7f0d03a6;
        public static final int coordinatorLayout = 0x7f0d04a3;
        public static final int copylink = 0x7f0d07c5;
        public static final int cover_action_comment_count = 0x7f0d0329;
        public static final int cover_action_repost = 0x7f0d032a;
        public static final int cover_back_btn = 0x7f0d02cd;
        public static final int cover_bottom_shaow = 0x7f0d0795;
        public static final int cover_button_ad = 0x7f0d0796;
        public static final int cover_duration = 0x7f0d02d0;
        public static final int cover_image = 0x7f0d02cc;
        /**
         * This is a blank final, assigned 0x7f0d0710 in the static block. It is a different id from
         * cover_image (0x7f0d02cc).
         */
        public static final int cover_image_view;
        public static final int cover_play_icon = 0x7f0d02cf;
        public static final int cover_source = 0x7f0d02d1;
        public static final int cover_title = 0x7f0d02ce;
        public static final int cover_top_shaow = 0x7f0d0468;
        /**
         * This is a blank final, assigned 0x7f0d039a in the static block.
         */
        public static final int cover_view;
        public static final int creativity_ad_info_layout = 0x7f0d03b8;
        public static final int creativity_ad_info_layout_stub = 0x7f0d03b7;
        public static final int custom = 0x7f0d06ec;
        public static final int customPanel = 0x7f0d06eb;
        public static final int customProgressView = 0x7f0d0470;
        public static final int customview_layout = 0x7f0d0150;
        public static final int dataBinding = 0x7f0d000b;
        /**
         * This is a blank final, assigned 0x7f0d01c0 in the static block. It is distinct from
         * delete_article (0x7f0d05a7) and delete_info (0x7f0d05a8).
         */
        public static final int delete;
        public static final int delete_article = 0x7f0d05a7;
        public static final int delete_info = 0x7f0d05a8;
        public static final int desc = 0x7f0d0339;
        public static final int desc_layout = 0x7f0d03fd;
        public static final int description = 0x7f0d0234;
        public static final int detail_activity_comment_item_tag = 0x7f0d000c;
        public static final int detail_ad_button = 0x7f0d02af;
        public static final int detail_ad_image_background = 0x7f0d040d;
        public static final int detail_background = 0x7f0d044e;
        public static final int detail_bg = 0x7f0d01d4;
        public static final int detail_bottom_layout = 0x7f0d03fb;
        public static final int detail_btn_ad_desc = 0x7f0d02b2;
        public static final int detail_btn_ad_image = 0x7f0d02ad;
        public static final int detail_btn_ad_image_tv = 0x7f0d02ae;
        public static final int detail_btn_ad_root = 0x7f0d02ac;
        public static final int detail_btn_ad_title = 0x7f0d02b1;
        public static final int detail_error_view = 0x7f0d0146;
        public static final int detail_layout = 0x7f0d071b;
        public static final int detail_like = 0x7f0d033e;
        public static final int detail_listview = 0x7f0d027a;
        public static final int detail_page = 0x7f0d0148;
        public static final int detail_video_bottom_bar = 0x7f0d02a7;
        public static final int detail_video_top_bar = 0x7f0d0298;
        public static final int detail_view = 0x7f0d00f0;
        public static final int detail_webview = 0x7f0d02d2;
        public static final int detail_wrapper = 0x7f0d0231;
        public static final int device = 0x7f0d076b;
        public static final int device_layout = 0x7f0d0769;
        public static final int dialog_box = 0x7f0d0142;
        public static final int dialog_cancel = 0x7f0d030b;
        public static final int dialog_close = 0x7f0d030e;
        public static final int dialog_confirm = 0x7f0d030a;
        public static final int dialog_content = 0x7f0d030c;
        public static final int dialog_highest_reward = 0x7f0d0315;
        public static final int dialog_image = 0x7f0d030d;
        public static final int dialog_layout = 0x7f0d0539;
        public static final int dialog_redpacket_close = 0x7f0d0316;
        public static final int dialog_redpacket_money_layout = 0x7f0d0312;
        public static final int dialog_redpacket_money_text = 0x7f0d0313;
        public static final int dialog_redpacket_money_unit = 0x7f0d0314;
        public static final int dialog_redpacket_open = 0x7f0d0317;
        public static final int dialog_redpacket_title = 0x7f0d0311;
        public static final int digg_animation_view = 0x7f0d000d;
        public static final int digg_author_video_layout_stub = 0x7f0d03bc;
        public static final int digg_burry_comment_layout = 0x7f0d0328;
        public static final int digg_divider = 0x7f0d05d1;
        public static final int digg_info_layout_stub = 0x7f0d03b9;
        public static final int digg_layout = 0x7f0d000e;
        public static final int digg_layout_view_stub = 0x7f0d071f;
        /**
         * This is a blank final, assigned 0x7f0d0712 in the static block. It is a different id from
         * comment_or_digg_count (0x7f0d01cf), despite the mirrored name.
         */
        public static final int digg_or_comment_count;
        public static final int disabled = 0x7f0d0095;
        public static final int discover_find_icon = 0x7f0d01de;
        public static final int dislike_above_layout = 0x7f0d037d;
        public static final int dislike_below_layout = 0x7f0d037e;
        public static final int dislike_dialog_title = 0x7f0d032e;
        public static final int dislike_dialog_title_layout = 0x7f0d032d;
        /**
         * This is a blank final, assigned 0x7f0d038c in the static block. It is distinct from
         * ab_bottom_dislike_icon (0x7f0d0399).
         */
        public static final int dislike_icon;
        public static final int dislike_item_gridview = 0x7f0d0330;
        public static final int dislike_tv = 0x7f0d0332;
        public static final int divider = 0x7f0d000f;
        public static final int divider1 = 0x7f0d076d;
        public static final int divider2 = 0x7f0d076e;
        public static final int divider_bottom = 0x7f0d05fa;
        public static final int divider_layout = 0x7f0d010b;
        public static final int divider_line = 0x7f0d0166;
        public static final int divider_space = 0x7f0d07a5;
        public static final int divider_top = 0x7f0d0602;
        public static final int divider_user_info = 0x7f0d0788;
        public static final int dot_after_relationship = 0x7f0d073f;
        public static final int dot_after_time = 0x7f0d0741;
        public static final int download_area = 0x7f0d02a0;
        public static final int download_copy_writing = 0x7f0d025e;
        public static final int download_guide_root_layout = 0x7f0d025d;
        public static final int download_progress = 0x7f0d0223;
        public static final int download_progress_view = 0x7f0d0190;
        public static final int download_size = 0x7f0d0222;
        public static final int download_status = 0x7f0d033b;
        public static final int download_status_root_view = 0x7f0d018f;
        public static final int download_success = 0x7f0d021f;
        public static final int download_success_size = 0x7f0d0220;
        public static final int download_success_status = 0x7f0d033a;
        public static final int download_text = 0x7f0d0221;
        public static final int downloaded_hint = 0x7f0d076f;
        public static final int drawer = 0x7f0d00d2;
        public static final int duration_image_tip = 0x7f0d07a6;
        public static final int duration_progressbar = 0x7f0d07a9;
        public static final int edit_comment = 0x7f0d0648;
        public static final int edit_wrapper = 0x7f0d0752;
        public static final int edt_auth_code = 0x7f0d00dc;
        public static final int edt_mobile_num = 0x7f0d00d8;
        public static final int empty = 0x7f0d0790;
        /**
         * This is a blank final, assigned 0x7f0d0165 in the static block.
         */
        public static final int empty_load_view;
        public static final int empty_notify_view = 0x7f0d019c;
        public static final int empty_sofa_view = 0x7f0d0010;
        public static final int end_padder = 0x7f0d0622;
        public static final int entity_layout_stub = 0x7f0d03c0;
        public static final int entry_group_indicator = 0x7f0d0359;
        public static final int entry_list = 0x7f0d0360;
        public static final int entry_list_container = 0x7f0d035c;
        public static final int entry_name = 0x7f0d035d;
        public static final int error = 0x7f0d0442;
        public static final int error_close = 0x7f0d06cd;
        public static final int error_layout = 0x7f0d06cc;
        public static final int error_layout_view_stub = 0x7f0d071e;
        public static final int extra = 0x7f0d0011;
        public static final int extra_root = 0x7f0d0012;
        public static final int fake_comment_edit = 0x7f0d023f;
        public static final int fake_edit_layout = 0x7f0d023e;
        public static final int fake_status_bar = 0x7f0d00ff;
        public static final int favour_msg_image_container = 0x7f0d0371;
        public static final int favour_msg_ref_image = 0x7f0d0372;
        public static final int favour_msg_ref_text = 0x7f0d0374;
        public static final int favour_msg_symbol = 0x7f0d0370;
        public static final int favour_msg_video_flag = 0x7f0d0373;
        public static final int feed_action_icon = 0x7f0d0378;
        public static final int feed_action_listview = 0x7f0d037c;
        public static final int feed_action_text = 0x7f0d0379;
        public static final int feed_big_category_layout = 0x7f0d04ae;
        public static final int feed_category_layout = 0x7f0d04ad;
        public static final int feed_category_rightcover = 0x7f0d04b0;
        public static final int feed_category_strip = 0x7f0d04af;
        /**
         * This is a blank final, assigned 0x7f0d0386 in the static block.
         */
        public static final int feed_huoshan_card_root_view;
        public static final int feed_place_holder_first_line = 0x7f0d03cf;
        public static final int feed_place_holder_image = 0x7f0d03ce;
        public static final int feed_place_holder_second_line = 0x7f0d03d0;
        public static final int feed_refresh_history_entry = 0x7f0d03d1;
        public static final int feed_refresh_history_entry_icon = 0x7f0d03d3;
        public static final int feed_refresh_history_entry_text = 0x7f0d03d2;
        public static final int feed_share_moment = 0x7f0d01b8;
        public static final int feed_share_qq = 0x7f0d01b7;
        public static final int feed_share_tv = 0x7f0d01ba;
        public static final int feed_share_view = 0x7f0d01b0;
        public static final int feed_share_wechat = 0x7f0d01b9;
        public static final int feed_stick_content_title = 0x7f0d03d7;
        public static final int feed_stick_divider = 0x7f0d03d9;
        public static final int feed_stick_pop_icon = 0x7f0d03d8;
        public static final int feed_video_button_ad = 0x7f0d01b6;
        public static final int feedback_image = 0x7f0d03ea;
        public static final int feedback_item_area = 0x7f0d03e8;
        public static final int feedback_item_text = 0x7f0d03e9;
        public static final int feedback_item_time = 0x7f0d03eb;
        public static final int fitCenter = 0x7f0d008b;
        public static final int fitEnd = 0x7f0d008c;
        public static final int fitStart = 0x7f0d008d;
        public static final int fitXY = 0x7f0d008e;
        public static final int fl_inner = 0x7f0d064a;
        public static final int flip = 0x7f0d009b;
        public static final int float_layout = 0x7f0d03ee;
        public static final int flow_layout = 0x7f0d0013;
        public static final int focusCrop = 0x7f0d008f;
        public static final int follow_btn = 0x7f0d03f2;
        public static final int follow_prompt_bottom = 0x7f0d0403;
        public static final int follow_user_info = 0x7f0d0785;
        public static final int font_setting_layout = 0x7f0d025c;
        public static final int force_filter = 0x7f0d02eb;
        public static final int forever = 0x7f0d0086;
        public static final int form_ad_dialog_close_image = 0x7f0d03f5;
        public static final int form_ad_dialog_web_view = 0x7f0d03f4;
        public static final int form_ad_root_view = 0x7f0d03f3;
        public static final int forum = 0x7f0d0591;
        public static final int forum_title = 0x7f0d0233;
        /**
         * This is a blank final, assigned 0x7f0d015d in the static block. Because it is not a
         * constant, reading it from another class forces this class to initialize first.
         */
        public static final int fragment_container;
        public static final int fragment_detail_ad_image_layout = 0x7f0d040c;
        public static final int fragment_detail_layout = 0x7f0d03f9;
        public static final int frame_cover_duration = 0x7f0d05a4;
        public static final int free_flow_hint = 0x7f0d0255;
        public static final int full_image = 0x7f0d0412;
        public static final int full_image_root = 0x7f0d040e;
        public static final int gi_search_treasure_box_enable = 0x7f0d04a6;
        public static final int gif_overlay = 0x7f0d0719;
        public static final int goon_read_txt = 0x7f0d031b;
        public static final int grid_image = 0x7f0d03a5;
        public static final int grid_image_layout_stub = 0x7f0d03a9;
        public static final int grid_layout_title = 0x7f0d03a4;
        public static final int gridview = 0x7f0d0014;
        public static final int group_list = 0x7f0d035b;
        public static final int guide_flow_download_hint = 0x7f0d041a;
        public static final int guide_flow_download_text = 0x7f0d0419;
        public static final int guide_flow_logo = 0x7f0d0418;
        public static final int guide_slow_label_text = 0x7f0d0417;
        public static final int hack_surface_view_flicker = 0x7f0d0580;
        public static final int handle = 0x7f0d00d4;
        public static final int have_read = 0x7f0d00e3;
        public static final int head_layout = 0x7f0d0449;
        public static final int head_name_infos = 0x7f0d07aa;
        public static final int header = 0x7f0d03e1;
        public static final int horizontal = 0x7f0d0082;
        public static final int horizontal_slide_arrow = 0x7f0d0283;
        public static final int horizontal_slide_hand_one = 0x7f0d0285;
        public static final int horizontal_slide_hand_two = 0x7f0d0286;
        public static final int horizontal_viewpager = 0x7f0d025a;
        public static final int hot = 0x7f0d021e;
        public static final int hot_search_divider = 0x7f0d0476;
        public static final int hot_search_img = 0x7f0d0478;
        public static final int huoshan_btn_close = 0x7f0d0324;
        /**
         * This is a blank final, assigned 0x7f0d0390 in the static block. It is directly below the
         * constant ab_bottom_layout (0x7f0d0391).
         */
        public static final int huoshan_card_ab_bottom_layout_stub;
        public static final int huoshan_card_new_origin_layout_stub = 0x7f0d0393;
        /**
         * This is a blank final, assigned 0x7f0d040a in the static block.
         */
        public static final int huoshan_channel_root_view;
        public static final int huoshan_read_now = 0x7f0d0326;
        public static final int huoshan_title = 0x7f0d0325;
        public static final int huoshan_video_picture = 0x7f0d0323;
        public static final int ic_video = 0x7f0d026f;
        public static final int icon = 0x7f0d0191;
        public static final int icon_awe = 0x7f0d0406;
        public static final int icon_category = 0x7f0d04b1;
        public static final int icon_container = 0x7f0d0019;
        public static final int icon_group = 0x7f0d0621;
        public static final int icon_img = 0x7f0d047b;
        public static final int icon_list = 0x7f0d046d;
        public static final int image = 0x7f0d001a;
        public static final int image_btn = 0x7f0d06fb;
        public static final int image_count = 0x7f0d0416;
        public static final int image_layout = 0x7f0d001b;
        public static final int image_pager = 0x7f0d040f;
        /**
         * This is a blank final, assigned 0x7f0d01d2 in the static block.
         */
        public static final int image_video_play;
        public static final int image_wrapper = 0x7f0d0235;
        public static final int images = 0x7f0d0236;
        public static final int ime_layout = 0x7f0d0187;
        public static final int img = 0x7f0d0612;
        public static final int img_arrow = 0x7f0d001c;
        public static final int img_arrow_top = 0x7f0d010c;
        public static final int img_back = 0x7f0d00f3;
        public static final int img_business_flyme = 0x7f0d001d;
        public static final int img_business_huawei = 0x7f0d001e;
        public static final int img_close = 0x7f0d00a4;
        public static final int img_pgc_avatar = 0x7f0d05ad;
        public static final int img_qq = 0x7f0d001f;
        public static final int img_redpacket = 0x7f0d00fe;
        public static final int img_renren = 0x7f0d0020;
        public static final int img_rmb = 0x7f0d00f2;
        public static final int img_sina_weibo = 0x7f0d0021;
        public static final int img_telecom = 0x7f0d0022;
        public static final int img_tencent_weibo = 0x7f0d0023;
        public static final int img_weixin = 0x7f0d0024;
        public static final int indicator = 0x7f0d0755;
        public static final int indicator_left = 0x7f0d03e2;
        public static final int indicator_right = 0x7f0d03e3;
        public static final int indicator_tip = 0x7f0d0516;
        public static final int indicator_title = 0x7f0d0515;
        public static final int info = 0x7f0d061e;
        public static final int info_back = 0x7f0d05b4;
        public static final int info_layout = 0x7f0d05f4;
        public static final int info_layout_group = 0x7f0d03b6;
        public static final int info_title = 0x7f0d05b5;
        public static final int info_title_bar = 0x7f0d05b3;
        public static final int input = 0x7f0d01dc;
        public static final int input_layout = 0x7f0d0189;
        public static final int instagram_digg_layout = 0x7f0d074c;
        public static final int interact_label_text = 0x7f0d0250;
        public static final int invitation_code_rewards = 0x7f0d02f9;
        public static final int invitation_code_share_friends_rewards = 0x7f0d02fa;
        public static final int italic = 0x7f0d0087;
        public static final int item_abstract = 0x7f0d0375;
        public static final int item_image_0 = 0x7f0d03cb;
        public static final int item_image_1 = 0x7f0d03cc;
        public static final int item_image_2 = 0x7f0d03cd;
        public static final int item_layout = 0x7f0d0778;
        public static final int item_list = 0x7f0d0305;
        /**
         * If this and the other *_tag / *_key ids are used as View.setTag(int, Object) keys, each key
         * must differ from every other key stored on the same view. Two equal values would overwrite
         * each other's tag.
         */
        public static final int item_reuse_tag = 0x7f0d0026;
        /**
         * This is a blank final, assigned 0x7f0d01ca in the static block.
         */
        public static final int item_root_layout;
        public static final int item_touch_helper_previous_elevation = 0x7f0d0028;
        public static final int iv_bg = 0x7f0d030f;
        public static final int iv_close = 0x7f0d0303;
        public static final int iv_dislike_mix = 0x7f0d02ab;
        public static final int iv_invitation_code_dialog_close = 0x7f0d02fe;
        public static final int iv_invitation_code_red_packet = 0x7f0d02fd;
        public static final int iv_like_video = 0x7f0d0722;
        /**
         * iv_no_data_img, iv_play and iv_shadow are blank finals. They are assigned 0x7f0d0606,
         * 0x7f0d03a1 and 0x7f0d03a0 in the static block.
         */
        public static final int iv_no_data_img;
        public static final int iv_play;
        public static final int iv_powerguide = 0x7f0d02d3;
        public static final int iv_search_treasure_box_disable = 0x7f0d04a7;
        public static final int iv_search_treasure_box_enable = 0x7f0d04a8;
        public static final int iv_shadow;
        public static final int jump_msg_address_container = 0x7f0d0464;
        public static final int jump_msg_address_picture = 0x7f0d0465;
        public static final int jump_msg_address_text = 0x7f0d0466;
        public static final int jump_msg_text_content = 0x7f0d0463;
        public static final int keep_notification_id = 0x7f0d0029;
        public static final int label = 0x7f0d0237;
        /**
         * This is a blank final, assigned 0x7f0d024f in the static block. It is distinct from label
         * (0x7f0d0237).
         */
        public static final int label_text;
        public static final int label_view_stub = 0x7f0d03ff;
        public static final int large_button_ad = 0x7f0d03c7;
        public static final int large_image = 0x7f0d03c2;
        public static final int large_image_ad_info_layout = 0x7f0d03af;
        public static final int large_image_ad_info_layout_stub = 0x7f0d03ae;
        public static final int large_image_layout = 0x7f0d03ad;
        public static final int large_image_layout_stub = 0x7f0d03ac;
        public static final int large_image_overlay = 0x7f0d071a;
        public static final int large_image_text = 0x7f0d03c9;
        public static final int large_image_upper_layout = 0x7f0d03c1;
        public static final int large_image_video_gray_area = 0x7f0d03c4;
        public static final int large_image_video_play = 0x7f0d03c3;
        /**
         * This is a blank final, assigned 0x7f0d01d3 in the static block.
         */
        public static final int large_video_time;
        public static final int last_read_refresh_icon = 0x7f0d046c;
        public static final int last_time = 0x7f0d0704;
        public static final int later_btn = 0x7f0d0776;
        public static final int layout_admire = 0x7f0d0343;
        public static final int layout_article_picture = 0x7f0d031e;
        public static final int layout_dislike_report = 0x7f0d0345;
        public static final int layout_dislike_root = 0x7f0d0304;
        public static final int layout_gold_notification_switch = 0x7f0d010f;
        public static final int layout_like = 0x7f0d0344;
        public static final int layout_red_packet = 0x7f0d0310;
        public static final int layout_share_position1 = 0x7f0d0346;
        public static final int layout_share_position2 = 0x7f0d0348;
        /**
         * This is a blank final, assigned 0x7f0d048f in the static block.
         */
        public static final int layout_wrapper;
        public static final int lbs_ad_address_info_tv = 0x7f0d0493;
        public static final int lbs_ad_current_price_tv = 0x7f0d0495;
        public static final int lbs_ad_icon = 0x7f0d0499;
        public static final int lbs_ad_info_layout = 0x7f0d0492;
        public static final int lbs_ad_info_layout_viewstub = 0x7f0d0129;
        public static final int lbs_ad_layout = 0x7f0d0498;
        public static final int lbs_ad_origin_price_tv = 0x7f0d0496;
        public static final int lbs_ad_price_info_layout = 0x7f0d0494;
        public static final int lbs_ad_sold_number_tv = 0x7f0d0497;
        public static final int lbs_ad_text = 0x7f0d049a;
        public static final int left = 0x7f0d0080;
        public static final int leftSpacer = 0x7f0d002a;
        public static final int leftToRight = 0x7f0d00a0;
        public static final int left_icon = 0x7f0d027b;
        public static final int left_margin = 0x7f0d03e7;
        public static final int length_hint = 0x7f0d0753;
        public static final int like = 0x7f0d0355;
        public static final int lin_article_content = 0x7f0d031c;
        public static final int lin_goon_read = 0x7f0d031a;
        public static final int line1 = 0x7f0d002b;
        public static final int line3 = 0x7f0d002c;
        public static final int link_ad = 0x7f0d002d;
        public static final int list = 0x7f0d002e;
        public static final int listType = 0x7f0d007b;
        public static final int list_view = 0x7f0d0240;
        public static final int listview = 0x7f0d0114;
        public static final int ll_mobile_btn = 0x7f0d0106;
        public static final int ll_qzone_btn = 0x7f0d0108;
        public static final int ll_search_treasure_box_layout = 0x7f0d04a5;
        public static final int load1 = 0x7f0d049c;
        public static final int load2 = 0x7f0d049d;
        public static final int load3 = 0x7f0d049e;
        public static final int load4 = 0x7f0d049f;
        public static final int load_anim_frame = 0x7f0d01d9;
        public static final int load_anim_view = 0x7f0d01da;
        public static final int load_progress = 0x7f0d0138;
        public static final int loading = 0x7f0d0254;
        public static final int loading_and_free_flow_root = 0x7f0d0253;
        public static final int loading_and_free_flow_view_stub = 0x7f0d071c;
        /**
         * This is a blank final, assigned 0x7f0d043f in the static block. It is a different id from
         * loading (0x7f0d0254) and loading_view (0x7f0d025f).
         */
        public static final int loading_progress;
        public static final int loading_view = 0x7f0d025f;
        public static final int location_desc = 0x7f0d039d;
        public static final int location_divider = 0x7f0d05d7;
        public static final int location_icon = 0x7f0d039c;
        public static final int location_info = 0x7f0d039b;
        public static final int main_container = 0x7f0d0754;
        public static final int main_feed_top_search_fake_text = 0x7f0d0477;
        public static final int main_feed_top_search_hint = 0x7f0d0475;
        public static final int main_feed_top_search_layout = 0x7f0d0472;
        public static final int main_layout = 0x7f0d032c;
        public static final int main_mine_image = 0x7f0d04a4;
        public static final int main_new_category_layout_stub = 0x7f0d04ab;
        public static final int main_search_layout = 0x7f0d04aa;
        public static final int manualOnly = 0x7f0d0096;
        public static final int margin_stub = 0x7f0d075c;
        public static final int mark_v = 0x7f0d066d;
        public static final int mask = 0x7f0d0760;
        public static final int media_actions = 0x7f0d0617;
        /**
         * This has the highest entry in this class, 0x07ce = 1998. That leaves the 16-bit entry field
         * far from its limit of 0xffff.
         */
        public static final int menu_copy = 0x7f0d07cd;
        public static final int menu_share = 0x7f0d07cc;
        public static final int menu_text_search = 0x7f0d07ce;
        public static final int message = 0x7f0d0471;
        public static final int message_box = 0x7f0d0513;
        public static final int message_description = 0x7f0d077d;
        public static final int message_name = 0x7f0d077a;
        public static final int message_new = 0x7f0d077c;
        public static final int message_notification_loading_view = 0x7f0d05dd;
        public static final int message_notification_recyclerview = 0x7f0d05dc;
        public static final int message_notification_title_bar = 0x7f0d05da;
        public static final int message_time = 0x7f0d077e;
        /**
         * middle_bottom_divider and middle_top_divider are blank finals. They are assigned 0x7f0d038d
         * and 0x7f0d0387 in the static block.
         */
        public static final int middle_bottom_divider;
        public static final int middle_top_divider;
        public static final int mobile_auth_code_divider = 0x7f0d00de;
        public static final int mobile_auth_code_layout = 0x7f0d00db;
        public static final int mobile_bind_image = 0x7f0d00e9;
        public static final int mobile_btn = 0x7f0d0107;
        public static final int mobile_num_divider = 0x7f0d00d9;
        public static final int mobile_num_layout = 0x7f0d00d7;
        public static final int more = 0x7f0d06d0;
        public static final int more_comments_digg_info_layout_stub = 0x7f0d03bb;
        public static final int more_login_way_layout = 0x7f0d0105;
        /**
         * This is a blank final, assigned 0x7f0d0398 in the static block. It is distinct from
         * card_more_video_arrow (0x7f0d038b).
         */
        public static final int more_video_arrow;
        public static final int more_wrapper = 0x7f0d07a4;
        public static final int msg_item_layout = 0x7f0d0777;
        public static final int msg_list_container = 0x7f0d05db;
        public static final int msg_notification_container = 0x7f0d05d9;
        public static final int multi_ad_image_layout = 0x7f0d03b1;
        public static final int multi_image_ad_layout_stub = 0x7f0d03b0;
        public static final int multi_image_layout = 0x7f0d03ab;
        public static final int multi_image_layout_stub = 0x7f0d03aa;
        public static final int multi_video_bury_layout = 0x7f0d07a2;
        public static final int multi_video_digg_layout = 0x7f0d07a1;
        public static final int music_name = 0x7f0d0407;
        public static final int name = 0x7f0d039f;
        public static final int nameConfirm = 0x7f0d02ef;
        public static final int nameEdit = 0x7f0d02ed;
        public static final int nameModify = 0x7f0d02ee;
        public static final int nameText = 0x7f0d02ec;
        public static final int name_inner_layout = 0x7f0d0766;
        public static final int name_layout = 0x7f0d0757;
        public static final int name_user_info = 0x7f0d0784;
        public static final int name_wrapper = 0x7f0d044b;
        public static final int name_wrapper_container = 0x7f0d044a;
        public static final int new_horizontal_slide_guide = 0x7f0d0282;
        public static final int new_info_layout_auth_info = 0x7f0d05c7;
        public static final int new_info_layout_comment = 0x7f0d05d0;
        public static final int new_info_layout_digg = 0x7f0d05d2;
        public static final int new_info_layout_dislike = 0x7f0d05cc;
        public static final int new_info_layout_fake_pgc_img = 0x7f0d05c3;
        public static final int new_info_layout_group = 0x7f0d0453;
        public static final int new_info_layout_head_img = 0x7f0d05c2;
        public static final int new_info_layout_img_container = 0x7f0d05ca;
        public static final int new_info_layout_label = 0x7f0d05ce;
        public static final int new_info_layout_location = 0x7f0d05d8;
        public static final int new_info_layout_name = 0x7f0d05c5;
        public static final int new_info_layout_readed_num = 0x7f0d05d4;
        public static final int new_info_layout_shitici = 0x7f0d05c9;
        public static final int new_info_layout_stub = 0x7f0d03a7;
        public static final int new_info_layout_time = 0x7f0d05d6;
        public static final int new_info_layout_vtt = 0x7f0d05cb;
        public static final int new_infolayout_bottom_info_container = 0x7f0d05cd;
        public static final int new_infolayout_top_info_container = 0x7f0d05c4;
        public static final int new_origin_layout = 0x7f0d0394;
        public static final int new_search_bar_icon = 0x7f0d0474;
        public static final int new_vertical_slide_guide = 0x7f0d028b;
        public static final int nick_name_bottom = 0x7f0d0402;
        public static final int night_mode_overlay = 0x7f0d002f;
        public static final int no_data_parent = 0x7f0d03ef;
        public static final int no_digg_info_layout_stub = 0x7f0d03ba;
        public static final int none = 0x7f0d0090;
        public static final int normal = 0x7f0d0088;
        public static final int notification_background = 0x7f0d061f;
        public static final int notification_item_layout = 0x7f0d077f;
        public static final int notification_main_column = 0x7f0d061a;
        public static final int notification_main_column_container = 0x7f0d0619;
        public static final int notification_view = 0x7f0d0611;
        public static final int notify_app_notice = 0x7f0d0030;
        public static final int notify_download_done = 0x7f0d0031;
        public static final int notify_downloading = 0x7f0d0032;
        /**
         * The notify_* fields here are blank finals. They are assigned 0x7f0d0623 and 0x7f0d014b to
         * 0x7f0d014f in the static block, so none of them can appear as a switch case label.
         */
        public static final int notify_expand_bg;
        public static final int notify_view;
        public static final int notify_view_cancel;
        public static final int notify_view_cancel_layout;
        public static final int notify_view_divider;
        public static final int notify_view_text;
        public static final int ok_btn = 0x7f0d07c2;
        public static final int once = 0x7f0d0091;
        public static final int open_btn = 0x7f0d0613;
        public static final int openwithbrowser = 0x7f0d07c6;
        public static final int option_text = 0x7f0d0669;
        public static final int original_author_avatar = 0x7f0d05b0;
        public static final int page_number = 0x7f0d0411;
        public static final int parentPanel = 0x7f0d06e3;
        public static final int pgc_layout = 0x7f0d05ac;
        public static final int picture_article_comment_back_icon = 0x7f0d062b;
        public static final int picture_article_comment_more = 0x7f0d062c;
        public static final int picture_article_comment_title_divider = 0x7f0d05ef;
        public static final int picture_article_comment_titlebar = 0x7f0d0589;
        public static final int picture_article_write_comment_layout = 0x7f0d05f0;
        public static final int picture_content_layout = 0x7f0d05ea;
        public static final int picture_content_tv = 0x7f0d05eb;
        public static final int picture_detail_holder_tag = 0x7f0d0033;
        public static final int picture_detail_item_position = 0x7f0d0034;
        public static final int picture_detail_layout = 0x7f0d05ed;
        public static final int picture_detail_layout_viewstub = 0x7f0d05ee;
        public static final int picture_item_progress_bar = 0x7f0d0636;
        public static final int picture_item_retry_layout = 0x7f0d0637;
        public static final int picture_recom_border = 0x7f0d0634;
        public static final int picture_recommend_title = 0x7f0d05b2;
        public static final int platform_layout = 0x7f0d06f6;
        /**
         * play_count and play_icon are blank finals, assigned 0x7f0d01ce and 0x7f0d01cd in the static
         * block.
         */
        public static final int play_count;
        public static final int play_icon;
        public static final int polaris_copylink = 0x7f0d07c9;
        public static final int polaris_openwithbrowser = 0x7f0d07ca;
        public static final int polaris_react_native_view = 0x7f0d0035;
        public static final int polaris_refresh = 0x7f0d07c8;
        public static final int polaris_share_page = 0x7f0d07cb;
        public static final int polaris_title_bar = 0x7f0d063f;
        public static final int popicon = 0x7f0d0036;
        public static final int post_comment = 0x7f0d072f;
        public static final int privacy_layout = 0x7f0d00ea;
        public static final int private_policy_text = 0x7f0d00e6;
        public static final int profit_amount_tv = 0x7f0d065b;
        public static final int profit_iv = 0x7f0d0659;
        public static final int profit_layout = 0x7f0d0658;
        public static final int profit_tv = 0x7f0d065a;
        public static final int progress = 0x7f0d0216;
        public static final int progress_bar = 0x7f0d035a;
        public static final int progress_loading = 0x7f0d04b4;
        public static final int progress_text = 0x7f0d0414;
        public static final int progressbar = 0x7f0d0521;
        public static final int prompt = 0x7f0d0441;
        public static final int publish_btn = 0x7f0d018d;
        public static final int publish_comment = 0x7f0d0649;
        public static final int publish_topic_container = 0x7f0d0761;
        public static final int pullDownFromTop = 0x7f0d0097;
        public static final int pullFromEnd = 0x7f0d0098;
        public static final int pullFromStart = 0x7f0d0099;
        public static final int pullUpFromBottom = 0x7f0d009a;
        public static final int pull_ad_icon = 0x7f0d064f;
        /**
         * pull_refresh_recycler_view and pull_refresh_view are blank finals. They are assigned
         * 0x7f0d040b and 0x7f0d0729 in the static block.
         */
        public static final int pull_refresh_recycler_view;
        public static final int pull_refresh_view;
        public static final int pull_to_refresh_image = 0x7f0d064b;
        public static final int pull_to_refresh_progress = 0x7f0d064e;
        public static final int pull_to_refresh_sub_text = 0x7f0d064d;
        public static final int pull_to_refresh_text = 0x7f0d064c;
        public static final int qa_msg_answer = 0x7f0d0655;
        public static final int qa_msg_answer_container = 0x7f0d0654;
        public static final int qa_msg_extra = 0x7f0d0656;
        public static final int qa_msg_text_content = 0x7f0d0653;
        public static final int question_follow_btn = 0x7f0d05ab;
        public static final int qzone_btn = 0x7f0d0109;
        public static final int readed_num_divider = 0x7f0d05d3;
        public static final int realtabcontent = 0x7f0d0038;
        public static final int reason = 0x7f0d0765;
        public static final int recycler_view = 0x7f0d01d5;
        public static final int recycler_view2 = 0x7f0d01d7;
        public static final int recycler_view3 = 0x7f0d0252;
        public static final int redpacket_login_hint = 0x7f0d0104;
        public static final int redpacket_login_image = 0x7f0d0103;
        public static final int redpacket_setting_award_image = 0x7f0d010e;
        public static final int redpacket_setting_award_switcher = 0x7f0d010d;
        public static final int redpacket_setting_notification_image = 0x7f0d0111;
        public static final int redpacket_setting_notification_switcher = 0x7f0d0110;
        public static final int redpacket_setting_task_image = 0x7f0d0113;
        public static final int redpacket_setting_task_switcher = 0x7f0d0112;
        public static final int redpacket_title = 0x7f0d0102;
        public static final int refresh = 0x7f0d046b;
        public static final int refresh_layout = 0x7f0d0651;
        public static final int related_album_contents = 0x7f0d0275;
        public static final int related_album_layout = 0x7f0d0274;
        public static final int related_gallery_layout = 0x7f0d0268;
        public static final int related_gallery_title = 0x7f0d0269;
        public static final int related_imageview = 0x7f0d0638;
        public static final int related_news = 0x7f0d0267;
        public static final int related_news_layout = 0x7f0d0265;
        public static final int related_picture_gridview = 0x7f0d026a;
        public static final int related_qa = 0x7f0d0264;
        public static final int related_qa_layout = 0x7f0d0261;
        public static final int related_qa_section_text = 0x7f0d0262;
        public static final int related_qa_title_bottom_line = 0x7f0d0263;
        public static final int related_section_text = 0x7f0d0266;
        public static final int related_video_container = 0x7f0d03c8;
        public static final int related_videos_contents = 0x7f0d0273;
        public static final int related_videos_layout = 0x7f0d0271;
        public static final int related_videos_title = 0x7f0d0272;
        public static final int releated_title = 0x7f0d0232;
        public static final int remind = 0x7f0d0143;
        public static final int repeat = 0x7f0d0092;
        public static final int reply_icon = 0x7f0d075b;
        public static final int reply_or_delete = 0x7f0d075a;
        public static final int report = 0x7f0d076a;
        public static final int report_content = 0x7f0d0039;
        public static final int report_layout = 0x7f0d003a;
        public static final int report_options = 0x7f0d0667;
        public static final int repost_label = 0x7f0d06f5;
        public static final int resend_post_btn = 0x7f0d0743;
        public static final int retry = 0x7f0d0415;
        public static final int retry_imageview = 0x7f0d063a;
        public static final int retry_layout = 0x7f0d05ec;
        public static final int retry_reason_when_no_data = 0x7f0d05be;
        public static final int retry_refresh_content = 0x7f0d03f8;
        public static final int retry_refresh_image = 0x7f0d03f7;
        public static final int retry_textview = 0x7f0d063b;
        public static final int retry_view = 0x7f0d06ce;
        public static final int right = 0x7f0d0081;
        public static final int rightSpacer = 0x7f0d003b;
        public static final int rightToLeft = 0x7f0d00a1;
        public static final int right_album_count = 0x7f0d0663;
        public static final int right_arrow = 0x7f0d037a;
        public static final int right_border = 0x7f0d0756;
        public static final int right_btn_search = 0x7f0d01f2;
        public static final int right_comment = 0x7f0d03dc;
        public static final int right_contents_wrapper = 0x7f0d03da;
        public static final int right_icon = 0x7f0d027c;
        public static final int right_image = 0x7f0d05f1;
        public static final int right_image_ad_creativity_layout_stub = 0x7f0d03b2;
        public static final int right_image_ad_image = 0x7f0d0673;
        public static final int right_image_ad_image_layout = 0x7f0d0672;
        public static final int right_image_ad_image_tag_icon = 0x7f0d0674;
        public static final int right_image_ad_info_layout = 0x7f0d066f;
        public static final int right_image_ad_layout = 0x7f0d066e;
        public static final int right_image_ad_layout_stub = 0x7f0d03b3;
        public static final int right_image_ad_sub_info_layout = 0x7f0d0670;
        public static final int right_image_ad_title = 0x7f0d0671;
        public static final int right_image_cover = 0x7f0d05f2;
        public static final int right_image_layout = 0x7f0d0664;
        public static final int right_info_layout_group = 0x7f0d03dd;
        public static final int right_margin = 0x7f0d03ec;
        public static final int right_pic = 0x7f0d03df;
        public static final int right_pic_wrapper = 0x7f0d03de;
        public static final int right_popicon = 0x7f0d003c;
        public static final int right_progress = 0x7f0d0201;
        public static final int right_side = 0x7f0d061b;
        public static final int right_text = 0x7f0d0200;
        public static final int right_title = 0x7f0d03db;
        public static final int right_title_layout = 0x7f0d03b5;
        public static final int right_title_layout_stub = 0x7f0d03b4;
        public static final int right_video_icon = 0x7f0d0665;
        public static final int right_video_time = 0x7f0d03e0;
        public static final int rl_invitation_code_red_packet_content = 0x7f0d02f8;
        /**
         * root, root_layout and root_view are three distinct blank finals (0x7f0d00f1, 0x7f0d01a8 and
         * 0x7f0d0115). A lookup by one does not match a view that carries another.
         */
        public static final int root;
        public static final int root_layout;
        public static final int root_view;
        public static final int root_window_scroll_view = 0x7f0d0512;
        public static final int rotate = 0x7f0d009c;
        public static final int save_pictur_btn_cancel = 0x7f0d0677;
        public static final int save_pictur_btn_ok = 0x7f0d0676;
        public static final int save_textview = 0x7f0d0410;
        public static final int screenshot_gallery = 0x7f0d0440;
        public static final int scrollIndicatorDown = 0x7f0d06ea;
        public static final int scrollIndicatorUp = 0x7f0d06e8;
        public static final int scrollView = 0x7f0d06e9;
        public static final int scroll_view = 0x7f0d00ef;
        public static final int scrollview = 0x7f0d003d;
        public static final int search_back = 0x7f0d01f4;
        public static final int search_bg_layout = 0x7f0d01ed;
        public static final int search_bottom_divide_line = 0x7f0d01f6;
        public static final int search_cancel = 0x7f0d01ee;
        public static final int search_content_layout = 0x7f0d0473;
        public static final int search_hint = 0x7f0d0650;
        public static final int search_icon = 0x7f0d017f;
        public static final int search_input = 0x7f0d01f1;
        public static final int search_item_tag = 0x7f0d003e;
        public static final int search_layout = 0x7f0d003f;
        public static final int search_title_layout = 0x7f0d01e0;
        public static final int search_view_tag = 0x7f0d0040;
        public static final int search_word_tag = 0x7f0d0041;
        public static final int second_line_layout = 0x7f0d073d;
        public static final int shadow_view = 0x7f0d01cc;
        public static final int share_page = 0x7f0d07c7;
        public static final int share_qq = 0x7f0d05b6;
        public static final int share_tv = 0x7f0d05b9;
        public static final int share_wechat = 0x7f0d05b8;
        public static final int share_wxtimeline = 0x7f0d05b7;
        public static final int shitici_divider = 0x7f0d05c8;
        public static final int short_video_title_bar_view_stub = 0x7f0d06cf;
        public static final int single_image_large_layout_stub = 0x7f0d01c2;
        public static final int single_image_layout = 0x7f0d01bf;
        /**
         * This is a blank final, assigned 0x7f0d01be in the static block. It is distinct from
         * single_image_layout (0x7f0d01bf), one entry higher.
         */
        public static final int single_image_layout_stub;
        public static final int slide_guide_layout = 0x7f0d0257;
        public static final int slide_guide_layout_root = 0x7f0d0256;
        public static final int slide_guide_layout_view_stub = 0x7f0d071d;
        public static final int slide_guide_right_layout = 0x7f0d0258;
        public static final int slide_hand_wrapper = 0x7f0d0284;
        public static final int slide_powerguide_right_layout = 0x7f0d0259;
        public static final int social_btn_login = 0x7f0d0042;
        public static final int social_btn_update_addfriend = 0x7f0d0043;
        public static final int sofa_icon = 0x7f0d0586;
        public static final int sofa_layout = 0x7f0d058b;
        public static final int sofa_text = 0x7f0d0587;
        public static final int space = 0x7f0d066c;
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
        public static final int ss_avatar = 0x7f0d058c;
        public static final int ss_bottom_bar = 0x7f0d06f1;
        public static final int ss_checkbox = 0x7f0d06f2;
        public static final int ss_comment_empty_data = 0x7f0d05c1;
        public static final int ss_footer_bottom_divider = 0x7f0d0045;
        /**
         * ss_footer_content, ss_loading, ss_more and ss_text are blank finals. They are assigned in
         * the static block, with entries 0x049b, 0x0047, 0x0048 and 0x004b.
         */
        public static final int ss_footer_content;
        public static final int ss_footer_top_divider = 0x7f0d0046;
        public static final int ss_header_cover = 0x7f0d018e;
        public static final int ss_htmlprogessbar = 0x7f0d014a;
        public static final int ss_icon = 0x7f0d01a4;
        public static final int ss_indicator = 0x7f0d01a5;
        public static final int ss_limit_text = 0x7f0d018b;
        public static final int ss_loading;
        public static final int ss_loading_layout = 0x7f0d05bf;
        public static final int ss_more;
        public static final int ss_no_more_data = 0x7f0d05c0;
        public static final int ss_recommend_auth = 0x7f0d06f3;
        public static final int ss_retry = 0x7f0d0049;
        public static final int ss_share_btn = 0x7f0d06f7;
        public static final int ss_share_text = 0x7f0d018a;
        public static final int ss_sofa = 0x7f0d004a;
        public static final int ss_text;
        public static final int ss_user = 0x7f0d058d;
        public static final int ss_webview = 0x7f0d01ff;
        public static final int ss_write_icon = 0x7f0d004c;
        public static final int ssl_notify_download_fail = 0x7f0d004d;
        public static final int ssl_notify_download_ok = 0x7f0d004e;
        public static final int ssl_notify_downloading = 0x7f0d004f;
        public static final int ssl_notify_update_avail = 0x7f0d0050;
        public static final int star = 0x7f0d021d;
        public static final int status_bar_latest_event_content = 0x7f0d0616;
        public static final int stub = 0x7f0d0764;
        public static final int sub_comments = 0x7f0d0594;
        public static final int sub_tag_search_title = 0x7f0d01f5;
        public static final int sub_title_layout = 0x7f0d01f3;
        public static final int subscribe = 0x7f0d06fe;
        public static final int subscribe_btn = 0x7f0d035f;
        public static final int subscribe_btn_layout = 0x7f0d070a;
        public static final int subscribe_count = 0x7f0d035e;
        public static final int subscribe_header = 0x7f0d0706;
        public static final int subscribe_hint_above_text = 0x7f0d0708;
        public static final int subscribe_hint_below_text = 0x7f0d0709;
        public static final int subscribe_imageview = 0x7f0d0707;
        public static final int subscribe_layout = 0x7f0d0705;
        public static final int subtag_devider = 0x7f0d019e;
        public static final int suggestion = 0x7f0d070e;
        public static final int suggestion_layout = 0x7f0d070c;
        public static final int swipe_arrow_right = 0x7f0d028a;
        public static final int swipe_down_layout = 0x7f0d0601;
        public static final int swipe_down_layout_wrapper = 0x7f0d0600;
        public static final int swipe_hint_right = 0x7f0d0289;
        public static final int swipe_hint_right_guide = 0x7f0d027f;
        public static final int swipe_image_right_guide = 0x7f0d0280;
        public static final int swipe_left_hint_layout = 0x7f0d0281;
        public static final int swipe_overlay = 0x7f0d0051;
        public static final int swipe_overlay_activity = 0x7f0d0116;
        public static final int swipe_right_guide_layout = 0x7f0d027e;
        public static final int swipe_right_guide_root_layout = 0x7f0d027d;
        public static final int swipe_right_hint_layout = 0x7f0d0287;
        public static final int swipe_right_layout = 0x7f0d0288;
        public static final int switch_avatar = 0x7f0d07ac;
        public static final int switch_name = 0x7f0d07ad;
        public static final int switch_source = 0x7f0d07b1;
        public static final int switch_video_action = 0x7f0d07b0;
        public static final int switch_video_bury = 0x7f0d07ae;
        public static final int switch_video_comment_count = 0x7f0d07af;
        public static final int switch_video_digg = 0x7f0d07ab;
        /**
         * This is a blank final, assigned 0x7f0d0711 in the static block.
         */
        public static final int tab_huoshan_video_origin_bottom;
        /**
         * If the tag_* ids are used as View.setTag(int, Object) keys, the 0x7f package byte satisfies
         * the platform check on such keys. Each tag_* value is a distinct entry, from 0x0053 to
         * 0x0066.
         */
        public static final int tag_bind_value = 0x7f0d0053;
        public static final int tag_card_presenter = 0x7f0d0054;
        public static final int tag_cellref_position = 0x7f0d0055;
        public static final int tag_click_listener = 0x7f0d0056;
        public static final int tag_gif_key = 0x7f0d0058;
        public static final int tag_image_holder = 0x7f0d0059;
        public static final int tag_image_index = 0x7f0d005a;
        public static final int tag_image_info = 0x7f0d005b;
        public static final int tag_layout_id = 0x7f0d005c;
        public static final int tag_list_header = 0x7f0d005d;
        public static final int tag_list_position = 0x7f0d005e;
        public static final int tag_position = 0x7f0d005f;
        public static final int tag_pre_on_draw_listener = 0x7f0d0060;
        public static final int tag_presenter = 0x7f0d0061;
        public static final int tag_recycle_bin = 0x7f0d0063;
        public static final int tag_thumb_grid_image_position = 0x7f0d0064;
        public static final int tag_thumb_grid_presenter = 0x7f0d0065;
        public static final int tag_transition_group = 0x7f0d0066;
        /**
         * text (0x7f0d0069), text1 (0x7f0d06f9) and text2 (0x7f0d006a) are independent ids. The
         * numeric suffixes say nothing about their values.
         */
        public static final int text = 0x7f0d0069;
        public static final int text1 = 0x7f0d06f9;
        public static final int text2 = 0x7f0d006a;
        public static final int text_json = 0x7f0d00ee;
        public static final int text_layout = 0x7f0d05f3;
        public static final int text_msg_container = 0x7f0d0462;
        public static final int text_msg_text_content = 0x7f0d0718;
        public static final int text_param = 0x7f0d00ed;
        /**
         * This is a blank final, assigned 0x7f0d0490 in the static block.
         */
        public static final int text_refresh;
        public static final int text_regist = 0x7f0d00d5;
        public static final int text_toast = 0x7f0d00ec;
        public static final int textview = 0x7f0d0333;
        public static final int third_party_login_layout = 0x7f0d00e7;
        public static final int thumb_image = 0x7f0d0413;
        /**
         * tiktok_card_title_layout and tiktok_page_fragment_container are blank finals. They are
         * assigned 0x7f0d0388 and 0x7f0d0727 in the static block.
         */
        public static final int tiktok_card_title_layout;
        public static final int tiktok_page_fragment_container;
        public static final int time = 0x7f0d061c;
        public static final int time_divider = 0x7f0d05d5;
        public static final int time_icon = 0x7f0d070d;
        public static final int time_txt = 0x7f0d0514;
        public static final int time_wrapper = 0x7f0d0759;
        public static final int timeline_share_icon = 0x7f0d0724;
        public static final int tip_layout_close = 0x7f0d0248;
        public static final int tip_layout_close_area = 0x7f0d0246;
        public static final int tip_layout_content_container = 0x7f0d0244;
        public static final int tip_layout_content_tv = 0x7f0d0245;
        public static final int tip_layout_root = 0x7f0d0242;
        public static final int tip_layout_up_arrow = 0x7f0d0243;
        public static final int tip_split = 0x7f0d0247;
        public static final int tips = 0x7f0d0641;
        public static final int tips_content_tv = 0x7f0d05bd;
        public static final int tips_dot = 0x7f0d05bb;
        public static final int tips_layout = 0x7f0d072d;
        public static final int tips_line = 0x7f0d05bc;
        public static final int title = 0x7f0d006b;
        public static final int titleDivider = 0x7f0d006c;
        public static final int titleDividerTop = 0x7f0d006d;
        public static final int title_bar = 0x7f0d00a9;
        public static final int title_bar_divider = 0x7f0d05ba;
        public static final int title_bar_mid_ad = 0x7f0d05af;
        public static final int title_content = 0x7f0d023a;
        public static final int title_content_user_info = 0x7f0d0782;
        public static final int title_layout = 0x7f0d00e8;
        public static final int title_ok_btn = 0x7f0d032f;
        public static final int title_right_text = 0x7f0d0640;
        public static final int title_template = 0x7f0d06e5;
        /**
         * This is a blank final, assigned 0x7f0d01bd in the static block. It is distinct from title
         * (0x7f0d006b) and title_txt (0x7f0d047c).
         */
        public static final int title_text;
        public static final int title_txt = 0x7f0d047c;
        public static final int title_view = 0x7f0d0639;
        public static final int titlebar_divider = 0x7f0d01df;
        public static final int to_copy_btn = 0x7f0d072e;
        public static final int toast_text = 0x7f0d0491;
        public static final int token_content = 0x7f0d072c;
        public static final int tool_bar = 0x7f0d0144;
        public static final int top = 0x7f0d007f;
        public static final int topDown = 0x7f0d00a2;
        public static final int topPanel = 0x7f0d06e4;
        public static final int top_arrow = 0x7f0d032b;
        /**
         * top_divider and top_padding are blank finals, assigned 0x7f0d0204 and 0x7f0d01bb in the
         * static block.
         */
        public static final int top_divider;
        public static final int top_image = 0x7f0d0307;
        public static final int top_layout = 0x7f0d0188;
        public static final int top_left = 0x7f0d0093;
        public static final int top_margin_layout = 0x7f0d03e5;
        public static final int top_more_title = 0x7f0d05a9;
        public static final int top_padding;
        public static final int top_source_icon = 0x7f0d0731;
        public static final int top_source_icon_tv = 0x7f0d0732;
        public static final int top_source_layout = 0x7f0d0730;
        public static final int top_source_layout_stub = 0x7f0d03a8;
        public static final int top_source_text = 0x7f0d0733;
        public static final int top_video_holder = 0x7f0d04ac;
        public static final int top_webview = 0x7f0d0157;
        public static final int toutiaohao_tag = 0x7f0d0590;
        public static final int tt_item_video_cover = 0x7f0d045a;
        public static final int tt_item_video_digg = 0x7f0d045d;
        public static final int tt_item_video_title = 0x7f0d045c;
        public static final int tt_item_video_top_cover = 0x7f0d045b;
        public static final int turn_msg = 0x7f0d0726;
        public static final int turn_video = 0x7f0d0725;
        public static final int tv_attr_tag = 0x7f0d06fa;
        public static final int tv_auth_code_error = 0x7f0d00df;
        public static final int tv_cancel = 0x7f0d0306;
        public static final int tv_comment_count = 0x7f0d074e;
        public static final int tv_current = 0x7f0d07a7;
        public static final int tv_duration = 0x7f0d07a8;
        /**
         * tv_favour and tv_play_times are blank finals, assigned 0x7f0d03a3 and 0x7f0d03a2 in the
         * static block.
         */
        public static final int tv_favour;
        public static final int tv_forward_count = 0x7f0d0750;
        public static final int tv_hint = 0x7f0d0301;
        public static final int tv_invitation_code_user_agreement = 0x7f0d02fc;
        public static final int tv_item = 0x7f0d0456;
        public static final int tv_message = 0x7f0d00a5;
        public static final int tv_mobile_num_error = 0x7f0d00da;
        public static final int tv_network_warn_message = 0x7f0d0336;
        public static final int tv_network_warn_title = 0x7f0d0335;
        public static final int tv_no_data_tip_big = 0x7f0d0607;
        public static final int tv_no_data_tip_small = 0x7f0d0608;
        public static final int tv_play_times;
        public static final int tv_profit = 0x7f0d0302;
        public static final int tv_report_contact = 0x7f0d0666;
        public static final int tv_search_treasure_box_state = 0x7f0d04a9;
        public static final int tv_send_auth_code = 0x7f0d00dd;
        /**
         * This is a blank final, assigned 0x7f0d00d6 in the static block.
         */
        public static final int tv_title;
        public static final int tv_user_auth = 0x7f0d0742;
        public static final int tv_view_today_profit = 0x7f0d0300;
        public static final int tv_volume = 0x7f0d07b4;
        public static final int tv_weixin_login = 0x7f0d0101;
        public static final int txt = 0x7f0d0624;
        public static final int txt_admire = 0x7f0d033d;
        public static final int txt_admire_user_count = 0x7f0d0342;
        public static final int txt_pgc_name = 0x7f0d05ae;
        public static final int txt_report = 0x7f0d033f;
        public static final int txt_share_position1 = 0x7f0d0347;
        public static final int txt_share_position2 = 0x7f0d0349;
        /**
         * This is a blank final, assigned 0x7f0d03fe in the static block.
         */
        public static final int txt_tiktok_activity_name;
        public static final int u11_new_bottom_digg_lay_center_btn = 0x7f0d0747;
        public static final int u11_new_bottom_digg_lay_comment = 0x7f0d0748;
        public static final int u11_new_bottom_digg_lay_digg = 0x7f0d0746;
        public static final int u11_new_bottom_digg_lay_forward = 0x7f0d074a;
        public static final int u11_new_bottom_digg_lay_left_btn = 0x7f0d0745;
        public static final int u11_new_bottom_digg_lay_right_btn = 0x7f0d0749;
        /**
         * This is a blank final, assigned 0x7f0d01c5 in the static block.
         */
        public static final int u11_new_bottom_divider;
        public static final int u11_new_brand_info = 0x7f0d0737;
        public static final int u11_new_location = 0x7f0d0734;
        public static final int u11_new_read_num = 0x7f0d0736;
        public static final int u11_new_read_time = 0x7f0d0735;
        public static final int u11_top_two_line_head_img = 0x7f0d0738;
        /**
         * u11_top_two_line_lay_stub and u11_two_line_top_lay are blank finals, assigned 0x7f0d01bc and
         * 0x7f0d0744. Their entries are far apart despite the related names.
         */
        public static final int u11_top_two_line_lay_stub;
        public static final int u11_top_two_line_line1_lay = 0x7f0d073b;
        public static final int u11_top_two_line_name = 0x7f0d073c;
        public static final int u11_top_two_line_relationship = 0x7f0d073e;
        public static final int u11_top_two_line_time = 0x7f0d0740;
        public static final int u11_two_line_top_lay;
        public static final int u12_facebook_bottom_layout_stub = 0x7f0d01c6;
        public static final int u12_instagram_bottom_layout_stub = 0x7f0d01c7;
        /**
         * This is a blank final, assigned 0x7f0d01d1 in the static block. It is distinct from the
         * constant ugc_video_single_image_large (0x7f0d01cb).
         */
        public static final int ugc_video_single_image;
        public static final int ugc_video_single_image_large = 0x7f0d01cb;
        public static final int update_bg = 0x7f0d0771;
        public static final int update_btn_layout = 0x7f0d0770;
        public static final int update_btn_text = 0x7f0d0773;
        public static final int update_progress = 0x7f0d0772;
        public static final int update_progress_text = 0x7f0d0774;
        public static final int update_section_line = 0x7f0d075e;
        public static final int update_section_title = 0x7f0d075d;
        public static final int updating_text = 0x7f0d0775;
        public static final int user_avatar = 0x7f0d0167;
        public static final int user_avatar_container = 0x7f0d0341;
        public static final int user_digg = 0x7f0d076c;
        public static final int user_info_bottom = 0x7f0d0400;
        public static final int user_info_click_to_retry_when_no_data = 0x7f0d078a;
        public static final int user_info_float_layout_root = 0x7f0d0780;
        public static final int user_info_guide_area = 0x7f0d0292;
        public static final int user_info_guide_arrow = 0x7f0d0293;
        public static final int user_info_hint_tv = 0x7f0d0294;
        public static final int user_info_layer_guide = 0x7f0d0291;
        public static final int user_info_slide_hand_one = 0x7f0d0296;
        public static final int user_info_slide_hand_two = 0x7f0d0297;
        public static final int user_info_slide_hand_wrapper = 0x7f0d0295;
        public static final int user_info_title_layout = 0x7f0d0781;
        public static final int user_name = 0x7f0d0168;
        public static final int user_protocol_info = 0x7f0d00e1;
        public static final int user_protocol_text = 0x7f0d00e4;
        public static final int user_role = 0x7f0d077b;
        public static final int user_role_open_url_tag = 0x7f0d006f;
        public static final int user_verified_icon = 0x7f0d05b1;
        public static final int user_video_gridview = 0x7f0d0789;
        public static final int username = 0x7f0d0767;
        public static final int v_icon = 0x7f0d073a;
        public static final int v_icon_wrapper = 0x7f0d0739;
        public static final int verified_img = 0x7f0d058f;
        public static final int verified_text = 0x7f0d058e;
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
        public static final int vertical = 0x7f0d0083;
        public static final int vertical_slide_arrow = 0x7f0d028c;
        public static final int vertical_slide_hand_one = 0x7f0d028f;
        public static final int vertical_slide_hand_two = 0x7f0d0290;
        public static final int vertical_slide_hand_wrapper = 0x7f0d028e;
        public static final int vertical_slide_hint = 0x7f0d028d;
        public static final int video_album_close = 0x7f0d078d;
        public static final int video_album_contents = 0x7f0d078f;
        public static final int video_album_root = 0x7f0d078b;
        public static final int video_album_title = 0x7f0d078c;
        public static final int video_album_title_devider = 0x7f0d078e;
        /**
         * This is a blank final, assigned 0x7f0d04d7 in the static block.
         */
        public static final int video_bottom_layout;
        public static final int video_comment_in_no_digg = 0x7f0d060d;
        public static final int video_content = 0x7f0d026c;
        public static final int video_cover = 0x7f0d0450;
        public static final int video_cover_layout = 0x7f0d03c6;
        public static final int video_cover_layout_stub = 0x7f0d03c5;
        /**
         * This is a blank final, assigned 0x7f0d0404 in the static block.
         */
        public static final int video_desc;
        public static final int video_detail_content = 0x7f0d0299;
        public static final int video_detail_more_text = 0x7f0d0279;
        public static final int video_detail_related_videos_contents = 0x7f0d0277;
        public static final int video_detail_related_videos_layout = 0x7f0d0276;
        public static final int video_detail_related_videos_more = 0x7f0d0278;
        public static final int video_detail_web_extend_close = 0x7f0d0799;
        public static final int video_detail_web_extend_loadingView = 0x7f0d079c;
        public static final int video_detail_web_extend_title = 0x7f0d0798;
        public static final int video_detail_web_extend_webview = 0x7f0d079b;
        public static final int video_detail_web_extend_webview_container = 0x7f0d079a;
        public static final int video_duration = 0x7f0d07b2;
        public static final int video_duration_in_no_digg = 0x7f0d060c;
        public static final int video_image = 0x7f0d026e;
        public static final int video_info_layout = 0x7f0d03fa;
        public static final int video_laye_btn = 0x7f0d04b6;
        public static final int video_layer_controll = 0x7f0d04b5;
        public static final int video_layer_loading = 0x7f0d04b3;
        public static final int video_layout = 0x7f0d026b;
        public static final int video_loading_progress = 0x7f0d04bc;
        public static final int video_mix_area = 0x7f0d02a4;
        public static final int video_repost_in_no_digg = 0x7f0d060a;
        public static final int video_source = 0x7f0d05fe;
        public static final int video_source_in_no_digg = 0x7f0d060b;
        public static final int video_surface = 0x7f0d04b2;
        public static final int video_switch_infos_stub = 0x7f0d03bd;
        public static final int video_switch_source_infos_stub = 0x7f0d0797;
        public static final int video_tag = 0x7f0d05fb;
        public static final int video_title = 0x7f0d0270;
        public static final int video_title_bg_view = 0x7f0d026d;
        public static final int video_top_type_icon = 0x7f0d06d1;
        public static final int video_type = 0x7f0d01af;
        public static final int video_view = 0x7f0d0451;
        public static final int view_animation_alpha_tag = 0x7f0d0070;
        public static final int view_animation_transX_tag = 0x7f0d0071;
        public static final int view_animation_transY_tag = 0x7f0d0072;
        public static final int view_comment_layout = 0x7f0d0193;
        public static final int view_pager = 0x7f0d0073;
        public static final int volume_image_tip = 0x7f0d07b3;
        public static final int volume_progressbar = 0x7f0d07b5;
        public static final int wd_dislike = 0x7f0d0657;
        public static final int web_container = 0x7f0d0155;
        public static final int webview = 0x7f0d0074;
        public static final int webview_clear_history_key = 0x7f0d0075;
        public static final int webview_client_transform_key = 0x7f0d0076;
        public static final int webview_history_key = 0x7f0d0077;
        public static final int webview_layout = 0x7f0d0156;
        public static final int webview_support_js = 0x7f0d0078;
        public static final int webview_transform_key = 0x7f0d0079;
        public static final int wei_tou_tiao_new_support_digg_lay = 0x7f0d07c1;
        public static final int weixin_share_icon = 0x7f0d0723;
        public static final int wenda_logo = 0x7f0d05aa;
        public static final int wrapper_close_comment = 0x7f0d023c;
        public static final int wrapper_close_user_info = 0x7f0d0786;
        public static final int write_btn = 0x7f0d03e4;
        public static final int write_comment_layout = 0x7f0d0192;
        public static final int zoomimageview = 0x7f0d0635;

        static {
            // This block runs once, when the class is initialized, and gives each blank final its only
            // value. Reading a constant field from elsewhere does not trigger it, because that value
            // is already copied into the reader. Reading any field set here does trigger it. Every
            // blank final declared above needs exactly one line here: a missing or repeated assignment
            // fails to compile.
            ab_bottom_dislike_icon = 0x7f0d0399;
            ab_bottom_title = 0x7f0d0397;
            ab_upper_divider = 0x7f0d0395;
            app_download_icon = 0x7f0d0396;
            aweme_info_lay = 0x7f0d01c3;
            bg_layout = 0x7f0d0728;
            bottom_divider = 0x7f0d0392;
            bottom_padding = 0x7f0d01c9;
            card_logo = 0x7f0d0389;
            card_more_video_arrow = 0x7f0d038b;
            card_title = 0x7f0d038a;
            content_container = 0x7f0d038e;
            content_list = 0x7f0d038f;
            cover_image_view = 0x7f0d0710;
            cover_view = 0x7f0d039a;
            delete = 0x7f0d01c0;
            digg_or_comment_count = 0x7f0d0712;
            dislike_icon = 0x7f0d038c;
            empty_load_view = 0x7f0d0165;
            feed_huoshan_card_root_view = 0x7f0d0386;
            fragment_container = 0x7f0d015d;
            // This value, 0x7f0d0390, is one entry below ab_bottom_layout (0x7f0d0391), which is set
            // as a constant above. So a collision check has to cover both groups.
            huoshan_card_ab_bottom_layout_stub = 0x7f0d0390;
            huoshan_channel_root_view = 0x7f0d040a;
            image_video_play = 0x7f0d01d2;
            item_root_layout = 0x7f0d01ca;
            iv_no_data_img = 0x7f0d0606;
            iv_play = 0x7f0d03a1;
            iv_shadow = 0x7f0d03a0;
            label_text = 0x7f0d024f;
            large_video_time = 0x7f0d01d3;
            layout_wrapper = 0x7f0d048f;
            loading_progress = 0x7f0d043f;
            middle_bottom_divider = 0x7f0d038d;
            middle_top_divider = 0x7f0d0387;
            more_video_arrow = 0x7f0d0398;
            notify_expand_bg = 0x7f0d0623;
            notify_view = 0x7f0d014b;
            notify_view_cancel = 0x7f0d014f;
            notify_view_cancel_layout = 0x7f0d014d;
            notify_view_divider = 0x7f0d014e;
            notify_view_text = 0x7f0d014c;
            play_count = 0x7f0d01ce;
            play_icon = 0x7f0d01cd;
            pull_refresh_recycler_view = 0x7f0d040b;
            pull_refresh_view = 0x7f0d0729;
            // root, root_layout and root_view get three different entries (0x00f1, 0x01a8 and 0x0115).
            // Swapping two of them here would silently change which view each name refers to.
            root = 0x7f0d00f1;
            root_layout = 0x7f0d01a8;
            root_view = 0x7f0d0115;
            single_image_layout_stub = 0x7f0d01be;
            ss_footer_content = 0x7f0d049b;
            ss_loading = 0x7f0d0047;
            ss_more = 0x7f0d0048;
            ss_text = 0x7f0d004b;
            tab_huoshan_video_origin_bottom = 0x7f0d0711;
            text_refresh = 0x7f0d0490;
            tiktok_card_title_layout = 0x7f0d0388;
            tiktok_page_fragment_container = 0x7f0d0727;
            title_text = 0x7f0d01bd;
            top_divider = 0x7f0d0204;
            top_padding = 0x7f0d01bb;
            tv_favour = 0x7f0d03a3;
            tv_play_times = 0x7f0d03a2;
            tv_title = 0x7f0d00d6;
            txt_tiktok_activity_name = 0x7f0d03fe;
            u11_new_bottom_divider = 0x7f0d01c5;
            u11_top_two_line_lay_stub = 0x7f0d01bc;
            u11_two_line_top_lay = 0x7f0d0744;
            ugc_video_single_image = 0x7f0d01d1;
            video_bottom_layout = 0x7f0d04d7;
            // This is the last assignment. Each blank final keeps the value set here for as long as
            // the class stays loaded.
            video_desc = 0x7f0d0404;
        }
    }

    /**
     * Each constant is a resource id in the packed 0xPPTTEEEE form: a package byte, a type byte, then
     * a 16-bit entry index. For example, account_alert_dialog = 2130903040 = 0x7F030000, which is
     * package 0x7F, type 0x03, entry 0. Every value in this class shares the 0x7F03 prefix. That
     * prefix is what separates a layout id here from a menu id (0x7F0F) or a raw id (0x7F06) in the
     * same package.
     */
    public static final class layout {
        /**
         * This is the lowest id in the class, entry 0x0000 of type 0x7F03.
         */
        public static final int account_alert_dialog = 2130903040;
        /**
         * The ids are not consecutive. 2130903042 is entry 2, one past the entry 0 above it with
         * nothing between. No code may treat these values as a dense range or get an id by adding one
         * to a neighbour.
         */
        public static final int account_login_activity = 2130903042;
        public static final int account_mobile_login_fragment = 2130903043;
        public static final int account_regist_fragment = 2130903044;
        public static final int action_ad_info_layout = 2130903045;
        public static final int activity_applog_evnet_verify_show = 2130903046;
        public static final int activity_detail_comment = 2130903047;
        public static final int activity_empty_task = 2130903048;
        public static final int activity_interation_layout = 2130903049;
        /**
         * Here the step is three: activity_interation_layout above is entry 9 (2130903049), and this
         * one is entry 12 (2130903052).
         */
        public static final int activity_redpacket_login = 2130903052;
        public static final int activity_redpacket_login_b = 2130903053;
        public static final int activity_redpacket_setting = 2130903054;
        public static final int activity_subscription = 2130903056;
        public static final int ad_action_btn = 2130903057;
        public static final int ad_bottom_source_btn = 2130903058;
        public static final int ad_bottom_title_btn = 2130903059;
        public static final int ad_bottom_two_btn = 2130903060;
        public static final int ad_button_detail_layout = 2130903061;
        public static final int ad_download_progress_layout = 2130903062;
        public static final int ad_info_layout = 2130903063;
        public static final int ad_title_bar_layout = 2130903064;
        public static final int addr_edit_dialog = 2130903065;
        public static final int alert_image_dlg = 2130903066;
        public static final int alert_notify_dialog = 2130903067;
        public static final int alert_notify_normal_dialog = 2130903068;
        public static final int alert_notify_strong_dialog = 2130903069;
        public static final int alert_notify_switch_dlg = 2130903070;
        /**
         * Here the step is larger still: the line above is entry 30 (2130903070 - 2130903040) and this
         * one is entry 43 (2130903083 - 2130903040).
         */
        public static final int app_ad_info_layout = 2130903083;
        public static final int article_comment_dialog = 2130903084;
        public static final int article_detail_share_item = 2130903086;
        public static final int article_detail_tool_bar_header = 2130903087;
        public static final int article_list_extra = 2130903089;
        public static final int article_platform_item = 2130903092;
        public static final int author_video_info_layout = 2130903095;
        public static final int aweme_item = 2130903096;
        public static final int aweme_single_image_large_layout = 2130903097;
        public static final int aweme_single_image_layout = 2130903098;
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
        public static final int comment_layer_layout = 2130903127;
        public static final int common_tip_layout = 2130903128;
        public static final int content_msg_layout = 2130903129;
        public static final int detail_acitvity_label_view = 2130903130;
        public static final int detail_action_dialog = 2130903131;
        public static final int detail_activity_digg_layout = 2130903132;
        public static final int detail_activity_loading_and_free_flow = 2130903133;
        public static final int detail_activity_slide_guide = 2130903134;
        public static final int detail_display_setting_viewstub = 2130903135;
        public static final int detail_download_guide_layout = 2130903136;
        public static final int detail_error_view = 2130903137;
        public static final int detail_info_first_header = 2130903138;
        /**
         * This is a separate resource from detail_info_first_header despite the shared stem. It is
         * entry 99 (0x7F030063) against entry 98 (0x7F030062), so the two ids are not interchangeable.
         */
        public static final int detail_info_first_header2 = 2130903139;
        public static final int detail_listview = 2130903140;
        public static final int detail_loading_dlg = 2130903141;
        public static final int detail_more_item = 2130903142;
        public static final int detail_more_title_item = 2130903143;
        public static final int detail_slide_guide_layout = 2130903144;
        public static final int detail_slide_layout = 2130903145;
        public static final int detail_video_ad_below_border = 2130903146;
        public static final int detail_video_ad_group_pic = 2130903147;
        public static final int detail_video_ad_large_pic = 2130903148;
        public static final int detail_video_ad_layout = 2130903149;
        public static final int detail_video_ad_small_pic = 2130903150;
        public static final int detail_video_ad_upper_border = 2130903151;
        public static final int detail_video_cover_layout = 2130903153;
        public static final int detail_webview = 2130903154;
        public static final int detial_slide_powerguide_layout = 2130903155;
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
        public static final int emotion_layout_2 = 2130903177;
        public static final int entity_layout = 2130903179;
        public static final int entry_group_item = 2130903180;
        public static final int entry_group_list_activity = 2130903181;
        public static final int entry_item = 2130903182;
        public static final int entry_list_fragment = 2130903183;
        public static final int entry_subscribe_fragment = 2130903184;
        public static final int favour_msg_layout = 2130903190;
        public static final int feed_abstract_comment = 2130903191;
        public static final int feed_action_dialog_item = 2130903192;
        public static final int feed_action_dialog_layout = 2130903193;
        public static final int feed_action_dislike_layout = 2130903194;
        public static final int feed_huoshan_card = 2130903196;
        public static final int feed_huoshan_card_video = 2130903197;
        public static final int feed_huoshan_card_video_ab_bottom_layout = 2130903198;
        public static final int feed_huoshan_card_video_footer_layout_one_half = 2130903199;
        public static final int feed_huoshan_card_video_new_origin_layout = 2130903200;
        public static final int feed_huoshan_card_video_one_half = 2130903201;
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
        public static final int form_ad_dialog = 2130903219;
        public static final int fragment_activity = 2130903220;
        public static final int fragment_container = 2130903221;
        public static final int fragment_detail = 2130903222;
        public static final int fragment_detail_a = 2130903223;
        public static final int fragment_detail_b = 2130903224;
        /**
         * fragment_detail, fragment_detail_a, fragment_detail_b and fragment_detail_c are four
         * distinct ids, entries 182 to 185, each naming its own layout.
         */
        public static final int fragment_detail_c = 2130903225;
        public static final int fragment_huoshan_tab = 2130903226;
        public static final int fragment_tiktok_detail_ad_image = 2130903227;
        public static final int full_image_dlg = 2130903228;
        public static final int full_image_page = 2130903229;
        public static final int grid_image_layout = 2130903230;
        public static final int guide_flow_content_view = 2130903231;
        public static final int image_preview_item = 2130903237;
        public static final int image_preview_view = 2130903238;
        public static final int input_captcha_dialog = 2130903239;
        public static final int item_detail_comment = 2130903241;
        public static final int item_detail_video = 2130903242;
        public static final int item_new_info_layout = 2130903244;
        public static final int item_profile_more = 2130903246;
        public static final int item_tt_detail_video = 2130903249;
        public static final int item_verify_applog_demand = 2130903250;
        public static final int item_verify_applog_keyvalue = 2130903251;
        public static final int jump_msg_layout = 2130903252;
        public static final int large_image_ad_info_layout = 2130903253;
        public static final int last_read_notify_layout = 2130903255;
        public static final int last_read_notify_wenda_layout = 2130903256;
        public static final int layout_article_detail_tool_bar = 2130903257;
        public static final int layout_custom_progressdialog = 2130903259;
        public static final int layout_main_feed_search = 2130903260;
        public static final int layout_tiktok_refresh = 2130903266;
        public static final int layout_toast_amount = 2130903267;
        public static final int lbs_ad_info_layout = 2130903268;
        public static final int lbs_new_ad_info_layout = 2130903269;
        public static final int list_footer = 2130903270;
        public static final int list_footer_content = 2130903271;
        public static final int loading_flash_view = 2130903272;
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
        public static final int new_empty_comment_status_layout = 2130903317;
        public static final int new_empty_data_status_layout = 2130903318;
        public static final int new_info_layout = 2130903319;
        public static final int new_message_notification_layout = 2130903320;
        public static final int new_native_picture_detail_layout = 2130903322;
        public static final int new_picture_detail_layout = 2130903323;
        public static final int new_picture_detail_page = 2130903324;
        public static final int new_related_videos_item = 2130903327;
        public static final int new_swipe_down_layout = 2130903328;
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
        public static final int publish_comment_dialog_layout = 2130903387;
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
        public static final int short_video_error_layout = 2130903416;
        public static final int short_video_error_layout_content = 2130903417;
        public static final int short_video_title_bar_content = 2130903418;
        public static final int short_video_title_bar_new = 2130903419;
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
        public static final int swipe_fling_scale_layout = 2130903444;
        public static final int tab_huoshan_video_origin = 2130903445;
        public static final int tab_huoshan_video_origin_bottom = 2130903446;
        public static final int text_msg_layout = 2130903448;
        public static final int thumb_image_item = 2130903449;
        public static final int tiktok_activity_detail = 2130903450;
        public static final int tiktok_bottom_action_layout = 2130903451;
        public static final int tiktok_comment_ad_item = 2130903452;
        public static final int tiktok_detail_acitvity_label_view = 2130903453;
        public static final int tiktok_detail_desc_layout = 2130903454;
        public static final int tiktok_detail_fragment = 2130903455;
        public static final int tiktok_detail_social_layout_horizontal = 2130903456;
        public static final int tiktok_detail_social_layout_vertical = 2130903457;
        public static final int tiktok_page_fragment = 2130903461;
        public static final int tiktok_refresh_layout = 2130903462;
        public static final int tiktok_title_bar_content = 2130903463;
        public static final int tiktok_video_title_bar = 2130903464;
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
        public static final int user_info_float_layer_layout = 2130903490;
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
         * This is the highest id in the class: 2130903514 - 2130903040 = 474 = 0x01DA, giving
         * 0x7F0301DA. That is well inside the 16-bit entry limit of 65535.
         */
        public static final int welcome_dlg = 2130903514;
    }

    /**
     * Menu ids: 2131689472 = 0x7F0F0000, so entries 0, 1, 2 of type 0x0F.
     */
    public static final class menu {
        public static final int browser_more = 2131689472;
        public static final int polaris_browser_more = 2131689473;
        public static final int tt_text_selection_menu = 2131689474;
    }

    /**
     * Raw id: 2131099648 = 0x7F060000, entry 0 of type 0x06.
     */
    public static final class raw {
        public static final int comments_tpl = 2131099648;
    }

    /**
     * Each field holds a resource ID, not text. The ID is passed to Resources.getString(int) or to any
     * Android API that takes a string resource, and the platform looks up the text at run time. A
     * value must equal the ID that the compiled resource table gives the entry of the same name. If it
     * does not, the lookup returns some other entry's text or throws Resources.NotFoundException. The
     * class is final and holds only static fields, so it is never instantiated.
     */
    public static final class string {
        /**
         * Worked example: 2131427328 is 0x7F0B0000. The high byte 0x7F is the package ID, the next
         * byte 0x0B is the type ID, and the low 16 bits are entry index 0. Every value in this class
         * starts with 0x7F0B, so all of them are positive ints. A field with an initializer like this
         * one is a compile-time constant, and javac copies its number into every class that uses it.
         * Changing a value here therefore has no effect on callers until they are recompiled.
         */
        public static final int app_name = 2131427328;
        public static final int status_bar_notification_info_overflow = 2131427329;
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
         * The sequence has a gap here. account_verify_mobile_num is 2131427393 (entry 0x41) and this
         * field is 2131427395 (entry 0x43), so no field has entry 0x42. The IDs are not contiguous, so
         * never derive one ID by adding an offset to another.
         */
        public static final int action_add_to_desktop = 2131427395;
        public static final int action_copy = 2131427396;
        public static final int action_copy_url = 2131427397;
        public static final int action_day_mode = 2131427398;
        public static final int action_detail_favor_fail = 2131427399;
        public static final int action_detail_favor_success = 2131427400;
        public static final int action_detail_unfavor_fail = 2131427401;
        public static final int action_detail_unfavor_success = 2131427402;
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
        public static final int app_copyright = 2131427457;
        public static final int app_download_confirm = 2131427458;
        public static final int app_download_content_link = 2131427459;
        public static final int app_download_link = 2131427460;
        public static final int app_notify_title = 2131427461;
        public static final int appad_v18_hot = 2131427462;
        public static final int article_comment_dialog_topic_prefix = 2131427463;
        public static final int article_share_wx = 2131427464;
        public static final int article_share_wxfriends = 2131427465;
        public static final int auto_play_cancel_text = 2131427466;
        public static final int autoplay_time_tip = 2131427467;
        public static final int award_toast_string = 2131427468;
        public static final int aweme_download_app_title = 2131427469;
        public static final int aweme_download_cancel_text = 2131427470;
        public static final int aweme_download_content = 2131427471;
        public static final int aweme_download_copy_writing = 2131427472;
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
        public static final int browser_popup_menu_copy_link = 2131427488;
        public static final int browser_popup_menu_open_with_browser = 2131427489;
        public static final int browser_popup_menu_refresh = 2131427490;
        public static final int browser_popup_menu_share = 2131427491;
        public static final int bury_fail = 2131427494;
        public static final int button_cancel = 2131427495;
        public static final int button_cancel_download = 2131427496;
        public static final int button_ok = 2131427497;
        public static final int button_queue_for_wifi = 2131427498;
        public static final int button_start_now = 2131427499;
        public static final int call_now = 2131427500;
        /**
         * cancel, button_cancel, label_cancel and ss_cancel each have their own ID. Switching a call
         * from one to another changes which entry is read, even if the texts happen to match.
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
        public static final int comment_hint = 2131427542;
        public static final int comment_limit = 2131427543;
        public static final int comment_prefix = 2131427544;
        public static final int comment_publish = 2131427545;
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
        public static final int default_title = 2131427565;
        public static final int delete = 2131427566;
        public static final int delete_comment_hint = 2131427567;
        public static final int delete_comment_success = 2131427568;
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
        /**
         * This field is a blank final and is assigned in the static block below. It is not a constant
         * variable, so callers read it at run time, and the first read triggers initialization of this
         * class. For the same reason it cannot be used as a switch case label or an annotation element
         * value, unlike the initialized fields. Its value, 2131427608, falls between
         * detail_write_comment (2131427607) and digg_fail (2131427610).
         */
        public static final int dig_count_des;
        public static final int digg_fail = 2131427610;
        public static final int digg_notification = 2131427611;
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
        public static final int dislike_video_success = 2131427623;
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
        public static final int fake_hint_comment = 2131427654;
        public static final int fake_hint_comment_none = 2131427655;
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
        public static final int free_flow_hint = 2131427717;
        public static final int friends_list = 2131427718;
        public static final int gender_female = 2131427719;
        public static final int gender_male = 2131427720;
        public static final int geo_dlg_allow = 2131427721;
        public static final int geo_dlg_disallow = 2131427722;
        public static final int geo_dlg_message = 2131427723;
        public static final int geo_dlg_title = 2131427724;
        public static final int get_cash_from_weixin = 2131427725;
        public static final int get_more_money = 2131427726;
        public static final int gold_notification_switch = 2131427727;
        public static final int gold_notification_switch_hint = 2131427728;
        public static final int good_comment_will_show = 2131427729;
        public static final int gotoing = 2131427730;
        public static final int guide_flow_download = 2131427731;
        public static final int guide_flow_open_app = 2131427732;
        public static final int have_read_and_agree = 2131427733;
        public static final int highest_reward = 2131427734;
        public static final int hint_confirm_clear = 2131427735;
        public static final int horizontal_slide_video_hint = 2131427737;
        public static final int hot_article = 2131427738;
        public static final int hours_ago = 2131427747;
        public static final int html_share_desc = 2131427748;
        public static final int html_share_download = 2131427749;
        public static final int html_share_slogan = 2131427750;
        public static final int html_share_text = 2131427751;
        public static final int html_share_view_comment = 2131427752;
        public static final int html_share_view_src = 2131427753;
        public static final int huoshan_download_app_title = 2131427754;
        public static final int huoshan_download_copy_writing = 2131427755;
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
        /**
         * This is a blank final set in the static block, to 2131427792. Its case-label and inlining
         * limits are the same as for dig_count_des.
         */
        public static final int label_load_more_article;
        public static final int label_need_help = 2131427793;
        public static final int label_ok = 2131427794;
        /**
         * label_pull_to_refresh_pull and label_pull_to_refresh_release are blank finals set to
         * 2131427795 and 2131427796. They are separate entries from pull_to_refresh_pull_label and
         * pull_to_refresh_release_label, which have different IDs.
         */
        public static final int label_pull_to_refresh_pull;
        public static final int label_pull_to_refresh_release;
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
        /**
         * This is a blank final set to 2131427827 in the static block. That is one past loading
         * (2131427826), but the two fields are unrelated entries.
         */
        public static final int loading_article_label;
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
        public static final int media_can_not_comment = 2131427851;
        public static final int media_can_not_op = 2131427852;
        public static final int media_data_error = 2131427853;
        public static final int media_network_error = 2131427854;
        public static final int media_share_default_desc = 2131427855;
        public static final int media_share_wm_desc = 2131427856;
        public static final int media_share_wq_title = 2131427857;
        public static final int medium = 2131427858;
        public static final int mine_attention = 2131427859;
        public static final int mine_favorite = 2131427860;
        public static final int mine_feedback = 2131427861;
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
        /**
         * This is a blank final set to 2131427875 in the static block. It cannot appear as a switch
         * case label.
         */
        public static final int more_short_video;
        public static final int music_info_default = 2131427876;
        public static final int music_title = 2131427877;
        public static final int music_title_with_music = 2131427878;
        public static final int need_to_edit = 2131427880;
        public static final int network_alert_cancel = 2131427881;
        public static final int network_alert_confirm = 2131427882;
        public static final int network_alert_title = 2131427883;
        public static final int network_dialog_warn_continue_download = 2131427884;
        public static final int network_dialog_warn_message = 2131427885;
        public static final int network_dialog_warn_order_wifi_download = 2131427886;
        public static final int network_dialog_warn_title = 2131427887;
        public static final int network_disallow_dialog_warn_message = 2131427888;
        public static final int network_error = 2131427889;
        /**
         * This is a blank final set to 2131427890. It is a separate entry from network_error
         * (2131427889) and ss_error_network_error.
         */
        public static final int network_unavailable;
        public static final int new_form_ad_action_text = 2131427891;
        public static final int new_related_actionad_call = 2131427892;
        public static final int new_related_appad_download = 2131427893;
        public static final int new_related_appad_progress = 2131427894;
        public static final int new_related_progress_complete = 2131427895;
        public static final int next_chapter = 2131427897;
        public static final int nickname = 2131427898;
        public static final int no_comment = 2131427899;
        public static final int no_comment_title = 2131427900;
        /**
         * no_more_content, not_found_tip and not_network_tip below are all blank finals set in the
         * static block. Code that needs one of them as a compile-time constant must use the literal
         * number instead.
         */
        public static final int no_more_content;
        public static final int no_network_try_later = 2131427903;
        public static final int no_update_version = 2131427905;
        public static final int not_found_tip;
        public static final int not_network_tip;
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
        /**
         * This is a blank final set to 2131427938. It is a separate entry from ss_pattern_update
         * (2131428213), which is a compile-time constant.
         */
        public static final int pattern_update;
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
        /**
         * play_count_des and play_num are blank finals set to 2131427970 and 2131427971 in the static
         * block.
         */
        public static final int play_count_des;
        public static final int play_num;
        public static final int polaris_award_toast_string = 2131427972;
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
        public static final int push_comment_success = 2131428014;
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
        public static final int score_unit = 2131428065;
        public static final int sd_space_not_enough = 2131428066;
        public static final int sd_unavailable = 2131428067;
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
        public static final int short_video_appad_download_now = 2131428105;
        public static final int short_video_appad_downloading = 2131428106;
        public static final int short_video_appad_install = 2131428107;
        public static final int short_video_appad_open = 2131428108;
        public static final int short_video_appad_pause = 2131428109;
        public static final int short_video_appad_pausing = 2131428110;
        public static final int short_video_appad_restart_download = 2131428111;
        public static final int short_video_appad_resume_download = 2131428112;
        public static final int short_video_know_more = 2131428113;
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
        /**
         * This is a blank final set to 2131428177, which is the slot between ss_error_network_timeout
         * (2131428176) and ss_error_no_platform (2131428178).
         */
        public static final int ss_error_no_connections;
        public static final int ss_error_no_platform = 2131428178;
        public static final int ss_error_not_login = 2131428179;
        public static final int ss_error_server_error = 2131428180;
        public static final int ss_error_service_unavailable = 2131428181;
        public static final int ss_error_unknown = 2131428182;
        /**
         * ss_have_a_rest and ss_hint_loading below are blank finals set to 2131428183 and 2131428190.
         */
        public static final int ss_have_a_rest;
        public static final int ss_hint = 2131428184;
        public static final int ss_hint_bury = 2131428185;
        public static final int ss_hint_confirm_use_network = 2131428186;
        public static final int ss_hint_deny = 2131428187;
        public static final int ss_hint_digg = 2131428188;
        public static final int ss_hint_digg_self_comment = 2131428189;
        public static final int ss_hint_loading;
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
        public static final int ss_show_all_comment = 2131428230;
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
        public static final int stub_provider_description = 2131428263;
        public static final int stub_service_name = 2131428264;
        public static final int subscribe = 2131428265;
        public static final int subscribe_count_info = 2131428266;
        public static final int subscribe_hint_text_1 = 2131428267;
        public static final int subscribe_hint_text_2 = 2131428268;
        public static final int subscribe_success = 2131428274;
        public static final int subscribe_user = 2131428275;
        public static final int swipe_guide_left_tip = 2131428276;
        public static final int swipe_right_tip = 2131428277;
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
        public static final int text_refresh = 2131428289;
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
        /**
         * This is a blank final set to 2131428302, which is the slot just before tiktok_detail_desc
         * (2131428303).
         */
        public static final int tiktok_card_title;
        public static final int tiktok_detail_desc = 2131428303;
        public static final int tiktok_detail_desc_name_only = 2131428304;
        public static final int tip = 2131428305;
        public static final int tip_delete_answer = 2131428306;
        public static final int tip_delete_update = 2131428307;
        public static final int tip_prepare_image_for_share = 2131428308;
        public static final int title_add_subscribe_page = 2131428309;
        public static final int title_choose_city = 2131428310;
        public static final int title_current_city = 2131428311;
        public static final int title_feedback = 2131428313;
        public static final int title_num_comment = 2131428314;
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
        /**
         * toast_dislike_success and toast_dislike_success_anonymous are blank finals set to 2131428328
         * and 2131428329. They are distinct entries, so pick the one that matches the case being
         * shown.
         */
        public static final int toast_dislike_success;
        public static final int toast_dislike_success_anonymous;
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
        public static final int vertical_slide_video_hint_user = 2131428414;
        public static final int video_detail_pgc_follow = 2131428415;
        public static final int video_detail_pgc_follow_cancel = 2131428416;
        public static final int video_detail_pgc_follow_success = 2131428417;
        public static final int video_detail_pgc_followed = 2131428418;
        public static final int video_detail_pgc_subscribe = 2131428419;
        public static final int video_detail_pgc_subscribe_cancel = 2131428420;
        public static final int video_detail_pgc_subscribe_success = 2131428421;
        public static final int video_detail_pgc_subscribed = 2131428422;
        public static final int video_downloading = 2131428423;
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
        public static final int video_play_failed = 2131428435;
        public static final int video_play_prefix = 2131428436;
        public static final int video_publish_prefix = 2131428437;
        public static final int video_replay = 2131428438;
        public static final int video_retry_des = 2131428439;
        public static final int video_save_failed = 2131428440;
        public static final int video_save_success = 2131428441;
        public static final int video_share_to = 2131428442;
        public static final int video_skip_ad = 2131428443;
        public static final int video_skip_ad_left_time = 2131428444;
        public static final int video_url_error = 2131428445;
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
        public static final int yuan = 2131428479;
        public static final int zan = 2131428480;
        /**
         * This is the highest ID here. 2131428481 minus 2131427328 is 1153, which is entry 0x481 and
         * well inside the 16-bit entry range.
         */
        public static final int zz_comment_suffix = 2131428481;

        static {
            // This block runs once, on the first active use of this class, and assigns every blank
            // final declared above. Java requires each of those fields to be assigned exactly once.
            // Leaving one out, or assigning it twice, is a compile error. The assignment order does
            // not matter because no assignment reads another field. Worked example: play_num =
            // 2131427971 is 0x7F0B0283, entry 643. It fits the same 0x7F0B sequence as the initialized
            // fields.
            play_num = 2131427971;
            more_short_video = 2131427875;
            toast_dislike_success_anonymous = 2131428329;
            toast_dislike_success = 2131428328;
            label_load_more_article = 2131427792;
            label_pull_to_refresh_pull = 2131427795;
            label_pull_to_refresh_release = 2131427796;
            loading_article_label = 2131427827;
            no_more_content = 2131427901;
            not_network_tip = 2131427908;
            not_found_tip = 2131427906;
            pattern_update = 2131427938;
            play_count_des = 2131427970;
            network_unavailable = 2131427890;
            ss_error_no_connections = 2131428177;
            ss_have_a_rest = 2131428183;
            ss_hint_loading = 2131428190;
            tiktok_card_title = 2131428302;
            // 2131427608 minus 2131427328 is 280, which is entry 0x118. This must stay equal to the ID
            // the resource table gives dig_count_des, just as it must for the fields with
            // initializers.
            dig_count_des = 2131427608;
        }
    }

    /**
     * Each field is an Android style resource ID in the 0xPPTTEEEE form: the top byte is the package
     * (0x7f), the next byte is the resource type (0x09 for every style here), and the low 16 bits are
     * the entry index within that type. Callers pass these values to theme and style APIs, which look
     * them up in the resource table packaged with the app, so a value only means something when it
     * matches that table.
     */
    public static final class style {
        /**
         * Worked example: 0x7f09001e splits into package 0x7f, type 0x09 and entry 0x001e, which is
         * 30. The following field, 0x7f09001f, is entry 31.
         */
        public static final int ActionIcon = 0x7f09001e;
        public static final int ActionIconSelected = 0x7f09001f;
        /**
         * Entry 0x0000 is a valid index, so a field whose low 16 bits are zero still names a real
         * style. Code that tests a style ID for "unset" has to compare the whole int, not the entry
         * part.
         */
        public static final int AppBaseTheme = 0x7f090000;
        public static final int AppTheme = 0x7f090003;
        public static final int Clickable = 0x7f090007;
        public static final int ClickableBorderless = 0x7f090009;
        /**
         * Dots are not legal in Java identifiers, so a dotted style name appears here with underscores
         * in their place. Resource lookups use the int value, not this field name.
         */
        public static final int Clickable_OnlyRippleEffect = 0x7f090008;
        public static final int Dialog_Fullscreen = 0x7f090020;
        public static final int FeedPlaceHolderTextLine = 0x7f090021;
        public static final int NotificationText = 0x7f09000a;
        public static final int NotificationTitle = 0x7f09000b;
        public static final int PermissionCustomDialog = 0x7f090022;
        public static final int PolarisTheme_Light = 0x7f09000c;
        public static final int PolarisTheme_Light_NoActionBar = 0x7f09000d;
        public static final int PolarisTheme_Transparent = 0x7f090023;
        public static final int PolarisWidget_SS_AutoCompleteTextView = 0x7f09000e;
        public static final int ProfileDividerStyle = 0x7f090024;
        public static final int SSProgressBarStyleSmall = 0x7f090025;
        public static final int SSTheme_Dialog_Alert = 0x7f09000f;
        public static final int SswoActivityTheme = 0x7f090005;
        public static final int TextAppearance_Compat_Notification = 0x7f090010;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f090011;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f090012;
        /**
         * Field order is alphabetical and does not follow ID order. This entry is 0x002a, which is 42,
         * while the field two lines above it is 0x0011, which is 17. Nothing should assume that
         * neighbouring fields hold neighbouring IDs or that IDs rise with the name.
         */
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f09002a;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f09002b;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f090013;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f090014;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f090015;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f090016;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f090017;
        public static final int Theme_Light = 0x7f090018;
        public static final int Theme_Light_NoActionBar = 0x7f090019;
        public static final int Theme_NewTransition = 0x7f09002c;
        public static final int Theme_NoAnim = 0x7f09002d;
        public static final int Theme_PluginSplash = 0x7f09002e;
        public static final int Theme_Splash = 0x7f090001;
        public static final int Theme_Transparent = 0x7f09002f;
        public static final int Theme_Video = 0x7f090030;
        public static final int Translucent_NoTitle = 0x7f090033;
        public static final int TransparentTheme = 0x7f090034;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f09001a;
        public static final int Widget_Compat_NotificationActionText = 0x7f09001b;
        public static final int Widget_SS_AutoCompleteTextView = 0x7f09001c;
        public static final int account_item_setting_arrow = 0x7f090035;
        public static final int account_item_text = 0x7f090036;
        public static final int account_item_verify_status_text = 0x7f090037;
        public static final int account_mobile_login_item_divider = 0x7f090038;
        public static final int action_ad_progress_bar = 0x7f090039;
        public static final int action_light_small_btn = 0x7f09003a;
        public static final int ad_download_progress_bar = 0x7f09003b;
        public static final int address_bar_dialog = 0x7f09003c;
        public static final int alert_image_style = 0x7f09003d;
        public static final int anim_increase_view = 0x7f09003e;
        public static final int appad_detail_download_progress_bar = 0x7f090040;
        public static final int article_list_style = 0x7f090041;
        public static final int back_view = 0x7f090042;
        public static final int bottom_dialog_animation = 0x7f090043;
        public static final int button_ad_progress_bar = 0x7f090044;
        public static final int captcha_edit = 0x7f090045;
        public static final int comment_ad_label = 0x7f090046;
        public static final int comment_vertical_line = 0x7f090047;
        public static final int comment_write_input = 0x7f090048;
        public static final int comment_write_layout = 0x7f090049;
        public static final int common_button = 0x7f09004a;
        public static final int common_progress_bar_horizontal = 0x7f09004b;
        public static final int common_space_divider = 0x7f09004c;
        public static final int deail_title_text_style = 0x7f09004d;
        public static final int detail_activity = 0x7f09004e;
        public static final int detail_ad_label = 0x7f09004f;
        public static final int detail_info_section_text = 0x7f090050;
        public static final int detail_label_style = 0x7f090051;
        public static final int detail_loading_dialog = 0x7f090052;
        public static final int detail_more_dlg = 0x7f090053;
        public static final int detail_more_title_view = 0x7f090054;
        public static final int detail_title_bar_style = 0x7f090055;
        public static final int dislike_dialog_style = 0x7f090056;
        public static final int dislike_tip_dialog = 0x7f090057;
        public static final int download_progress_bar = 0x7f090058;
        /**
         * Every value in this class must stay distinct. Two fields holding the same ID would resolve
         * to the same style at runtime, and nothing in this class would detect it.
         */
        public static final int edit = 0x7f090006;
        public static final int edit_user_info_dialog = 0x7f090059;
        public static final int fade_animation = 0x7f09005a;
        public static final int favorite_del_btn = 0x7f09005b;
        public static final int feed_item_title = 0x7f09005c;
        public static final int feedback_contact_tip = 0x7f09005d;
        public static final int feedback_input_text = 0x7f09005e;
        public static final int feedback_tab_title = 0x7f09005f;
        public static final int form_ad_dialog = 0x7f090060;
        public static final int form_ad_dialog_bottom = 0x7f090061;
        public static final int form_ad_dialog_jsbridge = 0x7f090062;
        public static final int full_image_progress_text = 0x7f090063;
        public static final int full_image_progressbar = 0x7f090064;
        public static final int full_image_retry_text = 0x7f090065;
        public static final int item_abstract = 0x7f090066;
        public static final int item_image = 0x7f090067;
        public static final int item_image_gap = 0x7f090068;
        public static final int item_section_text = 0x7f090069;
        public static final int item_setting = 0x7f09006a;
        public static final int item_setting_bottom = 0x7f09006b;
        public static final int item_setting_middle = 0x7f09006c;
        public static final int list_notify_cancel_btn = 0x7f09006d;
        public static final int list_notify_view = 0x7f09006e;
        public static final int list_notify_view2 = 0x7f09006f;
        public static final int media_lenght_text = 0x7f090071;
        public static final int menu_dialog = 0x7f09001d;
        public static final int mobile_text = 0x7f090072;
        public static final int my_page_item_root = 0x7f090073;
        public static final int new_info_layout_line2_divider_style = 0x7f090075;
        public static final int new_info_layout_text_style = 0x7f090076;
        public static final int night_mode_overlay = 0x7f090077;
        public static final int notify_view_divider = 0x7f090078;
        public static final int page_webview_style = 0x7f090079;
        public static final int player_controller_text = 0x7f09007a;
        public static final int player_controller_text_night = 0x7f09007b;
        public static final int polaris_back_view = 0x7f09007c;
        public static final int polaris_common_button = 0x7f09007d;
        public static final int polaris_night_mode_overlay = 0x7f09007e;
        public static final int polaris_suggest_style = 0x7f09007f;
        public static final int polaris_text_on_button = 0x7f090080;
        public static final int polaris_title_bar_button = 0x7f090081;
        public static final int polaris_title_bar_shadow = 0x7f090082;
        public static final int polaris_title_bar_style = 0x7f090083;
        public static final int polaris_title_text_style = 0x7f090084;
        public static final int popuptoast_dialog = 0x7f090085;
        public static final int post_item_thumb_container = 0x7f090087;
        public static final int ptr_progress = 0x7f090088;
        public static final int pull_to_refresh_sub_text = 0x7f090089;
        public static final int pull_to_refresh_text = 0x7f09008a;
        public static final int rating_bar_style = 0x7f09008b;
        public static final int report_dialog = 0x7f09008c;
        public static final int report_dialog_animation = 0x7f09008d;
        public static final int search_tip_icon = 0x7f09008e;
        public static final int setting_alt_text = 0x7f09008f;
        public static final int setting_copyright = 0x7f090090;
        public static final int setting_hint_new = 0x7f090091;
        public static final int setting_item_text = 0x7f090004;
        public static final int setting_release_info = 0x7f090092;
        public static final int setting_switcher = 0x7f090093;
        public static final int ss_Animation_TopPanel = 0x7f090094;
        public static final int ss_alert_dialog_button = 0x7f090095;
        public static final int ss_alt_view_text = 0x7f090096;
        public static final int ss_comment_list = 0x7f090097;
        public static final int ss_comment_panel = 0x7f090098;
        public static final int ss_more_view_text = 0x7f090099;
        public static final int ss_popup_toast_anim = 0x7f09009a;
        public static final int ss_popup_toast_layout = 0x7f09009b;
        public static final int ss_popup_toast_text = 0x7f09009c;
        public static final int ss_popup_view_anim = 0x7f09009d;
        public static final int ss_toolbar_shadow = 0x7f09009e;
        public static final int sso_intro_dialog = 0x7f09009f;
        public static final int suggest_style = 0x7f0900a0;
        public static final int tab_widget_text = 0x7f0900a1;
        public static final int text_on_button = 0x7f0900a2;
        public static final int title_bar_button = 0x7f0900a3;
        public static final int title_bar_shadow = 0x7f0900a4;
        public static final int title_bar_style = 0x7f0900a5;
        public static final int title_text_style = 0x7f0900a6;
        public static final int token_dialog = 0x7f0900a7;
        public static final int toolbar_action = 0x7f0900a8;
        public static final int toolbar_action_comment = 0x7f0900a9;
        public static final int u11_new_bottom_info_layout_text_style = 0x7f0900aa;
        public static final int u11_top_layout_dot = 0x7f0900ab;
        public static final int u11_top_layout_line2_text_style = 0x7f0900ac;
        public static final int u13_video_duration_icon_style = 0x7f0900ad;
        public static final int update_list = 0x7f0900ae;
        public static final int update_name_text = 0x7f0900af;
        public static final int verify_applog_testcase_item = 0x7f0900b0;
        public static final int verify_title_bar_text = 0x7f0900b1;
        public static final int video_duration_icon_style = 0x7f0900b2;
        /**
         * Every field is a static final int initialised with a constant, so Java inlines the value
         * into each class that reads it. If a value here changes, every class that uses it has to be
         * recompiled, or it keeps the old ID.
         */
        public static final int volume_dialog = 0x7f0900b3;
    }
}
