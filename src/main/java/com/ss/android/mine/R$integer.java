package com.ss.android.mine;

/**
 * Ids of integer resources. Read the actual numbers, such as mobile_max_length, through
 * Resources.getInteger.
 */
public final class R$integer
{

    public static final int cancel_button_image_alpha = 2131623936;
    public static final int config_slideAnimTime = 2131623937;
    public static final int mobile_max_length = 2131623938;
    public static final int report_dialog_dismiss_time = 2131623939;
    public static final int report_dialog_show_time = 2131623940;
    public static final int status_bar_notification_info_maxnum = 2131623941;
    public static final int video_progress_max = 2131623942;

    public R$integer()
    {
    }
}
