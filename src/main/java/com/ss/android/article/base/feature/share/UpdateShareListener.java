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

/**
 * Share menu handler for one UpdatePost. It opens the action dialog and routes clicked items to
 * ShareFactory, reporting events under mBaseEventTag.
 */
public final class UpdateShareListener
  implements MoreActionListener
{
  private Activity context;
  private ArticleAppData mAppData;
  private UpdatePost mUpdateItem;
  private String mBaseEventTag;
  private int mDisplayMode;
  
  public UpdateShareListener(Activity paramActivity, UpdatePost paramUpdatePost, String paramString)
  {
    this.context = paramActivity;
    AccountSession.getInstance();
    this.mAppData = ArticleAppData.obtainInstance();
    this.mUpdateItem = paramUpdatePost;
    this.mBaseEventTag = paramString;
    this.mDisplayMode = 203;
  }
  
  /**
   * Channel 0 becomes builder type 2 and any other value type 1. The event tag comes from
   * getShareTag for the same value and is reported before the share starts.
   */
  private void shareToChannel(int paramInt)
  {
    reportShareEvent(WeixinShareHelper.getShareTag(paramInt));
    ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
    builder.type = paramInt == 0 ? 2 : 1;
    builder.wenda_json = null;
    builder.dataHook = this.mAppData;
    builder.openBuild(this.context).accept(this.mUpdateItem);
  }
  
  private void reportShareEvent(String paramString)
  {
    // Nothing is reported without an item or with an empty tag.
    if ((this.mUpdateItem != null) && (!StringUtils.isEmpty(paramString))) {
      android.arch.a.a.c.a(this.context, this.mBaseEventTag, paramString, this.mUpdateItem.itemId, 0L, null);
    }
  }
  
  public final void showShareDialog()
  {
    BaseActionDialog localBaseActionDialog = new BaseActionDialog(this.context, this, this.mDisplayMode, this.mBaseEventTag, BaseActionDialog.DisplayMode.UPDATE_SHARE, null);
    // The dialog sizes to its content.
    localBaseActionDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    localBaseActionDialog.show();
    long l;
    // forumId is set only when there is an item. Without one, the share_button event carries 0.
    if (this.mUpdateItem != null)
    {
      l = this.mUpdateItem.itemId;
      localBaseActionDialog.forumId = l;
    }
    else
    {
      l = 0L;
    }
    localBaseActionDialog.setExtJsonObj(null);
    android.arch.a.a.c.a(this.context, this.mBaseEventTag, "share_button", l, 0L, null);
  }
  
  @Override
  public final boolean onMoreActionItemClick(MoreItem paramMoreItem, View paramView, BaseDialog paramBaseDialog)
  {
    // Returns true only for action ids 1 to 4. A null item or any other id returns false, leaving
    // it to the caller.
    boolean bool = false;
    if (paramMoreItem != null)
    {
      bool = true;
      switch (paramMoreItem.actionId)
      {
      // Id 1 maps to channel 1, which is builder type 1. Id 2 maps to channel 0, which is builder
      // type 2.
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
        // QQ and Qzone report after the share starts, and their builders leave dataHook unset.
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
        bool = false;
        break;
      }
    }
    return bool;
  }
}
