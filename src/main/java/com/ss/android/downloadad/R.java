package com.ss.android.downloadad;

public final class R {
    /**
     * Color resource IDs. Each value must match the packaged resource table, or lookups return another
     * color or throw Resources.NotFoundException.
     */
    public static final class color {
       public static final int s1 = 2131231239;
       public static final int s13 = 2131231240;
       public static final int s18 = 2131231241;
       public static final int detail_download_blue_pressed = 2131231006;
       public static final int detail_download_blue = 2131231005;
       public static final int detail_download_bg = 2131231004;
       public static final int notification_title = 2131231180;
       public static final int detail_download_white = 2131231009;
       public static final int detail_download_divider = 2131231007;
       public static final int notification_material_background_color = 2131231178;
       public static final int s4 = 2131231243;
       public static final int detail_download_gray = 2131231008;
       public static final int s8 = 2131231246;
       public static final int detail_download_white_pressed = 2131231010;
    }

    /**
     * Drawable resource IDs. Values must match the packaged resources, or the wrong image loads.
     */
    public static final class drawable {
       public static final int detail_download_bg = 2130837805;
       public static final int download_progress_bar_horizontal_night = 2130837869;
       public static final int action_bg = 2130837518;
       public static final int download_progress_bar_horizontal = 2130837868;
       public static final int detail_download_progress_bar_horizontal = 2130837806;
       public static final int detail_download_success_bg = 2130837807;
       public static final int ad_detail_download_progress = 2130837547;
    }

    /**
     * View IDs for findViewById. A value absent from the inflated layout returns null instead of the
     * intended view.
     */
    public static final class id {
       public static final int desc = 2131559225;
       public static final int download_progress = 2131558947;
       public static final int root = 2131558641;
       public static final int icon = 2131558801;
       public static final int download_status = 2131559227;
       public static final int action = 2131559228;
       public static final int download_size = 2131558946;
       public static final int download_success = 2131558943;
       public static final int download_text = 2131558945;
       public static final int download_success_status = 2131559226;
       public static final int download_success_size = 2131558944;
    }

    /**
     * Layout ID. Inflation needs this to match the packaged layout.
     */
    public static final class layout {
       public static final int download_notification_layout = 2130903175;
    }

    /**
     * String resource IDs for download buttons, notifications and prompts. Each value must equal the
     * ID in the packaged resource table, or getString returns a different string or throws
     * Resources.NotFoundException.
     */
    public static final class string {
       public static final int button_cancel_download = 2131427496;
       public static final int notification_downloading = 2131427920;
       public static final int notification_download_failed = 2131427913;
       public static final int notification_download_delete = 2131427912;
       public static final int app_name = 2131427328;
       public static final int download_unknown_title = 2131427634;
       public static final int download_remaining = 2131427633;
       public static final int detail_resume_download = 2131427602;
       public static final int detail_download_restart = 2131427588;
       public static final int download_percent = 2131427632;
       public static final int duration_hours = 2131427636;
       public static final int notification_download_resume = 2131427918;
       public static final int notification_download_open = 2131427915;
       public static final int wifi_recommended_title = 2131428473;
       public static final int download_no_application_title = 2131427630;
       public static final int button_start_now = 2131427499;
       public static final int duration_seconds = 2131427638;
       public static final int notification_download_complete = 2131427910;
       public static final int label_ok = 2131427794;
       public static final int notification_paused_in_background = 2131427922;
       public static final int detail_download = 2131427584;
       public static final int notification_download = 2131427909;
       public static final int notification_download_space_failed = 2131427919;
       public static final int duration_minutes = 2131427637;
       public static final int notification_download_complete_open = 2131427911;
       public static final int detail_pause_download = 2131427597;
       public static final int detail_download_open = 2131427586;
       /**
        * The wifi_required and wifi_recommended entries come in title and body pairs by name. Keep
        * both halves of a pair pointing at matching resources so a title never shows with the other
        * body.
        */
       public static final int wifi_required_title = 2131428475;
       public static final int tip = 2131428305;
       public static final int detail_download_pause = 2131427587;
       public static final int label_cancel = 2131427779;
       public static final int detail_download_install = 2131427585;
       public static final int wifi_recommended_body = 2131428472;
       public static final int button_queue_for_wifi = 2131427498;
       public static final int wifi_required_body = 2131428474;
       public static final int detail_download_resume = 2131427589;
       public static final int notification_download_install = 2131427914;
       public static final int notification_download_pause = 2131427916;
       public static final int notification_download_restart = 2131427917;
       public static final int notification_need_wifi_for_size = 2131427921;
    }

    /**
     * Style IDs. Values must match the packaged styles, or views pick up a different style.
     */
    public static final class style {
       public static final int AppBaseTheme = 2131296256;
       public static final int AppTheme = 2131296259;
       public static final int download_progress_bar = 2131296344;
       public static final int appad_detail_download_progress_bar = 2131296320;
       public static final int NotificationTitle = 2131296267;
       public static final int NotificationText = 2131296266;
    }
}
