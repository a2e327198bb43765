package com.ss.android.ugc.detail.detail.adapter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.bus.BoolEvent;
import com.ss.android.messagebus.BusProvider;

/**
 * Posts one BoolEvent per image only while pendingFlagN is set.
 */
final class FirstFrameListener extends com.facebook.drawee.a.f {

  @Override
  public final void a(String id, Object imageInfo, Animatable animatable) {
    // imageInfo must be a Drawable; any other type throws ClassCastException.
    super.a(id, (Drawable)imageInfo, animatable);
    if (ArticleAppData.obtainInstance().pendingFlagN) {
      BusProvider.post(new BoolEvent());
      // Cleared after posting, so the event goes out once each time the flag is raised.
      ArticleAppData.obtainInstance().pendingFlagN = false;
    }
  }
}
