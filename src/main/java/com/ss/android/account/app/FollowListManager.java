package com.ss.android.account.app;

import android.content.Context;

import com.ss.android.account.model.SpipeUser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The users the signed-in account follows, as learned in this process.
 */
public final class FollowListManager {
    private final Context context;
    private final Map<Long, SpipeUser> following = new LinkedHashMap<Long, SpipeUser>();

    public FollowListManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public final synchronized void addFollowing(SpipeUser user) {
        following.put(user.mUserId, user);
    }

    public final synchronized void removeFollowing(SpipeUser user) {
        following.remove(user.mUserId);
    }
}
