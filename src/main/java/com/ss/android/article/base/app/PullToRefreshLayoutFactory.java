/*
 * Creates the loading layout for a pull-to-refresh view. Only PULL_FROM_START gets a visible
 * header, chosen by the ptrAnimationStyle attribute. Every other mode gets an
 * EmptyPullHeaderLayout.
 */
package com.ss.android.article.base.app;

import android.content.Context;
import android.content.res.TypedArray;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.AnimationStyle;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Orientation;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.ss.android.common.R;
import com.ss.android.article.base.ui.AdPullToRefreshHeader;
import com.ss.android.article.base.ui.EmptyPullHeaderLayout;
import com.ss.android.article.base.ui.SSLoadingLayout;

public final class PullToRefreshLayoutFactory implements PullToRefreshBase.LoadingLayoutFactory {

    @Override
    public final LoadingLayout createLoadingLayout(Context context, final Mode mode,
            final Orientation scrollDirection, TypedArray attrs) {
        LoadingLayout layout;

        if (mode == Mode.PULL_FROM_START) {
            // 2 is the default when attrs is null or the attribute is absent, which gives
            // SSLoadingLayout.
            int animStyleInt = 2;
            if (attrs != null) {
                animStyleInt = attrs.getInteger(R.styleable.PullToRefresh_ptrAnimationStyle, 2);
            }
            // 0 is ROTATE, 1 is FLIP and 3 is the ad header. 2 and any unknown value, such as 7,
            // fall through to SSLoadingLayout.
            switch (animStyleInt) {
                case 0:
                    layout = AnimationStyle.ROTATE.createLoadingLayout(context, mode, scrollDirection, attrs);
                    break;
                case 1:
                    layout = AnimationStyle.FLIP.createLoadingLayout(context, mode, scrollDirection, attrs);
                    break;
                case 3:
                    layout = new AdPullToRefreshHeader(context, mode, scrollDirection, attrs);
                    break;
                case 2:
                default:
                    layout = new SSLoadingLayout(context, mode, scrollDirection, attrs);
                    break;
            }
        } else {
            // Modes such as PULL_FROM_END get this empty layout.
            layout = new EmptyPullHeaderLayout(context, mode, scrollDirection, attrs);
        }

        return layout;
    }

}
