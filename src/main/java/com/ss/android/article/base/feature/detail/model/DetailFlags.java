package com.ss.android.article.base.feature.detail.model;

/**
 * The wenda_data of an answer's article info. Public fields only, which default to null, zero
 * or false.
 */
public final class DetailFlags {
    public String rawJson;
    public String answerId;
    public int diggCount;
    public boolean banComment;
    public boolean answerDeleted;
    public boolean canBanComment;
    public boolean canDeleteAnswer;
    public boolean canDeleteComment;
    public int answerIndex;
    public String qid;
}
