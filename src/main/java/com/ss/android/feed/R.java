package com.ss.android.feed;

public final class R {
    /**
     * Animation resource IDs in the 0xPPTTEEEE form: package byte 0x7f, type byte 0x04, then a 16-bit
     * entry index. Entries 0x0000 to 0x0027 each have exactly one field here, but not in field order:
     * slide_in_left is 0x0001 while comment_list_slide_in is 0x0009.
     */
    public static final class anim {
    	public static final int action_exit = 0x7f040000;
    	public static final int comment_list_slide_in = 0x7f040009;
    	public static final int comment_list_slide_out = 0x7f04000a;
    	public static final int dialog_bottom_in = 0x7f04000b;
    	public static final int dialog_bottom_out = 0x7f04000c;
    	public static final int dialog_bottom_slide_in = 0x7f04000d;
    	public static final int dialog_bottom_slide_out = 0x7f04000e;
    	public static final int dislike_pop_slide_in = 0x7f04000f;
    	public static final int fade_in = 0x7f040010;
    	public static final int fade_out = 0x7f040011;
    	public static final int half_fade_in = 0x7f040012;
    	public static final int half_fade_out = 0x7f040013;
    	/**
    	 * This field is assigned in the static block below, so it is not a compile-time constant.
    	 * Callers read it at run time, and it cannot be used as a switch case label. Its value
    	 * 0x7f040014 sits between half_fade_out and picture_fade_in.
    	 */
    	public static final int none;
    	public static final int picture_fade_in = 0x7f040015;
    	public static final int polaris_activity_enter_exit_interpolator = 0x7f040016;
    	public static final int polaris_activity_slide_left_enter = 0x7f040017;
    	public static final int polaris_activity_slide_left_exit = 0x7f040018;
    	public static final int polaris_activity_slide_up_enter = 0x7f040019;
    	public static final int polaris_activity_slide_up_exit = 0x7f04001a;
    	public static final int polaris_transition_keep = 0x7f04001b;
    	public static final int report_dialog_bottom_in = 0x7f04001c;
    	public static final int report_dialog_bottom_out = 0x7f04001d;
    	public static final int rotate_repeat = 0x7f04001e;
    	public static final int slide_in_from_bottom_quick = 0x7f04001f;
    	public static final int slide_in_left = 0x7f040001;
    	public static final int slide_in_left_top = 0x7f040002;
    	public static final int slide_in_right = 0x7f040003;
    	public static final int slide_in_right_bottom = 0x7f040004;
    	public static final int slide_out_bottom = 0x7f040020;
    	public static final int slide_out_left = 0x7f040005;
    	public static final int slide_out_left_top = 0x7f040006;
    	public static final int slide_out_right = 0x7f040007;
    	public static final int slide_out_right_bottom = 0x7f040008;
    	public static final int slide_out_to_bottom_quick = 0x7f040021;
    	public static final int ss_action_exit = 0x7f040022;
    	public static final int ss_top_panel_enter = 0x7f040023;
    	public static final int ss_top_panel_exit = 0x7f040024;
    	public static final int thumb_fade_in = 0x7f040025;
    	public static final int thumb_fade_out = 0x7f040026;
    	public static final int thumb_fade_out_fake = 0x7f040027;

    	static {
    		none = 0x7f040014;
    	}

    	public anim() {
    	}
    }

    /**
     * Array resource IDs, type byte 0x0c. All fields except city_list are compile-time constants and
     * are copied into the classes that use them. A changed value therefore only reaches those classes
     * once they are recompiled.
     */
    public static final class array {
    	public static final int account_avatar_type = 0x7f0c0000;
    	public static final int article_detail_subscribe_cellflag_choices = 0x7f0c0001;
    	public static final int browser_schema_color = 0x7f0c0002;
    	public static final int browser_schema_diable_history = 0x7f0c0003;
    	public static final int browser_schema_icon = 0x7f0c0004;
    	public static final int browser_schema_menu = 0x7f0c0005;
    	public static final int browser_schema_postion = 0x7f0c0006;
    	public static final int cellflag_choices = 0x7f0c0007;
    	/**
    	 * This field is set in the static block rather than here, so unlike its neighbours it is read
    	 * at run time. Its value 0x7f0c0008 lies between cellflag_choices and comment_author_op.
    	 */
    	public static final int city_list;
    	public static final int comment_author_op = 0x7f0c0009;
    	public static final int comment_other_op = 0x7f0c000a;
    	public static final int comment_self_op = 0x7f0c000b;
    	public static final int download_choices = 0x7f0c000c;
    	public static final int fontsize_choices = 0x7f0c000d;
    	public static final int guide_pictures = 0x7f0c000e;
    	public static final int list_comment_choices = 0x7f0c000f;
    	public static final int list_mode_choices = 0x7f0c0010;
    	public static final int load_image_choices = 0x7f0c0011;
    	public static final int qq_packages = 0x7f0c0012;
    	public static final int refresh_list_choices = 0x7f0c0013;
    	public static final int report_essay_names = 0x7f0c0014;
    	public static final int report_essay_values = 0x7f0c0015;
    	public static final int report_names = 0x7f0c0016;
    	public static final int report_post_names = 0x7f0c0017;
    	public static final int report_post_values = 0x7f0c0018;
    	public static final int report_user_names = 0x7f0c0019;
    	public static final int report_user_values = 0x7f0c001a;
    	public static final int report_values = 0x7f0c001b;
    	public static final int report_video_names = 0x7f0c001c;
    	public static final int report_video_values = 0x7f0c001d;
    	public static final int search_cellflag_choices = 0x7f0c001e;
    	public static final int sina_weibo_packages = 0x7f0c001f;
    	public static final int volcano_cellflag_choices = 0x7f0c0021;
    	public static final int weekday_names = 0x7f0c0022;

    	static {
    		city_list = 0x7f0c0008;
    	}

    	public array() {
    	}
    }

    /**
     * Attribute resource IDs, type byte 0x01, with entry indices from 0x0000
     * (circularProgressBarStyle) up to 0x00be (fill_color). Fields are listed by name, not by index,
     * so adjacent lines rarely hold adjacent IDs. Every field is a compile-time constant and is
     * inlined into the classes that use it.
     */
    public static final class attr {
    	/**
    	 * Indices 0x0001 to 0x0019 form one block of image attributes, running from this field to
    	 * viewAspectRatio. The block is spread across the file because of the name ordering.
    	 */
    	public static final int actualImageScaleType = 0x7f010001;
    	public static final int alignCenter = 0x7f0100ba;
    	public static final int alpha = 0x7f010035;
    	public static final int auto_aspectRatio = 0x7f010038;
    	public static final int backColor = 0x7f0100b2;
    	public static final int backgroundImage = 0x7f010002;
    	public static final int backgroundRadius = 0x7f010049;
    	public static final int backgroungColor = 0x7f010079;
    	public static final int bgResDay = 0x7f010046;
    	public static final int bg_color = 0x7f0100b4;
    	public static final int bindValue = 0x7f01003a;
    	public static final int border_color = 0x7f010026;
    	public static final int border_padding = 0x7f01007f;
    	public static final int border_width = 0x7f010043;
    	public static final int bottomLeftRadius = 0x7f0100a4;
    	public static final int bottomRightRadius = 0x7f0100a5;
    	public static final int childGravity = 0x7f010027;
    	/**
    	 * This holds index 0x0000, the lowest attribute ID in the class.
    	 */
    	public static final int circularProgressBarStyle = 0x7f010000;
    	public static final int clickableBackground = 0x7f01002a;
    	public static final int debugDraw = 0x7f010062;
    	public static final int dl_drawablePadding = 0x7f010028;
    	public static final int dl_imgsize = 0x7f010048;
    	public static final int dl_txtsize = 0x7f010036;
    	public static final int downloadingBackground = 0x7f01004b;
    	public static final int downloadingTextColor = 0x7f010050;
    	public static final int drawableBottom = 0x7f010055;
    	public static final int drawableLeft = 0x7f010052;
    	public static final int drawableLocation = 0x7f010047;
    	public static final int drawablePadding = 0x7f010057;
    	public static final int drawableRight = 0x7f010053;
    	public static final int drawableTop = 0x7f010054;
    	/**
    	 * The drawer_ attributes take indices 0x00a8 to 0x00ae in the order handle, content,
    	 * orientation, collapsedOffset, expandedOffset, allowSingleTap, animateOnClick. That order
    	 * differs from the name order shown here.
    	 */
    	public static final int drawer_allowSingleTap = 0x7f0100ad;
    	public static final int drawer_animateOnClick = 0x7f0100ae;
    	public static final int drawer_collapsedOffset = 0x7f0100ab;
    	public static final int drawer_content = 0x7f0100a9;
    	public static final int drawer_expandedOffset = 0x7f0100ac;
    	public static final int drawer_handle = 0x7f0100a8;
    	public static final int drawer_orientation = 0x7f0100aa;
    	public static final int edgeEndColor = 0x7f0100b1;
    	public static final int edgeStartColor = 0x7f0100b0;
    	public static final int edgeWidth = 0x7f0100b3;
    	public static final int ellipsize_index = 0x7f01005d;
    	public static final int ellipsize_text = 0x7f01005c;
    	public static final int fadeDuration = 0x7f010003;
    	public static final int failureImage = 0x7f010004;
    	public static final int failureImageScaleType = 0x7f010005;
    	/**
    	 * The fast-scroll attributes run 0x009c to 0x00a0: enabled first, then the vertical thumb and
    	 * track, then the horizontal thumb and track.
    	 */
    	public static final int fastScrollEnabled = 0x7f01009c;
    	public static final int fastScrollHorizontalThumbDrawable = 0x7f01009f;
    	public static final int fastScrollHorizontalTrackDrawable = 0x7f0100a0;
    	public static final int fastScrollVerticalThumbDrawable = 0x7f01009d;
    	public static final int fastScrollVerticalTrackDrawable = 0x7f01009e;
    	public static final int fav_fill_color = 0x7f0100bc;
    	public static final int fav_stroke_color = 0x7f0100bb;
    	public static final int fill_color = 0x7f0100be;
    	public static final int finishBackground = 0x7f01004c;
    	public static final int finishTextColor = 0x7f010051;
    	public static final int flash_image_gravity = 0x7f010070;
    	public static final int flowOrientation = 0x7f010061;
    	public static final int font = 0x7f01006d;
    	/**
    	 * The fontProvider attributes take 0x0066 to 0x006b. fontStyle (0x006c), font (0x006d) and
    	 * fontWeight (0x006e) follow directly after them.
    	 */
    	public static final int fontProviderAuthority = 0x7f010066;
    	public static final int fontProviderCerts = 0x7f010069;
    	public static final int fontProviderFetchStrategy = 0x7f01006a;
    	public static final int fontProviderFetchTimeout = 0x7f01006b;
    	public static final int fontProviderPackage = 0x7f010067;
    	public static final int fontProviderQuery = 0x7f010068;
    	public static final int fontStyle = 0x7f01006c;
    	public static final int fontWeight = 0x7f01006e;
    	public static final int hSpacing = 0x7f0100b8;
    	public static final int horizontalSpacing = 0x7f01005f;
    	public static final int idleBackground = 0x7f01004a;
    	public static final int idleTextColor = 0x7f01004f;
    	/**
    	 * This is a separate attribute from idleBackground (0x004a). The two IDs differ, and a value
    	 * set on one is not read through the other.
    	 */
    	public static final int idle_background = 0x7f010084;
    	/**
    	 * The indicator attributes fill 0x003c to 0x0042, starting with indicatorRadius and ending
    	 * with indicatorNormalAlpha.
    	 */
    	public static final int indicatorBorderWidth = 0x7f01003d;
    	public static final int indicatorColor = 0x7f01003f;
    	public static final int indicatorContentLayout = 0x7f01005e;
    	public static final int indicatorNormalAlpha = 0x7f010042;
    	public static final int indicatorRadius = 0x7f01003c;
    	public static final int indicatorSelectAlpha = 0x7f010041;
    	public static final int indicatorSelectColor = 0x7f010040;
    	public static final int indicatorSpace = 0x7f01003e;
    	public static final int insertPosition = 0x7f010039;
    	/**
    	 * layoutManager, spanCount, reverseLayout and stackFromEnd take 0x0098 to 0x009b, directly
    	 * after the ptr block and before the fast-scroll block.
    	 */
    	public static final int layoutManager = 0x7f010098;
    	public static final int layout_horizontalSpacing = 0x7f010064;
    	public static final int layout_newLine = 0x7f010063;
    	public static final int layout_verticalSpacing = 0x7f010065;
    	public static final int lineColor = 0x7f010078;
    	public static final int lineWidth = 0x7f01007a;
    	public static final int listChoiceIndicatorMultiple = 0x7f01002b;
    	public static final int listChoiceIndicatorSingle = 0x7f01002c;
    	public static final int max_offset = 0x7f0100a6;
    	public static final int maxHeight = 0x7f010076;
    	public static final int maxWidth = 0x7f010075;
    	public static final int minHeight = 0x7f01005a;
    	public static final int minWidth = 0x7f010059;
    	public static final int minimumHeight = 0x7f010045;
    	public static final int minimumWidth = 0x7f010029;
    	/**
    	 * The ms_ attributes take 0x007b to 0x007e. border_padding follows at 0x007f, and the pll_
    	 * attributes then run from 0x0080 to 0x0083.
    	 */
    	public static final int ms_switchMinWidth = 0x7f01007d;
    	public static final int ms_switchPadding = 0x7f01007e;
    	public static final int ms_thumb = 0x7f01007b;
    	public static final int ms_track = 0x7f01007c;
    	public static final int overlayImage = 0x7f010006;
    	public static final int placeholderImage = 0x7f010007;
    	public static final int placeholderImageScaleType = 0x7f010008;
    	public static final int play_mode = 0x7f01006f;
    	public static final int pll_gravity_bottom = 0x7f010083;
    	public static final int pll_gravity_top = 0x7f010082;
    	public static final int pll_layout_order = 0x7f010081;
    	public static final int pll_measure_priority = 0x7f010080;
    	public static final int pressedStateOverlayImage = 0x7f010009;
    	public static final int progressBarAutoRotateInterval = 0x7f01000a;
    	public static final int progressBarImage = 0x7f01000b;
    	public static final int progressBarImageScaleType = 0x7f01000c;
    	/**
    	 * The psts attributes take 0x001a to 0x0025, starting right after the image block ends at
    	 * 0x0019. pstsIndicatorColor has the lowest index and pstsIndicatorPadding the highest.
    	 */
    	public static final int pstsDividerColor = 0x7f01001c;
    	public static final int pstsDividerPadding = 0x7f01001f;
    	public static final int pstsIndicatorColor = 0x7f01001a;
    	public static final int pstsIndicatorHeight = 0x7f01001d;
    	public static final int pstsIndicatorPadding = 0x7f010025;
    	public static final int pstsScrollOffset = 0x7f010021;
    	public static final int pstsShouldExpand = 0x7f010023;
    	public static final int pstsTabBackground = 0x7f010022;
    	public static final int pstsTabPaddingLeftRight = 0x7f010020;
    	public static final int pstsTextAllCaps = 0x7f010024;
    	public static final int pstsUnderlineColor = 0x7f01001b;
    	public static final int pstsUnderlineHeight = 0x7f01001e;
    	/**
    	 * The ptr attributes take 0x0085 to 0x0097, starting with ptrRefreshableViewBackground and
    	 * ending with ptrDrawableBottom.
    	 */
    	public static final int ptrAdapterViewBackground = 0x7f010095;
    	public static final int ptrAnimationStyle = 0x7f010091;
    	public static final int ptrDrawable = 0x7f01008b;
    	public static final int ptrDrawableBottom = 0x7f010097;
    	public static final int ptrDrawableEnd = 0x7f01008d;
    	public static final int ptrDrawableStart = 0x7f01008c;
    	public static final int ptrDrawableTop = 0x7f010096;
    	public static final int ptrHeaderBackground = 0x7f010086;
    	public static final int ptrHeaderSubTextColor = 0x7f010088;
    	public static final int ptrHeaderTextAppearance = 0x7f01008f;
    	public static final int ptrHeaderTextColor = 0x7f010087;
    	public static final int ptrListViewExtrasEnabled = 0x7f010093;
    	public static final int ptrMode = 0x7f010089;
    	public static final int ptrOverScroll = 0x7f01008e;
    	public static final int ptrRefreshableViewBackground = 0x7f010085;
    	public static final int ptrRotateDrawableWhilePulling = 0x7f010094;
    	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f010092;
    	public static final int ptrShowIndicator = 0x7f01008a;
    	public static final int ptrSubHeaderTextAppearance = 0x7f010090;
    	public static final int radius = 0x7f0100a1;
    	public static final int reachedColor = 0x7f01004d;
    	public static final int rectColor = 0x7f0100af;
    	public static final int retryImage = 0x7f01000d;
    	public static final int retryImageScaleType = 0x7f01000e;
    	public static final int reverseLayout = 0x7f01009a;
    	public static final int roundAsCircle = 0x7f01000f;
    	public static final int roundBottomLeft = 0x7f010010;
    	public static final int roundBottomRight = 0x7f010011;
    	public static final int roundTopLeft = 0x7f010012;
    	public static final int roundTopRight = 0x7f010013;
    	public static final int roundWithOverlayColor = 0x7f010014;
    	public static final int roundedCornerRadius = 0x7f010015;
    	public static final int roundingBorderColor = 0x7f010016;
    	public static final int roundingBorderPadding = 0x7f010017;
    	public static final int roundingBorderWidth = 0x7f010018;
    	public static final int selectedResDay = 0x7f01002e;
    	public static final int spanCount = 0x7f010099;
    	public static final int speed = 0x7f010071;
    	public static final int srcCompat = 0x7f010030;
    	public static final int src_normal = 0x7f010044;
    	public static final int stackFromEnd = 0x7f01009b;
    	public static final int stroke_color = 0x7f0100bd;
    	public static final int tabCount = 0x7f010077;
    	public static final int text = 0x7f010056;
    	/**
    	 * Several differently spelled names are distinct attributes with distinct IDs: textColor
    	 * 0x0058 vs text_color 0x00b5, and txtSize 0x005b vs txt_size 0x0074 vs text_size 0x00b6. They
    	 * are not interchangeable.
    	 */
    	public static final int textColor = 0x7f010058;
    	public static final int textGravity = 0x7f010031;
    	public static final int text_color = 0x7f0100b5;
    	public static final int text_size = 0x7f0100b6;
    	public static final int textviewindex = 0x7f01002d;
    	public static final int thumbColumn = 0x7f0100b7;
    	public static final int thumbHSpacing = 0x7f010032;
    	public static final int thumbVSpacing = 0x7f010033;
    	public static final int topLeftRadius = 0x7f0100a2;
    	public static final int topRightRadius = 0x7f0100a3;
    	public static final int txtSize = 0x7f01005b;
    	public static final int txt_color = 0x7f010072;
    	public static final int txt_shadow = 0x7f010073;
    	public static final int txt_size = 0x7f010074;
    	public static final int type = 0x7f010034;
    	public static final int unreachedColor = 0x7f01004e;
    	public static final int unselectedResDay = 0x7f01002f;
    	public static final int useImagePolicy = 0x7f010037;
    	public static final int vSpacing = 0x7f0100b9;
    	public static final int verticalSpacing = 0x7f010060;
    	public static final int viewAspectRatio = 0x7f010019;
    	public static final int viewpager_id = 0x7f0100a7;

    	public attr() {
    	}
    }

    /**
     * Boolean resource IDs, type byte 0x07. Entries 0x0000 to 0x000e each have one field, and
     * is_large_screen holds index 0x0000 although it is listed mid-file. All fields are compile-time
     * constants, so callers must be recompiled to see a changed value.
     */
    public static final class bool {
    	public static final int abc_action_bar_embed_tabs = 0x7f070001;
    	public static final int account2_allow_night_mode = 0x7f070002;
    	public static final int account2_avatar_make_circular = 0x7f070003;
    	public static final int account2_show_layout_avatar = 0x7f070004;
    	public static final int account2_show_layout_desc = 0x7f070005;
    	public static final int account2_show_layout_name = 0x7f070006;
    	public static final int comment_adapter2_register_content_click_event = 0x7f070007;
    	public static final int comment_adapter2_show_last_hot_cell_divider = 0x7f070008;
    	public static final int daily_sign_dialog_style = 0x7f070009;
    	public static final int enable_recommend_upon_auth = 0x7f07000a;
    	public static final int feedback_avatar_make_circular = 0x7f07000b;
    	public static final int feedback_use_really_night_mode = 0x7f07000c;
    	public static final int is_large_screen = 0x7f070000;
    	public static final int splash_fit_xy = 0x7f07000d;
    	public static final int splash_full_screen = 0x7f07000e;

    	public bool() {
    	}
    }

