package com.ss.android.common;

/**
 * Integer IDs, type 0x0E: cancel_button_image_alpha 2131623936 is 0x7F0E0000, entry 0.
 */
public final class R$integer {
    public static final int cancel_button_image_alpha = 2131623936;
    public static final int config_slideAnimTime = 2131623937;
    public static final int status_bar_notification_info_maxnum = 2131623941;
}
