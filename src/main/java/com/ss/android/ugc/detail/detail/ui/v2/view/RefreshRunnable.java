/*
 * Runnable whose run resets the fragment's panel through resetPanel.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

final class RefreshRunnable implements Runnable {
   private TikTokDetailFragment fragment;

   RefreshRunnable(TikTokDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      this.fragment.resetPanel();
   }
}
