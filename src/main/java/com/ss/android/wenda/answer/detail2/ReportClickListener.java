/*
 * Report button listener: records an info_report click event first, then asks the fragment to
 * report the article.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;

final class ReportClickListener implements View.OnClickListener {

    private AnswerDetailFragment owner;

    ReportClickListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        AnswerDetailFragment.reportClickEvent(owner, "info_report");
        owner.reportArticle();
    }
}
