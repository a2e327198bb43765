package com.ss.android.downloadad;

/**
 * Color resource IDs. Each value must match the packaged resource table, or lookups return another
 * color or throw Resources.NotFoundException.
 */
public final class R$color {
   public static final int s1 = 2131231239;
   public static final int s13 = 2131231240;
   public static final int s18 = 2131231241;
   public static final int detail_download_blue_pressed = 2131231006;
   public static final int detail_download_blue = 2131231005;
   public static final int detail_download_bg = 2131231004;
   public static final int notification_title = 2131231180;
   public static final int detail_download_white = 2131231009;
   public static final int detail_download_divider = 2131231007;
   public static final int notification_material_background_color = 2131231178;
   public static final int s4 = 2131231243;
   public static final int detail_download_gray = 2131231008;
   public static final int s8 = 2131231246;
   public static final int detail_download_white_pressed = 2131231010;
}
