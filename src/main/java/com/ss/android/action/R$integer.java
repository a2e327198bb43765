package com.ss.android.action;

/**
 * These are ids of integer resources, not the integers themselves. For example, mobile_max_length
 * is not a length, and the number has to be read through Resources.getInteger.
 */
public final class R$integer {
    public static final int cancel_button_image_alpha = 2131623936;
    public static final int config_slideAnimTime = 2131623937;
    public static final int mobile_max_length = 2131623938;
    public static final int status_bar_notification_info_maxnum = 2131623941;

    public R$integer() {
    }
}
