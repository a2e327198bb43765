/*
 * Interactor that only holds the DetailParams it shares with DetailPresenter, which reads it when
 * building click events. It has no behavior of its own.
 */
package com.ss.android.article.base.feature.detail2.presenter.favor;

import android.content.Context;

import com.bytedance.frameworks.base.mvp.Interactor;
import com.bytedance.frameworks.base.mvp.MvpView;
import com.ss.android.article.base.feature.detail2.data.DetailParams;

public final class DetailDataPresenter extends Interactor<MvpView> {

    public DetailParams params;

    public DetailDataPresenter(Context context, DetailParams params) {
        super(context);
        this.params = params;
    }
}
