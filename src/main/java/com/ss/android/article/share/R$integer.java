package com.ss.android.article.share;

/**
 * Resource ids, not the integers; read values via Resources.getInteger.
 */
public final class R$integer {
	public static final int cancel_button_image_alpha = 0x7f0e0000;
	public static final int config_slideAnimTime = 0x7f0e0001;
	public static final int mobile_max_length = 0x7f0e0002;
	public static final int status_bar_notification_info_maxnum = 0x7f0e0005;
}
