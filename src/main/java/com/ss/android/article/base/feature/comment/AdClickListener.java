/*
 * Debounced click handler shared by a comment ad's root view and its avatar. It reads the ad data
 * from the holder it was built with and records whether the avatar or the content was tapped. It
 * then either opens the download detail page for app ads or opens the ad's URLs for other ads.
 */
package com.ss.android.article.base.feature.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.article.base.feature.detail.model.DetailAdInfo;
import com.ss.android.article.base.feature.model.ad.common.CreativeAd;
import com.ss.android.download.api.model.DeepLinkModel;
import com.ss.android.downloadad.api.settings.AppAdModel;

import java.util.HashMap;
import java.util.Map;

final class AdClickListener extends DebouncingOnClickListener {


    private CommentAdViewHolder holder;

    AdClickListener(CommentAdViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void doClick(View v) {
        Map<String, Object> extraMap = new HashMap<>();
        // A tap on the avatar is reported as "photoname"; any other view, including the root, is
        // reported as "content".
        String action = v == holder.avatarView ? "photoname" : "content";
        extraMap.put("refer", action);
        if (holder.adInfo.isAppAd()) {
            android.arch.a.a.c.a(holder.adInfo.adTrackInfo, holder.adTag, 0L, extraMap);
            Context context = holder.context;
            String adTag = holder.adTag;
            DetailAdInfo adInfo = holder.adInfo;
            // 下载类广告的模型只构建一次并缓存
            if (adInfo.downloadModel == null) {
                AppAdModel.Builder builder = new AppAdModel.Builder();
                builder.adId = adInfo.adId;
                builder.logExtra = adInfo.logExtra;
                builder.downloadUrl = adInfo.downloadUrl;
                // An empty app name falls back to the ad source.
                builder.appName = !TextUtils.isEmpty(adInfo.appName) ? adInfo.appName : adInfo.source;
                builder.packageName = adInfo.packageName;
                builder.deepLink = new DeepLinkModel(adInfo.openUrl, adInfo.webUrl, adInfo.webTitle);
                builder.clickTrackUrl = adInfo.clickTrackUrls;
                adInfo.downloadModel = builder.build();
            }
            // The model is stored on adInfo, so later taps on the same ad reuse the model built on
            // the first tap.
            CreativeAd.openDetailPage(context, adTag, adInfo.downloadModel, null);
        } else {
            android.arch.a.a.c.b(holder.adInfo.adTrackInfo, holder.adTag, 0L, extraMap);
            AdActionModel.AdClickOptions.AdClickOptionsBuilder builder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
            builder.adId = holder.adInfo.adId;
            builder.logExtra = holder.adInfo.logExtra;
            builder.context = holder.context;
            builder.tag = holder.adTag;
            builder.shouldTrack = false;
            AdActionModel.AdClickOptions options = builder.build();


            // Opens with openUrl, webUrl and webTitle from the ad info; the options carry the ad
            // id, log extra, context and tag, with shouldTrack off.
            AdActionModel.openAd(holder.context, holder.adInfo.openUrl, holder.adInfo.webUrl,
                    holder.adInfo.webTitle, 0, options);
        }
    }
}
