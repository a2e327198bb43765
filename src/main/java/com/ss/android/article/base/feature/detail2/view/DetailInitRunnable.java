package com.ss.android.article.base.feature.detail2.view;

import com.ss.android.article.base.feature.detail2.presenter.DetailPresenter;

final class DetailInitRunnable implements Runnable {
    private NewDetailActivity activity;

    DetailInitRunnable(NewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((DetailPresenter) activity.presenter).loadDetail();
    }
}
