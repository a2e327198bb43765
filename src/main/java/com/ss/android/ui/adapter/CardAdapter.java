/*
 * Adapts a list of items to an Android list widget, with one CardPresenter for each row view. For
 * a new row, getView asks the subclass for a presenter and tags the presenter's view with it. A
 * recycled convertView gets its presenter back from that tag, and bindItem then binds the row's
 * item to it.
 */
package com.ss.android.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ss.android.ui.CardPresenter;
import com.ss.android.ui.tools.ViewTagger;

import java.util.ArrayList;
import java.util.List;

public abstract class CardAdapter<T> extends BaseAdapter implements ItemSource<T> {
  public final List<T> items;

  public CardAdapter() {
    items = new ArrayList<>();
  }

  protected abstract CardPresenter createView(int pos, ViewGroup parent);

  protected void bindItem(int pos, CardPresenter ref) {
    ref.bind(getItem(pos));
  }

  @Override public final void setItems(List<T> items) {
    // The contents are copied into the existing list, so items stays the same object; a null
    // argument makes addAll throw before notifyDataSetChanged runs.
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return items.size();
  }

  @Override public T getItem(int pos) {
    return items.get(pos);
  }

  @Override public long getItemId(int pos) {
    return pos;
  }

  @Override public View getView(final int pos, View convertView, ViewGroup parent) {
    CardPresenter presenter;
    if (convertView == null) {
      presenter = createView(pos, parent);
      ViewTagger.setPresenter(presenter.view(), presenter);
    } else {
      presenter = ViewTagger.getPresenter(convertView);
    }
    bindItem(pos, presenter);
    return presenter.view();
  }
}
