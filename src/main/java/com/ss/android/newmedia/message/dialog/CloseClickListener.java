/*
 * Closes the push notice dialog when its close button is tapped, and logs a "news_alert_close"
 * event with the message's showLockTimes only when a callback was attached through setMessage.
 */
package com.ss.android.newmedia.message.dialog;

import android.view.View;

import com.ss.android.newmedia.message.MessageEventLogger;

final class CloseClickListener
  implements View.OnClickListener
{
  private PushNoticeDialog dialog;
  
  CloseClickListener(PushNoticeDialog noticeDialog)
  {
    this.dialog = noticeDialog;
  }
  
  @Override
  public final void onClick(View v)
  {
    // Dismissal comes first, so the dialog closes even when no callback is set and nothing is
    // logged.
    this.dialog.dismiss();
    if (this.dialog.message != null) {
      MessageCallback callback = this.dialog.message;
      MessageEventLogger.onEvent(callback.context, "news_alert_close", callback.messageObj.showLockTimes, 1L, false);
    }
  }
}
