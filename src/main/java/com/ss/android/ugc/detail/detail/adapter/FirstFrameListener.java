/*
 * A Fresco controller listener that acts once a final image is set: if ArticleAppData's
 * pendingFlagN is set, it posts one BoolEvent on the message bus and then clears the flag.
 */
package com.ss.android.ugc.detail.detail.adapter;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.bus.BoolEvent;
import com.ss.android.messagebus.BusProvider;

final class FirstFrameListener extends BaseControllerListener<Object> {

  @Override
  public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
    super.onFinalImageSet(id, imageInfo, animatable);
    if (ArticleAppData.obtainInstance().pendingFlagN) {
      BusProvider.post(new BoolEvent());
      // Because the flag is cleared after the post, images set later post nothing until the flag
      // is set again.
      ArticleAppData.obtainInstance().pendingFlagN = false;
    }
  }
}
