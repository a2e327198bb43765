/*
 * Fetches a question's first answer page and maps the decoded entity into the app's
 * QuestionBrowResponse. Both createCall and convert override MappedCall hooks. createCall builds
 * the service call for a given verb and path. convert copies the error fields, answers and paging
 * values, then builds the Question with its description, fold reason and concern tags, plus a
 * ChannelRecommendData. Each nested model is left null when its entity is missing.
 */
package com.ss.android.wenda.answerlist;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.ss.android.article.common.ugcnetwork.request.MappedCall;
import com.ss.android.article.common.ugcnetwork.request.ApiServiceFactory;
import com.ss.android.wenda.IWendaApi;
import com.ss.android.wenda.entity.AnswerFoldReasonEntity;
import com.ss.android.wenda.entity.ConcernTagEntity;
import com.ss.android.wenda.entity.QuestionDescEntity;
import com.ss.android.wenda.entity.QuestionEntity;
import com.ss.android.wenda.entity.response.WDChannelRecommendStructEntity;
import com.ss.android.wenda.entity.response.WDQuestionBrowResponseEntity;
import com.ss.android.wenda.model.AnswerFoldReason;
import com.ss.android.wenda.model.ConcernTag;
import com.ss.android.wenda.model.Question;
import com.ss.android.wenda.model.QuestionDesc;
import com.ss.android.wenda.model.response.ChannelRecommendData;
import com.ss.android.wenda.model.response.QuestionBrowResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NiceAnswerBrowRequest extends MappedCall {
    public NiceAnswerBrowRequest(Map<String, String> map, Callback<QuestionBrowResponse> callback) {
        // Every instance targets the same brow path; only the parameter map and the callback vary.
        super(false, "/wenda/v1/question/brow/", map, callback);
    }

    @Override
    public final Call createCall(boolean useGet, String path, Map params) {
        // A new service is requested on every call, and a null service makes this method return
        // null instead of a call.
        IWendaApi iWendaApi = ApiServiceFactory.createService("http://api.host.example", IWendaApi.class);
        String httpMethod;
        // GET sends the params as query parameters with no body. POST sends them through buildBody
        // with no query map.
        if (useGet) {
            httpMethod = "GET";
        } else {
            httpMethod = "POST";
        }
        if (iWendaApi != null) {
            return iWendaApi.niceAnswerPage(httpMethod, path, useGet ? params : null, !useGet ? buildBody(params) : null);
        }
        return null;
    }

    @Override
    public final Object convert(Object result) {
        WDQuestionBrowResponseEntity wDQuestionBrowResponseEntity = (WDQuestionBrowResponseEntity) result;
        // A null entity yields a null response rather than an empty one.
        if (wDQuestionBrowResponseEntity == null) {
            return null;
        }
        QuestionBrowResponse response = new QuestionBrowResponse();
        response.errorNo = wDQuestionBrowResponseEntity.err_no;
        response.errorTips = wDQuestionBrowResponseEntity.err_tips;
        response.answers = android.arch.a.a.c.f(wDQuestionBrowResponseEntity.ans_list);
        response.hasMore = wDQuestionBrowResponseEntity.has_more;
        // The has-more flag and offset are copied unchanged from the entity.
        response.offset = wDQuestionBrowResponseEntity.offset;
        QuestionEntity questionEntity = wDQuestionBrowResponseEntity.question;
        Question question = null;
        // Without a question entity, the response's question stays null.
        if (questionEntity != null) {
            question = new Question();
            question.mQid = questionEntity.qid;
            question.mTitle = questionEntity.title;
            question.mCreateTime = questionEntity.create_time;
            question.mNiceAnswerCount = questionEntity.nice_ans_count;
            question.mNormalAnswerCount = questionEntity.normal_ans_count;
            QuestionDesc questionDesc;
            QuestionDescEntity questionDescEntity = questionEntity.content;
            if (questionDescEntity == null) {
                questionDesc = null;
            } else {
                questionDesc = new QuestionDesc();
                // The description text is trimmed in place on the entity itself before it is
                // copied. Null text stays null.
                if (questionDescEntity.text != null) {
                    questionDescEntity.text = questionDescEntity.text.trim();
                }
                questionDesc.mContent = questionDescEntity.text;
                questionDesc.mLargeImages = questionDescEntity.large_image_list;
                questionDesc.mThumbImages = questionDescEntity.thumb_image_list;
            }
            question.mQuestionDesc = questionDesc;
            question.mUser = android.arch.a.a.c.a(questionEntity.user);
            question.mShareData = android.arch.a.a.c.a(questionEntity.share_data);
            AnswerFoldReason answerFoldReason;
            AnswerFoldReasonEntity answerFoldReasonEntity = questionEntity.fold_reason;
            // A missing fold reason leaves mAnswerFoldReason null.
            if (answerFoldReasonEntity == null) {
                answerFoldReason = null;
            } else {
                answerFoldReason = new AnswerFoldReason();
                answerFoldReason.mOpenUrl = answerFoldReasonEntity.open_url;
                answerFoldReason.mTitle = answerFoldReasonEntity.title;
            }
            question.mAnswerFoldReason = answerFoldReason;
            question.mStatus = questionEntity.status;
            List<ConcernTag> concernTags;
            List<ConcernTagEntity> concernTagEntities = questionEntity.concern_tag_list;
            // A missing tag list becomes an immutable empty list, so adding to it later would
            // throw. A present list becomes a new ArrayList with null entries dropped; for
            // example, entities [A, null, B] give two tags.
            if (concernTagEntities == null) {
                concernTags = Collections.emptyList();
            } else {
                concernTags = new ArrayList<>();
                for (ConcernTagEntity concernTagEntity : concernTagEntities) {
                    ConcernTag concernTag = null;
                    if (concernTagEntity != null) {
                        concernTag = new ConcernTag();
                        concernTag.mCid = concernTagEntity.concern_id;
                        concernTag.mName = concernTagEntity.name;
                        concernTag.mSchema = concernTagEntity.schema;
                    }
                    if (concernTag != null) {
                        concernTags.add(concernTag);
                    }
                }
            }
            question.mConcernTags = concernTags;
            question.mFollowCount = questionEntity.follow_count;
            question.mIsFollow = questionEntity.is_follow;
            question.mCanDelete = questionEntity.can_delete;
            question.mCanEdit = questionEntity.can_edit;
            question.mShowDelete = questionEntity.show_delete;
            question.mShowEdit = questionEntity.show_edit;
        }
        response.question = question;
        ChannelRecommendData channelData = null;
        WDChannelRecommendStructEntity wDChannelRecommendStructEntity = wDQuestionBrowResponseEntity.channel_data;
        // Channel data stays null when absent; the entity's pos is copied into position.
        if (wDChannelRecommendStructEntity != null) {
            channelData = new ChannelRecommendData();
            channelData.openUrl = wDChannelRecommendStructEntity.open_url;
            channelData.position = wDChannelRecommendStructEntity.pos;
            channelData.text = wDChannelRecommendStructEntity.text;
        }
        response.channelData = channelData;
        return response;
    }
}
