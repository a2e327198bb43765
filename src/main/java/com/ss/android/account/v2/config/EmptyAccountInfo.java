package com.ss.android.account.v2.config;

import org.json.JSONArray;

/**
 * 虚拟
 */
public final class EmptyAccountInfo implements AccountInfo {

    /**
     * Reports valid even though every getter below returns null.
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final String getUserId() {
        return null;
    }

    @Override
    public final JSONArray getAccounts() {
        return null;
    }

    @Override
    public final String getProperty(String key) {
        return null;
    }
}
