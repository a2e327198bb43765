/*
 * Supplies text for a sign-in and treasure-box notification from the shared sign state, plus a
 * singleton holding an article drawable and cell. Each static helper reads UserSignStateManager's
 * signState and returns a fixed default unless that state exists and the account is logged in.
 */
package com.ss.android.article.base.feature.redpacket.model;

import android.graphics.drawable.Drawable;

import com.bytedance.polaris.feature.UserSignStateManager;
import com.bytedance.polaris.model.PolarisTaskInfo;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.feature.model.CellRef;

import java.util.Random;

public class NotificationData {
  private static volatile NotificationData instance;
  public Drawable articleDrawable;
  public CellRef cellRef;

  public static synchronized NotificationData getInstance() {
    if (instance == null) {
      synchronized (NotificationData.class) {
        if (instance == null) {
          instance = new NotificationData();
        }
      }
    }
    return instance;
  }

  /**
   * Returns the sign-in day count as a string, or "0" when logged out or when the state or its
   * sign info is missing.
   */
  public static String getSignDays() {
    String days = "0";
    PolarisTaskInfo taskInfo = UserSignStateManager.getInstance().signState;
    if ((taskInfo != null) && (taskInfo.signInfo != null) && (AccountSession.getInstance().isLogin))
      days = String.valueOf(taskInfo.signInfo.days);
    return days;
  }

  /**
   * Picks one of the server-supplied sign texts uniformly at random; with three texts, nextInt(3)
   * yields 0, 1 or 2. An empty or null list keeps the default.
   */
  public static String getRandomSignText() {
    String text = "签到领金币";
    PolarisTaskInfo taskInfo = UserSignStateManager.getInstance().signState;
    if ((taskInfo != null) && (taskInfo.signTexts != null) && (!taskInfo.signTexts.isEmpty()) && (AccountSession.getInstance().isLogin)) {
      int count = taskInfo.signTexts.size();
      // nextInt(count) already lies in 0..count-1, so the modulo leaves it unchanged.
      int index = new Random().nextInt(count) % count;
      text = taskInfo.signTexts.get(index).text;
    }
    return text;
  }

  public static String getCountdownText() {
    String text = "开宝箱";
    PolarisTaskInfo taskInfo = UserSignStateManager.getInstance().signState;
    if ((taskInfo != null) && (AccountSession.getInstance().isLogin)) {
      long remainingMillis = taskInfo.nextTreasureTime - taskInfo.getCurrentTime();
      // Example: 61000 ms left gives (61000 + 59999) / 60000 = 2, so "02:00"; 600000 ms gives 10,
      // so "10:00". With under one second left, the default text stays.
      if (remainingMillis >= 1000L) {
        // Remaining minutes, rounded up, shown as "MM:00"
        int minutes = (int) ((remainingMillis + 59999L) / 60000L);
        if (minutes > 0)
          text = (minutes >= 10 ? String.valueOf(minutes) : "0" + minutes) + ":00";
      }
    }
    return text;
  }

  public String toString() {
    return "NotificationData{mArticleDrawable=" + this.articleDrawable + ", mCellRef=" + this.cellRef + '}';
  }
}
