/*
 * Click listener holding the answer detail fragment; on a click it only reads the fragment's
 * detail info, and only when that is non-null.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;

final class ArticleClickListener implements View.OnClickListener {

    private AnswerDetailFragment owner;

    ArticleClickListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (owner.detailInfo != null) {
            ArticleDetailExtra info = owner.detailInfo;
        }
    }

}
