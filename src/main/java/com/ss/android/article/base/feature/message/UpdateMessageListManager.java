/*
 * Loads and caches a paged message list, either list type 4 (messages, optionally narrowed by an
 * action type) or list type 5 (notifications), on top of the shared update-list logic. Pages are
 * fetched by a GET request with a page size and an optional cursor, and each JSON item becomes a
 * DongtaiMessage wrapped in an UpdateCell. saveTopN writes a snapshot to preferences in the
 * background. onInit starts a background read of that snapshot, which is shown only while the live
 * list is still empty and belongs to the same user, and then starts a network load if nothing is
 * shown yet. The preference file is chosen from the list type and action type, so each list has
 * its own cache.
 */
package com.ss.android.article.base.feature.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdateItem;
import com.ss.android.article.base.feature.update.model.UpdateRef;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消息列表管理
 */

public final class UpdateMessageListManager extends com.ss.android.article.base.feature.update.feed.UpdateListManager {
  private String actionType;
  /**
   * The cached list's state. onInit runs inside the super constructor, before field
   * initializers, so these start unset and localList is made only when first needed.
   */
  boolean localLoadStarted;
  boolean loadingLocal;
  boolean stopped;
  boolean localDataShown;
  List localList;

  public UpdateMessageListManager(Context c) {
    // Notification list: actionType stays null, so no action_type parameter is sent.
    super(c, 5);
  }

  public UpdateMessageListManager(Context c, String actionType) {
    super(c, 4);
    this.actionType = actionType;
  }

  protected static DongtaiMessage parseMessage(JSONObject jobj) {
    return DongtaiMessage.parse(jobj);
  }

  @Override public final String fetchResponse(UpdateListResult req) {
    return sendRequest(req);
  }

  /**
   * Returns at once; serialising and writing happen on an AsyncTask thread, so the cache may not
   * be updated yet when this returns.
   */
  @Override public final void saveTopN(final long userId, final long lastTime, final List updateRefs) {
    new SaveListTask(lastTime, updateRefs, userId).execute();
  }

  @Override public final void onCellsLoaded(List loadedCells) {
    if (listType != 4 || loadedCells == null || !loadedCells.isEmpty()) {
    }
  }

  protected final boolean supportsLocalCache() {
    return true;
  }

  /**
   * Matches the two constructors and the two URLs that sendRequest chooses between.
   */
  @Override public final boolean isValidListType(int type) {
    return type == 4 || type == 5;
  }

  @Override public final UpdateItem parseItem(JSONObject jobj) {
    return DongtaiMessage.parse(jobj);
  }

  @Override public final UpdateCell toCell(UpdateItem updateItem) {
    // The cast holds for items made by parseItem, which always yields a DongtaiMessage.
    DongtaiMessage dongtaiMessage = (DongtaiMessage) updateItem;
    return new UpdateCell(dongtaiMessage);
  }

  @Override public final void onInit() {
    localLoadStarted = true;//加载缓存数据
    // loadingLocal is cleared in LoadListTask.onPostExecute, which also decides whether to start
    // the network load.
    loadingLocal = true;
    new LoadListTask().execute();
  }

  /**
   * 异步读取本地缓存消息列表
   */
  final class LoadListTask extends AsyncTask {
    private UpdateMessageListManager manager;

    LoadListTask() {
      manager = UpdateMessageListManager.this;
    }

    /**
     * Returns null when nothing parses or the stored user id is not positive. A parse error
     * partway through is swallowed, so the messages parsed before the bad element are still
     * returned.
     */
    private UpdateListResult<DongtaiMessage> loadList() {
      String prefsName = manager.getPrefsName();
      CategoryPrefs.getInstance();
      long lastTime = CategoryPrefs.getLong(prefsName, UpdateMessageListManager.makeKey(prefsName, "last_time"));
      CategoryPrefs.getInstance();
      long userId = CategoryPrefs.getLong(prefsName, UpdateMessageListManager.makeKey(prefsName, "user_id"));
      CategoryPrefs.getInstance();
      String jsonList = CategoryPrefs.getString(prefsName, UpdateMessageListManager.makeKey(prefsName, "update_list"), null);

      List messages = new ArrayList();
      if (!StringUtils.isEmpty(jsonList)) {
        try {
          if (Logger.debug() && !StringUtils.isEmpty(jsonList)) {
            Logger.d("UpdateMessageListManager LoadListTask", jsonList);
          }
          JSONArray jsonArray = new JSONArray(jsonList);
          int size = jsonArray.length();
          for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            DongtaiMessage message = parseMessage(jsonObject);
            if (message != null) {
              messages.add(new UpdateCell(message));
            }
          }
        } catch (Exception ignored) {
        }
      }

      UpdateListResult fromCache = null;
      if (!messages.isEmpty() && userId > 0) {
        fromCache = new UpdateListResult(0, false, 0, userId, 2);
        fromCache.cells = messages;
        fromCache.timestamp = lastTime;
      }
      return fromCache;
    }

    @Override protected final Object doInBackground(Object[] params) {
      return loadList();
    }

