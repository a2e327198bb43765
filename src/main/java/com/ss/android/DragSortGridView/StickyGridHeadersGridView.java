/*
 * Wraps a list adapter so the grid shows each section as a header row followed by its items, with
 * empty filler cells completing rows. HeaderAdapter derives sections from the wrapped adapter's
 * section ids, maps each grid position to an item index, a header or a filler, and builds the
 * matching view. The grid keeps the wrapper's column count in step after measuring and translates
 * click positions before calling listeners. Cached sections are rebuilt whenever the wrapped
 * adapter reports a change or the column count changes.
 */
package com.ss.android.DragSortGridView;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid whose adapter's sections each start with a full-width header row. Item click listeners
 * get positions of the wrapped adapter.
 */
public class StickyGridHeadersGridView extends GridView {
    /**
     * Null when no adapter is set; a new wrapper is made on every setAdapter call.
     */
    public HeaderAdapter headerAdapter;

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters the old wrapper's observer so the previous adapter stops refreshing a
        // wrapper the grid no longer shows.
        if (headerAdapter != null) {
            headerAdapter.release();
        }
        headerAdapter = adapter != null ? new HeaderAdapter(this, adapter) : null;
        super.setAdapter(headerAdapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after measuring, because the column count can be settled during measurement, as
        // with auto-fit columns.
        int columns = getNumColumns();
        if (headerAdapter != null && columns > 0 && columns != headerAdapter.numColumns) {
            headerAdapter.numColumns = columns;
            // Every position depends on numColumns, so sections are dropped and the grid is
            // measured again with the new cell count.
            headerAdapter.notifyWrapperChanged();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null : new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Headers and fillers map to -1 and are swallowed, so listeners only see indexes
                // of the wrapped adapter.
                int index = headerAdapter != null ? headerAdapter.toItemPosition(position) : position;
                if (index >= 0) {
                    listener.onItemClick(parent, view, index, id);
                }
            }
        });
    }

    @Override
    public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
        super.setOnItemLongClickListener(listener == null ? null : new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int index = headerAdapter != null ? headerAdapter.toItemPosition(position) : position;
                return index >= 0 && listener.onItemLongClick(parent, view, index, id);
            }
        });
    }

    /**
     * Only scrolling headers are drawn: a header row scrolls away with its section.
     */
    public void setAreHeadersSticky(boolean sticky) {
    }

    /**
     * The id of the view inside a header that takes clicks; taps on a header row are not item
     * clicks.
     */
    public void setHeaderClickViewId(int id) {
    }

    public int getHeaderCounts() {
        // One header per section, so this is the section count.
        return headerAdapter != null ? headerAdapter.getSections().size() : 0;
    }

    public int getCountForHeader(int header) {
        if (headerAdapter == null) {
            return 0;
        }
        List<int[]> sections = headerAdapter.getSections();
        // Item count of that section, or 0 for an index outside the sections.
        return header >= 0 && header < sections.size() ? sections.get(header)[1] : 0;
    }

    /**
     * Lays each section out as a header row (header cell then fillers), its items, then fillers up
     * to the end of the last row.
     */
    public static final class HeaderAdapter extends BaseAdapter {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_FILLER = 1;

        private final StickyGridHeadersGridView grid;
        final ListAdapter adapter;
        /**
         * Never below 1, so rowPadding's modulo cannot divide by zero.
         */
        int numColumns;
        /** {first item index, item count} per section */
        private List<int[]> sections;
        /**
         * The views most recently returned by getView for a header and for an item; fillers copy
         * their heights.
         */
        private View lastHeader;
        private View lastItem;
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyWrapperChanged();
            }

            @Override
            public void onInvalidated() {
                sections = null;
                HeaderAdapter.super.notifyDataSetInvalidated();
            }
        };

        HeaderAdapter(StickyGridHeadersGridView grid, ListAdapter adapter) {
            this.grid = grid;
            this.adapter = adapter;
            int columns = grid.getNumColumns();
            // A non-positive count is possible before the grid is measured; 1 is used until
            // onMeasure sets the real one.
            numColumns = columns > 0 ? columns : 1;
            adapter.registerDataSetObserver(observer);
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        void notifyWrapperChanged() {
            sections = null;
            // Calls BaseAdapter's method, not this class's override: the override goes to the
            // wrapped adapter, whose observer calls back here, so it would recurse without end.
            super.notifyDataSetChanged();
        }

        /**
         * Goes through the wrapped adapter, whose observer then refreshes this one.
         */
        @Override
        public void notifyDataSetChanged() {
            // ListAdapter declares no notify method, so a wrapped adapter that is not a
            // BaseAdapter is bypassed.
            if (adapter instanceof BaseAdapter) {
                ((BaseAdapter) adapter).notifyDataSetChanged();
            } else {
                notifyWrapperChanged();
            }
        }

        List<int[]> getSections() {
            if (sections == null) {
                sections = new ArrayList<>();
                int count = adapter.getCount();
                // Runs of equal section ids form sections; ids A, A, B, A give {0,2}, {2,1},
                // {3,1}, so a repeated id after a break starts a new section.
                if (count > 0 && adapter instanceof SectionProvider) {
                    SectionProvider provider = (SectionProvider) adapter;
                    long current = provider.getItemSection(0);
                    int start = 0;
                    for (int i = 1; i < count; i++) {
                        long section = provider.getItemSection(i);
                        if (section != current) {
                            sections.add(new int[] {start, i - start});
                            start = i;
                            current = section;
                        }
                    }
                    sections.add(new int[] {start, count - start});
                } else if (count > 0) {
                    // Without section ids all items form one section; an empty adapter yields no
                    // sections and getCount returns 0.
                    sections.add(new int[] {0, count});
                }
            }
            return sections;
        }

        private int rowPadding(int count) {
            // Fillers that finish the last item row: 4 items in 3 columns need 2, 6 items need 0.
            return count % numColumns == 0 ? 0 : numColumns - count % numColumns;
        }

        /**
         * Returns the item index for a grid position, or -(1 + section) for a header cell,
         * or Integer.MIN_VALUE for a filler.
         */
        private int translate(int position) {
            // Consumes each section's header row, items and padding in turn; each section spans a
            // multiple of numColumns cells, so every header sits in column 0. With 3 columns and
            // sections of 4 and 2 items, 7 is padding, 9 gives -2 (header of section 1) and 12
            // gives item 4.
            for (int s = 0; s < getSections().size(); s++) {
                int[] section = sections.get(s);
                if (position < numColumns) {
                    return position == 0 ? -1 - s : Integer.MIN_VALUE;
                }
                position -= numColumns;
                if (position < section[1]) {
                    return section[0] + position;
                }
                position -= section[1];
                int padding = rowPadding(section[1]);
                if (position < padding) {
                    return Integer.MIN_VALUE;
                }
                position -= padding;
            }
            return Integer.MIN_VALUE;
        }

        /**
         * The wrapped adapter's index for a grid position, or -1 for headers and fillers.
         */
        public int toItemPosition(int position) {
            int index = translate(position);
            return index >= 0 ? index : AdapterView.INVALID_POSITION;
        }

        @Override
        public int getCount() {
            int count = 0;
            for (int[] section : getSections()) {
                // Header row, items and padding per section; 4 and 2 items in 3 columns give 9 + 6
                // = 15 cells.
                count += numColumns + section[1] + rowPadding(section[1]);
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            int index = translate(position);
            return index >= 0 ? adapter.getItem(index) : null;
        }

        @Override
        public long getItemId(int position) {
            int index = translate(position);
            return index >= 0 ? adapter.getItemId(index) : -1L;
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False so the grid consults isEnabled, which disables headers and fillers.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int index = translate(position);
            return index >= 0 && adapter.isEnabled(index);
        }

        @Override
        public int getViewTypeCount() {
            // Two extra types, headers 0 and fillers 1; item types are shifted up by 2 to stay
            // clear of them.
            return adapter.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int index = translate(position);
            if (index >= 0) {
                int type = adapter.getItemViewType(index);
                // IGNORE_ITEM_VIEW_TYPE is passed unchanged so those views stay out of recycling.
                return type == IGNORE_ITEM_VIEW_TYPE ? type : type + 2;
            }
            return index == Integer.MIN_VALUE ? TYPE_FILLER : TYPE_HEADER;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = translate(position);
            if (index >= 0) {
                lastItem = adapter.getView(index, convertView, parent);
                return lastItem;
            }
            if (index == Integer.MIN_VALUE) {
                FillerView filler = convertView instanceof FillerView ? (FillerView) convertView
                        : new FillerView(parent.getContext());
                // A filler of the header row takes the header's height, one after items theirs.
                filler.measureTarget = isHeaderRow(position) ? lastHeader : lastItem;
                return filler;
            }
            int section = -1 - index;
            HeaderView header = convertView instanceof HeaderView ? (HeaderView) convertView
                    : new HeaderView(parent.getContext(), grid);
            View old = header.getChildCount() > 0 ? header.getChildAt(0) : null;
            // Asks for the section view with the section's first item index, offering the current
            // child for reuse; without SectionProvider the header keeps what it holds, nothing
            // when new.
            View content = adapter instanceof SectionProvider
                    ? ((SectionProvider) adapter).getSectionView(getSections().get(section)[0], old, header) : old;
            if (content != old) {
                header.removeAllViews();
                if (content != null) {
                    header.addView(content);
                }
            }
            lastHeader = header;
            return header;
        }

        private boolean isHeaderRow(int position) {
            // Checks the row's first cell, where every header sits: with 3 columns, 10 starts at
            // 9, a header, while 7 starts at 6, an item.
            int rowStart = position - position % numColumns;
            int index = translate(rowStart);
            return index < 0 && index != Integer.MIN_VALUE;
        }
    }

    /**
     * Spans the grid's inner width from the first column of a header row.
     */
    static final class HeaderView extends FrameLayout {
        private final GridView grid;

        HeaderView(Context context, GridView grid) {
            super(context);
            this.grid = grid;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Uses the grid's inner width rather than one column's, so the header spans the row;
            // before the grid has a width, the given spec's size is used.
            int width = grid.getMeasuredWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
            if (width <= 0) {
                width = MeasureSpec.getSize(widthMeasureSpec);
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /**
     * An empty cell as tall as the cell it follows in its row.
     */
    static final class FillerView extends View {
        View measureTarget;

        FillerView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Height of the view getView last paired with this filler, or 0 when none; width is
            // the column's.
            int height = measureTarget != null ? measureTarget.getMeasuredHeight() : 0;
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }
}
