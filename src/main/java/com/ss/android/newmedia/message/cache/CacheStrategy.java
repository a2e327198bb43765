package com.ss.android.newmedia.message.cache;

import com.ss.android.newmedia.message.MessageCache;

import org.json.JSONObject;

/**
 * The server's rule for kept push messages: how long one stays, how often and how many times it
 * may show. A message past its time or its count is marked deleted.
 */
public final class CacheStrategy {
    private static final CacheStrategy sInstance = new CacheStrategy();
    private volatile long mExpireSeconds = 24 * 3600;
    private volatile long mShowIntervalSeconds = 3600;
    private volatile int mMaxShowTimes = 3;

    private CacheStrategy() {
    }

    public static CacheStrategy getInstance() {
        return sInstance;
    }

    public void updateRule(JSONObject rule) {
        if (rule == null) {
            return;
        }
        mExpireSeconds = rule.optLong("expire_seconds", mExpireSeconds);
        mShowIntervalSeconds = rule.optLong("show_interval_seconds", mShowIntervalSeconds);
        mMaxShowTimes = rule.optInt("max_show_times", mMaxShowTimes);
    }

    public boolean shouldShow(MessageCache.MessageObj message) {
        if (message == null) {
            return false;
        }
        long now = System.currentTimeMillis() / 1000L;
        if (now - message.receiverTime > mExpireSeconds || message.showNotificationTimes >= mMaxShowTimes) {
            message.deleted = true;
            return false;
        }
        return now - message.lastShowTime >= mShowIntervalSeconds;
    }
}
