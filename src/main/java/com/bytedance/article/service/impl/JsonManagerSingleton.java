/*
 * Holds one JsonManager, created by SingletonHolder on the first get().
 */
package com.bytedance.article.service.impl;

import com.bytedance.article.service.util.SingletonHolder;

final class JsonManagerSingleton extends SingletonHolder<JsonManager> {
    @Override
    protected JsonManager create() {
        return new JsonManager();
    }
}
