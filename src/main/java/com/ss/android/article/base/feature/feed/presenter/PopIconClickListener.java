/*
 * On each click, passes the stored list position, the clicked view and the fixed code 78 to the
 * owner's list context as a pop icon click.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.view.View;

final class PopIconClickListener
  implements View.OnClickListener
{
  private FeedPresenter owner;
  private int position;

  PopIconClickListener(FeedPresenter owner, int position)
  {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    this.owner.listContext.handlePopIconClick(this.position, view, 78);
  }
}
