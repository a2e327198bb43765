/*
 * Parses an ad from JSON on top of the BaseAd fields: image, form size and URL, text labels, an
 * image list, dislike filter words and optional video metadata. extractFields must run before
 * hasThreeImages or the word list carry anything, since a new object has a null imageList and an
 * empty word list.
 */
package com.ss.android.article.base.feature.model;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.image.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FilterableAd extends BaseAd
{
  public String buttonText;
  public String coverUrl;
  public int displaySubtype;
  /**
   * Only extractFields fills this list, and it only appends, so parsing twice into one object
   * accumulates words.
   */
  private List<FilterWord> filterWords = new ArrayList<>();
  public String formUrl;
  public int formHeight;
  public int formWidth;
  public int width;
  public int height;
  public ImageInfo image;
  public List<ImageInfo> imageList;
  public String label;
  public String sourceName;
  private int showDislike;
  public String title;
  public boolean useSizeValidation;
  private JSONObject videoInfo;
  public String videoId;
  public int videoDuration;
  
  /**
   * True when the list has at least three entries and the first three are non-null; items past
   * index 2 are not checked, so four images with a null at index 3 still give true.
   */
  public final boolean hasThreeImages()
  {
    boolean result = false;
    if (imageList != null && imageList.size() >= 3)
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
  public final void extractFields(JSONObject json)
  {
    // A null object leaves every field unchanged, BaseAd ones included, because
    // super.extractFields is skipped too.
    if (json != null)
    {
      super.extractFields(json);
      image = ImageInfo.fromJson(json.optJSONObject("image"), true);
      // Defaults to true when the key is absent, unlike the other flags here, which default to
      // false or 0.
      useSizeValidation = json.optBoolean("use_size_validation", true);
      formHeight = json.optInt("form_height");
      formWidth = json.optInt("form_width");
      formUrl = json.optString("form_url");
      sourceName = json.optString("source_name");
      title = json.optString("title");
      label = json.optString("label");
      buttonText = json.optString("button_text");
      json.optString("btn_text");
      json.optString("source");
      displaySubtype = json.optInt("display_subtype");
      json.optInt("display_type");
      JSONArray imageArray = json.optJSONArray("image_list");
      // Reset first so a missing or empty "image_list" leaves null rather than an empty list or a
      // previous value.
      imageList = null;
      List list = ImageInfo.optImageList(imageArray, false);
      if ((list != null) && (!list.isEmpty())) {
        imageList = list;
      }
      showDislike = json.optInt("show_dislike", 0);
      // Filter words are read only when "show_dislike" is positive; 0 or a missing key skips them.
      if (showDislike > 0)
      {
        JSONArray wordArray = json.optJSONArray("filter_words");
        if (wordArray != null)
        {
          for (int i = 0; i < wordArray.length(); i++)
          {
            JSONObject wordJson = wordArray.optJSONObject(i);
            if (wordJson != null)
            {
              String id = wordJson.optString("id");
              String name = wordJson.optString("name");
              boolean selected = wordJson.optBoolean("is_selected");
              // Entries lacking either an id or a name are dropped, and non-object entries were
              // already skipped by the null check.
              if ((!StringUtils.isEmpty(id)) && (!StringUtils.isEmpty(name)))
              {
                FilterWord word = new FilterWord(id, name, selected);
                filterWords.add(word);
              }
            }
          }
        }
      }
      videoInfo = json.optJSONObject("video_info");
      // Video fields are set only when "video_info" is an object; otherwise they keep their
      // previous values, 0 or null on a new object.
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
}
