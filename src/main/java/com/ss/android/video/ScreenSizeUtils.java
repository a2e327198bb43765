/*
 * Reports the screen's short and long sides in pixels. The real display size is kept in one shared
 * Point that stays valid while the configuration's dp width and height are unchanged. Both getters
 * go through the same cached lookup, so repeated calls between rotations do not query the display
 * again.
 */
package com.ss.android.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public final class ScreenSizeUtils {
  /**
   * A single shared instance that getRealScreenSize fills in place and returns. Callers should
   * read it, not keep or change it.
   */
  private static final Point sizeCache = new Point();
  /**
   * -1 matches no configuration value, so the first call always measures the display.
   */
  private static int cachedWidthDp = -1;
  private static int cachedHeightDp = -1;

  /**
   * Returns 0 when total is 0 or negative, which keeps a non-positive total out of the division.
   */
  public static int calcPercent(long part, long total) {
    if (total > 0L)
      return (int)Math.ceil((double)part / total) / 10;
    return 0;
  }

  @SuppressLint({"NewApi"})
  private static Point getRealScreenSize(Context context) {
    Configuration configuration = context.getResources().getConfiguration();
    // The cache is reused only if the dp size matches the stored one (for example, no rotation
    // since the last call) and both stored pixel sides are positive.
    if (cachedWidthDp == configuration.screenWidthDp && cachedHeightDp == configuration.screenHeightDp && sizeCache.x > 0 && sizeCache.y > 0)
      return sizeCache;
    Display display = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
    // API 17 and up call getRealSize directly. Older releases try it through reflection, and on
    // failure or a non-positive result they fall back to getSize, which can leave out system
    // decorations.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      display.getRealSize(sizeCache);
    } else {
      try {
        Method method = Display.class.getDeclaredMethod("getRealSize", new Class[] { Point.class });
        method.setAccessible(true);
        method.invoke(display, new Object[] { sizeCache });
      } catch (Throwable throwable) {}
      if (sizeCache.x <= 0 || sizeCache.y <= 0)
        display.getSize(sizeCache);
    } 
    // The dp keys are stored only after the size has been filled, which matches the validity check
    // at the top.
    cachedWidthDp = configuration.screenWidthDp;
    cachedHeightDp = configuration.screenHeightDp;
    return sizeCache;
  }

  public static int getShortSide(Context context) {
    Point point = getRealScreenSize(context);
    return Math.min(point.x, point.y);
  }

  public static int getLongSide(Context context) {
    Point point = getRealScreenSize(context);
    return Math.max(point.x, point.y);
  }
}
