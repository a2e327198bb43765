/*
 * Snapshot of one ad event, used by AdEventLogger to spot duplicates and to decide which events
 * may become the comparison baseline.
 */
package com.ss.android.common.ad;

import com.bytedance.common.utility.StringUtils;

import org.json.JSONObject;

final class EventRecord {
    private String tag;
    private String label;
    private long extValue;
    private JSONObject extra;
    private long createdAt;

    private long adId;

    EventRecord(String tag, String label, long adId, long extValue, JSONObject extra) {
        this.tag = tag;
        this.label = label;
        this.adId = adId;
        this.extValue = extValue;
        this.extra = extra;
        this.createdAt = System.currentTimeMillis();
    }

    public final boolean isValid() {
        try {
            // Valid needs a non-empty tag and label, an adId of at least 1000000000, and a
            // log_extra key; JSONObject.get throws when the key is absent, which lands in the
            // catch and returns false.
            return !StringUtils.isEmpty(tag) && !StringUtils.isEmpty(label) &&
                    adId >= 1000000000 && extra != null && extra.get("log_extra") != null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof EventRecord)) {
            return false;
        }

        EventRecord otherRecord = (EventRecord) other;
        // Unlike AdEvent.equals, this ignores the extra JSON; creation times up to and including
        // 200 ms apart match.
        return (StringUtils.equal(this.tag, otherRecord.tag) &&
                StringUtils.equal(this.label, otherRecord.label) &&
                this.adId == otherRecord.adId &&
                this.extValue == otherRecord.extValue &&
                Math.abs(this.createdAt - otherRecord.createdAt) <= 200);
    }

    @Override
    public final int hashCode() {
        return tag.hashCode() + label.hashCode() + (int) adId + (int) extValue;
    }
}
