/*
 * Dims a view to 60% alpha while it is pressed and restores full alpha on release or cancel. It
 * always returns false, so the view's own click handling still runs.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.view.MotionEvent;
import android.view.View;

final class AlphaTouchListener
  implements View.OnTouchListener
{
  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    switch (event.getAction())
    {
    default: 
      return false;
    case MotionEvent.ACTION_DOWN: 
      view.setAlpha(0.6F);
      return false;
    case MotionEvent.ACTION_UP: 
    case MotionEvent.ACTION_CANCEL: 
      view.setAlpha(1.0F);
      return false;
    }
  }
}
