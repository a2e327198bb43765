/*
 * Receives callbacks from the article page's JavaScript bridge and applies them to the owning
 * AnswerDetailFragment. On DOM ready it hides the loading indicators and pushes the header's info
 * JSON into the page through set_info. Height changes grow the WebView, progress and
 * comment-visibility events update fragment fields, and a reply request passes prefilled repost
 * text to the detail helper's writeComment. Every method reads fragment fields directly, so most
 * do nothing until the fragment has a content holder and a current article.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;
import android.webkit.WebView;

import com.bytedance.common.webview.WebViewUtils;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.ViewUtils;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.detail2.article.holder.ArticleContentHolder;
import com.ss.android.article.base.feature.detail2.web.ArticleJsBridge.DetailListenerAdapter;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.common.util.JsLoader;

import org.json.JSONException;
import org.json.JSONObject;

final class ArticleWebCallback extends DetailListenerAdapter {
   private AnswerDetailFragment fragment;

   ArticleWebCallback(AnswerDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDomReady(WebView view) {
      if(Logger.debug()) {
         Logger.d(AnswerDetailFragment.TAG, "onDomReady");
      }

      // All DOM-ready work is skipped when the activity is gone, the view is null, or no article
      // or content holder exists yet.
      if(!this.fragment.isActivityGone() && view != null && this.fragment.currentItem != null && this.fragment.contentHolder != null) {
         this.fragment.hideLoadingBar();
         // INVISIBLE, so the progress view keeps its layout space.
         ViewUtils.setViewVisibility(this.fragment.centerProgress, View.INVISIBLE);

         try {
            JSONObject params = new JSONObject();
            params.put("article_type", this.fragment.currentItem.articleType);
            if(!StringUtils.isEmpty(this.fragment.logExtra)) {
               params.put("log_extra", this.fragment.logExtra);
            }
         } catch (JSONException e) {
            ;
         }

         AnswerDetailFragment.onDomReady();
         if(this.fragment.detailInfo != null && this.fragment.detailInfo.user != null) {
            boolean isAuthor;
            // The author check compares the answer user's id with the signed-in account's userId.
            if(this.fragment.detailInfo.user.mUserId == this.fragment.accountUser.userId) {
               isAuthor = true;
            } else {
               isAuthor = false;
            }

            if(isAuthor) {
               new JsonParams().putBoolean("isAuthor", this.fragment.detailInfo.user.mUserId == this.fragment.accountUser.userId);
            }
         }

         // Each link of the header chain is null-checked because the header may not have bound its
         // detail info yet.
         if(this.fragment.contentHolder != null && this.fragment.contentHolder.headerLayout != null && this.fragment.contentHolder.headerLayout.articleDetail != null && this.fragment.contentHolder.headerLayout.articleDetail.webInfo != null) {
            // Injects infoJson into set_info inside single quotes, with backslashes, quotes, percent
            // signs and line separators escaped so the page gets the text as it is. For example,
            // {"a":1} becomes javascript:set_info('{"a":1}').
            StringBuilder script = (new StringBuilder()).append("javascript:set_info('");
            String info = this.fragment.contentHolder.headerLayout.articleDetail.webInfo.infoJson;
            script.append(String.valueOf(info).replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\u0025").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029"));
            script.append("')");
            JsLoader.loadUrl(this.fragment.contentHolder.webView, script.toString());
         }
      }

   }

   /**
    * Web events, web actions and page-shown callbacks are ignored by this class.
    */
   @Override
   public final void onWebEvent(String url, int left, int top, int width, int height, String extra) {
   }

   @Override
   public final void onWebAction(String url, int left, int top, String extra) {
   }

   @Override
   public final void onReplyComment(String userName, String content, long commentId, int index) {
      // A reply goes through only while the fragment is active, the article does not ban comments,
      // and both an account user and a detail helper exist.
      if(this.fragment.isActive()) {
         ArticleContentHolder holder = this.fragment.contentHolder;
         Article article = this.fragment.currentItem;
         if(holder != null && article != null && !article.mBanComment && this.fragment.accountUser != null && this.fragment.detailHelper != null) {
            // replyIndex records the replied comment's position before writeComment is called.
            this.fragment.replyIndex = index;
            String repostText = CommentItem.getText4Repost(this.fragment.accountUser, userName, content);
            this.fragment.detailHelper.writeComment(repostText, commentId, true);
         }
      }

   }

   @Override
   public final void onContentHeightChanged(int height) {
      // The WebView only ever grows. Content height is multiplied by the WebView's scale, capped
      // at scrollLayout's height, and applied only if it exceeds the current layout height. For
      // example, 1000 at scale 1.5 under a 1200-high layout gives 1200. Negative heights, or
      // isResizeWebView being false, skip the resize.
      if(height >= 0 && this.fragment.appConfig.isResizeWebView() && this.fragment.contentHolder != null && this.fragment.contentHolder.webView != null) {
         height = Math.min((int)((float)height * WebViewUtils.getScale(this.fragment.contentHolder.webView)), this.fragment.contentHolder.scrollLayout.getHeight());
         if(this.fragment.contentHolder.webView.getLayoutParams().height < height) {
            this.fragment.contentHolder.webView.getLayoutParams().height = height;
            this.fragment.contentHolder.webView.requestLayout();
         }
      }

   }

   @Override
   public final void onProgressChanged(int progress) {
      // lastProgress stores the reported progress multiplied by the WebView's current scale.
      this.fragment.lastProgress = (int)((float)progress * WebViewUtils.getScale(this.fragment.contentHolder.webView));
   }

   @Override
   public final void onCommentVisibilityChanged(boolean visible) {
      // openComment runs only when backFromDetail is false, but the visibility flag is set in
      // every case.
      if(!this.fragment.backFromDetail) {
         AnswerDetailFragment.openComment(this.fragment);
      }

      this.fragment.setCommentVisible(visible);
   }

   @Override
   public final void onPageShown() {
   }
}
