/*
 * Applies the result of a favorite toggle to a ShortVideoShareHelper's detail model and to its
 * More menu entry. On an Exception, it shows a favor or unfavor failure toast, picked by the
 * current repin state. On success, it flips userRepin, shows the matching toast, relabels and
 * reselects the menu row, and posts bus code 52.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.share.adapter.DetailMoreAdapter;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.R;

public final class FavorHandler implements WeakHandler.IHandler {
  private FavorItemHolder holder;
  public WeakHandler handler;

  public FavorHandler(FavorItemHolder holder) {
    this.holder = holder;
    this.handler = new WeakHandler(this);
  }

  @Override
  public final void handleMsg(Message msg) {
    if (msg.obj instanceof Exception) {
      FavorItemHolder holder = this.holder;
      Object obj = msg.obj;
      // userRepin still holds its pre-request value here, so 0 means a favor attempt failed.
      if (holder.host.detailModel.getUserRepin() == 0L) {
        holder.host.showToast(R.string.action_detail_favor_fail);
      } else {
        holder.host.showToast(R.string.action_detail_unfavor_fail);
      }
      return;
    }

    FavorItemHolder holder = this.holder;
    Long mediaId = (Long) msg.obj;

    // mediaId is unboxed for the comparison; a reply for a media id other than the one shown is
    // dropped with no toast or event.
    if (holder.host.detailModel.getMediaId() == mediaId) {
      if (holder.host.detailModel.getUserRepin() == 0L) {
        holder.host.detailModel.setUserRepin(1L);
        holder.host.showToast(R.string.action_detail_favor_success);
        // After favoring, status false and the unfavor label describe the next action the row
        // offers.
        holder.moreItem.status = false;
        holder.moreItem.textStr = BaseApplication.getInst().getString(R.string.action_mz_unfavor);
        Object tag = holder.view.getTag();
        // The row view is updated only when its tag is a DetailMoreViewHolder; otherwise only
        // moreItem changes.
        if (tag instanceof DetailMoreAdapter.DetailMoreViewHolder) {
          ((DetailMoreAdapter.DetailMoreViewHolder) tag).text.setText(holder.moreItem.textStr);
          ((DetailMoreAdapter.DetailMoreViewHolder) tag).itemView.setSelected(true);
        }
      } else {
        holder.host.detailModel.setUserRepin(0L);
        holder.host.showToast(R.string.action_detail_unfavor_success);
        holder.moreItem.status = true;
        holder.moreItem.textStr = BaseApplication.getInst().getString(R.string.action_favor);
        Object tag = holder.view.getTag();
        if (tag instanceof DetailMoreAdapter.DetailMoreViewHolder) {
          ((DetailMoreAdapter.DetailMoreViewHolder) tag).text.setText(holder.moreItem.textStr);
          ((DetailMoreAdapter.DetailMoreViewHolder) tag).itemView.setSelected(false);
        }
      }
      BusProvider.post(new BusEvent(52));
    }
  }
}
