/*
 * Draws the section header of the top visible row over a ListView whose adapter is a
 * SectionedAdapter, after the rows themselves are drawn. Each frame it asks the adapter which
 * section the first visible row belongs to and gets that section's header view, reusing the cached
 * view for the same section. It measures the header to the list's inner width and pushes it upward
 * while the section's last row scrolls out.
 */
package com.ss.android.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list that keeps the header of the section at its top pinned while the section scrolls, when
 * its adapter is a SectionedAdapter.
 */
public class PinnedHeaderListView extends ListView {
    /**
     * Lets callers turn the pinned header off; the list still draws its rows normally.
     */
    private boolean mDrawPinnedHeader = true;
    /**
     * Cached header view; it is passed back as the convert view only while the section in
     * mHeaderSection stays at the top.
     */
    private View mHeaderView;
    private int mHeaderSection = -1;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawPinnedHeader(boolean draw) {
        if (mDrawPinnedHeader != draw) {
            mDrawPinnedHeader = draw;
            // Redraws only when the flag changes, so the next frame adds or drops the header.
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rows are drawn first, so the header painted afterwards sits on top of them.
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!mDrawPinnedHeader || !(adapter instanceof SectionedAdapter) || getChildCount() == 0) {
            return;
        }
        SectionedAdapter sectioned = (SectionedAdapter) adapter;
        // Converts the list position into an adapter row by leaving out the list's own header
        // views.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (first < 0 || first >= sectioned.getCount()) {
            return;
        }
        int section = sectioned.getSectionForPosition(first);
        View header = sectioned.getSectionHeaderView(section, section == mHeaderSection ? mHeaderView : null, this);
        if (header == null) {
            return;
        }
        mHeaderView = header;
        mHeaderSection = section;
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        int offset = 0;
        // Slides the header out as the section ends: with a 40 px header and the last row's bottom
        // at 25 px, offset is -15, so the header spans -15 to 25.
        if (sectioned.isSectionEnd(first) && getChildCount() > 0) {
            int bottom = getChildAt(0).getBottom();
            if (bottom < header.getMeasuredHeight()) {
                offset = bottom - header.getMeasuredHeight();
            }
        }
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        header.draw(canvas);
        canvas.restoreToCount(save);
    }
}
