/*
 * Describes one subscriber handler: the reflective method, the message type it receives and the
 * thread mode for delivery. Equality uses the message type and method name, so it can serve as a
 * key when collecting handlers.
 */
package com.ss.android.messagebus;

import java.lang.reflect.Method;

/**
 * <p3>订阅者方法封装</p3>
 *
 */
final class SubscriberMethod {
    public MessageType messageType;

    public Method method;

    public ThreadMode threadMode;

    /**
     * Method must be non-null. It is made accessible here so non-public handlers can be invoked
     * later without further checks.
     */
    public SubscriberMethod(Method method, MessageType messageType, ThreadMode threadMode) {
        this.method = method;
        this.method.setAccessible(true);
        this.messageType = messageType;
        this.threadMode = threadMode;
    }

    /**
     * Compares message type and method name only; threadMode, declaring class and parameter types
     * are ignored. So two same-named methods with equal message types compare equal.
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
                SubscriberMethod other = (SubscriberMethod) obj;
                if (this.messageType == null) {
                    if (other.messageType != null) {
                        return false;
                    }
                } else if (!this.messageType.equals(other.messageType)) {
                    return false;
                }
                if (this.method == null) {
                    if (other.method != null) {
                        equal = false;
                    }
                } else if (!this.method.getName().equals(other.method.getName())) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    /**
     * Mirrors equals as (messageType hash + 31) * 31 + method name hash, with null parts
     * contributing 0.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2 = 0;

        if (this.messageType == null) {
            hashCode = 0;
        } else {
            hashCode = this.messageType.hashCode();
        }
        hashCode += 31;
        if (this.method != null) {
            hashCode2 = this.method.getName().hashCode();
        }
        return (hashCode * 31) + hashCode2;
    }
}
