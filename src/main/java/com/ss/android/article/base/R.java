package com.ss.android.article.base;

public final class R {
    /**
     * Animation resource IDs. Each value packs package, type and entry into one int: 2130968576 is
     * 0x7F040000, so package 0x7F, type 0x04, entry 0. Each ID here keeps the 0x7F04 prefix and is
     * unique.
     */
    public static final class anim
    {
      public static final int action_exit = 2130968576;
      public static final int comment_list_slide_in = 2130968585;
      public static final int comment_list_slide_out = 2130968586;
      public static final int dialog_bottom_in = 2130968587;
      public static final int dialog_bottom_out = 2130968588;
      public static final int dialog_bottom_slide_in = 2130968589;
      public static final int dialog_bottom_slide_out = 2130968590;
      /**
       * This is a blank final set in the static block, so it is not a constant variable. Callers read
       * it at run time instead of inlining it, and it cannot serve as a switch case label.
       */
      public static final int dislike_pop_slide_in;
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
      public static final int thumb_fade_in;
      public static final int thumb_fade_out;
      public static final int thumb_fade_out_fake;

      static
      {
        thumb_fade_in = 2130968613;
        thumb_fade_out = 2130968614;
        thumb_fade_out_fake = 2130968615;
        dislike_pop_slide_in = 2130968591;
      }
    }

    /**
     * Array resource IDs, type 0x0C. 2131492864 is 0x7F0C0000, entry 0, held by account_avatar_type,
     * and weekday_names is entry 34.
     */
    public static final class array
    {
      public static final int account_avatar_type = 2131492864;
      public static final int article_detail_subscribe_cellflag_choices = 2131492865;
      public static final int browser_schema_color = 2131492866;
      public static final int browser_schema_diable_history = 2131492867;
      public static final int browser_schema_icon = 2131492868;
      public static final int browser_schema_menu = 2131492869;
      public static final int browser_schema_postion = 2131492870;
      public static final int cellflag_choices = 2131492871;
      public static final int city_list = 2131492872;
      public static final int download_choices = 2131492876;
      public static final int fontsize_choices = 2131492877;
      public static final int guide_pictures = 2131492878;
      public static final int list_comment_choices = 2131492879;
      public static final int list_mode_choices = 2131492880;
      public static final int load_image_choices = 2131492881;
      public static final int qq_packages = 2131492882;
      public static final int refresh_list_choices = 2131492883;
      /**
       * The report_* IDs are blank finals assigned in the static block, so they are read at run time
       * and cannot be switch case labels. Their entries run from 20 to 29 in the same order as their
       * declarations.
       */
      public static final int report_essay_names;
      public static final int report_essay_values;
      public static final int report_names;
      public static final int report_post_names;
      public static final int report_post_values;
      public static final int report_user_names;
      public static final int report_user_values;
      public static final int report_values;
      public static final int report_video_names;
      public static final int report_video_values;
      public static final int search_cellflag_choices = 2131492894;
      public static final int sina_weibo_packages = 2131492895;
      public static final int volcano_cellflag_choices = 2131492897;
      public static final int weekday_names = 2131492898;

      static
      {
        report_essay_names = 2131492884;
        report_essay_values = 2131492885;
        report_names = 2131492886;
        report_post_names = 2131492887;
        report_post_values = 2131492888;
        report_user_names = 2131492889;
        report_user_values = 2131492890;
        report_values = 2131492891;
        report_video_names = 2131492892;
        report_video_values = 2131492893;
      }
    }

    /**
     * Attribute resource IDs, type 0x01. 2130771968 is 0x7F010000, entry 0, held by
     * circularProgressBarStyle. Fields are listed by name, not by value, so neighbours in the file are
     * not neighbours in ID.
     */
    public static final class attr
    {
      /**
       * Every field here has an initializer and is a constant variable, so each user gets the number
       * copied in at compile time. Changing a value means recompiling every class that reads it.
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
       * The seven drawer_* IDs fill entries 168 to 174 with no gap.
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
      public static final int fastScrollEnabled = 2130772124;
      public static final int fastScrollHorizontalThumbDrawable = 2130772127;
      public static final int fastScrollHorizontalTrackDrawable = 2130772128;
      public static final int fastScrollVerticalThumbDrawable = 2130772125;
      public static final int fastScrollVerticalTrackDrawable = 2130772126;
      /**
       * fav_fill_color, at entry 188, holds the highest attribute ID in this class.
       */
      public static final int fav_fill_color = 2130772156;
      public static final int fav_stroke_color = 2130772155;
      public static final int finishBackground = 2130772044;
      public static final int finishTextColor = 2130772049;
      public static final int flash_image_gravity = 2130772080;
      public static final int flowOrientation = 2130772065;
      public static final int font = 2130772077;
      /**
       * The font attributes form one run, entries 102 to 110. The six fontProvider* IDs come first,
       * then fontStyle, font and fontWeight.
       */
      public static final int fontProviderAuthority = 2130772070;
      public static final int fontProviderCerts = 2130772073;
      public static final int fontProviderFetchStrategy = 2130772074;
      public static final int fontProviderFetchTimeout = 2130772075;
      public static final int fontProviderPackage = 2130772071;
      public static final int fontProviderQuery = 2130772072;
      public static final int fontStyle = 2130772076;
      public static final int fontWeight = 2130772078;
      /**
       * hSpacing, horizontalSpacing, layout_horizontalSpacing and thumbHSpacing are four separate IDs,
       * so code must name the exact one it reads.
       */
      public static final int hSpacing = 2130772152;
      public static final int horizontalSpacing = 2130772063;
      /**
       * idleBackground (entry 74) and idle_background (entry 132) are distinct attributes with
       * distinct IDs.
       */
      public static final int idleBackground = 2130772042;
      public static final int idleTextColor = 2130772047;
      public static final int idle_background = 2130772100;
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
      /**
       * minHeight and minimumHeight also differ in ID, 2130772058 against 2130772037. The same holds
       * for minWidth and minimumWidth.
       */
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
       * The twelve psts* IDs are one unbroken run, entries 26 to 37, just before border_color at entry
       * 38.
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
       * The nineteen ptr* IDs fill entries 133 to 151, directly after idle_background at 132.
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
      /**
       * textColor and text_color are separate IDs, 2130772056 and 2130772149. Likewise txtSize,
       * text_size and dl_txtsize are three different attributes.
       */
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
     * Boolean resource IDs, type 0x07. 2131165184 is 0x7F070000, entry 0, which is is_large_screen.
     */
    public static final class bool
    {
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
       * This is set in the static block, so it is read at run time rather than inlined into callers.
       */
      public static final int is_large_screen;
      public static final int splash_fit_xy = 2131165197;
      public static final int splash_full_screen = 2131165198;

      static
      {
        is_large_screen = 2131165184;
      }
    }

