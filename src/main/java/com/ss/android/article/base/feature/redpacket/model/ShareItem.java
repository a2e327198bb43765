/*
 * Holds one channel's share settings parsed from JSON, with checks that treat a null or empty
 * image URL as absent.
 */
package com.ss.android.article.base.feature.redpacket.model;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ShareItem {
  public String channel;
  public String imageUrl;
  public boolean imageHasQrcode;
  public String landingUrl;
  public String qrCodeImageUrl;
  public String qrCodeUrl;
  public String text;
  public int type;

  /**
   * Returns null for null input. Missing keys fall back to empty strings, false, type 1 and
   * channel "system". qrCodeImageUrl is not read here, so it stays null and hasQrCodeImage returns
   * false until it is set elsewhere.
   */
  public static ShareItem fromJson(JSONObject jsonObject) {
    if (jsonObject == null) {
      return null;
    }
    ShareItem shareItem = new ShareItem();
    shareItem.imageHasQrcode = jsonObject.optBoolean("image_have_qrcode", false);
    shareItem.text = jsonObject.optString("text", "");
    shareItem.landingUrl = jsonObject.optString("landing_url", "");
    shareItem.imageUrl = jsonObject.optString("image_url", "");
    shareItem.qrCodeUrl = jsonObject.optString("qr_code_url", "");
    shareItem.type = jsonObject.optInt("type", 1);
    shareItem.channel = jsonObject.optString("channel", "system");
    return shareItem;
  }

  public final boolean hasImage() {
    return !TextUtils.isEmpty(imageUrl);
  }

  public final boolean hasQrCodeImage() {
    return !TextUtils.isEmpty(qrCodeImageUrl);
  }
}
