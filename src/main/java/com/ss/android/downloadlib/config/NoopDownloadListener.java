/*
 * Implements the download click callback with an empty body, so reporting a download event through
 * it has no effect and never touches the context, info or configs passed in.
 */
package com.ss.android.downloadlib.config;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ss.android.download.api.config.DownloadClickListener;
import com.ss.android.download.api.model.DownloadAdConfig;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;

public final class NoopDownloadListener implements DownloadClickListener {

    /**
     * All four arguments are ignored, so null values for the nullable ones are harmless here.
     */
    @Override
    public final void onDownloadEvent(@Nullable Context context, @NonNull DownloadInfo tag,
                                      @Nullable DownloadAdConfig extra, @Nullable
                                              DownloadEventConfig extJson) {

    }
}