    /**
     * Holds only int values named after colors, in two groups that Java treats differently. Fields
     * given a value where they are declared are compile-time constants. The blank finals further down
     * get their values in the static block instead. Callers bind to the two groups in different ways,
     * so keep the split in mind before moving a field between groups or changing a number. The class
     * is final and declares no constructor, so it has the implicit public one, but an instance holds
     * no state of its own.
     */
    public static final class color
    {
      /**
       * From here to zzcomment_text every field has a constant initializer, which makes it a
       * compile-time constant. javac copies each such value into every class that reads it. A changed
       * number here reaches other classes only after they are recompiled, and a caller compiled
       * earlier keeps the old number with no error. These fields can serve as switch case labels and
       * as annotation element values. Reading one does not trigger initialization of this class.
       */
      public static final int account_bg = 2131230858;
      public static final int account_send_auth_code_text = 2131231571;
      /**
       * Only the _night half of this pair is a constant. action_comment_text is a blank final set in
       * the static block. So the night value is inlined into callers, while the day value is read from
       * this class at run time.
       */
      public static final int action_comment_text_night = 2131230859;
      public static final int action_light_text = 2131231572;
      /**
       * Same split as action_comment_text: the _night field is an inlined constant and
       * activity_bg_color is assigned in the static block.
       */
      public static final int activity_bg_color_night = 2131230861;
      public static final int ad_action_btn_begin_text_color = 2131230862;
      public static final int ad_action_btn_begin_text_color_night = 2131230863;
      public static final int ad_action_btn_open_creativity_bg = 2131231573;
      public static final int ad_action_btn_open_text_color = 2131230864;
      public static final int ad_action_btn_open_text_color_night = 2131230865;
      public static final int ad_action_btn_pause_text_color = 2131230866;
      public static final int ad_action_btn_pause_text_color_night = 2131230867;
      public static final int ad_action_btn_running_text_color = 2131230868;
      public static final int ad_action_btn_running_text_color_night = 2131230869;
      public static final int ad_download_bg_progress_textview_downloading = 2131230730;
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
      public static final int bg_progress_completed = 2131230942;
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
      public static final int bg_update_user_name_pressed_night = 2131230961;
      public static final int biaozhunhong3 = 2131230962;
      /**
       * black is an inlined constant, while white is a blank final assigned in the static block.
       */
      public static final int black = 2131230721;
      public static final int browser_fragment_bg = 2131230963;
      public static final int browser_fragment_bg_night = 2131230964;
      public static final int btn_common_text = 2131231576;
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
      public static final int detail_activity_bg_color_night = 2131230994;
      public static final int detail_ad_banner_desc = 2131230995;
      public static final int detail_ad_banner_desc_night = 2131230996;
      public static final int detail_ad_banner_title = 2131230997;
      public static final int detail_ad_banner_title_night = 2131230998;
      public static final int detail_ad_label_bg = 2131230999;
      public static final int detail_ad_label_bg_night = 2131231000;
      public static final int detail_ad_textlink_title = 2131231579;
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
      public static final int discover_text_hint_night = 2131231029;
      public static final int discover_titlebar_divider_night = 2131231031;
      public static final int discover_titlebar_new_bg_night = 2131231033;
      public static final int discover_titlebar_old_bg_night = 2131231035;
      public static final int ditransparent = 2131231036;
      public static final int divider_night = 2131231038;
      public static final int dot_select_color = 2131231039;
      public static final int dot_unselect_color = 2131231040;
      public static final int edit_hint_color = 2131231041;
      public static final int edit_hint_color_night = 2131231042;
      public static final int edit_text_color = 2131231043;
      public static final int edit_text_color_night = 2131231044;
      public static final int entry_subscribe_list_footer_bg_pressed = 2131231045;
      public static final int entry_subscribe_list_footer_bg_pressed_night = 2131231046;
      public static final int entry_subscribe_list_item_desc_night = 2131231048;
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
      public static final int half_transparent = 2131231090;
      public static final int heise1 = 2131231091;
      public static final int heise2 = 2131231092;
      public static final int heise2_disable = 2131231093;
      public static final int heise3 = 2131231094;
      public static final int heise8 = 2131231095;
      public static final int hongse_head = 2131231096;
      public static final int huoshan_horizontal_loadmore = 2131231106;
      public static final int huoshan_tab_bottom_divider = 2131231107;
      public static final int huoshan_tab_cell_txt = 2131231108;
      public static final int huoshan_tab_location_bg = 2131231109;
      public static final int ic_download_color = 2131231110;
      public static final int image_loading_bg = 2131231111;
      public static final int image_loading_bg_night = 2131231112;
      public static final int info_color_night = 2131231114;
      public static final int item_text = 2131231585;
      public static final int item_title_disabled = 2131230724;
      public static final int item_title_disabled_night = 2131231115;
      public static final int item_title_normal = 2131231116;
      public static final int item_title_normal_night = 2131231117;
      /**
       * The eight label_bg_..._night fields are constants, but each label_bg_... field without the
       * suffix is a blank final assigned in the static block. A switch over these values can use the
       * night fields as case labels but not the day ones.
       */
      public static final int label_bg_difang_night = 2131231119;
      public static final int label_bg_duanzi_night = 2131231121;
      public static final int label_bg_gif_night = 2131231123;
      public static final int label_bg_manhua_night = 2131231125;
      public static final int label_bg_meitu_night = 2131231127;
      public static final int label_bg_tuiguang_night = 2131231129;
      public static final int label_bg_yaowen_night = 2131231131;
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
      public static final int notification_action_color_filter = 2131230857;
      public static final int notification_icon_bg_color = 2131231177;
      public static final int notification_material_background_color = 2131231178;
      public static final int notification_material_background_media_default_color = 2131231179;
      public static final int notification_title = 2131231180;
      public static final int notify_text_color = 2131231181;
      public static final int notify_text_color_night = 2131231182;
      public static final int notify_view_bg = 2131231183;
      public static final int notify_view_bg_night = 2131231184;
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
      public static final int pull_load_view_panel_bg_night = 2131231224;
      public static final int pull_to_refresh_label_color = 2131231225;
      public static final int reflux_guide_img_default_color = 2131231226;
      public static final int report_btn_text = 2131231227;
      public static final int report_btn_text_night = 2131231228;
      public static final int report_dialog_bg = 2131231229;
      public static final int report_edit_hint_color_night = 2131231231;
      public static final int ripple_material_light = 2131231232;
      public static final int role_line_blue = 2131231233;
      public static final int role_line_red = 2131231234;
      public static final int role_line_yellow = 2131231235;
      public static final int role_text_blue = 2131231236;
      public static final int role_text_yellow = 2131231238;
      public static final int s1 = 2131231239;
      public static final int s13 = 2131231240;
      public static final int s18 = 2131231241;
      public static final int s4 = 2131231243;
      public static final int s8 = 2131231246;
      public static final int search_cancel_text = 2131231594;
      public static final int search_hint_black = 2131231248;
      public static final int search_hint_gray = 2131231249;
      public static final int search_keyword_highlight = 2131231250;
      public static final int search_keyword_highlight_night = 2131231251;
      public static final int search_text = 2131231261;
      public static final int search_text_cursor = 2131231262;
      public static final int search_text_hint = 2131231263;
      public static final int search_text_hint_night = 2131231264;
      public static final int search_text_night = 2131231265;
      public static final int secondary_text_default_material_dark = 2131231266;
      public static final int secondary_text_default_material_light = 2131231267;
      public static final int setting_copyright = 2131231268;
      public static final int setting_copyright_night = 2131231269;
      /**
       * These _night fields are inlined constants. The matching source_icon_color_style_... fields
       * without the suffix get their values in the static block.
       */
      public static final int source_icon_color_style_blue_night = 2131231273;
      public static final int source_icon_color_style_green_night = 2131231275;
      public static final int source_icon_color_style_grey_night = 2131231277;
      public static final int source_icon_color_style_orange_night = 2131231279;
      public static final int source_icon_color_style_red_night = 2131231281;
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
      /**
       * The suffix order here is _night_press, the reverse of the _press_night used by every other
       * ssxinmian field that has both suffixes. There is no ssxinmian15_press_night, so a lookup that
       * builds the name from its parts must use this exact spelling.
       */
      public static final int ssxinmian15_night = 2131231368;
      public static final int ssxinmian15_night_press = 2131231369;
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
      public static final int ssxinmian21 = 2131231379;
      public static final int ssxinmian2_night = 2131231380;
      public static final int ssxinmian2_press = 2131230790;
      public static final int ssxinmian2_press_night = 2131231381;
      public static final int ssxinmian2_selected = 2131230791;
      public static final int ssxinmian2_selected_night = 2131231382;
      public static final int ssxinmian3_night = 2131231383;
      public static final int ssxinmian3_press = 2131230792;
      public static final int ssxinmian3_press_night = 2131231384;
      /**
       * ssxinmian3_pressed is a separate field from ssxinmian3_press and has a different value
       * (2131230793 against 2131230792). The two are not aliases, so swapping one name for the other
       * changes the value a caller gets.
       */
      public static final int ssxinmian3_pressed = 2131230793;
      public static final int ssxinmian3_selected = 2131230794;
      public static final int ssxinmian3_selected_night = 2131231385;
      public static final int ssxinmian3_shortvideo = 2131231386;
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
      public static final int ssxinmian70 = 2131231394;
      public static final int ssxinmian70_night = 2131231395;
      public static final int ssxinmian70_press = 2131231396;
      public static final int ssxinmian70_press_night = 2131231397;
      public static final int ssxinmian7_night = 2131231399;
      public static final int ssxinmian7_press = 2131230801;
      public static final int ssxinmian7_press_night = 2131231400;
      public static final int ssxinmian8_night = 2131231402;
      public static final int ssxinmian8_press = 2131230802;
      public static final int ssxinmian8_press_night = 2131231403;
      public static final int ssxinmian9 = 2131230803;
      public static final int ssxinmian9_night = 2131231404;
      public static final int ssxinmian9_press = 2131230804;
      public static final int ssxinmian9_press_night = 2131231405;
      public static final int ssxinnheise2 = 2131230805;
      public static final int ssxinxian10 = 2131230806;
      public static final int ssxinxian10_night = 2131231406;
      public static final int ssxinxian11 = 2131230739;
      public static final int ssxinxian11_night = 2131231407;
      public static final int ssxinxian11_selected = 2131230807;
      public static final int ssxinxian12 = 2131230740;
      public static final int ssxinxian12_night = 2131231408;
      public static final int ssxinxian12_press = 2131230808;
      public static final int ssxinxian12_selected = 2131231409;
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
      public static final int ssxinzi10 = 2131230831;
      public static final int ssxinzi10_night = 2131231452;
      public static final int ssxinzi10_press = 2131230832;
      public static final int ssxinzi10_press_night = 2131231453;
      public static final int ssxinzi11 = 2131231454;
      public static final int ssxinzi11_night = 2131231455;
      public static final int ssxinzi12_2_ssxinzi4_selector = 2131231598;
      public static final int ssxinzi12_night = 2131231457;
      public static final int ssxinzi13_night = 2131231458;
      public static final int ssxinzi14 = 2131230834;
      public static final int ssxinzi14_press = 2131230835;
      public static final int ssxinzi14_selector = 2131231599;
      public static final int ssxinzi15 = 2131231459;
      public static final int ssxinzi1_disable = 2131230836;
      public static final int ssxinzi1_disable_night = 2131231461;
      public static final int ssxinzi1_night = 2131231462;
      public static final int ssxinzi1_press = 2131230837;
      public static final int ssxinzi1_press_night = 2131231463;
      public static final int ssxinzi1_selected = 2131230838;
      public static final int ssxinzi1_selected_night = 2131231464;
      public static final int ssxinzi2_disable = 2131230840;
      public static final int ssxinzi2_disable_night = 2131231465;
      public static final int ssxinzi2_night = 2131231466;
      public static final int ssxinzi2_press_night = 2131231467;
      public static final int ssxinzi2_selected = 2131230842;
      public static final int ssxinzi2_selected_night = 2131231468;
      public static final int ssxinzi2_selector = 2131231600;
      public static final int ssxinzi3_night = 2131231469;
      public static final int ssxinzi3_press = 2131230843;
      public static final int ssxinzi3_press_night = 2131231470;
      public static final int ssxinzi3_selected = 2131230844;
      public static final int ssxinzi3_selected_night = 2131231471;
      public static final int ssxinzi4_night = 2131231472;
      public static final int ssxinzi4_press = 2131230845;
      public static final int ssxinzi4_press_night = 2131231473;
      public static final int ssxinzi4_selected = 2131230846;
      public static final int ssxinzi4_selected_night = 2131231474;
      public static final int ssxinzi4_selector = 2131231602;
      public static final int ssxinzi5_night = 2131231475;
      public static final int ssxinzi5_press = 2131230753;
      public static final int ssxinzi5_press_night = 2131231476;
      public static final int ssxinzi5_selector = 2131231603;
      public static final int ssxinzi6_night = 2131231477;
      public static final int ssxinzi6_press = 2131230848;
      public static final int ssxinzi6_press_night = 2131231478;
      public static final int ssxinzi6_selector = 2131231604;
      public static final int ssxinzi7_night = 2131231480;
      public static final int ssxinzi7_press = 2131230850;
      public static final int ssxinzi7_press_night = 2131231481;
      public static final int ssxinzi8_night = 2131231482;
      public static final int ssxinzi8_press = 2131230852;
      public static final int ssxinzi8_press_night = 2131231483;
      public static final int ssxinzi8_selector = 2131231605;
      public static final int ssxinzi9_night = 2131231484;
      public static final int ssxinzi9_press = 2131230854;
      public static final int ssxinzi9_press_night = 2131231485;
      public static final int status_bar_color_compat = 2131231487;
      public static final int status_bar_color_gallery = 2131231488;
      public static final int status_bar_color_red = 2131231489;
      public static final int status_bar_color_transparent = 2131231490;
      public static final int sub_channel_bg_stroke = 2131231492;
      public static final int submit_feedback_fragment_bg = 2131231493;
      public static final int subscribe_empty_view_hint_text_color_night = 2131231495;
      public static final int subscribe_head_text_color_night = 2131231497;
      public static final int subscribe_line_color = 2131231498;
      public static final int subscribe_text_color_night = 2131231500;
      public static final int switch_source_infos_bg = 2131231501;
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
      public static final int tv_no_data_action_night = 2131231609;
      public static final int update_comment_dialog_bg_night = 2131231528;
      public static final int update_comment_dialog_divider_line_color_night = 2131231529;
      public static final int update_comment_dialog_hint_text_night = 2131231531;
      public static final int update_comment_more_text_selector = 2131231610;
      public static final int update_comment_user_text_night = 2131231533;
      public static final int update_content_empty_text = 2131231534;
      public static final int update_content_empty_text_night = 2131231535;
      public static final int update_content_text_night = 2131231537;
      public static final int update_divider_night = 2131231539;
      public static final int update_new = 2131231540;
      public static final int update_new_night = 2131231541;
      public static final int update_reason_text = 2131231542;
      public static final int update_reason_text_night = 2131231543;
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
      public static final int word_text_color = 2131231614;
      public static final int word_text_color_selected = 2131231560;
      public static final int write_comment_hint_text = 2131231561;
      public static final int write_comment_hint_text_night = 2131231562;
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
      /**
       * From here on the fields are blank finals. With no initializer they are not compile-time
       * constants, so other classes read them through the field at run time, which first runs this
       * class's static block. A changed value here takes effect without recompiling callers. In
       * exchange these fields cannot be switch case labels or annotation values.
       */
      public static final int action_comment_text;
      public static final int activity_bg_color;
      public static final int bg_place_holder;
      public static final int bg_progress_textview_downloading;
      public static final int bg_update_user_name_pressed;
      public static final int btn_publish_text;
      public static final int detail_activity_bg_color;
      public static final int detail_devider_line_bg;
      public static final int discover_text_hint;
      public static final int discover_titlebar_divider;
      public static final int discover_titlebar_new_bg;
      public static final int discover_titlebar_old_bg;
      public static final int dislike_item_text_selector;
      public static final int divider;
      public static final int entry_group_text;
      public static final int entry_subscribe_list_item_desc;
      public static final int entry_subscribe_list_item_name;
      public static final int feed_place_holder_gray;
      public static final int feed_place_holder_mask_edge;
      public static final int info_color;
      public static final int label_bg_difang;
      public static final int label_bg_duanzi;
      public static final int label_bg_gif;
      public static final int label_bg_manhua;
      public static final int label_bg_meitu;
      public static final int label_bg_tuiguang;
      public static final int label_bg_yaowen;
      public static final int label_bg_zhuanti;
      public static final int link_text_color;
      public static final int list_notify_text;
      public static final int night_mode_icon;
      public static final int night_mode_overlay;
      public static final int notify_view_divider;
      public static final int pull_load_view_panel_bg;
      public static final int report_edit_hint_color;
      public static final int report_item_text_color;
      public static final int role_text_red;
      /**
       * Both search_list_bg and search_list_bg_night are in this group. That differs from most
       * day/night pairs, where the _night field is an inlined constant above.
       */
      public static final int search_list_bg;
      public static final int search_list_bg_night;
      public static final int source_icon_color_style_blue;
      public static final int source_icon_color_style_green;
      public static final int source_icon_color_style_grey;
      public static final int source_icon_color_style_orange;
      public static final int source_icon_color_style_red;
      public static final int source_icon_color_style_violet;
      public static final int ssxinmian1;
      public static final int ssxinmian2;
      public static final int ssxinmian20;
      public static final int ssxinmian3;
      public static final int ssxinmian4;
      /**
       * ssxinmian4_night is the only ssxinmian..._night field in this blank-final group. Siblings such
       * as ssxinmian1_night and ssxinmian5_night are constants above.
       */
      public static final int ssxinmian4_night;
      public static final int ssxinmian7;
      public static final int ssxinmian8;
      public static final int ssxinxian1;
      public static final int ssxinxian1_disable;
      public static final int ssxinxian3;
      public static final int ssxinzi1;
      public static final int ssxinzi12;
      public static final int ssxinzi13;
      /**
       * ssxinzi1_selector and ssxinzi3_selector are read at run time, while ssxinzi2_selector,
       * ssxinzi4_selector and the other ssxinzi..._selector fields above are inlined constants.
       */
      public static final int ssxinzi1_selector;
      public static final int ssxinzi2;
      /**
       * ssxinzi2_press is a blank final, but ssxinzi2_press_night is a constant above. The same holds
       * for ssxinzi2 against ssxinzi2_night.
       */
      public static final int ssxinzi2_press;
      public static final int ssxinzi3;
      public static final int ssxinzi3_selector;
      public static final int ssxinzi4;
      public static final int ssxinzi5;
      public static final int ssxinzi6;
      public static final int ssxinzi7;
      public static final int ssxinzi8;
      public static final int ssxinzi9;
      public static final int status_bar_color_black;
      public static final int status_bar_color_white;
      public static final int subscribe_btn_text;
      public static final int subscribe_empty_view_hint_text_color;
      public static final int subscribe_head_text_color;
      public static final int subscribe_text_color;
      public static final int title_text_color;
      public static final int transparent;
      public static final int tv_no_data_action;
      /**
       * update_activity_bg and update_activity_bg_night are both blank finals and appear nowhere in
       * the constant group, so both are always read at run time.
       */
      public static final int update_activity_bg;
      public static final int update_activity_bg_night;
      public static final int update_comment_dialog_bg;
      public static final int update_comment_dialog_divider_line_color;
      public static final int update_comment_dialog_hint_text;
      public static final int update_comment_user_text;
      public static final int update_content_text;
      public static final int update_divider;
      public static final int update_user_list_item_bg_color;
      /**
       * white is assigned in the static block, unlike black, which is a constant in the first group.
       */
      public static final int white;
      public static final int xigua_lite_common_color_black;
      public static final int xigua_lite_common_color_red;

