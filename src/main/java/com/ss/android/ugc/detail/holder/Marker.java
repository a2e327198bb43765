/*
 * An empty final class with no state or behavior.
 */
package com.ss.android.ugc.detail.holder;

public final class Marker {
}
