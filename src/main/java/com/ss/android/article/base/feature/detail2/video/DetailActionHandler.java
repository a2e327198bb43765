/*
 * Handles the video detail page's display settings and more-menu actions, turning each one into
 * page events, calls on the host activity or changes to fragment state. fontAction maps a numeric
 * level to a size code before it notifies the fragment. onMoreActionItemClick dispatches on the
 * menu item's action id and returns whether the dialog should close.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.content.Context;
import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.theme.CallbackKeys;

import org.json.JSONObject;

final class DetailActionHandler implements DetailActionListener {

    private VideoDetailFragment fragment;

    DetailActionHandler(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void brightAction(int progress) {
        // Only the sign matters, and a progress of zero logs nothing.
        if (progress > 0) {
            fragment.logPageEvent("intensity_up");
        } else if (progress < 0) {
            fragment.logPageEvent("intensity_down");
        }
    }

    @Override
    public final void fontAction(int curLevel) {
        // Level 0 and any level outside 1 to 3 fall back to "m"; for example, curLevel 3 gives
        // "xl".
        String fontLevel = "m";
        if (curLevel == 1) {
            fontLevel = "s";
        } else if (curLevel == 2) {
            fontLevel = "l";
        } else if (curLevel == 3) {
            fontLevel = "xl";
        }
        // The fragment is notified before the event is logged. A level outside 0 to 3 still
        // reaches onDataChanged with "m" but logs no event.
        fragment.onDataChanged(fontLevel, curLevel);

        if (curLevel == 0) {
            fragment.logPageEvent("font_middle");
        } else if (curLevel == 1) {
            fragment.logPageEvent("font_small");
        } else if (curLevel == 2) {
            fragment.logPageEvent("font_big");
        } else if (curLevel == 3) {
            fragment.logPageEvent("font_ultra_big");
        }
    }

    @Override
    public final boolean onMoreActionItemClick(MoreItem moreItem, View contentView, BaseDialog dialog) {
        // Only the favorite, night mode and report items return true; every other id, and a null
        // item, leave dismiss false.
        boolean dismiss = false;
        if (moreItem != null) {
            switch (moreItem.actionId) {
                case 1:
                    ((NewDetailActivity) fragment.getActivity()).handleMoreAction(1);
                    break;
                case 2:
                    ((NewDetailActivity) fragment.getActivity()).handleMoreAction(2);
                    break;
                // Ids 3 and 4 both map to activity action 3.
                case 3:
                case 4:
                    ((NewDetailActivity) fragment.getActivity()).handleMoreAction(3);
                    break;
                case 12:
                    // Skipped when there is no article or no media info, so nothing is reported
                    // for the button then.
                    if (fragment.currentArticle != null && fragment.currentArticle.mediaInfo != null) {
                        JSONObject pgcObj = new JSONObject();
                        try {
                            pgcObj.put("item_id", fragment.currentArticle.mItemId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        android.arch.a.a.c.a(fragment.context, "detail",
                                "pgc_button", fragment.currentArticle.mediaInfo.mediaId, 0L, pgcObj);
                    }
                    break;
                case 13:
                    Article article = fragment.currentArticle;
                    if (article != null) {
                        // The event name reflects the state before toggling, so an article that is
                        // already repinned logs unfavorite_button.
                        String eventName = article.mUserRepin ? "unfavorite_button" : "favorite_button";
                        fragment.logFavorAction(eventName, article);
                        fragment.toggleFavorite();
                    }
                    dismiss = true;
                    break;
                case 14:
                    ArticleAppData appData = fragment.appData;
                    boolean nightMode = !ArticleAppData.isSdkReady();
                    fragment.appData.setNightMode(nightMode);
                    Context context = fragment.context;
                    // Listeners registered for the night-mode key are notified after the new mode
                    // has been stored in app data.
                    CallbackCenter.notifyCallback(CallbackKeys.NIGHT_MODE_CHANGED);
                    fragment.logPageEvent(nightMode ? "click_to_night" : "click_to_day");
                    // With a dialog, its theme is refreshed in place and requestInterruptDissmiss
                    // is called, and true is still returned.
                    if (dialog != null) {
                        dialog.tryRefreshTheme();
                        dialog.requestInterruptDissmiss();
                    }
                    dismiss = true;
                    break;
                case 15:
                    fragment.logPageEvent("display_setting");
                    break;
                case 16:
                    if (fragment.currentArticle != null) {
                        fragment.logPageEvent("report_button");
                        Article mArticle = fragment.currentArticle;
                        if (fragment.detailHelper != null) {
                            // The report event is logged whenever an article exists, but the
                            // report screen opens only if the fragment has a detail helper.
                            fragment.detailHelper.startReportActivity(mArticle, null, fragment.adId);
                        }
                    }
                    dismiss = true;
                    break;
                default:
                    break;
            }
        }
        return dismiss;
    }
}
