package com.ss.android.article.base.feature.app.db;

import com.ss.android.article.base.feature.model.CellRef;

import java.util.Comparator;

/**
 * Compare two CellRefs, CellRefs with larger "behotTime" or "repinTime" should
 * be put upper.
 */
public final class CellRefComparator implements Comparator {
    // 0: sort by behotTime, 1: sort by repinTime
    private int sortType;

    public CellRefComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        final CellRef o1 = (CellRef) object1;
        final CellRef o2 = (CellRef) object2;
        long t1 = o1.behotTime;
        long t2 = o2.behotTime;
        // ties on time are broken by cursor, larger first
        long c1 = o1.cursor;
        long c2 = o2.cursor;
        // A sortType other than 0 or 1 keeps the behotTime values read above.
        switch (this.sortType) {
        case 0:
            t1 = o1.behotTime;
            t2 = o2.behotTime;
            break;
        case 1:
            t1 = o1.repinTime;
            t2 = o2.repinTime;
            break;
        }
        // Descending by time, then by cursor. Returns 0 only when both time and cursor are equal.
        if (t1 > t2) {
            return -1;
        } else if (t1 == t2) {
            if (c1 > c2) {
                return -1;
            } else if (c1 < c2) {
                return 1;
            }
        } else if (t1 < t2) {
            return 1;
        }
        return 0;
    }
}
