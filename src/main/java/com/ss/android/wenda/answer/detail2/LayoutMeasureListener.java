/*
 * Records the window y range of the content's scroll layout into the fragment's headerSpace.
 * ListScrollListener hands that range to the header layout's updateVisibleArea. The listener runs
 * on every global layout until a range with positive height is measured.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.ViewTreeObserver;

final class LayoutMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {
   private AnswerDetailFragment fragment;

   LayoutMeasureListener(AnswerDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onGlobalLayout() {
      if(this.fragment.contentHolder != null && this.fragment.contentHolder.contentView != null) {
         // headerSpace is created on the first pass and reused by later passes.
         if(this.fragment.headerSpace == null) {
            this.fragment.headerSpace = new int[2];
         }

         int[] location = new int[2];
         this.fragment.contentHolder.scrollLayout.getLocationInWindow(location);
         // Index 0 holds the top and index 1 the top plus height. For example, a top of 200 and a
         // height of 1600 store {200, 1800}.
         this.fragment.headerSpace[0] = location[1];
         this.fragment.headerSpace[1] = location[1] + this.fragment.contentHolder.scrollLayout.getHeight();
         // stop listening once a real layout has been measured
         if(this.fragment.headerSpace[0] < this.fragment.headerSpace[1]) {
            this.fragment.contentHolder.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
         }
      }

   }
}
