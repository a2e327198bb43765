/*
 * Receives download status and percent from DetailAdDownloader. A null model means idle.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import com.ss.android.download.api.model.DownloadModel;

public abstract interface DownloadProgressCallback
{
  public abstract void onDownloadProgress(DownloadModel model, int percent);
}
