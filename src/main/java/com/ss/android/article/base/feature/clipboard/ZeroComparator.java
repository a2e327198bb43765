/*
 * Ranks every pair as equal, so a stable sort keeps the existing order.
 */
package com.ss.android.article.base.feature.clipboard;

import java.util.Comparator;

final class ZeroComparator implements Comparator<Object> {
    public final int compare(Object lhs, Object rhs) {
        return 0;
    }
}
