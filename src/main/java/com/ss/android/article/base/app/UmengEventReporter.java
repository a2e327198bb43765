/*
 * Forwards each event it receives through the e.a interface to AppLog.onEvent under a fixed
 * category. It prints and swallows any throwable, so reporting never propagates an error.
 */
package com.ss.android.article.base.app;

import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

final class UmengEventReporter implements com.bytedance.ttnet.utils.e.a {

    @Override
    public void a(String eventId, String label, int duration, JSONObject jsonObject) {
        try {
            AppLog.onEvent(null, "umeng", eventId, label, duration, 0, jsonObject);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
