package com.ss.android.lite.huoshan;

/**
 * Each field is an Android style resource ID in the 0xPPTTEEEE form: the top byte is the package
 * (0x7f), the next byte is the resource type (0x09 for every style here), and the low 16 bits are
 * the entry index within that type. Callers pass these values to theme and style APIs, which look
 * them up in the resource table packaged with the app, so a value only means something when it
 * matches that table.
 */
public final class R$style {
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
