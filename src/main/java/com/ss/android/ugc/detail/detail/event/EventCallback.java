/*
 * A callback through which a BusEvent is handed to its implementer.
 */
package com.ss.android.ugc.detail.detail.event;

public interface EventCallback {

  void onBusEvent(BusEvent event);
}
