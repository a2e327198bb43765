package com.ss.android.account;

import com.ss.android.account.model.PlatformItem;

/**
 * The platforms a comment can be shared to, filtered from the session's list.
 */
public final class PlatformState {
    public boolean filterQzone;
    public AccountSession session;
    public PlatformItem[] platforms;
}
