/*
 * Abstract step between LoadingLayout and the flip and rotate headers. It adds no state or
 * behaviour and passes each constructor argument unchanged to LoadingLayout, which inflates,
 * labels and styles the view.
 */
package com.handmark.pulltorefresh.library.a;

import android.content.Context;
import android.content.res.TypedArray;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

/**
 * The loading layout the app's own headers extend.
 */
public abstract class BaseLoadingLayout extends LoadingLayout {
    public BaseLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection,
             TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
    }
}
