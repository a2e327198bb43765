/*
 * Handles splash ad events for SplashAdActivity, and every outcome ends by finishing that
 * activity. An app ad (display type 1) is passed to a helper call, and a web ad (type 2) opens
 * BrowserActivity for result with REQUEST_SHOW_AD. Other types, and URLs the guard rejects, do
 * nothing before the finish.
 */
package com.ss.android.article.base.feature.splash;

import android.content.Intent;
import android.net.Uri;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.splash.SplashAdCallback;
import com.ss.android.ad.splash.SplashAdInfo;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

final class SplashActivityAdListener implements SplashAdCallback {
    private SplashAdActivity activity;

    SplashActivityAdListener(SplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.finish();
    }

    @Override
    public final void onAdReady(SplashAdInfo splashAdInfo) {
        String downloadUrl = splashAdInfo.videoUrl;
        int type = splashAdInfo.displayType;

        // 广告详情效果, app广告类直接进行下载动作
        if (!android.arch.a.a.c.u(downloadUrl)) {
            if (type == 1) { // app广告
                // The result of this call is not checked here, whereas BaseSplashAdListener posts
                // message 100 when it returns false.
                android.arch.a.a.c.a(activity.getBaseContext(), downloadUrl, splashAdInfo.imageUrl,
                        splashAdInfo.expireTime, splashAdInfo.height);
            } else if (type == 2) { // web广告, open in my browser
                Intent i = new Intent(activity.getBaseContext(), BrowserActivity.class);

                // A parse failure is ignored; the browser is still started, only without data.
                try {
                    i.setData(Uri.parse(splashAdInfo.videoUrl));
                } catch (Exception e) {
                }

                if (!StringUtils.isEmpty(splashAdInfo.logoUrl)) {
                    i.putExtra("title", splashAdInfo.logoUrl);
                }

                i.putExtra("orientation", splashAdInfo.width);
                i.putExtra("ad_id", splashAdInfo.expireTime);
                i.putExtra("bundle_download_app_log_extra", splashAdInfo.imageUrl);
                i.putExtra("bundle_ad_intercept_flag", splashAdInfo.height);

                activity.startActivityForResult(i, SplashAdActivity.REQUEST_SHOW_AD);
            }
        }
        // Runs on every path, including right after the browser is started for a web ad.
        activity.finish();
    }
}
