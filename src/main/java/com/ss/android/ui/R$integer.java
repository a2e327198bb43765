package com.ss.android.ui;

/**
 * Integer resource IDs with the prefix 0x7f0e; 2131623936 is 0x7f0e0000.
 */
public final class R$integer {
  public static final int cancel_button_image_alpha = 2131623936;
  public static final int config_slideAnimTime = 2131623937;
  public static final int status_bar_notification_info_maxnum = 2131623941;
}
