/*
 * Fills the header's reprintView, once its width is known, with the distinct media names from a
 * comment list, formatted through nameFormat and kept to the view's width. It then logs the ids of
 * the media it shows. The listener removes itself first, so it runs once per registration.
 */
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

public final class MediaNamesLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  private VideoDetailHeader controller;
  private List mediaList;
  private String nameFormat;
  
  public MediaNamesLayoutListener(VideoDetailHeader controller, List mediaList, String nameFormat)
  {
    this.controller = controller;
    this.mediaList = mediaList;
    this.nameFormat = nameFormat;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    // Devices at JELLY_BEAN or later use removeOnGlobalLayoutListener; older ones use the earlier
    // removeGlobalOnLayoutListener name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      this.controller.reprintView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    } else {
      this.controller.reprintView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
    TextPaint paint = this.controller.reprintView.getPaint();
    Iterator iterator = this.mediaList.iterator();
    StringBuilder names = new StringBuilder();
    StringBuilder mediaIds = new StringBuilder();
    HashSet seenMediaIds = new HashSet();
    // Collect distinct media names for as long as they fit on one line
    while (iterator.hasNext())
    {
      CommentItem comment = (CommentItem)iterator.next();
      // Comments are matched by media id, so a media shown once is skipped in later comments.
      if (seenMediaIds.contains(comment.mMediaId)) {
        continue;
      }
      seenMediaIds.add(comment.mMediaId);
      String mediaName = comment.mMediaName;
      int maxWidth = this.controller.reprintView.getWidth();
      // The measured string always puts "、" before the new name, even when no name has been kept
      // yet.
      if (!(paint.measureText(String.format(this.nameFormat, names + "、" + mediaName)) > maxWidth))
      {
        if (names.length() > 0) {
          names.append("、");
        }
        names.append(mediaName);
        if (mediaIds.length() > 0) {
          mediaIds.append(",");
        }
        mediaIds.append(comment.mMediaId);
        continue;
      }
      // On the first name that does not fit, the loop ends and no later names are tried. If a name
      // was already kept, the overflowing name is dropped.
      int length = mediaName.length();
      if (names.length() == 0)
      {
        // A lone first name is cut one character at a time until it plus "..." fits; in the
        // narrowest case it shrinks to length 0 and only "..." remains.
        while (length > 0 && paint.measureText(String.format(this.nameFormat, mediaName.substring(0, length) + "...")) > maxWidth) {
          length--;
        }
        names.append(mediaName.substring(0, length));
        names.append("...");
        mediaIds.append(comment.mMediaId);
      }
      break;
    }
    // An empty comment list leaves names empty, so the view shows nameFormat filled with an empty
    // string.
    this.controller.reprintView.setText(String.format(this.nameFormat, names.toString()));
    JSONObject extra = new JSONObject();
    try
    {
      // Ids are comma-joined in display order, for example "12,34" for two names shown.
      extra.put("media_ids", mediaIds.toString());
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    android.arch.a.a.c.a(this.controller.context, "video", "show_zz_comment", this.controller.videoItem.mGroupId, this.controller.videoItem.mItemId, extra);
  }
}
