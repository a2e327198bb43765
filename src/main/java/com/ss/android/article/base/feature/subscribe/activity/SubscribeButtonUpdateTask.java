/*
 * A Runnable that writes the button's entry, with its current subscribed state, through DBHelper.
 * Any exception from the write is caught, and the task then ends with nothing reported.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import com.ss.android.article.base.feature.app.db.DBHelper;

final class SubscribeButtonUpdateTask implements Runnable
{
  private SubscribeButton button;

  SubscribeButtonUpdateTask(SubscribeButton subscribeButton)
  {
    this.button = subscribeButton;
  }

  @Override
  public final void run()
  {
    try
    {
      DBHelper.getInstance(this.button.getContext()).updateEntrySubscribe(this.button.entry, this.button.entry.isSubscribed());
      return;
    }
    catch (Exception e)
    {
    }
  }
}
