/*
 * Factory behind MineDependManager's LazyValue; create returns a new MineDependManager each time
 * it is called.
 */
package com.ss.android.article.common.module;

import com.ss.android.common.util.LazyValue;

final class MineDependManagerFactory extends LazyValue {
    MineDependManagerFactory() {
    }

    @Override
    public final Object create() {
        return new MineDependManager();
    }
}
