/*
 * Holds the subscription list and entry groups and is the target of a WeakHandler that receives
 * results from the background threads in this package. Request methods start EntryGroupLoadThread,
 * SubscribeListLoadThread, EntrySubscribeThread or EntryItemSubscribeThread, and these threads
 * post messages back. handleMsg applies those messages to the shared fields and informs the
 * registered listeners through SubscribeEvent objects. requestId ties each list reply to the
 * latest request so older replies are ignored. loading, requested and lastSyncTime decide in
 * refreshIfStale whether a new request is started.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.ListenerContainer;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.article.base.feature.subscribe.model.EntryGroup;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.subscribe.model.SubscribeEvent;
import com.ss.android.common.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntryHandler implements WeakHandler.IHandler {
  public List<EntryGroup> entryGroups;
  /**
   * Current subscriptions, with new local subscriptions put first. The list is replaced on an
   * accepted list reply and edited in place by onEntrySubscribeChanged.
   */
  public List<EntryDedupItem> subscribeItems;
  public boolean loading;
  public boolean loaded;
  public boolean hasNewTip;
  public boolean hasNew;
  long lastSyncTime;
  /**
   * Incremented by each request and by the account-change reset. Only a what=4 reply carrying the
   * same id is applied.
   */
  int requestId;
  /**
   * Version from the last applied list. It is passed to the next SubscribeListLoadThread, which
   * sends it as the version parameter when it is non-empty.
   */
  String version;
  ListenerContainer<SubscribeManager.Listener> listeners;
  protected Handler handler;
  protected Context context;
  /**
   * False until the first request. That first request also reads the database cache; later ones do
   * not.
   */
  private boolean requested;

  public EntryHandler(Context context) {
    this.loading = false;
    this.loaded = false;
    this.lastSyncTime = 0L;
    this.requestId = 0;
    this.entryGroups = new ArrayList();
    this.subscribeItems = new ArrayList();
    this.version = null;

    this.hasNewTip = false;

    this.hasNew = false;

    this.requested = false;

    this.context = context.getApplicationContext();

    this.handler = new WeakHandler(this);
    this.listeners = new ListenerContainer();
  }

  public final void loadEntryGroups() {
    new EntryGroupLoadThread(this.context, this.handler).start();
  }

  /**
   * requestType is forwarded to the thread. A value of 4 clears the stored subscriptions first,
   * and values above 1 are sent to the server as 1.
   */
  public final void requestSubscribeList(int requestType) {
    this.requestId += 1;
    boolean loadCache = !this.requested;
    if (!this.requested) {
      this.requested = true;
    }
    this.loading = true;
    new SubscribeListLoadThread(this.context, this.handler, this.requestId, requestType,
        this.version, loadCache, this.hasNewTip).start();
  }

  /**
   * Returns early while a load is running, or when a request was already made and the last sync
   * was no more than interval ms ago; with interval 1800000 and a sync 1000000 ms ago, nothing
   * happens. The first request starts even offline so the cache gets read, but later ones need a
   * network.
   */
  final void refreshIfStale(long interval) {
    if (this.loading) {
      return;
    }
    long now = System.currentTimeMillis();
    if ((this.requested) && (now - this.lastSyncTime <= interval)) {
      return;
    }
    if ((!this.requested) || (NetworkUtils.isNetworkAvailable(this.context))) {
      requestSubscribeList(0);
    }
  }

  /**
   * Does nothing for ids of zero or below, when the cached item already has the wanted state, or
   * when offline. The subscribe value is not passed to the thread.
   */
  public final void setEntrySubscribed(long itemId, boolean subscribe) {
    if (itemId <= 0L) {
      return;
    }
    EntryItem item = EntryItem.optObtain(itemId);
    if ((item != null) && (item.isSubscribed() == subscribe)) {
      return;
    }
    if (!NetworkUtils.isNetworkAvailable(this.context)) {
      return;
    }
    new EntrySubscribeThread(this, itemId).start();
  }

  public final void onEntrySubscribeChanged(EntryItem item) {
    if (item == null) {
      return;
    }
    boolean subscribed = item.isSubscribed();
    boolean changed = false;
    // On unsubscribe, this removes the first entry with the same id. If one was removed, it sends
    // a type-0 event with the item and clears hasNew once no selected entry remains.
    if (!subscribed) {
      Iterator<EntryDedupItem> iterator = this.subscribeItems.iterator();
      while (iterator.hasNext()) {
        if (item.mId == iterator.next().itemId) {
          iterator.remove();
          changed = true;
          break;
        }
      }

      if (changed) {
        SubscribeEvent e = SubscribeEvent.ofType(0);
        e.data = item;
        notifyListeners(e);

        boolean selectedExist = false;
        for (EntryDedupItem dItem : this.subscribeItems) {
          if (dItem.selected) {
            selectedExist = true;
            break;
          }
        }
        if (!selectedExist) {
          this.hasNew = false;
        }
      }
    } else if (!item.isIdOnly()) {
      changed = false;
      for (EntryDedupItem dItem : this.subscribeItems) {
        if (dItem.itemId == item.mId) {
          changed = true;
          break;
        }
      }
      if (!changed) {
        EntryDedupItem newItem = new EntryDedupItem(item);
        newItem.selected = true;
        newItem.tag = item.mDescription;
        this.subscribeItems.add(0, newItem);
        SubscribeEvent e = SubscribeEvent.ofType(0);
        e.groupId = 1L;
        e.data = item;
        notifyListeners(e);
        this.hasNew = true;
      }
    } else {
      final long itemId = item.mId;
      if (NetworkUtils.isNetworkAvailable(this.context)) {
        new EntryItemSubscribeThread(this, itemId, subscribed).start();
      }
    }
  }

  final void notifyListeners(SubscribeEvent listenerEvent) {
    for (SubscribeManager.Listener listener : this.listeners) {
      if (listener != null) {
        listener.onEvent(listenerEvent);
      }
    }
  }

  public final void resetFlags() {
    if ((this.hasNew) || (this.hasNewTip)) {
      this.hasNewTip = false;

      this.hasNew = false;
    }
  }

  @Override
  public final void handleMsg(Message msg) {
    switch (msg.what) {
      case 1: {
        // what=1 comes from EntryGroupLoadThread, where arg1 0 means success. The sync time is
        // persisted only for a non-empty network result (arg2 2), and listeners get a type-2 event
        // whether or not the load succeeded.
        if (msg.arg1 == 0) {
          EntryGroupResult result = (EntryGroupResult) msg.obj;
          this.entryGroups.clear();
          this.entryGroups.addAll(result.entryGroups);
          if ((!this.entryGroups.isEmpty()) && (msg.arg2 == 2)) {
            ArticleAppData appData = ArticleAppData.obtainInstance();
            appData.lastSyncEntryGroupListTime = System.currentTimeMillis();
            SharedPreferences.Editor editor =
                appData.getSharedPreferences(appData.mContext).edit();
            editor.putLong("last_sync_entry_group_list_time", appData.lastSyncEntryGroupListTime);
            SharedPrefsEditorCompat.apply(editor);
            Logger.v("AppData", "updateSyncEntryGroupList");
          }
        }
        SubscribeEvent listenerEvent = new SubscribeEvent();
        listenerEvent.type = 2;
        notifyListeners(listenerEvent);
        break;
      }
      case 2:
        notifyListeners((SubscribeEvent) msg.obj);
        break;
      case 4:
        SubscribeRequest request = (msg.obj instanceof SubscribeRequest) ? (SubscribeRequest) msg.obj
            : null;
        // Replies from older requests fail the id check and are dropped entirely.
        if ((request != null) && (request.requestId == this.requestId)) {
          // Only a network reply ends the load, since a cache reply for the same request may be
          // followed by one from the network.
          if (!request.fromCache) {
            this.loading = false;
          }
          // A positive arg1 is an error code and becomes the event's errorCode, for example 12 when
          // offline.
          if (msg.arg1 > 0) {
            notifyListeners(SubscribeEvent.ofType(msg.arg1));
          } else {
            this.loaded = true;
            if (!request.fromCache) {
              this.lastSyncTime = System.currentTimeMillis();
            }
            // A cache reply, or a server reply with refresh set, replaces the list, and selected
            // marks carry over by item id. Any other successful reply leaves the list as it is and
            // sends a type-5 event.
            if ((request.refresh) || (request.fromCache)) {
              Map selectedIds = new HashMap();
              if (request.items != null) {
                for (EntryDedupItem item : this.subscribeItems) {
                  if (item.selected) {
                    selectedIds.put(String.valueOf(item.itemId), Boolean.valueOf(true));
                  }
                }
              }
              this.subscribeItems.clear();
              this.version = request.responseVersion;
              if (request.items != null) {
                for (EntryDedupItem item : request.items) {
                  if (selectedIds.containsKey(String.valueOf(item.itemId))) {
                    item.selected = true;
                  }
                }

                this.subscribeItems.addAll(request.items);
              }
              notifyListeners(SubscribeEvent.ofType(0));
            } else {
              SubscribeEvent listenerEvent = new SubscribeEvent();
              listenerEvent.type = 5;
              notifyListeners(listenerEvent);
            }
            boolean tipNew = (request.tipNew) && (!StringUtils.equal(this.version, request.responseVersion));
            if (this.hasNewTip != tipNew) {
              this.hasNewTip = tipNew;
            }
          }
        }
        break;
      // what=5 comes from the subscribe threads and carries the item as stored after the change.
      case 5:
        if (msg.obj instanceof EntryItem) {
          onEntrySubscribeChanged((EntryItem) msg.obj);
        }
        break;
    }
  }
}
