/*
 * Shows a list of MessageItems in a RecyclerView. The view type comes from each item's class, and
 * holders are built by MessageViewHolderFactory and all share one MsgHolderData. On each bind the
 * item view is registered for impressions when both an impression manager and a group were given.
 * Callers change the public items list directly and must notify the adapter themselves.
 */
package com.ss.android.article.base.feature.message.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.article.common.impression.ImpressionManager;
import com.bytedance.article.common.impression.ImpressionView;
import com.ss.android.article.base.feature.message.holder.MessageViewHolderFactory;
import com.ss.android.article.base.feature.message.holder.MsgViewHolder;
import com.ss.android.article.base.feature.message.model.MessageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("WeakerAccess")
public final class MessageAdapter extends RecyclerView.Adapter {
    public AtomicBoolean loadingState;
  /**
   * Callers change this list directly and the adapter keeps no copy, so a change made without a
   * notify call leaves the view out of step.
   */
  public final List<MessageItem> items = new ArrayList<>();

  public boolean loading = false;
  private boolean initialized = false;

  /**
   * One instance is shared by every holder this adapter creates.
   */
  private MsgViewHolder.MsgHolderData itemListener = new MsgViewHolder.MsgHolderData(this);

  private ImpressionManager impressionManager;
  private ImpressionGroup impressionGroup;

  public MessageAdapter(ImpressionManager impressionManager, ImpressionGroup impressionGroup) {
    new Handler(Looper.getMainLooper());
    new NotifyRunnable(this);
    this.impressionManager = impressionManager;
    this.impressionGroup = impressionGroup;
    if (this.impressionManager != null) {
      // The impression manager is bound once, at construction, and only when one is given.
      this.impressionManager.bindAdapter(this);
    }
  }

  public static boolean isInitialized(MessageAdapter adapter) {
    return adapter.initialized;
  }

  public static boolean isLoading(MessageAdapter adapter) {
    return adapter.loading;
  }

  /**
   * Sets the flag and always returns true.
   */
  public static boolean markInitialized(MessageAdapter adapter) {
    adapter.initialized = true;
    return true;
  }

  public final boolean isEmpty() {
    return getItemCount() == 0;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // The type index follows the item's runtime class, so onCreateViewHolder receives the matching
    // holder layout.
    return MessageViewHolderFactory.typeIndex(items.get(position).getClass());
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MsgViewHolder viewHolder = (MsgViewHolder) holder;
    MessageItem item = items.get(position);
    viewHolder.bind(item);

    if (impressionGroup != null && impressionManager != null) {
      // Holder root views must implement ImpressionView whenever impressions are enabled, or this
      // cast fails.
      impressionManager.bindImpression(impressionGroup, item, (ImpressionView) viewHolder
          .itemView);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    MsgViewHolder holder = MessageViewHolderFactory.create(parent, viewType);
    holder.holderData = itemListener;
    return holder;
  }
}
