/*
 * Drives the download of one download ad for DetailAdGroupPicLayout through the shared
 * AdDownloadManager and forwards status changes to a DownloadProgressCallback. resumeDownload
 * registers an inner status listener with the download SDK, creating it once and reusing it. bind
 * and unbind, called on attach and detach, set or clear the callback and register with the message
 * bus. Each status method checks the callback for null, so updates after unbind are dropped.
 * startDownload, resumeDownload and pauseDownload do nothing unless the ad exists and isTypeOf(1)
 * holds.
 */
package com.ss.android.article.base.feature.detail2.ad.download;

import android.app.Activity;
import android.arch.a.a.c;
import android.content.Context;
import android.support.annotation.NonNull;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail2.ad.card.DownloadProgressCallback;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.model.VideoDownloadAd;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.downloadlib.DownloadSdk;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.messagebus.BusProvider;

import java.util.HashMap;

public final class DetailAdDownloader {
  /**
   * Progress receiver, set by bind and cleared by unbind, and read by the inner status listener.
   */
  DownloadProgressCallback listener;
  private Context context;
  private VideoDownloadAd ad;
  /**
   * Event config built on the first startDownload and reused afterwards.
   */
  private DownloadEventConfig downloadModel;
  /**
   * Created on the first resumeDownload and kept, so repeated resumes pass the same listener
   * object.
   */
  private DownloadStatusCallback downloadListener;

  static {
    new HashMap<>();
  }

  public DetailAdDownloader(Context context, VideoDownloadAd ad) {
    this.context = context;
    ArticleAppData.obtainInstance();
    this.context.getResources();
    this.ad = ad;
  }

  public final void unbind() {
    BusProvider.unregister(this);
    this.listener = null;
  }

  /**
   * The listener id tells callers apart: the layout passes 1 for card clicks and 2 for button
   * clicks. Both start and pause act on the ad's download URL.
   */
  public final void startDownload(int listenerId) {
    if ((this.ad == null) || (!this.ad.isTypeOf(1))) {
      return;
    }
    if (this.downloadModel == null) {
      this.downloadModel = c.h("detail_ad", "detail_download_ad");
    }
    AdDownloadManager.getInstance().bindDownloadListeners(this.ad.mDownloadUrl, listenerId, this.downloadModel, c.a(this.ad));
  }

  public final void bind(DownloadProgressCallback callback) {
    BusProvider.register(this);
    this.listener = callback;
  }

  /**
   * Calls the SDK's startDownload with the activity found from the context and this object's
   * status listener.
   */
  public final void resumeDownload(int listenerId) {
    if ((this.ad != null) && (this.ad.isTypeOf(1))) {
      DownloadSdk downloadSdk = AdDownloadManager.getInstance();
      Activity activity = ActivityUtils.findActivity(this.context);
      if (this.downloadListener == null)
        this.downloadListener = new DownloadStatusListener((byte) 0);
      downloadSdk.startDownload(activity, listenerId, this.downloadListener, c.b(this.ad));
    }
  }

  public final void pauseDownload(int listenerId) {
    if ((this.ad == null) || (!this.ad.isTypeOf(1))) {
      return;
    }
    AdDownloadManager.getInstance().pauseDownload(this.ad.mDownloadUrl, listenerId);
  }

  final class DownloadStatusListener
    implements DownloadStatusCallback {
    private DetailAdDownloader outer = DetailAdDownloader.this;

    private DownloadStatusListener() {
    }

    DownloadStatusListener(byte unused) {
      this();
    }

    /**
     * Reports a null model, which the layout turns into the idle download_now state.
     */
    @Override
    public final void onIdle() {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(null, 0);
    }

    @Override
    public final void onDownloadStart(@NonNull DownloadInfo info) {
    }

    @Override
    public final void onDownloadFailed(DownloadModel model) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(model, 0);
    }

    @Override
    public final void onDownloadActive(DownloadModel model, int percent) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(model, percent);
    }

    /**
     * Finished and installed both report 100 percent, while onDownloadFailed reports 0.
     */
    @Override
    public final void onDownloadFinished(DownloadModel model) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(model, 100);
    }

    @Override
    public final void onDownloadPaused(DownloadModel model, int percent) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(model, percent);
    }

    @Override
    public final void onInstalled(DownloadModel model) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(model, 100);
    }
  }
}
