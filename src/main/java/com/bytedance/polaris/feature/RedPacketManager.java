/*
 * Singleton that fetches the current user's red packet, caches it in redPackets under key 10001,
 * and reports the outcome to registered PolarisLoginListener objects on the main thread.
 * requestRedPacket runs the precondition checks and either reports a code at once or clears the
 * cache entry and submits a FetchRedPacketTask to ThreadPlus. The task builds the GET URL and
 * parses the reply into a RedPacket. It then posts RedPacketReadyNotifier on success, or
 * RedPacketNotifier with an error code otherwise. A separate next-request timestamp is kept in
 * SharedPreferences by the static setter and getter.
 */
package com.bytedance.polaris.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.collection.b;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.polaris.constant.UrlConstants;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisLoginListener;
import com.bytedance.polaris.depend.PolarisService;
import com.bytedance.polaris.model.RedPacket;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 管理红包信息
 *
 */
public class RedPacketManager implements WeakHandler.IHandler {
    private static volatile RedPacketManager instance;

    /**
     * Bound to the main looper and used only to post notifier runnables; handleMsg is empty.
     */
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    /**
     * Written by the worker task and read by requestRedPacket on the caller's thread. Only key
     * 10001 is used, and each stored packet records the user id it was fetched for.
     */
    public Map<Integer, RedPacket> redPackets = new ConcurrentHashMap<>();

    /**
     * Iterated on the main thread by both notifiers; every listener here receives the outcome of
     * every request type.
     */
    public b<PolarisLoginListener> listeners = new b<>();

    public boolean loading = false;

    /**
     * Whether the last red packet check came from a detail page.
     */
    public boolean fromDetail;

    private final PolarisService polarisService = Polaris.getService();

    private RedPacketManager() {
    }

    public static RedPacketManager getInstance() {
        if (instance == null) {
            synchronized (RedPacketManager.class) {
                if (instance == null) {
                    instance = new RedPacketManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void handleMsg(Message msg) {

    }

    /**
     * Posting makes listeners run on the main thread even when this is called from the worker
     * task; response is null for errors detected locally.
     */
    private void notifyListeners(int requestType, int errCode, JSONObject response) {
        handler.post(new RedPacketNotifier(this, requestType, errCode, response));
    }

    /**
     * 设置下次请求 时间戳
     */
    public static void setNextRequestTime(long nextTime) {
        Context appContext = Polaris.getContext();
        if (appContext != null) {
            SharedPreferences sp = appContext.getSharedPreferences("tt_lite_red_packet", Context.MODE_PRIVATE);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                if (editor != null) {
                    editor.putLong("new_user_red_packet_next_request_time", nextTime);
                    editor.commit();
                }
            }
        }
    }

    /**
     * @return 下次请求的时间戳
     */
    public static long getNextRequestTime() {
        Context appContext = Polaris.getContext();
        if (appContext != null) {
            SharedPreferences sp = appContext.getSharedPreferences("tt_lite_red_packet", Context.MODE_PRIVATE);
            return sp.getLong("new_user_red_packet_next_request_time", 0);
        }
        return 0;
    }


    /**
     * Checks run in order: no network gives 10001, not logged in gives 10005, and a cached packet
     * for the current user gives 10007, except to the red packet screen's own requests (101), which
     * claim the packet from the server even when an account refresh has fetched it. Only then is a
     * fetch started.
     */
    public final void requestRedPacket(int requestType, boolean invite, String from) {
        final Context appContext = Polaris.getContext();
        if (!NetworkUtils.isNetworkAvailable(appContext)) {
            notifyListeners(requestType, 10001, null);
        } else if (!polarisService.isLogin()) {
            notifyListeners(requestType, 10005, null);
        } else {
            // Example: a cached packet with userId 7 while user 7 is logged in gives 10007 for
            // request type 5, but type 101 goes on to drop the cache and fetch again. After the
            // login switches to user 8, every type fetches.
            final RedPacket packet = redPackets.get(10001);
            if (requestType != 101 && packet != null && packet.userId == polarisService.getUserId()) {
                notifyListeners(requestType, 10007, null);
            } else {
                // The cached packet is removed before the fetch, so a failed fetch leaves no
                // packet cached.
                redPackets.remove(10001);
                ThreadPlus.submitRunnable(new FetchRedPacketTask(requestType, invite, from));
            }
        }
    }

    /**
     * Worker-thread task; manager and requestType are package-visible so that
     * RedPacketReadyNotifier can reach the listeners and report which request finished.
     */
    final class FetchRedPacketTask implements Runnable {
        final RedPacketManager manager = RedPacketManager.this;
        private boolean invite = false;
        private String from;
        int requestType;

        FetchRedPacketTask(final int requestType, boolean invite, String from) {
            this.requestType = requestType;
            this.invite = invite;
            this.from = from;
        }

        @Override
        public final void run() {
            String url = null;
            RedPacket packet = null;
            try {
                StringBuilder sb = new StringBuilder(UrlConstants.RED_PACKET_URL);
                android.arch.a.a.c.a(sb, true);
                // Example: invite true and from "home" append &task_id=6&invite_code=1&from=home.
                sb.append("&task_id=6");
                if (invite) {
                    sb.append("&invite_code=").append(1);
                }
                if (!TextUtils.isEmpty(from)) {
                    sb.append("&from=" + from);
                }
                url = sb.toString();
                String content = polarisService.executeGet(20 * 1024, url, false);
                if (StringUtils.isEmpty(content)) {
                    notifyListeners(requestType, 10002, null);
                } else {
                    JSONObject json = new JSONObject(content);
                    // When c.b returns false, listeners get the code from c.c through
                    // onRedPacketResult.
                    if (!android.arch.a.a.c.b(json)) {
                        notifyListeners(requestType, android.arch.a.a.c.c(json), json);
                    } else {
                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {
                            if (data != null) {
                                packet = new RedPacket();
                                packet.amount = data.optInt("amount", 0);
                                data.optInt("share_type", 1);
                                data.optString("share_image_url", "");
                                packet.taskStatus = data.optInt("task_status", 1);
                                data.optInt("invite_apprentice_cash_amount", 0);
                                data.optInt("invite_one_apprentice_cash_amount", 0);
                                data.optString("landing_page_url", "");
                                data.optString("invite_page_url", "");
                                data.optInt("redpack_size", 1);
                                packet.confirmUrl = data.optString("confirm_url", "");
                                // user_id defaults to 0 when absent; requestRedPacket compares it
                                // with the logged-in user's id to decide whether the cached packet
                                // still applies.
                                packet.userId = data.optLong("user_id", 0L);
                                // optLong without a fallback returns 0 when next_ts is missing.
                                packet.nextTimestamp = data.optLong("next_ts");
                                packet.mentorUserName = data.optString("mentor_user_name", "");
                                packet.isPop = data.optBoolean("is_pop", false);
                            }
                            redPackets.put(10001, packet);

                            // Success is reported through onRedPacketRefreshed, not
                            // onRedPacketResult; the packet itself is not passed and stays
                            // available in redPackets.
                            handler.post(new RedPacketReadyNotifier(this));
                        } else {
                            // A reply that passes c.b but has no data object counts as empty and
                            // is reported as 10002.
                            notifyListeners(requestType, 10002, null);
                        }
                    }
                }

            } catch (Throwable e) {
                // An IOException maps to 10001, the same code requestRedPacket uses for no
                // network; any other throwable, including malformed JSON, maps to 10000.
                if (e instanceof IOException) {
                    notifyListeners(requestType, 10001, null);
                } else {
                    notifyListeners(requestType, 10000, null);
                }
            }
        }
    }
}
