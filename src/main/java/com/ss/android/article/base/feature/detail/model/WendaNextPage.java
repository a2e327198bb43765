/*
 * Serializable holder of next-page fields. extract fills it by turning a JSON object back into
 * text and passing that to JsonManager.fromJson along with this class.
 */
package com.ss.android.article.base.feature.detail.model;

import com.bytedance.article.service.impl.JsonManager;

import java.io.Serializable;

import org.json.JSONObject;

public class WendaNextPage implements Serializable {
    public String all_answer_text;
    public boolean has_next;
    public String next_ansid;
    public String next_answer_schema;
    public String next_answer_text;
    public boolean show_toast;

    /**
     * Null input returns null. Otherwise the object is converted to a string, because fromJson
     * takes text and a target class.
     */
    public static WendaNextPage extract(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        return JsonManager.getInstance().fromJson(jSONObject.toString(), WendaNextPage.class);
    }
}
