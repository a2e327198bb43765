/*
 * Resource ids used as keys for View.setTag(int, Object), so layout id, presenter, bound value and
 * recycle bin can share one view.
 */
package com.ss.android.ui.tools;

import com.ss.android.ui.R;

public interface Tags {
  /**
   * @see ViewTagger#getLayoutId(android.view.View)
   */
  int TAG_LAYOUT_ID = R.id.tag_layout_id;
  /**
   * @see ViewTagger#getPresenter(android.view.View)
   */
  int TAG_CARD_PRESENTER = R.id.tag_card_presenter;
  int TAG_BIND_VALUE = R.id.tag_bind_value;
  /**
   * @see ViewTagger#getRecycleBin(android.view.View)
   */
  int TAG_RECYCLE_BIN = R.id.tag_recycle_bin;
}
