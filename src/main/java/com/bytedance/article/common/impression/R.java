package com.bytedance.article.common.impression;

public final class R {
    /**
     * Holds the resource id of the app name string.
     */
    public static final class string {
        public static final int app_name = 2131427328;
    }
}
