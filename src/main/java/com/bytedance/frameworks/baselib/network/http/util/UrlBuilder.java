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

    /** The added query params by name, in the order they were added. */
    public java.util.Map<String, String> getParams() {
        java.util.Map<String, String> map = new java.util.LinkedHashMap<String, String>();
        for (com.ss.android.http.legacy.message.NameValuePair pair : params) {
            map.put(pair.getName(), pair.getValue());
        }
        return map;
    }
}
