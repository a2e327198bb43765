/*
 * Restores the feed when a ShortVideoExitEvent arrives for the matching category. It clears
 * isDetailOpened, resets the adapter's lastLoadedIndex and tells AppSettingsStore the detail is
 * closed. It then scrolls back toward the item last shown and sets mIsDislikeInProgress, which
 * stops ScrollListener from loading more.
 */
package com.ss.android.lite.huoshan.feed2;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.lite.huoshan.event.ShortVideoExitEvent;

final class ExitCallback implements SSCallback {

    private HuoshanTabFragment fragment;

    ExitCallback(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... objects) {
        if (ShortVideoExitEvent.class.isInstance(objects[0])) {
            long id = 0L;
            if (id != 6L && fragment.isSameCategory(null, null, false)) {
                if (Logger.debug()) {
                    Logger.e("ArticleHuoshanFragment", "mShortVideoExit = " + fragment.detailLaunchCount + " mCurPos = " + fragment.currentPosition);
                }
                fragment.isDetailOpened = false;
                fragment.mAdapter.lastLoadedIndex = 0;
                AppSettingsStore.getInstance().setInHotsoonDetail(false);
                if (fragment.mRecyclerView != null && fragment.detailLaunchCount > 0) {
                    int key = fragment.currentPosition;
                    // The target is currentPosition plus the header count minus detailLaunchCount,
                    // moved back one whenever currentPosition minus detailLaunchCount is odd.
                    // Example: currentPosition 7, 1 header and detailLaunchCount 2 give 6, and 7
                    // minus 2 is 5, which is odd, so the list scrolls to 5.
                    int curpos = key + fragment.mRecyclerView.getHeaderViewsCount() - fragment.detailLaunchCount;
                    if (fragment.mRecyclerView.getHeaderViewsCount() % 2 == 0) {
                        if (curpos % 2 != 0) {
                            fragment.mRecyclerView.scrollToPosition(curpos - 1);
                        } else {
                            fragment.mRecyclerView.scrollToPosition(curpos);
                        }
                    } else if (curpos % 2 == 0) {
                        fragment.mRecyclerView.scrollToPosition(curpos - 1);
                    } else {
                        fragment.mRecyclerView.scrollToPosition(curpos);
                    }
                }
                fragment.mIsDislikeInProgress = true;
            }
        }
        return null;
    }
}
