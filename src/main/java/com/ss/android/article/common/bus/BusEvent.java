package com.ss.android.article.common.bus;

import com.ss.android.messagebus.BusProvider;

/**
 * Posted on the message bus when the user's subscriptions change through a web page.
 */
public class BusEvent {
    public static void postEvent() {
        BusProvider.post(new BusEvent());
    }
}
