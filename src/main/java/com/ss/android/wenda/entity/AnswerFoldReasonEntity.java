package com.ss.android.wenda.entity;

/**
 * Why some answers of a question are folded, as the server sends it.
 */
public class AnswerFoldReasonEntity {
    public String title;
    public String open_url;
}
