/*
 * Serializable identity of a shared item: group id, item id, aggregation type, share type and ad
 * id. Every constructor except the five-argument one sets share type 1 and ad id 0. The
 * ItemIdentity constructor copies the first three ids from that object.
 */
package com.ss.android.article.share.entity;

import com.ss.android.model.ItemIdentity;

import java.io.Serializable;

public class ShareItemIdInfo implements Serializable {
    public long mGroupId;
    public long mItemId;
    public int mAggrType;
    public int mShareType;
    public long adId;

    public ShareItemIdInfo(long groupId) {
        this(groupId, 0, 0, 1, 0);
    }

    public ShareItemIdInfo(long groupId, long itemId, int aggrType) {
        this(groupId, itemId, aggrType, 1, 0);
    }

    public ShareItemIdInfo(long groupId, long itemId, int aggrType, int shareType, long adId) {
        mGroupId = groupId;
        mItemId = itemId;
        mAggrType = aggrType;
        mShareType = shareType;
        this.adId = adId;
    }

    public ShareItemIdInfo(ItemIdentity identity) {
        mGroupId = identity.mGroupId;
        mItemId = identity.mItemId;
        mAggrType = identity.mAggrType;
        mShareType = 1;
        adId = 0;
    }

    /**
     * Prefers the item id when it is positive: item 42 gives "i_42", while item 0 with group 7
     * gives "g_7".
     */
    public String getItemKey() {
        return mItemId > 0 ? "i_" + mItemId : "g_" + mGroupId;
    }

    /**
     * Returns false here; subclasses may override it.
     */
    public boolean skipDedup() {
        return false;
    }
}
