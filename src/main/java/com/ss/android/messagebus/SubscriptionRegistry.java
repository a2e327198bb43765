/*
 * Holds the map from message type to that type's subscriptions, keeping the map reference it is
 * given.
 */
package com.ss.android.messagebus;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p3>订阅者方法注册表，将消息类型映射到订阅者的订阅对象</p3>
 *
 */
public final class SubscriptionRegistry {
    /**
     * Copy-on-write lists let readers iterate a snapshot while subscriptions are added or removed.
     */
    Map<MessageType, CopyOnWriteArrayList<Subscription>> subscriptions;

    public SubscriptionRegistry(Map<MessageType, CopyOnWriteArrayList<Subscription>> map) {
        this.subscriptions = map;
    }
}
