package com.ss.android.ui.tools;

/**
 * Made once by each InflaterFactory, which keeps no reference to it and reads nothing from it.
 */
final class Placeholder {
}
