/*
 * Serializable source of a share image or video, where each constructor sets exactly one of raw
 * bytes, a URL or a Bitmap, and the isVideo flag defaults to false. getImageBytes passes the bytes
 * or the URL, together with ctx and isVideo, to c.a or c.b and returns that result. The other
 * getters return the stored values unchanged.
 */
package com.ss.android.article.share.entity;

import android.arch.util.c;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.IOException;
import java.io.Serializable;

public class ShareImageBean implements Serializable {
    private boolean isVideo;
    // image url.
    private String mUrl;
    // image bytes data.
    private byte[] mBytes;
    private Bitmap mBitmap;

    public ShareImageBean(byte[] bytes) {
        mBytes = bytes;
    }

    public ShareImageBean(byte[] bytes, boolean isVideo) {
        mBytes = bytes;
        this.isVideo = isVideo;
    }

    public ShareImageBean(String url) {
        mUrl = url;
    }

    public ShareImageBean(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public ShareImageBean(String url, boolean isVideo) {
        mUrl = url;
        this.isVideo = isVideo;
    }

    public byte[] getImageBytes(Context ctx) throws IOException {
        byte[] imageBytes = null;
        // Non-empty bytes take priority over a URL, and an empty array counts as absent. A bean
        // built from a Bitmap or from empty bytes returns null here, and any IOException is not
        // caught.
        if (mBytes != null && mBytes.length > 0) {
            imageBytes = c.a(ctx, mBytes, isVideo);
        } else if (!TextUtils.isEmpty(mUrl)) {
            imageBytes = c.b(ctx, mUrl, isVideo);
        }
        return imageBytes;
    }

    public byte[] getOriginBytes() {
        return mBytes;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public Bitmap getmBitmap() {
        return mBitmap;
    }
}
