/*
 * Runnable that hands a PostCell to the IUgcActionDepend module when it runs; if no such module is
 * registered, the run does nothing.
 */
package com.ss.android.article.base.feature.feed.model.ugc;

import com.ss.android.article.common.module.manager.IUgcActionDepend;
import com.ss.android.article.common.module.manager.ModuleManager;

final class PostActionTask implements Runnable {
    private PostCell cell;

    PostActionTask(PostCell cell) {
        this.cell = cell;
    }

    @Override
    public final void run() {
        IUgcActionDepend ugcActionDepend = ModuleManager.getModuleOrNull(IUgcActionDepend.class);
        if (null != ugcActionDepend) {
            ugcActionDepend.putGroupActionData(cell);
        }
    }
}
