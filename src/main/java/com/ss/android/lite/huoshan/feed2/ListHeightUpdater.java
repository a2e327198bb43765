/*
 * Runnable posted to the recycler view by initViews; when it runs, it stores the list's current
 * height in the static ViewHolderFactory.defaultType.
 */
package com.ss.android.lite.huoshan.feed2;

import com.ss.android.lite.huoshan.viewholder.ViewHolderFactory;

final class ListHeightUpdater implements Runnable {
    private AbstractFeedFragment mFragment;

    ListHeightUpdater(AbstractFeedFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public final void run() {
        ViewHolderFactory.defaultType = mFragment.mRecyclerView.getHeight();
    }
}
