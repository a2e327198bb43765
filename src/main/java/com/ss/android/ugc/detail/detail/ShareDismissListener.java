/*
 * Does the same dismiss work as the listener that show installs: posts code 2 with enterSource and
 * clears dialogShowing. The difference is that it takes the fragment as its own argument instead
 * of reading the helper's detailView.
 */
package com.ss.android.ugc.detail.detail;

import android.content.DialogInterface;

import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.holder.ActivityCodeHolder;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

public final class ShareDismissListener
  implements DialogInterface.OnDismissListener
{
  private ShortVideoShareHelper shareHelper;
  private DetailPageFragment detailView;
  public ShareDismissListener(ShortVideoShareHelper paramShortVideoShareHelper, DetailPageFragment paramDetailActivity)
  {
    shareHelper = paramShortVideoShareHelper;
    detailView = paramDetailActivity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    // enterSource is read when the dialog closes, so the posted value is whatever was last written
    // to it, such as "android_back_button" from BackKeyListener.
    ActivityCodeHolder holder =new ActivityCodeHolder(2, this.shareHelper.enterSource, detailView.getActivity());
    BusProvider.post(holder);
    shareHelper.dialogShowing = false;
  }
}
