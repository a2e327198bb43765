/*
 * Supplies the web offline settings through a lazily created single instance. These are the
 * feature switch from the app's web settings, a cache folder under external storage named after
 * the package, and two host patterns.
 */
package com.ss.android.article.base.feature.weboffline;

import android.os.Environment;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.newmedia.offline.OfflineConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WebOfflineManager implements OfflineConfig {

  /**
   * Volatile so that, with the double check below, other threads see a fully built instance.
   */
  private static volatile WebOfflineManager sInstance;

  private WebOfflineManager() {
  }

  public static WebOfflineManager getInstance() {
    // The second null check inside the lock stops two threads that both passed the first check
    // from creating two instances.
    if (sInstance == null) {
      synchronized (WebOfflineManager.class) {
        if (sInstance == null) {
          sInstance = new WebOfflineManager();
        }
      }
    }
    return sInstance;
  }

  @Override public final boolean isEnabled() {
    return ArticleAppData.obtainInstance().getWebSettings().isWebOfflineEnable();
  }

  @Override public final String getCacheDir() {
    return Environment.getExternalStorageDirectory().getPath() + "/Android/data/"
        + NewMediaApplication.getInst().getPackageName() + "/weboffline";
  }

  /**
   * Compiles a new list on each call, so a caller that changes the list does not affect other
   * callers.
   */
  @Override public final List<Pattern> getHostPatterns() {
    List<Pattern> patterns = new ArrayList<>();
    patterns.add(Pattern.compile(".snssdk.com/feoffline/"));
    patterns.add(Pattern.compile(".pstatp.com/toutiao/"));
    return patterns;
  }
}
