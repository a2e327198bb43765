package com.bytedance.frameworks.baselib.network.http.util;

/**
 * UrlBuilder with short names: a adds a parameter, b builds the URL.
 */
public class h extends UrlBuilder {
    public h(String url) {
        super(url);
    }

    public void a(String name, String value) {
        addParam(name, value);
    }

    public String b() {
        return build();
    }
}
