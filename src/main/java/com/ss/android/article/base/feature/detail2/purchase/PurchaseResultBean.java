/*
 * Parses a purchase result JSON through the shared JSON manager, mapping code, item_id, group_id,
 * aggr_type and msg onto fields. isSuccess is true only for code 1. Any other code, including a
 * missing code that keeps the default 0, counts as failure.
 */
package com.ss.android.article.base.feature.detail2.purchase;

import com.bytedance.article.service.impl.JsonManager;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseResultBean implements Serializable {
    @SerializedName("code")
    private int mCode;
    @SerializedName("item_id")
    private long mItemId;
    @SerializedName("group_id")
    private long mGroupId;
    @SerializedName("aggr_type")
    private int mAggrType;
    @SerializedName("msg")
    private String mMsg;

    public static PurchaseResultBean toBean(String json) {
        return JsonManager.getInstance().fromJson(json, PurchaseResultBean.class);
    }

    public int getAggrType() {
        return mAggrType;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public long getItemId() {
        return mItemId;
    }

    public String getMsg() {
        return mMsg;
    }

    public boolean isSuccess() {
        return mCode == 1;
    }

}
