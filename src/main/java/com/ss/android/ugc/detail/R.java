package com.ss.android.ugc.detail;

public final class R {
    /**
     * Each value is an Android resource ID laid out as 0xPPTTEEEE: package byte 0x7f, type byte 0x04
     * shared by every animation here, then a 16-bit entry index. These are compile-time constants, so
     * javac copies them into every class that reads them. A changed value only reaches callers that
     * are recompiled.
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
        public static final int picture_fade_in = 0x7f040015;
        public static final int polaris_activity_enter_exit_interpolator = 0x7f040016;
        public static final int polaris_activity_slide_left_enter = 0x7f040017;
        public static final int polaris_activity_slide_left_exit = 0x7f040018;
        public static final int polaris_activity_slide_up_enter = 0x7f040019;
        public static final int polaris_activity_slide_up_exit = 0x7f04001a;
        public static final int polaris_transition_keep = 0x7f04001b;
        public static final int report_dialog_bottom_in = 0x7f04001c;
        public static final int report_dialog_bottom_out = 0x7f04001d;
        public static final int slide_in_from_bottom_quick = 0x7f04001f;
        /**
         * Entries are ordered by name, not by ID. slide_in_left holds entry 1 even though it sits
         * below entries with larger indices, so adjacent lines say nothing about adjacent IDs.
         */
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
    }

    /**
     * Array IDs all carry type byte 0x0c, so each value is 0x7f0c0000 plus an entry index; for
     * example, city_list is 0x7f0c0000 + 8. Each array has its own ID. Nothing in this class links a
     * names array such as report_names to its values array such as report_values, so any pairing by
     * position must be kept where the arrays are read.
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
        public static final int city_list = 0x7f0c0008;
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
    }

    /**
     * Attribute IDs use type byte 0x01. Entries run from 0x7f010000 (entry 0) to 0x7f0100bc (entry
     * 188). Like the other constants in this package, they are inlined into callers at compile time.
     * Several names below differ only slightly yet hold separate IDs, so a lookup with a near-match
     * name reads a different attribute.
     */
    public static final class attr {
        public static final int actualImageScaleType = 0x7f010001;
        public static final int alignCenter = 0x7f0100ba;
        public static final int alpha = 0x7f010035;
        public static final int auto_aspectRatio = 0x7f010038;
        public static final int backColor = 0x7f0100b2;
        public static final int backgroundImage = 0x7f010002;
        public static final int backgroundRadius = 0x7f010049;
        /**
         * Java code must use this name exactly as declared. bg_color (0x7f0100b4) and backColor
         * (0x7f0100b2) are two further, distinct colour attributes.
         */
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
         * This attribute holds entry 0 of the attr type, the lowest value in this class.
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
        /**
         * drawablePadding (0x7f010057) and dl_drawablePadding (0x7f010028) are separate attributes.
         */
        public static final int drawablePadding = 0x7f010057;
        public static final int drawableRight = 0x7f010053;
        public static final int drawableTop = 0x7f010054;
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
        public static final int fastScrollEnabled = 0x7f01009c;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f01009f;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0100a0;
        public static final int fastScrollVerticalThumbDrawable = 0x7f01009d;
        public static final int fastScrollVerticalTrackDrawable = 0x7f01009e;
        /**
         * At entry 0xbc = 188, this is the highest attribute value in this class.
         */
        public static final int fav_fill_color = 0x7f0100bc;
        public static final int fav_stroke_color = 0x7f0100bb;
        public static final int finishBackground = 0x7f01004c;
        public static final int finishTextColor = 0x7f010051;
        public static final int flash_image_gravity = 0x7f010070;
        public static final int flowOrientation = 0x7f010061;
        public static final int font = 0x7f01006d;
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
        /**
         * idleBackground (0x7f01004a) and idle_background (0x7f010084) are two separate attributes.
         * Reading one does not yield a value set through the other.
         */
        public static final int idleBackground = 0x7f01004a;
        public static final int idleTextColor = 0x7f01004f;
        public static final int idle_background = 0x7f010084;
        public static final int indicatorBorderWidth = 0x7f01003d;
        public static final int indicatorColor = 0x7f01003f;
        public static final int indicatorContentLayout = 0x7f01005e;
        public static final int indicatorNormalAlpha = 0x7f010042;
        public static final int indicatorRadius = 0x7f01003c;
        public static final int indicatorSelectAlpha = 0x7f010041;
        public static final int indicatorSelectColor = 0x7f010040;
        public static final int indicatorSpace = 0x7f01003e;
        public static final int insertPosition = 0x7f010039;
        public static final int layoutManager = 0x7f010098;
        public static final int layout_horizontalSpacing = 0x7f010064;
        public static final int layout_newLine = 0x7f010063;
        public static final int layout_verticalSpacing = 0x7f010065;
        public static final int lineColor = 0x7f010078;
        public static final int lineWidth = 0x7f01007a;
        public static final int listChoiceIndicatorMultiple = 0x7f01002b;
        public static final int listChoiceIndicatorSingle = 0x7f01002c;
        public static final int maxHeight = 0x7f010076;
        public static final int maxWidth = 0x7f010075;
        public static final int max_offset = 0x7f0100a6;
        /**
         * minHeight (0x7f01005a) and minimumHeight (0x7f010045) are distinct IDs, as are minWidth and
         * minimumWidth. They are not interchangeable.
         */
        public static final int minHeight = 0x7f01005a;
        public static final int minWidth = 0x7f010059;
        public static final int minimumHeight = 0x7f010045;
        public static final int minimumWidth = 0x7f010029;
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
        public static final int tabCount = 0x7f010077;
        public static final int text = 0x7f010056;
        /**
         * textColor, text_color and txt_color hold three different IDs (0x7f010058, 0x7f0100b5,
         * 0x7f010072).
         */
        public static final int textColor = 0x7f010058;
        public static final int textGravity = 0x7f010031;
        public static final int text_color = 0x7f0100b5;
        /**
         * text_size, txtSize, txt_size and dl_txtsize are four distinct IDs. The name chosen decides
         * which value is read.
         */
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
    }

    /**
     * Boolean IDs share type byte 0x07. Like the other constants here, they are inlined at compile
     * time and must match the resource table packaged with the app.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f070001;
        public static final int account2_allow_night_mode=0x7f070002;
        public static final int account2_avatar_make_circular=0x7f070003;
        public static final int account2_show_layout_avatar=0x7f070004;
        public static final int account2_show_layout_desc=0x7f070005;
        public static final int account2_show_layout_name=0x7f070006;
        public static final int comment_adapter2_register_content_click_event=0x7f070007;
        public static final int comment_adapter2_show_last_hot_cell_divider=0x7f070008;
        public static final int daily_sign_dialog_style=0x7f070009;
        public static final int enable_recommend_upon_auth=0x7f07000a;
        public static final int feedback_avatar_make_circular=0x7f07000b;
        public static final int feedback_use_really_night_mode=0x7f07000c;
        /**
         * This is entry 0 (0x7f070000) even though it is listed after entries 1 to 0x0c, because the
         * list is ordered by name.
         */
        public static final int is_large_screen=0x7f070000;
        public static final int splash_fit_xy=0x7f07000d;
        public static final int splash_full_screen=0x7f07000e;
    }

    /**
     * Table of color resource ids, one public static final int per color name. Each field is a
     * compile-time constant, so code that reads it keeps its own copy of the number. Changing a value
     * here does not reach that code until it is rebuilt. The numbers only mean something together with
     * the resource table packaged beside this class. When resources are added or removed, entries can
     * be renumbered, so an id kept in storage may later name a different color or none at all.
     */
    public static final class color {
        /**
         * Worked example of the id layout: 2131230858 is 0x7F08008A. The top byte 0x7F is the
         * application package, the next byte 0x08 is the resource type shared by every field in this
         * class, and the low 16 bits 0x008A are the entry index. All values here fall between
         * 0x7F080000 and 0x7F080384, so every field is a positive int. This name has no matching
         * _night field. A night name built by string and looked up through Resources.getIdentifier
         * returns 0 for it, and fetching color id 0 throws Resources.NotFoundException.
         */
        public static final int account_bg = 2131230858;
        public static final int account_send_auth_code_text = 2131231571;
        /**
         * This is the lowest entry, 2131230720 = 0x7F080000 (entry 0). Its _night field is 2131230859,
         * which is 139 entries later. For activity_bg_color and its _night field the gap is 1. A day
         * id and its night id are paired by name only, never by a fixed numeric offset, so code must
         * not compute one from the other.
         */
        public static final int action_comment_text = 2131230720;
        /**
         * Night variants are separate entries with their own ids. Switching themes means choosing a
         * different field, not adjusting this number.
         */
        public static final int action_comment_text_night = 2131230859;
        public static final int action_light_text = 2131231572;
        public static final int activity_bg_color = 2131230860;
        public static final int activity_bg_color_night = 2131230861;
        public static final int ad_action_btn_begin_text_color = 2131230862;
        public static final int ad_action_btn_begin_text_color_night = 2131230863;
        /**
         * From 2131231571 (entry 0x353) to 2131231620 (entry 0x384), ids follow their own alphabetical
         * run, separate from the run that starts at account_bg. Two names that sit next to each other
         * in this file can therefore be hundreds of entries apart. File order says nothing about id
         * order.
         */
        public static final int ad_action_btn_open_creativity_bg = 2131231573;
        public static final int ad_action_btn_open_text_color = 2131230864;
        public static final int ad_action_btn_open_text_color_night = 2131230865;
        public static final int ad_action_btn_pause_text_color = 2131230866;
        public static final int ad_action_btn_pause_text_color_night = 2131230867;
        public static final int ad_action_btn_running_text_color = 2131230868;
        public static final int ad_action_btn_running_text_color_night = 2131230869;
        public static final int ad_black = 2131230870;
        public static final int ad_black_pressed = 2131230871;
        public static final int ad_download_bg_progress_textview_downloading = 2131230730;
        public static final int ad_trans_black = 2131230872;
        public static final int ad_trans_black_pressed = 2131230873;
        public static final int adjust_video_cell_ui_watch_count = 2131230874;
        public static final int alert_image_dlg_btn = 2131231574;
        public static final int alert_image_dlg_btn_normal = 2131230875;
        public static final int alert_image_dlg_btn_pressed = 2131230876;
        public static final int alert_notify_dialog_btn_bg_normal = 2131230877;
        public static final int alert_notify_dialog_btn_bg_pressed = 2131230878;
        public static final int anim_increase_text = 2131230879;
        public static final int anim_increase_text_night = 2131230880;
        public static final int appad_v18_action_open_text = 2131230881;
        public static final int appad_v18_action_open_text_night = 2131230882;
        public static final int appad_v18_action_success_text = 2131230883;
        public static final int appad_v18_action_success_text_night = 2131230884;
        public static final int appad_v18_action_text = 2131230885;
        public static final int appad_v18_action_text_night = 2131230886;
        public static final int appad_v18_button_normal_bg = 2131230887;
        public static final int appad_v18_button_normal_bg_night = 2131230888;
        public static final int appad_v18_button_normal_stroke = 2131230889;
        public static final int appad_v18_button_normal_stroke_night = 2131230890;
        public static final int appad_v18_button_open_normal_bg = 2131230891;
        public static final int appad_v18_button_open_normal_bg_night = 2131230892;
        public static final int appad_v18_button_open_pressed_bg = 2131230893;
        public static final int appad_v18_button_open_pressed_bg_night = 2131230894;
        public static final int appad_v18_button_pause_normal_bg = 2131230895;
        public static final int appad_v18_button_pause_normal_bg_night = 2131230896;
        public static final int appad_v18_button_pause_pressed_bg = 2131230897;
        public static final int appad_v18_button_pause_pressed_bg_night = 2131230898;
        public static final int appad_v18_button_pressed_bg = 2131230899;
        public static final int appad_v18_button_pressed_bg_night = 2131230900;
        public static final int appad_v18_button_pressed_stroke = 2131230901;
        public static final int appad_v18_button_pressed_stroke_night = 2131230902;
        public static final int appad_v18_button_success_normal_bg = 2131230903;
        public static final int appad_v18_button_success_normal_bg_night = 2131230904;
        public static final int appad_v18_button_success_normal_stroke = 2131230905;
        public static final int appad_v18_button_success_normal_stroke_night = 2131230906;
        public static final int appad_v18_button_success_pressed_bg = 2131230907;
        public static final int appad_v18_button_success_pressed_bg_night = 2131230908;
        public static final int appad_v18_button_success_pressed_stroke = 2131230909;
        public static final int appad_v18_button_success_pressed_stroke_night = 2131230910;
        public static final int appad_v18_desc = 2131230911;
        public static final int appad_v18_desc_night = 2131230912;
        public static final int appad_v18_download_text = 2131230913;
        public static final int appad_v18_download_text_night = 2131230914;
        public static final int appad_v18_hot_text = 2131230915;
        public static final int appad_v18_hot_text_night = 2131230916;
        public static final int appad_v18_star_background_night_filter = 2131230917;
        public static final int appad_v18_star_progress_night_filter = 2131230918;
        public static final int article_detail_color = 2131230919;
        public static final int article_detail_color_night = 2131230920;
        public static final int article_detail_progress_view_bg = 2131231575;
        public static final int article_video_cover_txt_color = 2131230921;
        public static final int article_video_cover_txt_color_night = 2131230922;
        public static final int background_tab_pressed = 2131230924;
        public static final int baise1 = 2131230925;
        public static final int baise2 = 2131230926;
        public static final int base_pop_divider = 2131230927;
        public static final int base_pop_divider_night = 2131230928;
        public static final int base_pop_mask_color = 2131230929;
        public static final int base_pop_text = 2131230930;
        public static final int base_pop_text_night = 2131230931;
        public static final int bg_feedback_edit = 2131230932;
        public static final int bg_feedback_edit_stroke = 2131230933;
        public static final int bg_feedback_tab = 2131230934;
        public static final int bg_feedback_tab_line_normal = 2131230935;
        public static final int bg_feedback_tab_line_normal_night = 2131230936;
        public static final int bg_feedback_tab_line_selected = 2131230937;
        public static final int bg_feedback_tab_line_selected_night = 2131230938;
        public static final int bg_feedback_tab_night = 2131230939;
        public static final int bg_full_image = 2131230940;
        public static final int bg_place_holder = 2131230941;
        public static final int bg_progress_completed = 2131230942;
        public static final int bg_progress_textview_downloading = 2131230731;
        public static final int bg_row_border = 2131230943;
        public static final int bg_row_border_night = 2131230944;
        public static final int bg_row_normal = 2131230945;
        public static final int bg_row_normal_center = 2131230946;
        public static final int bg_row_normal_center_night = 2131230947;
        public static final int bg_row_normal_end = 2131230948;
        public static final int bg_row_normal_end_night = 2131230949;
        public static final int bg_row_normal_night = 2131230950;
        public static final int bg_row_normal_start = 2131230951;
        public static final int bg_row_normal_start_night = 2131230952;
        public static final int bg_row_pressed_center = 2131230953;
        public static final int bg_row_pressed_center_night = 2131230954;
        public static final int bg_row_pressed_end = 2131230955;
        public static final int bg_row_pressed_end_night = 2131230956;
        public static final int bg_row_pressed_start = 2131230957;
        public static final int bg_row_pressed_start_night = 2131230958;
        public static final int bg_splash = 2131230959;
        public static final int bg_update_user_name_pressed = 2131230960;
        public static final int bg_update_user_name_pressed_night = 2131230961;
        public static final int biaozhunhong3 = 2131230962;
        /**
         * This int is a resource id, not the ARGB value of the color. Passing it straight to a method
         * that takes a color int would paint ARGB 0x7F080001, not the color this name resolves to.
         * Resolve it first with Resources.getColor or ContextCompat.getColor.
         */
        public static final int black = 2131230721;
        public static final int browser_fragment_bg = 2131230963;
        public static final int browser_fragment_bg_night = 2131230964;
        public static final int btn_common_text = 2131231576;
        public static final int btn_publish_text = 2131231577;
        public static final int color_invite_redpacket_text = 2131230965;
        public static final int color_redpacket_divider = 2131230967;
        public static final int color_redpacket_red = 2131230968;
        public static final int color_redpacket_text = 2131230969;
        public static final int comment_dlg_bg = 2131230970;
        public static final int comment_dlg_bg_night = 2131230971;
        public static final int comment_dlg_bottom_hint = 2131230972;
        public static final int comment_dlg_bottom_hint_night = 2131230973;
        public static final int comment_dlg_repost_label = 2131230974;
        public static final int comment_dlg_repost_label_night = 2131230975;
        public static final int comment_dlg_text = 2131230976;
        public static final int comment_dlg_text_hint = 2131230977;
        public static final int comment_dlg_text_hint_night = 2131230978;
        public static final int comment_dlg_text_night = 2131230979;
        public static final int comment_forum_item_bg_normal = 2131230980;
        public static final int comment_forum_item_bg_normal_night = 2131230981;
        public static final int comment_forum_item_bg_pressed = 2131230982;
        public static final int comment_forum_item_bg_pressed_night = 2131230983;
        public static final int comment_line = 2131230984;
        public static final int comment_line_night = 2131230985;
        public static final int concern_guide_layout_bg_color = 2131230986;
        public static final int custom_push_message_bg_color = 2131230987;
        public static final int custom_push_message_btn_bg_color = 2131230988;
        public static final int default_desc = 2131230989;
        public static final int default_desc_night = 2131230990;
        public static final int default_text = 2131230991;
        public static final int default_text_night = 2131230992;
        public static final int default_window_bg = 2131230732;
        public static final int default_window_bg_night = 2131230993;
        public static final int detail_action_write_comment_text = 2131231578;
        public static final int detail_activity_bg_color = 2131230733;
        public static final int detail_activity_bg_color_night = 2131230994;
        public static final int detail_ad_banner_desc = 2131230995;
        public static final int detail_ad_banner_desc_night = 2131230996;
        public static final int detail_ad_banner_title = 2131230997;
        public static final int detail_ad_banner_title_night = 2131230998;
        public static final int detail_ad_label_bg = 2131230999;
        public static final int detail_ad_label_bg_night = 2131231000;
        public static final int detail_ad_textlink_title = 2131231579;
        public static final int detail_devider_line_bg = 2131231001;
        public static final int detail_devider_line_bg_night = 2131231002;
        public static final int detail_divider = 2131230734;
        public static final int detail_divider_night = 2131231003;
        public static final int detail_download_bg = 2131231004;
        public static final int detail_download_blue = 2131231005;
        public static final int detail_download_blue_pressed = 2131231006;
        public static final int detail_download_divider = 2131231007;
        public static final int detail_download_gray = 2131231008;
        public static final int detail_download_white = 2131231009;
        public static final int detail_download_white_pressed = 2131231010;
        public static final int detail_more_bg = 2131231011;
        public static final int detail_more_bg_night = 2131231012;
        public static final int detail_more_page_position_normal = 2131231013;
        public static final int detail_more_page_position_normal_night = 2131231014;
        public static final int detail_more_page_position_selected = 2131231015;
        public static final int detail_more_page_position_selected_night = 2131231016;
        public static final int detail_title_bar_back = 2131231017;
        public static final int detail_title_bar_back_night = 2131231018;
        public static final int detail_title_bar_back_pressed = 2131231019;
        public static final int detail_title_bar_url = 2131231020;
        public static final int detail_title_bar_url_night = 2131231021;
        public static final int detail_title_text_color = 2131231022;
        public static final int detail_title_text_color_night = 2131231023;
        public static final int detailactivity_delete_text_color = 2131231024;
        public static final int detailactivity_delete_text_color_night = 2131231025;
        public static final int dihuise1 = 2131231026;
        public static final int dihuise8 = 2131231027;
        public static final int discover_text_hint = 2131231028;
        public static final int discover_text_hint_night = 2131231029;
        public static final int discover_titlebar_divider = 2131231030;
        public static final int discover_titlebar_divider_night = 2131231031;
        public static final int discover_titlebar_new_bg = 2131231032;
        public static final int discover_titlebar_new_bg_night = 2131231033;
        public static final int discover_titlebar_old_bg = 2131231034;
        public static final int discover_titlebar_old_bg_night = 2131231035;
        public static final int dislike_item_text_selector = 2131231581;
        public static final int ditransparent = 2131231036;
        public static final int divider = 2131231037;
        public static final int divider_night = 2131231038;
        public static final int dot_select_color = 2131231039;
        public static final int dot_unselect_color = 2131231040;
        public static final int edit_hint_color = 2131231041;
        public static final int edit_hint_color_night = 2131231042;
        public static final int edit_text_color = 2131231043;
        public static final int edit_text_color_night = 2131231044;
        public static final int entry_group_text = 2131231582;
        public static final int entry_subscribe_list_footer_bg_pressed = 2131231045;
        public static final int entry_subscribe_list_footer_bg_pressed_night = 2131231046;
        public static final int entry_subscribe_list_item_desc = 2131231047;
        public static final int entry_subscribe_list_item_desc_night = 2131231048;
        public static final int entry_subscribe_list_item_name = 2131231049;
        public static final int entry_subscribe_list_item_name_night = 2131231050;
        public static final int error_color = 2131231051;
        public static final int essay_image_list_btn_selected = 2131231052;
        public static final int essay_image_list_btn_selected_night = 2131231053;
        public static final int feed_bottom_text = 2131231054;
        public static final int feed_last_read_des = 2131231055;
        public static final int feed_last_read_des_night = 2131231056;
        public static final int feed_last_read_divider = 2131231057;
        public static final int feed_last_read_divider_night = 2131231058;
        public static final int feed_last_read_refresh = 2131231059;
        public static final int feed_last_read_refresh_night = 2131231060;
        public static final int feed_place_holder_gray = 2131231061;
        public static final int feed_place_holder_mask_edge = 2131231062;
        public static final int feedback_contact_tip = 2131231063;
        public static final int feedback_contact_tip_night = 2131231064;
        public static final int feedback_content_text = 2131231065;
        public static final int feedback_content_text_night = 2131231066;
        public static final int feedback_fragment_bg = 2131231067;
        public static final int feedback_fragment_bg_night = 2131231068;
        public static final int feedback_input_text = 2131231069;
        public static final int feedback_input_text_hint = 2131231070;
        public static final int feedback_input_text_hint_night = 2131231071;
        public static final int feedback_input_text_night = 2131231072;
        public static final int feedback_pubdate_text = 2131231073;
        public static final int feedback_pubdate_text_night = 2131231074;
        public static final int feedback_tab_title = 2131231583;
        public static final int feedback_tab_title_normal = 2131231075;
        public static final int feedback_tab_title_normal_night = 2131231076;
        public static final int feedback_tab_title_selected = 2131231077;
        public static final int feedback_tab_title_selected_night = 2131231078;
        public static final int feedback_user_content_text = 2131231079;
        public static final int feedback_user_content_text_night = 2131231080;
        public static final int fengexian5 = 2131231081;
        public static final int follow_question_text_color = 2131231584;
        public static final int forum_browser_bg = 2131231084;
        public static final int gallery_detail_item_bg = 2131231085;
        public static final int gallery_top_bottom_mask = 2131231086;
        public static final int god_comment_username = 2131231087;
        public static final int god_comment_username_night = 2131231088;
        public static final int half_black = 2131231089;
        public static final int half_transparent = 2131231090;
        public static final int heise1 = 2131231091;
        public static final int heise2 = 2131231092;
        public static final int heise2_disable = 2131231093;
        public static final int heise3 = 2131231094;
        public static final int heise8 = 2131231095;
        public static final int hongse_head = 2131231096;
        public static final int hs_s1 = 2131231100;
        public static final int hs_s13 = 2131231101;
        public static final int hs_s16 = 2131231102;
        public static final int hs_s20 = 2131231103;
        public static final int hs_s5 = 2131231104;
        public static final int hs_s9 = 2131231105;
        public static final int huoshan_horizontal_loadmore = 2131231106;
        public static final int huoshan_tab_bottom_divider = 2131231107;
        public static final int huoshan_tab_cell_txt = 2131231108;
        public static final int huoshan_tab_location_bg = 2131231109;
        public static final int ic_download_color = 2131231110;
        public static final int image_loading_bg = 2131231111;
        public static final int image_loading_bg_night = 2131231112;
        public static final int info_color = 2131231113;
        public static final int info_color_night = 2131231114;
        public static final int item_text = 2131231585;
        public static final int item_title_disabled = 2131230724;
        public static final int item_title_disabled_night = 2131231115;
        public static final int item_title_normal = 2131231116;
        public static final int item_title_normal_night = 2131231117;
        public static final int label_bg_difang = 2131231118;
        public static final int label_bg_difang_night = 2131231119;
        public static final int label_bg_duanzi = 2131231120;
        public static final int label_bg_duanzi_night = 2131231121;
        public static final int label_bg_gif = 2131231122;
        public static final int label_bg_gif_night = 2131231123;
        public static final int label_bg_manhua = 2131231124;
        public static final int label_bg_manhua_night = 2131231125;
        public static final int label_bg_meitu = 2131231126;
        public static final int label_bg_meitu_night = 2131231127;
        public static final int label_bg_tuiguang = 2131231128;
        public static final int label_bg_tuiguang_night = 2131231129;
        public static final int label_bg_yaowen = 2131231130;
        public static final int label_bg_yaowen_night = 2131231131;
        public static final int label_bg_zhuanti = 2131231132;
        public static final int label_bg_zhuanti_night = 2131231133;
        public static final int lanhui1 = 2131231134;
        public static final int lanhuidi1 = 2131231135;
        public static final int lanse1 = 2131231136;
        public static final int lanse4 = 2131231137;
        public static final int lanseshense2 = 2131231138;
        public static final int lanseshense2_pressed = 2131231139;
        public static final int left_drawer_item_tip_bg = 2131231140;
        public static final int left_drawer_item_tip_text = 2131231141;
        public static final int left_drawer_text = 2131231142;
        public static final int light_accent_color = 2131231143;
        public static final int light_accent_color_night = 2131231144;
        public static final int link_protocol_text = 2131231586;
        public static final int link_text = 2131231145;
        public static final int link_text_color = 2131231146;
        public static final int link_text_color_night = 2131231147;
        public static final int list_city_category_hint_text = 2131231148;
        public static final int list_city_category_tip_text = 2131231149;
        public static final int list_city_item_text = 2131231150;
        public static final int list_foot_loading = 2131231151;
        public static final int list_foot_loading_night = 2131231152;
        public static final int list_footer_more_text = 2131231153;
        public static final int list_footer_more_text_night = 2131231154;
        public static final int list_footer_text = 2131231155;
        public static final int list_footer_text_night = 2131231156;
        public static final int list_item_search_text = 2131231157;
        public static final int list_item_search_text_night = 2131231158;
        public static final int list_notify_text = 2131231159;
        public static final int list_notify_text_night = 2131231160;
        public static final int list_section_text_color = 2131231161;
        public static final int list_section_text_color_night = 2131231162;
        public static final int loading_text = 2131231163;
        public static final int login_accent_color = 2131231164;
        public static final int login_accent_color_night = 2131231165;
        public static final int login_accent_color_pressed = 2131231166;
        public static final int login_accent_color_pressed_night = 2131231167;
        public static final int login_tip_bg = 2131231168;
        public static final int login_tip_bg_night = 2131231169;
        public static final int media_btn_finish = 2131231588;
        public static final int media_btn_finish_normal = 2131231173;
        public static final int media_btn_finish_pressed = 2131231174;
        public static final int message_tab_text_color = 2131231589;
        public static final int my_divider_color = 2131230735;
        public static final int my_mian2_color = 2131230746;
        public static final int my_word_color = 2131230747;
        public static final int my_zi1_color = 2131230748;
        public static final int night_mode_icon = 2131231175;
        public static final int night_mode_overlay = 2131231176;
        public static final int notification_action_color_filter = 2131230857;
        public static final int notification_icon_bg_color = 2131231177;
        public static final int notification_material_background_color = 2131231178;
        public static final int notification_material_background_media_default_color = 2131231179;
        public static final int notification_title = 2131231180;
        public static final int notify_text_color = 2131231181;
        public static final int notify_text_color_night = 2131231182;
        public static final int notify_view_bg = 2131231183;
        public static final int notify_view_bg_night = 2131231184;
        public static final int notify_view_divider = 2131231185;
        public static final int notify_view_divider_night = 2131231186;
        public static final int oppo_pop_window_bg_color = 2131231187;
        public static final int oppo_pop_window_context_txt_color = 2131231188;
        public static final int oppo_pop_window_time_txt_color = 2131231189;
        public static final int oppo_pop_window_title_txt_color = 2131231190;
        public static final int page_number_bg_color = 2131231191;
        public static final int picture_write_comment_bg_color = 2131231192;
        public static final int picture_write_comment_bg_color_night = 2131231193;
        public static final int picture_write_comment_bg_line_color = 2131231194;
        public static final int picture_write_comment_bg_line_color_night = 2131231195;
        public static final int player_controller_text = 2131231196;
        public static final int player_controller_text_night = 2131231197;
        public static final int polaris_bg_feedback_tab_line_selected = 2131231198;
        public static final int polaris_black = 2131231199;
        public static final int polaris_browser_fragment_bg = 2131231200;
        public static final int polaris_btn_common_text = 2131231592;
        public static final int polaris_default_window_bg = 2131231201;
        public static final int polaris_detail_activity_bg_color = 2131231202;
        public static final int polaris_night_mode_overlay = 2131231203;
        public static final int polaris_ripple_material_light = 2131231204;
        public static final int polaris_ssxinxian7 = 2131231205;
        public static final int polaris_ssxinzi3 = 2131231206;
        public static final int polaris_status_bar_color_black = 2131231207;
        public static final int polaris_status_bar_color_gallery = 2131231208;
        public static final int polaris_status_bar_color_new_black = 2131231209;
        public static final int polaris_status_bar_color_red = 2131231210;
        public static final int polaris_status_bar_color_transparent = 2131231211;
        public static final int polaris_status_bar_color_white = 2131231212;
        public static final int polaris_title_text_color = 2131231213;
        public static final int polaris_white = 2131231214;
        public static final int post_detail_write_comment_divider = 2131231215;
        public static final int primary_text_default_material_dark = 2131231216;
        public static final int profile_friend_invite_name = 2131231217;
        public static final int profile_friend_invite_name_night = 2131231218;
        public static final int protocol_disagree = 2131231220;
        public static final int pull_list_head_text = 2131231221;
        public static final int pull_list_head_text_night = 2131231222;
        public static final int pull_load_view_panel_bg = 2131231223;
        public static final int pull_load_view_panel_bg_night = 2131231224;
        public static final int pull_to_refresh_label_color = 2131231225;
        public static final int reflux_guide_img_default_color = 2131231226;
        public static final int report_btn_text = 2131231227;
        public static final int report_btn_text_night = 2131231228;
        public static final int report_dialog_bg = 2131231229;
        public static final int report_edit_hint_color = 2131231230;
        public static final int report_edit_hint_color_night = 2131231231;
        public static final int report_item_text_color = 2131231593;
        public static final int ripple_material_light = 2131231232;
        public static final int role_line_blue = 2131231233;
        public static final int role_line_red = 2131231234;
        public static final int role_line_yellow = 2131231235;
        public static final int role_text_blue = 2131231236;
        public static final int role_text_red = 2131231237;
        public static final int role_text_yellow = 2131231238;
        public static final int s1 = 2131231239;
        public static final int s13 = 2131231240;
        public static final int s18 = 2131231241;
        public static final int s23 = 2131231242;
        public static final int s4 = 2131231243;
        public static final int s5 = 2131231244;
        public static final int s7 = 2131231245;
        public static final int s8 = 2131231246;
        public static final int scale_back_color = 2131231247;
        public static final int search_cancel_text = 2131231594;
        public static final int search_hint_black = 2131231248;
        public static final int search_hint_gray = 2131231249;
        public static final int search_keyword_highlight = 2131231250;
        public static final int search_keyword_highlight_night = 2131231251;
        public static final int search_list_bg = 2131231252;
        public static final int search_list_bg_night = 2131231253;
        public static final int search_text = 2131231261;
        public static final int search_text_cursor = 2131231262;
        public static final int search_text_hint = 2131231263;
        public static final int search_text_hint_night = 2131231264;
        public static final int search_text_night = 2131231265;
        public static final int secondary_text_default_material_dark = 2131231266;
        public static final int secondary_text_default_material_light = 2131231267;
        public static final int setting_copyright = 2131231268;
        public static final int setting_copyright_night = 2131231269;
        public static final int shadow_end_color = 2131231270;
        public static final int shadow_start_color = 2131231271;
        public static final int source_icon_color_style_blue = 2131231272;
        public static final int source_icon_color_style_blue_night = 2131231273;
        public static final int source_icon_color_style_green = 2131231274;
        public static final int source_icon_color_style_green_night = 2131231275;
        public static final int source_icon_color_style_grey = 2131231276;
        public static final int source_icon_color_style_grey_night = 2131231277;
        public static final int source_icon_color_style_orange = 2131231278;
        public static final int source_icon_color_style_orange_night = 2131231279;
        public static final int source_icon_color_style_red = 2131231280;
        public static final int source_icon_color_style_red_night = 2131231281;
        public static final int source_icon_color_style_violet = 2131231282;
        public static final int source_icon_color_style_violet_night = 2131231283;
        public static final int splash_ad_app_background = 2131231284;
        public static final int splash_ad_black = 2131231285;
        public static final int splash_ad_open_third_app_layout_color = 2131231286;
        public static final int splash_ad_ssxinmian16 = 2131231287;
        public static final int splash_ad_ssxinzi7 = 2131231288;
        public static final int splash_ad_white = 2131231289;
        public static final int ss_action_text_highlight = 2131231290;
        public static final int ss_action_text_highlight_night = 2131231291;
        public static final int ss_action_text_normal = 2131231292;
        public static final int ss_action_text_normal_night = 2131231293;
        public static final int ss_alert_dialog_item_color = 2131231595;
        public static final int ss_bury_text_highlight = 2131231294;
        public static final int ss_bury_text_highlight_night = 2131231295;
        public static final int ss_bury_text_normal = 2131231296;
        public static final int ss_bury_text_normal_night = 2131231297;
        public static final int ss_comment_digg_text_highlight = 2131231298;
        public static final int ss_comment_digg_text_highlight_night = 2131231299;
        public static final int ss_comment_dlg_bg = 2131231300;
        public static final int ss_comment_triple_section_bg = 2131231301;
        public static final int ss_comment_triple_section_bg_night = 2131231302;
        public static final int ss_digg_text_highlight = 2131231303;
        public static final int ss_digg_text_highlight_night = 2131231304;
        public static final int ss_digg_text_normal = 2131231305;
        public static final int ss_digg_text_normal_night = 2131231306;
        public static final int ss_list_selector_highlight = 2131231307;
        public static final int ss_panel_bg = 2131231308;
        public static final int ss_progressbar_color = 2131231309;
        public static final int ss_push_notify_dialog_btn_negative = 2131231596;
        public static final int ss_push_notify_dialog_btn_positive = 2131231597;
        public static final int ss_quick_button_text_disable = 2131231310;
        public static final int ss_quick_button_text_disable_night = 2131231311;
        public static final int ss_quick_button_text_normal = 2131231312;
        public static final int ss_quick_button_text_normal_night = 2131231313;
        public static final int ssxinbaise1 = 2131231314;
        public static final int ssxinbaise1_press = 2131231315;
        public static final int ssxinbaise2 = 2131231316;
        public static final int ssxinbaise2_press = 2131231317;
        public static final int ssxinbaise3 = 2131231318;
        public static final int ssxinbaise3_press = 2131231319;
        public static final int ssxinbaise4 = 2131231320;
        public static final int ssxinbaise4_press = 2131231321;
        public static final int ssxinbaise5_line = 2131231322;
        public static final int ssxinheihui1 = 2131230725;
        public static final int ssxinheihui10 = 2131231323;
        public static final int ssxinheihui10_press = 2131231324;
        public static final int ssxinheihui11 = 2131231325;
        public static final int ssxinheihui1_press = 2131231326;
        public static final int ssxinheihui2 = 2131231327;
        public static final int ssxinheihui2_press = 2131231328;
        public static final int ssxinheihui3 = 2131231329;
        public static final int ssxinheihui3_press = 2131231330;
        public static final int ssxinheihui4 = 2131230726;
        public static final int ssxinheihui4_press = 2131231331;
        public static final int ssxinheihui5 = 2131231332;
        public static final int ssxinheihui5_press = 2131231333;
        public static final int ssxinheihui6 = 2131230727;
        public static final int ssxinheihui6_press = 2131231334;
        public static final int ssxinheihui7 = 2131231335;
        public static final int ssxinheihui7_press = 2131231336;
        public static final int ssxinheihui8 = 2131231337;
        public static final int ssxinheihui8_press = 2131231338;
        public static final int ssxinheihui9 = 2131231339;
        public static final int ssxinheihui9_press = 2131231340;
        public static final int ssxinheise1 = 2131230749;
        public static final int ssxinheise1_press = 2131230750;
        public static final int ssxinheise2 = 2131231341;
        public static final int ssxinheise2_press = 2131230751;
        public static final int ssxinheise3 = 2131230759;
        public static final int ssxinheise3_press = 2131230760;
        public static final int ssxinheise4 = 2131231342;
        public static final int ssxinheise4_press = 2131231343;
        public static final int ssxinheise5 = 2131231344;
        public static final int ssxinheise5_press = 2131231345;
        public static final int ssxinheise6 = 2131231346;
        public static final int ssxinheise6_press = 2131231347;
        public static final int ssxinhongse1 = 2131230761;
        public static final int ssxinhongse1_press = 2131230762;
        public static final int ssxinhongse2 = 2131230763;
        public static final int ssxinhongse2_press = 2131230764;
        public static final int ssxinhuangse1 = 2131231348;
        public static final int ssxinjiangexian1 = 2131230728;
        public static final int ssxinjiangexian1_press = 2131230765;
        public static final int ssxinjiangexian2 = 2131231349;
        public static final int ssxinjiangexian2_press = 2131231350;
        public static final int ssxinjiangexian3 = 2131231351;
        public static final int ssxinjiangexian3_press = 2131231352;
        public static final int ssxinlanse1 = 2131230766;
        public static final int ssxinlanse1_press = 2131230767;
        public static final int ssxinlanse2 = 2131230768;
        public static final int ssxinlanse2_press = 2131230769;
        public static final int ssxinlanse3 = 2131231353;
        public static final int ssxinlanse3_press = 2131231354;
        public static final int ssxinlanse4 = 2131231355;
        public static final int ssxinlanse4_press = 2131231356;
        public static final int ssxinlvse1 = 2131231357;
        public static final int ssxinmian1 = 2131230770;
        public static final int ssxinmian10 = 2131230771;
        public static final int ssxinmian10_night = 2131231358;
        public static final int ssxinmian10_press = 2131230772;
        public static final int ssxinmian10_press_night = 2131231359;
        public static final int ssxinmian11 = 2131230773;
        public static final int ssxinmian11_night = 2131231360;
        public static final int ssxinmian11_press = 2131230774;
        public static final int ssxinmian11_press_night = 2131231361;
        public static final int ssxinmian12 = 2131230775;
        public static final int ssxinmian12_night = 2131231362;
        public static final int ssxinmian12_press = 2131230776;
        public static final int ssxinmian12_press_night = 2131231363;
        public static final int ssxinmian13 = 2131230777;
        public static final int ssxinmian13_night = 2131231364;
        public static final int ssxinmian13_press = 2131230778;
        public static final int ssxinmian13_press_night = 2131231365;
        public static final int ssxinmian14 = 2131230779;
        public static final int ssxinmian14_night = 2131231366;
        public static final int ssxinmian14_press = 2131230780;
        public static final int ssxinmian14_press_night = 2131231367;
        public static final int ssxinmian15 = 2131230757;
        public static final int ssxinmian15_night = 2131231368;
        /**
         * The suffix order here is _night_press, the reverse of the _press_night used by the other
         * ssxinmian fields. A name built as base + "_press_night" does not match this entry.
         */
        public static final int ssxinmian15_night_press = 2131231369;
        /**
         * ssxinmian15 itself is 2131230757 in the low run, while this _press field is 2131230781.
         * Pressed and normal ids for one base name are not adjacent either.
         */
        public static final int ssxinmian15_press = 2131230781;
        public static final int ssxinmian16 = 2131230782;
        public static final int ssxinmian16_night = 2131231370;
        public static final int ssxinmian16_press = 2131230783;
        public static final int ssxinmian16_press_night = 2131231371;
        public static final int ssxinmian17 = 2131230784;
        public static final int ssxinmian18 = 2131230785;
        public static final int ssxinmian18_night = 2131231372;
        public static final int ssxinmian19 = 2131231373;
        public static final int ssxinmian19_press = 2131231374;
        public static final int ssxinmian1_disable = 2131230786;
        public static final int ssxinmian1_disable_night = 2131231375;
        public static final int ssxinmian1_night = 2131231376;
        public static final int ssxinmian1_press = 2131230787;
        public static final int ssxinmian1_press_night = 2131231377;
        public static final int ssxinmian1_selected = 2131230788;
        public static final int ssxinmian1_selected_night = 2131231378;
        public static final int ssxinmian2 = 2131230756;
        public static final int ssxinmian20 = 2131230789;
        public static final int ssxinmian21 = 2131231379;
        public static final int ssxinmian2_night = 2131231380;
        public static final int ssxinmian2_press = 2131230790;
        public static final int ssxinmian2_press_night = 2131231381;
        public static final int ssxinmian2_selected = 2131230791;
        public static final int ssxinmian2_selected_night = 2131231382;
        public static final int ssxinmian3 = 2131230758;
        public static final int ssxinmian3_night = 2131231383;
        public static final int ssxinmian3_press = 2131230792;
        public static final int ssxinmian3_press_night = 2131231384;
        /**
         * ssxinmian3_pressed (2131230793) and ssxinmian3_press (2131230792) are two distinct entries
         * that differ only by suffix. Choosing one instead of the other selects a different color
         * resource.
         */
        public static final int ssxinmian3_pressed = 2131230793;
        public static final int ssxinmian3_selected = 2131230794;
        public static final int ssxinmian3_selected_night = 2131231385;
        public static final int ssxinmian3_shortvideo = 2131231386;
        public static final int ssxinmian4 = 2131230737;
        public static final int ssxinmian4_night = 2131231387;
        public static final int ssxinmian4_press = 2131230795;
        public static final int ssxinmian4_press_night = 2131231388;
        public static final int ssxinmian4_selected = 2131230796;
        public static final int ssxinmian4_selected_night = 2131231389;
        public static final int ssxinmian5 = 2131230797;
        public static final int ssxinmian5_night = 2131231390;
        public static final int ssxinmian5_press = 2131230798;
        public static final int ssxinmian5_press_night = 2131231391;
        public static final int ssxinmian6 = 2131230799;
        public static final int ssxinmian6_night = 2131231392;
        public static final int ssxinmian6_press = 2131230800;
        public static final int ssxinmian6_press_night = 2131231393;
        public static final int ssxinmian7 = 2131230738;
        public static final int ssxinmian70 = 2131231394;
        public static final int ssxinmian70_night = 2131231395;
        public static final int ssxinmian70_press = 2131231396;
        public static final int ssxinmian70_press_night = 2131231397;
        /**
         * ssxinmian7 has three separate ids: the unsuffixed 2131230738, this _day 2131231398, and
         * _night 2131231399. The unsuffixed field is not an alias of _day. Code that picks by theme
         * has to decide which of the two it treats as the day color.
         */
        public static final int ssxinmian7_day = 2131231398;
        public static final int ssxinmian7_night = 2131231399;
        public static final int ssxinmian7_press = 2131230801;
        public static final int ssxinmian7_press_night = 2131231400;
        public static final int ssxinmian8 = 2131230729;
        /**
         * As with ssxinmian7, ssxinmian8 (2131230729) and ssxinmian8_day (2131231401) are different
         * entries.
         */
        public static final int ssxinmian8_day = 2131231401;
        public static final int ssxinmian8_night = 2131231402;
        public static final int ssxinmian8_press = 2131230802;
        public static final int ssxinmian8_press_night = 2131231403;
        public static final int ssxinmian9 = 2131230803;
        public static final int ssxinmian9_night = 2131231404;
        public static final int ssxinmian9_press = 2131230804;
        public static final int ssxinmian9_press_night = 2131231405;
        /**
         * ssxinnheise2 (2131230805) is its own entry and is distinct from ssxinheise2 (2131231341).
         * The two names differ by one letter, and a lookup by name must spell it exactly.
         */
        public static final int ssxinnheise2 = 2131230805;
        public static final int ssxinxian1 = 2131230736;
        public static final int ssxinxian10 = 2131230806;
        public static final int ssxinxian10_night = 2131231406;
        public static final int ssxinxian11 = 2131230739;
        public static final int ssxinxian11_night = 2131231407;
        public static final int ssxinxian11_selected = 2131230807;
        public static final int ssxinxian12 = 2131230740;
        public static final int ssxinxian12_night = 2131231408;
        public static final int ssxinxian12_press = 2131230808;
        public static final int ssxinxian12_selected = 2131231409;
        public static final int ssxinxian1_disable = 2131230809;
        public static final int ssxinxian1_disable_night = 2131231410;
        public static final int ssxinxian1_night = 2131231411;
        public static final int ssxinxian1_press = 2131230810;
        public static final int ssxinxian1_press_night = 2131231412;
        public static final int ssxinxian1_selected = 2131230811;
        public static final int ssxinxian1_selected_night = 2131231413;
        public static final int ssxinxian2 = 2131230812;
        public static final int ssxinxian2_night = 2131231414;
        public static final int ssxinxian2_press = 2131230813;
        public static final int ssxinxian2_press_night = 2131231415;
        public static final int ssxinxian2_selected = 2131230814;
        public static final int ssxinxian2_selected_night = 2131231416;
        public static final int ssxinxian3 = 2131230815;
        public static final int ssxinxian3_night = 2131231417;
        public static final int ssxinxian3_press = 2131230816;
        public static final int ssxinxian3_press_night = 2131231418;
        public static final int ssxinxian3_selected = 2131230817;
        public static final int ssxinxian3_selected_night = 2131231419;
        public static final int ssxinxian4 = 2131230818;
        public static final int ssxinxian4_night = 2131231420;
        public static final int ssxinxian4_press = 2131230819;
        public static final int ssxinxian4_press_night = 2131231421;
        public static final int ssxinxian4_selected = 2131230820;
        public static final int ssxinxian4_selected_night = 2131231422;
        public static final int ssxinxian5 = 2131230821;
        public static final int ssxinxian5_night = 2131231423;
        public static final int ssxinxian5_press = 2131230822;
        public static final int ssxinxian5_press_night = 2131231424;
        public static final int ssxinxian5_selected = 2131230823;
        public static final int ssxinxian5_selected_night = 2131231425;
        public static final int ssxinxian6 = 2131230824;
        public static final int ssxinxian6_night = 2131231426;
        public static final int ssxinxian6_press = 2131230825;
        public static final int ssxinxian6_press_night = 2131231427;
        public static final int ssxinxian6_selected = 2131230826;
        public static final int ssxinxian6_selected_night = 2131231428;
        public static final int ssxinxian7 = 2131230741;
        public static final int ssxinxian7_night = 2131231429;
        public static final int ssxinxian7_press = 2131230827;
        public static final int ssxinxian7_press_night = 2131231430;
        public static final int ssxinxian8 = 2131230828;
        public static final int ssxinxian8_night = 2131231431;
        public static final int ssxinxian8_press = 2131230829;
        public static final int ssxinxian8_press_night = 2131231432;
        public static final int ssxinxian9 = 2131230830;
        public static final int ssxinxian9_night = 2131231433;
        public static final int ssxinyejianheise1 = 2131231434;
        public static final int ssxinyejianheise1_press = 2131231435;
        public static final int ssxinyejianheise2 = 2131231436;
        public static final int ssxinyejianheise2_press = 2131231437;
        public static final int ssxinyejianheise3 = 2131231438;
        public static final int ssxinyejianheise3_press = 2131231439;
        public static final int ssxinyejianhongse1 = 2131231440;
        public static final int ssxinyejianhongse1_press = 2131231441;
        public static final int ssxinyejianhongse2 = 2131231442;
        public static final int ssxinyejianhongse2_press = 2131231443;
        public static final int ssxinyejianhuangse1 = 2131231444;
        public static final int ssxinyejianjiangexian1 = 2131231445;
        public static final int ssxinyejianjiangexian1_press = 2131231446;
        public static final int ssxinyejianlanse1 = 2131231447;
        public static final int ssxinyejianlanse1_press = 2131231448;
        public static final int ssxinyejianlanse2 = 2131231449;
        public static final int ssxinyejianlanse2_press = 2131231450;
        public static final int ssxinyejianlvse1 = 2131231451;
        public static final int ssxinzi1 = 2131230723;
        public static final int ssxinzi10 = 2131230831;
        public static final int ssxinzi10_night = 2131231452;
        public static final int ssxinzi10_press = 2131230832;
        public static final int ssxinzi10_press_night = 2131231453;
        public static final int ssxinzi11 = 2131231454;
        public static final int ssxinzi11_night = 2131231455;
        public static final int ssxinzi12 = 2131230742;
        public static final int ssxinzi12_2_ssxinzi4_selector = 2131231598;
        /**
         * ssxinzi12 (2131230742), ssxinzi12_day (2131231456) and ssxinzi12_night (2131231457) are
         * three independent ids.
         */
        public static final int ssxinzi12_day = 2131231456;
        public static final int ssxinzi12_night = 2131231457;
        public static final int ssxinzi13 = 2131230833;
        public static final int ssxinzi13_night = 2131231458;
        public static final int ssxinzi14 = 2131230834;
        public static final int ssxinzi14_press = 2131230835;
        public static final int ssxinzi14_selector = 2131231599;
        public static final int ssxinzi15 = 2131231459;
        /**
         * ssxinzi1_day (2131231460) is a separate entry from ssxinzi1 (2131230723). The same split
         * between an unsuffixed id and a _day id holds for ssxinzi7_day.
         */
        public static final int ssxinzi1_day = 2131231460;
        public static final int ssxinzi1_disable = 2131230836;
        public static final int ssxinzi1_disable_night = 2131231461;
        public static final int ssxinzi1_night = 2131231462;
        public static final int ssxinzi1_press = 2131230837;
        public static final int ssxinzi1_press_night = 2131231463;
        public static final int ssxinzi1_selected = 2131230838;
        public static final int ssxinzi1_selected_night = 2131231464;
        /**
         * This _selector field sits in the low run at 2131230743, while the other ssxinzi*_selector
         * fields sit at 2131231598 and above. Selector names carry no numeric pattern.
         */
        public static final int ssxinzi1_selector = 2131230743;
        public static final int ssxinzi2 = 2131230839;
        public static final int ssxinzi2_disable = 2131230840;
        public static final int ssxinzi2_disable_night = 2131231465;
        public static final int ssxinzi2_night = 2131231466;
        public static final int ssxinzi2_press = 2131230841;
        public static final int ssxinzi2_press_night = 2131231467;
        public static final int ssxinzi2_selected = 2131230842;
        public static final int ssxinzi2_selected_night = 2131231468;
        public static final int ssxinzi2_selector = 2131231600;
        public static final int ssxinzi3 = 2131230744;
        public static final int ssxinzi3_night = 2131231469;
        public static final int ssxinzi3_press = 2131230843;
        public static final int ssxinzi3_press_night = 2131231470;
        public static final int ssxinzi3_selected = 2131230844;
        public static final int ssxinzi3_selected_night = 2131231471;
        public static final int ssxinzi3_selector = 2131231601;
        public static final int ssxinzi4 = 2131230745;
        public static final int ssxinzi4_night = 2131231472;
        public static final int ssxinzi4_press = 2131230845;
        public static final int ssxinzi4_press_night = 2131231473;
        public static final int ssxinzi4_selected = 2131230846;
        public static final int ssxinzi4_selected_night = 2131231474;
        public static final int ssxinzi4_selector = 2131231602;
        public static final int ssxinzi5 = 2131230752;
        public static final int ssxinzi5_night = 2131231475;
        public static final int ssxinzi5_press = 2131230753;
        public static final int ssxinzi5_press_night = 2131231476;
        public static final int ssxinzi5_selector = 2131231603;
        public static final int ssxinzi6 = 2131230847;
        public static final int ssxinzi6_night = 2131231477;
        public static final int ssxinzi6_press = 2131230848;
        public static final int ssxinzi6_press_night = 2131231478;
        public static final int ssxinzi6_selector = 2131231604;
        public static final int ssxinzi7 = 2131230849;
        public static final int ssxinzi7_day = 2131231479;
        public static final int ssxinzi7_night = 2131231480;
        public static final int ssxinzi7_press = 2131230850;
        public static final int ssxinzi7_press_night = 2131231481;
        public static final int ssxinzi8 = 2131230851;
        public static final int ssxinzi8_night = 2131231482;
        public static final int ssxinzi8_press = 2131230852;
        public static final int ssxinzi8_press_night = 2131231483;
        public static final int ssxinzi8_selector = 2131231605;
        public static final int ssxinzi9 = 2131230853;
        public static final int ssxinzi9_night = 2131231484;
        public static final int ssxinzi9_press = 2131230854;
        public static final int ssxinzi9_press_night = 2131231485;
        public static final int status_bar_color_black = 2131231486;
        public static final int status_bar_color_compat = 2131231487;
        public static final int status_bar_color_gallery = 2131231488;
        public static final int status_bar_color_red = 2131231489;
        public static final int status_bar_color_transparent = 2131231490;
        public static final int status_bar_color_white = 2131231491;
        public static final int sub_channel_bg_stroke = 2131231492;
        public static final int submit_feedback_fragment_bg = 2131231493;
        public static final int subscribe_btn_text = 2131231606;
        public static final int subscribe_empty_view_hint_text_color = 2131231494;
        public static final int subscribe_empty_view_hint_text_color_night = 2131231495;
        public static final int subscribe_head_text_color = 2131231496;
        public static final int subscribe_head_text_color_night = 2131231497;
        public static final int subscribe_line_color = 2131231498;
        public static final int subscribe_text_color = 2131231499;
        public static final int subscribe_text_color_night = 2131231500;
        public static final int switch_source_infos_bg = 2131231501;
        /**
         * Resource names are matched exactly, including case, by Resources.getIdentifier. tabDark,
         * tabMedium and tabTransparent keep their camel case and must be looked up in that form.
         */
        public static final int tabDark = 2131231502;
        public static final int tabMedium = 2131231503;
        public static final int tabTransparent = 2131231504;
        public static final int tab_bg_color = 2131231505;
        public static final int tab_indicator_text = 2131231607;
        public static final int tab_text_highlight = 2131231507;
        public static final int tab_text_highlight_night = 2131231508;
        public static final int tab_text_normal = 2131231509;
        public static final int tab_text_normal_night = 2131231510;
        public static final int thumb_preview_save_btn_selector = 2131231608;
        public static final int tiktok_comment_ad_label_color = 2131231511;
        public static final int tiktok_tab_location_bg = 2131231512;
        public static final int tiktok_text_shadow_color = 2131231513;
        public static final int title_text_color = 2131231514;
        public static final int title_text_color_night = 2131231515;
        public static final int token_dialog_bg = 2131231516;
        public static final int token_dialog_bt_text = 2131231517;
        public static final int token_dialog_tips = 2131231518;
        public static final int token_pic_cnt_tv_color = 2131231519;
        public static final int top_category_bar_background = 2131231520;
        public static final int top_category_bar_background_night = 2131231521;
        public static final int trans_5_percent = 2131231522;
        public static final int trans_black = 2131231523;
        public static final int trans_half_black = 2131231524;
        /**
         * This is a resource id (2131230754), not a zero color value. Using it directly as a color int
         * gives ARGB 0x7F080022, which is visible rather than transparent. Resolve it through
         * Resources before use.
         */
        public static final int transparent = 2131230754;
        public static final int tv_no_data_action = 2131230755;
        /**
         * The day field tv_no_data_action is 2131230755 in the low run, while this night field is
         * 2131231609 in the high run, 854 entries apart. This is another case where a night id cannot
         * be derived from its day id.
         */
        public static final int tv_no_data_action_night = 2131231609;
        public static final int update_activity_bg = 2131231525;
        public static final int update_activity_bg_night = 2131231526;
        public static final int update_comment_dialog_bg = 2131231527;
        public static final int update_comment_dialog_bg_night = 2131231528;
        /**
         * update_comment_dialog_divider_line_color is 2131230855 in the low run, and its _night field
         * is 2131231529. Every day id from 2131230720 to 2131230857 that has a night partner finds it
         * in a different numeric run.
         */
        public static final int update_comment_dialog_divider_line_color = 2131230855;
        public static final int update_comment_dialog_divider_line_color_night = 2131231529;
        public static final int update_comment_dialog_hint_text = 2131231530;
        public static final int update_comment_dialog_hint_text_night = 2131231531;
        public static final int update_comment_more_text_selector = 2131231610;
        public static final int update_comment_user_text = 2131231532;
        public static final int update_comment_user_text_night = 2131231533;
        public static final int update_content_empty_text = 2131231534;
        public static final int update_content_empty_text_night = 2131231535;
        public static final int update_content_text = 2131231536;
        public static final int update_content_text_night = 2131231537;
        public static final int update_divider = 2131231538;
        public static final int update_divider_night = 2131231539;
        public static final int update_new = 2131231540;
        public static final int update_new_night = 2131231541;
        public static final int update_reason_text = 2131231542;
        public static final int update_reason_text_night = 2131231543;
        public static final int update_user_list_item_bg_color = 2131231544;
        public static final int update_user_list_item_bg_color_night = 2131231545;
        public static final int update_user_text = 2131231546;
        public static final int update_user_text_night = 2131231547;
        public static final int update_username_text = 2131231611;
        public static final int user_info_cancel = 2131231548;
        public static final int user_info_float_close = 2131231549;
        public static final int video_comments_info = 2131231612;
        public static final int video_cover_layout_background = 2131231551;
        public static final int video_cover_layout_background_night = 2131231552;
        public static final int video_player_bottom_bg_color = 2131231553;
        public static final int video_player_text = 2131231554;
        public static final int video_player_text_night = 2131231555;
        public static final int video_playerbg_color = 2131231556;
        public static final int video_time_color = 2131231557;
        public static final int video_time_color_night = 2131231558;
        /**
         * white is 2131230722 (0x7F080002), right after black at 0x7F080001. Like black, it is an id
         * that must be resolved through Resources, not a literal color.
         */
        public static final int white = 2131230722;
        public static final int word_text_color = 2131231614;
        public static final int word_text_color_selected = 2131231560;
        public static final int write_comment_hint_text = 2131231561;
        public static final int write_comment_hint_text_night = 2131231562;
        public static final int xigua_lite_common_color_black = 2131231563;
        public static final int xigua_lite_common_color_red = 2131231564;
        public static final int yejiandise1 = 2131231565;
        public static final int yejiandise2 = 2131231566;
        public static final int yejianfengexian1 = 2131231567;
        public static final int yejianhongse1 = 2131231568;
        public static final int yejianlanse1 = 2131231569;
        public static final int yejiantongyong1 = 2131231570;
        public static final int zi1 = 2131231615;
        public static final int zi2 = 2131231616;
        public static final int zi3 = 2131231617;
        public static final int zi5 = 2131231618;
        public static final int zi6 = 2131231619;
        public static final int zi9 = 2131231620;
        public static final int zzcomment_text = 2131230856;
    }

    /**
     * Holds the generated resource IDs for dimension values in this package. Each constant is an ID,
     * not a size in pixels or dp. The actual measurement stays in the compiled resource table and is
     * looked up through the ID at runtime. Every value must match the ID the resource build assigned
     * to that name. A hand-edited number points code at a different resource, or at none, without any
     * compile error.
     */
    public static final class dimen
    {
      /**
       * A field given a literal here is a compile-time constant, so javac copies the number into every
       * class that reads it. After an ID changes, those callers keep using the old number until they
       * are recompiled as well.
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
       * The numbering is not contiguous: the value just below this one belongs to no field here. Never
       * derive an ID by adding one to a neighbour's value.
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
      /**
       * Another unused value sits just before this one. IDs are matched by name, not by position in
       * the list.
       */
      public static final int category_tab_text = 2131361840;
      /**
       * Fields run in name order but values do not. This one is far below its neighbours, so sorting
       * by value and sorting by name give different orders.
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
      /**
       * Declared without an initializer, so this is a blank final assigned in the static block below.
       * It is therefore not a constant expression. Readers load it when the class is used rather than
       * having it inlined, and it cannot serve as a switch case label.
       */
      public static final int detail_avatar_width;
      /**
       * Blank final like the one above; its value comes only from the static block.
       */
      public static final int detail_avatar_width_new;
      public static final int detail_comment_user_head_size = 2131361862;
      public static final int detail_edit_layout_height = 2131361863;
      public static final int detail_empty_margin_bottom = 2131361864;
      /**
       * Blank final; assigned in the static block, so it is read at runtime rather than inlined into
       * callers.
       */
      public static final int detail_float_avatar_width;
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
      /**
       * Blank final; assigned in the static block, not usable where Java requires a constant
       * expression.
       */
      public static final int detail_user_info_grid_item_space;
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
       * Another low-numbered field. No ordering between these IDs and the names around them should be
       * assumed.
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
      /**
       * Blank final; the static block gives it the value right after feed_user_avatar_size's.
       */
      public static final int feed_user_head_size;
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
       * These four more_comments fields take consecutive low values that sit apart from the
       * surrounding sequence.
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
       * This is the smallest value in the class even though its name sorts near the end.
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
      public static final int tiktok_label_text_font_size = 2131362034;
      public static final int title_bar_divider_height = 2131362035;
      public static final int title_bar_height = 2131362036;
      public static final int tool_bar_height = 2131362037;
      /**
       * Blank final; the static block supplies the value just below tool_bar_share_icon_width's.
       */
      public static final int tool_bar_share_icon_height;
      public static final int tool_bar_share_icon_width = 2131362039;
      /**
       * Blank final; assigned in the static block. The value after it is assigned to no field, so
       * update_avatar_size does not follow on directly.
       */
      public static final int tool_bar_timeline_margin_right;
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
       * Assigns the seven blank finals declared above. Java requires each to be assigned exactly once
       * before class initialization ends, or the class does not compile. Order inside the block is
       * free because no assignment reads another field. The values fit the sequence of the literal IDs
       * around their declarations. For example, detail_ad_layout_padding is 2131361859 and
       * detail_comment_user_head_size is 2131361862, and between them detail_avatar_width gets
       * 2131361860 and detail_avatar_width_new gets 2131361861.
       */
      static
      {
        tool_bar_timeline_margin_right = 2131362040;
        tool_bar_share_icon_height = 2131362038;
        detail_float_avatar_width = 2131361865;
        detail_avatar_width_new = 2131361861;
        detail_avatar_width = 2131361860;
        feed_user_head_size = 2131361917;
        detail_user_info_grid_item_space = 2131361879;
      }
    }

    /**
     * Each field holds the Android resource ID of one drawable in the resource table packaged with the
     * app. Because every field is static final with a constant initializer, javac copies the number
     * into any class that reads it. If the values change, every class that reads them must be
     * recompiled too, or it will keep loading the old drawable. An ID packs three parts into one int:
     * the top byte is the package, the next byte is the resource type, and the low 16 bits are the
     * entry index. Field order in this class follows the names, not the IDs, so neighbouring fields
     * need not have neighbouring values.
     */
    public static final class drawable {
        /**
         * 2130837513 is 0x7F020009, entry 9. It sorts first by name but is not the lowest ID, so the
         * first field cannot be used as a base for offsets.
         */
        public static final int account_btn_disable_bg = 2130837513;
        /**
         * 2130837504 is 0x7F020000: package 0x7F, type 0x02, entry 0. It is the smallest value in the
         * class, so no drawable ID here is below it. Since the top byte 0x7F is below 0x80, every
         * value here is a positive int, and signed comparison orders the IDs by entry index. None of
         * these IDs is 0, which Android treats as "no resource".
         */
        public static final int account_btn_red_selector = 2130837504;
        public static final int account_login_close = 2130837514;
        public static final int account_round_input_bg = 2130837515;
        public static final int account_round_input_error_bg = 2130837516;
        public static final int action_ad_progress_bar_horizontal = 2130837517;
        public static final int action_bg = 2130837518;
        public static final int action_dialog_cancel_btn_bg = 2130837519;
        /**
         * The ad_action_btn_* backgrounds run from 2130837530 to 2130837533, entries 26 to 29. They
         * sit among the early low entries rather than after ad_btn_black_bg's neighbours in name
         * order.
         */
        public static final int ad_action_btn_begin_bg = 2130837530;
        public static final int ad_action_btn_open_bg = 2130837531;
        public static final int ad_action_btn_pause_bg = 2130837532;
        public static final int ad_action_btn_running_bg = 2130837533;
        public static final int ad_btn_black_bg = 2130837534;
        public static final int ad_btn_red_bg = 2130837535;
        /**
         * 2130837546 is entry 42. It is the next entry after new_top_tabbar_press (2130837545), not
         * after ad_btn_red_bg (2130837535), which comes just before it by name.
         */
        public static final int ad_btn_trans_black_bg = 2130837546;
        public static final int ad_detail_download_progress = 2130837547;
        public static final int ad_download_icon = 2130837548;
        public static final int ad_download_icon_bg = 2130837549;
        public static final int ad_download_progress_bar_horizontal = 2130837550;
        public static final int ad_form_icon = 2130837551;
        public static final int ad_image_text_bg = 2130837554;
        public static final int ad_link_shape = 2130837555;
        public static final int ad_phone_icon = 2130837556;
        public static final int ad_phone_icon_bg = 2130837557;
        public static final int ad_right_arrow = 2130837558;
        /**
         * The values are not contiguous by name: add_all_dynamic is 2130837559 and the next name,
         * add_textpage_normal, is 2130837562. Code must never step from one field to the next by
         * adding 1.
         */
        public static final int add_all_dynamic = 2130837559;
        public static final int add_textpage_normal = 2130837562;
        public static final int add_textpage_pressed = 2130837563;
        public static final int addicon_repost_normal = 2130837565;
        public static final int addicon_repost_pressed = 2130837566;
        public static final int addpgc_subscribe = 2130837567;
        public static final int addvolume_video = 2130837568;
        public static final int alert_image_cancel_btn = 2130837569;
        public static final int alert_image_cancel_btn_normal = 2130837570;
        public static final int alert_image_cancel_btn_pressed = 2130837571;
        public static final int alert_image_confirm_btn = 2130837572;
        public static final int alert_image_confirm_btn_normal = 2130837573;
        public static final int alert_image_confirm_btn_pressed = 2130837574;
        public static final int alert_image_dlg_bg = 2130837575;
        public static final int alert_notify_dialog_btn_bg = 2130837576;
        public static final int all_newv = 2130837579;
        public static final int all_newv_middle = 2130837580;
        /**
         * all_newv_small is 2130837522, entry 18. all_newv (2130837579) and all_newv_middle
         * (2130837580) are entries 75 and 76. The three size variants are not a consecutive run, so a
         * size cannot be turned into an ID by offset.
         */
        public static final int all_newv_small = 2130837522;
        public static final int appointment_ad_textpage = 2130837581;
        public static final int arrow_down_popup_textpage = 2130837583;
        public static final int arrow_imgdetails = 2130837584;
        public static final int arrow_right_setup = 2130837585;
        public static final int arrow_swipe_right = 2130837586;
        public static final int arrow_top = 2130837587;
        public static final int arrow_up_popup_textpage = 2130837588;
        public static final int article_detail_download_area_bg = 2130837589;
        public static final int article_list_selector = 2130837590;
        public static final int author_details_all = 2130837596;
        public static final int auto_play_cancel = 2130837597;
        public static final int avatar_bg = 2130837598;
        public static final int back_video = 2130837600;
        public static final int background_narrow = 2130837601;
        public static final int background_permission_dialog_2 = 2130837602;
        public static final int background_tab = 2130837606;
        public static final int base_discover_new_input = 2130837610;
        public static final int base_discover_new_input_search = 2130837611;
        public static final int base_discover_old_input = 2130837612;
        public static final int base_msg_aggregation_arrow = 2130837613;
        public static final int base_msg_aggregation_back = 2130837614;
        /**
         * The battery fields sort as strings, so battery_level_100 (2130837616) falls between
         * battery_level_10 (2130837615) and battery_level_30 (2130837617). A level has to be mapped to
         * a field by name. Arithmetic such as 2130837615 + level / 20 gives the wrong drawable: for
         * level 30, 30 / 20 is 1, which lands on battery_level_100. The named steps are 10, 30, 50,
         * 70, 90 and 100, and there is no field for levels 0 or 20.
         */
        public static final int battery_level_10 = 2130837615;
        public static final int battery_level_100 = 2130837616;
        public static final int battery_level_30 = 2130837617;
        public static final int battery_level_50 = 2130837618;
        public static final int battery_level_70 = 2130837619;
        public static final int battery_level_90 = 2130837620;
        public static final int bg_action_item = 2130837621;
        public static final int bg_article_detail_tool_bar = 2130837622;
        public static final int bg_captcha_edit = 2130837623;
        public static final int bg_category_bar = 2130837625;
        public static final int bg_category_border = 2130837627;
        public static final int bg_comment = 2130837629;
        public static final int bg_comment_bar = 2130837630;
        public static final int bg_comment_list_write_comment = 2130837631;
        public static final int bg_custom_progressdialog = 2130837632;
        public static final int bg_detail_action = 2130837633;
        public static final int bg_detail_comment_btn = 2130837634;
        public static final int bg_detail_label = 2130837635;
        public static final int bg_detail_progress_textview = 2130837636;
        public static final int bg_detail_progress_textview_finish = 2130837637;
        public static final int bg_detail_progress_textview_idle_video = 2130837638;
        public static final int bg_detail_search_item = 2130837639;
        /**
         * bg_detail_share_item is entry 19 (2130837523), while bg_detail_share_item_22 on the next
         * line is entry 136 (2130837640). A shared name stem says nothing about closeness of the IDs,
         * and swapping the two fields swaps the drawables.
         */
        public static final int bg_detail_share_item = 2130837523;
        public static final int bg_detail_share_item_22 = 2130837640;
        public static final int bg_detail_write_comment = 2130837641;
        public static final int bg_dialog_input_user_info = 2130837642;
        public static final int bg_download_copy_writing = 2130837643;
        public static final int bg_entry_group_item = 2130837644;
        public static final int bg_feedback_contact = 2130837645;
        public static final int bg_feedback_content = 2130837646;
        public static final int bg_feedback_tab_day = 2130837647;
        public static final int bg_feedback_tab_normal_day = 2130837648;
        public static final int bg_feedback_tab_pressed_day = 2130837649;
        public static final int bg_float_layer_title = 2130837650;
        public static final int bg_full_image = 2130837651;
        public static final int bg_home_search_content = 2130837653;
        public static final int bg_invitation_code_dialog = 2130837655;
        public static final int bg_invitation_code_invite_friends_btn = 2130837656;
        public static final int bg_invite_friend_reward = 2130837657;
        public static final int bg_large_image_overlay = 2130837658;
        public static final int bg_login_max_input = 2130837659;
        public static final int bg_new_bottom_comment_input = 2130837660;
        public static final int bg_notify = 2130837661;
        public static final int bg_pic_recom = 2130837662;
        public static final int bg_red_packet_dialog_highest_reward = 2130837665;
        public static final int bg_redpacket_icon = 2130837667;
        public static final int bg_save_picture_dialog = 2130837669;
        public static final int bg_search_bar_fake = 2130837670;
        public static final int bg_search_treasure_box_disable = 2130837671;
        public static final int bg_search_treasure_box_enable = 2130837672;
        public static final int bg_search_treasure_box_enable_png = 2130837673;
        public static final int bg_share_item = 2130837675;
        public static final int bg_slide_hint = 2130837676;
        public static final int bg_ss_progress_dialog = 2130837677;
        public static final int bg_sub_tag = 2130837678;
        public static final int bg_subchannel_text = 2130837679;
        public static final int bg_subscribe_fragment_list_header = 2130837680;
        public static final int bg_tiktok_detail_write_comment = 2130837682;
        public static final int bg_tiktok_detail_write_comment_b = 2130837683;
        public static final int bg_tiktok_detail_write_comment_with_divider = 2130837684;
        public static final int bg_titlebar = 2130837686;
        public static final int bg_turn_video = 2130837687;
        public static final int bg_update_user_name = 2130837688;
        public static final int bg_user_role_blue = 2130837690;
        public static final int bg_user_role_red = 2130837691;
        public static final int bg_user_role_yellow = 2130837692;
        public static final int bg_video_award_toast = 2130837693;
        public static final int bg_webview_download_progress_idle = 2130837694;
        public static final int bg_webview_download_progress_started = 2130837695;
        public static final int bg_webview_download_progress_view = 2130837696;
        public static final int big_defaulthead_head = 2130837524;
        public static final int big_like_press = 2130837697;
        public static final int big_loadpic_full_listpage = 2130837698;
        public static final int binding_phone_img = 2130837699;
        public static final int black_desc_gradient = 2130837700;
        public static final int black_down_arrow_selector = 2130837701;
        public static final int black_down_video_details = 2130837702;
        public static final int black_down_video_details_press = 2130837703;
        public static final int brightness_video = 2130837705;
        public static final int btn_action_light = 2130837706;
        public static final int btn_back = 2130837707;
        public static final int btn_common = 2130837709;
        public static final int btn_detail_title_bar_back = 2130837710;
        public static final int btn_dlg_cancel = 2130837711;
        public static final int btn_dlg_ok = 2130837712;
        public static final int btn_more_title_detail = 2130837713;
        public static final int btn_narrow = 2130837714;
        /**
         * btn_no_data_action (2130837525) and btn_no_data_action_night (2130837715) are two separate
         * IDs. Showing the night look means reading the _night field explicitly; the day field's ID
         * never resolves to it.
         */
        public static final int btn_no_data_action = 2130837525;
        public static final int btn_no_data_action_night = 2130837715;
        public static final int btn_publish = 2130837717;
        public static final int button_switch_all = 2130837509;
        public static final int callicon_ad_textpage = 2130837718;
        public static final int category_right_border = 2130837725;
        public static final int cellphone_ad_feed = 2130837726;
        public static final int circle_mian3_solid = 2130837727;
        public static final int circle_mian5_solid = 2130837728;
        public static final int circle_solid_mian1 = 2130837729;
        public static final int circle_solid_mian7 = 2130837730;
        public static final int circle_xian1 = 2130837731;
        public static final int clickable_background = 2130837732;
        public static final int clip_progress_listpage = 2130837733;
        public static final int close_account = 2130837734;
        public static final int close_discover_btn = 2130837736;
        public static final int close_discover_normal = 2130837737;
        public static final int close_discover_pressed = 2130837738;
        public static final int close_move_detail = 2130837740;
        public static final int close_move_details_normal = 2130837741;
        public static final int close_move_details_pressed = 2130837742;
        public static final int close_popup_textpage = 2130837744;
        public static final int close_sdk_login = 2130837745;
        public static final int close_video_details = 2130837746;
        public static final int closeicon_login_banner = 2130837747;
        public static final int closevolume_video = 2130837748;
        public static final int collect_video_details = 2130837749;
        public static final int collection_picture_android = 2130837750;
        public static final int comment_arrow_icon1 = 2130837751;
        public static final int comment_content_bg = 2130837752;
        public static final int comment_content_bg_normal = 2130837753;
        public static final int comment_content_bg_pressed = 2130837754;
        public static final int comment_feed = 2130837755;
        public static final int comment_feed_ugc = 2130837756;
        public static final int comment_feed_ugc_selector = 2130837757;
        public static final int comment_forum_item_bg = 2130837758;
        public static final int comment_forum_title_bg = 2130837759;
        public static final int comment_headbg_btn = 2130837760;
        public static final int comment_headbg_btn_normal = 2130837761;
        public static final int comment_headbg_btn_pressed = 2130837762;
        public static final int comment_item_forum_bg = 2130837763;
        public static final int comment_like_icon = 2130837764;
        public static final int comment_like_icon_press = 2130837765;
        public static final int comment_reply_list_bg = 2130837766;
        public static final int comment_title_line_bg = 2130837767;
        public static final int comment_vertical_line = 2130837768;
        public static final int comment_video = 2130837769;
        public static final int comment_video_normal = 2130837770;
        public static final int comment_video_pressed = 2130837771;
        public static final int comment_write_bg = 2130837772;
        public static final int comment_write_icon = 2130837773;
        public static final int comment_write_input_bg = 2130837774;
        public static final int comment_write_input_bg_normal = 2130837775;
        public static final int comment_write_input_bg_pressed = 2130837776;
        public static final int common_progress_bar_horizontal = 2130837777;
        public static final int concern_guild_dot_bg = 2130837778;
        public static final int concern_guild_layout_bg = 2130837779;
        public static final int cover_play_new = 2130837780;
        public static final int cover_play_new_press = 2130837781;
        public static final int cover_play_new_ui = 2130837782;
        public static final int create_dongtai_center_cross_image = 2130837783;
        public static final int custom_push_message_red_btn_bg = 2130837784;
        public static final int custom_push_message_style_1_mask_bg = 2130837785;
        public static final int custom_push_message_style_2_mask_bg = 2130837786;
        public static final int default_ptr_flip = 2130837787;
        public static final int default_ptr_rotate = 2130837788;
        public static final int default_round_head = 2130837789;
        public static final int default_sdk_login = 2130837790;
        public static final int default_upgrade_introduce = 2130837791;
        public static final int default_web_share_icon = 2130837792;
        public static final int detail_ad_banner_bg = 2130837795;
        public static final int detail_ad_banner_img_bg = 2130837796;
        public static final int detail_ad_bg = 2130837797;
        public static final int detail_ad_media_tuiguang = 2130837798;
        public static final int detail_ad_new_tuiguang = 2130837799;
        public static final int detail_ad_taobao_image_lable = 2130837800;
        public static final int detail_bg_titlebar = 2130837801;
        public static final int detail_close_icon = 2130837802;
        public static final int detail_comment_edit_bg = 2130837803;
        public static final int detail_douyin_guide_flow_logo = 2130837804;
        public static final int detail_download_bg = 2130837805;
        public static final int detail_download_progress_bar_horizontal = 2130837806;
        public static final int detail_download_success_bg = 2130837807;
        /**
         * The four detail_emotion_bg_* fields are entries 22 to 25 (2130837526 to 2130837529). The
         * plain and _38 forms alternate within that run, so toggled and untoggled states are not 2
         * apart in a uniform way across the sizes.
         */
        public static final int detail_emotion_bg_toggled = 2130837526;
        public static final int detail_emotion_bg_toggled_38 = 2130837527;
        public static final int detail_emotion_bg_untoggled = 2130837528;
        public static final int detail_emotion_bg_untoggled_38 = 2130837529;
        public static final int detail_group_ad_article_banner_bg = 2130837808;
        public static final int detail_guide_right_arrow = 2130837809;
        public static final int detail_head_cover = 2130837810;
        public static final int detail_huoshan_guide_flow_logo = 2130837811;
        public static final int detail_powerguide_right_arrow = 2130837812;
        public static final int detail_related_video_small_icon = 2130837813;
        public static final int detail_search_icon = 2130837814;
        public static final int detail_slide_guide_background = 2130837815;
        public static final int detail_time_icon = 2130837816;
        public static final int detail_title_bar_clip = 2130837817;
        public static final int detail_title_bar_progress = 2130837818;
        public static final int detail_titlebar_edit_bg = 2130837819;
        public static final int detail_tool_bar_bg = 2130837820;
        public static final int detail_tool_bar_bg_v2 = 2130837821;
        public static final int detail_video_ad_group_bg = 2130837822;
        public static final int detail_video_btn_bg = 2130837823;
        public static final int details_admire_icon = 2130837824;
        public static final int details_attention_icon = 2130837826;
        public static final int details_choose_icon = 2130837827;
        public static final int details_choose_icon_selector = 2130837828;
        public static final int details_choose_ok_icon = 2130837829;
        public static final int details_dislike_icon = 2130837830;
        public static final int details_like_icon = 2130837831;
        public static final int details_like_icon_press = 2130837832;
        public static final int details_like_icon_press_svg = 2130837833;
        public static final int details_like_icon_svg = 2130837834;
        public static final int details_slide_arrow_right = 2130837836;
        public static final int details_slide_arrow_up = 2130837837;
        public static final int details_slide_hand_right = 2130837838;
        public static final int details_slide_hand_up = 2130837839;
        public static final int dialog_bg = 2130837840;
        public static final int dialog_corner_bg = 2130837841;
        public static final int digdown_video_normal = 2130837842;
        public static final int digdown_video_pressed = 2130837843;
        public static final int digg_bg = 2130837844;
        public static final int digup_video_normal = 2130837846;
        public static final int digup_video_pressed = 2130837847;
        public static final int dislike_dialog_bg = 2130837848;
        public static final int dislike_item_selector = 2130837849;
        public static final int dislike_title_btn_background_selector = 2130837850;
        public static final int dislikeicon_comment = 2130837851;
        public static final int dislikeicon_textpage = 2130837852;
        public static final int doneicon_popup_textpage = 2130837536;
        public static final int dot_bg = 2130837853;
        public static final int douyin = 2130837854;
        public static final int down_imgdetails = 2130837855;
        public static final int down_topic = 2130837856;
        public static final int down_topic_press = 2130837857;
        public static final int down_video_details = 2130837858;
        public static final int down_video_details_press = 2130837859;
        public static final int download_action_bg = 2130837860;
        public static final int download_ad_details = 2130837861;
        public static final int download_ad_feed = 2130837862;
        public static final int download_bg = 2130837863;
        public static final int download_black_selector = 2130837864;
        public static final int download_blue_selector = 2130837865;
        public static final int download_button_bg = 2130837866;
        public static final int download_close_icon = 2130837867;
        public static final int download_progress_bar_horizontal = 2130837868;
        /**
         * The _night variant is 2130837869, one above the day variant's 2130837868. That closeness
         * holds only for this pair; compare btn_no_data_action, whose day and night IDs are 190
         * entries apart.
         */
        public static final int download_progress_bar_horizontal_night = 2130837869;
        public static final int enlarge_video = 2130837871;
        public static final int entry_group_list_item_indicator = 2130837872;
        public static final int entry_subscribe_list_footer_bg = 2130837873;
        public static final int essay_discover = 2130837874;
        public static final int favorite_delete_btn = 2130837875;
        public static final int favorite_delete_btn_normal = 2130837876;
        public static final int favorite_delete_btn_pressed = 2130837877;
        public static final int favour_msg_like_svg = 2130837878;
        public static final int feed_action_dialog_bg = 2130837879;
        public static final int feed_action_dialog_bottom_item_bg = 2130837880;
        public static final int feed_action_dialog_item_bg = 2130837881;
        public static final int feed_action_dialog_single_item_bg = 2130837882;
        public static final int feed_action_dialog_top_item_bg = 2130837883;
        public static final int feed_share = 2130837885;
        public static final int feed_user = 2130837886;
        public static final int feedback_server_head = 2130837887;
        public static final int feedback_upload_icon = 2130837888;
        public static final int feedback_upload_icon_normal = 2130837889;
        public static final int feedbackbg = 2130837890;
        public static final int feedbackbg1 = 2130837891;
        public static final int finish_live_video = 2130837892;
        public static final int five_shadow_imgdetails = 2130837893;
        public static final int follow_question_bg = 2130837894;
        public static final int form_ad_dialog_background = 2130837895;
        public static final int form_ad_new_close = 2130837896;
        public static final int form_ad_retry = 2130837897;
        public static final int forward_video = 2130837898;
        public static final int full_loading = 2130837899;
        public static final int function_icon = 2130837900;
        public static final int gray_loveicon_textpage = 2130837903;
        public static final int gray_loveicon_textpage_press = 2130837904;
        public static final int guide_flow_download_hint_bg = 2130837905;
        public static final int headportrait_loading = 2130837906;
        public static final int hoticon_textpage_ad = 2130837909;
        public static final int hs_dislike = 2130837928;
        public static final int hs_gradient = 2130837929;
        public static final int huoshan_video_label_bg = 2130837931;
        public static final int ic_action_comment = 2130837537;
        public static final int ic_action_relatedvideo = 2130837538;
        public static final int ic_action_repost = 2130837932;
        public static final int ic_addtodesktop_allshare = 2130837933;
        public static final int ic_ask_logo_list_page = 2130837934;
        public static final int ic_ask_mine_arrow = 2130837935;
        public static final int ic_bottom_cloud = 2130837936;
        public static final int ic_cancel = 2130837937;
        public static final int ic_category_expand_grey = 2130837938;
        public static final int ic_close_redpacket = 2130837940;
        public static final int ic_comment = 2130837941;
        public static final int ic_comment_blue_indicator_normal = 2130837942;
        public static final int ic_default_head_small = 2130837943;
        public static final int ic_download = 2130837944;
        public static final int ic_full_image_failed = 2130837946;
        public static final int ic_invitation_code_dialog_close = 2130837947;
        public static final int ic_mine_login_phone = 2130837949;
        public static final int ic_more = 2130837950;
        public static final int ic_new_category_tip = 2130837951;
        public static final int ic_new_category_tip_dark = 2130837952;
        public static final int ic_no_comment = 2130837953;
        public static final int ic_not_delete = 2130837539;
        public static final int ic_not_favorite_loading = 2130837540;
        public static final int ic_not_found_loading = 2130837541;
        public static final int ic_not_network_loading = 2130837542;
        public static final int ic_open_redpacket = 2130837955;
        public static final int ic_phone_new = 2130837956;
        public static final int ic_push_dialog_close_svg = 2130837957;
        public static final int ic_push_dialog_notice_feed_svg = 2130837958;
        public static final int ic_red_packet_dialog_left_cloud = 2130837959;
        public static final int ic_red_packet_dialog_right_cloud = 2130837960;
        public static final int ic_redpacket_top = 2130837961;
        public static final int ic_reward_profit_ok_btn_bg = 2130837962;
        public static final int ic_right_arrow = 2130837963;
        public static final int ic_share_collect = 2130837964;
        public static final int ic_share_link = 2130837965;
        public static final int ic_share_moment = 2130837966;
        public static final int ic_share_qq = 2130837967;
        public static final int ic_share_qq_new = 2130837968;
        public static final int ic_share_qzone = 2130837969;
        public static final int ic_share_report = 2130837970;
        public static final int ic_share_wechat = 2130837971;
        public static final int ic_ss_loading = 2130837972;
        public static final int ic_star_background = 2130837973;
        public static final int ic_star_progress = 2130837974;
        public static final int ic_subscibe_search = 2130837975;
        public static final int ic_subscibe_search_normal = 2130837976;
        public static final int ic_subscibe_search_pressed = 2130837977;
        public static final int ic_system_push_close = 2130837978;
        public static final int ic_system_push_open = 2130837979;
        public static final int ic_text_allshare = 2130837986;
        public static final int ic_tiktok_close = 2130837987;
        public static final int ic_tiktok_detail_more = 2130837988;
        public static final int ic_toast_post_fail = 2130837989;
        public static final int ic_toast_post_ok = 2130837990;
        public static final int ic_unlike_allshare = 2130837991;
        public static final int ic_video_replay = 2130837992;
        public static final int icon = 2130837993;
        public static final int icon_back = 2130837994;
        public static final int icon_balance_toast = 2130837995;
        public static final int icon_comment_in_tiktok_tab = 2130837996;
        public static final int icon_details_collect = 2130837997;
        public static final int icon_details_collect_press = 2130837998;
        public static final int icon_details_comment = 2130837999;
        public static final int icon_details_comment_press = 2130838000;
        public static final int icon_details_leftback = 2130838001;
        public static final int icon_details_leftback_press = 2130838002;
        public static final int icon_details_share = 2130838003;
        public static final int icon_details_share_press = 2130838004;
        public static final int icon_digdown_in_tiktok_tab = 2130838005;
        public static final int icon_digup_in_tiktok_tab = 2130838006;
        public static final int icon_goon_read_grey = 2130838008;
        public static final int icon_goon_read_white = 2130838009;
        public static final int icon_lockscreen_close = 2130838010;
        public static final int icon_moments = 2130838011;
        public static final int icon_moments_new = 2130838012;
        public static final int icon_more_tabbar = 2130838014;
        public static final int icon_new = 2130838015;
        /**
         * icon_place is 2130837543, entry 39, one of the low entries grouped before 2130837555. Its
         * value is unrelated to icon_new (2130838015) just above it.
         */
        public static final int icon_place = 2130837543;
        public static final int icon_reflux_guide_close_grey = 2130838018;
        public static final int icon_reflux_guide_close_white = 2130838019;
        public static final int icon_reflux_guide_play = 2130838020;
        public static final int icon_rmb = 2130838021;
        public static final int icon_search = 2130838022;
        /**
         * 2130837553 is entry 49. It lies between ad_form_icon (2130837551) and ad_image_text_bg
         * (2130837554) by value, although by name it sits among the icon_* fields.
         */
        public static final int icon_search_in_titlebar = 2130837553;
        public static final int icon_share_in_tiktok_tab = 2130838023;
        public static final int icon_weixin = 2130838026;
        public static final int icon_weixin_new = 2130838027;
        public static final int image_toutiaoicon = 2130838029;
        public static final int img_popup_notice = 2130838030;
        public static final int invitation_code_red_packet = 2130838032;
        public static final int item_profile_more = 2130838033;
        public static final int item_setting_bottom = 2130838034;
        public static final int item_setting_middle = 2130838035;
        public static final int item_update_comment = 2130838036;
        public static final int label_bg = 2130838037;
        public static final int large_image_ad_info_layout_bg = 2130838038;
        public static final int large_image_dialog_page_number_bg = 2130838039;
        public static final int last_read_notify_bg = 2130838040;
        public static final int lbs_ad_feed_svg = 2130838041;
        public static final int leftbackbutton_titlebar_photo_preview = 2130838042;
        public static final int leftbackbutton_titlebar_photo_preview_normal = 2130838043;
        public static final int leftbackbutton_titlebar_photo_preview_pressed = 2130838044;
        public static final int leftbackicon_selector = 2130838045;
        /**
         * The plain and pressed title-bar back icons are inverted relative to name order.
         * lefterbackicon_titlebar is 2130837507 (entry 3) and its _press form on the next line is
         * 2130837506 (entry 2), so "pressed = plain + 1" does not hold here.
         */
        public static final int lefterbackicon_titlebar = 2130837507;
        public static final int lefterbackicon_titlebar_press = 2130837506;
        public static final int like_arrow_textpage = 2130838046;
        public static final int like_arrow_textpage_press = 2130838047;
        public static final int like_arrow_textpage_selector = 2130838048;
        public static final int like_feed = 2130838049;
        public static final int like_heart_textpage_selector = 2130838050;
        public static final int like_old_feed = 2130838051;
        public static final int like_old_feed_press = 2130838052;
        public static final int live_video_tip = 2130838053;
        /**
         * load_text_1 to load_text_4 happen to be consecutive, 2130838054 to 2130838057. Indexing
         * frames as 2130838054 + i for i in 0..3 works only while the entry order stays exactly like
         * this. Reading the four fields by name does not depend on that order.
         */
        public static final int load_text_1 = 2130838054;
        public static final int load_text_2 = 2130838055;
        public static final int load_text_3 = 2130838056;
        public static final int load_text_4 = 2130838057;
        public static final int loading_video = 2130838058;
        public static final int loading_video_details = 2130838059;
        public static final int login_bg_weixin = 2130838061;
        public static final int login_bg_weixin_b = 2130838062;
        public static final int login_tip_close_btn = 2130838063;
        public static final int login_weixin_foreground = 2130838064;
        public static final int login_weixin_pressed = 2130838065;
        public static final int loveicon_textpage = 2130838066;
        public static final int mail_upgrade_introduce = 2130838067;
        public static final int main_tab_badge_bg = 2130838068;
        public static final int main_tab_dot_bg = 2130838069;
        public static final int media_back_btn = 2130838070;
        public static final int media_back_btn_normal = 2130838071;
        public static final int media_back_btn_pressed = 2130838072;
        public static final int media_tip_bg = 2130838073;
        public static final int mine_preference_switch_track = 2130838076;
        public static final int mine_unlogin_phone = 2130838077;
        public static final int money_video_details = 2130838078;
        public static final int more_video = 2130838079;
        public static final int more_video_press = 2130838080;
        public static final int more_video_selector = 2130838081;
        public static final int msg_notification_item_divider = 2130838082;
        public static final int new_bg_more_category = 2130838083;
        public static final int new_douyin_logo = 2130838084;
        public static final int new_huoshan_logo = 2130838086;
        public static final int new_info_layout_round_divider_shape = 2130838087;
        public static final int new_live_video = 2130838088;
        /**
         * The selected form, new_love_tabbar_selected, is 2130837520 (entry 16), and this plain form
         * is 2130837521 (entry 17). As with the title-bar back icon, the state variant has the lower
         * ID.
         */
        public static final int new_love_tabbar = 2130837521;
        public static final int new_love_tabbar_selected = 2130837520;
        public static final int new_more_titlebar = 2130838089;
        public static final int new_more_titlebar_press = 2130838090;
        public static final int new_morewhite_titlebar = 2130838091;
        public static final int new_morewhite_titlebar_press = 2130838092;
        public static final int new_pause_video = 2130838093;
        public static final int new_play_video = 2130838094;
        public static final int new_review_tabbar = 2130838095;
        public static final int new_review_tabbar_press = 2130838096;
        public static final int new_search_background = 2130838097;
        /**
         * new_share_tabbar is entry 1 (2130837505). Its _normal and _pressed forms on the next lines
         * are 2130838098 and 2130838099, more than 590 entries away. The three must be referenced
         * individually.
         */
        public static final int new_share_tabbar = 2130837505;
        public static final int new_share_tabbar_normal = 2130838098;
        public static final int new_share_tabbar_pressed = 2130838099;
        public static final int new_subscribe_video_details = 2130838100;
        /**
         * new_top_tabbar (2130837544) and new_top_tabbar_press (2130837545) are adjacent entries 40
         * and 41. Unlike the title-bar back icon, the pressed form here is the higher one.
         */
        public static final int new_top_tabbar = 2130837544;
        public static final int new_top_tabbar_press = 2130837545;
        public static final int normalscreen_play = 2130838102;
        public static final int not_article_loading = 2130838103;
        public static final int notification_action_background = 2130838105;
        public static final int notification_bg = 2130838106;
        public static final int notification_bg_low = 2130838107;
        public static final int notification_bg_low_normal = 2130838108;
        public static final int notification_bg_low_pressed = 2130838109;
        public static final int notification_bg_normal = 2130838110;
        public static final int notification_bg_normal_pressed = 2130838111;
        public static final int notification_close = 2130838112;
        public static final int notification_icon_background = 2130838115;
        /**
         * This field and the next hold the two highest values in the class: 2130838429 and 2130838430,
         * entries 925 and 926. By name they sit between notification_icon_background (2130838115,
         * entry 611) and notification_tile_bg (2130838116, entry 612). The largest ID is therefore not
         * on the last line, and a range check must not use zhiding_top as the upper bound.
         */
        public static final int notification_template_icon_bg = 2130838429;
        public static final int notification_template_icon_low_bg = 2130838430;
        public static final int notification_tile_bg = 2130838116;
        public static final int notify_panel_notification_icon_bg = 2130838117;
        public static final int off_btn = 2130838118;
        public static final int off_btn_normal = 2130838119;
        public static final int off_btn_pressed = 2130838120;
        public static final int off_switch_all = 2130837510;
        public static final int on_switch_all = 2130837511;
        public static final int on_switch_all_red = 2130838121;
        public static final int palyicon_video_textpage = 2130838122;
        public static final int patch_video_godetail_bg = 2130838124;
        public static final int permission_dlg_cancle_cross = 2130838125;
        public static final int pgc_discover = 2130838126;
        public static final int pgc_original_all = 2130838127;
        public static final int picture_detail_back_icon_bg = 2130838130;
        public static final int picture_detail_back_icon_bg_old = 2130838131;
        public static final int picture_detail_comment_icon_bg = 2130838132;
        public static final int picture_detail_page_comment_icon_tag_bg = 2130838133;
        public static final int picture_detail_page_comment_tv_bg = 2130838134;
        public static final int picture_detail_page_write_comment_tv_bg = 2130838135;
        public static final int picture_detail_share_icon_bg = 2130838136;
        public static final int picture_detail_titlebar_more = 2130838137;
        public static final int picture_group_icon = 2130838138;
        public static final int play_movebar_textpage = 2130838140;
        public static final int play_movebar_textpage_new = 2130838141;
        public static final int play_movebar_textpage_normalscreen = 2130838142;
        public static final int play_press = 2130838143;
        public static final int playicon_video_selector = 2130838144;
        public static final int playicon_video_textpage = 2130838145;
        public static final int playicon_volcanolivw_selector = 2130838146;
        public static final int plugin_loading_text = 2130838147;
        public static final int plugin_splash = 2130838148;
        public static final int polaris_bg_titlebar = 2130838149;
        public static final int polaris_black_down_arrow_selector = 2130838150;
        public static final int polaris_black_down_video_details = 2130838151;
        public static final int polaris_black_down_video_details_press = 2130838152;
        public static final int polaris_btn_back = 2130838153;
        public static final int polaris_btn_common = 2130838154;
        public static final int polaris_btn_more_title_detail = 2130838155;
        public static final int polaris_close_popup_textpage = 2130838156;
        public static final int polaris_doneicon_popup_textpage = 2130838157;
        public static final int polaris_ic_not_network_loading = 2130838158;
        public static final int polaris_leftbackicon_selector = 2130838159;
        /**
         * The polaris_ fields are distinct resources from their unprefixed counterparts.
         * polaris_lefterbackicon_titlebar is 2130838160, while lefterbackicon_titlebar is 2130837507.
         * Replacing one reference with the other changes which drawable is loaded.
         */
        public static final int polaris_lefterbackicon_titlebar = 2130838160;
        public static final int polaris_lefterbackicon_titlebar_press = 2130838161;
        public static final int polaris_new_more_titlebar = 2130838162;
        public static final int polaris_new_more_titlebar_press = 2130838163;
        public static final int polaris_progress_bar = 2130838164;
        public static final int polaris_title_bar_close_selector = 2130838165;
        public static final int polaris_title_bar_shadow = 2130838166;
        public static final int polaris_titlebar_close = 2130838167;
        public static final int polaris_titlebar_close_press = 2130838168;
        public static final int polaris_transparent = 2130838169;
        public static final int polarisclose_popup_textpage = 2130838170;
        public static final int popicon_listpage = 2130838171;
        public static final int profile_follow_vyellow = 2130838175;
        public static final int progress_bar = 2130838182;
        public static final int progress_large_holo = 2130838183;
        public static final int protocol_agreed = 2130838184;
        public static final int protocol_disagreed = 2130838185;
        public static final int ptr_progress = 2130838186;
        public static final int ptr_progress_raw = 2130838187;
        public static final int purchase_activity_bg = 2130838188;
        public static final int push_lite_dialog_prompt_background_feed = 2130838189;
        public static final int ratingbar_progress = 2130838192;
        public static final int rect_main3xian1_press = 2130838193;
        public static final int rect_mian3xian1 = 2130838194;
        public static final int rect_mian3xian1_selector = 2130838195;
        public static final int redpacket_switch_track = 2130838196;
        public static final int reflux_guide_image_layer = 2130838197;
        public static final int refresh_ad_popup = 2130838198;
        public static final int refresh_close = 2130838199;
        public static final int refresh_lasttime_textpage = 2130838200;
        public static final int refresh_loading = 2130838201;
        public static final int refreshing_video_textpage = 2130838202;
        public static final int refreshing_video_textpage_normal = 2130838203;
        public static final int refreshing_video_textpage_pressed = 2130838204;
        public static final int relate_video_godetail_btn = 2130838205;
        public static final int related_album_lable_bg = 2130838207;
        public static final int related_article_tag_bg = 2130838208;
        public static final int related_video_more = 2130838209;
        public static final int replay_video = 2130838210;
        public static final int report_checkbox = 2130838211;
        public static final int report_checkbox_bg = 2130838212;
        public static final int report_checkbox_selected = 2130838213;
        public static final int report_edit_bg = 2130838214;
        public static final int repost_video_normal = 2130838215;
        public static final int repost_video_pressed = 2130838216;
        public static final int reshare_video = 2130838217;
        public static final int retry_ad_popup = 2130838218;
        public static final int right_arrow_icon = 2130838219;
        public static final int right_hot_search = 2130838223;
        public static final int rightbackicon_pop_ups_sdk_login = 2130838224;
        public static final int ring_android_toast = 2130838225;
        public static final int ring_android_toast_press = 2130838226;
        public static final int running_upgrade_introduce = 2130838227;
        public static final int salelink_video = 2130838228;
        public static final int salelink_video_icon = 2130838229;
        public static final int salelink_video_press = 2130838230;
        public static final int search_bar_new_search_icon = 2130838231;
        public static final int search_cursor_bg = 2130838232;
        public static final int search_discover_normal = 2130838233;
        public static final int search_lite_red = 2130838236;
        public static final int search_lite_red_gray = 2130838237;
        public static final int search_lite_white = 2130838238;
        public static final int search_lite_white_gray = 2130838239;
        public static final int search_topic = 2130838240;
        public static final int search_topic_normal = 2130838241;
        public static final int search_topic_pressed = 2130838242;
        public static final int seek_progress = 2130838243;
        public static final int seek_thumb = 2130838244;
        public static final int seek_thumb_normal = 2130838245;
        public static final int seek_thumb_press = 2130838246;
        public static final int selector_user_info_cancel = 2130838247;
        public static final int selector_user_info_confirm = 2130838248;
        public static final int setting_arrow = 2130838249;
        public static final int shadow_btn_back = 2130838252;
        public static final int shadow_down_ablum = 2130838253;
        public static final int shadow_fullscreen = 2130838254;
        public static final int shadow_fullscreen_top = 2130838255;
        public static final int shadow_lefterback_titlebar = 2130838256;
        public static final int shadow_lefterback_titlebar_press = 2130838257;
        public static final int shadow_replay_video = 2130838258;
        public static final int shadow_share_video = 2130838259;
        public static final int share_default = 2130838260;
        public static final int share_feed = 2130838261;
        public static final int share_feed_selector = 2130838262;
        /**
         * share_icon is 2130837508, entry 4, among the lowest IDs. It has no numeric relation to
         * share_default (2130838260) or share_feed (2130838261) nearby in name order.
         */
        public static final int share_icon = 2130837508;
        public static final int shrink_fullscreen = 2130838266;
        public static final int shrink_video = 2130838267;
        public static final int simple_image_holder_listpage = 2130838268;
        public static final int skipicon_ad_video = 2130838269;
        public static final int small_login_redpacket = 2130838270;
        public static final int smallvideo_all = 2130838271;
        public static final int smallvideo_all_press = 2130838272;
        public static final int sofa_icon = 2130838273;
        public static final int source_icon_default = 2130838274;
        public static final int spinner_76_inner_holo = 2130838275;
        public static final int spinner_76_outer_holo = 2130838276;
        public static final int splash_ad_arrow = 2130838277;
        public static final int splash_ad_ignore_bg = 2130838278;
        public static final int splash_ad_loading = 2130838279;
        public static final int splash_ad_normal_screen_loading = 2130838280;
        public static final int splash_ad_video_loading_progressbar = 2130838281;
        public static final int splash_ad_viewicon = 2130838282;
        public static final int splash_banner = 2130838283;
        public static final int splash_bg = 2130838284;
        public static final int splash_logo = 2130838285;
        public static final int spread_video = 2130838286;
        public static final int ss_auth_bar = 2130838287;
        public static final int ss_auth_check = 2130838288;
        public static final int ss_auth_check_normal = 2130838289;
        public static final int ss_auth_check_pressed = 2130838290;
        public static final int ss_auth_check_selected = 2130838291;
        public static final int ss_btn = 2130838292;
        public static final int ss_btn_normal = 2130838293;
        public static final int ss_btn_pressed = 2130838294;
        public static final int ss_btn_radio = 2130838295;
        public static final int ss_check = 2130838296;
        public static final int ss_check_off = 2130838297;
        public static final int ss_check_on = 2130838298;
        public static final int ss_list_divider = 2130838299;
        public static final int ss_list_selector = 2130838300;
        public static final int ss_loading_progress = 2130838301;
        public static final int ss_progressbar = 2130838302;
        public static final int ss_textfield_bg = 2130838303;
        public static final int ss_toolbar_shadow = 2130838304;
        public static final int status_icon = 2130838306;
        public static final int status_icon_l = 2130838307;
        public static final int stop_movebar_textpage = 2130838308;
        public static final int subscribe_btn_bg = 2130838309;
        public static final int system_notice_icon = 2130838311;
        public static final int system_push_status = 2130838312;
        public static final int tabbar_follow_arrow_top = 2130838319;
        public static final int tabbar_tips_follow = 2130838321;
        public static final int tag_view_bg = 2130838323;
        /**
         * text_cursor_drawable is 2130837512, entry 8, while text_cursor_user_info on the next line is
         * 2130838324. Views that take a cursor drawable by ID get different resources from these two
         * fields.
         */
        public static final int text_cursor_drawable = 2130837512;
        public static final int text_cursor_user_info = 2130838324;
        public static final int thr_shadow_video = 2130838325;
        public static final int tiktok_comment_48 = 2130838328;
        public static final int tiktok_comment_ad_lable_bg = 2130838329;
        public static final int tiktok_detail_bottom_mask = 2130838330;
        public static final int tiktok_detail_hash_tag = 2130838331;
        public static final int tiktok_digup_48 = 2130838332;
        public static final int tiktok_digup_pressed_48 = 2130838333;
        public static final int tiktok_digup_tabbar_normal_svg = 2130838334;
        public static final int tiktok_digup_tabbar_press_svg = 2130838335;
        public static final int tiktok_digup_tabbar_white_svg = 2130838336;
        public static final int tiktok_douyin = 2130838337;
        public static final int tiktok_edit_24 = 2130838338;
        public static final int tiktok_huoshan = 2130838339;
        public static final int tiktok_share_48 = 2130838341;
        public static final int tiktok_short_video_share_pengyouquan = 2130838342;
        public static final int tiktok_short_video_share_weixin = 2130838343;
        public static final int tiktok_video_label_bg = 2130838345;
        public static final int tiktok_video_topic_label_bg = 2130838346;
        public static final int tip_login_btn = 2130838348;
        public static final int title_bar_close_selector = 2130838350;
        public static final int title_bar_shadow = 2130838351;
        public static final int titlebar_close = 2130838353;
        public static final int titlebar_close_press = 2130838354;
        public static final int titlebar_close_white = 2130838355;
        public static final int titlebar_close_white_press = 2130838356;
        public static final int titlebar_refresh_detail_cancel = 2130838358;
        public static final int toast_amount = 2130838359;
        public static final int token_close_icon = 2130838361;
        public static final int token_share_dialog_bg = 2130838366;
        public static final int token_share_report = 2130838367;
        public static final int token_to_copy_bt_bg = 2130838368;
        public static final int topic_head_banzhu = 2130838369;
        public static final int topticicon_details = 2130838370;
        public static final int transparent = 2130838371;
        public static final int transparent_selector = 2130838372;
        public static final int two_shadow_video = 2130838375;
        public static final int u13_video_time_length_bg = 2130838376;
        public static final int ugc_icon_care = 2130838377;
        public static final int ugc_icon_delete = 2130838378;
        public static final int ugc_icon_dislike = 2130838379;
        public static final int ugc_icon_no_care = 2130838380;
        public static final int ugc_icon_not_interested = 2130838381;
        public static final int ugc_icon_report = 2130838382;
        public static final int ugc_icon_share = 2130838383;
        public static final int ugc_pop_corner = 2130838384;
        public static final int ugc_pop_corner_down = 2130838385;
        public static final int unfold_video = 2130838386;
        public static final int update_dlg_progress = 2130838387;
        public static final int update_user_head_bg = 2130838388;
        public static final int url_icon_dynamic = 2130838389;
        public static final int user_info_float_close = 2130838390;
        public static final int user_subscribe = 2130838391;
        public static final int v_stroke_bg = 2130838392;
        public static final int verified_separate_shape = 2130838393;
        public static final int verify_status_bg = 2130838394;
        public static final int vicon_review_textpage = 2130838395;
        public static final int video_ad_button_bg = 2130838396;
        public static final int video_ad_button_progress_bg = 2130838397;
        public static final int video_cover_comm_bury = 2130838398;
        public static final int video_cover_comm_count = 2130838399;
        public static final int video_cover_comm_repost = 2130838400;
        public static final int video_detail_download_area_bg = 2130838401;
        public static final int video_detail_loading_progress = 2130838402;
        public static final int video_discover = 2130838403;
        public static final int video_loading_progress = 2130838404;
        public static final int video_pgc_placeholder = 2130838406;
        public static final int video_progress = 2130838409;
        public static final int video_retry_bg = 2130838410;
        public static final int video_time_length_bg = 2130838412;
        public static final int video_title_bg_view_bg = 2130838413;
        public static final int video_top_gradient_bg = 2130838414;
        public static final int view_detail_ad_feed = 2130838415;
        public static final int volume_progress = 2130838416;
        public static final int watermark = 2130838417;
        public static final int white_down_arrow_selector = 2130838419;
        public static final int white_leftbackicon_selector = 2130838420;
        public static final int white_lefterbackicon_titlebar = 2130838421;
        public static final int white_lefterbackicon_titlebar_press = 2130838422;
        public static final int white_more_titlebar = 2130838423;
        public static final int white_title_bar_close_selector = 2130838424;
        public static final int write_new = 2130838425;
        public static final int write_new_white = 2130838426;
        public static final int wx_share_icon = 2130838427;
        /**
         * zhiding_top is last by name at 2130838428 (entry 924), yet it is not the largest value. The
         * two notification_template_* fields above it are 925 and 926.
         */
        public static final int zhiding_top = 2130838428;
    }

    /**
     * Holds the int view identifiers for this package, one public static final field each. Every field
     * is a compile-time constant, so javac copies its value into each class that reads it. A changed
     * number here does not reach callers that are already compiled until they are rebuilt. Declaration
     * order carries no meaning: each value is its own literal, so moving a line changes no value. The
     * values are neither sorted nor evenly spaced, and none can be worked out from its name or from
     * the line beside it. All of them lie between 2131558402 and 2131560398. That is below
     * Integer.MAX_VALUE (2147483647), so every value is positive and none equals View.NO_ID (-1).
     * It is nested in R, so it compiles to the class file R$id.
     */
    public static final class id {
        /**
         * abstract_comment_stub and abstract_comment_wrapper are adjacent values, 2131559358 and
         * 2131559359, but they are separate identifiers. A lookup by one never returns the view found
         * by the other.
         */
        public static final int abstract_comment_stub = 2131559358;
        public static final int abstract_comment_wrapper = 2131559359;
        public static final int action = 2131559228;
        public static final int action0 = 2131559956;
        public static final int action_ad_btn = 2131558699;
        public static final int action_ad_desc_tv = 2131558635;
        public static final int action_ad_divider = 2131558700;
        public static final int action_ad_icon = 2131558701;
        /**
         * The layout and its _viewstub partner below have distinct adjacent values, 2131558693 and
         * 2131558694. Code holding one of them cannot reach the other by the same number.
         */
        public static final int action_ad_info_layout = 2131558693;
        public static final int action_ad_info_layout_viewstub = 2131558694;
        public static final int action_ad_progress = 2131558698;
        public static final int action_ad_tv = 2131558703;
        public static final int action_comment_count = 2131558807;
        /**
         * This name is read by its exact spelling. action_comment_count (2131558807) is a separate
         * field with a different value.
         */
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
        public static final int ad_bottom_mask = 2131558679;
        public static final int ad_btn = 2131558684;
        public static final int ad_btn_layout = 2131559799;
        public static final int ad_btn_web = 2131558686;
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
        public static final int ad_image_icon = 2131558680;
        /**
         * ad_image_label (2131559794) and ad_image_lable (2131558951) are two separate constants with
         * unrelated values. Code that reads one gets nothing registered under the other.
         */
        public static final int ad_image_label = 2131559794;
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
        public static final int ad_source = 2131558683;
        public static final int ad_source_content = 2131559088;
        public static final int ad_source_tv_name = 2131559073;
        public static final int ad_source_tv_name_mix = 2131559078;
        /**
         * The ad_splash_ fields from here down to ad_splash_skip_loading run 2131560147 to 2131560151.
         * Alphabetical order puts ad_splash_logo (2131560147) last, so declaration order and numeric
         * order disagree within this group.
         */
        public static final int ad_splash_has_wifi_loaded_text = 2131560148;
        public static final int ad_splash_ignore = 2131560149;
        public static final int ad_splash_jump_btn = 2131560150;
        public static final int ad_splash_logo = 2131560147;
        public static final int ad_splash_skip_loading = 2131560151;
        public static final int ad_textlink_title = 2131559806;
        public static final int ad_title = 2131559245;
        public static final int ad_title_root = 2131558704;
        public static final int ad_top_close = 2131558705;
        public static final int ad_top_label = 2131558706;
        public static final int ad_top_more = 2131558707;
        public static final int ad_tv = 2131559802;
        public static final int ad_tv_creative = 2131559075;
        public static final int ad_tv_label = 2131559091;
        public static final int ad_tv_source = 2131559092;
        public static final int ad_tv_title = 2131559067;
        public static final int ad_tv_title_area = 2131559081;
        public static final int ad_video_cover = 2131559840;
        public static final int ad_video_desc = 2131558685;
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
        public static final int anim_view = 2131560207;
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
        /**
         * At 2131558402 this is the lowest value in the class.
         */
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
        public static final int avatar_bottom = 2131559425;
        public static final int avatar_layout = 2131560042;
        public static final int avatar_left = 2131559398;
        public static final int avatar_right = 2131559405;
        public static final int avatar_user_info = 2131560323;
        public static final int aweme_music_name = 2131559429;
        public static final int back = 2131558914;
        public static final int back_btn = 2131558875;
        public static final int background = 2131559503;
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
         * button1, button2 and button3 count down: 2131560176, 2131560175, 2131560174. The digit in
         * the name runs against the numeric order. Something like button1 + 1 would give 2131560177,
         * which matches none of the three.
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
        /**
         * center (2131558525) through centerVertical (2131558526) sit inside a tight run. It starts at
         * commentType (2131558522), passes through fitXY (2131558542) and focusCrop (2131558543), and
         * ends at topDown (2131558562). Closeness in value says nothing about how two names relate.
         */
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
        public static final int close = 2131559243;
        public static final int close_all_webpage = 2131558906;
        public static final int close_btn = 2131560184;
        public static final int close_comment = 2131558973;
        public static final int close_hint_view = 2131559816;
        public static final int close_icon = 2131558815;
        public static final int close_image = 2131558720;
        public static final int close_user_info = 2131560327;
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
        public static final int comment_click_to_retry_when_no_data = 2131558977;
        public static final int comment_content = 2131559287;
        public static final int comment_count = 2131559827;
        public static final int comment_dialog_root = 2131560007;
        public static final int comment_divider = 2131559887;
        public static final int comment_item_bg = 2131558408;
        public static final int comment_layout = 2131558968;
        public static final int comment_left_tip = 2131559286;
        public static final int comment_time = 2131559501;
        public static final int comment_title = 2131558971;
        public static final int comment_title_layout = 2131558969;
        public static final int comment_video = 2131559433;
        public static final int comment_video_wrapper = 2131559432;
        public static final int comment_wrapper = 2131560355;
        public static final int commentlist_write_comment_divider = 2131559981;
        public static final int commentlist_write_comment_tv = 2131559982;
        public static final int comments_icon = 2131560224;
        public static final int comments_num = 2131560225;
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
        /**
         * cover_bottom_shaow (2131560341) and cover_top_shaow (2131559528) are read by these exact
         * spellings. Their values are about 800 apart, so the two are not paired numerically.
         */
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
        public static final int customProgressView = 2131559536;
        public static final int customview_layout = 2131558736;
        public static final int dataBinding = 2131558411;
        public static final int delete = 2131558848;
        public static final int delete_article = 2131559847;
        public static final int delete_info = 2131559848;
        public static final int desc = 2131559225;
        public static final int desc_layout = 2131559421;
        public static final int description = 2131558964;
        public static final int detail_activity_comment_item_tag = 2131558412;
        public static final int detail_ad_button = 2131559087;
        public static final int detail_ad_image_background = 2131559437;
        public static final int detail_background = 2131559502;
        public static final int detail_bg = 2131558868;
        public static final int detail_bottom_layout = 2131559419;
        public static final int detail_btn_ad_desc = 2131559090;
        public static final int detail_btn_ad_image = 2131559085;
        public static final int detail_btn_ad_image_tv = 2131559086;
        public static final int detail_btn_ad_root = 2131559084;
        public static final int detail_btn_ad_title = 2131559089;
        public static final int detail_error_view = 2131558726;
        public static final int detail_layout = 2131560219;
        public static final int detail_like = 2131559230;
        public static final int detail_listview = 2131559034;
        public static final int detail_page = 2131558728;
        public static final int detail_video_bottom_bar = 2131559079;
        public static final int detail_video_top_bar = 2131559064;
        public static final int detail_view = 2131558640;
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
        public static final int digg_layout = 2131558414;
        public static final int digg_layout_view_stub = 2131560223;
        public static final int digg_info_layout_stub = 2131559353;
        public static final int disabled = 2131558549;
        public static final int discover_find_icon = 2131558878;
        public static final int dislike_above_layout = 2131559293;
        public static final int dislike_below_layout = 2131559294;
        public static final int dislike_dialog_title = 2131559214;
        public static final int dislike_dialog_title_layout = 2131559213;
        public static final int dislike_item_gridview = 2131559216;
        public static final int dislike_tv = 2131559218;
        public static final int divider = 2131558415;
        /**
         * divider1 and divider2 are consecutive, 2131560301 and 2131560302. The plain divider field is
         * 2131558415, far from both.
         */
        public static final int divider1 = 2131560301;
        public static final int divider2 = 2131560302;
        public static final int divider_bottom = 2131559930;
        public static final int divider_layout = 2131558667;
        public static final int divider_line = 2131558758;
        public static final int divider_space = 2131560357;
        public static final int divider_top = 2131559938;
        public static final int divider_user_info = 2131560328;
        public static final int dot_after_relationship = 2131560255;
        public static final int dot_after_time = 2131560257;
        public static final int download_area = 2131559072;
        public static final int download_copy_writing = 2131559006;
        public static final int download_guide_root_layout = 2131559005;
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
        public static final int edit_comment = 2131560008;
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
        public static final int error_close = 2131560141;
        public static final int error_layout = 2131560140;
        public static final int error_layout_view_stub = 2131560222;
        public static final int extra = 2131558417;
        public static final int extra_root = 2131558418;
        public static final int fake_comment_edit = 2131558975;
        public static final int fake_edit_layout = 2131558974;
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
        /**
         * fitCenter, fitEnd, fitStart and fitXY are 2131558539 to 2131558542 in that order. centerCrop
         * (2131558537), centerInside (2131558538), focusCrop (2131558543) and none (2131558544) sit
         * just beside them.
         */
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
        public static final int follow_prompt_bottom = 2131559427;
        public static final int follow_user_info = 2131560325;
        public static final int font_setting_layout = 2131559004;
        public static final int force_filter = 2131559147;
        public static final int forever = 2131558534;
        public static final int form_ad_dialog_close_image = 2131559413;
        public static final int form_ad_dialog_web_view = 2131559412;
        public static final int form_ad_root_view = 2131559411;
        public static final int forum = 2131559825;
        public static final int forum_title = 2131558963;
        public static final int fragment_container = 2131558749;
        public static final int fragment_detail_ad_image_layout = 2131559436;
        public static final int fragment_detail_layout = 2131559417;
        public static final int frame_cover_duration = 2131559844;
        public static final int free_flow_hint = 2131558997;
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
        public static final int guide_flow_download_hint = 2131559450;
        public static final int guide_flow_download_text = 2131559449;
        public static final int guide_flow_logo = 2131559448;
        public static final int guide_slow_label_text = 2131559447;
        public static final int hack_surface_view_flicker = 2131559808;
        public static final int handle = 2131558612;
        public static final int have_read = 2131558627;
        public static final int head_layout = 2131559497;
        public static final int head_name_infos = 2131560362;
        public static final int header = 2131559393;
        public static final int horizontal = 2131558530;
        public static final int horizontal_slide_arrow = 2131559043;
        public static final int horizontal_slide_hand_one = 2131559045;
        public static final int horizontal_slide_hand_two = 2131559046;
        public static final int horizontal_viewpager = 2131559002;
        public static final int hot = 2131558942;
        public static final int hot_search_divider = 2131559542;
        public static final int hot_search_img = 2131559544;
        public static final int huoshan_btn_close = 2131559204;
        public static final int huoshan_read_now = 2131559206;
        public static final int huoshan_title = 2131559205;
        public static final int huoshan_video_picture = 2131559203;
        public static final int ic_video = 2131559023;
        public static final int icon = 2131558801;
        public static final int icon_awe = 2131559430;
        public static final int icon_category = 2131559601;
        public static final int icon_container = 2131558425;
        public static final int icon_group = 2131559969;
        public static final int icon_img = 2131559547;
        public static final int icon_list = 2131559533;
        public static final int image = 2131558426;
        public static final int image_btn = 2131560187;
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
        public static final int info_title_bar = 2131559859;
        public static final int info_title = 2131559861;
        public static final int input = 2131558876;
        public static final int input_layout = 2131558793;
        public static final int instagram_digg_layout = 2131560268;
        public static final int interact_label_text = 2131558992;
        public static final int invitation_code_rewards = 2131559161;
        public static final int invitation_code_share_friends_rewards = 2131559162;
        public static final int italic = 2131558535;
        public static final int item_abstract = 2131559285;
        /**
         * item_image_0, item_image_1 and item_image_2 are consecutive and ascending: 2131559371,
         * 2131559372, 2131559373. item_image_0 + 2 equals item_image_2. Any index arithmetic across
         * the three holds only while their values stay exactly one apart.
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
        public static final int iv_like_video = 2131560226;
        public static final int iv_no_data_img = 2131559942;
        public static final int iv_powerguide = 2131559123;
        public static final int iv_search_treasure_box_disable = 2131559591;
        public static final int iv_search_treasure_box_enable = 2131559592;
        public static final int jump_msg_address_container = 2131559524;
        public static final int jump_msg_address_picture = 2131559525;
        public static final int jump_msg_address_text = 2131559526;
        public static final int jump_msg_text_content = 2131559523;
        public static final int keep_notification_id = 2131558441;
        public static final int label = 2131558967;
        public static final int label_text = 2131558991;
        public static final int label_view_stub = 2131559423;
        public static final int large_button_ad = 2131559367;
        public static final int large_image = 2131559362;
        public static final int large_image_ad_info_layout = 2131559343;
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
        public static final int leftToRight = 2131558560;
        public static final int left_icon = 2131559035;
        public static final int left_margin = 2131559399;
        public static final int length_hint = 2131560275;
        public static final int like = 2131559253;
        public static final int lin_article_content = 2131559196;
        public static final int lin_goon_read = 2131559194;
        /**
         * line3 (2131558444) is exactly one past line1 (2131558443). The digit in the name is not the
         * offset between them.
         */
        public static final int line1 = 2131558443;
        public static final int line3 = 2131558444;
        public static final int link_ad = 2131558445;
        public static final int list = 2131558446;
        public static final int listType = 2131558523;
        public static final int list_view = 2131558976;
        public static final int listview = 2131558676;
        public static final int ll_mobile_btn = 2131558662;
        public static final int ll_qzone_btn = 2131558664;
        public static final int ll_search_treasure_box_layout = 2131559589;
        /**
         * load1 to load4 are consecutive: 2131559580, 2131559581, 2131559582, 2131559583. load1 + 3
         * equals load4.
         */
        public static final int load1 = 2131559580;
        public static final int load2 = 2131559581;
        public static final int load3 = 2131559582;
        public static final int load4 = 2131559583;
        public static final int load_anim_frame = 2131558873;
        public static final int load_anim_view = 2131558874;
        /**
         * load_progress (2131558712), loading_progress (2131559487) and loading (2131558996) share a
         * stem, but their values are unrelated and not in their declaration order.
         */
        public static final int load_progress = 2131558712;
        public static final int loading_progress = 2131559487;
        public static final int loading = 2131558996;
        public static final int loading_and_free_flow_root = 2131558995;
        public static final int loading_and_free_flow_view_stub = 2131560220;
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
        public static final int message = 2131559537;
        public static final int message_box = 2131559699;
        public static final int message_description = 2131560317;
        public static final int message_name = 2131560314;
        public static final int message_new = 2131560316;
        public static final int message_notification_loading_view = 2131559901;
        public static final int message_notification_recyclerview = 2131559900;
        public static final int message_notification_title_bar = 2131559898;
        public static final int message_time = 2131560318;
        /**
         * menu_share (2131560396) is lower than menu_copy (2131560397), although it is declared after
         * it. At 2131560398, menu_text_search is the highest value in the class.
         */
        public static final int menu_copy = 2131560397;
        public static final int menu_share = 2131560396;
        public static final int menu_text_search = 2131560398;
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
        public static final int music_name = 2131559431;
        public static final int name = 2131559327;
        public static final int nameConfirm = 2131559151;
        public static final int nameEdit = 2131559149;
        public static final int nameModify = 2131559150;
        public static final int nameText = 2131559148;
        public static final int name_inner_layout = 2131560294;
        public static final int name_layout = 2131560279;
        public static final int name_user_info = 2131560324;
        public static final int name_wrapper_container = 2131559498;
        public static final int name_wrapper = 2131559499;
        public static final int new_horizontal_slide_guide = 2131559042;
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
        public static final int new_vertical_slide_guide = 2131559051;
        public static final int nick_name_bottom = 2131559426;
        public static final int night_mode_overlay = 2131558447;
        public static final int no_data_parent = 2131559407;
        public static final int no_digg_info_layout_stub = 2131559354;
        /**
         * none (2131558544) and normal (2131558536) are ordinary identifiers. Neither is zero, and
         * neither means "no view".
         */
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
        public static final int profit_amount_tv = 2131560027;
        public static final int profit_iv = 2131560025;
        public static final int profit_layout = 2131560024;
        public static final int profit_tv = 2131560026;
        public static final int progress = 2131558934;
        public static final int progress_bar = 2131559258;
        public static final int progress_loading = 2131559604;
        public static final int progress_text = 2131559444;
        public static final int progressbar = 2131559713;
        public static final int prompt = 2131559489;
        public static final int publish_btn = 2131558797;
        public static final int publish_comment = 2131560009;
        public static final int publish_topic_container = 2131560289;
        /**
         * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom run 2131558551 to
         * 2131558554. Just before them are both (2131558548), disabled (2131558549) and manualOnly
         * (2131558550). Just after them are flip (2131558555) and rotate (2131558556).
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
         * recycler_view, recycler_view2 and recycler_view3 are 2131558869, 2131558871 and 2131558994.
         * The gaps are 2 and 123, so none of them can be reached from another by a fixed step.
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
        public static final int retry_reason_when_no_data = 2131559870;
        public static final int retry_refresh_content = 2131559416;
        public static final int retry_refresh_image = 2131559415;
        public static final int retry_textview = 2131559995;
        public static final int retry_view = 2131560142;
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
        public static final int short_video_title_bar_view_stub = 2131560143;
        public static final int slide_guide_layout = 2131558999;
        public static final int slide_guide_layout_root = 2131558998;
        public static final int slide_guide_layout_view_stub = 2131560221;
        public static final int slide_guide_right_layout = 2131559000;
        public static final int slide_hand_wrapper = 2131559044;
        public static final int slide_powerguide_right_layout = 2131559001;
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
        /**
         * ss (2131558557) and ss_ad (2131558558) are adjacent values, but they are distinct
         * identifiers.
         */
        public static final int ss = 2131558557;
        public static final int ss_ad = 2131558558;
        public static final int ss_alt_view = 2131558468;
        public static final int ss_avatar = 2131559820;
        public static final int ss_bottom_bar = 2131560177;
        public static final int ss_checkbox = 2131560178;
        public static final int ss_comment_empty_data = 2131559873;
        public static final int ss_footer_bottom_divider = 2131558469;
        public static final int ss_footer_content = 2131559579;
        public static final int ss_footer_top_divider = 2131558470;
        public static final int ss_header_cover = 2131558798;
        public static final int ss_htmlprogessbar = 2131558730;
        public static final int ss_icon = 2131558820;
        public static final int ss_indicator = 2131558821;
        public static final int ss_limit_text = 2131558795;
        public static final int ss_loading = 2131558471;
        public static final int ss_loading_layout = 2131559871;
        public static final int ss_more = 2131558472;
        public static final int ss_no_more_data = 2131559872;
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
        public static final int swipe_down_layout = 2131559937;
        public static final int swipe_down_layout_wrapper = 2131559936;
        public static final int swipe_image_right_guide = 2131559040;
        public static final int swipe_arrow_right = 2131559050;
        public static final int swipe_left_hint_layout = 2131559041;
        public static final int swipe_hint_right = 2131559049;
        public static final int swipe_hint_right_guide = 2131559039;
        public static final int swipe_overlay = 2131558481;
        public static final int swipe_overlay_activity = 2131558678;
        public static final int swipe_right_guide_layout = 2131559038;
        public static final int swipe_right_guide_root_layout = 2131559037;
        public static final int swipe_right_hint_layout = 2131559047;
        public static final int swipe_right_layout = 2131559048;
        /**
         * The switch_ fields fill 2131560363 to 2131560369. The lowest is switch_video_digg
         * (2131560363), declared last, and the highest is switch_source (2131560369). Declaration
         * order does not give numeric order.
         */
        public static final int switch_avatar = 2131560364;
        public static final int switch_name = 2131560365;
        public static final int switch_source = 2131560369;
        public static final int switch_video_action = 2131560368;
        public static final int switch_video_bury = 2131560366;
        public static final int switch_video_comment_count = 2131560367;
        public static final int switch_video_digg = 2131560363;
        /**
         * The tag_ fields all lie between 2131558483 and 2131558502, and every one of them has a top
         * byte of 127. For example, 2131558483 >>> 24 is 127. If one is passed as the key to
         * View.setTag(int, Object), it passes that method's check, which rejects keys whose top byte
         * is below 2. The same arithmetic holds for every value in this class.
         */
        public static final int tag_bind_value = 2131558483;
        public static final int tag_card_presenter = 2131558484;
        public static final int tag_cellref_position = 2131558485;
        public static final int tag_click_listener = 2131558486;
        public static final int tag_gif_key = 2131558488;
        public static final int tag_image_holder = 2131558489;
        public static final int tag_image_index = 2131558490;
        public static final int tag_image_info = 2131558491;
        /**
         * tag_layout_id (2131558492) is a field name only. Its value is not itself a layout
         * identifier.
         */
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
         * text (2131558505) and text2 (2131558506) are adjacent. text1 is 2131560185, so the digits in
         * these names do not follow value order.
         */
        public static final int text = 2131558505;
        public static final int text1 = 2131560185;
        public static final int text2 = 2131558506;
        public static final int text_json = 2131558638;
        public static final int text_layout = 2131559923;
        public static final int text_msg_container = 2131559522;
        public static final int text_msg_text_content = 2131560216;
        public static final int text_param = 2131558637;
        public static final int text_regist = 2131558613;
        public static final int text_toast = 2131558636;
        public static final int textview = 2131559219;
        public static final int third_party_login_layout = 2131558631;
        public static final int thumb_image = 2131559443;
        public static final int time = 2131559964;
        public static final int time_divider = 2131559893;
        public static final int time_icon = 2131560205;
        public static final int time_txt = 2131559700;
        public static final int time_wrapper = 2131560281;
        public static final int timeline_share_icon = 2131560228;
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
        /**
         * title (2131558507), titleDivider (2131558508) and titleDividerTop (2131558509) are
         * consecutive. title_bar (2131558569) and title_text (2131558845) are nowhere near them.
         */
        public static final int title = 2131558507;
        public static final int titleDivider = 2131558508;
        public static final int titleDividerTop = 2131558509;
        public static final int title_bar = 2131558569;
        public static final int title_bar_divider = 2131559866;
        public static final int title_bar_mid_ad = 2131559855;
        public static final int title_content = 2131558970;
        public static final int title_content_user_info = 2131560322;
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
        public static final int tt_item_video_cover = 2131559514;
        public static final int tt_item_video_digg = 2131559517;
        public static final int tt_item_video_title = 2131559516;
        public static final int tt_item_video_top_cover = 2131559515;
        public static final int turn_msg = 2131560230;
        public static final int turn_video = 2131560229;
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
        public static final int txt_tiktok_activity_name = 2131559422;
        /**
         * The six u11_new_bottom_digg_lay_ fields fill 2131560261 to 2131560266. Numeric order is
         * left_btn, digg, center_btn, comment, right_btn, forward, which differs from the order they
         * are declared in.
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
        /**
         * The u11_top_two_line_ fields and u11_two_line_top_lay fall within 2131560248 to 2131560260.
         * v_icon_wrapper (2131560249), v_icon (2131560250), second_line_layout (2131560253) and
         * dot_after_relationship (2131560255) sit between them. A range check over
         * 2131560248..2131560260 would therefore also match fields without the u11_ prefix.
         */
        public static final int u11_top_two_line_head_img = 2131560248;
        public static final int u11_top_two_line_line1_lay = 2131560251;
        public static final int u11_top_two_line_name = 2131560252;
        public static final int u11_top_two_line_relationship = 2131560254;
        public static final int u11_top_two_line_time = 2131560256;
        public static final int u11_two_line_top_lay = 2131560260;
        public static final int update_bg = 2131560305;
        public static final int update_btn_layout = 2131560304;
        public static final int update_btn_text = 2131560307;
        public static final int update_progress_text = 2131560308;
        public static final int update_progress = 2131560306;
        public static final int update_section_line = 2131560286;
        public static final int update_section_title = 2131560285;
        public static final int updating_text = 2131560309;
        public static final int user_avatar = 2131558759;
        public static final int user_avatar_container = 2131559233;
        public static final int user_digg = 2131560300;

        /**
         * user_info_bottom (2131559424) is far from the user_info_float_layout_root (2131560320) and
         * user_info_title_layout (2131560321) entries below. A shared prefix does not put fields into
         * one numeric block.
         */
        public static final int user_info_bottom = 2131559424;

        public static final int user_info_click_to_retry_when_no_data = 2131560330;

        public static final int user_info_float_layout_root = 2131560320;

        public static final int user_info_guide_area = 2131559058;

        public static final int user_info_guide_arrow = 2131559059;
        public static final int user_info_hint_tv = 2131559060;
        public static final int user_info_layer_guide = 2131559057;
        public static final int user_info_slide_hand_one = 2131559062;
        public static final int user_info_slide_hand_two = 2131559063;
        public static final int user_info_title_layout = 2131560321;
        /**
         * user_info_slide_hand_wrapper (2131559061) sits numerically between user_info_hint_tv
         * (2131559060) and user_info_slide_hand_one (2131559062), even though it is declared after
         * user_info_title_layout.
         */
        public static final int user_info_slide_hand_wrapper = 2131559061;
        public static final int user_name = 2131558760;
        public static final int user_protocol_info = 2131558625;
        public static final int user_protocol_text = 2131558628;
        public static final int user_role = 2131560315;
        public static final int user_role_open_url_tag = 2131558511;
        public static final int user_verified_icon = 2131559857;
        public static final int user_video_gridview = 2131560329;
        public static final int username = 2131560295;
        public static final int v_icon = 2131560250;
        public static final int v_icon_wrapper = 2131560249;
        public static final int verified_img = 2131559823;
        public static final int verified_text = 2131559822;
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
         * The verify_log_random_ fields fill 2131559138 to 2131559142. Numeric order is one_true,
         * one_false, all_true, all_false, double_true, while declaration order starts with all_false.
         */
        public static final int verify_log_random_all_false = 2131559141;
        public static final int verify_log_random_all_true = 2131559140;
        public static final int verify_log_random_double_true = 2131559142;
        public static final int verify_log_random_one_false = 2131559139;
        public static final int verify_log_random_one_true = 2131559138;
        /**
         * verify_log_v1_in, v1_notin, v3_in and v3_notin are consecutive, 2131559143 to 2131559146,
         * and follow straight on from the verify_log_random_ block.
         */
        public static final int verify_log_v1_in = 2131559143;
        public static final int verify_log_v1_notin = 2131559144;
        public static final int verify_log_v3_in = 2131559145;
        public static final int verify_log_v3_notin = 2131559146;
        public static final int vertical = 2131558531;
        public static final int vertical_slide_arrow = 2131559052;
        public static final int vertical_slide_hand_one = 2131559055;
        public static final int vertical_slide_hand_two = 2131559056;
        public static final int vertical_slide_hand_wrapper = 2131559054;
        public static final int vertical_slide_hint = 2131559053;

        public static final int video_album_close = 2131560333;

        public static final int video_album_contents = 2131560335;

        public static final int video_album_root = 2131560331;

        public static final int video_album_title = 2131560332;

        public static final int video_album_title_devider = 2131560334;

        public static final int video_comment_in_no_digg = 2131559949;
        public static final int video_content = 2131559020;

        public static final int video_cover = 2131559504;
        public static final int video_cover_layout = 2131559366;
        public static final int video_cover_layout_stub = 2131559365;

        public static final int video_desc = 2131559428;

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

        public static final int video_top_type_icon = 2131560145;

        public static final int video_type = 2131558831;

        public static final int video_view = 2131559505;

        /**
         * view_animation_alpha_tag, view_animation_transX_tag and view_animation_transY_tag are
         * 2131558512, 2131558513 and 2131558514. Like the tag_ fields, each has a top byte of 127.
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
         * weixin_share_icon (2131560227) is declared among the webview_ fields but is not numerically
         * near any of them.
         */
        public static final int weixin_share_icon = 2131560227;

        public static final int webview = 2131558516;
        /**
         * webview_clear_history_key through webview_transform_key fill 2131558517 to 2131558521.
         * webview_support_js (2131558520) sits inside that run, so a range check over these keys would
         * include it as well.
         */
        public static final int webview_clear_history_key = 2131558517;
        public static final int webview_client_transform_key = 2131558518;
        public static final int webview_history_key = 2131558519;
        public static final int webview_layout = 2131558742;
        public static final int webview_support_js = 2131558520;
        public static final int webview_transform_key = 2131558521;
        /**
         * wei_tou_tiao_new_support_digg_lay (2131560385) is read by this exact spelling. Its value is
         * not close to the u11_ digg fields.
         */
        public static final int wei_tou_tiao_new_support_digg_lay = 2131560385;

        public static final int wenda_logo = 2131559850;

        public static final int wrapper_close_comment = 2131558972;

        public static final int wrapper_close_user_info = 2131560326;
        public static final int write_btn = 2131559396;
        public static final int write_comment_layout = 2131558802;
        public static final int zoomimageview = 2131559989;
    }

    /**
     * Generated resource IDs for integer values; each is an ID, while the integer itself lives in the
     * resource table.
     */
    public static final class integer
    {
      public static final int cancel_button_image_alpha = 2131623936;
      public static final int config_slideAnimTime = 2131623937;
      public static final int mobile_max_length = 2131623938;
      public static final int report_dialog_dismiss_time = 2131623939;
      public static final int report_dialog_show_time = 2131623940;
      public static final int status_bar_notification_info_maxnum = 2131623941;
      public static final int video_progress_max = 2131623942;
    }

    /**
     * Maps each string resource name to its integer resource id for this package. Every value is a
     * standard Android resource id laid out as 0xPPTTEEEE: one byte of package, one byte of resource
     * type, and a 16-bit entry index. All values here share the same top half, 0x7F0B, so only the low
     * 16 bits tell two strings apart. For example, app_name = 2131427328 = 0x7F0B0000 is entry 0, and
     * zz_comment_suffix = 2131428481 = 0x7F0B0481 is entry 1153.
     */
    public static final class string {
        /**
         * Upper-case and lower-case field names sit side by side because each field name copies its
         * resource name exactly. Renaming a field breaks every reference to it, while the id stays
         * unchanged. This entry is 2131427330 = 0x7F0B0002, entry 2.
         */
        public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
        public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
        public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
        public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
        public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
        public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
        /**
         * The account_* block runs in steps of one, from entry 8 (0x7F0B0008) here up to entry 65
         * (0x7F0B0041) at account_verify_mobile_num.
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
         * Lookups go by value, so declaration order means nothing. This field and the next one are
         * declared after the account_* block yet hold the two lowest values, entries 0 and 1.
         */
        public static final int app_name = 2131427328;
        /**
         * 2131427329 = 0x7F0B0001, entry 1, one above app_name.
         */
        public static final int status_bar_notification_info_overflow = 2131427329;
        /**
         * Values are not consecutive across the whole class. This field is 0x7F0B0043, while
         * account_verify_mobile_num is 0x7F0B0041, and no field here holds 0x7F0B0042. A new constant
         * must take the id the resource build assigns, not the next number that looks free.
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
        /**
         * all_image is 2131427449 = 0x7F0B0079, entry 121. The value before it, album_title_prefix, is
         * entry 119, another step of two.
         */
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
        /**
         * The browser_popup_menu_* fields are separate entries from the polaris_browser_popup_menu_*
         * fields further down. For example, copy_link here is entry 160 (0x7F0B00A0), and the polaris
         * one is entry 645 (0x7F0B0285). Swapping one name for its counterpart selects a different
         * resource, which may carry different text.
         */
        public static final int browser_popup_menu_copy_link = 2131427488;
        public static final int browser_popup_menu_open_with_browser = 2131427489;
        public static final int browser_popup_menu_refresh = 2131427490;
        public static final int browser_popup_menu_share = 2131427491;
        public static final int bury_fail = 2131427494;
        /**
         * button_cancel (entry 167), cancel (entry 173), label_cancel (entry 451) and ss_cancel (entry
         * 839) are four distinct ids. Callers choose among them by name, and replacing one with
         * another changes which string is shown.
         */
        public static final int button_cancel = 2131427495;
        public static final int button_cancel_download = 2131427496;
        public static final int button_ok = 2131427497;
        public static final int button_queue_for_wifi = 2131427498;
        public static final int button_start_now = 2131427499;
        public static final int call_now = 2131427500;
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
        /**
         * geo_dlg_* and polaris_geo_dlg_* are likewise distinct ids with parallel names. A dialog
         * built from one set does not pick up strings from the other.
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
        public static final int more_short_video = 2131427875;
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
         * Field names are kept exactly as written, spelling included, because the name is what source
         * code refers to. Correcting one name means changing the resource name and every reference
         * together.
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
        public static final int polaris_award_toast_string = 2131427972;
        /**
         * Entry 645 = 2131427973 - 2131427328. Subtracting app_name's value from any field gives its
         * entry index the same way.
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
         * The highest value in the class is 0x7F0B0481, entry 1153. This is far below 0xFFFF, the
         * largest index the 16-bit entry field can hold before it would spill into the type byte.
         */
        public static final int zz_comment_suffix = 2131428481;
    }

    /**
     * Style resource IDs for this package, one int per style, in Android's 0xPPTTEEEE layout: package
     * byte 0x7F, type byte 0x09, and a 16-bit entry index. Each value must be unique. Two names with
     * the same ID would resolve to the same style. Declaration order has no effect, which is why the
     * values are not sorted here.
     */
    public static final class style {
        /**
         * 2131296256 is 0x7F090000, entry 0 of this type. Each other ID is this base plus its entry
         * index, so AppTheme at 2131296259 is entry 3. Every field with a literal initializer is a
         * compile-time constant. Classes compiled against it copy the number into their own code, so
         * editing a value here reaches them only after they are recompiled too.
         */
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296259;
        public static final int ActionIcon = 2131296286;
        public static final int ActionIconSelected = 2131296287;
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
        public static final int edit_user_info_dialog = 2131296345;
        public static final int fade_animation = 2131296346;
        public static final int favorite_del_btn = 2131296347;
        public static final int feed_item_title = 2131296348;
        public static final int feedback_contact_tip = 2131296349;
        public static final int feedback_input_text = 2131296350;
        public static final int feedback_tab_title = 2131296351;
        public static final int form_ad_dialog_bottom = 2131296353;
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

        /**
         * The fields from here on use the same 0x7F09 prefix and share one entry space with those
         * above. A new style must take an entry index that no field in either group already uses.
         */
        public static final int edit = 2131296262;
        public static final int Clickable = 2131296263;
        public static final int Clickable_OnlyRippleEffect = 2131296264;
        public static final int ClickableBorderless = 2131296265;
        public static final int NotificationText = 2131296266;
        public static final int NotificationTitle = 2131296267;
        public static final int PolarisTheme_Light = 2131296268;
        public static final int PolarisTheme_Light_NoActionBar = 2131296269;
        public static final int PolarisWidget_SS_AutoCompleteTextView = 2131296270;
        public static final int SSTheme_Dialog_Alert = 2131296271;
        public static final int TextAppearance_Compat_Notification = 2131296272;
        public static final int TextAppearance_Compat_Notification_Info = 2131296273;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131296274;
        public static final int TextAppearance_Compat_Notification_Media = 2131296275;
        public static final int TextAppearance_Compat_Notification_Time = 2131296276;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131296277;
        public static final int TextAppearance_Compat_Notification_Title = 2131296278;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131296279;
        public static final int Theme_Light = 2131296280;
        public static final int Theme_Light_NoActionBar = 2131296281;
        public static final int Widget_Compat_NotificationActionContainer = 2131296282;
        public static final int Widget_Compat_NotificationActionText = 2131296283;
        public static final int Widget_SS_AutoCompleteTextView = 2131296284;
        public static final int Theme_Splash = 2131296257;
        public static final int SswoActivityTheme = 2131296261;
        public static final int account_item_setting_arrow = 2131296309;
        public static final int account_item_text = 2131296310;
        public static final int account_item_verify_status_text = 2131296311;
        public static final int account_mobile_login_item_divider = 2131296312;
        /**
         * This field has no initializer, so it is a blank final and not a compile-time constant.
         * Callers read it at run time instead of inlining it, and the static block below must assign
         * it exactly once. If that assignment is removed, the class no longer compiles.
         */
        public static final int form_ad_dialog;
        public static final int toolbar_action = 2131296424;
        public static final int toolbar_action_comment = 2131296425;
        public static final int Theme_Video = 2131296304;
        public static final int Theme_Transparent = 2131296303;
        public static final int Theme_PluginSplash = 2131296302;
        public static final int Theme_NoAnim = 2131296301;
        public static final int Theme_NewTransition = 2131296300;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131296299;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131296298;
        public static final int SSProgressBarStyleSmall = 2131296293;
        public static final int ProfileDividerStyle = 2131296292;
        public static final int PolarisTheme_Transparent = 2131296291;
        public static final int PermissionCustomDialog = 2131296290;
        public static final int FeedPlaceHolderTextLine = 2131296289;
        public static final int Dialog_Fullscreen = 2131296288;
        public static final int TransparentTheme = 2131296308;
        public static final int Translucent_NoTitle = 2131296307;

        static {
            // 2131296352 is 0x7F090060, entry 96. It sits between feedback_tab_title (entry 95) and
            // form_ad_dialog_bottom (entry 97). The assignment runs when the class initializes, so the
            // field holds 0 only if it is read during that initialization.
            form_ad_dialog = 2131296352;
        }
    }
    public static final class layout {
        public static final int ad_bottom_source_btn = 2130903058;
        public static final int ad_bottom_title_btn = 2130903059;
        public static final int ad_bottom_two_btn = 2130903060;
        public static final int tiktok_title_bar_content = 2130903463;
        public static final int tiktok_video_title_bar = 2130903464;
        public static final int comment_layer_layout = 2130903127;
        public static final int detail_slide_guide_layout = 2130903144;
        public static final int detail_slide_layout = 2130903145;
        public static final int detial_slide_powerguide_layout = 2130903155;
        public static final int fragment_container = 2130903221;
        public static final int fragment_detail = 2130903222;
        public static final int fragment_detail_a = 2130903223;
        public static final int fragment_detail_b = 2130903224;
        public static final int fragment_detail_c = 2130903225;
        public static final int fragment_tiktok_detail_ad_image = 2130903227;
        public static final int item_detail_comment = 2130903241;
        public static final int item_tt_detail_video = 2130903249;
        public static final int layout_custom_progressdialog = 2130903259;
        public static final int list_footer_content = 2130903271;
        public static final int new_empty_data_status_layout = 2130903318;
        public static final int new_swipe_down_layout = 2130903328;
        public static final int publish_comment_dialog_layout = 2130903387;
        public static final int short_video_error_layout_content = 2130903417;
        public static final int short_video_title_bar_content = 2130903418;
        public static final int short_video_title_bar_new = 2130903419;
        public static final int tiktok_bottom_action_layout = 2130903451;
        public static final int tiktok_comment_ad_item = 2130903452;
        public static final int tiktok_detail_fragment = 2130903455;
        public static final int tiktok_detail_social_layout_vertical = 2130903457;
        public static final int user_info_float_layer_layout = 2130903490;
    }
    public static final class styleable {
        public static final int[] EllipsizeTextView = {attr.ellipsize_text, attr.ellipsize_index};
        public static final int EllipsizeTextView_ellipsize_text = 0;
        public static final int EllipsizeTextView_ellipsize_index = 1;
        public static final int[] EmptyDataStatusIndicatorLayout = {attr.indicatorContentLayout};
        public static final int EmptyDataStatusIndicatorLayout_indicatorContentLayout = 0;
        public static final int[] MarqueeView = {attr.speed, attr.txt_color, attr.txt_shadow, attr.txt_size};
        public static final int MarqueeView_speed = 0;
        public static final int MarqueeView_txt_color = 1;
        public static final int MarqueeView_txt_shadow = 2;
        public static final int MarqueeView_txt_size = 3;
        public static final int[] SlideRightPowerGuideLayout = {attr.viewpager_id};
        public static final int SlideRightPowerGuideLayout_viewpager_id = 0;
        public static final int[] Swipe = {attr.rectColor, attr.edgeStartColor, attr.edgeEndColor, attr.backColor, attr.edgeWidth};
        public static final int Swipe_rectColor = 0;
        public static final int Swipe_edgeStartColor = 1;
        public static final int Swipe_edgeEndColor = 2;
        public static final int Swipe_backColor = 3;
        public static final int Swipe_edgeWidth = 4;
    }
}