    /**
     * Holds only static int constants. Each value is an Android resource ID, laid out as 0xPPTTEEEE: a
     * package byte, a type byte, then a 16-bit entry index. Every field here shares the upper half
     * 0x7f08, so the entries differ only in the low 16 bits. Because the fields are public static
     * final ints, javac copies their literal values into any class that reads them. Editing a number
     * here without recompiling those callers leaves them holding the old ID. Each number must also
     * match the resource table packaged with the app. If a number here changes on its own, a lookup
     * such as Resources.getColor hits a different entry, or throws Resources.NotFoundException when no
     * entry has that ID. Instances carry no state, so code reads the fields through the class.
     */
    public static final class color {
        /**
         * Worked entry index: 0x7f08008a minus 0x7f080000 is 0x8a, which is 138, and 0x7f08008a is
         * 2131230858 in decimal. This field comes first by name, but its ID is not the lowest in the
         * class. Declaration order follows names, not values, so reordering or inserting fields
         * changes no ID.
         */
        public static final int account_bg = 0x7f08008a;
        public static final int account_send_auth_code_text = 0x7f080353;
        /**
         * The lowest entry index here, 0x0000. In decimal it is 0x7f000000 (2130706432) plus 0x080000
         * (524288), which gives 2131230720. The top byte 0x7f has its high bit clear, so every ID in
         * this class is a positive int and sorts as expected under signed comparison. Zero never
         * appears as a value here; Android APIs use 0 to mean "no resource", so zero cannot stand in
         * for this entry.
         */
        public static final int action_comment_text = 0x7f080000;
        /**
         * The _night field is its own resource with its own ID, and no arithmetic ties it to the base
         * field. Here the gap is 0x8b - 0x00 = 139, while ad_action_btn_begin_text_color and its
         * _night pair differ by 1. An ID derived as "base + offset" would therefore pick an unrelated
         * entry.
         */
        public static final int action_comment_text_night = 0x7f08008b;
        public static final int action_light_text = 0x7f080354;
        public static final int activity_bg_color = 0x7f08008c;
        public static final int activity_bg_color_night = 0x7f08008d;
        /**
         * 0x8e and 0x8f sit next to each other, but that adjacency is not a rule; compare
         * action_comment_text and its _night field above.
         */
        public static final int ad_action_btn_begin_text_color = 0x7f08008e;
        public static final int ad_action_btn_begin_text_color_night = 0x7f08008f;
        public static final int ad_action_btn_open_creativity_bg = 0x7f080355;
        public static final int ad_action_btn_open_text_color = 0x7f080090;
        public static final int ad_action_btn_open_text_color_night = 0x7f080091;
        public static final int ad_action_btn_pause_text_color = 0x7f080092;
        public static final int ad_action_btn_pause_text_color_night = 0x7f080093;
        public static final int ad_action_btn_running_text_color = 0x7f080094;
        public static final int ad_action_btn_running_text_color_night = 0x7f080095;
        public static final int ad_black = 0x7f080096;
        public static final int ad_black_pressed = 0x7f080097;
        public static final int ad_download_bg_progress_textview_downloading = 0x7f08000a;
        public static final int ad_trans_black = 0x7f080098;
        public static final int ad_trans_black_pressed = 0x7f080099;
        public static final int adjust_video_cell_ui_watch_count = 0x7f08009a;
        public static final int alert_image_dlg_btn = 0x7f080356;
        public static final int alert_image_dlg_btn_normal = 0x7f08009b;
        public static final int alert_image_dlg_btn_pressed = 0x7f08009c;
        public static final int alert_notify_dialog_btn_bg_normal = 0x7f08009d;
        public static final int alert_notify_dialog_btn_bg_pressed = 0x7f08009e;
        public static final int anim_increase_text = 0x7f08009f;
        public static final int anim_increase_text_night = 0x7f0800a0;
        public static final int appad_v18_action_open_text = 0x7f0800a1;
        public static final int appad_v18_action_open_text_night = 0x7f0800a2;
        public static final int appad_v18_action_success_text = 0x7f0800a3;
        public static final int appad_v18_action_success_text_night = 0x7f0800a4;
        public static final int appad_v18_action_text = 0x7f0800a5;
        public static final int appad_v18_action_text_night = 0x7f0800a6;
        public static final int appad_v18_button_normal_bg = 0x7f0800a7;
        public static final int appad_v18_button_normal_bg_night = 0x7f0800a8;
        public static final int appad_v18_button_normal_stroke = 0x7f0800a9;
        public static final int appad_v18_button_normal_stroke_night = 0x7f0800aa;
        public static final int appad_v18_button_open_normal_bg = 0x7f0800ab;
        public static final int appad_v18_button_open_normal_bg_night = 0x7f0800ac;
        public static final int appad_v18_button_open_pressed_bg = 0x7f0800ad;
        public static final int appad_v18_button_open_pressed_bg_night = 0x7f0800ae;
        public static final int appad_v18_button_pause_normal_bg = 0x7f0800af;
        public static final int appad_v18_button_pause_normal_bg_night = 0x7f0800b0;
        public static final int appad_v18_button_pause_pressed_bg = 0x7f0800b1;
        public static final int appad_v18_button_pause_pressed_bg_night = 0x7f0800b2;
        public static final int appad_v18_button_pressed_bg = 0x7f0800b3;
        public static final int appad_v18_button_pressed_bg_night = 0x7f0800b4;
        public static final int appad_v18_button_pressed_stroke = 0x7f0800b5;
        public static final int appad_v18_button_pressed_stroke_night = 0x7f0800b6;
        public static final int appad_v18_button_success_normal_bg = 0x7f0800b7;
        public static final int appad_v18_button_success_normal_bg_night = 0x7f0800b8;
        public static final int appad_v18_button_success_normal_stroke = 0x7f0800b9;
        public static final int appad_v18_button_success_normal_stroke_night = 0x7f0800ba;
        public static final int appad_v18_button_success_pressed_bg = 0x7f0800bb;
        public static final int appad_v18_button_success_pressed_bg_night = 0x7f0800bc;
        public static final int appad_v18_button_success_pressed_stroke = 0x7f0800bd;
        public static final int appad_v18_button_success_pressed_stroke_night = 0x7f0800be;
        public static final int appad_v18_desc = 0x7f0800bf;
        public static final int appad_v18_desc_night = 0x7f0800c0;
        public static final int appad_v18_download_text = 0x7f0800c1;
        public static final int appad_v18_download_text_night = 0x7f0800c2;
        public static final int appad_v18_hot_text = 0x7f0800c3;
        public static final int appad_v18_hot_text_night = 0x7f0800c4;
        public static final int appad_v18_star_background_night_filter = 0x7f0800c5;
        public static final int appad_v18_star_progress_night_filter = 0x7f0800c6;
        public static final int article_detail_color = 0x7f0800c7;
        public static final int article_detail_color_night = 0x7f0800c8;
        public static final int article_detail_progress_view_bg = 0x7f080357;
        public static final int article_video_cover_txt_color = 0x7f0800c9;
        public static final int article_video_cover_txt_color_night = 0x7f0800ca;
        public static final int background_tab_pressed = 0x7f0800cc;
        public static final int baise1 = 0x7f0800cd;
        public static final int baise2 = 0x7f0800ce;
        public static final int base_pop_divider = 0x7f0800cf;
        public static final int base_pop_divider_night = 0x7f0800d0;
        public static final int base_pop_mask_color = 0x7f0800d1;
        public static final int base_pop_text = 0x7f0800d2;
        public static final int base_pop_text_night = 0x7f0800d3;
        public static final int bg_feedback_edit = 0x7f0800d4;
        public static final int bg_feedback_edit_stroke = 0x7f0800d5;
        public static final int bg_feedback_tab = 0x7f0800d6;
        public static final int bg_feedback_tab_line_normal = 0x7f0800d7;
        public static final int bg_feedback_tab_line_normal_night = 0x7f0800d8;
        public static final int bg_feedback_tab_line_selected = 0x7f0800d9;
        public static final int bg_feedback_tab_line_selected_night = 0x7f0800da;
        public static final int bg_feedback_tab_night = 0x7f0800db;
        public static final int bg_full_image = 0x7f0800dc;
        public static final int bg_place_holder = 0x7f0800dd;
        public static final int bg_progress_completed = 0x7f0800de;
        public static final int bg_progress_textview_downloading = 0x7f08000b;
        public static final int bg_row_border = 0x7f0800df;
        public static final int bg_row_border_night = 0x7f0800e0;
        public static final int bg_row_normal = 0x7f0800e1;
        public static final int bg_row_normal_center = 0x7f0800e2;
        public static final int bg_row_normal_center_night = 0x7f0800e3;
        public static final int bg_row_normal_end = 0x7f0800e4;
        public static final int bg_row_normal_end_night = 0x7f0800e5;
        public static final int bg_row_normal_night = 0x7f0800e6;
        public static final int bg_row_normal_start = 0x7f0800e7;
        public static final int bg_row_normal_start_night = 0x7f0800e8;
        public static final int bg_row_pressed_center = 0x7f0800e9;
        public static final int bg_row_pressed_center_night = 0x7f0800ea;
        public static final int bg_row_pressed_end = 0x7f0800eb;
        public static final int bg_row_pressed_end_night = 0x7f0800ec;
        public static final int bg_row_pressed_start = 0x7f0800ed;
        public static final int bg_row_pressed_start_night = 0x7f0800ee;
        public static final int bg_splash = 0x7f0800ef;
        public static final int bg_update_user_name_pressed = 0x7f0800f0;
        public static final int bg_update_user_name_pressed_night = 0x7f0800f1;
        public static final int biaozhunhong3 = 0x7f0800f2;
        /**
         * black is 0x7f080001 and white is 0x7f080002: entry indices 1 and 2, directly after
         * action_comment_text at 0. Nearby IDs do not mean nearby names, so searching these fields by
         * value needs the full table, not an alphabetical neighbourhood.
         */
        public static final int black = 0x7f080001;
        public static final int browser_fragment_bg = 0x7f0800f3;
        public static final int browser_fragment_bg_night = 0x7f0800f4;
        public static final int btn_common_text = 0x7f080358;
        public static final int btn_publish_text = 0x7f080359;
        public static final int color_invite_redpacket_text = 0x7f0800f5;
        public static final int color_redpacket_divider = 0x7f0800f7;
        public static final int color_redpacket_red = 0x7f0800f8;
        public static final int color_redpacket_text = 0x7f0800f9;
        public static final int comment_dlg_bg = 0x7f0800fa;
        public static final int comment_dlg_bg_night = 0x7f0800fb;
        public static final int comment_dlg_bottom_hint = 0x7f0800fc;
        public static final int comment_dlg_bottom_hint_night = 0x7f0800fd;
        public static final int comment_dlg_repost_label = 0x7f0800fe;
        public static final int comment_dlg_repost_label_night = 0x7f0800ff;
        public static final int comment_dlg_text = 0x7f080100;
        public static final int comment_dlg_text_hint = 0x7f080101;
        public static final int comment_dlg_text_hint_night = 0x7f080102;
        public static final int comment_dlg_text_night = 0x7f080103;
        public static final int comment_forum_item_bg_normal = 0x7f080104;
        public static final int comment_forum_item_bg_normal_night = 0x7f080105;
        public static final int comment_forum_item_bg_pressed = 0x7f080106;
        public static final int comment_forum_item_bg_pressed_night = 0x7f080107;
        public static final int comment_line = 0x7f080108;
        public static final int comment_line_night = 0x7f080109;
        public static final int concern_guide_layout_bg_color = 0x7f08010a;
        public static final int custom_push_message_bg_color = 0x7f08010b;
        public static final int custom_push_message_btn_bg_color = 0x7f08010c;
        public static final int default_desc = 0x7f08010d;
        public static final int default_desc_night = 0x7f08010e;
        public static final int default_text = 0x7f08010f;
        public static final int default_text_night = 0x7f080110;
        public static final int default_window_bg = 0x7f08000c;
        public static final int default_window_bg_night = 0x7f080111;
        public static final int detail_action_write_comment_text = 0x7f08035a;
        public static final int detail_activity_bg_color = 0x7f08000d;
        public static final int detail_activity_bg_color_night = 0x7f080112;
        public static final int detail_ad_banner_desc = 0x7f080113;
        public static final int detail_ad_banner_desc_night = 0x7f080114;
        public static final int detail_ad_banner_title = 0x7f080115;
        public static final int detail_ad_banner_title_night = 0x7f080116;
        public static final int detail_ad_label_bg = 0x7f080117;
        public static final int detail_ad_label_bg_night = 0x7f080118;
        public static final int detail_ad_textlink_title = 0x7f08035b;
        public static final int detail_devider_line_bg = 0x7f080119;
        public static final int detail_devider_line_bg_night = 0x7f08011a;
        public static final int detail_divider = 0x7f08000e;
        public static final int detail_divider_night = 0x7f08011b;
        public static final int detail_download_bg = 0x7f08011c;
        public static final int detail_download_blue = 0x7f08011d;
        public static final int detail_download_blue_pressed = 0x7f08011e;
        public static final int detail_download_divider = 0x7f08011f;
        public static final int detail_download_gray = 0x7f080120;
        public static final int detail_download_white = 0x7f080121;
        public static final int detail_download_white_pressed = 0x7f080122;
        public static final int detail_more_bg = 0x7f080123;
        public static final int detail_more_bg_night = 0x7f080124;
        public static final int detail_more_page_position_normal = 0x7f080125;
        public static final int detail_more_page_position_normal_night = 0x7f080126;
        public static final int detail_more_page_position_selected = 0x7f080127;
        public static final int detail_more_page_position_selected_night = 0x7f080128;
        public static final int detail_title_bar_back = 0x7f080129;
        public static final int detail_title_bar_back_night = 0x7f08012a;
        public static final int detail_title_bar_back_pressed = 0x7f08012b;
        public static final int detail_title_bar_url = 0x7f08012c;
        public static final int detail_title_bar_url_night = 0x7f08012d;
        public static final int detail_title_text_color = 0x7f08012e;
        public static final int detail_title_text_color_night = 0x7f08012f;
        public static final int detailactivity_delete_text_color = 0x7f080130;
        public static final int detailactivity_delete_text_color_night = 0x7f080131;
        public static final int dihuise1 = 0x7f080132;
        public static final int dihuise8 = 0x7f080133;
        public static final int discover_text_hint = 0x7f080134;
        public static final int discover_text_hint_night = 0x7f080135;
        public static final int discover_titlebar_divider = 0x7f080136;
        public static final int discover_titlebar_divider_night = 0x7f080137;
        public static final int discover_titlebar_new_bg = 0x7f080138;
        public static final int discover_titlebar_new_bg_night = 0x7f080139;
        public static final int discover_titlebar_old_bg = 0x7f08013a;
        public static final int discover_titlebar_old_bg_night = 0x7f08013b;
        public static final int dislike_item_text_selector = 0x7f08035d;
        public static final int ditransparent = 0x7f08013c;
        public static final int divider = 0x7f08013d;
        public static final int divider_night = 0x7f08013e;
        public static final int dot_select_color = 0x7f08013f;
        public static final int dot_unselect_color = 0x7f080140;
        public static final int edit_hint_color = 0x7f080141;
        public static final int edit_hint_color_night = 0x7f080142;
        public static final int edit_text_color = 0x7f080143;
        public static final int edit_text_color_night = 0x7f080144;
        public static final int entry_group_text = 0x7f08035e;
        public static final int entry_subscribe_list_footer_bg_pressed = 0x7f080145;
        public static final int entry_subscribe_list_footer_bg_pressed_night = 0x7f080146;
        public static final int entry_subscribe_list_item_desc = 0x7f080147;
        public static final int entry_subscribe_list_item_desc_night = 0x7f080148;
        public static final int entry_subscribe_list_item_name = 0x7f080149;
        public static final int entry_subscribe_list_item_name_night = 0x7f08014a;
        public static final int error_color = 0x7f08014b;
        public static final int essay_image_list_btn_selected = 0x7f08014c;
        public static final int essay_image_list_btn_selected_night = 0x7f08014d;
        public static final int feed_bottom_text = 0x7f08014e;
        public static final int feed_last_read_des = 0x7f08014f;
        public static final int feed_last_read_des_night = 0x7f080150;
        public static final int feed_last_read_divider = 0x7f080151;
        public static final int feed_last_read_divider_night = 0x7f080152;
        public static final int feed_last_read_refresh = 0x7f080153;
        public static final int feed_last_read_refresh_night = 0x7f080154;
        public static final int feed_place_holder_gray = 0x7f080155;
        public static final int feed_place_holder_mask_edge = 0x7f080156;
        public static final int feedback_contact_tip = 0x7f080157;
        public static final int feedback_contact_tip_night = 0x7f080158;
        public static final int feedback_content_text = 0x7f080159;
        public static final int feedback_content_text_night = 0x7f08015a;
        public static final int feedback_fragment_bg = 0x7f08015b;
        public static final int feedback_fragment_bg_night = 0x7f08015c;
        public static final int feedback_input_text = 0x7f08015d;
        public static final int feedback_input_text_hint = 0x7f08015e;
        public static final int feedback_input_text_hint_night = 0x7f08015f;
        public static final int feedback_input_text_night = 0x7f080160;
        public static final int feedback_pubdate_text = 0x7f080161;
        public static final int feedback_pubdate_text_night = 0x7f080162;
        public static final int feedback_tab_title = 0x7f08035f;
        public static final int feedback_tab_title_normal = 0x7f080163;
        public static final int feedback_tab_title_normal_night = 0x7f080164;
        public static final int feedback_tab_title_selected = 0x7f080165;
        public static final int feedback_tab_title_selected_night = 0x7f080166;
        public static final int feedback_user_content_text = 0x7f080167;
        public static final int feedback_user_content_text_night = 0x7f080168;
        public static final int fengexian5 = 0x7f080169;
        public static final int flyme_search_key_bg = 0x7f08016a;
        public static final int flyme_search_key_color = 0x7f08016b;
        public static final int follow_question_text_color = 0x7f080360;
        public static final int forum_browser_bg = 0x7f08016c;
        public static final int gallery_detail_item_bg = 0x7f08016d;
        public static final int gallery_top_bottom_mask = 0x7f08016e;
        public static final int god_comment_username = 0x7f08016f;
        public static final int god_comment_username_night = 0x7f080170;
        public static final int half_black = 0x7f080171;
        public static final int half_transparent = 0x7f080172;
        public static final int heise1 = 0x7f080173;
        public static final int heise2 = 0x7f080174;
        public static final int heise2_disable = 0x7f080175;
        public static final int heise3 = 0x7f080176;
        public static final int heise8 = 0x7f080177;
        public static final int hongse_head = 0x7f080178;
        public static final int hotsearch_tag_exclusive = 0x7f080179;
        public static final int hotsearch_tag_local = 0x7f08017a;
        public static final int hotsearch_tag_new = 0x7f08017b;
        public static final int hs_s1 = 0x7f08017c;
        public static final int hs_s13 = 0x7f08017d;
        public static final int hs_s16 = 0x7f08017e;
        public static final int hs_s20 = 0x7f08017f;
        public static final int hs_s5 = 0x7f080180;
        public static final int hs_s9 = 0x7f080181;
        public static final int huoshan_horizontal_loadmore = 0x7f080182;
        public static final int huoshan_tab_bottom_divider = 0x7f080183;
        public static final int huoshan_tab_cell_txt = 0x7f080184;
        public static final int huoshan_tab_location_bg = 0x7f080185;
        public static final int ic_download_color = 0x7f080186;
        public static final int image_loading_bg = 0x7f080187;
        public static final int image_loading_bg_night = 0x7f080188;
        public static final int info_color = 0x7f080189;
        public static final int info_color_night = 0x7f08018a;
        public static final int item_text = 0x7f080361;
        public static final int item_title_disabled = 0x7f080004;
        public static final int item_title_disabled_night = 0x7f08018b;
        public static final int item_title_normal = 0x7f08018c;
        public static final int item_title_normal_night = 0x7f08018d;
        public static final int label_bg_difang = 0x7f08018e;
        public static final int label_bg_difang_night = 0x7f08018f;
        public static final int label_bg_duanzi = 0x7f080190;
        public static final int label_bg_duanzi_night = 0x7f080191;
        public static final int label_bg_gif = 0x7f080192;
        public static final int label_bg_gif_night = 0x7f080193;
        public static final int label_bg_manhua = 0x7f080194;
        public static final int label_bg_manhua_night = 0x7f080195;
        public static final int label_bg_meitu = 0x7f080196;
        public static final int label_bg_meitu_night = 0x7f080197;
        public static final int label_bg_tuiguang = 0x7f080198;
        public static final int label_bg_tuiguang_night = 0x7f080199;
        public static final int label_bg_yaowen = 0x7f08019a;
        public static final int label_bg_yaowen_night = 0x7f08019b;
        public static final int label_bg_zhuanti = 0x7f08019c;
        public static final int label_bg_zhuanti_night = 0x7f08019d;
        public static final int lanhui1 = 0x7f08019e;
        public static final int lanhuidi1 = 0x7f08019f;
        public static final int lanse1 = 0x7f0801a0;
        public static final int lanse4 = 0x7f0801a1;
        public static final int lanseshense2 = 0x7f0801a2;
        public static final int lanseshense2_pressed = 0x7f0801a3;
        public static final int left_drawer_item_tip_bg = 0x7f0801a4;
        public static final int left_drawer_item_tip_text = 0x7f0801a5;
        public static final int left_drawer_text = 0x7f0801a6;
        public static final int light_accent_color = 0x7f0801a7;
        public static final int light_accent_color_night = 0x7f0801a8;
        public static final int link_protocol_text = 0x7f080362;
        public static final int link_text = 0x7f0801a9;
        public static final int link_text_color = 0x7f0801aa;
        public static final int link_text_color_night = 0x7f0801ab;
        public static final int list_city_category_hint_text = 0x7f0801ac;
        public static final int list_city_category_tip_text = 0x7f0801ad;
        public static final int list_city_item_text = 0x7f0801ae;
        public static final int list_foot_loading = 0x7f0801af;
        public static final int list_foot_loading_night = 0x7f0801b0;
        public static final int list_footer_more_text = 0x7f0801b1;
        public static final int list_footer_more_text_night = 0x7f0801b2;
        public static final int list_footer_text = 0x7f0801b3;
        public static final int list_footer_text_night = 0x7f0801b4;
        public static final int list_item_search_text = 0x7f0801b5;
        public static final int list_item_search_text_night = 0x7f0801b6;
        public static final int list_notify_text = 0x7f0801b7;
        public static final int list_notify_text_night = 0x7f0801b8;
        public static final int list_section_text_color = 0x7f0801b9;
        public static final int list_section_text_color_night = 0x7f0801ba;
        public static final int loading_text = 0x7f0801bb;
        public static final int login_accent_color = 0x7f0801bc;
        public static final int login_accent_color_night = 0x7f0801bd;
        public static final int login_accent_color_pressed = 0x7f0801be;
        public static final int login_accent_color_pressed_night = 0x7f0801bf;
        public static final int login_tip_bg = 0x7f0801c0;
        public static final int login_tip_bg_night = 0x7f0801c1;
        public static final int main_tab_indicator_text = 0x7f080363;
        public static final int media_btn_finish = 0x7f080364;
        public static final int media_btn_finish_normal = 0x7f0801c5;
        public static final int media_btn_finish_pressed = 0x7f0801c6;
        public static final int message_tab_text_color = 0x7f080365;
        public static final int my_divider_color = 0x7f08000f;
        public static final int my_mian2_color = 0x7f08001a;
        public static final int my_word_color = 0x7f08001b;
        public static final int my_zi1_color = 0x7f08001c;
        public static final int night_mode_icon = 0x7f0801c7;
        public static final int night_mode_overlay = 0x7f0801c8;
        /**
         * 0x7f080089 is one below account_bg at 0x7f08008a, although the two names sit far apart.
         * Value order and name order in this class are independent of each other.
         */
        public static final int notification_action_color_filter = 0x7f080089;
        public static final int notification_icon_bg_color = 0x7f0801c9;
        public static final int notification_material_background_color = 0x7f0801ca;
        public static final int notification_material_background_media_default_color = 0x7f0801cb;
        public static final int notification_title = 0x7f0801cc;
        public static final int notify_text_color = 0x7f0801cd;
        public static final int notify_text_color_night = 0x7f0801ce;
        public static final int notify_view_bg = 0x7f0801cf;
        public static final int notify_view_bg_night = 0x7f0801d0;
        public static final int notify_view_divider = 0x7f0801d1;
        public static final int notify_view_divider_night = 0x7f0801d2;
        public static final int oppo_pop_window_bg_color = 0x7f0801d3;
        public static final int oppo_pop_window_context_txt_color = 0x7f0801d4;
        public static final int oppo_pop_window_time_txt_color = 0x7f0801d5;
        public static final int oppo_pop_window_title_txt_color = 0x7f0801d6;
        public static final int page_number_bg_color = 0x7f0801d7;
        public static final int picture_write_comment_bg_color = 0x7f0801d8;
        public static final int picture_write_comment_bg_color_night = 0x7f0801d9;
        public static final int picture_write_comment_bg_line_color = 0x7f0801da;
        public static final int picture_write_comment_bg_line_color_night = 0x7f0801db;
        public static final int player_controller_text = 0x7f0801dc;
        public static final int player_controller_text_night = 0x7f0801dd;
        public static final int polaris_bg_feedback_tab_line_selected = 0x7f0801de;
        public static final int polaris_black = 0x7f0801df;
        public static final int polaris_browser_fragment_bg = 0x7f0801e0;
        public static final int polaris_btn_common_text = 0x7f080368;
        public static final int polaris_default_window_bg = 0x7f0801e1;
        public static final int polaris_detail_activity_bg_color = 0x7f0801e2;
        public static final int polaris_night_mode_overlay = 0x7f0801e3;
        public static final int polaris_ripple_material_light = 0x7f0801e4;
        public static final int polaris_ssxinxian7 = 0x7f0801e5;
        public static final int polaris_ssxinzi3 = 0x7f0801e6;
        public static final int polaris_status_bar_color_black = 0x7f0801e7;
        public static final int polaris_status_bar_color_gallery = 0x7f0801e8;
        public static final int polaris_status_bar_color_new_black = 0x7f0801e9;
        public static final int polaris_status_bar_color_red = 0x7f0801ea;
        public static final int polaris_status_bar_color_transparent = 0x7f0801eb;
        public static final int polaris_status_bar_color_white = 0x7f0801ec;
        public static final int polaris_title_text_color = 0x7f0801ed;
        public static final int polaris_white = 0x7f0801ee;
        public static final int post_detail_write_comment_divider = 0x7f0801ef;
        public static final int primary_text_default_material_dark = 0x7f0801f0;
        public static final int profile_friend_invite_name = 0x7f0801f1;
        public static final int profile_friend_invite_name_night = 0x7f0801f2;
        public static final int protocol_disagree = 0x7f0801f4;
        public static final int pull_list_head_text = 0x7f0801f5;
        public static final int pull_list_head_text_night = 0x7f0801f6;
        public static final int pull_load_view_panel_bg = 0x7f0801f7;
        public static final int pull_load_view_panel_bg_night = 0x7f0801f8;
        public static final int pull_to_refresh_label_color = 0x7f0801f9;
        public static final int reflux_guide_img_default_color = 0x7f0801fa;
        public static final int report_btn_text = 0x7f0801fb;
        public static final int report_btn_text_night = 0x7f0801fc;
        public static final int report_dialog_bg = 0x7f0801fd;
        public static final int report_edit_hint_color = 0x7f0801fe;
        public static final int report_edit_hint_color_night = 0x7f0801ff;
        public static final int report_item_text_color = 0x7f080369;
        public static final int ripple_material_light = 0x7f080200;
        public static final int role_line_blue = 0x7f080201;
        public static final int role_line_red = 0x7f080202;
        public static final int role_line_yellow = 0x7f080203;
        public static final int role_text_blue = 0x7f080204;
        public static final int role_text_red = 0x7f080205;
        public static final int role_text_yellow = 0x7f080206;
        public static final int s1 = 0x7f080207;
        public static final int s13 = 0x7f080208;
        public static final int s18 = 0x7f080209;
        public static final int s23 = 0x7f08020a;
        public static final int s4 = 0x7f08020b;
        public static final int s5 = 0x7f08020c;
        public static final int s7 = 0x7f08020d;
        public static final int s8 = 0x7f08020e;
        public static final int scale_back_color = 0x7f08020f;
        public static final int search_cancel_text = 0x7f08036a;
        public static final int search_hint_black = 0x7f080210;
        public static final int search_hint_gray = 0x7f080211;
        public static final int search_keyword_highlight = 0x7f080212;
        public static final int search_keyword_highlight_night = 0x7f080213;
        public static final int search_list_bg = 0x7f080214;
        public static final int search_list_bg_night = 0x7f080215;
        public static final int search_notification_clear_hist_text_color = 0x7f080216;
        public static final int search_notification_item_divider_bg = 0x7f080217;
        public static final int search_notification_key_bg_color = 0x7f080218;
        public static final int search_notification_key_bg_pressed_color = 0x7f080219;
        public static final int search_notification_page_bg = 0x7f08021a;
        public static final int search_notification_search_text_color = 0x7f08021b;
        public static final int search_notification_suggestion_highlight_color = 0x7f08021c;
        public static final int search_text = 0x7f08021d;
        public static final int search_text_cursor = 0x7f08021e;
        public static final int search_text_hint = 0x7f08021f;
        public static final int search_text_hint_night = 0x7f080220;
        public static final int search_text_night = 0x7f080221;
        public static final int secondary_text_default_material_dark = 0x7f080222;
        public static final int secondary_text_default_material_light = 0x7f080223;
        public static final int setting_copyright = 0x7f080224;
        public static final int setting_copyright_night = 0x7f080225;
        public static final int shadow_end_color = 0x7f080226;
        public static final int shadow_start_color = 0x7f080227;
        public static final int source_icon_color_style_blue = 0x7f080228;
        public static final int source_icon_color_style_blue_night = 0x7f080229;
        public static final int source_icon_color_style_green = 0x7f08022a;
        public static final int source_icon_color_style_green_night = 0x7f08022b;
        public static final int source_icon_color_style_grey = 0x7f08022c;
        public static final int source_icon_color_style_grey_night = 0x7f08022d;
        public static final int source_icon_color_style_orange = 0x7f08022e;
        public static final int source_icon_color_style_orange_night = 0x7f08022f;
        public static final int source_icon_color_style_red = 0x7f080230;
        public static final int source_icon_color_style_red_night = 0x7f080231;
        public static final int source_icon_color_style_violet = 0x7f080232;
        public static final int source_icon_color_style_violet_night = 0x7f080233;
        public static final int splash_ad_app_background = 0x7f080234;
        public static final int splash_ad_black = 0x7f080235;
        public static final int splash_ad_open_third_app_layout_color = 0x7f080236;
        public static final int splash_ad_ssxinmian16 = 0x7f080237;
        public static final int splash_ad_ssxinzi7 = 0x7f080238;
        public static final int splash_ad_white = 0x7f080239;
        public static final int ss_action_text_highlight = 0x7f08023a;
        public static final int ss_action_text_highlight_night = 0x7f08023b;
        public static final int ss_action_text_normal = 0x7f08023c;
        public static final int ss_action_text_normal_night = 0x7f08023d;
        public static final int ss_alert_dialog_item_color = 0x7f08036b;
        public static final int ss_bury_text_highlight = 0x7f08023e;
        public static final int ss_bury_text_highlight_night = 0x7f08023f;
        public static final int ss_bury_text_normal = 0x7f080240;
        public static final int ss_bury_text_normal_night = 0x7f080241;
        public static final int ss_comment_digg_text_highlight = 0x7f080242;
        public static final int ss_comment_digg_text_highlight_night = 0x7f080243;
        public static final int ss_comment_dlg_bg = 0x7f080244;
        public static final int ss_comment_triple_section_bg = 0x7f080245;
        public static final int ss_comment_triple_section_bg_night = 0x7f080246;
        public static final int ss_digg_text_highlight = 0x7f080247;
        public static final int ss_digg_text_highlight_night = 0x7f080248;
        public static final int ss_digg_text_normal = 0x7f080249;
        public static final int ss_digg_text_normal_night = 0x7f08024a;
        public static final int ss_list_selector_highlight = 0x7f08024b;
        public static final int ss_panel_bg = 0x7f08024c;
        public static final int ss_progressbar_color = 0x7f08024d;
        public static final int ss_push_notify_dialog_btn_negative = 0x7f08036c;
        public static final int ss_push_notify_dialog_btn_positive = 0x7f08036d;
        public static final int ss_quick_button_text_disable = 0x7f08024e;
        public static final int ss_quick_button_text_disable_night = 0x7f08024f;
        public static final int ss_quick_button_text_normal = 0x7f080250;
        public static final int ss_quick_button_text_normal_night = 0x7f080251;
        public static final int ssxinbaise1 = 0x7f080252;
        public static final int ssxinbaise1_press = 0x7f080253;
        public static final int ssxinbaise2 = 0x7f080254;
        public static final int ssxinbaise2_press = 0x7f080255;
        public static final int ssxinbaise3 = 0x7f080256;
        public static final int ssxinbaise3_press = 0x7f080257;
        public static final int ssxinbaise4 = 0x7f080258;
        public static final int ssxinbaise4_press = 0x7f080259;
        public static final int ssxinbaise5_line = 0x7f08025a;
        public static final int ssxinheihui1 = 0x7f080005;
        public static final int ssxinheihui10 = 0x7f08025b;
        public static final int ssxinheihui10_press = 0x7f08025c;
        public static final int ssxinheihui11 = 0x7f08025d;
        public static final int ssxinheihui1_press = 0x7f08025e;
        public static final int ssxinheihui2 = 0x7f08025f;
        public static final int ssxinheihui2_press = 0x7f080260;
        public static final int ssxinheihui3 = 0x7f080261;
        public static final int ssxinheihui3_press = 0x7f080262;
        public static final int ssxinheihui4 = 0x7f080006;
        public static final int ssxinheihui4_press = 0x7f080263;
        public static final int ssxinheihui5 = 0x7f080264;
        public static final int ssxinheihui5_press = 0x7f080265;
        public static final int ssxinheihui6 = 0x7f080007;
        public static final int ssxinheihui6_press = 0x7f080266;
        public static final int ssxinheihui7 = 0x7f080267;
        public static final int ssxinheihui7_press = 0x7f080268;
        public static final int ssxinheihui8 = 0x7f080269;
        public static final int ssxinheihui8_press = 0x7f08026a;
        public static final int ssxinheihui9 = 0x7f08026b;
        public static final int ssxinheihui9_press = 0x7f08026c;
        public static final int ssxinheise1 = 0x7f08001d;
        public static final int ssxinheise1_press = 0x7f08001e;
        /**
         * This base field, 0x7f08026d, has a higher ID than its _press partner below, 0x7f08001f. Code
         * must not assume a _press ID is greater than its base or follows it.
         */
        public static final int ssxinheise2 = 0x7f08026d;
        /**
         * 0x1f is far below the base's 0x26d. The two IDs are unrelated numbers, and each one has to
         * be looked up by its own field.
         */
        public static final int ssxinheise2_press = 0x7f08001f;
        public static final int ssxinheise3 = 0x7f080027;
        public static final int ssxinheise3_press = 0x7f080028;
        public static final int ssxinheise4 = 0x7f08026e;
        public static final int ssxinheise4_press = 0x7f08026f;
        public static final int ssxinheise5 = 0x7f080270;
        public static final int ssxinheise5_press = 0x7f080271;
        public static final int ssxinheise6 = 0x7f080272;
        public static final int ssxinheise6_press = 0x7f080273;
        public static final int ssxinhongse1 = 0x7f080029;
        public static final int ssxinhongse1_press = 0x7f08002a;
        public static final int ssxinhongse2 = 0x7f08002b;
        public static final int ssxinhongse2_press = 0x7f08002c;
        public static final int ssxinhuangse1 = 0x7f080274;
        public static final int ssxinjiangexian1 = 0x7f080008;
        public static final int ssxinjiangexian1_press = 0x7f08002d;
        public static final int ssxinjiangexian2 = 0x7f080275;
        public static final int ssxinjiangexian2_press = 0x7f080276;
        public static final int ssxinjiangexian3 = 0x7f080277;
        public static final int ssxinjiangexian3_press = 0x7f080278;
        public static final int ssxinlanse1 = 0x7f08002e;
        public static final int ssxinlanse1_press = 0x7f08002f;
        public static final int ssxinlanse2 = 0x7f080030;
        public static final int ssxinlanse2_press = 0x7f080031;
        public static final int ssxinlanse3 = 0x7f080279;
        public static final int ssxinlanse3_press = 0x7f08027a;
        public static final int ssxinlanse4 = 0x7f08027b;
        public static final int ssxinlanse4_press = 0x7f08027c;
        public static final int ssxinlvse1 = 0x7f08027d;
        public static final int ssxinmian1 = 0x7f080032;
        public static final int ssxinmian10 = 0x7f080033;
        public static final int ssxinmian10_night = 0x7f08027e;
        public static final int ssxinmian10_press = 0x7f080034;
        public static final int ssxinmian10_press_night = 0x7f08027f;
        public static final int ssxinmian11 = 0x7f080035;
        public static final int ssxinmian11_night = 0x7f080280;
        public static final int ssxinmian11_press = 0x7f080036;
        public static final int ssxinmian11_press_night = 0x7f080281;
        public static final int ssxinmian12 = 0x7f080037;
        public static final int ssxinmian12_night = 0x7f080282;
        public static final int ssxinmian12_press = 0x7f080038;
        public static final int ssxinmian12_press_night = 0x7f080283;
        public static final int ssxinmian13 = 0x7f080039;
        public static final int ssxinmian13_night = 0x7f080284;
        public static final int ssxinmian13_press = 0x7f08003a;
        public static final int ssxinmian13_press_night = 0x7f080285;
        public static final int ssxinmian14 = 0x7f08003b;
        public static final int ssxinmian14_night = 0x7f080286;
        public static final int ssxinmian14_press = 0x7f08003c;
        public static final int ssxinmian14_press_night = 0x7f080287;
        public static final int ssxinmian15 = 0x7f080025;
        public static final int ssxinmian15_night = 0x7f080288;
        /**
         * The suffixes here run _night_press, while neighbours such as ssxinmian10_press_night run
         * _press_night. Code that builds resource names by appending a fixed suffix pattern will not
         * reach this entry. It has its own ID, 0x7f080289, and nothing else in the class refers to it.
         */
        public static final int ssxinmian15_night_press = 0x7f080289;
        public static final int ssxinmian15_press = 0x7f08003d;
        public static final int ssxinmian16 = 0x7f08003e;
        public static final int ssxinmian16_night = 0x7f08028a;
        public static final int ssxinmian16_press = 0x7f08003f;
        public static final int ssxinmian16_press_night = 0x7f08028b;
        public static final int ssxinmian17 = 0x7f080040;
        public static final int ssxinmian18 = 0x7f080041;
        public static final int ssxinmian18_night = 0x7f08028c;
        public static final int ssxinmian19 = 0x7f08028d;
        public static final int ssxinmian19_press = 0x7f08028e;
        public static final int ssxinmian1_disable = 0x7f080042;
        public static final int ssxinmian1_disable_night = 0x7f08028f;
        public static final int ssxinmian1_night = 0x7f080290;
        public static final int ssxinmian1_press = 0x7f080043;
        public static final int ssxinmian1_press_night = 0x7f080291;
        public static final int ssxinmian1_selected = 0x7f080044;
        public static final int ssxinmian1_selected_night = 0x7f080292;
        public static final int ssxinmian2 = 0x7f080024;
        public static final int ssxinmian20 = 0x7f080045;
        public static final int ssxinmian21 = 0x7f080293;
        public static final int ssxinmian2_night = 0x7f080294;
        public static final int ssxinmian2_press = 0x7f080046;
        public static final int ssxinmian2_press_night = 0x7f080295;
        public static final int ssxinmian2_selected = 0x7f080047;
        public static final int ssxinmian2_selected_night = 0x7f080296;
        public static final int ssxinmian3 = 0x7f080026;
        public static final int ssxinmian3_night = 0x7f080297;
        /**
         * ssxinmian3_press (0x48) and ssxinmian3_pressed (0x49) are two separate constants with
         * separate IDs. Swapping one for the other selects a different resource, so each use must name
         * the intended field exactly.
         */
        public static final int ssxinmian3_press = 0x7f080048;
        public static final int ssxinmian3_press_night = 0x7f080298;
        public static final int ssxinmian3_pressed = 0x7f080049;
        public static final int ssxinmian3_selected = 0x7f08004a;
        public static final int ssxinmian3_selected_night = 0x7f080299;
        public static final int ssxinmian3_shortvideo = 0x7f08029a;
        public static final int ssxinmian4 = 0x7f080011;
        public static final int ssxinmian4_night = 0x7f08029b;
        public static final int ssxinmian4_press = 0x7f08004b;
        public static final int ssxinmian4_press_night = 0x7f08029c;
        public static final int ssxinmian4_selected = 0x7f08004c;
        public static final int ssxinmian4_selected_night = 0x7f08029d;
        public static final int ssxinmian5 = 0x7f08004d;
        public static final int ssxinmian5_night = 0x7f08029e;
        public static final int ssxinmian5_press = 0x7f08004e;
        public static final int ssxinmian5_press_night = 0x7f08029f;
        public static final int ssxinmian6 = 0x7f08004f;
        public static final int ssxinmian6_night = 0x7f0802a0;
        public static final int ssxinmian6_press = 0x7f080050;
        public static final int ssxinmian6_press_night = 0x7f0802a1;
        public static final int ssxinmian7 = 0x7f080012;
        public static final int ssxinmian70 = 0x7f0802a2;
        public static final int ssxinmian70_night = 0x7f0802a3;
        public static final int ssxinmian70_press = 0x7f0802a4;
        public static final int ssxinmian70_press_night = 0x7f0802a5;
        /**
         * ssxinmian7 has three variants with distinct IDs: the base at 0x12, _day at 0x2a6 and _night
         * at 0x2a7. The base field is not an alias of _day.
         */
        public static final int ssxinmian7_day = 0x7f0802a6;
        public static final int ssxinmian7_night = 0x7f0802a7;
        public static final int ssxinmian7_press = 0x7f080051;
        public static final int ssxinmian7_press_night = 0x7f0802a8;
        public static final int ssxinmian8 = 0x7f080009;
        public static final int ssxinmian8_day = 0x7f0802a9;
        public static final int ssxinmian8_night = 0x7f0802aa;
        public static final int ssxinmian8_press = 0x7f080052;
        public static final int ssxinmian8_press_night = 0x7f0802ab;
        public static final int ssxinmian9 = 0x7f080053;
        public static final int ssxinmian9_night = 0x7f0802ac;
        public static final int ssxinmian9_press = 0x7f080054;
        public static final int ssxinmian9_press_night = 0x7f0802ad;
        /**
         * ssxinnheise2 (0x55) and ssxinheise2 (0x26d) differ by one letter but are separate fields
         * with separate resource IDs. Replacing one with the other compiles without error yet resolves
         * a different entry.
         */
        public static final int ssxinnheise2 = 0x7f080055;
        public static final int ssxinxian1 = 0x7f080010;
        public static final int ssxinxian10 = 0x7f080056;
        public static final int ssxinxian10_night = 0x7f0802ae;
        public static final int ssxinxian11 = 0x7f080013;
        public static final int ssxinxian11_night = 0x7f0802af;
        public static final int ssxinxian11_selected = 0x7f080057;
        public static final int ssxinxian12 = 0x7f080014;
        public static final int ssxinxian12_night = 0x7f0802b0;
        public static final int ssxinxian12_press = 0x7f080058;
        public static final int ssxinxian12_selected = 0x7f0802b1;
        public static final int ssxinxian1_disable = 0x7f080059;
        public static final int ssxinxian1_disable_night = 0x7f0802b2;
        public static final int ssxinxian1_night = 0x7f0802b3;
        public static final int ssxinxian1_press = 0x7f08005a;
        public static final int ssxinxian1_press_night = 0x7f0802b4;
        public static final int ssxinxian1_selected = 0x7f08005b;
        public static final int ssxinxian1_selected_night = 0x7f0802b5;
        public static final int ssxinxian2 = 0x7f08005c;
        public static final int ssxinxian2_night = 0x7f0802b6;
        public static final int ssxinxian2_press = 0x7f08005d;
        public static final int ssxinxian2_press_night = 0x7f0802b7;
        public static final int ssxinxian2_selected = 0x7f08005e;
        public static final int ssxinxian2_selected_night = 0x7f0802b8;
        public static final int ssxinxian3 = 0x7f08005f;
        public static final int ssxinxian3_night = 0x7f0802b9;
        public static final int ssxinxian3_press = 0x7f080060;
        public static final int ssxinxian3_press_night = 0x7f0802ba;
        public static final int ssxinxian3_selected = 0x7f080061;
        public static final int ssxinxian3_selected_night = 0x7f0802bb;
        public static final int ssxinxian4 = 0x7f080062;
        public static final int ssxinxian4_night = 0x7f0802bc;
        public static final int ssxinxian4_press = 0x7f080063;
        public static final int ssxinxian4_press_night = 0x7f0802bd;
        public static final int ssxinxian4_selected = 0x7f080064;
        public static final int ssxinxian4_selected_night = 0x7f0802be;
        public static final int ssxinxian5 = 0x7f080065;
        public static final int ssxinxian5_night = 0x7f0802bf;
        public static final int ssxinxian5_press = 0x7f080066;
        public static final int ssxinxian5_press_night = 0x7f0802c0;
        public static final int ssxinxian5_selected = 0x7f080067;
        public static final int ssxinxian5_selected_night = 0x7f0802c1;
        public static final int ssxinxian6 = 0x7f080068;
        public static final int ssxinxian6_night = 0x7f0802c2;
        public static final int ssxinxian6_press = 0x7f080069;
        public static final int ssxinxian6_press_night = 0x7f0802c3;
        public static final int ssxinxian6_selected = 0x7f08006a;
        public static final int ssxinxian6_selected_night = 0x7f0802c4;
        public static final int ssxinxian7 = 0x7f080015;
        public static final int ssxinxian7_night = 0x7f0802c5;
        public static final int ssxinxian7_press = 0x7f08006b;
        public static final int ssxinxian7_press_night = 0x7f0802c6;
        public static final int ssxinxian8 = 0x7f08006c;
        public static final int ssxinxian8_night = 0x7f0802c7;
        public static final int ssxinxian8_press = 0x7f08006d;
        public static final int ssxinxian8_press_night = 0x7f0802c8;
        public static final int ssxinxian9 = 0x7f08006e;
        public static final int ssxinxian9_night = 0x7f0802c9;
        public static final int ssxinyejianheise1 = 0x7f0802ca;
        public static final int ssxinyejianheise1_press = 0x7f0802cb;
        public static final int ssxinyejianheise2 = 0x7f0802cc;
        public static final int ssxinyejianheise2_press = 0x7f0802cd;
        public static final int ssxinyejianheise3 = 0x7f0802ce;
        public static final int ssxinyejianheise3_press = 0x7f0802cf;
        public static final int ssxinyejianhongse1 = 0x7f0802d0;
        public static final int ssxinyejianhongse1_press = 0x7f0802d1;
        public static final int ssxinyejianhongse2 = 0x7f0802d2;
        public static final int ssxinyejianhongse2_press = 0x7f0802d3;
        public static final int ssxinyejianhuangse1 = 0x7f0802d4;
        public static final int ssxinyejianjiangexian1 = 0x7f0802d5;
        public static final int ssxinyejianjiangexian1_press = 0x7f0802d6;
        public static final int ssxinyejianlanse1 = 0x7f0802d7;
        public static final int ssxinyejianlanse1_press = 0x7f0802d8;
        public static final int ssxinyejianlanse2 = 0x7f0802d9;
        public static final int ssxinyejianlanse2_press = 0x7f0802da;
        public static final int ssxinyejianlvse1 = 0x7f0802db;
        public static final int ssxinzi1 = 0x7f080003;
        public static final int ssxinzi10 = 0x7f08006f;
        public static final int ssxinzi10_night = 0x7f0802dc;
        public static final int ssxinzi10_press = 0x7f080070;
        public static final int ssxinzi10_press_night = 0x7f0802dd;
        public static final int ssxinzi11 = 0x7f0802de;
        public static final int ssxinzi11_night = 0x7f0802df;
        public static final int ssxinzi12 = 0x7f080016;
        /**
         * This _selector field sits in the 0x36e range, but ssxinzi1_selector is 0x17. A suffix does
         * not mark an ID range, so no code may infer a name's suffix from its numeric band, or the
         * band from the suffix.
         */
        public static final int ssxinzi12_2_ssxinzi4_selector = 0x7f08036e;
        public static final int ssxinzi12_day = 0x7f0802e0;
        public static final int ssxinzi12_night = 0x7f0802e1;
        public static final int ssxinzi13 = 0x7f080071;
        public static final int ssxinzi13_night = 0x7f0802e2;
        public static final int ssxinzi14 = 0x7f080072;
        public static final int ssxinzi14_press = 0x7f080073;
        public static final int ssxinzi14_selector = 0x7f08036f;
        public static final int ssxinzi15 = 0x7f0802e3;
        public static final int ssxinzi1_day = 0x7f0802e4;
        public static final int ssxinzi1_disable = 0x7f080074;
        public static final int ssxinzi1_disable_night = 0x7f0802e5;
        public static final int ssxinzi1_night = 0x7f0802e6;
        public static final int ssxinzi1_press = 0x7f080075;
        public static final int ssxinzi1_press_night = 0x7f0802e7;
        public static final int ssxinzi1_selected = 0x7f080076;
        public static final int ssxinzi1_selected_night = 0x7f0802e8;
        /**
         * A low entry index, 0x17, even though most other _selector fields in this class sit above
         * 0x36d.
         */
        public static final int ssxinzi1_selector = 0x7f080017;
        public static final int ssxinzi2 = 0x7f080077;
        public static final int ssxinzi2_disable = 0x7f080078;
        public static final int ssxinzi2_disable_night = 0x7f0802e9;
        public static final int ssxinzi2_night = 0x7f0802ea;
        public static final int ssxinzi2_press = 0x7f080079;
        public static final int ssxinzi2_press_night = 0x7f0802eb;
        public static final int ssxinzi2_selected = 0x7f08007a;
        public static final int ssxinzi2_selected_night = 0x7f0802ec;
        public static final int ssxinzi2_selector = 0x7f080370;
        public static final int ssxinzi3 = 0x7f080018;
        public static final int ssxinzi3_night = 0x7f0802ed;
        public static final int ssxinzi3_press = 0x7f08007b;
        public static final int ssxinzi3_press_night = 0x7f0802ee;
        public static final int ssxinzi3_selected = 0x7f08007c;
        public static final int ssxinzi3_selected_night = 0x7f0802ef;
        public static final int ssxinzi3_selector = 0x7f080371;
        public static final int ssxinzi4 = 0x7f080019;
        public static final int ssxinzi4_night = 0x7f0802f0;
        public static final int ssxinzi4_press = 0x7f08007d;
        public static final int ssxinzi4_press_night = 0x7f0802f1;
        public static final int ssxinzi4_selected = 0x7f08007e;
        public static final int ssxinzi4_selected_night = 0x7f0802f2;
        public static final int ssxinzi4_selector = 0x7f080372;
        public static final int ssxinzi5 = 0x7f080020;
        public static final int ssxinzi5_night = 0x7f0802f3;
        public static final int ssxinzi5_press = 0x7f080021;
        public static final int ssxinzi5_press_night = 0x7f0802f4;
        public static final int ssxinzi5_selector = 0x7f080373;
        public static final int ssxinzi6 = 0x7f08007f;
        public static final int ssxinzi6_night = 0x7f0802f5;
        public static final int ssxinzi6_press = 0x7f080080;
        public static final int ssxinzi6_press_night = 0x7f0802f6;
        public static final int ssxinzi6_selector = 0x7f080374;
        public static final int ssxinzi7 = 0x7f080081;
        public static final int ssxinzi7_day = 0x7f0802f7;
        public static final int ssxinzi7_night = 0x7f0802f8;
        public static final int ssxinzi7_press = 0x7f080082;
        public static final int ssxinzi7_press_night = 0x7f0802f9;
        public static final int ssxinzi8 = 0x7f080083;
        public static final int ssxinzi8_night = 0x7f0802fa;
        public static final int ssxinzi8_press = 0x7f080084;
        public static final int ssxinzi8_press_night = 0x7f0802fb;
        public static final int ssxinzi8_selector = 0x7f080375;
        public static final int ssxinzi9 = 0x7f080085;
        public static final int ssxinzi9_night = 0x7f0802fc;
        public static final int ssxinzi9_press = 0x7f080086;
        public static final int ssxinzi9_press_night = 0x7f0802fd;
        public static final int status_bar_color_black = 0x7f0802fe;
        public static final int status_bar_color_compat = 0x7f0802ff;
        public static final int status_bar_color_gallery = 0x7f080300;
        public static final int status_bar_color_red = 0x7f080301;
        public static final int status_bar_color_transparent = 0x7f080302;
        public static final int status_bar_color_white = 0x7f080303;
        public static final int sub_channel_bg_stroke = 0x7f080304;
        public static final int submit_feedback_fragment_bg = 0x7f080305;
        public static final int subscribe_btn_text = 0x7f080376;
        public static final int subscribe_empty_view_hint_text_color = 0x7f080306;
        public static final int subscribe_empty_view_hint_text_color_night = 0x7f080307;
        public static final int subscribe_head_text_color = 0x7f080308;
        public static final int subscribe_head_text_color_night = 0x7f080309;
        public static final int subscribe_line_color = 0x7f08030a;
        public static final int subscribe_text_color = 0x7f08030b;
        public static final int subscribe_text_color_night = 0x7f08030c;
        public static final int switch_source_infos_bg = 0x7f08030d;
        public static final int tabDark = 0x7f08030e;
        public static final int tabMedium = 0x7f08030f;
        public static final int tabTransparent = 0x7f080310;
        public static final int tab_bg_color = 0x7f080311;
        public static final int tab_indicator_text = 0x7f080377;
        public static final int tab_select = 0x7f080312;
        public static final int tab_text_highlight = 0x7f080313;
        public static final int tab_text_highlight_night = 0x7f080314;
        public static final int tab_text_normal = 0x7f080315;
        public static final int tab_text_normal_night = 0x7f080316;
        public static final int thumb_preview_save_btn_selector = 0x7f080378;
        public static final int tiktok_comment_ad_label_color = 0x7f080317;
        public static final int tiktok_tab_location_bg = 0x7f080318;
        public static final int tiktok_text_shadow_color = 0x7f080319;
        public static final int title_text_color = 0x7f08031a;
        public static final int title_text_color_night = 0x7f08031b;
        public static final int token_dialog_bg = 0x7f08031c;
        public static final int token_dialog_bt_text = 0x7f08031d;
        public static final int token_dialog_tips = 0x7f08031e;
        public static final int token_pic_cnt_tv_color = 0x7f08031f;
        public static final int top_category_bar_background = 0x7f080320;
        public static final int top_category_bar_background_night = 0x7f080321;
        public static final int trans_5_percent = 0x7f080322;
        public static final int trans_black = 0x7f080323;
        public static final int trans_half_black = 0x7f080324;
        public static final int transparent = 0x7f080022;
        /**
         * tv_no_data_action is 0x23 and its _night pair is 0x379, a gap of 0x356 (854). This is the
         * widest base-to-_night spread among the neighbours shown, which is more evidence that paired
         * IDs are not computed from each other.
         */
        public static final int tv_no_data_action = 0x7f080023;
        /**
         * Higher than nearly every other entry, even though its base is one of the lowest. Range
         * checks on IDs must allow for this.
         */
        public static final int tv_no_data_action_night = 0x7f080379;
        public static final int update_activity_bg = 0x7f080325;
        public static final int update_activity_bg_night = 0x7f080326;
        public static final int update_comment_dialog_bg = 0x7f080327;
        public static final int update_comment_dialog_bg_night = 0x7f080328;
        public static final int update_comment_dialog_divider_line_color = 0x7f080087;
        public static final int update_comment_dialog_divider_line_color_night = 0x7f080329;
        public static final int update_comment_dialog_hint_text = 0x7f08032a;
        public static final int update_comment_dialog_hint_text_night = 0x7f08032b;
        public static final int update_comment_more_text_selector = 0x7f08037a;
        public static final int update_comment_user_text = 0x7f08032c;
        public static final int update_comment_user_text_night = 0x7f08032d;
        public static final int update_content_empty_text = 0x7f08032e;
        public static final int update_content_empty_text_night = 0x7f08032f;
        public static final int update_content_text = 0x7f080330;
        public static final int update_content_text_night = 0x7f080331;
        public static final int update_divider = 0x7f080332;
        public static final int update_divider_night = 0x7f080333;
        public static final int update_new = 0x7f080334;
        public static final int update_new_night = 0x7f080335;
        public static final int update_reason_text = 0x7f080336;
        public static final int update_reason_text_night = 0x7f080337;
        public static final int update_user_list_item_bg_color = 0x7f080338;
        public static final int update_user_list_item_bg_color_night = 0x7f080339;
        public static final int update_user_text = 0x7f08033a;
        public static final int update_user_text_night = 0x7f08033b;
        public static final int update_username_text = 0x7f08037b;
        public static final int user_info_cancel = 0x7f08033c;
        public static final int user_info_float_close = 0x7f08033d;
        public static final int video_comments_info = 0x7f08037c;
        public static final int video_cover_layout_background = 0x7f08033f;
        public static final int video_cover_layout_background_night = 0x7f080340;
        public static final int video_player_bottom_bg_color = 0x7f080341;
        public static final int video_player_text = 0x7f080342;
        public static final int video_player_text_night = 0x7f080343;
        public static final int video_playerbg_color = 0x7f080344;
        public static final int video_time_color = 0x7f080345;
        public static final int video_time_color_night = 0x7f080346;
        public static final int white = 0x7f080002;
        public static final int word_text_color = 0x7f08037e;
        public static final int word_text_color_selected = 0x7f080348;
        public static final int write_comment_hint_text = 0x7f080349;
        public static final int write_comment_hint_text_night = 0x7f08034a;
        public static final int xigua_lite_common_color_black = 0x7f08034b;
        public static final int xigua_lite_common_color_red = 0x7f08034c;
        public static final int yejiandise1 = 0x7f08034d;
        public static final int yejiandise2 = 0x7f08034e;
        public static final int yejianfengexian1 = 0x7f08034f;
        public static final int yejianhongse1 = 0x7f080350;
        public static final int yejianlanse1 = 0x7f080351;
        public static final int yejiantongyong1 = 0x7f080352;
        public static final int zi1 = 0x7f08037f;
        public static final int zi2 = 0x7f080380;
        public static final int zi3 = 0x7f080381;
        public static final int zi5 = 0x7f080382;
        public static final int zi6 = 0x7f080383;
        /**
         * The highest entry index in this class: 0x7f080384 - 0x7f080000 = 0x384, which is 900, and
         * 0x7f080384 is 2131231620 in decimal. The entry field is 16 bits wide, so indices can reach
         * 0xffff (65535) before crossing into the next type byte. Any range test on these IDs should
         * treat 0x7f080000 through 0x7f08ffff as this table's span.
         */
        public static final int zi9 = 0x7f080384;
        /**
         * Last by name but not highest by value; 0x88 is one of the low indices. The class's size or
         * upper bound therefore cannot be read from its final field. The field count and the highest
         * index also need not agree, so neither can be used as an array length for indexing by ID.
         */
        public static final int zzcomment_text = 0x7f080088;
    }

