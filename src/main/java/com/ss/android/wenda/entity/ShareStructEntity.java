package com.ss.android.wenda.entity;

/**
 * What a question or answer is shared with, as the server sends it.
 */
public class ShareStructEntity {
    public String title;
    public String content;
    public String image_url;
    public String share_url;
}
