/*
 * Parses the app's question-and-answer settings JSON and answers display settings from it, with
 * built-in defaults when the settings are missing.
 */
package com.ss.android.wenda.answerlist;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;

import org.json.JSONException;
import org.json.JSONObject;

public final class WendaConfig {
    public JSONObject settings;

    private WendaConfig(String json) {
        try {
            // An empty or malformed string leaves settings null; a parse error is only printed.
            if (!StringUtils.isEmpty(json)) {
                this.settings = new JSONObject(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static WendaConfig getInstance() {
        // Each call parses the current settings string into a new instance.
        return new WendaConfig(ArticleAppData.obtainInstance().wendaSettings);
    }

    public final Boolean shouldShowPicture() {
        // Pictures are shown by default when there are no settings or the key is absent.
        if (this.settings == null) {
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(this.settings.optBoolean("question_brow_show_picture", true));
    }
}
