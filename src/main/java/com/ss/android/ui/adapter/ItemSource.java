package com.ss.android.ui.adapter;

import java.util.List;

/**
 * An adapter whose items are replaced as a whole.
 */
public interface ItemSource<T> {
  void setItems(List<T> items);
}
