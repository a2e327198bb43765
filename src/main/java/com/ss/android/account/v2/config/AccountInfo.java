package com.ss.android.account.v2.config;

import org.json.JSONArray;

/**
 * Login settings the app supplies: sync after login, third-party login config, dialog titles by
 * title type and the mobile known from the carrier.
 */
public interface AccountInfo {
    boolean isSyncAfterLoginEnabled();

    JSONArray getThirdPartyLoginConfig();

    String getDialogTitle(String titleType);

    String getMobileByTelecom();
}
