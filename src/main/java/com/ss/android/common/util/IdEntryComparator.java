package com.ss.android.common.util;

import java.util.Comparator;

/**
 * Orders IdCache entries by key, lowest first.
 */
final class IdEntryComparator implements Comparator<IdCache.IdEntry> {
    @Override
    public int compare(IdCache.IdEntry a, IdCache.IdEntry b) {
        return Long.compare(a.key != null ? a.key : 0L, b.key != null ? b.key : 0L);
    }
}
