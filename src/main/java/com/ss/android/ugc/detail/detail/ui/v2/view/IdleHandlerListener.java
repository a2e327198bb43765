/*
 * Idle handler that builds the fragment's user-info layer once the looper's queue runs empty, but
 * only if swipe-up is enabled. It returns false so the queue removes it after this single call.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.os.MessageQueue;

import com.ss.android.ugc.detail.detail.ui.DetailConfigManager;

final class IdleHandlerListener implements MessageQueue.IdleHandler {
   private IdleHandlerPoster owner;

   IdleHandlerListener(IdleHandlerPoster owner) {
      this.owner = owner;
   }

   @Override
   public final boolean queueIdle() {
      if (DetailConfigManager.getInstance().isSwipeUpEnabled()) {
         this.owner.fragment.initUserInfoLayer();
      }

      return false;
   }
}
