package com.ss.android.crash.log;

public final class R {
    /**
     * Generated resource ID; its value must match the app's compiled resource table.
     */
    public static final class string {
        public static final int app_name = 2131427328;
    }
}
