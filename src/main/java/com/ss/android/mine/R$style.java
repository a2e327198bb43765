package com.ss.android.mine;

/**
 * Style and theme resource IDs, one int per style, for Android calls that take a style resource
 * such as setTheme, dialog constructors and obtainStyledAttributes. Each value must match the
 * resource table packaged with the app. A number that drifts from that table makes a lookup pick
 * up a different style or throw Resources.NotFoundException, so these values are not meant to be
 * edited by hand.
 */
public final class R$style {
    /**
     * Every field is a compile-time constant, so javac copies its value into each class that reads
     * it. A changed value reaches only callers recompiled with this class. Others keep the old
     * number.
     */
    public static final int ActionIcon = 2131296286;
    public static final int ActionIconSelected = 2131296287;
    /**
     * Fields are sorted by name in ASCII order, with uppercase before lowercase, not by value. The
     * numbers are neither contiguous nor in name order, as AppBaseTheme here shows. Code should
     * never derive one ID from another by adding an offset.
     */
    public static final int AppBaseTheme = 2131296256;
    public static final int AppTheme = 2131296259;
    public static final int Clickable = 2131296263;
    public static final int ClickableBorderless = 2131296265;
    /**
     * This field sorts after ClickableBorderless because '_' (95) comes after 'B' (66) in ASCII.
     * Its value, 2131296264, is still one below ClickableBorderless's 2131296265, which shows
     * again that position says nothing about the number.
     */
    public static final int Clickable_OnlyRippleEffect = 2131296264;
    /**
     * Android turns dots in a style's resource name into underscores in the field name. An
     * underscore here may therefore stand for a dot in the resource name, and the field name alone
     * does not show whether Dialog_Fullscreen inherits from a Dialog style.
     */
    public static final int Dialog_Fullscreen = 2131296288;
    public static final int FeedPlaceHolderTextLine = 2131296289;
    public static final int NotificationText = 2131296266;
    public static final int NotificationTitle = 2131296267;
    public static final int PermissionCustomDialog = 2131296290;
    /**
     * The Light and Light_NoActionBar pair are separate IDs. Switching an activity between them
     * means passing the other constant, not adjusting this one.
     */
    public static final int PolarisTheme_Light = 2131296268;
    public static final int PolarisTheme_Light_NoActionBar = 2131296269;
    public static final int PolarisTheme_Transparent = 2131296291;
    public static final int PolarisWidget_SS_AutoCompleteTextView = 2131296270;
    public static final int SSProgressBarStyleSmall = 2131296293;
    public static final int SSTheme_Dialog_Alert = 2131296271;
    public static final int SswoActivityTheme = 2131296261;
    /**
     * The TextAppearance_Compat_Notification_* and Widget_Compat_Notification* entries are
     * declared inside this package's ID space like every other field. They are resolved through
     * this package's resource table like the rest.
     */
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
    public static final int Theme_Splash = 2131296257;
    public static final int Theme_Transparent = 2131296303;
    public static final int Theme_Video = 2131296304;
    public static final int Translucent_NoTitle = 2131296307;
    public static final int TransparentTheme = 2131296308;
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
    public static final int media_lenght_text = 2131296369;
    public static final int menu_dialog = 2131296285;
    public static final int mobile_text = 2131296370;
    public static final int my_page_item_root = 2131296371;
    public static final int native_profile_tab_strip = 2131296372;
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
