/*
 * Click handler that opens the forum page of the item's party. It builds a URL from the party's
 * openUrl plus forum, concern and source query parameters. It then appends list_entrance,
 * enter_from and category_name from the logging params when they are non-empty. Nothing happens
 * when the model, its party or the openUrl is missing.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.text.TextUtils;
import android.view.View;

import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;

import org.json.JSONObject;

final class ForumClickListener implements View.OnClickListener {
   private TikTokDetailFragment fragment;
   private DetailBarState detailState;

   ForumClickListener(TikTokDetailFragment fragment, DetailBarState detailState) {
      this.fragment = fragment;
      this.detailState = detailState;
   }

   @Override
   public final void onClick(View view) {
      if (this.detailState.detailModel != null && this.detailState.detailModel.getParty() != null) {
         if (!TextUtils.isEmpty(this.detailState.detailModel.getParty().openUrl)) {
            String url = this.detailState.detailModel.getParty().openUrl + "&forum_id=" + this.detailState.detailModel.getParty().forumId;
            url = url + "&concern_id=" + this.detailState.detailModel.getParty().concernId;
            url = url + "&from_page=shortvideo_detail_bottom_bar";
            JSONObject params = DetailLogger.buildParams(this.detailState.detailModel, this.detailState);
            if (params != null) {
               // optString with an empty default plus the isEmpty check drops keys that are absent
               // or blank, so only populated values reach the URL.
               String value = params.optString("list_entrance", "");
               if (!TextUtils.isEmpty(value)) {
                  url = url + "&list_entrance=" + value;
               }

               value = params.optString("enter_from", "");
               if (!TextUtils.isEmpty(value)) {
                  url = url + "&enter_from=" + value;
               }

               value = params.optString("category_name", "");
               if (!TextUtils.isEmpty(value)) {
                  url = url + "&category_name=" + value;
               }
            }

            AppUtil.startAdsAppActivity(this.fragment.getContext(), url);
         }

      }
   }
}
