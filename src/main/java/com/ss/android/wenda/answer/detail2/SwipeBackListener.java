/*
 * Swipe handler for AnswerDetailFragment. A back swipe calls onSwipeBackStart and then closePage,
 * and always reports the gesture as handled. Forward swipes are never handled.
 */
package com.ss.android.wenda.answer.detail2;

import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;

final class SwipeBackListener implements SwipeOverlayFrameLayout.OnSwipeListener {
   private AnswerDetailFragment fragment;

   SwipeBackListener(AnswerDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onSwipeBack() {
      this.fragment.onSwipeBackStart();
      this.fragment.closePage();
      return true;
   }

   @Override
   public final boolean onSwipeForward() {
      return false;
   }
}
