/*
 * Logs ad events for a form dialog opened from the JS bridge, all under the "jsbridge_form" tag
 * and carrying the item id and log extra: backing out records "click_cancel", and a load error
 * records "load_fail".
 */
package com.ss.android.article.base.feature.app.jsbridge;

import android.app.Activity;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class FormListener implements FormAdDialog.FormAdCallback
{
    private Activity activity;
    private long itemId;
    private String logExtra;

    FormListener(Activity activity, long itemId, String logExtra)
    {
        this.activity = activity;
        this.itemId = itemId;
        this.logExtra = logExtra;
    }

    @Override
    public final void onBack()
    {
        AdEventLogger.logEventWithExtra(activity, "jsbridge_form", "click_cancel", itemId, 0L, logExtra, 0);
    }

    @Override
    public final void onLoadError()
    {
        AdEventLogger.logEventWithExtra(activity, "jsbridge_form", "load_fail", itemId, 0L, logExtra, 0);
    }
}
