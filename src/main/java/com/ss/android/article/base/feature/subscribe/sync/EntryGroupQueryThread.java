/*
 * Background thread that reads the entries of one group from the database and hands them to
 * EntryHandler's handler as a what=2 message carrying a type-4 SubscribeEvent. handleMsg passes
 * that event unchanged to every listener.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.subscribe.model.SubscribeEvent;
import com.ss.android.common.AbsApiThread;

import java.util.List;

public final class EntryGroupQueryThread extends AbsApiThread {
  private EntryHandler manager;
  private long groupId;

  public EntryGroupQueryThread(EntryHandler manager, long groupId) {
    this.manager = manager;
    this.groupId = groupId;
  }

  @Override
  public final void run() {
    List<EntryItem> items = DBHelper.getInstance(this.manager.context).queryEntryGroup(this.groupId);

    SubscribeEvent event = new SubscribeEvent();
    event.type = 4;
    event.data = items;
    event.groupId = this.groupId;
    this.manager.handler.obtainMessage(2, 0, 0, event).sendToTarget();
  }
}
