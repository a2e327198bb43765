/*
 * Loads a paged list over retrofit calls. refresh and loadMore cancel any running call, get a new
 * one from createCall and enqueue it with this object as the callback. Only the answer to the
 * latest call is used: deliver stores the page, reads hasMore, passes it to processResponse and
 * tells the listener.
 */
package com.ss.android.article.common.pagelist;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.topic.page.model.PageData;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a paged list. refresh() loads the first page and replaces the items, loadMore() asks
 * for the page after the last one; each page is merged into the items by processResponse.
 */
public abstract class PageList<PAGE> implements Callback<PAGE> {
    public PAGE data;
    /**
     * Owned here and passed to processResponse for every page; this class never clears it, so a
     * subclass decides what a refresh does to old items.
     */
    private final List items = new ArrayList();
    private boolean firstLoad = true;
    private boolean hasMore;
    private Call<PAGE> call;
    private Listener listener;

    public interface Listener {
        void onPageLoaded(boolean firstLoad);

        void onPageFailed(boolean firstLoad, Throwable t);
    }

    protected abstract Call<PAGE> createCall();

    protected abstract boolean parseHasMore(PAGE page);

    public void onDataLoaded(PAGE page, List items) {
    }

    protected void processResponse(Object result, List items) {
        onDataLoaded((PAGE) result, items);
    }

    protected void processResponse(PageData page, List items) {
        processResponse((Object) page, items);
    }

    public final boolean isFirstLoad() {
        return firstLoad;
    }

    public final boolean hasMore() {
        return hasMore;
    }

    public final boolean isLoading() {
        return call != null;
    }

    public final List getItems() {
        return items;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void refresh() {
        load(true);
    }

    public final void loadMore() {
        if (hasMore) {
            load(false);
        }
    }

    private void load(boolean first) {
        // Cancelling first keeps an older request from overwriting a newer one; its callbacks are
        // also dropped because call no longer points to it.
        if (call != null) {
            call.cancel();
        }
        firstLoad = first;
        call = createCall();
        // When createCall returns null, nothing is enqueued and isLoading reports false.
        if (call != null) {
            call.enqueue(this);
        }
    }

    public final void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /**
     * Takes a first page that was fetched elsewhere, as if refresh() had loaded it.
     */
    public final void onResponseData(Object page) {
        cancel();
        firstLoad = true;
        deliver((PAGE) page);
    }

    private void deliver(PAGE page) {
        data = page;
        hasMore = parseHasMore(page);
        if (page instanceof PageData) {
            processResponse((PageData) page, items);
        } else {
            processResponse(page, items);
        }
        if (listener != null) {
            listener.onPageLoaded(firstLoad);
        }
        // Cleared only after the listener call, so onPageLoaded sees true for the first page. For
        // example, refresh followed by loadMore reports true, then false.
        firstLoad = false;
    }

    @Override
    public void onResponse(Call<PAGE> call, SsResponse<PAGE> response) {
        // A response for a cancelled or replaced call is dropped, because this.call is then null
        // or another call.
        if (call != this.call) {
            return;
        }
        this.call = null;
        // A missing response or empty body counts as a failure with no Throwable, and the items
        // are left untouched.
        if (response == null || response.body() == null) {
            if (listener != null) {
                listener.onPageFailed(firstLoad, null);
            }
            return;
        }
        deliver(response.body());
    }

    @Override
    public void onFailure(Call<PAGE> call, Throwable t) {
        if (call != this.call) {
            return;
        }
        this.call = null;
        if (listener != null) {
            listener.onPageFailed(firstLoad, t);
        }
    }
}
