/*
 * Adjusts window insets before the default dispatch for a view in the helper's activity: the top
 * inset is always removed, and all insets are cleared when the window is fullscreen and has any
 * left or right inset.
 */
package com.ss.android.common.util;

import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;
import android.view.WindowManager;

public final class ImmersedInsetsListener implements OnApplyWindowInsetsListener {
  private ImmersedStatusBarHelper host;

  public ImmersedInsetsListener(ImmersedStatusBarHelper host) {
    this.host = host;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
    // Reads host.activity on every dispatch, so the helper's activity must be set before insets
    // arrive.
    boolean fullScreen =
        (host.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
            != 0;
    boolean twoSideInsets =
        insets.getSystemWindowInsetLeft() != 0 || insets.getSystemWindowInsetRight() != 0;
    // Example: fullscreen with left inset 80 gives (0,0,0,0); not fullscreen with insets
    // (0,60,0,120) gives (0,0,0,120).
    if (fullScreen && twoSideInsets) {
      insets = insets.replaceSystemWindowInsets(0, 0, 0, 0);
    } else {
      insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0,
          insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
    return ViewCompat.onApplyWindowInsets(v, insets);
  }
}
