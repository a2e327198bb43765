/*
 * Background load that fills RelationManager's follow cache from the database. It first brings the
 * manager's owner identity up to date with the session. It then hands the shared relationCache to
 * the uid- or did-keyed query for that owner. It is started from queryFollowingDb after
 * loadingFollowing has been set.
 */
package com.ss.android.article.newugc.relation;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.common.applog.AppLog;

final class QueryFollowingTask implements Runnable {
    private RelationManager manager;

    QueryFollowingTask(RelationManager manager) {
        this.manager = manager;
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

        if (this.manager.userId > 0L) {
            this.manager.getDbHelper().getRelationScheduleByUid(this.manager.userId, this.manager.relationCache);
        } else {
            this.manager.getDbHelper().getRelationScheduleByDid(this.manager.deviceId, this.manager.relationCache);
        }

    }
}
