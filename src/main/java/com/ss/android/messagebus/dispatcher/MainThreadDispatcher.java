package com.ss.android.messagebus.dispatcher;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.messagebus.Subscription;

public final class MainThreadDispatcher implements Dispatcher {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread calls
     * dispatch.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    DefaultDispatcher dispatcher = new DefaultDispatcher();

    /**
     * Dispatches a event to a {@link Subscription} on the main thread.
     * 
     * @param subscription the subscription the event is delivered to.
     * @param event an event to be dispatched to Subscription.
     */
    @Override
    public final void dispatch(Subscription subscription, Object event) {
        // Always posts, even when called on the main thread, so delivery is never synchronous.
        handler.post(new MainThreadDispatchTask(this, subscription, event));
    }
}
