/*
 * Holds mobile data-flow state that is read from JSON, using the SerializedName keys: a remaining
 * flow amount, cache and current times in seconds, a source tag, reminder texts and support and
 * order flags. init parses a JSON string and marks the result initialized, and toJson writes it
 * back through the same JsonManager. update copies only the support, order and source fields from
 * a newer instance, so the flow and time values stay as they were. initFlag is volatile so that a
 * write on one thread is seen by readers on other threads.
 */
package com.ss.android.article.common.flow;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.article.service.impl.JsonManager;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MobileFlowBean implements Serializable {
    @SerializedName("flow_reminder_msg")
    private String mFlowReminderMsg;
    @SerializedName("order_flow_button")
    private String mOrderFlowButtonTips;

    @SerializedName("cache_time")
    private long cacheTime;
    @SerializedName("current_time")
    private long currentTime;
    @SerializedName("flow")
    private long flow;
    @SerializedName("source")
    private String source;
    @SerializedName("is_support")
    private boolean isSupport;
    @SerializedName("is_order_flow")
    private boolean isOrderFlow;

    private volatile boolean initFlag;

    /**
     * Returns null for an empty string or when parsing yields null, so callers must check the
     * result before use.
     */
    @Nullable
    protected static MobileFlowBean init(String json) {
        if (!TextUtils.isEmpty(json)) {
            MobileFlowBean metaData = JsonManager.getInstance().fromJson(json, MobileFlowBean.class);
            if (metaData != null) {
                metaData.initFlag = true;
                return metaData;
            }
        }
        return null;
    }

    protected void update(MobileFlowBean metaData) {
        if (metaData != null) {
            this.isSupport = metaData.isSupport;
            this.isOrderFlow = metaData.isOrderFlow;
            this.source = metaData.source;
        }
    }

    protected String toJson() {
        return JsonManager.getInstance().toJson(this);
    }

    protected void decreaseFlow(long prefFlow) {
        // Shifting by 10 multiplies flow by 1024 so that prefFlow can be subtracted in the finer
        // unit. The difference is then divided back, truncating, and usage above the total clamps
        // to 0. E.g. flow 5 and prefFlow 1500 give 5120 - 1500 = 3620, and 3620 / 1024 = 3.
        long totalKB = flow << 10;
        this.flow = prefFlow > totalKB ? 0 : (totalKB - prefFlow) / 1024;
    }

    protected void updateFlow(long newFlow) {
        this.flow = newFlow;
    }

    public long getFlow() {
        return flow;
    }

    protected long getCurrentTime() {
        // The times are stored in seconds, and both time getters return milliseconds: a stored
        // 1500 comes back as 1500000.
        return currentTime * 1000;
    }

    protected long getUpdateTime() {
        return cacheTime * 1000;
    }

    protected String getSource() {
        return source;
    }

    public boolean isInit() {
        return initFlag;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public boolean isOrderFlow() {
        return isOrderFlow;
    }

    protected boolean isCarrierData() {
        // Only a source equal to "carrier" counts; a null source gives false.
        return "carrier".equals(source);
    }

    protected String getFlowReminderMsg() {
        return mFlowReminderMsg;
    }

    protected void setOrderFlow(boolean orderFlow) {
        isOrderFlow = orderFlow;
    }

    protected String getOrderFlowButtonTips() {
        return mOrderFlowButtonTips;
    }

    protected void setInitFlag(boolean b) {
        initFlag = b;
    }

    protected void setUpdateTime(@SuppressWarnings("SameParameterValue") long cacheTime) {
        this.cacheTime = cacheTime;
    }

    protected void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    protected void setSupport(boolean b) {
        isSupport = b;
    }

}
