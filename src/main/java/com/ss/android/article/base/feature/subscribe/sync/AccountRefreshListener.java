/*
 * Resets subscription state when an account refresh succeeds and the login status differs from the
 * one SubscribeManager last recorded. It clears subscribe flags on cached items and wipes the
 * EntryHandler's list, version and sync time. It then sends listeners a type-0 event and starts a
 * type-4 request, which makes SubscribeListLoadThread clear the stored subscriptions before
 * reading anything.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import com.bytedance.common.utility.Logger;
import com.ss.android.account.app.OnAccountRefreshListener;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.subscribe.model.SubscribeEvent;

final class AccountRefreshListener implements OnAccountRefreshListener {
  private SubscribeManager manager;

  AccountRefreshListener(SubscribeManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAccountRefresh(boolean success, int userType) {
    if ((success) && (this.manager.loggedIn != this.manager.account.isLogin)) {
      if (Logger.debug()) {
        Logger.d("SubscribeManager", "login changed: " + this.manager.account.isLogin);
      }
      EntryItem.clearAllSubscribeFlag();
      this.manager.loggedIn = this.manager.account.isLogin;
      EntryHandler entryHandler = this.manager.entryHandler;
      // Bumping requestId makes EntryHandler drop replies from any list load already in flight,
      // because handleMsg only applies a reply whose id matches.
      entryHandler.requestId += 1;
      entryHandler.loading = false;
      entryHandler.loaded = false;
      entryHandler.lastSyncTime = 0L;
      entryHandler.subscribeItems.clear();
      entryHandler.version = null;
      if (entryHandler.hasNewTip) {
        entryHandler.hasNewTip = false;
      }
      SubscribeEvent listenerEvent = SubscribeEvent.ofType(0);
      entryHandler.notifyListeners(listenerEvent);
      entryHandler.requestSubscribeList(4);
    }
  }
}
