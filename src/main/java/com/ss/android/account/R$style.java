package com.ss.android.account;

/**
 * Same rules as the string ids: the constants are inlined into callers at compile time and must
 * match the style entries in the packaged resource table. Here the type byte is 0x09. For example,
 * 2131296263 is 0x7F090007 (entry 7).
 */
public final class R$style {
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
    public R$style() {
    }
}
