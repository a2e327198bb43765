/*
 * Ignores its arguments, gives the result of ArticleAppData.isSdkReady() to both of the owner's
 * avatar loaders as their night setting, and returns null.
 */
package com.ss.android.article.base.feature.feed.presenter;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.callback.SSCallback;

final class NightModeCallback
  implements SSCallback
{
  private FeedPresenter owner;

  NightModeCallback(FeedPresenter owner)
  {
    this.owner = owner;
  }

  @Override
  public final Object onCallback(Object... args)
  {
    this.owner.pgcAvatarLoader.setNight(ArticleAppData.isSdkReady());
    this.owner.pgcAvatarSmallLoader.setNight(ArticleAppData.isSdkReady());
    return null;
  }
}
