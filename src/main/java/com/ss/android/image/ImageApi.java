/*
 * Contract for integer config lookups, reading and writing a cache size, uploading the file at
 * filePath as form data to url with progress and cancel support, and a boolean check on a url.
 * ImageApiDelegate forwards every call to an implementation of it.
 */
package com.ss.android.image;

import android.content.Context;

import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.frameworks.baselib.network.http.util.ProgressCallback;

public interface ImageApi {
    int getIntConfig(int key, boolean flag);

    int getConfig(ImageCacheManager manager);

    long getCacheSize(Context context);

    void setCacheSize(Context context, long size);

    boolean postFormData(Context context, int maxLength, String url, String fieldName, String fileName, String mimeType, String filePath, ProgressCallback<String> callback, CancelSignal cancelSignal) throws Throwable;

    boolean postFormDataWithHeader(Context context, int maxLength, String url, String fieldName, String fileName, String mimeType, String filePath, ProgressCallback<String> callback, String header, CancelSignal cancelSignal) throws Throwable;

    boolean shouldLoadUrl(String url);
}
