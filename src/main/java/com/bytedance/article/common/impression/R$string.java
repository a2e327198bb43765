package com.bytedance.article.common.impression;

/**
 * Holds the resource id of the app name string.
 */
public final class R$string {
    public static final int app_name = 2131427328;
}
