/*
 * Backs a RecyclerView list of MediaItem cells held in the public items list, binding each to a
 * VideoViewHolder that shows cover, title and digg count. Counter updates find the cell by media
 * id, change its stats and redraw only that row. Every holder gets the adapter's event dispatcher
 * so cover clicks reach it.
 */
package com.ss.android.ugc.detail.detail.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detail.event.EventCallback;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.LoadStateCallback;

import java.util.ArrayList;
import java.util.List;

public final class DetailListAdapter extends RecyclerView.Adapter implements LoadStateCallback{

  private EventCallback eventDispatcher;

  public final List<MediaItem> items = new ArrayList<MediaItem>();

  public DetailListAdapter(EventCallback eventDispatcher){
    this.eventDispatcher = eventDispatcher;
  }

  /**
   * Linear scan returning the first index whose item has this media id, skipping null entries; -1
   * when nothing matches or the list is empty.
   */
  public final int findPosition(long mediaId){
    if(items.size() > 0){
      for(int idx = 0; idx < items.size(); idx++){
          MediaItem item = items.get(idx);
          if(item != null && item.getMediaId() == mediaId)
            return idx;
      }
    }
    return -1;
  }

  public final void updateCounter(long mediaId, int value, String type) {
    // A zero media id, an empty list or an empty type leaves everything untouched. Only the first
    // matching item changes: type "digg" with value 12 sets its diggCount to 12 and redraws that
    // row. A matching item's stats must be non-null.
    if (mediaId != 0 && items.size() != 0 && !StringUtils.isEmpty(type)) {
      int position = 0;
      boolean result = false;
      for (int i = 0; i < items.size(); i++) {
        MediaItem mediaItem = items.get(i);
        if (mediaItem == null || mediaItem.getMediaId() != mediaId) {
          continue;
        }
        position = i;
        switch (type) {
          case "digg":
            mediaItem.stats.diggCount = value;
            break;
          case "comment":
            mediaItem.stats.commentCount = value;
            break;
        }
        // 找到对应条目后无论类型是否匹配都刷新
        result = true;
        break;
      }
      if (result) {
        notifyItemChanged(position);
      }
    }
  }

  @Override
  public final boolean hasMoreData() {
    return items.isEmpty();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    VideoViewHolder holder1 = (VideoViewHolder) holder;
    MediaItem item = items.get(position);
    // Views are filled only when the item is non-null and the weak context is still alive; the
    // cover URL list must hold at least one entry.
    if(item != null) {
      Context context = holder1.contextRef == null? null : holder1.contextRef.get();
      if (context != null) {
        holder1.mediaId = item.getMediaId();
        holder1.coverImage.setImageURI(Uri.parse(item.video.cover.urlList.get(0)));
        holder1.titleView.setText(item.getVideoTitle());
        String diggCount = UIUtils.getDisplayCount(item.stats.diggCount);
        holder1.diggView.setText(diggCount + ' ' + context.getResources().getString(R.string.digg_notification));
      }
    }
    // Logged on every bind, including for null items and when the views were not filled.
    DetailLogger.logVideoShow(items.get(position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Inflated without attaching; the RecyclerView adds the view itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tt_detail_video, parent, false);
    return new VideoViewHolder(parent.getContext(), view, eventDispatcher);
  }

}
