/*
 * Background job that removes one followed user id from the database for the current owner. It
 * resolves the owner like the other relation tasks, but on local copies, so the manager's userId
 * and deviceId stay untouched.
 */
package com.ss.android.article.newugc.relation;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.common.applog.AppLog;
import com.ss.android.db.SSDBHelper;

final class DeleteFollowTask implements Runnable {
    private RelationManager manager;
    private SSDBHelper dbHelper;
    private long userId;

    DeleteFollowTask(RelationManager manager, SSDBHelper dbHelper, long userId) {
        this.manager = manager;
        this.dbHelper = dbHelper;
        this.userId = userId;
    }

    @Override
    public final void run() {
        long ownerUid = this.manager.userId;
        String ownerDid = this.manager.deviceId;
        if (AccountSession.getInstance().isLogin) {
            if (ownerUid != AccountSession.getInstance().userId) {
                ownerUid = AccountSession.getInstance().userId;
                ownerDid = null;
            }
        } else if (!StringUtils.isEmpty(AppLog.getServerDeviceId()) && !AppLog.getServerDeviceId().equals(ownerDid)) {
            ownerDid = AppLog.getServerDeviceId();
            ownerUid = 0L;
        }

        // A positive uid selects the uid-keyed delete. Otherwise the device id is used, and it
        // stays the manager's old value, possibly null, when the server device id is empty.
        if (ownerUid > 0L) {
            this.dbHelper.deleteFollowByUid(ownerUid, this.userId);
        } else {
            this.dbHelper.deleteFollowByDid(ownerDid, this.userId);
        }

    }
}
