package com.ss.android.article.newugc.relation;

import android.content.Context;

import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.article.common.account.IRelationStateCallback;

public interface IRelationDepend {

    /**
     * Pair each add with removeSpipeWeakClient for the same client to stop its callbacks.
     */
    void addSpipeWeakClient(Context applicationContext, SpipeUserMgr.ISpipeUserClient spipeWeakClient);

    void initFollowUsers();
    /**
     * get following user's status
     * @param uid uid
     * @param callback notified with the status, loaded from the database if it is not cached
     * @return true if following , else false
     */
    boolean userIsFollowing(final long uid, IRelationStateCallback callback);

    boolean followUser(Context context, BaseUser user, boolean follow, String from);

    boolean blockUser(Context context, BaseUser user, boolean isBlock, String unBlockConfirmMsg);

     void removeSpipeWeakClient(Context applicationContext, SpipeUserMgr.ISpipeUserClient spipeWeakClient);

     /**
      * Changes the locally cached follow state only; no server request is made.
      */
     void updateUserRelationShip(final long uid, boolean follow);
}
