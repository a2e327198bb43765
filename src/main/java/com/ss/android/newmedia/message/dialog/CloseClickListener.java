package com.ss.android.newmedia.message.dialog;

import android.view.View;

import com.ss.android.newmedia.message.MessageEventLogger;

/**
 * Dismisses the dialog first. The close event is logged only when a MessageCallback was set.
 */
final class CloseClickListener
  implements View.OnClickListener
{
  private PushNoticeDialog dialog;
  
  CloseClickListener(PushNoticeDialog paramPushNoticeDialog)
  {
    this.dialog = paramPushNoticeDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.dialog.dismiss();
    if (this.dialog.message != null) {
      MessageCallback localMessageCallback = this.dialog.message;
      MessageEventLogger.onEvent(localMessageCallback.context, "news_alert_close", localMessageCallback.messageObj.showLockTimes, 1L, false);
    }
  }
}
