/*
 * Once a group id is ready, shares the answer through NewAnswerDetailActivity.shareAnswer. It
 * passes the detail info's extraJson, or null when no detail info is loaded.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.article.base.feature.share.ArticleShareHelper.ShareGroupCallback;

final class DurationListener implements ShareGroupCallback {
   private NewAnswerDetailActivity activity;

   DurationListener(NewAnswerDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onGroupIdReady(long groupId) {
      String extraInfo;
      if(this.activity.detailInfo != null) {
         extraInfo = this.activity.detailInfo.extraJson;
      } else {
         extraInfo = null;
      }

      NewAnswerDetailActivity.shareAnswer(this.activity, groupId, extraInfo);
   }
}
