package com.ss.android.ad.splash;

/**
 * String resource ids. The values must match the packaged resources, so they are not edited by
 * hand.
 */
public final class R$string {
    public static final int app_name = 2131427328;
    /**
     * SplashAdViewFactory uses this string as the open-app label when the ad supplies no text of
     * its own.
     */
    public static final int splash_ad_app_button_text = 2131428120;
    public static final int splash_ad_button_text = 2131428121;
    public static final int splash_ad_call_back_button = 2131428122;
    public static final int splash_ad_call_back_id = 2131428123;
    public static final int splash_ad_ignore = 2131428124;
    /**
     * The splash_ad_not_showing_reason ids form one group. Each value must stay in step with the
     * packaged strings.
     */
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
}
