/*
 * A background call that returns, as is, the result of c.b for the stored item id and action
 * string.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
  private String action;
  private long itemId;

  public QueryTask(long itemId, String action) {
    this.itemId = itemId;
    this.action = action;
  }

  @Override public final Object call() throws Exception {
    return android.arch.a.a.c.b(itemId, action);
  }
}
