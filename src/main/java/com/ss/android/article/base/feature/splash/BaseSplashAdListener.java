/*
 * Routes a splash ad's outcome back to its SplashBaseActivity. Each path that ends without showing
 * the ad posts message 100 on the activity's handler, while a web ad opens BrowserActivity for
 * result with request code 101. Whenever the ad URL is non-empty, the activity is then marked as
 * pending navigation to main, whatever the display type.
 */
package com.ss.android.article.base.feature.splash;

import android.content.Intent;
import android.net.Uri;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.splash.SplashAdCallback;
import com.ss.android.ad.splash.SplashAdInfo;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

final class BaseSplashAdListener implements SplashAdCallback {
    private SplashBaseActivity activity;

    BaseSplashAdListener(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.handler.obtainMessage(100).sendToTarget();
    }

    @Override
    public final void onAdReady(SplashAdInfo splashAdInfo) {
        String downloadUrl = splashAdInfo.videoUrl;
        // An empty URL leaves nothing to open, so the activity moves on through message 100 and is
        // not marked pending.
        if (StringUtils.isEmpty(downloadUrl)) {
            activity.handler.obtainMessage(100).sendToTarget();
        } else {
            int type = splashAdInfo.displayType;
            if (type == 1) {
                // Message 100 is posted only when this call returns false.
                if (!android.arch.a.a.c.a(activity.getBaseContext(), downloadUrl, splashAdInfo.imageUrl,
                        splashAdInfo.expireTime, splashAdInfo.height)) {
                    activity.handler.obtainMessage(100).sendToTarget();
                }
            } else if (type == 2) {
                Intent intent = new Intent(activity.getBaseContext(), BrowserActivity.class);

                // A parse failure is ignored; the intent is still launched, only without data.
                try {
                    intent.setData(Uri.parse(splashAdInfo.videoUrl));
                } catch (Exception e) {
                }

                if (!StringUtils.isEmpty(splashAdInfo.logoUrl)) {
                    intent.putExtra("title", splashAdInfo.logoUrl);
                }

                // Ad fields go to extras by fixed pairing; for example, width is sent as
                // orientation and expireTime as ad_id.
                intent.putExtra("orientation", splashAdInfo.width);
                intent.putExtra("ad_id", splashAdInfo.expireTime);
                intent.putExtra("bundle_download_app_log_extra", splashAdInfo.imageUrl);
                intent.putExtra("bundle_ad_intercept_flag", splashAdInfo.height);
                activity.startActivityForResult(intent, 101);
            } else {
                activity.handler.obtainMessage(100).sendToTarget();
            }

            // Runs after any of the three branches, including those that already posted message
            // 100.
            activity.markPendingGoToMain();
        }
    }
}
