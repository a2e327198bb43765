/*
 * Objects that receive data through bind and release it through unbind.
 */
package com.ss.android.ui;

public interface Bindable {
  void bind(Object data);

  void unbind();
}
