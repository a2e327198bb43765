/*
 * Keeps a small persisted set of received push messages so they can be shown again later.
 * MessageObj is the record, and the singleton holds records in a MessageLruCache keyed by message
 * id. That map is mirrored as a JSON array string under message_cache_list in
 * MultiProcessSharedProvider. The constructor loads the string once, and addMessage, removeMessage
 * and getMessages rewrite it through saveCache when they change the map. Those three first check
 * PushConfigManager; with message caching off they only clear the in-memory map and leave the
 * stored string as it was.
 */
package com.ss.android.newmedia.message;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.util.MultiProcessSharedProvider;
import com.ss.android.newmedia.message.cache.CacheStrategy;
import com.ss.android.newmedia.message.cache.MessageCacheManager;
import com.ss.android.newmedia.message.window.PopWindowMessageCache;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageCache {

    /**
     * Double-checked locking: volatile ensures a thread that sees a non-null instance outside the
     * lock also sees it fully constructed.
     */
    private static volatile MessageCache instance;
    private Context context;

    /**
     * Keeps the application context, so the Context passed on the first getInstance call fixes the
     * one used from then on. The stored list is read synchronously before the instance is
     * returned.
     */
    private MessageCache(Context context) {
        this.context = context.getApplicationContext();
        loadCache();
    }

    public static MessageCache getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageCache.class) {
                if (instance == null) {
                    instance = new MessageCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * In-memory copy keyed by message id, so a later message with the same id replaces the earlier
     * entry. Field initialisers run before the constructor body, which is why loadCache can
     * already fill it.
     */
    MessageLruCache<Integer, MessageObj> cacheMap = new MessageLruCache<>(10);
    private void loadCache() {
        try {
            String messageCacheListStr = MultiProcessSharedProvider.getReader(this.context).getString("message_cache_list", "");
            // An empty or missing string leaves the map empty. Malformed JSON is caught below, and
            // any entries put before the failure stay in the map.
            if (!StringUtils.isEmpty(messageCacheListStr)) {
                if (messageCacheListStr != null) {
                    Logger.d("MessageHandler", "load messageCacheListStr = " + messageCacheListStr);
                }
                JSONArray ja = new JSONArray(messageCacheListStr);
                int length = ja.length();
                for (int i = 0;  i < length; i++) {
                    JSONObject jo = ja.optJSONObject(i);
                    // optJSONObject gives null for an element that is not an object; fromJson then
                    // changes nothing, so that element is cached under id 0.
                    MessageObj message = new MessageObj();
                    message.fromJson(jo);
                    cacheMap.put(message.id, message);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     *  只返回最新的一个
     */
    final List<MessageObj> getMessages() {
        // Returns at most one message. Each snapshot entry that CacheStrategy approves is
        // collected, and rejected entries marked deleted are dropped from the map. Rejected
        // entries not marked deleted stay cached for a later call.
        List<MessageObj> list = new LinkedList<>();
        // With caching disabled, the memory map is cleared and an empty list is returned.
        if (!PushConfigManager.getInstance().isMessageCacheEnabled()) {
            cacheMap.clear();
        } else {
            try {
                boolean needUpdated = false;
                Map<Integer, MessageObj> map = cacheMap.snapshot();
                if (!map.isEmpty()) {
                    for (Map.Entry<Integer, MessageObj> entry : map.entrySet()) {
                        if (entry != null) {
                            MessageObj value = entry.getValue();
                            if (CacheStrategy.getInstance().shouldShow(value)) {
                                list.add(entry.getValue());
                                continue;
                            } else if (value.deleted) { // 无效缓存
                                needUpdated = true;
                                cacheMap.remove(entry.getKey());
                            }
                        }
                    }
                    // The stored string is rewritten only when an entry was removed, so a read
                    // that changes nothing causes no write.
                    if (needUpdated) { // cache has been updated
                        saveCache();
                    }
                }

                // Only the last collected entry is kept. Example: approved entries A, B, C in
                // snapshot order leave a list holding only C.
                if (list.size() > 1) {
                    list = list.subList(list.size() - 1, list.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * MessageCacheManager is always asked to drop the id, even with caching off or a non-positive
     * id. The local map, the stored string and PopWindowMessageCache change only for ids above
     * zero.
     */
    public final void removeMessage(int id) {
        MessageCacheManager.getInstance(context).removeMessage(id);

        if (!PushConfigManager.getInstance().isMessageCacheEnabled()) {
            cacheMap.clear();
        } else {
            if (id > 0) {
                cacheMap.remove(id);
                saveCache();
                PopWindowMessageCache.getInstance(context).remove(id);
            }
        }
    }

    /**
     * Caches a raw push payload as a type 1, from 2 entry, stamped with the receive time in
     * seconds. Only payloads with a positive id and a pass_through above zero are kept, and a
     * missing pass_through counts as 1. Example: {"id":7} is stored under 7, while
     * {"id":7,"pass_through":0} or {"id":0} is ignored.
     */
    final void addMessage(String messageJson) {
        if (!PushConfigManager.getInstance().isMessageCacheEnabled()) {
            cacheMap.clear();
        } else {
            if (StringUtils.isEmpty(messageJson)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(messageJson);
                int msgId = jsonObject.optInt("id", 0);
                boolean putCacheEnabled = (msgId > 0 && jsonObject.optInt("pass_through", 1) > 0);
                if (!putCacheEnabled) {
                    return;
                }
                MessageObj message = new MessageObj();
                message.id = msgId;
                message.type = 1;
                message.content = messageJson;
                message.from = 2;
                message.extra = null;
                message.receiverTime = System.currentTimeMillis() / 1000;
                cacheMap.put(message.id, message);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Runs after the catch, so a payload that fails to parse still rewrites the store with
            // the current map contents.
            saveCache();
        }
    }

    /**
     * Serialises the whole map in snapshot order and writes it through the multi-process editor. A
     * failure while building the string is printed and nothing is written.
     */
    final void saveCache() {
        try {
            JSONArray jsonArray = new JSONArray();
            Map<Integer, MessageObj> map = cacheMap.snapshot();
            if (!map.isEmpty()) {
                for (Map.Entry<Integer, MessageObj> entry : map.entrySet()) {
                    if (entry != null) {
                        jsonArray.put(entry.getValue().toJson());
                    }
                }
            }
            String messageCacheListStr = jsonArray.toString();
            if (messageCacheListStr != null) {
                Logger.d("MessageHandler", "save messageCacheListStr = " + messageCacheListStr);
            }
            MultiProcessSharedProvider.Editor editor = MultiProcessSharedProvider.getEditor(context);
            editor.putString("message_cache_list", messageCacheListStr);
            editor.apply();
        } catch (Throwable e) {

            e.printStackTrace();
        }
    }


    /**
     * One cached push: content holds the raw message JSON and receiverTime is in seconds. toJson
     * does not write canShowLocker or deleted, so after a reload both are false.
     */
    public final static class MessageObj {
        public int id;
        public int type;
        public String content;
        public int from;
        public String extra;
        public long receiverTime;
        public long lastShowTime;
        public int showNotificationTimes;
        public int showLockTimes;
        public boolean canShowLocker;
        public boolean deleted;

        /**
         * Returns an empty object when id is not positive or content is empty. Such an entry is
         * saved as {} and comes back through fromJson with id 0.
         */
        public final JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                if (id > 0 && !StringUtils.isEmpty(content)) {
                    jsonObject.put("id", id);
                    jsonObject.put("type", type);
                    jsonObject.put("obj", content);
                    jsonObject.put("from", from);
                    jsonObject.put("extra", extra);
                    jsonObject.put("receiverTime", receiverTime);
                    jsonObject.put("lastShowTime", lastShowTime);
                    jsonObject.put("showNotificationTimes", showNotificationTimes);
                    jsonObject.put("showLockTimes", showLockTimes);
                }
            } catch (Throwable e) {
            }
            return jsonObject;
        }

        /**
         * Reads with the opt getters, so absent keys become 0 or an empty string, and a null
         * argument leaves every field unchanged. A null extra is dropped by put in toJson, so it
         * reloads as an empty string.
         */
        public final void fromJson(JSONObject jsonObject) {
            if (jsonObject != null) {
                try {
                    id = jsonObject.optInt("id");
                    type = jsonObject.optInt("type");
                    content = jsonObject.optString("obj");
                    from = jsonObject.optInt("from");
                    extra = jsonObject.optString("extra");
                    receiverTime = jsonObject.optInt("receiverTime");
                    lastShowTime = jsonObject.optInt("lastShowTime");
                    showNotificationTimes = jsonObject.optInt("showNotificationTimes");
                    showLockTimes = jsonObject.optInt("showLockTimes");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MessageObj{");
            sb.append("id=");
            sb.append(id);

            sb.append(", type=");
            sb.append(type);

            sb.append(", obj='");
            sb.append(content);
            sb.append('\'');

            sb.append(", from=");
            sb.append(from);

            sb.append(", extra='");
            sb.append(extra);
            sb.append('\'');

            sb.append(", receiverTime=");
            sb.append(receiverTime);

            sb.append(", lastShowTime=");
            sb.append(lastShowTime);

            sb.append(", showNotificationTimes=");
            sb.append(showNotificationTimes);

            sb.append(", showLockTimes=");
            sb.append(showLockTimes);

            sb.append(", isCaneShowLocker=");
            sb.append(canShowLocker);

            sb.append(", isDel=");
            sb.append(deleted);

            sb.append('}');
            return sb.toString();
        }
    }
}
