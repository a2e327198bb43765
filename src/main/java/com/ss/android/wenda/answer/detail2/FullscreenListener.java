/*
 * Called when the fullscreen video frame exits, and asks AnswerDetailFragment to leave fullscreen.
 */
package com.ss.android.wenda.answer.detail2;

import com.bytedance.polaris.widget.FullscreenVideoFrame;

final class FullscreenListener implements FullscreenVideoFrame.OnExitListener {
   private AnswerDetailFragment fragment;

   FullscreenListener(AnswerDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onExit() {
      this.fragment.exitFullscreen();
   }
}
