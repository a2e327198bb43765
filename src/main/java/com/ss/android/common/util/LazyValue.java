/*
 * Caches create()'s result on the first get under a lock, and a null result makes later gets call
 * create again.
 */
package com.ss.android.common.util;

public abstract class LazyValue<T> {
  private T value;

  public final T get() {
    synchronized (this) {
      if (value == null) {
        value = create();
      }
      return value;
    }
  }

  public abstract T create();
}