      /**
       * Every blank final declared above must be assigned exactly once here. Because the fields are
       * final, leaving one out or assigning it twice is a compile error. The assignments follow no
       * particular order and none reads another field, so reordering them changes nothing. The block
       * runs once, on first active use of the class, before any of these fields can be read from
       * another class.
       */
      static
      {
        // Each value here is a plain int literal, the same kind as in the constant group. Only the
        // missing initializer on the declaration keeps these fields from being inlined. Moving a value
        // up to its declaration would make that field a constant and change how already compiled
        // callers see later edits to it.
        action_comment_text = 2131230720;
        bg_update_user_name_pressed = 2131230960;
        bg_progress_textview_downloading = 2131230731;
        btn_publish_text = 2131231577;
        update_content_text = 2131231536;
        divider = 2131231037;
        update_divider = 2131231538;
        detail_activity_bg_color = 2131230733;
        detail_devider_line_bg = 2131231001;
        update_activity_bg_night = 2131231526;
        update_activity_bg = 2131231525;
        update_comment_dialog_bg = 2131231527;
        update_comment_dialog_hint_text = 2131231530;
        bg_place_holder = 2131230941;
        transparent = 2131230754;
        ssxinmian4 = 2131230737;
        ssxinmian3 = 2131230758;
        ssxinmian2 = 2131230756;
        ssxinmian1 = 2131230770;
        ssxinzi4 = 2131230745;
        ssxinzi3 = 2131230744;
        ssxinzi6 = 2131230847;
        ssxinxian1 = 2131230736;
        status_bar_color_black = 2131231486;
        status_bar_color_white = 2131231491;
        ssxinzi8 = 2131230851;
        activity_bg_color = 2131230860;
        update_comment_dialog_divider_line_color = 2131230855;
        ssxinzi13 = 2131230833;
        ssxinzi5 = 2131230752;
        ssxinzi9 = 2131230853;
        ssxinzi7 = 2131230849;
        ssxinzi12 = 2131230742;
        ssxinmian7 = 2131230738;
        ssxinmian8 = 2131230729;
        label_bg_difang = 2131231118;
        label_bg_zhuanti = 2131231132;
        label_bg_yaowen = 2131231130;
        label_bg_meitu = 2131231126;
        label_bg_gif = 2131231122;
        label_bg_duanzi = 2131231120;
        ssxinmian20 = 2131230789;
        ssxinmian4_night = 2131231387;
        ssxinzi2 = 2131230839;
        ssxinxian3 = 2131230815;
        ssxinxian1_disable = 2131230809;
        ssxinzi1_selector = 2131230743;
        ssxinzi3_selector = 2131231601;
        subscribe_empty_view_hint_text_color = 2131231494;
        discover_text_hint = 2131231028;
        discover_titlebar_divider = 2131231030;
        discover_titlebar_new_bg = 2131231032;
        discover_titlebar_old_bg = 2131231034;
        pull_load_view_panel_bg = 2131231223;
        ssxinzi2_press = 2131230841;
        entry_subscribe_list_item_desc = 2131231047;
        entry_subscribe_list_item_name = 2131231049;
        entry_group_text = 2131231582;
        search_list_bg = 2131231252;
        search_list_bg_night = 2131231253;
        tv_no_data_action = 2131230755;
        title_text_color = 2131231514;
        subscribe_btn_text = 2131231606;
        subscribe_head_text_color = 2131231496;
        list_notify_text = 2131231159;
        role_text_red = 2131231237;
        info_color = 2131231113;
        subscribe_text_color = 2131231499;
        label_bg_tuiguang = 2131231128;
        white = 2131230722;
        ssxinzi1 = 2131230723;
        xigua_lite_common_color_red = 2131231564;
        night_mode_icon = 2131231175;
        link_text_color = 2131231146;
        source_icon_color_style_red = 2131231280;
        source_icon_color_style_orange = 2131231278;
        source_icon_color_style_green = 2131231274;
        source_icon_color_style_blue = 2131231272;
        source_icon_color_style_grey = 2131231276;
        source_icon_color_style_violet = 2131231282;
        xigua_lite_common_color_black = 2131231563;
        label_bg_manhua = 2131231124;
        report_edit_hint_color = 2131231230;
        report_item_text_color = 2131231593;
        dislike_item_text_selector = 2131231581;
        night_mode_overlay = 2131231176;
        feed_place_holder_gray = 2131231061;
        feed_place_holder_mask_edge = 2131231062;
        notify_view_divider = 2131231185;
        update_comment_user_text = 2131231532;
        update_user_list_item_bg_color = 2131231544;
      }
    }

