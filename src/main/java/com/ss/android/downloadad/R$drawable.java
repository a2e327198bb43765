package com.ss.android.downloadad;

/**
 * Drawable resource IDs. Values must match the packaged resources, or the wrong image loads.
 */
public final class R$drawable {
   public static final int detail_download_bg = 2130837805;
   public static final int download_progress_bar_horizontal_night = 2130837869;
   public static final int action_bg = 2130837518;
   public static final int download_progress_bar_horizontal = 2130837868;
   public static final int detail_download_progress_bar_horizontal = 2130837806;
   public static final int detail_download_success_bg = 2130837807;
   public static final int ad_detail_download_progress = 2130837547;
}
