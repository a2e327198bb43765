/*
 * Single shared ImageApi that forwards each call to the public delegate field. Until a delegate is
 * set, the getters return 0 or 0L, the boolean methods return false, and setCacheSize does
 * nothing.
 */
package com.ss.android.image;

import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.frameworks.baselib.network.http.util.ProgressCallback;

public final class ImageApiDelegate implements ImageApi {
    /**
     * Created eagerly, so getInstance always returns the same object.
     */
    private static ImageApiDelegate instance = new ImageApiDelegate();
    /**
     * Public and not synchronized. Callers set it directly, and each method reads it afresh at
     * call time.
     */
    public ImageApi delegate;

    public static ImageApiDelegate getInstance() {
        return instance;
    }

    @Override
    public final int getIntConfig(int key, boolean flag) {
        return this.delegate != null?this.delegate.getIntConfig(key, flag):0;
    }

    @Override
    public final int getConfig(ImageCacheManager manager) {
        return this.delegate != null?this.delegate.getConfig(manager):0;
    }

    @Override
    public final long getCacheSize(Context context) {
        return this.delegate != null?this.delegate.getCacheSize(context):0L;
    }

    @Override
    public final void setCacheSize(Context context, long size) {
        if(this.delegate != null) {
            this.delegate.setCacheSize(context, size);
        }
    }

    @Override
    public final boolean postFormData(Context context, int maxLength, String url, String fieldName, String fileName, String mimeType, String filePath, ProgressCallback<String> callback, CancelSignal cancelSignal) throws Throwable {
        // Exceptions from the delegate propagate unchanged. With no delegate, no upload happens
        // and false is returned.
        return this.delegate != null?this.delegate.postFormData(context, maxLength, url, fieldName, fileName, mimeType, filePath, callback, cancelSignal):false;
    }

    @Override
    public final boolean postFormDataWithHeader(Context context, int maxLength, String url, String fieldName, String fileName, String mimeType, String filePath, ProgressCallback<String> callback, String header, CancelSignal cancelSignal) throws Throwable {
        return this.delegate != null?this.delegate.postFormDataWithHeader(context, maxLength, url, fieldName, fileName, mimeType, filePath, callback, header, cancelSignal):false;
    }

    @Override
    public final boolean shouldLoadUrl(String url) {
        return this.delegate != null?this.delegate.shouldLoadUrl(url):false;
    }
}
