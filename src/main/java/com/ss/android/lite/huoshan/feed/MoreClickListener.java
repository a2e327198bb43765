/*
 * Handles a click on a feed item's "more" entry and posts a bus event chosen by presenter checks
 * and, when present, the host of the show_more URL. A tab match sends a "click_more_shortvideo"
 * item event and posts a StringEvent with message "hotsoon_video". A category match sends the same
 * item event and posts an EventMarker. The tab check runs before the category check, and a match
 * returns at once.
 */
package com.ss.android.lite.huoshan.feed;

import android.net.Uri;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.common.bus.EventMarker;
import com.ss.android.article.common.bus.StringEvent;
import com.ss.android.messagebus.BusProvider;

final class MoreClickListener extends DebouncingOnClickListener
{
    private HuoshanFeedItemHolder holder;

    MoreClickListener(HuoshanFeedItemHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view)
    {
        // With a show_more URL, both the presenter check and the host must match: "ugc_video_tab"
        // for the tab, "ugc_video_category" for the category. Any other host does nothing.
        if ((holder.cellData.ugcVideoEntity != null) && (holder.cellData.ugcVideoEntity.show_more != null))
        {
            String host = Uri.parse(holder.cellData.ugcVideoEntity.show_more.url).getHost();
            if ((HuoshanFeedPresenter.isItemUgcTabMore(holder)) && ("ugc_video_tab".equals(host)))
            {
                HuoshanFeedPresenter.sendItemEvent(holder, "click_more_shortvideo");
                StringEvent event = new StringEvent();
                event.message = "hotsoon_video";
                BusProvider.post(event);
                return;
            }
            if ((HuoshanFeedPresenter.isItemUgcCategoryMore(holder)) && ("ugc_video_category".equals(host)))
            {
                HuoshanFeedPresenter.sendItemEvent(holder, "click_more_shortvideo");
                BusProvider.post(new EventMarker());
                return;
            }
        } else
        {
            if (HuoshanFeedPresenter.isItemUgcTabMore(holder))
            {
                HuoshanFeedPresenter.sendItemEvent(holder, "click_more_shortvideo");
                StringEvent event = new StringEvent();
                event.message = "hotsoon_video";
                BusProvider.post(event);
                return;
            }
            if (HuoshanFeedPresenter.isItemUgcCategoryMore(holder))
            {
                HuoshanFeedPresenter.sendItemEvent(holder, "click_more_shortvideo");
                BusProvider.post(new EventMarker());
                return;
            }
        }
    }
}
