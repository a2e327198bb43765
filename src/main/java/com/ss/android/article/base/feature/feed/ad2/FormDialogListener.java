/*
 * Logs what happens in a form dialog for the ad of the owning FormClickListener's holder. A back
 * press logs feed_form click_cancel, and a load error logs feed_form load_fail. Both read
 * owner.host.feedAd when the event fires, so they log whichever ad the holder has at that moment.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class FormDialogListener implements FormAdDialog.FormAdCallback {
    private FormClickListener owner;

    FormDialogListener(FormClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onBack() {
        AdEventLogger.logEventWithExtra(owner.host.context,
                                         "feed_form",
                                         "click_cancel",
                                         owner.host.feedAd.mId,
                                         0L,
                                         owner.host.feedAd.mLogExtra,
                                         2);
    }

    @Override
    public final void onLoadError() {
        AdEventLogger.logEventWithExtra(owner.host.context,
                                         "feed_form",
                                         "load_fail",
                                         owner.host.feedAd.mId,
                                         0L,
                                         owner.host.feedAd.mLogExtra,
                                         2);
    }
}
