/*
 * Loads a paged feed of update items for the current account and keeps the merged list in cells.
 * startLoad builds an UpdateListResult, and an UpdateListThread runs fetchList off the main thread
 * using the subclass hooks isValidListType, fetchResponse, parseItem and toCell. The thread posts
 * message 10 or 11 back through a WeakHandler. handleMsg then merges the cells, moves the top and
 * bottom cursors and caches up to 30 items through saveTopN. requestId ties each result to its
 * request, so results from a superseded request are ignored, and onAccountRefresh resets the list
 * when the account changes.
 */
package com.ss.android.article.base.feature.update.feed;

import android.content.Context;
import android.os.Message;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.ListenerContainer;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdateItem;
import com.ss.android.article.base.feature.update.model.UpdateRef;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class UpdateListManager<T extends UpdateItem>
        implements WeakHandler.IHandler, AccountRefreshListener {
    /**
     * Raised for each request and when the account changes; handleMsg drops any result whose
     * requestId differs.
     */
    private int requestId;
    private boolean refreshing;
    /**
     * Ids of the items last cached through saveTopN, rebuilt on each refresh that merges new
     * cells.
     */
    private HashSet<Long> itemIds = new HashSet();
    public final List<UpdateCell<T>> cells = new ArrayList<UpdateCell<T>>();
    /**
     * The prefix of cells covered by the last cache pass, including non-item cells that lie
     * between cached items.
     */
    public final List<UpdateCell<T>> topCells = new ArrayList<UpdateCell<T>>();
    private ListenerContainer<android.arch.lifecycle.a> listeners ;
    public final AccountSession accountSession;
    public boolean loading;
    public boolean loaded = false;
    public boolean responded = false;

    public Context appContext;
    public final int listType;
    /**
     * topCursor bounds the newest loaded position and bottomCursor the oldest; 0 means unknown, so
     * a refresh sent with 0 replaces the whole list.
     */
    public long topCursor = 0L;
    public long bottomCursor = 0L;
    public boolean hasMore;
    public long lastUpdateTime = -1;
    public volatile boolean running = false;

    WeakHandler handler = new WeakHandler(this);
    public long userId;

    /**
     * Registers as an account listener and starts with the logged-in user's id, or 0 when logged
     * out. onInit runs from this constructor, before a subclass's own field initializers, so it
     * must not rely on them.
     */
    public UpdateListManager(Context context, int listType) {
        this.appContext = context.getApplicationContext();
        this.listType = listType;
        listeners = new ListenerContainer<android.arch.lifecycle.a>();
        ArticleAppData.obtainInstance();
        accountSession = AccountSession.getInstance();
        accountSession.addAccountListener(this);
        userId = 0l;

        if (accountSession.isLogin)
            userId = accountSession.userId;

        onInit();
    }

    public abstract void onInit();

    /**
     * Ignored while a request is in flight. Because refreshing is set just before the cursor is
     * chosen, the request always carries topCursor and handleMsg takes the refresh path.
     */
    public final void startLoad(int flags) {
        if (!this.loading) {
            this.refreshing = true;
            this.loading = true;
            this.requestId++;

            final long cursor = this.refreshing ? this.topCursor : this.bottomCursor;
            final UpdateListResult<T> result = new UpdateListResult<T>(this.requestId, this.refreshing, cursor, this.userId, flags);
            UpdateListThread thread = new UpdateListThread(result);
            thread.start();

            for (Object listener : this.listeners) {
            }

        }
    }

    public abstract UpdateCell<T> toCell(T updateItem);

    /**
     * Runs on the worker thread and fills request with the parsed page. It returns false with no
     * network, an invalid list type, an empty response or a message other than "success". A
     * missing message or data key throws, and the thread turns that into a failure as well.
     */
    final boolean fetchList(UpdateListResult<T> request) throws Throwable {
        com.bytedance.common.utility.NetworkUtils.NetworkType type = NetworkUtils.getNetworkType(appContext);
        if (type == com.bytedance.common.utility.NetworkUtils.NetworkType.NONE)
            return false;
        if (!isValidListType(listType))
            return false;

        String response = fetchResponse(request);
        if (StringUtils.isEmpty(response))
            return false;

        JSONObject jsonObj = new JSONObject(response);
        String message = jsonObj.getString("message");
        if (!"success".equals(message)) {
            if ("error".equals(message)) {
                String err = jsonObj.getJSONObject("data").optString("name");
                // an expired session fails silently
                if ("session_expired".equals(err))
                    return false;
            }

            Logger.w("UserListManager", "get update list failed: " + response);
            return false;
        }

        List<UpdateCell<T>> cellList = new ArrayList<UpdateCell<T>>();

        JSONObject dataObj = jsonObj.getJSONObject("data");
        if (dataObj == null)
            return  false;

        final JSONArray jsonItems = dataObj != null ? dataObj.optJSONArray("data") : null;
        // Cursor bounds of the page: maxCursor is the largest cell cursor and minCursor the
        // smallest positive one, e.g. cursors 300, 0 and 120 give 300 and 120.
        long minCursor = 0;
        long maxCursor = 0;
        if (jsonItems != null && jsonItems.length() > 0) {
            for (int i = 0, count = jsonItems.length(); i < count; i++) {

                JSONObject im = jsonItems.getJSONObject(i);
                T item = parseItem(im);
                if (item != null) {
                    // Every parsed item gets the fetch time as its sortTime; items for which
                    // parseItem returns null are skipped.
                    item.sortTime = System.currentTimeMillis();

                    final UpdateCell<T> cell = toCell(item);
                    cellList.add(cell);

                    if (cell.cursor > maxCursor) {
                        maxCursor = cell.cursor;
                    }

                    if (cell.cursor > 0) {
                        if (minCursor <= 0 || cell.cursor < minCursor)
                            minCursor = cell.cursor;
                    }
                }
            }
        }

        request.cells = cellList;
        request.hasMore = AbsApiThread.getHasMore(dataObj, true);
        request.loginStatus = dataObj.optInt("login_status", -1);
        request.topCursor = maxCursor;
        request.bottomCursor = minCursor;
        final long backMinCursor = dataObj.optLong("min_cursor");
        final long backMaxCursor = dataObj.optLong("max_cursor");

        // The server's min_cursor raises topCursor when it is larger. max_cursor replaces
        // bottomCursor when the page had no positive cursor or a larger one, e.g. bottom 120 and
        // max_cursor 100 give 100; a max_cursor of 0 changes nothing.
        if (request.topCursor < backMinCursor)
            request.topCursor = backMinCursor;

        if ((request.bottomCursor == 0L) ||
                (request.bottomCursor > backMaxCursor)) {
            if (backMaxCursor > 0) {
                request.bottomCursor = backMaxCursor;
            }
        }

        final JSONArray arrayObj = dataObj != null ? dataObj.optJSONArray("change_list") : null;
        long[] changeArray = android.arch.lifecycle.b.a(arrayObj);
        if (changeArray != null && changeArray.length > 0) {
            request.changeIds = new ArrayList<Long>();
            // Only positive change ids are kept; changeIds stays null when the list is absent or
            // empty.
            for (long changeId: changeArray) {
                if (changeId > 0)
                    request.changeIds.add(changeId);
            }


        }

        request.timestamp = System.currentTimeMillis();

        // Tips are read only for refreshes, and an exception while parsing them does not fail the
        // load.
        if (request.refreshing) {
            try {
                final JSONObject tips = dataObj.optJSONObject("tips");
                if (tips != null) {
                    AdActionModel.fromJson(tips);
                }
            } catch (Exception e) {

            }
        }

        return true;
    }

    public abstract boolean isValidListType(int listType);

    public abstract String fetchResponse(UpdateListResult<T> result);

    public abstract T parseItem(JSONObject object);

    /**
     * Hook called with each non-empty batch of new cells before it is merged.
     */
    public void onCellsLoaded(List<UpdateCell<T>> cells) {

    }

    public final void notifyListeners() {
        if (!listeners.items.isEmpty()) {
            for (Object listener : listeners) {

            }
        }
    }

    /**
     * Runs on the handler's thread. Message 10 sets success and falls through to 11, so both share
     * the same checks and only success decides whether cells are merged.
     */
    public void handleMsg(Message msg) {

        boolean success = false;
        switch(msg.what) {
            case 10:
                success = true;
            case 11:
                if (!(msg.obj instanceof UpdateListResult))
                    break;
                @SuppressWarnings("unchecked")
                final UpdateListResult<T> result = (UpdateListResult<T>) msg.obj;
                // A result from an older request, for example one superseded by an account change,
                // is ignored.
                if (result != null && result.requestId == this.requestId) {
                    // A login_status missing from the response (-1) is replaced by the current
                    // login state.
                    if (result.loginStatus < 0)
                        result.loginStatus = accountSession.isLogin ? 1 : 0;

                    this.loading = false;
                    if (!success) {
                        notifyListeners();
                    } else {
                        this.responded = true;
                        final long userId = result.userId;
                        // The account changed while this request ran and the list is not empty:
                        // the list and cursors are cleared. If anyone listens and a network is
                        // available, the list is loaded again for the new account.
                        if (!this.cells.isEmpty() && this.userId != userId) {
                            this.cells.clear();
                            this.topCursor = 0L;
                            this.bottomCursor = 0L;

                            if (!this.listeners.items.isEmpty()) {
                                if (NetworkUtils.isNetworkAvailable(this.appContext)) {
                                    startLoad(result.flags);
                                } else {
                                    notifyListeners();
                                }
                            }
                        } else {
                            final List<UpdateCell<T>> newCells = result.cells;
                            if (newCells != null && newCells.size() > 0)
                                onCellsLoaded(newCells);

                            // Refresh path, always taken for requests from startLoad. A request
                            // sent with cursor 0 or less replaces the whole list, so the old cells
                            // are cleared first.
                            if (this.refreshing) {
                                if (result.cursor <= 0L) {
                                    this.cells.clear();
                                }

                                final List<UpdateCell<T>> mixedCells = android.arch.lifecycle.b.a(this.cells, newCells);
                                boolean emptyOrDuplicated = mixedCells == null || mixedCells.isEmpty();
                                // Nothing new to show: only topCursor advances, and an empty list
                                // also means there is nothing more to load.
                                if (emptyOrDuplicated) {
                                    if (this.topCursor < result.topCursor) {
                                        this.topCursor = result.topCursor;
                                    }
                                    if (this.cells.isEmpty()) {
                                        this.hasMore = false;
                                    }
                                } else {
                                    int s = mixedCells.size();

                                    if (this.topCursor < result.topCursor) {
                                        this.topCursor = result.topCursor;
                                    }

                                    // When the server reports more items, the new cells replace
                                    // the old list; otherwise the old cells follow the new ones.
                                    // bottomCursor moves to the page's lower bound in the first
                                    // case, or when the list was empty before.
                                    if (result.hasMore) {
                                        this.hasMore = true;
                                    } else
                                        mixedCells.addAll(this.cells);

                                    if (result.hasMore || this.cells.isEmpty()) {
                                        this.bottomCursor = result.bottomCursor;
                                    }

                                    this.cells.clear();
                                    this.cells.addAll(mixedCells);
                                    itemIds.clear();

                                    // keep the newest items (at most 30) for the local cache
                                    List<UpdateRef> refs = new ArrayList<UpdateRef>();
                                    try {
                                        // count tallies every visited cell, including other cell
                                        // types, so topCells ends at the last cached item. If the
                                        // 30th item cell is the 32nd cell, topCells gets the first
                                        // 32 cells; if the loop ends before 30 items, count equals
                                        // cells.size().
                                        int count = 0;
                                        final boolean infertTime = includeCreateTime();
                                        for (final UpdateCell<T> cell : this.cells) {
                                            count++;
                                            // Only cells of type 1 carry an item that is cached
                                            // and recorded in itemIds.
                                            if (cell.cellType != 1) {
                                                continue;
                                            }

                                            itemIds.add(cell.item.itemId);
                                            UpdateRef ref = new UpdateRef(cell.item.itemId);
                                            ref.updateTime = cell.cursor;
                                            ref.cursor = cell.item.createTime;
                                            ref.title = cell.reason;
                                            ref.readTime = cell.item.sortTime;
                                            final JSONObject json1 = cell.item.toJson();
                                            // Subclasses returning true from includeCreateTime get
                                            // the cell cursor and creation time written into the
                                            // cached JSON.
                                            if (infertTime) {
                                                json1.put("cursor", cell.cursor);
                                                json1.put("create_time", cell.item.createTime);
                                            }
                                            ref.subtitle = json1.toString();
                                            refs.add(ref);

                                            if (refs.size() >= 30)
                                                break;

                                        }

                                        topCells.clear();
                                        if (count > this.cells.size())
                                            count = this.cells.size();

                                        if (count > 0)
                                            topCells.addAll(this.cells.subList(0, count));

                                        // lastUpdateTime still holds the previous refresh time
                                        // here; it moves to this result's timestamp only after the
                                        // save. An exception while building or saving the cache is
                                        // logged, and the merged list stays in place.
                                        saveTopN(this.userId, lastUpdateTime, refs);
                                    } catch (Exception e) {
                                        Logger.w("BaseUpdateListManager", "trySaveTopN exception: " + e);
                                    }
                                }

                                lastUpdateTime = result.timestamp;
                                notifyListeners();
                                recordIfEnabled(false);
                            } else {
                                // Load-more path: bottomCursor only moves to a smaller positive
                                // value, e.g. 500 becomes 420, but it stays 500 when the page
                                // reports 600.
                                if (result.bottomCursor > 0 &&
                                        (this.bottomCursor <= 0 || this.bottomCursor > result.bottomCursor)) {
                                    this.bottomCursor = result.bottomCursor;
                                }
                                this.hasMore = result.hasMore;

                                final List<UpdateCell<T>> mixedCells = android.arch.lifecycle.b.a(this.cells, newCells);
                                boolean addSuccess = false;
                                // Merged cells are appended after the existing list.
                                if (mixedCells != null && !mixedCells.isEmpty()) {
                                    this.cells.addAll(mixedCells);
                                    addSuccess = true;
                                }

                                recordIfEnabled(this.hasMore && !addSuccess);
                                notifyListeners();
                                return;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Recomputes the user id from the session. On a change, an in-flight request is abandoned by
     * raising requestId, and the list, cursors and lastUpdateTime are reset before listeners are
     * told. A logged-out session always ends with hasMore false.
     */
    @Override
    public void onAccountRefresh(boolean success, int errorCode) {
        long oldUserId = this.userId;
        this.userId = 0L;
        if (accountSession.isLogin)
            this.userId = accountSession.userId;

        if (oldUserId != this.userId) {
            // drop the running request and the list of the previous account
            if (this.loading) {
                this.loading = false;
                this.requestId++;
            }
            this.cells.clear();
            lastUpdateTime = 0L;
            this.topCursor = 0L;
            this.bottomCursor = 0L;
            this.hasMore = true;
            notifyListeners();
        }

        if (!accountSession.isLogin)
            this.hasMore = false;

        for (Object listener : this.listeners) {
        }
    }

    /**
     * Carries one request to the worker thread and its parsed page back. The final fields describe
     * the request; the rest are written by fetchList before the message is posted and read in
     * handleMsg.
     */
    public static final class UpdateListResult<T extends UpdateItem> {
        public final boolean refreshing;
        public final long cursor;
        public final long userId;
        public final int requestId;

        public List<UpdateCell<T>> cells;
        public boolean hasMore;
        public long topCursor;
        public long bottomCursor;
        public java.util.List<Long> changeIds;
        public int loginStatus;
        public long timestamp;
        public int flags;

        public UpdateListResult(int requestId, boolean refreshing, long cursor, long userId, int flags) {
            this.requestId=requestId;
            this.refreshing=refreshing;
            this.cursor=cursor;
            this.userId=userId;
            this.flags=flags;
        }
    }

    final class UpdateListThread extends AbsApiThread {
        private UpdateListManager<T> manager;
        private UpdateListResult<T> request;

        public UpdateListThread(UpdateListResult<T> request) {
            super("UpdateListManager-Thread");

            this.manager = UpdateListManager.this;
            this.request = request;
        }

        /**
         * Any exception from fetchList goes to handleException and is reported as message 11; the
         * request object is always sent as obj so handleMsg can match its requestId.
         */
        public final void run() {
            final UpdateListManager manager = this.manager;
            final UpdateListResult result = this.request;

            boolean success = false;
            try {
                success = manager.fetchList(result);
            } catch (Throwable t) {
                int errCode = NightModeColorFilter.handleException(manager.appContext, t);
                success = false;
            }

            int msgId = success ? 10 : 11;
            final Message msg = manager.handler.obtainMessage(msgId);
            msg.obj = result;
            manager.handler.sendMessage(msg);
        }
    }

    /**
     * Hook that stores the cached refs for a user; it is called only from the refresh path in
     * handleMsg.
     */
    public abstract void saveTopN(long userId, long lastUpdateTime, List<UpdateRef> refs);

    public boolean includeCreateTime() {
        return false;
    }

    private static void recordIfEnabled(boolean condition) {
        if (condition)
            System.currentTimeMillis();
    }
}
