/*
 * Read-only indexed source of int values: a count and the value at each index.
 */
package com.ss.android.article.common;

public interface ValueProvider {
    int getCount2();
    int getValueAt(int mIndex);
}
