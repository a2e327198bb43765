/*
 * Lazily holds one FileCopierManager, built on the first get() through SingletonHolder.
 */
package com.bytedance.article.service.impl;

import com.bytedance.article.service.util.SingletonHolder;

final class FileCopierManagerSingleton extends SingletonHolder<FileCopierManager> {
    @Override
    protected FileCopierManager create() {
        return new FileCopierManager();
    }
}
