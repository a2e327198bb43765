/*
 * Handles swipes over NewAnswerDetailActivity. A back swipe finishes the page with the reason
 * "back_gesture" unless the detail fragment is visible, and forward swipes are never handled.
 */
package com.ss.android.wenda.answer.detail2;

import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;

final class BackGestureListener implements SwipeOverlayFrameLayout.OnSwipeListener {
   private NewAnswerDetailActivity activity;

   BackGestureListener(NewAnswerDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onSwipeBack() {
      boolean handled;
      // While the fragment is visible, false is returned and the activity is not finished.
      if(this.activity.detailFragment != null && this.activity.detailFragment.isVisible()) {
         handled = false;
      } else {
         this.activity.finishPage("back_gesture");
         handled = true;
      }

      return handled;
   }

   @Override
   public final boolean onSwipeForward() {
      return false;
   }
}
