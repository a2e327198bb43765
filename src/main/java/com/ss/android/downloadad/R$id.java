package com.ss.android.downloadad;

/**
 * View IDs for findViewById. A value absent from the inflated layout returns null instead of the
 * intended view.
 */
public final class R$id {
   public static final int desc = 2131559225;
   public static final int download_progress = 2131558947;
   public static final int root = 2131558641;
   public static final int icon = 2131558801;
   public static final int download_status = 2131559227;
   public static final int action = 2131559228;
   public static final int download_size = 2131558946;
   public static final int download_success = 2131558943;
   public static final int download_text = 2131558945;
   public static final int download_success_status = 2131559226;
   public static final int download_success_size = 2131558944;
}
