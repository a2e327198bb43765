/*
 * Supplies the VideoDependManager singleton by fetching the IVideoDepend module from
 * ModuleManager, so getInstance and the module system share one object.
 */
package com.ss.android.article.common.module;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.common.module.manager.ModuleManager;
import com.ss.android.common.util.LazyValue;

final class VideoDependManagerFactory extends LazyValue {
    VideoDependManagerFactory() {
    }

    @Override
    public final Object create() {
        Object obj;
        Object moduleOrNull = ModuleManager.getModuleOrNull(IVideoDepend.class);
        // On any other result, including null, an exception goes to Logger.throwException, and if
        // that returns, a fresh VideoDependManager is built instead.
        if (moduleOrNull instanceof VideoDependManager) {
            obj = (VideoDependManager) moduleOrNull;
        } else {
            Logger.throwException(new Exception("Unexpected type, should be VideoDependManager."));
            obj = new VideoDependManager();
        }
        return obj;
    }
}
