/*
 * Base class for card parts that share one view and one presenter. An item counts as bound once
 * its view field is set, for example by CompositeCard in this package. Until then getView,
 * getPresenter and getContext throw IllegalArgumentException.
 */
package com.ss.android.ui;

import android.content.Context;
import android.view.View;

import com.ss.android.ui.tools.ViewHelper;

public abstract class CardItem implements Bindable {
  CardPresenter presenter;
  View view;
  private ViewHelper helper;

  private void ensureBound() {
    if (!isBound()) {
      throw new IllegalArgumentException("This method should not be invoke before bind.");
    }
  }

  public final View getView() {
    ensureBound();
    return view;
  }

  public final CardPresenter getPresenter() {
    ensureBound();
    return presenter;
  }

  @Override public void unbind() {
  }

  public final ViewHelper getHelper() {
    // The helper is built on the first call and reused after that, so a call before binding throws
    // through getView.
    if (helper == null) {
      helper = new ViewHelper(getView());
    }
    return helper;
  }

  public final Context getContext() {
    ensureBound();
    return getPresenter().mContext;
  }

  public final boolean isBound() {
    return view != null;
  }
}
