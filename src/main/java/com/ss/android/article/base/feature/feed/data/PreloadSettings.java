/*
 * Global preload switch kept in the TT_LITE_SP_DATA_PRELOAD_SETTINGS preferences; getInstance
 * creates one instance lazily through the holder.
 */
package com.ss.android.article.base.feature.feed.data;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.ss.android.common.util.LazyValue;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

import java.util.HashMap;

public final class PreloadSettings
{
  public static final String[] ALL_TAGS = { "__all__" };
  private static LazyValue<PreloadSettings> holder = new PreloadSettingsHolder();
  public final HashMap<String, LeakCanaryCallback> preloaders;
  public boolean shouldPreload;

  private PreloadSettings()
  {
    this.preloaders = new HashMap();
    this.shouldPreload = true;
    CategoryPrefs.getInstance();
    // Reads KEY_SHOULD_PRELOAD and falls back to true when the key is absent.
    this.shouldPreload = CategoryPrefs.getPreferences("TT_LITE_SP_DATA_PRELOAD_SETTINGS").getBoolean("KEY_SHOULD_PRELOAD", this.shouldPreload);
  }

  /**
   * Package-private so the holder can create the instance; the byte argument is not used.
   */
  PreloadSettings(byte ignored)
  {
    this();
  }

  public static PreloadSettings getInstance()
  {
    return holder.get();
  }

  /**
   * Writes only the stored preference with apply; an existing instance's shouldPreload field is
   * not updated, since it is read only at construction.
   */
  public static void setShouldPreload(boolean shouldPreload) {
    CategoryPrefs.getInstance();
    CategoryPrefs.edit("TT_LITE_SP_DATA_PRELOAD_SETTINGS").putBoolean("KEY_SHOULD_PRELOAD", shouldPreload).apply();
  }
}
