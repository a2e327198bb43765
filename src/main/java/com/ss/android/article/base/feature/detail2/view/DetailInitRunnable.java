/*
 * Posted task that asks the activity's detail presenter to load the detail when the task runs.
 */
package com.ss.android.article.base.feature.detail2.view;


final class DetailInitRunnable implements Runnable {
    private NewDetailActivity activity;

    DetailInitRunnable(NewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getDetailPresenter().loadDetail();
    }
}
