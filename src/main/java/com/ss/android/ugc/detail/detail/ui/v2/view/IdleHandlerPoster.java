/*
 * Runnable that creates an IdleHandlerListener, stores it in the fragment's idleHandler field and
 * adds it to the calling thread's message queue. It must run on a thread that has a Looper.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.os.Looper;

final class IdleHandlerPoster implements Runnable {
   final TikTokDetailFragment fragment;

   IdleHandlerPoster(TikTokDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      this.fragment.idleHandler = new IdleHandlerListener(this);
      Looper.myQueue().addIdleHandler(this.fragment.idleHandler);
   }
}
