/*
 * Background job that stores one followed user id under the current owner with status 0, the value
 * RelationManager caches for a follow. Unlike DeleteFollowTask, it writes the resolved userId or
 * deviceId back into the manager before picking the uid- or did-keyed insert.
 */
package com.ss.android.article.newugc.relation;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.common.applog.AppLog;
import com.ss.android.db.SSDBHelper;

final class InsertFollowTask implements Runnable {
    private RelationManager manager;
    private SSDBHelper dbHelper;
    private long userId;

    InsertFollowTask(RelationManager manager, SSDBHelper dbHelper, long userId) {
        this.manager = manager;
        this.dbHelper = dbHelper;
        this.userId = userId;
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

        // A userId above 0 means a logged-in owner; 0 falls back to the device id.
        if (this.manager.userId > 0L) {
            this.dbHelper.insertFollowByUid(this.manager.userId, this.userId, 0);
        } else {
            this.dbHelper.insertFollowByDid(this.manager.deviceId, this.userId, 0);
        }

    }
}
