/*
 * Handles a tap on a video ad's play area with three outcomes. With no network it shows a toast
 * and logs nothing. On a mobile connection, when playback there is not yet allowed, it asks for
 * confirmation and logs the click. Otherwise it plays at once and logs the click.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.ss.android.ad.event.TrackInfo;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.article.base.feature.model.VideoDownloadAd;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.detail.R;
import com.ss.android.theme.CallbackKeys;

final class VideoPlayClickListener implements View.OnClickListener {
    private BaseAd ad;
    private VideoAdView owner;

    VideoPlayClickListener(VideoAdView videoAdView, BaseAd baseAd) {
        this.owner = videoAdView;
        this.ad = baseAd;
    }

    @Override
    public final void onClick(View v) {
        String eventTag;
        boolean isPhoneVideoAd = this.ad instanceof PhoneVideoAd;
        // The network check comes first, so an offline tap never shows the mobile dialog or logs a
        // click.
        if (!NetworkUtils.isNetworkAvailable(this.owner.getContext())) {
            ToastUtils.showToast(this.owner.getContext(), R.string.network_unavailable);
        } else if (!NetworkUtils.isWifi(this.owner.getContext()) && !ArticleAppData.obtainInstance().getAllowPlay()) {
            // Ask before playing over a mobile connection
            AlertDialog.Builder builder = CallbackKeys.createDialogBuilder(this.owner.getContext());
            // With no article on the owner, the group id passed to the dialog buttons and the log
            // call is 0.
            long groupId;
            if (this.owner.article == null) {
                groupId = 0L;
            } else {
                groupId = this.owner.article.mGroupId;
            }
            builder.setMessage(R.string.video_mobile_play_dlg_content);
            // Each button gets its own listener carrying the owner and group id; playback is left
            // to those listeners.
            builder.setPositiveButton(R.string.video_mobile_play, new NetAlertConfirmListener(this.owner, groupId));
            builder.setNegativeButton(R.string.video_mobile_stop, new NetAlertCancelListener(this.owner, groupId));
            android.arch.a.a.c.a(this.owner.getContext(), "video", "net_alert_show", groupId, this.owner.adId);
            // A non-cancelable dialog forces the user to choose play or stop rather than
            // dismissing it.
            builder.setCancelable(false);
            builder.show();
            // The click is logged as soon as the dialog is shown, before the user chooses.
            if (isPhoneVideoAd) {
                eventTag = "detail_call";
            } else {
                eventTag = "detail_ad";
            }
            // Download-video ads are logged through a TrackInfo built from the owner's ad id, log
            // extra and click-track URLs; other ads go through AdEventLogger with the owner's
            // extra JSON.
            if (this.ad instanceof VideoDownloadAd) {
                android.arch.a.a.c.a(new TrackInfo(this.owner.adId, this.owner.logExtra, this.owner.clickTrackUrls), eventTag, 0L, null);
            } else {
                AdEventLogger.logEventWithObject(this.owner.getContext(), eventTag, "click", this.owner.adId, 0L, this.owner.extraJson, 1);
            }
        } else {
            // Playback starts before the click is logged, the reverse of the dialog branch.
            this.owner.playVideo();
            if (isPhoneVideoAd) {
                eventTag = "detail_call";
            } else {
                eventTag = "detail_ad";
            }
            if (this.ad instanceof VideoDownloadAd) {
                android.arch.a.a.c.a(new TrackInfo(this.owner.adId, this.owner.logExtra, this.owner.clickTrackUrls), eventTag, 0L, null);
            } else {
                AdEventLogger.logEventWithObject(this.owner.getContext(), eventTag, "click", this.owner.adId, 0L, this.owner.extraJson, 1);
            }
        }
    }
}
