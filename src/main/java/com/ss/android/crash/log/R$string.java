package com.ss.android.crash.log;

/**
 * Generated resource ID; its value must match the app's compiled resource table.
 */
public final class R$string {
    public static final int app_name = 2131427328;
}
