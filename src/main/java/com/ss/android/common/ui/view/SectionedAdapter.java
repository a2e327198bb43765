/*
 * Builds a flat list of rows out of sections, each section being one header row followed by its
 * data rows, and maps every list position back to a section index and a data index. Sections are
 * rebuilt lazily by ensureSections on first use after each notifyDataSetChanged. Every adapter
 * query goes through locate and then splits on whether the row is a header (data index -1) or a
 * data row. Header rows get their own view type, one past the data types, and are not enabled.
 */
package com.ss.android.common.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose data rows are grouped in sections, each led by a header row. Subclasses
 * give the data (getDataCount, getItemView, getDataItem; or getCommentCount, bindCommentView,
 * getSectionItem), the header views (newSectionView or createSectionView, bindSectionView) and
 * the sections (buildSections, or addSections calling super first).
 */
public abstract class SectionedAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<Object> mSectionLabels = new ArrayList<>();
    /**
     * Number of data rows in each section, parallel to mSectionLabels.
     */
    private final List<Integer> mSectionCounts = new ArrayList<>();
    /**
     * False until sections are built and again after each notifyDataSetChanged.
     */
    private boolean mSectionsValid;

    public SectionedAdapter(Context context) {
        mContext = context;
    }

    protected void addSection(int count, Object section) {
        mSectionLabels.add(section);
        mSectionCounts.add(count);
    }

    /**
     * Starts the sections anew; overriders call this first and then add theirs.
     */
    protected void addSections() {
        mSectionLabels.clear();
        mSectionCounts.clear();
        buildSections();
    }

    protected void buildSections() {
    }

    protected int getDataCount() {
        return getCommentCount();
    }

    protected int getCommentCount() {
        return 0;
    }

    public Object getDataItem(int position) {
        return getSectionItem(position);
    }

    public Object getSectionItem(int position) {
        return null;
    }

    protected View getItemView(int position, View convertView, ViewGroup parent) {
        return bindCommentView(position, convertView, parent);
    }

    protected View bindCommentView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    protected View newSectionView(Context context, ViewGroup parent) {
        return createSectionView(context, parent);
    }

    protected View createSectionView(Context context, ViewGroup parent) {
        return null;
    }

    protected abstract void bindSectionView(View view, Object section);

    /**
     * How many view types the data rows use; the header rows take one more.
     */
    protected int countViewTypes() {
        return 1;
    }

    protected int getDataViewType(int position) {
        return 0;
    }

    @Override
    public void notifyDataSetChanged() {
        // Marks sections stale before the list requeries, so the next getCount rebuilds them.
        mSectionsValid = false;
        super.notifyDataSetChanged();
    }

    private void ensureSections() {
        if (!mSectionsValid) {
            // Set before addSections so a call back into the adapter while building does not start
            // a second rebuild.
            mSectionsValid = true;
            addSections();
        }
    }

    /**
     * {section, data index}; data index -1 marks the section's header row.
     */
    private int[] locate(int position) {
        ensureSections();
        int data = 0;
        int row = 0;
        // Example with counts [2, 3]: position 4 skips section 0 (row becomes 3, data 2), then
        // falls in section 1 at data index 2 + 4 - 3 - 1 = 2.
        for (int s = 0; s < mSectionCounts.size(); s++) {
            if (position == row) {
                return new int[]{s, -1};
            }
            int count = mSectionCounts.get(s);
            if (position <= row + count) {
                return new int[]{s, data + position - row - 1};
            }
            row += count + 1;
            data += count;
        }
        // Rows past the last section count as data rows of the last section; with no sections at
        // all this yields section -1 and data index equal to the position.
        return new int[]{mSectionCounts.size() - 1, data + position - row};
    }

    @Override
    public int getCount() {
        ensureSections();
        int total = getDataCount();
        int inSections = 0;
        for (int count : mSectionCounts) {
            inSections += count;
        }
        // One row per header plus the larger of the data count and the rows the sections claim, so
        // data not covered by a section still gets rows.
        return mSectionCounts.size() + Math.max(total, inSections);
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? mSectionLabels.get(at[0]) : getDataItem(at[1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return countViewTypes() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        // Header rows use the extra type countViewTypes(), which is why getViewTypeCount adds one.
        return at[1] < 0 ? countViewTypes() : getDataViewType(at[1]);
    }

    @Override
    public boolean isEnabled(int position) {
        return locate(position)[1] >= 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return getSectionHeaderView(at[0], convertView, parent);
        }
        return getItemView(at[1], convertView, parent);
    }

    public int getSectionForPosition(int position) {
        return locate(position)[0];
    }

    /**
     * Returns null for a section index out of range, such as the -1 locate gives when there are no
     * sections.
     */
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        ensureSections();
        if (section < 0 || section >= mSectionLabels.size()) {
            return null;
        }
        // A recycled view is rebound with the new label; only when none is given is a new one
        // created.
        View view = convertView != null ? convertView : newSectionView(mContext, parent);
        if (view != null) {
            bindSectionView(view, mSectionLabels.get(section));
        }
        return view;
    }

    /**
     * Whether the row is the last data row of its section.
     */
    public boolean isSectionEnd(int position) {
        int[] at = locate(position);
        // The next row's section differs only when the next row is a header, so a data row
        // followed by a header ends its section.
        int[] next = locate(position + 1);
        return at[1] >= 0 && next[0] != at[0];
    }
}
