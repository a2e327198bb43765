package com.ss.android.ui.presenter;

import android.view.View;

import com.ss.android.ui.CardItem;

public abstract class ClickPresenter extends CardItem implements View.OnClickListener {

  private Object value;

  /**
   * The value is stored before onBind so a click sees current data; the listener goes on the
   * helper's current view, which is the root unless select moved it.
   */
  @Override public void bind(Object value) {
    this.value = value;
    onBind(value);
    getHelper().setOnClickListener(this);
  }

  /**
   * Bind data here, It should be safe to set click listener after bind.
   *
   * @param value Values been set into {@link #bind(Object)}
   */
  protected void onBind(Object value) {
  }

  @Override public void onClick(View v) {
    handleClick(v, value);
  }

  /**
   * Be notified when clicked.
   *
   * @param root Root view with this presenter, usually is convertView.
   * @param data Value associated with this presenter, usually is card data.
   */
  protected abstract void handleClick(View root, Object data);

  /**
   * Value and listener are cleared together, so no click reaches handleClick after unbind.
   */
  @Override public void unbind() {
    value = null;
    getHelper().setOnClickListener(null);
  }
}
