/*
 * Mutable holder for a JSON array of items with label, log extra, position and time.
 */
package com.ss.android.model;

import org.json.JSONArray;

public final class ItemMeta {
    public JSONArray items;
    public String label;
    public String logExtra;
    public int position;
    public long time;
}
