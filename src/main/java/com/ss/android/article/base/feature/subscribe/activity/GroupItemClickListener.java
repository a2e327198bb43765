/*
 * Handles taps in the activity's group list. It takes the group at the tapped position from the
 * list's adapter, makes it the selected group, shows its entry fragment and then logs a
 * "change_cat" subscription event.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ss.android.article.base.feature.subscribe.model.EntryGroup;

final class GroupItemClickListener
  implements AdapterView.OnItemClickListener
{
  private EntryGroupListActivity activity;

  GroupItemClickListener(EntryGroupListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    EntryGroup group = (EntryGroup)parent.getAdapter().getItem(position);
    this.activity.selectedGroup = group;
    this.activity.showEntryFragment();
    android.arch.a.a.c.c(this.activity, "subscription", "change_cat");
  }
}
