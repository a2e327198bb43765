/*
 * Click listener that reports a middle-bar click to NewDetailActivity with code 2, the label
 * "detail_middle_bar" and ArticleSectionHolder.buildExposedJson(). Any other kind of activity
 * ignores the click.
 */
package com.ss.android.article.base.feature.detail2.article.sections;

import android.view.View;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

final class MiddleBarCommentClickListener implements View.OnClickListener {

    private ArticleSectionHolder owner;

    MiddleBarCommentClickListener(ArticleSectionHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity instanceof NewDetailActivity) {
            ((NewDetailActivity) owner.activity).onMiddleBarClick(2, "detail_middle_bar", ArticleSectionHolder.buildExposedJson());
        }
    }
}
