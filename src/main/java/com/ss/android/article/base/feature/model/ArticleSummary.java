/*
 * Fills a flat article summary from a JSON object; a null object returns at once and leaves every
 * field as it was.
 */
package com.ss.android.article.base.feature.model;

import com.ss.android.article.base.feature.detail2.DetailBottomBarCallback;
import com.ss.android.image.model.ImageInfo;

import org.json.JSONObject;

public final class ArticleSummary
{
  public int colNo;
  public int commentCount;
  public DetailBottomBarCallback detailConfig;
  public ImageInfo middleImage;
  public long mediaId;
  public String showTag;
  public String source;
  public String title;
  public String url;
  public long videoSubjectId;
  
  public final void fillFromJson(JSONObject json)
  {
    if (json == null) {
      return;
    }
    // Each opt call yields a default, an empty string or 0, when its key is missing, so absent
    // keys overwrite earlier values instead of keeping them.
    title = json.optString("title");
    source = json.optString("source");
    url = json.optString("url");
    commentCount = json.optInt("comment_count");
    middleImage = ImageInfo.fromJson(json.optJSONObject("middle_image"), false);
    showTag = json.optString("show_tag");
    json.optString("media_name");
    mediaId = json.optLong("media_id");
    colNo = json.optInt("col_no");
    videoSubjectId = json.optLong("video_subject_id");
  }
}
