/*
 * Groups the share helper, the favorite More menu item and its row view, so that FavorHandler can
 * update all three after a reply.
 */
package com.ss.android.ugc.detail.detail.loadmore;

import android.view.View;

import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.ugc.detail.detail.ShortVideoShareHelper;

public final class FavorItemHolder {
  public ShortVideoShareHelper host;
  public MoreItem moreItem;
  public View view;

  public FavorItemHolder(ShortVideoShareHelper shortVideoShareHelper, MoreItem moreItem, View view) {
    this.host = shortVideoShareHelper;
    this.moreItem = moreItem;
    this.view = view;
  }
}
