/*
 * Holds one grid cell's views for DetailListAdapter, sizing the cover to a third of the screen
 * width and routing clicks on the whole cell through CoverClickListener. Its package-private
 * fields are read directly by the adapter and the listener.
 */
package com.ss.android.ugc.detail.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detail.event.EventCallback;

import java.lang.ref.WeakReference;

/**
 * 废弃
 */
@Deprecated
public final class VideoViewHolder extends RecyclerView.ViewHolder{

  /**
   * Weak so the holder does not keep the context alive; the adapter skips binding once it has been
   * cleared.
   */
  WeakReference<Context> contextRef;
  /**
   * Set in onBindViewHolder and sent with click events.
   */
  long mediaId;
  View itemView;
  TextView titleView;
  TextView diggView;
  EventCallback eventDispatcher;
  NightModeAsyncImageView coverImage;
  private View topCover;
  public VideoViewHolder(Context context, View itemView, EventCallback eventDispatcher){
    super(itemView);
    contextRef = new WeakReference<Context>(context);
    this.eventDispatcher = eventDispatcher;
    this.itemView = itemView;
    coverImage = (NightModeAsyncImageView) itemView.findViewById(R.id.tt_item_video_cover);
    topCover = itemView.findViewById(R.id.tt_item_video_top_cover);
    titleView = (TextView) itemView.findViewById(R.id.tt_item_video_title);
    diggView = (TextView) itemView.findViewById(R.id.tt_item_video_digg);
    // Uses a colour resource as the placeholder drawable shown before the cover loads.
    coverImage.getHierarchy().setPlaceholderImage(context.getResources().getDrawable(R.color.ssxinmian3));

    DisplayMetrics dm = context.getResources().getDisplayMetrics();
    int itemSpace = context.getResources().getDimensionPixelSize(R.dimen.detail_user_info_grid_item_space);
    if(dm != null) {
      // Three columns share the width left after three item spaces. With 1080 pixels and a
      // 12-pixel space, the cover is 348 wide and 560 high (348 x 1.61, truncated), and the top
      // cover is a 348 square.
      int width = (dm.widthPixels - itemSpace * 3) / 3;
      ViewGroup.LayoutParams coverParam = coverImage.getLayoutParams();
      coverParam.width = width;
      coverParam.height = (int) (width * 1.61);//宽高比 : 0.62
      coverImage.setLayoutParams(coverParam);
      ViewGroup.LayoutParams topParam = topCover.getLayoutParams();
      topParam.width = width;
      topParam.height = width;
      topCover.setLayoutParams(topParam);
    }
    itemView.setOnClickListener(new CoverClickListener(this));

  }


}
