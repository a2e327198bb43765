/*
 * Base frame for detail-page ad cards. initViews, run from each constructor, sets the background,
 * inflates the subclass's getLayoutRes layout into this RelativeLayout and pads it by 0.5dp.
 * Subclasses extend initViews to look up their own child views.
 */
package com.ss.android.article.base.feature.detail2.widget.ad;

import android.content.Context;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.detail.R;

public abstract class BaseAdView extends RelativeLayout {
    /**
     * 0 adds the 0.5dp padding in initViews; the byte constructor sets 1 before initViews, so the
     * padding is skipped.
     */
    public int styleFlag = 0;

    public BaseAdView(Context context) {
        super(context);
        initViews();
    }

    public BaseAdView(Context context, byte style) {
        super(context);
        styleFlag = 1;
        initViews();
    }

    public void initViews() {
        ArticleAppData.getInstance();
        ArticleAppData.isNightMode();
        setBackgroundResource(R.drawable.bg_detail_action);
        int padding = (int) UIUtils.dip2Px(getContext(), 0.5f);
        // getLayoutRes is called while the superclass is still being constructed, so subclass
        // versions must not rely on their own fields.
        inflate(getContext(), getLayoutRes(), this);
        if (styleFlag == 0) {
            setPadding(padding, padding, padding, padding);
        }
    }

    public abstract int getLayoutRes();

    public void applyTheme(boolean nightMode) {
        setBackgroundResource(R.drawable.bg_detail_action);
    }
}
