/*
 * Adapts AnswerDetailLoader to the AsyncLoader callback. doInBackground casts param to Article and
 * extra to String and asks the loader for the ArticleInfo. onLoaded passes the article and result
 * to the callback held in presenterRef.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.presenter.DetailLoader;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.loader.AsyncLoader;

final class DetailCallbackBridge implements AsyncLoader.LoaderCallback {
   private AnswerDetailLoader controller;

   DetailCallbackBridge(AnswerDetailLoader controller) {
      this.controller = controller;
   }

   @Override
   public Object doInBackground(Object key, Object param, Object extra) {
      return this.controller.loadArticleInfo((Article)param, (String)extra);
   }

   @Override
   public void onLoaded(Object key, Object param, Object extra, Object result) {
      Article article = (Article)param;
      ArticleInfo info = (ArticleInfo)result;
      // presenterRef is read again for each result, and if it yields null the result is dropped.
      DetailLoader.DetailCallback callback = this.controller.presenterRef.get();
      if(callback != null) {
         callback.onArticleInfoLoaded(article, info);
      }

   }
}
