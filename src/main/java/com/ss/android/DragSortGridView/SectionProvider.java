package com.ss.android.DragSortGridView;

import android.view.View;
import android.view.ViewGroup;

/**
 * An adapter whose consecutive items with the same section id share one header row.
 */
public interface SectionProvider {
    View getSectionView(int position, View convertView, ViewGroup parent);

    long getItemSection(int position);
}
