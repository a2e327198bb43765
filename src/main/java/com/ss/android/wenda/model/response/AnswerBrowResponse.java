package com.ss.android.wenda.model.response;

import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.Question;

import java.util.List;

/**
 * The first page of a question's folded answers, as the fold list reads it.
 */
public class AnswerBrowResponse {
    public int errNo;
    public String errTips;
    public boolean hasMore;
    public List<Answer> answers;
    public Question question;
}
