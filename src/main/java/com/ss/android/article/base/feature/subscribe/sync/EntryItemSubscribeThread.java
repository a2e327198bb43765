/*
 * Background thread that sets the stored subscribe state of one entry to the given value. It sends
 * the item back to EntryHandler as a what=5 message, which calls onEntrySubscribeChanged. If the
 * entry is not in the database and a network is available, the item is obtained another way and
 * its own subscribe state is stored instead. Exceptions end the thread without a message.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

final class EntryItemSubscribeThread extends AbsApiThread {
  private EntryHandler manager;
  private long entryId;
  private boolean subscribed;

  EntryItemSubscribeThread(EntryHandler manager, long entryId, boolean subscribed) {
    this.manager = manager;
    this.entryId = entryId;
    this.subscribed = subscribed;
  }

  @Override
  public final void run() {
    try {
      DBHelper dbHelper = DBHelper.getInstance(this.manager.context);
      EntryItem item = dbHelper.queryEntryItem(this.entryId);
      if (item != null) {
        item.setSubscribed(this.subscribed);
        dbHelper.updateEntrySubscribe(item, item.isSubscribed());
        this.manager.handler.obtainMessage(5, item).sendToTarget();
      } else {
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(this.manager.context);
        if (networkAvailable) {
          item = android.arch.a.a.c.b(this.entryId);
          if (item != null) {
            dbHelper.updateEntrySubscribe(item, item.isSubscribed());
            this.manager.handler.obtainMessage(5, item).sendToTarget();
          }
        }
      }
    } catch (Exception e) {
    }
  }
}
