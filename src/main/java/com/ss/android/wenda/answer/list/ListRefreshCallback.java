/*
 * Redraws the fold list's rows when a font-size change event arrives, and does nothing once the
 * fragment is destroyed or before its adapter exists.
 */
package com.ss.android.wenda.answer.list;

import com.ss.android.common.callback.SSCallback;

final class ListRefreshCallback implements SSCallback {
    private FoldAnswerListFragment fragment;

    ListRefreshCallback(FoldAnswerListFragment foldAnswerListFragment) {
        this.fragment = foldAnswerListFragment;
    }

    @Override
    public final Object onCallback(Object... objArr) {
        if (!this.fragment.isDestroyed() && this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
            return null;
        }
        return null;
    }
}
