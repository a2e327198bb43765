/*
 * Runnable that sets the detail state's bottom-bar source, logs an enter_comment event carrying
 * it, and opens the fragment's comments only while the fragment has a parent fragment.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

final class CommentEntryRunnable implements Runnable {
   private TikTokDetailFragment fragment;

   CommentEntryRunnable(TikTokDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // The source is stored on the shared state before logging so the event includes it, and it
      // stays there for later events.
      this.fragment.getDetailState().bottomBarSource = "detail_bottom_bar";
      DetailLogger.logCustomEvent(this.fragment.getDetailState().detailModel, this.fragment.getDetailState(), "enter_comment", this.fragment.getDetailState().bottomBarSource);
      DetailPageFragment parent = (DetailPageFragment)this.fragment.getParentFragment();
      if (parent != null) {
         this.fragment.showComments();
      }

   }
}
