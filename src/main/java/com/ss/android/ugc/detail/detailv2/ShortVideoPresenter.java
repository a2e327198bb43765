/*
 * A presenter with no behaviour of its own; everything comes from BasePresenter built with the
 * given context.
 */
package com.ss.android.ugc.detail.detailv2;

import android.content.Context;

import com.bytedance.frameworks.base.mvp.BasePresenter;

public final class ShortVideoPresenter extends BasePresenter {
    public ShortVideoPresenter(Context context) {
        super(context);
    }
}
