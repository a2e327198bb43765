/*
 * Adds nothing to NameValuePair; its constructor hands the name and value straight to the parent.
 */
package com.ss.android.http.legacy.a;

import com.ss.android.http.legacy.message.NameValuePair;

/**
 * A request parameter.
 */
public class BasicNameValuePair extends NameValuePair {
    public BasicNameValuePair(String name, String value) {
        super(name, value);
    }
}
