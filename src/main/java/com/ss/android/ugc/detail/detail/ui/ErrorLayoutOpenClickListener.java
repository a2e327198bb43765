/*
 * Debounced click handler for the detail error layout that asks DetailPageFragment to retry
 * loading for the layout's callback target. It does nothing while no error callback is attached.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

final class ErrorLayoutOpenClickListener extends DebouncingOnClickListener {
    private ShortVideoDetailErrorLayout layout;

    ErrorLayoutOpenClickListener(ShortVideoDetailErrorLayout _layout) {
        this.layout = _layout;
    }

    @Override
    public final void doClick(View view) {
        if (layout.errorCallback != null) {
            DetailPageFragment.retryLoad(layout.errorCallback.callback);
        }
    }
}
