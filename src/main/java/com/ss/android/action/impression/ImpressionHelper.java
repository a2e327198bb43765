/*
 * Hands out impression recorders per list and moves what they record into the database and into
 * batched log payloads. Recorders are cached under a "type_key" string, or replaced by one shared
 * no-op recorder when the server impression policy blocks that list type. A recorder's
 * onImpression schedules a delayed save on a main-looper handler; trySaveImpression then packs the
 * cached recorders and registered callbacks into ItemMeta rows for asynchronous storage.
 * onLogSessionBatchImpression blocks its caller on mPackLock while the handler packs for sending,
 * then merges database rows for the session and writes them into the log's item_impression array.
 */
package com.ss.android.action.impression;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Keep;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.IterableContainer;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.AppDataHost;
import com.ss.android.action.ActionDataStore;
import com.ss.android.common.util.EventsSender;
import com.ss.android.db.SSDBHelper;
import com.ss.android.model.ItemMeta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionHelper implements WeakHandler.IHandler, ImpressionStatsRecorder.ImpressionListener {
    public static final         String                IMPRESSION_KEY_ARTICLE_TAG    = "94349530096";
    public static final         String                IMPRESSION_KEY_HOT_SEARCH      = "92548004966";
    public static final         String                IMPRESSION_KEY_HOT_SEARCH_INIT = "94349531498";
    public static final         int                   IMP_LIST_TYPE_ARTICLE_DETAIL   = 4;
    public static final         int                   IMP_LIST_TYPE_ARTICLE_TAG      = 47;
    public static final         int                   IMP_LIST_TYPE_COMMENT          = 2;
    public static final         int                   IMP_LIST_TYPE_CONCERN_LIST    = 13;
    public static final         int                   IMP_LIST_TYPE_FORUM_LIST       = 5;
    public static final         int                   IMP_LIST_TYPE_GROUP            = 1;
    public static final         int                   IMP_LIST_TYPE_HOT_SEARCH = 33;
    public static final         int                   IMP_LIST_TYPE_HUOSHAN_VIDEO_TAB = 25;
    public static final         int                   IMP_LIST_TYPE_MESSAGE_NOTIFICATION = 26;
    public static final         int                   IMP_LIST_TYPE_NICE_ANSWER     = 15;
    public static final         int                   IMP_LIST_TYPE_NORMAL_ANSWER   = 16;
    public static final         int                   IMP_LIST_TYPE_POST_DETAIL      = 18;
    public static final         int                   IMP_LIST_TYPE_POST_LIST       = 14;
    public static final         int                   IMP_LIST_TYPE_RELATED_ARTICLE_GALLERY = 10;
    public static final         int                   IMP_LIST_TYPE_RELATED_ARTICLE_VIDEO = 11;
    public static final         int                   IMP_LIST_TYPE_RELATED_GALLERY = 12;
    public static final         int                   IMP_LIST_TYPE_RELATED_QUESTION_ANSWER = 17;
    public static final         int                   IMP_LIST_TYPE_RELATED_READ    = 9;
    public static final         int                   IMP_LIST_TYPE_RELATED_VIDEO    = 8;
    public static final         int                   IMP_LIST_TYPE_SEARCH_HINT = 93;
    public static final         int                   IMP_LIST_TYPE_TOPIC_FORUM      = 6;
    public static final         int                   IMP_LIST_TYPE_TOPIC_POST_COMMENT = 7;
    public static final         int                   IMP_LIST_TYPE_UPDATE           = 3;
    public static final         int                   IMP_TYPE_AD                    = 2;
    public static final         int                   IMP_TYPE_ANSWER_ITEM = 39;
    public static final         int                   IMP_TYPE_ARTICLE_DETAIL = 31;
    public static final         int                   IMP_TYPE_ARTICLE_TAG = 94;
    public static final         int                   IMP_TYPE_CHAT_LIVE = 48;
    public static final         int                   IMP_TYPE_COMMENT               = 20;
    public static final         int                   IMP_TYPE_CONCERN_ITEM = 38;
    public static final         int                   IMP_TYPE_FORUM_LIST            = 32;
    public static final         int                   IMP_TYPE_GROUP                 = 1;
    public static final         int                   IMP_TYPE_HOT_SEARCH = 90;
    public static final         int                   IMP_TYPE_HOT_SEARCH_ITEM = 91;
    public static final         int                   IMP_TYPE_MESSAGE_NOTIFICATION_ITEM = 65;
    public static final         int                   IMP_TYPE_NOVEL_ITEM = 46;
    public static final         int                   IMP_TYPE_RELATED_ITEM = 37;
    public static final         int                   IMP_TYPE_RELATED_VIDEO = 36;
    public static final         int                   IMP_TYPE_SEARCH_QUERY = 92;
    public static final         int                   IMP_TYPE_TOPIC_AD_MOMO = 35;
    @Keep
    public static final int IMP_TYPE_TOPIC_FORUM = 33;
    public static final         int                   IMP_TYPE_TOPIC_POST_COMMENT   = 34;
    public static final         int IMP_TYPE_U11_ITEM = 49;
    public static final         int IMP_TYPE_U11_RECOMMEND_USER = 50;
    public static final         int IMP_TYPE_UGCVIDEO_VIDEO = 57;
    public static final         int                   IMP_TYPE_UPDATE                = 21;
    public static final         int IMP_TYPE_VOLCANO_LIVE = 45;
    /**
     * Handler message for a send-pack; posted by onLogSessionBatchImpression with the session id
     * in msg.obj.
     */
    private static final int MSG_PACK = 100;
    /**
     * Handler message for a delayed periodic save; posted by onImpression and handled by
     * trySaveImpression.
     */
    private static final        int                   MSG_SAVE                       = 101;
    /**
     * Bits tested by allowRecorder against ActionDataStore.impressionPolicy; for example, a policy
     * of 0x5 allows group lists (0x1) and comment lists (0x4) but blocks the others in this set.
     */
    public static final         int                   POLICY_ARTICLE_DETAIL          = 0x20;      // 1 << 5
    public static final         int                   POLICY_COMMENT                 = 0x4;       // 1 << 2
    public static final         int                   POLICY_FORUM_LIST              = 0x40;      // 1 << 6
    public static final         int                   POLICY_GROUP                   = 0x1;       // 1 << 0
    public static final         int                   POLICY_SUBJECT                 = 0x2;       // 1 << 1
    public static final         int                   POLICY_UPDATE                  = 0x8;       // 1 << 3
    public static final         int                   POLICY_UPDATE_PROFILE          = 0x10;      // 1 << 4
    public static final         String                PREFIX_SUBJECT                 = "subject_";
    /**
     * Both the delay before a scheduled save and the minimum gap trySaveImpression keeps between
     * saves (25,000 ms).
     */
    private static final        long                  SAVE_INTERVAL                  = 25 * 1000;
    static final                String                TAG                            = "ImpressionHelper";
    private static              ImpressionHelper      sInstance;
    private                     DummyRecorder         mDummyRecorder;
    private ImpressionJsonHelper mImpressionObjectProxy;
    /**
     * Keyed by type + "_" + key; for example, type 1 and key "abc" give "1_abc". It is iterated by
     * packImpression on the handler's thread.
     */
    private                     HashMap<String, ImpressionStatsRecorder> mImpressionMap = new HashMap<>();
    /**
     * Written onto stored rows as ItemMeta.time; trySaveImpression does nothing while it is zero
     * or negative.
     */
    private AtomicLong mSessionId = new AtomicLong();
    /**
     * True while a save is scheduled; it is cleared after a save or a send-pack, so a burst of
     * onImpression calls posts at most one save message.
     */
    private boolean            mHasSaveMsg;
    /**
     * Slot that carries the packed rows from the handler thread to the waiting batch caller; it is
     * read and written only inside mPackLock's monitor.
     */
    private volatile    List<ItemMeta>                 mTmpList;
    /**
     * Holds 1 while a pack message is outstanding and 0 otherwise; the object also serves as the
     * monitor for wait/notify between the caller and the handler.
     */
    private final AtomicInteger                        mPackLock          = new AtomicInteger();
    /**
     * Built on the main looper, so handleMsg, and through it packImpression, run on the main
     * thread.
     */
    private final Handler                              mHandler           = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Time of the last save or send-pack; trySaveImpression measures SAVE_INTERVAL from it.
     */
    private long                                       mSaveImpressionTime;
    /**
     * Extra sources of ready-made ItemMeta rows, queried by packImpression before the cached
     * recorders.
     */
    private IterableContainer<ImpressionPackCallback> mOnPackImpressionsCallbacks = new IterableContainer<>();

    private ImpressionHelper(){
    }

    /**
     * Returns true unless the policy restricts recording. A negative policy allows everything, 0
     * blocks everything, and a positive policy is checked bit by bit for the listed types;
     * unlisted types and any exception leave the result true. For example, with policy 0x8 and
     * type UPDATE, key "dongtai" tests 0x8 and is allowed, while any other key tests
     * POLICY_UPDATE_PROFILE (0x10) and is blocked.
     */
    private boolean allowRecorder(final int impressionType, final String key) {
        boolean allowRecorder = true;
        try {
            int impressionPolicy = ActionDataStore.getInstance().impressionPolicy;
            if (impressionPolicy >= 0) {                                // < 0 为正常 nop
                if (impressionPolicy == 0) {                            // == 0 为不允许所有上传 flag
                    allowRecorder = false;
                } else {                                                // 按 flag 单独处理
                    switch (impressionType) {
                        case ImpressionHelper.IMP_LIST_TYPE_GROUP:                // 首页
                            // A null key or a key without the "subject_" prefix is tested against
                            // POLICY_GROUP; for example, a policy of 0x3 allows both kinds.
                            allowRecorder = ((key != null && key.startsWith(ImpressionHelper.PREFIX_SUBJECT)) ? ((impressionPolicy & ImpressionHelper.POLICY_SUBJECT) > 0) : ((impressionPolicy & ImpressionHelper.POLICY_GROUP) > 0));
                            break;

                        case ImpressionHelper.IMP_LIST_TYPE_COMMENT:            // 评论
                            allowRecorder = (impressionPolicy & ImpressionHelper.POLICY_COMMENT) > 0;
                            break;

                        case ImpressionHelper.IMP_LIST_TYPE_UPDATE:            // 动态
                            allowRecorder = "dongtai".equals(key) ? ((impressionPolicy & ImpressionHelper.POLICY_UPDATE) > 0) : ((impressionPolicy & ImpressionHelper.POLICY_UPDATE_PROFILE) > 0);
                            break;

                        case ImpressionHelper.IMP_LIST_TYPE_ARTICLE_DETAIL:     // 阅读相关
                            allowRecorder = (impressionPolicy & ImpressionHelper.POLICY_ARTICLE_DETAIL) > 0;
                            break;

                        case ImpressionHelper.IMP_LIST_TYPE_FORUM_LIST:         // 帖子列表
                            allowRecorder = (impressionPolicy & ImpressionHelper.POLICY_FORUM_LIST) > 0;
                            break;

                        default:
                            break;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return allowRecorder;
    }

    /**
     * Creates the shared DummyRecorder lazily; every blocked lookup gets this same instance.
     */
    private ImpressionRecorder getDummyRecorder() {
        if (mDummyRecorder == null) {
            mDummyRecorder = new DummyRecorder();
        }
        return mDummyRecorder;
    }

    /**
     * Synchronized lazy singleton; the constructor is private, so this is the only way to get an
     * instance.
     */
    public synchronized static ImpressionHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ImpressionHelper();
        }
        return sInstance;
    }

    /**
     * Appends rows to tmpList in two steps: first whatever each registered callback returns, then
     * one row per cached recorder that has a non-empty name and whose flushStats(forSend) gives a
     * non-empty array. A recorder's row uses its name as label, its type as position, its label as
     * logExtra and sessionId as time. Rows from callbacks are added as returned and get no session
     * stamp here.
     */
    private void packImpression(long sessionId, List<ItemMeta> tmpList, boolean forSend) {
        List<ItemMeta> impressions;
        for (ImpressionPackCallback callback : mOnPackImpressionsCallbacks) {
            if (callback != null) {
                impressions = callback.collectImpressions(forSend);
                if (!android.arch.a.a.c.a(impressions)) {
                    tmpList.addAll(impressions);
                }
                if (Logger.debug() && impressions != null) {
                    for (ItemMeta impression : impressions) {
                        Logger.i(TAG, "pack new: " + impression.position + " " + impression.label + " " + impression.logExtra + " impression " + impression.items);
                        sendTestImpression("pack_new", impression);
                    }
                }
            }
        }
        if (!mImpressionMap.isEmpty()) {
            Map.Entry<String, ImpressionStatsRecorder> entry;
            Iterator<Map.Entry<String, ImpressionStatsRecorder>> it = mImpressionMap.entrySet().iterator();
            ImpressionStatsRecorder item;
            String keyName;
            String label;
            int position;
            JSONArray impression;
            ItemMeta itemMeta;
            while (it.hasNext()) {
                entry = it.next();
                item = entry.getValue();
                if (item != null) {
                    keyName = item.name;
                    if (!StringUtils.isEmpty(keyName)) {
                        label = item.label;             // extra
                        position = item.type;           // position
                        impression = item.flushStats(forSend);
                        // Uses the iterator's remove so the loop can go on; a later
                        // getImpressionRecorder for that key then builds a fresh recorder.
                        // Periodic saves (forSend false) keep subject recorders.
                        if (forSend && keyName.startsWith(PREFIX_SUBJECT)) {
                            // 如果是专题的话那么取出来就删除
                            it.remove();
                        }
                        // An empty flush adds no row, so idle recorders produce nothing.
                        if (impression.length() > 0) {
                            itemMeta = new ItemMeta();
                            itemMeta.label = keyName;
                            itemMeta.position = position;
                            itemMeta.time = sessionId;
                            itemMeta.logExtra = label;
                            itemMeta.items = impression;

                            tmpList.add(itemMeta);
                            sendTestImpression("pack_old", itemMeta);
                        }
                    }
                }
            }
        }
    }

    /**
     * Periodic save: packs without the send flag and hands the rows to the database helper
     * asynchronously. Exceptions from the service lookup or the database call are swallowed, and
     * nothing is written when AppDataHost is absent.
     */
    private void saveImpression(long sessionId) {
        List<ItemMeta> tmpList = new ArrayList<ItemMeta>();

        packImpression(sessionId, tmpList, false);

        if (!tmpList.isEmpty()) {
            try {
                AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
                if (appDataHost != null) {
                    SSDBHelper helper = appDataHost.getDBHelper(null);
                    helper.saveImpressionDataAsync(tmpList);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Debug-only mirror of one row to EventsSender when the sender is enabled; any error is
     * ignored.
     */
    private void sendTestImpression(String tag, ItemMeta item) {
        if (Logger.debug()) {
            try {
                if (EventsSender.inst().isSenderEnable()) {
                    JSONObject temp = new JSONObject();
                    temp.put("event", tag);
                    temp.put("list_type", item.position);
                    temp.put("key_name", item.label);
                    temp.put("extra", item.logExtra);
                    temp.put("impression", item.items);
                    EventsSender.inst().putEvent(temp);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Debug-only mirror of the assembled batch array; any error is ignored.
     */
    private void sendTestImpression(String tag, JSONArray impressions) {
        if (Logger.debug()) {
            try {
                if (EventsSender.inst().isSenderEnable()) {
                    JSONObject temp = new JSONObject();
                    temp.put("event", tag);
                    temp.put("impression", impressions);
                    EventsSender.inst().putEvent(temp);
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Returns null for an empty key. A cached recorder is returned even if the policy has changed
     * since it was made; a blocked lookup is not cached, so the policy is checked again on each
     * call until it allows recording. New recorders get this helper as their listener.
     */
    public ImpressionRecorder getImpressionRecorder(int type, String key) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }

        if (mImpressionMap == null) {
            mImpressionMap = new HashMap<>();
        }
        String typeKey = type + "_" + key;
        ImpressionRecorder recorder = mImpressionMap.get(typeKey);
        if (recorder == null) {
            if (allowRecorder(type, key)) {
                recorder = new ImpressionStatsRecorder(type, key, this);
                mImpressionMap.put(typeKey, (ImpressionStatsRecorder) recorder);
            } else {
                recorder = getDummyRecorder();
            }
        }
        return recorder;
    }

    /**
     * Same as the two-argument form, but logExtra only matters when the recorder is created; a
     * recorder already cached under the same type_key keeps its original extra.
     */
    public ImpressionRecorder getImpressionRecorder(int impressionType, String key, String logExtra) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }

        if (mImpressionMap == null) {
            mImpressionMap = new HashMap<>();
        }
        String typeKey = impressionType + "_" + key;
        ImpressionRecorder recorder = mImpressionMap.get(typeKey);
        if (recorder == null) {
            if (allowRecorder(impressionType, key)) {
                recorder = new ImpressionStatsRecorder(impressionType, key, logExtra, this);
                mImpressionMap.put(typeKey, (ImpressionStatsRecorder) recorder);
            } else {
                recorder = getDummyRecorder();
            }
        }
        return recorder;
    }

    public long getSessionId() {
        return mSessionId.get();
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_PACK:
                long packSessionId;
                if (msg.obj instanceof Long) {
                    packSessionId = (long)msg.obj;
                } else {
                    packSessionId = 0L;
                }
                // A missing or non-positive session id packs nothing; it only resets the flag and
                // wakes the waiter, which then finds no list.
                if (packSessionId <= 0) {
                    synchronized (mPackLock) {
                        mPackLock.set(0);
                        mPackLock.notify();
                    }
                } else {
                    // Rows left in mTmpList by a waiter that timed out are merged into this pack,
                    // so the next batch call picks them up.
                    List<ItemMeta> tmp = new ArrayList<>();
                    packImpression(packSessionId, tmp, true);
                    synchronized (mPackLock) {
                        if (mTmpList != null) {
                            tmp.addAll(mTmpList);
                        }
                        mTmpList = tmp;
                        mPackLock.set(0);
                        // notify wakes a single waiter blocked in onLogSessionBatchImpression.
                        mPackLock.notify();
                    }

                    // A send-pack counts as a save: the pending save is dropped and the 25 s timer
                    // restarts from now.
                    mHandler.removeMessages(MSG_SAVE);
                    mSaveImpressionTime = System.currentTimeMillis();
                    mHasSaveMsg = false;
                }
                break;

            case MSG_SAVE:
                trySaveImpression();
                break;

            default:
                break;
        }
    }

    /**
     * Uncached recorder with no logExtra; see the three-argument form.
     */
    public ImpressionRecorder newImpressionRecorder(int type, String key) {
        return newImpressionRecorder(type, key, null);
    }

    /**
     * Builds a recorder that is not put in mImpressionMap and gets no listener, so packImpression
     * never sees it; packAndClearImpression can flush it directly. Blocked types get the shared
     * dummy instead.
     */
    public ImpressionRecorder newImpressionRecorder(int type, String key, String logExtra) {
        if (allowRecorder(type, key)) {
            return new ImpressionStatsRecorder(type, key, logExtra, null);
        } else {
            return getDummyRecorder();
        }
    }

    @Override
    public void onImpression(boolean willSaveImpression) {
        if (!mHasSaveMsg) {
            if (!mHandler.hasMessages(MSG_SAVE)) {
                mHandler.sendEmptyMessageDelayed(MSG_SAVE, SAVE_INTERVAL);
            }
            mHasSaveMsg = true;
        }
    }

    /**
     * Returns at once if logExtra or ssdbHelper is null. Otherwise it asks the handler to pack for
     * sending, waits for the result, passes those rows to updateImpressionData, and lets
     * getAndClearImpressionList add the session's rows from the database. Each row with a key name
     * and non-empty items then becomes one JSON entry in logExtra's "item_impression" array.
     */
    public void onLogSessionBatchImpression(long sessionId, String sessionText, JSONObject logExtra, SSDBHelper ssdbHelper) {
        if (logExtra == null || ssdbHelper == null) {
            return;
        }
        JSONArray impressions = new JSONArray();
        long startTime = System.currentTimeMillis();
        List<ItemMeta> tmpList;
        synchronized (mPackLock) {
            // Only the caller that moves the flag from 0 to 1 posts a message; if a pack is
            // already outstanding, this caller just waits for that pack's notify.
            boolean packMsgSent = mPackLock.compareAndSet(0, 1);
            if (packMsgSent) {
                Message msg = mHandler.obtainMessage(MSG_PACK);
                msg.obj = sessionId;
                mHandler.sendMessage(msg);
            }
            try {
                // The wait is capped at 8000 ms and releases the monitor so the handler can hand
                // over its list. If this runs on the main looper's own thread, the pack message
                // cannot run during the wait, so the call waits the full 8 s and finds no list.
                mPackLock.wait(8000L);
            } catch (Exception ignored) {
            }
            tmpList = mTmpList;
            mTmpList = null;
        }
        long endTime = System.currentTimeMillis();
        if (Logger.debug()) {
            Logger.d(TAG, "wait for pack impression take " + (endTime - startTime) + " ms");
        }
        if (tmpList != null && !tmpList.isEmpty()) {
            // The freshly packed rows go to updateImpressionData before getAndClearImpressionList
            // adds to the same list for this session.
            ssdbHelper.updateImpressionData(tmpList, false, true);
        }
        if (tmpList == null) {
            tmpList = new ArrayList<>();
        }
        ssdbHelper.getAndClearImpressionList(sessionId, tmpList);
        if (tmpList != null && !tmpList.isEmpty()) {
            try {
                String keyName;
                String label;
                JSONObject imprItem;
                boolean hasExtra;
                for (ItemMeta imprItemMeta : tmpList) {
                    keyName = imprItemMeta.label;
                    // Rows without a key name or with null or empty items are skipped.
                    hasExtra = !(StringUtils.isEmpty(keyName) || imprItemMeta.items == null || imprItemMeta.items.length() <= 0);
                    if (hasExtra) {
                        imprItem = new JSONObject();
                        // Only whether a proxy is set matters here: when one is, fields go through
                        // the static putImpressionField, which drops null values and rewrites
                        // "news_local_" key names; otherwise the fields are put directly.
                        if (mImpressionObjectProxy != null) {
                            ImpressionJsonHelper.putImpressionField(imprItem, "key_name", keyName);
                            ImpressionJsonHelper.putImpressionField(imprItem, "list_type", imprItemMeta.position);
                            ImpressionJsonHelper.putImpressionField(imprItem, "impression", imprItemMeta.items);
                            if (!StringUtils.isEmpty(imprItemMeta.logExtra)) {
                                // A non-JSON extra string gives null here, so the entry is kept
                                // without an extra field.
                                ImpressionJsonHelper.putImpressionField(imprItem, "extra", parseExtra(imprItemMeta.logExtra));
                            }
                            if (!StringUtils.isEmpty(sessionText)) {
                                ImpressionJsonHelper.putImpressionField(imprItem, "session_id", sessionText);
                            }
                        } else {
                            imprItem.put("key_name", keyName);
                            imprItem.put("list_type", imprItemMeta.position);
                            imprItem.put("impression", imprItemMeta.items);
                            if (!StringUtils.isEmpty(sessionText)) {
                                imprItem.put("session_id", sessionText);
                            }
                            label = imprItemMeta.logExtra;
                            if (!StringUtils.isEmpty(label)) {
                                imprItem.put("extra", parseExtra(label));
                            }
                        }

                        impressions.put(imprItem);
                    }
                }
                Logger.d(TAG, "batchImpression: " + impressions.toString());
                sendTestImpression("batch", impressions);
            } catch (Exception e) {
                Logger.w(TAG, "batch impression exception: " + e);
            }
        }
        // The log gets "item_impression" only when at least one entry was built.
        if (impressions.length() > 0) {
            try {
                logExtra.put("item_impression", impressions);
            } catch (JSONException e) {
            }
        }

    }

    /**
     * Flushes one recorder straight to the database, stamped with the current session id. Only
     * ImpressionStatsRecorder instances are handled; the dummy and null are ignored.
     */
    public void packAndClearImpression(ImpressionRecorder recorderInterface, String key) {
        if (recorderInterface == null || StringUtils.isEmpty(key)) {
            return;
        }
        ImpressionStatsRecorder recorder = null;
        if (recorderInterface instanceof ImpressionStatsRecorder) {
            recorder = (ImpressionStatsRecorder) recorderInterface;
        }
        if (recorder == null) {
            return;
        }

        // Uses the same mapping as packImpression (type as position, label as logExtra), except
        // that the key name comes from the key argument.
        int position = recorder.type;
        String logExtra = recorder.label;

        AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
        if (appDataHost != null) {
            SSDBHelper ssdbHelper = appDataHost.getDBHelper(null);
            JSONArray impressions = recorder.flushStats(true);
            if (ssdbHelper != null && impressions.length() > 0) {
                ItemMeta itemMeta = new ItemMeta();
                itemMeta.label = key;
                itemMeta.position = position;
                itemMeta.items = impressions;
                itemMeta.time = getSessionId();
                itemMeta.logExtra = logExtra;

                List<ItemMeta> list = new ArrayList<>();
                list.add(itemMeta);

                ssdbHelper.saveImpressionDataAsync(list);

                if (Logger.debug()) {
                    Logger.d(TAG, position + " " + key + " " + logExtra + " impression " + impressions.toString());
                    sendTestImpression("save_old", itemMeta);
                }
            }
        }
    }

    /**
     * Returns null when the string is not a JSON object.
     */
    private static JSONObject parseExtra(String extra) {
        try {
            return new JSONObject(extra);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Callbacks are queried on every periodic save and every send-pack.
     */
    public void registerOnPackImpressionsCallback(ImpressionPackCallback onPackImpressionsCallback) {
        mOnPackImpressionsCallbacks.add(onPackImpressionsCallback);
    }

    /**
     * Stamps every row with the current session id, which changes the caller's objects, and then
     * saves them asynchronously. Nothing happens when AppDataHost is absent.
     */
    public void saveImpressionData(List<ItemMeta> impressionList) {
        AppDataHost appHost = ServiceLocator.getService(AppDataHost.class);
        if (appHost == null || android.arch.a.a.c.a(impressionList)) {
            return;
        }
        long sessionId = getSessionId();
        for (ItemMeta impressionMeta : impressionList) {
            impressionMeta.time = sessionId;
        }
        SSDBHelper ssdbHelper = appHost.getDBHelper(null);
        ssdbHelper.saveImpressionDataAsync(impressionList);
        if (Logger.debug()) {
            for (ItemMeta impression : impressionList) {
                Logger.i(TAG, "save impression:" + impression.position + " " + impression.label + " " + impression.logExtra + " impression " + impression.items);
                sendTestImpression("save_new", impression);
            }
        }
    }
    /**
     * Only whether this is null is checked, in onLogSessionBatchImpression.
     */
    public void setImpressionObjectProxy(ImpressionJsonHelper impressionObjectProxy) {
        mImpressionObjectProxy = impressionObjectProxy;
    }

    /**
     * The value must be positive for trySaveImpression to save anything.
     */
    public void setSessionId(long currentTimeMillis) {
        mSessionId.set(currentTimeMillis);
    }
    /**
     * Saves only when the session id is positive and at least 25 s have passed since the last save
     * or pack; for example, a last save at 100000 ms and a call at 120000 ms gives a gap of 20000,
     * so nothing is saved. A skipped call leaves mHasSaveMsg as it was.
     */
    public void trySaveImpression() {
        long sessionId = mSessionId.get();
        if (sessionId > 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - mSaveImpressionTime >= SAVE_INTERVAL) {
                mHandler.removeMessages(MSG_SAVE);
                mSaveImpressionTime = curTime;
                saveImpression(sessionId);
                mHasSaveMsg = false;
            }
        }
    }

    /**
     * Removes a callback so later packs stop querying it.
     */
    public void unregisterOnPackImpressionsCallback(ImpressionPackCallback onPackImpressionsCallback) {
        mOnPackImpressionsCallbacks.remove(onPackImpressionsCallback);
    }

    /**
     * forSend is true for the batch pack and false for the periodic save.
     */
    public interface ImpressionPackCallback {
        List<ItemMeta> collectImpressions(boolean forSend);
    }

    /**
     * Every method does nothing, so blocked lists can call the recorder without null checks.
     */
    static final class DummyRecorder implements ImpressionRecorder {

        @Override
        public final void onImpressionStart(ImpressionItemHolder holder) {
        }

        @Override
        public final void onImpressionCollectionStart(ImpressionCollection collection) {
        }

        @Override
        public final void recordImpression(String type, String key, String id, long time, String extValue, int curAdAction) {
        }

        @Override
        public final void onImpressionEnd(ImpressionItemHolder holder) {
        }

        @Override
        public final void onImpressionCollectionEnd(ImpressionCollection collection) {
        }
    }

    public static final class ImpressionJsonHelper {
        /**
         * Skips an empty name or a null value. A key_name beginning with "news_local_" (11
         * characters) is stored as "news_local", with the rest of the name as "city"; for example,
         * "news_local_beijing" gives city "beijing", while exactly "news_local_" gives no city.
         * Errors are printed and swallowed.
         */
        public static void putImpressionField(JSONObject json, String name, Object val) {
            if (StringUtils.isEmpty(name) || val == null) {
                return;
            }
            try {
                if ("key_name".equals(name) && val instanceof String && ((String) val).startsWith("news_local_")) {
                    String locName = (String) val;
                    if (locName.length() > 11) {
                        json.put("city", locName.substring(11));
                    }
                    json.put(name, "news_local");
                } else {
                    json.put(name, val);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
