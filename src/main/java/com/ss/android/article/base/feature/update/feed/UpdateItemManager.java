/*
 * Keeps one shared cache of update posts and coordinates their detail fetches, deletes and local
 * saves. The two loaders fetch posts through fetchItemDetail and hand the results back through
 * mergeItem, saveItem and markDeleted. Delete requests run on DeleteCommentThread and report
 * through the handler into handleMsg. Saves go to DBHelper with a message whose what is 10, and
 * the database write for userId happens when that message reaches handleMsg. itemListeners hear
 * about single items and comments; changeListeners hear about deletions.
 */
package com.ss.android.article.base.feature.update.feed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.collection.b;
import com.bytedance.common.utility.collection.WeakValueMap;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionDataStore;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.message.UpdateMessageListManager;
import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdateComment;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.model.ItemAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class UpdateItemManager implements WeakHandler.IHandler {
    /**
     * Created lazily by getStore, one per kind. Being static, these are shared across every
     * manager use.
     */
    private static UpdateMessageListManager commentStore;
    private static UpdateMessageListManager defaultStore;
    private static UpdateMessageListManager diggStore;
    private static UpdateItemManager instance;
    public static UpdateMessageListManager notificationStore;
    private b<android.arch.lifecycle.a> lifecycleObservers = new b();
    public final AccountSession accountManager;
    final Context appContext;
    public final b<ItemChangeListener> changeListeners = new b();
    /**
     * Keyed by each post's getItemKey string. mergeItems keeps a single instance per key here, so
     * every caller of mergeItem and getItem shares it.
     */
    public WeakValueMap<String, UpdatePost> itemCache = new WeakValueMap();
    public b<UpdateListener> itemListeners = new b();
    private AsyncLoader.LoadCallback<Long, Integer, Void, Void, UpdatePost> detailCallback = new DetailLoadCallback(this);
    public AsyncLoader<Long, Integer, Void, Void, UpdatePost> detailLoader = new AsyncLoader(3, 1, this.detailCallback);
    /**
     * Built on the main looper with this manager as its target, so messages sent to it, whether
     * through saveItem's DBHelper call or by DeleteCommentThread, arrive in handleMsg.
     */
    Handler handler;
    public UpdateCell<UpdatePost> pendingItem = null;
    private AsyncLoader.LoadCallback<Long, UpdatePost, Integer, Void, UpdatePost> refreshCallback = new RefreshLoadCallback(this);
    public AsyncLoader<Long, UpdatePost, Integer, Void, UpdatePost> refreshLoader = new AsyncLoader(5, 1, this.refreshCallback);
    /**
     * Set from the account at construction, and only when logged in; handleMsg passes it to the
     * database write.
     */
    public long userId = 0;

    public interface ItemChangeListener {
        void onItemDeleted(long itemId);

        void onItemsChanged();
    }

    public interface UpdateListener {
        void onItemChanged(long itemId);

        void onItemRemoved(long commentId);

        void onItemUpdated(long itemId, UpdateCell<UpdatePost> updateCell);
    }

    /**
     * Private, so getInstance is the way in. The application context is stored rather than the
     * caller's context.
     */
    private UpdateItemManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.accountManager = AccountSession.getInstance();
        if (this.accountManager.isLogin) {
            this.userId = this.accountManager.userId;
        }
        this.handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    /**
     * Any kind other than "comment" or "digg", including null, shares the default store. Each
     * store is created on its first request and reused afterwards.
     */
    public static UpdateMessageListManager getStore(Context context, String kind) {
        if ("comment".equals(kind)) {
            if (commentStore == null) {
                commentStore = new UpdateMessageListManager(context.getApplicationContext(), "comment");
            }
            return commentStore;
        } else if ("digg".equals(kind)) {
            if (diggStore == null) {
                diggStore = new UpdateMessageListManager(context.getApplicationContext(), "digg");
            }
            return diggStore;
        } else {
            if (defaultStore == null) {
                defaultStore = new UpdateMessageListManager(context.getApplicationContext(), "");
            }
            return defaultStore;
        }
    }

    /**
     * Returns a new post built from the response's data object; its id is taken from that data
     * rather than from the id argument, and its sortTime is set to now. previous only adds its
     * modifyTime to the request and is not changed. A negative source is left out of the query. An
     * empty response, a failed API status, empty data or any exception yields null.
     */
    static UpdatePost fetchItemDetail(long id, UpdatePost previous, int source) {
        UpdatePost post = null;
        try {
            UrlBuilder urlBuilder = new UrlBuilder(ArticleApiUrls.DONGTAI_DETAIL);
            // source 5 looks the item up by its comment id
            urlBuilder.a(source == 5 ? "comment_id" : "id", id);
            if (previous != null) {
                urlBuilder.a("modify_time", previous.modifyTime);
            }
            if (source >= 0) {
                urlBuilder.a("source", source);
            }
            String response = NetworkUtils.executeGet(-1, urlBuilder.a());
            if (!StringUtils.isEmpty(response)) {
                JSONObject json = new JSONObject(response);
                if (AbsApiThread.isApiSuccess(json)) {
                    json = json.optJSONObject("data");
                    if (json != null && json.length() > 0) {
                        // The argument may be a comment id when source is 5, so the post's own id
                        // is read from the response.
                        id = json.optLong("id");
                        post = new UpdatePost(id);
                        post.fromJson(json);
                        post.sortTime = System.currentTimeMillis();
                        return post;
                    }
                }
            }
        } catch (Exception e) {
            Logger.w("UpdateItemMgr", "refresh update detail exception: " + e);
        }
        return post;
    }

    /**
     * Creates the single instance on the first call; later calls ignore their context argument.
     */
    public static UpdateItemManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateItemManager(context);
        }
        return instance;
    }

    /**
     * Keeps one post per item key. An unseen post is cached and its cell returned as given. When
     * the key is already cached, the incoming fields are copied into the cached instance and a new
     * cell wrapping that instance is returned. For example, with post A cached under "42" and post
     * B arriving with key "42", A.copyFrom(B) runs and the output cell wraps A. An attached
     * originPost is merged into the cache the same way but is not added to the output. Output
     * order matches input order.
     */
    private List<UpdateCell<UpdatePost>> mergeItems(List<UpdateCell<UpdatePost>> list) {
        this.itemCache.cleanUp();
        List<UpdateCell<UpdatePost>> arrayList = new ArrayList();
        if (!list.isEmpty()) {
            WeakValueMap dVar = this.itemCache;
            for (UpdateCell updateCell : list) {
                String itemKey = ((UpdatePost) updateCell.item).getItemKey();
                UpdatePost updatePost = (UpdatePost) dVar.get(itemKey);
                if (updatePost == null) {
                    dVar.put(itemKey, updateCell.item);
                    arrayList.add(updateCell);
                } else {
                    updatePost.copyFrom((UpdatePost) updateCell.item);
                    arrayList.add(new UpdateCell(updatePost));
                }
                UpdatePost updatePost2 = ((UpdatePost) updateCell.item).originPost;
                if (updatePost2 != null) {
                    String itemKey2 = updatePost2.getItemKey();
                    UpdatePost updatePost3 = (UpdatePost) dVar.get(itemKey2);
                    if (updatePost3 == null) {
                        dVar.put(itemKey2, updatePost2);
                    } else {
                        updatePost3.copyFrom(updatePost2);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * A null context shows nothing. The cancel button has no listener, while the OK button runs
     * onClickListener, such as a DeleteConfirmListener.
     */
    public static void showDeleteDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        if (context != null) {
            AlertDialog.Builder themedAlertDlgBuilder = ArticleAppData.obtainInstance().getThemedAlertDlgBuilder(context);
            themedAlertDlgBuilder.setMessage(R.string.tip_delete_update);
            themedAlertDlgBuilder.setNegativeButton(R.string.label_cancel, null);
            themedAlertDlgBuilder.setPositiveButton(R.string.label_ok, onClickListener);
            themedAlertDlgBuilder.show();
        }
    }

    /**
     * Wraps the cached post in a fresh cell on each call; returns null for a non-positive or
     * uncached id.
     */
    public final UpdateCell<UpdatePost> getItemWrapper(long itemId) {
        UpdatePost item = getItem(itemId);
        return item == null ? null : new UpdateCell(item);
    }

    /**
     * Wraps one post and runs it through mergeItems, so the returned cell holds the cached
     * instance when one existed. One entry goes in, so the merged list is not empty and the cell
     * is taken from it. A null post returns null.
     */
    public final UpdateCell<UpdatePost> mergeItem(UpdatePost updatePost) {
        UpdateCell<UpdatePost> updateCell = null;
        if (updatePost != null) {
            List arrayList = new ArrayList();
            UpdateCell updateCell2 = new UpdateCell(updatePost);
            updateCell = updateCell2;
            arrayList.add(updateCell2);
            boolean isLogin = this.accountManager.isLogin;
            List mergeItems = mergeItems(arrayList);
            if (!mergeItems.isEmpty()) {
                updateCell = (UpdateCell) mergeItems.get(0);
            }
        }
        return updateCell;
    }

    /**
     * Removes every comment with id commentId. If any matched, commentCount drops by one and the post is
     * saved. Listeners hear onItemChanged for the post and onItemRemoved for the comment id either
     * way, since a screen may list comments fetched apart from the post's own list.
     * Non-positive ids and a null post are ignored.
     */
    final void removeComment(UpdatePost updatePost, long commentId) {
        if (commentId > 0 && updatePost != null) {
            // The post's interaction and its comments list must be non-null here.
            Iterator it = updatePost.interaction.comments.iterator();
            Object removed = null;
            while (it.hasNext()) {
                if (((UpdateComment) it.next()).id == commentId) {
                    it.remove();
                    removed = 1;
                }
            }
            if (removed != null) {
                updatePost.commentCount--;
                saveItem(updatePost);
            }
            Iterator it2 = this.itemListeners.iterator();
            while (it2.hasNext()) {
                UpdateListener updateListener = (UpdateListener) it2.next();
                if (updateListener != null) {
                    updateListener.onItemChanged(updatePost.itemId);
                    updateListener.onItemRemoved(commentId);
                }
            }
        }
    }

    /**
     * The id is turned into its decimal string form for the lookup, so a post is found only when
     * its item key is that string.
     */
    public final UpdatePost getItem(long itemId) {
        if (itemId <= 0) {
            return null;
        }
        return (UpdatePost) this.itemCache.get(String.valueOf(itemId));
    }

    /**
     * Hands DBHelper a message whose what is 10 along with the post. When that message reaches
     * handleMsg carrying an UpdatePost, the post is written for the current userId. A null post is
     * ignored.
     */
    public final void saveItem(UpdatePost updatePost) {
        if (updatePost != null) {
            DBHelper.getInstance(this.appContext).trySaveUpdateItem(updatePost, this.handler.obtainMessage(10));
        }
    }

    public final void notifyLifecycle(long itemId) {
        if (itemId > 0) {
            Iterator it = this.lifecycleObservers.iterator();
            while (it.hasNext()) {
                it.next();
            }
        }
    }

    /**
     * The cached copy, if any, is flagged and saved. Change listeners hear onItemDeleted for any
     * positive id, even when no cached copy exists; for example, markDeleted(42) with post 42 not
     * cached still notifies every listener.
     */
    final void markDeleted(long itemId) {
        if (itemId > 0) {
            UpdatePost item = getItem(itemId);
            if (item != null) {
                item.deleted = true;
                saveItem(item);
            }
            Iterator it = this.changeListeners.iterator();
            while (it.hasNext()) {
                ItemChangeListener itemChangeListener = (ItemChangeListener) it.next();
                if (itemChangeListener != null) {
                    itemChangeListener.onItemDeleted(itemId);
                }
            }
        }
    }

    public final void markDeletedItems(long groupId) {
        // Listeners are told only when groupId is positive and at least one change listener is
        // registered.
        if (groupId > 0 && !this.changeListeners.items.isEmpty()) {
            Set<Long> hashSet = new HashSet();
            Iterator it = this.changeListeners.iterator();
            while (it.hasNext()) {
                ItemChangeListener itemChangeListener = (ItemChangeListener) it.next();
                if (itemChangeListener != null) {
                    itemChangeListener.onItemsChanged();
                }
            }
            if (!hashSet.isEmpty()) {
                for (Long longValue : hashSet) {
                    UpdatePost item = getItem(longValue.longValue());
                    if (item != null) {
                        item.deleted = true;
                        saveItem(item);
                    }
                }
            }
        }
    }

    /**
     * Returns true only when logged in, ownerId equals the logged-in userId, and the network is
     * available. The not-logged-in and no-network cases also pass a hint string, while a
     * mismatched id returns false without one.
     */
    public final boolean checkCanDelete(long ownerId) {
        boolean canDelete = false;
        // A non-positive owner id is refused without any hint.
        if (ownerId <= 0) {
            return false;
        }
        if (!this.accountManager.isLogin) {
            com.bytedance.common.utility.e.a(this.appContext, R.drawable.close_popup_textpage, R.string.ss_hint_not_login);
        } else if (this.accountManager.userId != ownerId) {
            return false;
        } else {
            if (NetworkUtils.isNetworkAvailable(this.appContext)) {
                canDelete = true;
            } else {
                com.bytedance.common.utility.e.a(this.appContext, R.drawable.close_popup_textpage, R.string.error_no_network);
            }
        }
        return canDelete;
    }

    /**
     * Starts a delete request of type 4 and passes it the handler, so its result comes back as a
     * message. A non-positive id does nothing.
     */
    public final void confirmDelete(long itemId) {
        if (itemId > 0) {
            android.arch.a.a.c.c(this.appContext, "comment", "delete_confirm");
            new DeleteCommentThread(this.appContext, this.handler, itemId, 4).start();
        }
    }

    @Override
    public final void handleMsg(Message message) {
        switch (message.what) {
            case 10:
                if (message.obj instanceof UpdatePost) {
                    DBHelper.getInstance(this.appContext).saveUpdateItem(this.userId, (UpdatePost) message.obj);
                    return;
                }
                return;
            case 10001:
                if (message.obj instanceof DeleteCommentThread.DeleteResult) {
                    DeleteCommentThread.DeleteResult deleteResult = (DeleteCommentThread.DeleteResult) message.obj;
                    // Only results with a positive itemId and type 5 or 6 are acted on; any other
                    // result is ignored.
                    if (deleteResult != null && deleteResult.itemId > 0 && (deleteResult.type == 5 || deleteResult.type == 6)) {
                        // a failed delete is stored as an item action instead of updating the cache
                        if (deleteResult.errorCode > 0) {
                            ItemAction itemAction = new ItemAction("delete", deleteResult.itemId, deleteResult.type, System.currentTimeMillis(), null);
                            ActionDataStore.getInstance();
                            ActionDataStore.saveItemActionV3(itemAction);
                            return;
                        }
                        // Each positive id is marked deleted, which notifies change listeners even
                        // for posts that are not in the cache.
                        for (Long longValue : deleteResult.dongtaiIds) {
                            long longValue2 = longValue.longValue();
                            if (longValue2 > 0) {
                                markDeleted(longValue2);
                            }
                        }
                        // Each pair holds a post id and a comment id. For pair (42, 7) with post
                        // 42 cached, comment 7 is removed from it; a pair whose post is not cached
                        // is skipped. If the comment was already removed locally, as
                        // DeleteConfirmListener does, commentCount is not lowered again, but
                        // listeners are notified once more.
                        for (Pair pair : deleteResult.replyPairs) {
                            long longValue3 = ((Long) pair.first).longValue();
                            long longValue4 = ((Long) pair.second).longValue();
                            if (longValue3 > 0 && longValue4 > 0) {
                                UpdatePost item = getItem(longValue3);
                                if (item != null) {
                                    removeComment(item, longValue4);
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
