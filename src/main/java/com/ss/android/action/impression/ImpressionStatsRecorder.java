/*
 * Accumulates per-item display durations keyed by each holder's key and turns them into a JSON
 * batch on demand. A start stamps the holder with the elapsed-realtime clock. An end subtracts
 * that stamp, adds the result to a stat created on that key's first end, and resets the stamp to
 * zero, so starts and ends must alternate for a duration to count. Collection calls run the same
 * start or end over every holder the collection reports and notify the listener once per batch,
 * and flushStats converts each stat's start to wall-clock seconds and can empty the map
 * afterwards.
 */
package com.ss.android.action.impression;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.app.AbsApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImpressionStatsRecorder implements ImpressionRecorder {

    /**
     * Receives true when onImpressionStart or a resuming collection call starts items, and false
     * only when a collection call ends items; single ends through onImpressionEnd do not notify
     * it.
     */
    public static interface ImpressionListener {

        void onImpression(boolean visible);

    }

    private static final String TAG = "ImpressionRecorder";

    public final int type;

    public final String name;

    /**
     * Keyed by the holder's i_key for timed items and by "1_" plus the key for recordImpression
     * entries; entries stay until flushStats is called with clear set.
     */
    private final Map<String, ImpressionStat> statsByKey = new HashMap<String, ImpressionStat>();

    private final ImpressionListener listener;

    public String label;

    public ImpressionStatsRecorder(int type, String name, ImpressionListener listener) {
        super();

        this.type = type;
        this.name = name;

        this.listener = listener;
    }

    public ImpressionStatsRecorder(int type, String name, String label, ImpressionListener listener) {
        super();

        this.type = type;
        this.name = name;

        this.listener = listener;

        this.label = label;
    }

    /**
     * Holders without a key are ignored. The stamp comes from the elapsed-realtime clock, so
     * changes to the wall clock do not distort durations.
     */
    private void resumeHolder(ImpressionItemHolder holder, boolean callListener) {
        if (holder != null && holder.i_key != null) {
            if (Logger.debug()) {
                Logger.d(TAG, "resumeImpression " + holder.i_key + " "
                        + name + " invokeHook " + callListener);
            }

            long time = SystemClock.elapsedRealtime();

            // A set stamp means the holder was started and not ended. If it is under 1000 ms old
            // the call is dropped as a repeat and the listener is not called; otherwise the stamp
            // is overwritten and the earlier time is never recorded, e.g. stamp 10,000 and now
            // 10,400 returns, while now 12,000 restamps and the 2,000 ms are lost.
            if (holder.i_time > 0) {
                if ((time >= holder.i_time) && (time - holder.i_time < 1000)) {
                    // resumed less than a second ago, nothing to do
                    return;
                } else if (Logger.debug()) {
                    Logger.v(TAG, "try to resume un-paused impression: " + holder.i_id
                            + " " + holder.i_type + " " + holder.i_time);
                }
            }
            holder.i_time = time;

            if (callListener && listener != null) {
                listener.onImpression(true);
            }

            if (holder instanceof ImpressionAwareItem) {
                ((ImpressionAwareItem) holder).setImpressionActive(true);
            }
        }
    }

    @Override
    public final void onImpressionStart(ImpressionItemHolder holder) {
        resumeHolder(holder, true);
    }

    /**
     * Resume is skipped entirely when the collection reports impressions disabled, but pause runs
     * regardless, so items started earlier are still ended.
     */
    private void resumeOrPauseCollection(ImpressionCollection collection, boolean resume) {
        if (collection != null && (!resume || collection.isImpressionEnabled())) {
            if (Logger.debug()) {
                Logger.d(TAG, ((resume ? "resume" : "pause") + "AllImpression ") + name);
            }

            List<ImpressionItemHolder> holders = collection.getImpressions();
            if (holders != null && !holders.isEmpty()) {
                boolean callListener = false;
                int i = 0;
                for (int n = holders.size(); i < n; i++) {
                    final ImpressionItemHolder holder = holders.get(i);

                    if (holder != null) {
                        // On resume, addImpression receives the index within the holders list, not
                        // an adapter position, and decides per item; on pause every non-null
                        // holder is passed on, and pauseImpression itself skips those without a
                        // running stamp.
                        if (!resume || collection.addImpression(i, holder)) {
                            callListener = true;

                            if (resume) {
                                resumeHolder(holder, false);
                            } else {
                                pauseImpression(holder);
                            }
                        } else {
                            // A rejected holder loses any running stamp without its time being
                            // recorded, so a later end ignores it.
                            holder.i_time = 0;
                        }
                    }
                }

                // Any non-null holder that is handled sets callListener, so on pause the listener
                // fires even if no holder had a running stamp.
                if (callListener && listener != null) {
                    listener.onImpression(resume);
                }
            }
        }
    }

    @Override
    public final void onImpressionCollectionStart(ImpressionCollection collection) {
        resumeOrPauseCollection(collection, true);
    }

    /**
     * Only a holder with a key and a running stamp counts; an end with no matching start does
     * nothing.
     */
    private void pauseImpression(ImpressionItemHolder holder) {
        if (holder != null && holder.i_key != null && holder.i_time > 0) {
            if (Logger.debug()) {
                Logger.d(TAG, "pauseImpression " + holder.i_key + " " + name);
            }

            long end = SystemClock.elapsedRealtime();

            ImpressionStat stat = statsByKey.get(holder.i_key);
            // The first end for a key copies the holder's descriptive fields. Later ends for the
            // same key only add time, so changes to the holder's values are not picked up, apart
            // from the style pair, which is zeroed for ads on every end.
            if (stat == null) {
                stat = new ImpressionStat();
                stat.impressionId = holder.i_id;
                stat.impressionType = holder.i_type;
                stat.startTime = end;
                stat.totalDuration = 0;
                stat.maxDuration = 0;
                stat.value = holder.i_value;
                stat.extName1 = holder.i_ext_name1;
                stat.extValue1 = holder.i_ext_value1;
                stat.extName2 = holder.i_ext_name2;
                stat.extValue2 = holder.i_ext_value2;
                stat.logExtra = holder.i_log_extra;
                stat.style = holder.getHolderCategory();
                stat.subStyle = holder.getHolderImgStyle();
                statsByKey.put(holder.i_key, stat);
            }

            // Clamped at zero as a guard; e.g. a stamp of 5,000 and an end of 7,500 add 2,500 ms
            // to the total.
            long duration = end - holder.i_time;
            if (duration < 0) {
                duration = 0;
            }

            if (holder.getIsAdForImpressionUse()) {
                // ads do not report style values
                stat.style = 0;
                stat.subStyle = 0;
            }

            // For an ad with a positive duration, a separate show-over event is sent right away,
            // independent of the batch that flushStats builds.
            if (holder.getIsAdForImpressionUse() && duration > 0) {
                JSONObject extJson = new JSONObject();
                long adId = 0;
                try {
                    extJson.put("duration", duration);
                    try {
                        if (!TextUtils.isEmpty(holder.getAdLogExtraForImpressionUse())) {
                            extJson.put("log_extra", holder.getAdLogExtraForImpressionUse());
                        }
                        if (!TextUtils.isEmpty(holder.getAdExtraData())) {
                            extJson.put("ad_extra_data", holder.getAdExtraData());
                        }
                        // An ID that does not parse as a long, null included, throws here; the raw
                        // ID then goes under value and adId stays 0. Fields put before the throw
                        // are kept.
                        adId = Long.valueOf(holder.getAdIDForImpressionUse());
                    } catch (Exception e) {
                        extJson.put("value", holder.getAdIDForImpressionUse());
                    }
                    AdEventLogger.logEventWithObject(AbsApplication.getInst(), "embeded_ad", "show_over", adId, 0, extJson, 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // maxDuration keeps the longest single span and totalDuration the sum; e.g. spans of
            // 2,000 and 3,000 ms give a max of 3,000 and a total of 5,000.
            if (stat.maxDuration < duration) {
                stat.maxDuration = duration;
            }

            stat.totalDuration += duration;

            // Resetting the stamp marks the holder as ended, so a repeated end adds nothing and
            // the next start is not taken as a repeat.
            holder.i_time = 0;

            if (holder instanceof ImpressionAwareItem) {
                ((ImpressionAwareItem) holder).setImpressionActive(false);
            }
        }
    }

    @Override
    public final void onImpressionEnd(ImpressionItemHolder holder) {
        pauseImpression(holder);
    }

    @Override
    public final void onImpressionCollectionEnd(ImpressionCollection collection) {

        resumeOrPauseCollection(collection, false);

    }

    @Override
    public final void recordImpression(String key, String id,
            String extraName1, long extraValue1, String extraName2, int extraValue2) {

        // Entries from here always use type 1 and the prefixed key, carry no duration and are
        // created only once; a second call with the same key leaves the first entry untouched.
        final int type = 1;

        String statKey = type + "_" + key;

        long time = SystemClock.elapsedRealtime();

        ImpressionStat stat = statsByKey.get(statKey);
        if (stat == null) {
            stat = new ImpressionStat();
            stat.impressionId = id;
            stat.impressionType = type;

            stat.extName1 = extraName1;
            stat.extValue1 = extraValue1;

            stat.extName2 = extraName2;
            stat.extValue2 = extraValue2;

            stat.startTime = time;
            stat.totalDuration = 0;
            stat.maxDuration = 0;

            statsByKey.put(statKey, stat);
        }
    }

    /**
     * Stats without a positive startTime are skipped. Any exception stops the loop and keeps the
     * objects already added; clear still runs afterwards, so when it is set, stats not yet written
     * are dropped.
     */
    public final JSONArray flushStats(boolean clear) {
        JSONArray jsonArray = new JSONArray();

        try {
            long start = SystemClock.elapsedRealtime();
            long end = System.currentTimeMillis();
            for (ImpressionStat stat : statsByKey.values()) {
                if (stat.startTime > 0) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id", stat.impressionId);
                    jsonObject.put("type", stat.impressionType);
                    // time为秒，精确到秒即可
                    jsonObject.put("time", ((start > stat.startTime)? (end - (start - stat.startTime)) : end) / 1000); // ms to s

                    if (stat.totalDuration > 0) {
                        jsonObject.put("duration", stat.totalDuration);
                    }
                    // max_duration is left out when it equals the total, which is the case after a
                    // single span.
                    if (stat.maxDuration > 0 && stat.maxDuration != stat.totalDuration) {
                        jsonObject.put("max_duration", stat.maxDuration);
                    }

                    if (stat.value != null) {
                        jsonObject.put("value", stat.value);
                    }

                    // The extra names are used as JSON keys themselves, so a name equal to id,
                    // type or another key written earlier overwrites that value.
                    if (!StringUtils.isEmpty(stat.extName1)) {
                        jsonObject.put(stat.extName1, stat.extValue1);
                    }

                    if (!StringUtils.isEmpty(stat.extName2)) {
                        jsonObject.put(stat.extName2, stat.extValue2);
                    }

                    if (!StringUtils.isEmpty(stat.logExtra)) {
                        jsonObject.put("log_extra", stat.logExtra);
                    }

                    // Style fields are written only as a pair and only when both are positive,
                    // which leaves them out for ads, whose values were zeroed.
                    if (stat.subStyle > 0 && stat.style > 0) {
                        jsonObject.put("style", stat.style);
                        jsonObject.put("sub_style", stat.subStyle);
                    }

                    jsonArray.put(jsonObject);
                }
            }
        } catch (Exception e) {
            // ignore
        }

        if (clear) {
            statsByKey.clear();
        }

        return jsonArray;
    }

    /**
     * One aggregated entry per key; startTime is on the elapsed-realtime clock in ms, and both
     * durations are in ms.
     */
    static final class ImpressionStat {

        public long startTime;

        public String impressionId;
        public int impressionType;

        public long totalDuration;
        public long maxDuration;

        public String value;
        public String extName1;
        public long extValue1;

        public String extName2;
        public int extValue2;

        public int style;

        public int subStyle;

        public String logExtra;
    }

}
