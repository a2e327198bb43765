/*
 * Feed cell for a card list that reports impressions with type 57, keyed by the id of the
 * huoshanCard it inherits from CellRef.
 */
package com.ss.android.article.base.feature.feed.model.huoshan;

import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.model.CellRef;

import java.util.List;

import org.json.JSONObject;

public final class HuoshanCellRef extends CellRef {
    public List<UGCVideoEntity> entities;

    public HuoshanCellRef(int mCategory, String mCategoryName, long mId) {
        super(mCategory, mCategoryName, mId);
    }

    @Override
    public final int getImpressionType() {
        return 57;
    }


    @Override
    public final String getImpressionId() {
        // Without a card the id is the empty string; a card with id 12 gives "12". No extras are
        // sent, only an empty object.
        return huoshanCard != null ? String.valueOf(huoshanCard.id) : "";
    }

    @Override
    public final JSONObject getImpressionExtras() {
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }
}
