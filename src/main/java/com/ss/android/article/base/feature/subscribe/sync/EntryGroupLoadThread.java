/*
 * Background thread that loads the entry group list and posts it to the given handler as what=1
 * messages. It may first read the list stored in the database for the current login state and post
 * it at once. Unless that cache was non-empty and no refresh is due, it then fetches the list from
 * the server, stores a non-empty result back in the database and posts that result too.
 * EntryHandler.handleMsg consumes these messages and records the sync time only for network
 * results.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import android.content.Context;
import android.os.Handler;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

import org.json.JSONObject;

final class EntryGroupLoadThread extends AbsApiThread {
  /**
   * Computed once at construction, so the staleness check uses the time the thread was created,
   * not the time it runs.
   */
  private final boolean needsRefresh;
  private EntryGroupResult result;
  private final Context appContext;
  private final Handler handler;

  public EntryGroupLoadThread(Context context, Handler handler) {
    super("EntryGroupListThread");
    this.appContext = context.getApplicationContext();
    this.handler = handler;
    this.result = new EntryGroupResult();
    ArticleAppData appData = ArticleAppData.obtainInstance();
    // A refresh is due when more than entryGroupSyncInterval seconds have passed since the last network
    // sync. The seconds are scaled to milliseconds, so 600 s compares against 600000 ms.
    this.needsRefresh =
        System.currentTimeMillis() - appData.lastSyncEntryGroupListTime
            > appData.entryGroupSyncInterval * 1000L;
  }

  /**
   * Returns true only when the server answered with a non-empty body that passes the API success
   * check, after parsing the data array into result.entryGroups. Any exception, including a JSON
   * parsing error, is reported and yields false, leaving result.entryGroups as it was.
   */
  private static boolean fetchEntryGroups(Context context, EntryGroupResult result) {
    boolean fetched = false;
    try {
      String response = NetworkUtils.executeGet(204800, ArticleApiUrls.ENTRY_LIST);
      if ((response != null) && (response.length() != 0)) {
        JSONObject json = new JSONObject(response);
        if (AbsApiThread.isApiSuccess(json)) {
          result.entryGroups = android.arch.a.a.c.d(json.optJSONArray("data"));
          fetched = true;
        }
      }
    } catch (Exception e) {
      NightModeColorFilter.reportException(context, e);
    }
    return fetched;
  }

  /**
   * Reads the groups stored for the current login state. An exception yields false and is
   * otherwise ignored.
   */
  private static boolean loadCachedEntryGroups(Context context, EntryGroupResult result) {
    boolean loaded = false;
    try {
      result.entryGroups =
          DBHelper.getInstance(context).queryEntryGroupList(AccountSession.getInstance().isLogin);
      loaded = true;
    } catch (Exception e) {
    }
    return loaded;
  }

  @Override
  public final void run() {
    boolean cacheAvailable = false;
    boolean sent = false;
    // arg1: 0 on success, 1 on failure; arg2: 1 = local cache, 2 = network
    if (this.result.enabled) {
      boolean cacheFail = !loadCachedEntryGroups(this.appContext, this.result);
      if ((this.result.entryGroups != null) && (this.result.entryGroups.size() > 0)) {
        this.handler.obtainMessage(1, cacheFail ? 1 : 0, 1, this.result).sendToTarget();
        // The posted object now belongs to the handler, so the network step uses a fresh result.
        // It shares the cached groups list, so a failed fetch still carries those groups.
        EntryGroupResult posted = this.result;
        this.result = new EntryGroupResult();
        this.result.entryGroups = posted.entryGroups;
        cacheAvailable = true;
        sent = true;
      }
    }
    // With a non-empty cache and no refresh due, the network step is skipped.
    if ((!this.needsRefresh) && (cacheAvailable)) {
      this.result.fetchFromNetwork = false;
    }
    if (this.result.fetchFromNetwork) {
      boolean fetchFail = !fetchEntryGroups(this.appContext, this.result);
      if (!fetchFail) {
        if ((this.result.entryGroups != null) && (this.result.entryGroups.size() > 0)) {
          DBHelper.getInstance(this.appContext)
              .insertEntryGroupList(this.result.entryGroups,
                  AccountSession.getInstance().isLogin);
        }
      }
      this.handler.obtainMessage(1, fetchFail ? 1 : 0, 2, this.result).sendToTarget();
      sent = true;
    }
    // When nothing was posted, a failure message tagged as cache is still sent, so listeners still
    // get their type-2 event.
    if (!sent) {
      this.handler.obtainMessage(1, 1, 1, this.result).sendToTarget();
    }
  }
}
