/*
 * Factory that LazyValue calls to create the single PreloadSettings through its package-private
 * constructor.
 */
package com.ss.android.article.base.feature.feed.data;

import com.ss.android.common.util.LazyValue;

final class PreloadSettingsHolder extends LazyValue<PreloadSettings>
{
  @Override
  public final PreloadSettings create()
  {
    return new PreloadSettings((byte) 0);
  }
}
