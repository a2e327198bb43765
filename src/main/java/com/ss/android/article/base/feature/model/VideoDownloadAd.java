/*
 * Extends the image-list ad with a rating, download count, display subtype and optional video
 * metadata read from "video_info".
 */
package com.ss.android.article.base.feature.model;

import org.json.JSONObject;

public final class VideoDownloadAd extends ImageListAd
{
  public String coverUrl;
  public int displaySubtype;
  public String downloadCount;
  public int height;
  /**
   * Stays -1 until extractFields runs; after that a missing "rate" key gives 0.
   */
  public int rate = -1;
  public String title4;
  private JSONObject videoInfo;
  public String videoId;
  public int videoDuration;
  public int width;
  
  @Override
  public final void extractFields(JSONObject json)
  {
    // The parent runs first and reads "title" into title, which title4 reads again below; json
    // must be non-null here.
    super.extractFields(json);
    rate = json.optInt("rate");
    downloadCount = json.optString("download_count");
    json.optString("app_size");
    displaySubtype = json.optInt("display_subtype");
    videoInfo = json.optJSONObject("video_info");
    title4 = json.optString("title");
    json.optInt("preload_web");
    // When "video_info" is absent the video fields keep their previous values.
    if (videoInfo != null)
    {
      try
      {
        width = videoInfo.optInt("width");
        height = videoInfo.optInt("height");
        videoDuration = videoInfo.optInt("video_duration");
        videoId = videoInfo.optString("video_id");
        coverUrl = videoInfo.optString("cover_url");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
}
