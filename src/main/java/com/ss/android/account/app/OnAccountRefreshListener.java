package com.ss.android.account.app;

/**
 * Told when the signed-in account state has been refreshed.
 */
public interface OnAccountRefreshListener extends AccountRefreshListener {
}
