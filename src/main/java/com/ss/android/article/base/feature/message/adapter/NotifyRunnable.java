/*
 * Runnable that refreshes the whole adapter it was given through notifyDataSetChanged.
 */
package com.ss.android.article.base.feature.message.adapter;

final class NotifyRunnable implements Runnable {

  private MessageAdapter adapter;

  NotifyRunnable(MessageAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void run() {
    adapter.notifyDataSetChanged();
  }
}
