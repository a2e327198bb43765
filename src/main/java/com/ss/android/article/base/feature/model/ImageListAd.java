/*
 * Image-list ad parsed from JSON over BaseAd: a single image, an optional image list, text fields,
 * web link fields and open and download flags. The constructor chosen sets loadState, which
 * extractFields passes on when reading the image, and isValid accepts only BaseAd type 1.
 */
package com.ss.android.article.base.feature.model;

import com.ss.android.ad.model.BaseAd;
import com.ss.android.image.model.ImageInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageListAd extends BaseAd {
  public ImageInfo image;
  public List<ImageInfo> imageList;
  public String label;
  // 1 when built with the no-argument constructor, 0 otherwise
  private int loadState = 0;
  public int autoOpen;
  public int downloadMode;
  public String title;
  
  public ImageListAd() {
    loadState = 1;
  }
  
  /**
   * The byte parameter only selects this overload, which leaves loadState at 0.
   */
  public ImageListAd(byte unused) {
  }
  
  /**
   * Needs exactly three non-null entries, so a list of four images gives false.
   */
  public final boolean hasThreeImages() {
    boolean result = false;
    if (imageList != null && imageList.size() == 3)
    {
      for (int i = 0; i < 3; i++)
      {
        if (imageList.get(i) == null) {
          return false;
        }
      }
      result = true;
    }
    return result;
  }
  
  @Override
  public void extractFields(JSONObject json)
  {
    // BaseAd parsing runs before the null check, so a null object still reaches
    // super.extractFields.
    super.extractFields(json);
    if (json != null)
    {
      mSource = json.optString("source");
      label = json.optString("label");
      json.optString("description");
      title = json.optString("title");
      image = ImageInfo.fromJson(json.optJSONObject("image"), loadState == 2);
      JSONArray imageArray = json.optJSONArray("image_list");
      // Reset first so a missing or empty "image_list" leaves null.
      imageList = null;
      List list = ImageInfo.optImageList(imageArray, false);
      if ((list != null) && (!list.isEmpty())) {
        imageList = list;
      }
      mWebUrl = json.optString("web_url");
      mWebTitle = json.optString("web_title");
      autoOpen = json.optInt("auto_open");
      downloadMode = json.optInt("download_mode");
    }
  }
  
  @Override
  public boolean isValid()
  {
    // Any type other than 1 is rejected before the BaseAd checks run.
    if (mType != 1) {
      return false;
    }
    return super.isValid();
  }
}