    public static final class dimen {
        public static final int ad_image_width = 2131361819;
        public static final int author_badge_icon_gap = 2131361830;
        public static final int comment_marginBottom_for_new_style_video = 2131361846;
        public static final int comment_marginTop_for_new_style_video = 2131361847;
        public static final int digg_info_layout_height = 2131361885;
        public static final int dislike_dialog_arrow_shift = 2131361887;
        public static final int dislike_dialog_max_width = 2131361890;
        public static final int dislike_dialog_to_pop_icon_space = 2131361891;
        public static final int feed_action_dialog_to_pop_icon_space_bottom = 2131361898;
        public static final int feed_action_dialog_to_pop_icon_space_top = 2131361899;
        public static final int feed_item_horizontal_margin = 2131361908;
        public static final int flexible_both_margin_bottom = 2131361925;
        public static final int flexible_onlytop_margin_bottom = 2131361926;
        public static final int item_image_height = 2131361942;
        public static final int item_image_width = 2131361945;
        public static final int list_comment_bg_top_margin = 2131361952;
        public static final int list_comment_bg_top_margin_2 = 2131361953;
        public static final int list_item_horizontal_outside_padding = 2131361955;
        public static final int list_item_left_popicon_padding = 2131361956;
        public static final int list_item_vertical_inside_padding = 2131361957;
        public static final int list_item_vertical_inside_padding_3 = 2131361958;
        public static final int list_item_vertical_outside_padding = 2131361959;
        public static final int notify_view_height = 2131361983;
        public static final int right_image_ad_image_tag_icon_margin_top = 2131361995;
        public static final int source_icon_width = 2131362012;
        public static final int subscribe_avatar_list_corner = 2131362025;
        public static final int subscribe_avatar_list_size = 2131362026;
        public static final int subscribe_avatar_stroke = 2131362027;
        public static final int subscribe_entry_avatar_list_size = 2131362028;
        public static final int update_avatar_size = 2131362042;
    }

