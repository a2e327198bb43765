/*
 * Decides whether a URL is served offline by passing it to GeckoUrlMatcher.matches and returning
 * that result unchanged.
 */
package com.ss.android.article.base.feature.weboffline;

import com.bytedance.ies.geckoclient.GeckoUrlMatcher;
import com.bytedance.ies.weboffline.OfflineUrlChecker;

public final class GeckoUrlChecker implements OfflineUrlChecker {
  @Override public final boolean isOfflineUrl(String url) {
    return GeckoUrlMatcher.matches(url);
  }
}
