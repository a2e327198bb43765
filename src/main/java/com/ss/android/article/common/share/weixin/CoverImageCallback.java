/*
 * Completion callback for WeixinShareHelper: when TokenShareManager finishes, it may take the
 * first URL of the weixin_cover_image object from the stored JSON, then continues the share by
 * preparing content and requesting a short URL.
 */
package com.ss.android.article.common.share.weixin;

import com.ss.android.article.share.handler.TokenShareManager;
import com.ss.android.image.model.ImageInfo;

import org.json.JSONObject;

final class CoverImageCallback implements TokenShareManager.Callback2 {
   private JSONObject coverJson;
   private int shareType;
   private WeixinShareHelper owner;

   CoverImageCallback(WeixinShareHelper owner, JSONObject coverJson, int shareType) {
      this.owner = owner;
      this.coverJson = coverJson;
      this.shareType = shareType;
   }

   @Override
   public final void onComplete() {
      ImageInfo info = ImageInfo.fromJson(this.coverJson.optJSONObject("weixin_cover_image"), false);
      // Only share type 1 adopts the cover image; other types keep the owner's current imageUrl,
      // yet both calls below still run.
      if(info != null && this.shareType == 1) {
         this.owner.imageUrl = WeixinShareHelper.getFirstImageUrl(info);
      }

      this.owner.prepareShareContent(true);
      this.owner.requestShortUrl(this.shareType);
   }
}
