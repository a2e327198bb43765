package com.ss.android.account.token;

import android.content.Context;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.retrofit2.Callback;

import org.json.JSONObject;

public final class TokenManager {
    private static volatile boolean pollingEnabled = true;
    private static volatile boolean initialized = false;

    /**
     * Triggers a token beat once the manager has been initialized.
     */
    public static void refresh() {
        // Before init this does nothing, so no beat can be scheduled without a controller.
        if (initialized) TokenController.getInstance().scheduleBeat();
    }

    /**
     * Initialize token manager.
     *
     * @param context   context
     * @param configure token configuration
     */
    public static void init(Context context, TokenConfig configure) {
        // Only the first call takes effect; later contexts and configs are ignored.
        if (!initialized) {
            TokenController.init(context, configure);
            // setPolling is ignored before init, so this always copies true.
            TokenController.getInstance().beatEnabled = pollingEnabled;
            initialized = true;
        }
    }

    /**
     * logout and clean login state
     *
     * @param source   remark source for track, such as the url being logout.
     * @param callback callback result
     */
    public static void logout(String source, Callback<String> callback) {
        // Before init nothing runs and the callback is never invoked.
        if (initialized) {
            final TokenController manager = TokenController.getInstance();
            // Tracking is sent only when a switch is configured. Any error there is swallowed so
            // the logout still runs.
            if (TokenController.getInstance().config.switchState != null) {
                try {
                    JSONObject trackLog = new JSONObject();
                    trackLog.put("url", source);
                    trackLog.put("extra", new StringBuilder().toString());
                    MonitorReporter.reportLogWithExtra("tt_token_logout", trackLog, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // On the main thread the logout runs directly; from other threads it is posted to the
            // controller's handler.
            if (TokenController.isMainThread()) {
                manager.logout(callback);
            } else {
                manager.handler.post(new LogoutRunnable(manager, callback));
            }
        }
    }

    /**
     * set if beating should be enabled.
     *
     * @param enabled true or false
     */
    public static void setPolling(boolean enabled) {
        // Ignored before init and when the value is unchanged. Message 1000 is the beat message:
        // removing it stops future beats, and scheduling restarts them.
        if (initialized && enabled != pollingEnabled) {
            TokenController.getInstance().beatEnabled = enabled;
            if (enabled) {
                TokenController.getInstance().scheduleBeat();
            } else {
                TokenController.getInstance().handler.removeMessages(1000);
            }
            pollingEnabled = enabled;

        }
    }
}
