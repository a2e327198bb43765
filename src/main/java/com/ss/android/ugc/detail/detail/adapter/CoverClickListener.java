/*
 * Turns a click on a grid cell into a BusEvent with code 62. The event carries a TransitionState
 * built from the holder's media id, a weak reference to its cover image, and the item view's top
 * and bottom.
 */
package com.ss.android.ugc.detail.detail.adapter;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.event.EventCallback;
import com.ss.android.ugc.detail.detail.helper.TransitionHelper.TransitionState;

import java.lang.ref.WeakReference;

final class CoverClickListener extends DebouncingOnClickListener {

  private VideoViewHolder holder;

  CoverClickListener(VideoViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void doClick(View v) {
    // With no dispatcher the click does nothing.
    if (holder.eventDispatcher != null) {
      EventCallback eventCallback = holder.eventDispatcher;
      TransitionState state = new TransitionState();
      state.mediaId = holder.mediaId;
      NightModeAsyncImageView coverImage = holder.coverImage;
      state.viewRef = new WeakReference<>(coverImage);
      // Top goes in position and bottom in state, both read at click time, so they reflect the
      // cell's current scrolled place.
      state.position = holder.itemView.getTop();
      state.state = holder.itemView.getBottom();
      BusEvent busEvent = new BusEvent(62, state);
      eventCallback.onBusEvent(busEvent);
    }
  }
}
