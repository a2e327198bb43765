/*
 * Runs for one item on behalf of DiggPresenter: it calls c.d with the id when the action is "1"
 * and c.e otherwise, then returns a newly built DiggResult.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import android.text.TextUtils;

import com.ss.android.ugc.detail.detail.model.ugc.DiggResult;

import java.util.concurrent.Callable;

final class DiggTask implements Callable {
  private String action;
  private long itemId;

  DiggTask(long itemId, String action) {
    this.itemId = itemId;
    this.action = action;
  }

  @Override public final Object call() throws Exception {
    long itemId = this.itemId;
    if (TextUtils.equals(action, "1"))
      android.arch.a.a.c.d(itemId);
    else
      android.arch.a.a.c.e(itemId);
    return new DiggResult();
  }
}
