/*
 * A message-bus payload that holds an int code, an optional data object and a timestamp. The
 * (data, time) constructor always uses code 51.
 */
package com.ss.android.ugc.detail.detail.event;

public final class BusEvent {
  public int what;
  public Object data;
  public long time;

  public BusEvent(int what) {
    this(what, null);
  }

  public BusEvent(int what, Object data) {
    this.data = data;
    this.what = what;
  }

  public BusEvent(Object data, long time) {
    this(51, data);
    this.time = time;
  }

  public final int getWhat() {
    return what;
  }

  public final Object getData() {
    return data;
  }
}
