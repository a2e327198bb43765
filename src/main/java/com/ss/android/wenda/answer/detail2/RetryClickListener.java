/*
 * Click listener for the retry view that calls AnswerDetailFragment.retryLoad.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
   private AnswerDetailFragment fragment;

   RetryClickListener(AnswerDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.retryLoad();
   }
}
