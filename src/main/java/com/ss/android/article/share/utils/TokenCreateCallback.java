/*
 * Turns the token service's string answer into a TokenShareCreateBean and reports it to a weakly
 * held TokenShareListener. onResponse calls exactly one of onTokenCreated or onTokenFailed, and
 * onFailure always reports failure. Both return without a call once the listener has been
 * collected.
 */
package com.ss.android.article.share.utils;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.share.entity.TokenShareCreateBean;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Reads a share token answer ({"message": "success", "data": {title, description, tips}}) and
 * tells the listener, if it is still around.
 */
public class TokenCreateCallback implements Callback<String> {
    /**
     * Held weakly so a pending request does not keep the listener alive; once the reference is
     * cleared, the result is dropped silently.
     */
    private final WeakReference<TokenShareListener> listenerRef;

    public TokenCreateCallback(WeakReference<TokenShareListener> listenerRef) {
        this.listenerRef = listenerRef;
    }

    @Override
    public void onResponse(Call<String> call, SsResponse<String> response) {
        TokenShareListener listener = listenerRef.get();
        if (listener == null) {
            return;
        }
        TokenShareCreateBean bean = null;
        try {
            JSONObject json = new JSONObject(response.body());
            JSONObject data = json.optJSONObject("data");
            // Both checks must pass; a message other than "success" or a missing data object
            // leaves bean null. Absent title, description or tips become empty strings, not null.
            if ("success".equals(json.optString("message")) && data != null) {
                bean = new TokenShareCreateBean();
                bean.setTitle(data.optString("title"));
                bean.setDescription(data.optString("description"));
                bean.setTips(data.optString("tips"));
            }
        } catch (Exception e) {
            // An unreadable body ends up here and is reported as a failure.
            bean = null;
        }
        if (bean != null) {
            listener.onTokenCreated(bean);
        } else {
            listener.onTokenFailed();
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        TokenShareListener listener = listenerRef.get();
        if (listener != null) {
            listener.onTokenFailed();
        }
    }
}
