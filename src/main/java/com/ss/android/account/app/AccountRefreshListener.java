package com.ss.android.account.app;

/**
 * Told when the signed-in account state has been refreshed; msgId is a message string id on
 * failure.
 */
public interface AccountRefreshListener {
    void onAccountRefresh(boolean success, int msgId);
}
