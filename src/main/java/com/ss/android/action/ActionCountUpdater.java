package com.ss.android.action;

/**
 * Made once by each ActionManager, which keeps no reference to it and reads nothing from it.
 */
final class ActionCountUpdater {
}
