/*
 * Controls an activity's status bar color, light-icon mode and fullscreen layout flag, gated by
 * the SDK level and the static immersedEnabled switch. The constructor copies an
 * ImmersedStatusBarConfig and, when showStatusBar is set, asks the ImmersedStatusBarChecker
 * service whether immersion is on, writing the answer into the shared static flag read by every
 * instance and the static helpers. refreshStatusBar then applies the stored color and icon mode,
 * and applyStatusBarColor and animateStatusBarColor record each new color so a later refresh
 * applies it again.
 */
package com.ss.android.common.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.callback.CallbackKeys;
import com.ss.android.common.R;
import com.ss.android.common.app.AbsApplication;

public final class ImmersedStatusBarHelper {
  /**
   * Shared by all instances: the last helper built with showStatusBar set overwrites it, and it
   * becomes false when no checker service is registered.
   */
  public static boolean immersedEnabled = false;
  public Activity activity;
  public boolean fullScreen;
  public View contentView;
  public int statusBarOffset;
  public boolean lightMode;
  private ObjectAnimator colorAnimator;
  private boolean translucent;
  private int statusBarColor;

  public ImmersedStatusBarHelper(Activity activity, ImmersedStatusBarConfig config) {
    CallbackKeys.init();
    this.activity = activity;
    this.statusBarColor = config.color;
    this.fullScreen = config.fullScreen;
    this.translucent = config.translucent;
    this.lightMode = config.lightMode;
    if (config.showStatusBar) {
      ImmersedStatusBarChecker checker = ServiceLocator.getService(ImmersedStatusBarChecker.class);
      immersedEnabled = checker != null && checker.isEnableImmersedStatusBar();
    }
  }

  /**
   * Returns the platform status_bar_height in pixels, or in dp when isPx is false (dimension
   * divided by density, truncated), with 25 dp as the fallback when the resource is missing or
   * zero; example: 72 px at density 3.0 gives 24.
   */
  public static int getStatusBarHeight(Context context, boolean isPx) {
    int result = 0;
    //获取状态栏高度的资源id
    int resourceId =
        context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      if (isPx) {
        result = context.getResources().getDimensionPixelSize(resourceId);
      } else {
        result = (int) (context.getResources().getDimension(resourceId)
            / context.getResources().getDisplayMetrics().density);
      }
    }

    if (isPx) {
      if (result == 0) {
        result = (int) UIUtils.dip2Px(context, 25.0F);
      }
    } else {
      if (result == 0) {
        result = 25;
      }
    }
    return result;
  }

  public static void setStatusBarLightMode(Window window, boolean lightMode) {
    setLightStatusBar(window, lightMode);
  }

  public static void setLightStatusBar(Window window, boolean lightMode) {
    // The light-icon flag needs API 23, and on MIUI the vendor call is made as well with the same
    // value.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && immersedEnabled) {
      View decor = window.getDecorView();
      int ui = decor.getSystemUiVisibility();
      if (lightMode) {
        ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      } else {
        ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      }
      decor.setSystemUiVisibility(ui);
      if (RomUtils.isMiui()) {
        RomUtils.setStatusBarDarkMode(lightMode, window);
      }
    }
  }

  public static boolean isImmersedSupported() {
    return immersedEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  /**
   * Stores and applies the color only on API 21 and later with immersion enabled; otherwise
   * nothing changes here.
   */
  private void applyStatusBarColor(@ColorInt int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && immersedEnabled) {
      this.statusBarColor = color;
      activity.getWindow().setStatusBarColor(color);
    }
  }

  public final void setStatusBarColorRes(@ColorRes int color) {
    this.statusBarColor = AbsApplication.getAppContext().getResources().getColor(color);
    applyStatusBarColor(statusBarColor);
  }

  public final void refreshStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      if (immersedEnabled) {
        applyStatusBarColor(this.statusBarColor);
        // Light-icon mode here follows the config's translucent value.
        setLightStatusBar(activity.getWindow(), translucent);
        if (fullScreen) {
          activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
      } else {
        // Without immersion, the window stops drawing system bar backgrounds.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      }
    }
  }

  /**
   * Reuses one animator: a running animation is cancelled and restarted from the window's current
   * color. The target color is stored right away, before the 300 ms run ends, so a refresh applies
   * the end color.
   */
  public final void animateStatusBarColor(int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && immersedEnabled) {
      if (colorAnimator == null) {
        colorAnimator = ObjectAnimator.ofArgb(activity.getWindow(), "statusBarColor",
            activity.getWindow().getStatusBarColor(), activity.getResources().getColor(color));
      } else {
        if (colorAnimator.isStarted()) {
          colorAnimator.cancel();
        }
        colorAnimator.setIntValues(activity.getWindow().getStatusBarColor(),
            activity.getResources().getColor(color));
      }
      colorAnimator.setDuration(300);
      colorAnimator.start();
      this.statusBarColor = activity.getResources().getColor(color);
    }
  }

  /**
   * Looked up through ServiceLocator in the constructor, and a missing service leaves immersion
   * disabled.
   */
  public interface ImmersedStatusBarChecker {
    boolean isEnableImmersedStatusBar();
  }

  /**
   * Defaults are the white status bar color resource, not fullscreen, translucent, shown, and not
   * light mode; the color default reads the app context when the config is created.
   */
  public static final class ImmersedStatusBarConfig {
    //状态栏颜色
    public int color = AbsApplication.getAppContext().getResources()
        .getColor(R.color.status_bar_color_white);
    //是否全屏显示
    public boolean fullScreen = false;
    public boolean translucent = true;
    public boolean showStatusBar = true;
    public boolean lightMode = false;

    /**
     * Resolves a color resource id to its ARGB value and returns this for chaining.
     */
    public final ImmersedStatusBarConfig setColor(@ColorRes int color) {
      this.color = AbsApplication.getAppContext().getResources().getColor(color);
      return this;
    }
  }
}
