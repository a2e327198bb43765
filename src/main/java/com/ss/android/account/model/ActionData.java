package com.ss.android.account.model;

import com.ss.android.model.SpipeItem;

import java.util.List;

/**
 * Outcome of one item action (digg, bury, repin, share…): the item's new counts and the state of
 * the platforms it was reposted to. A count of -1 means the server sent none.
 */
public final class ActionData {
    public String mAction;
    public SpipeItem mItem;
    public long mTimeMillis;
    public List<PlatformItem> mPlats;
    public boolean mSuccess;
    public boolean mRepostSuccess;
    public String mExpiredPlatform;
    public int mPostError;
    public int mMsgValue;
    public int mDiggCount = -1;
    public int mBuryCount = -1;
    public int mLikeCount = -1;
    public int mRepinCount = -1;
    public int mCommentCount = -1;

    public ActionData(String action, long timeMillis, SpipeItem item) {
        this.mAction = action;
        this.mTimeMillis = timeMillis;
        this.mItem = item;
    }
}
