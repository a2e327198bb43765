/*
 * Fetches the menu configuration in the background, stores it and publishes it on the main thread.
 * refresh starts a FetchMenuTask, which requests the menu URL and parses the data object into
 * MineMenuData. The task stores that object's JSON under key_mine_items and posts message 10.
 * handleMsg then replaces menuData and notifies each listener. The fetching flag stops a second
 * fetch from starting while one runs, and getMineItems rebuilds sections from the stored JSON
 * without the singleton.
 */
package com.ss.android.article.base.feature.minemenu;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.redpacket.model.PageInfo;
import com.ss.android.article.base.feature.redpacket.model.ShareContent;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class MineMenuManager implements WeakHandler.IHandler {
    private static MineMenuManager instance;
    private MineMenuData menuData;
    private long lastFetchTime;
    /**
     * Bound to the main looper, so handleMsg runs on the main thread even though FetchMenuTask
     * posts from a background one.
     */
    final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Set by refresh and cleared both by the task when it ends and by handleMsg; while it is true,
     * refresh does nothing.
     */
    boolean fetching = false;

    public interface MenuUpdateCallback {
        void onMenuUpdated();
    }

    public com.bytedance.common.utility.collection.b<MenuUpdateCallback> listeners =
            new com.bytedance.common.utility.collection.b<>();

    public final Context context;

    private MineMenuManager(Context context) {
        // Only the application context is kept, so the singleton does not hold an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The context from the first call builds the instance; later contexts are ignored.
     */
    public static synchronized MineMenuManager getInstance(Context context) {
        if (instance == null) {
            instance = new MineMenuManager(context);
        }
        return instance;
    }

    /**
     * Returns null when nothing is stored, the JSON is malformed or parse rejects it; otherwise
     * returns the parsed sections.
     */
    public static List<List<MineMenuItem>> getMineItems() {
        String key_mine_items = AppSettingsStore.getInstance().settings.prefs.getString("key_mine_items", "");
        MineMenuData minedata = null;
        if (!TextUtils.isEmpty(key_mine_items)) {
            try {
                JSONObject jsonObject = new JSONObject(key_mine_items);
                minedata = new MineMenuData();
                return minedata.parse(jsonObject) ? minedata.sections : null;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final void refresh(boolean forceRefresh) {
        if (fetching) {
            return;
        }

        long now = System.currentTimeMillis();
        // A forced refresh fetches at once. Otherwise a fetch starts only after at least 300000 ms
        // (five minutes), e.g. a call 4 minutes after the last fetch is ignored. lastFetchTime
        // starts at 0, so the first unforced call fetches.
        if (forceRefresh) {
            fetching = true;
            new FetchMenuTask().start();
            lastFetchTime = now;
        } else if (now - lastFetchTime >= 300000) {
            fetching = true;
            lastFetchTime = now;
            new FetchMenuTask().start();
        }
    }

    /**
     * Builds new lists on each call, dropping items keyed mine_task, mine_wallet or mine_invite.
     * Null items and empty sections are kept, and the items themselves are shared with menuData.
     */
    public final List<List<MineMenuItem>> getSections() {
        if (menuData == null) {
            return null;
        } else {
            DragSearchSettings.getInstance();
            List<List<MineMenuItem>> allSections = menuData.sections;
            List<List<MineMenuItem>> sections = null;
            if (allSections != null) {
                sections = new ArrayList<List<MineMenuItem>>();
                for (List<MineMenuItem> old : allSections) {
                    List<MineMenuItem> renewed = new ArrayList<MineMenuItem>();
                    if (old != null) {
                        for (MineMenuItem item : old) {
                            if (item == null ||
                                    !("mine_task".equals(item.key) || "mine_wallet".equals(item.key) ||
                                            "mine_invite".equals(item.key))) {
                                renewed.add(item);
                            }
                        }
                    }
                    sections.add(renewed);
                }
            }
            return sections;
        }
    }

    /**
     * These two return menuData's own lists, not copies, and return null until a fetched result
     * has been handled.
     */
    public final List<PageInfo> getSlideCards() {
        return menuData != null ? menuData.slideCards : null;
    }

    public final List<ShareContent> getMiddleBars() {
        return menuData != null ? menuData.middleBars : null;
    }

    @Override
    public final void handleMsg(Message msg) {
        switch (msg.what) {
            case 10:
                fetching = false;
                // Only a MineMenuData payload replaces the data and notifies listeners; null
                // listeners are skipped.
                if (msg.obj instanceof MineMenuData) {
                    menuData = (MineMenuData) msg.obj;
                    for (MenuUpdateCallback callback : listeners) {
                        if (callback != null) {
                            callback.onMenuUpdated();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    final class FetchMenuTask extends AbsApiThread {
        private MineMenuManager manager;

        FetchMenuTask() {
            super(IRequest.Priority.LOW);
            this.manager = MineMenuManager.this;
        }

        @Override
        public final void run() {
            try {
                // The common parameters are appended before the GET. An empty body, a response for
                // which the next check fails, or a failed parse ends the task without saving or
                // posting.
                StringBuilder stringBuilder = new StringBuilder(ArticleApiUrls.SCORE_TASK_TABS);
                AppUtil.appendCommonParams(stringBuilder, true);
                String executeGet = NetworkUtils.executeGet(-1, stringBuilder.toString());
                if (StringUtils.isEmpty(executeGet)) {
                    return;
                }
                JSONObject jSONObject = new JSONObject(executeGet);
                if (!android.arch.lifecycle.b.a(jSONObject))
                    return;
                MineMenuData menuData = new MineMenuData();
                JSONObject data = jSONObject.getJSONObject("data");
                if (!menuData.parse(data))
                    return;

                // The data object is saved before the message is posted, so getMineItems can
                // rebuild the menu later without a network call.
                AppSettingsStore settingsStore = AppSettingsStore.getInstance();
                String dataString = data.toString();
                settingsStore.settings.putString("key_mine_items", dataString);
                Message obtainMessage = this.manager.handler.obtainMessage(10, menuData);
                this.manager.handler.sendMessage(obtainMessage);
            } catch (Throwable th) {
                Logger.d("MineMenuManager", "get promotion error:" + th);
            } finally {
                // allow a later refresh also after an empty or rejected response
                this.manager.fetching = false;
            }
        }
    }
}
