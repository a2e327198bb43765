package com.ss.android.wenda.model.response;

import com.ss.android.wenda.model.Answer;

import java.util.List;

/**
 * A page of a question's answers handed to the answer list's loader.
 */
public class AnswerListPage {
    public int errorCode;
    public String errorTips;
    public boolean hasMore;
    public int offset;
    public List<Answer> answers;
}
