/*
 * Supplies account-dialog settings and title text from the shared ArticleAppData instance. The
 * first isSyncAfterLoginEnabled call reads the sync flag and parses the server title JSON into two
 * maps. getDialogTitle reads the title map, so server titles take effect only after that call has
 * run; before it, every lookup falls back to bundled string resources. The remaining getters read
 * ArticleAppData afresh on each call.
 */
package com.ss.android.article.base.app.account;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.account.v2.config.AccountInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccountDialogTextProvider implements AccountInfo {

    private Context context;
    private boolean enabled = true;
    /**
     * Set after the first load attempt even when the JSON fails to parse, so parsing is never
     * retried.
     */
    private boolean loaded;
    /**
     * Server titles keyed by scene name, for example "title_favor"; filled only during the first
     * isSyncAfterLoginEnabled call.
     */
    private HashMap<String, String> titles = new HashMap<>();
    private HashMap<String, String> quickTitles = new HashMap<>();

    public AccountDialogTextProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isSyncAfterLoginEnabled() {
        if (!loaded) {
            ArticleAppData appData = ArticleAppData.obtainInstance();
            int showQuickLogin = appData.quickLogin;
            int readWeixinName = appData.readWeixinName;
            // Any non-zero ssSyncAfterLogin enables sync, and 0 disables it.
            enabled = appData.ssSyncAfterLogin != 0;
            String registerPageTitle = appData.registerPageTitle;
            String registerBtnText = appData.registerButtonText;
            String strategy = appData.loginPageTitle;
            // An empty loginPageTitle leaves both maps empty. Otherwise the "dialog_title" and
            // "quick_dialog_title" objects are copied into their maps.
            if (!TextUtils.isEmpty(strategy)) {
                try {
                    JSONObject strategyObj = new JSONObject(strategy);
                    JSONObject dialogTitleHash =
                            strategyObj.optJSONObject("dialog_title");
                    if (dialogTitleHash != null) {
                        loadTitles(dialogTitleHash, titles);
                    }

                    JSONObject quickDialogTitleHash =
                            strategyObj.optJSONObject("quick_dialog_title");
                    if (quickDialogTitleHash != null) {
                        loadTitles(quickDialogTitleHash, quickTitles);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            loaded = true;
        }

        return enabled;
    }

    /**
     * Copies every key's value as a string, so {"title_favor":"Log in to save"} stores
     * "title_favor" -> "Log in to save". optString turns non-string values into their text form,
     * and a repeated key overwrites the earlier entry.
     */
    private static void loadTitles(JSONObject strategyObj, Map<String, String> dest) {
        Iterator<String> keys = strategyObj.keys();
        String key;
        String value;
        // load dialog titles
        while (keys.hasNext()) {
            key = keys.next();
            value = strategyObj.optString(key);
            dest.put(key, value);
        }
    }

    @Override
    public JSONArray getThirdPartyLoginConfig() {
        return ArticleAppData.obtainInstance().getAppSettings().getThirdPartyLoginConfig();
    }

    @Override
    public String getDialogTitle(String title) {
        String titleStr;
        // A null or empty scene gives the default title without consulting the map.
        if (TextUtils.isEmpty(title)) {
            titleStr = context.getString(R.string.account_dialog_title_default);
        } else {
            titleStr = titles.get(title);
            // A missing or empty server title falls back to a per-scene resource. For example,
            // "title_register" with no server entry yields account_dialog_title_register, and any
            // unlisted scene yields the default title.
            if (TextUtils.isEmpty(titleStr)) {
                switch (title) {
                    case "title_favor":
                        titleStr = context.getString(R.string.account_dialog_title_favor);
                        break;
                    case "title_register": {
                        titleStr = context.getString(R.string.account_dialog_title_register);
                    }
                    break;
                    case "title_pgc_like": {
                        titleStr = context.getString(R.string.account_dialog_title_pgc_like);
                    }
                    break;
                    default:
                        titleStr = context.getString(R.string.account_dialog_title_default);
                        break;
                }
            }
        }

        return titleStr;
    }

    @Override
    public String getMobileByTelecom() {
        return ArticleAppData.obtainInstance().mobileByTelecom;
    }
}
