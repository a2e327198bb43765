package com.ss.android.topic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ss.android.article.common.pagelist.PageList;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.detail.R;
import com.ss.android.newmedia.app.LoadMoreFooter;
import com.ss.android.ui.adapter.ItemSource;

/**
 * A list fragment fed by a PageList: onRefresh loads the first page, scrolling near the end loads
 * the next one, and each loaded page is handed to the adapter.
 */
public abstract class PageListFragment extends AbsFragment implements PageList.Listener {
    protected ListView listView;
    protected BaseAdapter listAdapter;
    protected View footerView;
    protected ListFooter detailLoader;
    private View loadingView;
    private PageList pageList;

    protected abstract int getLayoutId();

    protected abstract BaseAdapter createAdapter();

    protected abstract PageList createPageList();

    /**
     * Whether pull-to-refresh may start onRefresh.
     */
    protected boolean isRefreshEnabled() {
        return true;
    }

    public void hideEmptyView() {
    }

    public void showNetworkError() {
    }

    public final PageList getPageList() {
        return pageList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageList = createPageList();
        pageList.setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        listView = (ListView) root.findViewById(R.id.list);
        loadingView = root.findViewById(R.id.loading_view);
        footerView = inflater.inflate(R.layout.list_footer, listView, false);
        detailLoader = new ListFooter(footerView);
        listView.addFooterView(footerView, null, false);
        detailLoader.hide();
        listAdapter = createAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && pageList.hasMore() && !pageList.isLoading()) {
                    PageListFragment.this.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        pageList.cancel();
        super.onDestroy();
    }

    /**
     * Called when the list is scrolled to its end while another page can be loaded.
     */
    protected void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        detailLoader.showLoading();
        pageList.loadMore();
    }

    public void onRefresh() {
        showLoading();
        pageList.refresh();
    }

    public final void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageLoaded(boolean firstLoad) {
        if (!isViewValid()) {
            return;
        }
        hideLoading();
        if (listAdapter instanceof ItemSource) {
            ((ItemSource) listAdapter).setItems(pageList.getItems());
        }
        listAdapter.notifyDataSetChanged();
        if (pageList.hasMore()) {
            detailLoader.showLoadMore();
        } else if (pageList.getItems().isEmpty()) {
            detailLoader.hide();
        } else {
            detailLoader.showNoMore();
        }
    }

    @Override
    public void onPageFailed(boolean firstLoad, Throwable t) {
        if (!isViewValid()) {
            return;
        }
        hideLoading();
        if (firstLoad && pageList.getItems().isEmpty()) {
            detailLoader.hide();
            showNetworkError();
        } else {
            detailLoader.showError(R.string.ss_error_network_error);
        }
    }

    /**
     * The list's footer: shows loading, "load more", the end of the list or an error, and loads the
     * next page when tapped.
     */
    public final class ListFooter extends LoadMoreFooter {
        public final View headerView;
        public final View topDivider;
        public final View bottomDivider;

        ListFooter(View root) {
            super(root);
            headerView = root;
            topDivider = root.findViewById(R.id.top_divider);
            bottomDivider = root.findViewById(R.id.bottom_divider);
        }

        @Override
        protected void onLoadMore() {
            showLoading();
            pageList.loadMore();
        }
    }
}
