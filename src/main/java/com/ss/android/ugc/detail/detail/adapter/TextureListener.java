/*
 * Keeps a VideoPlayerController's Surface in step with the SurfaceTexture of its TextureView. When
 * the texture becomes available, it marks the controller ready, wraps the texture in a Surface,
 * shows the view and posts bus code 12. When the texture is destroyed, it clears ready, posts code
 * 17 and releases both the texture and the Surface.
 */
package com.ss.android.ugc.detail.detail.adapter;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.detail.event.BusEvent;

final class TextureListener implements TextureView.SurfaceTextureListener {

  private VideoPlayerController viewHolder;

  TextureListener(VideoPlayerController viewHolder) {
    this.viewHolder = viewHolder;
  }

  @Override public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    if (Logger.debug()) {
      Logger.e("TikTokDetailViewHolder", "onSurfaceTextureAvailable = " + (viewHolder.surface == null));
    }
    viewHolder.ready = true;
    // An existing Surface is reused, so no second Surface is made for the same controller.
    if (viewHolder.surface == null) {
      viewHolder.surface = new Surface(surfaceTexture);
    }
    UIUtils.setViewVisibility(viewHolder.textureView, View.VISIBLE);
    BusProvider.post(new BusEvent(12, viewHolder.detailParams.detailModel));
  }

  @Override public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    if (Logger.debug()) {
      Logger.e("TikTokDetailViewHolder", "onSurfaceTextureDestroyed = " + (viewHolder.surface == null));
    }
    viewHolder.ready = false;
    BusProvider.post(new BusEvent(17, viewHolder.detailParams.detailModel));
    surfaceTexture.release();
    if (viewHolder.surface != null) {
      viewHolder.surface.release();
      // Nulling the field lets the next onSurfaceTextureAvailable build a fresh Surface for the
      // new texture.
      viewHolder.surface = null;
    }
    // Returning true tells TextureView that the texture is finished with; it has already been
    // released above.
    return true;
  }

  @Override public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    Logger.e("TikTokDetailViewHolder", "onSurfaceTextureSizeChanged width = " + width + " height = " + height);
  }

  @Override public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
  }
}
