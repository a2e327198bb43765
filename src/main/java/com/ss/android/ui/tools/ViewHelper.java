/*
 * Holds a root view and a cursor view called current. select moves the cursor to a descendant
 * found by id, and each setter acts on the cursor and returns this for chaining. Setters do
 * nothing when the cursor is null, and the text setters also do nothing when it is not a TextView.
 */
package com.ss.android.ui.tools;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * Fluent helper for finding and updating views under a root view.
 */
public final class ViewHelper {
  static {
    new WeakHashMap<>();
  }

  private final SparseArray<View> viewCache = new SparseArray<>();
  private View root;
  public View current;

  public ViewHelper() {
  }

  public ViewHelper(View root) {
    this();
    this.root = root;
    this.current = root;
  }

  public final Context getContext() {
    return root != null ? root.getContext() : null;
  }

  public final View findView(int id) {
    View query = viewCache.get(id);
    // Misses are stored as null, which get reads the same as absent, so only successful lookups
    // are reused; without a root every lookup returns null.
    if (query == null) {
      if (root != null) query = root.findViewById(id);
      viewCache.put(id, query);
    }
    return query;
  }

  public final ViewHelper setOnClickListener(View.OnClickListener listener) {
    if (current != null) current.setOnClickListener(listener);
    return this;
  }

  public final ViewHelper setText(CharSequence csr) {
    if (current instanceof TextView) ((TextView) current).setText(csr);
    return this;
  }

  public final ViewHelper setSelected(boolean selected) {
    if (current != null) current.setSelected(selected);
    return this;
  }

  public final ViewHelper select(int id) {
    current = findView(id);
    return this;
  }

  public final ViewHelper setTextRes(int id) {
    if (current instanceof TextView) ((TextView) current).setText(id);
    return this;
  }

  public final ViewHelper setVisibility(int visible) {
    if (current != null && current.getVisibility() != visible) current.setVisibility(visible);
    return this;
  }
}
