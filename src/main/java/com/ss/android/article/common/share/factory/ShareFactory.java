/*
 * Maps share item ids to channel helpers and exposes the static current-share record held in
 * ShareBase. createShare picks a channel from a ShareAction. ShareRequestBuilder does the same
 * from its own fields, configures the Weixin and QQ helpers, and then resets itself for reuse. Ids
 * 1 and 2 both give WeixinShareHelper, with flags 1 and 0. Id 3 gives QQ, 4 Qzone, 10 a link
 * share, 11 an article share and 17 copy-link.
 */
package com.ss.android.article.common.share.factory;

import android.content.Context;

import com.ss.android.action.ActionManager;
import com.ss.android.article.common.share.base.ShareBase;
import com.ss.android.article.common.share.entry.ShareEntry;
import com.ss.android.article.common.share.interf.IShareDataHook;
import com.ss.android.article.common.share.interf.ShareFilter;
import com.ss.android.article.common.share.qq.ShareEventStats;
import com.ss.android.article.common.share.weixin.ArticleShare;
import com.ss.android.article.common.share.weixin.CommonQqShareHelper;
import com.ss.android.article.common.share.weixin.CopyLinkShare;
import com.ss.android.article.common.share.weixin.LinkShare;
import com.ss.android.article.common.share.weixin.QzoneShareHelper;
import com.ss.android.article.common.share.weixin.WeixinShareHelper;
import com.ss.android.article.share.entity.ShareAction;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class ShareFactory
{
  private static ShareFactory instance;

  public static String describeShareType(int shareType)
  {
    return WeixinShareHelper.getShareKey(shareType);
  }

  public static ShareEventStats getShareInfo()
  {
    return ShareBase.currentShareInfo;
  }

  public static ShareFactory getInstance()
  {
    // Double-checked creation: the unsynchronized test skips the lock once the instance exists,
    // and the inner test stops two threads that both saw null from creating two instances.
    if (instance == null)
      synchronized (ShareFactory.class)
      {
        if (instance == null)
          instance = new ShareFactory();
      }
    return instance;
  }

  public static void prepareGroupShare(String source, String adIdText, int position)
  {
    // Replaces the current record with a type-211 record at the given position.
    ShareBase.currentShareInfo = new ShareEventStats(211, position);
    ShareBase.currentShareInfo.source = source;
    try
    {
      // Text that does not parse, null included, is caught and stored as 0. For example, "123"
      // gives 123 and "abc" gives 0.
      ShareBase.currentShareInfo.adId = Long.valueOf(adIdText);
    }
    catch (Exception e)
    {
      ShareBase.currentShareInfo.adId = 0L;
    }
  }

  public static void resetShareInfo()
  {
    ShareBase.currentShareInfo = null;
  }

  public static ShareFilter createShare(Context context, ShareAction action, IShareDataHook dataHook)
  {
    // default matches only ids not listed. Case 11 has no return, so it falls out of the switch to
    // the ArticleShare return below.
    switch (action.getItemId())
    {
    default:
      return null;
    case 1:
      return WeixinShareHelper.getInstance(context, dataHook, 1);
    case 2:
      return WeixinShareHelper.getInstance(context, dataHook, 0);
    case 3:
      return new CommonQqShareHelper(context);
    case 4:
      return new QzoneShareHelper(context);
    case 17:
      return new CopyLinkShare(context);
    case 10:
      return new LinkShare(context);
    case 11:
    }
    return new ArticleShare(context);
  }

  public static ShareEventStats getCurrentShareInfo()
  {
    return ShareBase.currentShareInfo;
  }

  public static void clearShareInfo()
  {
    ShareBase.currentShareInfo = null;
  }

  /**
   * The caller sets these fields before openBuild. openBuild then clears all of them except
   * mEntry.
   */
  public static final class ShareRequestBuilder
  {
    public IShareDataHook dataHook;
    public boolean hasGroupId;
    public ShareEntry mEntry;
    public int shareIndex;
    public String shareKey;
    public ActionManager shareProvider;
    public int shareType;
    public int type;
    public JSONObject wenda_json;
    public long wenda_parent_id;

    // Builds the share for the current type, then resets the builder except for the entry
    public final ShareFilter openBuild(@NotNull Context context)
    {
      ShareFilter share;
      CommonQqShareHelper qqShare;
      WeixinShareHelper weixinShare;
      switch (this.type)
      {
      case 1:
        weixinShare = WeixinShareHelper.getInstance(context, this.dataHook, 1);
        share = weixinShare;
        // reset runs before the fields are assigned, so state left on this helper from an earlier
        // share does not carry over.
        weixinShare.reset();
        weixinShare.itemId = this.wenda_parent_id;
        weixinShare.activityProvider = this.shareProvider;
        weixinShare.extraJson = this.wenda_json;
        weixinShare.shareType = this.shareType;
        // Wenda key and index are applied only when hasGroupId is set.
        if (this.hasGroupId)
          weixinShare.setWendaInfo(this.shareKey, this.shareIndex);
        break;
      case 2:
        weixinShare = WeixinShareHelper.getInstance(context, this.dataHook, 0);
        share = weixinShare;
        weixinShare.reset();
        weixinShare.itemId = this.wenda_parent_id;
        weixinShare.activityProvider = this.shareProvider;
        weixinShare.extraJson = this.wenda_json;
        weixinShare.shareType = this.shareType;
        if (this.hasGroupId)
          weixinShare.setWendaInfo(this.shareKey, this.shareIndex);
        break;
      case 3:
        qqShare = new CommonQqShareHelper(context);
        share = qqShare;
        qqShare.setItemId(this.wenda_parent_id);
        qqShare.activityProvider = this.shareProvider;
        qqShare.extraJson = this.wenda_json;
        qqShare.shareType = this.shareType;
        break;
      case 4:
        // QzoneShareHelper is stored in the CommonQqShareHelper variable and receives the same
        // item id, provider, JSON and share type as QQ.
        qqShare = new QzoneShareHelper(context);
        share = qqShare;
        qqShare.setItemId(this.wenda_parent_id);
        qqShare.activityProvider = this.shareProvider;
        qqShare.extraJson = this.wenda_json;
        qqShare.shareType = this.shareType;
        break;
      case 10:
        // Link and copy-link shares get only the context; the builder's fields are not passed to
        // them.
        share = new LinkShare(context);
        break;
      case 11:
        {
          ArticleShare articleShare = new ArticleShare(context);
          share = articleShare;
          // mEntry is used only for type 11.
          articleShare.entry = this.mEntry;
          break;
        }
      case 17:
        share = new CopyLinkShare(context);
        break;
      default:
        share = null;
        break;
      }
      // The reset runs for every type, including unknown ones that yield null, so values from one
      // build never leak into the next. mEntry is not reset and stays for later builds.
      this.type = 0;
      this.shareType = 0;
      this.wenda_json = null;
      this.wenda_parent_id = 0L;
      this.shareProvider = null;
      this.dataHook = null;
      this.shareKey = "";
      this.shareIndex = 0;
      this.hasGroupId = false;
      return share;
    }
  }
}
