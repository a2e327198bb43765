/*
 * Gives the admire button press feedback: half alpha on touch down and full alpha on up or cancel.
 * It returns false, so the view's own click handling still runs.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.MotionEvent;
import android.view.View;

final class AdmireTouchListener implements View.OnTouchListener {
    /**
     * Holds the bar rather than the button, so admireView is read at touch time.
     */
    private AdmireBarView adminBarView;

    AdmireTouchListener(AdmireBarView admireBarView) {
        adminBarView = admireBarView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (adminBarView.admireView != null) {
                    adminBarView.admireView.setAlpha(0.5f);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (adminBarView.admireView != null) {
                    adminBarView.admireView.setAlpha(1.0f);
                }
                break;
            }
        }
        return false;
    }
}
