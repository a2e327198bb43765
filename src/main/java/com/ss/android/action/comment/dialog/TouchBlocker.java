/*
 * A touch listener that consumes every event, so the view it is attached to passes no touches
 * through.
 */
package com.ss.android.action.comment.dialog;

import android.view.MotionEvent;
import android.view.View;

final class TouchBlocker implements View.OnTouchListener
{
  @Override
  public final boolean onTouch(View view, MotionEvent motionevent)
  {
    return true;
  }
}
