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
import com.ss.android.topic.adapter.HeaderFooterAdapter;
import com.ss.android.ui.adapter.ItemSource;

/**
 * A list fragment whose rows come from a data loader. The list shows the adapter's rows between
 * header and footer views; scrolling to the end loads the next page, and each loaded page is handed
 * to the adapter.
 */
public abstract class BaseListFragment extends AbsFragment implements PageList.Listener {
    protected ListView listView;
    protected HeaderFooterAdapter adapter;
    protected View footerView;
    protected ListFooter footer;
    private BaseAdapter listAdapter;
    private View loadingView;
    private PageList dataLoader;

    protected abstract int getLayoutId();

    protected abstract BaseAdapter createAdapter();

    protected abstract PageList createDataLoader();

    /**
     * Whether the data loader fetches the first page as soon as the fragment is created; otherwise
     * refresh() fetches it once the view exists.
     */
    protected boolean shouldLoadOnCreate() {
        return true;
    }

    public final PageList getDataLoader() {
        return dataLoader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataLoader = createDataLoader();
        dataLoader.setListener(this);
        if (shouldLoadOnCreate()) {
            dataLoader.refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        listView = (ListView) root.findViewById(R.id.list);
        loadingView = root.findViewById(R.id.loading_view);
        footerView = inflater.inflate(R.layout.list_footer, listView, false);
        footer = new ListFooter(footerView);
        footer.hide();
        listAdapter = createAdapter();
        if (listAdapter instanceof ItemSource) {
            ((ItemSource) listAdapter).setItems(dataLoader.getItems());
        }
        adapter = new HeaderFooterAdapter(listAdapter);
        adapter.footerViews.add(footerView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && dataLoader.hasMore() && !dataLoader.isLoading()) {
                    onLoadMore(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!shouldLoadOnCreate()) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        dataLoader.cancel();
        super.onDestroy();
    }

    /**
     * Called when the list is scrolled to its end while another page can be loaded.
     */
    protected void onLoadMore(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        onStartLoading(false, false);
        dataLoader.loadMore();
    }

    public void refresh() {
        showLoadingView();
        onStartLoading(true, true);
        dataLoader.refresh();
    }

    public void onStartLoading(boolean isFirst, boolean isRefresh) {
        if (!isFirst && footer != null) {
            footer.showLoading();
        }
    }

    public void onFinishLoading(boolean isFirst, boolean isRefresh) {
        if (!isViewValid()) {
            return;
        }
        hideLoadingView();
        if (listAdapter instanceof ItemSource) {
            ((ItemSource) listAdapter).setItems(dataLoader.getItems());
        }
        listAdapter.notifyDataSetChanged();
        if (dataLoader.hasMore()) {
            footer.showLoadMore();
        } else {
            footer.hide();
        }
    }

    public void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Shown when the first page could not be loaded.
     */
    public void showNoNetworkView() {
        hideLoadingView();
        footer.showError(R.string.ss_error_network_error);
    }

    public void hideErrorViews() {
        if (footer != null) {
            footer.hide();
        }
    }

    @Override
    public void onPageLoaded(boolean firstLoad) {
        onFinishLoading(firstLoad, firstLoad);
    }

    @Override
    public void onPageFailed(boolean firstLoad, Throwable t) {
        if (!isViewValid()) {
            return;
        }
        hideLoadingView();
        if (firstLoad && dataLoader.getItems().isEmpty()) {
            showNoNetworkView();
        } else {
            footer.showError(R.string.ss_error_network_error);
        }
    }

    /**
     * The list's footer: shows loading, "load more", the end of the list or an error, and loads the
     * next page when tapped.
     */
    public final class ListFooter extends LoadMoreFooter {
        public final View topDivider;
        public final View bottomDivider;

        ListFooter(View root) {
            super(root);
            topDivider = root.findViewById(R.id.top_divider);
            bottomDivider = root.findViewById(R.id.bottom_divider);
        }

        @Override
        protected void onLoadMore() {
            onStartLoading(false, false);
            dataLoader.loadMore();
        }
    }
}
