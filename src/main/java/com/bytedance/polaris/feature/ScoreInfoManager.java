/*
 * Singleton that loads the user's score, cash and apprentice totals through FetchScoreInfoTask.
 * The task builds the GET URL, parses the reply into a ScoreInfo stored in scoreInfo, and posts
 * either ScoreInfoSuccessNotifier or, through notifyCallbacks, ScoreInfoErrorNotifier to a
 * main-looper handler. Every callback in callbacks therefore hears the outcome on the main thread.
 * The task is a public inner class, so it is created through an instance of this manager and
 * shares that instance's fields.
 */
package com.bytedance.polaris.feature;

import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.collection.b;
import com.bytedance.polaris.constant.UrlConstants;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisService;
import com.bytedance.polaris.depend.ResultCallback;
import com.bytedance.polaris.model.ScoreInfo;
import com.bytedance.polaris.model.ScoreItem;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 积分信息管理
 *
 */
public class ScoreInfoManager implements WeakHandler.IHandler {
    private static volatile ScoreInfoManager instance;

    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    /**
     * Replaced only after a successful parse; the previous value stays when a fetch fails.
     */
    public ScoreInfo scoreInfo;
    public long lastErrorTime;
    public long serverTime = 0;
    /**
     * Iterated on the main thread by both notifiers, which skip null entries.
     */
    public b<ResultCallback<ScoreInfo>> callbacks = new b<>();
    /**
     * Set back to false only on the success path with a non-null service; failure paths leave it
     * unchanged.
     */
    public boolean loading = false;

    public final PolarisService polarisService = Polaris.getService();

    private ScoreInfoManager() {
    }

    public static ScoreInfoManager getInstance() {
        if (instance == null) {
            synchronized (ScoreInfoManager.class) {
                if (instance == null) {
                    instance = new ScoreInfoManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void handleMsg(Message msg) {

    }

    /**
     * Codes used by the task: 10002 for empty, rejected or data-less replies, 10001 for an
     * IOException, and 10000 for any other throwable.
     */
    public final void notifyCallbacks(final int errorCode,
                                      final JSONObject response) {
        handler.post(new ScoreInfoErrorNotifier(this, errorCode, response));
    }

    public final class FetchScoreInfoTask implements Runnable {
        private ScoreInfoManager manager = ScoreInfoManager.this;

        @Override
        public final void run() {
            String url = null;
            try {
                StringBuilder sb = new StringBuilder(UrlConstants.SCORE_INFO_URL);
                android.arch.a.a.c.a(sb, true);
                // Appends &sub_version=2 to the base URL.
                sb.append("&").append("sub_version").append("=").append(2);
                url = sb.toString();
                // Calls Polaris.getService() again instead of using the polarisService field; a
                // null service throws here, and the catch block reports it as 10000.
                String content = Polaris.getService().executeGet(
                        1024, url, false);
                if (StringUtils.isEmpty(content)) {
                    notifyCallbacks(10002, null);
                } else {
                    JSONObject json = new JSONObject(content);
                    // Unlike the other managers here, a reply that fails c.b is reported as 10002
                    // rather than with the code from c.c; the JSON is still passed along.
                    if (!android.arch.a.a.c.b(json)) {
                        notifyCallbacks(10002, json);
                    } else {
                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {
                            ScoreInfo info = null;
                            if (data != null) {
                                info = new ScoreInfo();
                                // ScoreItem.fromJson parses each of the three sections from a
                                // sub-object that is null when its key is missing.
                                info.score = ScoreItem.fromJson(data.optJSONObject("score"));
                                info.cash = ScoreItem.fromJson(data.optJSONObject("cash"));
                                info.apprentice = ScoreItem.fromJson(data.optJSONObject("apprentice"));
                                // optString returns an empty string when the key is missing.
                                info.inviteCode = data.optString("invite_code");
                                info.scoreExplanation = data.optString("score_explanation");
                            }
                            scoreInfo = info;
                            PolarisService polarisService = Polaris.getService();
                            // With a null service the parsed info is still stored, but no callback
                            // is notified and loading keeps its value.
                            if (polarisService != null) {
                                serverTime = polarisService.getUserId();
                                // Posts the object just stored; the notifier keeps that reference
                                // even if a later fetch replaces the field.
                                handler.post(new ScoreInfoSuccessNotifier(manager, scoreInfo));
                                loading = false;
                            }
                        } else {
                            notifyCallbacks(10002, json);
                        }
                    }
                }

            } catch (final Throwable t) {
                if (t instanceof IOException) {
                    notifyCallbacks(10001, null);
                    // lastErrorTime is reset to 0 only for an IOException; other failures leave it
                    // as it was.
                    lastErrorTime = 0;

                } else {
                    notifyCallbacks(10000, null);
                }
            }
        }
    }
}
