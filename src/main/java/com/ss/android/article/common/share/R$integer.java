package com.ss.android.article.common.share;

/**
 * These are ids of integer resources, not the integers themselves. For example, mobile_max_length
 * holds 2131623938, so its value has to be read with Resources.getInteger. Using the field
 * directly as a length or count gives a number in the billions.
 */
public final class R$integer
{
  public static final int cancel_button_image_alpha = 2131623936;
  public static final int config_slideAnimTime = 2131623937;
  /**
   * A length limit must come from the resource value behind this id, because the id itself is no
   * usable bound.
   */
  public static final int mobile_max_length = 2131623938;
  public static final int status_bar_notification_info_maxnum = 2131623941;
}
