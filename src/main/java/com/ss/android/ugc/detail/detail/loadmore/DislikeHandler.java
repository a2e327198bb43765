/*
 * A WeakHandler callback for a dislike request. An Exception result is ignored. Any other result
 * is cast to a Long group id, and the dislike success toast is shown through the helper.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.ugc.detail.R;

public final class DislikeHandler implements WeakHandler.IHandler {
  private DislikeContext context;
  public WeakHandler handler;

  public DislikeHandler(DislikeContext context) {
    this.context = context;
    this.handler = new WeakHandler(this);
  }

  @Override
  public final void handleMsg(Message msg) {
    if (msg.obj instanceof Exception) {
      Object obj = msg.obj;
      return;
    }
    DislikeContext context = this.context;
    long groupId = ((Long) msg.obj).longValue();
    context.host.showToast(R.string.dislike_video_success);
  }
}
