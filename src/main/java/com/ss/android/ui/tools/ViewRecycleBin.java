package com.ss.android.ui.tools;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * Views taken out of a list, kept for reuse per layout id.
 */
public final class ViewRecycleBin<T> {
  public final Map<Integer, Queue<T>> queues = new HashMap<>();
}
