/*
 * Handles taps in the detail page's more-actions dialog, plus font changes, for FavorPresenter.
 * Action ids 1 to 4 go to the activity proxy when one is set. Id 13 runs handleFavorClick. Id 14
 * flips night mode, broadcasts a theme change and keeps the dialog open. Only 13 and 14 report the
 * click as handled.
 */
package com.ss.android.article.base.feature.detail2.presenter.favor;

import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.view.DetailActionListener;
import com.ss.android.article.base.feature.detail2.view.DetailView;
import com.ss.android.article.share.dialog.BaseDialog;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.events.CallbackKeys;

final class DetailActionHandler implements DetailActionListener {
    private FavorPresenter presenter;
    DetailActionHandler(FavorPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final boolean onMoreActionItemClick(MoreItem actionItem, View view, BaseDialog baseDialog) {
        // Stays false for ids 1 to 4, for unknown ids and for a null item, even when the proxy
        // acted on the id.
        boolean handled = false;
        if (actionItem != null) {
            switch(actionItem.actionId) {
                case 1: {
                    // activityHolder is set from outside and may be absent; in that case the
                    // action is dropped.
                    if (presenter.activityHolder != null) {
                        presenter.activityHolder.dispatchAction(1);
                    }
                    break;
                 }
                case 2: {
                    if (presenter.activityHolder != null) {
                        presenter.activityHolder.dispatchAction(2);
                    }
                    break;
                 }
                case 3: {
                     if (presenter.activityHolder != null) {
                         presenter.activityHolder.dispatchAction(3);
                     }
                     break;
                  }
                case 4: {
                     if (presenter.activityHolder != null) {
                         presenter.activityHolder.dispatchAction(4);
                     }
                     break;
                 }
                case 13: {
                    presenter.handleFavorClick();
                    handled = true;
                    break;
                 }
                case 14: {
                    // The new night-mode value is the negation of ArticleAppData.isSdkReady().
                    boolean z2 = !ArticleAppData.isSdkReady();
                    presenter.app.setNightMode(z2);
                    CallbackCenter.notifyCallback(CallbackKeys.THEME_CHANGED);
                    // The dialog redraws in the new theme and is asked not to dismiss, so it stays
                    // on screen.
                    if (baseDialog != null) {
                        baseDialog.tryRefreshTheme();
                        baseDialog.requestInterruptDissmiss();
                    }
                    handled = true;
                    break;
                }
            }
        }
        return handled;
    }
    @Override
    public final void brightAction(int type) {}
    @Override
    public final void fontAction(int fontType) {
        // The font type becomes the view's display type, and only while a view is attached.
        if (presenter.hasView()) {
            ((DetailView) presenter.view).setDisplayType(fontType);
        }
    }
}
