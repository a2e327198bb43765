/*
 * Single process-wide instance that owns one EntryHandler and exposes its subscription list and
 * listener registration. It tracks the login state and registers an AccountRefreshListener, which
 * resets the handler when that state changes. getInstance lazily initializes from the application
 * context and throws if that fails. Every public instance method except refresh checks for the
 * main thread, directly or through getSubscribeItems, and throws elsewhere.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import android.content.Context;
import android.os.Looper;

import com.bytedance.common.utility.Logger;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.OnAccountRefreshListener;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.article.base.feature.subscribe.model.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

public final class SubscribeManager {
  private static SubscribeManager instance;
  AccountSession account;
  /**
   * Login state at the last reset, compared with the account's current state on each refresh
   * callback.
   */
  boolean loggedIn;
  private OnAccountRefreshListener accountListener;
  public EntryHandler entryHandler;
  public Context appContext;

  private SubscribeManager(Context context) {
    this.appContext = context.getApplicationContext();
    this.account = AccountSession.getInstance();
    this.entryHandler = new EntryHandler(this.appContext);
    this.loggedIn = this.account.isLogin;

    if (Logger.debug()) {
      Logger.d("SubscribeManager", "initial login status: " + this.account.isLogin);
    }
    // The listener is added once per instance, and init creates at most one instance.
    if (this.accountListener == null) {
      this.accountListener = new AccountRefreshListener(this);
      this.account.addAccountListener(this.accountListener);
    }
  }

  public static synchronized SubscribeManager getInstance() {
    if (instance == null) {
      try {
        // Failures are swallowed here, and the null check below turns them into an
        // IllegalStateException.
        init(ArticleAppData.obtainInstance().getAppContext().getContext());
      } catch (Throwable e) {
      }
      if (instance == null) {
        throw new IllegalStateException("SubscribeManager has not initialized.");
      }
    }
    return instance;
  }

  public static synchronized void init(Context context) {
    if ((context != null) && (instance == null)) {
      instance = new SubscribeManager(context);
    }
  }

  public static void checkUiThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException(
          "All methods of SubscribeManager must be called in UI Thread");
    }
  }

  /**
   * Returns milliseconds with a floor of 60 seconds; with the default below, the result is 1800 *
   * 1000 = 1800000.
   */
  public static long getRefreshInterval() {
    ArticleAppData.obtainInstance();
    long interval = ArticleAppData.getLastReadTime();
    // Always true: the configured value is replaced by the 30-minute default.
    if (-1L < 0L) {
      interval = 1800L;
    }
    if (interval < 60L) {
      interval = 60L;
    }
    return interval * 1000L;
  }

  public final void addListener(Listener listener) {
    checkUiThread();
    EntryHandler handler = this.entryHandler;
    if (listener != null) {
      handler.listeners.add(listener);
    }
  }

  public final void getSubscribeItems(List<EntryDedupItem> dest) {
    checkUiThread();
    EntryHandler handler = this.entryHandler;
    dest.clear();
    dest.addAll(handler.subscribeItems);
  }

  /**
   * Looks first at the in-memory list, taking the state from the first entry with this id that has
   * an item attached. Otherwise it asks the database, passing forceRemote through.
   */
  public final boolean isSubscribed(long groupId, boolean forceRemote) {
    List<EntryDedupItem> items = new ArrayList();
    getSubscribeItems(items);
    for (EntryDedupItem item : items) {
      if ((item.item != null) && (item.itemId == groupId)) {
        return item.item.isSubscribed();
      }
    }

    return DBHelper.getInstance(this.appContext).isPgcSubscribed(groupId, forceRemote);
  }

  /**
   * Skips while a load is running; otherwise it sends a type-1 request no matter how recent the
   * last sync was.
   */
  public final void refreshIfNeeded() {
    checkUiThread();
    if (!this.entryHandler.loading) {
      this.entryHandler.requestSubscribeList(1);
    }
  }

  public final void removeListener(Listener listener) {
    checkUiThread();
    EntryHandler handler = this.entryHandler;
    if (listener != null) {
      handler.listeners.remove(listener);
    }
  }

  /**
   * Unlike refreshIfNeeded, this goes through the staleness check in EntryHandler.refreshIfStale
   * and does not require the main thread.
   */
  public final void refresh() {
    if (this.entryHandler != null) {
      this.entryHandler.refreshIfStale(SubscribeManager.getRefreshInterval());
    }
  }

  public static abstract interface Listener {
    public abstract void onEvent(SubscribeEvent event);
  }
}
