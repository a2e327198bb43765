/*
 * Implements IAdDelegate for AdManager, with register setting the single static instance as its
 * delegate, by forwarding to AppUtil, CommonHelper, AdsAppBaseActivity and BaseAppData.
 */
package com.ss.android.newmedia.bridge;

import android.content.Context;

import com.bytedance.article.common.helper.CommonHelper;
import com.ss.android.ad.AdManager;
import com.ss.android.ad.IAdDelegate;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;

import java.util.List;

import org.json.JSONObject;

public final class AdBridge implements IAdDelegate {
    private static AdBridge instance = new AdBridge();

    public static void register() {
        AdManager.getInstance().delegate = instance;
    }

    @Override
    public final String resolveUrl(final String url) {
        return AdsAppBaseActivity.tryConvertScheme(url);
    }

    @Override
    public final void sendAdEvent(final String tag, final String label, final Context context, final boolean extValue, final boolean isAd, final boolean onlyWifi, final boolean el, final JSONObject jso) {
        // All eight arguments go to checkPermissionAndDownloadUrl in the same order.
        AppUtil.checkPermissionAndDownloadUrl(tag, label, context, extValue, isAd, onlyWifi, el, jso);
    }

    @Override
    public final void sendTrackUrls(final List<String> tracks, final Context context) {
        // The track URL list is handed to sendAdsStats as it is.
        AppUtil.sendAdsStats(tracks, context);
    }

    @Override
    public final boolean isAppInstalled(final Context context, final String url, final String packageName) {
        return AppUtil.isAppInstalled(context, url, packageName);
    }

    @Override
    public final boolean isEnabled() {
        // Returns true only while BaseAppData reports the app in the foreground;
        // BaseAppData.inst() must be set.
        return BaseAppData.inst().isAppForeground();
    }

    @Override
    public final boolean isUrl(final String url) {
        return CommonHelper.isUrl(url);
    }

    @Override
    public final boolean isReady() {
        // Always true; no check is made.
        return true;
    }

    @Override
    public final long getDelay() {
        // Returns the last-foreground timestamp from AdsAppBaseActivity rather than a computed
        // delay.
        return AdsAppBaseActivity.getLastForegroundStamp();
    }

    @Override
    public final String getTag() {
        return AdsAppBaseActivity.getCustomScheme();
    }
}
