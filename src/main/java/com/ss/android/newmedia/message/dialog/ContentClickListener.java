/*
 * Handles a tap on the notice dialog's body: it closes the dialog, logs "news_alert_click", then
 * starts the callback's intent from the callback's context. Any exception from the logging or the
 * launch is printed and swallowed.
 */
package com.ss.android.newmedia.message.dialog;

import android.view.View;

import com.ss.android.newmedia.message.MessageEventLogger;

final class ContentClickListener
  implements View.OnClickListener
{
  private PushNoticeDialog dialog;
  
  ContentClickListener(PushNoticeDialog noticeDialog)
  {
    this.dialog = noticeDialog;
  }
  
  @Override
  public final void onClick(View v)
  {
    // The dialog is dismissed before the launch, so it stays closed even if startActivity throws.
    this.dialog.dismiss();
    if (this.dialog.message != null) {
      MessageCallback callback = this.dialog.message;
      try
      {
        MessageEventLogger.onEvent(callback.context, "news_alert_click", callback.messageObj.showLockTimes, 1L, false);
        callback.context.startActivity(callback.intent);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
}
