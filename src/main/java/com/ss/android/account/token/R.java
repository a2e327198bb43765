package com.ss.android.account.token;

public final class R {
    public static final class string {
        /**
         * Generated resource id; keep it in step with the packaged resource table.
         */
        public static final int app_name = 2131427328;
    }
}
