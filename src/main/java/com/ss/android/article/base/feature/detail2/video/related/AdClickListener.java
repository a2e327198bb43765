/*
 * Handles taps on the video detail ad card of a VideoAdBinder, reading the binder's detailInfo and
 * buttonAd at click time instead of keeping ad state of its own. It builds a JSON extra, passes a
 * label chosen from the ad type to android.arch.a.a.c.a, and then opens the ad. App ads go through
 * CreativeAd.openDetailPage, other button ads go through AdActionModel.openAd, and cards without a
 * button ad launch the detail url through AppUtil. VideoAdBinder.bindAd clears detailInfo when it
 * unbinds, so a click after that returns at the first check.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.article.base.feature.model.ad.common.CreativeAd;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONObject;

final class AdClickListener implements View.OnClickListener
{
    private VideoAdBinder binder;
    
    AdClickListener(final VideoAdBinder binder) {
        this.binder = binder;
    }
    
    @Override
    public final void onClick(final View view) {
        // With no url there is nothing to open, so the extra, the label call and the opening are
        // all skipped.
        if (this.binder.detailInfo == null || this.binder.detailInfo.url == null) {
            return;
        }
        JSONObject jsonObject = null;
        // The extra always carries is_ad_event=1 and adds log_extra only when the ad has one. When
        // buttonAd is null, reading mLogExtra throws inside this try and is caught, so the extra
        // then holds only is_ad_event.
        try {
            (jsonObject = new JSONObject()).put("is_ad_event", 1);
            if (!StringUtils.isEmpty(this.binder.buttonAd.mLogExtra)) {
                jsonObject.put("log_extra", this.binder.buttonAd.mLogExtra);
            }
        }
        catch (Exception ex) {}
        final Context context = this.binder.context;
        final VideoAdBinder binder = this.binder;
        if (binder.buttonAd != null) {
            // Event label depends on the ad type
            String s;
            // Example: mType "web" gives the label embeded_ad, and any type not listed gives the
            // empty label.
            if ("app".equals(binder.buttonAd.mType)) {
                s = "detail_download_ad";
            }
            else if ("action".equals(binder.buttonAd.mType)) {
                s = "detail_call";
            }
            else if ("web".equals(binder.buttonAd.mType)) {
                s = "embeded_ad";
            }
            else {
                s = "";
            }
            android.arch.a.a.c.a(context, s, "click_card", this.binder.buttonAd.mId, 0L, jsonObject);
        }
        if (this.binder.buttonAd != null) {
            if ("app".equals(this.binder.buttonAd.mType)) {
                // App ads fall back to the detail url when they have no web URL. This writes
                // into the bound buttonAd, so later clicks see the filled-in value.
                if (TextUtils.isEmpty(this.binder.buttonAd.mWebUrl)) {
                    this.binder.buttonAd.mWebUrl = this.binder.detailInfo.url;
                }
                CreativeAd.openDetailPage(this.binder.context, "feed_download_ad", this.binder.buttonAd.createDownloadModel(), android.arch.a.a.c.a(this.binder.buttonAd));
            }
            else {
                // Non-app ads copy the id, log extra, source, intercept flag and download-dialog
                // setting into click options, then open detailInfo.url with the ad's orientation.
                final AdActionModel.AdClickOptions.AdClickOptionsBuilder builder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
                builder.context = this.binder.context;
                builder.tag = "detail_ad";
                builder.adId = this.binder.buttonAd.mId;
                builder.logExtra = this.binder.buttonAd.mLogExtra;
                builder.source = this.binder.buttonAd.mSource;
                builder.interceptFlag = this.binder.buttonAd.mInterceptFlag;
                builder.disableDownloadDialog = this.binder.buttonAd.isDisableDownloadDialog();
                final AdActionModel.AdClickOptions options = builder.build();
                AdActionModel.openAd(this.binder.context, "", this.binder.detailInfo.url, "", this.binder.buttonAd.mOrientation, options);
            }
        }
        else {
            // With no button ad, the detail url is launched directly.
            AppUtil.startAdsAppActivity(this.binder.context, this.binder.detailInfo.url);
        }
    }
}
