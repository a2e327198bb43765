/*
 * Handles clicks on the answer header. It first logs header_clicked when the hosting context
 * exposes a detail URL. It then either finishes the activity for answer-click entries or opens the
 * question's answer list when the detail has a question id.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.article.base.feature.detail2.DetailUrlSource;

import org.json.JSONObject;

final class HeaderClickListener implements View.OnClickListener {

    private AnswerDetailFragment owner;

    HeaderClickListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (owner.getContext() instanceof DetailUrlSource) {
            DetailUrlSource detailUrlSource = (DetailUrlSource) owner.getContext();
            String eventTag = detailUrlSource.getDetailUrl();
            android.arch.a.a.c.c(owner.getContext(), eventTag, "header_clicked");
        }
        JSONObject jsonObject = owner.buildEventParams();
        // optString returns an empty string for a missing key, which falls through to the else
        // branch.
        String enterFrom = jsonObject.optString("enter_from");
        // These two entry sources finish the activity instead of opening a new list page.
        if ("click_answer".equals(enterFrom) || "click_answer_fold".equals(enterFrom)) {
            owner.getActivity().finish();
        } else {
            // With no detail info or an empty qid, nothing is opened.
            if (owner.detailInfo != null && !StringUtils.isEmpty(owner.detailInfo.qid)) {
                AnswerDetailFragment fragment = owner;
                AdsAppActivity.startAdsAppActivity(fragment.getActivity(),
                        owner.buildWendaListSchema(), null);
            }
        }
    }
}
