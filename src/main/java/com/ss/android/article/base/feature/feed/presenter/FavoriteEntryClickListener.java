/*
 * Opens FavoriteActivity from the clicked view's own context, passing 3 as the "bundle_position"
 * extra.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ss.android.article.base.feature.favorite.FavoriteActivity;

final class FavoriteEntryClickListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View view)
  {
    Context context = view.getContext();
    Intent intent = new Intent(context, FavoriteActivity.class);
    intent.putExtra("bundle_position", 3);
    context.startActivity(intent);
  }
}
