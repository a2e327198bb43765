package com.ss.android.wenda.model.response;

import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.Question;

import java.util.List;

/**
 * The first page of a question's folded answers.
 */
public class NormalAnswerBrowResponse {
    public int errorNo;
    public String errorTips;
    public List<Answer> answers;
    public boolean hasMore;
    public int offset;
    public Question question;
}
