/*
 * Tracks how far the answer page has been scrolled. Each new scroll height is passed to the
 * comment loader's onScrollChange divided by the content height. The current page record's
 * maxScrollHeight keeps the largest height seen.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.app.impression.ImpressionListAdapter;
import com.ss.android.article.base.ui.ScrollObservableView;

final class ProgressListener implements ScrollObservableView.OnScrollHeightListener {
   private AnswerDetailFragment fragment;

   ProgressListener(AnswerDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onScrollHeightChanged(int scrollHeight) {
      this.fragment.getItemKeyForUrl("");
      ImpressionListAdapter adapter = this.fragment.commentLoader;
      if(adapter != null) {
         int contentHeight = this.fragment.getContentHeight();
         // A zero or negative content height skips the division.
         if(contentHeight > 0) {
            adapter.onScrollChange(scrollHeight / contentHeight);
         }
      }

      if(this.fragment.contentHolder != null && this.fragment.contentHolder.webView != null) {
         AnswerDetailFragment.PageProgress record = this.fragment.getCurrentPageRecord();
         if(record != null) {
            // Taking the max keeps the record from shrinking, so heights of 900 then 400 leave
            // 900.
            record.maxScrollHeight = Math.max(record.maxScrollHeight, scrollHeight);
         }
      }

   }
}
