/*
 * Runs as a service that decides whether each push payload is shown now or cached for later
 * display. onHandMessage routes a new payload. When the screen is on, the message is strong, or
 * the manager's cache is off, the payload goes into MessageCache and is shown at once. Otherwise
 * it may be shown as pass-through and is also stored in MessageCacheManager. onReceive later acts
 * on intents by action string: it replays MessageCache, deletes entries, shows pop-window
 * messages, handles a dislike, and releases the screen cache either one message per alarm or all
 * at once.
 */
package com.ss.android.newmedia.message;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import com.bytedance.common.compat.AlarmCompat;
import com.bytedance.common.plugin.interfaces.pushmanager.message.MessageReceiverService;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.action.ActionSendThread;
import com.ss.android.common.app.AppHolder;
import com.ss.android.model.ItemAction;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.message.cache.MessageCacheManager;
import com.ss.android.newmedia.message.window.MessageScheduler;
import com.ss.android.newmedia.message.window.PopWindowMessageCache;

import java.util.List;

import org.json.JSONObject;

public class MessageHandler extends MessageReceiverService {
    public static final Uri CONTENT_URI = Uri.parse("content://com.ss.android.newmedia.message/messages");

    /**
     * Set in onCreate; isScreenOn reads it on every incoming message and screen-cache action.
     */
    private PowerManager powerManager;

    @Override
    public void onCreate() {
        // Setup failures are swallowed so the service still starts. The getInstance call loads the
        // stored MessageCache list once, before any message arrives.
        try {
            super.onCreate();
            AppHolder.AppInitializer initializer = AppHolder.getInitializer();
            if (initializer != null) {
                initializer.tryInit(this);
            }
            MessageCache.getInstance(this);

            powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        } catch (Throwable e) {

        }
    }

