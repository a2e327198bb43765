/*
 * Shows one TextView per adapter page in a horizontally scrolling row and paints an indicator bar
 * under the current tab. setViewPager registers the strip as the pager's page listener and builds
 * the tabs, and notifyDataSetChanged rebuilds them when the adapter or the layout params change.
 * The scroll and selection callbacks update currentPosition and currentPositionOffset, which
 * onDraw reads to slide the bar between tabs. Each callback is then passed on to the delegate
 * listener. Titles come from a Tab.Provider adapter when it returns a tab, and otherwise from
 * getPageTitle.
 */
package com.ss.android.article.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.common.callback.CallbackCenter;

/**
 * A row of tab titles over a ViewPager, the current one underlined. Tapping a tab shows its page
 * and is announced through CallbackCenter under TYPE_PAGER_TAB_CLICK with the tab's position.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Notified with the tapped tab's position as the argument.
     */
    public static final CallbackCenter.TYPE TYPE_PAGER_TAB_CLICK = new CallbackCenter.TYPE("pager_tab_click");

    /**
     * One tab: its id and the title it shows.
     */
    public static class Tab {
        /**
         * A pager adapter that names its pages' tabs.
         */
        public interface Provider {
            Tab getTab(int position);

            Tab getTab(String tabId);

            String getTabIdByPosition(int position);

            int getTabPositionById(String id);
        }

        private final String id;
        private final CharSequence text;

        public Tab(String id, CharSequence text) {
            this.id = id;
            this.text = text;
        }

        public String getId() {
            return id;
        }

        public CharSequence getText() {
            return text;
        }
    }

    private final LinearLayout tabsContainer;
    private LinearLayout.LayoutParams tabLayoutParams;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private int currentPosition;
    private float currentPositionOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport lets a few tabs stretch across the strip. setWillNotDraw(false) is needed
        // because a ViewGroup otherwise skips onDraw, which is where the indicator is drawn.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFFF85959);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegatePageListener = listener;
    }

    /**
     * The layout params each tab is added with (by default as wide as its text and as high as the
     * strip); they apply from the next notifyDataSetChanged.
     */
    public void setTabLayoutParams(LinearLayout.LayoutParams params) {
        tabLayoutParams = params;
    }

    /**
     * A null pager throws on addOnPageChangeListener. After this call the strip receives every
     * page callback and forwards it to the delegate.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Old tab views are removed first, so with no pager or no adapter the strip ends up empty.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager != null ? pager.getAdapter() : null;
        if (adapter == null) {
            return;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A Provider's tab text overrides the page title. A null tab keeps the value from
            // getPageTitle.
            if (adapter instanceof Tab.Provider) {
                Tab tab = ((Tab.Provider) adapter).getTab(i);
                if (tab != null) {
                    title = tab.getText();
                }
            }
            TextView tabView = new TextView(getContext());
            tabView.setText(title);
            tabView.setGravity(Gravity.CENTER);
            tabView.setPadding(padding, 0, padding, 0);
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                    CallbackCenter.notifyCallback(TYPE_PAGER_TAB_CLICK, position);
                }
            });
            // The params are copied for each tab so no two tabs hold the same params object.
            tabsContainer.addView(tabView, tabLayoutParams != null ? new LinearLayout.LayoutParams(tabLayoutParams)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Syncs the selection with the pager, because rebuilding drops the old selected states.
        currentPosition = pager.getCurrentItem();
        updateSelection();
    }

    /**
     * Only the tab at currentPosition is selected, and invalidate then redraws the indicator.
     */
    private void updateSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == currentPosition);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // Interpolates toward the next tab during a swipe. With offset 0.5 and tab edges 0–100 and
        // 100–300, the bar spans 50 to 200.
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentPositionOffset > 0f) {
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        // The bar is 2dp high and drawn along the strip's bottom edge.
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        canvas.drawRect(left, getHeight() - height, right, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a swipe, position is the left page of the visible pair and positionOffset runs
        // from 0 to 1 toward the next page.
        currentPosition = position;
        currentPositionOffset = positionOffset;
        invalidate();
        if (delegatePageListener != null) {
            delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // Clears the offset so the bar sits fully under the chosen tab until the next scroll.
        currentPositionOffset = 0f;
        updateSelection();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the selected tab: with a strip width of 400 and a tab at left 500 with width
            // 100, it scrolls to 500 - 150 = 350.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        if (delegatePageListener != null) {
            delegatePageListener.onPageSelected(position);
        }
    }

    /**
     * Only forwarded, since the strip keeps no state for the scroll state.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (delegatePageListener != null) {
            delegatePageListener.onPageScrollStateChanged(state);
        }
    }
}
