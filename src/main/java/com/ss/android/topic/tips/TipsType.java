/*
 * Each constant holds a tips layout resource and builds a new TipsView inflated from that layout
 * whenever createTips is called.
 */
package com.ss.android.topic.tips;

import android.content.Context;

import com.ss.android.ugc.R;

public enum TipsType {
    LOADING(R.layout.tips_loading),
    LOADING_FAILED(R.layout.tips_loading_failed)
    ;

    protected int mLayoutRes;
    TipsType(int layoutRes) {
        mLayoutRes = layoutRes;
    }

    public final TipsView createTips(Context context) {
        return new TipsView(context, mLayoutRes);
    }

}
