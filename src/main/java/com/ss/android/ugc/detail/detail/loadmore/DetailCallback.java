/*
 * A callback that gets either the loaded MediaItem or the exception that failed the load.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import com.ss.android.ugc.detail.detail.model.MediaItem;

public interface DetailCallback {
  void onLoaded(MediaItem item);
  void onError(Exception exception);
}
