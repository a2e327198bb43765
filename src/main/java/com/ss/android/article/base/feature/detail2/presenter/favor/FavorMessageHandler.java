/*
 * Routes messages from FavorPresenter's WeakHandler to its DetailHelper. Messages are dropped
 * while no view is attached or before onCreate has created the helper.
 */
package com.ss.android.article.base.feature.detail2.presenter.favor;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;

final class FavorMessageHandler implements WeakHandler.IHandler {
    private FavorPresenter presenter;
    FavorMessageHandler(FavorPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public final void handleMsg(Message msg) {
        if (presenter.hasView() && presenter.detailHelper != null) {
            presenter.detailHelper.handleMsg(msg);
        }
    }
}
