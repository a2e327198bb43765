package com.bytedance.ttstat;

/**
 * Integer resource IDs use type byte 0x0e; the entry indexes here are 0, 1 and 5.
 */
public final class R$integer {
    public static final int cancel_button_image_alpha=0x7f0e0000;
    public static final int config_slideAnimTime=0x7f0e0001;
    public static final int status_bar_notification_info_maxnum=0x7f0e0005;

    public R$integer() {
    }
}