    /**
     * Drawable ids. A field with a literal initializer is a compile-time constant, so Java copies its
     * value into every class that uses it when that class is compiled. Changing such a literal only
     * reaches callers after they are recompiled. Fields without an initializer are assigned in the
     * static block below and are read from this class at run time instead. All values here lie between
     * 2130837504 and 2130838430, well under Integer.MAX_VALUE (2147483647), so every id is positive.
     */
    public static final class drawable {
      public static final int account_btn_disable_bg = 2130837513;
      public static final int account_btn_red_selector = 2130837504;
      public static final int account_login_close = 2130837514;
      public static final int account_round_input_bg = 2130837515;
      public static final int account_round_input_error_bg = 2130837516;
      public static final int action_ad_progress_bar_horizontal = 2130837517;
      public static final int action_bg = 2130837518;
      public static final int action_dialog_cancel_btn_bg = 2130837519;
      /**
       * Blank final field: the static block must assign it exactly once, or the class will not
       * compile. It is not a compile-time constant, so it cannot serve as a switch case label or an
       * annotation value. Reading it from another class initializes R$drawable first.
       */
      public static final int ad_action_btn_begin_bg;
      /**
       * Literal constant, unlike ad_action_btn_begin_bg above, so callers hold a copied value and
       * never touch this class when they read it.
       */
      public static final int ad_action_btn_open_bg = 2130837531;
      public static final int ad_action_btn_pause_bg = 2130837532;
      public static final int ad_action_btn_running_bg = 2130837533;
      public static final int ad_detail_download_progress = 2130837547;
      public static final int ad_download_icon_bg = 2130837549;
      public static final int ad_download_progress_bar_horizontal = 2130837550;
      public static final int ad_link_shape;
      public static final int ad_phone_icon_bg = 2130837557;
      public static final int add_all_dynamic;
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
      /**
       * Assigned 2130837579 in the static block. all_newv_middle (2130837580) and all_newv_small
       * (2130837522) are not adjacent to each other by value, so no size variant can be found by
       * adding an offset to this id.
       */
      public static final int all_newv;
      public static final int all_newv_middle = 2130837580;
      public static final int all_newv_small = 2130837522;
      public static final int appointment_ad_textpage = 2130837581;
      public static final int arrow_down_popup_textpage;
      public static final int arrow_imgdetails = 2130837584;
      public static final int arrow_right_setup = 2130837585;
      public static final int arrow_top = 2130837587;
      public static final int arrow_up_popup_textpage;
      public static final int article_detail_download_area_bg = 2130837589;
      public static final int article_list_selector = 2130837590;
      public static final int author_details_all = 2130837596;
      public static final int auto_play_cancel = 2130837597;
      public static final int avatar_bg = 2130837598;
      public static final int back_video = 2130837600;
      public static final int background_narrow = 2130837601;
      public static final int background_permission_dialog_2;
      public static final int background_tab;
      public static final int base_discover_new_input;
      public static final int base_discover_new_input_search = 2130837611;
      public static final int base_discover_old_input;
      public static final int base_msg_aggregation_arrow;
      public static final int base_msg_aggregation_back;
      /**
       * The six battery ids are consecutive (2130837615 to 2130837620), but they follow the string
       * order of the names: 10, 100, 30, 50, 70, 90. battery_level_100 (2130837616) sits between _10
       * and _30. Stepping from battery_level_10 by one id per level would pick the wrong drawable, so
       * map a level to its field by name.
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
      public static final int bg_comment_bar = 2130837630;
      public static final int bg_detail_action = 2130837633;
      public static final int bg_detail_comment_btn = 2130837634;
      public static final int bg_detail_label = 2130837635;
      public static final int bg_detail_progress_textview;
      public static final int bg_detail_progress_textview_finish;
      public static final int bg_detail_progress_textview_idle_video = 2130837638;
      public static final int bg_detail_search_item;
      public static final int bg_detail_share_item;
      public static final int bg_detail_share_item_22;
      public static final int bg_dialog_input_user_info = 2130837642;
      public static final int bg_entry_group_item;
      public static final int bg_feedback_contact = 2130837645;
      public static final int bg_feedback_content = 2130837646;
      public static final int bg_feedback_tab_day = 2130837647;
      public static final int bg_feedback_tab_normal_day = 2130837648;
      public static final int bg_feedback_tab_pressed_day = 2130837649;
      public static final int bg_full_image = 2130837651;
      public static final int bg_home_search_content;
      public static final int bg_invitation_code_dialog = 2130837655;
      public static final int bg_invitation_code_invite_friends_btn = 2130837656;
      public static final int bg_invite_friend_reward = 2130837657;
      public static final int bg_large_image_overlay = 2130837658;
      public static final int bg_login_max_input = 2130837659;
      public static final int bg_new_bottom_comment_input = 2130837660;
      public static final int bg_notify;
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
      public static final int bg_subscribe_fragment_list_header;
      public static final int bg_titlebar;
      public static final int bg_update_user_name;
      public static final int bg_user_role_blue = 2130837690;
      public static final int bg_user_role_red = 2130837691;
      public static final int bg_user_role_yellow = 2130837692;
      public static final int bg_video_award_toast = 2130837693;
      public static final int bg_webview_download_progress_idle = 2130837694;
      public static final int bg_webview_download_progress_started = 2130837695;
      public static final int bg_webview_download_progress_view = 2130837696;
      /**
       * 2130837524 sits in the low block near 2130837504, far from its alphabetical neighbours (around
       * 2130837698). Adjacent names do not imply adjacent ids.
       */
      public static final int big_defaulthead_head = 2130837524;
      public static final int big_loadpic_full_listpage = 2130837698;
      public static final int binding_phone_img = 2130837699;
      public static final int black_desc_gradient = 2130837700;
      public static final int black_down_arrow_selector = 2130837701;
      public static final int black_down_video_details = 2130837702;
      public static final int black_down_video_details_press = 2130837703;
      public static final int brightness_video = 2130837705;
      public static final int btn_action_light = 2130837706;
      public static final int btn_back;
      public static final int btn_common = 2130837709;
      public static final int btn_detail_title_bar_back = 2130837710;
      public static final int btn_dlg_cancel = 2130837711;
      public static final int btn_dlg_ok = 2130837712;
      public static final int btn_more_title_detail = 2130837713;
      public static final int btn_narrow = 2130837714;
      /**
       * Blank final set in the static block, to 2130837525. The _night variant on the next line is a
       * literal constant with a different value, 2130837715. Only the _night one can appear as a
       * switch case label.
       */
      public static final int btn_no_data_action;
      /**
       * Compile-time constant, while btn_no_data_action above is not. Code that switches over both ids
       * can only list this one as a case.
       */
      public static final int btn_no_data_action_night = 2130837715;
      public static final int btn_publish;
      public static final int button_switch_all = 2130837509;
      public static final int callicon_ad_textpage = 2130837718;
      public static final int category_right_border = 2130837725;
      public static final int cellphone_ad_feed = 2130837726;
      public static final int circle_mian3_solid = 2130837727;
      public static final int circle_mian5_solid;
      public static final int circle_solid_mian1 = 2130837729;
      public static final int circle_solid_mian7;
      public static final int circle_xian1 = 2130837731;
      public static final int clickable_background = 2130837732;
      public static final int clip_progress_listpage;
      public static final int close_account = 2130837734;
      public static final int close_discover_btn = 2130837736;
      public static final int close_discover_normal = 2130837737;
      public static final int close_discover_pressed = 2130837738;
      public static final int close_move_detail = 2130837740;
      public static final int close_move_details_normal = 2130837741;
      public static final int close_move_details_pressed = 2130837742;
      public static final int close_popup_textpage;
      public static final int close_sdk_login = 2130837745;
      public static final int close_video_details;
      public static final int closeicon_login_banner = 2130837747;
      public static final int closevolume_video = 2130837748;
      public static final int collect_video_details = 2130837749;
      public static final int collection_picture_android = 2130837750;
      public static final int comment_arrow_icon1;
      public static final int comment_content_bg = 2130837752;
      public static final int comment_content_bg_normal = 2130837753;
      public static final int comment_content_bg_pressed = 2130837754;
      public static final int comment_feed = 2130837755;
      public static final int comment_feed_ugc = 2130837756;
      public static final int comment_feed_ugc_selector;
      public static final int comment_forum_item_bg = 2130837758;
      public static final int comment_forum_title_bg = 2130837759;
      public static final int comment_headbg_btn = 2130837760;
      public static final int comment_headbg_btn_normal = 2130837761;
      public static final int comment_headbg_btn_pressed = 2130837762;
      public static final int comment_item_forum_bg = 2130837763;
      public static final int comment_like_icon;
      public static final int comment_like_icon_press;
      public static final int comment_reply_list_bg = 2130837766;
      public static final int comment_title_line_bg = 2130837767;
      public static final int comment_vertical_line = 2130837768;
      public static final int comment_video;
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
      public static final int cover_play_new_ui;
      public static final int create_dongtai_center_cross_image = 2130837783;
      public static final int custom_push_message_red_btn_bg = 2130837784;
      public static final int custom_push_message_style_1_mask_bg = 2130837785;
      public static final int custom_push_message_style_2_mask_bg = 2130837786;
      public static final int default_ptr_flip;
      public static final int default_ptr_rotate;
      public static final int default_round_head = 2130837789;
      public static final int default_sdk_login = 2130837790;
      public static final int default_upgrade_introduce = 2130837791;
      public static final int default_web_share_icon;
      public static final int detail_ad_banner_bg = 2130837795;
      public static final int detail_ad_banner_img_bg = 2130837796;
      public static final int detail_ad_bg = 2130837797;
      public static final int detail_ad_media_tuiguang = 2130837798;
      public static final int detail_ad_new_tuiguang = 2130837799;
      public static final int detail_ad_taobao_image_lable = 2130837800;
      public static final int detail_bg_titlebar = 2130837801;
      public static final int detail_close_icon;
      public static final int detail_comment_edit_bg;
      public static final int detail_download_bg = 2130837805;
      public static final int detail_download_progress_bar_horizontal = 2130837806;
      public static final int detail_download_success_bg = 2130837807;
      public static final int detail_emotion_bg_toggled = 2130837526;
      public static final int detail_emotion_bg_toggled_38 = 2130837527;
      public static final int detail_emotion_bg_untoggled = 2130837528;
      public static final int detail_emotion_bg_untoggled_38 = 2130837529;
      public static final int detail_group_ad_article_banner_bg = 2130837808;
      public static final int detail_related_video_small_icon;
      public static final int detail_search_icon;
      public static final int detail_time_icon;
      public static final int detail_title_bar_clip = 2130837817;
      public static final int detail_title_bar_progress = 2130837818;
      public static final int detail_titlebar_edit_bg = 2130837819;
      public static final int detail_tool_bar_bg = 2130837820;
      public static final int detail_video_ad_group_bg = 2130837822;
      public static final int detail_video_btn_bg = 2130837823;
      public static final int details_admire_icon = 2130837824;
      public static final int details_attention_icon = 2130837826;
      public static final int details_choose_icon = 2130837827;
      public static final int details_choose_icon_selector;
      public static final int details_choose_ok_icon = 2130837829;
      public static final int details_dislike_icon = 2130837830;
      public static final int details_like_icon = 2130837831;
      public static final int details_like_icon_press = 2130837832;
      public static final int details_like_icon_press_svg = 2130837833;
      public static final int details_like_icon_svg = 2130837834;
      public static final int dialog_bg = 2130837840;
      public static final int dialog_corner_bg = 2130837841;
      public static final int digdown_video_normal = 2130837842;
      public static final int digdown_video_pressed = 2130837843;
      public static final int digg_bg = 2130837844;
      public static final int digup_video_normal;
      public static final int digup_video_pressed;
      public static final int dislike_dialog_bg;
      public static final int dislike_item_selector;
      public static final int dislike_title_btn_background_selector;
      public static final int dislikeicon_comment = 2130837851;
      public static final int dislikeicon_textpage;
      public static final int doneicon_popup_textpage;
      public static final int dot_bg;
      public static final int down_imgdetails = 2130837855;
      public static final int down_topic = 2130837856;
      public static final int down_topic_press = 2130837857;
      public static final int down_video_details = 2130837858;
      public static final int down_video_details_press = 2130837859;
      public static final int download_action_bg = 2130837860;
      public static final int download_ad_details = 2130837861;
      public static final int download_ad_feed = 2130837862;
      public static final int download_black_selector = 2130837864;
      public static final int download_blue_selector = 2130837865;
      public static final int download_button_bg = 2130837866;
      public static final int download_close_icon = 2130837867;
      public static final int download_progress_bar_horizontal = 2130837868;
      public static final int download_progress_bar_horizontal_night = 2130837869;
      public static final int enlarge_video = 2130837871;
      public static final int entry_group_list_item_indicator;
      public static final int entry_subscribe_list_footer_bg;
      public static final int essay_discover = 2130837874;
      public static final int favorite_delete_btn = 2130837875;
      public static final int favorite_delete_btn_normal = 2130837876;
      public static final int favorite_delete_btn_pressed = 2130837877;
      public static final int favour_msg_like_svg;
      public static final int feed_action_dialog_bg = 2130837879;
      public static final int feed_action_dialog_bottom_item_bg;
      public static final int feed_action_dialog_item_bg;
      public static final int feed_action_dialog_single_item_bg;
      public static final int feed_action_dialog_top_item_bg;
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
      public static final int form_ad_retry;
      public static final int forward_video = 2130837898;
      public static final int function_icon;
      public static final int gray_loveicon_textpage = 2130837903;
      public static final int gray_loveicon_textpage_press = 2130837904;
      public static final int headportrait_loading = 2130837906;
      public static final int hoticon_textpage_ad = 2130837909;
      public static final int hs_dislike = 2130837928;
      public static final int hs_gradient = 2130837929;
      public static final int huoshan_video_label_bg = 2130837931;
      public static final int ic_action_comment;
      public static final int ic_action_relatedvideo;
      public static final int ic_action_repost = 2130837932;
      public static final int ic_addtodesktop_allshare = 2130837933;
      public static final int ic_ask_logo_list_page = 2130837934;
      public static final int ic_ask_mine_arrow = 2130837935;
      public static final int ic_bottom_cloud = 2130837936;
      public static final int ic_cancel = 2130837937;
      public static final int ic_category_expand_grey = 2130837938;
      public static final int ic_close_redpacket = 2130837940;
      public static final int ic_comment_blue_indicator_normal = 2130837942;
      public static final int ic_download = 2130837944;
      public static final int ic_full_image_failed = 2130837946;
      public static final int ic_invitation_code_dialog_close = 2130837947;
      public static final int ic_mine_login_phone = 2130837949;
      public static final int ic_new_category_tip;
      public static final int ic_new_category_tip_dark;
      public static final int ic_not_delete;
      public static final int ic_not_favorite_loading;
      public static final int ic_not_found_loading;
      public static final int ic_not_network_loading;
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
      public static final int ic_subscibe_search;
      public static final int ic_subscibe_search_normal = 2130837976;
      public static final int ic_subscibe_search_pressed = 2130837977;
      public static final int ic_system_push_close = 2130837978;
      public static final int ic_system_push_open = 2130837979;
      public static final int ic_text_allshare = 2130837986;
      public static final int ic_toast_post_fail;
      public static final int ic_toast_post_ok;
      public static final int ic_unlike_allshare = 2130837991;
      public static final int ic_video_replay = 2130837992;
      public static final int icon = 2130837993;
      public static final int icon_back = 2130837994;
      public static final int icon_balance_toast = 2130837995;
      public static final int icon_details_collect = 2130837997;
      public static final int icon_details_collect_press = 2130837998;
      public static final int icon_details_comment = 2130837999;
      public static final int icon_details_comment_press = 2130838000;
      public static final int icon_details_leftback = 2130838001;
      public static final int icon_details_leftback_press = 2130838002;
      public static final int icon_details_share = 2130838003;
      public static final int icon_details_share_press = 2130838004;
      public static final int icon_goon_read_grey = 2130838008;
      public static final int icon_goon_read_white = 2130838009;
      public static final int icon_lockscreen_close = 2130838010;
      public static final int icon_moments = 2130838011;
      public static final int icon_moments_new = 2130838012;
      public static final int icon_more_tabbar = 2130838014;
      public static final int icon_new = 2130838015;
      public static final int icon_place;
      public static final int icon_reflux_guide_close_grey = 2130838018;
      public static final int icon_reflux_guide_close_white = 2130838019;
      public static final int icon_reflux_guide_play = 2130838020;
      public static final int icon_rmb = 2130838021;
      public static final int icon_search = 2130838022;
      /**
       * 2130837553, far below icon_search (2130838022). The two are distinct ids, not variants at a
       * fixed offset.
       */
      public static final int icon_search_in_titlebar = 2130837553;
      public static final int icon_weixin = 2130838026;
      public static final int icon_weixin_new = 2130838027;
      public static final int image_toutiaoicon = 2130838029;
      public static final int img_popup_notice = 2130838030;
      public static final int invitation_code_red_packet = 2130838032;
      public static final int item_profile_more = 2130838033;
      public static final int item_setting_bottom = 2130838034;
      public static final int item_setting_middle = 2130838035;
      public static final int item_update_comment;
      public static final int label_bg;
      public static final int large_image_ad_info_layout_bg = 2130838038;
      public static final int large_image_dialog_page_number_bg = 2130838039;
      public static final int last_read_notify_bg = 2130838040;
      public static final int lbs_ad_feed_svg = 2130838041;
      public static final int leftbackbutton_titlebar_photo_preview = 2130838042;
      public static final int leftbackbutton_titlebar_photo_preview_normal = 2130838043;
      public static final int leftbackbutton_titlebar_photo_preview_pressed = 2130838044;
      public static final int leftbackicon_selector = 2130838045;
      public static final int lefterbackicon_titlebar = 2130837507;
      public static final int lefterbackicon_titlebar_press = 2130837506;
      public static final int like_arrow_textpage = 2130838046;
      public static final int like_arrow_textpage_press = 2130838047;
      public static final int like_arrow_textpage_selector = 2130838048;
      public static final int like_feed;
      public static final int like_heart_textpage_selector = 2130838050;
      public static final int like_old_feed;
      public static final int like_old_feed_press;
      public static final int live_video_tip = 2130838053;
      /**
       * The four load_text ids are consecutive (2130838054 to 2130838057) in the same order as their
       * numeric suffixes. Other groups here do not keep that pattern, so code should not lean on it.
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
      public static final int loveicon_textpage;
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
      public static final int msg_notification_item_divider;
      public static final int new_bg_more_category = 2130838083;
      public static final int new_info_layout_round_divider_shape = 2130838087;
      public static final int new_live_video = 2130838088;
      public static final int new_love_tabbar;
      public static final int new_love_tabbar_selected;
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
       * new_share_tabbar is 2130837505, while its _normal and _pressed variants are 2130838098 and
       * 2130838099. The base id is not next to its states.
       */
      public static final int new_share_tabbar = 2130837505;
      public static final int new_share_tabbar_normal = 2130838098;
      public static final int new_share_tabbar_pressed = 2130838099;
      public static final int new_subscribe_video_details = 2130838100;
      public static final int new_top_tabbar = 2130837544;
      public static final int new_top_tabbar_press = 2130837545;
      public static final int normalscreen_play = 2130838102;
      public static final int not_article_loading;
      public static final int notification_action_background = 2130838105;
      public static final int notification_bg = 2130838106;
      public static final int notification_bg_low = 2130838107;
      public static final int notification_bg_low_normal = 2130838108;
      public static final int notification_bg_low_pressed = 2130838109;
      public static final int notification_bg_normal = 2130838110;
      public static final int notification_bg_normal_pressed = 2130838111;
      public static final int notification_close = 2130838112;
      public static final int notification_icon_background = 2130838115;
      public static final int notification_tile_bg = 2130838116;
      public static final int notify_panel_notification_icon_bg = 2130838117;
      public static final int off_btn = 2130838118;
      public static final int off_btn_normal = 2130838119;
      public static final int off_btn_pressed = 2130838120;
      /**
       * off_switch_all (2130837510) and on_switch_all (2130837511) are adjacent, but on_switch_all_red
       * (2130838121) is not. Toggling by adding or subtracting one only holds for the first pair.
       */
      public static final int off_switch_all = 2130837510;
      public static final int on_switch_all = 2130837511;
      public static final int on_switch_all_red = 2130838121;
      public static final int palyicon_video_textpage;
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
      public static final int picture_group_icon;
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
      public static final int polaris_lefterbackicon_titlebar = 2130838160;
      public static final int polaris_lefterbackicon_titlebar_press = 2130838161;
      public static final int polaris_new_more_titlebar = 2130838162;
      public static final int polaris_new_more_titlebar_press = 2130838163;
      public static final int polaris_progress_bar = 2130838164;
      public static final int polaris_title_bar_close_selector = 2130838165;
      public static final int polaris_title_bar_shadow = 2130838166;
      public static final int polaris_titlebar_close = 2130838167;
      public static final int polaris_titlebar_close_press = 2130838168;
      /**
       * polaris_transparent (2130838169) and transparent (2130838371, set in the static block) are
       * different ids. Swapping one for the other changes which drawable is loaded.
       */
      public static final int polaris_transparent = 2130838169;
      public static final int polarisclose_popup_textpage = 2130838170;
      public static final int popicon_listpage = 2130838171;
      public static final int profile_follow_vyellow = 2130838175;
      public static final int progress_bar = 2130838182;
      public static final int progress_large_holo = 2130838183;
      public static final int protocol_agreed = 2130838184;
      public static final int protocol_disagreed = 2130838185;
      public static final int ptr_progress;
      public static final int ptr_progress_raw = 2130838187;
      public static final int purchase_activity_bg = 2130838188;
      public static final int push_lite_dialog_prompt_background_feed = 2130838189;
      public static final int ratingbar_progress = 2130838192;
      public static final int rect_main3xian1_press = 2130838193;
      public static final int rect_mian3xian1 = 2130838194;
      public static final int rect_mian3xian1_selector = 2130838195;
      public static final int redpacket_switch_track = 2130838196;
      public static final int reflux_guide_image_layer = 2130838197;
      public static final int refresh_ad_popup;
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
      public static final int report_checkbox_bg;
      public static final int report_checkbox_selected = 2130838213;
      public static final int report_edit_bg;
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
      public static final int search_discover_normal;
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
      public static final int share_default;
      public static final int share_feed = 2130838261;
      public static final int share_feed_selector;
      public static final int share_icon = 2130837508;
      public static final int shrink_fullscreen = 2130838266;
      public static final int shrink_video = 2130838267;
      public static final int simple_image_holder_listpage;
      public static final int skipicon_ad_video = 2130838269;
      public static final int small_login_redpacket = 2130838270;
      public static final int smallvideo_all = 2130838271;
      public static final int smallvideo_all_press = 2130838272;
      public static final int sofa_icon = 2130838273;
      public static final int source_icon_default;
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
      public static final int ss_progressbar;
      public static final int ss_textfield_bg = 2130838303;
      public static final int ss_toolbar_shadow = 2130838304;
      public static final int status_icon = 2130838306;
      public static final int status_icon_l = 2130838307;
      public static final int stop_movebar_textpage = 2130838308;
      public static final int subscribe_btn_bg;
      public static final int system_notice_icon = 2130838311;
      public static final int system_push_status = 2130838312;
      public static final int tabbar_follow_arrow_top = 2130838319;
      public static final int tabbar_tips_follow = 2130838321;
      public static final int tag_view_bg = 2130838323;
      public static final int text_cursor_drawable = 2130837512;
      public static final int text_cursor_user_info = 2130838324;
      public static final int thr_shadow_video = 2130838325;
      public static final int tiktok_comment_ad_lable_bg = 2130838329;
      public static final int tiktok_detail_hash_tag = 2130838331;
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
      public static final int topic_head_banzhu;
      public static final int topticicon_details = 2130838370;
      public static final int transparent;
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
      public static final int update_user_head_bg;
      public static final int url_icon_dynamic;
      public static final int user_subscribe;
      public static final int v_stroke_bg;
      public static final int verified_separate_shape = 2130838393;
      public static final int verify_status_bg = 2130838394;
      public static final int vicon_review_textpage = 2130838395;
      public static final int video_ad_button_bg;
      public static final int video_ad_button_progress_bg;
      public static final int video_cover_comm_bury = 2130838398;
      public static final int video_cover_comm_count = 2130838399;
      public static final int video_cover_comm_repost = 2130838400;
      public static final int video_detail_download_area_bg = 2130838401;
      public static final int video_detail_loading_progress = 2130838402;
      public static final int video_discover = 2130838403;
      public static final int video_loading_progress = 2130838404;
      public static final int video_pgc_placeholder = 2130838406;
      public static final int video_progress = 2130838409;
      public static final int video_time_length_bg;
      public static final int video_title_bg_view_bg = 2130838413;
      public static final int video_top_gradient_bg = 2130838414;
      public static final int view_detail_ad_feed = 2130838415;
      public static final int volume_progress = 2130838416;
      public static final int watermark = 2130838417;
      public static final int white_down_arrow_selector = 2130838419;
      public static final int white_leftbackicon_selector = 2130838420;
      public static final int white_lefterbackicon_titlebar = 2130838421;
      public static final int white_lefterbackicon_titlebar_press = 2130838422;
      public static final int white_title_bar_close_selector = 2130838424;
      public static final int wx_share_icon;
      public static final int zhiding_top = 2130838428;
      /**
       * These two entries come after zhiding_top and break the name order of the list, while their
       * values (2130838429, 2130838430) are the two highest in the class.
       */
      public static final int notification_template_icon_bg = 2130838429;
      public static final int notification_template_icon_low_bg = 2130838430;