    /**
     * Constant ids that name dimension resources. Each value is the key a caller passes to resource
     * lookup, not a size in pixels or dp; the real size is read at runtime. The fields are static
     * final ints initialised with literals, so javac copies each value into every class that uses it.
     * Changing a number here without recompiling those classes leaves them holding the old key.
     */
    public static final class dimen {
        /**
         * 2131361814 and 2131361815 differ by 1 because ids are numbered in sequence. The difference
         * says nothing about how far apart the two sizes are. Arithmetic on these numbers gives
         * another id, not a derived dimension.
         */
        public static final int account_login_btn_height = 2131361814;
        public static final int account_password_padding = 2131361815;
        public static final int account_third_party_icon_margin = 2131361816;
        public static final int account_third_party_login_icon_size = 2131361817;
        public static final int ad_action_btn_radius = 2131361818;
        public static final int ad_image_width = 2131361819;
        public static final int ad_info_layout_margin_top = 2131361820;
        /**
         * Callers reference this identifier exactly as spelled, so renaming the field breaks every
         * reference that uses it.
         */
        public static final int alert_dialog_item_min_hight = 2131361821;
        public static final int alert_dialog_round_padding = 2131361822;
        public static final int alert_image_height = 2131361823;
        public static final int alert_image_width = 2131361824;
        public static final int answer_detail_question_answer_count_size = 2131361825;
        public static final int answer_detail_question_title_size = 2131361826;
        /**
         * No field in this class holds 2131361827, between 2131361826 above and 2131361828 here. Ids
         * need not be contiguous, so code must not step from one id to the next expecting a
         * neighbouring resource.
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
        public static final int category_item_corner = 2131361839;
        public static final int category_tab_text = 2131361840;
        /**
         * The fields are declared in name order, not value order. This one holds 2131361793, below its
         * neighbours, and it belongs to a low group, 2131361792 to 2131361802, spread through the
         * class. Position in the file says nothing about the value.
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
        public static final int detail_avatar_width = 2131361860;
        public static final int detail_avatar_width_new = 2131361861;
        public static final int detail_comment_user_head_size = 2131361862;
        public static final int detail_edit_layout_height = 2131361863;
        public static final int detail_empty_margin_bottom = 2131361864;
        public static final int detail_float_avatar_width = 2131361865;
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
        public static final int detail_user_info_grid_item_space = 2131361879;
        public static final int detail_user_info_video_height = 2131361880;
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
         * Another member of the low group. Its value, 2131361794, sits far from feed_comment_padding
         * at 2131361902 even though the names are adjacent.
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
        public static final int feed_user_head_size = 2131361917;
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
        /**
         * These three ids name dimension resources. The number stored here is the same kind of key as
         * every other field, not a speed or a distance.
         */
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
         * These four fields hold 2131361796 to 2131361799 from the low group. Neither their sizes nor
         * their ids relate to the more_comments fields around them.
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
         * 2131361792 is the smallest value in this class. It is placed by name, not at the top, so
         * scanning for the first field does not find the lowest id.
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
        /**
         * Like every field here, this is only a key. Whether the resource is used, and what size it
         * holds, is decided where it is resolved.
         */
        public static final int splash_ad_ignore = 2131362013;
        /**
         * The max field holds 2131362014 and the min field 2131362015. Comparing the ids tells nothing
         * about which size is larger; only the resolved dimensions can be compared.
         */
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
        public static final int tiktok_label_text_font_size = 2131362034;
        public static final int title_bar_divider_height = 2131362035;
        public static final int title_bar_height = 2131362036;
        public static final int tool_bar_height = 2131362037;
        public static final int tool_bar_share_icon_height = 2131362038;
        public static final int tool_bar_share_icon_width = 2131362039;
        public static final int tool_bar_timeline_margin_right = 2131362040;
        public static final int u11_new_bottom_info_margin = 2131362041;
        public static final int update_avatar_size = 2131362042;
        public static final int update_btn_width = 2131362043;
        public static final int update_content_empty_textsize = 2131362044;
        public static final int update_left_image_size = 2131362045;
        public static final int update_right_image_size = 2131362046;
        /**
         * Here too the max height id, 2131362047, is one less than the min height id, 2131362048. Any
         * bound check must use the looked-up sizes, never these keys.
         */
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
        /**
         * Callers reference this identifier exactly as spelled; it differs from the video_switch_
         * prefix used by the fields just above. A rename must change every reference to it.
         */
        public static final int video_swtich_infos_height = 2131362065;
        /**
         * 2131362066 and 2131362067 are the two highest values in the class. Every field must hold a
         * distinct value; a duplicate would make two names resolve to the same resource.
         */
        public static final int widget_article_image_heigh = 2131362066;
        public static final int widget_article_image_width = 2131362067;
    }

