package com.ss.android.messagebus.dispatcher;

import com.ss.android.messagebus.Subscription;

/**
 * Implementations decide on which thread, and how, an event reaches a subscription.
 */
public interface Dispatcher {

    /**
     * Dispatches an event to a subscription.
     * 
     * @param subscription the subscription the event is delivered to.
     * @param event an event to be dispatched to Subscription.
     */
    public void dispatch(Subscription subscription, Object event);
}
