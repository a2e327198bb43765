package com.ss.android.image.model;

/**
 * One download address of an image; extra is passed on with the request.
 */
public class ImageUrl {
    public String url;
    public String extra;

    public ImageUrl(String url) {
        this.url = url;
    }
}
