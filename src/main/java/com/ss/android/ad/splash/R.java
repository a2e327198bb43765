package com.ss.android.ad.splash;

public final class R {
    /**
     * Resource ids for the splash module. The values must match the packaged resources, so they are
     * not edited by hand.
     */
    public static final class bool {
        public static final int splash_fit_xy = 2131165197;
        public static final int splash_full_screen = 2131165198;
    }

    /**
     * Colour resource ids. Each value must match the packaged resources for this module.
     */
    public static final class color {
        public static final int splash_ad_app_background = 2131231284;
        public static final int splash_ad_black = 2131231285;
        public static final int splash_ad_open_third_app_layout_color = 2131231286;
        public static final int splash_ad_ssxinmian16 = 2131231287;
        public static final int splash_ad_ssxinzi7 = 2131231288;
        public static final int splash_ad_white = 2131231289;
    }

    /**
     * Dimension resource ids. The values must match the packaged resources, so they are not
     * hand-edited.
     */
    public static final class dimen {
        public static final int splash_ad_ignore = 2131362013;
        public static final int splash_ad_video_container_maxheight = 2131362014;
        public static final int splash_ad_video_container_minheight = 2131362015;
    }

    /**
     * Drawable resource ids for the splash views. The values must match the packaged resources.
     */
    public static final class drawable {
        public static final int splash_ad_arrow = 2130838277;
        public static final int splash_ad_ignore_bg = 2130838278;
        public static final int splash_ad_loading = 2130838279;
        public static final int splash_ad_normal_screen_loading = 2130838280;
        public static final int splash_ad_video_loading_progressbar = 2130838281;
        public static final int splash_ad_viewicon = 2130838282;
    }

    /**
     * View ids used when binding the splash layouts. Lookups go by value, so the order of the
     * declarations has no effect.
     */
    public static final class id {
        public static final int ad_small_click_image = 2131560157;
        public static final int ad_ignore = 2131560158;
        public static final int ad_skip_text = 2131560159;
        public static final int ad_skip_loading = 2131560160;
        public static final int splash_video_layout = 2131560161;
        public static final int splash_video_frame = 2131560162;
        public static final int ad_splash_logo = 2131560147;
        public static final int ad_splash_has_wifi_loaded_text = 2131560148;
        public static final int splash_abnormity_bar = 2131560146;
        public static final int ad_splash_ignore = 2131560149;
        public static final int ad_splash_jump_btn = 2131560150;
        public static final int ad_splash_skip_loading = 2131560151;
        public static final int splash_abnormity_bar_stub = 2131560152;
        public static final int splash_view = 2131560153;
        /**
         * These two ids lie in a lower range than the rest. They still have to match the packaged
         * resources exactly.
         */
        public static final int video_surface = 2131559602;
        public static final int video_loading_progress = 2131559612;
        public static final int banner_space = 2131560154;
        public static final int splash_open_app_area = 2131560155;
        public static final int splash_open_app_text = 2131560156;
    }

    /**
     * Layout resource ids. The values must match the packaged resources for the splash module.
     */
    public static final class layout {
        public static final int splash_ad_layout_video = 2130903422;
        public static final int splash_ad_view = 2130903423;
        public static final int splash_ad_abnormity_bar = 2130903421;
    }

    /**
     * String resource ids. The values must match the packaged resources, so they are not edited by
     * hand.
     */
    public static final class string {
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
}
