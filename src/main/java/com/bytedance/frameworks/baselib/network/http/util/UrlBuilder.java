package com.bytedance.frameworks.baselib.network.http.util;

/**
 * The URL builder of the network library: com.ss.android.common.util.UrlBuilder.
 */
public class UrlBuilder extends com.ss.android.common.util.UrlBuilder {
    public UrlBuilder() {
        super();
    }

    public UrlBuilder(String url) {
        super(url);
    }
}
