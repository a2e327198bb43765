package com.ss.android.wenda.model.response;

import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.Question;

import java.util.List;

/**
 * A further page of a question's folded answers.
 */
public class NormalAnswerLoadMoreResponse {
    public int errorNo;
    public String errorTips;
    public List<Answer> answers;
    public boolean hasMore;
    public int offset;
    public Question question;
}
