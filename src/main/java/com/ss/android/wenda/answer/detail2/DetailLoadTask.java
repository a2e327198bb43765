/*
 * Runnable that passes an article, an item and a detail extra to
 * AnswerDetailLoader.loadArticleWithDetail when run. The field named activity holds that loader,
 * which the constructor receives as detailFragment.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.model.SpipeItem;

final class DetailLoadTask implements Runnable {
   private AnswerDetailLoader activity;
   private Article article;
   private SpipeItem item;
   private ArticleDetailExtra detailModel;

   DetailLoadTask(AnswerDetailLoader detailFragment, Article article, SpipeItem item, ArticleDetailExtra detailModel) {
      this.activity = detailFragment;
      this.article = article;
      this.item = item;
      this.detailModel = detailModel;
   }

   @Override
   public final void run() {
      this.activity.loadArticleWithDetail(this.article, this.item, this.detailModel);
   }
}
