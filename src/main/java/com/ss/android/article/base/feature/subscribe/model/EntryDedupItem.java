/*
 * Wraps an EntryItem for deduplication, keyed by the decimal string of its id and never skipping
 * dedup; the mutable fields carry list state.
 */
package com.ss.android.article.base.feature.subscribe.model;

import com.ss.android.newmedia.app.DedupableItem;

public final class EntryDedupItem implements DedupableItem {
   public String tag;
   public long sortTime;
   public int position;
   public boolean selected;
   public final EntryItem item;
   public final long itemId;
   private final String itemKey;

   public EntryDedupItem(EntryItem item) {
      this.item = item;
      this.itemId = this.item.mId;
      // The key is fixed here, e.g. id 42 gives "42".
      this.itemKey = String.valueOf(this.itemId);
   }

   @Override
   public final String getItemKey() {
      return this.itemKey;
   }

   @Override
   public final boolean skipDedup() {
      return false;
   }
}
