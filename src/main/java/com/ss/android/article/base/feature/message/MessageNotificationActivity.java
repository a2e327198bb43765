/*
 * Lists message notifications in a RecyclerView and loads them page by page through
 * MessageNotificationPresenter. initViews builds the views and adapter, setupContent wires the
 * adapter and footer, bindListeners attaches the handlers, and initData requests the first page.
 * Presenter callbacks then pick which of the list, loading view, error view or empty view is on
 * screen through showOnlyView. Pages arrive in showMessages and are appended in descending cursor
 * order, and the smallest loaded cursor keys the next request. Impressions pause on pause, resume
 * on resume and are saved on destroy.
 */
package com.ss.android.article.base.feature.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.article.base.BaseActivity;
import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.article.common.impression.ImpressionManager;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.feature.message.adapter.DividerItemDecoration;
import com.ss.android.article.base.feature.message.adapter.LoadMoreScrollListener;
import com.ss.android.article.base.feature.message.adapter.MessageAdapter;
import com.ss.android.article.base.feature.message.holder.FooterHolder;
import com.ss.android.article.base.feature.message.model.MessageItem;
import com.ss.android.article.base.ui.ButtonOption;
import com.ss.android.article.base.ui.ButtonOptions;
import com.ss.android.article.base.ui.ImageOptions;
import com.ss.android.article.base.ui.HeaderFooterWrapperAdapter;
import com.ss.android.article.base.ui.LoadingFlashView;
import com.ss.android.article.base.ui.NoDataView;
import com.ss.android.article.base.ui.NoDataViewFactory;
import com.ss.android.article.base.ui.TextOptions;
import com.ss.android.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class MessageNotificationActivity extends BaseActivity implements MessageListView {
    private DebouncingOnClickListener backClickListener = new BackClickListener(this);
    private View containerView;
    private DividerItemDecoration itemDecoration;
    private MessageAdapter listAdapter;
    private FrameLayout listContainer;
    /**
     * Shared by load and network errors. It is created on the first error, and later errors only
     * change its text, so its retry listener stays the one from whichever error came first.
     */
    NoDataView errorView;
    /**
     * Its views start GONE in initViews. hasVisibleView treats any of them being visible as the
     * screen having content.
     */
    FooterHolder messageHolder;
    private NoDataView emptyView;
    private TextView backButton;
    private LoadingFlashView loadingView;
    private ImpressionManager impressionManager;
    private ImpressionGroup impressionGroup;
    private RecyclerView recyclerView;
    private View titleBar;
    private TextView titleView;
    /**
     * Attached in bindListeners. Its loadTriggered flag decides whether showProgress scrolls the
     * list to the end.
     */
    private LoadMoreScrollListener scrollListener = new EmptyStateCallback(this);
    /**
     * The views that showOnlyView switches. recyclerView and loadingView are added in initViews,
     * and the error and empty views when first shown, each only once.
     */
    private List<View> visibleViews = new ArrayList();

    static {
        MessageNotificationActivity.class.getSimpleName();
        ArticleAppData.obtainInstance().isTestChannel();
    }

    public static void launch(Context context) {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MessageNotificationActivity.class);
    }

    /**
     * Builds a new divider decoration from msg_notification_item_divider and attaches it if the
     * RecyclerView exists. Callers must remove any earlier decoration first, as onResume does.
     */
    private void setupItemDecoration() {
        this.itemDecoration = new DividerItemDecoration(this);
        DividerItemDecoration decoration = this.itemDecoration;
        decoration.divider = getResources().getDrawable(R.drawable.msg_notification_item_divider);
        // A drawable reporting an intrinsic height of 0 or less (a color drawable reports -1)
        // leaves the decoration's own dividerSize in place.
        if (decoration.divider.getIntrinsicHeight() > 0) {
            decoration.dividerSize = decoration.divider.getIntrinsicHeight();
        }
        if (this.recyclerView != null) {
            this.recyclerView.addItemDecoration(this.itemDecoration);
        }
    }

    // True when the list is empty and none of the footer views is showing
    private boolean hasVisibleView() {
        // A non-empty list returns false at once, without looking at the footer.
        if (!this.listAdapter.isEmpty()) {
            return false;
        }
        boolean visible = false;
        // One visible footer view is enough to make the result false.
        for (View button : this.messageHolder.views) {
            if (UIUtils.isViewVisible(button)) {
                visible = true;
                break;
            }
        }
        if (visible) {
            return false;
        }
        return true;
    }

    @Override
    @NonNull
    protected final MvpPresenter createPresenter(Context context) {
        return new MessageNotificationPresenter(context);
    }

    @Override
    public final void onLoadStart() {
        super.onLoadStart();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.new_message_notification_layout;
    }

    @Override
    protected final void initViews() {
        this.containerView = findViewById(R.id.msg_notification_container);
        this.listContainer = (FrameLayout) findViewById(R.id.msg_list_container);
        this.titleBar = findViewById(R.id.message_notification_title_bar);
        this.titleView = (TextView) this.titleBar.findViewById(R.id.title);
        this.backButton = (TextView) this.titleBar.findViewById(R.id.back);
        this.recyclerView = (RecyclerView) findViewById(R.id.message_notification_recyclerview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The contains checks keep a view from being registered twice if this runs again.
        if (!this.visibleViews.contains(this.recyclerView)) {
            this.visibleViews.add(this.recyclerView);
        }
        this.loadingView = (LoadingFlashView) findViewById(R.id.message_notification_loading_view);
        if (!this.visibleViews.contains(this.loadingView)) {
            this.visibleViews.add(this.loadingView);
        }
        this.messageHolder = new FooterHolder(this.recyclerView, new HistoryClickListener(this));
        // Footer views start hidden, so hasVisibleView sees an empty list as empty until the
        // footer shows something.
        for (View button : this.messageHolder.views) {
            UIUtils.setViewVisibility(button, View.GONE);
        }
        this.impressionManager = new TTImpressionManager();
        MessageImpressionGroup messageImpressionGroup = new MessageImpressionGroup();
        this.impressionGroup = messageImpressionGroup;
        // The adapter gets the same impression manager that onPause, onResume and onDestroy act
        // on.
        this.listAdapter = new MessageAdapter(this.impressionManager, messageImpressionGroup);
    }

    @Override
    protected final void initData() {
        // The adapter is still empty here, so this first request uses Long.MAX_VALUE as its
        // cursor.
        showLoadingMore();
    }

    @Override
    protected final void setupContent() {
        this.titleView.setText("消息");
        // The presenter is cast to MessageNotificationPresenter, the type createPresenter returns.
        this.listAdapter.loadingState = ((MessageNotificationPresenter) this.presenter).getLoadingState();
        // The message adapter is wrapped so the footer holder's view can follow the messages.
        HeaderFooterWrapperAdapter adapter = new HeaderFooterWrapperAdapter(this.listAdapter);
        adapter.addFooterView(this.messageHolder.footerView);
        this.recyclerView.setAdapter(adapter);
        setupItemDecoration();
    }

    @Override
    protected final void bindListeners() {
        this.backButton.setOnClickListener(this.backClickListener);
        this.recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public final void showMessages(List<MessageItem> newList) {
        MessageAdapter adapter = this.listAdapter;
        if (!android.arch.a.a.c.a((Collection) newList)) {
            adapter.items.size();
            // On an empty adapter the first new item is taken without any check. This gives the
            // cursor comparison below a last element to read.
            if (adapter.items.isEmpty()) {
                adapter.items.add(newList.remove(0));
            }
            // Each element is removed from newList as it is read, so in this branch the caller's
            // list ends up empty.
            Iterator<MessageItem> iterator = newList.iterator();
            while (iterator.hasNext()) {
                MessageItem newItem = iterator.next();
                iterator.remove();
                // Only cursors below the current last cursor are added, which drops duplicates and
                // out-of-order items; for [30, 20] plus [25, 15, 10] the result is [30, 20, 15,
                // 10].
                if (newItem.cursor < adapter.items.get(adapter.items.size() - 1).cursor) {
                    adapter.items.add(newItem);
                }
            }
            adapter.items.size();
            adapter.notifyDataSetChanged();
        }
        // The list is brought forward only when it holds items. An empty result leaves the current
        // view on screen.
        if (!this.listAdapter.isEmpty()) {
            showOnlyView(this.recyclerView);
        }
    }

    @Override
    public final void showLoadingMore() {
        // The list is shown before the request, so a retry hides any error or empty view.
        showOnlyView(this.recyclerView);
        MessageNotificationPresenter presenter = (MessageNotificationPresenter) this.presenter;
        MessageAdapter adapter = this.listAdapter;
        // Paging cursor is the smallest loaded cursor; Long.MAX_VALUE on an empty list requests from
        // the newest.
        long maxId = adapter.items.isEmpty() ? Long.MAX_VALUE : adapter.items.get(adapter.items.size() - 1).cursor;
        // No request is sent without a data manager, when the session has no more data, or while a
        // load is in flight. The loading flag is set before loadData so a second trigger cannot
        // start another load.
        if (presenter.dataManager != null && presenter.dataManager.hasMoreOnSession() && !presenter.isLoading) {
            presenter.setLoading(true);
            if (presenter.hasMvpView()) {
                presenter.mvpView.showProgress();
            }
            // With cursors [30, 20, 15] loaded, this asks for data from cursor 15.
            presenter.dataManager.loadData(maxId);
        }
    }

    @Override
    public final void showLoadError() {
        // On an empty list with no footer content, the full-screen error view replaces everything.
        // Otherwise only a toast appears and the loaded list stays.
        if (hasVisibleView()) {
            TextOptions errorTips = TextOptions.create(getString(R.string.not_network_tip));
            if (this.errorView == null) {
                this.errorView = android.arch.a.a.c.b(this, this.listContainer, ImageOptions.forType(NoDataViewFactory.ImgType.NOT_NETWORK), errorTips, ButtonOptions.create(new ButtonOption(getString(R.string.label_retry), new LoadErrorRetryClickListener(this))));
                this.errorView.applyButtonStyle();
            } else {
                this.errorView.setTextOption(errorTips);
            }
            // Registering the view lets showOnlyView hide it again once data or loading is shown.
            if (!this.visibleViews.contains(this.errorView)) {
                this.visibleViews.add(this.errorView);
            }
            showOnlyView(this.errorView);
            return;
        }
        ToastUtils.showToast(this, "暂无网络连接，请稍后重试");
    }

    @Override
    public final void showNetworkError() {
        // Follows the same flow as showLoadError, with a server-error message. Its retry listener
        // applies only if this call creates the view.
        if (hasVisibleView()) {
            TextOptions errorTips = TextOptions.create("服务器出了一点小错误");
            if (this.errorView == null) {
                this.errorView = android.arch.a.a.c.b(this, this.listContainer, ImageOptions.forType(NoDataViewFactory.ImgType.NOT_NETWORK), errorTips, ButtonOptions.create(new ButtonOption(getString(R.string.label_retry), new NetworkErrorRetryClickListener(this))));
                this.errorView.applyButtonStyle();
            } else {
                this.errorView.setTextOption(errorTips);
            }
            if (!this.visibleViews.contains(this.errorView)) {
                this.visibleViews.add(this.errorView);
            }
            showOnlyView(this.errorView);
            return;
        }
        ToastUtils.showToast(this, "服务器出了点小错误，请稍后重试");
    }

    @Override
    public final boolean isFromPush() {
        // True exactly when the adapter exists and has no items, and false before initViews
        // creates the adapter.
        return this.listAdapter != null && this.listAdapter.isEmpty();
    }

    @Override
    public final void showEmptyState() {
        // Created once with no button options. applyButtonStyle still runs on every call.
        if (this.emptyView == null) {
            this.emptyView = android.arch.a.a.c.a(this, this.listContainer, ImageOptions.forType(NoDataViewFactory.ImgType.NOT_FOUND), TextOptions.create(getString(R.string.update_msg_empty)), null);
        }
        this.emptyView.applyButtonStyle();
        if (!this.visibleViews.contains(this.emptyView)) {
            this.visibleViews.add(this.emptyView);
        }
        showOnlyView(this.emptyView);
    }

    @Override
    public final void showProgress() {
        // An empty list with no footer content uses the full-screen loading view. Otherwise the
        // progress shows in the footer.
        if (hasVisibleView()) {
            showOnlyView(this.loadingView);
            this.loadingView.startFlash();
        } else if (this.messageHolder != null) {
            this.messageHolder.showProgress();
            // The list scrolls to the last adapter position only when the scroll listener started
            // the load.
            if (this.scrollListener.loadTriggered && this.recyclerView != null && this.recyclerView.getAdapter() != null) {
                this.recyclerView.smoothScrollToPosition(this.recyclerView.getAdapter().getItemCount() - 1);
            }
        }
    }

    @Override
    public final void hideProgress() {
        // Both the footer progress and the full-screen flash are stopped, whichever was showing.
        if (this.messageHolder != null) {
            this.messageHolder.hideProgress();
        }
        this.loadingView.stopFlash();
    }

    @Override
    public final void showLoadMoreHint() {
        if (this.messageHolder != null) {
            this.messageHolder.showLoadMoreHint();
        }
    }

    /**
     * Views outside visibleViews are left untouched. Passing a view that was never registered
     * hides every registered view.
     */
    private void showOnlyView(View visibleView) {
        for (View vs : this.visibleViews) {
            if (vs == visibleView) {
                UIUtils.setViewVisibility(vs, View.VISIBLE);
            } else {
                UIUtils.setViewVisibility(vs, View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.impressionManager != null) {
            // Collected impressions are packed and cleared, then handed to ImpressionHelper, after
            // the superclass has handled destroy.
            ImpressionHelper.getInstance().saveImpressionData(this.impressionManager.packAndClearImpressions());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.impressionManager != null) {
            this.impressionManager.pauseImpressions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Backgrounds, the back icon and the title color are read from resources again on each
        // resume.
        UIUtils.setViewBackground(this.containerView, getResources().getDrawable(R.color.ssxinmian4));
        UIUtils.setViewBackground(this.titleBar, getResources().getDrawable(R.drawable.bg_titlebar));
        if (this.backButton != null) {
            this.backButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.backButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.btn_back), null, null, null);
        }
        if (this.titleView != null) {
            this.titleView.setTextColor(getResources().getColor(R.color.title_text_color));
        }
        if (this.listAdapter != null) {
            this.listAdapter.notifyDataSetChanged();
        }
        if (this.recyclerView != null) {
            // The old decoration is removed before a new one is added. Without this, each resume
            // would stack another divider.
            if (this.itemDecoration != null) {
                this.recyclerView.removeItemDecoration(this.itemDecoration);
            }
            setupItemDecoration();
        }
        if (this.errorView != null) {
            this.errorView.applyButtonStyle();
        }
        if (this.emptyView != null) {
            this.emptyView.applyButtonStyle();
        }
        // The footer holder gets its theme reapplied along with the error and empty views.
        if (this.messageHolder != null) {
            this.messageHolder.applyTheme();
        }
        if (this.impressionManager != null) {
            this.impressionManager.resumeImpressions();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Image backgrounds of the error and empty views are cleared on every stop, whenever those
        // views exist.
        if (this.errorView != null) {
            this.errorView.clearImageBackground();
        }
        if (this.emptyView != null) {
            this.emptyView.clearImageBackground();
        }
    }
}
