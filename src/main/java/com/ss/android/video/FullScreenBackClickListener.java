/*
 * Forwards a click to the layout callback's fullscreen-back handler, and does nothing when the
 * layout has no callback.
 */
package com.ss.android.video;

import android.view.View;

final class FullScreenBackClickListener
  implements View.OnClickListener
{
  private MediaViewLayout layout;

  FullScreenBackClickListener(MediaViewLayout paramMediaViewLayout)
  {
    this.layout = paramMediaViewLayout;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.layout.hasCallback())
      this.layout.callback.handleFullScreenBackClick(this.layout, view);
  }
}
