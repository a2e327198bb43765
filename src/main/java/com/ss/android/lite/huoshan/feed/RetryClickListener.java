/*
 * Retries a card's videos when its retry view is clicked. Offline, it only shows the
 * network-unavailable toast. Otherwise it stores the captured position in the static
 * AwemeConstants.clickedPosition, then hands the card holder and clicked view to checkCardVideos.
 * The position is written before that call.
 */
package com.ss.android.lite.huoshan.feed;

import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeConstants;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.lite.huoshan.R;
import com.ss.android.lite.huoshan.feed.card.HuoshanCardItemHolder;

final class RetryClickListener extends DebouncingOnClickListener
{
    private HuoshanFeedPresenter presenter;
    private int position;
    private HuoshanCardItemHolder cardHolder;

    RetryClickListener(HuoshanFeedPresenter presenter, int postion, HuoshanCardItemHolder holder)
    {
        this.presenter = presenter;
        position = postion;
        cardHolder = holder;
    }

    @Override
    public final void doClick(View view)
    {
        if (!NetworkUtils.isNetworkAvailable(presenter.context))
        {
            UIUtils.showToastWithIcon(presenter.context, R.drawable.close_popup_textpage, R.string.network_unavailable);
            return;
        }
        AwemeConstants.clickedPosition = position;
        HuoshanFeedPresenter.checkCardVideos(cardHolder, view);
    }
}
