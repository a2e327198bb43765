/*
 * Shop ad parsed from JSON over BaseAd fields. extractFields fills the shop text, price, value,
 * distance and image, and isValid accepts the ad only when shop, description, value and price are
 * non-empty and the image exists and is itself valid.
 */
package com.ss.android.article.base.feature.model;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.image.model.ImageInfo;

import org.json.JSONObject;

public final class ShopAd extends BaseAd
{
  public String adLabel;
  public String appointment;
  public String category;
  public String description;
  public String distance;
  public ImageInfo image;
  public String merchantArea;
  public String openUrl;
  private String price;
  public String shop;
  public String source;
  private String value;
  
  @Override
  public final void extractFields(JSONObject json)
  {
    // json must be non-null, since every read below calls it directly with no guard.
    super.extractFields(json);
    distance = json.optString("distance");
    value = json.optString("value");
    price = json.optString("price");
    json.optString("sales");
    shop = json.optString("shop");
    merchantArea = json.optString("merchant_area");
    category = json.optString("category");
    appointment = json.optString("appointment");
    openUrl = json.optString("open_url");
    description = json.optString("description");
    source = json.optString("source");
    adLabel = json.optString("ad_label");
    image = ImageInfo.fromJson(json.optJSONObject("image"), false);
  }
  
  @Override
  public final boolean isValid()
  {
    // The BaseAd check is not called, so validity rests only on these fields.
    return (!StringUtils.isEmpty(shop)) && (!StringUtils.isEmpty(description)) && (!StringUtils.isEmpty(value)) && (!StringUtils.isEmpty(price)) && (image != null) && (image.isValid());
  }
}
