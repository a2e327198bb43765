/*
 * Runnable that HandlerThreadDispatcher posts to its dispatch thread's Handler; when that thread
 * runs it, the held subscription and event go to the owner's inner dispatcher.
 */
package com.ss.android.messagebus.dispatcher;

import com.ss.android.messagebus.Subscription;

final class BackgroundDispatchTask implements Runnable {

    private HandlerThreadDispatcher owner;

    private Subscription subscriber;

    private Object event;

    BackgroundDispatchTask(HandlerThreadDispatcher owner, Subscription subscriber, Object event) {
        this.owner = owner;
        this.subscriber = subscriber;
        this.event = event;
    }

    @Override
    public final void run() {
        owner.dispatcher.dispatch(subscriber, event);
    }
}
