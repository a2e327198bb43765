/*
 * String keys for the data, error_code, success and error_tips entries of a response.
 */
package com.ss.android.article.base.feature.message.data;

public class Constants {
    public static final String DATA = "data";
    public static final String ERROR_CODE = "error_code";
    public static final String SUCCESS = "success";

    public static final String ERROR_TIPS = "error_tips";
}
