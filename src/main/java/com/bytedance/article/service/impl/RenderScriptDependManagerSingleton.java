/*
 * Lazily holds one RenderScriptDependManager, made on the first get() under SingletonHolder's
 * double-checked lock.
 */
package com.bytedance.article.service.impl;

import com.bytedance.article.service.util.SingletonHolder;

final class RenderScriptDependManagerSingleton extends SingletonHolder<RenderScriptDependManager> {
    @Override
    protected RenderScriptDependManager create() {
        return new RenderScriptDependManager();
    }
}