      // Assigned at class initialization, so these are not compile-time constants.
      static {
        // Each assignment stands alone and none reads another field, so the order of these lines has
        // no effect. Every blank final declared above needs exactly one line here. A missing or
        // repeated assignment is a compile error.
        ad_action_btn_begin_bg = 2130837530;
        ad_link_shape = 2130837555;
        add_all_dynamic = 2130837559;
        all_newv = 2130837579;
        arrow_down_popup_textpage = 2130837583;
        arrow_up_popup_textpage = 2130837588;
        background_permission_dialog_2 = 2130837602;
        background_tab = 2130837606;
        base_discover_new_input = 2130837610;
        base_discover_old_input = 2130837612;
        base_msg_aggregation_arrow = 2130837613;
        base_msg_aggregation_back = 2130837614;
        bg_detail_progress_textview = 2130837636;
        bg_detail_progress_textview_finish = 2130837637;
        bg_detail_search_item = 2130837639;
        // bg_detail_share_item gets 2130837523, from the low block, while bg_detail_share_item_22 on
        // the next line gets 2130837640. The suffixed name is not a neighbour of the base id.
        bg_detail_share_item = 2130837523;
        bg_detail_share_item_22 = 2130837640;
        bg_entry_group_item = 2130837644;
        bg_home_search_content = 2130837653;
        bg_notify = 2130837661;
        bg_subscribe_fragment_list_header = 2130837680;
        bg_titlebar = 2130837686;
        bg_update_user_name = 2130837688;
        btn_back = 2130837707;
        // btn_no_data_action is set here to 2130837525. It differs from the literal
        // btn_no_data_action_night (2130837715).
        btn_no_data_action = 2130837525;
        btn_publish = 2130837717;
        circle_mian5_solid = 2130837728;
        circle_solid_mian7 = 2130837730;
        clip_progress_listpage = 2130837733;
        close_popup_textpage = 2130837744;
        close_video_details = 2130837746;
        comment_arrow_icon1 = 2130837751;
        comment_feed_ugc_selector = 2130837757;
        comment_like_icon = 2130837764;
        comment_like_icon_press = 2130837765;
        comment_video = 2130837769;
        cover_play_new_ui = 2130837782;
        default_ptr_flip = 2130837787;
        default_ptr_rotate = 2130837788;
        default_web_share_icon = 2130837792;
        detail_close_icon = 2130837802;
        detail_comment_edit_bg = 2130837803;
        detail_related_video_small_icon = 2130837813;
        detail_search_icon = 2130837814;
        detail_time_icon = 2130837816;
        details_choose_icon_selector = 2130837828;
        digup_video_normal = 2130837846;
        digup_video_pressed = 2130837847;
        dislike_dialog_bg = 2130837848;
        dislike_item_selector = 2130837849;
        dislike_title_btn_background_selector = 2130837850;
        dislikeicon_textpage = 2130837852;
        // doneicon_popup_textpage gets 2130837536, also from the low block. Its alphabetical
        // neighbours in this class are around 2130837852 to 2130837853.
        doneicon_popup_textpage = 2130837536;
        dot_bg = 2130837853;
        entry_group_list_item_indicator = 2130837872;
        entry_subscribe_list_footer_bg = 2130837873;
        favour_msg_like_svg = 2130837878;
        feed_action_dialog_bottom_item_bg = 2130837880;
        feed_action_dialog_item_bg = 2130837881;
        feed_action_dialog_single_item_bg = 2130837882;
        feed_action_dialog_top_item_bg = 2130837883;
        form_ad_retry = 2130837897;
        function_icon = 2130837900;
        // The ids from here to ic_not_network_loading (2130837537 to 2130837542) are consecutive.
        // icon_place (2130837543) continues the same run, even though other names come between them
        // alphabetically.
        ic_action_comment = 2130837537;
        ic_action_relatedvideo = 2130837538;
        ic_new_category_tip = 2130837951;
        ic_new_category_tip_dark = 2130837952;
        ic_not_delete = 2130837539;
        ic_not_favorite_loading = 2130837540;
        ic_not_found_loading = 2130837541;
        ic_not_network_loading = 2130837542;
        ic_subscibe_search = 2130837975;
        ic_toast_post_fail = 2130837989;
        ic_toast_post_ok = 2130837990;
        icon_place = 2130837543;
        item_update_comment = 2130838036;
        label_bg = 2130838037;
        like_feed = 2130838049;
        like_old_feed = 2130838051;
        like_old_feed_press = 2130838052;
        loveicon_textpage = 2130838066;
        msg_notification_item_divider = 2130838082;
        // new_love_tabbar (2130837521) is one above new_love_tabbar_selected (2130837520). The
        // selected state has the lower id, so do not derive one from the other by adding one.
        new_love_tabbar = 2130837521;
        new_love_tabbar_selected = 2130837520;
        not_article_loading = 2130838103;
        palyicon_video_textpage = 2130838122;
        picture_group_icon = 2130838138;
        ptr_progress = 2130838186;
        refresh_ad_popup = 2130838198;
        report_checkbox_bg = 2130838212;
        report_edit_bg = 2130838214;
        search_discover_normal = 2130838233;
        share_default = 2130838260;
        share_feed_selector = 2130838262;
        simple_image_holder_listpage = 2130838268;
        source_icon_default = 2130838274;
        ss_progressbar = 2130838302;
        subscribe_btn_bg = 2130838309;
        topic_head_banzhu = 2130838369;
        // transparent gets 2130838371, which is not the same id as the literal polaris_transparent.
        transparent = 2130838371;
        update_user_head_bg = 2130838388;
        url_icon_dynamic = 2130838389;
        user_subscribe = 2130838391;
        v_stroke_bg = 2130838392;
        video_ad_button_bg = 2130838396;
        video_ad_button_progress_bg = 2130838397;
        video_time_length_bg = 2130838412;
        wx_share_icon = 2130838427;
      }
    }

