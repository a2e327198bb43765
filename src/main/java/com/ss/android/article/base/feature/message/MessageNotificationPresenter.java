/*
 * Receives MsgDataSession results through DataReveiver and turns them into view calls. The session
 * holds the presenter only through a weak reference. Each callback first clears the loading flags,
 * then returns early if no view is attached, so a result arriving after the page detaches only
 * resets state. Loaded entities are converted with MessageFactory; an empty result on a page
 * opened from a push shows the empty state, otherwise the list is shown, followed by the load-more
 * hint when the session reports more.
 */
package com.ss.android.article.base.feature.message;

import android.content.Context;

import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.ss.android.article.base.feature.message.data.DataReveiver;
import com.ss.android.article.base.feature.message.data.MsgDataSession;
import com.ss.android.article.base.feature.message.data.MsgEntity;
import com.ss.android.article.base.feature.message.factory.MessageFactory;
import com.ss.android.article.base.feature.message.model.MessageItem;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the message list page by page from MsgDataSession and tells the page what to show.
 */
public class MessageNotificationPresenter extends MvpPresenter<MessageListView> implements DataReveiver {
    public final MsgDataSession dataManager;
    public boolean isLoading;
    /**
     * Mirrors isLoading in an atomic holder so the list adapter can read the same flag.
     */
    private final AtomicBoolean loadingState = new AtomicBoolean();

    public MessageNotificationPresenter(Context context) {
        super(context);
        dataManager = new MsgDataSession(new WeakReference<DataReveiver>(this));
    }

    /** The loading flag shared with the list adapter. */
    public AtomicBoolean getLoadingState() {
        return loadingState;
    }

    /**
     * Always set loading through here rather than assigning isLoading, or the two flags drift
     * apart.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        loadingState.set(loading);
    }

    @Override
    public void onDataLoaded(List<MsgEntity> source) {
        // Cleared before the view check, so loading stops even when no view is attached.
        setLoading(false);
        if (!hasMvpView()) {
            return;
        }
        mvpView.hideProgress();
        List<MessageItem> items = source != null ? MessageFactory.buildMessages(source) : null;
        // The empty-state shortcut applies only when opened from a push; otherwise an empty list,
        // or null for a null source, still goes to showMessages.
        if ((items == null || items.isEmpty()) && mvpView.isFromPush()) {
            mvpView.showEmptyState();
            return;
        }
        mvpView.showMessages(items);
        if (dataManager.hasMoreOnSession()) {
            mvpView.showLoadMoreHint();
        }
    }

    @Override
    public void onError(int errorNo) {
        setLoading(false);
        if (!hasMvpView()) {
            return;
        }
        mvpView.hideProgress();
        if (errorNo == ERROR_NO_NETWORK) {
            mvpView.showLoadError();
        } else {
            mvpView.showNetworkError();
        }
    }
}
