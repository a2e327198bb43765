/*
 * Handles taps on the creative button of a related-video ad row, reading the ad and all state from
 * the owning view holder. It branches on the ad kind. Action ads dial the ad's phone number, and
 * app ads pass the download URL to the download manager. Form ads open a dialog that loads the
 * form page. Any other ad logs a click and goes through the holder's own row-click handling. Until
 * the holder has bound an ad, a tap does nothing.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.detail.model.TypedAd;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.detail.R;

final class AdButtonClickListener implements View.OnClickListener {
    private RelatedVideoAdViewHolder owner;

    AdButtonClickListener(RelatedVideoAdViewHolder adViewHolder) {
        owner = adViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (owner.typedAd == null) {
            return;
        }
        if (owner.typedAd.isActionType()) {
            // An action ad with an empty phone number ignores the tap completely, and no event is
            // logged.
            if (!TextUtils.isEmpty(owner.typedAd.phoneNumber)) {
                AdEventLogger.logEventWithObject(owner.context, "detail_ad_list", "click_call", owner.typedAd.mId,
                        0L, owner.buildAdLogJson(), 1);
                android.arch.a.a.c.b(owner.trackInfo,
                        "detail_ad_list", 2L, null);
                IntentUtils.callPhone(owner.context, owner.typedAd.phoneNumber);
            }
        } else if (owner.typedAd.isAppType()) {
            // The config is created on first use and cached on the holder, so the row-tap path
            // reuses it too. Whichever path creates it first fixes its first label
            // ("detail_ad_list" here, "detail_ad" in onItemClick).
            if (owner.downloadEventConfig == null) {
                owner.downloadEventConfig = android.arch.a.a.c.h("detail_ad_list",
                        "detail_download_ad");
            }
            AdDownloadManager.getInstance().action(owner.typedAd.mDownloadUrl,
                    2, owner.downloadEventConfig,
                    android.arch.a.a.c.a(owner.typedAd));
        } else if (owner.typedAd.isFormType()) {
            if (!StringUtils.isEmpty(owner.typedAd.formUrl)) {
                android.arch.a.a.c.b(owner.trackInfo,
                        "detail_ad_list", 0L, null);
                AdEventLogger.logEventDefaultValue(owner.context, "detail_ad_list", "click_button",
                        owner.typedAd.mId,
                        owner.typedAd.mLogExtra, 1);
                FormAdDialog.FormAdDialogBuilder builder =
                        new FormAdDialog.FormAdDialogBuilder((Activity) owner.context);
                builder.theme = R.style.form_ad_dialog;
                FormAdDialog.FormAdDialogBuilder formAdDialogBuilder = builder
                        .setHeight(owner.typedAd.formHeight)
                        .setWidth(owner.typedAd.formWidth);
                formAdDialogBuilder.url = owner.typedAd.formUrl;
                formAdDialogBuilder.adaptive = owner.typedAd.useSizeValidation;
                formAdDialogBuilder.cid = owner.typedAd.mId;
                formAdDialogBuilder.logExtra = owner.typedAd.mLogExtra;
                // The holder keeps a reference to the last dialog created; each form tap replaces
                // it.
                owner.formAdDialog = formAdDialogBuilder.create();
                // If create() returns null, no dialog is shown and no callbacks are attached.
                if (owner.formAdDialog != null) {
                    owner.formAdDialog.callback = new FormAdCallbackAdapter(owner);
                    owner.formAdDialog.listener = owner.formAdListener;
                    owner.formAdDialog.show();
                }
            }
        } else {
            AdEventLogger.logEventDefaultValue(owner.context, "detail_ad_list",
                    "ad_click", owner.typedAd.mId, owner.typedAd.mLogExtra, 1);
            // Passing titleLayout sends the tap through the same handler as a tap on the row. That
            // handler opens the ad page or defers to the superclass, depending on adType.
            owner.onItemClick(owner.titleLayout);
        }
    }
}
