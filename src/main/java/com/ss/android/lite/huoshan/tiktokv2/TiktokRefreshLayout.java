/*
 * Refresh indicator layout that inflates its own content and toggles its visibility. A refreshing
 * flag keeps show idempotent, and a listener field keeps a reference to the feed fragment that
 * uses it.
 */
package com.ss.android.lite.huoshan.tiktokv2;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ss.android.lite.huoshan.R;

public class TiktokRefreshLayout extends RelativeLayout {
    RelativeLayout rootView;
    LinearLayout wrapperLayout;

    boolean refreshing = false;

    RefreshListener refreshListener;


    public TiktokRefreshLayout(Context context) {
        super(context);
        initViews();
    }

    public TiktokRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TiktokRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor runs this, so the inflated children exist before any other call. Passing
     * this with attach=true adds them directly under this layout.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_refresh, this, true);
        rootView = findViewById(R.id.root_view);
        wrapperLayout = findViewById(R.id.layout_wrapper);
        findViewById(R.id.loading_progress);
        findViewById(R.id.text_refresh);
    }

    /**
     * Always resets the flag and removes the view from layout, so a later show works again.
     */
    public final void hide() {
        refreshing = false;
        setVisibility(GONE);
    }

    /**
     * Repeated calls while refreshing do nothing; visibility changes only on the first call after
     * hide or construction.
     */
    public final void show() {
        if (!refreshing) {
            refreshing = true;
            setVisibility(VISIBLE);
        }
    }

    /**
     * Both touch overrides only delegate, so touch handling is the same as a plain RelativeLayout.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setmRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Holds the fragment reference handed in at construction; its constructor is package-private,
     * so only this package can create one.
     */
    public static final class RefreshListener {
        TiktokFeedFragment view;

        RefreshListener(TiktokFeedFragment view) {
            this.view = view;
        }
    }
}