    /**
     * Holds one int id per drawable name, every one a compile-time constant. That includes the
     * "2130837508 + n" forms, which javac folds to a single number. Because of this, classes compiled
     * against these fields copy the numbers into their own bytecode. Editing a value here does not
     * reach those callers until they are recompiled, and until then they keep asking for the old id.
     * Each value must also match the id the packaged resource table gives that name. If it does not, a
     * lookup such as Resources.getDrawable loads some other drawable or throws
     * Resources.NotFoundException. Every value lies between 2130837504 (0x7F020000) and 2130838430
     * (0x7F02039E). In the platform's 0xPPTTEEEE id layout they all share the top half 0x7F02 and
     * differ only in the low entry half.
     */
    public static final class drawable
    {
      /**
       * 2130837513 is the base 2130837508 plus 5, written out as a literal. Literal and "base + n"
       * values belong to one numbering, so an id's meaning depends only on its number, not on how it
       * is written. Keep every value distinct from all others in this class, or two names would open
       * the same drawable.
       */
      public static final int account_btn_disable_bg = 2130837513;
      /**
       * 2130837504 is the lowest value in the class, 4 below the 2130837508 base that most fields add
       * to. It equals 0x7F020000, entry 0 of the 0x7F02 range.
       */
      public static final int account_btn_red_selector = 2130837504;
      public static final int account_login_close = 2130837514;
      public static final int account_round_input_bg = 2130837515;
      public static final int account_round_input_error_bg = 2130837516;
      /**
       * First field written as base plus offset: 2130837508 + 9 = 2130837517. That is one past
       * account_round_input_error_bg (2130837516), so the two forms run on without a break.
       */
      public static final int action_ad_progress_bar_horizontal = 2130837508 + 9;
      public static final int action_bg = 2130837508 + 10;
      public static final int action_dialog_cancel_btn_bg = 2130837508 + 11;
      public static final int ad_action_btn_begin_bg = 2130837508 + 22;
      public static final int ad_action_btn_open_bg = 2130837508 + 23;
      public static final int ad_action_btn_pause_bg = 2130837508 + 24;
      public static final int ad_action_btn_running_bg = 2130837508 + 25;
      public static final int ad_btn_black_bg = 2130837508 + 26;
      public static final int ad_btn_red_bg = 2130837508 + 27;
      /**
       * The offset jumps from +27 to +38. Offsets +28 to +37 are held by fields declared far away in
       * the list, such as doneicon_popup_textpage (+28), ic_action_comment (+29) and
       * new_top_tabbar_press (+37). Field order is alphabetical, while id order is not.
       */
      public static final int ad_btn_trans_black_bg = 2130837508 + 38;
      public static final int ad_detail_download_progress = 2130837508 + 39;
      public static final int ad_download_icon = 2130837508 + 40;
      public static final int ad_download_icon_bg = 2130837508 + 41;
      public static final int ad_download_progress_bar_horizontal = 2130837508 + 42;
      public static final int ad_form_icon = 2130837508 + 43;
      /**
       * Goes from +43 to +46. Offset +45 is icon_search_in_titlebar, and no field here uses +44. The
       * ids are not a dense 0..n index, so do not work out one drawable's id by counting fields from
       * another.
       */
      public static final int ad_image_text_bg = 2130837508 + 46;
      public static final int ad_link_shape = 2130837508 + 47;
      public static final int ad_phone_icon = 2130837508 + 48;
      public static final int ad_phone_icon_bg = 2130837508 + 49;
      public static final int ad_right_arrow = 2130837508 + 50;
      public static final int add_all_dynamic = 2130837508 + 51;
      public static final int add_channels_close = 2130837508 + 52;
      public static final int add_channels_close_press = 2130837508 + 53;
      public static final int add_textpage_normal = 2130837508 + 54;
      public static final int add_textpage_pressed = 2130837508 + 55;
      public static final int addicon_channel = 2130837508 + 56;
      public static final int addicon_repost_normal = 2130837508 + 57;
      public static final int addicon_repost_pressed = 2130837508 + 58;
      public static final int addpgc_subscribe = 2130837508 + 59;
      public static final int addvolume_video = 2130837508 + 60;
      public static final int alert_image_cancel_btn = 2130837508 + 61;
      public static final int alert_image_cancel_btn_normal = 2130837508 + 62;
      public static final int alert_image_cancel_btn_pressed = 2130837508 + 63;
      public static final int alert_image_confirm_btn = 2130837508 + 64;
      public static final int alert_image_confirm_btn_normal = 2130837508 + 65;
      public static final int alert_image_confirm_btn_pressed = 2130837508 + 66;
      public static final int alert_image_dlg_bg = 2130837508 + 67;
      public static final int alert_notify_dialog_btn_bg = 2130837508 + 68;
      /**
       * Skips +69; no field in this class carries 2130837577.
       */
      public static final int all_card_arrow = 2130837508 + 70;
      public static final int all_newv = 2130837508 + 71;
      public static final int all_newv_middle = 2130837508 + 72;
      /**
       * +14 sits inside the low block that starts right above the base, even though the neighbouring
       * fields hold +72 and +73. Any code that expects ids to rise in name order would go wrong here.
       */
      public static final int all_newv_small = 2130837508 + 14;
      public static final int appointment_ad_textpage = 2130837508 + 73;
      public static final int arrow_channel = 2130837508 + 74;
      public static final int arrow_down_popup_textpage = 2130837508 + 75;
      public static final int arrow_imgdetails = 2130837508 + 76;
      public static final int arrow_right_setup = 2130837508 + 77;
      public static final int arrow_swipe_right = 2130837508 + 78;
      public static final int arrow_top = 2130837508 + 79;
      public static final int arrow_up_popup_textpage = 2130837508 + 80;
      public static final int article_detail_download_area_bg = 2130837508 + 81;
      public static final int article_list_selector = 2130837508 + 82;
      public static final int author_details_all = 2130837508 + 88;
      public static final int auto_play_cancel = 2130837508 + 89;
      public static final int avatar_bg = 2130837508 + 90;
      public static final int b_refresh_tabbar = 2130837508 + 91;
      public static final int back_video = 2130837508 + 92;
      public static final int background_narrow = 2130837508 + 93;
      public static final int background_permission_dialog_2 = 2130837508 + 94;
      public static final int background_score_explanation = 2130837508 + 97;
      public static final int background_tab = 2130837508 + 98;
      public static final int base_discover_new_input = 2130837508 + 102;
      public static final int base_discover_new_input_search = 2130837508 + 103;
      public static final int base_discover_old_input = 2130837508 + 104;
      public static final int base_msg_aggregation_arrow = 2130837508 + 105;
      public static final int base_msg_aggregation_back = 2130837508 + 106;
      public static final int battery_level_10 = 2130837508 + 107;
      public static final int battery_level_100 = 2130837508 + 108;
      public static final int battery_level_30 = 2130837508 + 109;
      public static final int battery_level_50 = 2130837508 + 110;
      public static final int battery_level_70 = 2130837508 + 111;
      public static final int battery_level_90 = 2130837508 + 112;
      public static final int bg_action_item = 2130837508 + 113;
      public static final int bg_article_detail_tool_bar = 2130837508 + 114;
      public static final int bg_captcha_edit = 2130837508 + 115;
      public static final int bg_category_bar = 2130837508 + 117;
      public static final int bg_category_bar_video = 2130837508 + 118;
      public static final int bg_category_border = 2130837508 + 119;
      public static final int bg_city_section = 2130837508 + 120;
      public static final int bg_comment = 2130837508 + 121;
      public static final int bg_comment_bar = 2130837508 + 122;
      public static final int bg_comment_list_write_comment = 2130837508 + 123;
      public static final int bg_custom_progressdialog = 2130837508 + 124;
      public static final int bg_detail_action = 2130837508 + 125;
      public static final int bg_detail_comment_btn = 2130837508 + 126;
      public static final int bg_detail_label = 2130837508 + 127;
      public static final int bg_detail_progress_textview = 2130837508 + 128;
      public static final int bg_detail_progress_textview_finish = 2130837508 + 129;
      public static final int bg_detail_progress_textview_idle_video = 2130837508 + 130;
      public static final int bg_detail_search_item = 2130837508 + 131;
      /**
       * +15 (2130837523) belongs to the low block. The next field, bg_detail_share_item_22, is +132,
       * so the two similar names are far apart in value.
       */
      public static final int bg_detail_share_item = 2130837508 + 15;
      public static final int bg_detail_share_item_22 = 2130837508 + 132;
      public static final int bg_detail_write_comment = 2130837508 + 133;
      public static final int bg_dialog_input_user_info = 2130837508 + 134;
      public static final int bg_download_copy_writing = 2130837508 + 135;
      public static final int bg_entry_group_item = 2130837508 + 136;
      public static final int bg_feedback_contact = 2130837508 + 137;
      public static final int bg_feedback_content = 2130837508 + 138;
      public static final int bg_feedback_tab_day = 2130837508 + 139;
      public static final int bg_feedback_tab_normal_day = 2130837508 + 140;
      public static final int bg_feedback_tab_pressed_day = 2130837508 + 141;
      public static final int bg_float_layer_title = 2130837508 + 142;
      public static final int bg_full_image = 2130837508 + 143;
      public static final int bg_home_search_content = 2130837508 + 145;
      public static final int bg_indicator_open_box = 2130837508 + 146;
      public static final int bg_invitation_code_dialog = 2130837508 + 147;
      public static final int bg_invitation_code_invite_friends_btn = 2130837508 + 148;
      public static final int bg_invite_friend_reward = 2130837508 + 149;
      public static final int bg_large_image_overlay = 2130837508 + 150;
      public static final int bg_login_max_input = 2130837508 + 151;
      public static final int bg_new_bottom_comment_input = 2130837508 + 152;
      public static final int bg_notify = 2130837508 + 153;
      public static final int bg_pic_recom = 2130837508 + 154;
      public static final int bg_red_packet_dialog_highest_reward = 2130837508 + 157;
      public static final int bg_redpacket_btn = 2130837508 + 158;
      public static final int bg_redpacket_icon = 2130837508 + 159;
      public static final int bg_save_picture_dialog = 2130837508 + 161;
      public static final int bg_search_bar_fake = 2130837508 + 162;
      public static final int bg_search_treasure_box_disable = 2130837508 + 163;
      public static final int bg_search_treasure_box_enable = 2130837508 + 164;
      public static final int bg_search_treasure_box_enable_png = 2130837508 + 165;
      public static final int bg_share_item = 2130837508 + 167;
      public static final int bg_slide_hint = 2130837508 + 168;
      public static final int bg_ss_progress_dialog = 2130837508 + 169;
      public static final int bg_sub_tag = 2130837508 + 170;
      public static final int bg_subchannel_text = 2130837508 + 171;
      public static final int bg_subscribe_fragment_list_header = 2130837508 + 172;
      public static final int bg_task_tab_sign_in = 2130837508 + 173;
      public static final int bg_tiktok_detail_write_comment = 2130837508 + 174;
      public static final int bg_tiktok_detail_write_comment_b = 2130837508 + 175;
      public static final int bg_tiktok_detail_write_comment_with_divider = 2130837508 + 176;
      public static final int bg_tiktok_refresh_shadow = 2130837508 + 177;
      public static final int bg_titlebar = 2130837508 + 178;
      public static final int bg_turn_video = 2130837508 + 179;
      public static final int bg_update_user_name = 2130837508 + 180;
      public static final int bg_user_role_blue = 2130837508 + 182;
      public static final int bg_user_role_red = 2130837508 + 183;
      public static final int bg_user_role_yellow = 2130837508 + 184;
      public static final int bg_video_award_toast = 2130837508 + 185;
      public static final int bg_webview_download_progress_idle = 2130837508 + 186;
      public static final int bg_webview_download_progress_started = 2130837508 + 187;
      public static final int bg_webview_download_progress_view = 2130837508 + 188;
      /**
       * +16, another low-block id between +188 and +189.
       */
      public static final int big_defaulthead_head = 2130837508 + 16;
      public static final int big_like_press = 2130837508 + 189;
      public static final int big_loadpic_full_listpage = 2130837508 + 190;
      public static final int binding_phone_img = 2130837508 + 191;
      public static final int black_desc_gradient = 2130837508 + 192;
      public static final int black_down_arrow_selector = 2130837508 + 193;
      public static final int black_down_video_details = 2130837508 + 194;
      public static final int black_down_video_details_press = 2130837508 + 195;
      public static final int brightness_video = 2130837508 + 197;
      public static final int btn_action_light = 2130837508 + 198;
      public static final int btn_back = 2130837508 + 199;
      public static final int btn_background_score_explanation = 2130837508 + 200;
      public static final int btn_common = 2130837508 + 201;
      public static final int btn_detail_title_bar_back = 2130837508 + 202;
      public static final int btn_dlg_cancel = 2130837508 + 203;
      public static final int btn_dlg_ok = 2130837508 + 204;
      public static final int btn_more_title_detail = 2130837508 + 205;
      public static final int btn_narrow = 2130837508 + 206;
      /**
       * +17, low-block id; its night variant on the next line is +207.
       */
      public static final int btn_no_data_action = 2130837508 + 17;
      public static final int btn_no_data_action_night = 2130837508 + 207;
      public static final int btn_order = 2130837508 + 208;
      public static final int btn_publish = 2130837508 + 209;
      /**
       * +1 = 2130837509, the second entry above the base after share_icon (+0).
       */
      public static final int button_switch_all = 2130837508 + 1;
      public static final int callicon_ad_textpage = 2130837508 + 210;
      public static final int category_edit_close = 2130837508 + 211;
      public static final int category_edit_item_bg = 2130837508 + 212;
      public static final int category_edit_item_bg_white = 2130837508 + 213;
      public static final int category_edit_item_more_bg = 2130837508 + 214;
      public static final int category_expand_bg = 2130837508 + 215;
      public static final int category_item_bg_shadow = 2130837508 + 216;
      public static final int category_right_border = 2130837508 + 217;
      public static final int cellphone_ad_feed = 2130837508 + 218;
      public static final int circle_mian3_solid = 2130837508 + 219;
      public static final int circle_mian5_solid = 2130837508 + 220;
      public static final int circle_solid_mian1 = 2130837508 + 221;
      public static final int circle_solid_mian7 = 2130837508 + 222;
      public static final int circle_xian1 = 2130837508 + 223;
      public static final int clickable_background = 2130837508 + 224;
      public static final int clip_progress_listpage = 2130837508 + 225;
      public static final int close_account = 2130837508 + 226;
      public static final int close_discover_btn = 2130837508 + 228;
      public static final int close_discover_normal = 2130837508 + 229;
      public static final int close_discover_pressed = 2130837508 + 230;
      public static final int close_move_detail = 2130837508 + 232;
      public static final int close_move_details_normal = 2130837508 + 233;
      public static final int close_move_details_pressed = 2130837508 + 234;
      public static final int close_popup_textpage = 2130837508 + 236;
      public static final int close_sdk_login = 2130837508 + 237;
      public static final int close_video_details = 2130837508 + 238;
      public static final int closeicon_login_banner = 2130837508 + 239;
      public static final int closevolume_video = 2130837508 + 240;
      public static final int collect_video_details = 2130837508 + 241;
      public static final int collection_picture_android = 2130837508 + 242;
      public static final int comment_arrow_icon1 = 2130837508 + 243;
      public static final int comment_content_bg = 2130837508 + 244;
      public static final int comment_content_bg_normal = 2130837508 + 245;
      public static final int comment_content_bg_pressed = 2130837508 + 246;
      public static final int comment_feed = 2130837508 + 247;
      public static final int comment_feed_ugc = 2130837508 + 248;
      public static final int comment_feed_ugc_selector = 2130837508 + 249;
      public static final int comment_forum_item_bg = 2130837508 + 250;
      public static final int comment_forum_title_bg = 2130837508 + 251;
      public static final int comment_headbg_btn = 2130837508 + 252;
      public static final int comment_headbg_btn_normal = 2130837508 + 253;
      public static final int comment_headbg_btn_pressed = 2130837508 + 254;
      public static final int comment_item_forum_bg = 2130837508 + 255;
      public static final int comment_like_icon = 2130837508 + 256;
      public static final int comment_like_icon_press = 2130837508 + 257;
      public static final int comment_reply_list_bg = 2130837508 + 258;
      public static final int comment_title_line_bg = 2130837508 + 259;
      public static final int comment_vertical_line = 2130837508 + 260;
      public static final int comment_video = 2130837508 + 261;
      public static final int comment_video_normal = 2130837508 + 262;
      public static final int comment_video_pressed = 2130837508 + 263;
      public static final int comment_write_bg = 2130837508 + 264;
      public static final int comment_write_icon = 2130837508 + 265;
      public static final int comment_write_input_bg = 2130837508 + 266;
      public static final int comment_write_input_bg_normal = 2130837508 + 267;
      public static final int comment_write_input_bg_pressed = 2130837508 + 268;
      public static final int common_progress_bar_horizontal = 2130837508 + 269;
      public static final int concern_guild_dot_bg = 2130837508 + 270;
      public static final int concern_guild_layout_bg = 2130837508 + 271;
      public static final int cover_play_new = 2130837508 + 272;
      public static final int cover_play_new_press = 2130837508 + 273;
      public static final int cover_play_new_ui = 2130837508 + 274;
      public static final int create_dongtai_center_cross_image = 2130837508 + 275;
      public static final int custom_push_message_red_btn_bg = 2130837508 + 276;
      public static final int custom_push_message_style_1_mask_bg = 2130837508 + 277;
      public static final int custom_push_message_style_2_mask_bg = 2130837508 + 278;
      public static final int default_ptr_flip = 2130837508 + 279;
      public static final int default_ptr_rotate = 2130837508 + 280;
      public static final int default_round_head = 2130837508 + 281;
      public static final int default_sdk_login = 2130837508 + 282;
      public static final int default_upgrade_introduce = 2130837508 + 283;
      public static final int default_web_share_icon = 2130837508 + 284;
      public static final int delete_history = 2130837508 + 285;
      public static final int deleteicon_channel = 2130837508 + 286;
      public static final int detail_ad_banner_bg = 2130837508 + 287;
      public static final int detail_ad_banner_img_bg = 2130837508 + 288;
      public static final int detail_ad_bg = 2130837508 + 289;
      public static final int detail_ad_media_tuiguang = 2130837508 + 290;
      public static final int detail_ad_new_tuiguang = 2130837508 + 291;
      public static final int detail_ad_taobao_image_lable = 2130837508 + 292;
      public static final int detail_bg_titlebar = 2130837508 + 293;
      public static final int detail_close_icon = 2130837508 + 294;
      public static final int detail_comment_edit_bg = 2130837508 + 295;
      public static final int detail_douyin_guide_flow_logo = 2130837508 + 296;
      public static final int detail_download_bg = 2130837508 + 297;
      public static final int detail_download_progress_bar_horizontal = 2130837508 + 298;
      public static final int detail_download_success_bg = 2130837508 + 299;
      /**
       * Offsets +18 to +21 for these four emotion backgrounds fall in the low block, while their
       * neighbours are near +300.
       */
      public static final int detail_emotion_bg_toggled = 2130837508 + 18;
      public static final int detail_emotion_bg_toggled_38 = 2130837508 + 19;
      public static final int detail_emotion_bg_untoggled = 2130837508 + 20;
      public static final int detail_emotion_bg_untoggled_38 = 2130837508 + 21;
      public static final int detail_group_ad_article_banner_bg = 2130837508 + 300;
      public static final int detail_guide_right_arrow = 2130837508 + 301;
      public static final int detail_head_cover = 2130837508 + 302;
      public static final int detail_huoshan_guide_flow_logo = 2130837508 + 303;
      public static final int detail_powerguide_right_arrow = 2130837508 + 304;
      public static final int detail_related_video_small_icon = 2130837508 + 305;
      public static final int detail_search_icon = 2130837508 + 306;
      public static final int detail_slide_guide_background = 2130837508 + 307;
      public static final int detail_time_icon = 2130837508 + 308;
      public static final int detail_title_bar_clip = 2130837508 + 309;
      public static final int detail_title_bar_progress = 2130837508 + 310;
      public static final int detail_titlebar_edit_bg = 2130837508 + 311;
      public static final int detail_tool_bar_bg = 2130837508 + 312;
      public static final int detail_tool_bar_bg_v2 = 2130837508 + 313;
      public static final int detail_video_ad_group_bg = 2130837508 + 314;
      public static final int detail_video_btn_bg = 2130837508 + 315;
      public static final int details_admire_icon = 2130837508 + 316;
      public static final int details_attention_icon = 2130837508 + 318;
      public static final int details_choose_icon = 2130837508 + 319;
      public static final int details_choose_icon_selector = 2130837508 + 320;
      public static final int details_choose_ok_icon = 2130837508 + 321;
      public static final int details_dislike_icon = 2130837508 + 322;
      public static final int details_like_icon = 2130837508 + 323;
      public static final int details_like_icon_press = 2130837508 + 324;
      public static final int details_like_icon_press_svg = 2130837508 + 325;
      public static final int details_like_icon_svg = 2130837508 + 326;
      public static final int details_slide_arrow_right = 2130837508 + 328;
      public static final int details_slide_arrow_up = 2130837508 + 329;
      public static final int details_slide_hand_right = 2130837508 + 330;
      public static final int details_slide_hand_up = 2130837508 + 331;
      public static final int dialog_bg = 2130837508 + 332;
      public static final int dialog_corner_bg = 2130837508 + 333;
      /**
       * Literal 2130837842 is 2130837508 + 334, and 2130837843 on the next line is +335. That
       * continues the sequence from dialog_corner_bg (+333) up to digg_bg (+336).
       */
      public static final int digdown_video_normal = 2130837842;
      public static final int digdown_video_pressed = 2130837843;
      public static final int digg_bg = 2130837508 + 336;
      /**
       * Starts at +338; no field here holds +337.
       */
      public static final int digup_video_normal = 2130837508 + 338;
      public static final int digup_video_pressed = 2130837508 + 339;
      public static final int dislike_dialog_bg = 2130837508 + 340;
      public static final int dislike_item_selector = 2130837508 + 341;
      public static final int dislike_title_btn_background_selector = 2130837508 + 342;
      public static final int dislikeicon_comment = 2130837508 + 343;
      public static final int dislikeicon_textpage = 2130837508 + 344;
      /**
       * Literal 2130837536 is 2130837508 + 28, a low-block id, even though its neighbours are +344 and
       * +345.
       */
      public static final int doneicon_popup_textpage = 2130837536;
      public static final int dot_bg = 2130837508 + 345;
      public static final int douyin = 2130837508 + 346;
      public static final int down_imgdetails = 2130837508 + 347;
      public static final int down_topic = 2130837508 + 348;
      public static final int down_topic_press = 2130837508 + 349;
      public static final int down_video_details = 2130837508 + 350;
      public static final int down_video_details_press = 2130837508 + 351;
      public static final int download_action_bg = 2130837508 + 352;
      public static final int download_ad_details = 2130837508 + 353;
      public static final int download_ad_feed = 2130837508 + 354;
      public static final int download_bg = 2130837508 + 355;
      public static final int download_black_selector = 2130837508 + 356;
      public static final int download_blue_selector = 2130837508 + 357;
      public static final int download_button_bg = 2130837508 + 358;
      public static final int download_close_icon = 2130837508 + 359;
      public static final int download_progress_bar_horizontal = 2130837508 + 360;
      public static final int download_progress_bar_horizontal_night = 2130837508 + 361;
      /**
       * Literal 2130837870 is 2130837508 + 362, between +361 and +363.
       */
      public static final int dragicon_channel = 2130837870;
      public static final int enlarge_video = 2130837508 + 363;
      public static final int entry_group_list_item_indicator = 2130837508 + 364;
      public static final int entry_subscribe_list_footer_bg = 2130837508 + 365;
      public static final int essay_discover = 2130837508 + 366;
      public static final int favorite_delete_btn = 2130837508 + 367;
      public static final int favorite_delete_btn_normal = 2130837508 + 368;
      public static final int favorite_delete_btn_pressed = 2130837508 + 369;
      public static final int favour_msg_like_svg = 2130837508 + 370;
      public static final int feed_action_dialog_bg = 2130837508 + 371;
      public static final int feed_action_dialog_bottom_item_bg = 2130837508 + 372;
      public static final int feed_action_dialog_item_bg = 2130837508 + 373;
      public static final int feed_action_dialog_single_item_bg = 2130837508 + 374;
      public static final int feed_action_dialog_top_item_bg = 2130837508 + 375;
      public static final int feed_ip_icon = 2130837508 + 376;
      public static final int feed_share = 2130837508 + 377;
      /**
       * Literal 2130837886 is 2130837508 + 378, between +377 and +379.
       */
      public static final int feed_user = 2130837886;
      public static final int feedback_server_head = 2130837508 + 379;
      public static final int feedback_upload_icon = 2130837508 + 380;
      public static final int feedback_upload_icon_normal = 2130837508 + 381;
      public static final int feedbackbg = 2130837508 + 382;
      public static final int feedbackbg1 = 2130837508 + 383;
      public static final int finish_live_video = 2130837508 + 384;
      public static final int five_shadow_imgdetails = 2130837508 + 385;
      public static final int follow_question_bg = 2130837508 + 386;
      public static final int form_ad_dialog_background = 2130837508 + 387;
      public static final int form_ad_new_close = 2130837508 + 388;
      public static final int form_ad_retry = 2130837508 + 389;
      public static final int forward_video = 2130837508 + 390;
      public static final int full_loading = 2130837508 + 391;
      public static final int function_icon = 2130837508 + 392;
      public static final int gallery_pic_cnt_bg = 2130837508 + 393;
      public static final int gray_loveicon_textpage = 2130837508 + 395;
      public static final int gray_loveicon_textpage_press = 2130837508 + 396;
      public static final int guide_flow_download_hint_bg = 2130837508 + 397;
      public static final int headportrait_loading = 2130837508 + 398;
      /**
       * Literal 2130837907 is 2130837508 + 399, and 2130837908 on the next line is +400. They fill the
       * gap between +398 and +401.
       */
      public static final int hide_history = 2130837907;
      public static final int hide_search_hint = 2130837908;
      public static final int hoticon_textpage_ad = 2130837508 + 401;
      public static final int hotsearch_circle_item_bg = 2130837508 + 402;
      public static final int hotsearch_circle_item_bg_red = 2130837508 + 403;
      public static final int hotsearch_circle_item_boom = 2130837508 + 404;
      public static final int hotsearch_item_index_1 = 2130837508 + 405;
      public static final int hotsearch_item_index_2 = 2130837508 + 406;
      public static final int hotsearch_item_index_3 = 2130837508 + 407;
      public static final int hotsearch_item_index_4 = 2130837508 + 408;
      public static final int hotsearch_item_index_5 = 2130837508 + 409;
      public static final int hotsearch_item_index_6 = 2130837508 + 410;
      public static final int hotsearch_right_black_arrow = 2130837508 + 411;
      public static final int hotsearch_simple_bar_item_bg = 2130837508 + 412;
      public static final int hotsearch_tag_bg_boom = 2130837508 + 413;
      public static final int hotsearch_tag_bg_new = 2130837508 + 414;
      /**
       * The five literals 2130837923 to 2130837927 are 2130837508 + 415 to +419. They follow
       * hotsearch_tag_bg_new (+414) and come before hs_dislike (+420).
       */
      public static final int hotsearch_toprecom_bg_boom = 2130837923;
      public static final int hotsearch_toprecom_bg_exclusive = 2130837924;
      public static final int hotsearch_toprecom_bg_local = 2130837925;
      public static final int hotsearch_toprecom_bg_new = 2130837926;
      public static final int hotsearch_toprecom_bg_push = 2130837927;
      public static final int hs_dislike = 2130837508 + 420;
      public static final int hs_gradient = 2130837508 + 421;
      public static final int huoshan_card_play_bg = 2130837508 + 422;
      public static final int huoshan_video_label_bg = 2130837508 + 423;
      /**
       * +29 and +30 on the next line are low-block ids, though the surrounding ic_ fields run from
       * +424 upward.
       */
      public static final int ic_action_comment = 2130837508 + 29;
      public static final int ic_action_relatedvideo = 2130837508 + 30;
      public static final int ic_action_repost = 2130837508 + 424;
      public static final int ic_addtodesktop_allshare = 2130837508 + 425;
      public static final int ic_ask_logo_list_page = 2130837508 + 426;
      public static final int ic_ask_mine_arrow = 2130837508 + 427;
      public static final int ic_bottom_cloud = 2130837508 + 428;
      public static final int ic_cancel = 2130837508 + 429;
      public static final int ic_category_expand_grey = 2130837508 + 430;
      public static final int ic_city_native = 2130837508 + 431;
      public static final int ic_close_redpacket = 2130837508 + 432;
      public static final int ic_comment = 2130837508 + 433;
      public static final int ic_comment_blue_indicator_normal = 2130837508 + 434;
      public static final int ic_default_head_small = 2130837508 + 435;
      public static final int ic_download = 2130837508 + 436;
      public static final int ic_full_image_failed = 2130837508 + 438;
      public static final int ic_invitation_code_dialog_close = 2130837508 + 439;
      /**
       * Literal 2130837948 is 2130837508 + 440, between +439 and +441.
       */
      public static final int ic_mine = 2130837948;
      public static final int ic_mine_login_phone = 2130837508 + 441;
      public static final int ic_more = 2130837508 + 442;
      public static final int ic_new_category_tip = 2130837508 + 443;
      public static final int ic_new_category_tip_dark = 2130837508 + 444;
      public static final int ic_no_comment = 2130837508 + 445;
      /**
       * Offsets +31 to +34 for these four loading images are low-block ids, placed between +445 and
       * +447.
       */
      public static final int ic_not_delete = 2130837508 + 31;
      public static final int ic_not_favorite_loading = 2130837508 + 32;
      public static final int ic_not_found_loading = 2130837508 + 33;
      public static final int ic_not_network_loading = 2130837508 + 34;
      public static final int ic_open_redpacket = 2130837508 + 447;
      public static final int ic_phone_new = 2130837508 + 448;
      public static final int ic_push_dialog_close_svg = 2130837508 + 449;
      public static final int ic_push_dialog_notice_feed_svg = 2130837508 + 450;
      public static final int ic_red_packet_dialog_left_cloud = 2130837508 + 451;
      public static final int ic_red_packet_dialog_right_cloud = 2130837508 + 452;
      public static final int ic_redpacket_top = 2130837508 + 453;
      public static final int ic_reward_profit_ok_btn_bg = 2130837508 + 454;
      public static final int ic_right_arrow = 2130837508 + 455;
      public static final int ic_share_collect = 2130837508 + 456;
      public static final int ic_share_link = 2130837508 + 457;
      public static final int ic_share_moment = 2130837508 + 458;
      public static final int ic_share_qq = 2130837508 + 459;
      public static final int ic_share_qq_new = 2130837508 + 460;
      public static final int ic_share_qzone = 2130837508 + 461;
      public static final int ic_share_report = 2130837508 + 462;
      public static final int ic_share_wechat = 2130837508 + 463;
      public static final int ic_ss_loading = 2130837508 + 464;
      public static final int ic_star_background = 2130837508 + 465;
      public static final int ic_star_progress = 2130837508 + 466;
      public static final int ic_subscibe_search = 2130837508 + 467;
      public static final int ic_subscibe_search_normal = 2130837508 + 468;
      public static final int ic_subscibe_search_pressed = 2130837508 + 469;
      public static final int ic_system_push_close = 2130837508 + 470;
      public static final int ic_system_push_open = 2130837508 + 471;
      public static final int ic_tab_home = 2130837508 + 472;
      public static final int ic_tab_huoshan = 2130837508 + 473;
      public static final int ic_tab_logout = 2130837508 + 474;
      public static final int ic_tab_signin = 2130837508 + 475;
      public static final int ic_tab_video = 2130837508 + 476;
      public static final int ic_task_tab_coin = 2130837508 + 477;
      public static final int ic_text_allshare = 2130837508 + 478;
      public static final int ic_tiktok_close = 2130837508 + 479;
      public static final int ic_tiktok_detail_more = 2130837508 + 480;
      public static final int ic_toast_post_fail = 2130837508 + 481;
      public static final int ic_toast_post_ok = 2130837508 + 482;
      public static final int ic_unlike_allshare = 2130837508 + 483;
      public static final int ic_video_replay = 2130837508 + 484;
      /**
       * Literal 2130837993 is 2130837508 + 485, between +484 and +486.
       */
      public static final int icon = 2130837993;
      public static final int icon_back = 2130837508 + 486;
      public static final int icon_balance_toast = 2130837508 + 487;
      public static final int icon_comment_in_tiktok_tab = 2130837508 + 488;
      public static final int icon_details_collect = 2130837508 + 489;
      public static final int icon_details_collect_press = 2130837508 + 490;
      public static final int icon_details_comment = 2130837508 + 491;
      public static final int icon_details_comment_press = 2130837508 + 492;
      public static final int icon_details_leftback = 2130837508 + 493;
      public static final int icon_details_leftback_press = 2130837508 + 494;
      public static final int icon_details_share = 2130837508 + 495;
      public static final int icon_details_share_press = 2130837508 + 496;
      public static final int icon_digdown_in_tiktok_tab = 2130837508 + 497;
      public static final int icon_digup_in_tiktok_tab = 2130837508 + 498;
      public static final int icon_goon_read_grey = 2130837508 + 500;
      public static final int icon_goon_read_white = 2130837508 + 501;
      public static final int icon_lockscreen_close = 2130837508 + 502;
      public static final int icon_moments = 2130837508 + 503;
      public static final int icon_moments_new = 2130837508 + 504;
      public static final int icon_more_tabbar = 2130837508 + 506;
      public static final int icon_new = 2130837508 + 507;
      public static final int icon_notification_open_box = 2130837508 + 508;
      public static final int icon_notification_redpacket = 2130837508 + 509;
      /**
       * +35 is a low-block id among fields numbered around +509.
       */
      public static final int icon_place = 2130837508 + 35;
      public static final int icon_reflux_guide_close_grey = 2130837508 + 510;
      public static final int icon_reflux_guide_close_white = 2130837508 + 511;
      public static final int icon_reflux_guide_play = 2130837508 + 512;
      public static final int icon_rmb = 2130837508 + 513;
      public static final int icon_search = 2130837508 + 514;
      /**
       * +45 is a low-block id; +44 next to it is used by no field in this class.
       */
      public static final int icon_search_in_titlebar = 2130837508 + 45;
      public static final int icon_share_in_tiktok_tab = 2130837508 + 515;
      public static final int icon_task_normal = 2130837508 + 516;
      public static final int icon_task_selected = 2130837508 + 517;
      public static final int icon_weixin = 2130837508 + 518;
      public static final int icon_weixin_new = 2130837508 + 519;
      public static final int icon_white_loading = 2130837508 + 520;
      public static final int image_toutiaoicon = 2130837508 + 521;
      public static final int img_popup_notice = 2130837508 + 522;
      public static final int invitation_code_red_packet = 2130837508 + 524;
      public static final int item_profile_more = 2130837508 + 525;
      public static final int item_setting_bottom = 2130837508 + 526;
      public static final int item_setting_middle = 2130837508 + 527;
      public static final int item_update_comment = 2130837508 + 528;
      public static final int label_bg = 2130837508 + 529;
      public static final int large_image_ad_info_layout_bg = 2130837508 + 530;
      public static final int large_image_dialog_page_number_bg = 2130837508 + 531;
      public static final int last_read_notify_bg = 2130837508 + 532;
      public static final int lbs_ad_feed_svg = 2130837508 + 533;
      public static final int leftbackbutton_titlebar_photo_preview = 2130837508 + 534;
      public static final int leftbackbutton_titlebar_photo_preview_normal = 2130837508 + 535;
      public static final int leftbackbutton_titlebar_photo_preview_pressed = 2130837508 + 536;
      public static final int leftbackicon_selector = 2130837508 + 537;
      /**
       * 2130837507 and 2130837506 on the next line are base minus 1 and minus 2. The press variant has
       * the lower number, so the pair runs opposite to field order.
       */
      public static final int lefterbackicon_titlebar = 2130837507;
      public static final int lefterbackicon_titlebar_press = 2130837506;
      public static final int like_arrow_textpage = 2130837508 + 538;
      public static final int like_arrow_textpage_press = 2130837508 + 539;
      public static final int like_arrow_textpage_selector = 2130837508 + 540;
      public static final int like_feed = 2130837508 + 541;
      public static final int like_heart_textpage_selector = 2130837508 + 542;
      public static final int like_old_feed = 2130837508 + 543;
      public static final int like_old_feed_press = 2130837508 + 544;
      public static final int live_video_tip = 2130837508 + 545;
      public static final int load_text_1 = 2130837508 + 546;
      public static final int load_text_2 = 2130837508 + 547;
      public static final int load_text_3 = 2130837508 + 548;
      public static final int load_text_4 = 2130837508 + 549;
      public static final int loading_video = 2130837508 + 550;
      public static final int loading_video_details = 2130837508 + 551;
      public static final int login_bg_weixin = 2130837508 + 553;
      public static final int login_bg_weixin_b = 2130837508 + 554;
      public static final int login_tip_close_btn = 2130837508 + 555;
      public static final int login_weixin_foreground = 2130837508 + 556;
      public static final int login_weixin_pressed = 2130837508 + 557;
      public static final int loveicon_textpage = 2130837508 + 558;
      public static final int mail_upgrade_introduce = 2130837508 + 559;
      public static final int main_tab_badge_bg = 2130837508 + 560;
      public static final int main_tab_dot_bg = 2130837508 + 561;
      public static final int media_back_btn = 2130837508 + 562;
      public static final int media_back_btn_normal = 2130837508 + 563;
      public static final int media_back_btn_pressed = 2130837508 + 564;
      public static final int media_tip_bg = 2130837508 + 565;
      public static final int mine_preference_switch_track = 2130837508 + 568;
      public static final int mine_unlogin_phone = 2130837508 + 569;
      public static final int money_video_details = 2130837508 + 570;
      public static final int more_video = 2130837508 + 571;
      public static final int more_video_press = 2130837508 + 572;
      public static final int more_video_selector = 2130837508 + 573;
      public static final int msg_notification_item_divider = 2130837508 + 574;
      public static final int new_bg_more_category = 2130837508 + 575;
      public static final int new_douyin_logo = 2130837508 + 576;
      /**
       * Literal 2130838085 is 2130837508 + 577, between +576 and +578.
       */
      public static final int new_hotsearch_title = 2130838085;
      public static final int new_huoshan_logo = 2130837508 + 578;
      public static final int new_info_layout_round_divider_shape = 2130837508 + 579;
      public static final int new_live_video = 2130837508 + 580;
      /**
       * +13, with the selected variant on the next line at +12. Like the lefterback pair, the numbers
       * fall as the field order goes down.
       */
      public static final int new_love_tabbar = 2130837508 + 13;
      public static final int new_love_tabbar_selected = 2130837508 + 12;
      public static final int new_more_titlebar = 2130837508 + 581;
      public static final int new_more_titlebar_press = 2130837508 + 582;
      public static final int new_morewhite_titlebar = 2130837508 + 583;
      public static final int new_morewhite_titlebar_press = 2130837508 + 584;
      public static final int new_pause_video = 2130837508 + 585;
      public static final int new_play_video = 2130837508 + 586;
      public static final int new_review_tabbar = 2130837508 + 587;
      public static final int new_review_tabbar_press = 2130837508 + 588;
      public static final int new_search_background = 2130837508 + 589;
      /**
       * 2130837505 is base minus 3, while its _normal and _pressed variants below are +590 and +591.
       */
      public static final int new_share_tabbar = 2130837505;
      public static final int new_share_tabbar_normal = 2130837508 + 590;
      public static final int new_share_tabbar_pressed = 2130837508 + 591;
      public static final int new_subscribe_video_details = 2130837508 + 592;
      /**
       * +36 and +37 are the last low-block ids, placed between +592 and +594.
       */
      public static final int new_top_tabbar = 2130837508 + 36;
      public static final int new_top_tabbar_press = 2130837508 + 37;
      public static final int normalscreen_play = 2130837508 + 594;
      public static final int not_article_loading = 2130837508 + 595;
      public static final int not_login_loading = 2130837508 + 596;
      public static final int notification_action_background = 2130837508 + 597;
      public static final int notification_bg = 2130837508 + 598;
      public static final int notification_bg_low = 2130837508 + 599;
      public static final int notification_bg_low_normal = 2130837508 + 600;
      public static final int notification_bg_low_pressed = 2130837508 + 601;
      public static final int notification_bg_normal = 2130837508 + 602;
      public static final int notification_bg_normal_pressed = 2130837508 + 603;
      /**
       * The three literals 2130838112 to 2130838114 are 2130837508 + 604 to +606, between +603 and
       * +607.
       */
      public static final int notification_close = 2130838112;
      public static final int notification_divider_black = 2130838113;
      public static final int notification_divider_white = 2130838114;
      public static final int notification_icon_background = 2130837508 + 607;
      /**
       * +921 and +922 (2130838429 and 2130838430) are the two highest ids in the class. They are
       * higher than zhiding_top (+920), although these fields come before it alphabetically.
       */
      public static final int notification_template_icon_bg = 2130837508 + 921;
      public static final int notification_template_icon_low_bg = 2130837508 + 922;
      public static final int notification_tile_bg = 2130837508 + 608;
      public static final int notify_panel_notification_icon_bg = 2130837508 + 609;
      public static final int off_btn = 2130837508 + 610;
      public static final int off_btn_normal = 2130837508 + 611;
      public static final int off_btn_pressed = 2130837508 + 612;
      /**
       * +2 and +3 for this off/on pair come straight after button_switch_all (+1). Their neighbour
       * on_switch_all_red is +613.
       */
      public static final int off_switch_all = 2130837508 + 2;
      public static final int on_switch_all = 2130837508 + 3;
      public static final int on_switch_all_red = 2130837508 + 613;
      /**
       * Literal 2130838122 is 2130837508 + 614, between +613 and +616. No field holds +615.
       */
      public static final int palyicon_video_textpage = 2130838122;
      public static final int patch_video_godetail_bg = 2130837508 + 616;
      public static final int permission_dlg_cancle_cross = 2130837508 + 617;
      public static final int pgc_discover = 2130837508 + 618;
      public static final int pgc_original_all = 2130837508 + 619;
      public static final int pic_cnt_icon = 2130837508 + 620;
      public static final int picture_detail_back_icon_bg = 2130837508 + 622;
      public static final int picture_detail_back_icon_bg_old = 2130837508 + 623;
      public static final int picture_detail_comment_icon_bg = 2130837508 + 624;
      public static final int picture_detail_page_comment_icon_tag_bg = 2130837508 + 625;
      public static final int picture_detail_page_comment_tv_bg = 2130837508 + 626;
      public static final int picture_detail_page_write_comment_tv_bg = 2130837508 + 627;
      public static final int picture_detail_share_icon_bg = 2130837508 + 628;
      public static final int picture_detail_titlebar_more = 2130837508 + 629;
      public static final int picture_group_icon = 2130837508 + 630;
      public static final int play_icon = 2130837508 + 631;
      public static final int play_movebar_textpage = 2130837508 + 632;
      public static final int play_movebar_textpage_new = 2130837508 + 633;
      public static final int play_movebar_textpage_normalscreen = 2130837508 + 634;
      public static final int play_press = 2130837508 + 635;
      public static final int playicon_video_selector = 2130837508 + 636;
      public static final int playicon_video_textpage = 2130837508 + 637;
      public static final int playicon_volcanolivw_selector = 2130837508 + 638;
      public static final int plugin_loading_text = 2130837508 + 639;
      public static final int plugin_splash = 2130837508 + 640;
      public static final int polaris_bg_titlebar = 2130837508 + 641;
      public static final int polaris_black_down_arrow_selector = 2130837508 + 642;
      public static final int polaris_black_down_video_details = 2130837508 + 643;
      public static final int polaris_black_down_video_details_press = 2130837508 + 644;
      public static final int polaris_btn_back = 2130837508 + 645;
      public static final int polaris_btn_common = 2130837508 + 646;
      public static final int polaris_btn_more_title_detail = 2130837508 + 647;
      public static final int polaris_close_popup_textpage = 2130837508 + 648;
      public static final int polaris_doneicon_popup_textpage = 2130837508 + 649;
      public static final int polaris_ic_not_network_loading = 2130837508 + 650;
      public static final int polaris_leftbackicon_selector = 2130837508 + 651;
      public static final int polaris_lefterbackicon_titlebar = 2130837508 + 652;
      public static final int polaris_lefterbackicon_titlebar_press = 2130837508 + 653;
      public static final int polaris_new_more_titlebar = 2130837508 + 654;
      public static final int polaris_new_more_titlebar_press = 2130837508 + 655;
      public static final int polaris_progress_bar = 2130837508 + 656;
      public static final int polaris_title_bar_close_selector = 2130837508 + 657;
      public static final int polaris_title_bar_shadow = 2130837508 + 658;
      public static final int polaris_titlebar_close = 2130837508 + 659;
      public static final int polaris_titlebar_close_press = 2130837508 + 660;
      public static final int polaris_transparent = 2130837508 + 661;
      public static final int polarisclose_popup_textpage = 2130837508 + 662;
      public static final int popicon_listpage = 2130837508 + 663;
      public static final int profile_follow_vyellow = 2130837508 + 667;
      public static final int progress_bar = 2130837508 + 674;
      public static final int progress_large_holo = 2130837508 + 675;
      public static final int protocol_agreed = 2130837508 + 676;
      public static final int protocol_disagreed = 2130837508 + 677;
      public static final int ptr_progress = 2130837508 + 678;
      public static final int ptr_progress_raw = 2130837508 + 679;
      public static final int purchase_activity_bg = 2130837508 + 680;
      public static final int push_lite_dialog_prompt_background_feed = 2130837508 + 681;
      public static final int ratingbar_progress = 2130837508 + 684;
      public static final int rect_main3xian1_press = 2130837508 + 685;
      public static final int rect_mian3xian1 = 2130837508 + 686;
      public static final int rect_mian3xian1_selector = 2130837508 + 687;
      public static final int redpacket_switch_track = 2130837508 + 688;
      public static final int reflux_guide_image_layer = 2130837508 + 689;
      public static final int refresh_ad_popup = 2130837508 + 690;
      /**
       * Literal 2130838199 is 2130837508 + 691, between +690 and +692.
       */
      public static final int refresh_close = 2130838199;
      public static final int refresh_lasttime_textpage = 2130837508 + 692;
      public static final int refresh_loading = 2130837508 + 693;
      public static final int refreshing_video_textpage = 2130837508 + 694;
      public static final int refreshing_video_textpage_normal = 2130837508 + 695;
      public static final int refreshing_video_textpage_pressed = 2130837508 + 696;
      public static final int relate_video_godetail_btn = 2130837508 + 697;
      public static final int related_album_lable_bg = 2130837508 + 699;
      public static final int related_article_tag_bg = 2130837508 + 700;
      public static final int related_video_more = 2130837508 + 701;
      public static final int replay_video = 2130837508 + 702;
      public static final int report_checkbox = 2130837508 + 703;
      public static final int report_checkbox_bg = 2130837508 + 704;
      public static final int report_checkbox_selected = 2130837508 + 705;
      public static final int report_edit_bg = 2130837508 + 706;
      public static final int repost_video_normal = 2130837508 + 707;
      public static final int repost_video_pressed = 2130837508 + 708;
      public static final int reshare_video = 2130837508 + 709;
      public static final int retry_ad_popup = 2130837508 + 710;
      public static final int right_arrow_icon = 2130837508 + 711;
      public static final int right_hot_search = 2130837508 + 715;
      public static final int rightbackicon_pop_ups_sdk_login = 2130837508 + 716;
      public static final int ring_android_toast = 2130837508 + 717;
      public static final int ring_android_toast_press = 2130837508 + 718;
      public static final int running_upgrade_introduce = 2130837508 + 719;
      public static final int salelink_video = 2130837508 + 720;
      public static final int salelink_video_icon = 2130837508 + 721;
      public static final int salelink_video_press = 2130837508 + 722;
      public static final int search_bar_new_search_icon = 2130837508 + 723;
      public static final int search_cursor_bg = 2130837508 + 724;
      public static final int search_discover_normal = 2130837508 + 725;
      /**
       * The four literals 2130838234 to 2130838237 are 2130837508 + 726 to +729, between +725 and
       * +730.
       */
      public static final int search_initial_page_divider = 2130838234;
      public static final int search_item_delete = 2130838235;
      public static final int search_lite_red = 2130838236;
      public static final int search_lite_red_gray = 2130838237;
      public static final int search_lite_white = 2130837508 + 730;
      public static final int search_lite_white_gray = 2130837508 + 731;
      public static final int search_topic = 2130837508 + 732;
      public static final int search_topic_normal = 2130837508 + 733;
      public static final int search_topic_pressed = 2130837508 + 734;
      public static final int seek_progress = 2130837508 + 735;
      public static final int seek_thumb = 2130837508 + 736;
      public static final int seek_thumb_normal = 2130837508 + 737;
      public static final int seek_thumb_press = 2130837508 + 738;
      public static final int selector_user_info_cancel = 2130837508 + 739;
      public static final int selector_user_info_confirm = 2130837508 + 740;
      public static final int setting_arrow = 2130837508 + 741;
      public static final int shadow_addolder_titlebar = 2130837508 + 743;
      public static final int shadow_btn_back = 2130837508 + 744;
      public static final int shadow_down_ablum = 2130837508 + 745;
      public static final int shadow_fullscreen = 2130837508 + 746;
      public static final int shadow_fullscreen_top = 2130837508 + 747;
      public static final int shadow_lefterback_titlebar = 2130837508 + 748;
      public static final int shadow_lefterback_titlebar_press = 2130837508 + 749;
      public static final int shadow_replay_video = 2130837508 + 750;
      public static final int shadow_share_video = 2130837508 + 751;
      public static final int share_default = 2130837508 + 752;
      public static final int share_feed = 2130837508 + 753;
      public static final int share_feed_selector = 2130837508 + 754;
      /**
       * 2130837508 with no offset: this field is the base itself (+0). Every "2130837508 + n" value
       * elsewhere counts from this id.
       */
      public static final int share_icon = 2130837508;
      public static final int short_video_like_line = 2130837508 + 755;
      /**
       * Literal 2130838264 is 2130837508 + 756, and 2130838265 on the next line is +757.
       */
      public static final int show_history = 2130838264;
      public static final int show_search_hint = 2130838265;
      public static final int shrink_fullscreen = 2130837508 + 758;
      public static final int shrink_video = 2130837508 + 759;
      public static final int simple_image_holder_listpage = 2130837508 + 760;
      public static final int skipicon_ad_video = 2130837508 + 761;
      public static final int small_login_redpacket = 2130837508 + 762;
      public static final int smallvideo_all = 2130837508 + 763;
      public static final int smallvideo_all_press = 2130837508 + 764;
      public static final int sofa_icon = 2130837508 + 765;
      public static final int source_icon_default = 2130837508 + 766;
      public static final int spinner_76_inner_holo = 2130837508 + 767;
      public static final int spinner_76_outer_holo = 2130837508 + 768;
      public static final int splash_ad_arrow = 2130837508 + 769;
      public static final int splash_ad_ignore_bg = 2130837508 + 770;
      public static final int splash_ad_loading = 2130837508 + 771;
      public static final int splash_ad_normal_screen_loading = 2130837508 + 772;
      public static final int splash_ad_video_loading_progressbar = 2130837508 + 773;
      public static final int splash_ad_viewicon = 2130837508 + 774;
      public static final int splash_banner = 2130837508 + 775;
      public static final int splash_bg = 2130837508 + 776;
      public static final int splash_logo = 2130837508 + 777;
      /**
       * Literal 2130838286 is 2130837508 + 778, between +777 and +779.
       */
      public static final int spread_video = 2130838286;
      public static final int ss_auth_bar = 2130837508 + 779;
      public static final int ss_auth_check = 2130837508 + 780;
      public static final int ss_auth_check_normal = 2130837508 + 781;
      public static final int ss_auth_check_pressed = 2130837508 + 782;
      public static final int ss_auth_check_selected = 2130837508 + 783;
      public static final int ss_btn = 2130837508 + 784;
      public static final int ss_btn_normal = 2130837508 + 785;
      public static final int ss_btn_pressed = 2130837508 + 786;
      public static final int ss_btn_radio = 2130837508 + 787;
      public static final int ss_check = 2130837508 + 788;
      public static final int ss_check_off = 2130837508 + 789;
      public static final int ss_check_on = 2130837508 + 790;
      public static final int ss_list_divider = 2130837508 + 791;
      public static final int ss_list_selector = 2130837508 + 792;
      public static final int ss_loading_progress = 2130837508 + 793;
      public static final int ss_progressbar = 2130837508 + 794;
      public static final int ss_textfield_bg = 2130837508 + 795;
      public static final int ss_toolbar_shadow = 2130837508 + 796;
      /**
       * Literal 2130838306 is 2130837508 + 798, and 2130838307 on the next line is +799. They are
       * followed by +800.
       */
      public static final int status_icon = 2130838306;
      public static final int status_icon_l = 2130838307;
      public static final int stop_movebar_textpage = 2130837508 + 800;
      public static final int subscribe_btn_bg = 2130837508 + 801;
      /**
       * Literal 2130838310 is 2130837508 + 802, between +801 and +803.
       */
      public static final int subscribe_divider = 2130838310;
      public static final int system_notice_icon = 2130837508 + 803;
      public static final int system_push_status = 2130837508 + 804;
      /**
       * The five literals 2130838313 to 2130838317 are 2130837508 + 805 to +809.
       */
      public static final int tab_gold = 2130838313;
      public static final int tab_gold_selected = 2130838314;
      public static final int tab_home = 2130838315;
      public static final int tab_mine = 2130838316;
      public static final int tab_video = 2130838317;
      public static final int tabbar_follow_arrow_top = 2130837508 + 811;
      public static final int tabbar_tips_follow = 2130837508 + 813;
      public static final int tabs_bg = 2130837508 + 814;
      public static final int tag_view_bg = 2130837508 + 815;
      /**
       * +4 is the last entry of the run that starts at share_icon (+0). The next field is +816.
       */
      public static final int text_cursor_drawable = 2130837508 + 4;
      public static final int text_cursor_user_info = 2130837508 + 816;
      /**
       * Literal 2130838325 is 2130837508 + 817, between +816 and +818.
       */
      public static final int thr_shadow_video = 2130838325;
      public static final int tiktok_card_arrow = 2130837508 + 818;
      public static final int tiktok_card_logo = 2130837508 + 819;
      public static final int tiktok_comment_48 = 2130837508 + 820;
      public static final int tiktok_comment_ad_lable_bg = 2130837508 + 821;
      public static final int tiktok_detail_bottom_mask = 2130837508 + 822;
      public static final int tiktok_detail_hash_tag = 2130837508 + 823;
      public static final int tiktok_digup_48 = 2130837508 + 824;
      public static final int tiktok_digup_pressed_48 = 2130837508 + 825;
      public static final int tiktok_digup_tabbar_normal_svg = 2130837508 + 826;
      public static final int tiktok_digup_tabbar_press_svg = 2130837508 + 827;
      public static final int tiktok_digup_tabbar_white_svg = 2130837508 + 828;
      public static final int tiktok_douyin = 2130837508 + 829;
      public static final int tiktok_edit_24 = 2130837508 + 830;
      public static final int tiktok_huoshan = 2130837508 + 831;
      public static final int tiktok_play_icon = 2130837508 + 832;
      public static final int tiktok_share_48 = 2130837508 + 833;
      public static final int tiktok_short_video_share_pengyouquan = 2130837508 + 834;
      public static final int tiktok_short_video_share_weixin = 2130837508 + 835;
      public static final int tiktok_token_dialog_title_bg = 2130837508 + 836;
      public static final int tiktok_video_label_bg = 2130837508 + 837;
      public static final int tiktok_video_topic_label_bg = 2130837508 + 838;
      public static final int tiktok_white_loading_progress = 2130837508 + 839;
      public static final int tip_login_btn = 2130837508 + 840;
      public static final int tip_login_btn2 = 2130837508 + 841;
      public static final int title_bar_close_selector = 2130837508 + 842;
      public static final int title_bar_shadow = 2130837508 + 843;
      public static final int titlebar_close = 2130837508 + 845;
      public static final int titlebar_close_press = 2130837508 + 846;
      public static final int titlebar_close_white = 2130837508 + 847;
      public static final int titlebar_close_white_press = 2130837508 + 848;
      public static final int titlebar_refresh_detail_cancel = 2130837508 + 850;
      public static final int toast_amount = 2130837508 + 851;
      public static final int token_bt_bg = 2130837508 + 852;
      public static final int token_close_icon = 2130837508 + 853;
      public static final int token_close_icon_white = 2130837508 + 854;
      public static final int token_dialog_bg = 2130837508 + 855;
      public static final int token_right_arrow = 2130837508 + 856;
      public static final int token_right_arrow_white = 2130837508 + 857;
      public static final int token_share_dialog_bg = 2130837508 + 858;
      public static final int token_share_report = 2130837508 + 859;
      public static final int token_to_copy_bt_bg = 2130837508 + 860;
      public static final int topic_head_banzhu = 2130837508 + 861;
      public static final int topticicon_details = 2130837508 + 862;
      public static final int transparent = 2130837508 + 863;
      public static final int transparent_selector = 2130837508 + 864;
      /**
       * Literal 2130838375 is 2130837508 + 867, between +864 and +868.
       */
      public static final int two_shadow_video = 2130838375;
      public static final int u13_video_time_length_bg = 2130837508 + 868;
      public static final int ugc_icon_care = 2130837508 + 869;
      public static final int ugc_icon_delete = 2130837508 + 870;
      public static final int ugc_icon_dislike = 2130837508 + 871;
      public static final int ugc_icon_no_care = 2130837508 + 872;
      public static final int ugc_icon_not_interested = 2130837508 + 873;
      public static final int ugc_icon_report = 2130837508 + 874;
      public static final int ugc_icon_share = 2130837508 + 875;
      public static final int ugc_pop_corner = 2130837508 + 876;
      public static final int ugc_pop_corner_down = 2130837508 + 877;
      public static final int unfold_video = 2130837508 + 878;
      public static final int update_dlg_progress = 2130837508 + 879;
      public static final int update_user_head_bg = 2130837508 + 880;
      public static final int url_icon_dynamic = 2130837508 + 881;
      public static final int user_info_float_close = 2130837508 + 882;
      public static final int user_subscribe = 2130837508 + 883;
      public static final int v_stroke_bg = 2130837508 + 884;
      public static final int verified_separate_shape = 2130837508 + 885;
      public static final int verify_status_bg = 2130837508 + 886;
      /**
       * Literal 2130838395 is 2130837508 + 887, between +886 and +888.
       */
      public static final int vicon_review_textpage = 2130838395;
      public static final int video_ad_button_bg = 2130837508 + 888;
      public static final int video_ad_button_progress_bg = 2130837508 + 889;
      public static final int video_cover_comm_bury = 2130837508 + 890;
      /**
       * Literal 2130838399 is 2130837508 + 891, and 2130838400 on the next line is +892. They come
       * before +893.
       */
      public static final int video_cover_comm_count = 2130838399;
      public static final int video_cover_comm_repost = 2130838400;
      public static final int video_detail_download_area_bg = 2130837508 + 893;
      public static final int video_detail_loading_progress = 2130837508 + 894;
      public static final int video_discover = 2130837508 + 895;
      public static final int video_loading_progress = 2130837508 + 896;
      /**
       * Literal 2130838406 is 2130837508 + 898. No field holds +897 or +899 to +900, so the next value
       * is +901.
       */
      public static final int video_pgc_placeholder = 2130838406;
      public static final int video_progress = 2130837508 + 901;
      public static final int video_retry_bg = 2130837508 + 902;
      public static final int video_search_new = 2130837508 + 903;
      public static final int video_time_length_bg = 2130837508 + 904;
      public static final int video_title_bg_view_bg = 2130837508 + 905;
      public static final int video_top_gradient_bg = 2130837508 + 906;
      public static final int view_detail_ad_feed = 2130837508 + 907;
      public static final int volume_progress = 2130837508 + 908;
      public static final int watermark = 2130837508 + 909;
      public static final int white_down_arrow_selector = 2130837508 + 911;
      public static final int white_leftbackicon_selector = 2130837508 + 912;
      public static final int white_lefterbackicon_titlebar = 2130837508 + 913;
      public static final int white_lefterbackicon_titlebar_press = 2130837508 + 914;
      public static final int white_more_titlebar = 2130837508 + 915;
      public static final int white_title_bar_close_selector = 2130837508 + 916;
      public static final int write_new = 2130837508 + 917;
      public static final int write_new_white = 2130837508 + 918;
      public static final int wx_share_icon = 2130837508 + 919;
      /**
       * Literal 2130838428 is 2130837508 + 920. It is the last field in the list but not the highest
       * id; the notification_template fields above are +921 and +922.
       */
      public static final int zhiding_top = 2130838428;
    }

