/*
 * Represents a media account keyed by mediaId, built by fromJson and tied to an EntryItem obtained
 * for the same id. Subscription state and display text from the JSON are copied into that
 * EntryItem. Sorting orders users by descending sortTime, while equality and hashing use mediaId
 * alone.
 */
package com.ss.android.article.base.feature.model;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.common.AbsApiThread;

import org.json.JSONObject;

public final class MediaUser
  implements Comparable
{
  public long userId;
  public String name;
  public String avatarUrl;
  public String description;
  public boolean userVerified;
  public String openUrl;
  public long sortTime;
  public long mediaId;
  /**
   * Obtained once in the constructor from the media id; fromJson writes subscription, type and
   * display text into it.
   */
  public final EntryItem entryItem;
  
  public MediaUser(long mediaId)
  {
    this.mediaId = mediaId;
    entryItem = EntryItem.obtain(mediaId);
  }
  
  /**
   * Returns null for a null object or when "media_id" is missing or not positive, so callers must
   * handle null; media_id 0 yields null.
   */
  public static MediaUser fromJson(JSONObject json)
  {
    MediaUser user = null;
    if (json != null)
    {
      long id = json.optLong("media_id");
      if (id > 0L)
      {
        user = new MediaUser(id);
        user.userId = json.optLong("user_id");
        user.avatarUrl = json.optString("avatar_url");
        user.name = json.optString("name");
        user.openUrl = json.optString("open_url");
        user.description = json.optString("description");
        user.userVerified = json.optBoolean("user_verified");
        // The key is spelled "subcribed" in the data; without it the EntryItem's subscription
        // state, type and text stay as they were.
        if ((json.has("subcribed")) && (user.entryItem != null))
        {
          boolean subscribed = AbsApiThread.optBoolean(json, "subcribed", false);
          user.entryItem.setSubscribed(subscribed);
          user.entryItem.mType = 1;
          // Only non-empty values overwrite the EntryItem's name, icon and description, so an
          // empty JSON field keeps the existing text.
          if (!StringUtils.isEmpty(user.name)) {
            user.entryItem.mName = user.name;
          }
          if (!StringUtils.isEmpty(user.avatarUrl)) {
            user.entryItem.mIconUrl = user.avatarUrl;
          }
          if (!StringUtils.isEmpty(user.description)) {
            user.entryItem.mDescription = user.description;
          }
        }
      }
    }
    return user;
  }
  
  public static String getPlaceholder()
  {
    return "";
  }
  
  // Newer sort times come first; null sorts last.
  @Override
  public final int compareTo(Object obj)
  {
    // Equal sort times give 0, and a smaller sortTime or a null argument gives 1; for example 200
    // against 100 gives -1. An argument of another class throws ClassCastException.
    MediaUser other = (MediaUser)obj;
    if (other != null)
    {
      if (sortTime > other.sortTime) {
        return -1;
      }
      if (sortTime == other.sortTime) {
        return 0;
      }
    }
    return 1;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    boolean equal = true;
    if (this != obj) {
      if ((obj == null) || (getClass() != obj.getClass()))
      {
        equal = false;
      }
      else
      {
        MediaUser other = (MediaUser)obj;
        if (mediaId != other.mediaId) {
          equal = false;
        }
      }
    }
    return equal;
  }
  
  @Override
  public final int hashCode()
  {
    // Folds the 64-bit id into 32 bits by XOR of its halves, matching equals, which also looks
    // only at mediaId.
    return (int)(mediaId ^ (mediaId >>> 32));
  }
  
  @Override
  public final String toString()
  {
    return "id:" + mediaId + ";name: " + name;
  }
}
