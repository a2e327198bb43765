package com.bytedance.article.common.jsbridge;

/**
 * String resource ids of this module.
 */
public final class R$string {

    /**
     * Must match the id assigned to app_name in this module's resources.
     */
    public static final int app_name = 0x7f0b0000;
}
