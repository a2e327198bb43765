package com.ss.android.wenda.answer.detail2;

import android.view.View;

import com.ss.android.article.base.feature.model.Article;

final class AnswerSubmitClickListener implements View.OnClickListener {
   private NewAnswerDetailActivity activity;

   AnswerSubmitClickListener(NewAnswerDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      NewAnswerDetailActivity detailActivity = this.activity;
      Article article = detailActivity.article;
      // Without an article, loading proceeds only when isSingleItem is set. The key and a placeholder
      // Article are then built from the activity's group, item and ad ids.
      if(detailActivity.isSingleItem || article != null) {
         detailActivity.errorView.showLoading();
         String itemKey;
         if(article != null) {
            itemKey = article.getItemKey();
         } else {
            itemKey = Article.buildItemKey(detailActivity.groupId, detailActivity.itemId, detailActivity.adId);
            article = new Article(detailActivity.groupId, detailActivity.itemId, detailActivity.aggrType);
            article.adId = detailActivity.adId;
         }

         // The second argument is the activity's own article and may still be null. The third is
         // never null here.
         detailActivity.detailLoader.loadArticle(itemKey, detailActivity.article, article);
      }

   }
}
