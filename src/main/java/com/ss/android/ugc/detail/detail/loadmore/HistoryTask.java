/*
 * A background call that, only for the "detail" scene, passes c.a of the item id and key to c.e.
 * It always returns the item id, boxed as a Long.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import android.text.TextUtils;

import java.util.concurrent.Callable;

public final class HistoryTask implements Callable {
  private String key;
  private String scene;
  private long itemId;

  public HistoryTask(long itemId, String scene, String key) {
    this.itemId = itemId;
    this.scene = scene;
    this.key = key;
  }

  @Override public final Object call() throws Exception {
    long itemId = this.itemId;
    String scene = this.scene;
    String key = this.key;
    if (TextUtils.equals(scene, "detail")) {
      android.arch.a.a.c.e(android.arch.a.a.c.a(itemId, key));
    }
    return itemId;
  }
}
