package com.bytedance.article.common.jsbridge;

public final class R {
    /**
     * String resource ids of this module.
     */
    public static final class string {

        /**
         * Must match the id assigned to app_name in this module's resources.
         */
        public static final int app_name = 0x7f0b0000;
    }
}
