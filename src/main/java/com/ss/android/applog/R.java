package com.ss.android.applog;

public final class R {
    /**
     * Generated string resource ids; values must match packaged resources.
     */
    public static final class string {
        public static final int app_name = 2131427328;
        public static final int hours_ago = 2131427747;
        public static final int just_now = 2131427776;
        public static final int key_external_derectory_device_parameter = 2131427777;
        public static final int minutes_ago = 2131427871;
    }
}
