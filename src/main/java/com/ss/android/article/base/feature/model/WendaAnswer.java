package com.ss.android.article.base.feature.model;

/**
 * A related question-and-answer entry shown under an article.
 */
public class WendaAnswer {
    public long answerId;
    public long questionId;
    public String title;
    public String answerAbstract;
}
