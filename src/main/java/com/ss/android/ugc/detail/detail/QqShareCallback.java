/*
 * Confirm callback for the qq share: onConfirmed calls shareToQqOrQzone(false) on the stored
 * helper, which picks qq over qzone.
 */
package com.ss.android.ugc.detail.detail;

import com.ss.android.article.common.ActionCallback;

final class QqShareCallback implements ActionCallback
{
  private ShortVideoShareHelper shareHelper;

  QqShareCallback(ShortVideoShareHelper paramShortVideoShareHelper)
  {
    shareHelper = paramShortVideoShareHelper;
  }

  @Override
  public final void onConfirmed()
  {
    shareHelper.shareToQqOrQzone(false);
  }
}