    /**
     * Runs on the main thread. Cached cells are kept in localList only if the manager is not
     * stopped, holds no cells, and has no user or the same user as the cache. They are shown only
     * if no network load is running and the account is logged in.
     */
    @Override protected final void onPostExecute(Object o) {
      UpdateListResult resultHistory = (UpdateListResult) o;
      manager.loadingLocal = false;
      if (!manager.stopped) {
        if (resultHistory != null && resultHistory.cells != null && !resultHistory.cells.isEmpty()) {
          if (manager.cells.isEmpty() && (manager.userId <= 0 || manager.userId == resultHistory.userId)) {
            if (manager.localList == null) {
              manager.localList = new ArrayList();
            }
            manager.localList.clear();
            manager.localList.addAll(resultHistory.cells);
            if (!manager.loading && manager.accountSession.isLogin) {
              // topCursor comes from the first cached cell and bottomCursor from the last, so the
              // cursors describe the range now on screen.
              manager.topCursor = ((UpdateCell) resultHistory.cells.get(0)).cursor;
              manager.bottomCursor = ((UpdateCell) resultHistory.cells.get(resultHistory.cells.size() -
                  1)).cursor;
              manager.localDataShown = true;
              manager.cells.addAll(manager.localList);
              manager.notifyListeners();
            }
          }
        }
      }

      // Fetches from the network only when the list is still empty, no load of either kind is
      // running, the user is logged in, no update has happened yet (lastUpdateTime <= 0), and a
      // network is available.
      if (manager.cells.isEmpty()) {
        if (!manager.loading && !manager.loadingLocal && manager.cells.isEmpty() && manager.accountSession.isLogin
            && manager.lastUpdateTime <= 0 && NetworkUtils.isNetworkAvailable(manager.appContext)) {
          manager.startLoad(2);
        }
      }
    }
  }

  /**
   * 异步保存消息列表到本地
   */
  final class SaveListTask extends AsyncTask {
    private UpdateMessageListManager manager;
    private long lastTime;
    private List<UpdateRef> updates;
    private final long userId;

    public SaveListTask(long lastTime, List<UpdateRef> updates, long userId) {
      manager = UpdateMessageListManager.this;
      this.userId = userId;
      this.lastTime = lastTime;
      this.updates = updates;
    }

    /**
     * Each ref's subtitle must hold JSON object text. If any one fails to parse, nothing is
     * written and the previous cache stays. An empty list also leaves the previous cache in place.
     */
    private Void saveToPrefs() {
      if (!this.updates.isEmpty()) {
        try {
          JSONArray jsonArray = new JSONArray();
          for (UpdateRef ref : updates) {
            JSONObject jsonObject = new JSONObject(ref.subtitle);
            jsonArray.put(jsonObject);
          }

          String jsonList = jsonArray.toString();
          if (Logger.debug() && !StringUtils.isEmpty(jsonList)) {
            Logger.d("UpdateMessageListManager SaveListTask", jsonList);
          }
          String prefsName = manager.getPrefsName();
          CategoryPrefs.getInstance();
          // All three values go through one editor and are applied together, so the time, list and
          // user id are stored as one set.
          SharedPreferences.Editor editor = CategoryPrefs.edit(prefsName);
          editor.putLong(CategoryPrefs.toKey(prefsName, UpdateMessageListManager.makeKey
              (prefsName, "last_time")), lastTime);
          editor.putString(CategoryPrefs.toKey(prefsName, UpdateMessageListManager.makeKey(prefsName,
              "update_list")), jsonList);
          editor.putLong(CategoryPrefs.toKey(prefsName, UpdateMessageListManager.makeKey(prefsName,
              "user_id")), userId);
          SharedPrefsEditorCompat.apply(editor);

        } catch (Exception e) {
          Logger.w("UpdateMessageListManager", "save update list exception: ".concat(String.valueOf(e)));
        }
      }
      return null;
    }

    @Override protected final Object doInBackground(Object[] params) {
      return saveToPrefs();
    }
  }

  /**
   * For example, ("tt_lite_sp_update_msg", "last_time") gives "tt_lite_sp_update_msg@last_time".
   */
  static String makeKey(String prefsName, String key) {
    return prefsName + "@" + key;
  }

  protected final String getPrefsName() {
    // Type 4 with "comment" uses the reply file, with "digg" the digg file, and with any other
    // action type the general message file. Every other type uses the notification file.
    return listType == 4 ? (
        "comment".equals(actionType) ? "tt_lite_sp_update_reply_msg" : (
            "digg".equals(actionType) ? "tt_lite_sp_update_digg_msg" : "tt_lite_sp_update_msg")) :
        "tt_lite_sp_update_notification";
  }

  /**
   * Returns null when the user is not logged in or the request throws. The caller gets the raw
   * response text.
   */
  private String sendRequest(UpdateListResult updateListResult) {
    UrlBuilder builder = new UrlBuilder();
    if (listType == 4) {
      builder.url = ArticleApiUrls.DONGTAI_MSG_LIST;
    } else if (listType == 5) {
      builder.url = ArticleApiUrls.DONGTAI_NOTIFICATION_LIST;
    }
    String response = null;

    if (0 > 0 || accountSession.isLogin) {
      // Page size of 20 items per request.
      builder.addParam("count", 20);

      if (0 > 0) {
        builder.addParam("user_id", 0L);
      }

      // Cursor 0 means the first page, so no cursor is sent. a refresh asks for items past
      // min_cursor, otherwise items before max_cursor.
      if (updateListResult.cursor > 0) {
        builder.addParam(updateListResult.refreshing ? "min_cursor" : "max_cursor", updateListResult.cursor);
      }

      // Sent only for lists built with a non-empty action type.
      if (!StringUtils.isEmpty(actionType)) {
        builder.addParam("action_type", actionType);
      }

      String u = builder.toString();
      try {
        response = NetworkUtils.executeGet(204800, u);
        if (Logger.debug() && !StringUtils.isEmpty(response)) {
          Logger.d("UpdateMessageListManager", response);
        }
      } catch (Exception e) {
       e.printStackTrace();
      }
    }

    return response;
  }
}
