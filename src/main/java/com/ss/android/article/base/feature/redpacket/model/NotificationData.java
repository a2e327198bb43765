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
   * Returns "0" unless the user is logged in and sign info is present.
   */
  public static String getSignDays() {
    String str = "0";
    PolarisTaskInfo localPolarisTaskInfo = UserSignStateManager.getInstance().signState;
    if ((localPolarisTaskInfo != null) && (localPolarisTaskInfo.signInfo != null) && (AccountSession.getInstance().isLogin))
      str = String.valueOf(localPolarisTaskInfo.signInfo.days);
    return str;
  }

  /**
   * Falls back to the fixed text unless the user is logged in and at least one sign text exists.
   */
  public static String getRandomSignText() {
    String str = "签到领金币";
    PolarisTaskInfo localPolarisTaskInfo = UserSignStateManager.getInstance().signState;
    if ((localPolarisTaskInfo != null) && (localPolarisTaskInfo.signTexts != null) && (!localPolarisTaskInfo.signTexts.isEmpty()) && (AccountSession.getInstance().isLogin)) {
      int j = localPolarisTaskInfo.signTexts.size();
      // nextInt(j) already lies in 0..j-1, so the modulo leaves it unchanged.
      int i = new Random().nextInt(j) % j;
      str = localPolarisTaskInfo.signTexts.get(i).text;
    }
    return str;
  }

  public static String getCountdownText() {
    String str = "开宝箱";
    PolarisTaskInfo localPolarisTaskInfo = UserSignStateManager.getInstance().signState;
    if ((localPolarisTaskInfo != null) && (AccountSession.getInstance().isLogin)) {
      long l = localPolarisTaskInfo.nextTreasureTime - localPolarisTaskInfo.getCurrentTime();
      // With under one second left, or a past time, the default text is kept.
      if (l >= 1000L) {
        // Remaining minutes, rounded up, shown as "MM:00"
        int i = (int) ((l + 59999L) / 60000L);
        if (i > 0)
          str = (i >= 10 ? String.valueOf(i) : "0" + i) + ":00";
      }
    }
    return str;
  }

  public String toString() {
    return "NotificationData{mArticleDrawable=" + this.articleDrawable + ", mCellRef=" + this.cellRef + '}';
  }
}
