/*
 * Handles actions from the detail page's settings and more-actions dialog for the answer fragment.
 * Brightness and font changes log events. More-menu items are routed to the detail activity or to
 * the fragment's favorite, night-mode and report logic. onMoreActionItemClick returns true only
 * for the favorite, night-mode and report items, and false for every other item and for null.
 */
package com.ss.android.wenda.answer.detail2;

import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.event.CallbackKeys;
import com.ss.android.newmedia.BaseAppData;

final class DetailActionHandler implements DetailActionListener {

    private AnswerDetailFragment owner;

    DetailActionHandler(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void brightAction(int mode) {
        // Only the sign of mode matters; zero logs nothing.
        if (mode > 0) {
            owner.logDetailEvent("intensity_up");
        } else if (mode < 0) {
            owner.logDetailEvent("intensity_down");
        }
    }

    @Override
    public final void fontAction(int mode) {
        // Listeners are notified of the font change before the fragment applies the new size.
        CallbackCenter.notifyCallback(BaseAppData.TYPE_FONT_SIZE_CHANGE);
        owner.applyFontSize(owner.getFontSize(mode), mode);
        // Modes 0 to 3 log middle, small, big and ultra big. Other values still apply a size but
        // log no event.
        if (mode == 0) {
            owner.logDetailEvent("font_middle");
        } else if (mode == 1) {
            owner.logDetailEvent("font_small");
        } else if (mode == 2) {
            owner.logDetailEvent("font_big");
        } else if (mode == 3) {
            owner.logDetailEvent("font_ultra_big");
        }
    }

    @Override
    public final boolean onMoreActionItemClick(MoreItem item, View view, BaseDialog dialog) {

        if (null != item) {
            switch (item.actionId) {
                case 1:
                    AnswerDetailFragment.getDetailActivity(owner).handleMoreAction(1);
                    return false;
                case 2:
                    AnswerDetailFragment.getDetailActivity(owner).handleMoreAction(2);
                    return false;
                case 3:
                // Items 3 and 4 both map to activity action 3.
                case 4:
                    AnswerDetailFragment.getDetailActivity(owner).handleMoreAction(3);
                    return false;
                case 12:
                    owner.logDetailEvent("pgc_button");
                    return false;
                case 13:
                    // The tag comes from the state before toggling, so an already favorited
                    // article logs unfavorite_button and then toggleFavorite flips it. A null
                    // article skips both but the item still counts as handled.
                    final Article ai = owner.currentItem;
                    if (ai != null) {
                        final boolean favored = ai.mUserRepin;
                        String eventTag = favored ? "unfavorite_button" : "favorite_button";
                        owner.logItemEvent(eventTag, ai);
                        owner.toggleFavorite();
                    }
                    break;
                case 14:
                    // The current global mode is read and its inverse stored. For example, day
                    // mode yields true, which logs click_to_night.
                    boolean isNightMode = !ArticleAppData.isNightMode();
                    owner.appConfig.setNightMode(isNightMode);
                    CallbackCenter.notifyCallback(CallbackKeys.NIGHT_MODE_CHANGED);
                    owner.logDetailEvent(isNightMode ? "click_to_night" : "click_to_day");
                    // When a dialog is present, it is re-themed for the new mode and asked to
                    // interrupt its dismissal.
                    if (dialog != null) {
                        dialog.tryRefreshTheme();
                        dialog.requestInterruptDissmiss();
                    }
                    break;
                case 15:
                    owner.logDetailEvent("display_setting");
                    return false;
                case 16:
                    owner.logDetailEvent("report_button");
                    owner.reportArticle();
                    break;
                default:
                    return false;
            }
            // Reached only by the cases that break instead of returning.
            return true;
        }

        return false;
    }
}
