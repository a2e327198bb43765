/*
 * Dialog key listener that records "android_back_button" as the helper's enterSource whenever a
 * back key event arrives; it returns false, so the dialog still handles the key as usual.
 */
package com.ss.android.ugc.detail.detail;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener
  implements DialogInterface.OnKeyListener
{
  private ShortVideoShareHelper shareHelper;

  public BackKeyListener(ShortVideoShareHelper paramShortVideoShareHelper)
  {
    shareHelper = paramShortVideoShareHelper;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
      shareHelper.enterSource = "android_back_button";
    return false;
  }
}