    /**
     * Keys for integer resources. mobile_max_length's 2131623938 is an id, not a length.
     */
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131623936;
        public static final int config_slideAnimTime = 2131623937;
        public static final int mobile_max_length = 2131623938;
        public static final int report_dialog_dismiss_time = 2131623939;
        public static final int report_dialog_show_time = 2131623940;
        public static final int status_bar_notification_info_maxnum = 2131623941;
        public static final int video_progress_max = 2131623942;
    }

    /**
     * Each constant is the integer ID the Android resource table assigns to one layout file, packed as
     * 0xPPTTEEEE: package byte, type byte, then entry index. Every value in this class shares the same
     * upper half, 0x7F03, so only the low 16 bits tell layouts apart. These are compile-time
     * constants, so Java copies their values into any class that reads them. A changed value reaches
     * callers only when they are recompiled with it, and must match the ID in the built resource
     * table, or inflation loads the wrong layout or fails.
     */
    public static final class layout {
      /**
       * Worked number: 2130903040 is 0x7F030000. That is 0x7F shifted left 24 bits (2130706432) plus
       * type 3 shifted left 16 bits (196608) plus entry 0.
       */
      public static final int account_alert_dialog = 2130903040;
      public static final int account_login_activity = 2130903042;
      public static final int account_mobile_login_fragment = 2130903043;
      public static final int account_regist_fragment = 2130903044;
      public static final int action_ad_info_layout = 2130903045;
      public static final int activity_applog_evnet_verify_show = 2130903046;
      public static final int activity_detail_comment = 2130903047;
      public static final int activity_empty_task = 2130903048;
      public static final int activity_interation_layout = 2130903049;
      /**
       * The entry index jumps here from 0x...09 to 0x...0B. Code must never derive one ID by adding to
       * another, and must never treat the range as dense; only the exact constant is valid.
       */
      public static final int activity_redpacket = 2130903051;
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
       * The gap from 2130903070 to 2130903083 is 13. The two neighbouring names are still separate
       * resources, and no ID can be computed from its position in this list.
       */
      public static final int app_ad_info_layout = 2130903083;
      public static final int article_comment_dialog = 2130903084;
      public static final int article_detail_share_item = 2130903086;
      public static final int article_detail_tool_bar_header = 2130903087;
      public static final int article_list = 2130903088;
      public static final int article_list_extra = 2130903089;
      public static final int article_nopic_login_token_dialog = 2130903090;
      public static final int article_nopic_notlogin_token_dialog = 2130903091;
      public static final int article_platform_item = 2130903092;
      public static final int article_withpic_login_token_dialog = 2130903093;
      public static final int article_withpic_notlogin_token_dialog = 2130903094;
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
      public static final int category_expand_fragment_new = 2130903115;
      public static final int category_grid_header = 2130903116;
      public static final int category_tab = 2130903117;
      public static final int city_category_list_tip = 2130903118;
      public static final int city_item_content = 2130903119;
      public static final int city_item_section = 2130903120;
      public static final int city_list_activity = 2130903121;
      public static final int city_list_fragment = 2130903122;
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
      /**
       * Entry 0x...98 is passed over, so this value is 2130903153, not 2130903152. Copying the number
       * by hand from the line above would point at a different resource.
       */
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
      public static final int favorite_activity = 2130903185;
      public static final int favorite_article_fragment = 2130903186;
      public static final int favorite_history_fragment = 2130903187;
      public static final int favorite_login_tip = 2130903188;
      public static final int favorite_tab_with_refresh_tab = 2130903189;
      public static final int favour_msg_layout = 2130903190;
      public static final int feed_abstract_comment = 2130903191;
      public static final int feed_action_dialog_item = 2130903192;
      public static final int feed_action_dialog_layout = 2130903193;
      public static final int feed_action_dislike_layout = 2130903194;
      public static final int feed_hot_search_top_recom = 2130903195;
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
      public static final int feed_share_exposed = 2130903209;
      public static final int feed_stick_layout = 2130903210;
      public static final int feed_title_layout = 2130903211;
      public static final int feed_video_layout = 2130903212;
      public static final int feedback_activity = 2130903213;
      public static final int feedback_item = 2130903214;
      public static final int feedback_title_bar = 2130903215;
      public static final int float_dialog_view = 2130903216;
      public static final int follow_fragment_no_data_view = 2130903217;
      public static final int follow_msg_layout = 2130903218;
      public static final int form_ad_dialog = 2130903219;
      public static final int fragment_activity = 2130903220;
      public static final int fragment_container = 2130903221;
      public static final int fragment_detail = 2130903222;
      public static final int fragment_detail_a = 2130903223;
      public static final int fragment_detail_b = 2130903224;
      public static final int fragment_detail_c = 2130903225;
      public static final int fragment_huoshan_tab = 2130903226;
      public static final int fragment_tiktok_detail_ad_image = 2130903227;
      public static final int full_image_dlg = 2130903228;
      public static final int full_image_page = 2130903229;
      public static final int grid_image_layout = 2130903230;
      public static final int guide_flow_content_view = 2130903231;
      public static final int hot_search_top_recom_grid_item = 2130903236;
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
      public static final int large_image_layout = 2130903254;
      public static final int last_read_notify_layout = 2130903255;
      public static final int last_read_notify_wenda_layout = 2130903256;
      public static final int layout_article_detail_tool_bar = 2130903257;
      public static final int layout_car_ad_in_feed = 2130903258;
      public static final int layout_custom_progressdialog = 2130903259;
      public static final int layout_main_feed_search = 2130903260;
      public static final int layout_notification_feed = 2130903262;
      public static final int layout_notification_redpacket = 2130903263;
      public static final int layout_redpacket_error = 2130903264;
      public static final int layout_redpacket_header = 2130903265;
      public static final int layout_tiktok_refresh = 2130903266;
      public static final int layout_toast_amount = 2130903267;
      public static final int lbs_ad_info_layout = 2130903268;
      public static final int lbs_new_ad_info_layout = 2130903269;
      public static final int list_footer = 2130903270;
      public static final int list_footer_content = 2130903271;
      public static final int loading_flash_view = 2130903272;
      /**
       * main_activity is 2130903273 (0x7F0301E9), entry index 489. Every index stays below 0x10000, so
       * the whole ID fits a positive int because the top byte 0x7F leaves the sign bit clear.
       */
      public static final int main_activity = 2130903273;
      public static final int main_layout = 2130903274;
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
      public static final int pgc_search_fragment = 2130903364;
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
      public static final int redpacket_big_notification = 2130903395;
      public static final int redpacket_big_notification_thin = 2130903396;
      public static final int redpacket_small_notification = 2130903397;
      public static final int redpacket_small_notification_thin = 2130903398;
      public static final int related_album_layout = 2130903399;
      public static final int related_videos_item = 2130903400;
      public static final int report_activity = 2130903403;
      public static final int report_item = 2130903404;
      public static final int rewards_user_avatar = 2130903405;
      public static final int right_image_ad_layout = 2130903406;
      public static final int role_info_layout = 2130903407;
      public static final int save_picture_dialog = 2130903408;
      public static final int score_explanation_dialog = 2130903409;
      public static final int search_fragment = 2130903410;
      public static final int search_header_hot_word = 2130903411;
      public static final int search_initial_fragment = 2130903412;
      public static final int search_initial_grid_item = 2130903413;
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
      public static final int subscribe_category_item = 2130903438;
      public static final int subscribe_entry_item = 2130903439;
      public static final int subscribe_header = 2130903440;
      public static final int subscribe_list_empty_view = 2130903441;
      public static final int suggestion_clear_item = 2130903442;
      public static final int suggestion_item = 2130903443;
      public static final int swipe_fling_scale_layout = 2130903444;
      public static final int tab_huoshan_video_origin = 2130903445;
      public static final int tab_huoshan_video_origin_bottom = 2130903446;
      public static final int tab_indicator = 2130903447;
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
      public static final int tiktok_large_image_layout = 2130903458;
      public static final int tiktok_login_token_dialog = 2130903459;
      public static final int tiktok_notlogin_token_dialog = 2130903460;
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
      public static final int video_article_list = 2130903492;
      public static final int video_cover_layout = 2130903496;
      public static final int video_detail_fragment = 2130903497;
      public static final int video_detail_fragment_b = 2130903498;
      public static final int video_detail_page = 2130903499;
      public static final int video_detail_web_extend = 2130903500;
      public static final int video_detail_web_extend_page = 2130903501;
      public static final int video_layout_content = 2130903502;
      public static final int video_login_token_dialog = 2130903503;
      public static final int video_multi_comments = 2130903504;
      public static final int video_notlogin_token_dialog = 2130903505;
      public static final int video_progress_dialog = 2130903506;
      public static final int video_switch_infos = 2130903507;
      public static final int video_switch_source_infos = 2130903508;
      public static final int video_volume_dialog = 2130903509;
      public static final int webview_error_layout = 2130903511;
      public static final int weitoutiao_u12_facebook_bottom_layout = 2130903512;
      public static final int weitoutiao_u12_instagram_bottom_layout = 2130903513;
      /**
       * This is the last and highest layout value, 2130903514 (0x7F0301DA + 0x0...: entry 474 above
       * the base 0x7F030000). Any value past it, or any ID without the 0x7F03 prefix, is not a layout
       * in this table.
       */
      public static final int welcome_dlg = 2130903514;
    }

    /**
     * The menu IDs sharing this high half belong to a different resource type than layouts. A value
     * from here passed where a layout ID is expected will not resolve to a layout.
     */
    public static final class menu {
      /**
       * Worked number: 2131689472 is 0x7F0F0000, type byte 0x0F, entry 0.
       */
      public static final int browser_more = 2131689472;
      public static final int polaris_browser_more = 2131689473;
      public static final int tt_text_selection_menu = 2131689474;
    }

    /**
     * Raw resource IDs use type byte 0x06. This one is read as an unprocessed file stream, not
     * inflated.
     */
    public static final class raw {
      /**
       * Worked number: 2131099648 is 0x7F060000, type 6, entry 0.
       */
      public static final int comments_tpl = 2131099648;
    }

    /**
     * Holds one int key per string entry, with the entries listed in name order. Every field is static
     * final with a constant initializer, so Java copies the number into each class compiled against
     * it. A changed value reaches a caller only once that caller is recompiled too. Because the fields
     * are constant expressions, they can also serve as switch case labels. No two fields here share a
     * value, so such a switch gets no duplicate labels.
     */
    public static final class string {

        /**
         * Uppercase letters sort before lowercase in char order, so these six names come first. Their
         * values do not: app_name (2131427328) and status_bar_notification_info_overflow (2131427329)
         * are lower. Use the constant itself, never its position in this list or arithmetic on a
         * neighbouring field.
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
         * This is a different constant from account_upload_avatar_fail further down (2131427340 here,
         * 2131427389 there). The two names differ only in word order, so swapping one for the other
         * selects a different entry.
         */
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
        /**
         * See account_avatar_upload_fail above: same words in another order, different value.
         */
        public static final int account_upload_avatar_fail = 2131427389;
        public static final int account_upload_avatar_success = 2131427390;
        public static final int account_use = 2131427391;
        public static final int account_verify = 2131427392;
        public static final int account_verify_mobile_num = 2131427393;
        public static final int acquire_new_user_reward = 2131427394;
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
        /**
         * The values are not contiguous: no field here holds 2131427448, which falls between
         * album_title_prefix and all_image. Counting fields from a known value therefore gives the
         * wrong id from this point on.
         */
        public static final int all_image = 2131427449;
        public static final int already_bury = 2131427450;
        public static final int already_digg = 2131427451;
        public static final int already_digg_text = 2131427452;
        public static final int and = 2131427453;
        /**
         * This is another break in the numbering: no field holds 2131427454 to 2131427456, so and
         * (2131427453) and app_copyright (2131427457) are four apart.
         */
        public static final int app_copyright = 2131427457;
        public static final int app_download_confirm = 2131427458;
        public static final int app_download_content_link = 2131427459;
        public static final int app_download_link = 2131427460;
        /**
         * This is the smallest value in the class, though by name it sits among the a-entries. Code
         * that assumes values rise with the names will misplace this field.
         */
        public static final int app_name = 2131427328;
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
    	/**
    	 * These four have polaris_ counterparts with their own values (2131427973 to 2131427976).
    	 * Changing either set leaves the other untouched.
    	 */
    	public static final int browser_popup_menu_copy_link = 2131427488;
    	public static final int browser_popup_menu_open_with_browser = 2131427489;
    	public static final int browser_popup_menu_refresh = 2131427490;
    	public static final int browser_popup_menu_share = 2131427491;
    	public static final int browsing_history = 2131427492;
    	/**
    	 * No field holds 2131427493, so browsing_history and bury_fail are two apart.
    	 */
    	public static final int bury_fail = 2131427494;
    	/**
    	 * This is one of several cancel-named constants: button_cancel, cancel, label_cancel,
    	 * ss_cancel and ssl_cancel all hold different values and select different entries.
    	 */
    	public static final int button_cancel = 2131427495;
    	public static final int button_cancel_download = 2131427496;
    	/**
    	 * This is one of several ok-named constants: button_ok, label_ok, ok and ssl_ok each have
    	 * their own value.
    	 */
    	public static final int button_ok = 2131427497;
    	public static final int button_queue_for_wifi = 2131427498;
    	public static final int button_start_now = 2131427499;
    	public static final int call_now = 2131427500;
    	/**
    	 * This is distinct from button_cancel (2131427495), label_cancel (2131427779) and ss_cancel
    	 * (2131428167), even though the names overlap.
    	 */
    	public static final int cancel = 2131427501;
    	public static final int cancel_block_user = 2131427502;
    	public static final int cancel_play_next = 2131427503;
    	public static final int catalog = 2131427504;
    	public static final int category_all = 2131427505;
    	public static final int category_car = 2131427506;
    	public static final int category_entertainment = 2131427507;
    	public static final int category_hot = 2131427508;
    	public static final int category_more = 2131427509;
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
    	public static final int complete = 2131427550;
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
    	public static final int dig_count_des = 2131427608;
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
    	public static final int edit_order = 2131427639;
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
    	public static final int feed_share_exposed_str = 2131427692;
    	public static final int feed_video_count = 2131427693;
    	public static final int feedback_contact_tip = 2131427694;
    	public static final int feedback_tab_my = 2131427695;
    	public static final int feedback_tab_other = 2131427696;
    	public static final int file_download_confirm = 2131427697;
    	public static final int fill_in_invitation_code_success_format = 2131427698;
    	public static final int finish_delete = 2131427700;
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
    	/**
    	 * These have polaris_geo_dlg_ counterparts from 2131427984 to 2131427987, which are separate
    	 * keys.
    	 */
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
    	public static final int hot_search_tips = 2131427739;
    	public static final int hotsearch_default_title = 2131427740;
    	public static final int hotsearch_tag_boom = 2131427741;
    	public static final int hotsearch_tag_exclusive = 2131427742;
    	public static final int hotsearch_tag_hot = 2131427743;
    	public static final int hotsearch_tag_local = 2131427744;
    	public static final int hotsearch_tag_new = 2131427745;
    	public static final int hotsearch_tag_push = 2131427746;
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
    	public static final int immediately_push = 2131427759;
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
    	/**
    	 * No field holds 2131427835 to 2131427837, so location_server_change_switch_toast and
    	 * login_immediately are four apart.
    	 */
    	public static final int login_immediately = 2131427838;
    	public static final int login_now = 2131427839;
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
    	public static final int mine_move_house = 2131427865;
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
    	public static final int music_info_default = 2131427876;
    	public static final int music_title = 2131427877;
    	public static final int music_title_with_music = 2131427878;
    	public static final int my_favorite = 2131427879;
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
    	public static final int network_unavailable = 2131427890;
    	public static final int new_form_ad_action_text = 2131427891;
    	public static final int new_related_actionad_call = 2131427892;
    	public static final int new_related_appad_download = 2131427893;
    	public static final int new_related_appad_progress = 2131427894;
    	public static final int new_related_progress_complete = 2131427895;
    	public static final int next_chapter = 2131427897;
    	public static final int nickname = 2131427898;
    	public static final int no_comment = 2131427899;
    	public static final int no_comment_title = 2131427900;
    	public static final int no_more_content = 2131427901;
    	public static final int no_network_try_later = 2131427903;
    	public static final int no_update_version = 2131427905;
    	public static final int not_found_tip = 2131427906;
    	public static final int not_login_yet = 2131427907;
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
    	/**
    	 * This is distinct from button_ok (2131427497) and label_ok (2131427794).
    	 */
    	public static final int ok = 2131427928;
    	public static final int open = 2131427929;
    	public static final int open_app_dialog_default_app_name = 2131427930;
    	public static final int open_app_dialog_message = 2131427931;
    	public static final int open_app_dialog_title = 2131427932;
    	public static final int open_app_failed_toast = 2131427933;
    	public static final int open_box = 2131427934;
    	public static final int open_now = 2131427935;
    	public static final int other_login_way = 2131427936;
    	public static final int password_register_hint = 2131427937;
    	public static final int pattern_update = 2131427938;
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
    	public static final int polaris_award_toast_string = 2131427972;
    	/**
    	 * These form a separate set from browser_popup_menu_copy_link and the three after it
    	 * (2131427488 to 2131427491). Each pair points at a different entry.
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
    	 * These are independent of geo_dlg_allow and the three after it (2131427721 to 2131427724).
    	 * Editing one set does not change the other.
    	 */
    	public static final int polaris_geo_dlg_allow = 2131427984;
    	public static final int polaris_geo_dlg_disallow = 2131427985;
    	public static final int polaris_geo_dlg_message = 2131427986;
    	public static final int polaris_geo_dlg_title = 2131427987;
    	/**
    	 * This is a separate key from label_back (2131427778).
    	 */
    	public static final int polaris_label_back = 2131427988;
    	/**
    	 * polaris_mine_invite through polaris_mine_wallet pair up by name with mine_invite,
    	 * mine_strategy, mine_task and mine_wallet, but their values differ.
    	 */
    	public static final int polaris_mine_invite = 2131427989;
    	public static final int polaris_mine_strategy = 2131427990;
    	public static final int polaris_mine_task = 2131427991;
    	public static final int polaris_mine_wallet = 2131427992;
    	public static final int polaris_setting = 2131427993;
    	public static final int polaris_ss_title_browser = 2131427994;
    	public static final int polaris_task_title = 2131427995;
    	public static final int polaris_tip_prepare_image_for_share = 2131427996;
    	public static final int polaris_toast_copylink_success = 2131427997;
    	/**
    	 * These three parallel toast_qq_not_install, toast_weixin_not_available and
    	 * toast_weixin_not_install, which have other values.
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
    	public static final int push_comment_success = 2131428014;
    	public static final int push_guide_content = 2131428015;
    	public static final int push_guide_title = 2131428016;
    	public static final int push_history = 2131428017;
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
    	public static final int redpacket_title = 2131428043;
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
    	public static final int sd_space_not_enough = 2131428066;
    	public static final int sd_unavailable = 2131428067;
    	public static final int sdk_name = 2131428068;
    	public static final int search_cancel = 2131428070;
    	public static final int search_category_title = 2131428071;
    	public static final int search_clear_confirm_content = 2131428072;
    	public static final int search_grid_label = 2131428073;
    	public static final int search_hint = 2131428074;
    	public static final int search_history = 2131428075;
    	public static final int search_notification_hint = 2131428077;
    	public static final int search_suggestion = 2131428078;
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
    	public static final int share_user_info_tips = 2131428104;
    	public static final int short_video_appad_download_now = 2131428105;
    	public static final int short_video_appad_downloading = 2131428106;
    	public static final int short_video_appad_install = 2131428107;
    	public static final int short_video_appad_open = 2131428108;
    	public static final int short_video_appad_pause = 2131428109;
    	public static final int short_video_appad_pausing = 2131428110;
    	public static final int short_video_appad_restart_download = 2131428111;
    	public static final int short_video_appad_resume_download = 2131428112;
    	public static final int short_video_know_more = 2131428113;
    	public static final int show_all_hints = 2131428114;
    	public static final int sign_in = 2131428115;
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
    	/**
    	 * This is separate from cancel and from the other cancel-named constants.
    	 */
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
    	/**
    	 * Second smallest value (2131427329), placed by name far from its numeric neighbours app_name
    	 * and REQUEST_PERMISSION_DENIED_DESCRIPTION.
    	 */
    	public static final int status_bar_notification_info_overflow = 2131427329;
    	public static final int stub_provider_description = 2131428263;
    	public static final int stub_service_name = 2131428264;
    	public static final int subscribe = 2131428265;
    	public static final int subscribe_count_info = 2131428266;
    	public static final int subscribe_hint_text_1 = 2131428267;
    	public static final int subscribe_hint_text_2 = 2131428268;
    	public static final int subscribe_manager_category_info_2 = 2131428269;
    	public static final int subscribe_manager_category_info_add = 2131428270;
    	public static final int subscribe_manager_category_info_enter = 2131428271;
    	public static final int subscribe_more_category = 2131428272;
    	public static final int subscribe_my_category = 2131428273;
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
    	public static final int tiktok_card_title = 2131428302;
    	public static final int tiktok_detail_desc = 2131428303;
    	public static final int tiktok_detail_desc_name_only = 2131428304;
    	public static final int tip = 2131428305;
    	public static final int tip_delete_answer = 2131428306;
    	public static final int tip_delete_update = 2131428307;
    	public static final int tip_prepare_image_for_share = 2131428308;
    	public static final int title_add_subscribe_page = 2131428309;
    	public static final int title_choose_city = 2131428310;
    	public static final int title_current_city = 2131428311;
    	public static final int title_favorite_history = 2131428312;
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
    	public static final int toast_search_treasure_box_disable_hint = 2131428357;
    	public static final int toast_send_success = 2131428358;
    	public static final int toast_unfavor = 2131428359;
    	public static final int toast_weixin_not_available = 2131428360;
    	public static final int toast_weixin_not_install = 2131428361;
    	public static final int toast_weixin_not_install_redpacket = 2131428362;
    	public static final int today_gold_coin = 2131428363;
    	public static final int token_loading_tips = 2131428364;
    	public static final int token_share_dialog_bt = 2131428365;
    	public static final int token_share_dialog_title = 2131428366;
    	public static final int topic_follow = 2131428367;
    	public static final int topic_followed = 2131428368;
    	/**
    	 * No field holds 2131428369 to 2131428371, so topic_followed and toutiao_search_listener are
    	 * four apart.
    	 */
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
    	/**
    	 * No field holds 2131428453 or 2131428454 between volcano_live_share_for_wx and webpage_link.
    	 */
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
    	 * This is the largest value in the class. All values lie from 2131427328 to 2131428481, below
    	 * Integer.MAX_VALUE, so none is negative. No field holds 0.
    	 */
    	public static final int zz_comment_suffix = 2131428481;
    }

    public static final class id {
        /**
         * abstract_comment_stub and abstract_comment_wrapper sit one apart (2131559358, 2131559359).
         * That adjacency holds only while both literals stay as written.
         */
        public static final int abstract_comment_stub = 2131559358;
        public static final int abstract_comment_wrapper = 2131559359;
        public static final int action = 2131559228;
        public static final int action0 = 2131559956;
        public static final int action_ad_btn = 2131558699;
        public static final int action_ad_desc_tv = 2131558635;
        public static final int action_ad_divider = 2131558700;
        public static final int action_ad_icon = 2131558701;
        public static final int action_ad_info_layout = 2131558693;
        /**
         * A field ending in _viewstub and the matching field without it hold adjacent but distinct
         * values (2131558694 and 2131558693). If the first names a ViewStub, that stub leaves the
         * hierarchy once inflated, and later lookups by its id find nothing.
         */
        public static final int action_ad_info_layout_viewstub = 2131558694;
        public static final int action_ad_progress = 2131558698;
        public static final int action_ad_tv = 2131558703;
        public static final int action_comment_count = 2131558807;
        public static final int action_commont_layout = 2131558805;
        public static final int action_container = 2131559950;
        public static final int action_creative_ad_icon = 2131558702;
        public static final int action_desc = 2131560296;
        public static final int action_divider = 2131559960;
        public static final int action_favor = 2131558808;
        public static final int action_image = 2131559951;
        public static final int action_layout = 2131559420;
        public static final int action_repost = 2131558809;
        public static final int action_share = 2131558810;
        public static final int action_text = 2131559952;
        public static final int action_view_comment = 2131558806;
        public static final int action_view_up = 2131558804;
        public static final int actions = 2131559968;
        public static final int ad_action_btn = 2131558948;
        public static final int ad_action_btn_layout = 2131558695;
        public static final int ad_app_layout = 2131558935;
        public static final int ad_avatar = 2131558682;
        public static final int ad_avatar_tv = 2131558829;
        public static final int ad_avatar_wrapper = 2131559797;
        public static final int ad_banner_desc = 2131559792;
        public static final int ad_banner_image = 2131559790;
        public static final int ad_banner_label = 2131559793;
        public static final int ad_banner_title = 2131559791;
        public static final int ad_bottom_layout = 2131558681;
        public static final int ad_btn_layout = 2131559799;
        public static final int ad_cover_duration = 2131559845;
        public static final int ad_cover_image = 2131559841;
        public static final int ad_cover_play_icon = 2131559843;
        public static final int ad_cover_title = 2131559842;
        public static final int ad_desc = 2131558952;
        public static final int ad_detail_info_tv = 2131558789;
        public static final int ad_dialog_retry = 2131559414;
        public static final int ad_download_area = 2131559846;
        public static final int ad_download_progress = 2131558692;
        public static final int ad_download_progress_layout = 2131558689;
        public static final int ad_download_progress_layout_viewstub = 2131558790;
        public static final int ad_download_size = 2131558690;
        public static final int ad_download_status = 2131558691;
        public static final int ad_group_top = 2131559066;
        public static final int ad_icon_area = 2131559068;
        public static final int ad_ignore = 2131560158;
        public static final int ad_image = 2131558950;
        public static final int ad_image_label = 2131559794;
        /**
         * ad_image_lable (2131558951) and ad_image_label (2131559794) are separate constants with
         * different values. A lookup made with one never matches the other, so the spelling chosen
         * decides which one is used.
         */
        public static final int ad_image_lable = 2131558951;
        public static final int ad_info_layout = 2131559527;
        public static final int ad_info_wrapper = 2131559796;
        public static final int ad_label = 2131559798;
        public static final int ad_label_info = 2131559074;
        public static final int ad_label_info_mix = 2131559077;
        public static final int ad_large_image_layout = 2131559795;
        public static final int ad_layout = 2131558949;
        public static final int ad_media_content = 2131559839;
        public static final int ad_media_label = 2131559838;
        public static final int ad_media_pic = 2131559835;
        public static final int ad_media_right_area = 2131559836;
        public static final int ad_media_title = 2131559837;
        public static final int ad_mix_banner_desc = 2131559805;
        public static final int ad_mix_banner_image = 2131559803;
        public static final int ad_mix_banner_label = 2131559804;
        public static final int ad_name_tv = 2131558788;
        public static final int ad_pic = 2131559082;
        public static final int ad_pic_left = 2131559069;
        public static final int ad_pic_mid = 2131559070;
        public static final int ad_pic_right = 2131559071;
        public static final int ad_progress_layout = 2131559370;
        public static final int ad_root = 2131559080;
        public static final int ad_skip_loading = 2131560160;
        public static final int ad_skip_text = 2131560159;
        public static final int ad_small_click_image = 2131560157;
        public static final int ad_source_content = 2131559088;
        public static final int ad_source_tv_name = 2131559073;
        public static final int ad_source_tv_name_mix = 2131559078;
        public static final int ad_splash_has_wifi_loaded_text = 2131560148;
        public static final int ad_splash_ignore = 2131560149;
        public static final int ad_splash_jump_btn = 2131560150;
        public static final int ad_splash_logo = 2131560147;
        public static final int ad_splash_skip_loading = 2131560151;
        public static final int ad_textlink_title = 2131559806;
        public static final int ad_title = 2131559245;
        public static final int ad_tv = 2131559802;
        public static final int ad_tv_creative = 2131559075;
        public static final int ad_tv_label = 2131559091;
        public static final int ad_tv_source = 2131559092;
        public static final int ad_tv_title = 2131559067;
        public static final int ad_tv_title_area = 2131559081;
        public static final int ad_video_cover = 2131559840;
        public static final int addr_bar_cancel = 2131558708;
        public static final int address_edit = 2131558711;
        public static final int address_layout = 2131558709;
        public static final int address_stop_btn = 2131558710;
        public static final int admire_users_layout = 2131559232;
        public static final int agreed = 2131558626;
        public static final int aiv_bg = 2131559167;
        public static final int alertTitle = 2131560166;
        public static final int alert_image = 2131558714;
        public static final int alert_text = 2131559008;
        public static final int anchor = 2131559255;
        public static final int anchor_view = 2131558837;
        public static final int and = 2131558629;
        public static final int animation_bg_view = 2131559291;
        public static final int app_ad_info_layout = 2131558787;
        public static final int app_ad_info_layout_viewstub = 2131558696;
        public static final int app_ad_progress = 2131559801;
        public static final int appad_layout = 2131558936;
        public static final int appad_right_area = 2131559789;
        public static final int appicon = 2131558938;
        public static final int appicon_area = 2131558937;
        public static final int appicon_lable_info = 2131558939;
        public static final int appname = 2131558940;
        public static final int appplog_verify_recycler_view = 2131559152;
        public static final int appstore_btn = 2131558402;
        public static final int arrow = 2131559254;
        public static final int article_btn_close = 2131559193;
        public static final int article_layout = 2131560313;
        public static final int article_pic_count_video_time = 2131559201;
        public static final int article_picture = 2131559199;
        public static final int article_read_now = 2131559202;
        public static final int article_title = 2131559197;
        public static final int article_video_play = 2131559200;
        public static final int async = 2131558532;
        public static final int auth_info_divider = 2131559878;
        public static final int author_avatar = 2131558828;
        public static final int author_avatar_wrapper = 2131558827;
        public static final int author_info_wrapper = 2131558825;
        public static final int author_name = 2131558830;
        public static final int author_video_action = 2131558836;
        public static final int author_video_action_ad = 2131559800;
        public static final int author_video_bury_layout = 2131558834;
        public static final int author_video_comment_count = 2131558835;
        public static final int author_video_digg_layout = 2131558833;
        public static final int author_video_watch_count = 2131558826;
        public static final int avatar = 2131560043;
        public static final int avatar_layout = 2131560042;
        public static final int avatar_left = 2131559398;
        public static final int avatar_right = 2131559405;
        public static final int back = 2131558914;
        public static final int back_btn = 2131558875;
        public static final int badge = 2131560195;
        public static final int banner_space = 2131560154;
        public static final int base_discover_hint_text = 2131558877;
        public static final int base_msg_action_text = 2131558891;
        public static final int base_msg_aggregation_text = 2131558883;
        public static final int base_msg_aggregation_text_container = 2131558882;
        public static final int base_msg_footer_text = 2131558886;
        public static final int base_msg_footer_text_container = 2131558885;
        public static final int base_msg_footer_text_divider = 2131558887;
        public static final int base_msg_mobile_contact = 2131558892;
        public static final int base_msg_nick_name = 2131558890;
        public static final int base_msg_role_info_view = 2131560053;
        public static final int base_msg_time_stamp = 2131558888;
        public static final int base_msg_user_auth_view = 2131558884;
        public static final int basic_msg_user_info = 2131558889;
        public static final int bg = 2131560194;
        public static final int blocking = 2131558533;
        public static final int both = 2131558548;
        public static final int bottom = 2131558524;
        public static final int bottomUp = 2131558559;
        public static final int bottom_area = 2131559975;
        public static final int bottom_arrow = 2131559217;
        public static final int bottom_bar_divider = 2131560290;
        public static final int bottom_button = 2131559976;
        public static final int bottom_comment_listview = 2131559818;
        public static final int bottom_comment_listview_container = 2131559812;
        public static final int bottom_comment_listview_layout = 2131559811;
        public static final int bottom_divider = 2131559314;
        public static final int bottom_hint = 2131559192;
        public static final int bottom_info = 2131559500;
        public static final int bottom_listview = 2131558746;
        public static final int bottom_listview_layout = 2131558744;
        public static final int bottom_listview_layout_title_dividerline = 2131558745;
        public static final int bottom_padding = 2131558857;
        public static final int bottom_text = 2131558666;
        public static final int bottom_vertical_line = 2131558403;
        public static final int brightness_setting_layout = 2131559003;
        public static final int browser_back_btn = 2131558905;
        public static final int browser_cover = 2131558908;
        public static final int browser_cover_hint_content = 2131558910;
        public static final int browser_cover_hint_title = 2131558909;
        public static final int browser_cover_stub = 2131558872;
        public static final int browser_fragment = 2131558903;
        public static final int browser_fragment_container = 2131558881;
        public static final int browser_title_bar_shadow = 2131558907;
        public static final int btn_ad_progress_bar = 2131558687;
        public static final int btn_ad_tv = 2131558688;
        public static final int btn_clear = 2131559153;
        public static final int btn_close = 2131558721;
        public static final int btn_close_network_warn_dialog = 2131559220;
        public static final int btn_comment = 2131560269;
        public static final int btn_confirm = 2131558624;
        public static final int btn_continue_download = 2131559223;
        public static final int btn_digg = 2131560267;
        public static final int btn_dislike = 2131560273;
        public static final int btn_invitation_code_invite = 2131559163;
        public static final int btn_invite_friend = 2131559207;
        public static final int btn_left = 2131558717;
        public static final int btn_negative = 2131558567;
        public static final int btn_no_data_action = 2131559945;
        public static final int btn_order_wifi_download = 2131559224;
        public static final int btn_positive = 2131558566;
        public static final int btn_repost = 2131560271;
        public static final int btn_right = 2131558718;
        public static final int btn_search = 2131558895;
        public static final int btn_view_all = 2131559826;
        public static final int btn_weixin_login = 2131558656;
        public static final int btns_container = 2131558904;
        public static final int bury_layout = 2131559101;
        /**
         * button1, button2 and button3 count down in value (2131560176, 2131560175, 2131560174). Their
         * digits do not follow value order, so none can be reached as an offset from button1.
         */
        public static final int button1 = 2131560176;
        public static final int button2 = 2131560175;
        public static final int button3 = 2131560174;
        public static final int buttonPanel = 2131560173;
        public static final int cancel_action = 2131559957;
        public static final int cancel_btn = 2131558716;
        public static final int cancel_search = 2131558896;
        public static final int cancle_image = 2131559973;
        public static final int captcha = 2131559491;
        public static final int captcha_edit = 2131559492;
        public static final int card_article_position = 2131558404;
        public static final int card_article_view_holder_data = 2131558405;
        public static final int card_article_view_holder_tag = 2131558406;
        public static final int category_dot = 2131558924;
        public static final int category_text = 2131558923;
        public static final int center = 2131558525;
        public static final int centerCrop = 2131558537;
        public static final int centerInside = 2131558538;
        public static final int centerVertical = 2131558526;
        public static final int center_progress_bar = 2131558747;
        public static final int change_btn = 2131559493;
        public static final int check_btn = 2131560040;
        public static final int checkbox = 2131558407;
        public static final int chk_recommend_to_fans = 2131558796;
        public static final int chronometer = 2131559965;
        public static final int clear_history_layout = 2131560203;
        public static final int close_all_webpage = 2131558906;
        public static final int close_btn = 2131560184;
        public static final int close_hint_view = 2131559816;
        public static final int close_icon = 2131558815;
        public static final int close_image = 2131558720;
        public static final int close_webpage = 2131560018;
        public static final int comment = 2131560280;
        public static final int commentType = 2131558522;
        public static final int comment_ad_avatar = 2131558953;
        public static final int comment_ad_content = 2131558957;
        public static final int comment_ad_digg_layout = 2131558956;
        public static final int comment_ad_dislike = 2131558960;
        public static final int comment_ad_image = 2131558958;
        public static final int comment_ad_label = 2131558955;
        public static final int comment_ad_time = 2131558959;
        public static final int comment_ad_user = 2131558954;
        public static final int comment_bottom_hint = 2131560180;
        public static final int comment_btn = 2131560291;
        public static final int comment_content = 2131559287;
        public static final int comment_count = 2131559827;
        public static final int comment_divider = 2131559887;
        public static final int comment_item_bg = 2131558408;
        public static final int comment_left_tip = 2131559286;
        public static final int comment_wrapper = 2131560355;
        public static final int commentlist_write_comment_divider = 2131559981;
        public static final int commentlist_write_comment_tv = 2131559982;
        public static final int comments_wrapper = 2131560352;
        public static final int confirm_btn = 2131558715;
        public static final int contact = 2131560188;
        public static final int contact_tip = 2131560189;
        public static final int container = 2131559256;
        public static final int container_layout = 2131560287;
        public static final int content = 2131558611;
        public static final int contentPanel = 2131560167;
        public static final int content_box = 2131558719;
        public static final int content_divider = 2131558870;
        public static final int content_divider2 = 2131558993;
        public static final int content_image = 2131559974;
        public static final int content_layout = 2131558713;
        public static final int content_msg_container = 2131558985;
        public static final int content_msg_image_container = 2131558987;
        public static final int content_msg_ref_image = 2131558988;
        public static final int content_msg_ref_text = 2131558990;
        public static final int content_msg_text_content = 2131558986;
        public static final int content_msg_video_flag = 2131558989;
        public static final int content_subtag = 2131558813;
        public static final int content_text = 2131559177;
        public static final int content_title = 2131559176;
        public static final int content_txt = 2131559549;
        public static final int content_view = 2131558563;
        public static final int contents = 2131559530;
        public static final int contents_wrapper = 2131559334;
        public static final int coordinatorLayout = 2131559587;
        public static final int copylink = 2131560389;
        public static final int cover_action_comment_count = 2131559209;
        public static final int cover_action_repost = 2131559210;
        public static final int cover_back_btn = 2131559117;
        public static final int cover_bottom_shaow = 2131560341;
        public static final int cover_button_ad = 2131560342;
        public static final int cover_duration = 2131559120;
        public static final int cover_image = 2131559116;
        public static final int cover_play_icon = 2131559119;
        public static final int cover_source = 2131559121;
        public static final int cover_title = 2131559118;
        public static final int cover_top_shaow = 2131559528;
        public static final int creativity_ad_info_layout = 2131559352;
        public static final int creativity_ad_info_layout_stub = 2131559351;
        public static final int custom = 2131560172;
        public static final int customPanel = 2131560171;
        public static final int customview_layout = 2131558736;
        public static final int dataBinding = 2131558411;
        public static final int delete = 2131558848;
        public static final int delete_article = 2131559847;
        public static final int delete_info = 2131559848;
        public static final int desc = 2131559225;
        public static final int description = 2131558964;
        public static final int detail_activity_comment_item_tag = 2131558412;
        public static final int detail_ad_button = 2131559087;
        public static final int detail_bg = 2131558868;
        public static final int detail_btn_ad_desc = 2131559090;
        public static final int detail_btn_ad_image = 2131559085;
        public static final int detail_btn_ad_image_tv = 2131559086;
        public static final int detail_btn_ad_root = 2131559084;
        public static final int detail_btn_ad_title = 2131559089;
        public static final int detail_error_view = 2131558726;
        public static final int detail_like = 2131559230;
        public static final int detail_listview = 2131559034;
        public static final int detail_page = 2131558728;
        public static final int detail_video_bottom_bar = 2131559079;
        public static final int detail_video_top_bar = 2131559064;
        public static final int detail_webview = 2131559122;
        public static final int detail_wrapper = 2131558961;
        public static final int device = 2131560299;
        public static final int device_layout = 2131560297;
        public static final int dialog_box = 2131558722;
        public static final int dialog_cancel = 2131559179;
        public static final int dialog_close = 2131559182;
        public static final int dialog_confirm = 2131559178;
        public static final int dialog_content = 2131559180;
        public static final int dialog_highest_reward = 2131559189;
        public static final int dialog_image = 2131559181;
        public static final int dialog_layout = 2131559737;
        public static final int dialog_redpacket_close = 2131559190;
        public static final int dialog_redpacket_money_layout = 2131559186;
        public static final int dialog_redpacket_money_text = 2131559187;
        public static final int dialog_redpacket_money_unit = 2131559188;
        public static final int dialog_redpacket_open = 2131559191;
        public static final int dialog_redpacket_title = 2131559185;
        public static final int digg_animation_view = 2131558413;
        public static final int digg_author_video_layout_stub = 2131559356;
        public static final int digg_burry_comment_layout = 2131559208;
        public static final int digg_divider = 2131559889;
        public static final int digg_info_layout_stub = 2131559353;
        public static final int digg_layout = 2131558414;
        public static final int disabled = 2131558549;
        public static final int discover_find_icon = 2131558878;
        public static final int dislike_above_layout = 2131559293;
        public static final int dislike_below_layout = 2131559294;
        public static final int dislike_dialog_title = 2131559214;
        public static final int dislike_dialog_title_layout = 2131559213;
        public static final int dislike_item_gridview = 2131559216;
        public static final int dislike_tv = 2131559218;
        public static final int divider = 2131558415;
        public static final int divider1 = 2131560301;
        public static final int divider2 = 2131560302;
        public static final int divider_bottom = 2131559930;
        public static final int divider_layout = 2131558667;
        public static final int divider_line = 2131558758;
        public static final int divider_space = 2131560357;
        public static final int divider_top = 2131559938;
        public static final int dot_after_relationship = 2131560255;
        public static final int dot_after_time = 2131560257;
        public static final int download_area = 2131559072;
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
        public static final int duration_image_tip = 2131560358;
        public static final int duration_progressbar = 2131560361;
        public static final int edit_wrapper = 2131560274;
        public static final int edt_auth_code = 2131558620;
        public static final int edt_mobile_num = 2131558616;
        public static final int empty = 2131560336;
        public static final int empty_load_view = 2131558757;
        public static final int empty_notify_view = 2131558812;
        public static final int empty_sofa_view = 2131558416;
        public static final int end_padder = 2131559970;
        public static final int entity_layout_stub = 2131559360;
        public static final int entry_group_indicator = 2131559257;
        public static final int entry_list = 2131559264;
        public static final int entry_list_container = 2131559260;
        public static final int entry_name = 2131559261;
        public static final int error = 2131559490;
        public static final int extra = 2131558417;
        public static final int extra_root = 2131558418;
        public static final int fake_status_bar = 2131558655;
        public static final int favour_msg_image_container = 2131559281;
        public static final int favour_msg_ref_image = 2131559282;
        public static final int favour_msg_ref_text = 2131559284;
        public static final int favour_msg_symbol = 2131559280;
        public static final int favour_msg_video_flag = 2131559283;
        public static final int feed_action_icon = 2131559288;
        public static final int feed_action_listview = 2131559292;
        public static final int feed_action_text = 2131559289;
        public static final int feed_big_category_layout = 2131559598;
        public static final int feed_category_layout = 2131559597;
        public static final int feed_category_rightcover = 2131559600;
        public static final int feed_category_strip = 2131559599;
        public static final int feed_place_holder_first_line = 2131559375;
        public static final int feed_place_holder_image = 2131559374;
        public static final int feed_place_holder_second_line = 2131559376;
        public static final int feed_refresh_history_entry = 2131559377;
        public static final int feed_refresh_history_entry_icon = 2131559379;
        public static final int feed_refresh_history_entry_text = 2131559378;
        public static final int feed_share_moment = 2131558840;
        public static final int feed_share_qq = 2131558839;
        public static final int feed_share_tv = 2131558842;
        public static final int feed_share_view = 2131558832;
        public static final int feed_share_wechat = 2131558841;
        public static final int feed_stick_content_title = 2131559383;
        public static final int feed_stick_divider = 2131559385;
        public static final int feed_stick_pop_icon = 2131559384;
        public static final int feed_video_button_ad = 2131558838;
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
        public static final int follow_btn = 2131559410;
        public static final int font_setting_layout = 2131559004;
        public static final int force_filter = 2131559147;
        public static final int forever = 2131558534;
        public static final int form_ad_dialog_close_image = 2131559413;
        public static final int form_ad_dialog_web_view = 2131559412;
        public static final int form_ad_root_view = 2131559411;
        public static final int forum = 2131559825;
        public static final int forum_title = 2131558963;
        public static final int fragment_container = 2131558749;
        public static final int frame_cover_duration = 2131559844;
        public static final int full_image = 2131559442;
        public static final int full_image_root = 2131559438;
        public static final int gi_search_treasure_box_enable = 2131559590;
        public static final int gif_overlay = 2131560217;
        public static final int goon_read_txt = 2131559195;
        public static final int grid_image = 2131559333;
        public static final int grid_image_layout_stub = 2131559337;
        public static final int grid_layout_title = 2131559332;
        public static final int gridview = 2131558420;
        public static final int group_list = 2131559259;
        public static final int hack_surface_view_flicker = 2131559808;
        public static final int handle = 2131558612;
        public static final int have_read = 2131558627;
        public static final int head_layout = 2131559497;
        public static final int head_name_infos = 2131560362;
        public static final int header = 2131559393;
        public static final int horizontal = 2131558530;
        public static final int hot = 2131558942;
        public static final int hot_search_divider = 2131559542;
        public static final int hot_search_img = 2131559544;
        public static final int huoshan_btn_close = 2131559204;
        public static final int huoshan_read_now = 2131559206;
        public static final int huoshan_title = 2131559205;
        public static final int huoshan_video_picture = 2131559203;
        public static final int ic_video = 2131559023;
        public static final int icon = 2131558801;
        public static final int icon_category = 2131559601;
        public static final int icon_container = 2131558425;
        public static final int icon_group = 2131559969;
        public static final int icon_img = 2131559547;
        public static final int icon_list = 2131559533;
        public static final int image = 2131558426;
        public static final int image_count = 2131559446;
        public static final int image_layout = 2131558427;
        public static final int image_pager = 2131559439;
        public static final int image_wrapper = 2131558965;
        public static final int images = 2131558966;
        public static final int ime_layout = 2131558791;
        public static final int img = 2131559954;
        public static final int img_arrow = 2131558428;
        public static final int img_arrow_top = 2131558668;
        public static final int img_back = 2131558643;
        public static final int img_business_flyme = 2131558429;
        public static final int img_business_huawei = 2131558430;
        public static final int img_close = 2131558564;
        public static final int img_pgc_avatar = 2131559853;
        public static final int img_qq = 2131558431;
        public static final int img_redpacket = 2131558654;
        public static final int img_renren = 2131558432;
        public static final int img_rmb = 2131558642;
        public static final int img_sina_weibo = 2131558433;
        public static final int img_telecom = 2131558434;
        public static final int img_tencent_weibo = 2131558435;
        public static final int img_weixin = 2131558436;
        public static final int indicator = 2131560277;
        public static final int indicator_left = 2131559394;
        public static final int indicator_right = 2131559395;
        public static final int indicator_tip = 2131559702;
        public static final int indicator_title = 2131559701;
        public static final int info = 2131559966;
        public static final int info_back = 2131559860;
        public static final int info_layout = 2131559924;
        public static final int info_layout_group = 2131559350;
        public static final int info_title = 2131559861;
        public static final int info_title_bar = 2131559859;
        public static final int input = 2131558876;
        public static final int input_layout = 2131558793;
        public static final int instagram_digg_layout = 2131560268;
        public static final int invitation_code_rewards = 2131559161;
        public static final int invitation_code_share_friends_rewards = 2131559162;
        public static final int italic = 2131558535;
        public static final int item_abstract = 2131559285;
        /**
         * item_image_0 to item_image_2 are consecutive here (2131559371, 2131559372, 2131559373), but
         * nothing in this class keeps them so. Code that adds an index to item_image_0 instead of
         * naming each constant ties itself to this spacing.
         */
        public static final int item_image_0 = 2131559371;
        public static final int item_image_1 = 2131559372;
        public static final int item_image_2 = 2131559373;
        public static final int item_layout = 2131560312;
        public static final int item_list = 2131559173;
        public static final int item_reuse_tag = 2131558438;
        public static final int item_touch_helper_previous_elevation = 2131558440;
        public static final int iv_bg = 2131559183;
        public static final int iv_close = 2131559171;
        public static final int iv_dislike_mix = 2131559083;
        public static final int iv_invitation_code_dialog_close = 2131559166;
        public static final int iv_invitation_code_red_packet = 2131559165;
        public static final int iv_no_data_img = 2131559942;
        public static final int iv_search_treasure_box_disable = 2131559591;
        public static final int iv_search_treasure_box_enable = 2131559592;
        public static final int jump_msg_address_container = 2131559524;
        public static final int jump_msg_address_picture = 2131559525;
        public static final int jump_msg_address_text = 2131559526;
        public static final int jump_msg_text_content = 2131559523;
        public static final int keep_notification_id = 2131558441;
        public static final int label = 2131558967;
        public static final int large_button_ad = 2131559367;
        public static final int large_image = 2131559362;
        public static final int large_image_ad_info_layout = 2131559343;
        /**
         * large_image_ad_info_layout_stub (2131559342) and large_image_ad_info_layout (2131559343) are
         * distinct. Only the id actually on a view matches a lookup, so the pair cannot be used
         * interchangeably.
         */
        public static final int large_image_ad_info_layout_stub = 2131559342;
        public static final int large_image_layout = 2131559341;
        public static final int large_image_layout_stub = 2131559340;
        public static final int large_image_overlay = 2131560218;
        public static final int large_image_text = 2131559369;
        public static final int large_image_upper_layout = 2131559361;
        public static final int large_image_video_gray_area = 2131559364;
        public static final int large_image_video_play = 2131559363;
        public static final int large_video_time = 2131558867;
        public static final int last_read_refresh_icon = 2131559532;
        public static final int last_time = 2131560196;
        public static final int later_btn = 2131560310;
        public static final int layout_admire = 2131559235;
        public static final int layout_article_picture = 2131559198;
        public static final int layout_dislike_report = 2131559237;
        public static final int layout_dislike_root = 2131559172;
        public static final int layout_gold_notification_switch = 2131558671;
        public static final int layout_like = 2131559236;
        public static final int layout_red_packet = 2131559184;
        public static final int layout_share_position1 = 2131559238;
        public static final int layout_share_position2 = 2131559240;
        public static final int lbs_ad_address_info_tv = 2131559571;
        public static final int lbs_ad_current_price_tv = 2131559573;
        public static final int lbs_ad_icon = 2131559577;
        public static final int lbs_ad_info_layout = 2131559570;
        public static final int lbs_ad_info_layout_viewstub = 2131558697;
        public static final int lbs_ad_layout = 2131559576;
        public static final int lbs_ad_origin_price_tv = 2131559574;
        public static final int lbs_ad_price_info_layout = 2131559572;
        public static final int lbs_ad_sold_number_tv = 2131559575;
        public static final int lbs_ad_text = 2131559578;
        public static final int left = 2131558528;
        public static final int leftSpacer = 2131558442;
        /**
         * leftToRight (2131558560), rightToLeft (2131558561) and topDown (2131558562) sit together in
         * value, while bottomUp (2131558559) comes just before them. Code must name the constant it
         * means rather than step between them.
         */
        public static final int leftToRight = 2131558560;
        public static final int left_icon = 2131559035;
        public static final int left_margin = 2131559399;
        public static final int length_hint = 2131560275;
        public static final int like = 2131559253;
        public static final int lin_article_content = 2131559196;
        public static final int lin_goon_read = 2131559194;
        public static final int line1 = 2131558443;
        public static final int line3 = 2131558444;
        public static final int link_ad = 2131558445;
        public static final int list = 2131558446;
        public static final int listType = 2131558523;
        public static final int listview = 2131558676;
        public static final int ll_mobile_btn = 2131558662;
        public static final int ll_qzone_btn = 2131558664;
        public static final int ll_search_treasure_box_layout = 2131559589;
        /**
         * load1 to load4 are consecutive here (2131559580 to 2131559583), but only as these literals
         * stand. Naming each constant stays correct if the spacing changes; offsets from load1 would
         * not.
         */
        public static final int load1 = 2131559580;
        public static final int load2 = 2131559581;
        public static final int load3 = 2131559582;
        public static final int load4 = 2131559583;
        public static final int load_anim_frame = 2131558873;
        public static final int load_anim_view = 2131558874;
        public static final int load_progress = 2131558712;
        public static final int loading = 2131558996;
        public static final int loading_progress = 2131559487;
        public static final int loading_view = 2131559007;
        public static final int location_divider = 2131559895;
        public static final int main_container = 2131560276;
        public static final int main_feed_top_search_fake_text = 2131559543;
        public static final int main_feed_top_search_hint = 2131559541;
        public static final int main_feed_top_search_layout = 2131559538;
        public static final int main_layout = 2131559212;
        public static final int main_mine_image = 2131559588;
        public static final int main_new_category_layout_stub = 2131559595;
        public static final int main_search_layout = 2131559594;
        public static final int manualOnly = 2131558550;
        public static final int margin_stub = 2131560284;
        public static final int mark_v = 2131560045;
        public static final int mask = 2131560288;
        public static final int media_actions = 2131559959;
        public static final int menu_copy = 2131560397;
        public static final int menu_share = 2131560396;
        public static final int menu_text_search = 2131560398;
        public static final int message = 2131559537;
        public static final int message_box = 2131559699;
        public static final int message_description = 2131560317;
        public static final int message_name = 2131560314;
        public static final int message_new = 2131560316;
        public static final int message_notification_loading_view = 2131559901;
        public static final int message_notification_recyclerview = 2131559900;
        public static final int message_notification_title_bar = 2131559898;
        public static final int message_time = 2131560318;
        public static final int mobile_auth_code_divider = 2131558622;
        public static final int mobile_auth_code_layout = 2131558619;
        public static final int mobile_bind_image = 2131558633;
        public static final int mobile_btn = 2131558663;
        public static final int mobile_num_divider = 2131558617;
        public static final int mobile_num_layout = 2131558615;
        public static final int more = 2131560144;
        public static final int more_comments_digg_info_layout_stub = 2131559355;
        public static final int more_login_way_layout = 2131558661;
        public static final int more_wrapper = 2131560356;
        public static final int msg_item_layout = 2131560311;
        public static final int msg_list_container = 2131559899;
        public static final int msg_notification_container = 2131559897;
        public static final int multi_ad_image_layout = 2131559345;
        public static final int multi_image_ad_layout_stub = 2131559344;
        public static final int multi_image_layout = 2131559339;
        public static final int multi_image_layout_stub = 2131559338;
        public static final int multi_video_bury_layout = 2131560354;
        public static final int multi_video_digg_layout = 2131560353;
        public static final int name = 2131559327;
        public static final int nameConfirm = 2131559151;
        public static final int nameEdit = 2131559149;
        public static final int nameModify = 2131559150;
        public static final int nameText = 2131559148;
        public static final int name_inner_layout = 2131560294;
        public static final int name_layout = 2131560279;
        public static final int name_wrapper = 2131559499;
        public static final int new_info_layout_auth_info = 2131559879;
        public static final int new_info_layout_comment = 2131559888;
        public static final int new_info_layout_digg = 2131559890;
        public static final int new_info_layout_dislike = 2131559884;
        public static final int new_info_layout_fake_pgc_img = 2131559875;
        public static final int new_info_layout_group = 2131559507;
        public static final int new_info_layout_head_img = 2131559874;
        public static final int new_info_layout_img_container = 2131559882;
        public static final int new_info_layout_label = 2131559886;
        public static final int new_info_layout_location = 2131559896;
        public static final int new_info_layout_name = 2131559877;
        public static final int new_info_layout_readed_num = 2131559892;
        public static final int new_info_layout_shitici = 2131559881;
        public static final int new_info_layout_stub = 2131559335;
        public static final int new_info_layout_time = 2131559894;
        public static final int new_info_layout_vtt = 2131559883;
        public static final int new_infolayout_bottom_info_container = 2131559885;
        public static final int new_infolayout_top_info_container = 2131559876;
        public static final int new_search_bar_icon = 2131559540;
        public static final int night_mode_overlay = 2131558447;
        public static final int no_data_parent = 2131559407;
        public static final int no_digg_info_layout_stub = 2131559354;
        public static final int none = 2131558544;
        public static final int normal = 2131558536;
        public static final int notification_background = 2131559967;
        public static final int notification_item_layout = 2131560319;
        public static final int notification_main_column = 2131559962;
        public static final int notification_main_column_container = 2131559961;
        public static final int notification_view = 2131559953;
        public static final int notify_app_notice = 2131558448;
        public static final int notify_download_done = 2131558449;
        public static final int notify_downloading = 2131558450;
        public static final int notify_expand_bg = 2131559971;
        public static final int notify_view = 2131558731;
        public static final int notify_view_cancel = 2131558735;
        public static final int notify_view_cancel_layout = 2131558733;
        public static final int notify_view_divider = 2131558734;
        public static final int notify_view_text = 2131558732;
        public static final int ok_btn = 2131560386;
        public static final int once = 2131558545;
        public static final int open_btn = 2131559955;
        public static final int openwithbrowser = 2131560390;
        public static final int option_text = 2131560041;
        public static final int original_author_avatar = 2131559856;
        public static final int page_number = 2131559441;
        public static final int parentPanel = 2131560163;
        public static final int pgc_layout = 2131559852;
        public static final int picture_article_comment_back_icon = 2131559979;
        public static final int picture_article_comment_more = 2131559980;
        public static final int picture_article_comment_title_divider = 2131559919;
        public static final int picture_article_comment_titlebar = 2131559817;
        public static final int picture_article_write_comment_layout = 2131559920;
        public static final int picture_content_layout = 2131559914;
        public static final int picture_content_tv = 2131559915;
        public static final int picture_detail_holder_tag = 2131558451;
        public static final int picture_detail_item_position = 2131558452;
        public static final int picture_detail_layout = 2131559917;
        public static final int picture_detail_layout_viewstub = 2131559918;
        public static final int picture_item_progress_bar = 2131559990;
        public static final int picture_item_retry_layout = 2131559991;
        public static final int picture_recom_border = 2131559988;
        public static final int picture_recommend_title = 2131559858;
        public static final int platform_layout = 2131560182;
        public static final int polaris_copylink = 2131560393;
        public static final int polaris_openwithbrowser = 2131560394;
        public static final int polaris_react_native_view = 2131558453;
        public static final int polaris_refresh = 2131560392;
        public static final int polaris_share_page = 2131560395;
        public static final int polaris_title_bar = 2131559999;
        public static final int popicon = 2131558454;
        public static final int post_comment = 2131560239;
        public static final int privacy_layout = 2131558634;
        public static final int private_policy_text = 2131558630;
        public static final int profit_iv = 2131560025;
        public static final int profit_layout = 2131560024;
        /**
         * Declarations are only loosely sorted by name here (profit_tv comes before profit_amount_tv).
         * Position in the file has no bearing on any value, so fields can be reordered without effect.
         */
        public static final int profit_tv = 2131560026;
        public static final int profit_amount_tv = 2131560027;
        /**
         * progress (2131558934), progressbar (2131559713) and progress_bar (2131559258) are three
         * different values, so swapping one name for another changes which id is used.
         */
        public static final int progress = 2131558934;
        public static final int progressbar = 2131559713;
        public static final int progress_bar = 2131559258;
        public static final int progress_loading = 2131559604;
        public static final int progress_text = 2131559444;
        public static final int prompt = 2131559489;
        public static final int publish_btn = 2131558797;
        public static final int publish_topic_container = 2131560289;
        /**
         * The four pull* fields hold consecutive values from 2131558551 to 2131558554 in name order.
         * Each still stands alone, and none is defined in terms of another.
         */
        public static final int pullDownFromTop = 2131558551;
        public static final int pullFromEnd = 2131558552;
        public static final int pullFromStart = 2131558553;
        public static final int pullUpFromBottom = 2131558554;
        public static final int pull_ad_icon = 2131560015;
        public static final int pull_to_refresh_image = 2131560011;
        public static final int pull_to_refresh_progress = 2131560014;
        public static final int pull_to_refresh_sub_text = 2131560013;
        public static final int pull_to_refresh_text = 2131560012;
        public static final int qa_msg_answer = 2131560021;
        public static final int qa_msg_answer_container = 2131560020;
        public static final int qa_msg_extra = 2131560022;
        public static final int qa_msg_text_content = 2131560019;
        public static final int question_follow_btn = 2131559851;
        public static final int qzone_btn = 2131558665;
        public static final int readed_num_divider = 2131559891;
        public static final int realtabcontent = 2131558456;
        public static final int reason = 2131560293;
        /**
         * recycler_view, recycler_view2 and recycler_view3 do not rise in even steps (2131558869,
         * 2131558871, 2131558994). The suffix digit does not give the value.
         */
        public static final int recycler_view = 2131558869;
        public static final int recycler_view2 = 2131558871;
        public static final int recycler_view3 = 2131558994;
        public static final int redpacket_login_hint = 2131558660;
        public static final int redpacket_login_image = 2131558659;
        public static final int redpacket_setting_award_image = 2131558670;
        public static final int redpacket_setting_award_switcher = 2131558669;
        public static final int redpacket_setting_notification_image = 2131558673;
        public static final int redpacket_setting_notification_switcher = 2131558672;
        public static final int redpacket_setting_task_image = 2131558675;
        public static final int redpacket_setting_task_switcher = 2131558674;
        public static final int redpacket_title = 2131558658;
        public static final int refresh = 2131559531;
        public static final int refresh_layout = 2131560017;
        public static final int related_album_contents = 2131559029;
        public static final int related_album_layout = 2131559028;
        public static final int related_gallery_layout = 2131559016;
        public static final int related_gallery_title = 2131559017;
        public static final int related_imageview = 2131559992;
        public static final int related_news = 2131559015;
        public static final int related_news_layout = 2131559013;
        public static final int related_picture_gridview = 2131559018;
        public static final int related_qa = 2131559012;
        public static final int related_qa_layout = 2131559009;
        public static final int related_qa_section_text = 2131559010;
        public static final int related_qa_title_bottom_line = 2131559011;
        public static final int related_section_text = 2131559014;
        public static final int related_video_container = 2131559368;
        public static final int related_videos_contents = 2131559027;
        public static final int related_videos_layout = 2131559025;
        public static final int related_videos_title = 2131559026;
        public static final int releated_title = 2131558962;
        public static final int remind = 2131558723;
        public static final int repeat = 2131558546;
        public static final int reply_icon = 2131560283;
        public static final int reply_or_delete = 2131560282;
        public static final int report = 2131560298;
        public static final int report_content = 2131558457;
        public static final int report_layout = 2131558458;
        public static final int report_options = 2131560039;
        public static final int repost_label = 2131560181;
        public static final int resend_post_btn = 2131560259;
        public static final int retry = 2131559445;
        public static final int retry_imageview = 2131559994;
        public static final int retry_layout = 2131559916;
        public static final int retry_refresh_content = 2131559416;
        public static final int retry_refresh_image = 2131559415;
        public static final int retry_textview = 2131559995;
        public static final int right = 2131558529;
        public static final int rightSpacer = 2131558459;
        public static final int rightToLeft = 2131558561;
        public static final int right_album_count = 2131560035;
        public static final int right_arrow = 2131559290;
        public static final int right_border = 2131560278;
        public static final int right_btn_search = 2131558898;
        public static final int right_comment = 2131559388;
        public static final int right_contents_wrapper = 2131559386;
        public static final int right_icon = 2131559036;
        public static final int right_image = 2131559921;
        public static final int right_image_ad_creativity_layout_stub = 2131559346;
        public static final int right_image_ad_image = 2131560051;
        public static final int right_image_ad_image_layout = 2131560050;
        public static final int right_image_ad_image_tag_icon = 2131560052;
        public static final int right_image_ad_info_layout = 2131560047;
        public static final int right_image_ad_layout = 2131560046;
        public static final int right_image_ad_layout_stub = 2131559347;
        public static final int right_image_ad_sub_info_layout = 2131560048;
        public static final int right_image_ad_title = 2131560049;
        public static final int right_image_cover = 2131559922;
        public static final int right_image_layout = 2131560036;
        public static final int right_info_layout_group = 2131559389;
        public static final int right_margin = 2131559404;
        public static final int right_pic = 2131559391;
        public static final int right_pic_wrapper = 2131559390;
        public static final int right_popicon = 2131558460;
        public static final int right_progress = 2131558913;
        public static final int right_side = 2131559963;
        public static final int right_text = 2131558912;
        public static final int right_title = 2131559387;
        public static final int right_title_layout = 2131559349;
        public static final int right_title_layout_stub = 2131559348;
        public static final int right_video_icon = 2131560037;
        public static final int right_video_time = 2131559392;
        public static final int rl_invitation_code_red_packet_content = 2131559160;
        public static final int root = 2131558641;
        public static final int root_layout = 2131558824;
        public static final int root_view = 2131558677;
        public static final int root_window_scroll_view = 2131559698;
        public static final int rotate = 2131558556;
        public static final int save_pictur_btn_cancel = 2131560055;
        public static final int save_pictur_btn_ok = 2131560054;
        public static final int save_textview = 2131559440;
        public static final int screenshot_gallery = 2131559488;
        public static final int scrollIndicatorDown = 2131560170;
        public static final int scrollIndicatorUp = 2131560168;
        /**
         * scrollView (2131560169), scroll_view (2131558639) and scrollview (2131558461) are three
         * different values. Names that differ only in case or an underscore are not aliases.
         */
        public static final int scrollView = 2131560169;
        public static final int scroll_view = 2131558639;
        public static final int scrollview = 2131558461;
        public static final int search_back = 2131558900;
        public static final int search_bg_layout = 2131558893;
        public static final int search_bottom_divide_line = 2131558902;
        public static final int search_cancel = 2131558894;
        public static final int search_content_layout = 2131559539;
        public static final int search_hint = 2131560016;
        public static final int search_icon = 2131558783;
        public static final int search_input = 2131558897;
        public static final int search_item_tag = 2131558462;
        public static final int search_layout = 2131558463;
        public static final int search_title_layout = 2131558880;
        public static final int search_view_tag = 2131558464;
        public static final int search_word_tag = 2131558465;
        public static final int second_line_layout = 2131560253;
        public static final int share_page = 2131560391;
        public static final int share_qq = 2131559862;
        public static final int share_tv = 2131559865;
        public static final int share_wechat = 2131559864;
        public static final int share_wxtimeline = 2131559863;
        public static final int shitici_divider = 2131559880;
        public static final int social_btn_login = 2131558466;
        public static final int social_btn_update_addfriend = 2131558467;
        public static final int sofa_icon = 2131559814;
        public static final int sofa_layout = 2131559819;
        public static final int sofa_text = 2131559815;
        public static final int space = 2131560044;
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
        public static final int ss_avatar = 2131559820;
        public static final int ss_bottom_bar = 2131560177;
        public static final int ss_checkbox = 2131560178;
        public static final int ss_footer_bottom_divider = 2131558469;
        public static final int ss_footer_content = 2131559579;
        public static final int ss_footer_top_divider = 2131558470;
        public static final int ss_header_cover = 2131558798;
        public static final int ss_htmlprogessbar = 2131558730;
        public static final int ss_icon = 2131558820;
        public static final int ss_indicator = 2131558821;
        public static final int ss_limit_text = 2131558795;
        public static final int ss_loading = 2131558471;
        public static final int ss_more = 2131558472;
        public static final int ss_recommend_auth = 2131560179;
        public static final int ss_retry = 2131558473;
        public static final int ss_share_btn = 2131560183;
        public static final int ss_share_text = 2131558794;
        public static final int ss_sofa = 2131558474;
        public static final int ss_text = 2131558475;
        public static final int ss_user = 2131559821;
        public static final int ss_webview = 2131558911;
        public static final int ss_write_icon = 2131558476;
        public static final int ssl_notify_download_fail = 2131558477;
        public static final int ssl_notify_download_ok = 2131558478;
        public static final int ssl_notify_downloading = 2131558479;
        public static final int ssl_notify_update_avail = 2131558480;
        public static final int star = 2131558941;
        public static final int status_bar_latest_event_content = 2131559958;
        public static final int stub = 2131560292;
        public static final int sub_comments = 2131559828;
        public static final int sub_tag_search_title = 2131558901;
        public static final int sub_title_layout = 2131558899;
        public static final int subscribe = 2131560190;
        public static final int subscribe_btn = 2131559263;
        public static final int subscribe_btn_layout = 2131560202;
        public static final int subscribe_count = 2131559262;
        public static final int subscribe_header = 2131560198;
        public static final int subscribe_hint_above_text = 2131560200;
        public static final int subscribe_hint_below_text = 2131560201;
        public static final int subscribe_imageview = 2131560199;
        public static final int subscribe_layout = 2131560197;
        public static final int subtag_devider = 2131558814;
        public static final int suggestion = 2131560206;
        public static final int suggestion_layout = 2131560204;
        public static final int swipe_overlay = 2131558481;
        public static final int swipe_overlay_activity = 2131558678;
        public static final int switch_avatar = 2131560364;
        public static final int switch_name = 2131560365;
        public static final int switch_source = 2131560369;
        public static final int switch_video_action = 2131560368;
        public static final int switch_video_bury = 2131560366;
        public static final int switch_video_comment_count = 2131560367;
        public static final int switch_video_digg = 2131560363;
        /**
         * The tag_ values are not a contiguous run: tag_click_listener is 2131558486 and tag_gif_key
         * is 2131558488. Looping over a numeric range from the first tag_ value would hit numbers no
         * tag_ field holds.
         */
        public static final int tag_bind_value = 2131558483;
        public static final int tag_card_presenter = 2131558484;
        public static final int tag_cellref_position = 2131558485;
        public static final int tag_click_listener = 2131558486;
        public static final int tag_gif_key = 2131558488;
        public static final int tag_image_holder = 2131558489;
        public static final int tag_image_index = 2131558490;
        public static final int tag_image_info = 2131558491;
        public static final int tag_layout_id = 2131558492;
        public static final int tag_list_header = 2131558493;
        public static final int tag_list_position = 2131558494;
        public static final int tag_position = 2131558495;
        public static final int tag_pre_on_draw_listener = 2131558496;
        public static final int tag_presenter = 2131558497;
        public static final int tag_recycle_bin = 2131558499;
        public static final int tag_thumb_grid_image_position = 2131558500;
        public static final int tag_thumb_grid_presenter = 2131558501;
        public static final int tag_transition_group = 2131558502;
        /**
         * text is 2131558505 and text2 is 2131558506, but text1 is 2131560185. The numbered names are
         * not a sequence in value.
         */
        public static final int text = 2131558505;
        public static final int text1 = 2131560185;
        public static final int text2 = 2131558506;
        public static final int textview = 2131559219;
        public static final int text_json = 2131558638;
        public static final int text_layout = 2131559923;
        public static final int text_msg_container = 2131559522;
        public static final int text_msg_text_content = 2131560216;
        public static final int text_param = 2131558637;
        public static final int text_regist = 2131558613;
        public static final int text_toast = 2131558636;
        public static final int third_party_login_layout = 2131558631;
        public static final int thumb_image = 2131559443;
        public static final int time = 2131559964;
        public static final int time_divider = 2131559893;
        public static final int time_icon = 2131560205;
        public static final int time_txt = 2131559700;
        public static final int time_wrapper = 2131560281;
        public static final int tip_layout_close = 2131558984;
        public static final int tip_layout_close_area = 2131558982;
        public static final int tip_layout_content_container = 2131558980;
        public static final int tip_layout_content_tv = 2131558981;
        public static final int tip_layout_root = 2131558978;
        public static final int tip_layout_up_arrow = 2131558979;
        public static final int tip_split = 2131558983;
        public static final int tips = 2131560001;
        public static final int tips_content_tv = 2131559869;
        public static final int tips_dot = 2131559867;
        public static final int tips_layout = 2131560237;
        public static final int tips_line = 2131559868;
        public static final int title = 2131558507;
        public static final int titleDivider = 2131558508;
        public static final int titleDividerTop = 2131558509;
        public static final int title_bar = 2131558569;
        public static final int title_bar_divider = 2131559866;
        public static final int title_bar_mid_ad = 2131559855;
        public static final int title_layout = 2131558632;
        public static final int title_ok_btn = 2131559215;
        public static final int title_right_text = 2131560000;
        public static final int title_template = 2131560165;
        public static final int title_text = 2131558845;
        public static final int title_txt = 2131559548;
        public static final int title_view = 2131559993;
        public static final int titlebar_divider = 2131558879;
        public static final int to_copy_btn = 2131560238;
        public static final int toast_text = 2131559569;
        public static final int token_content = 2131560236;
        public static final int tool_bar = 2131558724;
        public static final int top = 2131558527;
        public static final int topDown = 2131558562;
        public static final int topPanel = 2131560164;
        public static final int top_arrow = 2131559211;
        public static final int top_divider = 2131558916;
        public static final int top_image = 2131559175;
        public static final int top_layout = 2131558792;
        public static final int top_left = 2131558547;
        public static final int top_margin_layout = 2131559397;
        public static final int top_more_title = 2131559849;
        public static final int top_source_icon = 2131560241;
        public static final int top_source_icon_tv = 2131560242;
        public static final int top_source_layout = 2131560240;
        public static final int top_source_layout_stub = 2131559336;
        public static final int top_source_text = 2131560243;
        public static final int top_video_holder = 2131559596;
        public static final int top_webview = 2131558743;
        public static final int toutiaohao_tag = 2131559824;
        public static final int tv_attr_tag = 2131560186;
        public static final int tv_auth_code_error = 2131558623;
        public static final int tv_cancel = 2131559174;
        public static final int tv_comment_count = 2131560270;
        public static final int tv_current = 2131560359;
        public static final int tv_duration = 2131560360;
        public static final int tv_forward_count = 2131560272;
        public static final int tv_hint = 2131559169;
        public static final int tv_invitation_code_user_agreement = 2131559164;
        public static final int tv_item = 2131559510;
        public static final int tv_message = 2131558565;
        public static final int tv_mobile_num_error = 2131558618;
        public static final int tv_network_warn_message = 2131559222;
        public static final int tv_network_warn_title = 2131559221;
        public static final int tv_no_data_tip_big = 2131559943;
        public static final int tv_no_data_tip_small = 2131559944;
        public static final int tv_profit = 2131559170;
        public static final int tv_report_contact = 2131560038;
        public static final int tv_search_treasure_box_state = 2131559593;
        public static final int tv_send_auth_code = 2131558621;
        public static final int tv_title = 2131558614;
        public static final int tv_user_auth = 2131560258;
        public static final int tv_view_today_profit = 2131559168;
        public static final int tv_volume = 2131560372;
        public static final int tv_weixin_login = 2131558657;
        public static final int txt = 2131559972;
        public static final int txt_admire = 2131559229;
        public static final int txt_admire_user_count = 2131559234;
        public static final int txt_pgc_name = 2131559854;
        public static final int txt_report = 2131559231;
        public static final int txt_share_position1 = 2131559239;
        public static final int txt_share_position2 = 2131559241;
        /**
         * The u11_new_bottom_digg_lay_ fields run from 2131560261 to 2131560266, but not in name
         * order: left_btn 2131560261, digg 2131560262, center_btn 2131560263, comment 2131560264,
         * right_btn 2131560265, forward 2131560266.
         */
        public static final int u11_new_bottom_digg_lay_center_btn = 2131560263;
        public static final int u11_new_bottom_digg_lay_comment = 2131560264;
        public static final int u11_new_bottom_digg_lay_digg = 2131560262;
        public static final int u11_new_bottom_digg_lay_forward = 2131560266;
        public static final int u11_new_bottom_digg_lay_left_btn = 2131560261;
        public static final int u11_new_bottom_digg_lay_right_btn = 2131560265;
        public static final int u11_new_brand_info = 2131560247;
        public static final int u11_new_location = 2131560244;
        public static final int u11_new_read_num = 2131560246;
        public static final int u11_new_read_time = 2131560245;
        public static final int u11_top_two_line_head_img = 2131560248;
        public static final int u11_top_two_line_line1_lay = 2131560251;
        public static final int u11_top_two_line_name = 2131560252;
        public static final int u11_top_two_line_relationship = 2131560254;
        public static final int u11_top_two_line_time = 2131560256;
        public static final int u11_two_line_top_lay = 2131560260;
        public static final int update_bg = 2131560305;
        public static final int update_btn_layout = 2131560304;
        public static final int update_btn_text = 2131560307;
        public static final int update_progress = 2131560306;
        public static final int update_progress_text = 2131560308;
        public static final int update_section_line = 2131560286;
        public static final int update_section_title = 2131560285;
        public static final int updating_text = 2131560309;
        public static final int user_avatar_container = 2131559233;
        public static final int user_digg = 2131560300;
        public static final int user_protocol_info = 2131558625;
        public static final int user_protocol_text = 2131558628;
        public static final int user_role = 2131560315;
        public static final int user_role_open_url_tag = 2131558511;
        public static final int user_verified_icon = 2131559857;
        public static final int username = 2131560295;
        public static final int v_icon = 2131560250;
        public static final int v_icon_wrapper = 2131560249;
        public static final int verified_img = 2131559823;
        public static final int verified_text = 2131559822;
        /**
         * The verify_applog_ and verify_log_ fields are split into two value groups (2131559133 to
         * 2131559146, and 2131559518 to 2131559521). Shared prefixes do not mean neighbouring values.
         */
        public static final int verify_applog_add = 2131559136;
        public static final int verify_applog_demandname = 2131559518;
        public static final int verify_applog_keyvalue_delete = 2131559521;
        public static final int verify_applog_keyvalue_key_edit = 2131559519;
        public static final int verify_applog_keyvalue_value_edit = 2131559520;
        public static final int verify_applog_next_random = 2131559134;
        public static final int verify_applog_reset = 2131559135;
        public static final int verify_applog_send = 2131559137;
        public static final int verify_layout = 2131559133;
        /**
         * The verify_log_random_ fields are not in name order by value: one_true 2131559138, one_false
         * 2131559139, all_true 2131559140, all_false 2131559141, double_true 2131559142.
         */
        public static final int verify_log_random_all_false = 2131559141;
        public static final int verify_log_random_all_true = 2131559140;
        public static final int verify_log_random_double_true = 2131559142;
        public static final int verify_log_random_one_false = 2131559139;
        public static final int verify_log_random_one_true = 2131559138;
        public static final int verify_log_v1_in = 2131559143;
        public static final int verify_log_v1_notin = 2131559144;
        public static final int verify_log_v3_in = 2131559145;
        public static final int verify_log_v3_notin = 2131559146;
        public static final int vertical = 2131558531;
        /**
         * The video_album_ fields run from 2131560331 to 2131560335 in the order root, title, close,
         * title_devider, contents. Their names do not sort that way, so do not infer values from
         * names.
         */
        public static final int video_album_close = 2131560333;
        public static final int video_album_contents = 2131560335;
        public static final int video_album_root = 2131560331;
        public static final int video_album_title = 2131560332;
        public static final int video_album_title_devider = 2131560334;
        public static final int video_comment_in_no_digg = 2131559949;
        public static final int video_content = 2131559020;
        public static final int video_cover_layout = 2131559366;
        public static final int video_cover_layout_stub = 2131559365;
        public static final int video_detail_content = 2131559065;
        public static final int video_detail_more_text = 2131559033;
        public static final int video_detail_related_videos_contents = 2131559031;
        public static final int video_detail_related_videos_layout = 2131559030;
        public static final int video_detail_related_videos_more = 2131559032;
        public static final int video_detail_web_extend_close = 2131560345;
        public static final int video_detail_web_extend_loadingView = 2131560348;
        public static final int video_detail_web_extend_title = 2131560344;
        public static final int video_detail_web_extend_webview = 2131560347;
        public static final int video_detail_web_extend_webview_container = 2131560346;
        public static final int video_duration = 2131560370;
        public static final int video_duration_in_no_digg = 2131559948;
        public static final int video_image = 2131559022;
        public static final int video_info_layout = 2131559418;
        public static final int video_laye_btn = 2131559606;
        public static final int video_layer_controll = 2131559605;
        public static final int video_layer_loading = 2131559603;
        public static final int video_layout = 2131559019;
        public static final int video_loading_progress = 2131559612;
        public static final int video_mix_area = 2131559076;
        public static final int video_repost_in_no_digg = 2131559946;
        public static final int video_source = 2131559934;
        public static final int video_source_in_no_digg = 2131559947;
        public static final int video_surface = 2131559602;
        public static final int video_switch_infos_stub = 2131559357;
        public static final int video_switch_source_infos_stub = 2131560343;
        public static final int video_tag = 2131559931;
        public static final int video_title = 2131559024;
        public static final int video_title_bg_view = 2131559021;
        public static final int video_type = 2131558831;
        /**
         * view_animation_alpha_tag, view_animation_transX_tag and view_animation_transY_tag are three
         * distinct consecutive values (2131558512 to 2131558514). Each one keys only its own entry and
         * cannot stand in for the others.
         */
        public static final int view_animation_alpha_tag = 2131558512;
        public static final int view_animation_transX_tag = 2131558513;
        public static final int view_animation_transY_tag = 2131558514;
        public static final int view_comment_layout = 2131558803;
        public static final int view_pager = 2131558515;
        public static final int volume_image_tip = 2131560371;
        public static final int volume_progressbar = 2131560373;
        public static final int wd_dislike = 2131560023;
        public static final int web_container = 2131558741;
        /**
         * webview (2131558516) is its own value, separate from ss_webview (2131558911), top_webview
         * (2131558743) and detail_webview (2131559122). A shared word in the name does not mean a
         * shared value.
         */
        public static final int webview = 2131558516;
        /**
         * The webview_*_key fields and webview_support_js share a block from 2131558517 to 2131558521,
         * with webview_support_js at 2131558520 between two keys. Do not assume gaps or order among
         * them.
         */
        public static final int webview_clear_history_key = 2131558517;
        public static final int webview_client_transform_key = 2131558518;
        public static final int webview_history_key = 2131558519;
        public static final int webview_layout = 2131558742;
        public static final int webview_support_js = 2131558520;
        public static final int webview_transform_key = 2131558521;
        public static final int wei_tou_tiao_new_support_digg_lay = 2131560385;
        public static final int wenda_logo = 2131559850;
        public static final int write_btn = 2131559396;
        public static final int write_comment_layout = 2131558802;
        public static final int zoomimageview = 2131559989;
        public static final int car_ad_divider = 2131559535;
        public static final int car_ad_webview_container = 2131559534;
        public static final int category_header_text = 2131558919;
        public static final int category_layout = 2131560349;
        public static final int category_strip = 2131560350;
        public static final int choose_city_divider = 2131558927;
        public static final int choose_city_hint = 2131558928;
        public static final int chose_city_tip = 2131558926;
        public static final int city_name = 2131558930;
        public static final int content_bg = 2131558929;
        public static final int cover_img = 2131558822;
        public static final int cover_watch_count = 2131559529;
        public static final int delete_history_img = 2131560076;
        public static final int divider_below_tab_strip = 2131560351;
        public static final int dragGridView = 2131558918;
        public static final int edit_btn = 2131558922;
        public static final int edit_btn_click_area = 2131558920;
        public static final int error_header = 2131558646;
        public static final int favorite = 2131559268;
        public static final int feed_box = 2131559546;
        public static final int feed_share_first = 2131559381;
        public static final int feed_share_second = 2131559382;
        public static final int feed_share_text = 2131559380;
        public static final int finish_delete_tv = 2131560077;
        public static final int fragment_frame = 2131558933;
        public static final int go_to_tab_task_btn = 2131558647;
        public static final int gold_coin_amount = 2131559557;
        public static final int hide_search_hint_img = 2131560084;
        public static final int hint_tab = 2131560082;
        public static final int history = 2131559269;
        public static final int history_records = 2131560079;
        public static final int history_tab = 2131560073;
        public static final int hot_search_content_stub = 2131560071;
        public static final int hotsearch_bottom_padding = 2131559301;
        public static final int hotsearch_dislike_btn = 2131559298;
        public static final int hotsearch_item_index = 2131559483;
        public static final int hotsearch_more_icon = 2131559486;
        public static final int hotsearch_tag_icon = 2131559485;
        public static final int hotsearch_title_img = 2131559297;
        public static final int hotsearch_toprecom_grid_content = 2131558423;
        public static final int hotsearch_toprecom_grid_index = 2131558424;
        public static final int hotsearch_toprecom_grid_item = 2131559482;
        public static final int hotsearch_update_message = 2131559299;
        public static final int hotsearch_word = 2131559484;
        public static final int hotsearch_word_gridview = 2131559300;
        public static final int ic_redpacket = 2131559555;
        public static final int icon_collapse = 2131558915;
        public static final int icon_open_box = 2131559551;
        public static final int icon_remove = 2131560192;
        public static final int indicator_dot = 2131560215;
        public static final int indicator_icon = 2131560212;
        public static final int indicator_open_box = 2131560213;
        public static final int indicator_sign_in = 2131560214;
        public static final int item_text = 2131558439;
        public static final int layout_open_box = 2131559550;
        public static final int moment_btn = 2131558652;
        public static final int my_category_hint = 2131558921;
        public static final int new_flag = 2131560193;
        public static final int normal_header = 2131558645;
        public static final int noti_divider = 2131559553;
        public static final int noti_img_close = 2131560033;
        public static final int notification_divider = 2131560034;
        public static final int pager = 2131559272;
        public static final int pic_cnt = 2131558823;
        public static final int push_history = 2131559270;
        public static final int real_tab_content = 2131559584;
        public static final int redpacket_box = 2131559554;
        public static final int redpacket_error_retry = 2131559561;
        public static final int redpacket_error_subtitle = 2131559560;
        public static final int redpacket_error_title = 2131559559;
        public static final int redpacket_money_text = 2131559564;
        public static final int redpacket_remark = 2131559566;
        public static final int refresh_history = 2131559279;
        public static final int scroll_frame = 2131558917;
        public static final int searchWebView = 2131559978;
        public static final int search_divider = 2131560080;
        public static final int search_header_hot_word_divider = 2131560069;
        public static final int search_header_hot_word_layout = 2131560063;
        public static final int search_header_left_divider = 2131560065;
        public static final int search_header_left_word = 2131560064;
        public static final int search_header_mid_word = 2131560066;
        public static final int search_header_right_divider = 2131560067;
        public static final int search_header_right_word = 2131560068;
        public static final int search_hint_info = 2131560081;
        public static final int search_hint_lower_divider = 2131560087;
        public static final int search_hint_records = 2131560086;
        public static final int search_hint_tv = 2131560083;
        public static final int search_hint_upper_divider = 2131560085;
        public static final int search_history_divider = 2131560078;
        public static final int search_history_img = 2131560075;
        public static final int search_history_info = 2131560072;
        public static final int search_history_tv = 2131560074;
        public static final int search_input_layout = 2131559977;
        public static final int search_item_delete_img = 2131560092;
        public static final int search_item_layout = 2131560091;
        public static final int search_item_tv = 2131560093;
        public static final int search_root_scrollview = 2131560070;
        public static final int search_tip_layout = 2131560056;
        public static final int section_bg = 2131558931;
        public static final int section_text = 2131558932;
        public static final int share_user_info = 2131558818;
        public static final int share_user_info_layout = 2131558816;
        public static final int show_all_rec_tv = 2131560090;
        public static final int show_all_search_hint = 2131560088;
        public static final int show_all_search_hint_img = 2131560089;
        public static final int show_login_tip = 2131559273;
        public static final int tab_layout = 2131559267;
        public static final int tab_layout_container = 2131559266;
        public static final int tab_widget_container = 2131559586;
        public static final int tabs = 2131558482;
        public static final int text_item = 2131560191;
        public static final int text_open_box = 2131559552;
        public static final int tip_close_btn = 2131559277;
        public static final int tip_login_btn = 2131559276;
        public static final int tip_text = 2131559275;
        public static final int tip_view = 2131558925;
        public static final int title_area = 2131559296;
        public static final int today_activity = 2131559558;
        public static final int today_gold_coin = 2131559556;
        public static final int token_btn = 2131558819;
        public static final int top_main_video_holder = 2131559585;
        public static final int tv_go_to_tab_task = 2131558648;
        public static final int tv_redpacket_reward_hint = 2131559562;
        public static final int tv_user_agreement = 2131558649;
        public static final int weixin_btn = 2131558651;
    }

    public static final class style {
        /**
         * Every value in this class is distinct. Two styles never share an identifier, so a lookup by
         * value maps back to exactly one field. Any new entry must keep that property.
         */
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296259;
        public static final int ActionIcon = 2131296286;
        public static final int ActionIconSelected = 2131296287;
        public static final int Clickable = 2131296263;
        public static final int Clickable_OnlyRippleEffect = 2131296264;
        public static final int ClickableBorderless = 2131296265;
        public static final int Dialog_Fullscreen = 2131296288;
        public static final int FeedPlaceHolderTextLine = 2131296289;
        public static final int NotificationText = 2131296266;
        public static final int NotificationTitle = 2131296267;
        public static final int PermissionCustomDialog = 2131296290;
        public static final int PolarisTheme_Light = 2131296268;
        public static final int PolarisTheme_Light_NoActionBar = 2131296269;
        public static final int PolarisTheme_Transparent = 2131296291;
        public static final int PolarisWidget_SS_AutoCompleteTextView = 2131296270;
        public static final int SSProgressBarStyleSmall = 2131296293;
        public static final int SSTheme_Dialog_Alert = 2131296271;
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
        /**
         * Underscores stand for the dots of a style's resource name, so this field corresponds to
         * Theme.Light. The field name must track the resource name exactly. Renaming either one alone
         * breaks every reference that goes through the other.
         */
        public static final int Theme_Light = 2131296280;
        public static final int Theme_Light_NoActionBar = 2131296281;
        public static final int Theme_NewTransition = 2131296300;
        public static final int Theme_NoAnim = 2131296301;
        public static final int Theme_PluginSplash = 2131296302;
        public static final int Theme_Splash = 2131296257;
        public static final int Theme_Transparent = 2131296303;
        public static final int Theme_Video = 2131296304;
        public static final int TransparentTheme = 2131296308;
        public static final int Translucent_NoTitle = 2131296307;
        public static final int Widget_Compat_NotificationActionContainer = 2131296282;
        public static final int Widget_Compat_NotificationActionText = 2131296283;
        public static final int Widget_SS_AutoCompleteTextView = 2131296284;
        public static final int account_item_setting_arrow = 2131296309;
        public static final int account_item_text = 2131296310;
        public static final int account_item_verify_status_text = 2131296311;
        public static final int account_mobile_login_item_divider = 2131296312;
        public static final int action_ad_progress_bar = 2131296313;
        public static final int action_light_small_btn = 2131296314;
        public static final int ad_download_progress_bar = 2131296315;
        public static final int address_bar_dialog = 2131296316;
        public static final int alert_image_style = 2131296317;
        public static final int anim_increase_view = 2131296318;
        public static final int appad_detail_download_progress_bar = 2131296320;
        public static final int article_list_style = 2131296321;
        public static final int back_view = 2131296322;
        public static final int bottom_dialog_animation = 2131296323;
        public static final int button_ad_progress_bar = 2131296324;
        public static final int captcha_edit = 2131296325;
        public static final int comment_ad_label = 2131296326;
        public static final int comment_vertical_line = 2131296327;
        public static final int comment_write_input = 2131296328;
        public static final int comment_write_layout = 2131296329;
        public static final int common_button = 2131296330;
        public static final int common_progress_bar_horizontal = 2131296331;
        public static final int common_space_divider = 2131296332;
        public static final int deail_title_text_style = 2131296333;
        public static final int detail_activity = 2131296334;
        public static final int detail_ad_label = 2131296335;
        public static final int detail_info_section_text = 2131296336;
        public static final int detail_label_style = 2131296337;
        public static final int detail_loading_dialog = 2131296338;
        public static final int detail_more_dlg = 2131296339;
        public static final int detail_more_title_view = 2131296340;
        public static final int detail_title_bar_style = 2131296341;
        public static final int dislike_dialog_style = 2131296342;
        public static final int dislike_tip_dialog = 2131296343;
        public static final int download_progress_bar = 2131296344;
        /**
         * Fields are ordered by name rather than by value. Values such as this one sit far below their
         * neighbours, and the numbering has gaps. Nothing may depend on a field's position, on
         * adjacency or on arithmetic between identifiers.
         */
        public static final int edit = 2131296262;
        public static final int edit_user_info_dialog = 2131296345;
        public static final int fade_animation = 2131296346;
        public static final int favorite_del_btn = 2131296347;
        public static final int feed_item_title = 2131296348;
        public static final int feedback_contact_tip = 2131296349;
        public static final int feedback_input_text = 2131296350;
        public static final int feedback_tab_title = 2131296351;
        public static final int form_ad_dialog = 2131296352;
        public static final int form_ad_dialog_bottom = 2131296353;
        public static final int form_ad_dialog_jsbridge = 2131296354;
        public static final int full_image_progress_text = 2131296355;
        public static final int full_image_progressbar = 2131296356;
        public static final int full_image_retry_text = 2131296357;
        public static final int item_abstract = 2131296358;
        public static final int item_image = 2131296359;
        public static final int item_image_gap = 2131296360;
        public static final int item_section_text = 2131296361;
        public static final int item_setting = 2131296362;
        public static final int item_setting_bottom = 2131296363;
        public static final int item_setting_middle = 2131296364;
        public static final int list_notify_cancel_btn = 2131296365;
        public static final int list_notify_view = 2131296366;
        public static final int list_notify_view2 = 2131296367;
        /**
         * Names are kept exactly as the style resources spell them. Changing the spelling here
         * detaches the field from its style.
         */
        public static final int media_lenght_text = 2131296369;
        public static final int menu_dialog = 2131296285;
        public static final int mobile_text = 2131296370;
        public static final int my_page_item_root = 2131296371;
        public static final int new_info_layout_line2_divider_style = 2131296373;
        public static final int new_info_layout_text_style = 2131296374;
        public static final int night_mode_overlay = 2131296375;
        public static final int notify_view_divider = 2131296376;
        public static final int page_webview_style = 2131296377;
        public static final int player_controller_text = 2131296378;
        public static final int player_controller_text_night = 2131296379;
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
        public static final int post_item_thumb_container = 2131296391;
        public static final int ptr_progress = 2131296392;
        public static final int pull_to_refresh_sub_text = 2131296393;
        public static final int pull_to_refresh_text = 2131296394;
        public static final int rating_bar_style = 2131296395;
        public static final int report_dialog = 2131296396;
        public static final int report_dialog_animation = 2131296397;
        public static final int search_tip_icon = 2131296398;
        public static final int setting_alt_text = 2131296399;
        public static final int setting_copyright = 2131296400;
        public static final int setting_hint_new = 2131296401;
        public static final int setting_item_text = 2131296260;
        public static final int setting_release_info = 2131296402;
        public static final int setting_switcher = 2131296403;
        public static final int ss_Animation_TopPanel = 2131296404;
        public static final int ss_alert_dialog_button = 2131296405;
        public static final int ss_alt_view_text = 2131296406;
        public static final int ss_comment_list = 2131296407;
        public static final int ss_comment_panel = 2131296408;
        public static final int ss_more_view_text = 2131296409;
        public static final int ss_popup_toast_anim = 2131296410;
        public static final int ss_popup_toast_layout = 2131296411;
        public static final int ss_popup_toast_text = 2131296412;
        public static final int ss_popup_view_anim = 2131296413;
        public static final int ss_toolbar_shadow = 2131296414;
        public static final int sso_intro_dialog = 2131296415;
        public static final int suggest_style = 2131296416;
        public static final int tab_widget_text = 2131296417;
        public static final int text_on_button = 2131296418;
        public static final int title_bar_button = 2131296419;
        public static final int title_bar_shadow = 2131296420;
        public static final int title_bar_style = 2131296421;
        public static final int title_text_style = 2131296422;
        public static final int token_dialog = 2131296423;
        public static final int toolbar_action = 2131296424;
        public static final int toolbar_action_comment = 2131296425;
        public static final int u11_new_bottom_info_layout_text_style = 2131296426;
        public static final int u11_top_layout_dot = 2131296427;
        public static final int u11_top_layout_line2_text_style = 2131296428;
        public static final int u13_video_duration_icon_style = 2131296429;
        public static final int update_list = 2131296430;
        public static final int update_name_text = 2131296431;
        public static final int verify_applog_testcase_item = 2131296432;
        public static final int verify_title_bar_text = 2131296433;
        public static final int video_duration_icon_style = 2131296434;
        public static final int volume_dialog = 2131296435;
        public static final int TabIcon = 2131296296;
        public static final int TabIconSelected = 2131296297;
    }
}
