/*
 * Shares different kinds of content to QQ, through QzoneSsoHelper or, for one ShareItem channel,
 * through the system share chooser. shareQQ needs an activity, an item and app data, then checks
 * QQ SSO support before it branches on the item's runtime type: Article, UpdatePost, EntryItem or
 * ShareItem. Each branch works out a target url, text and, when ArticleAppData's
 * getUseImage4QQShare is positive, an image url with a fixed fallback, and then calls sendQQShare.
 * Items of any other type are ignored.
 */
package com.ss.android.article.base.feature.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.redpacket.model.ShareItem;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.image.model.ImageUrl;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class QQShareHelper
{
  private static String TAG = "CommonQQShareHelper";
  private ArticleAppData mAppData;
  /**
   * Stays empty when the helper is built without an activity.
   */
  private String mAppName = "";
  private Activity mContext;
  
  public QQShareHelper(Activity activity)
  {
    this.mContext = activity;
    this.mAppData = ArticleAppData.obtainInstance();
    if (this.mContext != null) {
      this.mAppName = this.mContext.getString(R.string.app_name);
    }
  }
  
  /**
   * Tries the middle image first, then the first imageList entry that yields a non-empty url, then
   * the large image. It returns null for a null article and may return an empty or null url when
   * none of these yields one.
   */
  private static String getShareImageUrl(Article article)
  {
    if (article == null) {
      return null;
    }
    String imageUrl = ImageInfo.getUrlFromImageInfo(article.middleImage, false);
    if ((StringUtils.isEmpty(imageUrl)) && (article.imageList != null) && (article.imageList.size() > 0))
    {
      Iterator<ImageInfo> iterator = article.imageList.iterator();
      // take the first image in the list that yields a url
      do
      {
        if (!iterator.hasNext()) {
          break;
        }
        imageUrl = ImageInfo.getUrlFromImageInfo(iterator.next(), false);
      } while (StringUtils.isEmpty(imageUrl));
    }
    // Also reached when every list entry gave an empty url.
    if (StringUtils.isEmpty(imageUrl)) {
      imageUrl = ImageInfo.getUrlFromImageInfo(article.largeImage, false);
    }
    return imageUrl;
  }
  
  private void sendQQShare(String targetUrl, String title, String summary, String imageUrl)
  {
    // Passes null for the sixth argument and the app name last.
    QzoneSsoHelper.shareToQzone(this.mContext, targetUrl, title, summary, imageUrl, null, this.mAppName);
  }
  
  public final void shareQQ(Object item)
  {
    if ((this.mContext == null) || (item == null) || (this.mAppData == null))
    {
      Logger.w(TAG, "parameters is null for shareQQ");
      return;
    }
    // A missing QQ SSO shows a toast and stops before any branch runs.
    if (!QzoneSsoHelper.isQqSsoSupported(this.mContext))
    {
      UIUtils.displayToastWithIcon(this.mContext, R.drawable.close_popup_textpage, R.string.toast_qq_not_install);
      return;
    }
    if ((item instanceof Article))
    {
      Article article = (Article)item;
      if ((this.mContext != null) && (article != null))
      {
        String shareUrl = article.getShareUrlWithFrom("mobile_qq", "mobile_qq");
        String appName = this.mAppName;
        String title = article.title;
        new StringBuilder().append(this.mAppName).append(QzoneSsoHelper.getAppId());
        String imageUrl = null;
        // When the setting is not positive, imageUrl stays null and no image is sent.
        if (this.mAppData.getUseImage4QQShare() > 0)
        {
          imageUrl = getShareImageUrl(article);
          if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = "http://cdn.example/medium/6399/2275149767";
          }
        }
        // The app name goes into the title slot and the article title into the summary slot.
        sendQQShare(shareUrl, appName, title, imageUrl);
      }
    }
    else if ((item instanceof UpdatePost))
    {
      UpdatePost post = (UpdatePost)item;
      if ((this.mContext != null) && (post != null) && (!StringUtils.isEmpty(post.shareUrl)))
      {
        if (!QzoneSsoHelper.isQqSsoSupported(this.mContext))
        {
          UIUtils.displayToastWithIcon(this.mContext, R.drawable.close_popup_textpage, R.string.toast_qq_not_install);
          return;
        }
        String content = post.content;
        String rawShareUrl = post.shareUrl;
        String shareUrl;
        // With the channel fixed to mobile_qq, the url gains tt_from=mobile_qq,
        // utm_source=mobile_qq, utm_medium=newsapp_android and utm_campaign=client_share.
        if ((!StringUtils.isEmpty(rawShareUrl)) && (!StringUtils.isEmpty(rawShareUrl)) && (!StringUtils.isEmpty(rawShareUrl)))
        {
          UrlBuilder urlBuilder = new UrlBuilder(rawShareUrl);
          if (!StringUtils.isEmpty("mobile_qq"))
          {
            if (("weixin".equals("mobile_qq")) || ("weixin_moments".equals("mobile_qq"))) {
              urlBuilder.addParam("wxshare_count", 1);
            }
            urlBuilder.addParam("tt_from", "mobile_qq");
          }
          if (!StringUtils.isEmpty("mobile_qq")) {
            urlBuilder.addParam("utm_source", "mobile_qq");
          }
          urlBuilder.addParam("utm_medium", "newsapp_android");
          urlBuilder.addParam("utm_campaign", "client_share");
          shareUrl = urlBuilder.build();
        }
        else
        {
          shareUrl = "";
        }
        String appName = this.mContext.getString(R.string.app_name);
        new StringBuilder().append(appName).append(QzoneSsoHelper.getAppId());
        String thumbUrl;
        if (post == null)
        {
          thumbUrl = null;
        }
        else
        {
          // Uses the first url of the first thumbnail, and falls back to the author's avatar below
          // when that is empty.
          List<ImageUrl> urlList;
          if ((post.thumbImages != null) && (post.thumbImages.size() > 0)
              && ((urlList = ImageInfo.extractImageUrlList(null, post.thumbImages.get(0).mUrlList)) != null)
              && (urlList.size() > 0)) {
            thumbUrl = urlList.get(0).url;
          } else {
            thumbUrl = null;
          }
          // fall back to the author's avatar
          if (StringUtils.isEmpty(thumbUrl))
          {
            if (post.user != null) {
              thumbUrl = post.user.avatarUrl;
            } else {
              thumbUrl = null;
            }
          }
        }
        String imageUrl = null;
        // An image is attached only when the setting is on and a thumbnail or avatar url was
        // found. Its converted url falls back to the fixed url when empty.
        if ((this.mAppData.getUseImage4QQShare() > 0) && (!StringUtils.isEmpty(thumbUrl)))
        {
          String url = ImageInfo.getUrlFromImageInfo(new ImageInfo(thumbUrl, null), true);
          imageUrl = StringUtils.isEmpty(url) ? "http://cdn.example/medium/6399/2275149767" : url;
        }
        // The post's content becomes the summary, with the app name as the title.
        sendQQShare(shareUrl, appName, content, imageUrl);
      }
    }
    else if ((item instanceof EntryItem))
    {
      EntryItem entryItem = (EntryItem)item;
      if (entryItem != null)
      {
        String shareUrl = entryItem.mShareUrl;
        String appName = this.mAppName;
        String content;
        if (entryItem == null) {
          content = "";
        } else {
          // The text is formatted from a resource with the entry's name, description and share
          // url, in that order.
          content = String.format(this.mContext.getString(R.string.pgc_share_other_content_fmt), entryItem.mName, entryItem.mDescription, entryItem.mShareUrl);
        }
        new StringBuilder().append(this.mAppName).append(QzoneSsoHelper.getAppId());
        String imageUrl = null;
        // Uses the entry's icon only when the setting is on and the icon url is non-empty.
        if ((this.mAppData.getUseImage4QQShare() > 0) && (!StringUtils.isEmpty(entryItem.mIconUrl)))
        {
          imageUrl = ImageInfo.getUrlFromImageInfo(new ImageInfo(entryItem.mIconUrl, null), true);
          if (StringUtils.isEmpty(imageUrl)) {
            imageUrl = "http://cdn.example/medium/6399/2275149767";
          }
        }
        sendQQShare(shareUrl, appName, content, imageUrl);
      }
    }
    else if ((item instanceof ShareItem))
    {
      try
      {
        ShareItem shareItem = (ShareItem)item;
        // The system channel opens a chooser aimed at the QQ app component; every other channel
        // goes through QzoneSsoHelper.
        if ("system".equals(shareItem.channel))
        {
          if (shareItem == null) {
            return;
          }
          try
          {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            intent.setAction("android.intent.action.SEND");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            File file = null;
            boolean exists;
            // A null path makes the File constructor throw, which is caught here and treated as a
            // missing file.
            try
            {
              file = new File(shareItem.qrCodeImageUrl);
              exists = file.exists();
            }
            catch (Throwable e)
            {
              exists = false;
            }
            // An existing QR image is sent as a stream with the app name as its text; otherwise
            // only shareItem.text is sent as plain text.
            if (exists)
            {
              intent.setType("image/*");
              intent.putExtra("android.intent.extra.TEXT", this.mAppName);
              intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
            }
            else
            {
              intent.setType("text/plain");
              intent.putExtra("android.intent.extra.TEXT", shareItem.text);
            }
            Intent chooser = Intent.createChooser(intent, this.mContext.getString(com.ss.android.article.common.share.R.string.action_system_share));
            // The chooser gets only the new-task flag, replacing any flags it had.
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.mContext.startActivity(chooser);
          }
          catch (Throwable e)
          {
            android.arch.a.a.c.a(e);
          }
          return;
        }
        if (shareItem == null) {
          return;
        }
        try
        {
          new StringBuilder().append(this.mAppName).append(QzoneSsoHelper.getAppId());
          String imagePath = shareItem.qrCodeImageUrl;
          boolean exists;
          try
          {
            exists = new File(imagePath).exists();
          }
          catch (Throwable e)
          {
            exists = false;
          }
          // An existing local QR image is shared by path with empty text fields, and the method
          // returns.
          if (exists)
          {
            QzoneSsoHelper.shareToQzone(this.mContext, "", "", "", null, imagePath, this.mAppName, 5);
            return;
          }
          // Without the image, the landing url is shared with red packet title and description
          // strings, and a string resource serves as the image url.
          String title = this.mContext.getString(R.string.redpacket_share_title);
          String desc = this.mContext.getString(R.string.redpacket_share_desc);
          sendQQShare(shareItem.landingUrl, title, desc, this.mContext.getString(R.string.redpacket_share_icon));
        }
        catch (Throwable e)
        {
          Logger.d(TAG, e.getMessage(), e);
        }
      }
      catch (Throwable ignored) {}
    }
  }
}
