/*
 * Writes the category name, list entrance and enter-from values for short video events as JSON
 * fields. getEventObject builds a new object and putParams fills an object the caller passes in.
 * Both use the same three keys and skip any field that is null or empty, so a cleared field drops
 * its key instead of writing an empty value. mFavCategoryName is not written by either method.
 */
package com.ss.android.lite.huoshan;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores event-level parameters for huoshan short video tracking.
 */
public class HuoshanEventParams implements Serializable {

    /** 分类来源 */
    public String mEnterFrom = "click_category";

    /** 分类名 */
    public String mCategoryName = "hotsoon_video";

    /** 收藏 tab 分类名 */
    public String mFavCategoryName = "favorite_tab";

    /** 列表来源 */
    public String mListEntrance;

    /**
     * With the default values the result holds only category_name hotsoon_video and enter_from
     * click_category, because list_entrance is added only once mListEntrance is set.
     */
    public JSONObject getEventObject(){
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(mCategoryName)) {
                jsonObject.put("category_name", mCategoryName);
            }
            if (!TextUtils.isEmpty(mListEntrance)) {
                jsonObject.put("list_entrance", mListEntrance);
            }
            if (!TextUtils.isEmpty(mEnterFrom)) {
                jsonObject.put("enter_from", mEnterFrom);
            }
        } catch (JSONException ex) {
        }
        return jsonObject;
    }


    /**
     * Existing values under these keys in the given object are replaced, and a null argument
     * leaves nothing to fill.
     */
    public void putParams(JSONObject jsonObject) {

        if (jsonObject == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(mCategoryName)) {
                jsonObject.put("category_name", mCategoryName);
            }
            if (!TextUtils.isEmpty(mListEntrance)) {
                jsonObject.put("list_entrance", mListEntrance);
            }
            if (!TextUtils.isEmpty(mEnterFrom)) {
                jsonObject.put("enter_from", mEnterFrom);
            }
        } catch (JSONException ex) {
        }
    }
}
