/*
 * Implements IRelationDepend by delegation. Follow state and cache updates go to the
 * RelationManager singleton; follow, block and client registration go to the SpipeUserMgr for the
 * given context.
 */
package com.ss.android.article.newugc.relation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.R;
import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.app.social.UserActionTask;
import com.ss.android.account.model.BaseUser;
import com.ss.android.article.common.account.IRelationStateCallback;
import com.ss.android.common.util.NetworkUtils;

public class RelationDependImpl implements IRelationDepend{
    @Override
    public void addSpipeWeakClient(Context applicationContext, SpipeUserMgr.ISpipeUserClient spipeWeakClient) {
        SpipeUserMgr.getInstance(applicationContext).registerClient(spipeWeakClient);
    }

    @Override
    public void initFollowUsers() {
        // Starts the background load of the follow cache; it does nothing while loadingFollowing
        // is already set.
        RelationManager.getInstance().queryFollowingDb();
    }

    @Override
    public boolean userIsFollowing(long uid, IRelationStateCallback callback) {
        // Returns true only when the uid is already cached as followed. On a miss it returns false
        // at once, and any answer reaches the callback later.
        return RelationManager.getInstance().queryFollowing(uid, callback);
    }

    @Override
    public boolean followUser(Context context, BaseUser user, boolean follow, String from) {
        return SpipeUserMgr.getInstance(context).sendUserAction(user, follow, from);
    }

    @Override
    public boolean blockUser(Context context, BaseUser user, boolean isBlock, String unBlockConfirmMsg) {
        SpipeUserMgr mgr = SpipeUserMgr.getInstance(context);
        boolean started;
        // The checks run in order: no network shows a toast, then a null user, then a logged-out
        // user opens login when the context is an Activity. Each of these returns false without
        // sending anything. A logged-out user with a non-Activity context falls through, and the
        // request is still sent.
        if (!NetworkUtils.isNetworkAvailable(mgr.mContext)) {
            UIUtils.displayToastWithIcon(mgr.mContext, R.drawable.close_popup_textpage, R.string.ss_error_no_connections);
            started = false;
        } else if (user == null) {
            started = false;
        } else if (!mgr.mAccountManager.isLogin && mgr.mContext instanceof Activity) {
            mgr.mAccountManager.startLogin((Activity) mgr.mContext, (Bundle) null);
            started = false;
        } else {
            // Marks the user as loading before the task starts. A true result only means the task
            // was started, not that the block took effect.
            user.mIsLoading = true;
            // action 3 / message 102 block the user, action 4 / message 103 unblock
            int action = isBlock ? 3 : 4;
            Message message = mgr.mHandler.obtainMessage(isBlock ? 102 : 103);
            new UserActionTask(action, message, user, unBlockConfirmMsg).start();
            started = true;
        }
        return started;
    }

    @Override
    public void removeSpipeWeakClient(Context applicationContext, SpipeUserMgr.ISpipeUserClient spipeWeakClient) {
        SpipeUserMgr.getInstance(applicationContext).unregisterClient(spipeWeakClient);
    }

    @Override
    public void updateUserRelationShip(long uid, boolean follow) {
        RelationManager.getInstance().updateRelation( uid, follow);
    }


}
