/*
 * Confirm callback for the qzone share: onConfirmed calls shareToQqOrQzone(true) on the stored
 * helper, which picks qzone over qq.
 */
package com.ss.android.ugc.detail.detail;

import com.ss.android.article.common.ActionCallback;

final class QzoneShareCallback implements ActionCallback
{
  private ShortVideoShareHelper shareHelper;

  QzoneShareCallback(ShortVideoShareHelper paramShortVideoShareHelper)
  {
    shareHelper = paramShortVideoShareHelper;
  }

  @Override
  public final void onConfirmed()
  {
    shareHelper.shareToQqOrQzone(true);
  }
}
