/*
 * Sends digg and undigg requests for a group and reports the replies to a DiggCallback on the main
 * looper. Each request first notifies CallbackCenter, then runs a DiggTask on AwemeExecutor with
 * its state bit as the message code. handleMsg clears that bit and, on success, updates counts
 * through DetailManager before calling back.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeExecutor;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.model.ugc.DiggResult;

public final class DiggPresenter implements WeakHandler.IHandler {
  private DiggCallback callback;
  public long lastDiggId = -1L;

  // Bits of the requests still waiting for a reply; each reply clears its own bit.
  private int diggState;
  private WeakHandler handler;

  public DiggPresenter(DiggCallback callback) {
    this.callback = callback;
    this.handler = new WeakHandler(Looper.getMainLooper(), this);
    this.diggState = 0;
  }

  private void sendDigg(long groupId, String action, int actionState) {
    // Action "1" means undigg and any other value means digg, and the notification type is chosen
    // to match.
    CallbackCenter.notifyCallback(TextUtils.equals("1", action) ? BaseAppData.TYPE_SHORT_VIDEO_UNDIGG : BaseAppData.TYPE_SHORT_VIDEO_DIGG, groupId);
    AwemeExecutor.getInstance().submit(this.handler, new DiggTask(groupId, action), actionState);
  }

  public final void digg(long groupId) {
    // A digg made while another digg is pending is ignored, but a digg and an undigg can be in
    // flight together: after both, diggState is 0x09, and a reply with what 0x01 leaves 0x08.
    if ((diggState & 0x01) == 0) {
      diggState = diggState | 0x01;
      sendDigg(groupId, "0", 0x01);
    }
  }

  public final void undigg(long groupId) {
    if ((diggState & 0x08) == 0) {
      diggState = diggState | 0x08;
      sendDigg(groupId, "1", 0x08);
    }
  }

  @Override public final void handleMsg(Message msg) {
    diggState = diggState & ~msg.what;
    if (msg.obj instanceof Exception) {
      callback.onFailure((Exception) msg.obj);
      return;
    }
    if (msg.what == 0x01 || msg.what == 0x08) {
      DiggResult result = (DiggResult) msg.obj;
      // Counts are reset for lastDiggId, and also for id 1 unless lastDiggId is already 1, so id 1
      // is never reset twice.
      DetailManager.getInstance().resetCommentCounts(lastDiggId, result);
      if (lastDiggId != 1) {
        DetailManager.getInstance().resetCommentCounts(1, result);
      }
      callback.onSuccess(result);
    }
  }
}
