/*
 * Pull-to-refresh loading layout that inflates the pull_to_refresh_header_empty layout and uses a
 * transparent default drawable. The overridden state and drawable hooks, including
 * setLoadingDrawable, have empty bodies.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.R;

public final class EmptyPullHeaderLayout extends com.handmark.pulltorefresh.library.a.BaseLoadingLayout {

    public EmptyPullHeaderLayout(final Context context, final PullToRefreshBase.Mode mode,
                                 final PullToRefreshBase.Orientation scrollDirection, final TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
    }

    /**
     * Returns the same layout for either orientation.
     */
    @Override
    protected final int a(PullToRefreshBase.Orientation orientation) {
        return R.layout.pull_to_refresh_header_empty;
    }

    @Override
    protected final void a() {}

    @Override
    protected final void a(float scaleOfLayout) {}

    @Override
    protected final void b() {}

    @Override
    protected final void c() {}

    @Override
    protected final void a(Drawable imageDrawable) {}

    @Override
    protected final void d() {}

    @Override
    protected final int getDefaultDrawableResId() {
        return R.drawable.transparent;
    }

    @Override
    public final void setLoadingDrawable(Drawable imageDrawable) {

    }

    @Override
    public final void setTheme(boolean night) {
        // Theme changes are left entirely to the base layout.
        super.setTheme(night);
    }

}
