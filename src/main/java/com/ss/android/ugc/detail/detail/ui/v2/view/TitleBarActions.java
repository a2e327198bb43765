/*
 * Title-bar callbacks for the detail fragment. View and avatar clicks pass the fragment's context
 * and detail model to the same helper, with true and false respectively. The top-type button posts
 * bus event 64. The more button records the current position, logs a btn_close back event, passes
 * the detail state to a helper and posts bus event 65.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.view.View;

import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.ui.ShortVideoTitleBar;

final class TitleBarActions implements ShortVideoTitleBar.TitleBarCallback {
    private TikTokDetailFragment fragment;

    TitleBarActions(TikTokDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view) {
        android.arch.a.a.c.a(this.fragment.getContext(), this.fragment.getDetailState().detailModel, true);
    }

    @Override
    public final void onMoreClick() {
        // The item id and index are read from the state and recorded through updatePosition before
        // the back event is logged and bus event 65 is posted.
        TikTokDetailFragment target = this.fragment;
        long itemId = this.fragment.getDetailState().itemId;
        int index = this.fragment.getDetailState().index;
        this.fragment.getDetailState();
        target.updatePosition(itemId, index);
        DetailLogger.logDetailBack(this.fragment.getDetailState().detailModel, this.fragment.getDetailState(), "btn_close");
        android.arch.a.a.c.a(this.fragment.getDetailState());
        BusProvider.post(new BusEvent(65));
    }

    @Override
    public final void onTopTypeClick() {
        BusProvider.post(new BusEvent(64));
    }

    @Override
    public final void onAvatarClick() {
        android.arch.a.a.c.a(this.fragment.getContext(), this.fragment.getDetailState().detailModel, false);
    }
}
