/*
 * LazyValue factory whose create builds the DetailDependManager that getInstance returns.
 */
package com.ss.android.article.common.module;

import com.ss.android.common.util.LazyValue;

final class DetailDependManagerFactory extends LazyValue {
    DetailDependManagerFactory() {
    }

    @Override
    public final Object create() {
        return new DetailDependManager();
    }
}
