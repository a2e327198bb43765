/*
 * Describes the fragment's impression group: the key is the fragment's group id as text, the list
 * type is the constant 2, and the extra JSON is built lazily and cached on the fragment.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import com.bytedance.article.common.impression.ImpressionGroup;

import org.json.JSONException;
import org.json.JSONObject;

final class ImpressionGroupInfo implements ImpressionGroup {
   private TikTokDetailFragment fragment;

   ImpressionGroupInfo(TikTokDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final JSONObject getExtra() {
      // The extra JSON is built once and kept in fragment.extraJson, so every later call returns
      // that same object along with anything added to it.
      if (this.fragment.extraJson == null) {
         this.fragment.extraJson = new JSONObject();

         try {
            this.fragment.extraJson.put("comment_position", "article_detail");
            this.fragment.extraJson.put("comment_type", "comment");
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      return this.fragment.extraJson;
   }

   @Override
   public final int getListType() {
      return 2;
   }

   @Override
   public final String getKeyName() {
      return String.valueOf(this.fragment.getGroupId());
   }
}
