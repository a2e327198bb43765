/*
 * Keeps RelationManager's owner identity in step with the account session. A logged-in user
 * replaces the stored user id; otherwise a changed, non-empty server device id replaces the device
 * id. After an owner change on a successful refresh, the follow cache is dropped and reloaded for
 * the new owner.
 */
package com.ss.android.article.newugc.relation;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.OnAccountRefreshListener;
import com.ss.android.common.applog.AppLog;

final class AccountRefreshListener implements OnAccountRefreshListener {
    private RelationManager manager;

    AccountRefreshListener(RelationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAccountRefresh(boolean success, int source) {
        boolean userChanged = false;
        // Locks the manager, the same monitor its synchronized methods use, so this swap does not
        // interleave with updateRelation or queryFollowing.
        synchronized(this.manager) {
            if (AccountSession.getInstance().isLogin) {
                if (this.manager.userId != AccountSession.getInstance().userId) {
                    this.manager.userId = AccountSession.getInstance().userId;
                    this.manager.deviceId = null;
                    userChanged = true;
                }
            } else if (!StringUtils.isEmpty(AppLog.getServerDeviceId()) && !AppLog.getServerDeviceId().equals(this.manager.deviceId)) {
                this.manager.deviceId = AppLog.getServerDeviceId();
                this.manager.userId = 0L;
                userChanged = true;
            }

            // When success is false the new identity is still stored, but the cache is kept and no
            // reload starts.
            if (userChanged && success) {
                RelationManager.loadingFollowing = false;
                this.manager.relationCache.clear();
                this.manager.queryFollowingDb();
            }

        }
    }
}
