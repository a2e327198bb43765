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

/**
 * Connects one VideoDownloadAd to the download manager and forwards its status to one
 * DownloadProgressCallback, which is held only between bind and unbind.
 */
public final class DetailAdDownloader {
  DownloadProgressCallback listener;
  private Context context;
  private VideoDownloadAd ad;
  private DownloadEventConfig downloadModel;
  private DownloadStatusCallback downloadListener;

  static {
    new HashMap<>();
  }

  public DetailAdDownloader(Context paramContext, VideoDownloadAd paramVideoDownloadAd) {
    this.context = paramContext;
    ArticleAppData.obtainInstance();
    this.context.getResources();
    this.ad = paramVideoDownloadAd;
  }

  /**
   * Clears the callback, so status events that arrive later are dropped by the null checks in
   * DownloadStatusListener.
   */
  public final void unbind() {
    BusProvider.unregister(this);
    this.listener = null;
  }

  /**
   * Does nothing unless the ad is present and of type 1. The event config is built once and
   * reused. In this code, callers pass 1 for a card click and 2 for a button click.
   */
  public final void startDownload(int paramInt) {
    if ((this.ad == null) || (!this.ad.isTypeOf(1))) {
      return;
    }
    if (this.downloadModel == null) {
      this.downloadModel = c.h("detail_ad", "detail_download_ad");
    }
    AdDownloadManager.getInstance().bindDownloadListeners(this.ad.mDownloadUrl, paramInt, this.downloadModel, c.a(this.ad));
  }

  public final void bind(DownloadProgressCallback paramDownloadProgressCallback) {
    BusProvider.register(this);
    this.listener = paramDownloadProgressCallback;
  }

  /**
   * Same type-1 guard as startDownload. The status listener is created once and reused, so
   * repeated calls always hand the SDK the same instance. DetailAdGroupPicLayout passes its
   * button's hash code as the id.
   */
  public final void resumeDownload(int paramInt) {
    if ((this.ad != null) && (this.ad.isTypeOf(1))) {
      DownloadSdk localDownloadSdk = AdDownloadManager.getInstance();
      Activity localActivity = ActivityUtils.findActivity(this.context);
      if (this.downloadListener == null)
        this.downloadListener = new DownloadStatusListener((byte) 0);
      localDownloadSdk.startDownload(localActivity, paramInt, this.downloadListener, c.b(this.ad));
    }
  }

  /**
   * Pauses by the ad's download URL and the caller's id.
   */
  public final void pauseDownload(int paramInt) {
    if ((this.ad == null) || (!this.ad.isTypeOf(1))) {
      return;
    }
    AdDownloadManager.getInstance().pauseDownload(this.ad.mDownloadUrl, paramInt);
  }

  /**
   * Each event checks the outer listener for null because unbind clears it. Idle sends a null
   * model with 0. Finished and installed send 100.
   */
  final class DownloadStatusListener
    implements DownloadStatusCallback {
    private DetailAdDownloader outer = DetailAdDownloader.this;

    private DownloadStatusListener() {
    }

    /**
     * The byte argument is ignored. This only calls the private constructor.
     */
    DownloadStatusListener(byte unused) {
      this();
    }

    @Override
    public final void onIdle() {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(null, 0);
    }

    @Override
    public final void onDownloadStart(@NonNull DownloadInfo paramDownloadInfo) {
    }

    @Override
    public final void onDownloadFailed(DownloadModel paramDownloadModel) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(paramDownloadModel, 0);
    }

    @Override
    public final void onDownloadActive(DownloadModel paramDownloadModel, int paramInt) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(paramDownloadModel, paramInt);
    }

    @Override
    public final void onDownloadFinished(DownloadModel paramDownloadModel) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(paramDownloadModel, 100);
    }

    @Override
    public final void onDownloadPaused(DownloadModel paramDownloadModel, int paramInt) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(paramDownloadModel, paramInt);
    }

    @Override
    public final void onInstalled(DownloadModel paramDownloadModel) {
      if (this.outer.listener != null)
        this.outer.listener.onDownloadProgress(paramDownloadModel, 100);
    }
  }
}
