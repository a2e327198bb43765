/*
 * A callback that reports an action string together with an ImageRect.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import com.ss.android.ugc.detail.detail.model.ImageRect;

public interface ActionCallback {
  void onAction(ImageRect imageRect, String action);
}
