/*
 * Background thread that, when a network is available, obtains the entry for an id, stores its
 * subscribe state in the database and posts the item to EntryHandler as a what=5 message. Being
 * offline, getting a null item or hitting any exception ends the thread without a message, so
 * callers receive no failure signal.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

final class EntrySubscribeThread extends AbsApiThread {
  private EntryHandler manager;
  private long entryId;

  EntrySubscribeThread(EntryHandler manager, long entryId) {
    this.manager = manager;
    this.entryId = entryId;
  }

  @Override
  public final void run() {
    try {
      boolean networkAvailable = NetworkUtils.isNetworkAvailable(this.manager.context);
      if (networkAvailable) {
        EntryItem item = android.arch.a.a.c.b(this.entryId);
        if (item != null) {
          DBHelper.getInstance(this.manager.context).updateEntrySubscribe(item,
              item.isSubscribed());
          this.manager.handler.obtainMessage(5, item).sendToTarget();
        }
      }
    } catch (Exception e) {
    }
  }
}
