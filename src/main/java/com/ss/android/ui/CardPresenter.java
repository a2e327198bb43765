package com.ss.android.ui;

import android.content.Context;
import android.view.View;

import com.ss.android.ui.tools.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One card's view with the items bound to it. Each item is attached to a child of the card found
 * by id, or to the card's own view when added without an id; bind hands the card's data to every
 * item in the order they were added.
 */
public final class CardPresenter {
  public final Context mContext;
  public final View mView;
  private final List<Integer> ids = new ArrayList<>();
  private final List<CardItem> items = new ArrayList<>();
  private ViewHelper helper;

  public CardPresenter(View view) {
    this.mView = view;
    this.mContext = view.getContext();
  }

  public CardPresenter add(int id, CardItem item) {
    View target = id == 0 ? mView : mView.findViewById(id);
    if (target != null && item != null) {
      item.view = target;
      item.presenter = this;
      ids.add(id);
      items.add(item);
    }
    return this;
  }

  public CardPresenter add(CardItem item) {
    return add(0, item);
  }

  public CardItem getPresenterById(int id) {
    int index = ids.indexOf(id);
    return index >= 0 ? items.get(index) : null;
  }

  public View view() {
    return mView;
  }

  public ViewHelper helper() {
    if (helper == null) {
      helper = new ViewHelper(mView);
    }
    return helper;
  }

  public void bind(Object data) {
    for (CardItem item : items) {
      item.bind(data);
    }
  }

  public void unbind() {
    for (CardItem item : items) {
      item.unbind();
    }
  }
}
