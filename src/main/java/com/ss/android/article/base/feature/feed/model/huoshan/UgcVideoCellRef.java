/*
 * Feed cell for a single UGC video whose impression is logged as type 57, keyed by the inherited
 * ugcVideoEntity id and carrying the cell's log_extra.
 */
package com.ss.android.article.base.feature.feed.model.huoshan;

import com.ss.android.article.base.feature.model.CellRef;

import org.json.JSONException;
import org.json.JSONObject;

public class UgcVideoCellRef extends CellRef {

    public UgcVideoCellRef(int mCategory, String mCategoryName, long mId) {
        super(mCategory, mCategoryName, mId);
    }

    @Override
    public int getImpressionType() {
        return 57;
    }


    @Override
    public String getImpressionId() {
        return ugcVideoEntity != null ? String.valueOf(ugcVideoEntity.id) : "";
    }

    @Override
    public JSONObject getImpressionExtras() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException from put is printed and swallowed, so the caller still gets an
            // object, possibly without log_extra.
            jsonObject.put("log_extra", getLogExtra());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
