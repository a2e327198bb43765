/*
 * Lets a GridView show full-width header and footer rows around an ordinary adapter's items. When
 * any header or footer info exists at setAdapter time, the adapter is wrapped in
 * HeaderFooterAdapter. That adapter maps each grid position to a header row, a wrapped item, a
 * padding cell or a footer row, using columns(). A fixed row puts its container in the first
 * column, followed by invisible FillerViews that copy its height. FullWidthLayout measures to the
 * grid's whole inner width so its child can run past its one cell. The info lists are the grid's
 * own, shared by reference with the adapter, so editing them after setAdapter changes the
 * positions the adapter reports.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView with full-width header and footer rows. Headers and footers are added to
 * headerViewInfos and footerViewInfos before setAdapter, which then wraps the adapter.
 */
public class GridViewWithHeaderAndFooter extends GridView {

    /**
     * Describes one header or footer row; only the first cell of the row returns data and honours
     * isSelectable.
     */
    public static class FixedViewInfo {
        public View view;
        /** The full-width container the grid shows for view. */
        public ViewGroup viewContainer;
        public Object data;
        public boolean isSelectable;
    }

    /**
     * Each entry becomes one full row, in list order, above the items for headers or below them
     * for footers.
     */
    public final List<FixedViewInfo> headerViewInfos = new ArrayList<>();
    public final List<FixedViewInfo> footerViewInfos = new ArrayList<>();

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Wrapping happens only when a header or footer exists at this moment; infos added after a
        // plain adapter was set get no rows until setAdapter is called again.
        if (!headerViewInfos.isEmpty() || !footerViewInfos.isEmpty()) {
            super.setAdapter(new HeaderFooterAdapter(headerViewInfos, footerViewInfos, adapter));
        } else {
            super.setAdapter(adapter);
        }
    }

    int columns() {
        // A non-positive count is read as 1, so the divisions and remainders in the adapter never
        // use zero.
        int columns = getNumColumns();
        return columns > 0 ? columns : 1;
    }

    /**
     * An empty cell as tall as the view it stands beside.
     */
    static final class FillerView extends View {
        View heightOf;

        FillerView(Context context) {
            super(context);
            // Invisible rather than gone, so it still takes its cell's space without drawing
            // anything.
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes the width offered by the grid and the measured height of heightOf, or 0 with
            // no view to copy, so a filler matches the real cell in its row.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightOf != null ? heightOf.getMeasuredHeight() : 0);
        }
    }

    /**
     * Lays its child out over the grid's whole inner width, whatever column it sits in.
     */
    public class FullWidthLayout extends FrameLayout {
        public FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The inner width is the measured width minus side padding; e.g. 1080 wide with 24
            // padding on each side gives an exact 1032, wider than any one column.
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft() - GridViewWithHeaderAndFooter.this.getPaddingRight();
            // Until the grid has a positive measured inner width, the spec passed in is kept.
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Each header and footer takes a full row: its view first, then empty cells of its height.
     * The wrapped adapter's items are padded to whole rows before the footers.
     */
    public class HeaderFooterAdapter implements WrapperListAdapter {
        private final List<FixedViewInfo> headers;
        private final List<FixedViewInfo> footers;
        private final ListAdapter adapter;
        public final DataSetObservable dataSetObservable = new DataSetObservable();
        /**
         * The view most recently returned for a real item; padding cells after the last item copy
         * its height.
         */
        private View lastItemView;

        HeaderFooterAdapter(List<FixedViewInfo> headers, List<FixedViewInfo> footers, ListAdapter adapter) {
            this.headers = headers;
            this.footers = footers;
            this.adapter = adapter;
        }

        private int itemCount() {
            return adapter != null ? adapter.getCount() : 0;
        }

        private int paddedItemCount() {
            int columns = columns();
            int count = itemCount();
            // Rounds the item count up to whole rows: 7 items in 3 columns gives (7 + 2) / 3 * 3 =
            // 9, so two padding cells follow; 0 items gives 0.
            return (count + columns - 1) / columns * columns;
        }

        @Override
        public int getCount() {
            // With 1 header, 1 footer, 3 columns and 7 items: 2 * 3 + 9 = 15 positions.
            return (headers.size() + footers.size()) * columns() + paddedItemCount();
        }

        /** The fixed view of a header or footer row, null for the wrapped adapter's part. */
        private FixedViewInfo fixedAt(int position) {
            // In that example positions 0 to 2 are the header row, 3 to 11 the items and padding,
            // and 12 to 14 the footer row (footerStart = 3 + 9 = 12).
            int columns = columns();
            int headerCells = headers.size() * columns;
            if (position < headerCells) {
                return headers.get(position / columns);
            }
            int footerStart = headerCells + paddedItemCount();
            if (position >= footerStart) {
                return footers.get((position - footerStart) / columns);
            }
            return null;
        }

        private int itemIndex(int position) {
            // Position minus the header cells, so position 3 above is item 0. Callers first rule
            // out fixed rows, and the result goes past the item count on padding cells.
            return position - headers.size() * columns();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            FixedViewInfo info = fixedAt(position);
            if (info != null) {
                // Only the first cell of a fixed row can be enabled; the filler cells beside it
                // never are.
                return position % columns() == 0 && info.isSelectable;
            }
            int index = itemIndex(position);
            // Padding cells, whose index is past the item count, are never enabled.
            return index < itemCount() && adapter.isEnabled(index);
        }

        @Override
        public Object getItem(int position) {
            FixedViewInfo info = fixedAt(position);
            if (info != null) {
                return position % columns() == 0 ? info.data : null;
            }
            int index = itemIndex(position);
            return index < itemCount() ? adapter.getItem(index) : null;
        }

        @Override
        public long getItemId(int position) {
            int index = itemIndex(position);
            // Fixed rows and padding cells have no id and report -1.
            return fixedAt(position) == null && index < itemCount() ? adapter.getItemId(index) : -1L;
        }

        @Override
        public boolean hasStableIds() {
            return adapter != null && adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FixedViewInfo info = fixedAt(position);
            if (info != null) {
                // The first column gets the row's container; the other cells get fillers sized to
                // that container.
                if (position % columns() == 0) {
                    return info.viewContainer;
                }
                return filler(convertView, parent, info.viewContainer);
            }
            int index = itemIndex(position);
            if (index < itemCount()) {
                // Recorded so the padding cells that follow in the same last row take this item's
                // height.
                lastItemView = adapter.getView(index, convertView, parent);
                return lastItemView;
            }
            return filler(convertView, parent, lastItemView);
        }

        private View filler(View convertView, ViewGroup parent, View heightOf) {
            // A recycled FillerView is reused; any other convertView is ignored and a new filler
            // is made.
            FillerView filler = convertView instanceof FillerView ? (FillerView) convertView
                    : new FillerView(parent.getContext());
            filler.heightOf = heightOf;
            return filler;
        }

        @Override
        public int getItemViewType(int position) {
            FixedViewInfo info = fixedAt(position);
            int index = itemIndex(position);
            // The container gets the ignore type so the grid does not recycle it into other
            // positions.
            if (info != null && position % columns() == 0) {
                return IGNORE_ITEM_VIEW_TYPE;
            }
            if (info != null || index >= itemCount()) {
                // Fillers take the one type past the wrapped adapter's own: with 2 wrapped types
                // they are type 2, within the 3 reported by getViewTypeCount; with no adapter they
                // are type 0.
                return adapter != null ? adapter.getViewTypeCount() : 0;
            }
            return adapter.getItemViewType(index);
        }

        @Override
        public int getViewTypeCount() {
            // The extra type is the fillers'.
            return (adapter != null ? adapter.getViewTypeCount() : 0) + 1;
        }

        @Override
        public boolean isEmpty() {
            // Empty only when there are no items, headers or footers.
            return itemCount() == 0 && headers.isEmpty() && footers.isEmpty();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go both to this adapter's own observable and to the wrapped adapter, so a
            // change reported by the wrapped adapter reaches the grid directly.
            dataSetObservable.registerObserver(observer);
            if (adapter != null) {
                adapter.registerDataSetObserver(observer);
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            dataSetObservable.unregisterObserver(observer);
            if (adapter != null) {
                adapter.unregisterDataSetObserver(observer);
            }
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }
    }
}
