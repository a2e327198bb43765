/*
 * Parses the login-dialog strategy JSON from ArticleAppData into favorStrategies, keyed by scene,
 * once per instance. Callers must call ensureLoaded before reading favorStrategies or appConfig;
 * until then the map is empty and appConfig is null.
 */
package com.ss.android.article.base.app.account;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.article.base.app.ArticleAppData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginDialogStrategyConfig {

    private boolean loaded = false;
    public Context context;
    public ArticleAppData appConfig;

    public HashMap<String, LoginStrategyItem> favorStrategies =
            new HashMap<>();

    public LoginDialogStrategyConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A parse error is printed and still marks the instance loaded, so the JSON is not parsed
     * again.
     */
    public final void ensureLoaded() {
        if (!loaded) {
            appConfig = ArticleAppData.obtainInstance();
            String strategyStr = appConfig.loginDialogStrategy ;
            if (!TextUtils.isEmpty(strategyStr)) {
                try {
                    JSONObject strategy = new JSONObject(strategyStr);
                    JSONObject favorStrategy = strategy.optJSONObject("favor");
                    if (favorStrategy != null) {
                        parseStrategies(favorStrategy, favorStrategies);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            loaded = true;
        }

    }

    /**
     * Every key gets an item, even when its value is not an object; such an item keeps its
     * defaults. For example, {"detail":{"action_type":2,"action_tick":[1,3]}} maps "detail" to
     * actionType 2 and actionTicks [1,3]. A missing action_type gives 0, and non-numeric ticks
     * become 0.
     */
    private static void parseStrategies(JSONObject strategy,
                                        Map<String, LoginStrategyItem> dest) {
        Iterator<String> keys = strategy.keys();
        String key;
        while (keys.hasNext()) {
            key = keys.next();
            JSONObject sub = strategy.optJSONObject(key);
            LoginStrategyItem item = new LoginStrategyItem();
            if (sub != null) {
                item.actionType = sub.optInt("action_type");
                JSONArray ticksArr = sub.optJSONArray("action_tick");
                if (ticksArr != null) {
                    int len = ticksArr.length();
                    int[] ticks = new int[len];
                    for (int i = 0; i < len; i++) {
                        ticks[i] = ticksArr.optInt(i);
                    }
                    item.actionTicks = ticks;
                }
            }
            dest.put(key, item);
        }
    }

    /**
     * Source-retention markers only; they hold no values and are absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LOGIN_DIALOG_SCENE {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LOGIN_DIALOG_SHOW {
    }

}
