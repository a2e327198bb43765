/*
 * Key for message routing made of a parameter class and a tag. Equality and hashing use only those
 * two, so extra never affects matching.
 */
package com.ss.android.messagebus;

/**
 * 消息类型。
 */
public final class MessageType {
    Class<?> paramClass;

    public String tag;

    public Object extra;

    /**
     * The default tag is immediately overwritten by the argument, so a null tag argument leaves
     * tag null.
     */
    public MessageType(Class<?> paramClass, String tag) {
        this.tag = "default_tag";
        this.paramClass = paramClass;
        this.tag = tag;
    }

    /**
     * Requires the exact same class, and then equal paramClass and equal tag; null on both sides
     * counts as equal for each.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equals = true;
        if (this != obj) {
            if (obj == null) {
                equals = false;
            } else if (getClass() != obj.getClass()) {
                equals = false;
            } else {
                MessageType other = (MessageType) obj;
                if (this.paramClass == null) {
                    if (other.paramClass != null) {
                        return false;
                    }
                } else if (!this.paramClass.equals(other.paramClass)) {
                    return false;
                }
                if (this.tag == null) {
                    if (other.tag != null) {
                        equals = false;
                    }
                } else if (!this.tag.equals(other.tag)) {
                    equals = false;
                }
            }
        }
        return equals;
    }

    /**
     * Computes (paramClass hash + 31) * 31 + tag hash, with null contributing 0, matching equals.
     * For example, both null gives 31 * 31 = 961.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2 = 0;

        if (this.paramClass == null) {
            hashCode = 0;
        } else {
            hashCode = this.paramClass.hashCode();
        }
        hashCode += 31;
        if (this.tag != null) {
            hashCode2 = this.tag.hashCode();
        }
        return (hashCode * 31) + hashCode2;
    }

    @Override
    public final String toString() {
        return "MessageType [paramClass=" + this.paramClass.getName() + ", tag=" + this.tag + "]";
    }
}
