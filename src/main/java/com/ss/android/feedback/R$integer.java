package com.ss.android.feedback;

/**
 * These are ids of integer resources, not the integers themselves; read a value with
 * getResources().getInteger(id). For example, cancel_button_image_alpha is 0x7f0e0000, which is
 * entry 0.
 */
public final class R$integer {
    public static final int cancel_button_image_alpha = 2131623936;
    public static final int config_slideAnimTime = 2131623937;
    public static final int status_bar_notification_info_maxnum = 2131623941;
}
