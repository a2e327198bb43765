/*
 * Toggles the like state of the shown answer. It reports a like click, then applies the opposite
 * of the liked flag in the content holder's article info.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.article.holder.ArticleContentHolder;

final class LikeClickListener implements View.OnClickListener {

    private AnswerDetailFragment owner;

    LikeClickListener(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        ArticleContentHolder layer = owner.contentHolder;
        // With no holder or no article info yet, the click is ignored and no event is reported.
        if (layer != null) {
            ArticleInfo articleInfo = layer.detailModel.articleInfo;
            if (articleInfo != null) {
                AnswerDetailFragment.reportClickEvent(owner, "like");
                AnswerDetailFragment.applyLikeState(owner, !articleInfo.isLiked());
            }
        }
    }
}
