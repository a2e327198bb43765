/*
 * A started Android service uploads locally queued user actions and stored network requests in the
 * background, then stops itself. Every start command goes through startSync, which keeps at most
 * one BatchSyncThread running. That worker drains the v2 action queue, then the v3 actions, then
 * the pending net requests, paging each queue with a time cursor that starts at 0 and stops once a
 * page makes no progress. The service object's monitor guards syncThread and pendingStart, so a
 * start that arrives while a worker is busy leads to one more full pass when that worker finishes.
 * stopSync cancels the worker from outside through a weak static reference.
 */
package com.ss.android.newmedia;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.ss.android.account.AccountSession;
import com.ss.android.common.app.AppHolder;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.model.ItemAction;
import com.ss.android.model.ItemRef;
import com.ss.android.model.NetRequestInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BatchActionService extends Service
{
    /**
     * Weak, so this static field does not keep a destroyed service alive; set in onCreate and read
     * by stopSync.
     */
    private static WeakReference<BatchActionService> instance;
    BaseAppData appData;
    /**
     * Set by onDestroy; checked so that neither stopSync nor a finishing worker calls stopSelf or
     * starts a new worker on a service that is already gone.
     */
    boolean destroyed;
    /**
     * The running worker, or null; replaced under this service's lock in startSync and at the end
     * of BatchSyncThread.run.
     */
    BatchSyncThread syncThread;
    /**
     * True when a start came in while a worker was running; the worker reads and clears it under
     * the same lock to run one more pass.
     */
    boolean pendingStart;

    public BatchActionService()
    {
        destroyed = false;
    }

    /**
     * Lets any caller cancel the current worker and stop the service; it does nothing if no
     * instance was ever created or the instance has been collected.
     */
    public static void stopSync()
    {
        if (instance != null) {
            BatchActionService batchactionservice = instance.get();
            if (batchactionservice != null) {
                if (batchactionservice.syncThread != null) {
                    batchactionservice.syncThread.cancel();
                    batchactionservice.syncThread = null;
                }
                // stopSelf is skipped once onDestroy has run.
                if (!batchactionservice.destroyed) {
                    batchactionservice.stopSelf();
                }
            }
        }
    }

    private void startSync()
    {
        Logger.i("BatchActionService", "onService");
        // Only one worker runs at a time; a start command while it is busy makes it run once more.
        synchronized (this)
        {
            if (syncThread == null)
            {
                pendingStart = false;
                syncThread = new BatchSyncThread(this);
                syncThread.start();
            } else
            {
                pendingStart = true;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding is refused; work starts only through start commands.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCreate()
    {
        instance = new WeakReference(this);
        appData = BaseAppData.inst();
        // Runs the registered app initializer, if any, so app-level setup is done before startSync
        // creates a worker that reads appData.
        AppHolder.AppInitializer appinitializer = AppHolder.getInitializer();
        if (appinitializer != null) {
            appinitializer.tryInit(this);
        }
    }

    @Override
    public void onDestroy()
    {
        // The worker's loops test isCanceled before each page or request, so cancellation takes
        // effect at those points.
        if (syncThread != null)
        {
            syncThread.cancel();
            syncThread = null;
        }
        destroyed = true;
    }

    @Override
    public void onStart(Intent intent, int i)
    {
        startSync();
    }

    @Override
    public int onStartCommand(Intent intent, int i, int j)
    {
        startSync();
        // 2 is Android's START_NOT_STICKY: if the process is killed, the system does not recreate
        // the service until a new start command arrives.
        return 2;
    }


    /**
     * Worker whose run drains three queues in a fixed order. Each queue is paged by a cursor that
     * starts at 0 and is replaced by the value each page returns, stopping when a page returns the
     * cursor it was given.
     */
    final class BatchSyncThread extends com.ss.android.common.AbsApiThread
    {

        private Context context;
        private BatchActionService service;

        /**
         * Fetches one pending request for cursor l1 from appData, tries to send it, and returns
         * that request's time as the next cursor, or l1 unchanged when nothing is pending.
         */
        private long sendNetRequest(long l1)
        {
            NetRequestInfo netrequestinfo;
            long l2;

            if (service.appData != null)
            {
                netrequestinfo = service.appData.getPendingNetRequest(l1);
            } else
            {
                netrequestinfo = null;
            }
            l2 = l1;
            if (netrequestinfo != null)
            {
                // Read before sending, so the request's time becomes the next cursor whatever the
                // outcome.
                long l3 = netrequestinfo.time;
                if (netrequestinfo != null && !StringUtils.isEmpty(netrequestinfo.url))
                {
                    Logger.i("BatchActionService", (new StringBuilder()).append("\u5F00\u59CB\u53D1\u9001\u8BF7\u6C42:").append(netrequestinfo.toString()).toString());
                    boolean flag = false;
                    // A requestMethod of 1 sends a POST with form fields rebuilt from entityJson;
                    // any other value sends a GET to the URL.
                    if (netrequestinfo.requestMethod == 1)
                    {
                        List list = new ArrayList();
                        if (netrequestinfo.entityJson != null)
                        {
                            try
                            {
                                JSONObject jsonobject = new JSONObject(netrequestinfo.entityJson);
                                for (Iterator iterator = jsonobject.keys(); iterator != null && iterator.hasNext();)
                                {
                                    String s = (String)iterator.next();
                                    String s1 = jsonobject.optString(s);
                                    list.add(new NameValuePair(s, s1));
                                }

                            }
                            catch (Exception exception)
                            {
                                com.bytedance.common.utility.Logger.throwException(exception);
                            }
                        }
                        try
                        {
                            // Any exception, including a network error, leaves flag false, which
                            // counts as a failed attempt below.
                            flag = isApiSuccess(NetworkUtils.executePost(0x100000, netrequestinfo.url, list));
                        }
                        catch (Exception exception2)
                        {
                            exception2.printStackTrace();
                        }
                    } else
                    {
                        try
                        {
                            flag = isApiSuccess(NetworkUtils.executeGet(0x100000, netrequestinfo.url));
                        }
                        catch (Exception exception1)
                        {
                            exception1.printStackTrace();
                        }
                    }
                    if (flag)
                    {
                        service.appData.deleteNetRequest(netrequestinfo);
                        Logger.i("BatchActionService", (new StringBuilder()).append("\u53D1\u9001\u6210\u529F; ").append(netrequestinfo.url).toString());
                    } else
                    {
                        Logger.i("BatchActionService", (new StringBuilder()).append("\u53D1\u9001\u5931\u8D25; ").append(netrequestinfo.url).append(";\u5DF2\u91CD\u8BD5\u7684\u6B21\u6570:").append(netrequestinfo.retryCount).toString());
                        // The count is raised before the test, so a request whose count goes from
                        // 5 to 6 is deleted; below that it is written back for a later pass.
                        netrequestinfo.retryCount = 1 + netrequestinfo.retryCount;
                        if (netrequestinfo.retryCount > 5)
                        {
                            service.appData.deleteNetRequest(netrequestinfo);
                        } else
                        {
                            service.appData.insertOrUpdateNetRequest(netrequestinfo);
                        }
                    }
                    // The cursor moves to the request's time in both branches; if that time equals
                    // l1, sendAllNetRequests sees no progress and stops.
                    if (l1 >= l3)
                    {
                        Logger.alertErrorInfo((new StringBuilder()).append("sendNetRequest : next_min_time >= max_time: ").append(l1).append(" ").append(l3).toString());
                        l2 = l3;
                    } else
                    {
                        l2 = l3;
                    }
                } else
                {
                    // A request without a URL cannot be sent, so it is deleted and the cursor
                    // still moves to its time.
                    service.appData.deleteNetRequest(netrequestinfo);
                    l2 = l3;
                }
            }
            return l2;
        }

        /**
         * Calls sendNetRequest from cursor 0 while the worker is not cancelled, the context is set
         * and the network is up. It stops as soon as the returned cursor equals the one passed in,
         * for example when nothing is pending.
         */
        private void sendAllNetRequests()
        {
            long l1 = 0L;
            do
            {
                if (isCanceled() || context == null || !NetworkUtils.isNetworkAvailable(context))
                {
                    return;
                }
                long l2 = sendNetRequest(l1);
                if (l2 == l1)
                {
                    return;
                }
                l1 = l2;
            } while (true);
        }

        /**
         * Posts the v2 action string as the action_unit form field along with item_version 2, and
         * returns false without sending when offline or when the string is empty. A non-empty
         * response decides the result through isApiSuccess, while an empty response gives false.
         * An HttpResponseException, or two failed attempts of any other kind, return true, so the
         * caller then confirms those actions as sent.
         */
        private boolean doSendActionsV2(String s)
        {
            boolean flag = false;
            if (context == null || !NetworkUtils.isNetworkAvailable(context) || StringUtils.isEmpty(s))
            {
                return flag;
            }
            List list = new ArrayList();
            list.add(new NameValuePair("action_unit", s));
            list.add(new NameValuePair("item_version", "2"));
            int i = 0;
            while (i < 2)
            {
                try
                {
                    String s1 = NetworkUtils.executePost(8192, AccountSession.batchItemActionUrl, list);
                    if (s1 != null && s1.length() != 0)
                    {
                        JSONObject jsonobject = new JSONObject(s1);
                        flag = isApiSuccess(jsonobject);
                    }
                    return flag;
                }
                catch (Throwable throwable)
                {
                    if (throwable instanceof HttpResponseException)
                    {
                        return true;
                    }
                    i++;
                }
            }
            return true;
        }

        /**
         * Wraps the array as an object with an actions field, plus time_sync from AppLog when
         * available, encodes it as UTF-8 JSON and posts it with GZIP compression requested. An
         * empty array, no network or no context returns false without sending. Any throwable,
         * including an unparsable response, is logged and returns false.
         */
        private boolean doSendActionsV3(JSONArray jsonarray)
        {
            boolean flag = false;
            if (context == null || !NetworkUtils.isNetworkAvailable(context) || jsonarray.length() <= 0)
            {
                return flag;
            }
            JSONObject jsonobject;
            try
            {
                jsonobject = new JSONObject();
                jsonobject.put("actions", jsonarray);
                JSONObject jsonobject2 = AppLog.getInstance(context).getTimeSync();
                if (jsonobject2 != null)
                {
                    jsonobject.put("time_sync", jsonobject2);
                }
                byte abyte0[] = jsonobject.toString().getBytes("UTF-8");
                String s = NetworkUtils.executePost(-1, AccountSession.batchActionUrl, abyte0, com.bytedance.common.utility.NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
                if (s != null && s.length() != 0)
                {
                    JSONObject jsonobject1 = new JSONObject(s);
                    flag = isApiSuccess(jsonobject1);
                }
            }
            catch (Throwable throwable)
            {
                Logger.e("BatchActionService", (new StringBuilder()).append("throwable in doSendActionsV3 : ").append(throwable.toString()).toString());
                return false;
            }
            return flag;
        }

        /**
         * Reads up to 200 pending v3 actions for cursor l1 and returns the largest sourceId among
         * the valid ones as the next cursor. The upload's timestamp field is sourceId divided by
         * 1000; for example, 5123 becomes 5.
         */
        private long sendActionV3(long l1)
        {
            List list;
            if (service.appData != null)
            {
                list = service.appData.getPendingActionsV3(l1, 200);
            } else
            {
                list = null;
            }
            long l2;
            if (list != null && !list.isEmpty())
            {
                JSONArray jsonarray = new JSONArray();
                l2 = 0L;
                Iterator iterator = list.iterator();
                while (iterator.hasNext())
                {
                    ItemAction itemaction = (ItemAction)iterator.next();
                    // Invalid actions are left out of the upload and do not move the cursor, yet
                    // they are still in the list passed to confirmPendingActionsV3 after a
                    // successful send.
                    if (itemaction.isValid())
                    {
                        if (l2 < itemaction.sourceId)
                        {
                            l2 = itemaction.sourceId;
                        }
                        long l3 = itemaction.sourceId / 1000L;
                        JSONObject jsonobject = new JSONObject();
                        try
                        {
                            jsonobject.put("action", itemaction.action);
                            jsonobject.put("type", itemaction.actionType);
                            if (itemaction.item != null)
                            {
                                jsonobject.put("id", itemaction.item.mGroupId);
                                jsonobject.put("item_id", itemaction.item.mItemId);
                                jsonobject.put("aggr_type", itemaction.item.mAggrType);
                            }
                            jsonobject.put("timestamp", l3);
                            // filter_words is added only for dislike actions, and extra only for
                            // special types.
                            if (itemaction.isDislike())
                            {
                                jsonobject.put("filter_words", itemaction.filterWords);
                            }
                            if (itemaction.isSpecialType())
                            {
                                jsonobject.put("extra", itemaction.extra);
                            }
                            jsonarray.put(jsonobject);
                        }
                        catch (JSONException jsonexception)
                        {
                            Logger.e("BatchActionService", (new StringBuilder()).append("exception in sendActionV3 : ").append(jsonexception.toString()).toString());
                        }
                    }
                }
                // When no valid action is newer than the cursor, including when all were invalid
                // and l2 stayed 0, this returns l1 so sendAllActionsV3 stops.
                if (l1 >= l2)
                {
                    Logger.w("BatchActionService", (new StringBuilder()).append("sendActionV3 : next_min_time >= max_time: ").append(l1).append(" ").append(l2).toString());
                    return l1;
                }
                // A failed upload still returns the new cursor, so this pass moves past those
                // actions without confirming them.
                if (!doSendActionsV3(jsonarray) || service.appData == null)
                {
                    return l2;
                }
                service.appData.confirmPendingActionsV3(list);
                return l2;
            } else
            {
                l2 = l1;
                return l2;
            }
        }

        /**
         * Uses the same cursor loop as sendAllNetRequests, but only cancellation is checked here;
         * the network check happens inside doSendActionsV3.
         */
        private void sendAllActionsV3()
        {
            long l1 = 0L;
            while (!isCanceled())
            {
                long l2 = sendActionV3(l1);
                if (l2 == l1)
                {
                    return;
                }
                l1 = l2;
            }
        }

        @Override
        public final void run()
        {
            Logger.i("BatchActionService", "start batch_item_action");
            long l1 = 0L;
            while (!isCanceled())
            {
                List list;
                if (service.appData != null)
                {
                    list = service.appData.getPendingActionsV2(l1, 200);
                } else
                {
                    list = null;
                }
                long l2;
                if (list != null && !list.isEmpty())
                {
                    StringBuilder stringbuilder = new StringBuilder();
                    int i = 1;
                    l2 = 0L;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext())
                    {
                        ItemRef itemref = (ItemRef)iterator.next();
                        // Only refs with a group id, a position and a timestamp all above zero are
                        // used; the newest timestamp among them becomes the next cursor.
                        if (itemref.item != null && itemref.item.mGroupId > 0L && itemref.position > 0 && itemref.timestamp > 0L)
                        {
                            if (l2 < itemref.timestamp)
                            {
                                l2 = itemref.timestamp;
                            }
                            // Positions for which getActionName returns null still advance the
                            // cursor but add nothing to the upload string.
                            String s = AccountSession.getActionName(itemref.position);
                            if (s != null)
                            {
                                long l3 = itemref.timestamp / 1000L;
                                // i marks the first entry, so "|" goes only between entries, each
                                // laid out as name-groupId-itemId-aggrType-seconds; for example,
                                // a-12-34-1-5|b-56-78-1-6.
                                if (i != 0)
                                {
                                    i = 0;
                                } else
                                {
                                    stringbuilder.append("|");
                                }
                                stringbuilder.append(s);
                                stringbuilder.append("-").append(itemref.item.mGroupId).append("-").append(itemref.item.mItemId).append("-").append(itemref.item.mAggrType).append("-").append(l3);
                            }
                        }
                    }
                    // No usable ref newer than the cursor means no progress, so l2 is reset to l1
                    // and the loop below ends.
                    if (l1 >= l2)
                    {
                        Logger.w("BatchActionService", (new StringBuilder()).append("sendActionV2 : next_min_time >= max_time: ").append(l1).append(" ").append(l2).toString());
                        l2 = l1;
                    } else if (doSendActionsV2(stringbuilder.toString()) && service.appData != null)
                    {
                        service.appData.confirmPendingActionsV2(list);
                    }
                } else
                {
                    l2 = l1;
                }
                if (l2 == l1)
                {
                    break;
                }
                l1 = l2;
            }
            sendAllActionsV3();
            sendAllNetRequests();
            // If a start arrived during this pass and the service is alive, a fresh worker takes
            // over instead of stopping, so the later request's work is still done.
            synchronized (service)
            {
                // Only the thread still recorded as current changes the field, so a worker that
                // stopSync or onDestroy has already replaced leaves it alone.
                if (service.syncThread == this)
                {
                    if (service.pendingStart && !service.destroyed)
                    {
                        service.pendingStart = false;
                        service.syncThread = new BatchSyncThread(service);
                        service.syncThread.start();
                    } else
                    {
                        service.syncThread = null;
                    }
                }
                Logger.i("BatchActionService", "stop batch_item_action");
                // The service stops only when no worker remains; this also happens when stopSync
                // had already cleared the field.
                if (service.syncThread == null && !service.destroyed)
                {
                    service.stopSelf();
                }
            }
        }

        /**
         * service is the enclosing instance, not the argument; only the argument's application
         * context is kept.
         */
        public BatchSyncThread(Context context1)
        {
            super("BatchSyncThread");
            service = BatchActionService.this;
            context = context1.getApplicationContext();
        }
    }

}
