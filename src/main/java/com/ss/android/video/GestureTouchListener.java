/*
 * Turns touches on a MediaViewLayout into taps and drag gestures, and keeps all gesture state in
 * the layout's fields. Down records reference points. Outside the new cover and share layout, it
 * also updates the clock and battery views and asks the callback to toggle the toolbar. Move works
 * only in fullscreen: it locks one gesture once the finger passes 20 px, then sends volume,
 * brightness or seek steps. Up resets the state and hides the overlays. Only a non-fullscreen
 * cell-mode layout leaves the event unconsumed.
 */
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

  GestureTouchListener(MediaViewLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    boolean handled = true;
    this.layout.hideClarityPanel(true);
    float x = event.getX();
    float y = event.getY();
    switch (event.getAction())
    {
    // ACTION_DOWN. touchDownX and touchDownY hold the moving reference X and Y. seekStartPosition
    // and volumeStartLevel keep the fixed down point for tap detection.
    case MotionEvent.ACTION_DOWN:
      // A down near the screen edge sets endCoverHandled, which blocks move handling until up or
      // cancel.
      this.layout.endCoverHandled = MediaViewLayout.isTouchNearScreenEdge(event);
      // A down on the left half lets a drag choose brightness or seek; any other down chooses
      // volume or seek.
      this.layout.progressAdjusting = MediaViewLayout.isTouchOnLeftHalf(event);
      this.layout.touchDownX = x;
      this.layout.touchDownY = y;
      this.layout.seekStartPosition = (int)x;
      this.layout.volumeStartLevel = (int)y;
      this.layout.gestureEnabled = true;
      // While the new cover or the share layout shows, a tap does not touch the
      // bars.
      if ((this.layout.newCoverLayout.getVisibility() != View.VISIBLE) && (this.layout.finishShareLayout.getVisibility() != View.VISIBLE))
      {
        MediaViewLayout mediaLayout = this.layout;
        // The battery receiver is created and registered once, then kept on the layout. It holds
        // only a weak reference back to the layout.
        if (mediaLayout.batteryReceiver == null)
        {
          mediaLayout.batteryReceiver = new MediaViewLayout.BatteryReceiver();
          ((MediaViewLayout.BatteryReceiver)mediaLayout.batteryReceiver).layoutRef = new WeakReference<>(mediaLayout);
          IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
          mediaLayout.appContext.registerReceiver(mediaLayout.batteryReceiver, filter);
        }
        // The clock (hour:minute in the default locale) and the battery view show only in
        // fullscreen; elsewhere the clock is blanked and the battery hidden.
        if (mediaLayout.isFullScreen())
        {
          String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
          Logger.d("MediaViewLayout", time);
          mediaLayout.currentTimeView.setText(time);
          mediaLayout.batteryLevelView.setVisibility(View.VISIBLE);
        }
        else
        {
          mediaLayout.currentTimeView.setText("");
          mediaLayout.batteryLevelView.setVisibility(View.GONE);
        }
        // gestureEnabled was set true just above, so in practice only directPlay gates this block.
        if ((mediaLayout.gestureEnabled) && (!mediaLayout.directPlay))
        {
          boolean showToolBar;
          if (!mediaLayout.patchVideo)
          {
            boolean showTitle;
            // If the bottom bar is visible, the tap hides it and requests no toolbar or title.
            // Otherwise it requests the toolbar, and the title only in non-fullscreen cell mode.
            if (mediaLayout.bottomBar.getVisibility() == View.VISIBLE)
            {
              mediaLayout.dismissToolBar();
              showToolBar = false;
              showTitle = false;
            }
            else if ((mediaLayout.cellMode) && (!mediaLayout.fullScreen))
            {
              showTitle = true;
              showToolBar = true;
            }
            else
            {
              showToolBar = true;
              showTitle = false;
            }
            mediaLayout.trySetTitleVisiable(showTitle);
          }
          else
          {
            showToolBar = false;
          }
          if (mediaLayout.patchVideo)
            showToolBar = false;
          // The last argument tells the callback whether the loading layout is hidden.
          if (mediaLayout.hasCallback())
            mediaLayout.callback.handleRootViewClick(mediaLayout, view, showToolBar, mediaLayout.loadingLayout.getVisibility() != View.VISIBLE);
        }
        // A fullscreen patch video shows the top bar without its title.
        if ((mediaLayout.patchVideo) && (mediaLayout.fullScreen))
        {
          mediaLayout.topBar.setVisibility(View.VISIBLE);
          mediaLayout.topTitleText.setVisibility(View.GONE);
        }
        // A fullscreen tap while the end patch ad is showing opens the ad landing.
        if ((mediaLayout.isEndPatchADShowing()) && (mediaLayout.isFullScreen()))
          mediaLayout.triggerAdLanding();
        mediaLayout.gestureEnabled = true;
      }
      break;
    case MotionEvent.ACTION_UP:
      // A finger that ends more than 20 px from the down point on either axis is not treated as a
      // tap. For example, down at (100,100) and up at (130,105) gives dx 30, which clears
      // gestureEnabled in fullscreen. Outside fullscreen the next line always restores it.
      if ((Math.abs(x - this.layout.seekStartPosition) > 20.0F) || (Math.abs(y - this.layout.volumeStartLevel) > 20.0F))
        this.layout.gestureEnabled = false;
      if (!this.layout.fullScreen)
        this.layout.gestureEnabled = true;
      // Clearing seeking lets the next drag choose its gesture afresh.
      this.layout.seeking = false;
      this.layout.touchDownX = 0.0F;
      this.layout.touchDownY = 0.0F;
      this.layout.seekStartPosition = 0;
      if (this.layout.volumeAdjusting)
        this.layout.dismissVolume();
      else if (this.layout.brightnessAdjusting)
        MediaViewLayout.dismissBrightness(this.layout);
      // The brightness overlay is dismissed on every up, whatever gesture ran.
      MediaViewLayout.dismissBrightness(this.layout);
      if (this.layout.hasCallback())
        this.layout.callback.handleTouchUp();
      this.layout.endCoverHandled = false;
      break;
    case MotionEvent.ACTION_MOVE:
      if ((this.layout.fullScreen) && (!this.layout.endCoverHandled))
      {
        float dx = x - this.layout.touchDownX;
        float dy = y - this.layout.touchDownY;
        float absDx = Math.abs(dx);
        float absDy = Math.abs(dy);
        // decide the gesture once the move passes 20 px
        if (!this.layout.seeking)
        {
          if (this.layout.progressAdjusting)
          {
            // For example, a left-half drag of dx 5, dy 25 passes the threshold and picks
            // brightness (5 <= 25); dx 25, dy 5 picks seek. Equal distances pick brightness.
            if ((!(absDx > 20.0F)) && (!(absDy > 20.0F)))
              return handled;
            this.layout.brightnessAdjusting = absDx <= absDy;
            // seeking marks the gesture as locked for the rest of this touch. When both adjust
            // flags are false, the drag seeks.
            this.layout.seeking = true;
            this.layout.volumeAdjusting = false;
          }
          else
          {
            if ((!(absDx > 20.0F)) && (!(absDy > 20.0F)))
              return handled;
            // On the right half, equal or larger vertical travel picks volume.
            this.layout.volumeAdjusting = absDx <= absDy;
            this.layout.seeking = true;
            this.layout.brightnessAdjusting = false;
          }
        }
        this.layout.dismissToolBar();
        this.layout.trySetTitleVisiable(false);
        if (this.layout.volumeAdjusting)
        {
          // Dragging down (dy > 0) passes false and dragging up passes true, each with the
          // vertical distance; dy of 0 sends nothing.
          if (dy > 0.0F)
          {
            MediaViewLayout mediaLayout = this.layout;
            if ((mediaLayout.fullScreen) && (mediaLayout.hasCallback()))
              mediaLayout.callback.handleVolume(absDy, false, mediaLayout.getVolumeProgress());
          }
          else if (dy < 0.0F)
          {
            MediaViewLayout mediaLayout = this.layout;
            if ((mediaLayout.fullScreen) && (mediaLayout.hasCallback()))
              mediaLayout.callback.handleVolume(absDy, true, mediaLayout.getVolumeProgress());
          }
        }
        else if (this.layout.brightnessAdjusting)
        {
          if ((dy > 0.0F) || (dy < 0.0F))
          {
            // Brightness takes the signed vertical step, so the drag direction sets which way it
            // moves.
            MediaViewLayout.adjustBrightness(this.layout, dy);
            MediaViewLayout.showBrightness(this.layout);
          }
        }
        else if (dx > 0.0F)
        {
          MediaViewLayout mediaLayout = this.layout;
          if ((mediaLayout.fullScreen) && (mediaLayout.hasCallback()) && (!mediaLayout.patchVideo))
            mediaLayout.callback.handleTouchProgress(absDx, true);
        }
        else if (dx < 0.0F)
        {
          MediaViewLayout mediaLayout = this.layout;
          if ((mediaLayout.fullScreen) && (mediaLayout.hasCallback()) && (!mediaLayout.patchVideo))
            mediaLayout.callback.handleTouchProgress(absDx, false);
        }
        // Moving the reference point makes each step measure from the previous move, not from the
        // down point. For example, x going 100 to 130 to 150 sends 30 and then 20.
        this.layout.touchDownX = x;
        this.layout.touchDownY = y;
      }
      break;
    case MotionEvent.ACTION_CANCEL:
      this.layout.endCoverHandled = false;
      break;
    default:
      break;
    }
    // A non-fullscreen cell-mode layout returns false so the event stays unconsumed; every other
    // case consumes it.
    if ((!this.layout.fullScreen) && (this.layout.cellMode))
      handled = false;
    return handled;
  }
}
