/*
 * Serves as the base for share channels. It holds per-channel settings (extra JSON, item id, share
 * type) and fills one static ShareEventStats record that describes the current share. Each fill
 * method builds that record from a different bean kind and replaces the previous one, so only the
 * most recent share is kept. ShareFactory reads and clears the same record.
 */
package com.ss.android.article.common.share.base;

import android.arch.lifecycle.b;
import android.content.Context;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.common.share.interf.ArticleShareBean;
import com.ss.android.article.common.share.interf.IShareCommonBean;
import com.ss.android.article.common.share.interf.ShareEntryBean;
import com.ss.android.article.common.share.interf.ShareFilter;
import com.ss.android.article.common.share.interf.ShareImagePostBean;
import com.ss.android.article.common.share.interf.ShareImageListBean;
import com.ss.android.article.common.share.qq.ShareEventStats;

import org.json.JSONObject;

public abstract class ShareBase<T>
  implements ShareFilter<T>
{
  /**
   * Static, so every channel instance writes the same record and the last write wins.
   */
  public static ShareEventStats currentShareInfo;
  public JSONObject extraJson;
  public boolean hasExtra;
  public long itemId;
  public int shareType;

  // Title is cut to 70 characters; the content follows after a blank line
  public static String buildShareText(String title, String content)
  {
    if (title == null)
      title = "";
    if (content == null)
      content = "";
    StringBuilder builder = new StringBuilder();
    String str = title;
    // Titles of 70 characters or more are cut to their first 70 characters plus "..." (for
    // example, 75 characters become 73). Because the test is >=, a title of exactly 70 characters
    // also gains "...".
    if (title.length() >= 70)
      str = title.substring(0, 70) + "...";
    builder.append(str);
    // With null or empty content the result is the title alone, without the blank line.
    if (!StringUtils.isEmpty(content))
    {
      builder.append("\n\n");
      builder.append(content);
    }
    return builder.toString();
  }

  public static String localizeText(Context context, String text)
  {
    // Null or empty text is returned unchanged without calling the helper.
    if (!StringUtils.isEmpty(text))
      return b.a(context, text);
    return text;
  }

  public final void fillFromBean(IShareCommonBean bean, int position)
  {
    String.valueOf(System.currentTimeMillis());
    currentShareInfo = new ShareEventStats(this.shareType, position);
    currentShareInfo.source = bean.getTitle();
    currentShareInfo.leaveTime = bean.getGroupId();
    // The channel value is fixed at 33 for this bean kind.
    currentShareInfo.shareChannel = 33;
    currentShareInfo.extraJson = this.extraJson;
  }

  public final void fillFromImage(ShareImagePostBean bean, int position)
  {
    // A share type of zero or below falls back to 207, so 0 becomes 207 while 5 stays 5.
    currentShareInfo = new ShareEventStats(this.shareType <= 0 ? 207 : this.shareType, position);
    currentShareInfo.leaveTime = bean.getCreateTime();
    currentShareInfo.shareChannel = 33;
  }

  public final void fillFromId(ShareEntryBean bean, int position)
  {
    // The share type is always 205 here, whatever shareType holds.
    currentShareInfo = new ShareEventStats(205, position);
    currentShareInfo.resultTime = bean.getId();
    currentShareInfo.extraJson = this.extraJson;
  }

  public final void fillFromImageList(ShareImageListBean bean, int position)
  {
    // Either branch sets 203, so the style does not affect the result. The instance field is
    // overwritten, and later fill methods on this object see 203.
    if ((bean.getStyle() != 200) && (bean.getStyle() != 201))
      this.shareType = 203;
    else
      this.shareType = 203;
    currentShareInfo = new ShareEventStats(this.shareType, position);
    currentShareInfo.loadTime = bean.getId();
    currentShareInfo.extraJson = this.extraJson;
  }

  public final void fillFromShareable(ArticleShareBean bean, int position)
  {
    String.valueOf(System.currentTimeMillis());
    currentShareInfo = new ShareEventStats(this.shareType, position);
    currentShareInfo.source = bean.getVideoUrl();
    currentShareInfo.enterTime = this.itemId;
    currentShareInfo.leaveTime = bean.getPublishTime();
    currentShareInfo.shareTime = bean.getTimestamp();
    currentShareInfo.extraJson = this.extraJson;
    // The author name is copied only when hasExtra is set.
    if (this.hasExtra)
      currentShareInfo.eventName = bean.getAuthorName();
  }

  public void setItemId(long itemId)
  {
    this.itemId = itemId;
  }

  public final void startShare(int position)
  {
    // Starts a fresh record of type 202, discarding whatever the earlier fill methods stored.
    currentShareInfo = new ShareEventStats(202, position);
    currentShareInfo.extraJson = this.extraJson;
  }
}
