/*
 * Passes one bind or unbind call on to several card items, which take this card's view and
 * presenter before each is bound with the same value.
 */
package com.ss.android.ui;

import android.view.View;

public final class CompositeCard extends CardItem {
  private final CardItem[] presenters;

  public CompositeCard(CardItem... items) {
    presenters = items;
  }

  @Override public final void bind(Object value) {
    // A null or empty array makes both bind and unbind do nothing, and null entries are skipped.
    if (presenters == null || presenters.length == 0) return;
    for (CardItem inner : presenters) {
      final View innerView = this.view;
      if (inner == null) continue;
      // An item already attached to another presenter or another view is rejected, so one item
      // cannot serve two cards; items that are unattached or already attached to this card pass.
      if ((inner.presenter != null && inner.presenter != this.presenter) || (inner.view != null
          && inner.view != innerView)) {
        throw new IllegalArgumentException("Must be in same card!");
      }
      inner.view = innerView;
      inner.presenter = this.presenter;
      inner.bind(value);
    }
  }

  @Override public final void unbind() {
    if (presenters == null || presenters.length == 0) return;
    for (CardItem inner : presenters) {
      if (inner != null) inner.unbind();
    }
  }
}
