package com.ss.android.http.legacy.a;

import com.ss.android.http.legacy.message.NameValuePair;

/**
 * A request parameter, under the short name some callers use.
 */
public class e extends NameValuePair {
    public e(String name, String value) {
        super(name, value);
    }
}
