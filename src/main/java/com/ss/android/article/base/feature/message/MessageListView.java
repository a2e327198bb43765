/*
 * View contract that MessageNotificationPresenter drives: it receives message lists, progress and
 * load-more hints, and empty or error states, and isFromPush decides whether an empty result shows
 * the empty state.
 */
package com.ss.android.article.base.feature.message;

import com.bytedance.frameworks.base.mvp.MvpView;
import com.ss.android.article.base.feature.message.model.MessageItem;

import java.util.List;

/**
 * The message page as its presenter sees it.
 */
public interface MessageListView extends MvpView {
    void showMessages(List<MessageItem> newList);

    void showLoadingMore();

    void showLoadError();

    void showNetworkError();

    void showEmptyState();

    void showProgress();

    void hideProgress();

    void showLoadMoreHint();

    boolean isFromPush();
}
