/*
 * Item that supplies a string key and a flag asking to skip deduplication.
 */
package com.ss.android.newmedia.app;

public interface DedupableItem
{
    String getItemKey();

    boolean skipDedup();
}
