package com.ss.android.article.common.ugcnetwork.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reply of the UGC post detail API: err_no (0 on success), err_tips, and the post's data.
 */
public class PostDetailInfoResponse {
    public int errorCode;
    public String errorTips;
    public JSONObject data;

    /**
     * Null for text that is not a JSON object.
     */
    public static PostDetailInfoResponse parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            PostDetailInfoResponse response = new PostDetailInfoResponse();
            response.errorCode = json.optInt("err_no");
            response.errorTips = json.optString("err_tips");
            response.data = json.optJSONObject("data");
            return response;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
