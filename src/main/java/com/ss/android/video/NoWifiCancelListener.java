/*
 * Handles the cancel button of the no-Wi-Fi dialog by calling the layout callback's cancel handler
 * when one exists; both arguments are ignored.
 */
package com.ss.android.video;

import android.content.DialogInterface;

final class NoWifiCancelListener
  implements DialogInterface.OnClickListener
{
  private MediaViewLayout layout;

  NoWifiCancelListener(MediaViewLayout paramMediaViewLayout)
  {
    this.layout = paramMediaViewLayout;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    if (this.layout.hasCallback())
      this.layout.callback.handleNoWifiCancelClick();
  }
}
