package com.ss.android.downloadad;

/**
 * Style IDs. Values must match the packaged styles, or views pick up a different style.
 */
public final class R$style {
   public static final int AppBaseTheme = 2131296256;
   public static final int AppTheme = 2131296259;
   public static final int download_progress_bar = 2131296344;
   public static final int appad_detail_download_progress_bar = 2131296320;
   public static final int NotificationTitle = 2131296267;
   public static final int NotificationText = 2131296266;
}
