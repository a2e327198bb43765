/*
 * Shows the share dialog for an update post and turns clicks on the dialog's items into share
 * requests and share events. showShareDialog opens a BaseActionDialog with this object as its
 * listener and records a share_button event. onMoreActionItemClick maps action ids 1 to 4 to
 * ShareFactory requests of different types, each applied to the stored post. It returns true only
 * for those ids.
 */
package com.ss.android.article.base.feature.share;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.article.share.interf.MoreActionListener;

public final class UpdateShareListener
  implements MoreActionListener
{
  private Activity context;
  private ArticleAppData mAppData;
  private UpdatePost mUpdateItem;
  private String mBaseEventTag;
  private int mDisplayMode;
  
  public UpdateShareListener(Activity activity, UpdatePost updatePost, String eventTag)
  {
    this.context = activity;
    AccountSession.getInstance();
    this.mAppData = ArticleAppData.obtainInstance();
    this.mUpdateItem = updatePost;
    this.mBaseEventTag = eventTag;
    // Fixed display mode passed to the dialog.
    this.mDisplayMode = 203;
  }
  
  /**
   * Channel 0 builds request type 2 and any other channel builds type 1. The event label comes
   * from WeixinShareHelper.getShareTag and is reported before the request is built.
   */
  private void shareToChannel(int channel)
  {
    reportShareEvent(WeixinShareHelper.getShareTag(channel));
    ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
    builder.type = channel == 0 ? 2 : 1;
    builder.wenda_json = null;
    // Only the requests from this method get the app data as dataHook; the QQ and Qzone cases
    // leave it unset.
    builder.dataHook = this.mAppData;
    builder.openBuild(this.context).accept(this.mUpdateItem);
  }
  
  private void reportShareEvent(String label)
  {
    // No event is sent without a post or with an empty label.
    if ((this.mUpdateItem != null) && (!StringUtils.isEmpty(label))) {
      android.arch.a.a.c.a(this.context, this.mBaseEventTag, label, this.mUpdateItem.itemId, 0L, null);
    }
  }
  
  public final void showShareDialog()
  {
    BaseActionDialog dialog = new BaseActionDialog(this.context, this, this.mDisplayMode, this.mBaseEventTag, BaseActionDialog.DisplayMode.UPDATE_SHARE, null);
    // The dialog sizes to its content.
    dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    dialog.show();
    long l;
    // forumId is set only for a non-null post, and the event value falls back to 0.
    if (this.mUpdateItem != null)
    {
      l = this.mUpdateItem.itemId;
      dialog.forumId = l;
    }
    else
    {
      l = 0L;
    }
    dialog.setExtJsonObj(null);
    android.arch.a.a.c.a(this.context, this.mBaseEventTag, "share_button", l, 0L, null);
  }
  
  @Override
  public final boolean onMoreActionItemClick(MoreItem item, View view, BaseDialog dialog)
  {
    boolean bool = false;
    if (item != null)
    {
      bool = true;
      // Ids 1 and 2 report before sharing, while 3 and 4 share first and then report share_qq or
      // share_qzone.
      switch (item.actionId)
      {
      case 1: 
        shareToChannel(1);
        break;
      case 2: 
        shareToChannel(0);
        break;
      case 3: 
      {
        ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
        builder.type = 3;
        builder.wenda_json = null;
        builder.openBuild(this.context).accept(this.mUpdateItem);
        reportShareEvent("share_qq");
        break;
      }
      case 4: 
      {
        ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
        builder.type = 4;
        builder.wenda_json = null;
        builder.openBuild(this.context).accept(this.mUpdateItem);
        reportShareEvent("share_qzone");
        break;
      }
      default: 
        // Unknown ids, like a null item, return false so the click counts as unhandled.
        bool = false;
        break;
      }
    }
    return bool;
  }
}
