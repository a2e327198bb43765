/*
 * Forwards WebView download requests to AnswerDetailFragment.startDownload with the URL, user
 * agent and MIME type. The content disposition and length are not passed on.
 */
package com.ss.android.wenda.answer.detail2;

import android.webkit.DownloadListener;

final class DownloadStartListener implements DownloadListener {
   private AnswerDetailFragment fragment;

   DownloadStartListener(AnswerDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      this.fragment.startDownload(url, userAgent, mimeType);
   }
}
