/*
 * Routes the detail screen's action callbacks to NewAnswerDetailActivity: brightness steps, font
 * level changes and taps on items in the "more" dialog. Each branch either calls an activity
 * method or passes the activity, the category "detail" and a label string to android.arch.a.a.c.c.
 * The font handler also resizes text in the visible AnswerDetailFragment. The handler keeps no
 * state beyond the activity reference.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.callback.CallbackKeys;
import com.ss.android.common.callback.CallbackCenter;

final class ActivityDetailActionHandler implements DetailActionListener {
   private NewAnswerDetailActivity activity;

   ActivityDetailActionHandler(NewAnswerDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void brightAction(int offset) {
      // Only the sign of offset matters, and zero leads to no call.
      if(offset > 0) {
         android.arch.a.a.c.c(this.activity, "detail", "intensity_up");
      } else if(offset < 0) {
         android.arch.a.a.c.c(this.activity, "detail", "intensity_down");
      }

   }

   @Override
   public final void fontAction(int fontLevel) {
      NewAnswerDetailActivity detailActivity = this.activity;
      // Levels map 0 to "m", 1 to "s", 2 to "l" and 3 to "xl". Any other level also falls back to
      // "m" but gets no label below. For example, level 2 applies "l" and sends "font_big".
      String fontSize = "m";
      if(fontLevel == 1) {
         fontSize = "s";
      } else if(fontLevel == 2) {
         fontSize = "l";
      } else if(fontLevel == 3) {
         fontSize = "xl";
      }

      // The size is applied only while the fragment is visible, and the cast requires
      // detailFragment to be an AnswerDetailFragment.
      if(detailActivity.detailFragment != null && detailActivity.detailFragment.isVisible()) {
         ((AnswerDetailFragment) detailActivity.detailFragment).applyFontSize(fontSize, fontLevel);
      }

      if(fontLevel == 0) {
         android.arch.a.a.c.c(this.activity, "detail", "font_middle");
      } else if(fontLevel == 1) {
         android.arch.a.a.c.c(this.activity, "detail", "font_small");
      } else if(fontLevel == 2) {
         android.arch.a.a.c.c(this.activity, "detail", "font_big");
      } else if(fontLevel == 3) {
         android.arch.a.a.c.c(this.activity, "detail", "font_ultra_big");
      }

   }

   /**
    * Returns true only for ids 13, 14 and 16 on a non-null item. Every other id, and a null item,
    * returns false.
    */
   @Override
   public final boolean onMoreActionItemClick(MoreItem item, View view, BaseDialog dialog) {
      boolean doReturn = false;
      if(item != null) {
         doReturn = true;
         NewAnswerDetailActivity detailActivity;
         // Ids 1 to 3 pass that same id to handleMoreAction, and id 4 calls nothing.
         switch(item.actionId) {
         case 1:
            this.activity.handleMoreAction(1);
            doReturn = false;
            break;
         case 2:
            this.activity.handleMoreAction(2);
            doReturn = false;
            break;
         case 3:
            this.activity.handleMoreAction(3);
            doReturn = false;
            break;
         case 4:
            doReturn = false;
            break;
         case 12:
            android.arch.a.a.c.c(this.activity, "detail", "pgc_button");
            doReturn = false;
            break;
         case 13:
            // The favorite action is skipped while no article is loaded.
            if(this.activity.article != null) {
               this.activity.onFavorClicked();
            }
            break;
         case 14:
            // The new night-mode value is the negation of ArticleAppData.isSdkReady(). It is
            // stored first and NIGHT_MODE_CHANGED is broadcast before a label is chosen. A true
            // value sends "click_to_night".
            boolean isToDayMode = !ArticleAppData.isSdkReady();
            this.activity.appData.setNightMode(isToDayMode);
            CallbackCenter.notifyCallback(CallbackKeys.NIGHT_MODE_CHANGED);
            if(isToDayMode) {
               detailActivity = this.activity;
               android.arch.a.a.c.c(detailActivity, "detail", "click_to_night");
            } else {
               detailActivity = this.activity;
               android.arch.a.a.c.c(detailActivity, "detail", "click_to_day");
            }

            // The open dialog refreshes its theme and then has requestInterruptDissmiss called on
            // it.
            if(dialog != null) {
               dialog.tryRefreshTheme();
               dialog.requestInterruptDissmiss();
            }
            break;
         case 15:
            android.arch.a.a.c.c(this.activity, "detail", "display_setting");
            doReturn = false;
            break;
         case 16:
            detailActivity = this.activity;
            // Reporting needs a current item. The event is recorded even when detailHelper is
            // null.
            if(detailActivity.getCurrentItem() != null) {
               android.arch.a.a.c.c(detailActivity, "detail", "report_button");
               if(detailActivity.detailHelper != null) {
                  detailActivity.detailHelper.startReportActivity(detailActivity.article, (String)null, detailActivity.adId);
               }
            }
            break;
         default:
            doReturn = false;
         }
      }

      return doReturn;
   }
}
