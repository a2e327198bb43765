package com.handmark.pulltorefresh.library.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

@SuppressWarnings("WeakerAccess")
public final class RefreshableRecyclerView extends OverScrollRecyclerView {
    public android.arch.a.a.c helper;

    // 代码构造函数
    public RefreshableRecyclerView(Context context) {
        this(context, (byte) 0);
    }

    // 代码构造函数
    private RefreshableRecyclerView(Context context, @Nullable byte ignored) {
        this(context, '\u0000');
    }

    // 代码构造函数
    private RefreshableRecyclerView(Context context, @Nullable char ignored) {
        super(context);
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return this.getVisibility() != VISIBLE ? false : super.dispatchTouchEvent(event);
    }

    @Override
    public final void setLayoutManager(RecyclerView.LayoutManager layout) {
        super.setLayoutManager(layout);
    }

    public final void setReTakeOverTouchEventEdgeType(final int expectedEdgeType) {
    }
}
