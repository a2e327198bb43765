package com.ss.android.wenda.model.response;

/**
 * The channel recommendation shown among a question's answers.
 */
public class ChannelRecommendData {
    public String text;
    public String openUrl;
    public int position;
}
