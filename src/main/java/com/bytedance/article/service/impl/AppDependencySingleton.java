/*
 * Lazily holds one AppDependency, built on the first get() under SingletonHolder's lock.
 */
package com.bytedance.article.service.impl;

import com.bytedance.article.service.util.SingletonHolder;

final class AppDependencySingleton extends SingletonHolder<AppDependency> {
    @Override
    protected AppDependency create() {
        return new AppDependency();
    }
}
