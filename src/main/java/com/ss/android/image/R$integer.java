package com.ss.android.image;

/**
 * Integer resources, type 0x0E. Read them with getResources().getInteger(); the constant itself is
 * an ID, not the number.
 */
public final class R$integer {
    public static final int cancel_button_image_alpha = 2131623936;
    public static final int config_slideAnimTime = 2131623937;
    public static final int status_bar_notification_info_maxnum = 2131623941;
}
