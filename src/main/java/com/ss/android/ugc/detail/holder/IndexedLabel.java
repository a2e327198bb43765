/*
 * A simple pair of an integer index and a string label.
 */
package com.ss.android.ugc.detail.holder;

public final class IndexedLabel {
    public String label;
    public int index;

    public IndexedLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
