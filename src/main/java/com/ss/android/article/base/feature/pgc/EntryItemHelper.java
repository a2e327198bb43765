/*
 * Loads an EntryItem for a media id on a background ApiThread and delivers it to callbacks on the
 * main thread, merging concurrent requests for the same id into one task. queryEntryItem must run
 * on the main thread. It either appends the callback to a live task found in taskMap or creates,
 * registers and starts a new task. The task fetches the item, sets finished, and posts the id,
 * item, callback list and itself to the main-looper handler. handleMsg caches a non-null item,
 * removes the task from taskMap if it is still the registered one, and calls every non-null
 * callback with status 1 or 2.
 */
package com.ss.android.article.base.feature.pgc;

import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.MaxSizeLinkedHashMap;
import com.bytedance.common.utility.collection.SimpleMap;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.baselib.network.dispatcher.ApiThread;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.common.callback.SSCallback;

import java.util.ArrayList;

public final class EntryItemHelper implements WeakHandler.IHandler {
    /**
     * Built lazily by getInstance with double-checked locking; volatile so a thread that skips the
     * lock still sees a fully constructed instance.
     */
    private static volatile EntryItemHelper instance;
    /**
     * Lock for the creation in getInstance, assigned once in the static block below.
     */
    private static Object instanceLock;
    /**
     * Live task per media id; read and written without locking, only from queryEntryItem and
     * handleMsg, both on the main thread.
     */
    private SimpleMap<Long, EntryItemTask> taskMap;
    /**
     * Filled only by handleMsg, and only with non-null fetch results keyed by media id.
     */
    public MaxSizeLinkedHashMap<Long, EntryItem> itemCache;
    /**
     * Bound to the main looper, so handleMsg and every callback run on the main thread whichever
     * thread posts the message.
     */
    WeakHandler handler;

    static {
        instanceLock = new byte[0];
    }

    private EntryItemHelper() {
        this.taskMap = new SimpleMap<>();
        this.itemCache = new MaxSizeLinkedHashMap<>(30, 10, true);
        this.handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    public static EntryItemHelper getInstance() {
        if (EntryItemHelper.instance == null) {
            synchronized (EntryItemHelper.instanceLock) {
                // Second null check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (EntryItemHelper.instance == null) {
                    EntryItemHelper.instance = new EntryItemHelper();
                }
            }
        }

        return EntryItemHelper.instance;
    }

    /**
     * Ids of zero or below are ignored silently and the callback is never called.
     */
    public final void queryEntryItem(long mediaId, SSCallback callback) {
        if (mediaId > 0) {
            String logMessage;
            // Main-thread check; taskMap is shared with handleMsg without any lock.
            UIUtils.checkMainThread();
            EntryItemTask task = this.taskMap.get(Long.valueOf(mediaId));
            // finished is set just before the result is posted, so once it is true a new call
            // starts a fresh task instead of joining the old one.
            if (task != null && !task.isCanceled() && !task.finished) {
                // Locked because the worker thread reads the same list through getCallbacks.
                synchronized (task.callbacks) {
                    task.callbacks.add(callback);
                }

                logMessage = "queryEntryItem , add old task;  mMediaId:" + mediaId;
            }
            else {
                // Replaces any canceled or finished entry for the id. When the older task's
                // message arrives later, it fails the identity check in handleMsg and leaves this
                // entry in place. Example: the task for id 7 sets finished, a new call for 7
                // registers task B, and the old message does not remove B.
                task = new EntryItemTask(mediaId, callback);
                this.taskMap.put(Long.valueOf(mediaId), task);
                task.start();
                logMessage = "queryEntryItem , add new task;  mMediaId:" + mediaId;
            }

            Logger.d("GetEntryItemHelper", logMessage);
        }
    }

    @Override
    public final void handleMsg(Message message) {
        int what = message.what;
        Object payload = message.obj;
        switch (what) {
            case 1:
            case 2: {
                try {
                    Object[] args = (Object[]) payload;
                    long mediaId = ((Long) args[0]).longValue();
                    EntryItem item = (EntryItem) args[1];
                    if (item != null) {
                        // A null item does not overwrite an older cached entry for the same id.
                        this.itemCache.put(Long.valueOf(mediaId), item);
                    }

                    ArrayList<SSCallback> callbacks = (ArrayList<SSCallback>) args[2];
                    EntryItemTask task = (EntryItemTask) args[3];
                    // Identity check, so a newer task registered for the same id stays in the map.
                    if (task == this.taskMap.get(Long.valueOf(mediaId))) {
                        this.taskMap.remove(Long.valueOf(mediaId));
                        Logger.d("GetEntryItemHelper", "remove task; id:" + mediaId);
                    }

                    // 1: loaded, 2: canceled
                    int status = what != 2 && !task.isCanceled() ? 1 : 2;
                    Logger.d("GetEntryItemHelper", "got data : " + (item != null) + "; action_cancel :" + (what == 2));
                    // Status is 2 when the message was sent as canceled or the task was canceled
                    // since, otherwise 1; status 1 can still carry a null item when the fetch
                    // threw.
                    if (callbacks != null) {
                        for (SSCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onCallback(status, mediaId, item);
                            }
                        }
                    }
                }
                catch (Exception e) {
                    // A bad payload or a throwing callback is handed to Logger.throwException
                    // rather than propagating out of the handler; callbacks after the failing one
                    // are not called.
                    Logger.throwException(e);
                }

                break;
            }
            default:
                break;
        }
    }

    /**
     * Worker for one media id; holds every callback that joined it through queryEntryItem.
     */
    final class EntryItemTask extends ApiThread {
        ArrayList<SSCallback> callbacks;
        private EntryItemHelper outer;
        private long mediaId;
        /**
         * Written on the worker thread right before the result message; volatile so queryEntryItem
         * on the main thread sees the new value.
         */
        private volatile boolean finished;

        protected EntryItemTask(long mediaId, SSCallback callback) {
            super("GetEntryItemTask", IRequest.Priority.IMMEDIATE);
            this.callbacks = new ArrayList<>();
            this.outer = EntryItemHelper.this;
            this.mediaId = mediaId;
            this.callbacks.add(callback);
        }

        /**
         * Reads the list under the same lock that queryEntryItem uses when appending.
         */
        private ArrayList<SSCallback> getCallbacks() {
            ArrayList<SSCallback> result;
            synchronized (this.callbacks) {
                result = this.callbacks;
            }

            return result;
        }

        @Override
        public final void run() {
            int msgCanceled = 2;
            super.run();
            if (this.isCanceled()) {
                this.finished = true;
                this.outer.handler.obtainMessage(msgCanceled, new Object[]{Long.valueOf(this.mediaId), null, this.getCallbacks(), this}).sendToTarget();
            }
            else {
                EntryItem item = null;
                try {
                    // Any Throwable here is only logged; item stays null and is still posted as
                    // what 1 unless the task was canceled meanwhile.
                    item = android.arch.a.a.c.b(this.mediaId);
                }
                catch (Throwable e) {
                    Logger.w("GetEntryItemHelper", "get pgc entryItem exception: " + e);
                }

                if (this.isCanceled()) {
                    this.finished = true;
                    this.outer.handler.obtainMessage(msgCanceled, new Object[]{Long.valueOf(this.mediaId), item, this.getCallbacks(), this}).sendToTarget();
                }
                else {
                    this.finished = true;
                    this.outer.handler.obtainMessage(1, new Object[]{Long.valueOf(this.mediaId), item, this.getCallbacks(), this}).sendToTarget();
                }
            }
        }
    }

}
