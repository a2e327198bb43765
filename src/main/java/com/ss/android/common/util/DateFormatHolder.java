/*
 * Builds one SimpleDateFormat when the class initializes, and calling warmUp only triggers that.
 */
package com.ss.android.common.util;

import java.text.SimpleDateFormat;

public final class DateFormatHolder {
  static {
    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  }

  public static synchronized void warmUp() {

  }
}
