/*
 * Holds loaded entry groups with two flags that both start as true.
 */
package com.ss.android.article.base.feature.subscribe.sync;

import com.ss.android.article.base.feature.subscribe.model.EntryGroup;

import java.util.List;

final class EntryGroupResult {
    boolean enabled = true;
    boolean fetchFromNetwork = true;
    List<EntryGroup> entryGroups;
}
