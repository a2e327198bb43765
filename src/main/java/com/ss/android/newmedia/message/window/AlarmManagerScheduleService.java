/*
 * Runs on an IntentService worker thread whenever this service is started. If the screen is
 * interactive, it asks MessageHandler to show cached pop-window messages and screen-on
 * notifications. It then always schedules the next check, so the chain keeps going whether the
 * screen was on or off.
 */
package com.ss.android.newmedia.message.window;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.ss.android.newmedia.message.MessageHandler;
import com.ss.android.newmedia.message.cache.MessageCacheManager;

public class AlarmManagerScheduleService
  extends IntentService
{
  public static String CHECK_SCREEN_ACTION = "com.ss.android.newmedia.message.window.action_check_screen";
  
  public AlarmManagerScheduleService() { super("AlarmManagerScheduleSer"); }
  
  @Override
  protected void onHandleIntent(Intent paramIntent) {
    try {
      boolean bool;
      PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
      if (powerManager != null) {
        // isInteractive exists from API 20; older devices fall back to isScreenOn. A missing
        // PowerManager counts as screen off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
          bool = powerManager.isInteractive();
        } else {
          bool = powerManager.isScreenOn();
        } 
      } else {
        bool = false;
      } 
      if (bool) {
        try {
          Intent intent = new Intent(getApplicationContext(), MessageHandler.class);
          intent.setAction("com.ss.android.newmedia.message.cache.popwindow.action");
          getApplicationContext().startService(intent);
        } catch (Exception exception) {
          exception.printStackTrace();
        } 
        // Each start has its own try, so a failure to start the first action does not skip the
        // second.
        try {
          Intent intent = new Intent(getApplicationContext(), MessageHandler.class);
          intent.setAction("com.ss.android.newmedia.message.notify.ScreenOnShow.action");
          getApplicationContext().startService(intent);
        } catch (Exception exception) {}
      } 
      // Which scheduler runs depends on MessageCacheManager.isEnabled; only one of the two is
      // asked for the next check.
      if (MessageCacheManager.getInstance(getApplicationContext()).isEnabled()) {
        MessageCacheManager.getInstance(getApplicationContext()).scheduleNextCheck();
      } else {
        MessageScheduler.getInstance(getApplicationContext()).scheduleCheckScreen();
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }

}
