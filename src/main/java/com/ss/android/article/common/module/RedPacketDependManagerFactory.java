/*
 * Factory handed to RedPacketDependManager's LazyValue; create builds a fresh
 * RedPacketDependManager with no adapter loaded yet.
 */
package com.ss.android.article.common.module;

import com.ss.android.common.util.LazyValue;

final class RedPacketDependManagerFactory extends LazyValue {
    RedPacketDependManagerFactory() {
    }

    @Override
    public final Object create() {
        return new RedPacketDependManager();
    }
}
