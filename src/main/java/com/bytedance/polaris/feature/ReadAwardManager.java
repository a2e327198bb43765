/*
 * Singleton that asks the server to grant article-reading awards. requestAward checks the
 * service's feature switch, network availability and a per-process list of group ids already
 * requested, then runs a FetchAwardTask on the ThreadPlus pool. The task builds a GET URL, parses
 * the JSON reply and posts a notifier runnable to a main-looper WeakHandler, so callbacks run on
 * the main thread. Only tasks built with the public type-1 constructor can report success;
 * requestAward's tasks carry no callback.
 */
package com.bytedance.polaris.feature;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.polaris.constant.UrlConstants;
import com.bytedance.polaris.depend.AwardCallback;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisService;
import com.bytedance.polaris.model.AwardResult;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 请求服务端为读文章发送奖励
 *
 */
public class ReadAwardManager implements WeakHandler.IHandler {
    @Retention(RetentionPolicy.SOURCE)
    public @interface AWARD_TYPE {
    }

    /**
     * Created lazily by double-checked locking in getInstance; volatile so that other threads see
     * a fully constructed instance.
     */
    private static volatile ReadAwardManager instance;

    /**
     * Bound to the main looper; handleMsg is empty, so this handler is used only to post runnables
     * onto the main thread.
     */
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    /**
     * Both this field and context are read once at construction, so they keep whatever Polaris
     * returned when getInstance first ran.
     */
    public PolarisService polarisService = Polaris.getService();

    public Context context = Polaris.getContext();

    public static ArrayList<Long> groupIds = new ArrayList<>();
    /**
     * Group ids already submitted in this process. Nothing in this class removes an id, so each id
     * starts at most one automatic fetch until the process restarts, even if that fetch fails.
     */
    private static ArrayList<Long> requestedGroupIds = new ArrayList<>();

    private ReadAwardManager() {
    }

    public static ReadAwardManager getInstance() {
        if (instance == null) {
            synchronized (ReadAwardManager.class) {
                if (instance == null) {
                    instance = new ReadAwardManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void handleMsg(Message msg) {

    }

    /**
     * Used both for server-reported failures, with the code from c.c, and for empty replies, with
     * 10002; if the callback is null, the posted runnable does nothing.
     */
    public final void postResult(final int err, final JSONObject response, AwardCallback callback) {
        handler.post(new AwardResultNotifier(callback, err, response));
    }

    /**
     * 请求服务端通知为读文章发送奖励
     */
    public final void requestAward(long groupId) {
        if (polarisService.isReadAwardEnabled()) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                // Ids of zero or less are ignored. The id is recorded before the task runs, so a
                // second call for the same id is dropped even while the first fetch is still in
                // flight.
                if (groupId > 0 && !requestedGroupIds.contains(groupId)) {
                    requestedGroupIds.add(groupId);
                    ThreadPlus.submitRunnable(new FetchAwardTask(groupId));
                }
            }
        }
    }

    /**
     * Runs on a worker thread. Type 1 comes from the public constructor, which takes a callback,
     * push flag and gold coin value, and uses PUSH_AWARD_URL; type 2 comes from requestAward, uses
     * AWARD_URL and has no callback.
     */
    public final class FetchAwardTask implements Runnable {
        private ReadAwardManager manager = ReadAwardManager.this;
        private long groupId;
        private String goldCoin;
        private boolean isPush;//是否为push
        final AwardCallback callback;
        @AWARD_TYPE
        int type;

        FetchAwardTask(long groupId) {
            this.groupId = groupId;
            type = 2;
            callback = null;
        }

        public FetchAwardTask(long groupId, boolean isPush, String goldCoin, AwardCallback callback) {
            this.groupId = groupId;
            this.isPush = isPush;
            type = 1;
            this.goldCoin = goldCoin;
            this.callback = callback;
        }

        @Override
        public final void run() {
            String url = null;
            try {
                StringBuilder sb;
                // Any type other than 1 or 2 is reported to the callback as unsupported, and no
                // request is made.
                if (type == 1) {
                    sb = new StringBuilder(UrlConstants.PUSH_AWARD_URL);
                } else if (type == 2) {
                    sb = new StringBuilder(UrlConstants.AWARD_URL);
                } else {
                    handler.post(new UnsupportedTypeNotifier(this));
                    return;
                }
                android.arch.a.a.c.a(sb, true);
                // Example: groupId 42, isPush true and goldCoin "10" append
                // &group_id=42&impression_type=push&gold_coin=10.
                sb.append("&group_id=").append(groupId);
                if (isPush) {
                    sb.append("&impression_type=push");
                }

                if (!TextUtils.isEmpty(goldCoin)) {
                    sb.append("&gold_coin=").append(goldCoin);
                }
                url = sb.toString();
                // Blocking GET on this worker thread; an IOException from it is handled in the
                // catch block below.
                String content = polarisService.executeGet(5 * 1024, url, false);
                // If Polaris is disabled by the time the reply arrives, the reply is dropped and
                // the callback is not told anything.
                if (Polaris.isEnabled()) {
                    if (StringUtils.isEmpty(content)) {
                        postResult(10002, null, callback);
                    } else {
                        JSONObject json = new JSONObject(content);
                        // When c.b returns false, the code from c.c and the whole JSON go to the
                        // callback through postResult.
                        if (!android.arch.a.a.c.b(json)) {
                            postResult(android.arch.a.a.c.c(json), json, callback);

                        } else {
                            JSONObject data = json.optJSONObject("data");
                            // Only type-1 tasks report success; a type-2 reply that passes c.b, or
                            // a reply with no data object, ends without any notification.
                            if (data != null && type == 1) {
                                AwardResult awardResult = null;
                                if (data != null) {
                                    awardResult = new AwardResult();
                                    // Missing fields default to 0 points and an empty content
                                    // string.
                                    awardResult.scoreAmount = data.optInt("score_amount", 0);
                                    awardResult.content = data.optString("content", "");
                                }
                                awardResult.groupId = groupId;
                                handler.post(new AwardSuccessNotifier(this, awardResult));
                            }
                        }
                    }
                }

            } catch (Throwable e) {
                // An IOException gives code 10009 with the stack trace, and the callback is called
                // directly on this worker thread. Any other throwable, including a JSONException
                // from malformed content, is posted as 10000 through AwardExceptionNotifier.
                if (e instanceof IOException) {
                    if (callback != null) {
                        callback.onFailed(10009, Log.getStackTraceString(e));
                    }

                } else {
                    handler.post(new AwardExceptionNotifier(this, e));
                }
            }
        }
    }

}
