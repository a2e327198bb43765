package com.ss.android.article.base.feature.message;

import com.ss.android.article.base.feature.update.model.UpdateItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of the message and notification lists: the common update fields only.
 */
public class DongtaiMessage extends UpdateItem {

    public DongtaiMessage(long id) {
        super(id);
    }

    /**
     * Null when the object is null, its id is 0 or below, or it does not parse.
     */
    public static DongtaiMessage parse(JSONObject object) {
        if (object == null) {
            return null;
        }
        long id = object.optLong("id");
        if (id <= 0) {
            return null;
        }
        DongtaiMessage message = new DongtaiMessage(id);
        return message.fromJson(object) ? message : null;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("id", itemId);
        object.put("cell_type", interaction.cellType);
        object.put("cursor", interaction.cursor);
        object.put("reason", interaction.reason);
        object.put("type", type);
        object.put("create_time", createTime);
        object.put("modify_time", modifyTime);
        object.put("content", content);
        object.put("action_desc", actionDesc);
        object.put("device_type", deviceType);
        object.put("device_model", deviceModel);
        object.put("is_pgc_author", isPgcAuthor);
        if (user != null) {
            object.put("user", user.toJson());
        }
        return object;
    }
}
