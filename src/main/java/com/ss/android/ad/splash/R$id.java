package com.ss.android.ad.splash;

/**
 * View ids used when binding the splash layouts. Lookups go by value, so the order of the
 * declarations has no effect.
 */
public final class R$id {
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
