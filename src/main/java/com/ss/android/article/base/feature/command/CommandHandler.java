/*
 * Applies server push commands to stored articles and reports the changes to registered listeners.
 * onCommand handles three command names: "ra" marks groups as read, "rg" deletes articles and "ug"
 * drops their stored content. Each target is recorded with the command id in a per-kind map so a
 * repeated id is applied once, then a message is posted to a handler on the main looper. handleMsg
 * turns those messages into listener calls and cache or database updates, and for "ug" may start
 * RefreshGroupThread, whose result comes back as message 21.
 */
package com.ss.android.article.base.feature.command;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.MaxSizeLinkedHashMap;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.ad.splash.SplashAds;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.command.listener.CommandListener;
import com.ss.android.common.AbsApiThread;
import com.ss.android.model.SpipeItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommandHandler implements WeakHandler.IHandler, CommandListener {
    /**
     * Single shared instance, created lazily by getInstance; the static getUpdateCommandId reads
     * it and reports nothing until it exists.
     */
    private static CommandHandler instance;
    /**
     * Application context taken in the constructor, so the singleton does not keep an activity
     * alive.
     */
    private final Context context;
    /**
     * Every message from onCommand and RefreshGroupThread goes through this handler, so handleMsg
     * and all listener calls run on the main looper.
     */
    private WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Listeners notified by handleMsg, added and removed through addListener and removeListener;
     * each entry is null-checked before it is called.
     */
    private final com.bytedance.common.utility.collection.b<ItemChangeListener> listeners;

    // last "rg" command id applied to each item key
    private final LinkedHashMap<String, Long> deletedItemCommands;

    // last "ug" command id applied to each item key
    private final LinkedHashMap<String, Long> updatedItemCommands;

    // last "ra" command id applied to each group id
    private final LinkedHashMap<Long, Long> readGroupCommands;

    /**
     * Private so that getInstance is the only way to build one; all three command maps start
     * empty.
     */
    private CommandHandler(Context context) {
        this.context = context.getApplicationContext();
        this.listeners = new com.bytedance.common.utility.collection.b<>();
        this.deletedItemCommands = new MaxSizeLinkedHashMap<>(100, 100);
        this.updatedItemCommands = new MaxSizeLinkedHashMap<>(100, 100);
        this.readGroupCommands = new MaxSizeLinkedHashMap<>(100, 100);
    }

    /**
     * Returns the id of the last "ug" command applied to the item key, or -1 when the key is null
     * or empty, no instance exists yet, or no such command was seen. Stored ids are clamped to 0
     * or more in onCommand, so -1 never matches a real entry. Reads under the map's lock because
     * onCommand writes to it.
     */
    public static long getUpdateCommandId(String itemKey) {
        if (StringUtils.isEmpty(itemKey)) {
            return -1;
        }
        if (instance != null) {
            LinkedHashMap<String, Long> commands = instance.updatedItemCommands;
            synchronized (commands) {
                Long commandId = commands.get(itemKey);
                if (commandId != null) {
                    return commandId.longValue();
                }
            }
        }
        return -1;
    }

    /**
     * Double-checked lazy creation under the class lock. A null context before the first creation
     * yields null; once created, later contexts are ignored and the same instance is returned.
     */
    public static CommandHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (CommandHandler.class) {
                if (instance == null && context != null) {
                    instance = new CommandHandler(context);
                }
            }
        }
        return instance;
    }

    /**
     * Calls onGroupRead on every non-null listener; used by handleMsg for message 24.
     */
    private void notifyGroupRead(long groupId) {
        Iterator<ItemChangeListener> it = this.listeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ItemChangeListener itemChangeListener = it.next();
            if (itemChangeListener != null) {
                itemChangeListener.onGroupRead(groupId);
            }
        }
    }

    /**
     * Unknown command names are ignored. Any exception, from a null command or data or an id that
     * fails to parse, ends the whole call silently, so ids after the failing one are left
     * untouched.
     */
    @Override
    public final void onCommand(long commandId, String command, JSONObject data) {
        try {
            if (command.equals("ra")) {
                LinkedHashMap<Long, Long> readCommands = this.readGroupCommands;
                // Negative ids are stored as 0, so the repeat check below only ever compares
                // values of 0 or more.
                if (commandId < 0) {
                    commandId = 0;
                }
                // "as" holds a comma separated list of group ids. A missing key gives an empty
                // string, whose single empty part fails to parse and ends the command through the
                // outer catch.
                String idList = data.optString("as");
                if (idList != null) {
                    for (String idString : idList.split(",")) {
                        long groupId = Long.valueOf(idString).longValue();
                        if (groupId > 0) {
                            // Reading and recording the command id happen under one lock so one
                            // command id is applied to a group once, even if the same command
                            // arrives twice. Example: command 5 with "12,34" posts message 24 for
                            // groups 12 and 34; a repeat of 5 for group 12 posts nothing, while
                            // command 6 for group 12 posts again.
                            boolean alreadyApplied = true;
                            synchronized (readCommands) {
                                Long lastCommand = readCommands.get(Long.valueOf(groupId));
                                long lastCommandId = lastCommand != null ? lastCommand.longValue() : -1L;
                                if (commandId != lastCommandId) {
                                    readCommands.put(Long.valueOf(groupId), Long.valueOf(commandId));
                                    alreadyApplied = false;
                                }
                            }
                            if (!alreadyApplied) {
                                if (groupId <= 0) {
                                    continue;
                                } else {
                                    // Message 24 carries the group id to handleMsg, which tells
                                    // the listeners and the splash ads builder.
                                    Message obtainMessage = this.handler.obtainMessage(24);
                                    obtainMessage.obj = Long.valueOf(groupId);
                                    this.handler.sendMessage(obtainMessage);
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            // Only "rg" and "ug" go on past this point; any other name leaves commandType empty
            // and returns.
            String commandType = command.equals("rg") ? "rg" : "";
            if (command.equals("ug")) {
                commandType = "ug";
            }
            if (StringUtils.isEmpty(commandType)) {
                return;
            }
            // "rg" deletes the items, "ug" only drops their content so they get refreshed
            boolean isDelete = command.equals("rg");
            LinkedHashMap<String, Long> itemCommands = isDelete ? this.deletedItemCommands : this.updatedItemCommands;
            if (commandId < 0) {
                commandId = 0;
            }
            if (data != null) {
                HashSet<Long> groupIds = new HashSet<>();
                // Keyed by item key, so an article named both directly and through its group is
                // handled once.
                HashMap<String, Article> articles = new HashMap<>();
                // "is" is an array of [groupId, itemId] pairs; pairs of another length or with
                // groupId 0 or less are skipped. An itemId of 0 or less means the whole group,
                // whose stored articles are read from the database below. Example: [[7,0],[8,3]]
                // targets every stored article of group 7 plus the article with group 8 and item
                // 3.
                JSONArray items = data.optJSONArray("is");
                if (items != null) {
                    for (int i = 0; i < items.length(); i++) {
                        JSONArray item = items.optJSONArray(i);
                        if (item != null && item.length() == 2) {
                            long groupId = item.optLong(0);
                            if (groupId > 0) {
                                long itemId = item.optLong(1);
                                if (itemId <= 0) {
                                    groupIds.add(Long.valueOf(groupId));
                                } else {
                                    Article article = new Article(groupId, itemId, 0);
                                    articles.put(article.getItemKey(), article);
                                }
                            }
                        }
                    }
                }
                DBHelper dbHelper = DBHelper.getInstance(this.context);
                Iterator<Long> it = groupIds.iterator();
                while (it.hasNext()) {
                    long groupId = it.next().longValue();
                    if (groupId > 0) {
                        List<Article> articleList = dbHelper.getArticleList(groupId);
                        if (articleList != null) {
                            for (Article storedArticle : articleList) {
                                if (storedArticle != null) {
                                    articles.put(storedArticle.getItemKey(), storedArticle);
                                }
                            }
                        }
                    }
                }
                for (Article article : articles.values()) {
                    if (article != null && article.mGroupId > 0) {
                        boolean alreadyApplied = true;
                        // Same check-and-record as for "ra", but per item key, in the map chosen
                        // for this command name.
                        synchronized (itemCommands) {
                            Long lastCommand = itemCommands.get(article.getItemKey());
                            long lastCommandId = lastCommand != null ? lastCommand.longValue() : -1L;
                            if (commandId != lastCommandId) {
                                itemCommands.put(article.getItemKey(), Long.valueOf(commandId));
                                alreadyApplied = false;
                            }
                        }
                        if (!alreadyApplied && article != null) {
                            DBHelper articleDbHelper = DBHelper.getInstance(this.context);
                            // For "rg" the row is deleted and message 22 is sent with arg1 0,
                            // which handleMsg treats as a deletion.
                            if (isDelete) {
                                if (articleDbHelper != null) {
                                    articleDbHelper.deleteArticle(article);
                                }
                                Message obtainMessage = this.handler.obtainMessage(22);
                                obtainMessage.obj = article;
                                this.handler.sendMessage(obtainMessage);
                            } else {
                                // For "ug" the content is dropped and message 22 is sent with arg1
                                // 1; arg2 is 1 when getArticleBase found the article before its
                                // content was deleted, which makes handleMsg refresh it.
                                boolean hadBase = false;
                                if (articleDbHelper != null) {
                                    if (articleDbHelper.getArticleBase(article) != null) {
                                        hadBase = true;
                                    }
                                    articleDbHelper.doDeleteArticleContent(article);
                                }
                                Message obtainMessage = this.handler.obtainMessage(22);
                                obtainMessage.obj = article;
                                obtainMessage.arg1 = 1;
                                obtainMessage.arg2 = hadBase ? 1 : 0;
                                this.handler.sendMessage(obtainMessage);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void addListener(ItemChangeListener itemChangeListener) {
        this.listeners.a(itemChangeListener);
    }

    public final void removeListener(ItemChangeListener itemChangeListener) {
        this.listeners.b(itemChangeListener);
    }

    /**
     * Message 21 carries a refreshed Article, 22 a deleted or changed article from onCommand, and
     * 24 a read group id; other codes are ignored.
     */
    @Override
    public void handleMsg(Message msg) {
        Article article;
        switch (msg.what) {
            case 21:
                if (msg.obj instanceof Article) {
                    article = (Article) msg.obj;
                } else {
                    article = null;
                }
                if (article != null && article.mGroupId > 0) {
                    // If the app-wide cache holds an article with the same key, the new fields are
                    // merged into it and that cached object is passed on, so listeners get the
                    // instance the rest of the app shares.
                    Article cachedArticle = ArticleAppData.obtainInstance().getArticleByKey(article.getItemKey());
                    if (cachedArticle != null) {
                        cachedArticle.updateArticleField(article);
                        article = cachedArticle;
                    }
                    Iterator<ItemChangeListener> it = this.listeners.iterator();
                    while (it.hasNext()) {
                        ItemChangeListener itemChangeListener = it.next();
                        if (itemChangeListener != null) {
                            itemChangeListener.onItemUpdated(article);
                        }
                    }
                    return;
                }
                return;
            case 22:
                if (msg.obj instanceof SpipeItem) {
                    try {
                        Article changedArticle = (Article) msg.obj;
                        // arg1 0 means "rg"; arg1 1 with arg2 1 means the article's base was
                        // stored before its content was dropped.
                        boolean isDeleted = msg.arg1 == 0;
                        boolean needRefresh = msg.arg2 == 1;
                        if (changedArticle == null) {
                            return;
                        }
                        ArticleAppData appData = ArticleAppData.obtainInstance();
                        if (isDeleted) {
                            // A deletion marks the group in UpdateItemManager, drops the key from
                            // the app cache and only then tells listeners.
                            UpdateItemManager.getInstance(this.context).markDeletedItems(changedArticle.mGroupId);
                            String itemKey = changedArticle.getItemKey();
                            if (appData.articleCache != null && itemKey != null) {
                                appData.articleCache.remove(itemKey);
                            }
                            Iterator<ItemChangeListener> it = this.listeners.iterator();
                            while (it.hasNext()) {
                                ItemChangeListener itemChangeListener = it.next();
                                if (itemChangeListener != null) {
                                    itemChangeListener.onItemDeleted(changedArticle);
                                }
                            }
                            return;
                        }
                        // Without a stored base, the article is refreshed only if it is still in
                        // the app cache; otherwise nothing more happens.
                        if (!needRefresh) {
                            needRefresh = appData.getArticleByKey(changedArticle.getItemKey()) != null;
                        }
                        if (needRefresh) {
                            try {
                                // The refresh runs on its own thread and reports back on this
                                // handler with message 21.
                                RefreshGroupThread refreshGroupThread = new RefreshGroupThread(this.context, this.handler, changedArticle);
                                refreshGroupThread.start();
                                return;
                            } catch (Exception ignored) {
                                return;
                            }
                        }
                        return;
                    } catch (Exception e) {
                        Logger.e("CommandHandler", "exception in handlemsg : " + e.toString());
                        return;
                    }
                }
                return;
            default:
                return;
            case 24:
                if (msg.obj instanceof Long) {
                    try {
                        long groupId = ((Long) msg.obj).longValue();
                        notifyGroupRead(groupId);
                        // Listeners hear of the read group first, then the splash ads builder
                        // marks it read too.
                        SplashAds.getSplashAdBuilder(this.context).markGroupRead(groupId);
                        return;
                    } catch (Exception e) {
                        Logger.e("CommandHandler", "exception in handlemsg : " + e.toString());
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Callbacks delivered by handleMsg on the main looper: onGroupRead for "ra", onItemDeleted for
     * "rg", and onItemUpdated after a "ug" refresh completes.
     */
    public interface ItemChangeListener {
        void onGroupRead(long groupId);

        void onItemDeleted(SpipeItem spipeItem);

        void onItemUpdated(SpipeItem spipeItem);
    }

    /**
     * Low-priority background request that reloads one article's detail, writes it back to the
     * database and posts the result as message 21 to the handler it was given.
     */
    static final class RefreshGroupThread extends AbsApiThread {
        private Context context;
        private Handler handler;
        private Article item;

        public RefreshGroupThread(Context context, Handler handler, Article article) {
            super("RefreshGroupThread", IRequest.Priority.LOW);
            this.context = context;
            this.handler = handler;
            this.item = article;
        }

        /**
         * Fetches the article's detail through ArticleQueryThread and returns the Article held in
         * the result's itemKey field. Any Throwable is logged and gives null, as does a null
         * result.
         */
        private static Article loadArticle(DBHelper dbHelper, Article article) {
            ArticleDetailExtra articleDetailExtra;
            try {
                articleDetailExtra = ArticleQueryThread.fetchItemDetail(dbHelper, article, true, "");
            } catch (Throwable th) {
                Logger.e("CommandHandler", "exception in AppData : " + th.toString());
                articleDetailExtra = null;
            }
            if (articleDetailExtra != null) {
                return articleDetailExtra.itemKey;
            }
            return null;
        }

        /**
         * Does nothing when no DBHelper is available or loading gives null; only a loaded article
         * is stored and posted.
         */
        @Override
        public final void run() {
            if (Logger.debug()) {
                Logger.d("CommandHandler", "RefreshGroupThread : start");
            }
            DBHelper dbHelper = DBHelper.getInstance(this.context);
            if (dbHelper != null) {
                Article loadArticle = loadArticle(dbHelper, this.item);
                if (loadArticle != null) {
                    dbHelper.updateArticle(loadArticle);
                    Message obtainMessage = this.handler.obtainMessage(21, loadArticle);
                    this.handler.sendMessage(obtainMessage);
                }
                if (Logger.debug()) {
                    Logger.d("CommandHandler", "RefreshGroupThread : stop");
                }
            }
        }
    }
}
