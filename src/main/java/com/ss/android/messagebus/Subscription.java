/*
 * Binds one subscriber object to one handler, copying method, thread mode and message type from a
 * SubscriberMethod. The subscriber is held weakly, so a subscription by itself does not keep the
 * subscriber reachable.
 */
package com.ss.android.messagebus;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public final class Subscription {
    public Method method;

    public Reference<Object> subscriber;

    public MessageType messageType;

    public ThreadMode threadMode;

    /**
     * Only the weak reference keeps the subscriber, so once it is collected subscriber.get()
     * returns null.
     */
    public Subscription(Object subscriberObject, SubscriberMethod subscriberMethod) {
        this.subscriber = new WeakReference(subscriberObject);
        this.method = subscriberMethod.method;
        this.threadMode = subscriberMethod.threadMode;
        this.messageType = subscriberMethod.messageType;
    }

    /**
     * Compares the current referents and the full Method, ignoring messageType and threadMode. Two
     * subscriptions whose referents are both cleared are equal when their methods match.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj == null) {
                equal = false;
            } else if (getClass() != obj.getClass()) {
                equal = false;
            } else {
                Subscription other = (Subscription) obj;
                if (this.subscriber.get() == null) {
                    if (other.subscriber.get() != null) {
                        return false;
                    }
                } else if (!this.subscriber.get().equals(other.subscriber.get())) {
                    return false;
                }
                if (this.method == null) {
                    if (other.method != null) {
                        equal = false;
                    }
                } else if (!this.method.equals(other.method)) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2 = 0;

        // Hashes the subscriber the Reference points to, matching equals.
        if (this.subscriber == null) {
            hashCode = 0;
        } else {
            Object referent = this.subscriber.get();
            hashCode = referent == null ? 0 : referent.hashCode();
        }
        // Combined as (referent hash + 31) * 31 + method hash; a cleared reference contributes 0.
        hashCode += 31;
        if (this.method != null) {
            hashCode2 = this.method.hashCode();
        }
        return (hashCode * 31) + hashCode2;
    }
}
