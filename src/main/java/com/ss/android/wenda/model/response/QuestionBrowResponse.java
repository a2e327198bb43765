package com.ss.android.wenda.model.response;

import com.ss.android.wenda.model.Answer;
import com.ss.android.wenda.model.Question;

import java.util.List;

/**
 * The first page of a question: the question, its nice answers and the channel recommendation.
 */
public class QuestionBrowResponse {
    public int errorNo;
    public String errorTips;
    public List<Answer> answers;
    public boolean hasMore;
    public int offset;
    public Question question;
    public ChannelRecommendData channelData;
}
