package com.ss.android.common;

/**
 * Style IDs, type 0x09: Clickable 2131296263 is 0x7F090007. Clickable_OnlyRippleEffect is entry 8
 * and ClickableBorderless entry 9, so numeric order differs from listing order.
 */
public final class R$style {
    public static final int Clickable = 2131296263;
    public static final int ClickableBorderless = 2131296265;
    public static final int Clickable_OnlyRippleEffect = 2131296264;
    public static final int NotificationText = 2131296266;
    public static final int NotificationTitle = 2131296267;
    public static final int SswoActivityTheme = 2131296261;
    public static final int SSTheme_Dialog_Alert = 2131296271;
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
    /**
     * The themes are not contiguous. Theme_Light_NoActionBar is 2131296281, then
     * Theme_NewTransition jumps to 2131296300.
     */
    public static final int Theme_NewTransition = 2131296300;
    public static final int Theme_NoAnim = 2131296301;
    public static final int Theme_PluginSplash = 2131296302;
    public static final int Theme_Transparent = 2131296303;
    public static final int Theme_Video = 2131296304;
    public static final int Widget_Compat_NotificationActionContainer = 2131296282;
    public static final int Widget_Compat_NotificationActionText = 2131296283;
    public static final int Widget_SS_AutoCompleteTextView = 2131296284;
    public static final int back_view = 2131296322;
    public static final int comment_vertical_line = 2131296327;
    public static final int comment_write_input = 2131296328;
    public static final int comment_write_layout = 2131296329;
    public static final int common_button = 2131296330;
    public static final int dislike_dialog_style = 2131296342;
    /**
     * Also a name in R$id and R$color. This constant is the style, of type 0x09.
     */
    public static final int night_mode_overlay = 2131296375;
    public static final int popuptoast_dialog = 2131296389;
    public static final int pull_to_refresh_sub_text = 2131296393;
    public static final int pull_to_refresh_text = 2131296394;
    public static final int ss_alert_dialog_button = 2131296405;
    public static final int ss_alt_view_text = 2131296406;
    public static final int ss_more_view_text = 2131296409;
    /**
     * ss_popup_toast_anim and ss_popup_view_anim are style IDs of type 0x09, not R$anim IDs. They
     * are not accepted where an animation resource is expected.
     */
    public static final int ss_popup_toast_anim = 2131296410;
    public static final int ss_popup_toast_layout = 2131296411;
    public static final int ss_popup_toast_text = 2131296412;
    public static final int ss_popup_view_anim = 2131296413;
    public static final int suggest_style = 2131296416;
    public static final int tab_widget_text = 2131296417;
    public static final int text_on_button = 2131296418;
    public static final int title_bar_button = 2131296419;
    public static final int title_bar_shadow = 2131296420;
    public static final int title_bar_style = 2131296421;
    public static final int title_text_style = 2131296422;
    public static final int verify_applog_testcase_item = 2131296432;
    public static final int verify_title_bar_text = 2131296433;
}
