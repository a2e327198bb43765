/*
 * Orders location entries by ascending priority for sorting; both arguments must be LbsEntry
 * objects, or the casts throw.
 */
package com.ss.android.ad.model.lbs;

import java.util.Comparator;

final class LbsEntryComparator implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    LbsInfo.LbsEntry e1 = (LbsInfo.LbsEntry) o1;
    LbsInfo.LbsEntry e2 = (LbsInfo.LbsEntry) o2;

    return e1.priority - e2.priority;
  }
}
