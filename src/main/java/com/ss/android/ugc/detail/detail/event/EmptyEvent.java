/*
 * An event type with no fields, which can serve as a bare bus signal.
 */
package com.ss.android.ugc.detail.detail.event;

public final class EmptyEvent {
}
