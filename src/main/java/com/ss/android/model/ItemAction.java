/*
 * Describes one user action on an item, built from an action name, an item identity, an action
 * type, a source id and an optional JSON extra string. The constructor parses that JSON once:
 * filter words only for a dislike, the extra string only for action types 1 and 2, and ad id,
 * clicked flag and log extra whenever their keys exist. isValid then requires a non-empty action,
 * a positive group id and a positive source id.
 */
package com.ss.android.model;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemAction {
    public final String action;
    public int actionType;
    public long adId;
    public boolean clicked;
    public String extra;
    public String extraJson;
    public JSONArray filterWords;
    public final ItemIdentity item;
    public String logExtra;
    public final long sourceId;

    public ItemAction(String action, long groupId, int actionType, long sourceId, String extra) {
        this(action, new ItemIdentity(groupId), actionType, sourceId, extra);
    }

    public ItemAction(String action, ItemIdentity item, int actionType, long sourceId, String extraJson) {
        this.action = action;
        this.sourceId = sourceId;
        this.item = item;
        this.actionType = actionType;
        this.extraJson = extraJson;
        if (!StringUtils.isEmpty(extraJson)) {
            // Parse errors are logged and swallowed, keeping whatever was read before the failure;
            // e.g. a dislike without filter_words makes new JSONArray("") throw, so adId, clicked
            // and logExtra stay at their defaults.
            try {
                JSONObject extra = new JSONObject(extraJson);
                if (isDislike()) {
                    this.filterWords = new JSONArray(extra.optString("filter_words"));
                }
                if (isSpecialType()) {
                    this.extra = extra.optString("extra");
                }
                if (extra.has("ad_id")) {
                    this.adId = extra.optLong("ad_id");
                }
                if (extra.has("clicked")) {
                    this.clicked = extra.optBoolean("clicked");
                }
                if (extra.has("log_extra")) {
                    this.logExtra = extra.optString("log_extra");
                }
            } catch (Exception e) {
                Logger.e("ItemActionV3", "exception in extractExtra : " + e.toString());
            }
        }
    }

    public final boolean isValid() {
        return !StringUtils.isEmpty(this.action) && this.item.mGroupId > 0 && this.sourceId > 0;
    }

    public final boolean isDislike() {
        return "dislike".equals(this.action);
    }

    public final boolean isSpecialType() {
        return this.actionType == 1 || this.actionType == 2;
    }
}
