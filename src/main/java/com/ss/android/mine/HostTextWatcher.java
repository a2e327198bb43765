/*
 * Applies a typed host to the app's events sender while the text changes; only onTextChanged does
 * any work. Each non-empty edit stores the host in ArticleAppData along with a record time when it
 * differs from the current value. It also flags the data for saving and calls initEventsSender.
 */
package com.ss.android.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.util.EventsSender;

final class HostTextWatcher implements TextWatcher {

    private MineTabFragment fragment;

    HostTextWatcher(MineTabFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            String host = s.toString();
            // A host without a colon gets port 10304 appended; for example, "myhost" becomes
            // "myhost:10304", while "myhost:80" is kept as typed.
            if (!host.contains(":")) {
                host += ":10304";
            }
            ArticleAppData appData = fragment.appInstance;
            if (host != null && !host.equals(appData.eventSenderHost)) {
                appData.eventSenderHost = host;
                appData.eventSenderHostRecordTime = System.currentTimeMillis();
                // This only sets mNeedSaveData; nothing is persisted in this method.
                appData.mNeedSaveData = true;
            }

            if (StringUtils.isEmpty(host)) {
                EventsSender.inst().setHost(appData.eventSenderHost);
                EventsSender.inst().setSenderEnable(false);
            } else {
                appData.initEventsSender();
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