    /**
     * Every field is a public static final int set from a literal, so each is a compile-time constant.
     * javac copies the number into every class that refers to it. Changing a value here leaves
     * already-built callers with the old number until they are rebuilt.
     */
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
    }

    /**
     * Each field is the int ID of one layout resource, passed to calls such as LayoutInflater.inflate
     * or Activity.setContentView. The fields are static final ints with constant initialisers, so
     * javac copies the values into any class that reads them. Changing a value here does not reach
     * callers until they are recompiled. The values must match the packaged resource table, or a
     * lookup by ID throws Resources.NotFoundException or loads a different layout.
     */
    public static final class layout {
        /**
         * 2130903040 is 0x7F030000. The top byte 0x7F is the package, the next byte 0x03 is the
         * resource type shared by every field in this class, and the low 16 bits are the entry index,
         * here 0. Every other value here differs only in those low 16 bits.
         */
        public static final int account_alert_dialog = 2130903040;
        /**
         * Entry 1 (2130903041) has no field here, so entry indexes are not contiguous. Never derive an
         * ID by counting fields or by adding an offset to a neighbouring field; refer to each one by
         * name.
         */
        public static final int account_login_activity = 2130903042;
        public static final int account_mobile_login_fragment = 2130903043;
        public static final int account_regist_fragment = 2130903044;
        public static final int action_ad_info_layout = 2130903045;
        public static final int activity_applog_evnet_verify_show = 2130903046;
        public static final int activity_empty_task = 2130903048;
        public static final int activity_interation_layout = 2130903049;
        public static final int activity_redpacket_login = 2130903052;
        public static final int activity_redpacket_login_b = 2130903053;
        public static final int activity_redpacket_setting = 2130903054;
        public static final int activity_subscription = 2130903056;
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
        /**
         * The previous value is 2130903070, so the 12 entries from 2130903071 to 2130903082 have no
         * field in this class.
         */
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
        public static final int browser_cover_layout = 2130903110;
        public static final int browser_fragment = 2130903111;
        public static final int browser_title_bar = 2130903112;
        public static final int browser_title_bar_purchase = 2130903113;
        public static final int button_ad_layout = 2130903114;
        /**
         * Values rise in the same order as the field names sort alphabetically, and no two fields
         * share a value. A duplicate would make two names load the same layout. Because these are
         * constants, it would also be a compile error in any switch that uses both as case labels.
         */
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
        /**
         * The next value is 2130903467, so the 14 entries from 2130903453 to 2130903466 have no field
         * here.
         */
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
         * 2130903514 is 0x7F0301DA, entry index 474, which is the highest value in this class. The
         * 16-bit entry field allows at most 0xFFFF, so the type byte is never carried into.
         */
        public static final int welcome_dlg = 2130903514;
    }

