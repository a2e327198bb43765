/*
 * Confirm callback for the weixin share: onConfirmed calls shareToWeixin with the stored target,
 * where 0 means weixin and any other value means moments.
 */
package com.ss.android.ugc.detail.detail;

import com.ss.android.article.common.ActionCallback;

final class ShareRetryCallback implements ActionCallback
{
  private ShortVideoShareHelper shareHelper;
  private int shareType;

  ShareRetryCallback(ShortVideoShareHelper paramShortVideoShareHelper, int paramInt)
  {
    shareHelper = paramShortVideoShareHelper;
    shareType = paramInt;
  }

  @Override
  public final void onConfirmed()
  {
    shareHelper.shareToWeixin(shareType);
  }
}
