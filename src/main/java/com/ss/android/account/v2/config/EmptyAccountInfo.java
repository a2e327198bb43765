/*
 * Fallback AccountInfo that LoginManagerImpl.getAccountInfo creates when none was set, so callers
 * always get an object, but they must handle null from its three value getters.
 */
package com.ss.android.account.v2.config;

import org.json.JSONArray;

/**
 * 虚拟
 */
public final class EmptyAccountInfo implements AccountInfo {

    /**
     * Reports sync enabled even though every getter below returns null.
     */
    @Override
    public final boolean isSyncAfterLoginEnabled() {
        return true;
    }

    @Override
    public final String getMobileByTelecom() {
        return null;
    }

    @Override
    public final JSONArray getThirdPartyLoginConfig() {
        return null;
    }

    @Override
    public final String getDialogTitle(String titleType) {
        return null;
    }
}
