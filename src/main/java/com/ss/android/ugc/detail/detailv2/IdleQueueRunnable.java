/*
 * When run, registers a new IdleCallback on the current thread's message queue and keeps it in the
 * fragment's idleHandler field. It must therefore run on a thread that has a Looper.
 */
package com.ss.android.ugc.detail.detailv2;

import android.os.Looper;

final class IdleQueueRunnable implements Runnable {


    final TikTokDetailFragment fragment;

    IdleQueueRunnable(TikTokDetailFragment parent) {
        this.fragment = parent;
    }
    @Override
    public final void run() {
        fragment.idleHandler = new IdleCallback(this);
        Looper.myQueue().addIdleHandler(fragment.idleHandler);
    }
}
