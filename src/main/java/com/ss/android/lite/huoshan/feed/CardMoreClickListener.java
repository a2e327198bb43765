/*
 * Handles a click on a card's "more" entry. It reads the host of the card's show_more URL and
 * posts a bus event for that host. For "ugc_video_tab", checkUgcTabCard must also accept the card;
 * the listener then posts a StringEvent with message "hotsoon_video". For "ugc_video_category" it
 * posts an EventMarker. Both branches first send a "click_more_shortvideo" card event. Any other
 * host, or a null show_more, does nothing.
 */
package com.ss.android.lite.huoshan.feed;

import android.net.Uri;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.common.bus.EventMarker;
import com.ss.android.article.common.bus.StringEvent;
import com.ss.android.lite.huoshan.feed.card.HuoshanCardItemHolder;
import com.ss.android.messagebus.BusProvider;

final class CardMoreClickListener extends DebouncingOnClickListener
{
    private HuoshanCardItemHolder cardHolder;

    CardMoreClickListener(HuoshanCardItemHolder holder)
    {
        cardHolder = holder;
    }

    @Override
    public final void doClick(View view)
    {
        if (cardHolder.cardModel.huoshanCard.show_more != null)
        {
            // Only the host part of the URL picks the branch; the path and query are not looked
            // at.
            String host = Uri.parse(cardHolder.cardModel.huoshanCard.show_more.url).getHost();
            if (("ugc_video_tab".equals(host)) && (HuoshanFeedPresenter.checkUgcTabCard(cardHolder.cardModel.huoshanCard)))
            {
                HuoshanFeedPresenter.sendCardEvent(cardHolder, "click_more_shortvideo");
                StringEvent event = new StringEvent();
                event.message = "hotsoon_video";
                BusProvider.post(event);
                return;
            }
            if ("ugc_video_category".equals(host))
            {
                HuoshanFeedPresenter.sendCardEvent(cardHolder, "click_more_shortvideo");
                BusProvider.post(new EventMarker());
                return;
            }
        }
    }
}
