/*
 * Holds one ad analytics event, built through the nested Builder, which fills defaults into the
 * extra JSON before constructing it. Two events are equal when their core fields match, they were
 * created within 200 ms of each other, and their extra data agree on log_extra and key count.
 */
package com.ss.android.common.ad;

import com.bytedance.common.utility.StringUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONObject;

public final class AdEvent {

    final String tag;
    final String label;
    final long adId;
    final long extValue;
    final JSONObject extra;
    String provider;
    // internal info
    private final long createdAt;

    AdEvent(String provider, String tag, String label, long adId, long extValue,
            JSONObject extra) {

        this.provider = provider;
        this.tag = tag;
        this.label = label;
        this.adId = adId;
        this.extValue = extValue;
        this.extra = extra;

        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || !(other instanceof AdEvent)) {
            return false;
        }

        AdEvent otherEvent = (AdEvent) other;
        // Example: the same tag, label, adId and extValue but created 250 ms apart gives false,
        // because the gap exceeds 200.
        if (!StringUtils.equal(tag, otherEvent.tag) ||
                !StringUtils.equal(label, otherEvent.label) ||
                adId != otherEvent.adId ||
                extValue != otherEvent.extValue ||
                Math.abs(createdAt - otherEvent.createdAt) > 200) {
            return false;
        }

        if (otherEvent != null) {
            JSONObject oExtra = otherEvent.extra;
            // A missing extra on either side makes the events unequal. Distinct extra objects
            // compare only their log_extra strings (optString gives an empty string when the key
            // is absent) and their key counts.
            if (extra == null || oExtra == null) {
                return false;
            }
            if (extra != oExtra) {
                String extraLogExtra = extra.optString("log_extra");
                String oExtraLogExtra = oExtra.optString("log_extra");
                if (!extraLogExtra.equals(oExtraLogExtra) || extra.length() != oExtra.length()) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the four fields that equals compares, so equal events share a hash; each long
        // contributes only its low 32 bits.
        return tag.hashCode() + label.hashCode() + (int) adId + (int) extValue;
    }

    public static final class Builder {
        public String tag;
        public String label;
        public long adId;
        public long extValue;
        public String logExtra;
        public JSONObject extra;
        public Map<String, Object> extraMap;
        private String provider;

        /**
         * Writes into the builder's own extra object, so a JSONObject supplied by the caller is
         * changed in place, and keys already in extra win over logExtra and extraMap. Example:
         * extra holding log_extra "a" with logExtra "b" keeps "a".
         */
        public final AdEvent build() {
            if (StringUtils.isEmpty(provider)) {
                provider = "umeng";
            }
            if (extra == null) {
                extra = new JSONObject();
            }

            try {
                if (!extra.has("log_extra")) {
                    extra.putOpt("log_extra", logExtra);
                }

                if (extraMap != null && !extraMap.isEmpty()) {
                    Iterator<Entry<String, Object>> it = extraMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Entry<String, Object> entry = it.next();
                        if (!extra.has(entry.getKey())) {
                            extra.putOpt(entry.getKey(), entry.getValue());
                        }
                    }
                }

                if (!extra.has("is_ad_event")) {
                    extra.putOpt("is_ad_event", "1");
                }
            } catch (Exception e) {
                // no impl
            }
            return new AdEvent(provider, tag, label, adId, extValue, extra);
        }
    }
}
