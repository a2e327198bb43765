package com.ss.android.ui.tools;

import android.support.annotation.Keep;
import android.view.View;

import com.ss.android.ui.CardPresenter;

/**
 * Helper used to get view tag. Uses keyed tags to bind data or layout id with view.
 */
public class ViewTagger implements Tags {

  /**
   * Static helpers only.
   */
  private ViewTagger() {
  }

  public static CardPresenter getPresenter(View root) {
    // Null when no presenter was set on this view.
    return (CardPresenter) root.getTag(TAG_CARD_PRESENTER);
  }

  public static void setLayoutId(View root, int id) {
    root.setTag(TAG_LAYOUT_ID, id);
  }

  public static void setPresenter(View root, CardPresenter presenter) {
    root.setTag(TAG_CARD_PRESENTER, presenter);
  }

  public static void setRecycleBin(View view, ViewRecycleBin<?> recycleBin) {
    if (view == null) return;
    view.setTag(TAG_RECYCLE_BIN, recycleBin);
  }

  public static <T> ViewRecycleBin<T> getRecycleBin(View view) {
    // A null view yields null, so callers must create their own bin.
    return view == null ? null : (ViewRecycleBin<T>) view.getTag(TAG_RECYCLE_BIN);
  }

  /**
   * Get relative layout id of root view.
   *
   * @return The layout id from R.layout space or 0 if not applicable.
   */
  @Keep public static int getLayoutId(View view) {
    // Untagged views give 0, which ListPresenter treats as not recyclable.
    final Integer id = (Integer) view.getTag(TAG_LAYOUT_ID);
    return id == null ? 0 : id;
  }
}
