/*
 * Parses a JSON string once when constructed, and later turns its op_reason_list array into
 * ReasonItem objects holding each entry's number and text. An empty or malformed source leaves
 * json null, so getReasons then returns null.
 */
package com.ss.android.topic.reason;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.activity.model.ReasonItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReasonListParser {

    /**
     * Null when the source was empty or failed to parse. It is public, so callers can also read
     * other keys from it.
     */
    public JSONObject json;

    public ReasonListParser(String source) {
        try {
            if (!StringUtils.isEmpty(source)) {
                json = new JSONObject(source);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the reasons parsed so far, or null if the reason list is missing or empty
     */
    public final List<ReasonItem> getReasons() {
        if (json == null) {
            return null;
        }
        List<ReasonItem> tq = null;
        try {
            // getJSONArray throws when the key is absent or not an array, and the catch below then
            // leaves the result null.
            final JSONArray array = json.getJSONArray("op_reason_list");
            if (array != null && array.length() > 0) {
                tq = new ArrayList<>();
                final int n = array.length();
                for (int i = 0; i < n; i++) {
                    final ReasonItem item = new ReasonItem();
                    // getJSONObject throws if an element is not an object, which ends the loop.
                    // For example, with three entries where the third is not an object, the two
                    // already built are returned.
                    final JSONObject origin = array.getJSONObject(i);
                    // optInt and optString fall back to defaults when a key is missing, so an
                    // entry is never dropped for lacking fields.
                    item.reasonNo = origin.optInt("reason_no");
                    item.reasonText = origin.optString("reason_text");
                    tq.add(item);
                }
                return tq;
            }
        } catch (JSONException e) {
        }
        return tq;
    }

}
