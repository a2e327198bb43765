/*
 * Handles actions from the detail page's display settings and more-actions menu for the picture
 * fragment. Brightness changes are only reported as events. A font choice is applied to the
 * fragment and then reported. Menu items are dispatched by action id: they are handed to the
 * hosting detail activity, handled here (favorite, night mode, report), or only logged. The return
 * value tells the dialog whether this listener fully handled the item.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.events.CallbackKeys;

final class DetailActionHandler implements DetailActionListener {
    private PictureDetailFragment host;

    DetailActionHandler(PictureDetailFragment host) {
        this.host = host;
    }

    /**
     * Only the sign of delta matters, and a delta of zero reports nothing.
     */
    @Override
    public final void brightAction(final int delta) {
        if (delta > 0) {
            this.host.reportAction("intensity_up");
        } else if (delta < 0) {
            this.host.reportAction("intensity_down");
        }
    }

    /**
     * Maps size types 0 to 3 to the scale names m, s, l, xl and to matching event names; for
     * example, 3 applies xl and reports font_ultra_big. Any other value applies scale m with that
     * type and reports no event.
     */
    @Override
    public final void fontAction(final int sizeType) {
        String scaleName = "m";
        if (sizeType == 1) {
            scaleName = "s";
        } else if (sizeType == 2) {
            scaleName = "l";
        } else if (sizeType == 3) {
            scaleName = "xl";
        }
        this.host.applyFontSize(scaleName, sizeType);

        if (sizeType == 0) {
            this.host.reportAction("font_middle");
        } else if (sizeType == 1) {
            this.host.reportAction("font_small");
        } else if (sizeType == 2) {
            this.host.reportAction("font_big");
        } else if (sizeType == 3) {
            this.host.reportAction("font_ultra_big");
        }
    }

    @Override
    public final boolean onMoreActionItemClick(final MoreItem item, final View contentView,
        final BaseDialog dialog)
    {

        if (item == null) {
            return false;
        }
        // true keeps the dialog handling to this listener, false lets the caller go on
        boolean handled = true;
        switch (item.actionId) {
            // Ids 1 to 4 go to the activity's handleMoreAction, with 3 and 4 sharing action 3;
            // handled stays false so the caller carries on.
            case 1:
                ((NewDetailActivity) this.host.getActivity()).handleMoreAction(1);
                handled = false;
                break;
            case 2:
                ((NewDetailActivity) this.host.getActivity()).handleMoreAction(2);
                handled = false;
                break;
            case 3:
            case 4:
                ((NewDetailActivity) this.host.getActivity()).handleMoreAction(3);
                handled = false;
                break;
            case 12:
                this.host.reportClickEvent("pgc_button");
                handled = false;
                break;
            // The event name is picked from the repin flag before toggling, so it names the action
            // the toggle is about to perform; with no article, nothing is logged or toggled.
            case 13:
                Article article = this.host.article;
                if (article != null) {
                    this.host.logFavoriteEvent(
                        article.mUserRepin ? "unfavorite_button" : "favorite_button",
                        article);
                    this.host.toggleFavorite();
                }
                break;
            // The new night-mode flag is the inverse of isSdkReady. After the change is broadcast
            // and logged, the dialog is asked to refresh its theme and to interrupt its dismissal,
            // and true is returned.
            case 14:
                boolean nightModeToggleOn = !ArticleAppData.isSdkReady();
                this.host.appData.setNightMode(nightModeToggleOn);
                CallbackCenter.notifyCallback(CallbackKeys.NIGHT_MODE_CHANGED);
                this.host.reportClickEvent(nightModeToggleOn ? "click_to_night" : "click_to_day");
                if (dialog != null) {
                    dialog.tryRefreshTheme();
                    dialog.requestInterruptDissmiss();
                }
                break;
            case 15:
                this.host.reportAction("display_setting");
                handled = false;
                break;
            // The report click is logged whenever an article exists, but the report activity
            // starts only if an action handler is also present.
            case 16:
                PictureDetailFragment fragment = this.host;
                if (fragment.article != null) {
                    fragment.reportClickEvent("report_button");
                    Article reportedArticle = fragment.article;
                    if (fragment.actionHandler != null) {
                        fragment.actionHandler.startReportActivity(reportedArticle, null, fragment.reportExtra);
                    }
                }
                break;
            default:
                handled = false;
        }
        return handled;
    }
}
