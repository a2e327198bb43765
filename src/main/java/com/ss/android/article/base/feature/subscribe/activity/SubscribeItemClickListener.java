/*
 * Handles taps on the subscription list. A tap on a header row is passed on to the fragment's
 * header listener. A tap on an entry clears that entry's unread badge in memory and asynchronously
 * in the database, then rebinds the row's badge and opens the entry's media page. When no
 * subscribed item is left with a badge, the entry handler's flags are reset, so the tab no longer
 * reports new content.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.pgc.PgcActivity;
import com.ss.android.article.base.feature.subscribe.model.EntryDedupItem;
import com.ss.android.article.base.feature.subscribe.sync.EntryHandler;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;

import java.util.Iterator;

final class SubscribeItemClickListener
        implements AdapterView.OnItemClickListener
{
    private SubscribeFragment fragment;

    SubscribeItemClickListener(SubscribeFragment subscribeFragment) {
        this.fragment = subscribeFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        FragmentActivity activity = this.fragment.getActivity();
        // Header rows come first in the list positions, so they are checked before any adapter
        // lookup.
        if (position < this.fragment.listView.getHeaderViewsCount())
        {
            this.fragment.headerClickListener.onClick(view);
            return;
        }

        // Converts a list position to an adapter index. Example: with 1 header, position 3 becomes
        // index 2.
        position = position - this.fragment.listView.getHeaderViewsCount();
        if (position < 0)
            position = 0;
        // Out-of-range indexes, a detached fragment or a missing adapter end the tap without doing
        // anything.
        if ((activity == null) || (this.fragment.adapter == null) || (position >= this.fragment.adapter.getCount()))
            return;

        EntryDedupItem entry = this.fragment.adapter.getEntry(position);
        if (entry == null)
            return;

        // The tag is chosen before the badge is cleared, because it depends on the badge state at
        // the moment of the tap.
        boolean hasUnread = entry.selected || entry.position > 0;
        SubscribeFragment fragment = this.fragment;
        String logTag = hasUnread ? "click_pgc_tip" : "click_pgc";
        long entryId = entry.itemId;

        FragmentActivity activity2 = fragment.getActivity();
        if (activity2 != null)
            android.arch.a.a.c.a(activity2, "subscription", logTag, entryId, 0L);

        // 清除单个订阅号通知
        entry.position = 0;
        entry.selected = false;
        SubscribeManager subscribeManager = this.fragment.subscribeManager;
        // Called before entryHandler's list is read and changed.
        SubscribeManager.checkUiThread();
        if (entry != null)
        {
            DBHelper.getInstance(subscribeManager.appContext).clearSubscribeItemBadgeAsync(entry);
            EntryHandler entryHandler = subscribeManager.entryHandler;
            // Scans every subscribed item for one that still has a selected flag or a positive
            // count. If none remain, the flags are reset.
            Iterator<EntryDedupItem> iterator = entryHandler.subscribeItems.iterator();
            boolean flag;
            while (true)
            {
                if (iterator.hasNext())
                {
                    EntryDedupItem subscribeItem = iterator.next();
                    if ((subscribeItem.selected) || (subscribeItem.position > 0))
                    {
                        flag = true;
                        break;
                    }
                }
                else
                {
                    flag = false;
                    break;
                }
            }
            if (!flag)
            {
                entryHandler.resetFlags();
            }
        }
        // The row is rebound from its ViewHolder tag. With the counters now zero, bindBadge hides
        // the badge at once.
        SubscribeFragment.SubscribeAdapter adapter = this.fragment.adapter;
        if (view != null)
        {
            SubscribeFragment.SubscribeAdapter.ViewHolder holder;
            Object tag = view.getTag();
            if ((tag instanceof SubscribeFragment.SubscribeAdapter.ViewHolder))
                holder = (SubscribeFragment.SubscribeAdapter.ViewHolder)tag;
            else
                holder = null;
            if (holder != null)
                SubscribeFragment.SubscribeAdapter.bindBadge(holder);
        }

        // Opens the media page by the entry's id.
        PgcActivity.startByMediaId(activity, entry.item.mId, "channel_subscription_subscribed");
        android.arch.a.a.c.a(activity, "pgc_profile", "click___pgc__", entry.item.mId, 0L);

    }
}
