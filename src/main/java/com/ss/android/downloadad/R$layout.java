package com.ss.android.downloadad;

/**
 * Layout ID. Inflation needs this to match the packaged layout.
 */
public final class R$layout {
   public static final int download_notification_layout = 2130903175;
}
