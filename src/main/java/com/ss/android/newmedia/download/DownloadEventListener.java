/*
 * Routes download events from the SDK to the app's logging calls, choosing the call by whether the
 * event belongs to an ad, by its ad event type and by its label. Each ad path wraps the ad id, log
 * extra and track data in a TrackInfo, and passes the extra JSON as a map built by
 * DownloadAdHelper.jsonToMap.
 */
package com.ss.android.newmedia.download;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ss.android.ad.event.TrackInfo;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.download.api.config.DownloadEventLogger;
import com.ss.android.download.api.model.DownloadEventModel;

final class DownloadEventListener implements DownloadEventLogger {
    /**
     * app下载随时可能有事件通知，上层根据当前状况，上报下载事件
     *
     * @param model 下载事件
     */
    @Override
    public final void onRealtimeEvent(@NonNull DownloadEventModel model) {
        // Realtime events are reported only for ad clicks; every other realtime event is dropped.
        if (model.isAd && TextUtils
                .equals(model.label, "click")) {
            android.arch.a.a.c.a(
                    new TrackInfo(model.adId,
                            model.logExtra, model.trackData),
                    model.tag, model.extValue,
                    DownloadAdHelper.jsonToMap(model));
        }
    }

    /**
     * app下载随时可能有事件通知，上层根据当前状况，上报下载事件
     *
     * @param model 下载事件
     */
    @Override
    public final void onEvent(@NonNull DownloadEventModel model) {
        if (model.isAd) {
            // Ad events of type 1 split on the label: "click" takes one call, and any other label
            // takes the call that also receives the label.
            if (model.adEventType == 1) {
                if (TextUtils.equals(model.label,
                        "click")) {
                    android.arch.a.a.c.b(
                            new TrackInfo(
                                    model.adId,
                                    model.logExtra,
                                    model.trackData),
                            model.tag, model.extValue,
                            DownloadAdHelper.jsonToMap(
                                    model));
                } else {
                    //上报广告相关事件
                    android.arch.a.a.c.a(
                            new TrackInfo(
                                    model.adId,
                                    model.logExtra,
                                    model.trackData), model.tag,
                            model.label, model.extValue,
                            DownloadAdHelper.jsonToMap(
                                    model));
                }
            } else {
                // Ad events of any other type go to AdEventLogger with the raw extJson instead of
                // a map, and with a final argument of 0.
                AdEventLogger
                        .logEventWithObject(
                                AbsApplication
                                        .getAppContext(),
                                model.tag, model.label,
                                model.adId, model.extValue,
                                model.extJson, 0);
            }
        } else {
            // Non-ad events keep their category and are logged with the application instance.
            android.arch.a.a.c.a(
                    AbsApplication.getInst(),
                    model.category, model.tag, model.label,
                    model.adId, model.extValue, model.extJson);
        }
    }

}