    /**
     * Menu IDs use type byte 0x0F, so 2131689472 is 0x7F0F0000, entry 0.
     */
    public static final class menu {
        public static final int browser_more = 2131689472;
        public static final int polaris_browser_more = 2131689473;
        public static final int tt_text_selection_menu = 2131689474;
    }

    /**
     * Maps each string resource name to the int that Context.getString, Resources.getString and
     * TextView.setText(int) take. The runtime looks up the number, not the field name, so each value
     * must match the entry recorded for that name in the same build. A hand-edited value makes a
     * lookup return some other string, or throw Resources.NotFoundException when no entry has that
     * number. No two fields here share a value. A duplicate would make both names show the same text.
     */
    public static final class string {

      /**
       * Every field is a static final int set from a literal, so javac copies the number into each
       * class that reads it. Changing a value here without recompiling those classes leaves them using
       * the old number. This field is declared before app_name but is one higher (2131427329 against
       * 2131427328), so declaration order means nothing and nothing should depend on it.
       */
      public static final int status_bar_notification_info_overflow = 2131427329;
      /**
       * This is the lowest value in the class, 2131427328. The highest is zz_comment_suffix at
       * 2131428481. That span holds 1154 numbers but there are only 1011 fields, so 143 numbers inside
       * it belong to no field here. Never treat a value between the two bounds as a valid string id,
       * and never walk the span in a loop.
       */
      public static final int app_name = 2131427328;
      /**
       * Upper-case names sit beside lower-case ones. Resource names and Java identifiers are both
       * case-sensitive, so these must be referenced exactly as written. Within this group the values
       * still follow alphabetical order, from 2131427330 to 2131427335.
       */
      public static final int REQUEST_PERMISSION_DENIED_DESCRIPTION = 2131427330;
      public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131427333;
      public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131427331;
      public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131427332;
      public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131427334;
      public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131427335;
      /**
       * From here the values mostly rise in the alphabetical order of the names, with gaps. For
       * example, account_verify_mobile_num is 2131427393 and the next name in that order,
       * action_add_to_desktop, is 2131427395, so 2131427394 is skipped. Because numbers follow name
       * order, adding or removing a string can shift the numbers of later names in the next build. Do
       * not write these ints to saved data, send them to a server or compare them across builds. Keep
       * the name if a reference must outlive one build.
       */
      public static final int account_account_logout = 2131427336;
      public static final int account_auth_and_login = 2131427337;
      public static final int account_auth_code_error = 2131427338;
      public static final int account_auto_register_tips = 2131427339;
      /**
       * This is a separate entry from account_upload_avatar_fail (2131427340 against 2131427389).
       * Changing the text behind one leaves the other unchanged.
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
      public static final int account_upload_avatar_fail = 2131427389;
      public static final int account_upload_avatar_success = 2131427390;
      public static final int account_use = 2131427391;
      public static final int account_verify = 2131427392;
      public static final int account_verify_mobile_num = 2131427393;
      /**
       * action_favor, action_mz_unfavor and action_report come before action_add_to_desktop in this
       * file, yet their values (2131427405, 2131427411, 2131427416) are higher. Reach a value through
       * its field name, never through its position in the file.
       */
      public static final int action_favor = 2131427405;
      public static final int action_mz_unfavor = 2131427411;
      public static final int action_report = 2131427416;
      public static final int action_add_to_desktop = 2131427395;
      public static final int action_copy = 2131427396;
      public static final int action_copy_url = 2131427397;
      public static final int action_day_mode = 2131427398;
      /**
       * Between action_day_mode (2131427398) and this field (2131427403), the numbers 2131427399
       * through 2131427402 have no field in this class.
       */
      public static final int action_dislike = 2131427403;
      public static final int action_edit = 2131427404;
      public static final int action_follow_pgc = 2131427406;
      public static final int action_font_setting = 2131427407;
      public static final int action_html_share = 2131427408;
      public static final int action_increase = 2131427409;
      public static final int action_kaixin_share = 2131427410;
      public static final int action_night_mode = 2131427412;
      public static final int action_qq_share = 2131427413;
      public static final int action_qzone_share = 2131427414;
      public static final int action_renren_share = 2131427415;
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
      public static final int button_cancel_download = 2131427496;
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
      /**
       * 2131427509, between category_hot and this field, has no field in this class.
       */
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
      /**
       * As with the other names in this class, keep the spelling as it stands. Renaming the field
       * alone breaks the tie to the entry it reaches.
       */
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
      /**
       * Despite the name, the int identifies a string resource and is not itself a key. Resolve it
       * with getString first and use the returned text wherever a key is needed.
       */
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
      public static final int media_data_error = 2131427853;
      public static final int media_network_error = 2131427854;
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
       * Field names are the handles code uses to reach each entry, so keep the spelling exactly as it
       * stands, including the double underscore. Renaming only the field breaks its tie to the
       * resource entry of that name.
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
       * The polaris_browser_popup_menu_* fields have their own numbers, apart from
       * browser_popup_menu_* at 2131427488 to 2131427491. Editing the text of one set does not reach
       * the other.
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
      /**
       * This int names a string entry, not an image. Resolve it with getString; handing it to an image
       * or drawable loader fails at runtime, because the entry is not of that type.
       */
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
      /**
       * Like every field here, this is the id of a string entry. The text behind it comes from
       * getString, not from this number.
       */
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
       * This is its own entry, 2131428167, distinct from cancel (2131427501), label_cancel
       * (2131427779), search_cancel and ssl_cancel. Each cancel label is translated and edited
       * separately.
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
      public static final int yuan = 2131428479;
      /**
       * This is the last field and also the highest value, 2131428481, the upper bound of the span
       * noted at app_name.
       */
      public static final int zz_comment_suffix = 2131428481;
    }

    /**
     * Style resource identifiers, one public constant per style. Each field is a compile-time
     * constant, so Java copies its value into every class that reads it. If a value here changes
     * without those classes being rebuilt, they keep the old number and can resolve the wrong style or
     * fail the lookup. Refer to styles through these names, never by copying the literal numbers
     * elsewhere.
     */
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
    }

    public static final class styleable {
        public static final int[] AdaptiveTextViewLayout = new int[]{2130772013};
        public static final int AdaptiveTextViewLayout_textviewindex = 0;
        public static final int[] AnimationImageView = new int[]{2130772014, 2130772015};
        public static final int AnimationImageView_selectedResDay = 0;
        public static final int AnimationImageView_unselectedResDay = 1;
        public static final int[] BaseMsgUserHeaderView = new int[]{2130772025};
        public static final int BaseMsgUserHeaderView_insertPosition = 0;
        public static final int[] DrawableButton = new int[]{2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059};
        public static final int DrawableButton_drawableLeft = 0;
        public static final int DrawableButton_drawableRight = 1;
        public static final int DrawableButton_drawableTop = 2;
        public static final int DrawableButton_drawableBottom = 3;
        public static final int DrawableButton_text = 4;
        public static final int DrawableButton_drawablePadding = 5;
        public static final int DrawableButton_textColor = 6;
        public static final int DrawableButton_minWidth = 7;
        public static final int DrawableButton_minHeight = 8;
        public static final int DrawableButton_txtSize = 9;
        public static final int[] LoadingFlashView = new int[]{2130772080};
        public static final int LoadingFlashView_flash_image_gravity = 0;
    }
}
