/*
 * Handles the title bar's search button: it logs a "search" subscription event, then starts
 * PgcSearchActivity, named by a class-name string rather than a class literal.
 */
package com.ss.android.article.base.feature.subscribe.activity;

import android.content.Intent;
import android.view.View;

final class SearchClickListener
  implements View.OnClickListener
{
  private EntryGroupListActivity activity;

  SearchClickListener(EntryGroupListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v)
  {
    EntryGroupListActivity activity = this.activity;
    android.arch.a.a.c.c(activity, "subscription", "search");
    Intent intent = new Intent();
    intent.setClassName(activity, "com.ss.android.article.base.feature.pgc.PgcSearchActivity");
    activity.startActivity(intent);
  }
}
