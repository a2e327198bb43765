/*
 * Holds one parameter's name and value, fixed at construction; BasicNameValuePair subclasses it
 * without changes.
 */
package com.ss.android.http.legacy.message;

/**
 * One form or query parameter of a request.
 */
public class NameValuePair {
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Gives "name=value" without encoding, so name q and value "a b" print as q=a b.
        return name + "=" + value;
    }
}
