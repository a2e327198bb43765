/*
 * Exposes a further page of folded answers through PageData; the getters return answers, hasMore,
 * errorNo and errorTips unchanged, so a null list stays null. offset and question are kept as
 * fields but are not reached through the interface.
 */
package com.ss.android.wenda.model.response;

import com.ss.android.topic.page.model.PageData;
import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.Question;

import java.util.List;

/**
 * A further page of a question's folded answers.
 */
public class NormalAnswerLoadMoreResponse implements PageData<Answer> {
    public int errorNo;
    public String errorTips;
    public List<Answer> answers;
    public boolean hasMore;
    public int offset;
    public Question question;

    @Override
    public List<Answer> getItems() {
        return answers;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public int getErrorCode() {
        return errorNo;
    }

    @Override
    public String getErrorTips() {
        return errorTips;
    }
}
