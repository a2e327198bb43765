/*
 * Validates ad analytics events and hands them on. The many public overloads reduce to three
 * JSON-building helpers, and all of them end in logEventChecked. That method runs duplicate and
 * field checks, reports a completeness flag to MonitorReporter, and then forwards the event
 * whatever the checks found. Debug toasts and duplicate tracking run only on the local_test and
 * local_dev channels, and lastRecord is the only shared state.
 */
package com.ss.android.common.ad;

import android.arch.util.c;
import android.content.Context;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.R;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventLogger {

    /**
     * Last event that passed EventRecord.isValid; invalid events never replace it, so duplicates
     * are judged against the last valid one.
     */
    private static EventRecord lastRecord = null;

    /**
     * A null event only produces a debug-channel toast; otherwise the event's own provider is
     * used, unlike the overloads below, which pass "umeng".
     */
    public static void logAd(AdEvent event) {
        if (event == null) {
            if (isDebugChannel()) {
                Context appContext = AbsApplication.getAppContext();
                ToastUtils.showToastWithDuration(appContext,
                        appContext.getString(R.string.debug_waring_event_model_null), 3000);
            }
            return;
        }
        logEventChecked(AbsApplication.getAppContext(), event.provider, event.tag, event.label,
                event.adId, event.extValue, event.extra, 0);
    }

    public static void logModel(AdEvent event) {
        logAd(event);
    }

    public static void onAdEvent(AdEvent event) {
        logAd(event);
    }

    public static void logEvent(Context context, String tag, String label, long adId,
            long extValue, String logExtra, int mode) {
        logEventWithExtra(context, tag, label, adId, extValue, logExtra, mode);
    }

    public static void onAdEvent(Context context, String tag, String label, long adId,
            long extValue, String logExtra, int mode) {
        logEventWithExtra(context, tag, label, adId, extValue, logExtra, mode);
    }

    public static void onAdEvent(Context context, String tag, String label, String logExtra,
            long adId, long extValue, JSONObject object, int mode) {
        // A non-null object is changed in place; log_extra is added only when it is given and not
        // already present.
        JSONObject jsonObject = object == null ? new JSONObject() : object;
        try {
            if (logExtra != null && !jsonObject.has("log_extra")) {
                jsonObject.put("log_extra", logExtra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEventWithObject(context, tag, label, adId, extValue, jsonObject, mode);
    }

    public static void onEvent(Context context, String tag, String label, long adId,
            long extValue, JSONObject object, int mode) {
        logEventWithObject(context, tag, label, adId, extValue, object, mode);
    }

    public static void onEvent(Context context, String tag, String label, long adId,
            long extValue, String logExtra, int mode) {
        logEventWithExtra(context, tag, label, adId, extValue, logExtra, mode);
    }

    public static void sendEvent(Context context, String tag, String label, long adId,
            long extValue, JSONObject object, int mode) {
        logEventWithObject(context, tag, label, adId, extValue, object, mode);
    }

    public static void sendEvent(Context context, String tag, String label, long adId,
            long extValue, String logExtra, int mode) {
        logEventWithExtra(context, tag, label, adId, extValue, logExtra, mode);
    }

    public static void sendEventWithLogExtra(Context context, String tag, String label, long adId,
            String logExtra, int mode) {
        logEventDefaultValue(context, tag, label, adId, logExtra, mode);
    }

    /**
     * Builds a fresh object, so no earlier keys survive; JSONObject.put with a null logExtra
     * leaves log_extra absent, which the checks later count as missing.
     */
    public static void logEventWithExtra(Context context, String tag, String label, long adId,
            long extValue, String logExtra, int mode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("log_extra", logExtra).putOpt("is_ad_event", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        logEventChecked(context, "umeng", tag, label, adId, extValue, jsonObject, mode);
    }

    public static void logEventWithObject(Context context, String tag, String label, long adId,
            long extValue, JSONObject object, int mode) {
        // The caller's object is reused and gains is_ad_event only if it lacks one, so an existing
        // value is kept.
        JSONObject jsonObject = object;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        try {
            if (!jsonObject.has("is_ad_event")) {
                jsonObject.put("is_ad_event", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        logEventChecked(context, "umeng", tag, label, adId, extValue, jsonObject, mode);
    }

    public static void logEventDefaultValue(Context context, String tag, String label, long adId,
            String logExtra, int mode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("log_extra", logExtra).putOpt("is_ad_event", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // extValue is fixed at 0 on this path.
        logEventWithObject(context, tag, label, adId, 0L, jsonObject, mode);
    }

    public static void logEventChecked(Context context, String provider, String tag, String label,
            long adId, long extValue, JSONObject object, int mode) {
        // A null context drops the event entirely, before any check or forwarding.
        if (context == null) {
            return;
        }
        //数据校验
        try {
            if (isDebugChannel()) {
                // Two events count as duplicates when tag, label, adId and extValue match and they
                // were created within 200 ms; a match shows a toast, but the event is still sent.
                EventRecord record = new EventRecord(tag, label, adId, extValue, object);
                //检查重复性
                if (lastRecord != null && lastRecord.equals(record)) {
                    String logExtra = "";
                    if (object != null) {
                        // get throws when log_extra is absent; the outer catch then skips the
                        // remaining checks and the report, but the event is still forwarded.
                        logExtra = (String) object.get("log_extra");
                    }
                    ToastUtils.showToastWithDuration(context,
                            context.getString(R.string.debug_waring_duplicated_event, tag, label,
                                    String.valueOf(adId), String.valueOf(extValue), logExtra), 3000);
                }
                if (record.isValid()) {
                    lastRecord = record;
                }
            }

            //检查字段信息完整
            int flag = 0;
            //检查adId
            if (adId <= 1000000000) {
                // Ids up to and including 1000000000 count as bad and set the flag's units digit
                // to 4; mode 4 silences the toasts but not the flag.
                flag = 4;
                if (isDebugChannel() && mode != 4) {
                    if (adId <= 0) {
                        ToastUtils.showToastWithDuration(context,
                                context.getString(R.string.debug_waring_no_adid, tag, label), 3000);
                    } else {
                        ToastUtils.showToastWithDuration(context,
                                context.getString(R.string.debug_waring_adid_error, tag, label,
                                        String.valueOf(adId)), 3000);
                    }
                }
            }

            //检查log_extra
            if (object == null || !object.has("log_extra") ||
                    StringUtils.isEmpty(object.getString("log_extra"))) {
                // A missing or empty log_extra adds 1, so a bad id plus a missing log_extra gives
                // 5.
                flag += 1;
                if (isDebugChannel() && mode != 4) {
                    ToastUtils.showToastWithDuration(context,
                            context.getString(R.string.debug_waring_no_log_extra, tag, label,
                                    String.valueOf(adId)), 3000);
                }
            }

            //检查label是否标准
            if (!StringUtils.isEmpty(label)) {
                int labelLevel = 0;
                // "show" is tested before "click", so a label containing both counts as a show.
                // Worked value: adId 500, no log_extra and label "ad_show" give 4 + 1 + 10 = 15.
                if (label.contains("show")) {
                    labelLevel = 1;
                } else if (label.contains("click")) {
                    labelLevel = 2;
                }
                flag += labelLevel * 10;
            }
            // A flag of 0 means a good id, a present log_extra, and an empty or non-standard
            // label.
            MonitorReporter.reportEvent("ad_event_unknown", flag, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached even when a check throws, because the catch covers only the checks.
        c.a(context, provider, tag, label, adId, extValue, object);
    }

    /**
     * Any exception while reading the channel yields false, which disables the debug checks.
     */
    private static boolean isDebugChannel() {
        boolean isDebug = false;
        try {
            String channel = AbsApplication.getInst().getChannel();
            isDebug = "local_test".equals(channel) || "local_dev".equals(channel);
        } catch (Exception e) {
            // no impl
        }
        return isDebug;
    }
}
