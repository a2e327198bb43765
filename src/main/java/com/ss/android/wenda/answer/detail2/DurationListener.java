package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.share.ArticleShareHelper.ShareGroupCallback;

final class DurationListener implements ShareGroupCallback {
   private NewAnswerDetailActivity activity;

   DurationListener(NewAnswerDetailActivity activity) {
      this.activity = activity;
   }

   /**
    * Forwards the received group id. extraInfo is null whenever detailInfo is null.
    */
   @Override
   public final void onGroupIdReceived(long groupId) {
      String extraInfo;
      if(this.activity.detailInfo != null) {
         extraInfo = this.activity.detailInfo.extraInfo;
      } else {
         extraInfo = null;
      }

      this.activity.onGroupIdReady(groupId, extraInfo);
   }
}
