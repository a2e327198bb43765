/*
 * ScrollView that raises its overfling distance to 100 by writing the private mOverflingDistance
 * field through ReflectHelper in every constructor. It also hides the soft keyboard of the
 * fragment's search input whenever it inspects a touch for interception. The fragment reaches it
 * only through a ScrollListener set with setOnScrollListener; without one, touches pass straight
 * to ScrollView.
 */
package com.ss.android.article.base.feature.search.initial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.bytedance.common.utility.reflect.ReflectHelper;

/**
 * 通过反射设置回弹距离，触摸时收起输入法
 */
public class SearchContentScrollView extends ScrollView {

    private ScrollListener scrollListener;

    public SearchContentScrollView(Context context) {
        super(context);
        ReflectHelper.from(this).set("mOverflingDistance",Integer.valueOf(100));
    }

    public SearchContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ReflectHelper.from(this).set("mOverflingDistance",Integer.valueOf(100));
    }

    public SearchContentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ReflectHelper.from(this).set("mOverflingDistance",Integer.valueOf(100));
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Hiding is skipped if the fragment has no search bar holder, or if the input method
        // manager or input view is null. The touch is never consumed here, so scrolling and child
        // taps still go through super.
        if (scrollListener != null) {
            ScrollListener listener = scrollListener;
            if (listener.holder.searchBarHolder != null) {
                SearchInitialFragment.SearchBarHolder barHolder = listener.holder.searchBarHolder;
                if (barHolder.searchView.inputMethodManager != null && barHolder.searchView.searchInput != null) {
                    barHolder.searchView.inputMethodManager.hideSoftInputFromWindow(barHolder.searchView.searchInput.getWindowToken(), 0);
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public static final class ScrollListener {

        SearchInitialFragment holder;

        ScrollListener(SearchInitialFragment holder) {
            this.holder = holder;
        }
    }
}
