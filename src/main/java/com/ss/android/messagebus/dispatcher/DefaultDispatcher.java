package com.ss.android.messagebus.dispatcher;

import com.bytedance.common.utility.Logger;
import com.ss.android.messagebus.Subscription;

/**
 * Calls the subscriber method on the calling thread.
 */
public class DefaultDispatcher implements Dispatcher {

    @Override
    public void dispatch(Subscription subscription, Object event) {
        Object subscriber = subscription.subscriber.get();
        if (subscriber == null) {
            return;
        }
        try {
            subscription.method.invoke(subscriber, event);
        } catch (Exception e) {
            Logger.throwException(e);
        }
    }
}
