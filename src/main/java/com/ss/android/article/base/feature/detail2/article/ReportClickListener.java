/*
 * Handles the report button on an article detail page: it logs an "info_report" event and opens
 * the report screen for the current article when the fragment has both an article and a report
 * helper.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;

import com.ss.android.article.base.feature.model.Article;

final class ReportClickListener implements View.OnClickListener {
    private NewArticleDetailFragment fragment;

    ReportClickListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final void onClick(View v) {
        // The event is logged even if no report screen can open.
        this.fragment.sendEvent("info_report");
        NewArticleDetailFragment detailFragment = this.fragment;
        if (detailFragment.article != null) {
            Article article = detailFragment.article;
            // The report screen gets the article, a null second argument and the ad id from the
            // detail parameters.
            if (detailFragment.reportHelper != null) {
                detailFragment.reportHelper.startReportActivity(article, null, detailFragment.detailParams.adId);
            }
        }
    }
}
