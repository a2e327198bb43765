/*
 * Opens PgcActivity for the entry tapped in an EntryListFragment's list. It reads the fragment's
 * package-private adapter, so it does nothing while the fragment has no activity or before
 * onActivityCreated has created the adapter.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.ss.android.article.base.feature.pgc.PgcActivity;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;

final class EntryItemClickListener
  implements AdapterView.OnItemClickListener
{
  private EntryListFragment fragment;

  EntryItemClickListener(EntryListFragment entryListFragment)
  {
    this.fragment = entryListFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    FragmentActivity activity = this.fragment.getActivity();
    if (activity == null)
      return;
    if (this.fragment.adapter == null)
      return;
    // Any exception, such as a position outside the adapter's entries, is swallowed, so the tap
    // does nothing.
    try {
      android.arch.a.a.c.c(activity, "subscription", "enter_pgc");
      EntryItem entryItem = this.fragment.adapter.getEntry(position);
      // Passes the entry's mId as the media id, with "channel_subscription_category" as the
      // source.
      PgcActivity.startByMediaId(activity, entryItem.mId, "channel_subscription_category");
    } catch (Exception ignored) {
    }
  }
}
