package com.ss.android.newmedia.web;

/**
 * A web page fetched ahead of showing it: status, final URL after redirects, body and its type.
 */
public class CachedWebResponse {
    public String finalUrl;
    public int statusCode;
    public byte[] body;
    public String contentType;

    public CachedWebResponse(String url) {
        this.finalUrl = url;
    }
}