    /**
     * Uses isInteractive from API 20 (KITKAT_WATCH) onward and the older isScreenOn below it.
     */
    private boolean isScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            return powerManager.isInteractive();
        } else {
            return powerManager.isScreenOn();
        }
    }

    /**
     * Routes one incoming payload. A payload that is not valid JSON throws in the JSONObject
     * constructor and is only printed, so nothing is shown or cached.
     */
    @Override
    public void onHandMessage(final Context context, int type, final String messageJson, final int from, String extra) {
        // Screen state is sampled once, before parsing, so the routing uses the state at arrival.
        boolean isScreenOn = isScreenOn();
        try {
            JSONObject jsonObject = new JSONObject(messageJson);
            final PushMessage message =  new PushMessage(jsonObject);
            Logger.e("MessageHandler", "onHandMessage: isScreenOn = " + isScreenOn + " isStrong = " + message.extraInfo.strongInfo.isStrong);

            // 黑屏展示
            boolean screenOnShowPushCache = !isScreenOn && !message.extraInfo.strongInfo.isStrong && MessageCacheManager.getInstance(context).cacheEnabled;
            // screenOnShowPushCache is true only when the screen is off, the message is not strong
            // and the manager's cache is enabled. Example: screen off, a weak message and the
            // cache on give true, so the else branch runs.
            if (!screenOnShowPushCache) {
                BaseAppData inst = BaseAppData.inst();
                MessageCache.getInstance(this).addMessage(messageJson);
                // Immediate path: the payload is added to MessageCache and shown at once with the
                // last flag false.
                PushMessagePresenter.showMessage(context, messageJson, inst, from, extra, false);
            } else {

                // ①消息通知能力
                if (MessageCacheManager.getInstance(context).enablePassThrough) {
                    // With pass-through enabled, the message is also shown now with the last flag
                    // true, in addition to being cached.
                    BaseAppData inst = BaseAppData.inst();
                    PushMessagePresenter.showMessage(context, messageJson, inst, from, extra, true);
                }

                // ②消息本地缓存能力
                MessageCache.getInstance(this).addMessage(messageJson);

                // ③管理缓存 pushCache
                MessageCacheManager cacheManager = MessageCacheManager.getInstance(context);
                // Only type 1 payloads reach the manager cache. The strong check and the id and
                // pass_through rules are repeated on a fresh parse, as in MessageCache.addMessage,
                // but this entry keeps the real type, from and extra values.
                if (!cacheManager.cacheEnabled) {
                    cacheManager.cache.clear();
                } else if (type == 1 && !StringUtils.isEmpty(messageJson)) {
                    try {
                        JSONObject cacheJson = new JSONObject(messageJson);
                        if (!new PushMessage(cacheJson).extraInfo.strongInfo.isStrong) {
                            Logger.d("ScreenOnShowPushCacheMa",
                                    "addCache() called with: type = [" + type + "], messageJson = [" + messageJson + "], from = ["
                                    + from + "], extra = [" + extra + "]");
                            int msgId = cacheJson.optInt("id", 0);
                            if (msgId > 0 && cacheJson.optInt("pass_through", 1) > 0) {
                                MessageCache.MessageObj cachedMessage = new MessageCache.MessageObj();
                                cachedMessage.id = msgId;
                                cachedMessage.type = type;
                                cachedMessage.content = messageJson;
                                cachedMessage.from = from;
                                cachedMessage.extra = extra;
                                cachedMessage.receiverTime = System.currentTimeMillis() / 1000L;
                                // put replaces any earlier entry with the same id, and the manager
                                // then persists its cache.
                                cacheManager.cache.put(msgId, cachedMessage);
                                cacheManager.saveCache();
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Request code for frequency-control alarms. It is raised before each use and reset to 0 once
     * it reaches Integer.MAX_VALUE, so it cycles through 1 to MAX_VALUE. Distinct codes keep each
     * PendingIntent separate instead of updating an earlier one built from the same Intent.
     */
    private static int alarmRequestCode = 0;

    @Override
    protected void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        final String action = intent.getAction();
        if (Logger.debug() && action != null) {
            Logger.d("MessageHandler", "action = " + action);
        }
        // With push notifications disabled, every action is ignored and only logged.
        if (!PushConfigManager.getInstance().isPushNotifyEnabled()) {
            Logger.i("MessageHandler", "notify enable = " + PushConfigManager.getInstance().isPushNotifyEnabled());
        } else {
            try {
                if ("com.ss.android.newmedia.message.cache.action".equals(action)) {
                    // getMessages returns at most one entry, so this replays the single entry it
                    // keeps, with the last flag true.
                    List<MessageCache.MessageObj> messages = MessageCache.getInstance(this).getMessages();
                    if (messages != null && !messages.isEmpty()) {
                        MessageCache.MessageObj messageObj;
                        for (MessageCache.MessageObj cachedMessage : messages) {
                            messageObj = cachedMessage;
                            if (messageObj != null) {
                                if (Logger.debug()) {
                                    Logger.d("MessageHandler", "cache messageObj = " + messageObj.toString());
                                }
                                PushMessagePresenter.showMessage(getApplicationContext(), messageObj.content, BaseAppData.inst(), messageObj.from, messageObj.extra, true);
                            }
                        }
                    }
                } else
                if ("com.ss.android.newmedia.message.notify.delete.action".equals(action)) {
                    // The id comes from the extra first; only when it is 0 is the last segment of
                    // the data URI parsed, and a non-numeric segment leaves it at 0. Example: data
                    // ending in /42 gives id 42. With id 0, removeMessage still calls
                    // MessageCacheManager but leaves the local cache alone.
                    int id = intent.getIntExtra("id", 0);
                    if (id == 0) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            String idStr = uri.getLastPathSegment();
                            try {
                                id = Integer.parseInt(idStr);
                                if (Logger.debug()) {
                                    Logger.d("MessageHandler", "delete cache id = " + id);
                                }
                            } catch (NumberFormatException e) {

                            }
                        }
                    }
                    MessageCache.getInstance(this).removeMessage(id);
                } else
                    if ("com.ss.android.newmedia.message.cache.popwindow.action".equals(action)) {
                        // 消息框弹出处
                    MessageScheduler messageScheduler = MessageScheduler.getInstance(context);
                    // A pop-window message is shown only while the scheduler is showing or has
                    // delayed a pop window, and only the first cached entry is used.
                    boolean rightNow = messageScheduler.isShowingPopWindow() || messageScheduler.isPopWindowDelayed();
                    if (rightNow) {
                    MessageCache.MessageObj messageObj = null;
                    // Reads PopWindowMessageCache through the scheduler's own context rather than
                    // this service.
                    List<MessageCache.MessageObj> messages = PopWindowMessageCache.getInstance(MessageScheduler.getInstance(this).context).getMessages();
                    if (!messages.isEmpty()) {
                        messageObj = messages.get(0);
                    }
                    if (Logger.debug()) {
                        Logger.d("MessageHandler", "onReceive: messageObj = " + messageObj);
                    }
                    if (messageObj != null) {
                        PushMessagePresenter.showMessage(getApplicationContext(), messageObj.content, BaseAppData.inst(), messageObj.from, messageObj.extra, true);
                    }
                }
            } else if ("com.ss.android.newmedia.message.notify.dislike.action".equals(action)) {
                    // Cancels the notification tagged app_notify under the rule id, then builds
                    // the dislike parameters.
                    int ruleId = intent.getIntExtra("id", 0);
                    String openUrl = intent.getStringExtra("open_url");
                    String postBack = intent.getStringExtra("msg_post_back");
                    NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notifyManager.cancel("app_notify", ruleId);
                    JSONObject param = new JSONObject();
                    param.put("rule_id", ruleId);
                    param.put("post_back", postBack);
                    param.put("source", "from_push");
                    // A missing open_url makes Uri.parse throw, and a non-numeric groupid makes
                    // Long.valueOf throw. Both land in the outer catch, so the rt_dislike call
                    // below is skipped.
                    Uri parseUrl = Uri.parse(openUrl);
                    // Only links whose host is detail add a group id. A dislike ItemAction is
                    // started on an ActionSendThread only when that id is non-empty.
                    if  (parseUrl.getScheme() != null && "detail".equals(parseUrl.getHost())) {
                        String groupId = parseUrl.getQueryParameter("groupid");
                        param.put("group_id", groupId);
                        if (!StringUtils.isEmpty(groupId)) {
                            ItemAction action1 = new ItemAction("dislike", Long.valueOf(groupId), 8, System.currentTimeMillis(), "");
                            ActionSendThread sendThread = new ActionSendThread(context, null, action1);
                            sendThread.start();
                        }
                    }
                    android.arch.lifecycle.b.a("rt_dislike", param);
                } else
                    if ("com.ss.android.newmedia.message.notify.ScreenOnShow.action".equals(action)) {
                    // 黑屏展示

                    List<MessageCache.MessageObj> messageList = MessageCacheManager.getInstance(this).getMessageList();
                    Logger.e("MessageHandler", "ScreenOnShowPushCacheMa SHOW_SCREEN_ON_SHOW_PUSH_CACHE_ACTION messageList = " + messageList);
                    // Nothing happens unless the manager has messages and the screen is on. The
                    // last list element is skipped for display if PopWindowMessageCache already
                    // holds its id, and it is removed from the manager either way.
                    if (!messageList.isEmpty() && isScreenOn()) {
                        //展示最新的一篇
                        MessageCache.MessageObj messageObj = messageList.get(messageList.size() - 1);
                        if (messageObj != null) {
                            if (Logger.debug()) {
                                Logger.e("MessageHandler", "SHOW_SCREEN_ON_SHOW_PUSH_CACHE_ACTION cache messageObj = " + messageObj.toString());
                            }
                            if (!PopWindowMessageCache.getInstance(getApplicationContext()).hasMessage(messageObj.id)) {
                                PushMessagePresenter.showMessage(getApplicationContext(), messageObj.content, BaseAppData.inst(), messageObj.from, messageObj.extra, false);
                            }
                            MessageCacheManager.getInstance(getApplicationContext()).removeMessage(messageObj.id);
                        }

                        // A positive frequencyControlSeconds releases one message per alarm. When
                        // more than one message was listed, an alarm re-sends this action after
                        // that many seconds. Example: 30 seconds and a list of 3 show one now and
                        // schedule the next 30000 ms later.
                        boolean limitFrequency = MessageCacheManager.getInstance(getApplicationContext()).frequencyControlSeconds > 0;
                        if (limitFrequency) {
                            if (messageList.size() > 1) {
                                try {
                                    Logger.e("MessageHandler", "ScreenOnShowPushCacheManager FrequencyControl ");
                                    // 频控模式
                                    AlarmManager alarmMgr = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
                                    // The alarm targets this service with the same ScreenOnShow
                                    // action, so each firing reruns this branch on a freshly read
                                    // list.
                                    Intent intent1 = new Intent(getApplicationContext(), MessageHandler.class);
                                    intent1.setAction("com.ss.android.newmedia.message.notify.ScreenOnShow.action");
                                    PendingIntent alarmIntent;  //RequestCode不能重复
                                    if (alarmRequestCode >= Integer.MAX_VALUE) {
                                        alarmRequestCode = 0;
                                    }
                                    alarmRequestCode++;
                                    alarmIntent = PendingIntent.getService(getApplicationContext(),
                                            alarmRequestCode, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                                    // The delay is converted to milliseconds and added to the
                                    // current wall-clock time.
                                    AlarmCompat.setAlarm(alarmMgr, System.currentTimeMillis()
                                            + MessageCacheManager.getInstance(getApplicationContext()).frequencyControlSeconds * 1000, alarmIntent);
                                } catch (Throwable ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {
                            // Without frequency control and with pass-through disabled, every
                            // older message is shown unless the pop-window cache holds it. Then
                            // every listed id, the newest included, is removed. With pass-through
                            // enabled, the older messages stay in the manager.
                            boolean enablePassThrough = MessageCacheManager.getInstance(getApplicationContext()).enablePassThrough;
                            if (!enablePassThrough) {
                                //展示除了最新一篇的所有，并删除
                                for (int i = 0; i < messageList.size() - 1; i++) {
                                    MessageCache.MessageObj messageObj1 = messageList.get(i);
                                    if (!PopWindowMessageCache.getInstance(getApplicationContext()).hasMessage(messageObj1.id)) {
                                        PushMessagePresenter.showMessage(getApplicationContext(), messageObj1.content, BaseAppData.inst(), messageObj1.from, messageObj1.extra, false);
                                    }
                                    MessageCacheManager.getInstance(getApplicationContext()).removeMessage(messageObj1.id);
                                }
                                //删除全部
                                for (int i = 0; i < messageList.size(); i++) {
                                    MessageCache.MessageObj messageObj1 = messageList.get(i);
                                    MessageCacheManager.getInstance(getApplicationContext()).removeMessage(messageObj1.id);
                                }
                            }
                        }
                    } // end !messageList.isEmpty()
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_NOT_STICKY tells the system not to recreate the service after killing it unless
        // new intents are pending.
        return START_NOT_STICKY;
    }
}
