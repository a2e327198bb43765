/*
 * When the presenter has no card controller, or that controller is not in mTiktokMode, this
 * cancels any load-more and loads more videos through the presenter. It returns null on both paths
 * and logs an error line when Logger.debug() is true.
 */
package com.ss.android.lite.huoshan.feed;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.callback.SSCallback;

final class LoadMoreCallback implements SSCallback
{
    private HuoshanFeedPresenter presenter;

    LoadMoreCallback(HuoshanFeedPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final Object onCallback(Object... args)
    {
        if ((presenter.cardController == null) || (!presenter.cardController.mTiktokMode))
        {
            presenter.cancelLoadMore();
            HuoshanFeedPresenter.loadMoreVideos(presenter);
        }
        if (Logger.debug())
        {
            Logger.e("HuoShanFeedPresenter", "mShortVideoLoadmore = ");
            return null;
        }
        return null;
    }
}
