package com.bytedance.article.common.launchcrash;

public final class R {
    public static final class string {

        /**
         * Resource id for app_name; it must match the id in the packaged resource table.
         */
        public final static int app_name = 2131427328;
    }
}
