/*
 * Loads a URL into a WebView through a loader picked once by SDK level when the class loads. On
 * KitKat and later, javascript: URLs run through evaluateJavascript with no result callback and
 * fall back to loadUrl if that throws; other URLs, and all URLs on older devices, use loadUrl. A
 * null WebView is ignored, and each error thrown by either call is swallowed.
 */
package com.ss.android.common.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

public final class JsLoader {
  private static LegacyWebLoader loader;

  static {
    loader = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? new KitKatWebLoader() : new LegacyWebLoader();
  }

  public static void loadUrl(WebView webView, String url) {
    loader.load(webView, url);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  static final class KitKatWebLoader extends LegacyWebLoader {
    private KitKatWebLoader() {

    }

    @Override
    public final void load(WebView webView, String url) {
      boolean ok = false;
      if (webView != null) {
        if (url != null && url.startsWith("javascript:")) {
          try {
            webView.evaluateJavascript(url, null);
            ok = true;
          } catch (Throwable t) {
            if (t instanceof IllegalStateException) {

            }
          }
        }
        if (!ok) {
          try {
            webView.loadUrl(url);
          } catch (Throwable t) {
          }
        }
      }
    }
  }

  static class LegacyWebLoader {
    public void load(WebView webView, String url) {
      if (webView != null) {
        try {
          webView.loadUrl(url);
        } catch (Throwable t) {
        }
      }
    }
  }
}
