package com.ss.android.action.impression;

/**
 * A list row that is told when its impression starts and stops being counted.
 */
public interface ImpressionAwareItem {
    void setImpressionActive(boolean active);
}
