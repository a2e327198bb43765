/*
 * Drives load requests for a detail page and sends their outcome to a DetailStatusHandler that is
 * held only weakly. load checks the network, then the canLoadMore and loading flags, before the
 * subclass's requestData starts a request. The reply arrives as a Message through the WeakHandler,
 * and handleMsg clears loading, then either shows an error or passes the reply to handleResult.
 * Once the page is collected or clearPage has run, both load and handleMsg return without doing
 * anything.
 */
package com.ss.android.ugc.detail;

import android.os.Message;
import android.support.annotation.NonNull;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.NetworkUtils;

import java.lang.ref.WeakReference;

public abstract class DetailLoadHandler implements WeakHandler.IHandler {
    /**
     * Set when a request starts and cleared only in handleMsg. While it is set, further load calls
     * only show loading and send no second request.
     */
    private boolean loading = false;

    public boolean canLoadMore = true;
    public int errorCount = 0;
    /**
     * Reflects the last reply: false after an exception, true otherwise.
     */
    public boolean success = true;

    @NonNull
    public WeakReference<DetailStatusHandler> pageRef;
    public WeakHandler handler;

    public long itemId;

    public DetailLoadHandler(DetailStatusHandler pageRef, long itemId) {
        this.pageRef = new WeakReference<>(pageRef);
        this.itemId = itemId;

        // The handler is given this object as its IHandler, so messages sent through it reach
        // handleMsg.
        this.handler = new WeakHandler(this);
    }

    public final void clearPage() {
        this.pageRef = new WeakReference<>(null);
    }

    public final void load(boolean sendFilter) {
        DetailStatusHandler page = pageRef.get();
        if (page == null) {
            return;
        }

        // Without a network no request is made. The message goes to the indicator when hasMoreData
        // is true, and to the footer otherwise.
        if (!NetworkUtils.isNetworkAvailable(AbsApplication.getInst())) {
            page.indicator.hideContainer();
            if (page.listChecker.hasMoreData()) {
                if (page.indicator.retryReasonView != null) {
                    page.indicator.retryReasonView.setText(page.indicator.context.getResources().getString(R.string.ss_error_no_connections));
                }
                page.indicator.showView(page.indicator.retryReasonView);
            } else {
                page.toaster.showMessage(R.string.ss_error_no_connections);
                page.toaster.dismiss();
            }
            return;
        }

        if (!canLoadMore) {
            page.showEmptyState();
        } else if (loading) {
            page.showLoading();
        } else {
            loading = true;
            page.showLoading();

            requestData(sendFilter);
        }
    }

    /**
     * The subclass must eventually send a Message through handler; otherwise loading stays set and
     * later loads never request again.
     */
    protected abstract void requestData(boolean sendFilter);

    @Override
    public void handleMsg(Message msg) {
        DetailStatusHandler page = pageRef.get();
        if (page == null) {
            return;
        }
        loading = false;
        // A reply whose obj is an Exception counts as a failure; anything else, including a null
        // obj, is treated as a result.
        if (msg.obj instanceof Exception) {
            success = false;
            page.showError();
        } else {
            success = true;
            handleResult(msg);
        }
    }

    public abstract void handleResult(Message msg);
}
