/*
 * Background lookup of one user's relation status when the cache has no entry for it. After
 * resolving the owner like the other relation tasks, it reads the status from the database. It
 * then posts a RelationStatusNotifier to the manager's main-looper handler, so the callback runs
 * and the cache is filled on the main thread.
 */
package com.ss.android.article.newugc.relation;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.common.account.IRelationStateCallback;
import com.ss.android.common.applog.AppLog;
import com.ss.android.db.SSDBHelper;

final class QueryRelationTask implements Runnable {
    /**
     * Package-visible and final because RelationStatusNotifier reads manager, userId and callback
     * from this task after it has run.
     */
    final RelationManager manager;
    private SSDBHelper dbHelper;
    final long userId;
    final IRelationStateCallback callback;

    QueryRelationTask(RelationManager manager, SSDBHelper dbHelper, long userId, IRelationStateCallback callback) {
        this.manager = manager;
        this.dbHelper = dbHelper;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (AccountSession.getInstance().isLogin) {
            if (this.manager.userId != AccountSession.getInstance().userId) {
                this.manager.userId = AccountSession.getInstance().userId;
                this.manager.deviceId = null;
            }
        } else if (!StringUtils.isEmpty(AppLog.getServerDeviceId()) && !AppLog.getServerDeviceId().equals(this.manager.deviceId)) {
            this.manager.deviceId = AppLog.getServerDeviceId();
            this.manager.userId = 0L;
        }

        int status;
        if (this.manager.userId > 0L) {
            status = this.dbHelper.getUserRelationByUid(this.manager.userId, this.userId);
        } else {
            status = this.dbHelper.getUserRelationByDid(this.manager.deviceId, this.userId);
        }

        this.manager.handler.post(new RelationStatusNotifier(this, status));
    }
}
