/*
 * Dislikes a card item without a reason, using the presenter, holder, cell and list position
 * captured at construction. It logs "dislike_menu_no_reason", marks the cell as disliked, and
 * sends the dislike actions. It then logs "rt_dislike" and passes the position and clicked view to
 * the feed context's pop-icon handler with code 48.
 */
package com.ss.android.lite.huoshan.feed;

import android.view.View;

import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.lite.huoshan.feed.card.HuoshanCardItemHolder;

final class DislikeClickListener implements View.OnClickListener
{
    private HuoshanFeedPresenter presenter;
    private HuoshanCardItemHolder cardHolder;
    private CellRef cellRef;
    private int position;

    DislikeClickListener(HuoshanFeedPresenter presenter, HuoshanCardItemHolder holder, CellRef cellRef, int position)
    {
        this.presenter = presenter;
        cardHolder = holder;
        this.cellRef = cellRef;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        HuoshanFeedPresenter.sendVideoEvents(presenter, cardHolder, "dislike_menu_no_reason");
        cellRef.dislike = true;
        HuoshanFeedPresenter.sendDislikeActions(presenter, cardHolder);
        HuoshanFeedPresenter.sendVideoEvents(presenter, cardHolder, "rt_dislike");
        presenter.feedContext.handlePopIconClick(position, view, 48);
    }
}
