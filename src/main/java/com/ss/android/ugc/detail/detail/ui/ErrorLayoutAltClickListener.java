/*
 * Debounced click handler for the detail error layout that asks DetailPageFragment to close the
 * detail for the layout's callback target. It does nothing while the layout has no error callback
 * attached.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

final class ErrorLayoutAltClickListener extends DebouncingOnClickListener {
    private ShortVideoDetailErrorLayout layout;

    ErrorLayoutAltClickListener(ShortVideoDetailErrorLayout _layout) {
        this.layout = _layout;
    }

    @Override
    public final void doClick(View view) {
        if (layout.errorCallback != null) {
            DetailPageFragment.closeDetail(layout.errorCallback.callback);
        }
    }
}
