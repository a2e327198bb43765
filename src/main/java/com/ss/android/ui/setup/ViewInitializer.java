package com.ss.android.ui.setup;

/**
 * Made once by each InflaterFactory, which keeps no reference to it and reads nothing from it.
 */
public final class ViewInitializer {
}
