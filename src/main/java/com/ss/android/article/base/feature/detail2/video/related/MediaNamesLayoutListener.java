package com.ss.android.article.base.feature.detail2.video.related;

import android.os.Build;
import android.text.TextPaint;
import android.view.ViewTreeObserver;

import com.ss.android.action.comment.model.CommentItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills reprintView with the distinct media names that fit within its width, joined by "、". It
 * then logs show_zz_comment with their ids.
 */
public final class MediaNamesLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  private VideoDetailHeader controller;
  private List mediaList;
  private String nameFormat;
  
  public MediaNamesLayoutListener(VideoDetailHeader paramVideoDetailHeader, List paramList, String paramString)
  {
    this.controller = paramVideoDetailHeader;
    this.mediaList = paramList;
    this.nameFormat = paramString;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    // Removes itself first so the work runs only once. removeOnGlobalLayoutListener exists only
    // from API 16; older versions use the deprecated name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      this.controller.reprintView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    } else {
      this.controller.reprintView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
    TextPaint localTextPaint = this.controller.reprintView.getPaint();
    Iterator localIterator = this.mediaList.iterator();
    StringBuilder localNames = new StringBuilder();
    StringBuilder localStringBuilder = new StringBuilder();
    HashSet localHashSet = new HashSet();
    // Collect distinct media names for as long as they fit on one line
    while (localIterator.hasNext())
    {
      CommentItem localCommentItem = (CommentItem)localIterator.next();
      // Repeated media ids are skipped, so each media is counted once.
      if (localHashSet.contains(localCommentItem.mMediaId)) {
        continue;
      }
      localHashSet.add(localCommentItem.mMediaId);
      String str = localCommentItem.mMediaName;
      int i = this.controller.reprintView.getWidth();
      // The measurement always includes a separator, even before the first name, so this check is
      // slightly stricter than the text that is finally set.
      if (!(localTextPaint.measureText(String.format(this.nameFormat, localNames + "、" + str)) > i))
      {
        if (localNames.length() > 0) {
          localNames.append("、");
        }
        localNames.append(str);
        if (localStringBuilder.length() > 0) {
          localStringBuilder.append(",");
        }
        localStringBuilder.append(localCommentItem.mMediaId);
        continue;
      }
      int j = str.length();
      // When nothing fits yet, the first name is cut one character at a time and ended with "...".
      // In every case the loop stops at the first name that does not fit, and later names are not
      // tried.
      if (localNames.length() == 0)
      {
        while (j > 0 && localTextPaint.measureText(String.format(this.nameFormat, str.substring(0, j) + "...")) > i) {
          j--;
        }
        localNames.append(str.substring(0, j));
        localNames.append("...");
        localStringBuilder.append(localCommentItem.mMediaId);
      }
      break;
    }
    this.controller.reprintView.setText(String.format(this.nameFormat, localNames.toString()));
    JSONObject localJSONObject = new JSONObject();
    try
    {
      localJSONObject.put("media_ids", localStringBuilder.toString());
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    // videoItem is read here without a null check. The event is sent even when no name was shown,
    // with an empty media_ids such as "" instead of "12,34".
    android.arch.a.a.c.a(this.controller.context, "video", "show_zz_comment", this.controller.videoItem.mGroupId, this.controller.videoItem.mItemId, localJSONObject);
  }
}
