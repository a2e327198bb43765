/*
 * On a click, the media ad's open URL goes through tryConvertScheme and then gets the common
 * parameters. When the result is non-empty, c.a is called with the ad id and the layout's
 * logExtra, and the ads activity starts. An empty result does nothing, and info.mediaAd is
 * dereferenced without a null check.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.common.applog.AppLog;
import com.ss.android.newmedia.util.AppUtil;

public final class MediaClickListener implements View.OnClickListener
{
    private ArticleInfo info;
    private DetailAdMediaLayout layout;
    
    public MediaClickListener(DetailAdMediaLayout adView, ArticleInfo articleInfo)
    {
        layout = adView;
        info = articleInfo;
    }

    @Override
    public final void onClick(final View view) {
        final String addCommonParams = AppLog.addCommonParams(AdsAppActivity.tryConvertScheme(info.mediaAd.mOpenUrl), false);
        if (!StringUtils.isEmpty(addCommonParams)) {
            android.arch.a.a.c.a(layout.getContext(), "detail_ad", "click", info.mediaAd.mId, 0L, layout.logExtra);
            AppUtil.startAdsAppActivity(layout.getContext(), addCommonParams);
        }
    }
}
