/*
 * Runnable that MainThreadDispatcher posts to a main-looper Handler, so the held subscription and
 * event reach the owner's DefaultDispatcher on the main thread.
 */
package com.ss.android.messagebus.dispatcher;

import com.ss.android.messagebus.Subscription;

final class MainThreadDispatchTask implements Runnable {

    private MainThreadDispatcher owner;

    private Subscription subscriber;

    private Object event;

    MainThreadDispatchTask(MainThreadDispatcher owner, Subscription subscriber, Object event) {
        this.owner = owner;
        this.subscriber = subscriber;
        this.event = event;
    }

    @Override
    public final void run() {
        owner.dispatcher.dispatch(subscriber, event);
    }
}
