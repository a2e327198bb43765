package com.ss.android.wenda.model.response;

import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.Question;

import java.util.List;

/**
 * A page of folded answers handed to the fold list's loader.
 */
public class AnswerBrowResult {
    public int errNo;
    public String errTips;
    public boolean hasMore;
    public List<Answer> answers;
    public Question question;
}
