package com.ss.android.messagebus.dispatcher;

import android.os.Handler;
import android.os.HandlerThread;

import com.ss.android.messagebus.Subscription;

/**
 * An Dispatcher posts a dispatch-task to an internal Handler. The dispatch-task will be processed
 * on the internal Handler's thread.
 */
public class HandlerThreadDispatcher implements Dispatcher {

    /**
     * Does the actual delivery; it runs on the dispatch thread, not on the thread that called
     * dispatch.
     */
    Dispatcher dispatcher = new DefaultDispatcher();

    /**
     * Thread whose looper runs the internal Handler; the Handler is created when the thread starts.
     */
    final class DispatchThread extends HandlerThread {

        Handler handler;

        public DispatchThread(String name) {
            super(name);
        }

        @Override
        public final synchronized void start() {
            super.start();
            // Created after super.start() because getLooper() waits until the new thread has
            // prepared its looper; before start it would return null.
            handler = new Handler(getLooper());
        }
    }

    private DispatchThread dispatchThread = new DispatchThread(
            HandlerThreadDispatcher.class.getSimpleName());

    public HandlerThreadDispatcher() {
        dispatchThread.start();
    }

    @Override
    public final void dispatch(Subscription subscription, Object event) {
        DispatchThread thread = dispatchThread;
        BackgroundDispatchTask task = new BackgroundDispatchTask(this, subscription, event);
        // Events dispatched while the handler is unset are dropped, not queued.
        if (thread.handler != null) {
            thread.handler.post(task);
        }
    }

}
