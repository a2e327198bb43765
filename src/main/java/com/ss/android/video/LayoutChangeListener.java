/*
 * On each layout change, stores the view's width and height in the layout's lastSeekPosition and
 * lastVolumeLevel fields. When either differs from the stored screenWidth or screenHeight, it
 * copies them over and resizes the player surface.
 */
package com.ss.android.video;

import android.view.View;

import com.bytedance.common.utility.Logger;

final class LayoutChangeListener
  implements View.OnLayoutChangeListener
{
  private MediaViewLayout layout;

  LayoutChangeListener(MediaViewLayout paramMediaViewLayout)
  {
    this.layout = paramMediaViewLayout;
  }

  @Override
  public final void onLayoutChange(View view, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8)
  {
    this.layout.lastSeekPosition = view.getWidth();
    this.layout.lastVolumeLevel = view.getHeight();
    Logger.d("MediaViewLayout", "width:" + this.layout.lastSeekPosition + ",height:" + this.layout.lastVolumeLevel);
    // The surface is resized only on a real size change, so a layout pass at the same size does no
    // further work.
    if ((this.layout.screenHeight != this.layout.lastVolumeLevel) || (this.layout.screenWidth != this.layout.lastSeekPosition))
    {
      this.layout.screenWidth = this.layout.lastSeekPosition;
      this.layout.screenHeight = this.layout.lastVolumeLevel;
      this.layout.setPlayerSurfaceViewSize(true);
    }
  }
}
