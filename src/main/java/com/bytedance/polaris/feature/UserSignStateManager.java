/*
 * Singleton that keeps the logged-in user's sign-in state in signState. Constructing it registers
 * a NetworkChangeReceiver for connectivity changes, or reports an init error event when Polaris
 * has no context yet. requestSignState submits a UserSignStateThread to ThreadPlus. That thread
 * GETs the state, stores the parsed UserSignState and posts a success or error notifier to the
 * main-looper handler. scheduleSignStateRequest arms message 1001, so handleMsg asks again once
 * the next time is reached.
 */
package com.bytedance.polaris.feature;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.polaris.constant.UrlConstants;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisListener;
import com.bytedance.polaris.depend.ResultCallback;
import com.bytedance.polaris.model.UserSignState;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * 管理{@link UserSignState}及其执行
 *
 */
public class UserSignStateManager implements WeakHandler.IHandler {
    private static volatile UserSignStateManager instance;
    /**
     * Package-visible so that the static scheduleSignStateRequest can reach it; unlike the other
     * managers' handlers, this one also delivers message 1001 to handleMsg.
     */
    final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    public UserSignState signState;

    public Set<PolarisListener> listeners = new HashSet<>();

    /**
     * Registered with the application context in the constructor; nothing in this class
     * unregisters it.
     */
    private BroadcastReceiver receiver;

    private UserSignStateManager() {
        Context appContext = Polaris.getContext();
        if (appContext == null) {
            // Without a context no receiver is registered, so network changes never trigger a
            // sign-state request for this instance.
            reportInitError();
        } else {
            if (receiver == null) {
                receiver = new NetworkChangeReceiver(this);
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            appContext.registerReceiver(receiver, filter);
        }
    }

    /**
     * Builds a JSON event with the current thread's stack trace, one frame per line, and whether
     * Polaris reports itself initialised, then sends it as a polaris event. Any failure, including
     * a null service, is only logged.
     */
    private static void reportInitError() {
        try {

            Thread thread = Thread.currentThread();
            JSONObject errorJson = new JSONObject();
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement se : thread.getStackTrace()) {
                sb.append(se.toString()).append("\n");
            }
            errorJson.put("trace", sb.toString());
            errorJson.put("is_init", Polaris.isInit());
            Polaris.getService().reportEvent("polaris", errorJson);

        } catch (Throwable t) {
            Logger.d("polaris", t.getMessage(), t);
        }
    }

    public static UserSignStateManager getInstance() {
        if (instance == null) {
            synchronized (UserSignStateManager.class) {
                if (instance == null) {
                    instance = new UserSignStateManager();
                }
            }
        }
        return instance;
    }

    // 到下次时间后重新请求签到状态
    static void scheduleSignStateRequest(UserSignStateManager manager, UserSignState state) {
        // Example: nextTime 10000 and getCurrentTime() 4000 give 6000, which
        // sendEmptyMessageDelayed treats as milliseconds. Nothing is scheduled unless signing is
        // available and both times are positive, and a delay of zero or less is dropped.
        if (state != null && manager.isSignAvailable() && state.nextTime > 0L && state.getCurrentTime() > 0L) {
            long delay = state.nextTime - state.getCurrentTime();
            if (delay > 0L) {
                // Removing any pending 1001 first leaves a single scheduled request, the one from
                // the latest call.
                manager.handler.removeMessages(1001);
                manager.handler.sendEmptyMessageDelayed(1001, delay);
            }
        }
    }

    /*
     * 签到状态请求
     */
    public final void requestSignState() {
        // If the user is not logged in or there is no service, nothing is submitted and nobody is
        // notified.
        boolean isLogined = Polaris.getService() != null && Polaris.getService().isLogin();

        if (isLogined) {
            // The thread gets a null callback, so the notifiers it posts receive a thread whose
            // mCallback is null.
            ThreadPlus.submitRunnable(new UserSignStateThread(null));
        }
    }

    /**
     * 当前是否可进行签到
     */
    public final boolean isSignAvailable() {
        // False until a successful fetch has stored a state.
        return signState != null && signState.canSign;
    }

    @Override
    public void handleMsg(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 1001: {
                // Triggered by the delayed message from scheduleSignStateRequest; requestSignState
                // checks the login again before fetching.
                requestSignState();
            }
            break;
            default:
                break;
        }
    }

    class UserSignStateThread implements Runnable {
        final ResultCallback<UserSignState> mCallback;

        UserSignStateThread(final ResultCallback<UserSignState> callback) {
            mCallback = callback;
        }

        @Override
        public void run() {
            // errCode stays 0 when the reply passes c.b but has no data object, so the error
            // notifier is then posted with code 0 and the parsed JSON.
            int errCode = 0;
            JSONObject res = null;
            try {
                String url = UrlConstants.SIGN_STATE_URL;
                String responseStr = Polaris.getService().executeGet(20 * 1024, url, true);
                if (!StringUtils.isEmpty(responseStr)) {
                    res = new JSONObject(responseStr);
                    if (android.arch.a.a.c.b(res)) {
                        JSONObject data = res.optJSONObject("data");
                        if (data != null) {
                            // signState is written on the worker thread before the success
                            // notifier is posted, and the early return means no error notifier
                            // follows.
                            signState = UserSignState.fromJson(data);
                            handler.post(new SignStateSuccessNotifier(this));
                            return;
                        }
                    } else {
                        errCode = android.arch.a.a.c.c(res);
                    }
                } else {
                    // This manager's codes differ from the others here: an empty reply gives
                    // 10000, and a throwable other than an IOException, such as malformed JSON,
                    // gives 10002.
                    errCode = 10000;
                    res = null;
                }
            } catch (final Throwable e) {
                errCode = e instanceof IOException ? 10001 : 10002;
            }
            // Copied into final locals for the notifier's constructor.
            final int errCode2 = errCode;
            final JSONObject res2 = res;
            handler.post(new SignStateErrorNotifier(this, errCode2, res2));
        }
    }
}
