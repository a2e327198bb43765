/*
 * Maps each list position to one of three ranges by subtracting the header count and comparing the
 * result with the wrapped adapter's count. Rows are delegated to the wrapped adapter with the
 * shifted position. Header and footer positions return their views directly, with id -1 and the
 * header-or-footer view type, and are disabled. An observer forwards the wrapped adapter's
 * changes, so the list refreshes when its rows change.
 */
package com.ss.android.topic.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows headerViews, then the wrapped adapter's rows, then footerViews, in one list. Header and
 * footer views are returned as they are and never recycled.
 */
public class HeaderFooterAdapter extends BaseAdapter {
    private final List<View> headerViews = new ArrayList<>();
    /**
     * Public and changed directly; adding a footer here does not call notifyDataSetChanged, so the
     * caller must do it.
     */
    public final List<View> footerViews = new ArrayList<>();
    private final BaseAdapter adapter;

    public HeaderFooterAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        // Forwards the wrapped adapter's change and invalidation notices as this adapter's own.
        // The observer stays registered for the wrapped adapter's lifetime.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    public final void addHeaderView(View view) {
        // Null views and views already present are ignored, so each header appears only once.
        if (view != null && !headerViews.contains(view)) {
            headerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public final void removeHeaderView(View view) {
        if (headerViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return headerViews.size() + adapter.getCount() + footerViews.size();
    }

    @Override
    public Object getItem(int position) {
        // With 2 headers, 5 rows and 1 footer, position 1 gives pos -1, which is header 1.
        // Position 4 gives pos 2, which is row 2. Position 7 gives pos 5, which is footer 0.
        int pos = position - headerViews.size();
        if (pos < 0) {
            return headerViews.get(position);
        }
        if (pos < adapter.getCount()) {
            return adapter.getItem(pos);
        }
        return footerViews.get(pos - adapter.getCount());
    }

    @Override
    public long getItemId(int position) {
        int pos = position - headerViews.size();
        return pos >= 0 && pos < adapter.getCount() ? adapter.getItemId(pos) : -1L;
    }

    @Override
    public int getViewTypeCount() {
        // Only the wrapped adapter's types are counted. Header and footer positions report
        // ITEM_VIEW_TYPE_HEADER_OR_FOOTER, which the list does not recycle, so they need no type
        // of their own.
        return adapter.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        int pos = position - headerViews.size();
        if (pos >= 0 && pos < adapter.getCount()) {
            return adapter.getItemViewType(pos);
        }
        return AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
    }

    @Override
    public boolean isEnabled(int position) {
        int pos = position - headerViews.size();
        return pos >= 0 && pos < adapter.getCount() && adapter.isEnabled(pos);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False because header and footer positions are disabled, so the list must call isEnabled
        // for each position.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int pos = position - headerViews.size();
        if (pos < 0) {
            return headerViews.get(position);
        }
        if (pos < adapter.getCount()) {
            // Only row positions get convertView. Header and footer views are never recycled, so
            // they never arrive as a row's convertView.
            return adapter.getView(pos, convertView, parent);
        }
        return footerViews.get(pos - adapter.getCount());
    }
}
