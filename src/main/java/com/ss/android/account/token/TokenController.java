/*
 * Runs one process-wide controller, created by init and read through getInstance. The constructor
 * loads the token from shared preferences. addRequestHeaders adds it to requests whose host is in
 * config.hosts, and handleResponseHeaders replaces and persists it from matching responses. Beats
 * run on a main-looper handler: scheduleBeat posts message 1000, beat sends a beat request when a
 * token exists and a change request otherwise, and the requesting flag blocks overlap until
 * onCallbackStart clears it.
 */
package com.ss.android.account.token;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the session token: adds it to requests for the configured hosts, takes a new one from
 * their responses, and keeps it alive with a beat every config.beatIntervalMs (message 1000).
 */
public final class TokenController {
    private static final String HEADER_TOKEN = "X-Tt-Token";
    private static TokenController sInstance;

    final Context context;
    final TokenConfig config;
    final Handler handler;
    long lastRequestTime;
    int failCount;
    boolean beatEnabled = true;
    private boolean requesting;
    /**
     * Never null: it starts from the stored value or the empty string, and setToken maps null to
     * empty.
     */
    private String token;

    private TokenController(Context context, TokenConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.token = prefs().getString("x_tt_token", "");
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1000) {
                    beat();
                }
            }
        };
        // The first beat is queued here, so it runs as soon as the main looper handles message
        // 1000.
        scheduleBeat();
    }

    /**
     * A later call is ignored, even with a different config, so the first config stays in use.
     */
    static synchronized void init(Context context, TokenConfig config) {
        if (sInstance == null) {
            sInstance = new TokenController(context, config);
        }
    }

    static TokenController getInstance() {
        return sInstance;
    }

    static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Clears requesting and removes any queued beat, so the next scheduleBeat can post again.
     */
    static void onCallbackStart(TokenController owner) {
        owner.requesting = false;
        owner.handler.removeMessages(1000);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("token_shared_preference", Context.MODE_PRIVATE);
    }

    private boolean isTokenHost(String url) {
        if (sInstance == null || url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && config.hosts.contains(host);
    }

    static void addRequestHeaders(String url, List<Header> headers) {
        TokenController controller = sInstance;
        // Nothing is added while the token is empty, so the header is never sent with an empty
        // value.
        if (controller != null && controller.isTokenHost(url) && controller.token.length() > 0) {
            headers.add(new Header(HEADER_TOKEN, controller.token));
        }
    }

    static void handleResponseHeaders(String url, List headers) {
        TokenController controller = sInstance;
        if (controller == null || headers == null || !controller.isTokenHost(url)) {
            return;
        }
        for (Object item : headers) {
            Header header = (Header) item;
            // The name match ignores case. If several token headers arrive, each one is stored in
            // turn and the last one wins.
            if (HEADER_TOKEN.equalsIgnoreCase(header.getName())) {
                controller.setToken(header.getValue());
            }
        }
    }

    private synchronized void setToken(String value) {
        token = value != null ? value : "";
        // apply writes to disk in the background. The in-memory token is already updated for the
        // next request.
        prefs().edit().putString("x_tt_token", token).apply();
    }

    final void scheduleBeat() {
        // Skips while a request is in flight or a beat is already queued, so repeated calls do not
        // stack messages.
        if (beatEnabled && !requesting && !handler.hasMessages(1000)) {
            handler.sendEmptyMessage(1000);
        }
    }

    private TokenApi api() {
        // Builds a new Retrofit service on each call, with SessionInterceptor as its only
        // interceptor.
        return RetrofitUtils.createService(RetrofitUtils.createOkRetrofit(config.securityUrl,
                Collections.<com.bytedance.retrofit2.a.Interceptor>singletonList(new SessionInterceptor()), null, null), TokenApi.class);
    }

    private void beat() {
        if (!beatEnabled || requesting) {
            return;
        }
        requesting = true;
        // With a stored token, the session is kept alive with a beat. With an empty token, as
        // after logout, a new token is requested instead.
        if (token.length() > 0) {
            api().get(config.securityUrl + "/passport/token/beat/").enqueue(new TokenBeatCallback(this));
        } else {
            api().get(config.securityUrl + "/passport/token/change/").enqueue(new TokenChangeCallback(this));
        }
    }

    final void logout(Callback<String> callback) {
        // The token is cleared at once without waiting for the logout response, so later requests
        // carry no token header.
        api().post(config.securityUrl + "/passport/user/logout/").enqueue(new ForwardingCallback(callback));
        setToken("");
    }

    /**
     * Calls of the token service.
     */
    interface TokenApi {
        @GET
        Call<String> get(@Url String url);

        @POST
        Call<String> post(@Url String url);
    }
}
