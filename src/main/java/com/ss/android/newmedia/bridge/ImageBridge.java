/*
 * Implements ImageApi for ImageApiDelegate, with register pointing it at the single static
 * instance, mapping image-module calls onto BaseAppData and AppUtil. The cache-size pair reads and
 * writes BaseAppData's clear-cache time, which is the timestamp ClearCacheTask compares against 24
 * hours when this bridge is the delegate.
 */
package com.ss.android.newmedia.bridge;

import android.content.Context;

import com.bytedance.article.common.helper.CommonHelper;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.frameworks.baselib.network.http.util.ProgressCallback;
import com.ss.android.image.ImageApi;
import com.ss.android.image.ImageApiDelegate;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.util.AppUtil;

public final class ImageBridge implements ImageApi {
    private static ImageBridge instance = new ImageBridge();

    public static void register() {
        ImageApiDelegate.getInstance().delegate = instance;
    }

    @Override
    public final int getIntConfig(final int defValue, final boolean high) {
        // Returns defValue unchanged; high is ignored.
        return defValue;
    }

    @Override
    public final int getConfig(final ImageCacheManager config) {
        // Needs BaseAppData.inst() to be set, as do the two clear-time methods below.
        return BaseAppData.inst().requestCalcCacheSize(config);
    }

    @Override
    public final long getCacheSize(final Context context) {
        // Returns the stored clear-cache time, not a size.
        return BaseAppData.inst().getClearCacheTime(context);
    }

    @Override
    public final void setCacheSize(final Context context, final long size) {
        BaseAppData.inst().setClearCacheTime(context, size);
    }

    @Override
    public final boolean postFormData(final Context context, final int op, final String str, final String filePath, final String tag, final String contentType, final String url, final ProgressCallback<String> callback, final CancelSignal cancelSignal) throws Throwable {
        // Both post methods call AppUtil.downloadImage with their arguments in the same order; the
        // header variant passes header just before cancelSignal. Exceptions propagate to the
        // caller.
        return AppUtil.downloadImage(context, op, str, filePath, tag, contentType, url, callback, cancelSignal);
    }

    @Override
    public final boolean postFormDataWithHeader(final Context context, final int op, final String str, final String filePath, final String tag, final String contentType, final String url, final ProgressCallback<String> callback, final String header, final CancelSignal cancelSignal) throws Throwable {
        return AppUtil.downloadImage(context, op, str, filePath, tag, contentType, url, callback, header, cancelSignal);
    }

    @Override
    public final boolean shouldLoadUrl(final String url) {
        return CommonHelper.isUrl(url);
    }
}
