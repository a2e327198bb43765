/*
 * Handles a click on the feed's last-read entry. It logs a click event whose group depends on
 * whether the owner's category is "__all__", passes the view on to the owner's click listener when
 * one is set, and then logs a refresh event.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.view.View;

import com.ss.android.article.base.feature.model.CellRef;

final class LastReadClickListener
  implements View.OnClickListener
{
  private FeedPresenter owner;

  LastReadClickListener(FeedPresenter owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    if ("__all__".equals(this.owner.category))
      android.arch.a.a.c.c(this.owner.context, "new_tab", "last_read_click");
    else
      android.arch.a.a.c.c(this.owner.context, "category", "last_read_click");
    ((CellRef) null).hideBottomDivider = false;
    if (this.owner.clickListener != null)
      this.owner.clickListener.onClick(view);
    // For other categories the event name includes the category, so "news" gives
    // "refresh_last_read_news".
    if ("__all__".equals(this.owner.category))
      android.arch.a.a.c.c(this.owner.context, "new_tab", "refresh_last_read");
    else
      android.arch.a.a.c.c(this.owner.context, "category", "refresh_last_read_" + this.owner.category);
  }
}
