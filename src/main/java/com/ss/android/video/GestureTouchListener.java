package com.ss.android.video;

import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.common.utility.Logger;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class GestureTouchListener
  implements View.OnTouchListener
{
  private MediaViewLayout layout;

  GestureTouchListener(MediaViewLayout paramMediaViewLayout)
  {
    this.layout = paramMediaViewLayout;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    boolean bool = true;
    // Every touch event slides the clarity panel, whatever its action.
    this.layout.slideClarityPanel(true);
    float f1 = paramMotionEvent.getX();
    float f2 = paramMotionEvent.getY();
    switch (paramMotionEvent.getAction())
    {
    // ACTION_DOWN. savedBrightness and scaleFactor hold the moving reference X and Y. lastWidth
    // and lastHeight keep the fixed down point for tap detection.
    case 0:
      this.layout.touchExcluded = MediaViewLayout.isExcludedTouch(paramMotionEvent);
      this.layout.pendingReplay = MediaViewLayout.isReplayTouch(paramMotionEvent);
      this.layout.savedBrightness = f1;
      this.layout.scaleFactor = f2;
      this.layout.lastWidth = (int)f1;
      this.layout.lastHeight = (int)f2;
      this.layout.bottomBarShown = true;
      // 0 is VISIBLE. While the new cover or the share layout shows, a tap does not touch the
      // bars.
      if ((this.layout.newCoverLayout.getVisibility() != 0) && (this.layout.finishShareLayout.getVisibility() != 0))
      {
        MediaViewLayout localMediaViewLayout = this.layout;
        // Registered once, on the first eligible tap. The receiver holds the layout only through a
        // WeakReference.
        if (localMediaViewLayout.batteryReceiver == null)
        {
          localMediaViewLayout.batteryReceiver = new MediaViewLayout.BatteryReceiver((byte)0);
          ((MediaViewLayout.BatteryReceiver)localMediaViewLayout.batteryReceiver).layout = new WeakReference<>(localMediaViewLayout);
          IntentFilter localIntentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
          localMediaViewLayout.appContext.registerReceiver(localMediaViewLayout.batteryReceiver, localIntentFilter);
        }
        if (localMediaViewLayout.isFullScreen())
        {
          // The clock shows only in full screen, in 24-hour form such as "14:05".
          String str = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
          Logger.d("MediaViewLayout", str);
          localMediaViewLayout.currentTimeView.setText(str);
          localMediaViewLayout.batteryLevelView.setVisibility(View.VISIBLE);
        }
        else
        {
          localMediaViewLayout.currentTimeView.setText("");
          localMediaViewLayout.batteryLevelView.setVisibility(8);
        }
        if ((localMediaViewLayout.bottomBarShown) && (!localMediaViewLayout.directPlay))
        {
          boolean bool3;
          if (!localMediaViewLayout.patchVideo)
          {
            boolean bool4;
            // A tap hides a visible bottom bar and reports false. In cell mode outside full
            // screen, it shows the bar with the title. Otherwise it shows the bar without the
            // title.
            if (localMediaViewLayout.bottomBar.getVisibility() == 0)
            {
              localMediaViewLayout.dismissToolBar();
              bool3 = false;
              bool4 = false;
            }
            else if ((localMediaViewLayout.cellMode) && (!localMediaViewLayout.fullScreen))
            {
              bool4 = true;
              bool3 = true;
            }
            else
            {
              bool3 = true;
              bool4 = false;
            }
            localMediaViewLayout.trySetTitleVisiable(bool4);
          }
          else
          {
            bool3 = false;
          }
          if (localMediaViewLayout.patchVideo)
            bool3 = false;
          if (localMediaViewLayout.hasCallback())
            localMediaViewLayout.callback.handleRootViewClick(localMediaViewLayout, paramView, bool3, localMediaViewLayout.loadingLayout.getVisibility() != 0);
        }
        if ((localMediaViewLayout.patchVideo) && (localMediaViewLayout.fullScreen))
        {
          localMediaViewLayout.topBar.setVisibility(0);
          localMediaViewLayout.topTitleText.setVisibility(8);
        }
        if ((localMediaViewLayout.isEndPatchADShowing()) && (localMediaViewLayout.isFullScreen()))
          localMediaViewLayout.triggerAdLanding();
        localMediaViewLayout.bottomBarShown = true;
      }
      break;
    // ACTION_UP. Moving more than 20 px on either axis from the down point makes this a drag, not
    // a tap. Example: down (100,100), up (130,105) is a drag. Outside full screen the bar flag
    // stays true.
    case 1:
      if ((Math.abs(f1 - this.layout.lastWidth) > 20.0F) || (Math.abs(f2 - this.layout.lastHeight) > 20.0F))
        this.layout.bottomBarShown = false;
      if (!this.layout.fullScreen)
        this.layout.bottomBarShown = true;
      // Clears the gesture lock, so the next touch decides its kind afresh.
      this.layout.adShowing = false;
      this.layout.savedBrightness = 0.0F;
      this.layout.scaleFactor = 0.0F;
      this.layout.lastWidth = 0;
      if (this.layout.adPatchPaused)
        this.layout.dismissVolume();
      else if (this.layout.pendingPlay)
        MediaViewLayout.resetGestureState(this.layout);
      // resetGestureState runs on every up, whichever branch ran before.
      MediaViewLayout.resetGestureState(this.layout);
      if (this.layout.hasCallback())
        this.layout.callback.handleTouchUp();
      // touchExcluded is cleared on both up and cancel.
      this.layout.touchExcluded = false;
      break;
    // ACTION_MOVE acts only in full screen, and not for touches flagged as excluded at down.
    case 2:
      if ((this.layout.fullScreen) && (!this.layout.touchExcluded))
      {
        float f3 = f1 - this.layout.savedBrightness;
        float f4 = f2 - this.layout.scaleFactor;
        float f5 = Math.abs(f3);
        float f6 = Math.abs(f4);
        // decide the gesture once the move passes 20 px
        if (!this.layout.adShowing)
        {
          if (this.layout.pendingReplay)
          {
            // Until the threshold is passed, the reference is not updated, so the delta is
            // measured from the down point.
            if ((!(f5 > 20.0F)) && (!(f6 > 20.0F)))
              return bool;
            this.layout.pendingPlay = f5 <= f6;
            this.layout.adShowing = true;
            this.layout.adPatchPaused = false;
          }
          else
          {
            if ((!(f5 > 20.0F)) && (!(f6 > 20.0F)))
              return bool;
            this.layout.adPatchPaused = f5 <= f6;
            this.layout.adShowing = true;
            this.layout.pendingPlay = false;
          }
        }
        this.layout.dismissToolBar();
        this.layout.trySetTitleVisiable(false);
        // Screen Y grows downward. Dragging down passes false and dragging up passes true, with
        // |dy| as the amount.
        if (this.layout.adPatchPaused)
        {
          if (f4 > 0.0F)
          {
            MediaViewLayout localMediaViewLayout3 = this.layout;
            if ((localMediaViewLayout3.fullScreen) && (localMediaViewLayout3.hasCallback()))
              localMediaViewLayout3.callback.handleVolume(f6, false, localMediaViewLayout3.getVolumeProgress());
          }
          else if (f4 < 0.0F)
          {
            MediaViewLayout localMediaViewLayout3 = this.layout;
            if ((localMediaViewLayout3.fullScreen) && (localMediaViewLayout3.hasCallback()))
              localMediaViewLayout3.callback.handleVolume(f6, true, localMediaViewLayout3.getVolumeProgress());
          }
        }
        else if (this.layout.pendingPlay)
        {
          // Brightness takes the signed dy of this step.
          if ((f4 > 0.0F) || (f4 < 0.0F))
          {
            MediaViewLayout.adjustBrightness(this.layout, f4);
            MediaViewLayout.applyBrightness(this.layout);
          }
        }
        else if (f3 > 0.0F)
        {
          MediaViewLayout localMediaViewLayout2 = this.layout;
          if ((localMediaViewLayout2.fullScreen) && (localMediaViewLayout2.hasCallback()) && (!localMediaViewLayout2.patchVideo))
            localMediaViewLayout2.callback.handleTouchProgress(f5, true);
        }
        else if (f3 < 0.0F)
        {
          MediaViewLayout localMediaViewLayout1 = this.layout;
          if ((localMediaViewLayout1.fullScreen) && (localMediaViewLayout1.hasCallback()) && (!localMediaViewLayout1.patchVideo))
            localMediaViewLayout1.callback.handleTouchProgress(f5, false);
        }
        // The reference moves after the lock, so later deltas are per step, not since down.
        this.layout.savedBrightness = f1;
        this.layout.scaleFactor = f2;
      }
      break;
    // ACTION_CANCEL only clears the exclusion flag.
    case 3:
      this.layout.touchExcluded = false;
      break;
    default:
      break;
    }
    // Outside full screen in cell mode, returning false lets the view's own onTouchEvent handle
    // the event.
    if ((!this.layout.fullScreen) && (this.layout.cellMode))
      bool = false;
    return bool;
  }
}
