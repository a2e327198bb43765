package com.ss.android.wenda.entity.response;

/**
 * The channel recommendation shown among a question's answers.
 */
public class WDChannelRecommendStructEntity {
    public String text;
    public String open_url;
    public int pos;
}
