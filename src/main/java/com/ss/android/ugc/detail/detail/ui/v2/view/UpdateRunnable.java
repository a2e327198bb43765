package com.ss.android.ugc.detail.detail.ui.v2.view;

final class UpdateRunnable implements Runnable {
   private TikTokDetailFragment fragment;

   UpdateRunnable(TikTokDetailFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Opens the comment input whenever this runnable is executed.
    */
   @Override
   public final void run() {
      this.fragment.onCommentTextClick();
   }
}
